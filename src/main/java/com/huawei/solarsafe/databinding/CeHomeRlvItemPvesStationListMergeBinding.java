/*
 * Holds direct references to the root LinearLayout and the eighteen child views of one inflated
 * ce_home_rlv_item_pves_station_list_merge layout, so callers can fill in text and images without
 * repeated lookups. Callers either go through inflate, which builds the view tree and hands it to
 * bind, or pass an already inflated tree straight to bind. bind looks up every child by id in a
 * fixed order and only calls the private constructor once all have been found, so any instance
 * that exists has no null fields. A missing child ends binding with a NullPointerException that
 * names the first absent id.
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

public final class CeHomeRlvItemPvesStationListMergeBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as LinearLayout because bind casts it; getRoot hands back this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child whose id is its name in snake case (ivNavigation from
   * iv_navigation) and is assigned once, in the constructor.
   */
  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivOperating;

  @NonNull
  public final ImageView ivRight;

  /**
   * The only child typed as SimpleDraweeView rather than a platform widget, so the view with id
   * iv_station_img must be of that type or the lookup's implicit cast fails.
   */
  @NonNull
  public final SimpleDraweeView ivStationImg;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvDayUsePowerUnit;

  @NonNull
  public final TextView tvDayUsePowerValue;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvRealtimeLoadUnit;

  @NonNull
  public final TextView tvRealtimeLoadValue;

  @NonNull
  public final TextView tvRealtimePowerUnit;

  @NonNull
  public final TextView tvRealtimePowerValue;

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
   * Private, so instances come only from bind, which passes views already checked for null. The
   * arguments must follow the field order, because thirteen of them share the TextView type and a
   * swap would still compile but point fields at the wrong views.
   */
  private CeHomeRlvItemPvesStationListMergeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull ImageView ivOperating, @NonNull ImageView ivRight,
      @NonNull SimpleDraweeView ivStationImg, @NonNull LinearLayout llOne,
      @NonNull TextView tvDayUsePowerUnit, @NonNull TextView tvDayUsePowerValue,
      @NonNull TextView tvNavigation, @NonNull TextView tvRealtimeLoadUnit,
      @NonNull TextView tvRealtimeLoadValue, @NonNull TextView tvRealtimePowerUnit,
      @NonNull TextView tvRealtimePowerValue, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationName, @NonNull TextView tvStationStatus,
      @NonNull TextView tvStationType, @NonNull TextView tvTodayPowerUnit,
      @NonNull TextView tvTodayPowerValue) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.ivOperating = ivOperating;
    this.ivRight = ivRight;
    this.ivStationImg = ivStationImg;
    this.llOne = llOne;
    this.tvDayUsePowerUnit = tvDayUsePowerUnit;
    this.tvDayUsePowerValue = tvDayUsePowerValue;
    this.tvNavigation = tvNavigation;
    this.tvRealtimeLoadUnit = tvRealtimeLoadUnit;
    this.tvRealtimeLoadValue = tvRealtimeLoadValue;
    this.tvRealtimePowerUnit = tvRealtimePowerUnit;
    this.tvRealtimePowerValue = tvRealtimePowerValue;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvStationStatus = tvStationStatus;
    this.tvStationType = tvStationType;
    this.tvTodayPowerUnit = tvTodayPowerUnit;
    this.tvTodayPowerValue = tvTodayPowerValue;
  }

  /**
   * Returns the LinearLayout that was passed to bind, which the caller attaches to or reads from a
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to produce layout
   * params from and the root is left detached.
   */
  @NonNull
  public static CeHomeRlvItemPvesStationListMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeRlvItemPvesStationListMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the new root; with true it would return parent, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.ce_home_rlv_item_pves_station_list_merge, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout. findViewById searches rootView and its
   * descendants, so each id must occur somewhere in that tree, and the final cast throws
   * ClassCastException if the root is another type.
   */
  @NonNull
  public static CeHomeRlvItemPvesStationListMergeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. Example:
    // if iv_navigation and iv_operating resolve but iv_right does not, id ends as R.id.iv_right
    // and the fifteen later lookups are skipped.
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

      // llOne is a nested LinearLayout found like any other child; it is a separate view from the
      // root cast at the end.
      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tv_day_use_power_unit;
      TextView tvDayUsePowerUnit = rootView.findViewById(id);
      if (tvDayUsePowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_day_use_power_value;
      TextView tvDayUsePowerValue = rootView.findViewById(id);
      if (tvDayUsePowerValue == null) {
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

      id = R.id.tv_realtime_power_unit;
      TextView tvRealtimePowerUnit = rootView.findViewById(id);
      if (tvRealtimePowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_realtime_power_value;
      TextView tvRealtimePowerValue = rootView.findViewById(id);
      if (tvRealtimePowerValue == null) {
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

      // Reached only when all eighteen lookups returned views; argument order must match the
      // constructor's parameters.
      return new CeHomeRlvItemPvesStationListMergeBinding((LinearLayout) rootView, ivNavigation,
          ivOperating, ivRight, ivStationImg, llOne, tvDayUsePowerUnit, tvDayUsePowerValue,
          tvNavigation, tvRealtimeLoadUnit, tvRealtimeLoadValue, tvRealtimePowerUnit,
          tvRealtimePowerValue, tvStationAddress, tvStationName, tvStationStatus, tvStationType,
          tvTodayPowerUnit, tvTodayPowerValue);
    }
    // getResourceName turns the numeric id into its full name in package:id/name form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
