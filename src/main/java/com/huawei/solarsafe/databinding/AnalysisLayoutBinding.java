/*
 * Wraps the analysis layout's LinearLayout root and its nineteen required child views: a line
 * chart, two image views and seventeen text views. Both inflate overloads create the view tree and
 * pass it to bind. Bind is the only caller of the private constructor. It looks up every child in
 * a fixed order and throws a NullPointerException naming the first id it cannot find, so an
 * instance exists only when all views were found. The fields are final and are never reassigned
 * after construction.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

public final class AnalysisLayoutBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to LinearLayout. It is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below was found beneath the root by bind and is non-null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final LineChart analysisLineChart;

  @NonNull
  public final TextView analysisNoData;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final TextView maxDemandTime;

  @NonNull
  public final TextView maxLoad;

  @NonNull
  public final TextView maxLoadMore;

  @NonNull
  public final TextView maxLoadRank1;

  @NonNull
  public final TextView maxLoadRank2;

  @NonNull
  public final TextView maxLoadRank3;

  @NonNull
  public final TextView maxLoadTime;

  @NonNull
  public final TextView minLoad;

  @NonNull
  public final TextView minLoadMore;

  @NonNull
  public final TextView minLoadRank1;

  @NonNull
  public final TextView minLoadRank2;

  @NonNull
  public final TextView minLoadRank3;

  @NonNull
  public final TextView minLoadTime;

  @NonNull
  public final TextView todayMaxNeed;

  @NonNull
  public final TextView tvShowTime;

  /**
   * This constructor is private, so instances come only from bind after every lookup has
   * succeeded. It only stores the references and checks nothing itself.
   */
  private AnalysisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart analysisLineChart, @NonNull TextView analysisNoData,
      @NonNull ImageView ivLastDay, @NonNull ImageView ivNextDay, @NonNull TextView maxDemandTime,
      @NonNull TextView maxLoad, @NonNull TextView maxLoadMore, @NonNull TextView maxLoadRank1,
      @NonNull TextView maxLoadRank2, @NonNull TextView maxLoadRank3, @NonNull TextView maxLoadTime,
      @NonNull TextView minLoad, @NonNull TextView minLoadMore, @NonNull TextView minLoadRank1,
      @NonNull TextView minLoadRank2, @NonNull TextView minLoadRank3, @NonNull TextView minLoadTime,
      @NonNull TextView todayMaxNeed, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.analysisLineChart = analysisLineChart;
    this.analysisNoData = analysisNoData;
    this.ivLastDay = ivLastDay;
    this.ivNextDay = ivNextDay;
    this.maxDemandTime = maxDemandTime;
    this.maxLoad = maxLoad;
    this.maxLoadMore = maxLoadMore;
    this.maxLoadRank1 = maxLoadRank1;
    this.maxLoadRank2 = maxLoadRank2;
    this.maxLoadRank3 = maxLoadRank3;
    this.maxLoadTime = maxLoadTime;
    this.minLoad = minLoad;
    this.minLoadMore = minLoadMore;
    this.minLoadRank1 = minLoadRank1;
    this.minLoadRank2 = minLoadRank2;
    this.minLoadRank3 = minLoadRank3;
    this.minLoadTime = minLoadTime;
    this.todayMaxNeed = todayMaxNeed;
    this.tvShowTime = tvShowTime;
  }

  /**
   * Returns the object passed to bind, so callers attach or display this view to show every bound
   * child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static AnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false so that, if present, it can
   * supply layout params for the root. The view is then added by hand only when attachToParent is
   * true, and in that case parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static AnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use findViewById, so each view may sit anywhere beneath rootView, or be rootView
   * itself. The rootView must also be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static AnalysisLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // error path with id still set to the lookup that failed. For example, if max_load_rank2 is
    // absent, the first eight views are found, the ninth lookup breaks with id equal to
    // R.id.max_load_rank2, and the message ends with that id's full resource name.
    missingId: {
      id = R.id.analysis_lineChart;
      LineChart analysisLineChart = rootView.findViewById(id);
      if (analysisLineChart == null) {
        break missingId;
      }

      id = R.id.analysis_no_data;
      TextView analysisNoData = rootView.findViewById(id);
      if (analysisNoData == null) {
        break missingId;
      }

      id = R.id.iv_last_day;
      ImageView ivLastDay = rootView.findViewById(id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = R.id.iv_next_day;
      ImageView ivNextDay = rootView.findViewById(id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.max_demand_time;
      TextView maxDemandTime = rootView.findViewById(id);
      if (maxDemandTime == null) {
        break missingId;
      }

      id = R.id.max_load;
      TextView maxLoad = rootView.findViewById(id);
      if (maxLoad == null) {
        break missingId;
      }

      id = R.id.max_load_more;
      TextView maxLoadMore = rootView.findViewById(id);
      if (maxLoadMore == null) {
        break missingId;
      }

      id = R.id.max_load_rank1;
      TextView maxLoadRank1 = rootView.findViewById(id);
      if (maxLoadRank1 == null) {
        break missingId;
      }

      id = R.id.max_load_rank2;
      TextView maxLoadRank2 = rootView.findViewById(id);
      if (maxLoadRank2 == null) {
        break missingId;
      }

      id = R.id.max_load_rank3;
      TextView maxLoadRank3 = rootView.findViewById(id);
      if (maxLoadRank3 == null) {
        break missingId;
      }

      id = R.id.max_load_time;
      TextView maxLoadTime = rootView.findViewById(id);
      if (maxLoadTime == null) {
        break missingId;
      }

      id = R.id.min_load;
      TextView minLoad = rootView.findViewById(id);
      if (minLoad == null) {
        break missingId;
      }

      id = R.id.min_load_more;
      TextView minLoadMore = rootView.findViewById(id);
      if (minLoadMore == null) {
        break missingId;
      }

      id = R.id.min_load_rank1;
      TextView minLoadRank1 = rootView.findViewById(id);
      if (minLoadRank1 == null) {
        break missingId;
      }

      id = R.id.min_load_rank2;
      TextView minLoadRank2 = rootView.findViewById(id);
      if (minLoadRank2 == null) {
        break missingId;
      }

      id = R.id.min_load_rank3;
      TextView minLoadRank3 = rootView.findViewById(id);
      if (minLoadRank3 == null) {
        break missingId;
      }

      id = R.id.min_load_time;
      TextView minLoadTime = rootView.findViewById(id);
      if (minLoadTime == null) {
        break missingId;
      }

      id = R.id.today_max_need;
      TextView todayMaxNeed = rootView.findViewById(id);
      if (todayMaxNeed == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups have passed, so a root that is not a
      // LinearLayout throws a ClassCastException here rather than the missing-view error.
      return new AnalysisLayoutBinding((LinearLayout) rootView, analysisLineChart, analysisNoData,
          ivLastDay, ivNextDay, maxDemandTime, maxLoad, maxLoadMore, maxLoadRank1, maxLoadRank2,
          maxLoadRank3, maxLoadTime, minLoad, minLoadMore, minLoadRank1, minLoadRank2, minLoadRank3,
          minLoadTime, todayMaxNeed, tvShowTime);
    }
    // getResourceName gives the qualified package:type/entry form, which makes the missing view
    // identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
