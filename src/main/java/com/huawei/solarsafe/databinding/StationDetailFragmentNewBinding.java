/*
 * Gives typed, final references to the views in the station_detail_fragment_new layout so code can
 * use them without repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up 21 child views by id in a fixed order and passes them, with the root
 * cast to LinearLayout, to the private constructor. A binding is tied to the one tree it was built
 * from, so a new inflation needs a new binding. Any absent view stops construction with an
 * exception naming its resource id.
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

public final class StationDetailFragmentNewBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the value getRoot returns. bind gets it by casting the view
   * it receives, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartBottom;

  /**
   * An MPAndroidChart CombinedChart, which can show several data kinds such as lines and bars on
   * one set of axes, unlike the LineChart held in chartBottom.
   */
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
  public final TextView powerUnitCurve;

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
  public final TextView reportWanyuan;

  @NonNull
  public final TextView reportYuan;

  @NonNull
  public final RelativeLayout rlTimeShow;

  @NonNull
  public final RadioGroup switchIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView titleIcon2;

  @NonNull
  public final TextView tvTimeShow;

  @NonNull
  public final LabelLayout yieldIncomeLabelLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor just stores the references.
   */
  private StationDetailFragmentNewBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartBottom, @NonNull CombinedChart chartLine,
      @NonNull TextView fragment3TvNotion, @NonNull LinearLayout fullScreenLinear,
      @NonNull ImageView imgAdvance, @NonNull ImageView imgRetreat, @NonNull ImageView ivZidingyi,
      @NonNull TextView powerUnitCurve, @NonNull TextView powerUnitKwh,
      @NonNull RadioButton radioDay, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioTotal, @NonNull RadioButton radioYear,
      @NonNull TextView reportWanyuan, @NonNull TextView reportYuan,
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
    this.powerUnitCurve = powerUnitCurve;
    this.powerUnitKwh = powerUnitKwh;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.radioTotal = radioTotal;
    this.radioYear = radioYear;
    this.reportWanyuan = reportWanyuan;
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
  public static StationDetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to be resolved
    // against and the caller must attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDetailFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the new root instead of parent,
    // while a non-null parent still supplies matching LayoutParams for it.
    View root = inflater.inflate(R.layout.station_detail_fragment_new, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the return value as the inflated root. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDetailFragmentNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so on any break it still holds the id that came back
    // null. Code after the block runs only on that path, since full success returns from inside
    // it.
    missingId: {
      id = R.id.chart_bottom;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with this id but another class therefore throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.power_unit_curve;
      TextView powerUnitCurve = rootView.findViewById(id);
      if (powerUnitCurve == null) {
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

      id = R.id.report_wanyuan;
      TextView reportWanyuan = rootView.findViewById(id);
      if (reportWanyuan == null) {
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

      // Reached only after all 21 lookups returned views, so every field of the new binding is
      // non-null, matching the @NonNull annotations.
      return new StationDetailFragmentNewBinding((LinearLayout) rootView, chartBottom, chartLine,
          fragment3TvNotion, fullScreenLinear, imgAdvance, imgRetreat, ivZidingyi, powerUnitCurve,
          powerUnitKwh, radioDay, radioMonth, radioTotal, radioYear, reportWanyuan, reportYuan,
          rlTimeShow, switchIcon, titleIcon, titleIcon2, tvTimeShow, yieldIncomeLabelLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/tv_time_show if that view were missing, so the message points at the XML
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a layout that lacks a required view at bind time, before any caller could
    // read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
