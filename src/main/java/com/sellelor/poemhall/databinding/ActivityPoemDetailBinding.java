/*
 * Binds the poem detail layout, whose root is a ScrollView, to typed fields so callers reach its
 * four LinearLayout sections and seven TextViews without repeated lookups. Both inflate overloads
 * end in bind, which resolves the children by id in a fixed order. It either returns a fully
 * populated binding or throws naming the first absent id. The constructor is private, so instances
 * come only from these static factories, and every field is final.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;

public final class ActivityPoemDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; every public field below
   * is a descendant found from it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutGscAnnotation;

  @NonNull
  public final LinearLayout layoutGscAppreciate;

  @NonNull
  public final LinearLayout layoutGscBackDrop;

  @NonNull
  public final LinearLayout layoutGscTranslation;

  @NonNull
  public final TextView tvGscAnnotation;

  @NonNull
  public final TextView tvGscAppreciate;

  @NonNull
  public final TextView tvGscAuthor;

  @NonNull
  public final TextView tvGscBackDrop;

  @NonNull
  public final TextView tvGscPoem;

  @NonNull
  public final TextView tvGscTitle;

  @NonNull
  public final TextView tvGscTranslation;

  /**
   * Private so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityPoemDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutGscAnnotation, @NonNull LinearLayout layoutGscAppreciate,
      @NonNull LinearLayout layoutGscBackDrop, @NonNull LinearLayout layoutGscTranslation,
      @NonNull TextView tvGscAnnotation, @NonNull TextView tvGscAppreciate,
      @NonNull TextView tvGscAuthor, @NonNull TextView tvGscBackDrop, @NonNull TextView tvGscPoem,
      @NonNull TextView tvGscTitle, @NonNull TextView tvGscTranslation) {
    this.rootView = rootView;
    this.layoutGscAnnotation = layoutGscAnnotation;
    this.layoutGscAppreciate = layoutGscAppreciate;
    this.layoutGscBackDrop = layoutGscBackDrop;
    this.layoutGscTranslation = layoutGscTranslation;
    this.tvGscAnnotation = tvGscAnnotation;
    this.tvGscAppreciate = tvGscAppreciate;
    this.tvGscAuthor = tvGscAuthor;
    this.tvGscBackDrop = tvGscBackDrop;
    this.tvGscPoem = tvGscPoem;
    this.tvGscTitle = tvGscTitle;
    this.tvGscTranslation = tvGscTranslation;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element have no container
   * to produce layout params from at this point.
   */
  @NonNull
  public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching layout params, and always with
   * attachToRoot false: that makes inflate return the layout root rather than the parent, which
   * bind needs. Attachment, when requested, happens separately, so a true flag requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is reassigned just before each lookup, so at any break it still holds the id whose lookup
    // returned null, and views after that point are never searched.
    missingId: {
      id = R.id.layoutGscAnnotation;
      LinearLayout layoutGscAnnotation = rootView.findViewById(id);
      if (layoutGscAnnotation == null) {
        break missingId;
      }

      id = R.id.layoutGscAppreciate;
      LinearLayout layoutGscAppreciate = rootView.findViewById(id);
      if (layoutGscAppreciate == null) {
        break missingId;
      }

      id = R.id.layoutGscBackDrop;
      LinearLayout layoutGscBackDrop = rootView.findViewById(id);
      if (layoutGscBackDrop == null) {
        break missingId;
      }

      id = R.id.layoutGscTranslation;
      LinearLayout layoutGscTranslation = rootView.findViewById(id);
      if (layoutGscTranslation == null) {
        break missingId;
      }

      id = R.id.tvGscAnnotation;
      TextView tvGscAnnotation = rootView.findViewById(id);
      if (tvGscAnnotation == null) {
        break missingId;
      }

      id = R.id.tvGscAppreciate;
      TextView tvGscAppreciate = rootView.findViewById(id);
      if (tvGscAppreciate == null) {
        break missingId;
      }

      // Example: if the layout lacks tvGscAuthor, the six lookups above succeed, id becomes
      // R.id.tvGscAuthor, findViewById returns null and control jumps to the message below.
      id = R.id.tvGscAuthor;
      TextView tvGscAuthor = rootView.findViewById(id);
      if (tvGscAuthor == null) {
        break missingId;
      }

      id = R.id.tvGscBackDrop;
      TextView tvGscBackDrop = rootView.findViewById(id);
      if (tvGscBackDrop == null) {
        break missingId;
      }

      id = R.id.tvGscPoem;
      TextView tvGscPoem = rootView.findViewById(id);
      if (tvGscPoem == null) {
        break missingId;
      }

      id = R.id.tvGscTitle;
      TextView tvGscTitle = rootView.findViewById(id);
      if (tvGscTitle == null) {
        break missingId;
      }

      id = R.id.tvGscTranslation;
      TextView tvGscTranslation = rootView.findViewById(id);
      if (tvGscTranslation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout root is a
      // ScrollView and throws ClassCastException otherwise.
      return new ActivityPoemDetailBinding((ScrollView) rootView, layoutGscAnnotation,
          layoutGscAppreciate, layoutGscBackDrop, layoutGscTranslation, tvGscAnnotation,
          tvGscAppreciate, tvGscAuthor, tvGscBackDrop, tvGscPoem, tvGscTitle, tvGscTranslation);
    }
    // Converts the numeric id back to its resource name so the exception message names the view
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
