/*
 * Wraps a single big image layout: a RelativeLayout root that holds one PhotoView from the
 * library's photoview package. inflate builds the tree and passes it to bind. bind checks the
 * PhotoView is present and then constructs the binding, so bigImage is always set on any instance
 * a caller receives.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;
import com.zaltatra.commonlib.widget.photoview.PhotoView;

public final class FragmentSingleBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PhotoView, so the element at bigImage in the layout must be that class or a subclass,
   * or the lookup's implicit cast fails.
   */
  @NonNull
  public final PhotoView bigImage;

  private FragmentSingleBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView bigImage) {
    this.rootView = rootView;
    this.bigImage = bigImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached, with parent used only for layout params. The addView call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleBigImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.bigImage;
      PhotoView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so another root type fails with ClassCastException,
      // not the missing-view message.
      return new FragmentSingleBigImageBinding((RelativeLayout) rootView, bigImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
