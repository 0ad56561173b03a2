/*
 * Inflates or wraps the nx_maintaince_rlv_item_patrol_station layout and keeps typed references to
 * its SwipeMenuLayout root, one RelativeLayout and six TextViews. Both inflate overloads end in
 * bind, which finds each view by id once so callers read fields instead of searching the tree
 * again. bind can also be called alone on a view inflated elsewhere. An instance holds no other
 * state, and its fields are final, so they never change after construction.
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

public final class NxMaintainceRlvItemPatrolStationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object for this field and for swipeMenu.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot() hold one and
   * the same view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvHistoryCount;

  @NonNull
  public final TextView tvJobsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoInspect;

  @NonNull
  public final TextView tvPatrolStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, after every lookup has succeeded, so no looked-up view field is null.
   */
  private NxMaintainceRlvItemPatrolStationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvHistoryCount, @NonNull TextView tvJobsName, @NonNull TextView tvName,
      @NonNull TextView tvNoInspect, @NonNull TextView tvPatrolStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.swipeMenu = swipeMenu;
    this.tvHistoryCount = tvHistoryCount;
    this.tvJobsName = tvJobsName;
    this.tvName = tvName;
    this.tvNoInspect = tvNoInspect;
    this.tvPatrolStatus = tvPatrolStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceRlvItemPatrolStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes get no parent to build params from,
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemPatrolStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done by hand below, so bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_patrol_station, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemPatrolStationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is reported: if
      // rl_content and tv_time are both absent, the message names rl_content.
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SwipeMenuLayout; this runs only
      // after rl_content was found.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_history_count;
      TextView tvHistoryCount = rootView.findViewById(id);
      if (tvHistoryCount == null) {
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

      id = R.id.tv_no_inspect;
      TextView tvNoInspect = rootView.findViewById(id);
      if (tvNoInspect == null) {
        break missingId;
      }

      id = R.id.tv_patrol_status;
      TextView tvPatrolStatus = rootView.findViewById(id);
      if (tvPatrolStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new NxMaintainceRlvItemPatrolStationBinding((SwipeMenuLayout) rootView, rlContent,
          swipeMenu, tvHistoryCount, tvJobsName, tvName, tvNoInspect, tvPatrolStatus, tvTime);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, for
    // example one ending in id/tv_history_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
