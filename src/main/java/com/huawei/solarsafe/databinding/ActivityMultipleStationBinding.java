/*
 * Binds the activity_multiple_station layout, rooted at a CoordinatorLayout, to typed fields.
 * Three children are held directly as views. The two toolbar entries are found as plain views and
 * then wrapped in their own binding classes, whose bind runs over that subtree. bind checks each
 * id in order and throws a NullPointerException naming the first one absent, so every field,
 * nested bindings included, is non-null once built.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.oragee.banners.BannerFragment;

public final class ActivityMultipleStationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerFragment banner;

  @NonNull
  public final NoScrollViewPager contentViewPager;

  @NonNull
  public final AppBarLayout materialupAppbar;

  /**
   * These two fields hold binding objects, not views, built in bind from the toolbar1 and toolbar2
   * subtrees.
   */
  @NonNull
  public final ToolbarHead2Binding toolbar1;

  @NonNull
  public final ToolbarHead1Binding toolbar2;

  private ActivityMultipleStationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerFragment banner, @NonNull NoScrollViewPager contentViewPager,
      @NonNull AppBarLayout materialupAppbar, @NonNull ToolbarHead2Binding toolbar1,
      @NonNull ToolbarHead1Binding toolbar2) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentViewPager = contentViewPager;
    this.materialupAppbar = materialupAppbar;
    this.toolbar1 = toolbar1;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CoordinatorLayout root, which bind casts;
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_multiple_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleStationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner;
      BannerFragment banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content_view_pager;
      NoScrollViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.materialup_appbar;
      AppBarLayout materialupAppbar = rootView.findViewById(id);
      if (materialupAppbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      // Fetched as a plain View because only its presence is checked here; the typed lookups
      // inside it are left to the nested bind.
      View toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }
      // This runs before toolbar2 is looked up, so any exception from the nested bind is thrown
      // before the second toolbar is checked.
      ToolbarHead2Binding binding_toolbar1 = ToolbarHead2Binding.bind(toolbar1);

      id = R.id.toolbar2;
      View toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }
      ToolbarHead1Binding binding_toolbar2 = ToolbarHead1Binding.bind(toolbar2);

      // The cast requires a CoordinatorLayout root; the two nested bindings are passed in place of
      // their views.
      return new ActivityMultipleStationBinding((CoordinatorLayout) rootView, banner,
          contentViewPager, materialupAppbar, binding_toolbar1, binding_toolbar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
