/*
 * Binds the ce_home_fragment_item_statistical_report layout, whose only required child is one
 * CombinedChart under a LinearLayout root. inflate builds the tree and calls bind, which either
 * wraps the root and the chart in a new binding or throws naming the missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;

public final class CeHomeFragmentItemStatisticalReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view the binding exposes; any other children of the layout are reachable only
   * through getRoot.
   */
  @NonNull
  public final CombinedChart combinedChartStatisticalReport;

  private CeHomeFragmentItemStatisticalReportBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart combinedChartStatisticalReport) {
    this.rootView = rootView;
    this.combinedChartStatisticalReport = combinedChartStatisticalReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeFragmentItemStatisticalReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentItemStatisticalReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is left to addView below, so
    // bind receives this layout's own root.
    View root = inflater.inflate(R.layout.ce_home_fragment_item_statistical_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeFragmentItemStatisticalReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the break can only come from a missing
    // combined_chart_statistical_report, so id always names that view when the throw runs.
    missingId: {
      id = R.id.combined_chart_statistical_report;
      CombinedChart combinedChartStatisticalReport = rootView.findViewById(id);
      if (combinedChartStatisticalReport == null) {
        break missingId;
      }

      return new CeHomeFragmentItemStatisticalReportBinding((LinearLayout) rootView,
          combinedChartStatisticalReport);
    }
    // Turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
