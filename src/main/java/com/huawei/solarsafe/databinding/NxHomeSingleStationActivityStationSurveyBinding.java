/*
 * Gives typed, non-null references to a layout with a ConstraintLayout root holding a FrameLayout
 * and a RadioGroup with five RadioButtons. Either inflate overload creates the view tree and
 * passes it to bind, which resolves all seven children in a fixed order. bind then either builds
 * the binding through the private constructor or throws naming the first missing view. The root is
 * not one of the public fields and is reached only through getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationActivityStationSurveyBinding implements ViewBinding {

  /**
   * Set from the View given to bind after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioButton rbAssetDevice;

  @NonNull
  public final RadioButton rbBaseInfo;

  @NonNull
  public final RadioButton rbMainlineDraw;

  @NonNull
  public final RadioButton rbMaintainceInfo;

  @NonNull
  public final RadioButton rbVideoMonitoring;

  @NonNull
  public final RadioGroup rgBottomBar;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private NxHomeSingleStationActivityStationSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainContent, @NonNull RadioButton rbAssetDevice,
      @NonNull RadioButton rbBaseInfo, @NonNull RadioButton rbMainlineDraw,
      @NonNull RadioButton rbMaintainceInfo, @NonNull RadioButton rbVideoMonitoring,
      @NonNull RadioGroup rgBottomBar) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.rbAssetDevice = rbAssetDevice;
    this.rbBaseInfo = rbBaseInfo;
    this.rbMainlineDraw = rbMainlineDraw;
    this.rbMaintainceInfo = rbMaintainceInfo;
    this.rbVideoMonitoring = rbVideoMonitoring;
    this.rgBottomBar = rgBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationActivityStationSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationActivityStationSurveyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while attaching is left to the check below;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.nx_home_single_station_activity_station_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationActivityStationSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the exception with id still holding
    // the failed lookup; if rb_base_info is absent, main_content and rb_asset_device were found
    // and the message names rb_base_info.
    missingId: {
      id = R.id.main_content;
      // findViewById checks rootView itself and then its descendants, returning null when no view
      // carries the id.
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rb_asset_device;
      RadioButton rbAssetDevice = rootView.findViewById(id);
      if (rbAssetDevice == null) {
        break missingId;
      }

      id = R.id.rb_base_info;
      RadioButton rbBaseInfo = rootView.findViewById(id);
      if (rbBaseInfo == null) {
        break missingId;
      }

      id = R.id.rb_mainline_draw;
      RadioButton rbMainlineDraw = rootView.findViewById(id);
      if (rbMainlineDraw == null) {
        break missingId;
      }

      id = R.id.rb_maintaince_info;
      RadioButton rbMaintainceInfo = rootView.findViewById(id);
      if (rbMaintainceInfo == null) {
        break missingId;
      }

      id = R.id.rb_video_monitoring;
      RadioButton rbVideoMonitoring = rootView.findViewById(id);
      if (rbVideoMonitoring == null) {
        break missingId;
      }

      id = R.id.rg_bottom_bar;
      RadioGroup rgBottomBar = rootView.findViewById(id);
      if (rgBottomBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new NxHomeSingleStationActivityStationSurveyBinding((ConstraintLayout) rootView,
          mainContent, rbAssetDevice, rbBaseInfo, rbMainlineDraw, rbMaintainceInfo,
          rbVideoMonitoring, rgBottomBar);
    }
    // Resolves the numeric id to its resource name, so the message identifies the view instead of
    // giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
