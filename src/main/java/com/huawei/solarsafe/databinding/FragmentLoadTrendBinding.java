/*
 * Binds the load-trend layout to a holder of its combined chart, its title and two text views for
 * counts and percentages, with the same ids and field names as the load-count binding. Either
 * inflate overload inflates the layout and ends in bind, which resolves every view and fails fast
 * if one is absent. The holder never changes after construction, and getRoot returns the
 * RelativeLayout the whole tree hangs from.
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

public final class FragmentLoadTrendBinding implements ViewBinding {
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

  private FragmentLoadTrendBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentLoadTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent only for layout params, and attaching is done by hand
    // afterwards. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_load_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadTrendBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break on the first view that cannot be found, so the check order decides
    // which id is reported. fragment_chart_nums is checked first and fragment_tv_title last.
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

      // Reached only when all four lookups succeeded, which is what keeps the public @NonNull
      // fields non-null. The unchecked cast expects a RelativeLayout root.
      return new FragmentLoadTrendBinding((RelativeLayout) rootView, fragmentChartNums,
          fragmentChartPercents, fragmentCombinedchart, fragmentTvTitle);
    }
    // The numeric id is converted to its resource name so the NullPointerException message shows
    // which view was missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
