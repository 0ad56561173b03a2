/*
 * Wraps one inflated instance of R.layout.fragment_adjust_cost, whose top view is a
 * NestedScrollView, and exposes its bar chart, its two MyHorizontalScrollView panes, its
 * month/year radio buttons, its RecyclerView and its text views as final fields. Callers either
 * use an inflate overload, which builds the view tree and hands its root to bind, or call bind on
 * a root they already have. bind resolves every child before the private constructor runs, so a
 * returned object never holds a null field. If any lookup fails, bind throws instead of returning
 * a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public final class FragmentAdjustCostBinding implements ViewBinding {
  /**
   * Top view of the layout; bind passes the same cast root here and as scrollView, so both fields
   * refer to one instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart chart;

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
  public final LinearLayout llMenxian;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDianyuandian;

  @NonNull
  public final TextView tvElectricityReportBusbar;

  @NonNull
  public final TextView tvElectricityReportRackNumber;

  @NonNull
  public final TextView tvJielun;

  @NonNull
  public final TextView tvMenxian;

  @NonNull
  public final TextView tvSuggesstion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTongji;

  /**
   * Private, so bind is the only way in, and by then every argument has already been checked for
   * null.
   */
  private FragmentAdjustCostBinding(@NonNull NestedScrollView rootView, @NonNull BarChart chart,
      @NonNull MyHorizontalScrollView hsvData, @NonNull MyHorizontalScrollView hsvTitle,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull LinearLayout llDianyuandian,
      @NonNull LinearLayout llMenxian, @NonNull RadioButton rbMonth, @NonNull RadioButton rbYear,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgDate,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDianyuandian,
      @NonNull TextView tvElectricityReportBusbar,
      @NonNull TextView tvElectricityReportRackNumber, @NonNull TextView tvJielun,
      @NonNull TextView tvMenxian, @NonNull TextView tvSuggesstion, @NonNull TextView tvTime,
      @NonNull TextView tvTongji) {
    this.rootView = rootView;
    this.chart = chart;
    this.hsvData = hsvData;
    this.hsvTitle = hsvTitle;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llDianyuandian = llDianyuandian;
    this.llMenxian = llMenxian;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.recyclerView = recyclerView;
    this.rgDate = rgDate;
    this.scrollView = scrollView;
    this.tvDianyuandian = tvDianyuandian;
    this.tvElectricityReportBusbar = tvElectricityReportBusbar;
    this.tvElectricityReportRackNumber = tvElectricityReportRackNumber;
    this.tvJielun = tvJielun;
    this.tvMenxian = tvMenxian;
    this.tvSuggesstion = tvSuggesstion;
    this.tvTime = tvTime;
    this.tvTongji = tvTongji;
  }

  /**
   * Returns the root as its concrete NestedScrollView type, so callers get scroll methods without
   * a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's own
   * layout_* attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentAdjustCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and only added afterwards through addView when
   * attachToParent is true, so parent must be non-null in that case. Passing parent even when not
   * attaching still lets the inflater create suitable layout params for the root.
   */
  @NonNull
  public static FragmentAdjustCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adjust_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustCostBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name it. A full pass returns from inside the block
    // and never reaches the throw. Lookups run in declaration order, so if several views are
    // absent only the first is reported.
    missingId: {
      id = R.id.chart;
      BarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.hsv_data;
      MyHorizontalScrollView hsvData = rootView.findViewById(id);
      if (hsvData == null) {
        break missingId;
      }

      // The id names hsv__title and rb__year contain a double underscore, and a lookup matches
      // only when the name is spelled exactly as it is in the layout.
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

      id = R.id.ll_menxian;
      LinearLayout llMenxian = rootView.findViewById(id);
      if (llMenxian == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb__year;
      RadioButton rbYear = rootView.findViewById(id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_date;
      RadioGroup rgDate = rootView.findViewById(id);
      if (rgDate == null) {
        break missingId;
      }

      // Not found by id: the scroll view is the root itself, so it cannot be null here. A root of
      // any other type fails at this cast with ClassCastException, before the remaining lookups
      // run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_dianyuandian;
      TextView tvDianyuandian = rootView.findViewById(id);
      if (tvDianyuandian == null) {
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

      id = R.id.tv_jielun;
      TextView tvJielun = rootView.findViewById(id);
      if (tvJielun == null) {
        break missingId;
      }

      id = R.id.tv_menxian;
      TextView tvMenxian = rootView.findViewById(id);
      if (tvMenxian == null) {
        break missingId;
      }

      id = R.id.tv_suggesstion;
      TextView tvSuggesstion = rootView.findViewById(id);
      if (tvSuggesstion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tongji;
      TextView tvTongji = rootView.findViewById(id);
      if (tvTongji == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which is why getRoot() and scrollView
      // return the same object.
      return new FragmentAdjustCostBinding((NestedScrollView) rootView, chart, hsvData, hsvTitle,
          ivLast, ivNext, llDianyuandian, llMenxian, rbMonth, rbYear, recyclerView, rgDate,
          scrollView, tvDianyuandian, tvElectricityReportBusbar, tvElectricityReportRackNumber,
          tvJielun, tvMenxian, tvSuggesstion, tvTime, tvTongji);
    }
    // Example: if iv_next is absent, id is still R.id.iv_next, and getResourceName turns it into a
    // full name of the form package:id/iv_next for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this binding disagree. It does not mean a
    // caller passed a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
