/*
 * Binds the simple detail layout, a LinearLayout root, to fifteen typed views: two buttons, six
 * LinearLayout sections and seven TextViews. Creation always passes through bind, which resolves
 * the views in a fixed order. It either returns a complete binding with final fields or throws
 * naming the first missing id. The two inflate overloads differ only in whether a parent is
 * supplied and whether the root is attached to it.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivitySimpleDetailBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot; every public field is found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final LinearLayout layoutBottomAction;

  @NonNull
  public final LinearLayout layoutGSC;

  @NonNull
  public final LinearLayout layoutGscAnnotation;

  @NonNull
  public final LinearLayout layoutGscBackDrop;

  @NonNull
  public final LinearLayout layoutGscTranslation;

  @NonNull
  public final LinearLayout layoutYuLu;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGscAnnotation;

  @NonNull
  public final TextView tvGscBackDrop;

  @NonNull
  public final TextView tvGscPoem;

  @NonNull
  public final TextView tvGscTitle;

  @NonNull
  public final TextView tvGscTranslation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only source of instances is bind, which passes only views it has checked for
   * null.
   */
  private ActivitySimpleDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPre, @NonNull LinearLayout layoutBottomAction,
      @NonNull LinearLayout layoutGSC, @NonNull LinearLayout layoutGscAnnotation,
      @NonNull LinearLayout layoutGscBackDrop, @NonNull LinearLayout layoutGscTranslation,
      @NonNull LinearLayout layoutYuLu, @NonNull TextView tvDesc,
      @NonNull TextView tvGscAnnotation, @NonNull TextView tvGscBackDrop,
      @NonNull TextView tvGscPoem, @NonNull TextView tvGscTitle,
      @NonNull TextView tvGscTranslation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.layoutBottomAction = layoutBottomAction;
    this.layoutGSC = layoutGSC;
    this.layoutGscAnnotation = layoutGscAnnotation;
    this.layoutGscBackDrop = layoutGscBackDrop;
    this.layoutGscTranslation = layoutGscTranslation;
    this.layoutYuLu = layoutYuLu;
    this.tvDesc = tvDesc;
    this.tvGscAnnotation = tvGscAnnotation;
    this.tvGscBackDrop = tvGscBackDrop;
    this.tvGscPoem = tvGscPoem;
    this.tvGscTitle = tvGscTitle;
    this.tvGscTranslation = tvGscTranslation;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call; the covariant LinearLayout type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout_ attributes have no container to produce layout params
   * from at this point.
   */
  @NonNull
  public static ActivitySimpleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the layout root rather than parent; that root
   * is what bind must receive.
   */
  @NonNull
  public static ActivitySimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_detail, parent, false);
    // Attachment is done here instead, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each assignment to id comes before its lookup, so when a break happens id still names the
    // failed lookup and the remaining views are skipped.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPre;
      Button btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.layoutBottomAction;
      LinearLayout layoutBottomAction = rootView.findViewById(id);
      if (layoutBottomAction == null) {
        break missingId;
      }

      id = R.id.layoutGSC;
      LinearLayout layoutGSC = rootView.findViewById(id);
      if (layoutGSC == null) {
        break missingId;
      }

      id = R.id.layoutGscAnnotation;
      LinearLayout layoutGscAnnotation = rootView.findViewById(id);
      if (layoutGscAnnotation == null) {
        break missingId;
      }

      id = R.id.layoutGscBackDrop;
      LinearLayout layoutGscBackDrop = rootView.findViewById(id);
      if (layoutGscBackDrop == null) {
        break missingId;
      }

      id = R.id.layoutGscTranslation;
      LinearLayout layoutGscTranslation = rootView.findViewById(id);
      if (layoutGscTranslation == null) {
        break missingId;
      }

      // Example: if layoutYuLu is absent, the seven lookups above succeed, id becomes
      // R.id.layoutYuLu, and the null result breaks out before tvDesc is searched.
      id = R.id.layoutYuLu;
      LinearLayout layoutYuLu = rootView.findViewById(id);
      if (layoutYuLu == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGscAnnotation;
      TextView tvGscAnnotation = rootView.findViewById(id);
      if (tvGscAnnotation == null) {
        break missingId;
      }

      id = R.id.tvGscBackDrop;
      TextView tvGscBackDrop = rootView.findViewById(id);
      if (tvGscBackDrop == null) {
        break missingId;
      }

      id = R.id.tvGscPoem;
      TextView tvGscPoem = rootView.findViewById(id);
      if (tvGscPoem == null) {
        break missingId;
      }

      id = R.id.tvGscTitle;
      TextView tvGscTitle = rootView.findViewById(id);
      if (tvGscTitle == null) {
        break missingId;
      }

      id = R.id.tvGscTranslation;
      TextView tvGscTranslation = rootView.findViewById(id);
      if (tvGscTranslation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivitySimpleDetailBinding((LinearLayout) rootView, btnNext, btnPre,
          layoutBottomAction, layoutGSC, layoutGscAnnotation, layoutGscBackDrop,
          layoutGscTranslation, layoutYuLu, tvDesc, tvGscAnnotation, tvGscBackDrop, tvGscPoem,
          tvGscTitle, tvGscTranslation, tvTitle);
    }
    // Maps the numeric id to its resource name so the thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
