/*
 * Gives typed, non-null references to a layout with a LinearLayout root: a ConstraintLayout, a
 * chart-library BarChart, two ImageViews, a RadioGroup with three RadioButtons, and three
 * TextViews. Either inflate overload hands the new tree to bind. bind resolves eleven ids in a
 * fixed order, throwing on the first one absent, and only then constructs the binding. Nothing
 * here configures the chart or sets listeners; callers do that through the public fields.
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
import com.huawei.solarsafe.R;

public final class NxHomeSingleStationFragmentPowerRateBinding implements ViewBinding {

  /**
   * Returned by getRoot; set from the View passed to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLedgerContains;

  /**
   * Typed as BarChart despite the field's name; the view with this id must be a BarChart, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final BarChart combinedChartPowerRate;

  @NonNull
  public final ImageView ivPowerRateDateLast;

  @NonNull
  public final ImageView ivPowerRateDateNext;

  @NonNull
  public final RadioButton rbPowerRateDay;

  @NonNull
  public final RadioButton rbPowerRateMonth;

  @NonNull
  public final RadioButton rbPowerRateYear;

  @NonNull
  public final RadioGroup rgPowerRateDate;

  @NonNull
  public final TextView tvPowerRateDateCurrent;

  @NonNull
  public final TextView tvPowerUsageTag1;

  @NonNull
  public final TextView tvPowerUsageTag2;

  /**
   * Private, so instances exist only through bind, which has checked every argument for null.
   */
  private NxHomeSingleStationFragmentPowerRateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLedgerContains, @NonNull BarChart combinedChartPowerRate,
      @NonNull ImageView ivPowerRateDateLast, @NonNull ImageView ivPowerRateDateNext,
      @NonNull RadioButton rbPowerRateDay, @NonNull RadioButton rbPowerRateMonth,
      @NonNull RadioButton rbPowerRateYear, @NonNull RadioGroup rgPowerRateDate,
      @NonNull TextView tvPowerRateDateCurrent, @NonNull TextView tvPowerUsageTag1,
      @NonNull TextView tvPowerUsageTag2) {
    this.rootView = rootView;
    this.clLedgerContains = clLedgerContains;
    this.combinedChartPowerRate = combinedChartPowerRate;
    this.ivPowerRateDateLast = ivPowerRateDateLast;
    this.ivPowerRateDateNext = ivPowerRateDateNext;
    this.rbPowerRateDay = rbPowerRateDay;
    this.rbPowerRateMonth = rbPowerRateMonth;
    this.rbPowerRateYear = rbPowerRateYear;
    this.rgPowerRateDate = rgPowerRateDate;
    this.tvPowerRateDateCurrent = tvPowerRateDateCurrent;
    this.tvPowerUsageTag1 = tvPowerUsageTag1;
    this.tvPowerUsageTag2 = tvPowerUsageTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationFragmentPowerRateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationFragmentPowerRateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout params while attaching is left to the check below;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.nx_home_single_station_fragment_power_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationFragmentPowerRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the exception with id still set; if only
    // tv_power_usage_tag2 is missing, the first ten lookups succeed and the message names it.
    missingId: {
      id = R.id.cl_ledger_contains;
      ConstraintLayout clLedgerContains = rootView.findViewById(id);
      if (clLedgerContains == null) {
        break missingId;
      }

      id = R.id.combined_chart_power_rate;
      // The generic findViewById result is cast on assignment, so a non-null view of the wrong
      // type throws ClassCastException here rather than reaching the missing-view message.
      BarChart combinedChartPowerRate = rootView.findViewById(id);
      if (combinedChartPowerRate == null) {
        break missingId;
      }

      id = R.id.iv_power_rate_date_last;
      ImageView ivPowerRateDateLast = rootView.findViewById(id);
      if (ivPowerRateDateLast == null) {
        break missingId;
      }

      id = R.id.iv_power_rate_date_next;
      ImageView ivPowerRateDateNext = rootView.findViewById(id);
      if (ivPowerRateDateNext == null) {
        break missingId;
      }

      id = R.id.rb_power_rate_day;
      RadioButton rbPowerRateDay = rootView.findViewById(id);
      if (rbPowerRateDay == null) {
        break missingId;
      }

      id = R.id.rb_power_rate_month;
      RadioButton rbPowerRateMonth = rootView.findViewById(id);
      if (rbPowerRateMonth == null) {
        break missingId;
      }

      id = R.id.rb_power_rate_year;
      RadioButton rbPowerRateYear = rootView.findViewById(id);
      if (rbPowerRateYear == null) {
        break missingId;
      }

      id = R.id.rg_power_rate_date;
      RadioGroup rgPowerRateDate = rootView.findViewById(id);
      if (rgPowerRateDate == null) {
        break missingId;
      }

      id = R.id.tv_power_rate_date_current;
      TextView tvPowerRateDateCurrent = rootView.findViewById(id);
      if (tvPowerRateDateCurrent == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new NxHomeSingleStationFragmentPowerRateBinding((LinearLayout) rootView,
          clLedgerContains, combinedChartPowerRate, ivPowerRateDateLast, ivPowerRateDateNext,
          rbPowerRateDay, rbPowerRateMonth, rbPowerRateYear, rgPowerRateDate, tvPowerRateDateCurrent,
          tvPowerUsageTag1, tvPowerUsageTag2);
    }
    // getResourceName gives the id's full resource name, so the message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
