/*
 * Wraps the inflated power usage layout so that callers reach its seventeen child views through
 * final fields instead of repeated lookups. Both inflate methods build the view tree from the
 * layout resource and pass it to bind. bind finds every child by id below the root and builds the
 * object only when all of them are present. A missing view stops binding with a
 * NullPointerException that names the resource, and a root that is not a LinearLayout fails the
 * cast. Once built, the object only holds view references and keeps no other state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;

/**
 * Instances come only from bind, because the constructor is private, and every field refers to a
 * view inside the same tree that getRoot returns.
 */
public final class NxHomeSingleStationFragmentPowerUsageBinding implements ViewBinding {
  /**
   * Top view of the layout; it is private and is exposed through getRoot with the narrower
   * LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind throws ClassCastException if the view found under bar_chart_power_usage
   * is not a BarChart.
   */
  @NonNull
  public final BarChart barChartPowerUsage;

  @NonNull
  public final ConstraintLayout clLedgerContains;

  /**
   * The same type rule holds here: the view under combined_chart_power_usage must be a
   * CombinedChart, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CombinedChart combinedChartPowerUsage;

  @NonNull
  public final ImageView ivPowerUsageDateLast;

  @NonNull
  public final ImageView ivPowerUsageDateNext;

  @NonNull
  public final RadioButton rbDemandMax;

  @NonNull
  public final RadioButton rbDemandRealtimeMax;

  @NonNull
  public final RadioButton rbPowerUsageDay;

  @NonNull
  public final RadioButton rbPowerUsageMonth;

  @NonNull
  public final RadioButton rbPowerUsageYear;

  @NonNull
  public final RadioGroup rgDemandValueSwitch;

  @NonNull
  public final RadioGroup rgPowerUsageDate;

  @NonNull
  public final TextView tvChartNit;

  @NonNull
  public final TextView tvPowerUsageDateCurrent;

  @NonNull
  public final TextView tvPowerUsageTag1;

  @NonNull
  public final TextView tvPowerUsageTag2;

  @NonNull
  public final TextView tvVal;

  /**
   * Stores each reference unchanged and does no checks of its own, so the non-null fields rely on
   * bind having tested every lookup first.
   */
  private NxHomeSingleStationFragmentPowerUsageBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChartPowerUsage, @NonNull ConstraintLayout clLedgerContains,
      @NonNull CombinedChart combinedChartPowerUsage, @NonNull ImageView ivPowerUsageDateLast,
      @NonNull ImageView ivPowerUsageDateNext, @NonNull RadioButton rbDemandMax,
      @NonNull RadioButton rbDemandRealtimeMax, @NonNull RadioButton rbPowerUsageDay,
      @NonNull RadioButton rbPowerUsageMonth, @NonNull RadioButton rbPowerUsageYear,
      @NonNull RadioGroup rgDemandValueSwitch, @NonNull RadioGroup rgPowerUsageDate,
      @NonNull TextView tvChartNit, @NonNull TextView tvPowerUsageDateCurrent,
      @NonNull TextView tvPowerUsageTag1, @NonNull TextView tvPowerUsageTag2,
      @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.barChartPowerUsage = barChartPowerUsage;
    this.clLedgerContains = clLedgerContains;
    this.combinedChartPowerUsage = combinedChartPowerUsage;
    this.ivPowerUsageDateLast = ivPowerUsageDateLast;
    this.ivPowerUsageDateNext = ivPowerUsageDateNext;
    this.rbDemandMax = rbDemandMax;
    this.rbDemandRealtimeMax = rbDemandRealtimeMax;
    this.rbPowerUsageDay = rbPowerUsageDay;
    this.rbPowerUsageMonth = rbPowerUsageMonth;
    this.rbPowerUsageYear = rbPowerUsageYear;
    this.rgDemandValueSwitch = rgDemandValueSwitch;
    this.rgPowerUsageDate = rgPowerUsageDate;
    this.tvChartNit = tvChartNit;
    this.tvPowerUsageDateCurrent = tvPowerUsageDateCurrent;
    this.tvPowerUsageTag1 = tvPowerUsageTag1;
    this.tvPowerUsageTag2 = tvPowerUsageTag2;
    this.tvVal = tvVal;
  }

  /**
   * Returns the same root instance on every call; no new view is created here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params for, and the
   * caller must place the returned root itself.
   */
  @NonNull
  public static NxHomeSingleStationFragmentPowerUsageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then used
   * to add the view.
   */
  @NonNull
  public static NxHomeSingleStationFragmentPowerUsageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the inflater can build layout
    // params that fit the parent's type while the attach step is left to the check below; the view
    // is added at most once.
    View root = inflater.inflate(R.layout.nx_home_single_station_fragment_power_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends both the inflate path and direct callers through the same id checks, so they share one
    // failure path.
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, not only from inflate; the root itself must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static NxHomeSingleStationFragmentPowerUsageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the first one in this order
      // is reported: with both bar_chart_power_usage and tv_val absent, id still holds
      // bar_chart_power_usage at the break.
      id = R.id.bar_chart_power_usage;
      BarChart barChartPowerUsage = rootView.findViewById(id);
      if (barChartPowerUsage == null) {
        break missingId;
      }

      id = R.id.cl_ledger_contains;
      ConstraintLayout clLedgerContains = rootView.findViewById(id);
      if (clLedgerContains == null) {
        break missingId;
      }

      id = R.id.combined_chart_power_usage;
      CombinedChart combinedChartPowerUsage = rootView.findViewById(id);
      if (combinedChartPowerUsage == null) {
        break missingId;
      }

      id = R.id.iv_power_usage_date_last;
      ImageView ivPowerUsageDateLast = rootView.findViewById(id);
      if (ivPowerUsageDateLast == null) {
        break missingId;
      }

      id = R.id.iv_power_usage_date_next;
      ImageView ivPowerUsageDateNext = rootView.findViewById(id);
      if (ivPowerUsageDateNext == null) {
        break missingId;
      }

      id = R.id.rb_demand_max;
      RadioButton rbDemandMax = rootView.findViewById(id);
      if (rbDemandMax == null) {
        break missingId;
      }

      id = R.id.rb_demand_realtime_max;
      RadioButton rbDemandRealtimeMax = rootView.findViewById(id);
      if (rbDemandRealtimeMax == null) {
        break missingId;
      }

      id = R.id.rb_power_usage_day;
      RadioButton rbPowerUsageDay = rootView.findViewById(id);
      if (rbPowerUsageDay == null) {
        break missingId;
      }

      id = R.id.rb_power_usage_month;
      RadioButton rbPowerUsageMonth = rootView.findViewById(id);
      if (rbPowerUsageMonth == null) {
        break missingId;
      }

      id = R.id.rb_power_usage_year;
      RadioButton rbPowerUsageYear = rootView.findViewById(id);
      if (rbPowerUsageYear == null) {
        break missingId;
      }

      id = R.id.rg_demand_value_switch;
      RadioGroup rgDemandValueSwitch = rootView.findViewById(id);
      if (rgDemandValueSwitch == null) {
        break missingId;
      }

      id = R.id.rg_power_usage_date;
      RadioGroup rgPowerUsageDate = rootView.findViewById(id);
      if (rgPowerUsageDate == null) {
        break missingId;
      }

      id = R.id.tv_chart_nit;
      TextView tvChartNit = rootView.findViewById(id);
      if (tvChartNit == null) {
        break missingId;
      }

      id = R.id.tv_power_usage_date_current;
      TextView tvPowerUsageDateCurrent = rootView.findViewById(id);
      if (tvPowerUsageDateCurrent == null) {
        break missingId;
      }

      id = R.id.tv_power_usage_tag1;
      TextView tvPowerUsageTag1 = rootView.findViewById(id);
      if (tvPowerUsageTag1 == null) {
        break missingId;
      }

      id = R.id.tv_power_usage_tag2;
      TextView tvPowerUsageTag2 = rootView.findViewById(id);
      if (tvPowerUsageTag2 == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = rootView.findViewById(id);
      if (tvVal == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast throws ClassCastException
      // if the root is some other view type.
      return new NxHomeSingleStationFragmentPowerUsageBinding((LinearLayout) rootView,
          barChartPowerUsage, clLedgerContains, combinedChartPowerUsage, ivPowerUsageDateLast,
          ivPowerUsageDateNext, rbDemandMax, rbDemandRealtimeMax, rbPowerUsageDay,
          rbPowerUsageMonth, rbPowerUsageYear, rgDemandValueSwitch, rgPowerUsageDate, tvChartNit,
          tvPowerUsageDateCurrent, tvPowerUsageTag1, tvPowerUsageTag2, tvVal);
    }
    // id holds the resource id that failed; getResourceName turns it into its package:type/entry
    // name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
