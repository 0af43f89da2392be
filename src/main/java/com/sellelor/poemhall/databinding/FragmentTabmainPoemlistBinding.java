/*
 * Binds fragment_tabmain_poemlist, whose FrameLayout root contains a SwipeRefreshLayout, a
 * LoadMoreListViewContainer, an ObservableListView and a LinearLayout layoutEmptyTip. The view
 * types come from AndroidX and two third-party libraries. inflate produces the tree and passes it
 * to bind. bind finds all four ids in order, then either builds the binding or throws a
 * NullPointerException with the name of the first missing id.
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

public final class FragmentTabmainPoemlistBinding implements ViewBinding {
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

  /**
   * Private: reached only from bind, with four checked children and the root cast to FrameLayout.
   */
  private FragmentTabmainPoemlistBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTabmainPoemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabmainPoemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams, and attaching is done by hand so bind
    // always gets the new root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tabmain_poemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabmainPoemlistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Checks run layoutEmptyTip, loadMoreListViewContainer, observableListView, then
    // swipeRefreshLayout. The first null breaks out, and id still names that view for the message.
    missingId: {
      id = R.id.layoutEmptyTip;
      LinearLayout layoutEmptyTip = rootView.findViewById(R.id.layoutEmptyTip);
      if (layoutEmptyTip == null) {
        break missingId;
      }

      id = R.id.loadMoreListViewContainer;
      // The generic findViewById result is cast to LoadMoreListViewContainer on assignment, so a
      // view of another class under this id throws ClassCastException rather than giving null.
      LoadMoreListViewContainer loadMoreListViewContainer = rootView.findViewById(R.id.loadMoreListViewContainer);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      id = R.id.observableListView;
      ObservableListView observableListView = rootView.findViewById(R.id.observableListView);
      if (observableListView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // every child was found.
      return new FragmentTabmainPoemlistBinding((FrameLayout) rootView, layoutEmptyTip,
          loadMoreListViewContainer, observableListView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
