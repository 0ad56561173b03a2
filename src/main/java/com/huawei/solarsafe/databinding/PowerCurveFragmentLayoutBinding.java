/*
 * Wraps the power curve layout's view tree and exposes its required child views as typed final
 * fields, so callers need no lookups of their own. Each inflate overload builds the tree from the
 * layout resource and hands the root to bind. bind finds every child by id in a fixed order. It
 * then either builds the holder or throws, naming the first id it could not find. The constructor
 * is private, so bind is the only way an instance is made.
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

public final class PowerCurveFragmentLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a view that bind has already found to be
   * non-null, so readers can use the fields without null checks.
   */
  @NonNull
  public final RelativeLayout choiceDeviceRl;

  @NonNull
  public final RelativeLayout combinedChartLayout;

  @NonNull
  public final ImageView energyManageImg;

  @NonNull
  public final TextView fragment3TvNotion;

  @NonNull
  public final DoubleProgressBar generatingCapacityDoubleProgressBar;

  @NonNull
  public final ImageView imgAdvance;

  @NonNull
  public final ImageView imgRetreat;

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

  @NonNull
  public final RelativeLayout rlTimeShow;

  @NonNull
  public final RadioGroup switchIcon;

  @NonNull
  public final TextView tvTimeShow;

  /**
   * Stores the views as given and checks nothing itself; it relies on bind to pass only views it
   * has found.
   */
  private PowerCurveFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout choiceDeviceRl, @NonNull RelativeLayout combinedChartLayout,
      @NonNull ImageView energyManageImg, @NonNull TextView fragment3TvNotion,
      @NonNull DoubleProgressBar generatingCapacityDoubleProgressBar, @NonNull ImageView imgAdvance,
      @NonNull ImageView imgRetreat, @NonNull CombinedChart powerCurveChartLine,
      @NonNull LabelLayout powerCurveLabelLayout, @NonNull TextView powerUnitKwh,
      @NonNull DoubleProgressBar powerUserDoubleProgressBar, @NonNull RadioButton radioDay,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioYear,
      @NonNull RelativeLayout rlTimeShow, @NonNull RadioGroup switchIcon,
      @NonNull TextView tvTimeShow) {
    this.rootView = rootView;
    this.choiceDeviceRl = choiceDeviceRl;
    this.combinedChartLayout = combinedChartLayout;
    this.energyManageImg = energyManageImg;
    this.fragment3TvNotion = fragment3TvNotion;
    this.generatingCapacityDoubleProgressBar = generatingCapacityDoubleProgressBar;
    this.imgAdvance = imgAdvance;
    this.imgRetreat = imgRetreat;
    this.powerCurveChartLine = powerCurveChartLine;
    this.powerCurveLabelLayout = powerCurveLabelLayout;
    this.powerUnitKwh = powerUnitKwh;
    this.powerUserDoubleProgressBar = powerUserDoubleProgressBar;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.rlTimeShow = rlTimeShow;
    this.switchIcon = switchIcon;
    this.tvTimeShow = tvTimeShow;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when a parent's params are needed.
   */
  @NonNull
  public static PowerCurveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerCurveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params
    // without adding the view yet. Attaching here instead would make inflate return the parent
    // rather than the layout's own root.
    View root = inflater.inflate(R.layout.power_curve_fragment_layout, parent, false);
    // Attachment is a separate step after inflating; attachToParent true needs a non-null parent,
    // because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order, starting from rootView. For example, if both
   * imgAdvance and tvTimeShow were absent, the search stops at imgAdvance and only that id is
   * reported.
   */
  @NonNull
  public static PowerCurveFragmentLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the remaining lookups and
    // the return, so control falls to the throw below. The return inside the block is the only
    // normal exit.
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

      id = R.id.energy_manage_img;
      ImageView energyManageImg = rootView.findViewById(id);
      if (energyManageImg == null) {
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

      id = R.id.imgRetreat;
      ImageView imgRetreat = rootView.findViewById(id);
      if (imgRetreat == null) {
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
      RelativeLayout rlTimeShow = rootView.findViewById(id);
      if (rlTimeShow == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      RadioGroup switchIcon = rootView.findViewById(id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = rootView.findViewById(id);
      if (tvTimeShow == null) {
        break missingId;
      }

      // Reached only after every lookup has found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PowerCurveFragmentLayoutBinding((LinearLayout) rootView, choiceDeviceRl,
          combinedChartLayout, energyManageImg, fragment3TvNotion,
          generatingCapacityDoubleProgressBar, imgAdvance, imgRetreat, powerCurveChartLine,
          powerCurveLabelLayout, powerUnitKwh, powerUserDoubleProgressBar, radioDay, radioMonth,
          radioYear, rlTimeShow, switchIcon, tvTimeShow);
    }
    // id still holds the id whose lookup failed, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
