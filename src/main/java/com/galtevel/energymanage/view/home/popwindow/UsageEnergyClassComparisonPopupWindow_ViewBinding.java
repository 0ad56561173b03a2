/*
 * Binds the fragment's view fields by id and sends clicks on its four clickable text views to
 * onViewClicked. unbind later releases those fields and listeners.
 */
package com.galtevel.energymanage.view.home.popwindow;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

/**
 * Keeps the four clickable views so unbind can detach their listeners after the target's fields
 * are cleared.
 */
public class UsageEnergyClassComparisonPopupWindow_ViewBinding implements Unbinder {
    private UsageEnergyClassComparisonPopupWindow target;

    private View viewChoosePerson;
    private View viewFilterTimeStart;
    private View viewReset;
    private View viewConfirm;

    /**
     * Each required lookup fails when the layout lacks the id or the view has the wrong type, so
     * layout changes must keep these ids.
     */
    @UiThread
    public UsageEnergyClassComparisonPopupWindow_ViewBinding(final UsageEnergyClassComparisonPopupWindow target,
            View source) {
        this.target = target;

        View view;
        target.rlvTicketState = Utils.findRequiredViewAsType(source, R.id.rlv_ticket_state, "field 'rlvTicketState'", RecyclerView.class);
        target.rbElectric = Utils.findRequiredViewAsType(source, R.id.rb_electric, "field 'rbElectric'", RadioButton.class);
        target.rbWater = Utils.findRequiredViewAsType(source, R.id.rb_water, "field 'rbWater'", RadioButton.class);
        target.rbGas = Utils.findRequiredViewAsType(source, R.id.rb_gas, "field 'rbGas'", RadioButton.class);
        target.rgAttachSwitch = Utils.findRequiredViewAsType(source, R.id.rg_attach_switch, "field 'rgAttachSwitch'", RadioGroup.class);
        // One lookup serves both the field cast and the click listener for the same view.
        view = Utils.findRequiredView(source, R.id.tv_choose_person, "field 'tvChoosePerson' and method 'onViewClicked'");
        target.tvChoosePerson = Utils.castView(view, R.id.tv_choose_person, "field 'tvChoosePerson'", TextView.class);
        viewChoosePerson = view;
        // The debouncing listener drops a click that arrives right after another, so one tap
        // triggers onViewClicked only once.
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
        view = Utils.findRequiredView(source, R.id.tv_filter_time_start, "field 'tvFilterTimeStart' and method 'onViewClicked'");
        target.tvFilterTimeStart = Utils.castView(view, R.id.tv_filter_time_start, "field 'tvFilterTimeStart'", TextView.class);
        viewFilterTimeStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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

    /**
     * Clearing target first makes a second call throw, and field access after unbinding then sees
     * null views.
     */
    @Override
    @CallSuper
    public void unbind() {
        UsageEnergyClassComparisonPopupWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlvTicketState = null;
        target.rbElectric = null;
        target.rbWater = null;
        target.rbGas = null;
        target.rgAttachSwitch = null;
        target.tvChoosePerson = null;
        target.rbDay = null;
        target.rbMonth = null;
        target.rbYear = null;
        target.rgOverdueSwitch = null;
        target.tvFilterTimeStart = null;
        target.tvReset = null;
        target.tvConfirm = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable.
        viewChoosePerson.setOnClickListener(null);
        viewChoosePerson = null;
        viewFilterTimeStart.setOnClickListener(null);
        viewFilterTimeStart = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
