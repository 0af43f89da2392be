/*
 * Gives typed access to the ten child views of the activity_chengyu_detail layout under its
 * LinearLayout root: two Buttons, three LinearLayouts and five TextViews. Each inflate overload
 * builds the tree and delegates to bind. bind checks the ten ids one at a time in the order the
 * fields are declared. It constructs the binding only after every one is found. The object holds
 * references only and does no work after bind returns.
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

public final class ActivityChengyuDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final LinearLayout layoutGscAnnotation;

  @NonNull
  public final LinearLayout layoutGscBackDrop;

  @NonNull
  public final LinearLayout layoutGscTranslation;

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

  /**
   * Argument order must match the order in bind's return statement; each view parameter shares its
   * type with others, so a swap would still compile.
   */
  private ActivityChengyuDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPre, @NonNull LinearLayout layoutGscAnnotation,
      @NonNull LinearLayout layoutGscBackDrop, @NonNull LinearLayout layoutGscTranslation,
      @NonNull TextView tvGscAnnotation, @NonNull TextView tvGscBackDrop,
      @NonNull TextView tvGscPoem, @NonNull TextView tvGscTitle,
      @NonNull TextView tvGscTranslation) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.layoutGscAnnotation = layoutGscAnnotation;
    this.layoutGscBackDrop = layoutGscBackDrop;
    this.layoutGscTranslation = layoutGscTranslation;
    this.tvGscAnnotation = tvGscAnnotation;
    this.tvGscBackDrop = tvGscBackDrop;
    this.tvGscPoem = tvGscPoem;
    this.tvGscTitle = tvGscTitle;
    this.tvGscTranslation = tvGscTranslation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChengyuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout_ attributes are not turned into LayoutParams
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChengyuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means bind always receives the tree's own root, not
    // the parent, which the LinearLayout cast needs.
    View root = inflater.inflate(R.layout.activity_chengyu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChengyuDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup walks the tree from the root; doing all ten once here lets callers reuse the
      // fields instead of searching again.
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

      // The root is cast, not looked up, so bind assumes the view it was given is this layout's
      // LinearLayout root and throws ClassCastException for any other type.
      return new ActivityChengyuDetailBinding((LinearLayout) rootView, btnNext, btnPre,
          layoutGscAnnotation, layoutGscBackDrop, layoutGscTranslation, tvGscAnnotation, tvGscBackDrop,
          tvGscPoem, tvGscTitle, tvGscTranslation);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. E.g.
    // if only tvGscTitle is absent, the eight lookups before it succeed, id still holds that
    // view's id, and the message ends with its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
