/*
 * Base RecyclerView adapter in which every row inflates the one layout returned by getLayoutId,
 * and subclasses bind items in convertItem. The items list is read by position in onBindViewHolder
 * and counts as zero while it is null. The inflater is created from the first parent's context and
 * reused after that.
 */
package com.zaltatra.commonlib.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * description：RecyclerView适配器基类
 */
public abstract class CommonRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected List<T>  items;
    LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Positions come from getItemCount, so items is non-null whenever a row is bound.
        convertItem(holder, items.get(position), position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null?0: items.size();
    }

    /**
     *绑定布局
     */
    protected abstract int getLayoutId();

    /**
     * 绑定数据
     */
    protected abstract void convertItem(RecyclerViewHolder holder, T item, final int position);

}
