/*
 * Binds the simplehud layout to typed fields: the LinearLayout root, which doubles as
 * dlgLayoutContainer, two ImageViews and a message TextView. inflate builds the view tree
 * detached, attaches it only on request and hands it to bind. bind resolves the three child ids in
 * order and throws NullPointerException with the resource name of the first one missing. Otherwise
 * the returned binding keeps the found views in final fields.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class SimplehudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dlgLayoutContainer;

  @NonNull
  public final ImageView simplehudIcon;

  @NonNull
  public final ImageView simplehudImage;

  @NonNull
  public final TextView simplehudMessage;

  private SimplehudBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dlgLayoutContainer, @NonNull ImageView simplehudIcon,
      @NonNull ImageView simplehudImage, @NonNull TextView simplehudMessage) {
    this.rootView = rootView;
    this.dlgLayoutContainer = dlgLayoutContainer;
    this.simplehudIcon = simplehudIcon;
    this.simplehudImage = simplehudImage;
    this.simplehudMessage = simplehudMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplehudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplehudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simplehud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplehudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so this cast runs before any lookup. A root that is not
      // a LinearLayout fails with ClassCastException even when every child is present.
      LinearLayout dlgLayoutContainer = (LinearLayout) rootView;

      id = R.id.simplehud_icon;
      ImageView simplehudIcon = rootView.findViewById(id);
      if (simplehudIcon == null) {
        break missingId;
      }

      id = R.id.simplehud_image;
      ImageView simplehudImage = rootView.findViewById(id);
      if (simplehudImage == null) {
        break missingId;
      }

      id = R.id.simplehud_message;
      TextView simplehudMessage = rootView.findViewById(id);
      if (simplehudMessage == null) {
        break missingId;
      }

      return new SimplehudBinding((LinearLayout) rootView, dlgLayoutContainer, simplehudIcon,
          simplehudImage, simplehudMessage);
    }
    // id still holds the id of the failed lookup, so the message names that view. For example, it
    // is R.id.simplehud_image when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
