/*
 * Wraps the fragment_trip_today layout so its views are reached through typed fields instead of
 * repeated ID lookups. Both inflate overloads inflate that layout and hand the root to bind. bind
 * finds twenty-five child views by ID and only then calls the private constructor, so every
 * instance holds non-null references. bind can also be called on a view tree inflated elsewhere,
 * as long as its root is a RelativeLayout. Callers add getRoot() to the screen and then use the
 * public fields; the binding keeps no other state and does no work after construction.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each view field is final and set once, so a fresh inflation of the layout needs a new binding
 * from inflate or bind.
 */
public final class FragmentTripTodayBinding implements ViewBinding {

  /**
   * Kept private and typed as the concrete root layout; it is exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds this chart reference; data, axes and styling are all left to the
   * caller.
   */
  @NonNull
  public final CombinedChart fragmentChartLineTripToday;

  @NonNull
  public final TextView fragmentChartNumsTripToday;

  @NonNull
  public final MyHorizontalScrollView fragmentContentHorsvTripToday;

  @NonNull
  public final MyHorizontalScrollView fragmentHorizontalscrollviewTitleTripToday;

  @NonNull
  public final TextView fragmentTvCurrentTripToday;

  @NonNull
  public final TextView fragmentTvNumTripToday;

  @NonNull
  public final TextView fragmentTvTimeTripToday;

  @NonNull
  public final TextView fragmentTvTripToday;

