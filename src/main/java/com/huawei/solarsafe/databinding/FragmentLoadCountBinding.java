/*
 * Holds typed references to the four views of the load-count layout: a combined chart, a title and
 * two text fields for counts and percentages. inflate creates the view tree without attaching it,
 * adds it to the parent if asked, then passes it to bind. Because bind alone does the lookups, a
 * view inflated elsewhere can be bound directly. The load-trend binding uses the same ids and
 * field names, but each class inflates its own layout resource.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;

public final class FragmentLoadCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentChartNums;

  @NonNull
  public final TextView fragmentChartPercents;

  @NonNull
  public final CombinedChart fragmentCombinedchart;

  @NonNull
  public final TextView fragmentTvTitle;

  private FragmentLoadCountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentChartNums, @NonNull TextView fragmentChartPercents,
      @NonNull CombinedChart fragmentCombinedchart, @NonNull TextView fragmentTvTitle) {
    this.rootView = rootView;
    this.fragmentChartNums = fragmentChartNums;
    this.fragmentChartPercents = fragmentChartPercents;
    this.fragmentCombinedchart = fragmentCombinedchart;
    this.fragmentTvTitle = fragmentTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params while attachment is left to the next step.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_load_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside a labeled block. The first null records its id and
    // breaks out, so only that id is reported even if later views are also absent. For example,
    // with both fragment_chart_percents and fragment_tv_title missing, the exception names only
    // fragment_chart_percents.
    missingId: {
      TextView fragmentChartNums = (TextView) rootView.findViewById(R.id.fragment_chart_nums);
      if (fragmentChartNums == null) {
        id = R.id.fragment_chart_nums;
        break missingId;
      }

      TextView fragmentChartPercents = (TextView) rootView.findViewById(R.id.fragment_chart_percents);
      if (fragmentChartPercents == null) {
        id = R.id.fragment_chart_percents;
        break missingId;
      }

      CombinedChart fragmentCombinedchart = (CombinedChart) rootView.findViewById(R.id.fragment_combinedchart);
      if (fragmentCombinedchart == null) {
        id = R.id.fragment_combinedchart;
        break missingId;
      }

      TextView fragmentTvTitle = (TextView) rootView.findViewById(R.id.fragment_tv_title);
      if (fragmentTvTitle == null) {
        id = R.id.fragment_tv_title;
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a layout whose root is another type
      // throws ClassCastException here.
      return new FragmentLoadCountBinding((RelativeLayout) rootView, fragmentChartNums,
          fragmentChartPercents, fragmentCombinedchart, fragmentTvTitle);
    }
    // This is reached only through a break, so id always holds the first missing view's id, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
