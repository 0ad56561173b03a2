/*
 * Binds the em_fragment_emelectricityconsumption_report layout, rooted in a CoordinatorLayout, to
 * twenty typed child views. These include a CombinedChart, an AppBarLayout, two horizontal scroll
 * views, two RecyclerViews, date radio controls and several labels. A caller either inflates the
 * layout through one of the two inflate overloads or passes an existing root to bind. Every path
 * goes through bind, which checks each required id in turn. It builds the binding only if all
 * twenty views exist, and otherwise throws naming the first id it did not find.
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

public final class EmFragmentEmelectricityconsumptionReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to CoordinatorLayout, so a root of any other type fails there
   * rather than here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Both scroll fields share the type MyHorizontalScrollView and are told apart only by their ids,
   * content_scroll and head_scroll. Swapping the ids in the layout would swap these fields without
   * any error.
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
   * leftContent and rightContent are both RecyclerViews, bound from the left_content and
   * right_content ids respectively.
   */
  @NonNull
  public final RecyclerView leftContent;

  /**
   * An AppBarLayout child of the CoordinatorLayout root, reached through the materialup_appbar id.
   */
  @NonNull
  public final AppBarLayout materialupAppbar;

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
  public final TextView tvLeftYAxisName;

  @NonNull
  public final TextView tvPopupwindowSetting;

  @NonNull
  public final TextView tvPowerCurveDateCurrent;

  @NonNull
  public final TextView tvReportUnit;

  @NonNull
  public final TextView tvRightYAxisName;

  @NonNull
  public final TextView tvSelectedStationName;

  /**
   * The twenty view parameters follow the same order as the arguments in bind. Since many share a
   * type, such as eight TextViews, a reordering here that is not matched there would still compile
   * but would put views in the wrong fields.
   */
  private EmFragmentEmelectricityconsumptionReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull LinearLayout contentLayout,
      @NonNull MyHorizontalScrollView contentScroll, @NonNull MyHorizontalScrollView headScroll,
      @NonNull ImageView ivPowerCurveDateLast, @NonNull ImageView ivPowerCurveDateNext,
      @NonNull RecyclerView leftContent, @NonNull AppBarLayout materialupAppbar,
      @NonNull RadioButton rbPowerCurveMonth, @NonNull RadioButton rbPowerCurveYear,
      @NonNull RadioGroup rgPowerCurveDate, @NonNull RecyclerView rightContent,
      @NonNull TextView tvLabelFirst, @NonNull TextView tvLabelSecond,
      @NonNull TextView tvLeftYAxisName, @NonNull TextView tvPopupwindowSetting,
      @NonNull TextView tvPowerCurveDateCurrent, @NonNull TextView tvReportUnit,
      @NonNull TextView tvRightYAxisName, @NonNull TextView tvSelectedStationName) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.contentLayout = contentLayout;
    this.contentScroll = contentScroll;
    this.headScroll = headScroll;
    this.ivPowerCurveDateLast = ivPowerCurveDateLast;
    this.ivPowerCurveDateNext = ivPowerCurveDateNext;
    this.leftContent = leftContent;
    this.materialupAppbar = materialupAppbar;
    this.rbPowerCurveMonth = rbPowerCurveMonth;
    this.rbPowerCurveYear = rbPowerCurveYear;
    this.rgPowerCurveDate = rgPowerCurveDate;
    this.rightContent = rightContent;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.tvLeftYAxisName = tvLeftYAxisName;
    this.tvPopupwindowSetting = tvPopupwindowSetting;
    this.tvPowerCurveDateCurrent = tvPowerCurveDateCurrent;
    this.tvReportUnit = tvReportUnit;
    this.tvRightYAxisName = tvRightYAxisName;
    this.tvSelectedStationName = tvSelectedStationName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentEmelectricityconsumptionReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentEmelectricityconsumptionReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when non-null, only shapes the root's layout
    // params, so the inflater returns this layout's root for bind to use.
    View root = inflater.inflate(R.layout.em_fragment_emelectricityconsumption_report, parent, false);
    if (attachToParent) {
      // Attaching happens here and only when asked. A true flag with a null parent fails on this
      // call, so true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentEmelectricityconsumptionReportBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block early. id keeps the value of that lookup, and the
    // code after the block depends on it to build the error message.
    missingId: {
      // The twenty lookups run from combined_chart to tv_selected_station_name. Because the first
      // failure ends the search, a layout missing both combined_chart and tv_report_unit reports
      // only combined_chart.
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

      // The lookup is typed AppBarLayout. A view with this id but a different class would not come
      // back null, and the failure would show up as a ClassCastException at the assignment
      // instead.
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

      id = R.id.tv_left_y_axis_name;
      TextView tvLeftYAxisName = rootView.findViewById(id);
      if (tvLeftYAxisName == null) {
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

      id = R.id.tv_report_unit;
      TextView tvReportUnit = rootView.findViewById(id);
      if (tvReportUnit == null) {
        break missingId;
      }

      id = R.id.tv_right_y_axis_name;
      TextView tvRightYAxisName = rootView.findViewById(id);
      if (tvRightYAxisName == null) {
        break missingId;
      }

      id = R.id.tv_selected_station_name;
      TextView tvSelectedStationName = rootView.findViewById(id);
      if (tvSelectedStationName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a CoordinatorLayout.
      return new EmFragmentEmelectricityconsumptionReportBinding((CoordinatorLayout) rootView,
          combinedChart, contentLayout, contentScroll, headScroll, ivPowerCurveDateLast,
          ivPowerCurveDateNext, leftContent, materialupAppbar, rbPowerCurveMonth, rbPowerCurveYear,
          rgPowerCurveDate, rightContent, tvLabelFirst, tvLabelSecond, tvLeftYAxisName,
          tvPopupwindowSetting, tvPowerCurveDateCurrent, tvReportUnit, tvRightYAxisName,
          tvSelectedStationName);
    }
    // Reached only through a break, so id names a view that was not found. For example, when the
    // lookups succeed up to tv_popupwindow_setting but tv_power_curve_date_current returns null,
    // this resolves R.id.tv_power_curve_date_current to a name like
    // "package:id/tv_power_curve_date_current".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate do not have to declare or catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