  /**
   * leftContent and recyclerView are two separate RecyclerView instances, and each needs its own
   * adapter and layout manager set by the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView leftContent;

  @NonNull
  public final LinearLayout llHorizontalRadiation;

  @NonNull
  public final LinearLayout llInstalledCapacityReport;

  @NonNull
  public final LinearLayout llRadiationReport;

  @NonNull
  public final LinearLayout llSunshineHours;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llTripToday;

  @NonNull
  public final TextView powerGenerationUnit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library; the binding attaches no listeners to
   * it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout timesReportHead;

  @NonNull
  public final TextView tvHorizontalRadiation;

  @NonNull
  public final TextView tvInstalledCapacityReport;

  @NonNull
  public final TextView tvRadiationReport;

  @NonNull
  public final TextView tvSunshineHours;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView usePowerTitle;

  /**
   * Private, so only bind can build an instance, and each argument has therefore already been
   * checked for null. The argument order must match the call in bind: many parameters share a
   * type, so a swapped pair would still compile.
   */
  private FragmentTripTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull CombinedChart fragmentChartLineTripToday,
      @NonNull TextView fragmentChartNumsTripToday,
      @NonNull MyHorizontalScrollView fragmentContentHorsvTripToday,
      @NonNull MyHorizontalScrollView fragmentHorizontalscrollviewTitleTripToday,
      @NonNull TextView fragmentTvCurrentTripToday, @NonNull TextView fragmentTvNumTripToday,
      @NonNull TextView fragmentTvTimeTripToday, @NonNull TextView fragmentTvTripToday,
      @NonNull RecyclerView leftContent, @NonNull LinearLayout llHorizontalRadiation,
      @NonNull LinearLayout llInstalledCapacityReport, @NonNull LinearLayout llRadiationReport,
      @NonNull LinearLayout llSunshineHours, @NonNull LinearLayout llTemperature,
      @NonNull LinearLayout llTripToday, @NonNull TextView powerGenerationUnit,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout timesReportHead, @NonNull TextView tvHorizontalRadiation,
      @NonNull TextView tvInstalledCapacityReport, @NonNull TextView tvRadiationReport,
      @NonNull TextView tvSunshineHours, @NonNull TextView tvTemperature,
      @NonNull TextView usePowerTitle) {
    this.rootView = rootView;
    this.fragmentChartLineTripToday = fragmentChartLineTripToday;
    this.fragmentChartNumsTripToday = fragmentChartNumsTripToday;
    this.fragmentContentHorsvTripToday = fragmentContentHorsvTripToday;
    this.fragmentHorizontalscrollviewTitleTripToday = fragmentHorizontalscrollviewTitleTripToday;
    this.fragmentTvCurrentTripToday = fragmentTvCurrentTripToday;
    this.fragmentTvNumTripToday = fragmentTvNumTripToday;
    this.fragmentTvTimeTripToday = fragmentTvTimeTripToday;
    this.fragmentTvTripToday = fragmentTvTripToday;
    this.leftContent = leftContent;
    this.llHorizontalRadiation = llHorizontalRadiation;
    this.llInstalledCapacityReport = llInstalledCapacityReport;
    this.llRadiationReport = llRadiationReport;
    this.llSunshineHours = llSunshineHours;
    this.llTemperature = llTemperature;
    this.llTripToday = llTripToday;
    this.powerGenerationUnit = powerGenerationUnit;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timesReportHead = timesReportHead;
    this.tvHorizontalRadiation = tvHorizontalRadiation;
    this.tvInstalledCapacityReport = tvInstalledCapacityReport;
    this.tvRadiationReport = tvRadiationReport;
    this.tvSunshineHours = tvSunshineHours;
    this.tvTemperature = tvTemperature;
    this.usePowerTitle = usePowerTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
   * layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater has no container to
   * build layout params from, so the root's layout_width and layout_height from the XML are not
   * applied.
   */
  @NonNull
  public static FragmentTripTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit that container.
    // attachToRoot stays false so the call returns the inflated root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_trip_today, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTripTodayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Each successful lookup falls through to the return at the end of this labeled block. Any
    // break skips that return and lands on the error path below, with id still holding the ID that
    // failed.
    missingId: {
      // The order of lookups only decides which ID the message names, namely the first absent one.
      // For example, if recycler_view and use_power_title were both absent, id would equal
      // recycler_view when the break runs, so only that name would be reported.
      id = R.id.fragment_chart_line_trip_today;
      // findViewById searches the root and all its descendants and returns the first match it
      // finds. Its result type is inferred from the assignment, so a view of another class under
      // this ID throws ClassCastException here rather than the missing-view error.
      CombinedChart fragmentChartLineTripToday = rootView.findViewById(id);
      if (fragmentChartLineTripToday == null) {
        break missingId;
      }

      id = R.id.fragment_chart_nums_trip_today;
      TextView fragmentChartNumsTripToday = rootView.findViewById(id);
      if (fragmentChartNumsTripToday == null) {
        break missingId;
      }

      id = R.id.fragment_content_horsv_trip_today;
      MyHorizontalScrollView fragmentContentHorsvTripToday = rootView.findViewById(id);
      if (fragmentContentHorsvTripToday == null) {
        break missingId;
      }

      id = R.id.fragment_horizontalscrollview_title_trip_today;
      MyHorizontalScrollView fragmentHorizontalscrollviewTitleTripToday = rootView.findViewById(id);
      if (fragmentHorizontalscrollviewTitleTripToday == null) {
        break missingId;
      }

      id = R.id.fragment_tv_current_trip_today;
      TextView fragmentTvCurrentTripToday = rootView.findViewById(id);
      if (fragmentTvCurrentTripToday == null) {
        break missingId;
      }

      id = R.id.fragment_tv_num_trip_today;
      TextView fragmentTvNumTripToday = rootView.findViewById(id);
      if (fragmentTvNumTripToday == null) {
        break missingId;
      }

      id = R.id.fragment_tv_time_trip_today;
      TextView fragmentTvTimeTripToday = rootView.findViewById(id);
      if (fragmentTvTimeTripToday == null) {
        break missingId;
      }

      id = R.id.fragment_tv_trip_today;
      TextView fragmentTvTripToday = rootView.findViewById(id);
      if (fragmentTvTripToday == null) {
        break missingId;
      }

      id = R.id.left_content;
      RecyclerView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.ll_horizontal_radiation;
      LinearLayout llHorizontalRadiation = rootView.findViewById(id);
      if (llHorizontalRadiation == null) {
        break missingId;
      }

      id = R.id.ll_installed_capacity_report;
      LinearLayout llInstalledCapacityReport = rootView.findViewById(id);
      if (llInstalledCapacityReport == null) {
        break missingId;
      }

      id = R.id.ll_radiation_report;
      LinearLayout llRadiationReport = rootView.findViewById(id);
      if (llRadiationReport == null) {
        break missingId;
      }

      id = R.id.ll_sunshine_hours;
      LinearLayout llSunshineHours = rootView.findViewById(id);
      if (llSunshineHours == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = rootView.findViewById(id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_trip_today;
      LinearLayout llTripToday = rootView.findViewById(id);
      if (llTripToday == null) {
        break missingId;
      }

      id = R.id.power_generation_unit;
      TextView powerGenerationUnit = rootView.findViewById(id);
      if (powerGenerationUnit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.times_report_head;
      LinearLayout timesReportHead = rootView.findViewById(id);
      if (timesReportHead == null) {
        break missingId;
      }

      id = R.id.tv_horizontal_radiation;
      TextView tvHorizontalRadiation = rootView.findViewById(id);
      if (tvHorizontalRadiation == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_report;
      TextView tvInstalledCapacityReport = rootView.findViewById(id);
      if (tvInstalledCapacityReport == null) {
        break missingId;
      }

      id = R.id.tv_radiation_report;
      TextView tvRadiationReport = rootView.findViewById(id);
      if (tvRadiationReport == null) {
        break missingId;
      }

      id = R.id.tv_sunshine_hours;
      TextView tvSunshineHours = rootView.findViewById(id);
      if (tvSunshineHours == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.use_power_title;
      TextView usePowerTitle = rootView.findViewById(id);
      if (usePowerTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all the child lookups have succeeded.
      return new FragmentTripTodayBinding((RelativeLayout) rootView, fragmentChartLineTripToday,
          fragmentChartNumsTripToday, fragmentContentHorsvTripToday,
          fragmentHorizontalscrollviewTitleTripToday, fragmentTvCurrentTripToday,
          fragmentTvNumTripToday, fragmentTvTimeTripToday, fragmentTvTripToday, leftContent,
          llHorizontalRadiation, llInstalledCapacityReport, llRadiationReport, llSunshineHours,
          llTemperature, llTripToday, powerGenerationUnit, recyclerView, smartRefreshLayout,
          timesReportHead, tvHorizontalRadiation, tvInstalledCapacityReport, tvRadiationReport,
          tvSunshineHours, tvTemperature, usePowerTitle);
    }
    // getResourceName gives the full package:id/name form, so the message identifies the exact
    // layout ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers are not forced to handle it and a
    // layout mismatch ends the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
