/*
 * Binds two chart views and seven text views of a layout rooted in a ScrollView to final fields.
 * inflate inflates the resource without attaching, optionally adds the root to the parent, and
 * passes it to bind. bind looks each view up by ID, throws with the ID's resource name at the
 * first one absent, and otherwise builds the instance through the private constructor.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

public final class BzFragmentLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the incoming root to ScrollView, so a tree with any
   * other root class throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The chart classes come from the imported charting package. The view under this ID must be a
   * CombinedChart or subclass, and analysisLineChart must likewise be a LineChart, or the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final CombinedChart analysisBarChart;

  @NonNull
  public final LineChart analysisLineChart;

  @NonNull
  public final TextView analysisSetting;

  @NonNull
  public final TextView basicNoData;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView forecastTvNum;

  @NonNull
  public final TextView rlNoData;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView tvYuanUnit;

  private BzFragmentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CombinedChart analysisBarChart, @NonNull LineChart analysisLineChart,
      @NonNull TextView analysisSetting, @NonNull TextView basicNoData,
      @NonNull TextView endTimeTv, @NonNull TextView forecastTvNum, @NonNull TextView rlNoData,
      @NonNull TextView startTimeTv, @NonNull TextView tvYuanUnit) {
    this.rootView = rootView;
    this.analysisBarChart = analysisBarChart;
    this.analysisLineChart = analysisLineChart;
    this.analysisSetting = analysisSetting;
    this.basicNoData = basicNoData;
    this.endTimeTv = endTimeTv;
    this.forecastTvNum = forecastTvNum;
    this.rlNoData = rlNoData;
    this.startTimeTv = startTimeTv;
    this.tvYuanUnit = tvYuanUnit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the returned view is this layout's root and not the parent. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.bz_fragment_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can be used on a tree already inflated elsewhere, as long as every ID below appears
   * somewhere under rootView.
   */
  @NonNull
  public static BzFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // A break from this block bypasses the return, leaving id at the lookup that failed for the
    // error path.
    missingId: {
      id = R.id.analysis_barChart;
      CombinedChart analysisBarChart = rootView.findViewById(id);
      if (analysisBarChart == null) {
        break missingId;
      }

      id = R.id.analysis_lineChart;
      LineChart analysisLineChart = rootView.findViewById(id);
      if (analysisLineChart == null) {
        break missingId;
      }

      id = R.id.analysis_setting;
      TextView analysisSetting = rootView.findViewById(id);
      if (analysisSetting == null) {
        break missingId;
      }

      id = R.id.basic_no_data;
      TextView basicNoData = rootView.findViewById(id);
      if (basicNoData == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.forecast_tv_num;
      TextView forecastTvNum = rootView.findViewById(id);
      if (forecastTvNum == null) {
        break missingId;
      }

      // rlNoData is bound as a TextView, so the view under this ID must be a TextView or subclass.
      id = R.id.rl_no_data;
      TextView rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_yuan_unit;
      TextView tvYuanUnit = rootView.findViewById(id);
      if (tvYuanUnit == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so the root type is checked last.
      return new BzFragmentLayoutBinding((ScrollView) rootView, analysisBarChart, analysisLineChart,
          analysisSetting, basicNoData, endTimeTv, forecastTvNum, rlNoData, startTimeTv,
          tvYuanUnit);
    }
    // The numeric id becomes a package:id/name string, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
