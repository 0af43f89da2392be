/*
 * Holds the views of the dialog_weixin_share layout as final fields so callers skip repeated
 * lookups. Both inflate overloads build the tree and pass it to bind. bind finds each required
 * child by ID, fails on the first one absent, and hands the views to the private constructor; it
 * also works on a tree inflated elsewhere.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class DialogWeixinShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as content, since bind uses the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout itemFriend;

  @NonNull
  public final LinearLayout itemFriendCircle;

  @NonNull
  public final LinearLayout layoutWechatBottom;

  @NonNull
  public final ImageView qrcode;

  private DialogWeixinShareBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull TextView btnCopy, @NonNull LinearLayout content, @NonNull LinearLayout itemFriend,
      @NonNull LinearLayout itemFriendCircle, @NonNull LinearLayout layoutWechatBottom,
      @NonNull ImageView qrcode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.content = content;
    this.itemFriend = itemFriend;
    this.itemFriendCircle = itemFriendCircle;
    this.layoutWechatBottom = layoutWechatBottom;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeixinShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeixinShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_weixin_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeixinShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so a break leaves it naming the view that came back null;
    // lookups run in this order and only the first missing one is reported.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      // This is not a lookup: content is the root itself, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.item_friend;
      LinearLayout itemFriend = rootView.findViewById(id);
      if (itemFriend == null) {
        break missingId;
      }

      id = R.id.item_friend_circle;
      LinearLayout itemFriendCircle = rootView.findViewById(id);
      if (itemFriendCircle == null) {
        break missingId;
      }

      id = R.id.layoutWechatBottom;
      LinearLayout layoutWechatBottom = rootView.findViewById(id);
      if (layoutWechatBottom == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      return new DialogWeixinShareBinding((LinearLayout) rootView, btnCancel, btnCopy, content,
          itemFriend, itemFriendCircle, layoutWechatBottom, qrcode);
    }
    // If btn_copy were absent, id would still equal R.id.btn_copy, and the message would end with
    // its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
