/*
 * Wraps the inflated splash layout, whose root is itself the only exposed view, so callers get
 * typed access without any child lookup. Either inflate overload reads the layout resource and
 * hands the result to bind, which casts the root and stores it in both fields.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout splashRoot;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout splashRoot) {
    this.rootView = rootView;
    this.splashRoot = splashRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the resource's root element are not turned into
    // layout parameters, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // This explicit check is needed because a null root would otherwise pass the cast below and
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // splashRoot and rootView are the same object, and a root of any other view type fails here
    // with ClassCastException.
    LinearLayout splashRoot = (LinearLayout) rootView;

    return new ActivitySplashBinding((LinearLayout) rootView, splashRoot);
  }
}
