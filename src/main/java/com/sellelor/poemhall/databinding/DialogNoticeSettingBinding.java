/*
 * Binds the notice setting dialog layout: a RelativeLayout root with a cancel image and an
 * open-now text view. inflate reads the layout and forwards to bind, which finds ivNoticeCancel
 * and then tvOpenNow by id. bind returns a binding only when both exist; otherwise it throws with
 * the first missing id's resource name.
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

public final class DialogNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoticeCancel;

  @NonNull
  public final TextView tvOpenNow;

  private DialogNoticeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoticeCancel, @NonNull TextView tvOpenNow) {
    this.rootView = rootView;
    this.ivNoticeCancel = ivNoticeCancel;
    this.tvOpenNow = tvOpenNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back as the layout's own RelativeLayout because attachToRoot is false.
    // parent, when given, only shapes its layout parameters until addView below.
    View root = inflater.inflate(R.layout.dialog_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // If ivNoticeCancel is missing, id still holds its value at the break and tvOpenNow is not
    // looked up.
    missingId: {
      id = R.id.ivNoticeCancel;
      ImageView ivNoticeCancel = rootView.findViewById(id);
      if (ivNoticeCancel == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = rootView.findViewById(id);
      if (tvOpenNow == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout root of another type fails here with
      // ClassCastException.
      return new DialogNoticeSettingBinding((RelativeLayout) rootView, ivNoticeCancel, tvOpenNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
