/*
 * Binds the swipeable list row of the nx_maintenance_rclv_item_dispatch_plan layout: a
 * SwipeMenuLayout root that holds an item RelativeLayout, a delete text view, and text views for
 * device, content, start and end dates and three tags. A caller inflates through an inflate
 * overload, which hands the new view to bind, or calls bind on a row view it already has, such as
 * a recycled one. bind resolves each child by id in a fixed order and stops at the first one it
 * cannot find. It then throws a NullPointerException whose message holds that id's resource name.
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
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class NxMaintenanceRclvItemDispatchPlanBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout rlDispatchPlanItem;

  /**
   * The same object that getRoot returns, not a child: bind takes it by casting the root, with no
   * id lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDispatchPlanDeleteBtn;

  @NonNull
  public final TextView tvDispatchPlanDeviceName;

  @NonNull
  public final TextView tvDispatchPlanEndDateName;

  @NonNull
  public final TextView tvDispatchPlanEndDateValue;

  @NonNull
  public final TextView tvDispatchPlanItemContent;

  @NonNull
  public final TextView tvDispatchPlanStartDateName;

  @NonNull
  public final TextView tvDispatchPlanStartDateValue;

  @NonNull
  public final TextView tvDispatchPlanTag3;

  @NonNull
  public final TextView tvDispatchTagImportance;

  @NonNull
  public final TextView tvDispatchTagStatus;

  @NonNull
  public final TextView tvDispatchTagType;

  /**
   * Private, so each field is set only after bind has found it. Both rootView and swipeMenu
   * receive the root view.
   */
  private NxMaintenanceRclvItemDispatchPlanBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout rlDispatchPlanItem, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvDispatchPlanDeleteBtn, @NonNull TextView tvDispatchPlanDeviceName,
      @NonNull TextView tvDispatchPlanEndDateName, @NonNull TextView tvDispatchPlanEndDateValue,
      @NonNull TextView tvDispatchPlanItemContent, @NonNull TextView tvDispatchPlanStartDateName,
      @NonNull TextView tvDispatchPlanStartDateValue, @NonNull TextView tvDispatchPlanTag3,
      @NonNull TextView tvDispatchTagImportance, @NonNull TextView tvDispatchTagStatus,
      @NonNull TextView tvDispatchTagType) {
    this.rootView = rootView;
    this.rlDispatchPlanItem = rlDispatchPlanItem;
    this.swipeMenu = swipeMenu;
    this.tvDispatchPlanDeleteBtn = tvDispatchPlanDeleteBtn;
    this.tvDispatchPlanDeviceName = tvDispatchPlanDeviceName;
    this.tvDispatchPlanEndDateName = tvDispatchPlanEndDateName;
    this.tvDispatchPlanEndDateValue = tvDispatchPlanEndDateValue;
    this.tvDispatchPlanItemContent = tvDispatchPlanItemContent;
    this.tvDispatchPlanStartDateName = tvDispatchPlanStartDateName;
    this.tvDispatchPlanStartDateValue = tvDispatchPlanStartDateValue;
    this.tvDispatchPlanTag3 = tvDispatchPlanTag3;
    this.tvDispatchTagImportance = tvDispatchTagImportance;
    this.tvDispatchTagStatus = tvDispatchTagStatus;
    this.tvDispatchTagType = tvDispatchTagType;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintenanceRclvItemDispatchPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintenanceRclvItemDispatchPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the row itself and not parent. Attaching happens by hand below,
    // which also keeps the parent's layout params on the row.
    View root = inflater.inflate(R.layout.nx_maintenance_rclv_item_dispatch_plan, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintenanceRclvItemDispatchPlanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the exception names the first missing view. For
      // example, if both the delete button and the tag type view are absent, the message shows
      // tv_dispatch_plan_delete_btn and the later id is never checked.
      id = R.id.rl_dispatch_plan_item;
      RelativeLayout rlDispatchPlanItem = rootView.findViewById(id);
      if (rlDispatchPlanItem == null) {
        break missingId;
      }

      // No null check is needed, because the root itself is used. If the root is not a
      // SwipeMenuLayout, a ClassCastException is thrown here before the other lookups run.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_dispatch_plan_delete_btn;
      TextView tvDispatchPlanDeleteBtn = rootView.findViewById(id);
      if (tvDispatchPlanDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_device_name;
      TextView tvDispatchPlanDeviceName = rootView.findViewById(id);
      if (tvDispatchPlanDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_end_date_name;
      TextView tvDispatchPlanEndDateName = rootView.findViewById(id);
      if (tvDispatchPlanEndDateName == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_end_date_value;
      TextView tvDispatchPlanEndDateValue = rootView.findViewById(id);
      if (tvDispatchPlanEndDateValue == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_item_content;
      TextView tvDispatchPlanItemContent = rootView.findViewById(id);
      if (tvDispatchPlanItemContent == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_start_date_name;
      TextView tvDispatchPlanStartDateName = rootView.findViewById(id);
      if (tvDispatchPlanStartDateName == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_start_date_value;
      TextView tvDispatchPlanStartDateValue = rootView.findViewById(id);
      if (tvDispatchPlanStartDateValue == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_tag3;
      TextView tvDispatchPlanTag3 = rootView.findViewById(id);
      if (tvDispatchPlanTag3 == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_tag_importance;
      TextView tvDispatchTagImportance = rootView.findViewById(id);
      if (tvDispatchTagImportance == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_tag_status;
      TextView tvDispatchTagStatus = rootView.findViewById(id);
      if (tvDispatchTagStatus == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_tag_type;
      TextView tvDispatchTagType = rootView.findViewById(id);
      if (tvDispatchTagType == null) {
        break missingId;
      }

      // The root goes in twice: as the private rootView for getRoot, and as the public swipeMenu
      // field.
      return new NxMaintenanceRclvItemDispatchPlanBinding((SwipeMenuLayout) rootView,
          rlDispatchPlanItem, swipeMenu, tvDispatchPlanDeleteBtn, tvDispatchPlanDeviceName,
          tvDispatchPlanEndDateName, tvDispatchPlanEndDateValue, tvDispatchPlanItemContent,
          tvDispatchPlanStartDateName, tvDispatchPlanStartDateValue, tvDispatchPlanTag3,
          tvDispatchTagImportance, tvDispatchTagStatus, tvDispatchTagType);
    }
    // getResourceName gives the full package:id/entry form, for example ending in
    // id/tv_dispatch_tag_type when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
