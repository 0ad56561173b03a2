/*
 * Gives typed access to the views of the dialog_down_device_list_t_set layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and returns a binding that holds all of them, or throws naming the first id it could not find.
 * The binding keeps no other state, and its fields never change after construction.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogDownDeviceListTSetBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; getRoot returns it, which is why bind casts the
     * inflated root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divH;

    @NonNull
    public final View divV;

    @NonNull
    public final EditText etDen;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDiv;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a binding can only come from bind, which has already checked every argument for
     * null.
     */
    private DialogDownDeviceListTSetBinding(@NonNull ConstraintLayout rootView, @NonNull View divH,
            @NonNull View divV, @NonNull EditText etDen, @NonNull EditText etNum,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDiv,
            @NonNull TextView tvHint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divH = divH;
        this.divV = divV;
        this.etDen = etDen;
        this.etNum = etNum;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDiv = tvDiv;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater builds no layout params for the root from its layout_
     * attributes, and nothing is attached.
     */
    @NonNull
    public static DialogDownDeviceListTSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownDeviceListTSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that inflate returns the layout root itself rather than the
        // parent, which is the view bind needs; a given parent still supplies the root's layout
        // params.
        View root = inflater.inflate(R.layout.dialog_down_device_list_t_set, parent, false);
        // Attaching is done by hand here, so a true flag needs a non-null parent for the addView
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownDeviceListTSetBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.divH;
            View divH = rootView.findViewById(id);
            if (divH == null) {
                break missingId;
            }
            id = R.id.divV;
            View divV = rootView.findViewById(id);
            if (divV == null) {
                break missingId;
            }
            id = R.id.etDen;
            EditText etDen = rootView.findViewById(id);
            if (etDen == null) {
                break missingId;
            }
            id = R.id.etNum;
            EditText etNum = rootView.findViewById(id);
            if (etNum == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tvDiv;
            TextView tvDiv = rootView.findViewById(id);
            if (tvDiv == null) {
                break missingId;
            }
            id = R.id.tvHint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root class
            // throws ClassCastException here.
            return new DialogDownDeviceListTSetBinding((ConstraintLayout) rootView, divH, divV,
                    etDen, etNum, tvCancel, tvConfirm, tvDiv, tvHint, tvTitle);
        }
        // Reached only through a break, with id still holding the last id tried. For example, if
        // etDen is absent, the message names etDen's resource, and the lookups from etNum onward
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
