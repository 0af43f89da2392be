/*
 * Binds the common_dialog_loading layout to fields for an ImageView and a tipTextView TextView,
 * plus dialogView, which is the LinearLayout root itself. bind looks up the two children by id,
 * ivCommonDlgLoading first, and throws a NullPointerException naming the first one missing.
 * inflate always passes its newly inflated root to bind.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class CommonDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView ivCommonDlgLoading;

  @NonNull
  public final TextView tipTextView;

  private CommonDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull ImageView ivCommonDlgLoading,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.ivCommonDlgLoading = ivCommonDlgLoading;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_loading, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is the dialogView, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      final LinearLayout dialogView = (LinearLayout) rootView;
      id = R.id.ivCommonDlgLoading;
      ImageView ivCommonDlgLoading = rootView.findViewById(id);
      if (ivCommonDlgLoading == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      return new CommonDialogLoadingBinding((LinearLayout) rootView, dialogView, ivCommonDlgLoading,
          tipTextView);
    }
    // id is R.id.tipTextView here only when ivCommonDlgLoading was found and tipTextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
