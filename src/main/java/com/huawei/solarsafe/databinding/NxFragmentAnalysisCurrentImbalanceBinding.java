/*
 * Binds the current imbalance analysis layout into one holder with a typed, non-null field for
 * each view, so callers reach the charts, scroll views, lists, widgets and text views without
 * their own lookups. Both inflate overloads end in bind. bind looks up every required view under
 * the root and either builds the holder or throws, naming the first view it could not find. The
 * root must itself be a SmartRefreshLayout, and it is stored twice: as the private root returned
 * by getRoot and as the public srlCurrentImbalanceNew field. All fields are final and set once in
 * the private constructor, so a binding keeps the view objects it was built from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;
import com.galtevel.energy.view.customviews.analysis.SummaryOfAnalysisWidget;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxFragmentAnalysisCurrentImbalanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * passed view to this type.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The public view fields are final and non-null because bind constructs the holder only after
   * every lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final BarChart bcAnalysisCommon;

  @NonNull
  public final MyHorizontalScrollView hscCurrentImbalanceTable;

  @NonNull
  public final MyHorizontalScrollView hscCurrentTitile;

  @NonNull
  public final LineChart lcAnalysisCommon;

  @NonNull
  public final LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend;

  @NonNull
  public final LinearLayout llCurrentImbalanceLegendCurrent;

  @NonNull
  public final LinearLayout llPowerFactor;

  @NonNull
  public final RecyclerView rcvCurrentFixed;

  @NonNull
  public final RecyclerView rcvCurrentScroll;

  @NonNull
  public final RelativeLayout rlCurrentImbalanceTitleMaxIImbalanceSumI3;

  @NonNull
  public final RelativeLayout rlPowerFactorContain;

  @NonNull
  public final SummaryOfAnalysisWidget sawAnalysisCommon;

  @NonNull
  public final SelectorOfAnalysis soaAnalysisCommon;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from an ID lookup, so it
   * has no entry among the missing-view checks.
   */
  @NonNull
  public final SmartRefreshLayout srlCurrentImbalanceNew;

  @NonNull
  public final TimePickerWidget tpwAnalysisCommon;

  @NonNull
  public final TextView tvAnalysisCommonChartUnit;

  @NonNull
  public final TextView tvAnalysisCommonChartUnitRight;

  @NonNull
  public final TextView tvPowerFactor;

  /**
   * Private, so instances come only from bind, which passes arguments in declaration order. Adding
   * a view means adding a field, a parameter here, a lookup in bind and an argument in its
   * constructor call.
   */
  private NxFragmentAnalysisCurrentImbalanceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BarChart bcAnalysisCommon, @NonNull MyHorizontalScrollView hscCurrentImbalanceTable,
      @NonNull MyHorizontalScrollView hscCurrentTitile, @NonNull LineChart lcAnalysisCommon,
      @NonNull LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend,
      @NonNull LinearLayout llCurrentImbalanceLegendCurrent, @NonNull LinearLayout llPowerFactor,
      @NonNull RecyclerView rcvCurrentFixed, @NonNull RecyclerView rcvCurrentScroll,
      @NonNull RelativeLayout rlCurrentImbalanceTitleMaxIImbalanceSumI3,
      @NonNull RelativeLayout rlPowerFactorContain,
      @NonNull SummaryOfAnalysisWidget sawAnalysisCommon,
      @NonNull SelectorOfAnalysis soaAnalysisCommon,
      @NonNull SmartRefreshLayout srlCurrentImbalanceNew,
      @NonNull TimePickerWidget tpwAnalysisCommon, @NonNull TextView tvAnalysisCommonChartUnit,
      @NonNull TextView tvAnalysisCommonChartUnitRight, @NonNull TextView tvPowerFactor) {
    this.rootView = rootView;
    this.bcAnalysisCommon = bcAnalysisCommon;
    this.hscCurrentImbalanceTable = hscCurrentImbalanceTable;
    this.hscCurrentTitile = hscCurrentTitile;
    this.lcAnalysisCommon = lcAnalysisCommon;
    this.llAnalysisCommonAnalysisCurrentImbalanceLegend = llAnalysisCommonAnalysisCurrentImbalanceLegend;
    this.llCurrentImbalanceLegendCurrent = llCurrentImbalanceLegendCurrent;
    this.llPowerFactor = llPowerFactor;
    this.rcvCurrentFixed = rcvCurrentFixed;
    this.rcvCurrentScroll = rcvCurrentScroll;
    this.rlCurrentImbalanceTitleMaxIImbalanceSumI3 = rlCurrentImbalanceTitleMaxIImbalanceSumI3;
    this.rlPowerFactorContain = rlPowerFactorContain;
    this.sawAnalysisCommon = sawAnalysisCommon;
    this.soaAnalysisCommon = soaAnalysisCommon;
    this.srlCurrentImbalanceNew = srlCurrentImbalanceNew;
    this.tpwAnalysisCommon = tpwAnalysisCommon;
    this.tvAnalysisCommonChartUnit = tvAnalysisCommonChartUnit;
    this.tvAnalysisCommonChartUnitRight = tvAnalysisCommonChartUnitRight;
    this.tvPowerFactor = tvPowerFactor;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use refresh-layout
   * methods without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Hands off to the three-argument overload with a null parent and false, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static NxFragmentAnalysisCurrentImbalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxFragmentAnalysisCurrentImbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent is used by LayoutInflater only to
    // build matching layout params, and attaching is done by hand below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.nx_fragment_analysis_current_imbalance, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order. With both bc_analysis_common and tv_power_factor missing, the
   * message names bc_analysis_common, because it is checked first.
   */
  @NonNull
  public static NxFragmentAnalysisCurrentImbalanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID left in "id".
    int id;
    missingId: {
      id = R.id.bc_analysis_common;
      // findViewById searches rootView and its descendants, so these IDs must be unique within the
      // layout, or the first match found is the one taken.
      BarChart bcAnalysisCommon = rootView.findViewById(id);
      if (bcAnalysisCommon == null) {
        break missingId;
      }

      id = R.id.hsc_current_imbalance_table;
      MyHorizontalScrollView hscCurrentImbalanceTable = rootView.findViewById(id);
      if (hscCurrentImbalanceTable == null) {
        break missingId;
      }

      id = R.id.hsc_current_titile;
      MyHorizontalScrollView hscCurrentTitile = rootView.findViewById(id);
      if (hscCurrentTitile == null) {
        break missingId;
      }

      id = R.id.lc_analysis_common;
      LineChart lcAnalysisCommon = rootView.findViewById(id);
      if (lcAnalysisCommon == null) {
        break missingId;
      }

      id = R.id.ll_analysis_common_analysis_current_imbalance_legend;
      LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend = rootView.findViewById(id);
      if (llAnalysisCommonAnalysisCurrentImbalanceLegend == null) {
        break missingId;
      }

      id = R.id.ll_current_imbalance_legend_current;
      LinearLayout llCurrentImbalanceLegendCurrent = rootView.findViewById(id);
      if (llCurrentImbalanceLegendCurrent == null) {
        break missingId;
      }

      id = R.id.ll_power_factor;
      LinearLayout llPowerFactor = rootView.findViewById(id);
      if (llPowerFactor == null) {
        break missingId;
      }

      id = R.id.rcv_current_fixed;
      RecyclerView rcvCurrentFixed = rootView.findViewById(id);
      if (rcvCurrentFixed == null) {
        break missingId;
      }

      id = R.id.rcv_current_scroll;
      RecyclerView rcvCurrentScroll = rootView.findViewById(id);
      if (rcvCurrentScroll == null) {
        break missingId;
      }

      id = R.id.rl_current_imbalance_title_maxIImbalanceSumI3;
      RelativeLayout rlCurrentImbalanceTitleMaxIImbalanceSumI3 = rootView.findViewById(id);
      if (rlCurrentImbalanceTitleMaxIImbalanceSumI3 == null) {
        break missingId;
      }

      id = R.id.rl_power_factor_contain;
      RelativeLayout rlPowerFactorContain = rootView.findViewById(id);
      if (rlPowerFactorContain == null) {
        break missingId;
      }

      id = R.id.saw_analysis_common;
      SummaryOfAnalysisWidget sawAnalysisCommon = rootView.findViewById(id);
      if (sawAnalysisCommon == null) {
        break missingId;
      }

      id = R.id.soa_analysis_common;
      SelectorOfAnalysis soaAnalysisCommon = rootView.findViewById(id);
      if (soaAnalysisCommon == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the refresh layout. The cast throws
      // ClassCastException if the layout's root is any other type, before the remaining views are
      // checked.
      SmartRefreshLayout srlCurrentImbalanceNew = (SmartRefreshLayout) rootView;

      id = R.id.tpw_analysis_common;
      TimePickerWidget tpwAnalysisCommon = rootView.findViewById(id);
      if (tpwAnalysisCommon == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_chart_unit;
      TextView tvAnalysisCommonChartUnit = rootView.findViewById(id);
      if (tvAnalysisCommonChartUnit == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_chart_unit_right;
      TextView tvAnalysisCommonChartUnitRight = rootView.findViewById(id);
      if (tvAnalysisCommonChartUnitRight == null) {
        break missingId;
      }

      id = R.id.tv_power_factor;
      TextView tvPowerFactor = rootView.findViewById(id);
      if (tvPowerFactor == null) {
        break missingId;
      }

      // The root is cast again here and refers to the same object as srlCurrentImbalanceNew, so
      // getRoot and that field return one view.
      return new NxFragmentAnalysisCurrentImbalanceBinding((SmartRefreshLayout) rootView,
          bcAnalysisCommon, hscCurrentImbalanceTable, hscCurrentTitile, lcAnalysisCommon,
          llAnalysisCommonAnalysisCurrentImbalanceLegend, llCurrentImbalanceLegendCurrent,
          llPowerFactor, rcvCurrentFixed, rcvCurrentScroll,
          rlCurrentImbalanceTitleMaxIImbalanceSumI3, rlPowerFactorContain, sawAnalysisCommon,
          soaAnalysisCommon, srlCurrentImbalanceNew, tpwAnalysisCommon, tvAnalysisCommonChartUnit,
          tvAnalysisCommonChartUnitRight, tvPowerFactor);
    }
    // Turns the last assigned ID into its resource name in package:id/entry form, so the exception
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an exception instead of returning null, so a layout that lost a required view
    // fails as soon as it is bound rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
