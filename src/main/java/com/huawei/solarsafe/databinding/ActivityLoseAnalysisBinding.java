/*
 * Binds the activity_lose_analysis layout, whose RelativeLayout root holds a TabLayout and a
 * NoScrollViewPager, to an object that exposes those two views. inflate builds the tree and calls
 * bind, which looks up the tab layout first and the pager second, and builds an instance only when
 * both exist.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class ActivityLoseAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tablayoutCommonNx;

  @NonNull
  public final NoScrollViewPager vpCommonNx;

  private ActivityLoseAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tablayoutCommonNx, @NonNull NoScrollViewPager vpCommonNx) {
    this.rootView = rootView;
    this.tablayoutCommonNx = tablayoutCommonNx;
    this.vpCommonNx = vpCommonNx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoseAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoseAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the add is left to the next step so that
    // attachToParent controls it; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lose_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoseAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The tab layout is checked before the pager, so when both are absent the error names
    // tablayout_common_nx.
    missingId: {
      id = R.id.tablayout_common_nx;
      TabLayout tablayoutCommonNx = rootView.findViewById(id);
      if (tablayoutCommonNx == null) {
        break missingId;
      }

      id = R.id.vp_common_nx;
      NoScrollViewPager vpCommonNx = rootView.findViewById(id);
      if (vpCommonNx == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new ActivityLoseAnalysisBinding((RelativeLayout) rootView, tablayoutCommonNx,
          vpCommonNx);
    }
    // getResourceName converts the int id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
