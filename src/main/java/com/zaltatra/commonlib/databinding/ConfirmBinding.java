/*
 * Binds a confirm layout that has a title, a message text and cancel and ok buttons under a
 * LinearLayout root. Callers build the tree with inflate, or pass an existing tree to bind. Either
 * way bind runs every lookup before the private constructor, so all four child fields are set
 * together or no binding is made.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class ConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button okBtn, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params. When
    // attachToParent is true, the addView below attaches the root, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The lookups run in this order: cancel_btn, ok_btn, text, title. The first one that returns
    // null ends the block. If ok_btn and title were both absent, the message would name only
    // ok_btn.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // These ids are shared resource names, so findViewById returns the first match in the tree;
      // a nested view with the same id could be bound instead of the intended one.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout, so a tree whose top element is
      // another type throws ClassCastException, not the missing-view error.
      return new ConfirmBinding((LinearLayout) rootView, cancelBtn, okBtn, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins the fixed prefix with the full resource name, for example a name
    // ending in id/ok_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
