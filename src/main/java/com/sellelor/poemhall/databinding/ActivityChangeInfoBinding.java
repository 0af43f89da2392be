/*
 * Wraps the activity_change_info layout in an object that exposes each of its views as a final
 * field: a LinearLayout root holding an EditText, an ImageButton, a RelativeLayout and three
 * TextViews. Callers get an instance either from inflate, which creates the views, or from bind,
 * which works on a tree already built. Both routes end in the same ordered lookup. The fields
 * refer to the live views, so changes made through them show up directly on screen.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityChangeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibLeftBack;

  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangeInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageButton ibLeftBack, @NonNull RelativeLayout titlebarLayout,
      @NonNull TextView tvCharCount, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ibLeftBack = ibLeftBack;
    this.titlebarLayout = titlebarLayout;
    this.tvCharCount = tvCharCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the new tree has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ibLeftBack;
      ImageButton ibLeftBack = rootView.findViewById(id);
      if (ibLeftBack == null) {
        break missingId;
      }

      // The id resource is titlebar_layout while the field is titlebarLayout; the view found for
      // this id must be a RelativeLayout, or the assignment throws ClassCastException.
      id = R.id.titlebar_layout;
      RelativeLayout titlebarLayout = rootView.findViewById(id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.tvCharCount;
      TextView tvCharCount = rootView.findViewById(id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so the constructor never receives a
      // null view.
      return new ActivityChangeInfoBinding((LinearLayout) rootView, etInput, ibLeftBack,
          titlebarLayout, tvCharCount, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never need to check its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
