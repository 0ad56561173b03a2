/*
 * Binds the layout ce_home_activity_station_statistics, whose NestedScrollView root holds one
 * CombinedChart and three PieCharts from the MPAndroidChart library. Either inflate method builds
 * the tree and passes it to bind, which finds the four charts in a fixed order and only then
 * constructs the binding, so every chart field is non-null. A missing id stops the lookups at that
 * id and throws a NullPointerException naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;

public final class CeHomeActivityStationStatisticsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CombinedChart combinedChartReport;

    @NonNull
    public final PieChart piechartAlarm;

    @NonNull
    public final PieChart piechartStationPlan;

    @NonNull
    public final PieChart piechartStationState;

    private CeHomeActivityStationStatisticsBinding(@NonNull NestedScrollView rootView,
            @NonNull CombinedChart combinedChartReport, @NonNull PieChart piechartAlarm,
            @NonNull PieChart piechartStationPlan, @NonNull PieChart piechartStationState) {
        this.rootView = rootView;
        this.combinedChartReport = combinedChartReport;
        this.piechartAlarm = piechartAlarm;
        this.piechartStationPlan = piechartStationPlan;
        this.piechartStationState = piechartStationState;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeActivityStationStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeActivityStationStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the NestedScrollView root itself;
        // attaching is then done by hand, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.ce_home_activity_station_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeActivityStationStatisticsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups follow field order: combined_chart_report, then piechart_alarm,
            // piechart_station_plan and piechart_station_state; for example, if only
            // piechart_station_plan is missing, the first two succeed and the error names
            // piechart_station_plan without the last lookup running.
            id = R.id.combined_chart_report;
            CombinedChart combinedChartReport = rootView.findViewById(id);
            if (combinedChartReport == null) {
                break missingId;
            }

            id = R.id.piechart_alarm;
            PieChart piechartAlarm = rootView.findViewById(id);
            if (piechartAlarm == null) {
                break missingId;
            }

            id = R.id.piechart_station_plan;
            PieChart piechartStationPlan = rootView.findViewById(id);
            if (piechartStationPlan == null) {
                break missingId;
            }

            id = R.id.piechart_station_state;
            PieChart piechartStationState = rootView.findViewById(id);
            if (piechartStationState == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a NestedScrollView throws
            // ClassCastException only after all four charts have been found.
            return new CeHomeActivityStationStatisticsBinding((NestedScrollView) rootView,
                    combinedChartReport, piechartAlarm, piechartStationPlan, piechartStationState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
