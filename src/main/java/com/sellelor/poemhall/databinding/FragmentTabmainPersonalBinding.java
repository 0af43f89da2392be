/*
 * Holds typed references into fragment_tabmain_personal: an ImageView ivHead, two TextViews
 * tvNickName and tvDesc, and six LinearLayout sections such as layoutFavorite and layoutHistory.
 * The two inflate overloads create the tree and pass its root to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind resolves all nine ids in a fixed order, casts the
 * root to LinearLayout and calls the private constructor, so every public field is non-null once
 * an instance exists. A missing id ends in a NullPointerException naming it.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class FragmentTabmainPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSuggest;

  @NonNull
  public final LinearLayout layoutTextInfo;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickName;

  private FragmentTabmainPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayout layoutAbout,
      @NonNull LinearLayout layoutFavorite, @NonNull LinearLayout layoutHistory,
      @NonNull LinearLayout layoutSuggest, @NonNull LinearLayout layoutTextInfo,
      @NonNull LinearLayout layoutUserInfo, @NonNull TextView tvDesc,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutAbout = layoutAbout;
    this.layoutFavorite = layoutFavorite;
    this.layoutHistory = layoutHistory;
    this.layoutSuggest = layoutSuggest;
    this.layoutTextInfo = layoutTextInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.tvDesc = tvDesc;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabmainPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). No parent supplies LayoutParams, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabmainPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root. Adding it to the
    // parent is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tabmain_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabmainPersonalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The labeled block lets each null check jump straight to the error path. id is updated before
    // each lookup, so a break leaves it holding the failing id, e.g. layoutSuggest when the first
    // four views were found.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      LinearLayout layoutAbout = rootView.findViewById(R.id.layoutAbout);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      LinearLayout layoutFavorite = rootView.findViewById(R.id.layoutFavorite);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = rootView.findViewById(R.id.layoutHistory);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutSuggest;
      LinearLayout layoutSuggest = rootView.findViewById(R.id.layoutSuggest);
      if (layoutSuggest == null) {
        break missingId;
      }

      id = R.id.layoutTextInfo;
      LinearLayout layoutTextInfo = rootView.findViewById(R.id.layoutTextInfo);
      if (layoutTextInfo == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = rootView.findViewById(R.id.layoutUserInfo);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, which is
      // reached only after all nine lookups succeed.
      return new FragmentTabmainPersonalBinding((LinearLayout) rootView, ivHead, layoutAbout,
          layoutFavorite, layoutHistory, layoutSuggest, layoutTextInfo, layoutUserInfo, tvDesc,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
