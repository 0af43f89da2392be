/*
 * Binds the base web layout: a LinearLayout root, a reload container, a SwipeRefreshLayout, a tip
 * text view and a ScrollWebView. inflate reads the layout and hands it to bind, which exposes the
 * root under two fields and looks up the other four children by id. All four must be found for a
 * binding to be returned; the first absent one is named in a NullPointerException.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;
import com.zaltatra.commonlib.widget.ScrollWebView;

public final class BaseWebLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, because bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout layoutReload;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvWebviewTip;

  @NonNull
  public final ScrollWebView web;

  private BaseWebLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout layoutReload,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvWebviewTip,
      @NonNull ScrollWebView web) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.layoutReload = layoutReload;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvWebviewTip = tvWebviewTip;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup, so it is cast before any id is set. A root of another type
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      // From here the lookups run layoutReload, swipeRefreshLayout, tvWebviewTip, web. For
      // example, if only web is absent, the first three succeed and the message names web.
      id = R.id.layoutReload;
      LinearLayout layoutReload = rootView.findViewById(id);
      if (layoutReload == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvWebviewTip;
      TextView tvWebviewTip = rootView.findViewById(id);
      if (tvWebviewTip == null) {
        break missingId;
      }

      id = R.id.web;
      ScrollWebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new BaseWebLayoutBinding((LinearLayout) rootView, LinearLayout1, layoutReload,
          swipeRefreshLayout, tvWebviewTip, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
