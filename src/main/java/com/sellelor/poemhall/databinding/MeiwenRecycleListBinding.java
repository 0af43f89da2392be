/*
 * Typed view handles for the meiwen_recycle_list layout, built either by inflating the layout or
 * by binding an existing view. inflate always inflates without attaching and adds the view itself
 * when asked, then both paths go through bind, which looks up each required child by id and fails
 * fast if one is missing. The root must be a LinearLayout, since bind casts it.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

/**
 * Binding for R.layout.meiwen_recycle_list: a LinearLayout root with a RecyclerView and a
 * SwipeRefreshLayout.
 */
public final class MeiwenRecycleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, after every view has been found, so the public fields are never null.
   */
  private MeiwenRecycleListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeiwenRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the layout root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeiwenRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent, which must then be non-null. With
    // false it stays detached.
    View root = inflater.inflate(R.layout.meiwen_recycle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeiwenRecycleListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // recyclerView is looked up before swipeRefreshLayout. If both are absent, only
    // R.id.recyclerView is named in the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; missing children are
      // caught before this point.
      return new MeiwenRecycleListBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // A missing view is reported as a NullPointerException whose message carries the full resource
    // name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
