/*
 * Finds the fragment's three text views (power unit, money unit and empty hint) in the root view,
 * and clears them again on unbind.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class PowerReportFragment_ViewBinding implements Unbinder {
  private PowerReportFragment target;

  @UiThread
  public PowerReportFragment_ViewBinding(PowerReportFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is absent or of another type.
    target.tvPowerUnit = Utils.findRequiredViewAsType(source, R.id.tv_power_unit, "field 'tvPowerUnit'", TextView.class);
    target.tvMontyUinit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMontyUinit'", TextView.class);
    target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_no_data, "field 'tvEmptyData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerReportFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPowerUnit = null;
    target.tvMontyUinit = null;
    target.tvEmptyData = null;
  }
}
