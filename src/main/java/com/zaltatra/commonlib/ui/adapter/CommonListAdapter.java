/*
 * Base adapter for any AbsListView, such as a ListView or GridView, that binds a list of items to
 * recycled row views through CommonViewHolder; subclasses do the per-row binding in convert. Every
 * constructor chains into the six-argument one. That constructor takes its context from the list
 * view when one is given, replaces a null item list with an empty one, and may attach itself to
 * the view as adapter, scroll listener and item-click listener. The scrolling flag is set by
 * scroll-state callbacks and passed into each convert call, so subclasses can bind rows more
 * lightly while the list moves. updateItems and addItems replace or extend the shared items list
 * and then refresh the view.
 */
package com.zaltatra.commonlib.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonListAdapter<T> extends BaseAdapter implements AbsListView.OnScrollListener {
	/**
	 * Layout ids for rows. The first is the default; when there is more than one, getLayoutIdFor
	 * picks the id for each position.
	 */
	protected final int[] itemLayoutIds;
	/**
	 * When true, the adapter is set on the list view once in the constructor and later updates
	 * only notify. When false, updateItems sets the adapter on the view again instead.
	 */
	private boolean autoRefresh;

	protected Context context;
	protected AbsListView listView;
	protected List<T> items;
	protected boolean scrolling;
	private AbsListView.OnScrollListener scrollListener;

	/**
	 * 列表适配器基类
	 * 
	 * @param listView
	 *            列表组件
	 * @param items
	 *            数据项
	 * @param async
	 *            是否监听滚动状态
	 * @param itemLayoutId
	 *            项目布局Id
	 */
	public CommonListAdapter(AbsListView listView, List<T> items, boolean async, int... itemLayoutId) {
		// Defaults autoRefresh to true.
		this(true, listView, items, async, itemLayoutId);
	}

	public CommonListAdapter(boolean autoRefresh, AbsListView listView, List<T> items, boolean async,
					   int... itemLayoutId) {
		this(null, autoRefresh, listView, items, async, itemLayoutId);
	}

	/**
	 * 列表适配器基类
	 * 
	 * @param listView
	 *            任意继承AbsListView的ListView|GridView
	 * @param items
	 *            数据项
	 * @param itemLayoutIds
	 *            项视图layout id
	 */
	public CommonListAdapter(AbsListView listView, List<T> items, int... itemLayoutIds) {
		this(listView, items, false, itemLayoutIds);
	}

	/**
	 * 列表适配器基类
	 * 
	 * @param listView
	 *            任意继承AbsListView的ListView|GridView
	 * @param itemLayoutIds
	 *            项视图layout id
	 */
	public CommonListAdapter(AbsListView listView, int... itemLayoutIds) {
		this(listView, null, itemLayoutIds);
	}

	public CommonListAdapter(Context context, boolean autoRefresh, AbsListView listView, List<T> items, boolean async,
					   int... itemLayoutIds) {
		this.itemLayoutIds = itemLayoutIds;
		this.autoRefresh = autoRefresh;
		if (context != null)
			this.context = context;
		// A non-null list view overrides a passed context, so the context field is null only when
		// both arguments are null.
		if (listView != null)
			this.context = listView.getContext();
		// Calling with no ids gives an empty varargs array, not null, so only an explicit null
		// array is rejected here.
		if (this.itemLayoutIds == null)
			throw new IllegalArgumentException("布局文件id不能为空");
		LayoutInflater.from(this.context);

		// Items are set before setAdapter below, so the view's first getCount call already sees a
		// non-null list.
		setItemsInternal(items);
		if (listView != null) {
			this.listView = listView;
			// The adapter receives scroll callbacks only when async is true. Without them
			// scrolling stays false and every row is bound in full.
			if (async)
				listView.setOnScrollListener(this);
			if (autoRefresh)
				this.listView.setAdapter(this);
			// Clicks are routed to onItemClicked, which does nothing unless a subclass overrides
			// it.
			this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					onItemClicked(parent, view, position, id);
				}
			});
		}
	}

	/**
	 * Called from getView for each row. The item is null when getItem fails, and any exception
	 * thrown here is printed while the inflated row is still returned.
	 */
	protected abstract void convert(CommonViewHolder holder, T item, boolean scrolling, int position);

	public int getDefaultLayoutId() {
		return itemLayoutIds[0];
	}

	public int getLayoutIdFor(int position) {
		return -1;
	}

	/**
	 * With a single layout id the per-position hook is skipped. With several ids, getLayoutIdFor
	 * has to be overridden, because its base version returns -1.
	 */
	private int getLayoutIdAt(int position) {
		if (itemLayoutIds.length > 1)
			return getLayoutIdFor(position);
		return getDefaultLayoutId();
	}
	private void setItemsInternal(List<T> items) {
		this.items = (items == null ? new ArrayList<T>(0) : items);
	}

	/**
	 * Appends in place to the stored list, so a list passed earlier to updateItems or the
	 * constructor is itself modified. A null argument only triggers the refresh.
	 */
	private void appendItemsInternal(List<T> items) {
		if (this.items == null)
			this.items = new ArrayList<T>(0);
		if (items != null)
			this.items.addAll(items);
	}

	/**
	 * 更新ListView里面的Item,主要用于ListView数据的更新
	 * 
	 * @param items
	 */
	public void updateItems(List<T> items) {
		setItemsInternal(items);
		if (autoRefresh)
			notifyDataSetChanged();
		else {
			if (listView != null)
				listView.setAdapter(this);
		}
	}

	/**
	 * 相比updateItems重载方法,该方法提供往List里面添加Item的功能
	 * 
	 * @param items
	 */
	public void addItems(List<T> items) {
		appendItemsInternal(items);
		notifyDataSetChanged();
	}

	/**
	 * Item被点击时调用(本类没有实现ListView.setOnItemClickListener接口可被外部重写使用)
	 * 
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 */
	protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * An out-of-range position returns null instead of throwing, because any exception from the
	 * list is caught.
	 */
	@Override
	public T getItem(int position) {
		try {
			return items.get(position);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they do not stay the same for an item when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView inflates a new row. Otherwise the holder kept in the view's tag is
		// reused with the new position, so the layout id only matters for newly inflated rows.
		CommonViewHolder holder = CommonViewHolder.obtain(context, convertView, parent, getLayoutIdAt(position), position);
		try {
			convert(holder, getItem(position), scrolling, position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return holder.getItemView();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Any state but idle, fling included, counts as scrolling. At idle the rows bound while
		// scrolling are bound again in full.
		this.scrolling = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
		if (!this.scrolling)
			notifyDataSetChanged();
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}
}
