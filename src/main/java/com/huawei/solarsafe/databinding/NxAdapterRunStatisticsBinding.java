/*
 * Binds the nx_adapter_run_statistics layout, a RelativeLayout root with four text views, to typed
 * references. inflate builds the tree and bind resolves four ids in order, throwing a
 * NullPointerException that names the first one missing. wholeView is not looked up: bind sets it
 * to the root itself, so it and getRoot return the same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxAdapterRunStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView equipmentNameTv;

  @NonNull
  public final TextView operationTimesTv;

  @NonNull
  public final TextView signalPointTv;

  @NonNull
  public final TextView stationNameTv;

  /**
   * The same object as rootView. The layout needs no separate view with id whole_view.
   */
  @NonNull
  public final RelativeLayout wholeView;

  /**
   * Private, so each holder is built by bind after its four lookups succeed.
   */
  private NxAdapterRunStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView equipmentNameTv, @NonNull TextView operationTimesTv,
      @NonNull TextView signalPointTv, @NonNull TextView stationNameTv,
      @NonNull RelativeLayout wholeView) {
    this.rootView = rootView;
    this.equipmentNameTv = equipmentNameTv;
    this.operationTimesTv = operationTimesTv;
    this.signalPointTv = signalPointTv;
    this.stationNameTv = stationNameTv;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterRunStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterRunStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_adapter_run_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterRunStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.equipment_name_tv;
      TextView equipmentNameTv = rootView.findViewById(id);
      if (equipmentNameTv == null) {
        break missingId;
      }

      // Example: if equipment_name_tv exists but operation_times_tv does not, id is
      // R.id.operation_times_tv at the break and the message names it.
      id = R.id.operation_times_tv;
      TextView operationTimesTv = rootView.findViewById(id);
      if (operationTimesTv == null) {
        break missingId;
      }

      id = R.id.signal_point_tv;
      TextView signalPointTv = rootView.findViewById(id);
      if (signalPointTv == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = rootView.findViewById(id);
      if (stationNameTv == null) {
        break missingId;
      }

      // Reuses the root rather than searching for whole_view, so this step cannot fail on a
      // missing id. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout wholeView = (RelativeLayout) rootView;

      return new NxAdapterRunStatisticsBinding((RelativeLayout) rootView, equipmentNameTv,
          operationTimesTv, signalPointTv, stationNameTv, wholeView);
    }
    // Reached only through a break, so id holds the last id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
