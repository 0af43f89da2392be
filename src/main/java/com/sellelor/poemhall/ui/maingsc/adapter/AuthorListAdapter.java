/*
 * Fills each row of an author list from an AuthorGroup: an optional heading and up to three author
 * cells, so a fourth or later author in a group is never shown. Binding stores each shown
 * GscAuthor as the tag of its cell and registers the adapter itself as that cell's click listener.
 * onClick then reads the author back from the clicked view and opens PoemListActivity with it
 * under the extra key "author". Every row uses the single listitem_second_category layout handed
 * to the base adapter.
 */
package com.sellelor.poemhall.ui.maingsc.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.GscAuthor;
import com.sellelor.poemhall.ui.maingsc.activiity.PoemListActivity;
import com.sellelor.poemhall.ui.maingsc.fragment.TabAuthorFragment;
import com.zaltatra.commonlib.ui.adapter.CommonListAdapter;
import com.zaltatra.commonlib.ui.adapter.CommonViewHolder;

import java.util.List;

/**
 *  作者列表适配器，每行一个可选标题和最多三位作者
 * */
public class AuthorListAdapter extends CommonListAdapter<AuthorListAdapter.AuthorGroup> implements View.OnClickListener{

    /**
     * The fragment argument is accepted but not kept; only the list view and the items reach the
     * base adapter.
     */
    public AuthorListAdapter(TabAuthorFragment fragment, AbsListView listView, List<AuthorGroup> items){
        super(listView, items, new int[]{R.layout.listitem_second_category});
    }

    /**
     * The tag set here is what onClick casts back to GscAuthor, so every clickable cell must pass
     * through this method first.
     */
    private void bindAuthor(TextView tv, GscAuthor author){
        tv.setText(author.getName());
        tv.setTag(author);
    }
    @Override
    protected void convert(CommonViewHolder holder, AuthorGroup item, boolean isChangeView, int position) {
        TextView tvMainCategory = (TextView)holder.getView(R.id.tvMainCategory);
        TextView tvSecondCategory1 = (TextView)holder.getView(R.id.tvSecondCategory1);
        TextView tvSecondCategory2 = (TextView)holder.getView(R.id.tvSecondCategory2);
        TextView tvSecondCategory3 = (TextView)holder.getView(R.id.tvSecondCategory3);

        // A null or empty group name removes the heading from the layout; a named group sets
        // VISIBLE again because the row may be reused from an unnamed one.
        if(TextUtils.isEmpty(item.getName())){
            tvMainCategory.setVisibility(View.GONE);
        }else{
            tvMainCategory.setText(item.getName());
            tvMainCategory.setVisibility(View.VISIBLE);
        }

        // getAuthors() is used without a null check, so each group needs a non-null list, even an
        // empty one. For two authors, cells one and two are bound and shown, and cell three is
        // INVISIBLE, which keeps its space so the columns stay aligned.
        int size = item.getAuthors().size();
        // A recycled row hides the cells this group has no author for.
        tvSecondCategory1.setVisibility(size > 0 ? View.VISIBLE : View.INVISIBLE);
        tvSecondCategory2.setVisibility(size > 1 ? View.VISIBLE : View.INVISIBLE);
        tvSecondCategory3.setVisibility(size > 2 ? View.VISIBLE : View.INVISIBLE);
        if(size>0 ){
            bindAuthor(tvSecondCategory1, item.getAuthors().get(0));
            tvSecondCategory1.setOnClickListener(this);
        }
        if(size>1){
            bindAuthor(tvSecondCategory2, item.getAuthors().get(1));
            tvSecondCategory2.setOnClickListener(this);
        }
        if(size>2){
            bindAuthor(tvSecondCategory3, item.getAuthors().get(2));
            tvSecondCategory3.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        Log.e("debug","===============onclick====================");
        // Only the three author cell ids are handled, and a clicked cell's tag must be the
        // GscAuthor from bindAuthor; context here comes from the base adapter.
        switch (v.getId()){
            case R.id.tvSecondCategory1:
            case R.id.tvSecondCategory2:
            case R.id.tvSecondCategory3:
                GscAuthor gscAuthor = (GscAuthor)v.getTag();
                Intent intent = new Intent(context, PoemListActivity.class);
                intent.putExtra("author",gscAuthor);
                context.startActivity(intent);
                break;

        }
    }


    /**
     * Plain holder for one row: the heading text and the authors listed under it, of which convert
     * uses at most the first three.
     */
    public static class AuthorGroup{
        private String name;
        private List<GscAuthor> authors;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<GscAuthor> getAuthors() {
            return authors;
        }

        public void setAuthors(List<GscAuthor> authors) {
            this.authors = authors;
        }
    }
}
