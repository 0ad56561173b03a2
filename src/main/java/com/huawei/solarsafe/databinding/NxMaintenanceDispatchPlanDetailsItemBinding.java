/*
 * Binds the two text views of the nx_maintenance_dispatch_plan_details_item layout to typed
 * fields, so callers reach them without repeated id lookups. A caller either inflates the layout
 * through an inflate overload, which ends in bind, or passes an already inflated view straight to
 * bind. bind looks up each child by id and throws a NullPointerException that names the first id
 * it cannot find.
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

public final class NxMaintenanceDispatchPlanDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDispatchPlanItemIndexName;

  @NonNull
  public final TextView tvDispatchPlanItemInfo;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private NxMaintenanceDispatchPlanDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDispatchPlanItemIndexName, @NonNull TextView tvDispatchPlanItemInfo) {
    this.rootView = rootView;
    this.tvDispatchPlanItemIndexName = tvDispatchPlanItemIndexName;
    this.tvDispatchPlanItemInfo = tvDispatchPlanItemInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintenanceDispatchPlanDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintenanceDispatchPlanDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params, and root
    // stays the inflated view rather than parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.nx_maintenance_dispatch_plan_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintenanceDispatchPlanDetailsItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_dispatch_plan_item_index_name;
      TextView tvDispatchPlanItemIndexName = rootView.findViewById(id);
      if (tvDispatchPlanItemIndexName == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_item_info;
      TextView tvDispatchPlanItemInfo = rootView.findViewById(id);
      if (tvDispatchPlanItemInfo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new NxMaintenanceDispatchPlanDetailsItemBinding((RelativeLayout) rootView,
          tvDispatchPlanItemIndexName, tvDispatchPlanItemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
