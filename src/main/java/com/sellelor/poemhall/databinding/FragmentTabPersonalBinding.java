/*
 * Binds the fragment_tab_personal layout, rooted in a ScrollView, and exposes its image views,
 * layout groups and text views as final public fields. Creation always ends in bind. The inflate
 * overloads build the tree and pass it on, while bind looks up every child by ID in a fixed order.
 * It either throws on the first missing child or passes all of them, in that order, to the private
 * constructor. Because the fields are final and set only there, a binding never points at a
 * different tree; inflating again yields a new binding with new views.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class FragmentTabPersonalBinding implements ViewBinding {
  /**
   * This field is private, so the root is reached only through getRoot, which returns it typed as
   * ScrollView; bind sets it by casting the view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivCompanyArrow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutBindPhone;

  @NonNull
  public final RelativeLayout layoutCompany;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutGetMoeny;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutTextInfo;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutYaoqing;

  @NonNull
  public final LinearLayout layoutYaoqingMy;

  @NonNull
  public final TextView tvBankBind;

  @NonNull
  public final TextView tvCompanyTip;

  @NonNull
  public final TextView tvContractTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInvitationTip;

  @NonNull
  public final TextView tvMyBookshelf;

  @NonNull
  public final TextView tvMyNote;

  @NonNull
  public final TextView tvMyReward;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVip2;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * parameters follow the same order as the fields and the lookups.
   */
  private FragmentTabPersonalBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivCompanyArrow, @NonNull ImageView ivHead,
      @NonNull LinearLayout layoutBindPhone, @NonNull RelativeLayout layoutCompany,
      @NonNull LinearLayout layoutFavorite, @NonNull LinearLayout layoutFeedback,
      @NonNull RelativeLayout layoutFirst, @NonNull LinearLayout layoutGetMoeny,
      @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutSecond,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutTextInfo,
      @NonNull LinearLayout layoutUserInfo, @NonNull LinearLayout layoutYaoqing,
      @NonNull LinearLayout layoutYaoqingMy, @NonNull TextView tvBankBind,
      @NonNull TextView tvCompanyTip, @NonNull TextView tvContractTip, @NonNull TextView tvDesc,
      @NonNull TextView tvInvitationTip, @NonNull TextView tvMyBookshelf,
      @NonNull TextView tvMyNote, @NonNull TextView tvMyReward, @NonNull TextView tvNickName,
      @NonNull TextView tvPhoneTip, @NonNull TextView tvVip1, @NonNull TextView tvVip2) {
    this.rootView = rootView;
    this.ivCompanyArrow = ivCompanyArrow;
    this.ivHead = ivHead;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutCompany = layoutCompany;
    this.layoutFavorite = layoutFavorite;
    this.layoutFeedback = layoutFeedback;
    this.layoutFirst = layoutFirst;
    this.layoutGetMoeny = layoutGetMoeny;
    this.layoutHistory = layoutHistory;
    this.layoutSecond = layoutSecond;
    this.layoutSetting = layoutSetting;
    this.layoutTextInfo = layoutTextInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutYaoqing = layoutYaoqing;
    this.layoutYaoqingMy = layoutYaoqingMy;
    this.tvBankBind = tvBankBind;
    this.tvCompanyTip = tvCompanyTip;
    this.tvContractTip = tvContractTip;
    this.tvDesc = tvDesc;
    this.tvInvitationTip = tvInvitationTip;
    this.tvMyBookshelf = tvMyBookshelf;
    this.tvMyNote = tvMyNote;
    this.tvMyReward = tvMyReward;
    this.tvNickName = tvNickName;
    this.tvPhoneTip = tvPhoneTip;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's
    // layout attributes in the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only informs layout parameters; when
    // attachToParent is true the view is added afterwards with addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_tab_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so when a break leaves the block, id still
    // names the view that came back null.
    missingId: {
      id = R.id.ivCompanyArrow;
      ImageView ivCompanyArrow = rootView.findViewById(id);
      if (ivCompanyArrow == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutBindPhone;
      LinearLayout layoutBindPhone = rootView.findViewById(id);
      if (layoutBindPhone == null) {
        break missingId;
      }

      // layoutCompany and layoutFirst are RelativeLayouts while the other layout fields are
      // LinearLayouts; changing a container type in the XML without changing it here fails at this
      // assignment with ClassCastException.
      id = R.id.layoutCompany;
      RelativeLayout layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      LinearLayout layoutFavorite = rootView.findViewById(id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutFeedback;
      LinearLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      RelativeLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutGetMoeny;
      LinearLayout layoutGetMoeny = rootView.findViewById(id);
      if (layoutGetMoeny == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      LinearLayout layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      LinearLayout layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layoutTextInfo;
      LinearLayout layoutTextInfo = rootView.findViewById(id);
      if (layoutTextInfo == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layoutYaoqing;
      LinearLayout layoutYaoqing = rootView.findViewById(id);
      if (layoutYaoqing == null) {
        break missingId;
      }

      id = R.id.layoutYaoqingMy;
      LinearLayout layoutYaoqingMy = rootView.findViewById(id);
      if (layoutYaoqingMy == null) {
        break missingId;
      }

      id = R.id.tvBankBind;
      TextView tvBankBind = rootView.findViewById(id);
      if (tvBankBind == null) {
        break missingId;
      }

      id = R.id.tvCompanyTip;
      TextView tvCompanyTip = rootView.findViewById(id);
      if (tvCompanyTip == null) {
        break missingId;
      }

      id = R.id.tvContractTip;
      TextView tvContractTip = rootView.findViewById(id);
      if (tvContractTip == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInvitationTip;
      TextView tvInvitationTip = rootView.findViewById(id);
      if (tvInvitationTip == null) {
        break missingId;
      }

      // The three IDs from here on use snake case, while their fields are tvMyBookshelf, tvMyNote
      // and tvMyReward; search for the underscore form when tracing them to the layout.
      id = R.id.tv_my_bookshelf;
      TextView tvMyBookshelf = rootView.findViewById(id);
      if (tvMyBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_my_note;
      TextView tvMyNote = rootView.findViewById(id);
      if (tvMyNote == null) {
        break missingId;
      }

      id = R.id.tv_my_reward;
      TextView tvMyReward = rootView.findViewById(id);
      if (tvMyReward == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhoneTip;
      TextView tvPhoneTip = rootView.findViewById(id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tvVip1;
      TextView tvVip1 = rootView.findViewById(id);
      if (tvVip1 == null) {
        break missingId;
      }

      // This is the last lookup. If only tvVip2 is absent, every earlier lookup passes, id equals
      // R.id.tvVip2 at the break, and the message ends with a name such as
      // com.sellelor.poemhall:id/tvVip2.
      id = R.id.tvVip2;
      TextView tvVip2 = rootView.findViewById(id);
      if (tvVip2 == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded; the ScrollView cast makes bind
      // throw ClassCastException for a root of any other type, and the argument order must match
      // the constructor's parameter list.
      return new FragmentTabPersonalBinding((ScrollView) rootView, ivCompanyArrow, ivHead,
          layoutBindPhone, layoutCompany, layoutFavorite, layoutFeedback, layoutFirst,
          layoutGetMoeny, layoutHistory, layoutSecond, layoutSetting, layoutTextInfo,
          layoutUserInfo, layoutYaoqing, layoutYaoqingMy, tvBankBind, tvCompanyTip, tvContractTip,
          tvDesc, tvInvitationTip, tvMyBookshelf, tvMyNote, tvMyReward, tvNickName, tvPhoneTip,
          tvVip1, tvVip2);
    }
    // The message is built from the resource name rather than the raw int, so the failing view can
    // be found in the layout by its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
