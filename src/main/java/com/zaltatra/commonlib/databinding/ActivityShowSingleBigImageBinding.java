/*
 * Binds the activity_show_single_big_image layout, a RelativeLayout root, to fields for a titlebar
 * RelativeLayout, three titlebar TextViews and a ViewPager. Inflation always goes through bind.
 * bind looks up the five views by id in a fixed order and stops at the first one not found, so
 * callers never get a binding with a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.zaltatra.commonlib.R;

public final class ActivityShowSingleBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final TextView titlebarLeftBack;

  @NonNull
  public final TextView titlebarMidtitle;

  @NonNull
  public final TextView titlebarRightbtn;

  @NonNull
  public final ViewPager viewPager;

  private ActivityShowSingleBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titlebarLayout, @NonNull TextView titlebarLeftBack,
      @NonNull TextView titlebarMidtitle, @NonNull TextView titlebarRightbtn,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titlebarLayout = titlebarLayout;
    this.titlebarLeftBack = titlebarLeftBack;
    this.titlebarMidtitle = titlebarMidtitle;
    this.titlebarRightbtn = titlebarRightbtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSingleBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root's layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSingleBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand below gives the same tree as attaching.
    // It also lets bind run on the root itself rather than on the parent that inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.activity_show_single_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSingleBigImageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.titlebar_layout;
      RelativeLayout titlebarLayout = rootView.findViewById(id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.titlebar_left_back;
      TextView titlebarLeftBack = rootView.findViewById(id);
      if (titlebarLeftBack == null) {
        break missingId;
      }

      id = R.id.titlebar_midtitle;
      TextView titlebarMidtitle = rootView.findViewById(id);
      if (titlebarMidtitle == null) {
        break missingId;
      }

      id = R.id.titlebar_rightbtn;
      TextView titlebarRightbtn = rootView.findViewById(id);
      if (titlebarRightbtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth; the cast requires a RelativeLayout root.
      return new ActivityShowSingleBigImageBinding((RelativeLayout) rootView, titlebarLayout,
          titlebarLeftBack, titlebarMidtitle, titlebarRightbtn, viewPager);
    }
    // Runs only after a break, with id holding the first absent view, for example
    // R.id.titlebar_midtitle if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
