/*
 * Turns reaching the last item while scrolling down into numbered page requests. Calls share the
 * page counter, the item count seen at the last request, and a loading flag that blocks new
 * requests until the count grows, or resets everything when the count shrinks.
 */
package com.zaltatra.commonlib.widget.dragrecyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once each time the list is scrolled down to its last item; it waits for the
 * item count to grow before asking again. The layout manager is read from the list itself.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = false;

    public abstract void onLoadMore(int currentPage, int totalItemsCount);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Upward and zero scrolls are ignored, so a list that fits on screen without scrolling
        // never triggers a load.
        if (layoutManager == null || dy <= 0) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        // Any other layout manager leaves this at NO_POSITION, which never passes the check below.
        int lastVisibleItem = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                lastVisibleItem = Math.max(lastVisibleItem, position);
            }
        }
        // The list was reset (refresh): start counting pages again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            loading = false;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // Example: 20 items, last visible 19, not loading: page 1 is requested, and loading stays
        // true until the count rises, say to 40.
        if (!loading && totalItemCount > 0 && lastVisibleItem >= totalItemCount - 1) {
            loading = true;
            previousTotalItemCount = totalItemCount;
            onLoadMore(++currentPage, totalItemCount);
        }
    }
}
