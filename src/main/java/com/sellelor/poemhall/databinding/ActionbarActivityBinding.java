/*
 * Holds direct references to the six child views of the actionbar_activity layout under its
 * RelativeLayout root, so callers reach them as fields instead of doing their own lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up every view by id in a
 * fixed order and either builds the instance or throws, naming the first id it could not find. The
 * fields are final and set once, in the private constructor.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActionbarActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView ivLeftMain;

  @NonNull
  public final ImageView ivLeftSecond;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightSecond;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so bind is the only way an instance is made, and every field has already passed its
   * null check.
   */
  private ActionbarActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView barTitle,
      @NonNull ImageView ivLeftMain, @NonNull ImageView ivLeftSecond, @NonNull ImageView ivRight,
      @NonNull ImageView ivRightSecond, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.ivLeftMain = ivLeftMain;
    this.ivLeftSecond = ivLeftSecond;
    this.ivRight = ivRight;
    this.ivRightSecond = ivRightSecond;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root, so its layout_
    // attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflation never attaches; the parent only supplies LayoutParams, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.actionbar_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.ivLeftMain;
      ImageView ivLeftMain = rootView.findViewById(id);
      if (ivLeftMain == null) {
        break missingId;
      }

      id = R.id.ivLeftSecond;
      ImageView ivLeftSecond = rootView.findViewById(id);
      if (ivLeftSecond == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightSecond;
      ImageView ivRightSecond = rootView.findViewById(id);
      if (ivRightSecond == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActionbarActivityBinding((RelativeLayout) rootView, barTitle, ivLeftMain,
          ivLeftSecond, ivRight, ivRightSecond, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
