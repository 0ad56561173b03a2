/*
 * Binds one row of the inverter_listview_item layout: a LinearLayout root holding a LinearLayout
 * named contentList, plus fifteen TextViews, each paired by name with a plain View that carries
 * the same suffix. The row's views are found once, in bind, and stored in final public fields, so
 * callers read them from the fields instead of searching the tree again. inflate only creates the
 * tree and hands it to bind. bind checks every id in a fixed order and either returns a complete
 * binding or throws a NullPointerException that names the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Holds only view references and has no setters, so one instance stays tied to the single tree it
 * was bound to.
 */
public final class InverterListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child typed as LinearLayout; it is checked first in bind, so a layout lacking it
   * fails on content_list before any TextView is looked up.
   */
  @NonNull
  public final LinearLayout contentList;

  /**
   * The TextView fields from here to tvTheoryPowerReport follow alphabetical suffix order, which
   * matches both the constructor parameters and the checks in bind.
   */
  @NonNull
  public final TextView tvElectricPowerLoss;

  @NonNull
  public final TextView tvGridConnectionTime;

  @NonNull
  public final TextView tvInstalledCapacityReport;

  @NonNull
  public final TextView tvInverterConversionEfficiency;

  @NonNull
  public final TextView tvInverterItemCode;

  @NonNull
  public final TextView tvInverterItemCommunicationReliability;

  @NonNull
  public final TextView tvInverterItemDayPower;

  @NonNull
  public final TextView tvInverterItemEqName;

  @NonNull
  public final TextView tvInverterItemEquivalentHours;

  @NonNull
  public final TextView tvInverterItemProductionDeviation;

  @NonNull
  public final TextView tvInverterItemProductionReliability;

  @NonNull
  public final TextView tvInverterTotalCountPower;

  @NonNull
  public final TextView tvPeakAcPower;

  @NonNull
  public final TextView tvPeakDcPower;

  @NonNull
  public final TextView tvTheoryPowerReport;

  /**
   * The View fields mirror the fifteen TextView names with a v prefix in place of tv. They are
   * typed only as View, so nothing text-specific can be called on them without a cast.
   */
  @NonNull
  public final View vElectricPowerLoss;

  @NonNull
  public final View vGridConnectionTime;

  @NonNull
  public final View vInstalledCapacityReport;

  @NonNull
  public final View vInverterConversionEfficiency;

  @NonNull
  public final View vInverterItemCode;

  @NonNull
  public final View vInverterItemCommunicationReliability;

  @NonNull
  public final View vInverterItemDayPower;

  @NonNull
  public final View vInverterItemEqName;

  @NonNull
  public final View vInverterItemEquivalentHours;

  @NonNull
  public final View vInverterItemProductionDeviation;

  @NonNull
  public final View vInverterItemProductionReliability;

  @NonNull
  public final View vInverterTotalCountPower;

  @NonNull
  public final View vPeakAcPower;

  @NonNull
  public final View vPeakDcPower;

  @NonNull
  public final View vTheoryPowerReport;

  /**
   * The constructor is private, so instances come only from bind, which has already made sure that
   * none of the 32 arguments is null. Arguments are positional and many share a type, so swapped
   * arguments would still compile; the order must match bind exactly.
   */
  private InverterListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentList, @NonNull TextView tvElectricPowerLoss,
      @NonNull TextView tvGridConnectionTime, @NonNull TextView tvInstalledCapacityReport,
      @NonNull TextView tvInverterConversionEfficiency, @NonNull TextView tvInverterItemCode,
      @NonNull TextView tvInverterItemCommunicationReliability,
      @NonNull TextView tvInverterItemDayPower, @NonNull TextView tvInverterItemEqName,
      @NonNull TextView tvInverterItemEquivalentHours,
      @NonNull TextView tvInverterItemProductionDeviation,
      @NonNull TextView tvInverterItemProductionReliability,
      @NonNull TextView tvInverterTotalCountPower, @NonNull TextView tvPeakAcPower,
      @NonNull TextView tvPeakDcPower, @NonNull TextView tvTheoryPowerReport,
      @NonNull View vElectricPowerLoss, @NonNull View vGridConnectionTime,
      @NonNull View vInstalledCapacityReport, @NonNull View vInverterConversionEfficiency,
      @NonNull View vInverterItemCode, @NonNull View vInverterItemCommunicationReliability,
      @NonNull View vInverterItemDayPower, @NonNull View vInverterItemEqName,
      @NonNull View vInverterItemEquivalentHours, @NonNull View vInverterItemProductionDeviation,
      @NonNull View vInverterItemProductionReliability, @NonNull View vInverterTotalCountPower,
      @NonNull View vPeakAcPower, @NonNull View vPeakDcPower, @NonNull View vTheoryPowerReport) {
    // These are plain assignments: each field holds the same view object found in the tree, so
    // calls made through a field act on the live view.
    this.rootView = rootView;
    this.contentList = contentList;
    this.tvElectricPowerLoss = tvElectricPowerLoss;
    this.tvGridConnectionTime = tvGridConnectionTime;
    this.tvInstalledCapacityReport = tvInstalledCapacityReport;
    this.tvInverterConversionEfficiency = tvInverterConversionEfficiency;
    this.tvInverterItemCode = tvInverterItemCode;
    this.tvInverterItemCommunicationReliability = tvInverterItemCommunicationReliability;
    this.tvInverterItemDayPower = tvInverterItemDayPower;
    this.tvInverterItemEqName = tvInverterItemEqName;
    this.tvInverterItemEquivalentHours = tvInverterItemEquivalentHours;
    this.tvInverterItemProductionDeviation = tvInverterItemProductionDeviation;
    this.tvInverterItemProductionReliability = tvInverterItemProductionReliability;
    this.tvInverterTotalCountPower = tvInverterTotalCountPower;
    this.tvPeakAcPower = tvPeakAcPower;
    this.tvPeakDcPower = tvPeakDcPower;
    this.tvTheoryPowerReport = tvTheoryPowerReport;
    // From here the View fields are assigned in the same suffix order as the TextViews above.
    this.vElectricPowerLoss = vElectricPowerLoss;
    this.vGridConnectionTime = vGridConnectionTime;
    this.vInstalledCapacityReport = vInstalledCapacityReport;
    this.vInverterConversionEfficiency = vInverterConversionEfficiency;
    this.vInverterItemCode = vInverterItemCode;
    this.vInverterItemCommunicationReliability = vInverterItemCommunicationReliability;
    this.vInverterItemDayPower = vInverterItemDayPower;
    this.vInverterItemEqName = vInverterItemEqName;
    this.vInverterItemEquivalentHours = vInverterItemEquivalentHours;
    this.vInverterItemProductionDeviation = vInverterItemProductionDeviation;
    this.vInverterItemProductionReliability = vInverterItemProductionReliability;
    this.vInverterTotalCountPower = vInverterTotalCountPower;
    this.vPeakAcPower = vPeakAcPower;
    this.vPeakDcPower = vPeakDcPower;
    this.vTheoryPowerReport = vTheoryPowerReport;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so the root can be used as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InverterListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InverterListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params, and attaching is done separately by addView, so the returned root is the
    // inflated row itself and not the parent.
    View root = inflater.inflate(R.layout.inverter_listview_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception can leave the new row already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view. findViewById searches that view and all its descendants, so
   * the ids may sit at any depth below the root.
   */
  @NonNull
  public static InverterListviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step reassigns id before its lookup, so when a break fires, id still holds the id that
    // was just searched for.
    missingId: {
      id = R.id.content_list;
      LinearLayout contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      // The TextViews are checked next, in alphabetical suffix order from tv_electric_power_loss
      // to tv_theory_power_report.
      id = R.id.tv_electric_power_loss;
      TextView tvElectricPowerLoss = rootView.findViewById(id);
      if (tvElectricPowerLoss == null) {
        break missingId;
      }

      id = R.id.tv_grid_connection_time;
      TextView tvGridConnectionTime = rootView.findViewById(id);
      if (tvGridConnectionTime == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_report;
      TextView tvInstalledCapacityReport = rootView.findViewById(id);
      if (tvInstalledCapacityReport == null) {
        break missingId;
      }

      id = R.id.tv_inverter_conversion_efficiency;
      TextView tvInverterConversionEfficiency = rootView.findViewById(id);
      if (tvInverterConversionEfficiency == null) {
        break missingId;
      }

      id = R.id.tv_inverter_item_code;
      TextView tvInverterItemCode = rootView.findViewById(id);
      if (tvInverterItemCode == null) {
        break missingId;
      }

      id = R.id.tv_inverter_item_communication_reliability;
      TextView tvInverterItemCommunicationReliability = rootView.findViewById(id);
      if (tvInverterItemCommunicationReliability == null) {
        break missingId;
      }

      id = R.id.tv_inverter_item_day_power;
      TextView tvInverterItemDayPower = rootView.findViewById(id);
      if (tvInverterItemDayPower == null) {
        break missingId;
      }

      id = R.id.tv_inverter_item_eq_name;
      TextView tvInverterItemEqName = rootView.findViewById(id);
      if (tvInverterItemEqName == null) {
        break missingId;
      }

      id = R.id.tv_inverter_item_equivalent_hours;
      TextView tvInverterItemEquivalentHours = rootView.findViewById(id);
      if (tvInverterItemEquivalentHours == null) {
        break missingId;
      }

      // Example: if tv_inverter_item_production_deviation and v_inverter_item_code are both
      // absent, this check breaks first and the message names the former, because every tv_ id is
      // tried before any v_ id.
      id = R.id.tv_inverter_item_production_deviation;
      TextView tvInverterItemProductionDeviation = rootView.findViewById(id);
      if (tvInverterItemProductionDeviation == null) {
        break missingId;
      }

      id = R.id.tv_inverter_item_production_reliability;
      TextView tvInverterItemProductionReliability = rootView.findViewById(id);
      if (tvInverterItemProductionReliability == null) {
        break missingId;
      }

      id = R.id.tv_inverter_total_count_power;
      TextView tvInverterTotalCountPower = rootView.findViewById(id);
      if (tvInverterTotalCountPower == null) {
        break missingId;
      }

      id = R.id.tv_peak_ac_power;
      TextView tvPeakAcPower = rootView.findViewById(id);
      if (tvPeakAcPower == null) {
        break missingId;
      }

      id = R.id.tv_peak_dc_power;
      TextView tvPeakDcPower = rootView.findViewById(id);
      if (tvPeakDcPower == null) {
        break missingId;
      }

      id = R.id.tv_theory_power_report;
      TextView tvTheoryPowerReport = rootView.findViewById(id);
      if (tvTheoryPowerReport == null) {
        break missingId;
      }

      // The v_ checks are reached only after all fifteen TextViews have been found.
      id = R.id.v_electric_power_loss;
      // This is held as View, so a widget of any class with this id passes. For the tv_ ids, a
      // view of another class would instead throw ClassCastException at the assignment rather than
      // take the missing-id path.
      View vElectricPowerLoss = rootView.findViewById(id);
      if (vElectricPowerLoss == null) {
        break missingId;
      }

      id = R.id.v_grid_connection_time;
      View vGridConnectionTime = rootView.findViewById(id);
      if (vGridConnectionTime == null) {
        break missingId;
      }

      id = R.id.v_installed_capacity_report;
      View vInstalledCapacityReport = rootView.findViewById(id);
      if (vInstalledCapacityReport == null) {
        break missingId;
      }

      id = R.id.v_inverter_conversion_efficiency;
      View vInverterConversionEfficiency = rootView.findViewById(id);
      if (vInverterConversionEfficiency == null) {
        break missingId;
      }

      id = R.id.v_inverter_item_code;
      View vInverterItemCode = rootView.findViewById(id);
      if (vInverterItemCode == null) {
        break missingId;
      }

      id = R.id.v_inverter_item_communication_reliability;
      View vInverterItemCommunicationReliability = rootView.findViewById(id);
      if (vInverterItemCommunicationReliability == null) {
        break missingId;
      }

      id = R.id.v_inverter_item_day_power;
      View vInverterItemDayPower = rootView.findViewById(id);
      if (vInverterItemDayPower == null) {
        break missingId;
      }

      id = R.id.v_inverter_item_eq_name;
      View vInverterItemEqName = rootView.findViewById(id);
      if (vInverterItemEqName == null) {
        break missingId;
      }

      id = R.id.v_inverter_item_equivalent_hours;
      View vInverterItemEquivalentHours = rootView.findViewById(id);
      if (vInverterItemEquivalentHours == null) {
        break missingId;
      }

      id = R.id.v_inverter_item_production_deviation;
      View vInverterItemProductionDeviation = rootView.findViewById(id);
      if (vInverterItemProductionDeviation == null) {
        break missingId;
      }

      id = R.id.v_inverter_item_production_reliability;
      View vInverterItemProductionReliability = rootView.findViewById(id);
      if (vInverterItemProductionReliability == null) {
        break missingId;
      }

      id = R.id.v_inverter_total_count_power;
      View vInverterTotalCountPower = rootView.findViewById(id);
      if (vInverterTotalCountPower == null) {
        break missingId;
      }

      id = R.id.v_peak_ac_power;
      View vPeakAcPower = rootView.findViewById(id);
      if (vPeakAcPower == null) {
        break missingId;
      }

      id = R.id.v_peak_dc_power;
      View vPeakDcPower = rootView.findViewById(id);
      if (vPeakDcPower == null) {
        break missingId;
      }

      id = R.id.v_theory_power_report;
      View vTheoryPowerReport = rootView.findViewById(id);
      if (vTheoryPowerReport == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. The cast of rootView throws ClassCastException
      // if bind was handed a root that is not a LinearLayout.
      return new InverterListviewItemBinding((LinearLayout) rootView, contentList,
          tvElectricPowerLoss, tvGridConnectionTime, tvInstalledCapacityReport,
          tvInverterConversionEfficiency, tvInverterItemCode, tvInverterItemCommunicationReliability,
          tvInverterItemDayPower, tvInverterItemEqName, tvInverterItemEquivalentHours,
          tvInverterItemProductionDeviation, tvInverterItemProductionReliability,
          tvInverterTotalCountPower, tvPeakAcPower, tvPeakDcPower, tvTheoryPowerReport,
          vElectricPowerLoss, vGridConnectionTime, vInstalledCapacityReport,
          vInverterConversionEfficiency, vInverterItemCode, vInverterItemCommunicationReliability,
          vInverterItemDayPower, vInverterItemEqName, vInverterItemEquivalentHours,
          vInverterItemProductionDeviation, vInverterItemProductionReliability,
          vInverterTotalCountPower, vPeakAcPower, vPeakDcPower, vTheoryPowerReport);
    }
    // Reached only through a break, so id is the first missing one in check order. getResourceName
    // resolves it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
