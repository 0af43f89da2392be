/*
 * Lists dynasties as the first-level column of the author page and keeps one entry marked as
 * selected. The selection is held both in each AuthorSort's select flag and in selectedPosition. A
 * click or setSelectedPosition clears the old item's flag, sets the new one and refreshes the
 * list. A click also passes the new index to the fragment through selectCategory.
 */
package com.sellelor.poemhall.ui.maingsc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.AuthorSort;
import com.sellelor.poemhall.ui.maingsc.fragment.TabAuthorFragment;
import com.zaltatra.commonlib.ui.adapter.CommonListAdapter;
import com.zaltatra.commonlib.ui.adapter.CommonViewHolder;

import java.util.List;

/**
 *  作者页面,一级朝代目录适配器
 * */
public class DynastyAdapter extends CommonListAdapter<AuthorSort> implements View.OnClickListener{
    private TabAuthorFragment fragment;
    /**
     * Index into items of the highlighted entry. It starts at 0 and is also moved during binding
     * whenever a row whose item reports isSelect is drawn.
     */
    private int selectedPosition = 0;//默认选中第一项
    private Context context2;
    public DynastyAdapter(TabAuthorFragment fragment, AbsListView absListView, List<AuthorSort> items) {
        super(absListView, items, new int[]{R.layout.listitem_main_category});
        this.fragment = fragment;
        // Context used only to look up text colours during binding.
        context2 = absListView.getContext();
    }

    @Override
    protected void convert(CommonViewHolder holder, AuthorSort item, boolean isChangeView, int position) {
        TextView tv = (TextView) holder.getView(R.id.tvMainCategory);
        tv.setText(item.getDynasty());

        if(item.isSelect()){
            tv.setBackgroundResource(R.drawable.pic_tab_category_select);
            tv.setTextColor(context2.getResources().getColor(R.color.text_tab_main));
            // Keeps the field in step with the data, so a flag set on the items before binding
            // moves selectedPosition to that row.
            selectedPosition = position;
        }else{
            tv.setBackgroundResource(R.drawable.pic_tab_category_default);
            tv.setTextColor(context2.getResources().getColor(R.color.text_black3));
        }
        // The position tag is what onClick reads back as the clicked index.
        tv.setTag(position);
        tv.setOnClickListener(this);
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }
    /**
     * Both selectedPosition and position must be valid indices into items; unlike a click, this
     * does not notify the fragment.
     */
    public void setSelectedPosition(int position){
        items.get(selectedPosition).setSelect(false);
        items.get(position).setSelect(true);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int position = (int)v.getTag();
        // Clearing before setting means a click on the already selected row leaves it selected,
        // since both calls then hit the same item.
        items.get(selectedPosition).setSelect(false);
        items.get(position).setSelect(true);
        selectedPosition = position;
        notifyDataSetChanged();
        fragment.selectCategory(position);
    }
}
