/*
 * Binds the ce_home_fragment_item_power_generation layout: a LinearLayout root and twelve
 * TextViews grouped as day, month, total and year, each with a title, unit and value view. inflate
 * builds the tree and passes it to bind, which resolves the IDs one by one and either throws,
 * naming the first missing ID, or hands all the views to the private constructor. Callers then
 * read and write the public fields directly, and getRoot gives the view to insert into a screen.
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
 * @描述 发电量布局
 */
public final class CeHomeFragmentItemPowerGenerationBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way out, which fixes the root type as LinearLayout for callers.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All twelve TextView fields are final and filled only through bind, so once an instance
     * exists none of them is null.
     */
    @NonNull
    public final TextView tvDayGeneratingElectricityTitle;

    @NonNull
    public final TextView tvDayGeneratingElectricityUnit;

    @NonNull
    public final TextView tvDayGeneratingElectricityValue;

    @NonNull
    public final TextView tvMonthGeneratingElectricityTitle;

    @NonNull
    public final TextView tvMonthGeneratingElectricityUnit;

    @NonNull
    public final TextView tvMonthGeneratingElectricityValue;

    @NonNull
    public final TextView tvTotalGeneratingElectricityTitle;

    @NonNull
    public final TextView tvTotalGeneratingElectricityUnit;

    @NonNull
    public final TextView tvTotalGeneratingElectricityValue;

    @NonNull
    public final TextView tvYearGeneratingElectricityTitle;

    @NonNull
    public final TextView tvYearGeneratingElectricityUnit;

    @NonNull
    public final TextView tvYearGeneratingElectricityValue;

    /**
     * Arguments are positional and all twelve share one type, so swapping two of them would still
     * compile but would silently point a field at the wrong view; bind must pass them in exactly
     * this order.
     */
    private CeHomeFragmentItemPowerGenerationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDayGeneratingElectricityTitle,
            @NonNull TextView tvDayGeneratingElectricityUnit,
            @NonNull TextView tvDayGeneratingElectricityValue,
            @NonNull TextView tvMonthGeneratingElectricityTitle,
            @NonNull TextView tvMonthGeneratingElectricityUnit,
            @NonNull TextView tvMonthGeneratingElectricityValue,
            @NonNull TextView tvTotalGeneratingElectricityTitle,
            @NonNull TextView tvTotalGeneratingElectricityUnit,
            @NonNull TextView tvTotalGeneratingElectricityValue,
            @NonNull TextView tvYearGeneratingElectricityTitle,
            @NonNull TextView tvYearGeneratingElectricityUnit,
            @NonNull TextView tvYearGeneratingElectricityValue) {
        this.rootView = rootView;
        this.tvDayGeneratingElectricityTitle = tvDayGeneratingElectricityTitle;
        this.tvDayGeneratingElectricityUnit = tvDayGeneratingElectricityUnit;
        this.tvDayGeneratingElectricityValue = tvDayGeneratingElectricityValue;
        this.tvMonthGeneratingElectricityTitle = tvMonthGeneratingElectricityTitle;
        this.tvMonthGeneratingElectricityUnit = tvMonthGeneratingElectricityUnit;
        this.tvMonthGeneratingElectricityValue = tvMonthGeneratingElectricityValue;
        this.tvTotalGeneratingElectricityTitle = tvTotalGeneratingElectricityTitle;
        this.tvTotalGeneratingElectricityUnit = tvTotalGeneratingElectricityUnit;
        this.tvTotalGeneratingElectricityValue = tvTotalGeneratingElectricityValue;
        this.tvYearGeneratingElectricityTitle = tvYearGeneratingElectricityTitle;
        this.tvYearGeneratingElectricityUnit = tvYearGeneratingElectricityUnit;
        this.tvYearGeneratingElectricityValue = tvYearGeneratingElectricityValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument inflate with no parent and no attaching; layout parameters on the
     * layout root are not applied until the caller adds the view to a container.
     */
    @NonNull
    public static CeHomeFragmentItemPowerGenerationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static CeHomeFragmentItemPowerGenerationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot keeps root as the layout's own LinearLayout; with true
        // the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.ce_home_fragment_item_power_generation, parent, false);
        // The view is attached only after inflation, so bind still receives this layout's root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails as soon as one ID has no matching view under rootView; views that were already found
     * are discarded and nothing is partially bound.
     */
    @NonNull
    public static CeHomeFragmentItemPowerGenerationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces twelve separate throw statements: each failed check breaks
        // out to the single error path after the block.
        missingId: {
            // id is updated before each findViewById, so the value left on a break identifies the
            // failing lookup. The lookups run day, month, total, year, each as title, unit and
            // value, so the earliest missing ID in this order is the one reported.
            id = R.id.tv_day_generating_electricity_title;
            TextView tvDayGeneratingElectricityTitle = rootView.findViewById(id);
            if (tvDayGeneratingElectricityTitle == null) {
                break missingId;
            }

            id = R.id.tv_day_generating_electricity_unit;
            TextView tvDayGeneratingElectricityUnit = rootView.findViewById(id);
            if (tvDayGeneratingElectricityUnit == null) {
                break missingId;
            }

            id = R.id.tv_day_generating_electricity_value;
            TextView tvDayGeneratingElectricityValue = rootView.findViewById(id);
            if (tvDayGeneratingElectricityValue == null) {
                break missingId;
            }

            id = R.id.tv_month_generating_electricity_title;
            TextView tvMonthGeneratingElectricityTitle = rootView.findViewById(id);
            if (tvMonthGeneratingElectricityTitle == null) {
                break missingId;
            }

            id = R.id.tv_month_generating_electricity_unit;
            TextView tvMonthGeneratingElectricityUnit = rootView.findViewById(id);
            if (tvMonthGeneratingElectricityUnit == null) {
                break missingId;
            }

            id = R.id.tv_month_generating_electricity_value;
            TextView tvMonthGeneratingElectricityValue = rootView.findViewById(id);
            if (tvMonthGeneratingElectricityValue == null) {
                break missingId;
            }

            id = R.id.tv_total_generating_electricity_title;
            TextView tvTotalGeneratingElectricityTitle = rootView.findViewById(id);
            if (tvTotalGeneratingElectricityTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_generating_electricity_unit;
            TextView tvTotalGeneratingElectricityUnit = rootView.findViewById(id);
            if (tvTotalGeneratingElectricityUnit == null) {
                break missingId;
            }

            id = R.id.tv_total_generating_electricity_value;
            TextView tvTotalGeneratingElectricityValue = rootView.findViewById(id);
            if (tvTotalGeneratingElectricityValue == null) {
                break missingId;
            }

            id = R.id.tv_year_generating_electricity_title;
            TextView tvYearGeneratingElectricityTitle = rootView.findViewById(id);
            if (tvYearGeneratingElectricityTitle == null) {
                break missingId;
            }

            id = R.id.tv_year_generating_electricity_unit;
            TextView tvYearGeneratingElectricityUnit = rootView.findViewById(id);
            if (tvYearGeneratingElectricityUnit == null) {
                break missingId;
            }

            // Last lookup. For example, if only tv_year_generating_electricity_value is missing,
            // the eleven earlier lookups succeed, id is set here, the check breaks, and the
            // message names this ID.
            id = R.id.tv_year_generating_electricity_value;
            TextView tvYearGeneratingElectricityValue = rootView.findViewById(id);
            if (tvYearGeneratingElectricityValue == null) {
                break missingId;
            }

            // The cast makes a non-LinearLayout root fail with ClassCastException here, after all
            // children were found.
            return new CeHomeFragmentItemPowerGenerationBinding((LinearLayout) rootView,
                    tvDayGeneratingElectricityTitle, tvDayGeneratingElectricityUnit,
                    tvDayGeneratingElectricityValue, tvMonthGeneratingElectricityTitle,
                    tvMonthGeneratingElectricityUnit, tvMonthGeneratingElectricityValue,
                    tvTotalGeneratingElectricityTitle, tvTotalGeneratingElectricityUnit,
                    tvTotalGeneratingElectricityValue, tvYearGeneratingElectricityTitle,
                    tvYearGeneratingElectricityUnit, tvYearGeneratingElectricityValue);
        }
        // Reached only through a break. getResourceName converts the id into a readable
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, keeping bind's @NonNull
        // return value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
