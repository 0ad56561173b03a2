/*
 * Binds the robot_control_dialog_layout tree, a RelativeLayout root with thirteen required
 * children including an EditText and an AppCompatSpinner, to typed final fields. Callers either
 * use one of the two inflate overloads, which both end in bind, or pass an existing root straight
 * to bind. bind walks the ids in the same order as the fields and stops at the first one
 * findViewById cannot resolve. Otherwise it calls the private constructor once with every view, so
 * a binding object exists only when all thirteen were found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 */
public final class RobotControlDialogLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type
     * rather than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adjustmentRangeLayout;

    @NonNull
    public final TextView adjustmentRangeTx;

    @NonNull
    public final LinearLayout adjustmentValueLayout;

    /**
     * Declared as a plain View, so bind accepts any view type under adjustment_value_line.
     */
    @NonNull
    public final View adjustmentValueLine;

    /**
     * Typed as EditText, so whatever view has id adjustment_value_tx is assigned to this type;
     * findViewById's generic return makes a mismatch fail with ClassCastException at that
     * assignment in bind.
     */
    @NonNull
    public final EditText adjustmentValueTx;

    @NonNull
    public final TextView cancelTx;

    @NonNull
    public final TextView controlTypeTx;

    @NonNull
    public final TextView deviceNameTx;

    @NonNull
    public final TextView executeTx;

    @NonNull
    public final TextView presetTx;

    /**
     * bind requires the view with id spinner to be an AppCompatSpinner or a subclass of it.
     */
    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final TextView titleTx;

    @NonNull
    public final TextView tvPercent;

    private RobotControlDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adjustmentRangeLayout, @NonNull TextView adjustmentRangeTx,
            @NonNull LinearLayout adjustmentValueLayout, @NonNull View adjustmentValueLine,
            @NonNull EditText adjustmentValueTx, @NonNull TextView cancelTx,
            @NonNull TextView controlTypeTx, @NonNull TextView deviceNameTx,
            @NonNull TextView executeTx, @NonNull TextView presetTx,
            @NonNull AppCompatSpinner spinner, @NonNull TextView titleTx,
            @NonNull TextView tvPercent) {
        this.rootView = rootView;
        this.adjustmentRangeLayout = adjustmentRangeLayout;
        this.adjustmentRangeTx = adjustmentRangeTx;
        this.adjustmentValueLayout = adjustmentValueLayout;
        this.adjustmentValueLine = adjustmentValueLine;
        this.adjustmentValueTx = adjustmentValueTx;
        this.cancelTx = cancelTx;
        this.controlTypeTx = controlTypeTx;
        this.deviceNameTx = deviceNameTx;
        this.executeTx = executeTx;
        this.presetTx = presetTx;
        this.spinner = spinner;
        this.titleTx = titleTx;
        this.tvPercent = tvPercent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RobotControlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs parent non-null when attachToParent is true, since addView is invoked on it; the
     * one-argument overload passes null and false, so the root is returned unattached.
     */
    @NonNull
    public static RobotControlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the RelativeLayout root that bind
        // casts; with true, inflate would return parent and the cast could fail.
        View root = inflater.inflate(R.layout.robot_control_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RobotControlDialogLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The thirteen lookups run in field order. If, for example, the first ten succeed and
        // spinner is absent, id holds R.id.spinner at the break, and title_tx and tvPercent are
        // never queried.
        missingId: {
            id = R.id.adjustment_range_layout;
            LinearLayout adjustmentRangeLayout = rootView.findViewById(id);
            if (adjustmentRangeLayout == null) {
                break missingId;
            }

            id = R.id.adjustment_range_tx;
            TextView adjustmentRangeTx = rootView.findViewById(id);
            if (adjustmentRangeTx == null) {
                break missingId;
            }

            id = R.id.adjustment_value_layout;
            LinearLayout adjustmentValueLayout = rootView.findViewById(id);
            if (adjustmentValueLayout == null) {
                break missingId;
            }

            id = R.id.adjustment_value_line;
            View adjustmentValueLine = rootView.findViewById(id);
            if (adjustmentValueLine == null) {
                break missingId;
            }

            id = R.id.adjustment_value_tx;
            EditText adjustmentValueTx = rootView.findViewById(id);
            if (adjustmentValueTx == null) {
                break missingId;
            }

            id = R.id.cancel_tx;
            TextView cancelTx = rootView.findViewById(id);
            if (cancelTx == null) {
                break missingId;
            }

            id = R.id.control_type_tx;
            TextView controlTypeTx = rootView.findViewById(id);
            if (controlTypeTx == null) {
                break missingId;
            }

            id = R.id.device_name_tx;
            TextView deviceNameTx = rootView.findViewById(id);
            if (deviceNameTx == null) {
                break missingId;
            }

            id = R.id.execute_tx;
            TextView executeTx = rootView.findViewById(id);
            if (executeTx == null) {
                break missingId;
            }

            id = R.id.preset_tx;
            TextView presetTx = rootView.findViewById(id);
            if (presetTx == null) {
                break missingId;
            }

            id = R.id.spinner;
            AppCompatSpinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.title_tx;
            TextView titleTx = rootView.findViewById(id);
            if (titleTx == null) {
                break missingId;
            }

            // Uses the id name tvPercent exactly as spelled, unlike the underscore names above;
            // the layout's id must match this constant.
            id = R.id.tvPercent;
            TextView tvPercent = rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }

            return new RobotControlDialogLayoutBinding((RelativeLayout) rootView,
                    adjustmentRangeLayout, adjustmentRangeTx, adjustmentValueLayout,
                    adjustmentValueLine, adjustmentValueTx, cancelTx, controlTypeTx, deviceNameTx,
                    executeTx, presetTx, spinner, titleTx, tvPercent);
        }
        // getResourceName turns the numeric id into a package:type/entry string, so the message
        // names the view, for example ending in id/spinner in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
