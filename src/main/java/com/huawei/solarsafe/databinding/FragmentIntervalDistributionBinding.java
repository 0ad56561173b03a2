/*
 * Binds the fragment_interval_distribution layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up four required child views by id and returns a binding
 * that holds them, or throws naming the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it before building the binding.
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

public final class FragmentIntervalDistributionBinding implements ViewBinding {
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

  /**
   * Private, so an instance only comes from bind, which has already checked that every view it
   * passes in is non-null.
   */
  private FragmentIntervalDistributionBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentIntervalDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntervalDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML layout params are built against it. The inflater is
    // always told not to attach, and attaching happens below instead. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_interval_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntervalDistributionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first required view
    // that is absent, and later ids are never checked. For example, if fragment_chart_percents is
    // missing, fragment_combinedchart and fragment_tv_title are not looked up at all.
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

      // Reached only when all four lookups succeed. The cast throws ClassCastException instead if
      // the root is not a RelativeLayout.
      return new FragmentIntervalDistributionBinding((RelativeLayout) rootView, fragmentChartNums,
          fragmentChartPercents, fragmentCombinedchart, fragmentTvTitle);
    }
    // Converts the numeric id into its "package:id/name" form so the message points at the layout
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
