/*
 * Binds Shijie items to list_item_shijie rows with a title, an optional cover loaded by Glide and
 * an optional author line.
 */
package com.sellelor.poemhall.ui.maingsc.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.Shijie;

import java.util.List;

/*
 * 列表：标题、封面、作者
 * */
public class ShijieAdapter extends BaseQuickAdapter<Shijie,BaseViewHolder> {

    public ShijieAdapter(@Nullable List<Shijie> data) {
        super(R.layout.list_item_shijie, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shijie item) {
        helper.setText(R.id.tvTitle,item.getTitle());

        ImageView iv = helper.getView(R.id.ivSubIcon);
        // Empty cover text removes the icon from the layout; otherwise it is shown again before
        // loading, since the row may be recycled from an item without a cover.
        if(TextUtils.isEmpty(item.getCover())){
            iv.setVisibility(View.GONE);
        }else{
            iv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getCover()).into(iv);
        }

        // setGone with false hides tvDesc when there is no author, and passing true shows it again
        // for rows that have one.
        if(TextUtils.isEmpty(item.getAuthor())){
            helper.setGone(R.id.tvDesc,false);
        }else{
            helper.setGone(R.id.tvDesc,true);
            helper.setText(R.id.tvDesc,item.getAuthor());
        }
    }
}
