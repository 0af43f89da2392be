/*
 * Wraps a waiting layout whose RelativeLayout root holds one ImageView, which is exposed as a
 * field. inflate builds the tree and passes it to bind. bind can also take a tree that already
 * exists. It checks that the image is present before the binding is constructed, so a built
 * binding always carries both views.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class CommonWaitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView waiting;

  private CommonWaitingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView waiting) {
    this.rootView = rootView;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root gets the parent's layout params without
    // being added; adding is done only by addView when attachToParent is true, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.common_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWaitingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.waiting;
      // The lookup searches the whole tree under rootView, so the image may sit at any depth, not
      // only as a direct child.
      ImageView waiting = rootView.findViewById(id);
      if (waiting == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout, or this cast throws ClassCastException before
      // any binding exists.
      return new CommonWaitingBinding((RelativeLayout) rootView, waiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, so id always holds the one lookup that failed, and the
    // message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
