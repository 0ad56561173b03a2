/*
 * Holds typed references to the views of fragment_station_pk: a LineChart and a BarChart from the
 * MPAndroidChart library, five RadioButtons, a RadioGroup, a RelativeLayout, an ImageView and six
 * TextViews, under a FrameLayout root. Callers inflate the layout here or pass an inflated view to
 * bind; both paths reach bind, which looks up all sixteen views by id. The holder is built only if
 * every lookup succeeds; otherwise the first missing id is reported in a NullPointerException.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

public final class FragmentStationPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The bottom chart is a BarChart and the top one a LineChart, so data and styling calls differ
   * between the two fields.
   */
  @NonNull
  public final BarChart chartBottom;

  @NonNull
  public final LineChart chartTop;

  @NonNull
  public final ImageView ivDatapiker1;

  @NonNull
  public final TextView oneStation;

  @NonNull
  public final TextView pkUnitKwh;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioTotal;

  @NonNull
  public final RadioButton radioWeekend;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final RelativeLayout rlPkTimeShow;

  @NonNull
  public final RadioGroup switchIcon;

  @NonNull
  public final TextView thridStation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPkShowTime;

  @NonNull
  public final TextView twoStation;

  /**
   * Only bind calls this. Six parameters are TextViews and five are RadioButtons, so swapping two
   * of the same type still compiles but wires a field to the wrong view.
   */
  private FragmentStationPkBinding(@NonNull FrameLayout rootView, @NonNull BarChart chartBottom,
      @NonNull LineChart chartTop, @NonNull ImageView ivDatapiker1, @NonNull TextView oneStation,
      @NonNull TextView pkUnitKwh, @NonNull RadioButton radioDay, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioTotal, @NonNull RadioButton radioWeekend,
      @NonNull RadioButton radioYear, @NonNull RelativeLayout rlPkTimeShow,
      @NonNull RadioGroup switchIcon, @NonNull TextView thridStation, @NonNull TextView tvDate,
      @NonNull TextView tvPkShowTime, @NonNull TextView twoStation) {
    this.rootView = rootView;
    this.chartBottom = chartBottom;
    this.chartTop = chartTop;
    this.ivDatapiker1 = ivDatapiker1;
    this.oneStation = oneStation;
    this.pkUnitKwh = pkUnitKwh;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.radioTotal = radioTotal;
    this.radioWeekend = radioWeekend;
    this.radioYear = radioYear;
    this.rlPkTimeShow = rlPkTimeShow;
    this.switchIcon = switchIcon;
    this.thridStation = thridStation;
    this.tvDate = tvDate;
    this.tvPkShowTime = tvPkShowTime;
    this.twoStation = twoStation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationPkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and attaching is done by the explicit addView step.
    View root = inflater.inflate(R.layout.fragment_station_pk, parent, false);
    // parent must be non-null whenever attachToParent is true, or this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationPkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The sixteen lookups run in alphabetical order of the ids. If radio_day and tv_date are both
    // absent, radio_day is checked first, so the exception names radio_day and tv_date is never
    // looked up.
    missingId: {
      id = R.id.chart_bottom;
      BarChart chartBottom = rootView.findViewById(id);
      if (chartBottom == null) {
        break missingId;
      }

      id = R.id.chart_top;
      LineChart chartTop = rootView.findViewById(id);
      if (chartTop == null) {
        break missingId;
      }

      id = R.id.iv_datapiker_1;
      ImageView ivDatapiker1 = rootView.findViewById(id);
      if (ivDatapiker1 == null) {
        break missingId;
      }

      id = R.id.one_station;
      TextView oneStation = rootView.findViewById(id);
      if (oneStation == null) {
        break missingId;
      }

      id = R.id.pk_unit_kwh;
      TextView pkUnitKwh = rootView.findViewById(id);
      if (pkUnitKwh == null) {
        break missingId;
      }

      // Each RadioButton is searched for from rootView across the whole tree, not only inside
      // switch_icon.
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

      id = R.id.radio_weekend;
      RadioButton radioWeekend = rootView.findViewById(id);
      if (radioWeekend == null) {
        break missingId;
      }

      id = R.id.radio_year;
      RadioButton radioYear = rootView.findViewById(id);
      if (radioYear == null) {
        break missingId;
      }

      id = R.id.rl_pk_time_show;
      RelativeLayout rlPkTimeShow = rootView.findViewById(id);
      if (rlPkTimeShow == null) {
        break missingId;
      }

      // The RadioGroup is found by its own id, and the holder records nothing about which buttons
      // it contains.
      id = R.id.switch_icon;
      RadioGroup switchIcon = rootView.findViewById(id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.thrid_station;
      TextView thridStation = rootView.findViewById(id);
      if (thridStation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pk_show_time;
      TextView tvPkShowTime = rootView.findViewById(id);
      if (tvPkShowTime == null) {
        break missingId;
      }

      id = R.id.two_station;
      TextView twoStation = rootView.findViewById(id);
      if (twoStation == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new FragmentStationPkBinding((FrameLayout) rootView, chartBottom, chartTop,
          ivDatapiker1, oneStation, pkUnitKwh, radioDay, radioMonth, radioTotal, radioWeekend,
          radioYear, rlPkTimeShow, switchIcon, thridStation, tvDate, tvPkShowTime, twoStation);
    }
    // id still holds the id of the lookup that returned null, which getResourceName turns into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
