/*
 * Wraps one inflated nx_maintaince_rlv_item_jobs_task_detail_station layout and exposes three
 * TextViews and a LinearLayout found under its LinearLayout root. Both inflate overloads pass the
 * fresh root to bind, which checks the four ids in order and fails on the first one absent.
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

public final class NxMaintainceRlvItemJobsTaskDetailStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHappenedTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTaskDetail;

  /**
   * If the root itself carries the whole_view id, findViewById returns the root, and this field is
   * then the same object as rootView.
   */
  @NonNull
  public final LinearLayout wholeView;

  private NxMaintainceRlvItemJobsTaskDetailStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHappenedTime, @NonNull TextView tvStationName,
      @NonNull TextView tvTaskDetail, @NonNull LinearLayout wholeView) {
    this.rootView = rootView;
    this.tvHappenedTime = tvHappenedTime;
    this.tvStationName = tvStationName;
    this.tvTaskDetail = tvTaskDetail;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskDetailStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskDetailStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches later rather than here, so that bind receives the inflated row and not the parent.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_jobs_task_detail_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskDetailStationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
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

      id = R.id.whole_view;
      LinearLayout wholeView = rootView.findViewById(id);
      if (wholeView == null) {
        break missingId;
      }

      return new NxMaintainceRlvItemJobsTaskDetailStationBinding((LinearLayout) rootView,
          tvHappenedTime, tvStationName, tvTaskDetail, wholeView);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
