/*
 * Binds an empty view layout: a RelativeLayout root holding one TextView, exposed as tvEmpty.
 * inflate builds the tree and passes it to bind. bind finds tvEmpty before the private constructor
 * runs, so every finished binding holds both the root and the text view.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class LayoutCommonEmptyviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this constructor, after tvEmpty has been found, so neither field can be null
   * here.
   */
  private LayoutCommonEmptyviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the root is built unattached. When attachToParent
    // is true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The RelativeLayout cast means a tree with any other root type fails here with
      // ClassCastException.
      return new LayoutCommonEmptyviewBinding((RelativeLayout) rootView, tvEmpty);
    }
    // Reached only when tvEmpty is missing. id then still holds that resource, and its name is
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
