/*
 * Binds the activity_power_curve layout, which holds two LineChart views and three TextViews under
 * a ScrollView root. The inflate overloads build the view tree and pass its root to bind. Bind
 * resolves the five children by ID in field order and only then calls the private constructor.
 * Because every field is final and checked in bind, a returned binding never holds a null view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

public final class ActivityPowerCurveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView afterClean;

  /**
   * LineChart comes from the MPAndroidChart library. bind only needs the views under these IDs to
   * be LineChart instances or subclasses.
   */
  @NonNull
  public final LineChart ashRateChart;

  @NonNull
  public final TextView beforeClean;

  @NonNull
  public final TextView bestDay;

  @NonNull
  public final LineChart powerChart;

  private ActivityPowerCurveBinding(@NonNull ScrollView rootView, @NonNull TextView afterClean,
      @NonNull LineChart ashRateChart, @NonNull TextView beforeClean, @NonNull TextView bestDay,
      @NonNull LineChart powerChart) {
    this.rootView = rootView;
    this.afterClean = afterClean;
    this.ashRateChart = ashRateChart;
    this.beforeClean = beforeClean;
    this.bestDay = bestDay;
    this.powerChart = powerChart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives the layout root, not parent. The
    // manual addView below then attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_power_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerCurveBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the error code, with id still holding the ID that was
    // not found. For example, if only power_chart is absent, the first four lookups succeed and
    // the message names power_chart.
    missingId: {
      id = R.id.after_clean;
      TextView afterClean = rootView.findViewById(id);
      if (afterClean == null) {
        break missingId;
      }

      id = R.id.ash_rate_chart;
      LineChart ashRateChart = rootView.findViewById(id);
      if (ashRateChart == null) {
        break missingId;
      }

      id = R.id.before_clean;
      TextView beforeClean = rootView.findViewById(id);
      if (beforeClean == null) {
        break missingId;
      }

      id = R.id.best_day;
      TextView bestDay = rootView.findViewById(id);
      if (bestDay == null) {
        break missingId;
      }

      id = R.id.power_chart;
      LineChart powerChart = rootView.findViewById(id);
      if (powerChart == null) {
        break missingId;
      }

      return new ActivityPowerCurveBinding((ScrollView) rootView, afterClean, ashRateChart,
          beforeClean, bestDay, powerChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
