/*
 * Binds the third station detail fragment layout, rooted at a LinearLayout, to nineteen typed
 * child references. These are two MPAndroidChart charts, four radio buttons and a radio group,
 * five image views, four text views, two plain layouts and the app's LabelLayout. An instance is
 * created either through inflate, which inflates the layout and can attach it, or directly through
 * bind on an existing root. bind resolves the children in declaration order and throws on the
 * first missing id. Each reference is a final public field that callers configure directly.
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
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.homepage.station.LabelLayout;

public final class StationDetailFragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Mind the types: chartBottom is the LineChart and chartLine is the CombinedChart. Calls that
   * exist only on one chart class must go to the matching field.
   */
  @NonNull
  public final LineChart chartBottom;

  @NonNull
  public final CombinedChart chartLine;

  @NonNull
  public final TextView fragment3TvNotion;

  @NonNull
  public final LinearLayout fullScreenLinear;

  @NonNull
  public final ImageView imgAdvance;

  @NonNull
  public final ImageView imgRetreat;

  @NonNull
  public final ImageView ivZidingyi;

  @NonNull
  public final TextView powerUnitKwh;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioTotal;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final TextView reportYuan;

  @NonNull
  public final RelativeLayout rlTimeShow;

  /**
   * Held apart from the four RadioButtons. bind checks only that each id exists, not whether those
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup switchIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView titleIcon2;

  @NonNull
  public final TextView tvTimeShow;

  /**
   * App-specific view type, looked up last. A wrong class under this id fails with
   * ClassCastException only after all eighteen earlier lookups pass.
   */
  @NonNull
  public final LabelLayout yieldIncomeLabelLayout;

  private StationDetailFragment3Binding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartBottom, @NonNull CombinedChart chartLine,
      @NonNull TextView fragment3TvNotion, @NonNull LinearLayout fullScreenLinear,
      @NonNull ImageView imgAdvance, @NonNull ImageView imgRetreat, @NonNull ImageView ivZidingyi,
      @NonNull TextView powerUnitKwh, @NonNull RadioButton radioDay,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioTotal,
      @NonNull RadioButton radioYear, @NonNull TextView reportYuan,
      @NonNull RelativeLayout rlTimeShow, @NonNull RadioGroup switchIcon,
      @NonNull ImageView titleIcon, @NonNull ImageView titleIcon2, @NonNull TextView tvTimeShow,
      @NonNull LabelLayout yieldIncomeLabelLayout) {
    this.rootView = rootView;
    this.chartBottom = chartBottom;
    this.chartLine = chartLine;
    this.fragment3TvNotion = fragment3TvNotion;
    this.fullScreenLinear = fullScreenLinear;
    this.imgAdvance = imgAdvance;
    this.imgRetreat = imgRetreat;
    this.ivZidingyi = ivZidingyi;
    this.powerUnitKwh = powerUnitKwh;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.radioTotal = radioTotal;
    this.radioYear = radioYear;
    this.reportYuan = reportYuan;
    this.rlTimeShow = rlTimeShow;
    this.switchIcon = switchIcon;
    this.titleIcon = titleIcon;
    this.titleIcon2 = titleIcon2;
    this.tvTimeShow = tvTimeShow;
    this.yieldIncomeLabelLayout = yieldIncomeLabelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDetailFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built. Attaching is done separately
    // below, which keeps root as the inflated view instead of the parent.
    View root = inflater.inflate(R.layout.station_detail_fragment3, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailFragment3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If several views are missing, only the first in this order is reported. For example, if both
    // radio_day and tv_time_show are missing, the message names radio_day.
    missingId: {
      id = R.id.chart_bottom;
      LineChart chartBottom = rootView.findViewById(id);
      if (chartBottom == null) {
        break missingId;
      }

      id = R.id.chart_line;
      CombinedChart chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.fragment3_tv_notion;
      TextView fragment3TvNotion = rootView.findViewById(id);
      if (fragment3TvNotion == null) {
        break missingId;
      }

      id = R.id.full_screen_linear;
      LinearLayout fullScreenLinear = rootView.findViewById(id);
      if (fullScreenLinear == null) {
        break missingId;
      }

      // These two ids are spelled in camel case, unlike the snake-case ids around them. Layout and
      // code must keep matching that exact spelling.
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

      id = R.id.iv_zidingyi;
      ImageView ivZidingyi = rootView.findViewById(id);
      if (ivZidingyi == null) {
        break missingId;
      }

      id = R.id.power_unit_kwh;
      TextView powerUnitKwh = rootView.findViewById(id);
      if (powerUnitKwh == null) {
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

      id = R.id.radio_total;
      RadioButton radioTotal = rootView.findViewById(id);
      if (radioTotal == null) {
        break missingId;
      }

      id = R.id.radio_year;
      RadioButton radioYear = rootView.findViewById(id);
      if (radioYear == null) {
        break missingId;
      }

      id = R.id.report_yuan;
      TextView reportYuan = rootView.findViewById(id);
      if (reportYuan == null) {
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

      id = R.id.title_icon;
      ImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_icon2;
      ImageView titleIcon2 = rootView.findViewById(id);
      if (titleIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = rootView.findViewById(id);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.yield_income_label_layout;
      LabelLayout yieldIncomeLabelLayout = rootView.findViewById(id);
      if (yieldIncomeLabelLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast requires rootView to be a LinearLayout, or it
      // throws ClassCastException.
      return new StationDetailFragment3Binding((LinearLayout) rootView, chartBottom, chartLine,
          fragment3TvNotion, fullScreenLinear, imgAdvance, imgRetreat, ivZidingyi, powerUnitKwh,
          radioDay, radioMonth, radioTotal, radioYear, reportYuan, rlTimeShow, switchIcon,
          titleIcon, titleIcon2, tvTimeShow, yieldIncomeLabelLayout);
    }
    // id still holds the last id tried, which is the missing one, so the message names it by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
