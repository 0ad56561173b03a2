/*
 * Binds a layout that pairs a TabLayout with a NoScrollViewPager inside a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind looks up both children by id anywhere below
 * the root and returns a binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class NxHomeSingleStationSurveyFragmentAssetDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabDevice;

  /**
   * The assignment in bind throws ClassCastException if the view found under vp_device is not a
   * NoScrollViewPager.
   */
  @NonNull
  public final NoScrollViewPager vpDevice;

  private NxHomeSingleStationSurveyFragmentAssetDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabDevice, @NonNull NoScrollViewPager vpDevice) {
    this.rootView = rootView;
    this.tabDevice = tabDevice;
    this.vpDevice = vpDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyFragmentAssetDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyFragmentAssetDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to it below, once,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_fragment_asset_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyFragmentAssetDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // tab_device is checked first, so if both views are missing the message names tab_device,
      // not vp_device.
      id = R.id.tab_device;
      TabLayout tabDevice = rootView.findViewById(id);
      if (tabDevice == null) {
        break missingId;
      }

      id = R.id.vp_device;
      NoScrollViewPager vpDevice = rootView.findViewById(id);
      if (vpDevice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NxHomeSingleStationSurveyFragmentAssetDeviceBinding((LinearLayout) rootView,
          tabDevice, vpDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
