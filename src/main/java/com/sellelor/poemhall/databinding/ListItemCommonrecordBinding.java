/*
 * Binds the list_item_commonrecord layout to five views found by id under a LinearLayout root: a
 * LinearLayout named layoutSecondRow and four text views. inflate builds the tree and hands its
 * root to bind. bind checks the five ids one by one and either returns a binding holding all of
 * them or throws a NullPointerException naming the first id that was absent.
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

public final class ListItemCommonrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSecondRow;

  @NonNull
  public final TextView tv2Left;

  @NonNull
  public final TextView tv2Right;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ListItemCommonrecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSecondRow, @NonNull TextView tv2Left, @NonNull TextView tv2Right,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutSecondRow = layoutSecondRow;
    this.tv2Left = tv2Left;
    this.tv2Right = tv2Right;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommonrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommonrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root instead of the parent; the parent is passed
    // only for layout params, and when attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.list_item_commonrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommonrecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.layoutSecondRow;
      // The found view is assigned to a LinearLayout, so a view with this id of another type fails
      // with ClassCastException.
      LinearLayout layoutSecondRow = rootView.findViewById(id);
      if (layoutSecondRow == null) {
        break missingId;
      }

      id = R.id.tv2Left;
      TextView tv2Left = rootView.findViewById(id);
      if (tv2Left == null) {
        break missingId;
      }

      id = R.id.tv2Right;
      TextView tv2Right = rootView.findViewById(id);
      if (tv2Right == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor stores each view as given; the fields are final, so the binding cannot be
      // pointed at other views later.
      return new ListItemCommonrecordBinding((LinearLayout) rootView, layoutSecondRow, tv2Left,
          tv2Right, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
