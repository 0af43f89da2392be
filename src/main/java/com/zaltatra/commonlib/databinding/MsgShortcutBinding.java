/*
 * Binds the msg_shortcut layout, a LinearLayout root containing a single ListView that bind
 * requires. inflate builds the tree, and bind looks up the list, casts the root and wraps both.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class MsgShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type. Java tells them apart by context, so this declaration
   * and the local variable of the same name in bind both compile.
   */
  @NonNull
  public final ListView ListView;

  private MsgShortcutBinding(@NonNull LinearLayout rootView, @NonNull ListView ListView) {
    this.rootView = rootView;
    this.ListView = ListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ListView;
      ListView ListView = rootView.findViewById(id);
      if (ListView == null) {
        break missingId;
      }

      return new MsgShortcutBinding((LinearLayout) rootView, ListView);
    }
    // Only the failed lookup reaches this point, with id still R.id.ListView, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
