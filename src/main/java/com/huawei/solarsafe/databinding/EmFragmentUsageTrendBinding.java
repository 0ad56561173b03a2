/*
 * Binds the views of the em_fragment_usage_trend layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up each of the 22 child ids in a fixed order and only then calls the private
 * constructor; a caller holding an already inflated view can call bind directly. Every field is
 * set once and never changes, and getRoot returns the FrameLayout for the caller to place in its
 * hierarchy.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, because the constructor is private, so each public field has
 * passed a null check before a caller can read it.
 */
public final class EmFragmentUsageTrendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; bind casts the given view
   * to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LineChart, so the view with id chart_line must be a LineChart or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart chartLine;

  /**
   * Both scroll views share one custom type and differ only by id, hsv_data versus hsv_title;
   * swapping the ids in the layout would swap these fields with no error.
   */
  @NonNull
  public final MyHorizontalScrollView hsvData;

  @NonNull
  public final MyHorizontalScrollView hsvTitle;

  @NonNull
  public final ImageView ivPowerCurveDateLast;

  @NonNull
  public final ImageView ivPowerCurveDateNext;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout mSmartLayout;

  /**
   * The four radio buttons get their own fields next to rgPowerType, so a caller can reach each
   * button without walking the group's children.
   */
  @NonNull
  public final RadioButton rbFeng;

  @NonNull
  public final RadioButton rbGu;

  @NonNull
  public final RadioButton rbJian;

  @NonNull
  public final RadioButton rbPing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPowerType;

  @NonNull
  public final TextView tvFirstYear;

  @NonNull
  public final TextView tvLabelFirst;

  @NonNull
  public final TextView tvLabelSecond;

  @NonNull
  public final TextView tvLabelThird;

  @NonNull
  public final TextView tvPowerCurveDateCurrent;

  @NonNull
  public final TextView tvSecondYear;

  @NonNull
  public final TextView tvSelectedStationName;

  @NonNull
  public final TextView tvThirdYear;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores each argument unchanged and checks nothing itself; it relies on bind having rejected
   * any missing view first.
   */
  private EmFragmentUsageTrendBinding(@NonNull FrameLayout rootView, @NonNull LineChart chartLine,
      @NonNull MyHorizontalScrollView hsvData, @NonNull MyHorizontalScrollView hsvTitle,
      @NonNull ImageView ivPowerCurveDateLast, @NonNull ImageView ivPowerCurveDateNext,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout mSmartLayout,
      @NonNull RadioButton rbFeng, @NonNull RadioButton rbGu, @NonNull RadioButton rbJian,
      @NonNull RadioButton rbPing, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgPowerType, @NonNull TextView tvFirstYear,
      @NonNull TextView tvLabelFirst, @NonNull TextView tvLabelSecond,
      @NonNull TextView tvLabelThird, @NonNull TextView tvPowerCurveDateCurrent,
      @NonNull TextView tvSecondYear, @NonNull TextView tvSelectedStationName,
      @NonNull TextView tvThirdYear, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.hsvData = hsvData;
    this.hsvTitle = hsvTitle;
    this.ivPowerCurveDateLast = ivPowerCurveDateLast;
    this.ivPowerCurveDateNext = ivPowerCurveDateNext;
    this.llTop = llTop;
    this.mSmartLayout = mSmartLayout;
    this.rbFeng = rbFeng;
    this.rbGu = rbGu;
    this.rbJian = rbJian;
    this.rbPing = rbPing;
    this.recyclerView = recyclerView;
    this.rgPowerType = rgPowerType;
    this.tvFirstYear = tvFirstYear;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.tvLabelThird = tvLabelThird;
    this.tvPowerCurveDateCurrent = tvPowerCurveDateCurrent;
    this.tvSecondYear = tvSecondYear;
    this.tvSelectedStationName = tvSelectedStationName;
    this.tvThirdYear = tvThirdYear;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static EmFragmentUsageTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentUsageTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; a non-null
    // parent is still passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.em_fragment_usage_trend, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids, not only one from inflate; findViewById checks
   * the view itself and its descendants and takes the first match for each id.
   */
  @NonNull
  public static EmFragmentUsageTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break carries the id that failed: if hsv_data is
    // absent, lookups stop after chart_line and id holds R.id.hsv_data.
    missingId: {
      id = R.id.chart_line;
      LineChart chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.hsv_data;
      MyHorizontalScrollView hsvData = rootView.findViewById(id);
      if (hsvData == null) {
        break missingId;
      }

      id = R.id.hsv_title;
      MyHorizontalScrollView hsvTitle = rootView.findViewById(id);
      if (hsvTitle == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mSmartLayout;
      SmartRefreshLayout mSmartLayout = rootView.findViewById(id);
      if (mSmartLayout == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_power_type;
      RadioGroup rgPowerType = rootView.findViewById(id);
      if (rgPowerType == null) {
        break missingId;
      }

      id = R.id.tv_first_year;
      TextView tvFirstYear = rootView.findViewById(id);
      if (tvFirstYear == null) {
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

      id = R.id.tv_power_curve_date_current;
      TextView tvPowerCurveDateCurrent = rootView.findViewById(id);
      if (tvPowerCurveDateCurrent == null) {
        break missingId;
      }

      id = R.id.tv_second_year;
      TextView tvSecondYear = rootView.findViewById(id);
      if (tvSecondYear == null) {
        break missingId;
      }

      id = R.id.tv_selected_station_name;
      TextView tvSelectedStationName = rootView.findViewById(id);
      if (tvSelectedStationName == null) {
        break missingId;
      }

      id = R.id.tv_third_year;
      TextView tvThirdYear = rootView.findViewById(id);
      if (tvThirdYear == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new EmFragmentUsageTrendBinding((FrameLayout) rootView, chartLine, hsvData, hsvTitle,
          ivPowerCurveDateLast, ivPowerCurveDateNext, llTop, mSmartLayout, rbFeng, rbGu, rbJian,
          rbPing, recyclerView, rgPowerType, tvFirstYear, tvLabelFirst, tvLabelSecond,
          tvLabelThird, tvPowerCurveDateCurrent, tvSecondYear, tvSelectedStationName, tvThirdYear,
          tvUnit);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/name, so the
    // message ends with, for example, id/hsv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
