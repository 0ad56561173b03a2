/*
 * Collects the views of a layout whose LinearLayout root holds two ImageViews, a LabelLayout, two
 * TextViews and a LineChart from the MPAndroidChart library. inflate creates the tree, then bind
 * checks the six ids in order and builds the instance. getRoot returns that root so it can be
 * placed on screen. Holding the chart and the labels as final fields means one lookup serves every
 * later update.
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

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.homepage.station.LabelLayout;

/**
 * A view binding for the micro_grid_power_curve_fragment_layout.xml layout file.
 *
 * @see R.layout#micro_grid_power_curve_fragment_layout
 */
public final class MicroGridPowerCurveFragmentLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final LabelLayout microGridPowerCurveLabelLayout;

  @NonNull
  public final TextView powerUnitCurve;

  @NonNull
  public final LineChart pvPowerLineChart;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Stores the references exactly as bind found them. Nothing is checked here, because bind has
   * already rejected nulls.
   */
  private MicroGridPowerCurveFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLastDay, @NonNull ImageView ivNextDay,
      @NonNull LabelLayout microGridPowerCurveLabelLayout, @NonNull TextView powerUnitCurve,
      @NonNull LineChart pvPowerLineChart, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.ivLastDay = ivLastDay;
    this.ivNextDay = ivNextDay;
    this.microGridPowerCurveLabelLayout = microGridPowerCurveLabelLayout;
    this.powerUnitCurve = powerUnitCurve;
    this.pvPowerLineChart = pvPowerLineChart;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicroGridPowerCurveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroGridPowerCurveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. That is left to the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.micro_grid_power_curve_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroGridPowerCurveFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_last_day;
      ImageView ivLastDay = rootView.findViewById(id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = R.id.iv_next_day;
      ImageView ivNextDay = rootView.findViewById(id);
      if (ivNextDay == null) {
        break missingId;
      }

      // If the view under this id is not a LabelLayout, the assignment throws a ClassCastException
      // instead of reaching the missing-view error.
      id = R.id.micro_grid_power_curve_label_layout;
      LabelLayout microGridPowerCurveLabelLayout = rootView.findViewById(id);
      if (microGridPowerCurveLabelLayout == null) {
        break missingId;
      }

      id = R.id.power_unit_curve;
      TextView powerUnitCurve = rootView.findViewById(id);
      if (powerUnitCurve == null) {
        break missingId;
      }

      id = R.id.pv_power_lineChart;
      LineChart pvPowerLineChart = rootView.findViewById(id);
      if (pvPowerLineChart == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type fails here even when all six views are
      // present.
      return new MicroGridPowerCurveFragmentLayoutBinding((LinearLayout) rootView, ivLastDay,
          ivNextDay, microGridPowerCurveLabelLayout, powerUnitCurve, pvPowerLineChart, tvShowTime);
    }
    // id holds the first missing view's constant. For example, it is R.id.pv_power_lineChart when
    // the four views before it were found, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
