/*
 * Holds typed, non-null references to the views of the ce_home_fragment_item_power_curve layout: a
 * LineChart, two LinearLayout containers, and three title/unit/value TextView triples. inflate
 * creates the view tree, bind resolves every child by ID and either throws naming the first
 * missing one or builds the object, and getRoot returns the LinearLayout the caller places on
 * screen.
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

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

/**
 * @描述 功率曲线
 */
public final class CeHomeFragmentItemPowerCurveBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the same object bind was given, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineChart linechartPowerCurve;

    @NonNull
    public final LinearLayout llLegend;

    @NonNull
    public final LinearLayout llValue;

    @NonNull
    public final TextView tvGenerationPowerTitle;

    @NonNull
    public final TextView tvGenerationPowerUnit;

    @NonNull
    public final TextView tvGenerationPowerValue;

    @NonNull
    public final TextView tvInternetElectricPowerTitle;

    @NonNull
    public final TextView tvInternetElectricPowerUnit;

    @NonNull
    public final TextView tvInternetElectricPowerValue;

    @NonNull
    public final TextView tvUseElectricPowerTitle;

    @NonNull
    public final TextView tvUseElectricPowerUnit;

    @NonNull
    public final TextView tvUseElectricPowerValue;

    /**
     * Only bind calls this, after each argument has passed its null check, so the fields never
     * hold null.
     */
    private CeHomeFragmentItemPowerCurveBinding(@NonNull LinearLayout rootView,
            @NonNull LineChart linechartPowerCurve, @NonNull LinearLayout llLegend,
            @NonNull LinearLayout llValue, @NonNull TextView tvGenerationPowerTitle,
            @NonNull TextView tvGenerationPowerUnit, @NonNull TextView tvGenerationPowerValue,
            @NonNull TextView tvInternetElectricPowerTitle,
            @NonNull TextView tvInternetElectricPowerUnit,
            @NonNull TextView tvInternetElectricPowerValue,
            @NonNull TextView tvUseElectricPowerTitle, @NonNull TextView tvUseElectricPowerUnit,
            @NonNull TextView tvUseElectricPowerValue) {
        this.rootView = rootView;
        this.linechartPowerCurve = linechartPowerCurve;
        this.llLegend = llLegend;
        this.llValue = llValue;
        this.tvGenerationPowerTitle = tvGenerationPowerTitle;
        this.tvGenerationPowerUnit = tvGenerationPowerUnit;
        this.tvGenerationPowerValue = tvGenerationPowerValue;
        this.tvInternetElectricPowerTitle = tvInternetElectricPowerTitle;
        this.tvInternetElectricPowerUnit = tvInternetElectricPowerUnit;
        this.tvInternetElectricPowerValue = tvInternetElectricPowerValue;
        this.tvUseElectricPowerTitle = tvUseElectricPowerTitle;
        this.tvUseElectricPowerUnit = tvUseElectricPowerUnit;
        this.tvUseElectricPowerValue = tvUseElectricPowerValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached and its own layout parameters
     * are not applied; the caller adds the view.
     */
    @NonNull
    public static CeHomeFragmentItemPowerCurveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since parent.addView is called on it.
     */
    @NonNull
    public static CeHomeFragmentItemPowerCurveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind needs; the parent, when given, only supplies matching layout parameters.
        View root = inflater.inflate(R.layout.ce_home_fragment_item_power_curve, parent, false);
        // The manual addView takes the place of inflating with attachToRoot true, which would
        // return the parent and make bind search and cast the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a view inflated by other means, as long as it is a LinearLayout containing
     * every ID below.
     */
    @NonNull
    public static CeHomeFragmentItemPowerCurveBinding bind(@NonNull View rootView) {
        int id;
        // Each null check leaves this block early; only when all twelve lookups succeed does
        // control reach the return.
        missingId: {
            // id always holds the ID of the lookup in progress, so the error path reports the
            // first missing view. For example, if ll_legend is absent, the chart lookup succeeds,
            // id becomes R.id.ll_legend, and the break leaves it there.
            id = R.id.linechart_power_curve;
            // If this ID names a view that is not a LineChart, the implied cast throws
            // ClassCastException before the null check.
            LineChart linechartPowerCurve = rootView.findViewById(id);
            if (linechartPowerCurve == null) {
                break missingId;
            }

            id = R.id.ll_legend;
            LinearLayout llLegend = rootView.findViewById(id);
            if (llLegend == null) {
                break missingId;
            }

            id = R.id.ll_value;
            LinearLayout llValue = rootView.findViewById(id);
            if (llValue == null) {
                break missingId;
            }

            id = R.id.tv_generation_power_title;
            TextView tvGenerationPowerTitle = rootView.findViewById(id);
            if (tvGenerationPowerTitle == null) {
                break missingId;
            }

            id = R.id.tv_generation_power_unit;
            TextView tvGenerationPowerUnit = rootView.findViewById(id);
            if (tvGenerationPowerUnit == null) {
                break missingId;
            }

            id = R.id.tv_generation_power_value;
            TextView tvGenerationPowerValue = rootView.findViewById(id);
            if (tvGenerationPowerValue == null) {
                break missingId;
            }

            id = R.id.tv_internet_electric_power_title;
            TextView tvInternetElectricPowerTitle = rootView.findViewById(id);
            if (tvInternetElectricPowerTitle == null) {
                break missingId;
            }

            id = R.id.tv_internet_electric_power_unit;
            TextView tvInternetElectricPowerUnit = rootView.findViewById(id);
            if (tvInternetElectricPowerUnit == null) {
                break missingId;
            }

            id = R.id.tv_internet_electric_power_value;
            TextView tvInternetElectricPowerValue = rootView.findViewById(id);
            if (tvInternetElectricPowerValue == null) {
                break missingId;
            }

            id = R.id.tv_use_electric_power_title;
            TextView tvUseElectricPowerTitle = rootView.findViewById(id);
            if (tvUseElectricPowerTitle == null) {
                break missingId;
            }

            id = R.id.tv_use_electric_power_unit;
            TextView tvUseElectricPowerUnit = rootView.findViewById(id);
            if (tvUseElectricPowerUnit == null) {
                break missingId;
            }

            id = R.id.tv_use_electric_power_value;
            TextView tvUseElectricPowerValue = rootView.findViewById(id);
            if (tvUseElectricPowerValue == null) {
                break missingId;
            }

            // A rootView that is not a LinearLayout throws ClassCastException here, after all
            // lookups succeeded.
            return new CeHomeFragmentItemPowerCurveBinding((LinearLayout) rootView,
                    linechartPowerCurve, llLegend, llValue, tvGenerationPowerTitle,
                    tvGenerationPowerUnit, tvGenerationPowerValue, tvInternetElectricPowerTitle,
                    tvInternetElectricPowerUnit, tvInternetElectricPowerValue,
                    tvUseElectricPowerTitle, tvUseElectricPowerUnit, tvUseElectricPowerValue);
        }
        // Runs only after a break; getResourceName gives the full resource name of the ID that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name points to the ID missing from the layout,
        // instead of surfacing later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
