/*
 * Binds the fragment_inverter_lose layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree from that layout and passes its root to bind. bind looks up twenty-two required
 * descendants by id, in the order of the constructor parameters. It returns a binding that holds
 * them all, or throws naming the first absent id. Every view here, including the nested scroll
 * view and the refresh layout, must exist in the layout. Any layout variant that leaves one out
 * fails to bind instead of yielding a null field.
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

public final class FragmentInverterLoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout flChartContain;

  @NonNull
  public final MyHorizontalScrollView hsvData;

  @NonNull
  public final MyHorizontalScrollView hsvTitle;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llDianyuandian;

  @NonNull
  public final LinearLayout llInverter;

  @NonNull
  public final NxTableView ntv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id inside the tree, so unlike the root it is a separate descendant view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SummaryOfAnalysisWidget soaw;

  @NonNull
  public final TimePickerWidget tpw;

  @NonNull
  public final TextView tvDianyuan;

  @NonNull
  public final TextView tvElectricityReportBusbar;

  @NonNull
  public final TextView tvElectricityReportRackNumber;

  @NonNull
  public final TextView tvInverter;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSetLimit;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which null-checks each of the twenty-two views
   * before calling it.
   */
  private FragmentInverterLoseBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull FrameLayout flChartContain, @NonNull MyHorizontalScrollView hsvData,
      @NonNull MyHorizontalScrollView hsvTitle, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull LinearLayout llDianyuandian, @NonNull LinearLayout llInverter, @NonNull NxTableView ntv,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SummaryOfAnalysisWidget soaw,
      @NonNull TimePickerWidget tpw, @NonNull TextView tvDianyuan,
      @NonNull TextView tvElectricityReportBusbar, @NonNull TextView tvElectricityReportRackNumber,
      @NonNull TextView tvInverter, @NonNull TextView tvNoData, @NonNull TextView tvSet,
      @NonNull TextView tvSetLimit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chart = chart;
    this.flChartContain = flChartContain;
    this.hsvData = hsvData;
    this.hsvTitle = hsvTitle;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llDianyuandian = llDianyuandian;
    this.llInverter = llInverter;
    this.ntv = ntv;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.soaw = soaw;
    this.tpw = tpw;
    this.tvDianyuan = tvDianyuan;
    this.tvElectricityReportBusbar = tvElectricityReportBusbar;
    this.tvElectricityReportRackNumber = tvElectricityReportRackNumber;
    this.tvInverter = tvInverter;
    this.tvNoData = tvNoData;
    this.tvSet = tvSet;
    this.tvSetLimit = tvSetLimit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInverterLoseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching. The caller adds getRoot
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInverterLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The inflater never attaches, and addView
    // below is the only attach step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inverter_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInverterLoseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each search, so when a lookup returns null the break carries that id
    // out of the block. Lookups after it do not run. For example, a layout without tv_set reports
    // tv_set even if tv_set_limit is also missing.
    missingId: {
      id = R.id.chart;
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

      // The id is used exactly as declared in R, with its doubled underscore. Renaming it in the
      // layout without changing it here makes this lookup return null.
      id = R.id.hsv__title;
      MyHorizontalScrollView hsvTitle = rootView.findViewById(id);
      if (hsvTitle == null) {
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

      id = R.id.ll_dianyuandian;
      LinearLayout llDianyuandian = rootView.findViewById(id);
      if (llDianyuandian == null) {
        break missingId;
      }

      id = R.id.ll_inverter;
      LinearLayout llInverter = rootView.findViewById(id);
      if (llInverter == null) {
        break missingId;
      }

      id = R.id.ntv;
      NxTableView ntv = rootView.findViewById(id);
      if (ntv == null) {
        break missingId;
      }

      // This id is camel case, unlike its neighbours, and must match the layout spelling as
      // written.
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

      id = R.id.tv_dianyuan;
      TextView tvDianyuan = rootView.findViewById(id);
      if (tvDianyuan == null) {
        break missingId;
      }

      id = R.id.tv_electricity_report_busbar;
      TextView tvElectricityReportBusbar = rootView.findViewById(id);
      if (tvElectricityReportBusbar == null) {
        break missingId;
      }

      id = R.id.tv_electricity_report_rack_number;
      TextView tvElectricityReportRackNumber = rootView.findViewById(id);
      if (tvElectricityReportRackNumber == null) {
        break missingId;
      }

      id = R.id.tv_inverter;
      TextView tvInverter = rootView.findViewById(id);
      if (tvInverter == null) {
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

      // Runs only after all twenty-two lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentInverterLoseBinding((LinearLayout) rootView, chart, flChartContain, hsvData,
          hsvTitle, ivLast, ivNext, llDianyuandian, llInverter, ntv, recyclerView, scrollView,
          smartRefreshLayout, soaw, tpw, tvDianyuan, tvElectricityReportBusbar,
          tvElectricityReportRackNumber, tvInverter, tvNoData, tvSet, tvSetLimit, tvTime);
    }
    // Resolves the id stored at the failed step to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
