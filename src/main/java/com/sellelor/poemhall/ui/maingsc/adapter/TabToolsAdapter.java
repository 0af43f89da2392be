/*
 * Binds ToolItems to list_item_tabtools cells and forces every cell to one third of the screen
 * height given at construction.
 */
package com.sellelor.poemhall.ui.maingsc.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.ToolItem;

import java.util.List;

/*
 *  功能列表
 * */
public class TabToolsAdapter  extends BaseQuickAdapter<ToolItem,BaseViewHolder> {
    private int itemHeight;
    public TabToolsAdapter(int screenH, @Nullable List<ToolItem> data) {
        super(R.layout.list_item_tabtools, data);
        // Integer division: a height of 1920 gives 640 per cell, and any remainder is dropped.
        itemHeight = screenH/3;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolItem item) {
        View layoutToolRoot = helper.getView(R.id.layoutToolRoot);
        // The height is written into the existing layout params and set back, so the cell keeps
        // its other layout settings.
        ViewGroup.LayoutParams lp = layoutToolRoot.getLayoutParams();
        lp.height = itemHeight;
        layoutToolRoot.setLayoutParams(lp);

        helper.setImageResource(R.id.ivSubIcon,item.getIconResId());
        helper.setText(R.id.tvSubName,item.getTitle());
    }
}
