/*
 * Binds the layout ce_home_activity_single_station: a FrameLayout root, a FrameLayout with id
 * fl_station, and a SmartRefreshLayout from the SmartRefreshLayout library with id
 * smart_refresh_layout. inflate creates the tree and hands it to bind, which looks up both ids in
 * order and returns a binding only if both are present.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CeHomeActivitySingleStationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flStation;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private CeHomeActivitySingleStationBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flStation, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.flStation = flStation;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeActivitySingleStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeActivitySingleStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the layout root for bind; with attachToParent true, the
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.ce_home_activity_single_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeActivitySingleStationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fl_station;
            FrameLayout flStation = rootView.findViewById(id);
            if (flStation == null) {
                break missingId;
            }

            // Checked only after fl_station is found, so if fl_station is missing this lookup
            // never runs and the error names fl_station alone; a view with this id that is not a
            // SmartRefreshLayout throws ClassCastException on assignment.
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new CeHomeActivitySingleStationBinding((FrameLayout) rootView, flStation,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
