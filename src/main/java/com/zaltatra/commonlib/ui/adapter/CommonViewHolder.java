/*
 * Holds one inflated list row and caches lookups of its child views by id. obtain either inflates
 * a new row and stores the holder in that row's tag, or takes the holder back out of a recycled
 * row's tag. Each row view therefore keeps one holder, with its view cache, for as long as it is
 * reused.
 */
package com.zaltatra.commonlib.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CommonViewHolder {
    private final SparseArray<View> views;// 保存当前布局中的item控件
    private View itemView;// item容器
    private int position;// item位置项

    protected CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        views = new SparseArray<>();
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        itemView.setTag(this);
    }

    static CommonViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId,
                                   int position) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId, position);
        } else {
            // The cast expects the recycled view to have been built here, since only the
            // constructor sets this tag.
            CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
            holder.position = position;
            return holder;
        }
    }

    public View getItemView() {
        return itemView;
    }

    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }

    protected <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A stored null reads back as a miss, so only ids found in the layout save the search
            // on later calls. The cast to T is unchecked.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public CommonViewHolder setText(int id, String value) {
        TextView view = findView(id);
        view.setText(value);
        return this;
    }
}
