/*
 * Holds direct references to the ten views with ids in the activity_message_center layout, whose
 * root is a LinearLayout, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind, which resolves each id in a fixed order and
 * passes the results to the private constructor. bind can also be called alone on a view already
 * inflated from the same layout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding never follows later changes to the view tree, such as a view being removed.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot; it must be a LinearLayout or the cast
   * in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPendingTask;

  @NonNull
  public final ImageView iconSystemMassage;

  @NonNull
  public final LinearLayout rlDeviceUpdateNotifications;

  @NonNull
  public final RelativeLayout rlPendingTask;

  @NonNull
  public final RelativeLayout rlSystemMassage;

  @NonNull
  public final TextView tvDeviceUpdateNotificationsNum;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvPendingTask;

  @NonNull
  public final TextView tvPendingTaskNum;

  @NonNull
  public final TextView tvSystemMessageNum;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPendingTask, @NonNull ImageView iconSystemMassage,
      @NonNull LinearLayout rlDeviceUpdateNotifications, @NonNull RelativeLayout rlPendingTask,
      @NonNull RelativeLayout rlSystemMassage, @NonNull TextView tvDeviceUpdateNotificationsNum,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvPendingTask,
      @NonNull TextView tvPendingTaskNum, @NonNull TextView tvSystemMessageNum) {
    this.rootView = rootView;
    this.iconPendingTask = iconPendingTask;
    this.iconSystemMassage = iconSystemMassage;
    this.rlDeviceUpdateNotifications = rlDeviceUpdateNotifications;
    this.rlPendingTask = rlPendingTask;
    this.rlSystemMassage = rlSystemMassage;
    this.tvDeviceUpdateNotificationsNum = tvDeviceUpdateNotificationsNum;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPendingTask = tvPendingTask;
    this.tvPendingTaskNum = tvPendingTaskNum;
    this.tvSystemMessageNum = tvSystemMessageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root and
    // attaching is done by hand below; when attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, skipping the
    // return, and the later lookups are not tried. Example: if tv_message_title is absent but the
    // six views before it are found, the break leaves id at R.id.tv_message_title.
    missingId: {
      id = R.id.icon_pending_task;
      ImageView iconPendingTask = rootView.findViewById(id);
      if (iconPendingTask == null) {
        break missingId;
      }

      id = R.id.icon_system_massage;
      ImageView iconSystemMassage = rootView.findViewById(id);
      if (iconSystemMassage == null) {
        break missingId;
      }

      id = R.id.rl_device_update_notifications;
      LinearLayout rlDeviceUpdateNotifications = rootView.findViewById(id);
      if (rlDeviceUpdateNotifications == null) {
        break missingId;
      }

      id = R.id.rl_pending_task;
      RelativeLayout rlPendingTask = rootView.findViewById(id);
      if (rlPendingTask == null) {
        break missingId;
      }

      id = R.id.rl_system_massage;
      RelativeLayout rlSystemMassage = rootView.findViewById(id);
      if (rlSystemMassage == null) {
        break missingId;
      }

      id = R.id.tv_device_update_notifications_num;
      TextView tvDeviceUpdateNotificationsNum = rootView.findViewById(id);
      if (tvDeviceUpdateNotificationsNum == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_pending_task;
      TextView tvPendingTask = rootView.findViewById(id);
      if (tvPendingTask == null) {
        break missingId;
      }

      id = R.id.tv_pending_task_num;
      TextView tvPendingTaskNum = rootView.findViewById(id);
      if (tvPendingTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_system_message_num;
      TextView tvSystemMessageNum = rootView.findViewById(id);
      if (tvSystemMessageNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child was found.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, iconPendingTask,
          iconSystemMassage, rlDeviceUpdateNotifications, rlPendingTask, rlSystemMassage,
          tvDeviceUpdateNotificationsNum, tvMessageTitle, tvPendingTask, tvPendingTaskNum,
          tvSystemMessageNum);
    }
    // getResourceName gives the full resource name, such as <package>:id/tv_message_title for the
    // case above, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
