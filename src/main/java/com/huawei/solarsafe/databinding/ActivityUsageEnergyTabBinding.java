/*
 * Binds the activity_usage_energy_tab layout, whose DrawerLayout root holds a filter FrameLayout,
 * a TabLayout and a NoScrollViewPager. bind looks up the three children by ID and fails with the
 * missing ID's resource name if any of them is absent. The root is exposed twice, through getRoot
 * and through the root field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class ActivityUsageEnergyTabBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout framelayoutFilter;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup by ID.
   */
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityUsageEnergyTabBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout framelayoutFilter, @NonNull DrawerLayout root,
      @NonNull TabLayout tabBar, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.framelayoutFilter = framelayoutFilter;
    this.root = root;
    this.tabBar = tabBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageEnergyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageEnergyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters; attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_usage_energy_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageEnergyTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.framelayout_filter;
      FrameLayout framelayoutFilter = rootView.findViewById(id);
      if (framelayoutFilter == null) {
        break missingId;
      }

      // This cast does not update id. If the root is not a DrawerLayout, it throws
      // ClassCastException here, after framelayout_filter has been found but before the tab bar is
      // searched.
      DrawerLayout root = (DrawerLayout) rootView;

      id = R.id.tab_bar;
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityUsageEnergyTabBinding((DrawerLayout) rootView, framelayoutFilter, root,
          tabBar, vpContent);
    }
    // The message carries the resource name of whichever lookup last set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
