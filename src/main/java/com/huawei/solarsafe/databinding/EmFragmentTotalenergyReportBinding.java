/*
 * Keeps typed references to the CoordinatorLayout root and 23 child views of the
 * em_fragment_totalenergy_report layout. The two inflate overloads inflate that layout without
 * attaching it through the inflater, optionally add it to a parent, then pass the root to bind.
 * bind walks the ids one by one, stops at the first view not found and reports it by resource
 * name. When every view is present, bind passes them all to the private constructor. The public
 * fields are final and fixed at construction, so the binding always refers to the views of a
 * single inflated tree.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

/**
 * A binding is only ever produced by bind, whether or not one of the inflate methods is used
 * first.
 */
public final class EmFragmentTotalenergyReportBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root it receives to that type before
   * building the binding. getRoot returns this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * contentScroll and headScroll share one type and differ only by id. Each field gets whatever
   * bind found under content_scroll or head_scroll respectively.
   */
  @NonNull
  public final MyHorizontalScrollView contentScroll;

  @NonNull
  public final MyHorizontalScrollView headScroll;

  @NonNull
  public final ImageView ivPowerCurveDateLast;

  @NonNull
  public final ImageView ivPowerCurveDateNext;

  /**
   * leftContent and rightContent are two separate RecyclerViews found under left_content and
   * right_content. Each needs its own adapter and state.
   */
  @NonNull
  public final RecyclerView leftContent;

  @NonNull
  public final LinearLayout llSelectedStationName;

  @NonNull
  public final LinearLayout llStatisticalMethods;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppBarLayout materialupAppbar;

  /**
   * The month and year buttons are bound separately from rgPowerCurveDate. Each is looked up by
   * its own id.
   */
  @NonNull
  public final RadioButton rbPowerCurveMonth;

  @NonNull
  public final RadioButton rbPowerCurveYear;

  @NonNull
  public final RadioGroup rgPowerCurveDate;

  @NonNull
  public final RecyclerView rightContent;

  @NonNull
  public final TextView tvLabelFirst;

  @NonNull
  public final TextView tvLabelSecond;

  @NonNull
  public final TextView tvLabelThird;

  @NonNull
  public final TextView tvPopupwindowSetting;

  @NonNull
  public final TextView tvPowerCurveDateCurrent;

  @NonNull
  public final TextView tvSelectedStationName;

  @NonNull
  public final TextView tvStatisticalMethods;

  @NonNull
  public final TextView tvTotalEnergyReportTitle;

  /**
   * The constructor takes 24 positional arguments, several of them of one type: eight TextViews,
   * four LinearLayouts, and pairs of ImageViews, RecyclerViews, RadioButtons and scroll views. The
   * call in bind must keep this exact order. Swapping two arguments of the same type still
   * compiles but wires each field to the other view.
   */
  private EmFragmentTotalenergyReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull LinearLayout contentLayout,
      @NonNull MyHorizontalScrollView contentScroll, @NonNull MyHorizontalScrollView headScroll,
      @NonNull ImageView ivPowerCurveDateLast, @NonNull ImageView ivPowerCurveDateNext,
      @NonNull RecyclerView leftContent, @NonNull LinearLayout llSelectedStationName,
      @NonNull LinearLayout llStatisticalMethods, @NonNull LinearLayout llTop,
      @NonNull AppBarLayout materialupAppbar, @NonNull RadioButton rbPowerCurveMonth,
      @NonNull RadioButton rbPowerCurveYear, @NonNull RadioGroup rgPowerCurveDate,
      @NonNull RecyclerView rightContent, @NonNull TextView tvLabelFirst,
      @NonNull TextView tvLabelSecond, @NonNull TextView tvLabelThird,
      @NonNull TextView tvPopupwindowSetting, @NonNull TextView tvPowerCurveDateCurrent,
      @NonNull TextView tvSelectedStationName, @NonNull TextView tvStatisticalMethods,
      @NonNull TextView tvTotalEnergyReportTitle) {
    // Each parameter is stored in the field of the same name, one to one, with no checks here.
    // Non-nullness is settled in bind before this runs.
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.contentLayout = contentLayout;
    this.contentScroll = contentScroll;
    this.headScroll = headScroll;
    this.ivPowerCurveDateLast = ivPowerCurveDateLast;
    this.ivPowerCurveDateNext = ivPowerCurveDateNext;
    this.leftContent = leftContent;
    this.llSelectedStationName = llSelectedStationName;
    this.llStatisticalMethods = llStatisticalMethods;
    this.llTop = llTop;
    this.materialupAppbar = materialupAppbar;
    this.rbPowerCurveMonth = rbPowerCurveMonth;
    this.rbPowerCurveYear = rbPowerCurveYear;
    this.rgPowerCurveDate = rgPowerCurveDate;
    this.rightContent = rightContent;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.tvLabelThird = tvLabelThird;
    this.tvPopupwindowSetting = tvPopupwindowSetting;
    this.tvPowerCurveDateCurrent = tvPowerCurveDateCurrent;
    this.tvSelectedStationName = tvSelectedStationName;
    this.tvStatisticalMethods = tvStatisticalMethods;
    this.tvTotalEnergyReportTitle = tvTotalEnergyReportTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentTotalenergyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentTotalenergyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false. With true the inflater would return the parent, and bind
    // would then search from, and cast, the parent. The parent still serves to build the root's
    // layout params when it is non-null.
    View root = inflater.inflate(R.layout.em_fragment_totalenergy_report, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentTotalenergyReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The 23 lookups run in alphabetical id order, from combined_chart to
      // tv_total_energy_report_title. If rb_power_curve_year and tv_label_first are both missing,
      // rb_power_curve_year is named and tv_label_first is never looked up.
      id = R.id.combined_chart;
      CombinedChart combinedChart = rootView.findViewById(id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      // findViewById searches the whole tree under the root, so this matches a view with the id
      // content_scroll at any depth. The result is assigned to the MyHorizontalScrollView type.
      MyHorizontalScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.head_scroll;
      MyHorizontalScrollView headScroll = rootView.findViewById(id);
      if (headScroll == null) {
        break missingId;
      }

      id = R.id.iv_power_curve_date_last;
      ImageView ivPowerCurveDateLast = rootView.findViewById(id);
      if (ivPowerCurveDateLast == null) {
        break missingId;
      }

      id = R.id.iv_power_curve_date_next;
      ImageView ivPowerCurveDateNext = rootView.findViewById(id);
      if (ivPowerCurveDateNext == null) {
        break missingId;
      }

      id = R.id.left_content;
      RecyclerView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.ll_selected_station_name;
      LinearLayout llSelectedStationName = rootView.findViewById(id);
      if (llSelectedStationName == null) {
        break missingId;
      }

      id = R.id.ll_statistical_methods;
      LinearLayout llStatisticalMethods = rootView.findViewById(id);
      if (llStatisticalMethods == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // materialup_appbar sorts after ll_top and before the rb_ ids, which is why the AppBarLayout
      // lookup sits here in the middle of the sequence.
      id = R.id.materialup_appbar;
      AppBarLayout materialupAppbar = rootView.findViewById(id);
      if (materialupAppbar == null) {
        break missingId;
      }

      id = R.id.rb_power_curve_month;
      RadioButton rbPowerCurveMonth = rootView.findViewById(id);
      if (rbPowerCurveMonth == null) {
        break missingId;
      }

      id = R.id.rb_power_curve_year;
      RadioButton rbPowerCurveYear = rootView.findViewById(id);
      if (rbPowerCurveYear == null) {
        break missingId;
      }

      id = R.id.rg_power_curve_date;
      RadioGroup rgPowerCurveDate = rootView.findViewById(id);
      if (rgPowerCurveDate == null) {
        break missingId;
      }

      id = R.id.right_content;
      RecyclerView rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.tv_label_first;
      TextView tvLabelFirst = rootView.findViewById(id);
      if (tvLabelFirst == null) {
        break missingId;
      }

      id = R.id.tv_label_second;
      TextView tvLabelSecond = rootView.findViewById(id);
      if (tvLabelSecond == null) {
        break missingId;
      }

      id = R.id.tv_label_third;
      TextView tvLabelThird = rootView.findViewById(id);
      if (tvLabelThird == null) {
        break missingId;
      }

      id = R.id.tv_popupwindow_setting;
      TextView tvPopupwindowSetting = rootView.findViewById(id);
      if (tvPopupwindowSetting == null) {
        break missingId;
      }

      id = R.id.tv_power_curve_date_current;
      TextView tvPowerCurveDateCurrent = rootView.findViewById(id);
      if (tvPowerCurveDateCurrent == null) {
        break missingId;
      }

      id = R.id.tv_selected_station_name;
      TextView tvSelectedStationName = rootView.findViewById(id);
      if (tvSelectedStationName == null) {
        break missingId;
      }

      id = R.id.tv_statistical_methods;
      TextView tvStatisticalMethods = rootView.findViewById(id);
      if (tvStatisticalMethods == null) {
        break missingId;
      }

      id = R.id.tv_total_energy_report_title;
      TextView tvTotalEnergyReportTitle = rootView.findViewById(id);
      if (tvTotalEnergyReportTitle == null) {
        break missingId;
      }

      // Reached only after all 23 locals were found. The root passed to bind must itself be a
      // CoordinatorLayout, or this cast throws a ClassCastException rather than the missing-view
      // error.
      return new EmFragmentTotalenergyReportBinding((CoordinatorLayout) rootView, combinedChart,
          contentLayout, contentScroll, headScroll, ivPowerCurveDateLast, ivPowerCurveDateNext,
          leftContent, llSelectedStationName, llStatisticalMethods, llTop, materialupAppbar,
          rbPowerCurveMonth, rbPowerCurveYear, rgPowerCurveDate, rightContent, tvLabelFirst,
          tvLabelSecond, tvLabelThird, tvPopupwindowSetting, tvPowerCurveDateCurrent,
          tvSelectedStationName, tvStatisticalMethods, tvTotalEnergyReportTitle);
    }
    // Reached only through a break, with id left at the lookup that failed. getResourceName turns
    // it into package:id/name form, so a missing title view gives a message ending in
    // id/tv_total_energy_report_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled binding. A caller
    // therefore never sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
