/*
 * Binds the common_sex_dialog layout, a LinearLayout root, to fields for a title TextView and two
 * RadioButtons, rbFemale and rbMan. inflate passes its newly inflated root to bind. bind looks up
 * dlg_tv_title, rbFemale and rbMan in that order and throws a NullPointerException naming the
 * first one not found.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class CommonSexDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlgTvTitle;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMan;

  private CommonSexDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dlgTvTitle,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMan) {
    this.rootView = rootView;
    this.dlgTvTitle = dlgTvTitle;
    this.rbFemale = rbFemale;
    this.rbMan = rbMan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only sets the root's layout params. When attachToParent is true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.common_sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSexDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dlg_tv_title;
      TextView dlgTvTitle = rootView.findViewById(id);
      if (dlgTvTitle == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMan;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a LinearLayout root.
      return new CommonSexDialogBinding((LinearLayout) rootView, dlgTvTitle, rbFemale, rbMan);
    }
    // If only rbMan is absent, the message ends in id/rbMan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
