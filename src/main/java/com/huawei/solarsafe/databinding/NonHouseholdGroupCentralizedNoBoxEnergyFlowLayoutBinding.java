/*
 * Gives typed access to the views of the non_household_group_centralized_no_box_energy_flow_layout
 * resource. inflate builds the view tree and passes it to bind, which finds seventeen child views
 * by id and stores them with the root in a new instance. There are no lookups for box_change_img,
 * box_data_value_tx or view_flow_line_box_to_. The first id that cannot be found stops binding
 * with a NullPointerException naming it, so an instance never holds a null field. The root is cast
 * to RelativeLayout only after every lookup passes, and callers reach it through getRoot.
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
import com.huawei.solarsafe.utils.customview.NewFlowLineView;

/**
 * Immutable holder, obtained only through bind, either directly or from one of the inflate
 * overloads.
 */
public final class NonHouseholdGroupCentralizedNoBoxEnergyFlowLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is a descendant that bind found by its R.id, and it is non-null once
     * bind returns. This class has no fields for the box image, the box value text or the box flow
     * line.
     */
    @NonNull
    public final TextView centralizedStringDataValueTx;

    @NonNull
    public final TextView dcBoxDataValueTx;

    @NonNull
    public final ImageView dcJunctionBoxImg;

    @NonNull
    public final RelativeLayout flowLineLinearFour;

    @NonNull
    public final LinearLayout flowLineLinearOne;

    @NonNull
    public final LinearLayout flowLineLinearThree;

    @NonNull
    public final RelativeLayout flowLineLinearTwo;

    @NonNull
    public final ImageView groupStringImg;

    @NonNull
    public final ImageView groupStringInverterImg;

    @NonNull
    public final TextView householdDataValueTx;

    @NonNull
    public final TextView meterDataValueTx;

    @NonNull
    public final ImageView powerGridImg;

    @NonNull
    public final ImageView smartMeterImg;

    /**
     * The four NewFlowLineView fields use ids with a trailing underscore, such as
     * view_flow_line_meter_to_. The layout id and the R.id used in bind must stay the same.
     */
    @NonNull
    public final NewFlowLineView viewFlowLineCentralizedStringTo;

    @NonNull
    public final NewFlowLineView viewFlowLineDcBoxTo;

    @NonNull
    public final NewFlowLineView viewFlowLineHouseholdTo;

    @NonNull
    public final NewFlowLineView viewFlowLineMeterTo;

    /**
     * Private so that only bind, after null-checking every view, can create an instance. The
     * constructor only stores the references.
     */
    private NonHouseholdGroupCentralizedNoBoxEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView centralizedStringDataValueTx, @NonNull TextView dcBoxDataValueTx,
            @NonNull ImageView dcJunctionBoxImg, @NonNull RelativeLayout flowLineLinearFour,
            @NonNull LinearLayout flowLineLinearOne, @NonNull LinearLayout flowLineLinearThree,
            @NonNull RelativeLayout flowLineLinearTwo, @NonNull ImageView groupStringImg,
            @NonNull ImageView groupStringInverterImg, @NonNull TextView householdDataValueTx,
            @NonNull TextView meterDataValueTx, @NonNull ImageView powerGridImg,
            @NonNull ImageView smartMeterImg,
            @NonNull NewFlowLineView viewFlowLineCentralizedStringTo,
            @NonNull NewFlowLineView viewFlowLineDcBoxTo,
            @NonNull NewFlowLineView viewFlowLineHouseholdTo,
            @NonNull NewFlowLineView viewFlowLineMeterTo) {
        this.rootView = rootView;
        this.centralizedStringDataValueTx = centralizedStringDataValueTx;
        this.dcBoxDataValueTx = dcBoxDataValueTx;
        this.dcJunctionBoxImg = dcJunctionBoxImg;
        this.flowLineLinearFour = flowLineLinearFour;
        this.flowLineLinearOne = flowLineLinearOne;
        this.flowLineLinearThree = flowLineLinearThree;
        this.flowLineLinearTwo = flowLineLinearTwo;
        this.groupStringImg = groupStringImg;
        this.groupStringInverterImg = groupStringInverterImg;
        this.householdDataValueTx = householdDataValueTx;
        this.meterDataValueTx = meterDataValueTx;
        this.powerGridImg = powerGridImg;
        this.smartMeterImg = smartMeterImg;
        this.viewFlowLineCentralizedStringTo = viewFlowLineCentralizedStringTo;
        this.viewFlowLineDcBoxTo = viewFlowLineDcBoxTo;
        this.viewFlowLineHouseholdTo = viewFlowLineHouseholdTo;
        this.viewFlowLineMeterTo = viewFlowLineMeterTo;
    }

    /**
     * Returns the view that was passed to bind, already cast to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static NonHouseholdGroupCentralizedNoBoxEnergyFlowLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand. Passing parent still shapes
     * the root's layout params. parent must be non-null whenever attachToParent is true, since
     * addView is called on it.
     */
    @NonNull
    public static NonHouseholdGroupCentralizedNoBoxEnergyFlowLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.non_household_group_centralized_no_box_energy_flow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a layout missing an id fails only after its root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static NonHouseholdGroupCentralizedNoBoxEnergyFlowLayoutBinding bind(
            @NonNull View rootView) {
        // On the first missing view, leave the block with its id still set.
        int id;
        // Each step sets id before its lookup, so the id that failed is what the break carries
        // out. For example, if centralized_string_data_value_tx is found but dc_box_data_value_tx
        // is not, id ends as R.id.dc_box_data_value_tx and no later view is searched.
        missingId: {
            id = R.id.centralized_string_data_value_tx;
            // findViewById matches rootView itself or any descendant, so the lookup succeeds
            // wherever in the tree the id sits.
            TextView centralizedStringDataValueTx = rootView.findViewById(id);
            if (centralizedStringDataValueTx == null) {
                break missingId;
            }

            id = R.id.dc_box_data_value_tx;
            TextView dcBoxDataValueTx = rootView.findViewById(id);
            if (dcBoxDataValueTx == null) {
                break missingId;
            }

            id = R.id.dc_junction_box_img;
            ImageView dcJunctionBoxImg = rootView.findViewById(id);
            if (dcJunctionBoxImg == null) {
                break missingId;
            }

            id = R.id.flow_line_linear_four;
            RelativeLayout flowLineLinearFour = rootView.findViewById(id);
            if (flowLineLinearFour == null) {
                break missingId;
            }

            id = R.id.flow_line_linear_one;
            LinearLayout flowLineLinearOne = rootView.findViewById(id);
            if (flowLineLinearOne == null) {
                break missingId;
            }

            id = R.id.flow_line_linear_three;
            LinearLayout flowLineLinearThree = rootView.findViewById(id);
            if (flowLineLinearThree == null) {
                break missingId;
            }

            id = R.id.flow_line_linear_two;
            RelativeLayout flowLineLinearTwo = rootView.findViewById(id);
            if (flowLineLinearTwo == null) {
                break missingId;
            }

            id = R.id.group_string_img;
            ImageView groupStringImg = rootView.findViewById(id);
            if (groupStringImg == null) {
                break missingId;
            }

            id = R.id.group_string_inverter_img;
            ImageView groupStringInverterImg = rootView.findViewById(id);
            if (groupStringInverterImg == null) {
                break missingId;
            }

            id = R.id.household_data_value_tx;
            TextView householdDataValueTx = rootView.findViewById(id);
            if (householdDataValueTx == null) {
                break missingId;
            }

            id = R.id.meter_data_value_tx;
            TextView meterDataValueTx = rootView.findViewById(id);
            if (meterDataValueTx == null) {
                break missingId;
            }

            id = R.id.power_grid_img;
            ImageView powerGridImg = rootView.findViewById(id);
            if (powerGridImg == null) {
                break missingId;
            }

            id = R.id.smart_meter_img;
            ImageView smartMeterImg = rootView.findViewById(id);
            if (smartMeterImg == null) {
                break missingId;
            }

            id = R.id.view_flow_line_centralized_string_to_;
            NewFlowLineView viewFlowLineCentralizedStringTo = rootView.findViewById(id);
            if (viewFlowLineCentralizedStringTo == null) {
                break missingId;
            }

            id = R.id.view_flow_line_dc_box_to_;
            NewFlowLineView viewFlowLineDcBoxTo = rootView.findViewById(id);
            if (viewFlowLineDcBoxTo == null) {
                break missingId;
            }

            id = R.id.view_flow_line_household_to_;
            NewFlowLineView viewFlowLineHouseholdTo = rootView.findViewById(id);
            if (viewFlowLineHouseholdTo == null) {
                break missingId;
            }

            id = R.id.view_flow_line_meter_to_;
            NewFlowLineView viewFlowLineMeterTo = rootView.findViewById(id);
            if (viewFlowLineMeterTo == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups have succeeded. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new NonHouseholdGroupCentralizedNoBoxEnergyFlowLayoutBinding(
                    (RelativeLayout) rootView, centralizedStringDataValueTx, dcBoxDataValueTx,
                    dcJunctionBoxImg, flowLineLinearFour, flowLineLinearOne, flowLineLinearThree,
                    flowLineLinearTwo, groupStringImg, groupStringInverterImg,
                    householdDataValueTx, meterDataValueTx, powerGridImg, smartMeterImg,
                    viewFlowLineCentralizedStringTo, viewFlowLineDcBoxTo, viewFlowLineHouseholdTo,
                    viewFlowLineMeterTo);
        }
        // Reached only through a break. getResourceName converts the numeric id into its
        // package:id/entry name, so the message names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means neither bind nor inflate ever hands back a null
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
