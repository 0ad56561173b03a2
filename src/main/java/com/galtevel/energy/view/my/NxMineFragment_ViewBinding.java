/*
 * Binds the four @BindView rows of NxMineFragment from its inflated layout through the ButterKnife
 * Unbinder contract and clears them again on unbind.
 */
package com.galtevel.energy.view.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class NxMineFragment_ViewBinding implements Unbinder {
    private NxMineFragment target;

    @UiThread
    public NxMineFragment_ViewBinding(NxMineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or has another view
        // type, so a layout change surfaces here instead of as a later null.
        target.llStationManager = Utils.findRequiredViewAsType(source, R.id.ll_station_manager, "field 'llStationManager'", LinearLayout.class);
        target.llAccountManager = Utils.findRequiredViewAsType(source, R.id.ll_account_manager, "field 'llAccountManager'", LinearLayout.class);
        target.llFeedBack = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedBack'", LinearLayout.class);
        target.dividerSecond = Utils.findRequiredView(source, R.id.divider_second, "field 'dividerSecond'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NxMineFragment target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llStationManager = null;
        target.llAccountManager = null;
        target.llFeedBack = null;
        target.dividerSecond = null;
    }
}
