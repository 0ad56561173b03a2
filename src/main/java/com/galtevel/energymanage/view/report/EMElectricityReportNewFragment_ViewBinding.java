/*
 * Binds the report fragment's views. The constructor finds each required view in the source layout
 * and assigns it to the fragment's field. The four clickable views (station name, previous date,
 * current date, next date) get a debouncing listener that forwards to target.onViewClicked. Those
 * four views are kept here so unbind can detach their listeners. Bindings are cleared once; a
 * second unbind throws.
 */
package com.galtevel.energymanage.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public class EMElectricityReportNewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and that null is what marks the bindings as
     * cleared.
     */
    private EMElectricityReportNewFragment target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View dateLastView;

    private View stationNameView;

    private View dateNextView;

    private View dateCurrentView;

    @UiThread
    public EMElectricityReportNewFragment_ViewBinding(final EMElectricityReportNewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_selected_station_name, "field 'tvSelectedStationName' and method 'onViewClicked'");
        target.tvSelectedStationName = Utils.castView(view, R.id.tv_selected_station_name, "field 'tvSelectedStationName'", TextView.class);
        stationNameView = view;
        // Debouncing ignores rapid repeat taps. All four clickable views call the same
        // onViewClicked with the tapped view, so the fragment has to tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookup and cast in one call. These views get no listener.
        target.rbModularDay = Utils.findRequiredViewAsType(source, R.id.rb_modular_day, "field 'rbModularDay'", RadioButton.class);
        target.rbModularWeek = Utils.findRequiredViewAsType(source, R.id.rb_modular_week, "field 'rbModularWeek'", RadioButton.class);
        target.rbModularMonth = Utils.findRequiredViewAsType(source, R.id.rb_modular_month, "field 'rbModularMonth'", RadioButton.class);
        target.rbModularYear = Utils.findRequiredViewAsType(source, R.id.rb_modular_year, "field 'rbModularYear'", RadioButton.class);
        target.rbModularTotal = Utils.findRequiredViewAsType(source, R.id.rb_modular_total, "field 'rbModularTotal'", RadioButton.class);
        target.rbModularCustom = Utils.findRequiredViewAsType(source, R.id.rb_modular_custom, "field 'rbModularCustom'", RadioButton.class);
        target.rgModular = Utils.findRequiredViewAsType(source, R.id.rg_modular, "field 'rgModular'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_date_last, "field 'ivDateLast' and method 'onViewClicked'");
        target.ivDateLast = Utils.castView(view, R.id.iv_date_last, "field 'ivDateLast'", ImageView.class);
        dateLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_current, "field 'tvDateCurrent' and method 'onViewClicked'");
        target.tvDateCurrent = Utils.castView(view, R.id.tv_date_current, "field 'tvDateCurrent'", TextView.class);
        dateCurrentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_date_next, "field 'ivDateNext' and method 'onViewClicked'");
        target.ivDateNext = Utils.castView(view, R.id.iv_date_next, "field 'ivDateNext'", ImageView.class);
        dateNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDateChoose = Utils.findRequiredViewAsType(source, R.id.ll_date_choose, "field 'llDateChoose'", RelativeLayout.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.llTitles = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'llTitles'", LinearLayout.class);
        target.headScroll = Utils.findRequiredViewAsType(source, R.id.head_scroll, "field 'headScroll'", MyHorizontalScrollView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
        target.rcvFixed = Utils.findRequiredViewAsType(source, R.id.rcv_use_power_report_fixed, "field 'rcvFixed'", RecyclerView.class);
        target.hscData = Utils.findRequiredViewAsType(source, R.id.hsc_use_power_report_scroll, "field 'hscData'", MyHorizontalScrollView.class);
        target.rcvScroll = Utils.findRequiredViewAsType(source, R.id.rcv_use_power_report_scroll, "field 'rcvScroll'", RecyclerView.class);
    }

    /**
     * Reads and clears target first, so calling unbind again hits the null check and throws
     * instead of nulling fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        EMElectricityReportNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references lets it outlive its destroyed view hierarchy
        // without holding those views.
        target.tvSelectedStationName = null;
        target.rbModularDay = null;
        target.rbModularWeek = null;
        target.rbModularMonth = null;
        target.rbModularYear = null;
        target.rbModularTotal = null;
        target.rbModularCustom = null;
        target.rgModular = null;
        target.ivDateLast = null;
        target.tvDateCurrent = null;
        target.ivDateNext = null;
        target.llDateChoose = null;
        target.textTitle = null;
        target.llTitles = null;
        target.headScroll = null;
        target.headLayout = null;
        target.rcvFixed = null;
        target.hscData = null;
        target.rcvScroll = null;

        // Each listener is removed before the stored view reference is dropped.
        stationNameView.setOnClickListener(null);
        stationNameView = null;
        dateLastView.setOnClickListener(null);
        dateLastView = null;
        dateCurrentView.setOnClickListener(null);
        dateCurrentView = null;
        dateNextView.setOnClickListener(null);
        dateNextView = null;
    }
}
