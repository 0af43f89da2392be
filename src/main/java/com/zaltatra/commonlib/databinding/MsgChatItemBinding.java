/*
 * Binds the chat message item layout: a LinearLayout root and sixteen child views of ImageView,
 * TextView, RelativeLayout and LinearLayout types. Either inflate overload builds the tree and
 * calls bind. bind resolves each child by id in a fixed sequence and constructs the binding only
 * when all sixteen are present. The fields are public and final, so holders read the views
 * directly, and a binding does not change after it is created.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class MsgChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  /**
   * Unlike the other layoutN fields, layout3 is typed LinearLayout, so the view with that id must
   * be a LinearLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final TextView msg1;

  @NonNull
  public final TextView msg2;

  /**
   * msg4 and msg5 are ImageViews, while msg1 and msg2 are TextViews. The declared types must match
   * the views in the layout, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView msg4;

  @NonNull
  public final ImageView msg5;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView time3;

  /**
   * Arguments are positional and several share a type, so swapping two of the same type still
   * compiles but binds the wrong views. bind passes them in declaration order.
   */
  private MsgChatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView image3, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull RelativeLayout layout5, @NonNull TextView msg1, @NonNull TextView msg2,
      @NonNull ImageView msg4, @NonNull ImageView msg5, @NonNull TextView text3,
      @NonNull TextView time3) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.image3 = image3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg4 = msg4;
    this.msg5 = msg5;
    this.text3 = text3;
    this.time3 = time3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attachment is done by addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so the first missing view
    // ends the search. For example, if icon1 and icon2 exist but icon4 does not, the block breaks
    // there and the message names icon4 even if later views are absent too.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      RelativeLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      RelativeLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.msg1;
      TextView msg1 = rootView.findViewById(id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      TextView msg2 = rootView.findViewById(id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg4;
      ImageView msg4 = rootView.findViewById(id);
      if (msg4 == null) {
        break missingId;
      }

      id = R.id.msg5;
      ImageView msg5 = rootView.findViewById(id);
      if (msg5 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new MsgChatItemBinding((LinearLayout) rootView, icon1, icon2, icon4, icon5, image3,
          layout1, layout2, layout3, layout4, layout5, msg1, msg2, msg4, msg5, text3, time3);
    }
    // getResourceName turns the numeric id of the first missing view into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
