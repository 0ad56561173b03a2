/*
 * Binds the period-switch layout: a RadioGroup root holding six radio buttons for custom, day,
 * month, total, week and year ranges. inflate creates the tree and hands it to bind. bind finds
 * each button by ID in order and uses the root itself as rgModular. If any button is missing, bind
 * stops at that button and throws a NullPointerException naming it. Because rootView and rgModular
 * are the same group, checked-state listeners and queries on either field act on the same buttons.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeHomeIncludeDateModularSwitchBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton rbModularCustom;

    @NonNull
    public final RadioButton rbModularDay;

    @NonNull
    public final RadioButton rbModularMonth;

    @NonNull
    public final RadioButton rbModularTotal;

    @NonNull
    public final RadioButton rbModularWeek;

    @NonNull
    public final RadioButton rbModularYear;

    /**
     * The same object as rootView, so calling check or clearCheck through this field changes the
     * group returned by getRoot.
     */
    @NonNull
    public final RadioGroup rgModular;

    private CeHomeIncludeDateModularSwitchBinding(@NonNull RadioGroup rootView,
            @NonNull RadioButton rbModularCustom, @NonNull RadioButton rbModularDay,
            @NonNull RadioButton rbModularMonth, @NonNull RadioButton rbModularTotal,
            @NonNull RadioButton rbModularWeek, @NonNull RadioButton rbModularYear,
            @NonNull RadioGroup rgModular) {
        this.rootView = rootView;
        this.rbModularCustom = rbModularCustom;
        this.rbModularDay = rbModularDay;
        this.rbModularMonth = rbModularMonth;
        this.rbModularTotal = rbModularTotal;
        this.rbModularWeek = rbModularWeek;
        this.rbModularYear = rbModularYear;
        this.rgModular = rgModular;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeIncludeDateModularSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeIncludeDateModularSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the parent's layout params are used at this point. The tree is added to the parent
        // just below, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.ce_home_include_date_modular_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeIncludeDateModularSwitchBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // The buttons are looked up in alphabetical order of their IDs, not in on-screen
            // order. So if both the day and week buttons are missing, the exception names
            // rb_modular_day, because that lookup comes first.
            id = R.id.rb_modular_custom;
            RadioButton rbModularCustom = rootView.findViewById(id);
            if (rbModularCustom == null) {
                break missingId;
            }

            id = R.id.rb_modular_day;
            RadioButton rbModularDay = rootView.findViewById(id);
            if (rbModularDay == null) {
                break missingId;
            }

            id = R.id.rb_modular_month;
            RadioButton rbModularMonth = rootView.findViewById(id);
            if (rbModularMonth == null) {
                break missingId;
            }

            id = R.id.rb_modular_total;
            RadioButton rbModularTotal = rootView.findViewById(id);
            if (rbModularTotal == null) {
                break missingId;
            }

            id = R.id.rb_modular_week;
            RadioButton rbModularWeek = rootView.findViewById(id);
            if (rbModularWeek == null) {
                break missingId;
            }

            id = R.id.rb_modular_year;
            RadioButton rbModularYear = rootView.findViewById(id);
            if (rbModularYear == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so this step cannot break out of the block.
            // A root that is not a RadioGroup fails here with a ClassCastException.
            RadioGroup rgModular = (RadioGroup) rootView;

            // The same RadioGroup is passed as both the root and rgModular, which keeps the two
            // fields identical.
            return new CeHomeIncludeDateModularSwitchBinding((RadioGroup) rootView, rbModularCustom,
                    rbModularDay, rbModularMonth, rbModularTotal, rbModularWeek, rbModularYear, rgModular);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
