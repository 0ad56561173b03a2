/*
 * Binds a job list item layout whose LinearLayout root contains four TextViews, found by id in
 * bind. inflate creates the tree and delegates to bind. Any absent id makes bind throw a
 * NullPointerException that names it, so a returned binding has all four fields set.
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

public final class NxMaintainceRlvItemJobsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHappenedTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTaskDetail;

  private NxMaintainceRlvItemJobsNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvHappenedTime,
      @NonNull TextView tvStationName, @NonNull TextView tvTaskDetail) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvHappenedTime = tvHappenedTime;
    this.tvStationName = tvStationName;
    this.tvTaskDetail = tvTaskDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceRlvItemJobsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the item root, then attaches the root only on
   * request; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static NxMaintainceRlvItemJobsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_jobs_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_delete, tv_happened_time, tv_station_name, tv_task_detail, and
    // the first null leaves the block with id naming it. For example, a missing tv_station_name
    // after two hits gives a message ending in id/tv_station_name.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_happened_time;
      TextView tvHappenedTime = rootView.findViewById(id);
      if (tvHappenedTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_task_detail;
      TextView tvTaskDetail = rootView.findViewById(id);
      if (tvTaskDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NxMaintainceRlvItemJobsNewBinding((LinearLayout) rootView, tvDelete,
          tvHappenedTime, tvStationName, tvTaskDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
