/*
 * Holds direct references to the views of the micro_grid_report_fragment_layout layout: a
 * LinearLayout root, one CombinedChart, ten TextViews and one plain View. Callers either inflate
 * the layout with one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which finds every child by id before the private constructor runs, so an
 * instance always has all twelve child references set. The lookups happen once, and later code
 * reads the final fields instead of calling findViewById again.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;

public final class MicroGridReportFragmentLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityElectric;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final TextView electricProfit;

  @NonNull
  public final TextView generatingCapacity;

  @NonNull
  public final TextView storeAllProfit;

  @NonNull
  public final TextView storeChargeElectric;

  @NonNull
  public final TextView storeDischargeElectric;

  @NonNull
  public final TextView tvEmptyNoData;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPowerUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTag;

  /**
   * Private, so bind is the only way to create an instance; it only stores references that bind
   * has already checked for null.
   */
  private MicroGridReportFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityElectric, @NonNull CombinedChart combinedChart,
      @NonNull TextView electricProfit, @NonNull TextView generatingCapacity,
      @NonNull TextView storeAllProfit, @NonNull TextView storeChargeElectric,
      @NonNull TextView storeDischargeElectric, @NonNull TextView tvEmptyNoData,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvPowerUnit, @NonNull TextView tvTitle,
      @NonNull View viewTag) {
    this.rootView = rootView;
    this.cityElectric = cityElectric;
    this.combinedChart = combinedChart;
    this.electricProfit = electricProfit;
    this.generatingCapacity = generatingCapacity;
    this.storeAllProfit = storeAllProfit;
    this.storeChargeElectric = storeChargeElectric;
    this.storeDischargeElectric = storeDischargeElectric;
    this.tvEmptyNoData = tvEmptyNoData;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPowerUnit = tvPowerUnit;
    this.tvTitle = tvTitle;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attach. With a null parent the inflater
   * has no parent to build the root's layout params from, so the caller must give the root layout
   * params when it adds it anywhere.
   */
  @NonNull
  public static MicroGridReportFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and the root is added by hand
   * afterwards. parent, when given, still shapes the root's layout params. A true attachToParent
   * needs a non-null parent, otherwise parent.addView throws a NullPointerException.
   */
  @NonNull
  public static MicroGridReportFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.micro_grid_report_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, searching rootView and its descendants, and stops at the
   * first id it cannot find. A view found under the right id but of another class throws a
   * ClassCastException at the assignment. A root that is not a LinearLayout fails at the cast in
   * the return.
   */
  @NonNull
  public static MicroGridReportFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.city_electric;
      TextView cityElectric = rootView.findViewById(id);
      if (cityElectric == null) {
        break missingId;
      }

      id = R.id.combined_chart;
      CombinedChart combinedChart = rootView.findViewById(id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.electric_profit;
      TextView electricProfit = rootView.findViewById(id);
      if (electricProfit == null) {
        break missingId;
      }

      id = R.id.generating_capacity;
      TextView generatingCapacity = rootView.findViewById(id);
      if (generatingCapacity == null) {
        break missingId;
      }

      id = R.id.store_all_profit;
      TextView storeAllProfit = rootView.findViewById(id);
      if (storeAllProfit == null) {
        break missingId;
      }

      id = R.id.store_charge_electric;
      TextView storeChargeElectric = rootView.findViewById(id);
      if (storeChargeElectric == null) {
        break missingId;
      }

      id = R.id.store_discharge_electric;
      TextView storeDischargeElectric = rootView.findViewById(id);
      if (storeDischargeElectric == null) {
        break missingId;
      }

      id = R.id.tv_empty_no_data;
      TextView tvEmptyNoData = rootView.findViewById(id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_power_unit;
      TextView tvPowerUnit = rootView.findViewById(id);
      if (tvPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      return new MicroGridReportFragmentLayoutBinding((LinearLayout) rootView, cityElectric,
          combinedChart, electricProfit, generatingCapacity, storeAllProfit, storeChargeElectric,
          storeDischargeElectric, tvEmptyNoData, tvMoneyUnit, tvPowerUnit, tvTitle, viewTag);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // city_electric exists but combined_chart does not, the message names combined_chart and no
    // later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
