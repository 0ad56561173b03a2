/*
 * Binds the views of the activity_device_household_inv_header_new layout to typed, final fields,
 * so callers can reach each widget without their own findViewById calls and casts. A caller can
 * use either inflate overload, both of which end in bind, or it can hand an inflated root straight
 * to bind. bind looks up every required child by id in a fixed order and stops at the first one
 * that is absent. Otherwise it passes all the found views to the private constructor, which only
 * stores them. An instance holds no other state and its references never change; getRoot returns
 * the LinearLayout that all lookups started from.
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
import com.huawei.solarsafe.utils.customview.FlowLineView;

/**
 * Holds one reference for each required view in the header layout, plus the root. Because the
 * constructor is private, instances come only from bind, so every instance has passed the null
 * checks there and each NonNull field holds a real view.
 */
public final class ActivityDeviceHouseholdInvHeaderNewBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private so callers reach it only through getRoot, which
     * ViewBinding requires. bind casts the view it receives to LinearLayout before storing it, so
     * a layout whose top element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names follow the layout ids in camel case: SN_tv becomes SNTv and a_phase_output
     * becomes aPhaseOutput. If an id is renamed in the layout, change this field, the constructor
     * parameter and the lookup in bind together.
     */
    @NonNull
    public final TextView SNTv;

    /**
     * The a, b and c phase fields are three separate TextViews, each with its own lookup in bind.
     * All three ids must be in the layout for binding to succeed.
     */
    @NonNull
    public final TextView aPhaseOutput;

    /**
     * A LinearLayout, not a text view. The type declared here must match the element in the layout
     * for this id, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout abcOutputValueLayout;

    @NonNull
    public final TextView bPhaseOutput;

    @NonNull
    public final TextView cPhaseOutput;

    @NonNull
    public final TextView clickNotice;

    @NonNull
    public final LinearLayout electricLoadLayout;

    @NonNull
    public final LinearLayout electricLoadMeterLayout;

    @NonNull
    public final TextView electricLoadValue;

    /**
     * Despite its name this is a RelativeLayout, so it has no setText; treat it as a container.
     */
    @NonNull
    public final RelativeLayout energyDeviceName;

    /**
     * FlowLineView is the app's own view class from utils.customview. bind casts the found view to
     * it, so the layout must declare that class, or a subclass, for this id.
     */
    @NonNull
    public final FlowLineView gridFlowLineView;

    @NonNull
    public final LinearLayout hostDeviceNameLayout;

    @NonNull
    public final ImageView householdDianganIv;

    @NonNull
    public final TextView householdDianganIvTx;

    @NonNull
    public final RelativeLayout householdMeterRelative;

    @NonNull
    public final LinearLayout householdToMeterFlowLayout;

    @NonNull
    public final FlowLineView householdToMeterFlowLineView;

    @NonNull
    public final TextView internetElectricPowerTx;

    @NonNull
    public final TextView internetElectricPowerValue;

    @NonNull
    public final ImageView ivDevExpandOrClose;

    @NonNull
    public final ImageView ivDevExpandOrCloseZwt;

    @NonNull
    public final ImageView ivElectricLoad;

    /**
     * Prefixed iv like the image fields around it, but typed as TextView here and in the cast in
     * bind. Go by the declared type, not the prefix.
     */
    @NonNull
    public final TextView ivHouseholdEnergy;

    /**
     * Also a LinearLayout, but separate from llHouseholdEnergyStore below, which is bound from its
     * own id.
     */
    @NonNull
    public final LinearLayout ivHouseholdEnergyStore;

    @NonNull
    public final ImageView ivHouseholdInv;

    @NonNull
    public final ImageView ivHouseholdMeter;

    @NonNull
    public final ImageView ivYhqLocation;

    @NonNull
    public final ImageView ivYhqShineng;

    @NonNull
    public final LinearLayout llHouseholdEnergyStore;

    @NonNull
    public final LinearLayout llHouseholdMeter;

    @NonNull
    public final LinearLayout llMeterName;

    @NonNull
    public final LinearLayout llNoYhq;

    @NonNull
    public final LinearLayout llYhqLocation;

    @NonNull
    public final LinearLayout llYhqShineng;

    @NonNull
    public final LinearLayout llZwt;

    /**
     * One of several FlowLineView fields. Each is bound from its own id, so the views never share
     * an instance even if they draw alike.
     */
    @NonNull
    public final FlowLineView loadFlowLineView;

    @NonNull
    public final LinearLayout outputValueLayout;

    @NonNull
    public final ImageView realDataExpandImg;

    @NonNull
    public final LinearLayout realDataLayout;

    /**
     * Bound from the id rlHuyong, which is written in camel case unlike its neighbours, so here
     * the field name and the id text are the same.
     */
    @NonNull
    public final RelativeLayout rlHuyong;

    @NonNull
    public final RelativeLayout rlNohavePv;

    @NonNull
    public final LinearLayout safeShutOffBox;

    @NonNull
    public final FlowLineView safeShutOffBoxFlowline;

    /**
     * Spelled with save, matching its id save_shut_off_box_img, while the two fields above use
     * safe. References must use this exact spelling.
     */
    @NonNull
    public final ImageView saveShutOffBoxImg;

    @NonNull
    public final TextView tvActiveCap;

    @NonNull
    public final TextView tvActivePower;

    @NonNull
    public final TextView tvBootTime;

    @NonNull
    public final TextView tvChDischargePower;

    @NonNull
    public final TextView tvChildDevNum;

    @NonNull
    public final TextView tvDevStatus;

    @NonNull
    public final TextView tvElecFreq;

    @NonNull
    public final TextView tvEnergyStoredType;

    @NonNull
    public final TextView tvHouseholdActivePower;

    @NonNull
    public final TextView tvHouseholdMeter;

    @NonNull
    public final TextView tvInputPower;

    @NonNull
    public final TextView tvInverterEfficiency;

    @NonNull
    public final TextView tvInverterPower;

    @NonNull
    public final TextView tvLocationSchedule;

    @NonNull
    public final TextView tvMasterName;

    @NonNull
    public final TextView tvOffTime;

    @NonNull
    public final TextView tvOpt;

    @NonNull
    public final TextView tvOutReactivePower;

    @NonNull
    public final TextView tvOutputEle;

    @NonNull
    public final TextView tvOutputVol;

    @NonNull
    public final TextView tvPowerFactor;

    @NonNull
    public final TextView tvReverseActiveCap;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTodayPower;

    @NonNull
    public final TextView tvTotalPower;

    @NonNull
    public final TextView tvTotalPowerInput;

    @NonNull
    public final TextView tvWorkMode;

    @NonNull
    public final FlowLineView viewFlowLineElectricLoadToMeter;

    @NonNull
    public final FlowLineView viewFlowLineToEnergy;

    @NonNull
    public final FlowLineView viewFlowLineToGrid;

    /**
     * The RelativeLayout around the grid flow line is a separate field from viewFlowLineToGrid. It
     * can be shown, hidden or laid out on its own.
     */
    @NonNull
    public final RelativeLayout viewFlowLineToGridRelativeLayout;

    @NonNull
    public final FlowLineView viewFlowLineToInv;

    @NonNull
    public final TextView viewHostDeviceTx;

    /**
     * Private, so bind is the only way to build an instance. Parameters follow the field order,
     * and bind passes them by position. Many share the type TextView, so a swapped pair still
     * compiles and silently binds the wrong view. A new view must therefore go in the same
     * position in the field list, in this signature, in the assignments and in the call in bind.
     */
    private ActivityDeviceHouseholdInvHeaderNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView SNTv, @NonNull TextView aPhaseOutput,
            @NonNull LinearLayout abcOutputValueLayout, @NonNull TextView bPhaseOutput,
            @NonNull TextView cPhaseOutput, @NonNull TextView clickNotice,
            @NonNull LinearLayout electricLoadLayout, @NonNull LinearLayout electricLoadMeterLayout,
            @NonNull TextView electricLoadValue, @NonNull RelativeLayout energyDeviceName,
            @NonNull FlowLineView gridFlowLineView, @NonNull LinearLayout hostDeviceNameLayout,
            @NonNull ImageView householdDianganIv, @NonNull TextView householdDianganIvTx,
            @NonNull RelativeLayout householdMeterRelative,
            @NonNull LinearLayout householdToMeterFlowLayout,
            @NonNull FlowLineView householdToMeterFlowLineView,
            @NonNull TextView internetElectricPowerTx,
            @NonNull TextView internetElectricPowerValue, @NonNull ImageView ivDevExpandOrClose,
            @NonNull ImageView ivDevExpandOrCloseZwt, @NonNull ImageView ivElectricLoad,
            @NonNull TextView ivHouseholdEnergy, @NonNull LinearLayout ivHouseholdEnergyStore,
            @NonNull ImageView ivHouseholdInv, @NonNull ImageView ivHouseholdMeter,
            @NonNull ImageView ivYhqLocation, @NonNull ImageView ivYhqShineng,
            @NonNull LinearLayout llHouseholdEnergyStore, @NonNull LinearLayout llHouseholdMeter,
            @NonNull LinearLayout llMeterName, @NonNull LinearLayout llNoYhq,
            @NonNull LinearLayout llYhqLocation, @NonNull LinearLayout llYhqShineng,
            @NonNull LinearLayout llZwt, @NonNull FlowLineView loadFlowLineView,
            @NonNull LinearLayout outputValueLayout, @NonNull ImageView realDataExpandImg,
            @NonNull LinearLayout realDataLayout, @NonNull RelativeLayout rlHuyong,
            @NonNull RelativeLayout rlNohavePv, @NonNull LinearLayout safeShutOffBox,
            @NonNull FlowLineView safeShutOffBoxFlowline, @NonNull ImageView saveShutOffBoxImg,
            @NonNull TextView tvActiveCap, @NonNull TextView tvActivePower,
            @NonNull TextView tvBootTime, @NonNull TextView tvChDischargePower,
            @NonNull TextView tvChildDevNum, @NonNull TextView tvDevStatus,
            @NonNull TextView tvElecFreq, @NonNull TextView tvEnergyStoredType,
            @NonNull TextView tvHouseholdActivePower, @NonNull TextView tvHouseholdMeter,
            @NonNull TextView tvInputPower, @NonNull TextView tvInverterEfficiency,
            @NonNull TextView tvInverterPower, @NonNull TextView tvLocationSchedule,
            @NonNull TextView tvMasterName, @NonNull TextView tvOffTime, @NonNull TextView tvOpt,
            @NonNull TextView tvOutReactivePower, @NonNull TextView tvOutputEle,
            @NonNull TextView tvOutputVol, @NonNull TextView tvPowerFactor,
            @NonNull TextView tvReverseActiveCap, @NonNull TextView tvTemperature,
            @NonNull TextView tvTodayPower, @NonNull TextView tvTotalPower,
            @NonNull TextView tvTotalPowerInput, @NonNull TextView tvWorkMode,
            @NonNull FlowLineView viewFlowLineElectricLoadToMeter,
            @NonNull FlowLineView viewFlowLineToEnergy, @NonNull FlowLineView viewFlowLineToGrid,
            @NonNull RelativeLayout viewFlowLineToGridRelativeLayout,
            @NonNull FlowLineView viewFlowLineToInv, @NonNull TextView viewHostDeviceTx) {
        // Plain assignments with no checks. The values are non-null because of the lookups in
        // bind, not because of anything this constructor does.
        this.rootView = rootView;
        this.SNTv = SNTv;
        this.aPhaseOutput = aPhaseOutput;
        this.abcOutputValueLayout = abcOutputValueLayout;
        this.bPhaseOutput = bPhaseOutput;
        this.cPhaseOutput = cPhaseOutput;
        this.clickNotice = clickNotice;
        this.electricLoadLayout = electricLoadLayout;
        this.electricLoadMeterLayout = electricLoadMeterLayout;
        this.electricLoadValue = electricLoadValue;
        this.energyDeviceName = energyDeviceName;
        this.gridFlowLineView = gridFlowLineView;
        this.hostDeviceNameLayout = hostDeviceNameLayout;
        this.householdDianganIv = householdDianganIv;
        this.householdDianganIvTx = householdDianganIvTx;
        this.householdMeterRelative = householdMeterRelative;
        this.householdToMeterFlowLayout = householdToMeterFlowLayout;
        this.householdToMeterFlowLineView = householdToMeterFlowLineView;
        this.internetElectricPowerTx = internetElectricPowerTx;
        this.internetElectricPowerValue = internetElectricPowerValue;
        this.ivDevExpandOrClose = ivDevExpandOrClose;
        this.ivDevExpandOrCloseZwt = ivDevExpandOrCloseZwt;
        this.ivElectricLoad = ivElectricLoad;
        this.ivHouseholdEnergy = ivHouseholdEnergy;
        this.ivHouseholdEnergyStore = ivHouseholdEnergyStore;
        this.ivHouseholdInv = ivHouseholdInv;
        this.ivHouseholdMeter = ivHouseholdMeter;
        this.ivYhqLocation = ivYhqLocation;
        this.ivYhqShineng = ivYhqShineng;
        this.llHouseholdEnergyStore = llHouseholdEnergyStore;
        this.llHouseholdMeter = llHouseholdMeter;
        this.llMeterName = llMeterName;
        this.llNoYhq = llNoYhq;
        this.llYhqLocation = llYhqLocation;
        this.llYhqShineng = llYhqShineng;
        this.llZwt = llZwt;
        this.loadFlowLineView = loadFlowLineView;
        this.outputValueLayout = outputValueLayout;
        this.realDataExpandImg = realDataExpandImg;
        this.realDataLayout = realDataLayout;
        this.rlHuyong = rlHuyong;
        this.rlNohavePv = rlNohavePv;
        this.safeShutOffBox = safeShutOffBox;
        this.safeShutOffBoxFlowline = safeShutOffBoxFlowline;
        this.saveShutOffBoxImg = saveShutOffBoxImg;
        this.tvActiveCap = tvActiveCap;
        this.tvActivePower = tvActivePower;
        this.tvBootTime = tvBootTime;
        this.tvChDischargePower = tvChDischargePower;
        this.tvChildDevNum = tvChildDevNum;
        this.tvDevStatus = tvDevStatus;
        this.tvElecFreq = tvElecFreq;
        this.tvEnergyStoredType = tvEnergyStoredType;
        this.tvHouseholdActivePower = tvHouseholdActivePower;
        this.tvHouseholdMeter = tvHouseholdMeter;
        this.tvInputPower = tvInputPower;
        this.tvInverterEfficiency = tvInverterEfficiency;
        this.tvInverterPower = tvInverterPower;
        this.tvLocationSchedule = tvLocationSchedule;
        this.tvMasterName = tvMasterName;
        this.tvOffTime = tvOffTime;
        this.tvOpt = tvOpt;
        this.tvOutReactivePower = tvOutReactivePower;
        this.tvOutputEle = tvOutputEle;
        this.tvOutputVol = tvOutputVol;
        this.tvPowerFactor = tvPowerFactor;
        this.tvReverseActiveCap = tvReverseActiveCap;
        this.tvTemperature = tvTemperature;
        this.tvTodayPower = tvTodayPower;
        this.tvTotalPower = tvTotalPower;
        this.tvTotalPowerInput = tvTotalPowerInput;
        this.tvWorkMode = tvWorkMode;
        this.viewFlowLineElectricLoadToMeter = viewFlowLineElectricLoadToMeter;
        this.viewFlowLineToEnergy = viewFlowLineToEnergy;
        this.viewFlowLineToGrid = viewFlowLineToGrid;
        this.viewFlowLineToGridRelativeLayout = viewFlowLineToGridRelativeLayout;
        this.viewFlowLineToInv = viewFlowLineToInv;
        this.viewHostDeviceTx = viewHostDeviceTx;
    }

    /**
     * Returns the exact view passed to bind. With the inflate overloads this is the newly inflated
     * top view, attached to a parent only when attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params the root declares are not resolved against any
     * container. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static ActivityDeviceHouseholdInvHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, which skips the addView branch in
        // the overload below.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. When
     * it is false, parent may be null; if given, it is used only to build layout params for the
     * root.
     */
    @NonNull
    public static ActivityDeviceHouseholdInvHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to inflate is always false, so inflate returns the layout's own
        // root rather than the parent. bind needs that root, both as the place to search for ids
        // and as the LinearLayout it casts.
        View root = inflater.inflate(R.layout.activity_device_household_inv_header_new, parent, false);
        // Attaching by hand after inflation ends in the same hierarchy as letting inflate attach,
        // while root still points at the inflated view and not at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView. If an id is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Finds each required view under rootView, which must be the top LinearLayout of this layout.
     * If any lookup returns null, the method throws NullPointerException naming that id. It never
     * returns null or a partly filled binding. A view of the wrong class under an id raises
     * ClassCastException at its cast instead.
     */
    @NonNull
    public static ActivityDeviceHouseholdInvHeaderNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Labeled block: each break skips the return at its end and goes straight to the error
        // reporting below. The id variable, declared outside the block, still holds the id of the
        // view that was not found.
        missingId: {
            // findViewById searches rootView itself and all its descendants, so this id may sit at
            // any depth. If two views share an id, the first one the search reaches is the one
            // bound.
            id = R.id.SN_tv;
            TextView SNTv = (TextView) rootView.findViewById(id);
            // Checks run in the same order as the assignments, so only the first missing view is
            // reported. For example, if SN_tv and tv_work_mode were both absent, the exception
            // would name SN_tv and none of the later lookups would run.
            if (SNTv == null) {
                break missingId;
            }

            id = R.id.a_phase_output;
            TextView aPhaseOutput = (TextView) rootView.findViewById(id);
            if (aPhaseOutput == null) {
                break missingId;
            }

            id = R.id.abc_output_value_layout;
            LinearLayout abcOutputValueLayout = (LinearLayout) rootView.findViewById(id);
            if (abcOutputValueLayout == null) {
                break missingId;
            }

            id = R.id.b_phase_output;
            TextView bPhaseOutput = (TextView) rootView.findViewById(id);
            if (bPhaseOutput == null) {
                break missingId;
            }

            id = R.id.c_phase_output;
            TextView cPhaseOutput = (TextView) rootView.findViewById(id);
            if (cPhaseOutput == null) {
                break missingId;
            }

            id = R.id.click_notice;
            TextView clickNotice = (TextView) rootView.findViewById(id);
            if (clickNotice == null) {
                break missingId;
            }

            id = R.id.electric_load_layout;
            LinearLayout electricLoadLayout = (LinearLayout) rootView.findViewById(id);
            if (electricLoadLayout == null) {
                break missingId;
            }

            id = R.id.electric_load_meter_layout;
            LinearLayout electricLoadMeterLayout = (LinearLayout) rootView.findViewById(id);
            if (electricLoadMeterLayout == null) {
                break missingId;
            }

            id = R.id.electric_load_value;
            TextView electricLoadValue = (TextView) rootView.findViewById(id);
            if (electricLoadValue == null) {
                break missingId;
            }

            id = R.id.energy_device_name;
            RelativeLayout energyDeviceName = (RelativeLayout) rootView.findViewById(id);
            if (energyDeviceName == null) {
                break missingId;
            }

            id = R.id.grid_flow_line_view;
            FlowLineView gridFlowLineView = (FlowLineView) rootView.findViewById(id);
            if (gridFlowLineView == null) {
                break missingId;
            }

            id = R.id.host_device_name_layout;
            LinearLayout hostDeviceNameLayout = (LinearLayout) rootView.findViewById(id);
            if (hostDeviceNameLayout == null) {
                break missingId;
            }

            id = R.id.household_diangan_iv;
            ImageView householdDianganIv = (ImageView) rootView.findViewById(id);
            if (householdDianganIv == null) {
                break missingId;
            }

            id = R.id.household_diangan_iv_tx;
            TextView householdDianganIvTx = (TextView) rootView.findViewById(id);
            if (householdDianganIvTx == null) {
                break missingId;
            }

            id = R.id.household_meter_relative;
            RelativeLayout householdMeterRelative = (RelativeLayout) rootView.findViewById(id);
            if (householdMeterRelative == null) {
                break missingId;
            }

            id = R.id.household_to_meter_flow_layout;
            LinearLayout householdToMeterFlowLayout = (LinearLayout) rootView.findViewById(id);
            if (householdToMeterFlowLayout == null) {
                break missingId;
            }

            id = R.id.household_to_meter_flow_line_view;
            FlowLineView householdToMeterFlowLineView = (FlowLineView) rootView.findViewById(id);
            if (householdToMeterFlowLineView == null) {
                break missingId;
            }

            id = R.id.internet_electric_power_tx;
            TextView internetElectricPowerTx = (TextView) rootView.findViewById(id);
            if (internetElectricPowerTx == null) {
                break missingId;
            }

            id = R.id.internet_electric_power_value;
            TextView internetElectricPowerValue = (TextView) rootView.findViewById(id);
            if (internetElectricPowerValue == null) {
                break missingId;
            }

            // The plain and _zwt expand icons have separate ids and separate fields. Both must be
            // present even though their names differ only by the suffix.
            id = R.id.iv_dev_expand_or_close;
            ImageView ivDevExpandOrClose = (ImageView) rootView.findViewById(id);
            if (ivDevExpandOrClose == null) {
                break missingId;
            }

            id = R.id.iv_dev_expand_or_close_zwt;
            ImageView ivDevExpandOrCloseZwt = (ImageView) rootView.findViewById(id);
            if (ivDevExpandOrCloseZwt == null) {
                break missingId;
            }

            id = R.id.iv_electric_load;
            ImageView ivElectricLoad = (ImageView) rootView.findViewById(id);
            if (ivElectricLoad == null) {
                break missingId;
            }

            id = R.id.iv_household_energy;
            TextView ivHouseholdEnergy = (TextView) rootView.findViewById(id);
            if (ivHouseholdEnergy == null) {
                break missingId;
            }

            id = R.id.iv_household_energy_store;
            LinearLayout ivHouseholdEnergyStore = (LinearLayout) rootView.findViewById(id);
            if (ivHouseholdEnergyStore == null) {
                break missingId;
            }

            id = R.id.iv_household_inv;
            ImageView ivHouseholdInv = (ImageView) rootView.findViewById(id);
            if (ivHouseholdInv == null) {
                break missingId;
            }

            id = R.id.iv_household_meter;
            ImageView ivHouseholdMeter = (ImageView) rootView.findViewById(id);
            if (ivHouseholdMeter == null) {
                break missingId;
            }

            id = R.id.iv_yhq_location;
            ImageView ivYhqLocation = (ImageView) rootView.findViewById(id);
            if (ivYhqLocation == null) {
                break missingId;
            }

            id = R.id.iv_yhq_shineng;
            ImageView ivYhqShineng = (ImageView) rootView.findViewById(id);
            if (ivYhqShineng == null) {
                break missingId;
            }

            // llHouseholdEnergyStore is looked up from ll_household_energy_store, while
            // ivHouseholdEnergyStore above comes from iv_household_energy_store. Both are
            // LinearLayouts and both are required.
            id = R.id.ll_household_energy_store;
            LinearLayout llHouseholdEnergyStore = (LinearLayout) rootView.findViewById(id);
            if (llHouseholdEnergyStore == null) {
                break missingId;
            }

            id = R.id.ll_household_meter;
            LinearLayout llHouseholdMeter = (LinearLayout) rootView.findViewById(id);
            if (llHouseholdMeter == null) {
                break missingId;
            }

            id = R.id.ll_meter_name;
            LinearLayout llMeterName = (LinearLayout) rootView.findViewById(id);
            if (llMeterName == null) {
                break missingId;
            }

            id = R.id.ll_no_yhq;
            LinearLayout llNoYhq = (LinearLayout) rootView.findViewById(id);
            if (llNoYhq == null) {
                break missingId;
            }

            id = R.id.ll_yhq_location;
            LinearLayout llYhqLocation = (LinearLayout) rootView.findViewById(id);
            if (llYhqLocation == null) {
                break missingId;
            }

            id = R.id.ll_yhq_shineng;
            LinearLayout llYhqShineng = (LinearLayout) rootView.findViewById(id);
            if (llYhqShineng == null) {
                break missingId;
            }

            id = R.id.ll_zwt;
            LinearLayout llZwt = (LinearLayout) rootView.findViewById(id);
            if (llZwt == null) {
                break missingId;
            }

            id = R.id.load_flow_line_view;
            FlowLineView loadFlowLineView = (FlowLineView) rootView.findViewById(id);
            if (loadFlowLineView == null) {
                break missingId;
            }

            id = R.id.output_value_layout;
            LinearLayout outputValueLayout = (LinearLayout) rootView.findViewById(id);
            if (outputValueLayout == null) {
                break missingId;
            }

            id = R.id.real_data_expand_img;
            ImageView realDataExpandImg = (ImageView) rootView.findViewById(id);
            if (realDataExpandImg == null) {
                break missingId;
            }

            id = R.id.real_data_layout;
            LinearLayout realDataLayout = (LinearLayout) rootView.findViewById(id);
            if (realDataLayout == null) {
                break missingId;
            }

            id = R.id.rlHuyong;
            RelativeLayout rlHuyong = (RelativeLayout) rootView.findViewById(id);
            if (rlHuyong == null) {
                break missingId;
            }

            // The id ends in an underscore but the field name rlNohavePv drops it. A text search
            // for the field will not find the id, so search for rl_nohave_pv_ in the layout.
            id = R.id.rl_nohave_pv_;
            RelativeLayout rlNohavePv = (RelativeLayout) rootView.findViewById(id);
            if (rlNohavePv == null) {
                break missingId;
            }

            id = R.id.safe_shut_off_box;
            LinearLayout safeShutOffBox = (LinearLayout) rootView.findViewById(id);
            if (safeShutOffBox == null) {
                break missingId;
            }

            id = R.id.safe_shut_off_box_flowline;
            FlowLineView safeShutOffBoxFlowline = (FlowLineView) rootView.findViewById(id);
            if (safeShutOffBoxFlowline == null) {
                break missingId;
            }

            id = R.id.save_shut_off_box_img;
            ImageView saveShutOffBoxImg = (ImageView) rootView.findViewById(id);
            if (saveShutOffBoxImg == null) {
                break missingId;
            }

            id = R.id.tv_active_cap;
            TextView tvActiveCap = (TextView) rootView.findViewById(id);
            if (tvActiveCap == null) {
                break missingId;
            }

            id = R.id.tv_active_power;
            TextView tvActivePower = (TextView) rootView.findViewById(id);
            if (tvActivePower == null) {
                break missingId;
            }

            id = R.id.tv_boot_time;
            TextView tvBootTime = (TextView) rootView.findViewById(id);
            if (tvBootTime == null) {
                break missingId;
            }

            id = R.id.tv_ch_discharge_power;
            TextView tvChDischargePower = (TextView) rootView.findViewById(id);
            if (tvChDischargePower == null) {
                break missingId;
            }

            id = R.id.tv_child_dev_num;
            TextView tvChildDevNum = (TextView) rootView.findViewById(id);
            if (tvChildDevNum == null) {
                break missingId;
            }

            id = R.id.tv_dev_status;
            TextView tvDevStatus = (TextView) rootView.findViewById(id);
            if (tvDevStatus == null) {
                break missingId;
            }

            id = R.id.tv_elec_freq;
            TextView tvElecFreq = (TextView) rootView.findViewById(id);
            if (tvElecFreq == null) {
                break missingId;
            }

            id = R.id.tv_energy_stored_type;
            TextView tvEnergyStoredType = (TextView) rootView.findViewById(id);
            if (tvEnergyStoredType == null) {
                break missingId;
            }

            id = R.id.tv_household_active_power;
            TextView tvHouseholdActivePower = (TextView) rootView.findViewById(id);
            if (tvHouseholdActivePower == null) {
                break missingId;
            }

            id = R.id.tv_household_meter;
            TextView tvHouseholdMeter = (TextView) rootView.findViewById(id);
            if (tvHouseholdMeter == null) {
                break missingId;
            }

            id = R.id.tv_input_power;
            TextView tvInputPower = (TextView) rootView.findViewById(id);
            if (tvInputPower == null) {
                break missingId;
            }

            id = R.id.tv_inverter_efficiency;
            TextView tvInverterEfficiency = (TextView) rootView.findViewById(id);
            if (tvInverterEfficiency == null) {
                break missingId;
            }

            id = R.id.tv_inverter_power;
            TextView tvInverterPower = (TextView) rootView.findViewById(id);
            if (tvInverterPower == null) {
                break missingId;
            }

            id = R.id.tv_location_schedule;
            TextView tvLocationSchedule = (TextView) rootView.findViewById(id);
            if (tvLocationSchedule == null) {
                break missingId;
            }

            id = R.id.tv_master_name;
            TextView tvMasterName = (TextView) rootView.findViewById(id);
            if (tvMasterName == null) {
                break missingId;
            }

            id = R.id.tv_off_time;
            TextView tvOffTime = (TextView) rootView.findViewById(id);
            if (tvOffTime == null) {
                break missingId;
            }

            // Another id written in camel case: the field and the id are both tvOpt.
            id = R.id.tvOpt;
            TextView tvOpt = (TextView) rootView.findViewById(id);
            if (tvOpt == null) {
                break missingId;
            }

            id = R.id.tv_out_reactive_power;
            TextView tvOutReactivePower = (TextView) rootView.findViewById(id);
            if (tvOutReactivePower == null) {
                break missingId;
            }

            id = R.id.tv_output_ele;
            TextView tvOutputEle = (TextView) rootView.findViewById(id);
            if (tvOutputEle == null) {
                break missingId;
            }

            id = R.id.tv_output_vol;
            TextView tvOutputVol = (TextView) rootView.findViewById(id);
            if (tvOutputVol == null) {
                break missingId;
            }

            id = R.id.tv_power_factor;
            TextView tvPowerFactor = (TextView) rootView.findViewById(id);
            if (tvPowerFactor == null) {
                break missingId;
            }

            id = R.id.tv_reverse_active_cap;
            TextView tvReverseActiveCap = (TextView) rootView.findViewById(id);
            if (tvReverseActiveCap == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = (TextView) rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_today_power;
            TextView tvTodayPower = (TextView) rootView.findViewById(id);
            if (tvTodayPower == null) {
                break missingId;
            }

            id = R.id.tv_total_power;
            TextView tvTotalPower = (TextView) rootView.findViewById(id);
            if (tvTotalPower == null) {
                break missingId;
            }

            id = R.id.tv_total_power_input;
            TextView tvTotalPowerInput = (TextView) rootView.findViewById(id);
            if (tvTotalPowerInput == null) {
                break missingId;
            }

            id = R.id.tv_work_mode;
            TextView tvWorkMode = (TextView) rootView.findViewById(id);
            if (tvWorkMode == null) {
                break missingId;
            }

            id = R.id.view_flow_line_electric_load_to_meter;
            FlowLineView viewFlowLineElectricLoadToMeter = (FlowLineView) rootView.findViewById(id);
            if (viewFlowLineElectricLoadToMeter == null) {
                break missingId;
            }

            id = R.id.view_flow_line_to_energy;
            FlowLineView viewFlowLineToEnergy = (FlowLineView) rootView.findViewById(id);
            if (viewFlowLineToEnergy == null) {
                break missingId;
            }

            id = R.id.view_flow_line_to_grid;
            FlowLineView viewFlowLineToGrid = (FlowLineView) rootView.findViewById(id);
            if (viewFlowLineToGrid == null) {
                break missingId;
            }

            // The wrapper's id differs from view_flow_line_to_grid only by the relative_layout
            // suffix. The two lookups are independent, and a missing wrapper is reported under its
            // own name.
            id = R.id.view_flow_line_to_grid_relative_layout;
            RelativeLayout viewFlowLineToGridRelativeLayout = (RelativeLayout) rootView.findViewById(id);
            if (viewFlowLineToGridRelativeLayout == null) {
                break missingId;
            }

            id = R.id.view_flow_line_to_inv;
            FlowLineView viewFlowLineToInv = (FlowLineView) rootView.findViewById(id);
            if (viewFlowLineToInv == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, every argument the constructor receives after the root
            // is known to be non-null.
            id = R.id.view_host_device_tx;
            TextView viewHostDeviceTx = (TextView) rootView.findViewById(id);
            if (viewHostDeviceTx == null) {
                break missingId;
            }

            // Reached only when no break fired. The cast of rootView to LinearLayout happens here,
            // after all child lookups, so a root of the wrong type is found only once every child
            // was present.
            return new ActivityDeviceHouseholdInvHeaderNewBinding((LinearLayout) rootView, SNTv,
                    aPhaseOutput, abcOutputValueLayout, bPhaseOutput, cPhaseOutput, clickNotice,
                    electricLoadLayout, electricLoadMeterLayout, electricLoadValue, energyDeviceName,
                    gridFlowLineView, hostDeviceNameLayout, householdDianganIv, householdDianganIvTx,
                    householdMeterRelative, householdToMeterFlowLayout, householdToMeterFlowLineView,
                    internetElectricPowerTx, internetElectricPowerValue, ivDevExpandOrClose,
                    ivDevExpandOrCloseZwt, ivElectricLoad, ivHouseholdEnergy, ivHouseholdEnergyStore,
                    ivHouseholdInv, ivHouseholdMeter, ivYhqLocation, ivYhqShineng,
                    llHouseholdEnergyStore, llHouseholdMeter, llMeterName, llNoYhq, llYhqLocation,
                    llYhqShineng, llZwt, loadFlowLineView, outputValueLayout, realDataExpandImg,
                    realDataLayout, rlHuyong, rlNohavePv, safeShutOffBox, safeShutOffBoxFlowline,
                    saveShutOffBoxImg, tvActiveCap, tvActivePower, tvBootTime, tvChDischargePower,
                    tvChildDevNum, tvDevStatus, tvElecFreq, tvEnergyStoredType,
                    tvHouseholdActivePower, tvHouseholdMeter, tvInputPower, tvInverterEfficiency,
                    tvInverterPower, tvLocationSchedule, tvMasterName, tvOffTime, tvOpt,
                    tvOutReactivePower, tvOutputEle, tvOutputVol, tvPowerFactor,
                    tvReverseActiveCap, tvTemperature, tvTodayPower, tvTotalPower, tvTotalPowerInput,
                    tvWorkMode, viewFlowLineElectricLoadToMeter, viewFlowLineToEnergy, viewFlowLineToGrid,
                    viewFlowLineToGridRelativeLayout, viewFlowLineToInv, viewHostDeviceTx);
        }
        // Runs only after a break, when id holds the last id tried, which is the one that came
        // back null. getResourceName returns the full package:type/entry form, such as
        // package:id/tv_work_mode. It throws Resources.NotFoundException if the id cannot be
        // resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers that read the fields never meet a null
        // view. The message carries the resolved resource name, which identifies the layout
        // element to add or rename.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
