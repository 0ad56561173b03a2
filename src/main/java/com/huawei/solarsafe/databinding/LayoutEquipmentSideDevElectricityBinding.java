/*
 * Binds the views of the layout_equipment_side_dev_electricity layout, whose root must be a
 * ConstraintLayout, to final fields. Callers can then reach three EditTexts, two ImageViews, two
 * RecyclerViews, five plain View fields and ten TextViews directly. inflate builds the layout and
 * passes its root to bind. bind finds every child by ID in a fixed order and hands them to the
 * private constructor, which only stores them. If any child is missing, bind throws instead of
 * returning a binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * The root is not also published as a named field here; it is reachable only through getRoot.
 */
public final class LayoutEquipmentSideDevElectricityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etElectricitySN;

    @NonNull
    public final EditText etGatewayMachineSN;

    @NonNull
    public final EditText etWorkShop;

    @NonNull
    public final ImageView ivScanElectricity;

    @NonNull
    public final ImageView ivScanGatewayMachine;

    /**
     * Declared as plain View, so any view type under this ID is accepted and no cast can fail for
     * it. Only its presence is checked.
     */
    @NonNull
    public final View line14;

    @NonNull
    public final View line16;

    @NonNull
    public final View line17;

    @NonNull
    public final View line18;

    @NonNull
    public final View line19;

    /**
     * Only found and stored here; no adapter or layout manager is set by this class.
     */
    @NonNull
    public final RecyclerView photoRecyclerView;

    @NonNull
    public final RecyclerView photoRecyclerViewMachine;

    @NonNull
    public final TextView tag15;

    @NonNull
    public final TextView tag16;

    @NonNull
    public final TextView tag17;

    @NonNull
    public final TextView tag18;

    @NonNull
    public final TextView tag19;

    @NonNull
    public final TextView tv15;

    @NonNull
    public final TextView tv16;

    @NonNull
    public final TextView tv17;

    @NonNull
    public final TextView tv18;

    @NonNull
    public final TextView tv19;

    /**
     * Private, so every instance has passed the null checks in bind. Twenty-two parameters share
     * only five types, so the call in bind must keep exactly this order; a swapped pair of
     * TextViews would compile and bind the wrong views.
     */
    private LayoutEquipmentSideDevElectricityBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etElectricitySN, @NonNull EditText etGatewayMachineSN,
            @NonNull EditText etWorkShop, @NonNull ImageView ivScanElectricity,
            @NonNull ImageView ivScanGatewayMachine, @NonNull View line14, @NonNull View line16,
            @NonNull View line17, @NonNull View line18, @NonNull View line19,
            @NonNull RecyclerView photoRecyclerView, @NonNull RecyclerView photoRecyclerViewMachine,
            @NonNull TextView tag15, @NonNull TextView tag16, @NonNull TextView tag17,
            @NonNull TextView tag18, @NonNull TextView tag19, @NonNull TextView tv15,
            @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
            @NonNull TextView tv19) {
        this.rootView = rootView;
        this.etElectricitySN = etElectricitySN;
        this.etGatewayMachineSN = etGatewayMachineSN;
        this.etWorkShop = etWorkShop;
        this.ivScanElectricity = ivScanElectricity;
        this.ivScanGatewayMachine = ivScanGatewayMachine;
        this.line14 = line14;
        this.line16 = line16;
        this.line17 = line17;
        this.line18 = line18;
        this.line19 = line19;
        this.photoRecyclerView = photoRecyclerView;
        this.photoRecyclerViewMachine = photoRecyclerViewMachine;
        this.tag15 = tag15;
        this.tag16 = tag16;
        this.tag17 = tag17;
        this.tag18 = tag18;
        this.tag19 = tag19;
        this.tv15 = tv15;
        this.tv16 = tv16;
        this.tv17 = tv17;
        this.tv18 = tv18;
        this.tv19 = tv19;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the layout with no parent container and does not attach it anywhere.
     */
    @NonNull
    public static LayoutEquipmentSideDevElectricityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEquipmentSideDevElectricityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. That way the inflater returns this
        // layout's own root, which is what bind expects. The parent only provides layout params.
        View root = inflater.inflate(R.layout.layout_equipment_side_dev_electricity, parent, false);
        // Precondition: attachToParent true requires a non-null parent, because addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEquipmentSideDevElectricityBinding bind(@NonNull View rootView) {
        // Holds the last ID tried. After a break it identifies the missing child for the message
        // below.
        int id;
        // Any break leaves this block before the return and falls through to the exception.
        missingId: {
            id = R.id.etElectricitySN;
            // findViewById searches the whole subtree under rootView, including rootView itself. A
            // view of another type under this ID throws ClassCastException here rather than the
            // missing-view error.
            EditText etElectricitySN = rootView.findViewById(id);
            if (etElectricitySN == null) {
                break missingId;
            }
            id = R.id.etGatewayMachineSN;
            EditText etGatewayMachineSN = rootView.findViewById(id);
            if (etGatewayMachineSN == null) {
                break missingId;
            }
            id = R.id.etWorkShop;
            EditText etWorkShop = rootView.findViewById(id);
            if (etWorkShop == null) {
                break missingId;
            }
            id = R.id.ivScanElectricity;
            ImageView ivScanElectricity = rootView.findViewById(id);
            if (ivScanElectricity == null) {
                break missingId;
            }
            id = R.id.ivScanGatewayMachine;
            ImageView ivScanGatewayMachine = rootView.findViewById(id);
            if (ivScanGatewayMachine == null) {
                break missingId;
            }
            id = R.id.line14;
            View line14 = rootView.findViewById(id);
            if (line14 == null) {
                break missingId;
            }
            id = R.id.line16;
            View line16 = rootView.findViewById(id);
            if (line16 == null) {
                break missingId;
            }
            id = R.id.line17;
            View line17 = rootView.findViewById(id);
            if (line17 == null) {
                break missingId;
            }
            id = R.id.line18;
            View line18 = rootView.findViewById(id);
            if (line18 == null) {
                break missingId;
            }
            id = R.id.line19;
            View line19 = rootView.findViewById(id);
            if (line19 == null) {
                break missingId;
            }
            id = R.id.photoRecyclerView;
            RecyclerView photoRecyclerView = rootView.findViewById(id);
            if (photoRecyclerView == null) {
                break missingId;
            }
            id = R.id.photoRecyclerViewMachine;
            RecyclerView photoRecyclerViewMachine = rootView.findViewById(id);
            if (photoRecyclerViewMachine == null) {
                break missingId;
            }
            id = R.id.tag15;
            TextView tag15 = rootView.findViewById(id);
            if (tag15 == null) {
                break missingId;
            }
            id = R.id.tag16;
            TextView tag16 = rootView.findViewById(id);
            if (tag16 == null) {
                break missingId;
            }
            id = R.id.tag17;
            TextView tag17 = rootView.findViewById(id);
            if (tag17 == null) {
                break missingId;
            }
            id = R.id.tag18;
            TextView tag18 = rootView.findViewById(id);
            if (tag18 == null) {
                break missingId;
            }
            id = R.id.tag19;
            TextView tag19 = rootView.findViewById(id);
            if (tag19 == null) {
                break missingId;
            }
            id = R.id.tv15;
            TextView tv15 = rootView.findViewById(id);
            if (tv15 == null) {
                break missingId;
            }
            id = R.id.tv16;
            TextView tv16 = rootView.findViewById(id);
            if (tv16 == null) {
                break missingId;
            }
            id = R.id.tv17;
            TextView tv17 = rootView.findViewById(id);
            if (tv17 == null) {
                break missingId;
            }
            id = R.id.tv18;
            TextView tv18 = rootView.findViewById(id);
            if (tv18 == null) {
                break missingId;
            }
            id = R.id.tv19;
            TextView tv19 = rootView.findViewById(id);
            if (tv19 == null) {
                break missingId;
            }
            // Reached only after all twenty-two lookups succeed. If the root is not a
            // ConstraintLayout, this cast throws ClassCastException even though every child was
            // found.
            return new LayoutEquipmentSideDevElectricityBinding((ConstraintLayout) rootView,
                    etElectricitySN, etGatewayMachineSN, etWorkShop, ivScanElectricity,
                    ivScanGatewayMachine, line14, line16, line17, line18, line19, photoRecyclerView,
                    photoRecyclerViewMachine, tag15, tag16, tag17, tag18, tag19, tv15, tv16,
                    tv17, tv18, tv19);
        }
        // Example: if tag17 and tv19 are both absent, the tag17 lookup breaks first, so id holds
        // R.id.tag17 and only that name appears. getResourceName throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning null, so no caller sees a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
