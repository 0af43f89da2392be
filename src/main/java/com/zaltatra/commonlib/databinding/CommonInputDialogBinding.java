/*
 * Binds the common_input_dialog layout, a LinearLayout root, to fields for cancel and ok Buttons,
 * an EditText, an ImageView and a title TextView. Each inflate overload ends in bind. bind
 * resolves the five views by id in the order dlg_btn_cancel, dlg_btn_ok, dlg_et_input,
 * dlg_iv_line, dlg_tv_title and throws a NullPointerException naming the first absent one. A
 * returned binding therefore has all five fields set.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class CommonInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dlgBtnCancel;

  @NonNull
  public final Button dlgBtnOk;

  @NonNull
  public final EditText dlgEtInput;

  @NonNull
  public final ImageView dlgIvLine;

  @NonNull
  public final TextView dlgTvTitle;

  private CommonInputDialogBinding(@NonNull LinearLayout rootView, @NonNull Button dlgBtnCancel,
      @NonNull Button dlgBtnOk, @NonNull EditText dlgEtInput, @NonNull ImageView dlgIvLine,
      @NonNull TextView dlgTvTitle) {
    this.rootView = rootView;
    this.dlgBtnCancel = dlgBtnCancel;
    this.dlgBtnOk = dlgBtnOk;
    this.dlgEtInput = dlgEtInput;
    this.dlgIvLine = dlgIvLine;
    this.dlgTvTitle = dlgTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInputDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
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

      id = R.id.dlg_et_input;
      EditText dlgEtInput = rootView.findViewById(id);
      if (dlgEtInput == null) {
        break missingId;
      }

      id = R.id.dlg_iv_line;
      ImageView dlgIvLine = rootView.findViewById(id);
      if (dlgIvLine == null) {
        break missingId;
      }

      id = R.id.dlg_tv_title;
      TextView dlgTvTitle = rootView.findViewById(id);
      if (dlgTvTitle == null) {
        break missingId;
      }

      // findViewById searches the whole tree, so the five views may be nested at any depth under
      // the root.
      return new CommonInputDialogBinding((LinearLayout) rootView, dlgBtnCancel, dlgBtnOk,
          dlgEtInput, dlgIvLine, dlgTvTitle);
    }
    // For example, if dlg_et_input is absent, the later dlg_iv_line and dlg_tv_title lookups never
    // run and the message ends in id/dlg_et_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
