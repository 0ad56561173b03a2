/*
 * Wraps the power_curve_chart_full_screen_activity_layout layout, a LinearLayout root holding
 * twenty required views: layouts, five text views, two image views, two DoubleProgressBars, a
 * CombinedChart, a LabelLayout, a RadioGroup and three RadioButtons. inflate creates the tree and
 * passes its root to bind. bind searches for each id in a fixed order and either hands all
 * twenty-one references to the private constructor or throws for the first id it cannot find.
 * Every public field is final and set once, so code holding the binding can use the fields without
 * null checks.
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
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.homepage.station.DoubleProgressBar;
import com.huawei.solarsafe.view.homepage.station.LabelLayout;

public final class PowerCurveChartFullScreenActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout choiceDeviceRl;

  @NonNull
  public final RelativeLayout combinedChartLayout;

  @NonNull
  public final TextView fragment3TvNotion;

  /**
   * generating_capacity_double_progress_bar and power_user_double_progress_bar both resolve to
   * DoubleProgressBar; the two fields differ only in the id each was found under.
   */
  @NonNull
  public final DoubleProgressBar generatingCapacityDoubleProgressBar;

  @NonNull
  public final ImageView imgAdvance;

  @NonNull
  public final RelativeLayout imgAdvanceLayout;

  @NonNull
  public final ImageView imgRetreat;

  @NonNull
  public final RelativeLayout imgRetreatLayout;

  /**
   * Typed as CombinedChart, so the view under power_curve_chart_line must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of reaching the
   * null check.
   */
  @NonNull
  public final CombinedChart powerCurveChartLine;

  @NonNull
  public final LabelLayout powerCurveLabelLayout;

  @NonNull
  public final TextView powerUnitKwh;

  @NonNull
  public final DoubleProgressBar powerUserDoubleProgressBar;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioYear;

  /**
   * Held as LinearLayout: bind assigns the view found under rl_time_show to that type, so the
   * layout must use LinearLayout or a subclass there.
   */
  @NonNull
  public final LinearLayout rlTimeShow;

  @NonNull
  public final RadioGroup switchIcon;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTimeShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument reaches it null. Several parameters share a type, so swapping two in that call would
   * still compile but wire fields to the wrong views.
   */
  private PowerCurveChartFullScreenActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout choiceDeviceRl, @NonNull RelativeLayout combinedChartLayout,
      @NonNull TextView fragment3TvNotion,
      @NonNull DoubleProgressBar generatingCapacityDoubleProgressBar, @NonNull ImageView imgAdvance,
      @NonNull RelativeLayout imgAdvanceLayout, @NonNull ImageView imgRetreat,
      @NonNull RelativeLayout imgRetreatLayout, @NonNull CombinedChart powerCurveChartLine,
      @NonNull LabelLayout powerCurveLabelLayout, @NonNull TextView powerUnitKwh,
      @NonNull DoubleProgressBar powerUserDoubleProgressBar, @NonNull RadioButton radioDay,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioYear,
      @NonNull LinearLayout rlTimeShow, @NonNull RadioGroup switchIcon, @NonNull TextView tvLeft,
      @NonNull TextView tvTimeShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.choiceDeviceRl = choiceDeviceRl;
    this.combinedChartLayout = combinedChartLayout;
    this.fragment3TvNotion = fragment3TvNotion;
    this.generatingCapacityDoubleProgressBar = generatingCapacityDoubleProgressBar;
    this.imgAdvance = imgAdvance;
    this.imgAdvanceLayout = imgAdvanceLayout;
    this.imgRetreat = imgRetreat;
    this.imgRetreatLayout = imgRetreatLayout;
    this.powerCurveChartLine = powerCurveChartLine;
    this.powerCurveLabelLayout = powerCurveLabelLayout;
    this.powerUnitKwh = powerUnitKwh;
    this.powerUserDoubleProgressBar = powerUserDoubleProgressBar;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.rlTimeShow = rlTimeShow;
    this.switchIcon = switchIcon;
    this.tvLeft = tvLeft;
    this.tvTimeShow = tvTimeShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerCurveChartFullScreenActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerCurveChartFullScreenActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attachToRoot false, so it returns the layout's root even when
    // a parent is given. That parent only supplies layout params, and addView below attaches the
    // root when asked. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.power_curve_chart_full_screen_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerCurveChartFullScreenActivityLayoutBinding bind(@NonNull View rootView) {
    // Find each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each of the twenty lookups, and a break leaves it on the one that
    // returned null. For example, if radio_month is absent, the first thirteen lookups succeed and
    // the fourteenth breaks. The exception then names radio_month, and radio_year and the later
    // ids are never searched.
    missingId: {
      id = R.id.choice_device_rl;
      RelativeLayout choiceDeviceRl = rootView.findViewById(id);
      if (choiceDeviceRl == null) {
        break missingId;
      }

      id = R.id.combined_chart_layout;
      RelativeLayout combinedChartLayout = rootView.findViewById(id);
      if (combinedChartLayout == null) {
        break missingId;
      }

      id = R.id.fragment3_tv_notion;
      TextView fragment3TvNotion = rootView.findViewById(id);
      if (fragment3TvNotion == null) {
        break missingId;
      }

      id = R.id.generating_capacity_double_progress_bar;
      DoubleProgressBar generatingCapacityDoubleProgressBar = rootView.findViewById(id);
      if (generatingCapacityDoubleProgressBar == null) {
        break missingId;
      }

      id = R.id.imgAdvance;
      ImageView imgAdvance = rootView.findViewById(id);
      if (imgAdvance == null) {
        break missingId;
      }

      id = R.id.imgAdvance_layout;
      RelativeLayout imgAdvanceLayout = rootView.findViewById(id);
      if (imgAdvanceLayout == null) {
        break missingId;
      }

      id = R.id.imgRetreat;
      ImageView imgRetreat = rootView.findViewById(id);
      if (imgRetreat == null) {
        break missingId;
      }

      id = R.id.imgRetreat_layout;
      RelativeLayout imgRetreatLayout = rootView.findViewById(id);
      if (imgRetreatLayout == null) {
        break missingId;
      }

      id = R.id.power_curve_chart_line;
      CombinedChart powerCurveChartLine = rootView.findViewById(id);
      if (powerCurveChartLine == null) {
        break missingId;
      }

      id = R.id.power_curve_label_layout;
      LabelLayout powerCurveLabelLayout = rootView.findViewById(id);
      if (powerCurveLabelLayout == null) {
        break missingId;
      }

      id = R.id.power_unit_kwh;
      TextView powerUnitKwh = rootView.findViewById(id);
      if (powerUnitKwh == null) {
        break missingId;
      }

      id = R.id.power_user_double_progress_bar;
      DoubleProgressBar powerUserDoubleProgressBar = rootView.findViewById(id);
      if (powerUserDoubleProgressBar == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = rootView.findViewById(id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = rootView.findViewById(id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_year;
      RadioButton radioYear = rootView.findViewById(id);
      if (radioYear == null) {
        break missingId;
      }

      id = R.id.rl_time_show;
      LinearLayout rlTimeShow = rootView.findViewById(id);
      if (rlTimeShow == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      RadioGroup switchIcon = rootView.findViewById(id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = rootView.findViewById(id);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout. It runs only after all twenty
      // children are found, so a wrong root class surfaces as ClassCastException rather than the
      // missing-view message.
      return new PowerCurveChartFullScreenActivityLayoutBinding((LinearLayout) rootView,
          choiceDeviceRl, combinedChartLayout, fragment3TvNotion, generatingCapacityDoubleProgressBar,
          imgAdvance, imgAdvanceLayout, imgRetreat, imgRetreatLayout, powerCurveChartLine,
          powerCurveLabelLayout, powerUnitKwh, powerUserDoubleProgressBar, radioDay, radioMonth,
          radioYear, rlTimeShow, switchIcon, tvLeft, tvTimeShow, tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so the message identifies the child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
