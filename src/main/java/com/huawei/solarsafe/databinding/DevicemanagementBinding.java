/*
 * Binds the devicemanagement screen layout to twelve final fields under a LinearLayout root:
 * Buttons, RelativeLayouts, TextViews, ImageViews, an EditText, two LinearLayouts and the library
 * PullToRefreshListView. inflate builds the tree under an optional parent and passes its root to
 * bind, which checks the twelve IDs one by one and throws NullPointerException naming the first
 * one absent. Because bind takes any root, it also serves a tree inflated by other code, provided
 * the root is a LinearLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

/**
 * Instances are immutable; a new tree needs a new bind call.
 */
public final class DevicemanagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDevSwitch;

  @NonNull
  public final Button btnParamsSet;

  @NonNull
  public final RelativeLayout deviceManageSearchRl;

  @NonNull
  public final RelativeLayout deviceNumRl;

  @NonNull
  public final TextView deviceNumTx;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as the library pull-to-refresh class, so the view under R.id.listview must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final LinearLayout llytDevOper;

  @NonNull
  public final LinearLayout stationNameSearch;

  @NonNull
  public final EditText stationNameSearchEt;

  @NonNull
  public final TextView stationSelect;

  @NonNull
  public final ImageView switchSearchMode;

  /**
   * Argument order must match the call in bind, because several parameters share a type and a swap
   * would still compile.
   */
  private DevicemanagementBinding(@NonNull LinearLayout rootView, @NonNull Button btnDevSwitch,
      @NonNull Button btnParamsSet, @NonNull RelativeLayout deviceManageSearchRl,
      @NonNull RelativeLayout deviceNumRl, @NonNull TextView deviceNumTx,
      @NonNull ImageView ivDelete, @NonNull PullToRefreshListView listview,
      @NonNull LinearLayout llytDevOper, @NonNull LinearLayout stationNameSearch,
      @NonNull EditText stationNameSearchEt, @NonNull TextView stationSelect,
      @NonNull ImageView switchSearchMode) {
    this.rootView = rootView;
    this.btnDevSwitch = btnDevSwitch;
    this.btnParamsSet = btnParamsSet;
    this.deviceManageSearchRl = deviceManageSearchRl;
    this.deviceNumRl = deviceNumRl;
    this.deviceNumTx = deviceNumTx;
    this.ivDelete = ivDelete;
    this.listview = listview;
    this.llytDevOper = llytDevOper;
    this.stationNameSearch = stationNameSearch;
    this.stationNameSearchEt = stationNameSearchEt;
    this.stationSelect = stationSelect;
    this.switchSearchMode = switchSearchMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicemanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicemanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root rather than
    // parent, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.devicemanagement, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicemanagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. With btn_params_set missing, the message names
      // btn_params_set and the ten later IDs are never searched.
      id = R.id.btn_dev_switch;
      Button btnDevSwitch = rootView.findViewById(id);
      if (btnDevSwitch == null) {
        break missingId;
      }

      id = R.id.btn_params_set;
      Button btnParamsSet = rootView.findViewById(id);
      if (btnParamsSet == null) {
        break missingId;
      }

      id = R.id.device_manage_search_rl;
      RelativeLayout deviceManageSearchRl = rootView.findViewById(id);
      if (deviceManageSearchRl == null) {
        break missingId;
      }

      id = R.id.device_num_rl;
      RelativeLayout deviceNumRl = rootView.findViewById(id);
      if (deviceNumRl == null) {
        break missingId;
      }

      id = R.id.device_num_tx;
      TextView deviceNumTx = rootView.findViewById(id);
      if (deviceNumTx == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.listview;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      PullToRefreshListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.llyt_dev_oper;
      LinearLayout llytDevOper = rootView.findViewById(id);
      if (llytDevOper == null) {
        break missingId;
      }

      id = R.id.station_name_search;
      LinearLayout stationNameSearch = rootView.findViewById(id);
      if (stationNameSearch == null) {
        break missingId;
      }

      id = R.id.station_name_search_et;
      EditText stationNameSearchEt = rootView.findViewById(id);
      if (stationNameSearchEt == null) {
        break missingId;
      }

      id = R.id.station_select;
      TextView stationSelect = rootView.findViewById(id);
      if (stationSelect == null) {
        break missingId;
      }

      id = R.id.switch_search_mode;
      ImageView switchSearchMode = rootView.findViewById(id);
      if (switchSearchMode == null) {
        break missingId;
      }

      // Only reached when all twelve views were found; the root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new DevicemanagementBinding((LinearLayout) rootView, btnDevSwitch, btnParamsSet,
          deviceManageSearchRl, deviceNumRl, deviceNumTx, ivDelete, listview, llytDevOper,
          stationNameSearch, stationNameSearchEt, stationSelect, switchSearchMode);
    }
    // id still holds the ID that failed, turned into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
