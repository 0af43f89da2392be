/*
 * Gives typed access to the activity_login layout: a LinearLayout root with a scroll view, a form
 * container, two edit texts, a login button, a back image button, a logo, a title bar with its
 * middle title, and two text views. inflate creates the tree and passes the root to bind. bind
 * finds the eleven children by id in a fixed order and builds the binding only when each one is
 * present. A missing child ends the search, and its resource name is reported in a
 * NullPointerException.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Found by the id email_login_form, not by the field name, so when editing the layout look for
   * the underscored id.
   */
  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ibLeftBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Found by the id login_form; titlebarLayout and titlebarMidtitle likewise come from underscored
   * ids.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final TextView titlebarMidtitle;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvReg;

  /**
   * Private, and bind is its only caller, supplying views that have already been checked for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageButton ibLeftBack, @NonNull ImageView ivLogo, @NonNull ScrollView loginForm,
      @NonNull RelativeLayout titlebarLayout, @NonNull TextView titlebarMidtitle,
      @NonNull TextView tvForgotPwd, @NonNull TextView tvReg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.emailLoginForm = emailLoginForm;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ibLeftBack = ibLeftBack;
    this.ivLogo = ivLogo;
    this.loginForm = loginForm;
    this.titlebarLayout = titlebarLayout;
    this.titlebarMidtitle = titlebarMidtitle;
    this.tvForgotPwd = tvForgotPwd;
    this.tvReg = tvReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attach is false; when attachToParent is true
    // the root is added by addView afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookups follow the order of the fields, so if etPassword and etPhone were both absent, the
    // break happens at etPassword and the message names it.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ibLeftBack;
      ImageButton ibLeftBack = rootView.findViewById(id);
      if (ibLeftBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.titlebar_layout;
      RelativeLayout titlebarLayout = rootView.findViewById(id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.titlebar_midtitle;
      TextView titlebarMidtitle = rootView.findViewById(id);
      if (titlebarMidtitle == null) {
        break missingId;
      }

      id = R.id.tvForgotPwd;
      TextView tvForgotPwd = rootView.findViewById(id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tvReg;
      TextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup, so when a root has the wrong type
      // and is also missing a child, the missing child is reported first.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, emailLoginForm, etPassword,
          etPhone, ibLeftBack, ivLogo, loginForm, titlebarLayout, titlebarMidtitle, tvForgotPwd,
          tvReg);
    }
    // Gives the message a name such as "com.sellelor.poemhall:id/tvReg" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
