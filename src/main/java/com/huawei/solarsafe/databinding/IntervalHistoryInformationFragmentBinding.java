/*
 * Binds interval_history_information_fragment: a charting-library LineChart, an ImageView, a
 * LinearLayout and two TextViews under a LinearLayout root. inflate builds the tree from that
 * resource and passes it to bind, and bind can also wrap an existing tree. bind fills all five
 * fields in a fixed order, or throws naming the first absent ID, so a returned instance never
 * holds a null view.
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

public final class IntervalHistoryInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LineChart, so the view under chart_interval_history must be that class; the
   * findViewById result is cast on assignment, and a different view type throws
   * ClassCastException.
   */
  @NonNull
  public final LineChart chartIntervalHistory;

  @NonNull
  public final ImageView iconIntervalHistoryPoint;

  @NonNull
  public final LinearLayout llSignalPointChoice;

  @NonNull
  public final TextView tvIntervalDevName;

  @NonNull
  public final TextView tvIntervalTime;

  /**
   * Stores references only; bind guarantees each argument is non-null before calling.
   */
  private IntervalHistoryInformationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartIntervalHistory, @NonNull ImageView iconIntervalHistoryPoint,
      @NonNull LinearLayout llSignalPointChoice, @NonNull TextView tvIntervalDevName,
      @NonNull TextView tvIntervalTime) {
    this.rootView = rootView;
    this.chartIntervalHistory = chartIntervalHistory;
    this.iconIntervalHistoryPoint = iconIntervalHistoryPoint;
    this.llSignalPointChoice = llSignalPointChoice;
    this.tvIntervalDevName = tvIntervalDevName;
    this.tvIntervalTime = tvIntervalTime;
  }

  /**
   * Returns the LinearLayout that bind received, the same object the caller inflated or passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntervalHistoryInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntervalHistoryInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's LinearLayout; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.interval_history_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntervalHistoryInformationFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its resource name is reported.
    int id;
    // Order is chart, icon, choice layout, device name, time. Example: if only tv_interval_time is
    // missing, the first four lookups pass and id is left at R.id.tv_interval_time when the break
    // happens.
    missingId: {
      id = R.id.chart_interval_history;
      LineChart chartIntervalHistory = rootView.findViewById(id);
      if (chartIntervalHistory == null) {
        break missingId;
      }

      id = R.id.icon_interval_history_point;
      ImageView iconIntervalHistoryPoint = rootView.findViewById(id);
      if (iconIntervalHistoryPoint == null) {
        break missingId;
      }

      id = R.id.ll_signal_point_choice;
      LinearLayout llSignalPointChoice = rootView.findViewById(id);
      if (llSignalPointChoice == null) {
        break missingId;
      }

      id = R.id.tv_interval_dev_name;
      TextView tvIntervalDevName = rootView.findViewById(id);
      if (tvIntervalDevName == null) {
        break missingId;
      }

      id = R.id.tv_interval_time;
      TextView tvIntervalTime = rootView.findViewById(id);
      if (tvIntervalTime == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new IntervalHistoryInformationFragmentBinding((LinearLayout) rootView,
          chartIntervalHistory, iconIntervalHistoryPoint, llSignalPointChoice, tvIntervalDevName,
          tvIntervalTime);
    }
    // The resource name of the last ID tried becomes the message, so the failure names the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
