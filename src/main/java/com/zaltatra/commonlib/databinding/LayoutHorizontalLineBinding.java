/*
 * Binds the horizontal line layout, whose root has no child views that the binding tracks, so bind
 * just checks for a root and wraps it.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class LayoutHorizontalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutHorizontalLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching happens below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_horizontal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalLineBinding bind(@NonNull View rootView) {
    // Guards a null argument despite the annotation, failing with the message rootView rather than
    // storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHorizontalLineBinding(rootView);
  }
}
