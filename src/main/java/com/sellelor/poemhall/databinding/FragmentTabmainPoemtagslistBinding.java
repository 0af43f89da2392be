/*
 * Binds fragment_tabmain_poemtagslist, which pairs a NoSlideViewPager pager with an
 * XPagerSlidingTabStrip tabs under a LinearLayout root. bind looks up pager first and tabs second
 * and builds the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the missing id. The inflate overloads just create the tree and delegate to bind.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;
import com.zaltatra.commonlib.widget.NoSlideViewPager;
import com.zaltatra.commonlib.widget.tabstrip.XPagerSlidingTabStrip;

public final class FragmentTabmainPoemtagslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoSlideViewPager pager;

  @NonNull
  public final XPagerSlidingTabStrip tabs;

  private FragmentTabmainPoemtagslistBinding(@NonNull LinearLayout rootView,
      @NonNull NoSlideViewPager pager, @NonNull XPagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabmainPoemtagslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabmainPoemtagslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned and passed to bind. When attachToParent is
    // true it is added to parent here, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_tabmain_poemtagslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabmainPoemtagslistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // If both ids are absent the message names pager, since it is checked first and the block
    // exits at the first null.
    missingId: {
      id = R.id.pager;
      NoSlideViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      XPagerSlidingTabStrip tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      // Casting after both lookups means a root that is not a LinearLayout surfaces as
      // ClassCastException, not as a missing-id error.
      return new FragmentTabmainPoemtagslistBinding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
