/*
 * Gives typed access to the views of the devicemanagement_item_new layout, so callers do not look
 * them up one by one. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind finds each of the 45 child views by id and hands them, with the root, to the
 * private constructor, or throws if any is absent. Callers then use the public final fields, and
 * getRoot yields the top-level LinearLayout. All references point into the one tree bind was
 * given, so each newly inflated or recycled row root needs its own binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * holding one therefore means every field passed the lookup in bind.
 */
public final class DevicemanagementItemNewBinding implements ViewBinding {
    /**
     * Kept private so it is read through getRoot; bind casts the given view to LinearLayout, so a
     * root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Taken from R.id.cb; like every public field here it is final, set once in the constructor
     * and never null in a constructed binding.
     */
    @NonNull
    public final CheckBox cb;

    /**
     * Taken from R.id.device_can_click and cast to ImageView, so the layout must declare that id
     * on an ImageView or a subclass.
     */
    @NonNull
    public final ImageView deviceCanClick;

    /**
     * One of two LinearLayout children, looked up from R.id.hanger_device_layout; the other is
     * moreDeviceValue.
     */
    @NonNull
    public final LinearLayout hangerDeviceLayout;

    @NonNull
    public final LinearLayout moreDeviceValue;

    @NonNull
    public final RelativeLayout rlDevCapacity;

    @NonNull
    public final RelativeLayout rlDevCurrentPower;

    @NonNull
    public final RelativeLayout rlDevDayCap;

    @NonNull
    public final RelativeLayout rlDevEfficiency;

    @NonNull
    public final RelativeLayout rlDevPhotcI;

    @NonNull
    public final RelativeLayout rlDevPhotcU;

    @NonNull
    public final RelativeLayout rlDevTotalCap;

    @NonNull
    public final TextView tvDevCapacity;

    @NonNull
    public final TextView tvDevCapacityValue;

    @NonNull
    public final TextView tvDevCurrentPower;

    @NonNull
    public final TextView tvDevCurrentPowerValue;

    @NonNull
    public final TextView tvDevDayCap;

    @NonNull
    public final TextView tvDevDayCapValue;

    @NonNull
    public final TextView tvDevEfficiency;

    @NonNull
    public final TextView tvDevEfficiencyValue;

    @NonNull
    public final TextView tvDevPhotcI;

    @NonNull
    public final TextView tvDevPhotcIValue;

    @NonNull
    public final TextView tvDevPhotcU;

    @NonNull
    public final TextView tvDevPhotcUValue;

    @NonNull
    public final TextView tvDevTotalCap;

    @NonNull
    public final TextView tvDevTotalCapValue;

    /**
     * Found by R.id.tv_devesn_relative and typed RelativeLayout despite the tv prefix, so code
     * treating it as a TextView will not compile.
     */
    @NonNull
    public final RelativeLayout tvDevesnRelative;

    @NonNull
    public final TextView tvDevesnString;

    @NonNull
    public final TextView tvDevesnValue;

    @NonNull
    public final RelativeLayout tvDevjwRelative;

    @NonNull
    public final TextView tvDevjwString;

    @NonNull
    public final TextView tvDevjwValue;

    @NonNull
    public final TextView tvDevleixingString;

    @NonNull
    public final TextView tvDevleixingValue;

    @NonNull
    public final TextView tvDevnameString;

    @NonNull
    public final TextView tvDevnameValue;

    @NonNull
    public final RelativeLayout tvDevnoRelative;

    @NonNull
    public final TextView tvDevnoString;

    @NonNull
    public final TextView tvDevnoValue;

    /**
     * Looked up by R.id.tv_main_slave_device; bind requires it like every other field, so the
     * layout cannot leave it out even when it is not shown.
     */
    @NonNull
    public final TextView tvMainSlaveDevice;

    /**
     * The SIM ids keep their camel-case form (R.id.tvSIM, R.id.tvSIMDescription), while the
     * wrapper uses R.id.tv_sim_relative; renaming an id in the layout changes the field name too.
     */
    @NonNull
    public final TextView tvSIM;

    @NonNull
    public final TextView tvSIMDescription;

    @NonNull
    public final RelativeLayout tvSimRelative;

