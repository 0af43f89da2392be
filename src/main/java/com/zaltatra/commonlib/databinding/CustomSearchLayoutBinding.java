/*
 * Binds a search layout under a RelativeLayout root. It exposes a search button, a ClearEditText
 * input, two LinearLayout sections and a tip TextView. inflate builds the tree and hands it to
 * bind. bind finds all five children by id before the private constructor runs, so each public
 * field is always set once a binding exists. getRoot returns the same RelativeLayout that was
 * checked and cast in bind.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;
import com.zaltatra.commonlib.widget.ClearEditText;

public final class CustomSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  /**
   * ClearEditText is the library's own widget class, so the layout must declare that exact type at
   * etSearchContent; findViewById returns it through an unchecked generic cast.
   */
  @NonNull
  public final ClearEditText etSearchContent;

  /**
   * The two LinearLayout fields hold the search content section and the tip section, which are
   * looked up as separate ids.
   */
  @NonNull
  public final LinearLayout searchContentLayout;

  @NonNull
  public final LinearLayout searchTipLayout;

  @NonNull
  public final TextView tvSearchTip;

  private CustomSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull ClearEditText etSearchContent, @NonNull LinearLayout searchContentLayout,
      @NonNull LinearLayout searchTipLayout, @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearchContent = etSearchContent;
    this.searchContentLayout = searchContentLayout;
    this.searchTipLayout = searchTipLayout;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only uses parent for layout params. Attaching is left
    // to the addView below, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Five lookups run in order, from btnSearch to tvSearchTip. The first null result jumps out
    // with id still set to that lookup, so only the earliest missing view is reported.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      // If the view at this id is not a ClearEditText, the generic assignment fails with
      // ClassCastException rather than the null branch.
      ClearEditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.searchContentLayout;
      LinearLayout searchContentLayout = rootView.findViewById(id);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.searchTipLayout;
      LinearLayout searchTipLayout = rootView.findViewById(id);
      if (searchTipLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchTip;
      TextView tvSearchTip = rootView.findViewById(id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fixes the type of the root: inflating any other root
      // element fails here.
      return new CustomSearchLayoutBinding((RelativeLayout) rootView, btnSearch, etSearchContent,
          searchContentLayout, searchTipLayout, tvSearchTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
