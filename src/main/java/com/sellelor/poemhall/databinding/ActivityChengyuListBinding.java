/*
 * Binds the activity_chengyu_list layout, whose ConstraintLayout root is the only view exposed, so
 * there are no id lookups. inflate creates the tree, and bind wraps it after a null check.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityChengyuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChengyuListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChengyuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChengyuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chengyu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChengyuListBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a null root gives a NullPointerException with the message
    // rootView rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than ConstraintLayout throws ClassCastException here.
    return new ActivityChengyuListBinding((ConstraintLayout) rootView);
  }
}
