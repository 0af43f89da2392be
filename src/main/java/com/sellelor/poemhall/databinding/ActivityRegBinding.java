/*
 * Binds the registration layout, a LinearLayout root, to fifteen typed child views: a button, a
 * checkbox, six text inputs, an image button, two LinearLayouts, three TextViews and a plain View.
 * Both inflate overloads end in bind, which looks the views up one by one in a fixed order. It
 * either returns a complete binding or throws for the first id not found. Fields are final and
 * assigned once in the private constructor.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityRegBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; all public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbChooseProtocol;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputYaoqingma;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ibLeftBack;

  @NonNull
  public final LinearLayout layoutInputYaoqingma;

  @NonNull
  public final LinearLayout layoutProtocal;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegPolice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so whatever widget type carries this id in the layout is accepted
   * without a cast.
   */
  @NonNull
  public final View vlineNickName;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityRegBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbChooseProtocol, @NonNull EditText etInputCode,
      @NonNull EditText etInputYaoqingma, @NonNull EditText etNickName, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirm, @NonNull EditText etPhone,
      @NonNull ImageButton ibLeftBack, @NonNull LinearLayout layoutInputYaoqingma,
      @NonNull LinearLayout layoutProtocal, @NonNull TextView tvGetCode,
      @NonNull TextView tvRegPolice, @NonNull TextView tvTitle, @NonNull View vlineNickName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbChooseProtocol = cbChooseProtocol;
    this.etInputCode = etInputCode;
    this.etInputYaoqingma = etInputYaoqingma;
    this.etNickName = etNickName;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhone = etPhone;
    this.ibLeftBack = ibLeftBack;
    this.layoutInputYaoqingma = layoutInputYaoqingma;
    this.layoutProtocal = layoutProtocal;
    this.tvGetCode = tvGetCode;
    this.tvRegPolice = tvRegPolice;
    this.tvTitle = tvTitle;
    this.vlineNickName = vlineNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout's root layout_ attributes are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false even when attaching, because inflate would
   * otherwise return parent instead of the layout root that bind expects. Passing parent still
   * lets the inflater create fitting layout params.
   */
  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is set before each findViewById, so after a break it identifies exactly the lookup that
    // failed, and no later view is searched.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbChooseProtocol;
      CheckBox cbChooseProtocol = rootView.findViewById(id);
      if (cbChooseProtocol == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      EditText etInputCode = rootView.findViewById(id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.etInputYaoqingma;
      EditText etInputYaoqingma = rootView.findViewById(id);
      if (etInputYaoqingma == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      EditText etPasswordConfirm = rootView.findViewById(id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // Example: with the eight views above present but ibLeftBack absent, id is set to
      // R.id.ibLeftBack, and the null result breaks to the throw with that id's name.
      id = R.id.ibLeftBack;
      ImageButton ibLeftBack = rootView.findViewById(id);
      if (ibLeftBack == null) {
        break missingId;
      }

      id = R.id.layoutInputYaoqingma;
      LinearLayout layoutInputYaoqingma = rootView.findViewById(id);
      if (layoutInputYaoqingma == null) {
        break missingId;
      }

      id = R.id.layoutProtocal;
      LinearLayout layoutProtocal = rootView.findViewById(id);
      if (layoutProtocal == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvRegPolice;
      TextView tvRegPolice = rootView.findViewById(id);
      if (tvRegPolice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vlineNickName;
      View vlineNickName = rootView.findViewById(id);
      if (vlineNickName == null) {
        break missingId;
      }

      // Only reached once all fifteen views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityRegBinding((LinearLayout) rootView, btnConfirm, cbChooseProtocol,
          etInputCode, etInputYaoqingma, etNickName, etPassword, etPasswordConfirm, etPhone,
          ibLeftBack, layoutInputYaoqingma, layoutProtocal, tvGetCode, tvRegPolice, tvTitle,
          vlineNickName);
    }
    // getResourceName gives the readable id name so the exception identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
