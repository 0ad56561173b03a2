/*
 * Wraps one dev_info_pvlist_item row: a LinearLayout root that holds an ImageView, a nested
 * LinearLayout and a long run of TextViews, each found once by id and kept in a public final
 * field. Callers get an instance from an inflate method, which inflates the layout and hands the
 * root to bind, or by calling bind directly on a row view they already have. bind checks every id
 * before it calls the private constructor, so a caller can read any field without null checks. A
 * layout that lacks any listed id fails in bind with a NullPointerException naming that id.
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

import com.huawei.solarsafe.R;

public final class DevInfoPvlistItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, and every field below was found within its
   * tree, the root itself included.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpenOrClose;

  /**
   * A LinearLayout nested in the row and separate from rootView. Its LinearLayout type lets
   * callers add or remove child views in it.
   */
  @NonNull
  public final LinearLayout llPvDetailContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAnnualDecayRate;

  @NonNull
  public final TextView tvComponentCurTemCoefficient;

  @NonNull
  public final TextView tvComponentLaunchDate;

  @NonNull
  public final TextView tvComponentManufacturers;

  @NonNull
  public final TextView tvComponentManufacturersDe;

  @NonNull
  public final TextView tvComponentMaxPowerCur;

  @NonNull
  public final TextView tvComponentMaxPowerPointVol;

  @NonNull
  public final TextView tvComponentOpenCircuitVol;

  @NonNull
  public final TextView tvComponentPower;

  @NonNull
  public final TextView tvComponentPowerDe;

  @NonNull
  public final TextView tvComponentShortCircuitCurrent;

  @NonNull
  public final TextView tvComponentTempVolCoefficient;

  @NonNull
  public final TextView tvComponentType;

  @NonNull
  public final TextView tvComponentTypeDe;

  @NonNull
  public final TextView tvComponentTypesDe;

  @NonNull
  public final TextView tvFillFactor;

  @NonNull
  public final TextView tvNominalComponentRate;

  @NonNull
  public final TextView tvNumOfComponentsBatSlices;

  @NonNull
  public final TextView tvPeakPowerTempCoefficient;

  @NonNull
  public final TextView tvPvName;

  @NonNull
  public final TextView tvStringCap;

  @NonNull
  public final TextView tvStringComponentNum;

  @NonNull
  public final TextView tvYearlyAttenuationRate;

  private DevInfoPvlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOpenOrClose, @NonNull LinearLayout llPvDetailContainer,
      @NonNull TextView tv1, @NonNull TextView tvAnnualDecayRate,
      @NonNull TextView tvComponentCurTemCoefficient, @NonNull TextView tvComponentLaunchDate,
      @NonNull TextView tvComponentManufacturers, @NonNull TextView tvComponentManufacturersDe,
      @NonNull TextView tvComponentMaxPowerCur, @NonNull TextView tvComponentMaxPowerPointVol,
      @NonNull TextView tvComponentOpenCircuitVol, @NonNull TextView tvComponentPower,
      @NonNull TextView tvComponentPowerDe, @NonNull TextView tvComponentShortCircuitCurrent,
      @NonNull TextView tvComponentTempVolCoefficient, @NonNull TextView tvComponentType,
      @NonNull TextView tvComponentTypeDe, @NonNull TextView tvComponentTypesDe,
      @NonNull TextView tvFillFactor, @NonNull TextView tvNominalComponentRate,
      @NonNull TextView tvNumOfComponentsBatSlices, @NonNull TextView tvPeakPowerTempCoefficient,
      @NonNull TextView tvPvName, @NonNull TextView tvStringCap,
      @NonNull TextView tvStringComponentNum, @NonNull TextView tvYearlyAttenuationRate) {
    this.rootView = rootView;
    this.ivOpenOrClose = ivOpenOrClose;
    this.llPvDetailContainer = llPvDetailContainer;
    this.tv1 = tv1;
    this.tvAnnualDecayRate = tvAnnualDecayRate;
    this.tvComponentCurTemCoefficient = tvComponentCurTemCoefficient;
    this.tvComponentLaunchDate = tvComponentLaunchDate;
    this.tvComponentManufacturers = tvComponentManufacturers;
    this.tvComponentManufacturersDe = tvComponentManufacturersDe;
    this.tvComponentMaxPowerCur = tvComponentMaxPowerCur;
    this.tvComponentMaxPowerPointVol = tvComponentMaxPowerPointVol;
    this.tvComponentOpenCircuitVol = tvComponentOpenCircuitVol;
    this.tvComponentPower = tvComponentPower;
    this.tvComponentPowerDe = tvComponentPowerDe;
    this.tvComponentShortCircuitCurrent = tvComponentShortCircuitCurrent;
    this.tvComponentTempVolCoefficient = tvComponentTempVolCoefficient;
    this.tvComponentType = tvComponentType;
    this.tvComponentTypeDe = tvComponentTypeDe;
    this.tvComponentTypesDe = tvComponentTypesDe;
    this.tvFillFactor = tvFillFactor;
    this.tvNominalComponentRate = tvNominalComponentRate;
    this.tvNumOfComponentsBatSlices = tvNumOfComponentsBatSlices;
    this.tvPeakPowerTempCoefficient = tvPeakPowerTempCoefficient;
    this.tvPvName = tvPvName;
    this.tvStringCap = tvStringCap;
    this.tvStringComponentNum = tvStringComponentNum;
    this.tvYearlyAttenuationRate = tvYearlyAttenuationRate;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevInfoPvlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container. Without a parent, the root's own layout attributes from
    // the XML are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevInfoPvlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters that suit the
    // parent type while leaving the row detached. The return value is then the row root, not
    // parent.
    View root = inflater.inflate(R.layout.dev_info_pvlist_item, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    // addView places the row after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the row is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DevInfoPvlistItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: break skips all remaining
    // lookups and the constructor call, and lands on the exception code after the block.
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one. If iv_open_or_close
      // and ll_pv_detail_container are found but tv_1 is not, id is left at R.id.tv_1, the error
      // names that id, and none of the later ids are tried.
      id = R.id.iv_open_or_close;
      ImageView ivOpenOrClose = (ImageView) rootView.findViewById(id);
      if (ivOpenOrClose == null) {
        break missingId;
      }

      id = R.id.ll_pv_detail_container;
      LinearLayout llPvDetailContainer = (LinearLayout) rootView.findViewById(id);
      if (llPvDetailContainer == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_annual_decay_rate;
      TextView tvAnnualDecayRate = (TextView) rootView.findViewById(id);
      if (tvAnnualDecayRate == null) {
        break missingId;
      }

      id = R.id.tv_component_cur_tem_coefficient;
      TextView tvComponentCurTemCoefficient = (TextView) rootView.findViewById(id);
      if (tvComponentCurTemCoefficient == null) {
        break missingId;
      }

      id = R.id.tv_component_launch_date;
      TextView tvComponentLaunchDate = (TextView) rootView.findViewById(id);
      if (tvComponentLaunchDate == null) {
        break missingId;
      }

      id = R.id.tv_component_manufacturers;
      TextView tvComponentManufacturers = (TextView) rootView.findViewById(id);
      if (tvComponentManufacturers == null) {
        break missingId;
      }

      id = R.id.tv_component_manufacturers_de;
      TextView tvComponentManufacturersDe = (TextView) rootView.findViewById(id);
      if (tvComponentManufacturersDe == null) {
        break missingId;
      }

      id = R.id.tv_component_max_power_cur;
      TextView tvComponentMaxPowerCur = (TextView) rootView.findViewById(id);
      if (tvComponentMaxPowerCur == null) {
        break missingId;
      }

      id = R.id.tv_component_max_power_point_vol;
      TextView tvComponentMaxPowerPointVol = (TextView) rootView.findViewById(id);
      if (tvComponentMaxPowerPointVol == null) {
        break missingId;
      }

      id = R.id.tv_component_open_circuit_vol;
      TextView tvComponentOpenCircuitVol = (TextView) rootView.findViewById(id);
      if (tvComponentOpenCircuitVol == null) {
        break missingId;
      }

      id = R.id.tv_component_power;
      TextView tvComponentPower = (TextView) rootView.findViewById(id);
      if (tvComponentPower == null) {
        break missingId;
      }

      id = R.id.tv_component_power_de;
      TextView tvComponentPowerDe = (TextView) rootView.findViewById(id);
      if (tvComponentPowerDe == null) {
        break missingId;
      }

      id = R.id.tv_component_short_circuit_current;
      TextView tvComponentShortCircuitCurrent = (TextView) rootView.findViewById(id);
      if (tvComponentShortCircuitCurrent == null) {
        break missingId;
      }

      id = R.id.tv_component_temp_vol_coefficient;
      TextView tvComponentTempVolCoefficient = (TextView) rootView.findViewById(id);
      if (tvComponentTempVolCoefficient == null) {
        break missingId;
      }

      id = R.id.tv_component_type;
      TextView tvComponentType = (TextView) rootView.findViewById(id);
      if (tvComponentType == null) {
        break missingId;
      }

      id = R.id.tv_component_type_de;
      TextView tvComponentTypeDe = (TextView) rootView.findViewById(id);
      if (tvComponentTypeDe == null) {
        break missingId;
      }

      // tv_component_type_de and tv_component_types_de are separate ids, and both are required. A
      // layout that has only one of them fails here or at the check just before.
      id = R.id.tv_component_types_de;
      TextView tvComponentTypesDe = (TextView) rootView.findViewById(id);
      if (tvComponentTypesDe == null) {
        break missingId;
      }

      id = R.id.tv_fill_factor;
      TextView tvFillFactor = (TextView) rootView.findViewById(id);
      if (tvFillFactor == null) {
        break missingId;
      }

      id = R.id.tv_nominal_component_rate;
      TextView tvNominalComponentRate = (TextView) rootView.findViewById(id);
      if (tvNominalComponentRate == null) {
        break missingId;
      }

      id = R.id.tv_num_of_components_bat_slices;
      TextView tvNumOfComponentsBatSlices = (TextView) rootView.findViewById(id);
      if (tvNumOfComponentsBatSlices == null) {
        break missingId;
      }

      id = R.id.tv_peak_power_temp_coefficient;
      TextView tvPeakPowerTempCoefficient = (TextView) rootView.findViewById(id);
      if (tvPeakPowerTempCoefficient == null) {
        break missingId;
      }

      id = R.id.tv_pv_name;
      TextView tvPvName = (TextView) rootView.findViewById(id);
      if (tvPvName == null) {
        break missingId;
      }

      id = R.id.tv_string_cap;
      TextView tvStringCap = (TextView) rootView.findViewById(id);
      if (tvStringCap == null) {
        break missingId;
      }

      id = R.id.tv_string_component_num;
      TextView tvStringComponentNum = (TextView) rootView.findViewById(id);
      if (tvStringComponentNum == null) {
        break missingId;
      }

      id = R.id.tv_yearly_attenuation_rate;
      TextView tvYearlyAttenuationRate = (TextView) rootView.findViewById(id);
      if (tvYearlyAttenuationRate == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The arguments follow the constructor's parameter
      // order, and the root cast throws ClassCastException if rootView is not a LinearLayout.
      return new DevInfoPvlistItemBinding((LinearLayout) rootView, ivOpenOrClose,
          llPvDetailContainer, tv1, tvAnnualDecayRate, tvComponentCurTemCoefficient,
          tvComponentLaunchDate, tvComponentManufacturers, tvComponentManufacturersDe,
          tvComponentMaxPowerCur, tvComponentMaxPowerPointVol, tvComponentOpenCircuitVol,
          tvComponentPower, tvComponentPowerDe, tvComponentShortCircuitCurrent,
          tvComponentTempVolCoefficient, tvComponentType, tvComponentTypeDe, tvComponentTypesDe,
          tvFillFactor, tvNominalComponentRate, tvNumOfComponentsBatSlices,
          tvPeakPowerTempCoefficient, tvPvName, tvStringCap, tvStringComponentNum,
          tvYearlyAttenuationRate);
    }
    // id still holds the first id that was not found. getResourceName converts it to the
    // package:type/entry form so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
