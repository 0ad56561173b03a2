/*
 * Wraps the fragment_voltage_info_fragment layout, whose RelativeLayout root contains three text
 * views and a CombinedChart. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the four views by ID and builds the binding only when each is present, so every field
 * is non-null. Callers place getRoot() on screen and fill the text views and chart themselves; the
 * binding holds only references.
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

public final class FragmentVoltageInfoFragmentBinding implements ViewBinding {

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

  private FragmentVoltageInfoFragmentBinding(@NonNull RelativeLayout rootView,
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

  /**
   * With a null parent the XML root's layout attributes are not applied, so the caller must give
   * the root layout params when adding it.
   */
  @NonNull
  public static FragmentVoltageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoltageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voltage_info_fragment, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoltageInfoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.fragment_chart_nums;
      TextView fragmentChartNums = rootView.findViewById(id);
      if (fragmentChartNums == null) {
        break missingId;
      }

      id = R.id.fragment_chart_percents;
      TextView fragmentChartPercents = rootView.findViewById(id);
      if (fragmentChartPercents == null) {
        break missingId;
      }

      // The chart is looked up the same way as the text views; a view under this ID that is not a
      // CombinedChart throws ClassCastException on assignment instead of the missing-view error.
      id = R.id.fragment_combinedchart;
      CombinedChart fragmentCombinedchart = rootView.findViewById(id);
      if (fragmentCombinedchart == null) {
        break missingId;
      }

      id = R.id.fragment_tv_title;
      TextView fragmentTvTitle = rootView.findViewById(id);
      if (fragmentTvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentVoltageInfoFragmentBinding((RelativeLayout) rootView, fragmentChartNums,
          fragmentChartPercents, fragmentCombinedchart, fragmentTvTitle);
    }
    // The failing ID is turned into its package:id/name form. For example, an absent
    // fragment_tv_title yields a message ending in id/fragment_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
