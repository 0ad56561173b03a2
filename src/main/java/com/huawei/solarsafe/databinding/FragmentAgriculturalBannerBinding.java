/*
 * Binds the four TextViews of R.layout.fragment_agricultural_banner under its RelativeLayout root.
 * The inflate overloads build that layout and pass the root to bind. bind finds each TextView by
 * id and constructs the binding only when all four exist; otherwise it throws an exception naming
 * the first id it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentAgriculturalBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentTvNumsAgriculturalBanner;

  @NonNull
  public final TextView fragmentTvTodaynumsAgriculturalBanner;

  @NonNull
  public final TextView fragmentTvTotalnumsAgriculturalBanner;

  @NonNull
  public final TextView fragmentTvYesterdaynumsAgriculturalBanner;

  /**
   * Private constructor reached only from bind, after all four text views have been checked for
   * null.
   */
  private FragmentAgriculturalBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentTvNumsAgriculturalBanner,
      @NonNull TextView fragmentTvTodaynumsAgriculturalBanner,
      @NonNull TextView fragmentTvTotalnumsAgriculturalBanner,
      @NonNull TextView fragmentTvYesterdaynumsAgriculturalBanner) {
    this.rootView = rootView;
    this.fragmentTvNumsAgriculturalBanner = fragmentTvNumsAgriculturalBanner;
    this.fragmentTvTodaynumsAgriculturalBanner = fragmentTvTodaynumsAgriculturalBanner;
    this.fragmentTvTotalnumsAgriculturalBanner = fragmentTvTotalnumsAgriculturalBanner;
    this.fragmentTvYesterdaynumsAgriculturalBanner = fragmentTvYesterdaynumsAgriculturalBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgriculturalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only when asked; with attachToParent true, parent
   * must be non-null or addView cannot run.
   */
  @NonNull
  public static FragmentAgriculturalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agricultural_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgriculturalBannerBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by resource name.
    int id;
    // Lookup order is nums, todaynums, totalnums, yesterdaynums. id always holds the id being
    // looked up, so a break leaves the failing id behind for the message below.
    missingId: {
      id = R.id.fragment_tv_nums_agricultural_banner;
      TextView fragmentTvNumsAgriculturalBanner = rootView.findViewById(id);
      if (fragmentTvNumsAgriculturalBanner == null) {
        break missingId;
      }

      id = R.id.fragment_tv_todaynums_agricultural_banner;
      TextView fragmentTvTodaynumsAgriculturalBanner = rootView.findViewById(id);
      if (fragmentTvTodaynumsAgriculturalBanner == null) {
        break missingId;
      }

      id = R.id.fragment_tv_totalnums_agricultural_banner;
      TextView fragmentTvTotalnumsAgriculturalBanner = rootView.findViewById(id);
      if (fragmentTvTotalnumsAgriculturalBanner == null) {
        break missingId;
      }

      id = R.id.fragment_tv_yesterdaynums_agricultural_banner;
      TextView fragmentTvYesterdaynumsAgriculturalBanner = rootView.findViewById(id);
      if (fragmentTvYesterdaynumsAgriculturalBanner == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; binding any other root type throws
      // ClassCastException even when all four ids are present.
      return new FragmentAgriculturalBannerBinding((RelativeLayout) rootView,
          fragmentTvNumsAgriculturalBanner, fragmentTvTodaynumsAgriculturalBanner,
          fragmentTvTotalnumsAgriculturalBanner, fragmentTvYesterdaynumsAgriculturalBanner);
    }
    // Example: a missing fragment_tv_totalnums_agricultural_banner gives a message ending in
    // id/fragment_tv_totalnums_agricultural_banner, with the first two lookups having already
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
