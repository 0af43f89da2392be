/*
 * Binds the activity_about layout to typed fields: an ImageButton, a LinearLayout and three
 * TextViews, all under a RelativeLayout root. inflate creates the tree from that layout and passes
 * it to bind. bind can also be called directly on a tree that already exists. A missing child
 * stops bind with an exception rather than leaving a null field.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibLeftBack;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibLeftBack,
      @NonNull LinearLayout layoutProtocol, @NonNull TextView textVersion,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.ibLeftBack = ibLeftBack;
    this.layoutProtocol = layoutProtocol;
    this.textVersion = textVersion;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent; the caller must then attach getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build LayoutParams that match its type,
    // which is why it is passed even though attach is false.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ibLeftBack;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the tree.
      ImageButton ibLeftBack = rootView.findViewById(id);
      if (ibLeftBack == null) {
        break missingId;
      }

      id = R.id.layoutProtocol;
      LinearLayout layoutProtocol = rootView.findViewById(id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, ibLeftBack, layoutProtocol,
          textVersion, tvPrivacy, tvProtocol);
    }
    // id still holds the value set just before the failed lookup; e.g. with textVersion and
    // tvPrivacy both absent, the message names textVersion because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
