/*
 * Binds the fragment_readout_report layout, whose root is a SmartRefreshLayout, to typed fields.
 * inflate builds the view tree and hands its root to bind. bind finds each child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. Callers
 * then reach the views through the fields and getRoot() with no further lookups.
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

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.analysis.NxSimpleGroupTableView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentReadoutReportBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivReadoutReportLast;

  @NonNull
  public final ImageView ivReadoutReportNext;

  @NonNull
  public final LinearLayout llReadoutReportTimeRangeTime;

  @NonNull
  public final NxSimpleGroupTableView sgtvReadoutReport;

  /**
   * Not looked up by id: bind passes the root view itself here, so this field and getRoot() refer
   * to the same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srlReadoutReport;

  @NonNull
  public final TextView tvReadoutReportEndTime;

  @NonNull
  public final TextView tvReadoutReportFilterOne;

  @NonNull
  public final TextView tvReadoutReportStartTime;

  private FragmentReadoutReportBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivReadoutReportLast, @NonNull ImageView ivReadoutReportNext,
      @NonNull LinearLayout llReadoutReportTimeRangeTime,
      @NonNull NxSimpleGroupTableView sgtvReadoutReport,
      @NonNull SmartRefreshLayout srlReadoutReport, @NonNull TextView tvReadoutReportEndTime,
      @NonNull TextView tvReadoutReportFilterOne, @NonNull TextView tvReadoutReportStartTime) {
    this.rootView = rootView;
    this.ivReadoutReportLast = ivReadoutReportLast;
    this.ivReadoutReportNext = ivReadoutReportNext;
    this.llReadoutReportTimeRangeTime = llReadoutReportTimeRangeTime;
    this.sgtvReadoutReport = sgtvReadoutReport;
    this.srlReadoutReport = srlReadoutReport;
    this.tvReadoutReportEndTime = tvReadoutReportEndTime;
    this.tvReadoutReportFilterOne = tvReadoutReportFilterOne;
    this.tvReadoutReportStartTime = tvReadoutReportStartTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadoutReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root from the XML. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_readout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReadoutReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id, so only the
    // first missing view in this order is reported. For example, if only
    // tv_readout_report_end_time were absent, the four lookups before it succeed and the message
    // names that id.
    missingId: {
      id = R.id.iv_readout_report_last;
      ImageView ivReadoutReportLast = rootView.findViewById(id);
      if (ivReadoutReportLast == null) {
        break missingId;
      }

      id = R.id.iv_readout_report_next;
      ImageView ivReadoutReportNext = rootView.findViewById(id);
      if (ivReadoutReportNext == null) {
        break missingId;
      }

      id = R.id.ll_readout_report_time_range_time;
      LinearLayout llReadoutReportTimeRangeTime = rootView.findViewById(id);
      if (llReadoutReportTimeRangeTime == null) {
        break missingId;
      }

      id = R.id.sgtv_readout_report;
      NxSimpleGroupTableView sgtvReadoutReport = rootView.findViewById(id);
      if (sgtvReadoutReport == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must be a SmartRefreshLayout. Otherwise a
      // ClassCastException is thrown here, before the remaining lookups run.
      SmartRefreshLayout srlReadoutReport = (SmartRefreshLayout) rootView;

      id = R.id.tv_readout_report_end_time;
      TextView tvReadoutReportEndTime = rootView.findViewById(id);
      if (tvReadoutReportEndTime == null) {
        break missingId;
      }

      id = R.id.tv_readout_report_filter_one;
      TextView tvReadoutReportFilterOne = rootView.findViewById(id);
      if (tvReadoutReportFilterOne == null) {
        break missingId;
      }

      id = R.id.tv_readout_report_start_time;
      TextView tvReadoutReportStartTime = rootView.findViewById(id);
      if (tvReadoutReportStartTime == null) {
        break missingId;
      }

      return new FragmentReadoutReportBinding((SmartRefreshLayout) rootView, ivReadoutReportLast,
          ivReadoutReportNext, llReadoutReportTimeRangeTime, sgtvReadoutReport, srlReadoutReport,
          tvReadoutReportEndTime, tvReadoutReportFilterOne, tvReadoutReportStartTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
