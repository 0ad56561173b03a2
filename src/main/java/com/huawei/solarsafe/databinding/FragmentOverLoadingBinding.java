/*
 * Binds the fragment_over_loading layout, rooted at a RelativeLayout, to three TextViews and a
 * CombinedChart. Inflation goes first through inflate, which leaves the root detached unless asked
 * to add it to a parent. It then goes through bind, which looks up the four views in order and
 * throws on the first one that is missing.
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

public final class FragmentOverLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentChartNums;

  @NonNull
  public final TextView fragmentChartPercents;

  /**
   * An MPAndroidChart CombinedChart; bind only locates it and leaves its data and configuration
   * untouched.
   */
  @NonNull
  public final CombinedChart fragmentCombinedchart;

  @NonNull
  public final TextView fragmentTvTitle;

  private FragmentOverLoadingBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentOverLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentOverLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_over_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A break carries id to the error path. For example, if fragment_combinedchart were absent,
    // the two lookups before it succeed, id holds R.id.fragment_combinedchart, and
    // fragment_tv_title is never checked.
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

      // Casting to RelativeLayout assumes rootView is this layout's root; a root of another type
      // throws ClassCastException here.
      return new FragmentOverLoadingBinding((RelativeLayout) rootView, fragmentChartNums,
          fragmentChartPercents, fragmentCombinedchart, fragmentTvTitle);
    }
    // Converts the failing ID to its package:type/entry resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
