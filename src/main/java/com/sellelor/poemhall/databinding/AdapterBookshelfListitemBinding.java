/*
 * Binds one bookshelf list row: an image view plus three text views for author, name and state,
 * under a LinearLayout root. The inflate overloads read the row layout and pass its root to bind,
 * which resolves the four children by id in declaration order. A binding is returned only when all
 * four are found; otherwise bind throws naming the first missing id.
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

public final class AdapterBookshelfListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookState;

  private AdapterBookshelfListitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull TextView tvBookAuthor, @NonNull TextView tvBookName,
      @NonNull TextView tvBookState) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvBookState = tvBookState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookshelfListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookshelfListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row root is created with parent used only as a source of layout parameters. Any
    // attachment happens through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_bookshelf_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookshelfListitemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported by name.
    int id;
    // Lookups run ivUserHead, tvBookAuthor, tvBookName, tvBookState. If, say, tvBookName is
    // missing, id holds its value at the break and tvBookState is never looked up.
    missingId: {
      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvBookAuthor;
      TextView tvBookAuthor = rootView.findViewById(id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookState;
      TextView tvBookState = rootView.findViewById(id);
      if (tvBookState == null) {
        break missingId;
      }

      // Every reference passed here is non-null, which is what lets the fields carry @NonNull.
      return new AdapterBookshelfListitemBinding((LinearLayout) rootView, ivUserHead, tvBookAuthor,
          tvBookName, tvBookState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
