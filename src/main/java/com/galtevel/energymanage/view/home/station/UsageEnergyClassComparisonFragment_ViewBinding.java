/*
 * Connects a fragment's layout views to the fragment's own fields and click handling. The
 * constructor looks up each view in the source view by resource id, casts it to the expected
 * widget type and stores it in the target fragment. It gives eight of those views a
 * DebouncingOnClickListener, and every such listener forwards to target.onViewClicked. The binding
 * keeps its own references to those eight views so that unbind can later detach the listeners and
 * null every field it set. Construction runs on the UI thread, and unbind may be called only once
 * per binding.
 */
package com.galtevel.energymanage.view.home.station;

import android.view.View;
import android.widget.ImageView;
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

public class UsageEnergyClassComparisonFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bound views; unbind sets it to null, and a null here means the
     * bindings are already cleared.
     */
    private UsageEnergyClassComparisonFragment target;

    /**
     * Private copies of each view given a click listener in the constructor, kept only so unbind
     * can remove those listeners even after the fragment's fields are nulled.
     */
    private View viewSelectorDevice;

    private View viewPowerCurveDateLast;

    private View viewPowerCurveDateCurrent;

    private View viewPowerCurveDateNext;

    private View viewBlueIcon;

    private View viewGreenIcon;

    private View viewYellowIcon;

    private View viewRedIcon;

    /**
     * Runs on the UI thread because it reads and changes views. The source must already contain
     * every id below, since each lookup is a required one.
     */
    @UiThread
    public UsageEnergyClassComparisonFragment_ViewBinding(final UsageEnergyClassComparisonFragment target, View source) {
        this.target = target;

        // If the id is absent from source or the view is not the requested class, the lookup fails
        // with an exception whose message uses the quoted field description, so a layout change
        // surfaces here rather than as a later null.
        target.rlChooseEquipment = Utils.findRequiredViewAsType(source, R.id.rl_choose_equipment, "field 'rlChooseEquipment'", RecyclerView.class);
        target.linechartPowerCurve = Utils.findRequiredViewAsType(source, R.id.linechart_power_curve, "field 'linechartPowerCurve'", LineChart.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.headScroll = Utils.findRequiredViewAsType(source, R.id.head_scroll, "field 'headScroll'", MyHorizontalScrollView.class);
        target.leftContent = Utils.findRequiredViewAsType(source, R.id.left_content, "field 'leftContent'", RecyclerView.class);
        target.rightContent = Utils.findRequiredViewAsType(source, R.id.right_content, "field 'rightContent'", RecyclerView.class);
        target.contentScroll = Utils.findRequiredViewAsType(source, R.id.content_scroll, "field 'contentScroll'", MyHorizontalScrollView.class);
        // Reused for each clickable view: it holds the raw lookup result, which goes to the typed
        // field, to the private copy, and to the listener setup in turn.
        View view;
        // The description names both the field and the handler, so an error message shows that
        // this id is needed for the click binding too.
        view = Utils.findRequiredView(source, R.id.iv_power_curve_date_last, "field 'ivPowerCurveDateLast' and method 'onViewClicked'");
        target.ivPowerCurveDateLast = Utils.castView(view, R.id.iv_power_curve_date_last, "field 'ivPowerCurveDateLast'", ImageView.class);
        viewPowerCurveDateLast = view;
        // Each anonymous listener captures the final target, which is why unbind must detach it;
        // otherwise the view would keep the fragment reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same steps as above: typed field, private copy, then a debounced listener that calls the
        // shared onViewClicked, which must tell the views apart by v.
        view = Utils.findRequiredView(source, R.id.tv_power_curve_date_current, "field 'tvPowerCurveDateCurrent' and method 'onViewClicked'");
        target.tvPowerCurveDateCurrent = Utils.castView(view, R.id.tv_power_curve_date_current, "field 'tvPowerCurveDateCurrent'", TextView.class);
        viewPowerCurveDateCurrent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selector_device, "field 'tvSelectorDevice' and method 'onViewClicked'");
        target.tvSelectorDevice = Utils.castView(view, R.id.tv_selector_device, "field 'tvSelectorDevice'", TextView.class);
        viewSelectorDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_power_curve_date_next, "field 'ivPowerCurveDateNext' and method 'onViewClicked'");
        target.ivPowerCurveDateNext = Utils.castView(view, R.id.iv_power_curve_date_next, "field 'ivPowerCurveDateNext'", ImageView.class);
        viewPowerCurveDateNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four icon views bind like the date and device controls, so clicks on any of them
        // reach the same onViewClicked method.
        view = Utils.findRequiredView(source, R.id.blue_icon, "field 'blueIcon' and method 'onViewClicked'");
        target.blueIcon = Utils.castView(view, R.id.blue_icon, "field 'blueIcon'", TextView.class);
        viewBlueIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.green_icon, "field 'greenIcon' and method 'onViewClicked'");
        target.greenIcon = Utils.castView(view, R.id.green_icon, "field 'greenIcon'", TextView.class);
        viewGreenIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yellow_icon, "field 'yellowIcon' and method 'onViewClicked'");
        target.yellowIcon = Utils.castView(view, R.id.yellow_icon, "field 'yellowIcon'", TextView.class);
        viewYellowIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.red_icon, "field 'redIcon' and method 'onViewClicked'");
        target.redIcon = Utils.castView(view, R.id.red_icon, "field 'redIcon'", TextView.class);
        viewRedIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are only looked up and stored; they get no listener and so have no private
        // copy to clear in unbind.
        target.tvTimeBlue = Utils.findRequiredViewAsType(source, R.id.tv_time_blue, "field 'tvTimeBlue'", TextView.class);
        target.tvTimeGreen = Utils.findRequiredViewAsType(source, R.id.tv_time_green, "field 'tvTimeGreen'", TextView.class);
        target.tvTimeYellow = Utils.findRequiredViewAsType(source, R.id.tv_time_yellow, "field 'tvTimeYellow'", TextView.class);
        target.tvTimeRed = Utils.findRequiredViewAsType(source, R.id.tv_time_red, "field 'tvTimeRed'", TextView.class);
        target.mpUtils = Utils.findRequiredViewAsType(source, R.id.mp_utils, "field 'mpUtils'", TextView.class);
        target.tvTitleContainerUnit = Utils.findRequiredViewAsType(source, R.id.tv_title_container_unit, "field 'tvTitleContainerUnit'", TextView.class);
    }

    /**
     * CallSuper requires any subclass that overrides this to call it, or the fragment fields and
     * listeners would stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        UsageEnergyClassComparisonFragment target = this.target;
        // Guards against a second call: the first call sets this.target to null, so a repeat call
        // throws IllegalStateException instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references lets the view tree be released while the fragment
        // instance lives on.
        target.rlChooseEquipment = null;
        target.linechartPowerCurve = null;
        target.contentLayout = null;
        target.headScroll = null;
        target.leftContent = null;
        target.rightContent = null;
        target.contentScroll = null;
        target.ivPowerCurveDateLast = null;
        target.tvPowerCurveDateCurrent = null;
        target.tvSelectorDevice = null;
        target.ivPowerCurveDateNext = null;
        target.blueIcon = null;
        target.greenIcon = null;
        target.yellowIcon = null;
        target.redIcon = null;
        target.tvTimeBlue = null;
        target.tvTimeGreen = null;
        target.tvTimeYellow = null;
        target.tvTimeRed = null;
        target.mpUtils = null;
        target.tvTitleContainerUnit = null;

        // Listener removal goes through the private copies because the typed fields on target were
        // just set to null above; each view is cleared first, then its copy.
        viewPowerCurveDateLast.setOnClickListener(null);
        viewPowerCurveDateLast = null;
        viewPowerCurveDateCurrent.setOnClickListener(null);
        viewPowerCurveDateCurrent = null;
        viewSelectorDevice.setOnClickListener(null);
        viewSelectorDevice = null;
        viewPowerCurveDateNext.setOnClickListener(null);
        viewPowerCurveDateNext = null;
        viewBlueIcon.setOnClickListener(null);
        viewBlueIcon = null;
        viewGreenIcon.setOnClickListener(null);
        viewGreenIcon = null;
        viewYellowIcon.setOnClickListener(null);
        viewYellowIcon = null;
        viewRedIcon.setOnClickListener(null);
        viewRedIcon = null;
    }
}
