/*
 * Gives typed access to the views of the nx_maintaince_rlv_item_jobs_task_station layout, so a
 * caller can fill one item without repeated lookups. Both inflate overloads read the layout and
 * pass its top view to bind. bind finds each child by ID, checks that it is not null, and only
 * then calls the private constructor, so every public field of a returned object is set. The top
 * LinearLayout is kept privately and returned by getRoot. A layout that lacks any of the eight IDs
 * makes bind throw instead of returning a partly filled object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceRlvItemJobsTaskStationBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; it is private and exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView tvContactName;

    @NonNull
    public final TextView tvContactTel;

    @NonNull
    public final TextView tvStationAddress;

    @NonNull
    public final TextView tvStationCapacity;

    @NonNull
    public final TextView tvStationName;

    @NonNull
    public final TextView tvVoltageLevel;

    @NonNull
    public final LinearLayout wholeView;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null; the parameter order here must match the argument order of the call in bind.
     */
    private NxMaintainceRlvItemJobsTaskStationBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox, @NonNull TextView tvContactName,
            @NonNull TextView tvContactTel, @NonNull TextView tvStationAddress,
            @NonNull TextView tvStationCapacity, @NonNull TextView tvStationName,
            @NonNull TextView tvVoltageLevel, @NonNull LinearLayout wholeView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvContactName = tvContactName;
        this.tvContactTel = tvContactTel;
        this.tvStationAddress = tvStationAddress;
        this.tvStationCapacity = tvStationCapacity;
        this.tvStationName = tvStationName;
        this.tvVoltageLevel = tvVoltageLevel;
        this.wholeView = wholeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout's own root attributes decide its layout
     * parameters until some container adds the view.
     */
    @NonNull
    public static NxMaintainceRlvItemJobsTaskStationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMaintainceRlvItemJobsTaskStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to parent without adding the view; the add is done separately below, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_jobs_task_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMaintainceRlvItemJobsTaskStationBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Before each findViewById, which searches the root and its descendants, id is set to the
        // ID being tried; a null result breaks out of this labeled block, skipping the constructor
        // call and falling through to the error code after it.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_contact_name;
            TextView tvContactName = rootView.findViewById(id);
            if (tvContactName == null) {
                break missingId;
            }

            id = R.id.tv_contact_tel;
            TextView tvContactTel = rootView.findViewById(id);
            if (tvContactTel == null) {
                break missingId;
            }

            id = R.id.tv_station_address;
            TextView tvStationAddress = rootView.findViewById(id);
            if (tvStationAddress == null) {
                break missingId;
            }

            id = R.id.tv_station_capacity;
            TextView tvStationCapacity = rootView.findViewById(id);
            if (tvStationCapacity == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            id = R.id.tv_voltage_level;
            TextView tvVoltageLevel = rootView.findViewById(id);
            if (tvVoltageLevel == null) {
                break missingId;
            }

            id = R.id.whole_view;
            LinearLayout wholeView = rootView.findViewById(id);
            if (wholeView == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new NxMaintainceRlvItemJobsTaskStationBinding((LinearLayout) rootView, checkbox,
                    tvContactName, tvContactTel, tvStationAddress, tvStationCapacity, tvStationName,
                    tvVoltageLevel, wholeView);
        }
        // id still holds the ID whose lookup returned null; for example, if checkbox and
        // tv_contact_name are found but tv_contact_tel is not, id equals R.id.tv_contact_tel and
        // the message ends with that resource's name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
