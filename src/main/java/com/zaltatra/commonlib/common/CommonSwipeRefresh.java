/*
 * Drives paged loading for a ListView or GridView, using a SwipeRefreshLayout for pull-to-refresh
 * and a LoadMoreContainerBase for loading at the bottom. A refresh resets the page counter and
 * calls refresh; a load-more request increments the counter and calls loadMore. The subclass then
 * reports back through onRefreshDataLoaded, onMoreDataLoaded or onLoadFailed, which stop the
 * indicators and replace or append adapter items. For observable list and grid views, the class
 * also receives scroll callbacks and keeps pull-to-refresh enabled only near the top. The
 * constructor wires everything and shows the refresh spinner, but it requests no data itself.
 */
package com.zaltatra.commonlib.common;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaltatra.commonlib.R;
import com.zaltatra.commonlib.ui.adapter.CommonListAdapter;
import com.zaltatra.commonlib.util.Logger;
import com.github.ksoichiro.android.observablescrollview.ObservableGridView;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreContainerBase;
import in.srain.cube.views.loadmore.LoadMoreHandler;

import java.util.List;

public abstract class CommonSwipeRefresh<T> implements ObservableScrollViewCallbacks {

    private int firstPage = 0;
    private int currentPage = firstPage;
    private int pageSize = 20;

    private CommonListAdapter<T> adapter;
    AbsListView listView;
    SwipeRefreshLayout swipeRefreshLayout;
    LoadMoreContainerBase loadMoreContainer;

    public CommonSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout, LoadMoreContainerBase loadMoreContainer, AbsListView listView, CommonListAdapter<T> adapter) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.listView = listView;
        this.loadMoreContainer = loadMoreContainer;
        this.adapter = adapter;
        this.initListeners();
    }

    private void initListeners() {
        if (listView instanceof ObservableListView)
            ((ObservableListView) listView).setScrollViewCallbacks(this);

        if (listView instanceof ObservableGridView)
            ((ObservableGridView) listView).setScrollViewCallbacks(this);

        // Item clicks are forwarded only for an ObservableListView or a GridView; other
        // AbsListView types get no click handling from this class.
        if (listView instanceof ObservableListView || listView instanceof GridView) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        CommonSwipeRefresh.this.onItemClick(parent, view, position, id);
                    } catch (Exception e) {
                        // Exceptions thrown by the subclass's onItemClick are logged and
                        // swallowed. When the exception has no message, Logger drops the null and
                        // nothing is written.
                        Logger.errorDefaultTag(e.getMessage());
                    }
                }
            });

        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.red);
            //下拉刷新数据
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    resetCurrentPage();
                    refresh(currentPage);
                }
            });
        }

        if (loadMoreContainer != null) {
            loadMoreContainer.useDefaultHeader();
            loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
                @Override
                public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                    // Pre-increment: after a refresh at page 0, the first load-more asks for page
                    // 1.
                    loadMore(++currentPage);
                }
            });
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public void onMoreDataLoaded(List<T> newItems) {
        if (loadMoreContainer != null) {
            // Only a page of exactly pageSize items reports that more remain. With the default 20,
            // a page of 20 keeps load-more on, while 19 items, 0 items or a null list end it.
            if (newItems != null && newItems.size() == pageSize) {
                loadMoreContainer.loadMoreFinish(false, true);
            } else {
                loadMoreContainer.loadMoreFinish(false, false);
            }
        }

        // The container is told the outcome before the items are appended; the list is passed to
        // addItems unchanged.
        adapter.addItems(newItems);
    }

    public abstract void refresh(int currentPage);
    public abstract void loadMore(int currentPage);
    public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id);

    public void finishLoadMore() {
        if (loadMoreContainer != null)
            loadMoreContainer.loadMoreFinish(false, false);
    }

    public void onRefreshDataLoaded(List<T> newItems) {
        if (loadMoreContainer != null) {
            if (newItems != null && newItems.size() == pageSize) {
                loadMoreContainer.loadMoreFinish(false, true);
            } else {
                loadMoreContainer.loadMoreFinish(false, false);
            }
        }

        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);

        adapter.updateItems(newItems);
    }

    /**
     * Serves either kind of failure. It stops both indicators and leaves the adapter's items and
     * the page counter untouched.
     */
    public void onLoadFailed() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
        if (loadMoreContainer != null)
            loadMoreContainer.loadMoreFinish(false, false);
    }

    public void resetCurrentPage() {
        currentPage = firstPage;
    }

    /**
     * Changes only the full-page threshold checked in the two loaded callbacks; refresh and
     * loadMore receive a page number, not a size.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        //仅在列表接近顶部时允许下拉刷新
        if (swipeRefreshLayout != null) {
            // Threshold of 10: at scrollY 9 pull-to-refresh is enabled, and at 10 or more it is
            // disabled, so a downward drag inside a scrolled list scrolls it instead of
            // refreshing.
            if (scrollY < 10) {
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

}
