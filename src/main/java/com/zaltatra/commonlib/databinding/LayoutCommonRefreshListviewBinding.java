/*
 * Binds the refreshable list layout, whose root is a SwipeRefreshLayout containing a
 * LoadMoreListViewContainer and a ListView. The inflate overloads create the tree and route it
 * through bind. bind looks up each required child in turn and fails with the resource name of the
 * first one that is absent.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

public final class LayoutCommonRefreshListviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  /**
   * Holds the same object as rootView, because bind assigns both from the same cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private LayoutCommonRefreshListviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView listView, @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRefreshListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRefreshListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_refresh_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRefreshListviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it still names the
    // view that was missing. For example, if listView is found but loadMoreListViewContainer is
    // not, the message reports the loadMoreListViewContainer entry.
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loadMoreListViewContainer;
      LoadMoreListViewContainer loadMoreListViewContainer = rootView.findViewById(id);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new LayoutCommonRefreshListviewBinding((SwipeRefreshLayout) rootView, listView,
          loadMoreListViewContainer, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
