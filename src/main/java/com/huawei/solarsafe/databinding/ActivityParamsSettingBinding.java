/*
 * Holds the TabLayout and the NoScrollViewPager of the parameter-settings layout, under a
 * RelativeLayout root. inflate inflates the layout and forwards its root to bind, which finds both
 * children by id, the tab layout first. It then either builds the holder or throws a
 * NullPointerException naming the missing id.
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

public final class ActivityParamsSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tablayoutCommonNx;

  @NonNull
  public final NoScrollViewPager vpCommonNx;

  private ActivityParamsSettingBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityParamsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then adds the root to the parent by hand only when asked;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityParamsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_params_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParamsSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If both views are missing, only tablayout_common_nx is reported, because the first failed
    // lookup leaves the block.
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

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // both lookups succeed.
      return new ActivityParamsSettingBinding((RelativeLayout) rootView, tablayoutCommonNx,
          vpCommonNx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
