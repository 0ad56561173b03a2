/*
 * Binds a layout that holds a RecyclerView and a SmartRefreshLayout under a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind finds both children by id anywhere below
 * the root and builds the binding only when both are found; otherwise it throws a
 * NullPointerException with the missing resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxHomeSingleStationSurveyFragmentAssetDeviceOnceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvDeviceOnce;

  /**
   * The assignment in bind fails with ClassCastException if smart_asset_device holds a view of
   * another class.
   */
  @NonNull
  public final SmartRefreshLayout smartAssetDevice;

  private NxHomeSingleStationSurveyFragmentAssetDeviceOnceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvDeviceOnce, @NonNull SmartRefreshLayout smartAssetDevice) {
    this.rootView = rootView;
    this.rlvDeviceOnce = rlvDeviceOnce;
    this.smartAssetDevice = smartAssetDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyFragmentAssetDeviceOnceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyFragmentAssetDeviceOnceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_fragment_asset_device_once, parent, false);
    // Precondition: parent must be non-null if attachToParent is true; the inflater receives
    // parent only to build fitting layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyFragmentAssetDeviceOnceBinding bind(
      @NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // rlv_device_once is tested first; if it and smart_asset_device are both absent, only
      // rlv_device_once appears in the message.
      id = R.id.rlv_device_once;
      RecyclerView rlvDeviceOnce = rootView.findViewById(id);
      if (rlvDeviceOnce == null) {
        break missingId;
      }

      id = R.id.smart_asset_device;
      SmartRefreshLayout smartAssetDevice = rootView.findViewById(id);
      if (smartAssetDevice == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new NxHomeSingleStationSurveyFragmentAssetDeviceOnceBinding((LinearLayout) rootView,
          rlvDeviceOnce, smartAssetDevice);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
