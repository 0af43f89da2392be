/*
 * Binds a grid password layout that is inflated directly into a caller's ViewGroup instead of as a
 * standalone tree. It has one inflate overload, which needs a parent, and it then binds against
 * that parent. As a result the binding's root is the caller's container, and the one exposed field
 * is an ImeDelBugFixedEditText from an external library.
 */
package com.zaltatra.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;
import com.jungly.gridpasswordview.imebugfixer.ImeDelBugFixedEditText;

public final class GridpasswordviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImeDelBugFixedEditText inputView;

  private GridpasswordviewBinding(@NonNull View rootView,
      @NonNull ImeDelBugFixedEditText inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridpasswordviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check turns a null
    // parent into a NullPointerException named "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent straight away, so no
    // separate addView step exists here.
    inflater.inflate(R.layout.gridpasswordview, parent);
    // bind receives the parent, not the inflated root, so inputView is searched for among all of
    // the parent's descendants, and getRoot later returns that parent.
    return bind(parent);
  }

  @NonNull
  public static GridpasswordviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.inputView;
      ImeDelBugFixedEditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type can serve as the container.
      return new GridpasswordviewBinding(rootView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
