/*
 * Binds the list_item_tabfenlei layout, whose root is a LinearLayout, to the root under the name
 * layoutItem and to one text view found by id. inflate builds the tree and passes its root to
 * bind, which returns the binding or throws if the text view is absent.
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

public final class ListItemTabfenleiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvFenleiName;

  private ListItemTabfenleiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvFenleiName) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvFenleiName = tvFenleiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTabfenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTabfenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tabfenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTabfenleiBinding bind(@NonNull View rootView) {
    // layoutItem is the root itself, so no lookup or null check is made for it; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout layoutItem = (LinearLayout) rootView;

    int id = R.id.tvFenleiName;
    TextView tvFenleiName = rootView.findViewById(id);
    // With a single required lookup no labeled block is needed; the exception is thrown right
    // here.
    if (tvFenleiName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemTabfenleiBinding((LinearLayout) rootView, layoutItem, tvFenleiName);
  }
}
