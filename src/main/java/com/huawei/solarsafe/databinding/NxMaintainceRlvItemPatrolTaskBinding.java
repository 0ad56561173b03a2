/*
 * Inflates or wraps the nx_maintaince_rlv_item_patrol_task layout and exposes typed views: its
 * SwipeMenuLayout root, a RelativeLayout found by id and six TextViews. The inflate overloads
 * build the view tree and pass its root to bind; bind collects every view in one pass and throws
 * on the first one that is missing. The root is exposed twice, as getRoot() and as swipeMenu, both
 * set from the same object in bind.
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

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class NxMaintainceRlvItemPatrolTaskBinding implements ViewBinding {
  /**
   * Holds the same object as swipeMenu; getRoot returns it.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Taken from the root by cast rather than by id lookup, so it is the whole item view and not a
   * child of it.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExeption;

  @NonNull
  public final TextView tvJobsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance; every view argument was checked non-null
   * there.
   */
  private NxMaintainceRlvItemPatrolTaskBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvEndTime, @NonNull TextView tvExeption, @NonNull TextView tvJobsName,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.swipeMenu = swipeMenu;
    this.tvEndTime = tvEndTime;
    this.tvExeption = tvExeption;
    this.tvJobsName = tvJobsName;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceRlvItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below by hand so that root is the
    // layout's root view, which bind needs to search from.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_patrol_task, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemPatrolTaskBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      // Checked first, before the root cast, so a layout lacking rl_content reports that id even
      // if its root type is also wrong.
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // A root that is not a SwipeMenuLayout throws ClassCastException here.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // The id is looked up under this exact spelling; a layout whose view uses another id name
      // breaks out here with this id.
      id = R.id.tv_exeption;
      TextView tvExeption = rootView.findViewById(id);
      if (tvExeption == null) {
        break missingId;
      }

      id = R.id.tv_jobs_name;
      TextView tvJobsName = rootView.findViewById(id);
      if (tvJobsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Any later miss, such as tv_status or tv_time, is reported only when all earlier lookups
      // succeeded.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new NxMaintainceRlvItemPatrolTaskBinding((SwipeMenuLayout) rootView, rlContent,
          swipeMenu, tvEndTime, tvExeption, tvJobsName, tvName, tvStatus, tvTime);
    }
    // Resolves the numeric id to its package:type/entry name so the message names the view, for
    // example one ending in id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
