/*
 * Binds the views of a layout whose root is a NestedScrollView holding a line chart, a table view,
 * a RadioGroup with three RadioButtons, two legend image and text pairs, and time and conclusion
 * containers. Both inflate overloads inflate that layout and hand the root to bind, which is also
 * the entry point for a tree inflated elsewhere. bind checks the required ids one by one in a
 * fixed order and throws on the first one absent. Only when all are present does it build the
 * instance, whose public final fields then point straight at those views.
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

public final class NxFragmentHarmonicCurrentMaxLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout analysisConclusionLayout;

  @NonNull
  public final RelativeLayout harmonicTimeLayout;

  @NonNull
  public final TextView harmonicTimeTx;

  @NonNull
  public final ImageView ivAnalysisCommonLegendOne;

  @NonNull
  public final ImageView ivAnalysisCommonLegendTwo;

  @NonNull
  public final LineChart lineChartView;

  /**
   * This is the same object as the root view, not a separate child; bind takes it from the root
   * instead of looking it up by id.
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
   * The constructor is private, so instances come only from bind, after every view passed here has
   * been checked for null.
   */
  private NxFragmentHarmonicCurrentMaxLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout analysisConclusionLayout, @NonNull RelativeLayout harmonicTimeLayout,
      @NonNull TextView harmonicTimeTx, @NonNull ImageView ivAnalysisCommonLegendOne,
      @NonNull ImageView ivAnalysisCommonLegendTwo, @NonNull LineChart lineChartView,
      @NonNull NestedScrollView nsvAnalysisCommon, @NonNull NxTableView nxTableView,
      @NonNull RadioButton rbAllWaveTimes, @NonNull RadioButton rbEvenWaveTimes,
      @NonNull RadioButton rbOddWaveTimes, @NonNull RadioGroup rgWaveTimes,
      @NonNull TextView tvAnalysisCommonLegendOne, @NonNull TextView tvAnalysisCommonLegendTwo) {
    this.rootView = rootView;
    this.analysisConclusionLayout = analysisConclusionLayout;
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NxFragmentHarmonicCurrentMaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxFragmentHarmonicCurrentMaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the call returns the inflated
    // root itself, which bind needs; the parent is still used to build layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.nx_fragment_harmonic_current_max_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxFragmentHarmonicCurrentMaxLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. If both harmonic_time_tx and
    // nx_table_view are absent, only harmonic_time_tx is reported, because it is checked earlier.
    missingId: {
      id = R.id.analysis_conclusion_layout;
      LinearLayout analysisConclusionLayout = rootView.findViewById(id);
      if (analysisConclusionLayout == null) {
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

      // No lookup or null check happens here: the scroll view field is the root itself. This cast,
      // like the one at the return, throws ClassCastException when the root is not a
      // NestedScrollView.
      NestedScrollView nsvAnalysisCommon = (NestedScrollView) rootView;

      id = R.id.nx_table_view;
      NxTableView nxTableView = rootView.findViewById(id);
      if (nxTableView == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so each radio button is found
      // wherever it sits, not only inside rgWaveTimes, and each is checked on its own.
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

      // rootView is passed twice in effect, once as the private root and once as
      // nsvAnalysisCommon, so getRoot() and that field return the same view.
      return new NxFragmentHarmonicCurrentMaxLayoutBinding((NestedScrollView) rootView,
          analysisConclusionLayout, harmonicTimeLayout, harmonicTimeTx, ivAnalysisCommonLegendOne,
          ivAnalysisCommonLegendTwo, lineChartView, nsvAnalysisCommon, nxTableView, rbAllWaveTimes,
          rbEvenWaveTimes, rbOddWaveTimes, rgWaveTimes, tvAnalysisCommonLegendOne,
          tvAnalysisCommonLegendTwo);
    }
    // id holds the first id that was not found; getResourceName turns it into a full
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
