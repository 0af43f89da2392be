/*
 * Binds the fragment_lexue layout, whose root is a ConstraintLayout, and exposes a
 * BannerViewPager, a CircleIndicator, an ImageView and a RecyclerView as final fields. Each
 * inflate overload ends in bind, which requires all four children and stops with an exception at
 * the first one missing.
 */
package com.sellelor.poemhall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.R;
import com.zhengsr.viewpagerlib.indicator.CircleIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public final class FragmentLexueBinding implements ViewBinding {
  /**
   * This field is private and typed as ConstraintLayout, so getRoot gives callers the concrete
   * root type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ImageView ivTopAdv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLexueBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull CircleIndicator circleIndicator,
      @NonNull ImageView ivTopAdv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.circleIndicator = circleIndicator;
    this.ivTopAdv = ivTopAdv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLexueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLexueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand only when asked, so with attachToParent
    // false the returned root has no parent and the caller must add it.
    View root = inflater.inflate(R.layout.fragment_lexue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLexueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is bannerViewPager, circleIndicator, ivTopAdv, recyclerView; with ivTopAdv and
    // recyclerView both absent, id ends as R.id.ivTopAdv and only that name appears in the error.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.ivTopAdv;
      ImageView ivTopAdv = rootView.findViewById(id);
      if (ivTopAdv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned views; the cast assumes the
      // layout's top view is a ConstraintLayout.
      return new FragmentLexueBinding((ConstraintLayout) rootView, bannerViewPager, circleIndicator,
          ivTopAdv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
