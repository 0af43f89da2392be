/*
 * Binds each Chengyu to a list_item_chengyu row, showing the text from getPinying and the title,
 * with no click handling or state.
 */
package com.sellelor.poemhall.ui.maingsc.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.Chengyu;

import java.util.List;

/*
 *  成语列表
 * */
public class ChengyuListAdapter extends BaseQuickAdapter<Chengyu,BaseViewHolder> {

    public ChengyuListAdapter(@Nullable List<Chengyu> data) {
        super(R.layout.list_item_chengyu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Chengyu item) {
        helper.setText(R.id.tvPinyin,item.getPinying());
        helper.setText(R.id.tvTitle,item.getTitle());
    }
}
