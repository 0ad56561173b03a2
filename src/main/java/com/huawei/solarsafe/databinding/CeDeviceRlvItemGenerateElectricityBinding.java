/*
 * Binds the layout ce_device_rlv_item_generate_electricity to typed references: its LinearLayout
 * root plus 28 child views, 13 of them LinearLayouts and 15 TextViews. Callers either inflate the
 * layout through one of the two inflate methods, which pass the new view on to bind, or hand an
 * already inflated view straight to bind. bind looks the ids up one by one in a fixed order and
 * builds an instance through the private constructor only once every lookup has succeeded, so each
 * public field of a returned object is non-null. All references are final, so an instance stays
 * tied to the one view tree it was built from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Instances hold nothing but view references and never look views up again after bind, so an
 * instance should be used only with the tree it came from.
 */
public final class CeDeviceRlvItemGenerateElectricityBinding implements ViewBinding {
    /**
     * Kept apart from the public fields and exposed only through getRoot; bind sets it from the
     * view it was given, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is filled from the id of the same name in snake case, for example
     * activePowerLayout from R.id.active_power_layout; bind throws rather than store a view it
     * could not find.
     */
    @NonNull
    public final LinearLayout activePowerLayout;

    @NonNull
    public final TextView activePowerTx;

    @NonNull
    public final LinearLayout currentPowerLayout;

    @NonNull
    public final TextView currentPowerTx;

    @NonNull
    public final LinearLayout dayPowerLayout;

    @NonNull
    public final TextView dayPowerTx;

    @NonNull
    public final LinearLayout devCapacityLayout;

    @NonNull
    public final TextView devCapacityTx;

    @NonNull
    public final LinearLayout devEsnNumLayout;

    @NonNull
    public final TextView devEsnNumTx;

    @NonNull
    public final LinearLayout efficiencyLayout;

    @NonNull
    public final TextView efficiencyTx;

    @NonNull
    public final LinearLayout llConnectStatus;

    @NonNull
    public final LinearLayout llDataCollect;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final LinearLayout outVoltageDevLayout;

    @NonNull
    public final TextView outVoltageDevTx;

    @NonNull
    public final LinearLayout outputElectricDevLayout;

    @NonNull
    public final TextView outputElectricDevTx;

    @NonNull
    public final TextView simCardTx;

    @NonNull
    public final LinearLayout softwareVersionDevLayout;

    @NonNull
    public final TextView softwareVersionDevTx;

    @NonNull
    public final LinearLayout totalGeneratingElectricityLayout;

    @NonNull
    public final TextView totalGeneratingElectricityTx;

    @NonNull
    public final TextView tvConnectStatus;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceType;

    @NonNull
    public final TextView tvStationName;

