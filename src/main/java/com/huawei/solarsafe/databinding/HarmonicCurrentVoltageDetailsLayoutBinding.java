/*
 * Holds typed references to the views of harmonic_current_voltage_details_layout: a
 * NestedScrollView containing a line chart, its unit label, three legend icon and text pairs, and
 * a grouped table view. The inflate overloads inflate that layout without letting the inflater
 * attach it, then delegate to bind. bind resolves each child by ID in a fixed order and throws on
 * the first one absent, so every field of a returned binding is non-null. The scroll view root is
 * exposed twice, through getRoot and through the public nsvAnalysisCommon field, and both refer to
 * the same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.analysis.NxSimpleGroupTableView;

public final class HarmonicCurrentVoltageDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView chartUnitTx;

  @NonNull
  public final ImageView ivAnalysisCommonLegendOne;

  @NonNull
  public final ImageView ivAnalysisCommonLegendThree;

  @NonNull
  public final ImageView ivAnalysisCommonLegendTwo;

  @NonNull
  public final LineChart lineChartView;

  /**
   * Same object as rootView. bind takes it from the root itself, not from an ID lookup.
   */
  @NonNull
  public final NestedScrollView nsvAnalysisCommon;

  @NonNull
  public final NxSimpleGroupTableView nxGroupView;

  @NonNull
  public final TextView tvAnalysisCommonLegendOne;

  @NonNull
  public final TextView tvAnalysisCommonLegendThree;

  @NonNull
  public final TextView tvAnalysisCommonLegendTwo;

  private HarmonicCurrentVoltageDetailsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView chartUnitTx, @NonNull ImageView ivAnalysisCommonLegendOne,
      @NonNull ImageView ivAnalysisCommonLegendThree, @NonNull ImageView ivAnalysisCommonLegendTwo,
      @NonNull LineChart lineChartView, @NonNull NestedScrollView nsvAnalysisCommon,
      @NonNull NxSimpleGroupTableView nxGroupView, @NonNull TextView tvAnalysisCommonLegendOne,
      @NonNull TextView tvAnalysisCommonLegendThree, @NonNull TextView tvAnalysisCommonLegendTwo) {
    this.rootView = rootView;
    this.chartUnitTx = chartUnitTx;
    this.ivAnalysisCommonLegendOne = ivAnalysisCommonLegendOne;
    this.ivAnalysisCommonLegendThree = ivAnalysisCommonLegendThree;
    this.ivAnalysisCommonLegendTwo = ivAnalysisCommonLegendTwo;
    this.lineChartView = lineChartView;
    this.nsvAnalysisCommon = nsvAnalysisCommon;
    this.nxGroupView = nxGroupView;
    this.tvAnalysisCommonLegendOne = tvAnalysisCommonLegendOne;
    this.tvAnalysisCommonLegendThree = tvAnalysisCommonLegendThree;
    this.tvAnalysisCommonLegendTwo = tvAnalysisCommonLegendTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HarmonicCurrentVoltageDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the inflater still derives the root's layout params from it. When
   * attachToParent is true the root is added with addView, so parent must then be non-null.
   */
  @NonNull
  public static HarmonicCurrentVoltageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.harmonic_current_voltage_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's NestedScrollView root. It is cast to that type both for
   * nsvAnalysisCommon and for the constructor call.
   */
  @NonNull
  public static HarmonicCurrentVoltageDetailsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID when leaving the block.
    int id;
    missingId: {
      id = R.id.chart_unit_tx;
      TextView chartUnitTx = rootView.findViewById(id);
      if (chartUnitTx == null) {
        break missingId;
      }

      id = R.id.iv_analysis_common_legend_one;
      ImageView ivAnalysisCommonLegendOne = rootView.findViewById(id);
      if (ivAnalysisCommonLegendOne == null) {
        break missingId;
      }

      id = R.id.iv_analysis_common_legend_three;
      ImageView ivAnalysisCommonLegendThree = rootView.findViewById(id);
      if (ivAnalysisCommonLegendThree == null) {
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

      // No lookup and no null check here: the root itself becomes this field, so id keeps its
      // previous value and a later missing view still reports its own ID. The cast runs before the
      // remaining lookups, so a root of another type fails with ClassCastException even if those
      // views exist.
      NestedScrollView nsvAnalysisCommon = (NestedScrollView) rootView;

      id = R.id.nx_group_view;
      // The table view is a custom widget type, and findViewById infers it from this variable. A
      // view with this ID but a different class would fail the implicit cast rather than the null
      // check.
      NxSimpleGroupTableView nxGroupView = rootView.findViewById(id);
      if (nxGroupView == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_legend_one;
      TextView tvAnalysisCommonLegendOne = rootView.findViewById(id);
      if (tvAnalysisCommonLegendOne == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_legend_three;
      TextView tvAnalysisCommonLegendThree = rootView.findViewById(id);
      if (tvAnalysisCommonLegendThree == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_legend_two;
      TextView tvAnalysisCommonLegendTwo = rootView.findViewById(id);
      if (tvAnalysisCommonLegendTwo == null) {
        break missingId;
      }

      // Reached only after all child lookups succeed, so the chart, legends and table are all
      // known to be non-null here.
      return new HarmonicCurrentVoltageDetailsLayoutBinding((NestedScrollView) rootView, chartUnitTx,
          ivAnalysisCommonLegendOne, ivAnalysisCommonLegendThree, ivAnalysisCommonLegendTwo,
          lineChartView, nsvAnalysisCommon, nxGroupView, tvAnalysisCommonLegendOne,
          tvAnalysisCommonLegendThree, tvAnalysisCommonLegendTwo);
    }
    // Resolves the numeric ID to its resource name before throwing. For example, a missing chart
    // yields a name ending in id/line_chart_view, while a missing table view yields one ending in
    // id/nx_group_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
