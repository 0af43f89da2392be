/*
 * Binds the list_item_chengyu layout to its pinyin and title text views under a LinearLayout root.
 * inflate builds the tree, and bind finds both views by id before building the binding.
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

public final class ListItemChengyuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvTitle;

  private ListItemChengyuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPinyin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPinyin = tvPinyin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChengyuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChengyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_chengyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChengyuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.tvPinyin;
      // The lookups run in order, so when tvPinyin is missing the exception names it even if
      // tvTitle is missing too.
      TextView tvPinyin = rootView.findViewById(id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemChengyuBinding((LinearLayout) rootView, tvPinyin, tvTitle);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
