/*
 * Wraps a tip dialog layout and exposes its five child views, two buttons, an image and two text
 * views, as typed fields that are never null. The two inflate overloads build the view tree, and
 * bind can also take a tree the caller already has. Both paths end in bind, which finds every
 * child by id before the private constructor runs. A binding therefore only exists once all five
 * views have been found.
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

public final class CommonTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dlgBtnCancel;

  @NonNull
  public final Button dlgBtnOk;

  @NonNull
  public final ImageView dlgIvLine;

  @NonNull
  public final TextView dlgTvMsg;

  @NonNull
  public final TextView dlgTvTitle;

  private CommonTipDialogBinding(@NonNull LinearLayout rootView, @NonNull Button dlgBtnCancel,
      @NonNull Button dlgBtnOk, @NonNull ImageView dlgIvLine, @NonNull TextView dlgTvMsg,
      @NonNull TextView dlgTvTitle) {
    this.rootView = rootView;
    this.dlgBtnCancel = dlgBtnCancel;
    this.dlgBtnOk = dlgBtnOk;
    this.dlgIvLine = dlgIvLine;
    this.dlgTvMsg = dlgTvMsg;
    this.dlgTvTitle = dlgTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment is handled only by the addView
    // below. The parent is still passed so the inflater can build layout params for the root that
    // fit it.
    View root = inflater.inflate(R.layout.common_tip_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTipDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The id variable is overwritten before each lookup. If dlg_iv_line is absent, for example,
    // the break leaves id holding that resource, so the error names it rather than the cancel or
    // ok button found before it.
    missingId: {
      id = R.id.dlg_btn_cancel;
      Button dlgBtnCancel = rootView.findViewById(id);
      if (dlgBtnCancel == null) {
        break missingId;
      }

      id = R.id.dlg_btn_ok;
      Button dlgBtnOk = rootView.findViewById(id);
      if (dlgBtnOk == null) {
        break missingId;
      }

      id = R.id.dlg_iv_line;
      ImageView dlgIvLine = rootView.findViewById(id);
      if (dlgIvLine == null) {
        break missingId;
      }

      id = R.id.dlg_tv_msg;
      TextView dlgTvMsg = rootView.findViewById(id);
      if (dlgTvMsg == null) {
        break missingId;
      }

      id = R.id.dlg_tv_title;
      TextView dlgTvTitle = rootView.findViewById(id);
      if (dlgTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a root of any other type
      // fails here with ClassCastException.
      return new CommonTipDialogBinding((LinearLayout) rootView, dlgBtnCancel, dlgBtnOk, dlgIvLine,
          dlgTvMsg, dlgTvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
