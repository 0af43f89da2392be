/*
 * Binds the layout_line_hori layout and holds just its root view. inflate builds the tree, and
 * bind wraps whatever root it is given without casting it or searching for children.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class LayoutLineHoriBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutLineHoriBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineHoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineHoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but leaves attaching to the explicit addView,
    // so passing attachToParent as true requires a parent.
    View root = inflater.inflate(R.layout.layout_line_hori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineHoriBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is applied, so a root of any View type is accepted.
    return new LayoutLineHoriBinding(rootView);
  }
}
