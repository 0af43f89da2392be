/*
 * Wraps item_native_ad_express_ad, whose root RelativeLayout is itself exposed as rlAdContainer.
 * bind does no child lookup, so it only checks for null and casts.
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

public final class ItemNativeAdExpressAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAdContainer;

  private ItemNativeAdExpressAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAdContainer) {
    this.rootView = rootView;
    this.rlAdContainer = rlAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdExpressAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdExpressAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_native_ad_express_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdExpressAdBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no findViewById call would otherwise fail on a null
    // root. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlAdContainer and rootView are the same object, so getRoot() returns rlAdContainer. A root
    // that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout rlAdContainer = (RelativeLayout) rootView;

    return new ItemNativeAdExpressAdBinding((RelativeLayout) rootView, rlAdContainer);
  }
}
