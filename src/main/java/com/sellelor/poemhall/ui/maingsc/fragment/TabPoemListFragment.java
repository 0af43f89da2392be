/*
 * Shows poems in a pull-to-refresh, load-more list and picks its source by the constructor used.
 * PoemPresenter does the loading and reports back through onPoemList. initView creates the
 * presenter and the adapter, then wraps them in CommonSwipeRefresh, whose refresh and loadMore
 * both call loadPoems, and starts a refresh; initData starts another one. onPoemList sends each
 * result to the refresh or load-more path and, when the host is PoemListActivity, sets its title
 * from the item count.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseFragment;
import com.sellelor.poemhall.been.GscAuthor;
import com.sellelor.poemhall.been.GscPoem;
import com.sellelor.poemhall.databinding.FragmentTabmainPoemlistBinding;
import com.sellelor.poemhall.presenter.PoemPresenter;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.ui.maingsc.activiity.PoemDetailActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.PoemListActivity;
import com.zaltatra.commonlib.common.CommonSwipeRefresh;
import com.zaltatra.commonlib.ui.adapter.CommonListAdapter;
import com.zaltatra.commonlib.ui.adapter.CommonViewHolder;

import java.util.List;

/**
 * A tag lists the poems of that tag. Otherwise a null author lists hot poems and a non-null author
 * lists that author's poems.
 */
@SuppressLint("ValidFragment")
public class TabPoemListFragment extends AppBaseFragment<FragmentTabmainPoemlistBinding> implements PoemPresenter.PoemView {
    private PoemPresenter presenter;
    private CommonSwipeRefresh<GscPoem> swipeRefresh;
    private CommonListAdapter<GscPoem> adapter;
    /**
     * Set only by the author constructor; with both this and tag null, hot poems are listed.
     */
    private GscAuthor author;
    /**
     * Set only by the tag constructor; it takes precedence in loadPoems.
     */
    private String tag;

    public TabPoemListFragment(GscAuthor author) {
        this.author = author;
    }

    public TabPoemListFragment(String tag) {
        this.tag = tag;
    }

    /**
     * Leaves author and tag null, which selects the hot list.
     */
    public TabPoemListFragment() {
    }

    @Override
    public void onPoemList(boolean isRefresh, Result<List<GscPoem>> result) {
        // A successful refresh replaces the data and a failed one reports a load failure. A failed
        // load-more just ends that attempt, leaving the loaded rows as they are.
        if (isRefresh) {
            if (result.isSuccess()) {
                swipeRefresh.onRefreshDataLoaded(result.getDatas());
            } else {
                swipeRefresh.onLoadFailed();
            }
        } else {
            if (result.isSuccess()) {
                swipeRefresh.onMoreDataLoaded(result.getDatas());
            } else {
                swipeRefresh.finishLoadMore();
            }
        }
        //修改activity标题
        if (result.isSuccess() && result.getDatas() != null && getActivity() instanceof PoemListActivity) {
            ((PoemListActivity) getActivity()).setTitle(result.getDatas().size());
        }
    }

    @Override
    public void onPoemDetail(GscPoem poem) {
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void initView() {
        presenter = new PoemPresenter(activity);
        presenter.setCallback(this);

        // Each row shows the title and a line such as "——唐 • 李白", built from dynasty and author.
        adapter = new CommonListAdapter<GscPoem>(binding.observableListView, new int[]{R.layout.listitem_poems}) {
            @Override
            protected void convert(CommonViewHolder mHolder, GscPoem item, boolean isScrolling, int position) {
                mHolder.setText(R.id.tvPoemTitle, item.getTitle());
                mHolder.setText(R.id.tvPoemAuthor, "——" + item.getDynasty() + " • " + item.getAuthor());
            }
        };

        (swipeRefresh = new CommonSwipeRefresh<GscPoem>(binding.swipeRefreshLayout,
                binding.loadMoreListViewContainer, binding.observableListView, adapter) {
            @Override
            public void loadMore(int page) {
                loadPoems(false, page);
            }

            @Override
            public void refresh(int currentPage) {
                loadPoems(true, currentPage);
            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(activity, PoemDetailActivity.class);
                intent.putExtra("poem", TabPoemListFragment.this.adapter.getItem(position));
                activity.startActivity(intent);
            }
        }).setPageSize(20);

        // Starts loading from page 0 as soon as the view is set up.
        swipeRefresh.refresh(0);
    }


    @Override
    public void initData() {
        // Issues a second refresh from page 0 through the same loadPoems path.
        swipeRefresh.refresh(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void loadPoems(boolean isRefresh, int page) {
        // The tag is checked first, so it wins even if an author were also set.
        if (tag != null) {
            presenter.loadPoemsByTag(isRefresh, page, tag);
        } else if (author == null) {
            presenter.loadPoemsByHot(isRefresh, page);
        } else {
            // The author branch passes no page number and disables the load-more container, so
            // paging is not driven from this list.
            binding.loadMoreListViewContainer.setEnabled(false);
            presenter.loadPoemsByAuthor(isRefresh, author);
        }
    }
}
