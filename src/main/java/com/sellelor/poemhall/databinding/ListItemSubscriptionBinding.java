/*
 * Binds the list_item_subscription layout to its icon image and name text view under a
 * LinearLayout root. inflate builds the tree, and bind finds both views by id, returning a binding
 * only if both exist.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ListItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubIcon;

  @NonNull
  public final TextView tvSubName;

  private ListItemSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubIcon,
      @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.ivSubIcon = ivSubIcon;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached and carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated item root, not the parent, reaches bind; the parent only
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivSubIcon;
      ImageView ivSubIcon = rootView.findViewById(id);
      if (ivSubIcon == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      return new ListItemSubscriptionBinding((LinearLayout) rootView, ivSubIcon, tvSubName);
    }
    // getResourceName gives the id in package:type/name form, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
