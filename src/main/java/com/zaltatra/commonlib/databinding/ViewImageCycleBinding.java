/*
 * Binds the view_image_cycle layout, rooted in a RelativeLayout, to a FrameLayout, a LinearLayout
 * and a TextView found by id. Both inflate methods route through bind. bind looks up
 * fl_image_cycle, ll_indication_group and tv_text in that order and throws NullPointerException
 * naming the first one absent. The binding holds only final references fixed at construction.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class ViewImageCycleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImageCycle;

  @NonNull
  public final LinearLayout llIndicationGroup;

  @NonNull
  public final TextView tvText;

  private ViewImageCycleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flImageCycle,
      @NonNull LinearLayout llIndicationGroup, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flImageCycle = flImageCycle;
    this.llIndicationGroup = llIndicationGroup;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate returns the layout's root so bind can cast it. Attaching is done
    // separately and assumes parent is non-null.
    View root = inflater.inflate(R.layout.view_image_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageCycleBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id set to the failed lookup. For example, a tree with
    // fl_image_cycle but no ll_indication_group reports ll_indication_group.
    missingId: {
      id = R.id.fl_image_cycle;
      FrameLayout flImageCycle = rootView.findViewById(id);
      if (flImageCycle == null) {
        break missingId;
      }

      id = R.id.ll_indication_group;
      LinearLayout llIndicationGroup = rootView.findViewById(id);
      if (llIndicationGroup == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast happens last, so missing children are reported before a wrongly typed root
      // is.
      return new ViewImageCycleBinding((RelativeLayout) rootView, flImageCycle, llIndicationGroup,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
