/*
 * Binds the ranking fragment's views by id from a root view into the fragment's fields, and sends
 * taps on four of them to the fragment's onViewClicked; unbind undoes all of it. The constructor
 * runs on the UI thread once the layout exists, and unbind may be called only once per binding.
 * The four click views are also held here because the previous and next date arrows have no
 * fragment field, yet their listeners must still be removed.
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

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public class UsageEnergyRankingFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as cleared.
     */
    private UsageEnergyRankingFragment target;

    private View equipmentNameView;

    private View dateCurrentView;

    private View dateLastView;

    private View dateNextView;

    @UiThread
    public UsageEnergyRankingFragment_ViewBinding(final UsageEnergyRankingFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is absent from
        // source or the view has another type, so a layout mismatch shows up at bind time rather
        // than later as a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.headScroll = Utils.findRequiredViewAsType(source, R.id.head_scroll, "field 'headScroll'", MyHorizontalScrollView.class);
        target.leftContent = Utils.findRequiredViewAsType(source, R.id.left_content, "field 'leftContent'", RecyclerView.class);
        target.rightContent = Utils.findRequiredViewAsType(source, R.id.right_content, "field 'rightContent'", RecyclerView.class);
        target.contentScroll = Utils.findRequiredViewAsType(source, R.id.content_scroll, "field 'contentScroll'", MyHorizontalScrollView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        // Views that are both fields and tap targets are looked up once, cast, stored and then
        // given a listener; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_equipment_name, "field 'tvEquipmentName' and method 'onViewClicked'");
        target.tvEquipmentName = Utils.castView(view, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
        equipmentNameView = view;
        // DebouncingOnClickListener drops further taps on any debounced view until the main thread
        // has handled the current one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_power_curve_date_current, "field 'tvPowerCurveDateCurrent' and method 'onViewClicked'");
        target.tvPowerCurveDateCurrent = Utils.castView(view, R.id.tv_power_curve_date_current, "field 'tvPowerCurveDateCurrent'", TextView.class);
        dateCurrentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.seeMoreTv = Utils.findRequiredViewAsType(source, R.id.see_more_tv, "field 'seeMoreTv'", TextView.class);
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
        UsageEnergyRankingFragment target = this.target;
        // A second unbind throws here instead of failing later on the nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields drops its references to the old view hierarchy; fragment
        // code touching them afterwards sees null.
        target.recyclerView = null;
        target.headScroll = null;
        target.leftContent = null;
        target.rightContent = null;
        target.contentScroll = null;
        target.contentLayout = null;
        target.tvEquipmentName = null;
        target.tvPowerCurveDateCurrent = null;
        target.seeMoreTv = null;

        // Each listener holds the fragment, so it is detached before the view reference is
        // dropped.
        equipmentNameView.setOnClickListener(null);
        equipmentNameView = null;
        dateCurrentView.setOnClickListener(null);
        dateCurrentView = null;
        dateLastView.setOnClickListener(null);
        dateLastView = null;
        dateNextView.setOnClickListener(null);
        dateNextView = null;
    }
}
