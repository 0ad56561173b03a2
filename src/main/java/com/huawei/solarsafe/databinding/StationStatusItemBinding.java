/*
 * Binds the station_status_item layout to seventeen typed child fields under a LinearLayout root,
 * including a CircleImageView from this app's customview package, a CheckBox and a plain View.
 * Instances come only from bind, which both inflate methods call after inflating and optionally
 * attaching. bind looks each child up by id in turn and stops at the first one that is absent,
 * throwing a NullPointerException with its resource name. Field types must match the view classes
 * in the layout, since the result of findViewById is assigned to them with an implicit cast.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.CircleImageView;

public final class StationStatusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayProductPowerTx;

  @NonNull
  public final TextView deviceNum;

  /**
   * Typed as CircleImageView, so the view with id icon must be that class or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView installCapacity;

  @NonNull
  public final LinearLayout llEuqipmentAlarmPieces;

  @NonNull
  public final LinearLayout llOnlineDiagnosisPieces;

  @NonNull
  public final TextView nowElec;

  @NonNull
  public final TextView nowPower;

  @NonNull
  public final TextView nowPowerUnit;

  @NonNull
  public final TextView perPower;

  @NonNull
  public final TextView perPowerUnit;

  @NonNull
  public final CheckBox pkCheckbox;

  @NonNull
  public final TextView powerCode;

  @NonNull
  public final TextView stationName;

  /**
   * Held as a plain View, so any view type with id station_status_icon satisfies bind; callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View stationStatusIcon;

  @NonNull
  public final TextView validHours;

  @NonNull
  public final TextView warningNum;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private StationStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayProductPowerTx, @NonNull TextView deviceNum,
      @NonNull CircleImageView icon, @NonNull TextView installCapacity,
      @NonNull LinearLayout llEuqipmentAlarmPieces, @NonNull LinearLayout llOnlineDiagnosisPieces,
      @NonNull TextView nowElec, @NonNull TextView nowPower, @NonNull TextView nowPowerUnit,
      @NonNull TextView perPower, @NonNull TextView perPowerUnit, @NonNull CheckBox pkCheckbox,
      @NonNull TextView powerCode, @NonNull TextView stationName, @NonNull View stationStatusIcon,
      @NonNull TextView validHours, @NonNull TextView warningNum) {
    this.rootView = rootView;
    this.dayProductPowerTx = dayProductPowerTx;
    this.deviceNum = deviceNum;
    this.icon = icon;
    this.installCapacity = installCapacity;
    this.llEuqipmentAlarmPieces = llEuqipmentAlarmPieces;
    this.llOnlineDiagnosisPieces = llOnlineDiagnosisPieces;
    this.nowElec = nowElec;
    this.nowPower = nowPower;
    this.nowPowerUnit = nowPowerUnit;
    this.perPower = perPower;
    this.perPowerUnit = perPowerUnit;
    this.pkCheckbox = pkCheckbox;
    this.powerCode = powerCode;
    this.stationName = stationName;
    this.stationStatusIcon = stationStatusIcon;
    this.validHours = validHours;
    this.warningNum = warningNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, with the manual addView below, so the returned view stays the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.station_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Checks run in field order from day_product_power_tx to warning_num, so when several ids are
    // missing only the first in that order is reported.
    missingId: {
      id = R.id.day_product_power_tx;
      TextView dayProductPowerTx = rootView.findViewById(id);
      if (dayProductPowerTx == null) {
        break missingId;
      }

      id = R.id.device_num;
      TextView deviceNum = rootView.findViewById(id);
      if (deviceNum == null) {
        break missingId;
      }

      // The generic findViewById casts to CircleImageView here; a different class under this id
      // fails with a ClassCastException, not the NullPointerException below.
      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.install_capacity;
      TextView installCapacity = rootView.findViewById(id);
      if (installCapacity == null) {
        break missingId;
      }

      id = R.id.ll_euqipment_alarm_pieces;
      LinearLayout llEuqipmentAlarmPieces = rootView.findViewById(id);
      if (llEuqipmentAlarmPieces == null) {
        break missingId;
      }

      id = R.id.ll_online_diagnosis_pieces;
      LinearLayout llOnlineDiagnosisPieces = rootView.findViewById(id);
      if (llOnlineDiagnosisPieces == null) {
        break missingId;
      }

      id = R.id.now_elec;
      TextView nowElec = rootView.findViewById(id);
      if (nowElec == null) {
        break missingId;
      }

      id = R.id.now_power;
      TextView nowPower = rootView.findViewById(id);
      if (nowPower == null) {
        break missingId;
      }

      id = R.id.now_power_unit;
      TextView nowPowerUnit = rootView.findViewById(id);
      if (nowPowerUnit == null) {
        break missingId;
      }

      id = R.id.per_power;
      TextView perPower = rootView.findViewById(id);
      if (perPower == null) {
        break missingId;
      }

      id = R.id.per_power_unit;
      TextView perPowerUnit = rootView.findViewById(id);
      if (perPowerUnit == null) {
        break missingId;
      }

      id = R.id.pk_checkbox;
      CheckBox pkCheckbox = rootView.findViewById(id);
      if (pkCheckbox == null) {
        break missingId;
      }

      id = R.id.power_code;
      TextView powerCode = rootView.findViewById(id);
      if (powerCode == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_status_icon;
      // Any view type passes this check, since the target type is View.
      View stationStatusIcon = rootView.findViewById(id);
      if (stationStatusIcon == null) {
        break missingId;
      }

      id = R.id.valid_hours;
      TextView validHours = rootView.findViewById(id);
      if (validHours == null) {
        break missingId;
      }

      id = R.id.warning_num;
      TextView warningNum = rootView.findViewById(id);
      if (warningNum == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, even when all seventeen
      // children were found.
      return new StationStatusItemBinding((LinearLayout) rootView, dayProductPowerTx, deviceNum,
          icon, installCapacity, llEuqipmentAlarmPieces, llOnlineDiagnosisPieces, nowElec, nowPower,
          nowPowerUnit, perPower, perPowerUnit, pkCheckbox, powerCode, stationName,
          stationStatusIcon, validHours, warningNum);
    }
    // Runs only after a break, so id here is the one whose lookup returned null; for example, it
    // is station_name if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
