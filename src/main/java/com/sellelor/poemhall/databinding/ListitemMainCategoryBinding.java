/*
 * Binds the listitem_main_category layout to its LinearLayout root and one text view; inflate
 * builds the tree and bind finds the text view by id.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ListitemMainCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMainCategory;

  private ListitemMainCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMainCategory) {
    this.rootView = rootView;
    this.tvMainCategory = tvMainCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is free to be added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root, not the parent, is returned; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.listitem_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMainCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.tvMainCategory;
    TextView tvMainCategory = rootView.findViewById(id);
    // If the id is absent, the message holds its resource name from getResourceName, in
    // package:type/name form.
    if (tvMainCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListitemMainCategoryBinding((LinearLayout) rootView, tvMainCategory);
  }
}