    @NonNull
    public final TextView tvStationname;

    /**
     * Typed ImageView despite the tv prefix; bound from R.id.tv_stationname_img.
     */
    @NonNull
    public final ImageView tvStationnameImg;

    /**
     * Last view looked up in bind, so if several ids are absent the one reported is the earliest
     * in bind's order, never this one unless it alone is missing.
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * Only stores the references and does no checks of its own; bind supplies them already proven
     * non-null and of the right types, in the same order as the parameter list.
     */
    private DevicemanagementItemNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
            @NonNull ImageView deviceCanClick, @NonNull LinearLayout hangerDeviceLayout,
            @NonNull LinearLayout moreDeviceValue, @NonNull RelativeLayout rlDevCapacity,
            @NonNull RelativeLayout rlDevCurrentPower, @NonNull RelativeLayout rlDevDayCap,
            @NonNull RelativeLayout rlDevEfficiency, @NonNull RelativeLayout rlDevPhotcI,
            @NonNull RelativeLayout rlDevPhotcU, @NonNull RelativeLayout rlDevTotalCap,
            @NonNull TextView tvDevCapacity, @NonNull TextView tvDevCapacityValue,
            @NonNull TextView tvDevCurrentPower, @NonNull TextView tvDevCurrentPowerValue,
            @NonNull TextView tvDevDayCap, @NonNull TextView tvDevDayCapValue,
            @NonNull TextView tvDevEfficiency, @NonNull TextView tvDevEfficiencyValue,
            @NonNull TextView tvDevPhotcI, @NonNull TextView tvDevPhotcIValue,
            @NonNull TextView tvDevPhotcU, @NonNull TextView tvDevPhotcUValue,
            @NonNull TextView tvDevTotalCap, @NonNull TextView tvDevTotalCapValue,
            @NonNull RelativeLayout tvDevesnRelative, @NonNull TextView tvDevesnString,
            @NonNull TextView tvDevesnValue, @NonNull RelativeLayout tvDevjwRelative,
            @NonNull TextView tvDevjwString, @NonNull TextView tvDevjwValue,
            @NonNull TextView tvDevleixingString, @NonNull TextView tvDevleixingValue,
            @NonNull TextView tvDevnameString, @NonNull TextView tvDevnameValue,
            @NonNull RelativeLayout tvDevnoRelative, @NonNull TextView tvDevnoString,
            @NonNull TextView tvDevnoValue, @NonNull TextView tvMainSlaveDevice,
            @NonNull TextView tvSIM, @NonNull TextView tvSIMDescription,
            @NonNull RelativeLayout tvSimRelative, @NonNull TextView tvStationname,
            @NonNull ImageView tvStationnameImg, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.cb = cb;
        this.deviceCanClick = deviceCanClick;
        this.hangerDeviceLayout = hangerDeviceLayout;
        this.moreDeviceValue = moreDeviceValue;
        this.rlDevCapacity = rlDevCapacity;
        this.rlDevCurrentPower = rlDevCurrentPower;
        this.rlDevDayCap = rlDevDayCap;
        this.rlDevEfficiency = rlDevEfficiency;
        this.rlDevPhotcI = rlDevPhotcI;
        this.rlDevPhotcU = rlDevPhotcU;
        this.rlDevTotalCap = rlDevTotalCap;
        this.tvDevCapacity = tvDevCapacity;
        this.tvDevCapacityValue = tvDevCapacityValue;
        this.tvDevCurrentPower = tvDevCurrentPower;
        this.tvDevCurrentPowerValue = tvDevCurrentPowerValue;
        this.tvDevDayCap = tvDevDayCap;
        this.tvDevDayCapValue = tvDevDayCapValue;
        this.tvDevEfficiency = tvDevEfficiency;
        this.tvDevEfficiencyValue = tvDevEfficiencyValue;
        this.tvDevPhotcI = tvDevPhotcI;
        this.tvDevPhotcIValue = tvDevPhotcIValue;
        this.tvDevPhotcU = tvDevPhotcU;
        this.tvDevPhotcUValue = tvDevPhotcUValue;
        this.tvDevTotalCap = tvDevTotalCap;
        this.tvDevTotalCapValue = tvDevTotalCapValue;
        this.tvDevesnRelative = tvDevesnRelative;
        this.tvDevesnString = tvDevesnString;
        this.tvDevesnValue = tvDevesnValue;
        this.tvDevjwRelative = tvDevjwRelative;
        this.tvDevjwString = tvDevjwString;
        this.tvDevjwValue = tvDevjwValue;
        this.tvDevleixingString = tvDevleixingString;
        this.tvDevleixingValue = tvDevleixingValue;
        this.tvDevnameString = tvDevnameString;
        this.tvDevnameValue = tvDevnameValue;
        this.tvDevnoRelative = tvDevnoRelative;
        this.tvDevnoString = tvDevnoString;
        this.tvDevnoValue = tvDevnoValue;
        this.tvMainSlaveDevice = tvMainSlaveDevice;
        this.tvSIM = tvSIM;
        this.tvSIMDescription = tvSIMDescription;
        this.tvSimRelative = tvSimRelative;
        this.tvStationname = tvStationname;
        this.tvStationnameImg = tvStationnameImg;
        this.tvStatus = tvStatus;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
     * layout type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching; the root then gets no layout
     * params from a parent.
     */
    @NonNull
    public static DevicemanagementItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static DevicemanagementItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment so that inflate returns the inflated root itself.
        // Passing true would make LayoutInflater return the parent instead, and bind would search
        // the wrong view. The parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.devicemanagement_item_new, parent, false);
        // Attaching is done here by hand so that the choice to attach and the root given to bind
        // stay independent; with attachToParent false, the caller adds the returned root itself,
        // as a list adapter usually does.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root already in the view hierarchy, for example a recycled row, and needs no
     * inflater. The same root can be bound many times, and each binding points at the same views.
     */
    @NonNull
    public static DevicemanagementItemNewBinding bind(@NonNull View rootView) {
        // Looks up every required view; the id of the first missing one is reported.
        int id;
        // The labeled block gives one exit for every failed lookup: a break skips the return and
        // falls through to the throw below, carrying the id of the view that was not found.
        missingId: {
            // id is assigned before each lookup, so at any break it holds exactly the id that
            // failed. If cb were missing, for example, the message would name cb's resource even
            // though later views were never checked.
            id = R.id.cb;
            // findViewById searches rootView and its descendants; a view found under this id but
            // of another type fails the cast with a ClassCastException, not with the missing-view
            // message.
            CheckBox cb = (CheckBox) rootView.findViewById(id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.device_can_click;
            ImageView deviceCanClick = (ImageView) rootView.findViewById(id);
            if (deviceCanClick == null) {
                break missingId;
            }

            id = R.id.hanger_device_layout;
            LinearLayout hangerDeviceLayout = (LinearLayout) rootView.findViewById(id);
            if (hangerDeviceLayout == null) {
                break missingId;
            }

            id = R.id.more_device_value;
            LinearLayout moreDeviceValue = (LinearLayout) rootView.findViewById(id);
            if (moreDeviceValue == null) {
                break missingId;
            }

            id = R.id.rl_dev_capacity;
            RelativeLayout rlDevCapacity = (RelativeLayout) rootView.findViewById(id);
            if (rlDevCapacity == null) {
                break missingId;
            }

            id = R.id.rl_dev_current_power;
            RelativeLayout rlDevCurrentPower = (RelativeLayout) rootView.findViewById(id);
            if (rlDevCurrentPower == null) {
                break missingId;
            }

            id = R.id.rl_dev_day_cap;
            RelativeLayout rlDevDayCap = (RelativeLayout) rootView.findViewById(id);
            if (rlDevDayCap == null) {
                break missingId;
            }

            id = R.id.rl_dev_efficiency;
            RelativeLayout rlDevEfficiency = (RelativeLayout) rootView.findViewById(id);
            if (rlDevEfficiency == null) {
                break missingId;
            }

            id = R.id.rl_dev_photc_i;
            RelativeLayout rlDevPhotcI = (RelativeLayout) rootView.findViewById(id);
            if (rlDevPhotcI == null) {
                break missingId;
            }

            id = R.id.rl_dev_photc_u;
            RelativeLayout rlDevPhotcU = (RelativeLayout) rootView.findViewById(id);
            if (rlDevPhotcU == null) {
                break missingId;
            }

            id = R.id.rl_dev_total_cap;
            RelativeLayout rlDevTotalCap = (RelativeLayout) rootView.findViewById(id);
            if (rlDevTotalCap == null) {
                break missingId;
            }

            id = R.id.tv_dev_capacity;
            TextView tvDevCapacity = (TextView) rootView.findViewById(id);
            if (tvDevCapacity == null) {
                break missingId;
            }

            id = R.id.tv_dev_capacity_value;
            TextView tvDevCapacityValue = (TextView) rootView.findViewById(id);
            if (tvDevCapacityValue == null) {
                break missingId;
            }

            id = R.id.tv_dev_current_power;
            TextView tvDevCurrentPower = (TextView) rootView.findViewById(id);
            if (tvDevCurrentPower == null) {
                break missingId;
            }

            id = R.id.tv_dev_current_power_value;
            TextView tvDevCurrentPowerValue = (TextView) rootView.findViewById(id);
            if (tvDevCurrentPowerValue == null) {
                break missingId;
            }

            id = R.id.tv_dev_day_cap;
            TextView tvDevDayCap = (TextView) rootView.findViewById(id);
            if (tvDevDayCap == null) {
                break missingId;
            }

            id = R.id.tv_dev_day_cap_value;
            TextView tvDevDayCapValue = (TextView) rootView.findViewById(id);
            if (tvDevDayCapValue == null) {
                break missingId;
            }

            id = R.id.tv_dev_efficiency;
            TextView tvDevEfficiency = (TextView) rootView.findViewById(id);
            if (tvDevEfficiency == null) {
                break missingId;
            }

            id = R.id.tv_dev_efficiency_value;
            TextView tvDevEfficiencyValue = (TextView) rootView.findViewById(id);
            if (tvDevEfficiencyValue == null) {
                break missingId;
            }

            id = R.id.tv_dev_photc_i;
            TextView tvDevPhotcI = (TextView) rootView.findViewById(id);
            if (tvDevPhotcI == null) {
                break missingId;
            }

            id = R.id.tv_dev_photc_i_value;
            TextView tvDevPhotcIValue = (TextView) rootView.findViewById(id);
            if (tvDevPhotcIValue == null) {
                break missingId;
            }

            id = R.id.tv_dev_photc_u;
            TextView tvDevPhotcU = (TextView) rootView.findViewById(id);
            if (tvDevPhotcU == null) {
                break missingId;
            }

            id = R.id.tv_dev_photc_u_value;
            TextView tvDevPhotcUValue = (TextView) rootView.findViewById(id);
            if (tvDevPhotcUValue == null) {
                break missingId;
            }

            id = R.id.tv_dev_total_cap;
            TextView tvDevTotalCap = (TextView) rootView.findViewById(id);
            if (tvDevTotalCap == null) {
                break missingId;
            }

            id = R.id.tv_dev_total_cap_value;
            TextView tvDevTotalCapValue = (TextView) rootView.findViewById(id);
            if (tvDevTotalCapValue == null) {
                break missingId;
            }

            // A RelativeLayout found under a tv_ id; the cast must match the tag used in the
            // layout.
            id = R.id.tv_devesn_relative;
            RelativeLayout tvDevesnRelative = (RelativeLayout) rootView.findViewById(id);
            if (tvDevesnRelative == null) {
                break missingId;
            }

            id = R.id.tv_devesn_string;
            TextView tvDevesnString = (TextView) rootView.findViewById(id);
            if (tvDevesnString == null) {
                break missingId;
            }

            id = R.id.tv_devesn_value;
            TextView tvDevesnValue = (TextView) rootView.findViewById(id);
            if (tvDevesnValue == null) {
                break missingId;
            }

            id = R.id.tv_devjw_relative;
            RelativeLayout tvDevjwRelative = (RelativeLayout) rootView.findViewById(id);
            if (tvDevjwRelative == null) {
                break missingId;
            }

            id = R.id.tv_devjw_string;
            TextView tvDevjwString = (TextView) rootView.findViewById(id);
            if (tvDevjwString == null) {
                break missingId;
            }

            id = R.id.tv_devjw_value;
            TextView tvDevjwValue = (TextView) rootView.findViewById(id);
            if (tvDevjwValue == null) {
                break missingId;
            }

            id = R.id.tv_devleixing_string;
            TextView tvDevleixingString = (TextView) rootView.findViewById(id);
            if (tvDevleixingString == null) {
                break missingId;
            }

            id = R.id.tv_devleixing_value;
            TextView tvDevleixingValue = (TextView) rootView.findViewById(id);
            if (tvDevleixingValue == null) {
                break missingId;
            }

            id = R.id.tv_devname_string;
            TextView tvDevnameString = (TextView) rootView.findViewById(id);
            if (tvDevnameString == null) {
                break missingId;
            }

            id = R.id.tv_devname_value;
            TextView tvDevnameValue = (TextView) rootView.findViewById(id);
            if (tvDevnameValue == null) {
                break missingId;
            }

            id = R.id.tv_devno_relative;
            RelativeLayout tvDevnoRelative = (RelativeLayout) rootView.findViewById(id);
            if (tvDevnoRelative == null) {
                break missingId;
            }

            id = R.id.tv_devno_string;
            TextView tvDevnoString = (TextView) rootView.findViewById(id);
            if (tvDevnoString == null) {
                break missingId;
            }

            id = R.id.tv_devno_value;
            TextView tvDevnoValue = (TextView) rootView.findViewById(id);
            if (tvDevnoValue == null) {
                break missingId;
            }

            id = R.id.tv_main_slave_device;
            TextView tvMainSlaveDevice = (TextView) rootView.findViewById(id);
            if (tvMainSlaveDevice == null) {
                break missingId;
            }

            // The lookups follow the field order, so the order here decides which id is reported
            // first when several are absent.
            id = R.id.tvSIM;
            TextView tvSIM = (TextView) rootView.findViewById(id);
            if (tvSIM == null) {
                break missingId;
            }

            id = R.id.tvSIMDescription;
            TextView tvSIMDescription = (TextView) rootView.findViewById(id);
            if (tvSIMDescription == null) {
                break missingId;
            }

            id = R.id.tv_sim_relative;
            RelativeLayout tvSimRelative = (RelativeLayout) rootView.findViewById(id);
            if (tvSimRelative == null) {
                break missingId;
            }

            id = R.id.tv_stationname;
            TextView tvStationname = (TextView) rootView.findViewById(id);
            if (tvStationname == null) {
                break missingId;
            }

            id = R.id.tv_stationname_img;
            ImageView tvStationnameImg = (ImageView) rootView.findViewById(id);
            if (tvStationnameImg == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null. The cast of
            // rootView to LinearLayout happens here, after all lookups have passed.
            return new DevicemanagementItemNewBinding((LinearLayout) rootView, cb, deviceCanClick,
                    hangerDeviceLayout, moreDeviceValue, rlDevCapacity, rlDevCurrentPower,
                    rlDevDayCap, rlDevEfficiency, rlDevPhotcI, rlDevPhotcU, rlDevTotalCap,
                    tvDevCapacity, tvDevCapacityValue, tvDevCurrentPower, tvDevCurrentPowerValue,
                    tvDevDayCap, tvDevDayCapValue, tvDevEfficiency, tvDevEfficiencyValue, tvDevPhotcI,
                    tvDevPhotcIValue, tvDevPhotcU, tvDevPhotcUValue, tvDevTotalCap, tvDevTotalCapValue,
                    tvDevesnRelative, tvDevesnString, tvDevesnValue, tvDevjwRelative, tvDevjwString,
                    tvDevjwValue, tvDevleixingString, tvDevleixingValue, tvDevnameString, tvDevnameValue,
                    tvDevnoRelative, tvDevnoString, tvDevnoValue, tvMainSlaveDevice, tvSIM, tvSIMDescription,
                    tvSimRelative, tvStationname, tvStationnameImg, tvStatus);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message; it throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name appended, so
        // the failure names the layout entry instead of breaking later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
