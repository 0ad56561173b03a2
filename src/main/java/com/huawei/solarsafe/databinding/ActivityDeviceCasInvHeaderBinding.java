/*
 * Binds the views of the activity_device_cas_inv_header layout to typed final fields, so callers
 * can reach them without repeated lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up each required child id in a fixed order and either constructs
 * the binding or throws an exception that names the first missing id. The root must itself be a
 * SmartRefreshLayout; it is stored both as the private root returned by getRoot and as the public
 * smartRefreshLayout field. Instances come only from bind, because the constructor is private, and
 * no field changes afterwards.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so code written for any binding can call getRoot and receive this
 * layout's root. The covariant return type lets callers here use SmartRefreshLayout methods on
 * that root without a cast.
 */
public final class ActivityDeviceCasInvHeaderBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot. It is the same object as
     * smartRefreshLayout, because bind passes its rootView argument for both constructor
     * parameters.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout hostDeviceNameLayout;

    @NonNull
    public final ImageView ivAlarmExpandOrClose;

    @NonNull
    public final ImageView ivCascadeIcon;

    @NonNull
    public final ImageView ivCascadeInvIcon;

    @NonNull
    public final ImageView ivCascadeInvSwitch;

    @NonNull
    public final TextView ivCascadeInvSwitchTx;

    @NonNull
    public final ImageView ivGridIcon;

    @NonNull
    public final LinearLayout llAcOutputJurisdiction;

    @NonNull
    public final LinearLayout llAlarmJurisdiction;

    @NonNull
    public final LinearLayout llDcInput;

    @NonNull
    public final LinearLayout llDcInputJurisdiction;

    @NonNull
    public final LinearLayout llJurisdiction;

    @NonNull
    public final RelativeLayout rlCascadeInv;

    @NonNull
    public final RelativeLayout rlCascadeString;

    @NonNull
    public final RelativeLayout rlGrid;

    /**
     * Not found by id: bind fills it by casting the root view itself. It and getRoot() therefore
     * refer to one SmartRefreshLayout, and changes made through either reference affect the same
     * widget.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvAEle;

    @NonNull
    public final TextView tvAPower;

    @NonNull
    public final TextView tvAVol;

    @NonNull
    public final TextView tvActivePower;

    @NonNull
    public final TextView tvAlarmNum;

    @NonNull
    public final TextView tvBEle;

    @NonNull
    public final TextView tvBPower;

    @NonNull
    public final TextView tvBVol;

    @NonNull
    public final TextView tvCEle;

    @NonNull
    public final TextView tvCPower;

    @NonNull
    public final TextView tvCVol;

    @NonNull
    public final TextView tvCloseTime;

    @NonNull
    public final TextView tvElecFreq;

    @NonNull
    public final TextView tvInvCapacity;

    @NonNull
    public final TextView tvInvEffi;

    @NonNull
    public final TextView tvMasterName;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvOutputPower;

    @NonNull
    public final TextView tvPowerFactor;

    @NonNull
    public final TextView tvReactivePower;

    @NonNull
    public final TextView tvRealtimeInverterStringModelName;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTodayPower;

    @NonNull
    public final TextView tvTotalPower;

    @NonNull
    public final ImageView updateDeviceImg;

    @NonNull
    public final TextView viewHostDeviceTx;

    /**
     * Declared as plain View, so a widget of any class under view_line satisfies the lookup.
     * Callers get only View methods unless they cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to obtain an instance. The parameter order must match the
     * argument list in bind exactly; many parameters share a type, so a swap would still compile
     * but wire the wrong view to a field.
     */
    private ActivityDeviceCasInvHeaderBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout hostDeviceNameLayout, @NonNull ImageView ivAlarmExpandOrClose,
            @NonNull ImageView ivCascadeIcon, @NonNull ImageView ivCascadeInvIcon,
            @NonNull ImageView ivCascadeInvSwitch, @NonNull TextView ivCascadeInvSwitchTx,
            @NonNull ImageView ivGridIcon, @NonNull LinearLayout llAcOutputJurisdiction,
            @NonNull LinearLayout llAlarmJurisdiction, @NonNull LinearLayout llDcInput,
            @NonNull LinearLayout llDcInputJurisdiction, @NonNull LinearLayout llJurisdiction,
            @NonNull RelativeLayout rlCascadeInv, @NonNull RelativeLayout rlCascadeString,
            @NonNull RelativeLayout rlGrid, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView tvAEle, @NonNull TextView tvAPower, @NonNull TextView tvAVol,
            @NonNull TextView tvActivePower, @NonNull TextView tvAlarmNum, @NonNull TextView tvBEle,
            @NonNull TextView tvBPower, @NonNull TextView tvBVol, @NonNull TextView tvCEle,
            @NonNull TextView tvCPower, @NonNull TextView tvCVol, @NonNull TextView tvCloseTime,
            @NonNull TextView tvElecFreq, @NonNull TextView tvInvCapacity, @NonNull TextView tvInvEffi,
            @NonNull TextView tvMasterName, @NonNull TextView tvOpenTime, @NonNull TextView tvOutputPower,
            @NonNull TextView tvPowerFactor, @NonNull TextView tvReactivePower,
            @NonNull TextView tvRealtimeInverterStringModelName, @NonNull TextView tvTemperature,
            @NonNull TextView tvTodayPower, @NonNull TextView tvTotalPower, @NonNull ImageView updateDeviceImg,
            @NonNull TextView viewHostDeviceTx, @NonNull View viewLine) {
        // Each assignment copies one argument into its same-named final field. Because the fields
        // are final, the references cannot be replaced later, so a caller that re-inflates the
        // layout needs a new binding rather than updating this one.
        this.rootView = rootView;
        this.hostDeviceNameLayout = hostDeviceNameLayout;
        this.ivAlarmExpandOrClose = ivAlarmExpandOrClose;
        this.ivCascadeIcon = ivCascadeIcon;
        this.ivCascadeInvIcon = ivCascadeInvIcon;
        this.ivCascadeInvSwitch = ivCascadeInvSwitch;
        this.ivCascadeInvSwitchTx = ivCascadeInvSwitchTx;
        this.ivGridIcon = ivGridIcon;
        this.llAcOutputJurisdiction = llAcOutputJurisdiction;
        this.llAlarmJurisdiction = llAlarmJurisdiction;
        this.llDcInput = llDcInput;
        this.llDcInputJurisdiction = llDcInputJurisdiction;
        this.llJurisdiction = llJurisdiction;
        this.rlCascadeInv = rlCascadeInv;
        this.rlCascadeString = rlCascadeString;
        this.rlGrid = rlGrid;
        this.smartRefreshLayout = smartRefreshLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvAEle = tvAEle;
        this.tvAPower = tvAPower;
        this.tvAVol = tvAVol;
        this.tvActivePower = tvActivePower;
        this.tvAlarmNum = tvAlarmNum;
        this.tvBEle = tvBEle;
        this.tvBPower = tvBPower;
        this.tvBVol = tvBVol;
        this.tvCEle = tvCEle;
        this.tvCPower = tvCPower;
        this.tvCVol = tvCVol;
        this.tvCloseTime = tvCloseTime;
        this.tvElecFreq = tvElecFreq;
        this.tvInvCapacity = tvInvCapacity;
        this.tvInvEffi = tvInvEffi;
        this.tvMasterName = tvMasterName;
        this.tvOpenTime = tvOpenTime;
        this.tvOutputPower = tvOutputPower;
        this.tvPowerFactor = tvPowerFactor;
        this.tvReactivePower = tvReactivePower;
        this.tvRealtimeInverterStringModelName = tvRealtimeInverterStringModelName;
        this.tvTemperature = tvTemperature;
        this.tvTodayPower = tvTodayPower;
        this.tvTotalPower = tvTotalPower;
        this.updateDeviceImg = updateDeviceImg;
        this.viewHostDeviceTx = viewHostDeviceTx;
        this.viewLine = viewLine;
    }

    /**
     * Returns the stored root, the same view bind received, without looking anything up again.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes a null parent and false. The inflated root therefore gets
     * no layout params from a parent and stays detached, and the caller must add getRoot() to a
     * hierarchy or set it as content.
     */
    @NonNull
    public static ActivityDeviceCasInvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since the method calls
     * parent.addView on it. A null parent with true fails with a NullPointerException after the
     * layout has already been inflated.
     */
    @NonNull
    public static ActivityDeviceCasInvHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachment is wanted, so inflate returns
        // the layout root itself rather than the parent. A non-null parent still supplies
        // LayoutParams built from the root element's layout attributes.
        View root = inflater.inflate(R.layout.activity_device_cas_inv_header, parent, false);
        // Attaching here, after inflation, keeps root pointing at the layout's own top view, which
        // is the view bind needs to cast to SmartRefreshLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required id is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Usable on its own for a view tree inflated elsewhere, as long as that tree matches this
     * layout: the root must be a SmartRefreshLayout and every required id must resolve at or below
     * it.
     */
    @NonNull
    public static ActivityDeviceCasInvHeaderBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which names it in the exception.
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it. Only
        // full success reaches the return inside, so reaching the code after the block always
        // means id holds an id that was not found.
        missingId: {
            // id is set before each lookup so that, at the moment of a break, it still holds the
            // id that failed. For example, if host_device_name_layout resolves but
            // iv_alarm_expand_or_close does not, id equals R.id.iv_alarm_expand_or_close when
            // control leaves the block.
            id = R.id.host_device_name_layout;
            // findViewById searches rootView and its descendants and returns the first match, or
            // null when no view carries the id. A duplicate id elsewhere in the tree can therefore
            // bind a different view than intended.
            LinearLayout hostDeviceNameLayout = rootView.findViewById(id);
            if (hostDeviceNameLayout == null) {
                break missingId;
            }

            id = R.id.iv_alarm_expand_or_close;
            ImageView ivAlarmExpandOrClose = rootView.findViewById(id);
            if (ivAlarmExpandOrClose == null) {
                break missingId;
            }

            id = R.id.iv_cascade_icon;
            ImageView ivCascadeIcon = rootView.findViewById(id);
            if (ivCascadeIcon == null) {
                break missingId;
            }

            id = R.id.iv_cascade_inv_icon;
            ImageView ivCascadeInvIcon = rootView.findViewById(id);
            if (ivCascadeInvIcon == null) {
                break missingId;
            }

            id = R.id.iv_cascade_inv_switch;
            ImageView ivCascadeInvSwitch = rootView.findViewById(id);
            if (ivCascadeInvSwitch == null) {
                break missingId;
            }

            id = R.id.iv_cascade_inv_switch_tx;
            TextView ivCascadeInvSwitchTx = rootView.findViewById(id);
            if (ivCascadeInvSwitchTx == null) {
                break missingId;
            }

            id = R.id.iv_grid_icon;
            ImageView ivGridIcon = rootView.findViewById(id);
            if (ivGridIcon == null) {
                break missingId;
            }

            id = R.id.ll_ac_output_jurisdiction;
            LinearLayout llAcOutputJurisdiction = rootView.findViewById(id);
            if (llAcOutputJurisdiction == null) {
                break missingId;
            }

            id = R.id.ll_alarm_jurisdiction;
            LinearLayout llAlarmJurisdiction = rootView.findViewById(id);
            if (llAlarmJurisdiction == null) {
                break missingId;
            }

            id = R.id.ll_dc_input;
            LinearLayout llDcInput = rootView.findViewById(id);
            if (llDcInput == null) {
                break missingId;
            }

            id = R.id.ll_dc_input_jurisdiction;
            LinearLayout llDcInputJurisdiction = rootView.findViewById(id);
            if (llDcInputJurisdiction == null) {
                break missingId;
            }

            id = R.id.ll_jurisdiction;
            LinearLayout llJurisdiction = rootView.findViewById(id);
            if (llJurisdiction == null) {
                break missingId;
            }

            id = R.id.rl_cascade_inv;
            RelativeLayout rlCascadeInv = rootView.findViewById(id);
            if (rlCascadeInv == null) {
                break missingId;
            }

            id = R.id.rl_cascade_string;
            RelativeLayout rlCascadeString = rootView.findViewById(id);
            if (rlCascadeString == null) {
                break missingId;
            }

            id = R.id.rl_grid;
            RelativeLayout rlGrid = rootView.findViewById(id);
            if (rlGrid == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and without a check. If bind receives a view
            // of another class, this line throws ClassCastException instead of the missing-view
            // exception, after the earlier lookups have run and before the later ones do.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            // Lookups continue in the same order as the constructor's parameters. When several ids
            // are absent, only the first in this sequence is reported, so correcting a layout may
            // reveal further missing ids one run at a time.
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_A_ele;
            TextView tvAEle = rootView.findViewById(id);
            if (tvAEle == null) {
                break missingId;
            }

            id = R.id.tv_A_power;
            TextView tvAPower = rootView.findViewById(id);
            if (tvAPower == null) {
                break missingId;
            }

            id = R.id.tv_A_vol;
            TextView tvAVol = rootView.findViewById(id);
            if (tvAVol == null) {
                break missingId;
            }

            id = R.id.tv_active_power;
            TextView tvActivePower = rootView.findViewById(id);
            if (tvActivePower == null) {
                break missingId;
            }

            id = R.id.tv_alarm_num;
            TextView tvAlarmNum = rootView.findViewById(id);
            if (tvAlarmNum == null) {
                break missingId;
            }

            id = R.id.tv_B_ele;
            TextView tvBEle = rootView.findViewById(id);
            if (tvBEle == null) {
                break missingId;
            }

            id = R.id.tv_B_power;
            TextView tvBPower = rootView.findViewById(id);
            if (tvBPower == null) {
                break missingId;
            }

            id = R.id.tv_B_vol;
            TextView tvBVol = rootView.findViewById(id);
            if (tvBVol == null) {
                break missingId;
            }

            id = R.id.tv_C_ele;
            TextView tvCEle = rootView.findViewById(id);
            if (tvCEle == null) {
                break missingId;
            }

            id = R.id.tv_C_power;
            TextView tvCPower = rootView.findViewById(id);
            if (tvCPower == null) {
                break missingId;
            }

            id = R.id.tv_C_vol;
            TextView tvCVol = rootView.findViewById(id);
            if (tvCVol == null) {
                break missingId;
            }

            id = R.id.tv_close_time;
            TextView tvCloseTime = rootView.findViewById(id);
            if (tvCloseTime == null) {
                break missingId;
            }

            id = R.id.tv_elec_freq;
            TextView tvElecFreq = rootView.findViewById(id);
            if (tvElecFreq == null) {
                break missingId;
            }

            id = R.id.tv_inv_capacity;
            TextView tvInvCapacity = rootView.findViewById(id);
            if (tvInvCapacity == null) {
                break missingId;
            }

            id = R.id.tv_invEffi;
            TextView tvInvEffi = rootView.findViewById(id);
            if (tvInvEffi == null) {
                break missingId;
            }

            id = R.id.tv_master_name;
            TextView tvMasterName = rootView.findViewById(id);
            if (tvMasterName == null) {
                break missingId;
            }

            id = R.id.tv_open_time;
            TextView tvOpenTime = rootView.findViewById(id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.tv_output_power;
            TextView tvOutputPower = rootView.findViewById(id);
            if (tvOutputPower == null) {
                break missingId;
            }

            id = R.id.tv_power_factor;
            TextView tvPowerFactor = rootView.findViewById(id);
            if (tvPowerFactor == null) {
                break missingId;
            }

            id = R.id.tv_reactive_power;
            TextView tvReactivePower = rootView.findViewById(id);
            if (tvReactivePower == null) {
                break missingId;
            }

            id = R.id.tv_realtime_inverter_string_model_name;
            TextView tvRealtimeInverterStringModelName = rootView.findViewById(id);
            if (tvRealtimeInverterStringModelName == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_today_power;
            TextView tvTodayPower = rootView.findViewById(id);
            if (tvTodayPower == null) {
                break missingId;
            }

            id = R.id.tv_total_power;
            TextView tvTotalPower = rootView.findViewById(id);
            if (tvTotalPower == null) {
                break missingId;
            }

            id = R.id.update_device_img;
            ImageView updateDeviceImg = rootView.findViewById(id);
            if (updateDeviceImg == null) {
                break missingId;
            }

            id = R.id.view_host_device_tx;
            TextView viewHostDeviceTx = rootView.findViewById(id);
            if (viewHostDeviceTx == null) {
                break missingId;
            }

            // Last check before construction. The view under view_line may be of any class,
            // because the variable is typed View.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. rootView is cast again for the first
            // parameter, giving the same object as smartRefreshLayout.
            return new ActivityDeviceCasInvHeaderBinding((SmartRefreshLayout) rootView, hostDeviceNameLayout,
                    ivAlarmExpandOrClose, ivCascadeIcon, ivCascadeInvIcon, ivCascadeInvSwitch, ivCascadeInvSwitchTx,
                    ivGridIcon, llAcOutputJurisdiction, llAlarmJurisdiction, llDcInput, llDcInputJurisdiction,
                    llJurisdiction, rlCascadeInv, rlCascadeString, rlGrid, smartRefreshLayout, textView, textView2,
                    textView3, tvAEle, tvAPower, tvAVol, tvActivePower, tvAlarmNum, tvBEle, tvBPower, tvBVol, tvCEle,
                    tvCPower, tvCVol, tvCloseTime, tvElecFreq, tvInvCapacity, tvInvEffi, tvMasterName, tvOpenTime,
                    tvOutputPower, tvPowerFactor, tvReactivePower, tvRealtimeInverterStringModelName, tvTemperature,
                    tvTodayPower, tvTotalPower, updateDeviceImg, viewHostDeviceTx, viewLine);
        }
        // getResourceName turns the numeric id into its full resource name in the form
        // package:type/entry, so the message identifies the view by name. For example, the message
        // ends in id/tv_alarm_num when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no throws clause. The message joins
        // the fixed prefix to the resource name built on the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
