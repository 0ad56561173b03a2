/*
 * Binds the device data query layout to typed references. Under a RelativeLayout root it holds two
 * MyRecycleView lists, one for data type and one for time granularity, a bottom bar LinearLayout,
 * and confirm, reset and start and end time TextViews. inflate produces the tree and delegates to
 * bind. bind requires all seven children before calling the private constructor, so a returned
 * binding never holds a null view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.MyRecycleView;

/**
 * Uses the same IDs as the data query popup binding for data_type_recycler, ll_bottom, tv_confirm,
 * tv_filter_time_start, tv_filter_time_end and tv_reset; this layout needs
 * time_granularity_recycle_view where that one needs tv_filter_sign_pick.
 */
public final class NxDeviceDataQueryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRecycleView dataTypeRecycler;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Like dataTypeRecycler, must be a MyRecycleView or subclass in the layout, else the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRecycleView timeGranularityRecycleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilterTimeEnd;

  @NonNull
  public final TextView tvFilterTimeStart;

  @NonNull
  public final TextView tvReset;

  /**
   * Private; bind is the only caller and has checked every argument for null first.
   */
  private NxDeviceDataQueryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRecycleView dataTypeRecycler, @NonNull LinearLayout llBottom,
      @NonNull MyRecycleView timeGranularityRecycleView, @NonNull TextView tvConfirm,
      @NonNull TextView tvFilterTimeEnd, @NonNull TextView tvFilterTimeStart,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.dataTypeRecycler = dataTypeRecycler;
    this.llBottom = llBottom;
    this.timeGranularityRecycleView = timeGranularityRecycleView;
    this.tvConfirm = tvConfirm;
    this.tvFilterTimeEnd = tvFilterTimeEnd;
    this.tvFilterTimeStart = tvFilterTimeStart;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxDeviceDataQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxDeviceDataQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true so the inflater returns the layout root;
    // a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.nx_device_data_query_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxDeviceDataQueryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // e.g. a layout lacking time_granularity_recycle_view passes the first two lookups and then
    // exits with id set to R.id.time_granularity_recycle_view; no view after it is searched.
    missingId: {
      id = R.id.data_type_recycler;
      MyRecycleView dataTypeRecycler = rootView.findViewById(id);
      if (dataTypeRecycler == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.time_granularity_recycle_view;
      MyRecycleView timeGranularityRecycleView = rootView.findViewById(id);
      if (timeGranularityRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_end;
      TextView tvFilterTimeEnd = rootView.findViewById(id);
      if (tvFilterTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_start;
      TextView tvFilterTimeStart = rootView.findViewById(id);
      if (tvFilterTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new NxDeviceDataQueryLayoutBinding((RelativeLayout) rootView, dataTypeRecycler,
          llBottom, timeGranularityRecycleView, tvConfirm, tvFilterTimeEnd, tvFilterTimeStart,
          tvReset);
    }
    // Builds the reported name from the ID left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
