/*
 * Wires a SwipeRefreshLayout, a RecyclerView and a BaseQuickAdapter into a paged list.
 * Pull-to-refresh resets the page counter and calls refreshData; reaching the end increments the
 * counter and calls loadMore. The subclass reports results back through onDataLoaded, which
 * replaces or appends items and tells the adapter whether more pages exist. The page counter is
 * the shared state: it is advanced before loadMore and rolled back after a failed load-more. The
 * constructor sets everything up and starts the refresh spinner, but it requests no data itself,
 * so the caller starts the first load.
 */
package com.zaltatra.commonlib.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaltatra.commonlib.R;
import com.zaltatra.commonlib.widget.dragrecyclerview.EndlessScrollListener;

import java.util.List;

public abstract class CommonSwipeRecyclerRefresh<T> {

    /**
     * Pages are numbered from 0. pageSize is the item count at or above which a result is treated
     * as a full page.
     */
    private int firstPage = 0;
    private int currentPage = firstPage;
    private int pageSize = 20;

    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;

    public CommonSwipeRecyclerRefresh(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, BaseQuickAdapter<T, BaseViewHolder> adapter) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        initListeners();
    }

    private void initListeners() {
        //上拉加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment: after a refresh of page 0, the first load-more asks for page 1.
                loadMore(++currentPage);
            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Scroll state changes are forwarded only when a listener has been set through
                // setScrollListener. The field is read on each event, so the listener can be set
                // after construction.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonSwipeRecyclerRefresh.this.onItemClick(adapter, view, position);
            }
        });

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.red);
            //下拉刷新数据
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The reset comes first so refreshData receives firstPage and later load-more
                    // calls count up from it again.
                    resetPage();
                    refreshData(currentPage);
                }
            });
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public void resetPage() {
        currentPage = firstPage;
    }

    public abstract void refreshData(int page);
    public abstract void loadMore(int page);
    protected abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onDataLoaded(boolean loadSuccess, boolean isRefresh, List<T> newItems) {
        if(loadSuccess) {
            // A null list counts as zero items, so it ends paging.
            int size = newItems == null ? 0 : newItems.size();
            if (isRefresh) {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
                adapter.setNewData(newItems);
            } else {
                if (size > 0) {
                    adapter.addData(newItems);
                }
            }

            // For example, with pageSize 20, a page of 20 items keeps load-more active, while 7
            // items or none mark the end.
            if (size < pageSize) {
                //不足一页，没有更多数据
                adapter.loadMoreEnd(true);
            } else {
                //本页加载完成，还可以继续加载
                adapter.loadMoreComplete();
            }
        } else {
            // A failed load-more gives its page back, so the retry asks for the same page.
            if (isRefresh) {
                adapter.setEnableLoadMore(true);
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            } else {
                currentPage--;
                adapter.loadMoreFail();
            }
        }
    }

    public void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
