/*
 * Binds the pop-up more-menu layout, a LinearLayout root with no child views that the binding
 * looks up. inflate creates the tree, and bind checks the root for null and casts it.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class LayoutPopMoremenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPopMoremenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMoremenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMoremenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params. The root
    // joins parent below only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_pop_moremenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMoremenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutPopMoremenuBinding((LinearLayout) rootView);
  }
}
