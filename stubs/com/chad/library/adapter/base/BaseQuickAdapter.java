// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: rows from a layout id bound by convert, with load-more.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Asked for the next page when the list's last row is shown. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean loadMoreEnd;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, getItem(position));
        if (position == getItemCount() - 1) {
            requestLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the data rows: no header, footer or load-more row is added here as it is in
        // the real adapter, so every position is a plain index into data.
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(@Nullable List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        loading = false;
        loadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        this.loadMoreEnabled = true;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    /** This page has arrived; more may follow. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** No more pages; nothing is asked for until new data is set. */
    public void loadMoreEnd(boolean gone) {
        // gone is ignored, since no load-more footer exists here; the real adapter uses it to hide
        // or show the end footer.
        loading = false;
        loadMoreEnd = true;
    }

    /** The page failed; it is asked for again when the end is reached again. */
    public void loadMoreFail() {
        loading = false;
    }

    private void requestLoadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || loading || loadMoreEnd) {
            return;
        }
        loading = true;
        // Posted, since the listener's answer changes the data while the list is being laid out.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }
}
