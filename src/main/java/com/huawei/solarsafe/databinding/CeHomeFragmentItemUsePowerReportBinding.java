/*
 * Binds the ce_home_fragment_item_use_power_report layout: a BarChart, three TextViews and a plain
 * View under a LinearLayout root. inflate builds the tree and hands it to bind. bind finds the
 * five IDs in a fixed order and passes them to the private constructor, or throws naming the first
 * one missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.R;

public final class CeHomeFragmentItemUsePowerReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the chart library's BarChart; if the view under bar_chart is another class, the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvPowerUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTag;

  private CeHomeFragmentItemUsePowerReportBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull TextView tvLookMore, @NonNull TextView tvPowerUnit,
      @NonNull TextView tvTitle, @NonNull View viewTag) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.tvLookMore = tvLookMore;
    this.tvPowerUnit = tvPowerUnit;
    this.tvTitle = tvTitle;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeFragmentItemUsePowerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentItemUsePowerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach off keeps the returned view as this layout's root, which bind needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.ce_home_fragment_item_use_power_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup either yields a non-null view or jumps to the throw. For example, with bar_chart
   * present and tv_look_more absent, id is R.id.tv_look_more when the break happens, and the last
   * three lookups are skipped.
   */
  @NonNull
  public static CeHomeFragmentItemUsePowerReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_power_unit;
      TextView tvPowerUnit = rootView.findViewById(id);
      if (tvPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind given any other root type throws
      // ClassCastException here.
      return new CeHomeFragmentItemUsePowerReportBinding((LinearLayout) rootView, barChart,
          tvLookMore, tvPowerUnit, tvTitle, viewTag);
    }
    // Builds the message from the resource name of the last tried ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
