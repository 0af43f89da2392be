/*
 * Binds a divider layout that has no children with ids, so the binding holds only its root view.
 * inflate builds the root and passes it to bind, which checks it for null and wraps it. getRoot
 * returns the plain View unchanged.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class GridpasswordviewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GridpasswordviewDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridpasswordviewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridpasswordviewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params. When attachToParent is true,
    // addView is called on parent directly, so parent must not be null.
    View root = inflater.inflate(R.layout.gridpasswordview_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridpasswordviewDividerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard against a null
    // root. It gives a NullPointerException named "rootView" instead of building a binding around
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so the root can be any View type.
    return new GridpasswordviewDividerBinding(rootView);
  }
}
