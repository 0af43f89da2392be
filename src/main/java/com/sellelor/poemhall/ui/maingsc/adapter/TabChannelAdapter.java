/*
 * Binds each ChannelItem to a list_item_allplay cell, setting its icon from a drawable resource id
 * and its title; the adapter holds no state of its own.
 */
package com.sellelor.poemhall.ui.maingsc.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.ChannelItem;

import java.util.List;

/*
 *  频道列表
 * */
public class TabChannelAdapter  extends BaseQuickAdapter<ChannelItem,BaseViewHolder> {

    public TabChannelAdapter(@Nullable List<ChannelItem> data) {
        super(R.layout.list_item_allplay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelItem item) {
        helper.setImageResource(R.id.ivSubIcon,item.getIconRes());
        helper.setText(R.id.tvSubName,item.getTitle());
    }
}
