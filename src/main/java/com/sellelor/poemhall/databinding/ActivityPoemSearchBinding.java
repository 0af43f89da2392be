/*
 * Wraps the poem search layout: a LinearLayout root holding a FrameLayout found by the id
 * poem_list_container. Inflation always goes through bind, which either returns a binding with
 * both views or throws naming the missing id.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityPoemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout poemListContainer;

  private ActivityPoemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout poemListContainer) {
    this.rootView = rootView;
    this.poemListContainer = poemListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachment, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poem_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.poem_list_container;
      FrameLayout poemListContainer = rootView.findViewById(id);
      if (poemListContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup succeeded, so a missing
      // container is reported before a wrong root type would be.
      return new ActivityPoemSearchBinding((LinearLayout) rootView, poemListContainer);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
