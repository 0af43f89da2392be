/*
 * Binds a common content view layout that has three LinearLayout sections under a LinearLayout
 * root: a title bar, an info area and a content area. inflate builds the tree and passes it to
 * bind. bind resolves all three sections before building the binding, so each section field is
 * non-null whenever an instance exists. Callers can then fill each container through its field.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;

public final class LayoutCommonContentviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContentView;

  @NonNull
  public final LinearLayout layoutInfoView;

  @NonNull
  public final LinearLayout layoutTitlebar;

  private LayoutCommonContentviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContentView, @NonNull LinearLayout layoutInfoView,
      @NonNull LinearLayout layoutTitlebar) {
    this.rootView = rootView;
    this.layoutContentView = layoutContentView;
    this.layoutInfoView = layoutInfoView;
    this.layoutTitlebar = layoutTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonContentviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonContentviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and parent is used only for layout params. addView runs
    // only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_contentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonContentviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in this order: layoutContentView, then layoutInfoView, then layoutTitlebar. The
    // id left in place when the block breaks names the first section that is missing.
    missingId: {
      id = R.id.layoutContentView;
      // All three sections and the root are LinearLayouts, so a wrong-id match still passes the
      // implicit cast; the lookup only catches ids that are missing.
      LinearLayout layoutContentView = rootView.findViewById(id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layoutInfoView;
      LinearLayout layoutInfoView = rootView.findViewById(id);
      if (layoutInfoView == null) {
        break missingId;
      }

      id = R.id.layoutTitlebar;
      LinearLayout layoutTitlebar = rootView.findViewById(id);
      if (layoutTitlebar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so this binding fails with ClassCastException on a tree
      // whose top element is another type.
      return new LayoutCommonContentviewBinding((LinearLayout) rootView, layoutContentView,
          layoutInfoView, layoutTitlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message gives the full resource name of the missing section. This makes it
    // easier to trace a layout that has lost one of its ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
