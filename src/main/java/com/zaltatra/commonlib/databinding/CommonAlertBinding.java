/*
 * Binds the common_alert layout, a LinearLayout root, to fields for a comment TextView, a
 * dialog_icon ImageView, an ok Button and a title TextView. inflate builds the view tree and hands
 * it to bind. bind checks the views in the order comment, dialog_icon, ok, title and throws a
 * NullPointerException naming the first one missing.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class CommonAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  private CommonAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull ImageView dialogIcon, @NonNull Button ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.dialogIcon = dialogIcon;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. It must be non-null if
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded to reach here; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new CommonAlertBinding((LinearLayout) rootView, comment, dialogIcon, ok, title);
    }
    // If both ok and title were missing, only ok is reported, since the checks stop at the first
    // absence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
