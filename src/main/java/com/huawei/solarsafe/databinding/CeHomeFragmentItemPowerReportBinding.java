/*
 * Binds the ce_home_fragment_item_power_report layout: a CombinedChart, six TextViews and one
 * plain View under a LinearLayout root. The inflate overloads create the tree and pass it to bind.
 * bind finds each view by ID and hands all eight to the private constructor, or throws naming the
 * first ID it could not find.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;

public final class CeHomeFragmentItemPowerReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the chart library's CombinedChart type; a view of another class under combined_chart
   * makes the assignment in bind fail with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final TextView tvEmptyNoData;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPowerUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView usePowerTitle;

  /**
   * Typed only as View, so any view class under view_tag satisfies the lookup.
   */
  @NonNull
  public final View viewTag;

  private CeHomeFragmentItemPowerReportBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull TextView tvEmptyNoData,
      @NonNull TextView tvLookMore, @NonNull TextView tvMoneyUnit, @NonNull TextView tvPowerUnit,
      @NonNull TextView tvTitle, @NonNull TextView usePowerTitle, @NonNull View viewTag) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.tvEmptyNoData = tvEmptyNoData;
    this.tvLookMore = tvLookMore;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPowerUnit = tvPowerUnit;
    this.tvTitle = tvTitle;
    this.usePowerTitle = usePowerTitle;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeFragmentItemPowerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentItemPowerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that bind is given this layout's root and not the parent, which
    // inflate would return on attach. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.ce_home_fragment_item_power_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeFragmentItemPowerReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order; if combined_chart is missing, id stays R.id.combined_chart and
      // none of the other seven lookups happen.
      id = R.id.combined_chart;
      CombinedChart combinedChart = rootView.findViewById(id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.tv_empty_no_data;
      TextView tvEmptyNoData = rootView.findViewById(id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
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

      id = R.id.use_power_title;
      TextView usePowerTitle = rootView.findViewById(id);
      if (usePowerTitle == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point, so every field of the binding is non-null, and
      // the cast requires a LinearLayout root.
      return new CeHomeFragmentItemPowerReportBinding((LinearLayout) rootView, combinedChart,
          tvEmptyNoData, tvLookMore, tvMoneyUnit, tvPowerUnit, tvTitle, usePowerTitle, viewTag);
    }
    // The message uses the resource name, such as package:id/view_tag, rather than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
