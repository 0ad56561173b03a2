/*
 * Connects the fragment's layout to its annotated fields and click handler. The constructor looks
 * up each view by id, checks its type and assigns it to the matching field of the target fragment,
 * and it gives the five clickable text views listeners that all call onViewClicked. unbind
 * reverses this by nulling every field and removing the listeners, and it may be called only once
 * per binding.
 */
package com.galtevel.energymanage.view.home.popwindow;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class UsageEnergyTimeComparisonPopupWindow_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private UsageEnergyTimeComparisonPopupWindow target;

  /**
   * The five clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View viewChoosePerson;

  private View viewFilterTimeStart;

  private View viewFilterTimeEnd;

  private View viewReset;

  private View viewConfirm;

  /**
   * Each required lookup throws if the id is missing from source or the view has a different type,
   * and it names the field in the error message. source must therefore contain every id bound
   * here.
   */
  @UiThread
  public UsageEnergyTimeComparisonPopupWindow_ViewBinding(final UsageEnergyTimeComparisonPopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.rbElectric = Utils.findRequiredViewAsType(source, R.id.rb_electric, "field 'rbElectric'", RadioButton.class);
    target.rbWater = Utils.findRequiredViewAsType(source, R.id.rb_water, "field 'rbWater'", RadioButton.class);
    target.rbGas = Utils.findRequiredViewAsType(source, R.id.rb_gas, "field 'rbGas'", RadioButton.class);
    target.rgAttachSwitch = Utils.findRequiredViewAsType(source, R.id.rg_attach_switch, "field 'rgAttachSwitch'", RadioGroup.class);
    // Views that are both a field and a click target are found once with findRequiredView and then
    // cast, so the same instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_choose_person, "field 'tvChoosePerson' and method 'onViewClicked'");
    target.tvChoosePerson = Utils.castView(view, R.id.tv_choose_person, "field 'tvChoosePerson'", TextView.class);
    viewChoosePerson = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // runs onViewClicked once. onViewClicked then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    target.rgOverdueSwitch = Utils.findRequiredViewAsType(source, R.id.rg_overdue_switch, "field 'rgOverdueSwitch'", RadioGroup.class);
    target.rbSameCompared = Utils.findRequiredViewAsType(source, R.id.rb_same_compared, "field 'rbSameCompared'", RadioButton.class);
    target.rbCircleCompared = Utils.findRequiredViewAsType(source, R.id.rb_circle_compared, "field 'rbCircleCompared'", RadioButton.class);
    target.rbSelfview = Utils.findRequiredViewAsType(source, R.id.rb_selfview, "field 'rbSelfview'", RadioButton.class);
    target.rgComparedSwitch = Utils.findRequiredViewAsType(source, R.id.rg_compared_switch, "field 'rgComparedSwitch'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_time_start, "field 'tvFilterTimeStart' and method 'onViewClicked'");
    target.tvFilterTimeStart = Utils.castView(view, R.id.tv_filter_time_start, "field 'tvFilterTimeStart'", TextView.class);
    viewFilterTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_time_end, "field 'tvFilterTimeEnd' and method 'onViewClicked'");
    target.tvFilterTimeEnd = Utils.castView(view, R.id.tv_filter_time_end, "field 'tvFilterTimeEnd'", TextView.class);
    viewFilterTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCompareTime = Utils.findRequiredViewAsType(source, R.id.rl_compare_time, "field 'rlCompareTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the field be nulled while the old target is still used to
    // clear the fragment's view fields.
    UsageEnergyTimeComparisonPopupWindow target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbElectric = null;
    target.rbWater = null;
    target.rbGas = null;
    target.rgAttachSwitch = null;
    target.tvChoosePerson = null;
    target.rbDay = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rgOverdueSwitch = null;
    target.rbSameCompared = null;
    target.rbCircleCompared = null;
    target.rbSelfview = null;
    target.rgComparedSwitch = null;
    target.tvFilterTimeStart = null;
    target.tvFilterTimeEnd = null;
    target.rlCompareTime = null;
    target.tvReset = null;
    target.tvConfirm = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener holds through target.
    viewChoosePerson.setOnClickListener(null);
    viewChoosePerson = null;
    viewFilterTimeStart.setOnClickListener(null);
    viewFilterTimeStart = null;
    viewFilterTimeEnd.setOnClickListener(null);
    viewFilterTimeEnd = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
