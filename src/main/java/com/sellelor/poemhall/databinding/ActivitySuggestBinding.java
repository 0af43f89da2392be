/*
 * Binds the suggestion form layout: a submit button, an edit field and a type label under a
 * LinearLayout root. inflate reads the layout resource and passes the root to bind. bind looks up
 * each required child by id in a fixed order, and either returns a binding holding them all or
 * throws naming the first id it could not find.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editSuggest;

  @NonNull
  public final TextView suggestType;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editSuggest, @NonNull TextView suggestType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editSuggest = editSuggest;
    this.suggestType = suggestType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so parent only supplies
    // layout parameters and attachment depends on attachToParent. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if btnSubmit
    // is found but editSuggest is not, the message names editSuggest and suggestType is never
    // searched.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editSuggest;
      EditText editSuggest = rootView.findViewById(id);
      if (editSuggest == null) {
        break missingId;
      }

      id = R.id.suggestType;
      TextView suggestType = rootView.findViewById(id);
      if (suggestType == null) {
        break missingId;
      }

      return new ActivitySuggestBinding((LinearLayout) rootView, btnSubmit, editSuggest,
          suggestType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
