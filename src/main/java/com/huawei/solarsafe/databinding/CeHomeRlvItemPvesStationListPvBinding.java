/*
 * Binds the root LinearLayout and eighteen child views of one inflated
 * ce_home_rlv_item_pves_station_list_pv layout, including value and unit TextView pairs for
 * capacity, today, month and realtime load. inflate creates the tree and delegates to bind, which
 * callers may also call directly with a tree they inflated themselves. bind finds each child by id
 * one after another and constructs the object only when none is missing, so instances never
 * contain null fields. If a child is absent, binding stops with a NullPointerException naming the
 * first such id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class CeHomeRlvItemPvesStationListPvBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the child ids in snake case, such as tvCapacityUnit for tv_capacity_unit,
   * and each is set once by the constructor.
   */
  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivOperating;

  @NonNull
  public final ImageView ivRight;

  /**
   * The iv_station_img view has to be a SimpleDraweeView, matching this field's declared type.
   */
  @NonNull
  public final SimpleDraweeView ivStationImg;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvCapacityUnit;

  @NonNull
  public final TextView tvCapacityValue;

  @NonNull
  public final TextView tvMonthPowerUnit;

  @NonNull
  public final TextView tvMonthPowerValue;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvRealtimeLoadUnit;

  @NonNull
  public final TextView tvRealtimeLoadValue;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationStatus;

  @NonNull
  public final TextView tvStationType;

  @NonNull
  public final TextView tvTodayPowerUnit;

  @NonNull
  public final TextView tvTodayPowerValue;

  /**
   * Callable only from bind, which has already rejected null views. With thirteen TextView
   * parameters side by side, an argument swap would compile and silently misroute views.
   */
  private CeHomeRlvItemPvesStationListPvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull ImageView ivOperating, @NonNull ImageView ivRight,
      @NonNull SimpleDraweeView ivStationImg, @NonNull LinearLayout llOne,
      @NonNull TextView tvCapacityUnit, @NonNull TextView tvCapacityValue,
      @NonNull TextView tvMonthPowerUnit, @NonNull TextView tvMonthPowerValue,
      @NonNull TextView tvNavigation, @NonNull TextView tvRealtimeLoadUnit,
      @NonNull TextView tvRealtimeLoadValue, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationName, @NonNull TextView tvStationStatus,
      @NonNull TextView tvStationType, @NonNull TextView tvTodayPowerUnit,
      @NonNull TextView tvTodayPowerValue) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.ivOperating = ivOperating;
    this.ivRight = ivRight;
    this.ivStationImg = ivStationImg;
    this.llOne = llOne;
    this.tvCapacityUnit = tvCapacityUnit;
    this.tvCapacityValue = tvCapacityValue;
    this.tvMonthPowerUnit = tvMonthPowerUnit;
    this.tvMonthPowerValue = tvMonthPowerValue;
    this.tvNavigation = tvNavigation;
    this.tvRealtimeLoadUnit = tvRealtimeLoadUnit;
    this.tvRealtimeLoadValue = tvRealtimeLoadValue;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvStationStatus = tvStationStatus;
    this.tvStationType = tvStationType;
    this.tvTodayPowerUnit = tvTodayPowerUnit;
    this.tvTodayPowerValue = tvTodayPowerValue;
  }

  /**
   * Returns the same LinearLayout handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is returned unattached and without container-derived layout
   * params.
   */
  @NonNull
  public static CeHomeRlvItemPvesStationListPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeRlvItemPvesStationListPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build layout params but returns
    // the new root; true would return parent, and bind would operate on the wrong view.
    View root = inflater.inflate(R.layout.ce_home_rlv_item_pves_station_list_pv, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root LinearLayout, with all eighteen ids present in its subtree; a root
   * of another type fails at the final cast.
   */
  @NonNull
  public static CeHomeRlvItemPvesStationListPvBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Setting id before each lookup lets the break carry the failing id out of this block.
    // Example: with the first five children found and tv_capacity_unit absent, id ends as
    // R.id.tv_capacity_unit and the thirteen remaining lookups never run.
    missingId: {
      id = R.id.iv_navigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_operating;
      ImageView ivOperating = rootView.findViewById(id);
      if (ivOperating == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_station_img;
      SimpleDraweeView ivStationImg = rootView.findViewById(id);
      if (ivStationImg == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      // The capacity pair is checked right after llOne, so if it is missing together with later
      // views, its id is the one reported.
      id = R.id.tv_capacity_unit;
      TextView tvCapacityUnit = rootView.findViewById(id);
      if (tvCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tv_capacity_value;
      TextView tvCapacityValue = rootView.findViewById(id);
      if (tvCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_month_power_unit;
      TextView tvMonthPowerUnit = rootView.findViewById(id);
      if (tvMonthPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_month_power_value;
      TextView tvMonthPowerValue = rootView.findViewById(id);
      if (tvMonthPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_realtime_load_unit;
      TextView tvRealtimeLoadUnit = rootView.findViewById(id);
      if (tvRealtimeLoadUnit == null) {
        break missingId;
      }

      id = R.id.tv_realtime_load_value;
      TextView tvRealtimeLoadValue = rootView.findViewById(id);
      if (tvRealtimeLoadValue == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_status;
      TextView tvStationStatus = rootView.findViewById(id);
      if (tvStationStatus == null) {
        break missingId;
      }

      id = R.id.tv_station_type;
      TextView tvStationType = rootView.findViewById(id);
      if (tvStationType == null) {
        break missingId;
      }

      id = R.id.tv_today_power_unit;
      TextView tvTodayPowerUnit = rootView.findViewById(id);
      if (tvTodayPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_today_power_value;
      TextView tvTodayPowerValue = rootView.findViewById(id);
      if (tvTodayPowerValue == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; arguments must line up with the constructor's
      // parameter order.
      return new CeHomeRlvItemPvesStationListPvBinding((LinearLayout) rootView, ivNavigation,
          ivOperating, ivRight, ivStationImg, llOne, tvCapacityUnit, tvCapacityValue,
          tvMonthPowerUnit, tvMonthPowerValue, tvNavigation, tvRealtimeLoadUnit,
          tvRealtimeLoadValue, tvStationAddress, tvStationName, tvStationStatus, tvStationType,
          tvTodayPowerUnit, tvTodayPowerValue);
    }
    // Resolves the numeric id to its package:id/name resource name so the error identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
