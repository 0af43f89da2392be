/*
 * Gives typed access to the activity_information layout: a RelativeLayout root that holds a
 * button, an image view, five LinearLayout rows and four text views. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by id in a fixed order and builds
 * the binding only when all eleven are present. The first absent child stops the search, and its
 * resource name goes into a NullPointerException, so a layout that drops or renames one of these
 * ids fails at bind time rather than at first use.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and set by casting the root passed to bind, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so each keeps pointing at the
   * view bind found for as long as this binding lives.
   */
  @NonNull
  public final Button btnLoginout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutSignature;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, so instances come only from bind, which passes only children it has already checked
   * for null.
   */
  private ActivityInformationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginout,
      @NonNull ImageView ivHead, @NonNull LinearLayout layoutHead,
      @NonNull LinearLayout layoutNickname, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutSex, @NonNull LinearLayout layoutSignature,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvSex,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.btnLoginout = btnLoginout;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.layoutNickname = layoutNickname;
    this.layoutPhone = layoutPhone;
    this.layoutSex = layoutSex;
    this.layoutSignature = layoutSignature;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root its layout params from
    // parent without adding it; a true attachToParent then adds it through addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed; for example,
    // if btnLoginout is found but ivHead is not, the message names ivHead and the remaining nine
    // lookups are skipped.
    missingId: {
      id = R.id.btnLoginout;
      Button btnLoginout = rootView.findViewById(id);
      if (btnLoginout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      LinearLayout layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      LinearLayout layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layoutSignature;
      LinearLayout layoutSignature = rootView.findViewById(id);
      if (layoutSignature == null) {
        break missingId;
      }

      // The four text views are looked up after all the rows, so a layout missing both a row and a
      // text view reports the row.
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, and the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityInformationBinding((RelativeLayout) rootView, btnLoginout, ivHead,
          layoutHead, layoutNickname, layoutPhone, layoutSex, layoutSignature, tvNickname, tvPhone,
          tvSex, tvSignature);
    }
    // Turns the numeric id into a readable name such as "com.sellelor.poemhall:id/tvSex" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
