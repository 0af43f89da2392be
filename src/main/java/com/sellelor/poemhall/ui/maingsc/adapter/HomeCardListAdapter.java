/*
 * Draws home-page cards for poems, chengyu, xiehouyu, yulu or chapters in the one list_item_card
 * layout. The fields are chosen by the type number fixed at construction, not by each item's
 * class. Every card gets a star icon chosen by isFavorite. Star and share clicks are forwarded to
 * the owning TabHomeCardFragment, which is given no item or position.
 */
package com.sellelor.poemhall.ui.maingsc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.been.Chapter;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.GscPoem;
import com.sellelor.poemhall.been.Xiehouyu;
import com.sellelor.poemhall.been.Yulu;
import com.sellelor.poemhall.ui.maingsc.fragment.TabHomeCardFragment;

import java.util.List;

/*
 *  首页 - 诗词/成语/歇后语/语录/章回 卡片列表
 * */
public class HomeCardListAdapter  extends BaseQuickAdapter<BaseModel, BaseViewHolder> {
    private TabHomeCardFragment fragment;
    /**
     * Maps 1 to GscPoem, 2 to Chengyu, 3 to Xiehouyu, 4 to Yulu and 5 to Chapter. Every item must
     * be of the class its type names, or the cast in convert throws ClassCastException; any other
     * number binds only the star and the click handlers.
     */
    private int type;
    public HomeCardListAdapter(TabHomeCardFragment fragment, int type, @Nullable List<BaseModel> data) {
        super(R.layout.list_item_card,data);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseModel item) {
        ImageView ivStar = helper.getView(R.id.ivStar);
        // The star drawable is reloaded on every bind, so a recycled card never keeps the previous
        // item's favourite state.
        if(item.isFavorite()){
            Glide.with(mContext).load(R.drawable.icon_favorite_yellow).into(ivStar);
        }else{
            Glide.with(mContext).load(R.drawable.icon_favorite_white_stoke).into(ivStar);
        }

        switch (type){
            case 1://poem
                GscPoem poem = (GscPoem)item;
                helper.setText(R.id.tvTitle,poem.getTitle());
                helper.setText(R.id.tvDesc,poem.getContent());
                break;
            case 2://chengyu
                Chengyu chengyu = (Chengyu)item;
                helper.setText(R.id.tvTitle,chengyu.getTitle());
                break;
            case 3://xiehou
                Xiehouyu xiehouyu = (Xiehouyu)item;
                helper.setText(R.id.tvDesc,xiehouyu.getTitle());
                // The result is placed on the right after a run of dashes; a result of X reads
                // "————X".
                helper.setText(R.id.tvTextRight,"————"+xiehouyu.getResult());
                break;
            case 4://yulu
                Yulu yulu = (Yulu)item;
                // The leading full-width spaces indent the content by two characters, and the
                // author is shown after dashes on the right.
                helper.setText(R.id.tvDesc,"　　"+yulu.getContent());
                helper.setText(R.id.tvTextRight,"————"+yulu.getAuthor());
                break;
            case 5://chapter
                Chapter chapter = (Chapter)item;
                helper.setText(R.id.tvTitle,chapter.getTitle());
                helper.setText(R.id.tvDesc,chapter.getContentDesc());
                break;

        }
        // Listeners are set anew on each bind, and they call the fragment with no reference to
        // this card's item.
        helper.setOnClickListener(R.id.ivStar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.toggleFavorite();
            }
        });
        helper.setOnClickListener(R.id.ivShare, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.share();
            }
        });
    }
}
