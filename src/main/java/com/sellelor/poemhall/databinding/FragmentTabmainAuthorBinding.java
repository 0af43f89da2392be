/*
 * Binds fragment_tabmain_author, a LinearLayout root with two ListViews, lvMainCategory and
 * lvSecondCategory, and a TextView textSearch. Callers get an instance from either inflate
 * overload, or from bind on an existing view. bind checks the three ids in order and, before
 * anything is constructed, throws an exception naming the first absent one. The fields are final,
 * so the references stay fixed to the tree that was bound.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class FragmentTabmainAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvMainCategory;

  @NonNull
  public final ListView lvSecondCategory;

  @NonNull
  public final TextView textSearch;

  /**
   * Private: bind is its sole caller and passes only views that passed their null checks.
   */
  private FragmentTabmainAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvMainCategory, @NonNull ListView lvSecondCategory,
      @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.lvMainCategory = lvMainCategory;
    this.lvSecondCategory = lvSecondCategory;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabmainAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabmainAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view. If attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tabmain_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabmainAuthorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run lvMainCategory, lvSecondCategory, then textSearch. A null at any step skips the
    // rest and falls through to the throw, so with both lists missing the message names
    // lvMainCategory.
    missingId: {
      id = R.id.lvMainCategory;
      ListView lvMainCategory = rootView.findViewById(R.id.lvMainCategory);
      if (lvMainCategory == null) {
        break missingId;
      }

      id = R.id.lvSecondCategory;
      ListView lvSecondCategory = rootView.findViewById(R.id.lvSecondCategory);
      if (lvSecondCategory == null) {
        break missingId;
      }

      id = R.id.textSearch;
      TextView textSearch = rootView.findViewById(R.id.textSearch);
      if (textSearch == null) {
        break missingId;
      }

      return new FragmentTabmainAuthorBinding((LinearLayout) rootView, lvMainCategory,
          lvSecondCategory, textSearch);
    }
    // Turns the recorded int id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
