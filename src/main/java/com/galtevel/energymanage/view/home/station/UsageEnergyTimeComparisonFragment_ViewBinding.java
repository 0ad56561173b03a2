/*
 * Binds the time-comparison fragment's line chart, scroll areas, lists and labels from the root
 * view into its fields, and sends taps on six views to the fragment's onViewClicked. The
 * constructor runs on the UI thread once the layout exists; unbind clears every field, detaches
 * each listener and may be called only once. The six click views are held here because the
 * previous and next date arrows have no fragment field, yet their listeners must still be removed.
 */
package com.galtevel.energymanage.view.home.station;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public class UsageEnergyTimeComparisonFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as cleared.
     */
    private UsageEnergyTimeComparisonFragment target;

    /**
     * Click views kept only so unbind can detach their listeners.
     */
    private View dateCurrentView;

    private View equipmentNameView;

    private View blueIconView;

    private View greenIconView;

    private View dateLastView;

    private View dateNextView;

    @UiThread
    public UsageEnergyTimeComparisonFragment_ViewBinding(final UsageEnergyTimeComparisonFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source or the view has another type, so a layout mismatch surfaces at bind
        // time.
        target.linechartPowerCurve = Utils.findRequiredViewAsType(source, R.id.linechart_power_curve, "field 'linechartPowerCurve'", LineChart.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.headScroll = Utils.findRequiredViewAsType(source, R.id.head_scroll, "field 'headScroll'", MyHorizontalScrollView.class);
        target.leftContent = Utils.findRequiredViewAsType(source, R.id.left_content, "field 'leftContent'", RecyclerView.class);
        target.rightContent = Utils.findRequiredViewAsType(source, R.id.right_content, "field 'rightContent'", RecyclerView.class);
        target.contentScroll = Utils.findRequiredViewAsType(source, R.id.content_scroll, "field 'contentScroll'", MyHorizontalScrollView.class);
        // Views used both as fields and as tap targets are looked up once, cast to TextView,
        // stored and then given a listener; the description covers both uses for error messages.
        view = Utils.findRequiredView(source, R.id.tv_power_curve_date_current, "field 'tvPowerCurveDateCurrent' and method 'onViewClicked'");
        target.tvPowerCurveDateCurrent = Utils.castView(view, R.id.tv_power_curve_date_current, "field 'tvPowerCurveDateCurrent'", TextView.class);
        dateCurrentView = view;
        // DebouncingOnClickListener drops further taps on any debounced view until the main thread
        // has handled the current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_equipment_name, "field 'tvEquipmentName' and method 'onViewClicked'");
        target.tvEquipmentName = Utils.castView(view, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
        equipmentNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // All six listeners forward to the single onViewClicked with the tapped view as argument.
        view = Utils.findRequiredView(source, R.id.blue_icon, "field 'blueIcon' and method 'onViewClicked'");
        target.blueIcon = Utils.castView(view, R.id.blue_icon, "field 'blueIcon'", TextView.class);
        blueIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.green_icon, "field 'greenIcon' and method 'onViewClicked'");
        target.greenIcon = Utils.castView(view, R.id.green_icon, "field 'greenIcon'", TextView.class);
        greenIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These labels are bound without listeners.
        target.tvTimeBlue = Utils.findRequiredViewAsType(source, R.id.tv_time_blue, "field 'tvTimeBlue'", TextView.class);
        target.tvTimeGreen = Utils.findRequiredViewAsType(source, R.id.tv_time_green, "field 'tvTimeGreen'", TextView.class);
        target.mpUtils = Utils.findRequiredViewAsType(source, R.id.mp_utils, "field 'mpUtils'", TextView.class);
        target.tvTitleContainerUnit = Utils.findRequiredViewAsType(source, R.id.tv_title_container_unit, "field 'tvTitleContainerUnit'", TextView.class);
        // The date arrows are bound for clicks only and are referenced solely by this class's
        // fields.
        view = Utils.findRequiredView(source, R.id.iv_power_curve_date_last, "method 'onViewClicked'");
        dateLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_power_curve_date_next, "method 'onViewClicked'");
        dateNextView = view;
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
        UsageEnergyTimeComparisonFragment target = this.target;
        // Guards against a second unbind, which would otherwise fail on the nulled click views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields drops its references to the old view hierarchy; fragment
        // code touching them afterwards sees null.
        target.linechartPowerCurve = null;
        target.contentLayout = null;
        target.headScroll = null;
        target.leftContent = null;
        target.rightContent = null;
        target.contentScroll = null;
        target.tvPowerCurveDateCurrent = null;
        target.tvEquipmentName = null;
        target.blueIcon = null;
        target.greenIcon = null;
        target.tvTimeBlue = null;
        target.tvTimeGreen = null;
        target.mpUtils = null;
        target.tvTitleContainerUnit = null;

        // Each listener holds the fragment, so it is detached before the view reference is
        // dropped.
        dateCurrentView.setOnClickListener(null);
        dateCurrentView = null;
        equipmentNameView.setOnClickListener(null);
        equipmentNameView = null;
        blueIconView.setOnClickListener(null);
        blueIconView = null;
        greenIconView.setOnClickListener(null);
        greenIconView = null;
        dateLastView.setOnClickListener(null);
        dateLastView = null;
        dateNextView.setOnClickListener(null);
        dateNextView = null;
    }
}
