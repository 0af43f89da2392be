/*
 * Binds the title_bar layout, rooted in a RelativeLayout, to fields for a left back button, two
 * right-side menu ImageButtons and a middle title TextView. Callers reach bind either directly
 * with an existing view or through inflate, which inflates the layout detached and optionally adds
 * it to a parent. bind looks up the three buttons, then the title, and reports the first missing
 * id by resource name through NullPointerException. titlebarLayout and getRoot return the same
 * RelativeLayout.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibLeftBack;

  @NonNull
  public final ImageButton ibRightSecondMenu;

  @NonNull
  public final ImageButton ibRigthFirstMenu;

  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final TextView titlebarMidtitle;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibLeftBack,
      @NonNull ImageButton ibRightSecondMenu, @NonNull ImageButton ibRigthFirstMenu,
      @NonNull RelativeLayout titlebarLayout, @NonNull TextView titlebarMidtitle) {
    this.rootView = rootView;
    this.ibLeftBack = ibLeftBack;
    this.ibRightSecondMenu = ibRightSecondMenu;
    this.ibRigthFirstMenu = ibRigthFirstMenu;
    this.titlebarLayout = titlebarLayout;
    this.titlebarMidtitle = titlebarMidtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, which bind expects.
    // Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ibLeftBack;
      // findViewById matches the root and any descendant. The assignment throws ClassCastException if
      // the id belongs to another view type.
      ImageButton ibLeftBack = rootView.findViewById(id);
      if (ibLeftBack == null) {
        break missingId;
      }

      id = R.id.ibRightSecondMenu;
      ImageButton ibRightSecondMenu = rootView.findViewById(id);
      if (ibRightSecondMenu == null) {
        break missingId;
      }

      id = R.id.ibRigthFirstMenu;
      ImageButton ibRigthFirstMenu = rootView.findViewById(id);
      if (ibRigthFirstMenu == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so the same cast repeated in the constructor
      // call below yields the same object.
      RelativeLayout titlebarLayout = (RelativeLayout) rootView;

      id = R.id.titlebar_midtitle;
      TextView titlebarMidtitle = rootView.findViewById(id);
      if (titlebarMidtitle == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, ibLeftBack, ibRightSecondMenu,
          ibRigthFirstMenu, titlebarLayout, titlebarMidtitle);
    }
    // Reached only through a break. For a layout lacking ibRigthFirstMenu, the text ends in the
    // resource name id/ibRigthFirstMenu prefixed by its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
