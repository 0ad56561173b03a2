/*
 * Holds typed references to the views of the item_maintnance_map_bottom_station layout: a
 * LinearLayout root containing an ImageView, a SimpleDraweeView and twelve TextViews. The inflate
 * methods create the hierarchy and then delegate to bind. bind finds all fourteen children by id
 * and only then builds the object, so no public field is ever null. The fields are public and
 * final, so callers read them directly to fill in values; the binding itself sets no text or
 * images.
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

public final class ItemMaintnanceMapBottomStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final SimpleDraweeView ivStationImg;

  @NonNull
  public final TextView tvCapacityUnit;

  @NonNull
  public final TextView tvCapacityValue;

  @NonNull
  public final TextView tvElectricExpire;

  @NonNull
  public final TextView tvRealtimeLoadUnit;

  @NonNull
  public final TextView tvRealtimeLoadValue;

  @NonNull
  public final TextView tvSafeRunDays;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationStatus;

  @NonNull
  public final TextView tvTodayPowerUnit;

  @NonNull
  public final TextView tvTodayPowerValue;

  @NonNull
  public final TextView tvVoltageValue;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every lookup has
   * succeeded; the constructor stores references without checking them.
   */
  private ItemMaintnanceMapBottomStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull SimpleDraweeView ivStationImg,
      @NonNull TextView tvCapacityUnit, @NonNull TextView tvCapacityValue,
      @NonNull TextView tvElectricExpire, @NonNull TextView tvRealtimeLoadUnit,
      @NonNull TextView tvRealtimeLoadValue, @NonNull TextView tvSafeRunDays,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName,
      @NonNull TextView tvStationStatus, @NonNull TextView tvTodayPowerUnit,
      @NonNull TextView tvTodayPowerValue, @NonNull TextView tvVoltageValue) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.ivStationImg = ivStationImg;
    this.tvCapacityUnit = tvCapacityUnit;
    this.tvCapacityValue = tvCapacityValue;
    this.tvElectricExpire = tvElectricExpire;
    this.tvRealtimeLoadUnit = tvRealtimeLoadUnit;
    this.tvRealtimeLoadValue = tvRealtimeLoadValue;
    this.tvSafeRunDays = tvSafeRunDays;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvStationStatus = tvStationStatus;
    this.tvTodayPowerUnit = tvTodayPowerUnit;
    this.tvTodayPowerValue = tvTodayPowerValue;
    this.tvVoltageValue = tvVoltageValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintnanceMapBottomStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintnanceMapBottomStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attachToRoot is false lets the inflater size the root's layout params
    // for that parent without attaching it yet.
    View root = inflater.inflate(R.layout.item_maintnance_map_bottom_station, parent, false);
    // Attaching is done here instead, which throws if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintnanceMapBottomStationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // The id is assigned before each lookup so it names the failed view after a break; if
      // iv_navigation and iv_station_img are found but tv_capacity_unit is not, id holds
      // R.id.tv_capacity_unit.
      id = R.id.iv_navigation;
      // findViewById searches the root and all its descendants, so the nesting of views in the
      // layout can change without affecting this lookup.
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_station_img;
      SimpleDraweeView ivStationImg = rootView.findViewById(id);
      if (ivStationImg == null) {
        break missingId;
      }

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

      id = R.id.tv_electric_expire;
      TextView tvElectricExpire = rootView.findViewById(id);
      if (tvElectricExpire == null) {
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

      id = R.id.tv_safe_run_days;
      TextView tvSafeRunDays = rootView.findViewById(id);
      if (tvSafeRunDays == null) {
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

      id = R.id.tv_voltage_value;
      TextView tvVoltageValue = rootView.findViewById(id);
      if (tvVoltageValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; casting the root throws ClassCastException
      // if it is not a LinearLayout.
      return new ItemMaintnanceMapBottomStationBinding((LinearLayout) rootView, ivNavigation,
          ivStationImg, tvCapacityUnit, tvCapacityValue, tvElectricExpire, tvRealtimeLoadUnit,
          tvRealtimeLoadValue, tvSafeRunDays, tvStationAddress, tvStationName, tvStationStatus,
          tvTodayPowerUnit, tvTodayPowerValue, tvVoltageValue);
    }
    // Runs only after a break, turning the recorded numeric id into its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The views already found are dropped, and a NullPointerException is thrown for the first
    // missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
