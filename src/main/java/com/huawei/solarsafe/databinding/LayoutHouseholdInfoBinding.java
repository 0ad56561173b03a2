/*
 * Holds direct references to the views of the layout_household_info layout, so callers can read
 * and set them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up every required child by id in a fixed order, then either builds the
 * holder through the private constructor or throws, naming the first id it could not find. The
 * root LinearLayout also fills the llHouseholdMeterLayout field, so that field and getRoot return
 * the same object. All fields are final, so a holder keeps pointing at the view tree it was bound
 * to.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the layout through
 * getRoot.
 */
public final class LayoutHouseholdInfoBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind supplies it after casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aPhaseI;

  @NonNull
  public final TextView aPhaseP;

  @NonNull
  public final TextView aPhaseU;

  @NonNull
  public final TextView bPhaseI;

  @NonNull
  public final TextView bPhaseP;

  @NonNull
  public final TextView bPhaseU;

  @NonNull
  public final TextView cPhaseI;

  @NonNull
  public final TextView cPhaseP;

  @NonNull
  public final TextView cPhaseU;

  @NonNull
  public final LinearLayout gridCurrentLayout;

  @NonNull
  public final LinearLayout gridVoltageLayout;

  @NonNull
  public final TextView householdDeviceName;

  @NonNull
  public final ImageView ivHouseholdMeterDevInfo;

  @NonNull
  public final ImageView ivMeter;

  @NonNull
  public final LinearLayout llHouseholdMeterInfo;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llHouseholdMeterLayout;

  @NonNull
  public final RelativeLayout rlHouseholdMeterDevInfo;

  @NonNull
  public final LinearLayout threePhaseMeterLayout;

  @NonNull
  public final TextView tvElectricityStatus;

  @NonNull
  public final TextView tvLeftEp;

  @NonNull
  public final TextView tvLineFrequency;

  @NonNull
  public final TextView tvNetworkVoltage;

  @NonNull
  public final TextView tvPowerFactor;

  @NonNull
  public final TextView tvRightEp;

  @NonNull
  public final TextView tvSourceCurrent;

  @NonNull
  public final TextView tvWattlessPower;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling it.
   */
  private LayoutHouseholdInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView aPhaseI,
      @NonNull TextView aPhaseP, @NonNull TextView aPhaseU, @NonNull TextView bPhaseI,
      @NonNull TextView bPhaseP, @NonNull TextView bPhaseU, @NonNull TextView cPhaseI,
      @NonNull TextView cPhaseP, @NonNull TextView cPhaseU, @NonNull LinearLayout gridCurrentLayout,
      @NonNull LinearLayout gridVoltageLayout, @NonNull TextView householdDeviceName,
      @NonNull ImageView ivHouseholdMeterDevInfo, @NonNull ImageView ivMeter,
      @NonNull LinearLayout llHouseholdMeterInfo, @NonNull LinearLayout llHouseholdMeterLayout,
      @NonNull RelativeLayout rlHouseholdMeterDevInfo,
      @NonNull LinearLayout threePhaseMeterLayout, @NonNull TextView tvElectricityStatus,
      @NonNull TextView tvLeftEp, @NonNull TextView tvLineFrequency,
      @NonNull TextView tvNetworkVoltage, @NonNull TextView tvPowerFactor,
      @NonNull TextView tvRightEp, @NonNull TextView tvSourceCurrent,
      @NonNull TextView tvWattlessPower) {
    this.rootView = rootView;
    this.aPhaseI = aPhaseI;
    this.aPhaseP = aPhaseP;
    this.aPhaseU = aPhaseU;
    this.bPhaseI = bPhaseI;
    this.bPhaseP = bPhaseP;
    this.bPhaseU = bPhaseU;
    this.cPhaseI = cPhaseI;
    this.cPhaseP = cPhaseP;
    this.cPhaseU = cPhaseU;
    this.gridCurrentLayout = gridCurrentLayout;
    this.gridVoltageLayout = gridVoltageLayout;
    this.householdDeviceName = householdDeviceName;
    this.ivHouseholdMeterDevInfo = ivHouseholdMeterDevInfo;
    this.ivMeter = ivMeter;
    this.llHouseholdMeterInfo = llHouseholdMeterInfo;
    this.llHouseholdMeterLayout = llHouseholdMeterLayout;
    this.rlHouseholdMeterDevInfo = rlHouseholdMeterDevInfo;
    this.threePhaseMeterLayout = threePhaseMeterLayout;
    this.tvElectricityStatus = tvElectricityStatus;
    this.tvLeftEp = tvLeftEp;
    this.tvLineFrequency = tvLineFrequency;
    this.tvNetworkVoltage = tvNetworkVoltage;
    this.tvPowerFactor = tvPowerFactor;
    this.tvRightEp = tvRightEp;
    this.tvSourceCurrent = tvSourceCurrent;
    this.tvWattlessPower = tvWattlessPower;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHouseholdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with no parent, the layout params declared on the
    // XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseholdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout's own root
    // rather than parent; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_household_info, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child id is missing, bind throws even though the root may already have been
    // added to parent above.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as the root is a LinearLayout and its tree
   * contains every required id.
   */
  @NonNull
  public static LayoutHouseholdInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; the failure path after the block reads it, so each
    // step assigns id before its lookup.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the throw, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.a_phase_i;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class fails the cast with ClassCastException instead of the missing-id error.
      TextView aPhaseI = (TextView) rootView.findViewById(id);
      if (aPhaseI == null) {
        break missingId;
      }

      id = R.id.a_phase_p;
      TextView aPhaseP = (TextView) rootView.findViewById(id);
      if (aPhaseP == null) {
        break missingId;
      }

      id = R.id.a_phase_u;
      TextView aPhaseU = (TextView) rootView.findViewById(id);
      if (aPhaseU == null) {
        break missingId;
      }

      id = R.id.b_phase_i;
      TextView bPhaseI = (TextView) rootView.findViewById(id);
      if (bPhaseI == null) {
        break missingId;
      }

      id = R.id.b_phase_p;
      TextView bPhaseP = (TextView) rootView.findViewById(id);
      if (bPhaseP == null) {
        break missingId;
      }

      id = R.id.b_phase_u;
      TextView bPhaseU = (TextView) rootView.findViewById(id);
      if (bPhaseU == null) {
        break missingId;
      }

      id = R.id.c_phase_i;
      TextView cPhaseI = (TextView) rootView.findViewById(id);
      if (cPhaseI == null) {
        break missingId;
      }

      id = R.id.c_phase_p;
      TextView cPhaseP = (TextView) rootView.findViewById(id);
      if (cPhaseP == null) {
        break missingId;
      }

      id = R.id.c_phase_u;
      TextView cPhaseU = (TextView) rootView.findViewById(id);
      if (cPhaseU == null) {
        break missingId;
      }

      id = R.id.grid_current_layout;
      LinearLayout gridCurrentLayout = (LinearLayout) rootView.findViewById(id);
      if (gridCurrentLayout == null) {
        break missingId;
      }

      id = R.id.grid_voltage_layout;
      LinearLayout gridVoltageLayout = (LinearLayout) rootView.findViewById(id);
      if (gridVoltageLayout == null) {
        break missingId;
      }

      id = R.id.household_device_name;
      TextView householdDeviceName = (TextView) rootView.findViewById(id);
      if (householdDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_household_meter_dev_info;
      ImageView ivHouseholdMeterDevInfo = (ImageView) rootView.findViewById(id);
      if (ivHouseholdMeterDevInfo == null) {
        break missingId;
      }

      id = R.id.iv_meter;
      ImageView ivMeter = (ImageView) rootView.findViewById(id);
      if (ivMeter == null) {
        break missingId;
      }

      id = R.id.ll_household_meter_info;
      LinearLayout llHouseholdMeterInfo = (LinearLayout) rootView.findViewById(id);
      if (llHouseholdMeterInfo == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this field gets no id or null check; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llHouseholdMeterLayout = (LinearLayout) rootView;

      id = R.id.rl_household_meter_dev_info;
      RelativeLayout rlHouseholdMeterDevInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlHouseholdMeterDevInfo == null) {
        break missingId;
      }

      id = R.id.three_phase_meter_layout;
      LinearLayout threePhaseMeterLayout = (LinearLayout) rootView.findViewById(id);
      if (threePhaseMeterLayout == null) {
        break missingId;
      }

      id = R.id.tv_electricity_status;
      TextView tvElectricityStatus = (TextView) rootView.findViewById(id);
      if (tvElectricityStatus == null) {
        break missingId;
      }

      id = R.id.tv_left_ep;
      TextView tvLeftEp = (TextView) rootView.findViewById(id);
      if (tvLeftEp == null) {
        break missingId;
      }

      id = R.id.tv_line_frequency;
      TextView tvLineFrequency = (TextView) rootView.findViewById(id);
      if (tvLineFrequency == null) {
        break missingId;
      }

      id = R.id.tv_network_voltage;
      TextView tvNetworkVoltage = (TextView) rootView.findViewById(id);
      if (tvNetworkVoltage == null) {
        break missingId;
      }

      id = R.id.tv_power_factor;
      TextView tvPowerFactor = (TextView) rootView.findViewById(id);
      if (tvPowerFactor == null) {
        break missingId;
      }

      id = R.id.tv_right_ep;
      TextView tvRightEp = (TextView) rootView.findViewById(id);
      if (tvRightEp == null) {
        break missingId;
      }

      id = R.id.tv_source_current;
      TextView tvSourceCurrent = (TextView) rootView.findViewById(id);
      if (tvSourceCurrent == null) {
        break missingId;
      }

      id = R.id.tv_wattless_power;
      TextView tvWattlessPower = (TextView) rootView.findViewById(id);
      if (tvWattlessPower == null) {
        break missingId;
      }

      // Reached only when all 25 id lookups returned non-null, so every argument passed to the
      // constructor is non-null.
      return new LayoutHouseholdInfoBinding((LinearLayout) rootView, aPhaseI, aPhaseP, aPhaseU,
          bPhaseI, bPhaseP, bPhaseU, cPhaseI, cPhaseP, cPhaseU, gridCurrentLayout,
          gridVoltageLayout, householdDeviceName, ivHouseholdMeterDevInfo, ivMeter,
          llHouseholdMeterInfo, llHouseholdMeterLayout, rlHouseholdMeterDevInfo,
          threePhaseMeterLayout, tvElectricityStatus, tvLeftEp, tvLineFrequency, tvNetworkVoltage,
          tvPowerFactor, tvRightEp, tvSourceCurrent, tvWattlessPower);
    }
    // Turns the numeric id back into its resource name, of the form package:type/entry; for
    // example, if b_phase_u were absent, the first five lookups pass, the sixth breaks with id set
    // to b_phase_u, and the message ends with id/b_phase_u.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because the block stops at the first
    // null and later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
