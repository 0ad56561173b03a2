/*
 * Binds a layout whose only bound view is its FrameLayout root, so bind does no child lookups and
 * just wraps the given view.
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

public final class EmActivityEnergyConsumptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same object as rootView, because the layout's only id is on the root itself.
     */
    @NonNull
    public final FrameLayout activityEnergyConsumption;

    private EmActivityEnergyConsumptionBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout activityEnergyConsumption) {
        this.rootView = rootView;
        this.activityEnergyConsumption = activityEnergyConsumption;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.em_activity_energy_consumption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityEnergyConsumptionBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at run time, so this explicit check keeps a null
        // argument from reaching the cast and constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both constructor arguments; a root that is not a FrameLayout fails
        // here with ClassCastException.
        FrameLayout activityEnergyConsumption = (FrameLayout) rootView;

        return new EmActivityEnergyConsumptionBinding((FrameLayout) rootView,
                activityEnergyConsumption);
    }
}
