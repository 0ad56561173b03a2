/*
 * Binds the views of the nx_fragment_harmonic_voltage_max_layout layout, whose root is a
 * NestedScrollView, to typed final fields so callers reach them without their own lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind can also be called alone
 * on a root inflated elsewhere. bind finds each required child by ID and passes them all to the
 * private constructor. A missing child stops binding with a NullPointerException naming that
 * child's resource ID, so a returned binding never holds a null view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.analysis.NxTableView;

public final class NxFragmentHarmonicVoltageMaxLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; the same object is also exposed publicly
     * as nsvAnalysisCommon.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout analysisConclusionLayout;

    @NonNull
    public final TextView chartUnitTx;

    @NonNull
    public final RelativeLayout harmonicTimeLayout;

    @NonNull
    public final TextView harmonicTimeTx;

    @NonNull
    public final ImageView ivAnalysisCommonLegendOne;

    @NonNull
    public final ImageView ivAnalysisCommonLegendTwo;

    /**
     * MPAndroidChart line chart; bind requires it like every other child, so it is never null in a
     * returned binding.
     */
    @NonNull
    public final LineChart lineChartView;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it always refers to
     * the same object as rootView.
     */
    @NonNull
    public final NestedScrollView nsvAnalysisCommon;

    @NonNull
    public final NxTableView nxTableView;

    @NonNull
    public final RadioButton rbAllWaveTimes;

    @NonNull
    public final RadioButton rbEvenWaveTimes;

    @NonNull
    public final RadioButton rbOddWaveTimes;

    @NonNull
    public final RadioGroup rgWaveTimes;

    @NonNull
    public final TextView tvAnalysisCommonLegendOne;

    @NonNull
    public final TextView tvAnalysisCommonLegendTwo;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private NxFragmentHarmonicVoltageMaxLayoutBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout analysisConclusionLayout, @NonNull TextView chartUnitTx,
            @NonNull RelativeLayout harmonicTimeLayout, @NonNull TextView harmonicTimeTx,
            @NonNull ImageView ivAnalysisCommonLegendOne, @NonNull ImageView ivAnalysisCommonLegendTwo,
            @NonNull LineChart lineChartView, @NonNull NestedScrollView nsvAnalysisCommon,
            @NonNull NxTableView nxTableView, @NonNull RadioButton rbAllWaveTimes,
            @NonNull RadioButton rbEvenWaveTimes, @NonNull RadioButton rbOddWaveTimes,
            @NonNull RadioGroup rgWaveTimes, @NonNull TextView tvAnalysisCommonLegendOne,
            @NonNull TextView tvAnalysisCommonLegendTwo) {
        this.rootView = rootView;
        this.analysisConclusionLayout = analysisConclusionLayout;
        this.chartUnitTx = chartUnitTx;
        this.harmonicTimeLayout = harmonicTimeLayout;
        this.harmonicTimeTx = harmonicTimeTx;
        this.ivAnalysisCommonLegendOne = ivAnalysisCommonLegendOne;
        this.ivAnalysisCommonLegendTwo = ivAnalysisCommonLegendTwo;
        this.lineChartView = lineChartView;
        this.nsvAnalysisCommon = nsvAnalysisCommon;
        this.nxTableView = nxTableView;
        this.rbAllWaveTimes = rbAllWaveTimes;
        this.rbEvenWaveTimes = rbEvenWaveTimes;
        this.rbOddWaveTimes = rbOddWaveTimes;
        this.rgWaveTimes = rgWaveTimes;
        this.tvAnalysisCommonLegendOne = tvAnalysisCommonLegendOne;
        this.tvAnalysisCommonLegendTwo = tvAnalysisCommonLegendTwo;
    }

    /**
     * Returns the NestedScrollView root, the view a fragment or container should use as this
     * layout's content.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container and the caller must add it somewhere itself.
     */
    @NonNull
    public static NxFragmentHarmonicVoltageMaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxFragmentHarmonicVoltageMaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params are built for that container, but always with
        // attach set to false; the inflater then returns the layout's own root rather than parent,
        // and any attaching is done by hand below.
        View root = inflater.inflate(R.layout.nx_fragment_harmonic_voltage_max_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing the exception is thrown while
        // the root is already added to parent.
        return bind(root);
    }

    /**
     * Looks up fourteen children in field order and builds the binding from them; rootView must be
     * a NestedScrollView or the casts below throw ClassCastException.
     */
    @NonNull
    public static NxFragmentHarmonicVoltageMaxLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // id is set before each lookup so that a break leaves it holding the ID that failed; for
        // example, if chart_unit_tx is absent, the block exits with id equal to
        // R.id.chart_unit_tx, and analysis_conclusion_layout, already found, is not reported.
        missingId: {
            id = R.id.analysis_conclusion_layout;
            LinearLayout analysisConclusionLayout = rootView.findViewById(id);
            if (analysisConclusionLayout == null) {
                break missingId;
            }

            id = R.id.chart_unit_tx;
            TextView chartUnitTx = rootView.findViewById(id);
            if (chartUnitTx == null) {
                break missingId;
            }

            id = R.id.harmonic_time_layout;
            RelativeLayout harmonicTimeLayout = rootView.findViewById(id);
            if (harmonicTimeLayout == null) {
                break missingId;
            }

            id = R.id.harmonic_time_tx;
            TextView harmonicTimeTx = rootView.findViewById(id);
            if (harmonicTimeTx == null) {
                break missingId;
            }

            id = R.id.iv_analysis_common_legend_one;
            ImageView ivAnalysisCommonLegendOne = rootView.findViewById(id);
            if (ivAnalysisCommonLegendOne == null) {
                break missingId;
            }

            id = R.id.iv_analysis_common_legend_two;
            ImageView ivAnalysisCommonLegendTwo = rootView.findViewById(id);
            if (ivAnalysisCommonLegendTwo == null) {
                break missingId;
            }

            id = R.id.line_chart_view;
            LineChart lineChartView = rootView.findViewById(id);
            if (lineChartView == null) {
                break missingId;
            }

            // Reached only after line_chart_view was found; a root of any other type fails here
            // with ClassCastException instead of the missing-view exception.
            NestedScrollView nsvAnalysisCommon = (NestedScrollView) rootView;

            id = R.id.nx_table_view;
            NxTableView nxTableView = rootView.findViewById(id);
            if (nxTableView == null) {
                break missingId;
            }

            id = R.id.rb_all_wave_times;
            RadioButton rbAllWaveTimes = rootView.findViewById(id);
            if (rbAllWaveTimes == null) {
                break missingId;
            }

            id = R.id.rb_even_wave_times;
            RadioButton rbEvenWaveTimes = rootView.findViewById(id);
            if (rbEvenWaveTimes == null) {
                break missingId;
            }

            id = R.id.rb_odd_wave_times;
            RadioButton rbOddWaveTimes = rootView.findViewById(id);
            if (rbOddWaveTimes == null) {
                break missingId;
            }

            id = R.id.rg_wave_times;
            RadioGroup rgWaveTimes = rootView.findViewById(id);
            if (rgWaveTimes == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_legend_one;
            TextView tvAnalysisCommonLegendOne = rootView.findViewById(id);
            if (tvAnalysisCommonLegendOne == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_legend_two;
            TextView tvAnalysisCommonLegendTwo = rootView.findViewById(id);
            if (tvAnalysisCommonLegendTwo == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views; rootView is passed both as
            // the root and, through nsvAnalysisCommon, as a public field.
            return new NxFragmentHarmonicVoltageMaxLayoutBinding((NestedScrollView) rootView, analysisConclusionLayout,
                    chartUnitTx, harmonicTimeLayout, harmonicTimeTx, ivAnalysisCommonLegendOne,
                    ivAnalysisCommonLegendTwo, lineChartView, nsvAnalysisCommon, nxTableView, rbAllWaveTimes,
                    rbEvenWaveTimes, rbOddWaveTimes, rgWaveTimes, tvAnalysisCommonLegendOne,
                    tvAnalysisCommonLegendTwo);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, such as one ending in id/rg_wave_times.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding is ever returned with a null field; only the first
        // missing view is named, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
