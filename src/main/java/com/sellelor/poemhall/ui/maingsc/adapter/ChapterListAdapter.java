/*
 * Binds Chapter items to list_item_chapter rows, showing title, description and, when the chapter
 * has a cover address, the cover image loaded through Glide.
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
import com.sellelor.poemhall.been.Chapter;

import java.util.List;

/*
 *  章回列表适配处理
 * */
public class ChapterListAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder>{

    public ChapterListAdapter(@Nullable List<Chapter> data) {
        super(R.layout.list_item_chapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Chapter item) {
        holder.setText(R.id.tvTitle,item.getTitle());
        ImageView ivCover = holder.getView(R.id.ivCover);
        // With no cover the image view is removed from the layout. With one it is made visible
        // again, because a recycled row may come from a chapter that had none.
        if(TextUtils.isEmpty(item.getCover())){
            ivCover.setVisibility(View.GONE);
        }else{
            ivCover.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getCover()).into(ivCover);
        }
        holder.setText(R.id.tvTitle,item.getTitle());
        holder.setText(R.id.tvDesc,item.getContentDesc());
    }
}
