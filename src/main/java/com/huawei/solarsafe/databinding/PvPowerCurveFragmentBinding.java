/*
 * Binds the pv_power_curve_fragment layout, a LinearLayout root with two ImageViews, two TextViews
 * and a LineChart, to typed final fields. Both inflate overloads end in bind, which looks up the
 * five children in field order. bind throws a NullPointerException with the first missing id's
 * resource name, so a binding is returned only when every field can be set.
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

/**
 * R.id values are shared across layouts, so these five ids are the same constants
 * PowerForecastNewBinding looks up. bind matches by id only, and it is the LinearLayout cast that
 * ties this binding to its layout's root type.
 */
public final class PvPowerCurveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final TextView powerUnitCurve;

  @NonNull
  public final LineChart pvPowerLineChart;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Private; bind passes the five views in this order, and the ImageView and TextView pairs must
   * not be swapped, since a swap would still compile.
   */
  private PvPowerCurveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLastDay, @NonNull ImageView ivNextDay, @NonNull TextView powerUnitCurve,
      @NonNull LineChart pvPowerLineChart, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.ivLastDay = ivLastDay;
    this.ivNextDay = ivNextDay;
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
  public static PvPowerCurveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvPowerCurveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attaching is done below so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.pv_power_curve_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if pv_power_lineChart is absent, iv_last_day, iv_next_day and power_unit_curve pass.
   * The block then breaks with id on R.id.pv_power_lineChart, and tv_show_time is never checked.
   */
  @NonNull
  public static PvPowerCurveFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when all five children
      // exist.
      return new PvPowerCurveFragmentBinding((LinearLayout) rootView, ivLastDay, ivNextDay,
          powerUnitCurve, pvPowerLineChart, tvShowTime);
    }
    // getResourceName turns the id left by the failed check into its package:id/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
