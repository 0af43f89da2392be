/*
 * Inflates or wraps the fragment_tabhome_card view tree and keeps typed references to its title
 * bar, two tab radio buttons, swipe-to-refresh container and recycler list, so each child is
 * looked up only once. Both inflate overloads lead into bind. bind resolves every required child
 * by id in a fixed order. It then either builds the instance through the private constructor or
 * throws, naming the first id it could not find. The fields are final and set only in that
 * constructor, so an instance either has all nine child views or is never created.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class FragmentTabhomeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup fhomeTabs;

  @NonNull
  public final ImageButton ibRightSecondMenu;

  @NonNull
  public final ImageButton ibRigthFirstMenu;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMidTitle;

  /**
   * Private so instances come only from bind, which has already null-checked every argument before
   * calling here.
   */
  private FragmentTabhomeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup fhomeTabs, @NonNull ImageButton ibRightSecondMenu,
      @NonNull ImageButton ibRigthFirstMenu, @NonNull RelativeLayout layoutTitleBar,
      @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvMidTitle) {
    this.rootView = rootView;
    this.fhomeTabs = fhomeTabs;
    this.ibRightSecondMenu = ibRightSecondMenu;
    this.ibRigthFirstMenu = ibRigthFirstMenu;
    this.layoutTitleBar = layoutTitleBar;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMidTitle = tvMidTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabhomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. With no parent to generate LayoutParams, the
    // root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabhomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // LayoutParams for the root, and attaching is done by hand below so the new root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_tabhome_card, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the fresh root whether or not it was attached, so the same lookups run in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentTabhomeCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and only a full run
    // of all nine lookups reaches the return. If several ids are missing, the first in this order
    // is reported, e.g. fhome_tabs rather than tvMidTitle.
    missingId: {
      id = R.id.fhome_tabs;
      RadioGroup fhomeTabs = rootView.findViewById(R.id.fhome_tabs);
      if (fhomeTabs == null) {
        break missingId;
      }

      id = R.id.ibRightSecondMenu;
      ImageButton ibRightSecondMenu = rootView.findViewById(R.id.ibRightSecondMenu);
      if (ibRightSecondMenu == null) {
        break missingId;
      }

      id = R.id.ibRigthFirstMenu;
      ImageButton ibRigthFirstMenu = rootView.findViewById(R.id.ibRigthFirstMenu);
      if (ibRigthFirstMenu == null) {
        break missingId;
      }

      id = R.id.layoutTitleBar;
      RelativeLayout layoutTitleBar = rootView.findViewById(R.id.layoutTitleBar);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.rbTab1;
      RadioButton rbTab1 = rootView.findViewById(R.id.rbTab1);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rbTab2;
      RadioButton rbTab2 = rootView.findViewById(R.id.rbTab2);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMidTitle;
      TextView tvMidTitle = rootView.findViewById(R.id.tvMidTitle);
      if (tvMidTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-id message.
      return new FragmentTabhomeCardBinding((RelativeLayout) rootView, fhomeTabs,
          ibRightSecondMenu, ibRigthFirstMenu, layoutTitleBar, rbTab1, rbTab2, recyclerView,
          swipeRefreshLayout, tvMidTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
