/*
 * Binds the views of R.layout.fragment_ele_line_lose to typed final fields: a LineChart, scroll
 * and refresh containers, a RecyclerView, several text and image views, and a few custom widget
 * classes. Callers obtain an instance from either inflate overload, which inflates the layout and
 * then calls bind, or from bind on a tree inflated elsewhere. bind checks each id in a fixed order
 * and throws on the first one it cannot find, so a returned binding never holds a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.SummaryOfAnalysisWidget;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEleLineLoseBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the passed view to it; a layout with a different top
   * element fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * MPAndroidChart's LineChart, looked up like any other view; bind does no chart setup.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout flChartContain;

  @NonNull
  public final MyHorizontalScrollView hsvData;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final NxTableView ntv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SummaryOfAnalysisWidget soaw;

  @NonNull
  public final TimePickerWidget tpw;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSetLimit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXianlu;

  /**
   * Only bind calls this, after confirming each view exists; no checks are repeated here.
   */
  private FragmentEleLineLoseBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull FrameLayout flChartContain, @NonNull MyHorizontalScrollView hsvData,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull NxTableView ntv,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SummaryOfAnalysisWidget soaw,
      @NonNull TimePickerWidget tpw, @NonNull TextView tvNoData, @NonNull TextView tvSet,
      @NonNull TextView tvSetLimit, @NonNull TextView tvTime, @NonNull TextView tvXianlu) {
    this.rootView = rootView;
    this.chart = chart;
    this.flChartContain = flChartContain;
    this.hsvData = hsvData;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ntv = ntv;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.soaw = soaw;
    this.tpw = tpw;
    this.tvNoData = tvNoData;
    this.tvSet = tvSet;
    this.tvSetLimit = tvSetLimit;
    this.tvTime = tvTime;
    this.tvXianlu = tvXianlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view instance given to bind, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentEleLineLoseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated view is detached and its top-level layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEleLineLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return the
    // parent, and bind needs the layout's own top view; the parent is still used to resolve layout
    // params.
    View root = inflater.inflate(R.layout.fragment_ele_line_lose, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEleLineLoseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id in "id".
    int id;
    // Example: if R.id.tv_set_limit is absent, the thirteen lookups before it succeed, id is set
    // to R.id.tv_set_limit, the break skips tv_time and tv_xianlu, and the thrown message names
    // tv_set_limit.
    missingId: {
      id = R.id.chart;
      // The view's class is fixed by the declared local type; if the layout holds an incompatible
      // class under this id, a ClassCastException is thrown instead of a break.
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.fl_chart_contain;
      FrameLayout flChartContain = rootView.findViewById(id);
      if (flChartContain == null) {
        break missingId;
      }

      id = R.id.hsv_data;
      MyHorizontalScrollView hsvData = rootView.findViewById(id);
      if (hsvData == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ntv;
      NxTableView ntv = rootView.findViewById(id);
      if (ntv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.soaw;
      SummaryOfAnalysisWidget soaw = rootView.findViewById(id);
      if (soaw == null) {
        break missingId;
      }

      id = R.id.tpw;
      TimePickerWidget tpw = rootView.findViewById(id);
      if (tpw == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_set_limit;
      TextView tvSetLimit = rootView.findViewById(id);
      if (tvSetLimit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xianlu;
      TextView tvXianlu = rootView.findViewById(id);
      if (tvXianlu == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast ties this class to a layout whose
      // top element is a LinearLayout.
      return new FragmentEleLineLoseBinding((LinearLayout) rootView, chart, flChartContain, hsvData,
          ivLast, ivNext, ntv, recyclerView, scrollView, smartRefreshLayout, soaw, tpw, tvNoData,
          tvSet, tvSetLimit, tvTime, tvXianlu);
    }
    // getResourceName maps the id to its package:type/name string so the unchecked exception names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
