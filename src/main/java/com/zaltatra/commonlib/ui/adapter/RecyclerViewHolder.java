/*
 * Minimal RecyclerView holder that only wraps the row view, used by CommonRecyclerViewAdapter for
 * every row.
 */
package com.zaltatra.commonlib.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description：ViewHolder基类
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View view) {
        super(view);
    }

}
