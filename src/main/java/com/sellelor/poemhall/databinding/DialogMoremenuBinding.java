/*
 * Binds the more-menu dialog layout, whose root LinearLayout is also its content container, so the
 * binding needs no child lookups. inflate reads the layout and passes it to bind, which casts the
 * root once and stores it in both fields.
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

public final class DialogMoremenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  private DialogMoremenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent) {
    this.rootView = rootView;
    this.linearContent = linearContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoremenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoremenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_moremenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoremenuBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // linearContent and rootView are one object, so children added through linearContent appear
    // directly in the root.
    LinearLayout linearContent = (LinearLayout) rootView;

    return new DialogMoremenuBinding((LinearLayout) rootView, linearContent);
  }
}
