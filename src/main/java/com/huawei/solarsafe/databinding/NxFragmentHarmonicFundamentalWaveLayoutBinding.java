/*
 * Binds a layout whose root is a NestedScrollView with a line chart and its unit text, start and
 * end time texts with a separator, a grouped table view, two legend image and text pairs, and
 * power type and time granularity texts. The inflate overloads inflate that layout and pass the
 * root to bind, which may also be called directly on an inflated tree. bind assigns each required
 * id to a shared variable before its lookup and breaks out on the first null, so the thrown
 * message names exactly that view. The instance is built only after every lookup succeeds.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.analysis.NxSimpleGroupTableView;

public final class NxFragmentHarmonicFundamentalWaveLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView chartUnitTx;

  @NonNull
  public final TextView harmonicEndTimeTx;

  @NonNull
  public final TextView harmonicStartTimeTx;

  @NonNull
  public final RelativeLayout harmonicTimeLayout;

  @NonNull
  public final ImageView ivAnalysisCommonLegendOne;

  @NonNull
  public final ImageView ivAnalysisCommonLegendTwo;

  @NonNull
  public final LineChart lineChartView;

  /**
   * Not a child view: bind sets it to the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final NestedScrollView nsvAnalysisCommon;

  @NonNull
  public final NxSimpleGroupTableView nxGroupView;

  @NonNull
  public final TextView separateTx;

  @NonNull
  public final TextView tvAnalysisCommonLegendOne;

  @NonNull
  public final TextView tvAnalysisCommonLegendTwo;

  @NonNull
  public final TextView tvPowerType;

  @NonNull
  public final TextView tvTimeGranularity;

  /**
   * Kept private so bind is the only way to obtain an instance, and no field can hold a view that
   * failed its lookup.
   */
  private NxFragmentHarmonicFundamentalWaveLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView chartUnitTx, @NonNull TextView harmonicEndTimeTx,
      @NonNull TextView harmonicStartTimeTx, @NonNull RelativeLayout harmonicTimeLayout,
      @NonNull ImageView ivAnalysisCommonLegendOne, @NonNull ImageView ivAnalysisCommonLegendTwo,
      @NonNull LineChart lineChartView, @NonNull NestedScrollView nsvAnalysisCommon,
      @NonNull NxSimpleGroupTableView nxGroupView, @NonNull TextView separateTx,
      @NonNull TextView tvAnalysisCommonLegendOne, @NonNull TextView tvAnalysisCommonLegendTwo,
      @NonNull TextView tvPowerType, @NonNull TextView tvTimeGranularity) {
    this.rootView = rootView;
    this.chartUnitTx = chartUnitTx;
    this.harmonicEndTimeTx = harmonicEndTimeTx;
    this.harmonicStartTimeTx = harmonicStartTimeTx;
    this.harmonicTimeLayout = harmonicTimeLayout;
    this.ivAnalysisCommonLegendOne = ivAnalysisCommonLegendOne;
    this.ivAnalysisCommonLegendTwo = ivAnalysisCommonLegendTwo;
    this.lineChartView = lineChartView;
    this.nsvAnalysisCommon = nsvAnalysisCommon;
    this.nxGroupView = nxGroupView;
    this.separateTx = separateTx;
    this.tvAnalysisCommonLegendOne = tvAnalysisCommonLegendOne;
    this.tvAnalysisCommonLegendTwo = tvAnalysisCommonLegendTwo;
    this.tvPowerType = tvPowerType;
    this.tvTimeGranularity = tvTimeGranularity;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NxFragmentHarmonicFundamentalWaveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxFragmentHarmonicFundamentalWaveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root; when attaching is
    // asked for, addView below does it after inflation.
    View root = inflater.inflate(R.layout.nx_fragment_harmonic_fundamental_wave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxFragmentHarmonicFundamentalWaveLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step writes id before its lookup. On a miss, the break leaves id pointing at that view,
    // which the code after the block turns into a message. A tree lacking separate_tx but with
    // every earlier view reports separate_tx.
    missingId: {
      id = R.id.chart_unit_tx;
      TextView chartUnitTx = rootView.findViewById(id);
      if (chartUnitTx == null) {
        break missingId;
      }

      id = R.id.harmonic_end_time_tx;
      TextView harmonicEndTimeTx = rootView.findViewById(id);
      if (harmonicEndTimeTx == null) {
        break missingId;
      }

      id = R.id.harmonic_start_time_tx;
      TextView harmonicStartTimeTx = rootView.findViewById(id);
      if (harmonicStartTimeTx == null) {
        break missingId;
      }

      id = R.id.harmonic_time_layout;
      RelativeLayout harmonicTimeLayout = rootView.findViewById(id);
      if (harmonicTimeLayout == null) {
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

      // The root is cast without a lookup or null check; a root that is not a NestedScrollView
      // makes this line throw ClassCastException before any later lookup runs.
      NestedScrollView nsvAnalysisCommon = (NestedScrollView) rootView;

      // The field's type is NxSimpleGroupTableView, so the view under this id must be of that type
      // or the assignment throws ClassCastException.
      id = R.id.nx_group_view;
      NxSimpleGroupTableView nxGroupView = rootView.findViewById(id);
      if (nxGroupView == null) {
        break missingId;
      }

      id = R.id.separate_tx;
      TextView separateTx = rootView.findViewById(id);
      if (separateTx == null) {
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

      id = R.id.tv_power_type;
      TextView tvPowerType = rootView.findViewById(id);
      if (tvPowerType == null) {
        break missingId;
      }

      id = R.id.tv_time_granularity;
      TextView tvTimeGranularity = rootView.findViewById(id);
      if (tvTimeGranularity == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned non-null, so every public field of the new
      // instance is set.
      return new NxFragmentHarmonicFundamentalWaveLayoutBinding((NestedScrollView) rootView,
          chartUnitTx, harmonicEndTimeTx, harmonicStartTimeTx, harmonicTimeLayout,
          ivAnalysisCommonLegendOne, ivAnalysisCommonLegendTwo, lineChartView, nsvAnalysisCommon,
          nxGroupView, separateTx, tvAnalysisCommonLegendOne, tvAnalysisCommonLegendTwo,
          tvPowerType, tvTimeGranularity);
    }
    // getResourceName gives the full package:id/name form of the failed id, and a
    // NullPointerException carrying that text is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
