/*
 * Wraps the nx_widget_summary_of_analysis layout in an object that holds its root and three text
 * views. Both inflate overloads build the view tree and end in bind. bind looks each view up by
 * id, so every instance has passed the same checks. A missing view ends in a NullPointerException
 * instead of a partly filled object.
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

import com.huawei.solarsafe.R;

public final class NxWidgetSummaryOfAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWidgetSummaryOfAnalysisContent;

  @NonNull
  public final TextView tvWidgetSummaryOfAnalysisMore;

  @NonNull
  public final TextView tvWidgetSummaryOfAnalysisSummary;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private NxWidgetSummaryOfAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWidgetSummaryOfAnalysisContent,
      @NonNull TextView tvWidgetSummaryOfAnalysisMore,
      @NonNull TextView tvWidgetSummaryOfAnalysisSummary) {
    this.rootView = rootView;
    this.tvWidgetSummaryOfAnalysisContent = tvWidgetSummaryOfAnalysisContent;
    this.tvWidgetSummaryOfAnalysisMore = tvWidgetSummaryOfAnalysisMore;
    this.tvWidgetSummaryOfAnalysisSummary = tvWidgetSummaryOfAnalysisSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxWidgetSummaryOfAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxWidgetSummaryOfAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it build the root's layout
    // params for that parent's type. Attaching is done by hand below, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.nx_widget_summary_of_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxWidgetSummaryOfAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_widget_summary_of_analysis_content;
      TextView tvWidgetSummaryOfAnalysisContent = rootView.findViewById(id);
      if (tvWidgetSummaryOfAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_widget_summary_of_analysis_more;
      TextView tvWidgetSummaryOfAnalysisMore = rootView.findViewById(id);
      if (tvWidgetSummaryOfAnalysisMore == null) {
        break missingId;
      }

      id = R.id.tv_widget_summary_of_analysis_summary;
      TextView tvWidgetSummaryOfAnalysisSummary = rootView.findViewById(id);
      if (tvWidgetSummaryOfAnalysisSummary == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root throws
      // ClassCastException.
      return new NxWidgetSummaryOfAnalysisBinding((LinearLayout) rootView,
          tvWidgetSummaryOfAnalysisContent, tvWidgetSummaryOfAnalysisMore,
          tvWidgetSummaryOfAnalysisSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
