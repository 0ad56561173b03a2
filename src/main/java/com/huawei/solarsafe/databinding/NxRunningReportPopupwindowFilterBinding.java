/*
 * Gives typed, null-checked access to the views of the nx_running_report_popupwindow_filter
 * layout, whose top view is a RelativeLayout. Either inflate overload builds the tree and passes
 * its root to bind. bind finds nine children by id in a fixed order and throws on the first
 * missing one; otherwise it passes all of them, with the cast root, to the private constructor,
 * which stores each in a final field that callers read directly.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxRunningReportPopupwindowFilterBinding implements ViewBinding {
  /**
   * Kept only to be returned by getRoot; it is the very view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * bind checks only that this RecyclerView exists and sets no adapter or layout manager, so a
   * caller must supply both before any item can appear.
   */
  @NonNull
  public final RecyclerView rclvRunningReportFilterPublishState;

  @NonNull
  public final RelativeLayout rlRunningReportFilterStation;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRunningReportFilterStation;

  @NonNull
  public final TextView tvRunningReportFilterTag1;

  @NonNull
  public final TextView tvRunningReportFilterTimeEnd;

  @NonNull
  public final TextView tvRunningReportFilterTimeStart;

  private NxRunningReportPopupwindowFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rclvRunningReportFilterPublishState,
      @NonNull RelativeLayout rlRunningReportFilterStation, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull TextView tvRunningReportFilterStation,
      @NonNull TextView tvRunningReportFilterTag1, @NonNull TextView tvRunningReportFilterTimeEnd,
      @NonNull TextView tvRunningReportFilterTimeStart) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rclvRunningReportFilterPublishState = rclvRunningReportFilterPublishState;
    this.rlRunningReportFilterStation = rlRunningReportFilterStation;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvRunningReportFilterStation = tvRunningReportFilterStation;
    this.tvRunningReportFilterTag1 = tvRunningReportFilterTag1;
    this.tvRunningReportFilterTimeEnd = tvRunningReportFilterTimeEnd;
    this.tvRunningReportFilterTimeStart = tvRunningReportFilterTimeStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxRunningReportPopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and its layout params are not fitted
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxRunningReportPopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout params, with false so it does not
    // attach. The explicit addView below then attaches when asked, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.nx_running_report_popupwindow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxRunningReportPopupwindowFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // Each lookup searches the root and all its descendants; if two views share ll_bottom, the
      // first one found is bound.
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rclv_running_report_filter_publish_state;
      // findViewById's return type is inferred from the variable, so a view with this id that is
      // not a RecyclerView fails here with ClassCastException instead of reaching the missing-view
      // report.
      RecyclerView rclvRunningReportFilterPublishState = rootView.findViewById(R.id.rclv_running_report_filter_publish_state);
      if (rclvRunningReportFilterPublishState == null) {
        break missingId;
      }

      id = R.id.rl_running_report_filter_station;
      RelativeLayout rlRunningReportFilterStation = rootView.findViewById(R.id.rl_running_report_filter_station);
      if (rlRunningReportFilterStation == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_running_report_filter_station;
      TextView tvRunningReportFilterStation = rootView.findViewById(R.id.tv_running_report_filter_station);
      if (tvRunningReportFilterStation == null) {
        break missingId;
      }

      id = R.id.tv_running_report_filter_tag1;
      TextView tvRunningReportFilterTag1 = rootView.findViewById(R.id.tv_running_report_filter_tag1);
      if (tvRunningReportFilterTag1 == null) {
        break missingId;
      }

      id = R.id.tv_running_report_filter_time_end;
      TextView tvRunningReportFilterTimeEnd = rootView.findViewById(R.id.tv_running_report_filter_time_end);
      if (tvRunningReportFilterTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_running_report_filter_time_start;
      TextView tvRunningReportFilterTimeStart = rootView.findViewById(R.id.tv_running_report_filter_time_start);
      if (tvRunningReportFilterTimeStart == null) {
        break missingId;
      }

      // The root is cast only now, after all nine views are found, so a root that is not a
      // RelativeLayout shows up as ClassCastException only when every id exists.
      return new NxRunningReportPopupwindowFilterBinding((RelativeLayout) rootView, llBottom,
          rclvRunningReportFilterPublishState, rlRunningReportFilterStation, tvConfirm, tvReset,
          tvRunningReportFilterStation, tvRunningReportFilterTag1, tvRunningReportFilterTimeEnd,
          tvRunningReportFilterTimeStart);
    }
    // The label left id at the failed lookup; getResourceName expands it to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
