/*
 * Binds the msg_shortcut_item layout, whose root is a LinearLayout, to typed fields for its count,
 * icon, name, remove button, time and title views. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated view to bind, and both paths end in bind.
 * bind looks up each id in a fixed order, count first and title last, and stops at the first one
 * it cannot find. The root also serves as the item field, so item and getRoot return the same
 * object.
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

public final class MsgShortcutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MsgShortcutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView icon, @NonNull LinearLayout item, @NonNull TextView name,
      @NonNull TextView removeBtn, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.item = item;
    this.name = name;
    this.removeBtn = removeBtn;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgShortcutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so the root gets layout params suited to it. Passing false
    // keeps the return value the layout's own root instead of the parent, which is what bind
    // needs. If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.msg_shortcut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgShortcutItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the last id tried, so the message names the first missing view.
    // For example, a layout without count reports package:id/count.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      LinearLayout item = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeBtn = rootView.findViewById(id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MsgShortcutItemBinding((LinearLayout) rootView, count, icon, item, name,
          removeBtn, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
