/*
 * Binds the inflated device_details_activity_layout tree to final fields: two Buttons, a
 * FrameLayout, a plain View, a LinearLayout, a RelativeLayout and a TabBarListView, all under a
 * LinearLayout root. inflate creates the tree under an optional parent and passes it to bind,
 * which finds the seven children by ID in a fixed order. It builds the instance only when all are
 * present, and a caller that already holds the root can call bind directly.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.devicemanagement.TabBarListView;

public final class DeviceDetailsActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeviceReplace;

  @NonNull
  public final Button btnParameterSetting;

  @NonNull
  public final FrameLayout deviceDetailsFrameLayout;

  @NonNull
  public final View emptyLine;

  @NonNull
  public final LinearLayout llytDevHouseholdOper;

  @NonNull
  public final RelativeLayout rlNoAuth;

  @NonNull
  public final TabBarListView tabBarListView;

  /**
   * Private, so bind is the only way to get an instance, and every field is set exactly once with
   * a non-null view.
   */
  private DeviceDetailsActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeviceReplace, @NonNull Button btnParameterSetting,
      @NonNull FrameLayout deviceDetailsFrameLayout, @NonNull View emptyLine,
      @NonNull LinearLayout llytDevHouseholdOper, @NonNull RelativeLayout rlNoAuth,
      @NonNull TabBarListView tabBarListView) {
    this.rootView = rootView;
    this.btnDeviceReplace = btnDeviceReplace;
    this.btnParameterSetting = btnParameterSetting;
    this.deviceDetailsFrameLayout = deviceDetailsFrameLayout;
    this.emptyLine = emptyLine;
    this.llytDevHouseholdOper = llytDevHouseholdOper;
    this.rlNoAuth = rlNoAuth;
    this.tabBarListView = tabBarListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), giving a detached root without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout_* attributes be turned into
    // LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.device_details_activity_layout, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailsActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_device_replace;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic result is cast to Button on assignment, so a view of another class under this ID
      // throws ClassCastException rather than reaching the null check.
      Button btnDeviceReplace = rootView.findViewById(id);
      if (btnDeviceReplace == null) {
        break missingId;
      }

      id = R.id.btn_parameter_setting;
      Button btnParameterSetting = rootView.findViewById(id);
      if (btnParameterSetting == null) {
        break missingId;
      }

      id = R.id.device_details_frame_layout;
      FrameLayout deviceDetailsFrameLayout = rootView.findViewById(id);
      if (deviceDetailsFrameLayout == null) {
        break missingId;
      }

      id = R.id.empty_line;
      // Typed as plain View, so any view class carrying this ID passes the lookup.
      View emptyLine = rootView.findViewById(id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.llyt_dev_household_oper;
      LinearLayout llytDevHouseholdOper = rootView.findViewById(id);
      if (llytDevHouseholdOper == null) {
        break missingId;
      }

      id = R.id.rl_no_auth;
      RelativeLayout rlNoAuth = rootView.findViewById(id);
      if (rlNoAuth == null) {
        break missingId;
      }

      id = R.id.tab_bar_list_view;
      TabBarListView tabBarListView = rootView.findViewById(id);
      if (tabBarListView == null) {
        break missingId;
      }

      return new DeviceDetailsActivityLayoutBinding((LinearLayout) rootView, btnDeviceReplace,
          btnParameterSetting, deviceDetailsFrameLayout, emptyLine, llytDevHouseholdOper, rlNoAuth,
          tabBarListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
