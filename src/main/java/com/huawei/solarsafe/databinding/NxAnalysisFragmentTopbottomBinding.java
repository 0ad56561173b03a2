/*
 * Holds typed references to the views of the nx_analysis_fragment_topbottom layout, whose root is
 * a NestedScrollView containing a bar chart, two TimePickerWidget instances, a radio group with
 * four radio buttons, and several linear layouts and text views. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both routes end
 * in bind, which looks up every child by ID and hands the results to the private constructor. The
 * resulting object keeps no other state, so each field points at the same view for as long as the
 * binding lives.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;

/**
 * Every public field is final, and bind checks that it is non-null before construction, so code
 * holding a binding can use any field without a null check.
 */
public final class NxAnalysisFragmentTopbottomBinding implements ViewBinding {
  /**
   * The layout root; the same object is also exposed publicly as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final LinearLayout llPercentContains;

  @NonNull
  public final LinearLayout llPercentContains2;

  @NonNull
  public final LinearLayout llSuggestionContains;

  @NonNull
  public final LinearLayout llSuggestionTextContains;

  @NonNull
  public final RadioButton rbFeng;

  @NonNull
  public final RadioButton rbGu;

  @NonNull
  public final RadioButton rbJian;

  @NonNull
  public final RadioButton rbPing;

  @NonNull
  public final RadioGroup rgPowerType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TimePickerWidget tpwPPFVComparePower;

  @NonNull
  public final TimePickerWidget tpwPPFVPowerStatistics;

  @NonNull
  public final TextView tvChartUnit;

  @NonNull
  public final TextView tvCostTotal;

  @NonNull
  public final TextView tvCostUnit;

  @NonNull
  public final TextView tvNotCount;

  @NonNull
  public final TextView tvPowerTotal;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveUnit;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSugCostTotal;

  @NonNull
  public final TextView tvSugPowerTotal;

  @NonNull
  public final TextView tvSuggesstion;

  /**
   * Private so that instances only come from bind, which has already verified every argument; it
   * just stores each reference.
   */
  private NxAnalysisFragmentTopbottomBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart barchart, @NonNull LinearLayout llPercentContains,
      @NonNull LinearLayout llPercentContains2, @NonNull LinearLayout llSuggestionContains,
      @NonNull LinearLayout llSuggestionTextContains, @NonNull RadioButton rbFeng,
      @NonNull RadioButton rbGu, @NonNull RadioButton rbJian, @NonNull RadioButton rbPing,
      @NonNull RadioGroup rgPowerType, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView34, @NonNull TimePickerWidget tpwPPFVComparePower,
      @NonNull TimePickerWidget tpwPPFVPowerStatistics, @NonNull TextView tvChartUnit,
      @NonNull TextView tvCostTotal, @NonNull TextView tvCostUnit, @NonNull TextView tvNotCount,
      @NonNull TextView tvPowerTotal, @NonNull TextView tvSave, @NonNull TextView tvSaveUnit,
      @NonNull TextView tvStationName, @NonNull TextView tvSugCostTotal,
      @NonNull TextView tvSugPowerTotal, @NonNull TextView tvSuggesstion) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.llPercentContains = llPercentContains;
    this.llPercentContains2 = llPercentContains2;
    this.llSuggestionContains = llSuggestionContains;
    this.llSuggestionTextContains = llSuggestionTextContains;
    this.rbFeng = rbFeng;
    this.rbGu = rbGu;
    this.rbJian = rbJian;
    this.rbPing = rbPing;
    this.rgPowerType = rgPowerType;
    this.scrollView = scrollView;
    this.textView34 = textView34;
    this.tpwPPFVComparePower = tpwPPFVComparePower;
    this.tpwPPFVPowerStatistics = tpwPPFVPowerStatistics;
    this.tvChartUnit = tvChartUnit;
    this.tvCostTotal = tvCostTotal;
    this.tvCostUnit = tvCostUnit;
    this.tvNotCount = tvNotCount;
    this.tvPowerTotal = tvPowerTotal;
    this.tvSave = tvSave;
    this.tvSaveUnit = tvSaveUnit;
    this.tvStationName = tvStationName;
    this.tvSugCostTotal = tvSugCostTotal;
    this.tvSugPowerTotal = tvSugPowerTotal;
    this.tvSuggesstion = tvSuggesstion;
  }

  /**
   * Returns the root typed as NestedScrollView rather than plain View, so callers can use scroll
   * methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has no
   * container to build layout params from, so the root's layout_ attributes take effect only once
   * it is added to a container.
   */
  @NonNull
  public static NxAnalysisFragmentTopbottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAnalysisFragmentTopbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted: the parent is still used to
    // create fitting layout params, and the view is added by hand below, so root is always the
    // inflated layout itself and never the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.nx_analysis_fragment_topbottom, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, such as one returned by the inflate methods
   * here. The root must be a NestedScrollView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static NxAnalysisFragmentTopbottomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null; only a full pass through
    // every lookup reaches the return inside, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.barchart;
      BarChart barchart = rootView.findViewById(id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.ll_percent_contains;
      LinearLayout llPercentContains = rootView.findViewById(id);
      if (llPercentContains == null) {
        break missingId;
      }

      id = R.id.ll_percent_contains2;
      LinearLayout llPercentContains2 = rootView.findViewById(id);
      if (llPercentContains2 == null) {
        break missingId;
      }

      id = R.id.ll_suggestion_contains;
      LinearLayout llSuggestionContains = rootView.findViewById(id);
      if (llSuggestionContains == null) {
        break missingId;
      }

      id = R.id.ll_suggestion_text_contains;
      LinearLayout llSuggestionTextContains = rootView.findViewById(id);
      if (llSuggestionTextContains == null) {
        break missingId;
      }

      id = R.id.rb_feng;
      RadioButton rbFeng = rootView.findViewById(id);
      if (rbFeng == null) {
        break missingId;
      }

      id = R.id.rb_gu;
      RadioButton rbGu = rootView.findViewById(id);
      if (rbGu == null) {
        break missingId;
      }

      id = R.id.rb_jian;
      RadioButton rbJian = rootView.findViewById(id);
      if (rbJian == null) {
        break missingId;
      }

      id = R.id.rb_ping;
      RadioButton rbPing = rootView.findViewById(id);
      if (rbPing == null) {
        break missingId;
      }

      id = R.id.rg_power_type;
      RadioGroup rgPowerType = rootView.findViewById(id);
      if (rgPowerType == null) {
        break missingId;
      }

      // No lookup here: the scrollView field is the root itself, so it cannot be missing, and the
      // cast ties this layout to a NestedScrollView root.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.tpw_PPFV_compare_power;
      TimePickerWidget tpwPPFVComparePower = rootView.findViewById(id);
      if (tpwPPFVComparePower == null) {
        break missingId;
      }

      id = R.id.tpw_PPFV_power_statistics;
      TimePickerWidget tpwPPFVPowerStatistics = rootView.findViewById(id);
      if (tpwPPFVPowerStatistics == null) {
        break missingId;
      }

      id = R.id.tv_chart_unit;
      TextView tvChartUnit = rootView.findViewById(id);
      if (tvChartUnit == null) {
        break missingId;
      }

      id = R.id.tv_cost_total;
      TextView tvCostTotal = rootView.findViewById(id);
      if (tvCostTotal == null) {
        break missingId;
      }

      id = R.id.tv_cost_unit;
      TextView tvCostUnit = rootView.findViewById(id);
      if (tvCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_not_count;
      TextView tvNotCount = rootView.findViewById(id);
      if (tvNotCount == null) {
        break missingId;
      }

      id = R.id.tv_power_total;
      TextView tvPowerTotal = rootView.findViewById(id);
      if (tvPowerTotal == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_unit;
      TextView tvSaveUnit = rootView.findViewById(id);
      if (tvSaveUnit == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_sug_cost_total;
      TextView tvSugCostTotal = rootView.findViewById(id);
      if (tvSugCostTotal == null) {
        break missingId;
      }

      id = R.id.tv_sug_power_total;
      TextView tvSugPowerTotal = rootView.findViewById(id);
      if (tvSugPowerTotal == null) {
        break missingId;
      }

      id = R.id.tv_suggesstion;
      TextView tvSuggesstion = rootView.findViewById(id);
      if (tvSuggesstion == null) {
        break missingId;
      }

      // Reached only when all twenty-four looked-up children were found; the root is passed twice,
      // as rootView and as scrollView.
      return new NxAnalysisFragmentTopbottomBinding((NestedScrollView) rootView, barchart,
          llPercentContains, llPercentContains2, llSuggestionContains, llSuggestionTextContains,
          rbFeng, rbGu, rbJian, rbPing, rgPowerType, scrollView, textView34, tpwPPFVComparePower,
          tpwPPFVPowerStatistics, tvChartUnit, tvCostTotal, tvCostUnit, tvNotCount, tvPowerTotal,
          tvSave, tvSaveUnit, tvStationName, tvSugCostTotal, tvSugPowerTotal, tvSuggesstion);
    }
    // Turns the failing numeric ID into its resource name for the message. For example, if the
    // rb_gu lookup returns null, id still holds R.id.rb_gu and the message ends with a name of the
    // form package:id/rb_gu. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, which keeps the non-null guarantee on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
