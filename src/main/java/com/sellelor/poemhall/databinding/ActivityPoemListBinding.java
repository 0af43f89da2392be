/*
 * Wraps the poem list layout, whose root FrameLayout is itself the list container, so both fields
 * point at one view. bind needs no child lookups; it checks the view for null and casts it.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityPoemListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout poemListContainer;

  private ActivityPoemListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout poemListContainer) {
    this.rootView = rootView;
    this.poemListContainer = poemListContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind casts; a true
    // flag then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_poem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the root view is the container, so a root that is not a FrameLayout
    // fails this cast with ClassCastException.
    FrameLayout poemListContainer = (FrameLayout) rootView;

    return new ActivityPoemListBinding((FrameLayout) rootView, poemListContainer);
  }
}
