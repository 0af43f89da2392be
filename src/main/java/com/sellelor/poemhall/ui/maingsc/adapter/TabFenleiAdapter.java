/*
 * Lists category ChannelItems, painting the one whose title equals the selected title gray and the
 * rest in the primary colour.
 */
package com.sellelor.poemhall.ui.maingsc.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.ChannelItem;

import java.util.List;

/*
 *  分类列表
 * */
public class TabFenleiAdapter extends BaseQuickAdapter<ChannelItem,BaseViewHolder> {
    /**
     * Compared by string equality with each item's title, so items with the same title are all
     * highlighted; it must be non-null when convert runs.
     */
    private String selectedTitle;
    public TabFenleiAdapter(@Nullable List<ChannelItem> data, String selectedCategory) {
        super(R.layout.list_item_tabfenlei, data);
        this.selectedTitle = selectedCategory;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelItem item) {
        helper.setText(R.id.tvFenleiName,item.getTitle());
        if(selectedTitle.equals(item.getTitle())){
            helper.setBackgroundColor(R.id.layoutItem, mContext.getResources().getColor(R.color.gray));
        }else{
            helper.setBackgroundColor(R.id.layoutItem, mContext.getResources().getColor(R.color.colorPrimary));
        }

    }
    /**
     * Only stores the title; rows already drawn change colour only after the caller refreshes the
     * adapter.
     */
    public void setSelectedTitle(String title){
        selectedTitle = title;
    }
}
