/*
 * Binds the view fields of UsageEnergyRankingPopupWindow to views found by id under a layout root,
 * and routes clicks on the confirm, location, time and reset views to its onViewClicked. The
 * constructor does all the lookups at once, and findRequiredView throws if a required id is
 * missing from the layout. unbind clears the fields and the click listeners and may run only once.
 */
package com.galtevel.energymanage.view.home.popwindow;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class UsageEnergyRankingPopupWindow_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private UsageEnergyRankingPopupWindow target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View confirmView;

  private View chooseLocationView;

  private View filterTimeView;

  private View resetView;

  @UiThread
  public UsageEnergyRankingPopupWindow_ViewBinding(final UsageEnergyRankingPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast to TextView and given a listener. The
    // description string is what the error names if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener ignores clicks that come right after a handled one, so a fast
    // double tap on Confirm yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Radio groups only need the field; the fragment attaches its own checked-change listener in
    // initData2.
    target.rgAttachSwitch = Utils.findRequiredViewAsType(source, R.id.rg_attach_switch, "field 'rgAttachSwitch'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_person, "field 'tvChoosePerson' and method 'onViewClicked'");
    target.tvChoosePerson = Utils.castView(view, R.id.tv_choose_person, "field 'tvChoosePerson'", TextView.class);
    chooseLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgOverdueSwitch = Utils.findRequiredViewAsType(source, R.id.rg_overdue_switch, "field 'rgOverdueSwitch'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_time_start, "field 'tvFilterTimeStart' and method 'onViewClicked'");
    target.tvFilterTimeStart = Utils.castView(view, R.id.tv_filter_time_start, "field 'tvFilterTimeStart'", TextView.class);
    filterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Radio buttons are assigned to fields only; their checked changes reach the fragment through
    // the group listener.
    target.rbElectric = Utils.findRequiredViewAsType(source, R.id.rb_electric, "field 'rbElectric'", RadioButton.class);
    target.rbWater = Utils.findRequiredViewAsType(source, R.id.rb_water, "field 'rbWater'", RadioButton.class);
    target.rbGas = Utils.findRequiredViewAsType(source, R.id.rb_gas, "field 'rbGas'", RadioButton.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsageEnergyRankingPopupWindow target = this.target;
    // A second call throws instead of running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.rgAttachSwitch = null;
    target.tvChoosePerson = null;
    target.rgOverdueSwitch = null;
    target.tvFilterTimeStart = null;
    target.tvReset = null;
    target.rbElectric = null;
    target.rbWater = null;
    target.rbGas = null;
    target.rbDay = null;
    target.rbMonth = null;
    target.rbYear = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment.
    confirmView.setOnClickListener(null);
    confirmView = null;
    chooseLocationView.setOnClickListener(null);
    chooseLocationView = null;
    filterTimeView.setOnClickListener(null);
    filterTimeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
