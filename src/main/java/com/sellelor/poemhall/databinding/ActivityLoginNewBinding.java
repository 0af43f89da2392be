/*
 * Gives typed access to the activity_login_new layout: a LinearLayout root, a login button, two
 * edit texts, a back image button and five text views. inflate creates the tree and hands its root
 * to bind. bind looks up nine children by id in a fixed order, and a missing one ends the search
 * with its name put into a NullPointerException. The container field is not looked up: it is the
 * root itself, so getRoot and container return the same view.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageButton ibLeftBack;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Private, and bind is its only caller, passing the root twice: once as rootView and once as
   * container.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout container, @NonNull EditText etInputAccount,
      @NonNull EditText etInputPwd, @NonNull ImageButton ibLeftBack, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvForgotPwd, @NonNull TextView tvGetCode, @NonNull TextView tvReg,
      @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.container = container;
    this.etInputAccount = etInputAccount;
    this.etInputPwd = etInputPwd;
    this.ibLeftBack = ibLeftBack;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgotPwd = tvForgotPwd;
    this.tvGetCode = tvGetCode;
    this.tvReg = tvReg;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only provides layout params; adding the root happens in
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root itself serves as container, so no lookup or null check applies; this cast runs
      // before the other lookups, so a root that is not a LinearLayout throws ClassCastException
      // even when later ids are also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etInputAccount;
      EditText etInputAccount = rootView.findViewById(id);
      if (etInputAccount == null) {
        break missingId;
      }

      id = R.id.etInputPwd;
      EditText etInputPwd = rootView.findViewById(id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.ibLeftBack;
      ImageButton ibLeftBack = rootView.findViewById(id);
      if (ibLeftBack == null) {
        break missingId;
      }

      id = R.id.tvCodeLogin;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tvForgotPwd;
      TextView tvForgotPwd = rootView.findViewById(id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvReg;
      TextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      // tvWechatLogin is checked last, so its id appears in the message only when every earlier
      // view was found.
      id = R.id.tvWechatLogin;
      TextView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      return new ActivityLoginNewBinding((LinearLayout) rootView, btnLogin, container,
          etInputAccount, etInputPwd, ibLeftBack, tvCodeLogin, tvForgotPwd, tvGetCode, tvReg,
          tvWechatLogin);
    }
    // Gives the message a name such as "com.sellelor.poemhall:id/tvGetCode" instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
