/*
 * Binds the web_controller layout, rooted in a RelativeLayout, to eight child views: two
 * LinearLayout groups, five ImageViews and a ProgressBar. inflate inflates the layout without
 * attaching, optionally adds it to the given parent, and hands the root to bind. bind looks up the
 * ids in a fixed order, refresh_stop_layout first and web_stop last, and throws
 * NullPointerException naming the first id not found, so at most one missing view is reported per
 * call. On success every field is non-null and refers to a view found under the root that getRoot
 * returns.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class WebControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout refreshStopLayout;

  @NonNull
  public final ImageView webBack;

  @NonNull
  public final LinearLayout webControllerLayout;

  @NonNull
  public final ImageView webForward;

  @NonNull
  public final ImageView webOut;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final ImageView webRefresh;

  @NonNull
  public final ImageView webStop;

  private WebControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout refreshStopLayout, @NonNull ImageView webBack,
      @NonNull LinearLayout webControllerLayout, @NonNull ImageView webForward,
      @NonNull ImageView webOut, @NonNull ProgressBar webProgress, @NonNull ImageView webRefresh,
      @NonNull ImageView webStop) {
    this.rootView = rootView;
    this.refreshStopLayout = refreshStopLayout;
    this.webBack = webBack;
    this.webControllerLayout = webControllerLayout;
    this.webForward = webForward;
    this.webOut = webOut;
    this.webProgress = webProgress;
    this.webRefresh = webRefresh;
    this.webStop = webStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, which is what
    // bind must receive. Attaching is then a separate addView on a parent that has to be non-null.
    View root = inflater.inflate(R.layout.web_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebControllerBinding bind(@NonNull View rootView) {
    // id records the last lookup tried and is only read after a break out of the labelled block.
    int id;
    missingId: {
      id = R.id.refresh_stop_layout;
      // Each lookup throws ClassCastException if the id belongs to a view of another type, e.g. if
      // web_progress were not a ProgressBar.
      LinearLayout refreshStopLayout = rootView.findViewById(id);
      if (refreshStopLayout == null) {
        break missingId;
      }

      id = R.id.web_back;
      ImageView webBack = rootView.findViewById(id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.web_controller_layout;
      LinearLayout webControllerLayout = rootView.findViewById(id);
      if (webControllerLayout == null) {
        break missingId;
      }

      id = R.id.web_forward;
      ImageView webForward = rootView.findViewById(id);
      if (webForward == null) {
        break missingId;
      }

      id = R.id.web_out;
      ImageView webOut = rootView.findViewById(id);
      if (webOut == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = rootView.findViewById(id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_refresh;
      ImageView webRefresh = rootView.findViewById(id);
      if (webRefresh == null) {
        break missingId;
      }

      id = R.id.web_stop;
      ImageView webStop = rootView.findViewById(id);
      if (webStop == null) {
        break missingId;
      }

      // If several views are absent, only the earliest in lookup order is named. For example,
      // missing web_back and web_stop reports web_back.
      return new WebControllerBinding((RelativeLayout) rootView, refreshStopLayout, webBack,
          webControllerLayout, webForward, webOut, webProgress, webRefresh, webStop);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
