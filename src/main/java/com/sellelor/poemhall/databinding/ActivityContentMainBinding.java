/*
 * Exposes the NoSlideViewPager and XPagerSlidingTabStrip of the activity_content_main layout,
 * under a RelativeLayout root. inflate creates the tree, and bind resolves both views by id. If
 * either lookup fails, bind throws with the missing name, so a caller gets both views or neither.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;
import com.zaltatra.commonlib.widget.NoSlideViewPager;
import com.zaltatra.commonlib.widget.tabstrip.XPagerSlidingTabStrip;

public final class ActivityContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoSlideViewPager pager;

  @NonNull
  public final XPagerSlidingTabStrip tabs;

  private ActivityContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull NoSlideViewPager pager, @NonNull XPagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's own root, which bind casts
    // to RelativeLayout; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.pager;
      NoSlideViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // tabs is checked only after pager is found, so when both are missing the message names
      // pager.
      id = R.id.tabs;
      XPagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Both lookups returned views of the declared types, since the generic assignments above
      // throw ClassCastException otherwise.
      return new ActivityContentMainBinding((RelativeLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
