/*
 * Binds the ce_pves_home_status_pop layout, with its ConstraintLayout root, to typed references
 * for four radio buttons, one radio group and one plain view. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id in declaration order and builds
 * the instance only when all six are present; otherwise it throws and names the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CePvesHomeStatusPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbBreakChain;

    @NonNull
    public final RadioButton rbFault;

    @NonNull
    public final RadioButton rbNormal;

    @NonNull
    public final RadioGroup rgStationStatus;

    /**
     * A plain View, so its lookup needs no cast and accepts any view type carrying view_bg.
     */
    @NonNull
    public final View viewBg;

    private CePvesHomeStatusPopBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton rbAll, @NonNull RadioButton rbBreakChain,
            @NonNull RadioButton rbFault, @NonNull RadioButton rbNormal,
            @NonNull RadioGroup rgStationStatus, @NonNull View viewBg) {
        this.rootView = rootView;
        this.rbAll = rbAll;
        this.rbBreakChain = rbBreakChain;
        this.rbFault = rbFault;
        this.rbNormal = rbNormal;
        this.rgStationStatus = rgStationStatus;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CePvesHomeStatusPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CePvesHomeStatusPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ce_pves_home_status_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CePvesHomeStatusPopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out here, past the return. For example, in a layout without
        // rb_fault, rb_all and rb_break_chain succeed, id is left at R.id.rb_fault, and that name
        // goes into the exception.
        missingId: {
            id = R.id.rb_all;
            RadioButton rbAll = (RadioButton) rootView.findViewById(id);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.rb_break_chain;
            RadioButton rbBreakChain = (RadioButton) rootView.findViewById(id);
            if (rbBreakChain == null) {
                break missingId;
            }

            id = R.id.rb_fault;
            RadioButton rbFault = (RadioButton) rootView.findViewById(id);
            if (rbFault == null) {
                break missingId;
            }

            id = R.id.rb_normal;
            RadioButton rbNormal = (RadioButton) rootView.findViewById(id);
            if (rbNormal == null) {
                break missingId;
            }

            id = R.id.rg_station_status;
            RadioGroup rgStationStatus = (RadioGroup) rootView.findViewById(id);
            if (rgStationStatus == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all six lookups, so a wrong
            // root type surfaces as ClassCastException rather than as a missing-view error.
            return new CePvesHomeStatusPopBinding((ConstraintLayout) rootView, rbAll, rbBreakChain,
                    rbFault, rbNormal, rgStationStatus, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
