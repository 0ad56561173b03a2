/*
 * Binds the fragment's chart and unit-label fields to views found by ID in the given root, failing
 * if either is missing or of the wrong type, and clears both fields on unbind.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.R;

public class UsePowerReportFragment_ViewBinding implements Unbinder {
  private UsePowerReportFragment target;

  @UiThread
  public UsePowerReportFragment_ViewBinding(UsePowerReportFragment target, View source) {
    this.target = target;

    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.tvPowerUnit = Utils.findRequiredViewAsType(source, R.id.tv_power_unit, "field 'tvPowerUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsePowerReportFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.tvPowerUnit = null;
  }
}
