/*
 * Binds the em_fragment_electric_water_gas_compare_more_header layout, whose root is a
 * LinearLayout, to sixteen typed fields. These cover a CombinedChart, text views, image views,
 * radio buttons and a radio group. Both inflate overloads inflate the layout without attaching it
 * through the inflater, then hand the root to bind. bind looks up each child by id in a fixed
 * order and returns a binding only when all sixteen are present. Otherwise it throws with the name
 * of the first id it failed to find.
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
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;

public final class EmFragmentElectricWaterGasCompareMoreHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its LinearLayout type rests on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartUnitTv;

  /**
   * A chart from the MPAndroidChart library that can draw several kinds of chart data on one set
   * of axes.
   */
  @NonNull
  public final CombinedChart contrastChart;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final RadioButton dayRb;

  @NonNull
  public final ImageView lastImg;

  @NonNull
  public final TextView lastTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RadioButton monthRb;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final RadioButton subRb;

  @NonNull
  public final TextView tableUnitTv;

  @NonNull
  public final RadioGroup timeRg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RadioButton yearRb;

  /**
   * Private and called only from bind, after all sixteen lookups succeed. This is what lets every
   * public field be marked non-null.
   */
  private EmFragmentElectricWaterGasCompareMoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartUnitTv, @NonNull CombinedChart contrastChart,
      @NonNull TextView currentTv, @NonNull RadioButton dayRb, @NonNull ImageView lastImg,
      @NonNull TextView lastTv, @NonNull ImageView leftImg, @NonNull RadioButton monthRb,
      @NonNull ImageView rightImg, @NonNull TextView settingTv, @NonNull TextView stationNameTv,
      @NonNull RadioButton subRb, @NonNull TextView tableUnitTv, @NonNull RadioGroup timeRg,
      @NonNull TextView timeTv, @NonNull RadioButton yearRb) {
    this.rootView = rootView;
    this.chartUnitTv = chartUnitTv;
    this.contrastChart = contrastChart;
    this.currentTv = currentTv;
    this.dayRb = dayRb;
    this.lastImg = lastImg;
    this.lastTv = lastTv;
    this.leftImg = leftImg;
    this.monthRb = monthRb;
    this.rightImg = rightImg;
    this.settingTv = settingTv;
    this.stationNameTv = stationNameTv;
    this.subRb = subRb;
    this.tableUnitTv = tableUnitTv;
    this.timeRg = timeRg;
    this.timeTv = timeTv;
    this.yearRb = yearRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentElectricWaterGasCompareMoreHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentElectricWaterGasCompareMoreHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that fit it. attachToRoot stays
    // false so the returned view is this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.em_fragment_electric_water_gas_compare_more_header, parent, false);
    if (attachToParent) {
      // Attaching is a separate step done here. A true flag with a null parent fails at this call,
      // so callers must pair true with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentElectricWaterGasCompareMoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block acts as a single exit for every failed lookup. Each break leaves id at the
    // value of the lookup that failed, and the code after the block relies on that.
    missingId: {
      // Lookups run in this order, chart_unit_tv through year_rb, and the first one that returns
      // null stops the search. Later views are not checked, so only one missing id is ever
      // reported.
      id = R.id.chart_unit_tv;
      TextView chartUnitTv = rootView.findViewById(id);
      if (chartUnitTv == null) {
        break missingId;
      }

      id = R.id.contrast_chart;
      CombinedChart contrastChart = rootView.findViewById(id);
      if (contrastChart == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = rootView.findViewById(id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.day_rb;
      RadioButton dayRb = rootView.findViewById(id);
      if (dayRb == null) {
        break missingId;
      }

      id = R.id.last_img;
      ImageView lastImg = rootView.findViewById(id);
      if (lastImg == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastTv = rootView.findViewById(id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.month_rb;
      RadioButton monthRb = rootView.findViewById(id);
      if (monthRb == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = rootView.findViewById(id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.sub_rb;
      RadioButton subRb = rootView.findViewById(id);
      if (subRb == null) {
        break missingId;
      }

      id = R.id.table_unit_tv;
      TextView tableUnitTv = rootView.findViewById(id);
      if (tableUnitTv == null) {
        break missingId;
      }

      id = R.id.time_rg;
      RadioGroup timeRg = rootView.findViewById(id);
      if (timeRg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.year_rb;
      RadioButton yearRb = rootView.findViewById(id);
      if (yearRb == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout, even if every child
      // was found.
      return new EmFragmentElectricWaterGasCompareMoreHeaderBinding((LinearLayout) rootView,
          chartUnitTv, contrastChart, currentTv, dayRb, lastImg, lastTv, leftImg, monthRb, rightImg,
          settingTv, stationNameTv, subRb, tableUnitTv, timeRg, timeTv, yearRb);
    }
    // For example, if every view up to station_name_tv is found but sub_rb is absent, id still
    // holds R.id.sub_rb. getResourceName then yields a name like "package:id/sub_rb" for the
    // message. The local variable shares its name with the label, which Java allows because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