    /**
     * Private, so bind is the only caller; it stores the arguments as given, and because long runs
     * of parameters share a type, bind's argument order must match this list exactly or views
     * would land in the wrong fields without any compile error.
     */
    private CeDeviceRlvItemGenerateElectricityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activePowerLayout, @NonNull TextView activePowerTx,
            @NonNull LinearLayout currentPowerLayout, @NonNull TextView currentPowerTx,
            @NonNull LinearLayout dayPowerLayout, @NonNull TextView dayPowerTx,
            @NonNull LinearLayout devCapacityLayout, @NonNull TextView devCapacityTx,
            @NonNull LinearLayout devEsnNumLayout, @NonNull TextView devEsnNumTx,
            @NonNull LinearLayout efficiencyLayout, @NonNull TextView efficiencyTx,
            @NonNull LinearLayout llConnectStatus, @NonNull LinearLayout llDataCollect,
            @NonNull LinearLayout moreLayout, @NonNull LinearLayout outVoltageDevLayout,
            @NonNull TextView outVoltageDevTx, @NonNull LinearLayout outputElectricDevLayout,
            @NonNull TextView outputElectricDevTx, @NonNull TextView simCardTx,
            @NonNull LinearLayout softwareVersionDevLayout, @NonNull TextView softwareVersionDevTx,
            @NonNull LinearLayout totalGeneratingElectricityLayout,
            @NonNull TextView totalGeneratingElectricityTx, @NonNull TextView tvConnectStatus,
            @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType,
            @NonNull TextView tvStationName) {
        this.rootView = rootView;
        this.activePowerLayout = activePowerLayout;
        this.activePowerTx = activePowerTx;
        this.currentPowerLayout = currentPowerLayout;
        this.currentPowerTx = currentPowerTx;
        this.dayPowerLayout = dayPowerLayout;
        this.dayPowerTx = dayPowerTx;
        this.devCapacityLayout = devCapacityLayout;
        this.devCapacityTx = devCapacityTx;
        this.devEsnNumLayout = devEsnNumLayout;
        this.devEsnNumTx = devEsnNumTx;
        this.efficiencyLayout = efficiencyLayout;
        this.efficiencyTx = efficiencyTx;
        this.llConnectStatus = llConnectStatus;
        this.llDataCollect = llDataCollect;
        this.moreLayout = moreLayout;
        this.outVoltageDevLayout = outVoltageDevLayout;
        this.outVoltageDevTx = outVoltageDevTx;
        this.outputElectricDevLayout = outputElectricDevLayout;
        this.outputElectricDevTx = outputElectricDevTx;
        this.simCardTx = simCardTx;
        this.softwareVersionDevLayout = softwareVersionDevLayout;
        this.softwareVersionDevTx = softwareVersionDevTx;
        this.totalGeneratingElectricityLayout = totalGeneratingElectricityLayout;
        this.totalGeneratingElectricityTx = totalGeneratingElectricityTx;
        this.tvConnectStatus = tvConnectStatus;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceType = tvDeviceType;
        this.tvStationName = tvStationName;
    }

    /**
     * Returns the root that bind received, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the inflater builds no
     * LayoutParams from the root's layout_ attributes, so use the three-argument form when a
     * container is known.
     */
    @NonNull
    public static CeDeviceRlvItemGenerateElectricityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent, optionally attaches the result, then binds it; attaching happens
     * before bind, so if bind throws, the root has already been added to parent.
     */
    @NonNull
    public static CeDeviceRlvItemGenerateElectricityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the layout's own root rather than parent, which
        // is what bind needs; parent still supplies the LayoutParams for that root.
        View root = inflater.inflate(R.layout.ce_device_rlv_item_generate_electricity, parent, false);
        // Attaching is done here by hand, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any id the layout lacks makes bind throw, so a layout edit that drops one shows up on
        // the first inflation.
        return bind(root);
    }

    /**
     * Expects rootView to be a LinearLayout whose subtree holds all 28 ids; returns a complete
     * binding or throws.
     */
    @NonNull
    public static CeDeviceRlvItemGenerateElectricityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups follow field order; findViewById searches rootView and all its descendants
            // and returns null when no view carries the id, which is what each check below tests.
            id = R.id.active_power_layout;
            // The found view is cast to LinearLayout on assignment, so an id carried by a view of
            // another class throws ClassCastException instead of the missing-view error.
            LinearLayout activePowerLayout = rootView.findViewById(id);
            if (activePowerLayout == null) {
                break missingId;
            }

            // Example: with active_power_layout present but active_power_tx absent, id was just
            // set to R.id.active_power_tx, so the break leaves with that id and none of the
            // remaining 26 lookups run.
            id = R.id.active_power_tx;
            TextView activePowerTx = rootView.findViewById(id);
            if (activePowerTx == null) {
                break missingId;
            }

            id = R.id.current_power_layout;
            LinearLayout currentPowerLayout = rootView.findViewById(id);
            if (currentPowerLayout == null) {
                break missingId;
            }

            id = R.id.current_power_tx;
            TextView currentPowerTx = rootView.findViewById(id);
            if (currentPowerTx == null) {
                break missingId;
            }

            id = R.id.day_power_layout;
            LinearLayout dayPowerLayout = rootView.findViewById(id);
            if (dayPowerLayout == null) {
                break missingId;
            }

            id = R.id.day_power_tx;
            TextView dayPowerTx = rootView.findViewById(id);
            if (dayPowerTx == null) {
                break missingId;
            }

            id = R.id.dev_capacity_layout;
            LinearLayout devCapacityLayout = rootView.findViewById(id);
            if (devCapacityLayout == null) {
                break missingId;
            }

            id = R.id.dev_capacity_tx;
            TextView devCapacityTx = rootView.findViewById(id);
            if (devCapacityTx == null) {
                break missingId;
            }

            id = R.id.dev_esn_num_layout;
            LinearLayout devEsnNumLayout = rootView.findViewById(id);
            if (devEsnNumLayout == null) {
                break missingId;
            }

            id = R.id.dev_esn_num_tx;
            TextView devEsnNumTx = rootView.findViewById(id);
            if (devEsnNumTx == null) {
                break missingId;
            }

            id = R.id.efficiency_layout;
            LinearLayout efficiencyLayout = rootView.findViewById(id);
            if (efficiencyLayout == null) {
                break missingId;
            }

            id = R.id.efficiency_tx;
            TextView efficiencyTx = rootView.findViewById(id);
            if (efficiencyTx == null) {
                break missingId;
            }

            // From here the ids stop coming in Layout and Tx pairs: ll_connect_status,
            // ll_data_collect and more_layout stand alone, as do sim_card_tx and the four tv_ ids
            // later.
            id = R.id.ll_connect_status;
            LinearLayout llConnectStatus = rootView.findViewById(id);
            if (llConnectStatus == null) {
                break missingId;
            }

            id = R.id.ll_data_collect;
            LinearLayout llDataCollect = rootView.findViewById(id);
            if (llDataCollect == null) {
                break missingId;
            }

            id = R.id.more_layout;
            LinearLayout moreLayout = rootView.findViewById(id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.out_voltage_dev_layout;
            LinearLayout outVoltageDevLayout = rootView.findViewById(id);
            if (outVoltageDevLayout == null) {
                break missingId;
            }

            id = R.id.out_voltage_dev_tx;
            TextView outVoltageDevTx = rootView.findViewById(id);
            if (outVoltageDevTx == null) {
                break missingId;
            }

            id = R.id.output_electric_dev_layout;
            LinearLayout outputElectricDevLayout = rootView.findViewById(id);
            if (outputElectricDevLayout == null) {
                break missingId;
            }

            id = R.id.output_electric_dev_tx;
            TextView outputElectricDevTx = rootView.findViewById(id);
            if (outputElectricDevTx == null) {
                break missingId;
            }

            id = R.id.sim_card_tx;
            TextView simCardTx = rootView.findViewById(id);
            if (simCardTx == null) {
                break missingId;
            }

            id = R.id.software_version_dev_layout;
            LinearLayout softwareVersionDevLayout = rootView.findViewById(id);
            if (softwareVersionDevLayout == null) {
                break missingId;
            }

            id = R.id.software_version_dev_tx;
            TextView softwareVersionDevTx = rootView.findViewById(id);
            if (softwareVersionDevTx == null) {
                break missingId;
            }

            id = R.id.total_generating_electricity_layout;
            LinearLayout totalGeneratingElectricityLayout = rootView.findViewById(id);
            if (totalGeneratingElectricityLayout == null) {
                break missingId;
            }

            id = R.id.total_generating_electricity_tx;
            TextView totalGeneratingElectricityTx = rootView.findViewById(id);
            if (totalGeneratingElectricityTx == null) {
                break missingId;
            }

            id = R.id.tv_connect_status;
            TextView tvConnectStatus = rootView.findViewById(id);
            if (tvConnectStatus == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            TextView tvDeviceType = rootView.findViewById(id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            // Reached only after all 28 lookups succeed; the cast of rootView comes last, so a
            // root that is not a LinearLayout throws ClassCastException only once every child has
            // been found.
            return new CeDeviceRlvItemGenerateElectricityBinding((LinearLayout) rootView,
                    activePowerLayout, activePowerTx, currentPowerLayout, currentPowerTx,
                    dayPowerLayout, dayPowerTx, devCapacityLayout, devCapacityTx, devEsnNumLayout,
                    devEsnNumTx, efficiencyLayout, efficiencyTx, llConnectStatus, llDataCollect,
                    moreLayout, outVoltageDevLayout, outVoltageDevTx, outputElectricDevLayout,
                    outputElectricDevTx, simCardTx, softwareVersionDevLayout, softwareVersionDevTx,
                    totalGeneratingElectricityLayout, totalGeneratingElectricityTx, tvConnectStatus,
                    tvDeviceName, tvDeviceType, tvStationName);
        }
        // Reached only through a break, with id holding the first failing id; getResourceName
        // turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // For the example above, the message ends in a name of the form
        // package:id/active_power_tx, which points straight at the entry the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
