/*
 * Holds direct references to the views of the layout_energy_store_info layout so callers can read
 * and update them without repeated lookups. A caller gets an instance in one of two ways: from
 * inflate, which builds the layout and hands its root to bind, or by calling bind on a view that
 * already contains this layout. bind looks up each required child by ID in a fixed order. Once all
 * are found, it passes them to the private constructor, which only stores them in final fields.
 * The root itself must be a LinearLayout, and it is exposed both through getRoot and as
 * llEnergyStoreLayout.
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

/**
 * Every field is final and set once in the constructor. If the layout is inflated again, a new
 * binding is needed; an existing one cannot be pointed at new views.
 */
public final class LayoutEnergyStoreInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the same rootView for this field and for
     * llEnergyStoreLayout, so both hold one object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView householdEnergyName;

    @NonNull
    public final ImageView ivEnergy;

    @NonNull
    public final ImageView ivEnergyStoreDevInfo;

    @NonNull
    public final LinearLayout llBatteryCapacity;

    @NonNull
    public final LinearLayout llBatteryHearthy;

    @NonNull
    public final LinearLayout llBatteryRunningStatus;

    @NonNull
    public final LinearLayout llChBatteryMode;

    @NonNull
    public final LinearLayout llChangeDischange;

    @NonNull
    public final LinearLayout llChangePower;

    @NonNull
    public final LinearLayout llDischangePower;

    /**
     * 储能设备信息
     */
    @NonNull
    public final LinearLayout llEnergyStoreDevInfo;

    /**
     * Never a separate child: bind does not look this one up by ID but casts the root view itself
     * into it.
     */
    @NonNull
    public final LinearLayout llEnergyStoreLayout;

    @NonNull
    public final LinearLayout llLineMaxDispower;

    @NonNull
    public final LinearLayout llLineMaxPower;

    @NonNull
    public final LinearLayout llLineVol;

    /**
     * 储能设备信息
     */
    @NonNull
    public final RelativeLayout rlEnergyStoreDevInfo;

    @NonNull
    public final TextView tvBusbarVoltage;

    @NonNull
    public final TextView tvCellCapacity;

    @NonNull
    public final TextView tvCellHealth;

    @NonNull
    public final TextView tvCellStatus;

    @NonNull
    public final TextView tvChangeDischange;

    @NonNull
    public final TextView tvChangePower;

    @NonNull
    public final TextView tvChargeDischargeMode;

    @NonNull
    public final TextView tvDischangePower;

    @NonNull
    public final TextView tvLineMaxDispower;

    @NonNull
    public final TextView tvLineMaxPower;

    /**
     * Private, so every instance comes through bind, which has already null-checked each argument.
     * Many parameters share a type, so the argument order in bind must match this list exactly; a
     * swap would still compile.
     */
    private LayoutEnergyStoreInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView householdEnergyName, @NonNull ImageView ivEnergy,
            @NonNull ImageView ivEnergyStoreDevInfo, @NonNull LinearLayout llBatteryCapacity,
            @NonNull LinearLayout llBatteryHearthy, @NonNull LinearLayout llBatteryRunningStatus,
            @NonNull LinearLayout llChBatteryMode, @NonNull LinearLayout llChangeDischange,
            @NonNull LinearLayout llChangePower, @NonNull LinearLayout llDischangePower,
            @NonNull LinearLayout llEnergyStoreDevInfo, @NonNull LinearLayout llEnergyStoreLayout,
            @NonNull LinearLayout llLineMaxDispower, @NonNull LinearLayout llLineMaxPower,
            @NonNull LinearLayout llLineVol, @NonNull RelativeLayout rlEnergyStoreDevInfo,
            @NonNull TextView tvBusbarVoltage, @NonNull TextView tvCellCapacity,
            @NonNull TextView tvCellHealth, @NonNull TextView tvCellStatus,
            @NonNull TextView tvChangeDischange, @NonNull TextView tvChangePower,
            @NonNull TextView tvChargeDischargeMode, @NonNull TextView tvDischangePower,
            @NonNull TextView tvLineMaxDispower, @NonNull TextView tvLineMaxPower) {
        this.rootView = rootView;
        this.householdEnergyName = householdEnergyName;
        this.ivEnergy = ivEnergy;
        this.ivEnergyStoreDevInfo = ivEnergyStoreDevInfo;
        this.llBatteryCapacity = llBatteryCapacity;
        this.llBatteryHearthy = llBatteryHearthy;
        this.llBatteryRunningStatus = llBatteryRunningStatus;
        this.llChBatteryMode = llChBatteryMode;
        this.llChangeDischange = llChangeDischange;
        this.llChangePower = llChangePower;
        this.llDischangePower = llDischangePower;
        this.llEnergyStoreDevInfo = llEnergyStoreDevInfo;
        this.llEnergyStoreLayout = llEnergyStoreLayout;
        this.llLineMaxDispower = llLineMaxDispower;
        this.llLineMaxPower = llLineMaxPower;
        this.llLineVol = llLineVol;
        this.rlEnergyStoreDevInfo = rlEnergyStoreDevInfo;
        this.tvBusbarVoltage = tvBusbarVoltage;
        this.tvCellCapacity = tvCellCapacity;
        this.tvCellHealth = tvCellHealth;
        this.tvCellStatus = tvCellStatus;
        this.tvChangeDischange = tvChangeDischange;
        this.tvChangePower = tvChangePower;
        this.tvChargeDischargeMode = tvChargeDischargeMode;
        this.tvDischangePower = tvDischangePower;
        this.tvLineMaxDispower = tvLineMaxDispower;
        this.tvLineMaxPower = tvLineMaxPower;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to resolve the root's layout attributes
     * against, and nothing is attached.
     */
    @NonNull
    public static LayoutEnergyStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEnergyStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given. The parent only supplies
        // layout params here, and inflate then returns the layout's own root rather than the
        // parent. Attaching is done by hand below so bind always receives that root.
        View root = inflater.inflate(R.layout.layout_energy_store_info, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in the order written and stops at the first one that is absent. The
     * exception therefore names only that ID, even if several are missing, and a binding is
     * returned only when every required child exists.
     */
    @NonNull
    public static LayoutEnergyStoreInfoBinding bind(@NonNull View rootView) {
        // Holds the ID most recently looked up. After a break it is the missing view's ID, which
        // the error path below reports.
        int id;
        // Labelled block used as a forward jump: any break skips the return and falls through to
        // the error path after the block.
        missingId: {
            id = R.id.household_energy_name;
            // findViewById searches rootView and all of its descendants, so a match may sit at any
            // depth. A view of another type under this ID fails with ClassCastException on
            // assignment, not with the missing-view message.
            TextView householdEnergyName = rootView.findViewById(id);
            if (householdEnergyName == null) {
                break missingId;
            }
            id = R.id.iv_energy;
            ImageView ivEnergy = rootView.findViewById(id);
            if (ivEnergy == null) {
                break missingId;
            }
            id = R.id.iv_energy_store_dev_info;
            ImageView ivEnergyStoreDevInfo = rootView.findViewById(id);
            if (ivEnergyStoreDevInfo == null) {
                break missingId;
            }
            id = R.id.ll_battery_capacity;
            LinearLayout llBatteryCapacity = rootView.findViewById(id);
            if (llBatteryCapacity == null) {
                break missingId;
            }
            id = R.id.ll_battery_hearthy;
            LinearLayout llBatteryHearthy = rootView.findViewById(id);
            if (llBatteryHearthy == null) {
                break missingId;
            }
            id = R.id.ll_battery_running_status;
            LinearLayout llBatteryRunningStatus = rootView.findViewById(id);
            if (llBatteryRunningStatus == null) {
                break missingId;
            }
            id = R.id.ll_ch_battery_mode;
            LinearLayout llChBatteryMode = rootView.findViewById(id);
            if (llChBatteryMode == null) {
                break missingId;
            }
            id = R.id.ll_change_dischange;
            LinearLayout llChangeDischange = rootView.findViewById(id);
            if (llChangeDischange == null) {
                break missingId;
            }
            id = R.id.ll_change_power;
            LinearLayout llChangePower = rootView.findViewById(id);
            if (llChangePower == null) {
                break missingId;
            }
            id = R.id.ll_dischange_power;
            LinearLayout llDischangePower = rootView.findViewById(id);
            if (llDischangePower == null) {
                break missingId;
            }
            id = R.id.ll_energy_store_dev_info;
            LinearLayout llEnergyStoreDevInfo = rootView.findViewById(id);
            if (llEnergyStoreDevInfo == null) {
                break missingId;
            }
            // No lookup and no null check here. If rootView is not a LinearLayout, this cast
            // throws ClassCastException before the remaining IDs are even checked.
            LinearLayout llEnergyStoreLayout = (LinearLayout) rootView;

            id = R.id.ll_line_max_dispower;
            LinearLayout llLineMaxDispower = rootView.findViewById(id);
            if (llLineMaxDispower == null) {
                break missingId;
            }
            id = R.id.ll_line_max_power;
            LinearLayout llLineMaxPower = rootView.findViewById(id);
            if (llLineMaxPower == null) {
                break missingId;
            }
            id = R.id.ll_line_vol;
            LinearLayout llLineVol = rootView.findViewById(id);
            if (llLineVol == null) {
                break missingId;
            }
            id = R.id.rl_energy_store_dev_info;
            RelativeLayout rlEnergyStoreDevInfo = rootView.findViewById(id);
            if (rlEnergyStoreDevInfo == null) {
                break missingId;
            }
            id = R.id.tv_busbar_voltage;
            TextView tvBusbarVoltage = rootView.findViewById(id);
            if (tvBusbarVoltage == null) {
                break missingId;
            }
            id = R.id.tv_cell_capacity;
            TextView tvCellCapacity = rootView.findViewById(id);
            if (tvCellCapacity == null) {
                break missingId;
            }
            id = R.id.tv_cell_health;
            TextView tvCellHealth = rootView.findViewById(id);
            if (tvCellHealth == null) {
                break missingId;
            }
            id = R.id.tv_cell_status;
            TextView tvCellStatus = rootView.findViewById(id);
            if (tvCellStatus == null) {
                break missingId;
            }
            id = R.id.tv_change_dischange;
            TextView tvChangeDischange = rootView.findViewById(id);
            if (tvChangeDischange == null) {
                break missingId;
            }
            id = R.id.tv_change_power;
            TextView tvChangePower = rootView.findViewById(id);
            if (tvChangePower == null) {
                break missingId;
            }
            id = R.id.tv_charge_discharge_mode;
            TextView tvChargeDischargeMode = rootView.findViewById(id);
            if (tvChargeDischargeMode == null) {
                break missingId;
            }
            id = R.id.tv_dischange_power;
            TextView tvDischangePower = rootView.findViewById(id);
            if (tvDischangePower == null) {
                break missingId;
            }
            id = R.id.tv_line_max_dispower;
            TextView tvLineMaxDispower = rootView.findViewById(id);
            if (tvLineMaxDispower == null) {
                break missingId;
            }
            id = R.id.tv_line_max_power;
            TextView tvLineMaxPower = rootView.findViewById(id);
            if (tvLineMaxPower == null) {
                break missingId;
            }
            // Reached only when every lookup above returned non-null. The root is cast again for
            // the rootView field.
            return new LayoutEnergyStoreInfoBinding((LinearLayout) rootView, householdEnergyName,
                    ivEnergy, ivEnergyStoreDevInfo, llBatteryCapacity, llBatteryHearthy,
                    llBatteryRunningStatus, llChBatteryMode, llChangeDischange, llChangePower,
                    llDischangePower, llEnergyStoreDevInfo, llEnergyStoreLayout, llLineMaxDispower,
                    llLineMaxPower, llLineVol, rlEnergyStoreDevInfo, tvBusbarVoltage, tvCellCapacity,
                    tvCellHealth, tvCellStatus, tvChangeDischange, tvChangePower, tvChargeDischargeMode,
                    tvDischangePower, tvLineMaxDispower, tvLineMaxPower);
        }
        // Turns the numeric ID into its resource name for a readable message. For example, if only
        // the tv_cell_health child is absent, id still holds R.id.tv_cell_health from its lookup,
        // so that entry is named. getResourceName throws Resources.NotFoundException for an ID
        // these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
