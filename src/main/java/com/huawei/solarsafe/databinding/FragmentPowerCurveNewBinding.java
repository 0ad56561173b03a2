/*
 * Wraps the fragment_power_curve_new layout. inflate builds the view tree and passes it to bind,
 * which finds seventeen child views by id (a chart, two progress bars, labels, images, three radio
 * buttons and their group, and several containers) and stores them with the root LinearLayout in
 * final fields. The binding only holds references; it sets no text, data or listeners. bind stops
 * at the first absent id and throws a NullPointerException naming it, so a constructed instance
 * never holds a null child.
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

public final class FragmentPowerCurveNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout choiceDeviceRl;

  @NonNull
  public final RelativeLayout combinedChartLayout;

  @NonNull
  public final ImageView energyManageImg;

  @NonNull
  public final TextView fragment3TvNotion;

  /**
   * DoubleProgressBar and LabelLayout are app view classes. bind assigns findViewById's result to
   * these types, so a view with the right id but another class throws ClassCastException.
   */
  @NonNull
  public final DoubleProgressBar generatingCapacityDoubleProgressBar;

  @NonNull
  public final ImageView imgAdvance;

  @NonNull
  public final ImageView imgRetreat;

  /**
   * Chart view from the MPAndroidChart library; this binding holds the reference only and supplies
   * no chart data.
   */
  @NonNull
  public final CombinedChart powerCurveChartLine;

  @NonNull
  public final LabelLayout powerCurveLabelLayout;

  @NonNull
  public final TextView powerUnitKwh;

  @NonNull
  public final DoubleProgressBar powerUserDoubleProgressBar;

  /**
   * The three radio buttons are fields in their own right, alongside switchIcon, the RadioGroup.
   * bind does not check that they sit inside that group.
   */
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

  private FragmentPowerCurveNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout choiceDeviceRl, @NonNull RelativeLayout combinedChartLayout,
      @NonNull ImageView energyManageImg, @NonNull TextView fragment3TvNotion,
      @NonNull DoubleProgressBar generatingCapacityDoubleProgressBar,
      @NonNull ImageView imgAdvance, @NonNull ImageView imgRetreat,
      @NonNull CombinedChart powerCurveChartLine, @NonNull LabelLayout powerCurveLabelLayout,
      @NonNull TextView powerUnitKwh, @NonNull DoubleProgressBar powerUserDoubleProgressBar,
      @NonNull RadioButton radioDay, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioYear, @NonNull RelativeLayout rlTimeShow,
      @NonNull RadioGroup switchIcon, @NonNull TextView tvTimeShow) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerCurveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerCurveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, then attaches by hand if asked.
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_power_curve_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerCurveNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each overwrites id before searching. On break, id is
    // therefore the first absent view in that order, and later views are never searched.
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

      // findViewById searches rootView and all its descendants, so these ids only have to exist
      // somewhere in the tree, not as direct children. If two views share an id, the first one
      // found is kept.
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

      // R.id constants are app-wide, so this is the same switch_icon constant the patrol binding
      // looks up. The search still stays within this rootView.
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

      // Reached only when all seventeen lookups succeed. The cast fails if bind was handed a root
      // that is not a LinearLayout.
      return new FragmentPowerCurveNewBinding((LinearLayout) rootView, choiceDeviceRl,
          combinedChartLayout, energyManageImg, fragment3TvNotion, generatingCapacityDoubleProgressBar,
          imgAdvance, imgRetreat, powerCurveChartLine, powerCurveLabelLayout, powerUnitKwh,
          powerUserDoubleProgressBar, radioDay, radioMonth, radioYear, rlTimeShow, switchIcon,
          tvTimeShow);
    }
    // Builds the message from the resource entry name. For example, if radio_month is absent while
    // radio_day exists, id still holds R.id.radio_month and the exception names it.
    // getResourceName itself throws Resources.NotFoundException for an id unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
