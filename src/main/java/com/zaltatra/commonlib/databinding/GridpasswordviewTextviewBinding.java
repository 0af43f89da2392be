/*
 * Binds a layout whose root is itself a single TextView with no children looked up. inflate builds
 * that TextView and passes it to bind, which checks it for null and casts it. getRoot then returns
 * the TextView with its type kept.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class GridpasswordviewTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GridpasswordviewTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridpasswordviewTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridpasswordviewTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The TextView is built unattached. It is added to parent only through the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gridpasswordview_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridpasswordviewTextviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that stops a null root from being
    // wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a TextView. Passing a container or any other view type throws
    // ClassCastException here.
    return new GridpasswordviewTextviewBinding((TextView) rootView);
  }
}
