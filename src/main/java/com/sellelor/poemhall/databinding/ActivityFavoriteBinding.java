/*
 * Binds the activity_favorite layout under its FrameLayout root to four fields: a LinearLayout, a
 * LoadMoreListViewContainer, an ObservableListView and a SwipeRefreshLayout. inflate creates the
 * tree and hands it to bind. bind looks up the four views in declaration order, starting with
 * layoutEmptyTip, and builds the object only if all of them exist.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyTip;

  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final ObservableListView observableListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutEmptyTip,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull ObservableListView observableListView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmptyTip = layoutEmptyTip;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.observableListView = observableListView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams; use the three-argument
    // form with a container when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    // Attaching here, after inflation, keeps the value passed to bind as the new root. Calling
    // with attachToParent true and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layoutEmptyTip;
      LinearLayout layoutEmptyTip = rootView.findViewById(id);
      if (layoutEmptyTip == null) {
        break missingId;
      }

      id = R.id.loadMoreListViewContainer;
      // A view with this id of a class other than LoadMoreListViewContainer fails the generic
      // assignment with ClassCastException before reaching the null check.
      LoadMoreListViewContainer loadMoreListViewContainer = rootView.findViewById(id);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      id = R.id.observableListView;
      ObservableListView observableListView = rootView.findViewById(id);
      if (observableListView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All four views are non-null here, matching the @NonNull marks on the fields.
      return new ActivityFavoriteBinding((FrameLayout) rootView, layoutEmptyTip,
          loadMoreListViewContainer, observableListView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
