/*
 * Binds chengyu, xiehouyu and yulu records into list_item_commonrecord rows, choosing the field
 * layout by each item's runtime class. Items of other BaseModel subclasses leave the row's views
 * as they were.
 */
package com.sellelor.poemhall.ui.maingsc.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.Xiehouyu;
import com.sellelor.poemhall.been.Yulu;
import com.sellelor.poemhall.presenter.ModelRepository;

import java.util.List;

/*
 *  通用记录列表：成语，歇后语，语录
 * */
public class RecordListAdapter<M extends BaseModel> extends BaseQuickAdapter<M,BaseViewHolder> {

    public RecordListAdapter(@Nullable List<M> data) {
        super(R.layout.list_item_commonrecord, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,M item) {
        // A chengyu row is a title plus its pinyin line, with the second row hidden.
        if(item instanceof Chengyu){//title,pinyin
            helper.setText(R.id.tvTitle,item.getTitle());
            helper.setText(R.id.tvDesc,((Chengyu)item).getPinying());
            helper.setGone(R.id.layoutSecondRow,false);
        } else if(item instanceof Xiehouyu){
            Xiehouyu xiehouyu = (Xiehouyu)item;
            helper.setText(R.id.tvTitle,xiehouyu.getTitle());
            // tvDesc and tv2Left are blanked so text from a recycled row cannot show through.
            helper.setText(R.id.tvDesc,"");
            helper.setGone(R.id.layoutSecondRow,true);
            helper.setText(R.id.tv2Left,"");
            helper.setText(R.id.tv2Right,"——"+xiehouyu.getResult());
        } else if (item instanceof Yulu){
            helper.setGone(R.id.layoutSecondRow,true);
            TextView tvTitle = helper.getView(R.id.tvTitle);
            // Yulu content may run over several lines, so the title is allowed to wrap. tvDesc is
            // made invisible but keeps its space, while the tag and the formatted author fill the
            // second row.
            tvTitle.setSingleLine(false);
            Yulu yulu = (Yulu)item;
            helper.setText(R.id.tvTitle,yulu .getContent());
            helper.setVisible(R.id.tvDesc,false);
            helper.setText(R.id.tv2Left,yulu.getTag());
            helper.setText(R.id.tv2Right, ModelRepository.formatSource(yulu.getAuthor()));
        }
    }
}
