/*
 * Binds the list_item_tabtools layout to an icon image, a name text view and the LinearLayout
 * root, which is exposed both through getRoot and as layoutToolRoot. inflate builds the tree, and
 * bind looks up the icon and name by id, throwing on the first one absent.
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

public final class ListItemTabtoolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubIcon;

  @NonNull
  public final LinearLayout layoutToolRoot;

  @NonNull
  public final TextView tvSubName;

  private ListItemTabtoolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubIcon,
      @NonNull LinearLayout layoutToolRoot, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.ivSubIcon = ivSubIcon;
    this.layoutToolRoot = layoutToolRoot;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTabtoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTabtoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root rather than the parent; the later
    // addView runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tabtools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTabtoolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivSubIcon;
      ImageView ivSubIcon = rootView.findViewById(id);
      if (ivSubIcon == null) {
        break missingId;
      }

      // layoutToolRoot is the root view itself, so it needs no lookup and can't be null; it sits
      // between the two checks, and id still holds R.id.ivSubIcon until the next assignment.
      LinearLayout layoutToolRoot = (LinearLayout) rootView;

      id = R.id.tvSubName;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      return new ListItemTabtoolsBinding((LinearLayout) rootView, ivSubIcon, layoutToolRoot, tvSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
