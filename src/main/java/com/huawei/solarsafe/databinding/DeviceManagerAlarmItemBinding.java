/*
 * Holds typed references to the views of one device_manager_alarm_item row: an ImageView and five
 * TextViews under a LinearLayout root. inflate builds the row, optionally adds it to a parent, and
 * hands the root to bind. bind resolves each child by ID and returns a binding only if all six
 * exist; otherwise it throws NullPointerException naming the first missing ID.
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

public final class DeviceManagerAlarmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeverity;

  @NonNull
  public final TextView tvAlarmCauseCode;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmState;

  @NonNull
  public final TextView tvAlarmStateLevid;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Takes views already resolved by bind; nothing is looked up or checked here.
   */
  private DeviceManagerAlarmItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSeverity, @NonNull TextView tvAlarmCauseCode,
      @NonNull TextView tvAlarmName, @NonNull TextView tvAlarmState,
      @NonNull TextView tvAlarmStateLevid, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.ivSeverity = ivSeverity;
    this.tvAlarmCauseCode = tvAlarmCauseCode;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmState = tvAlarmState;
    this.tvAlarmStateLevid = tvAlarmStateLevid;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only uses parent for LayoutParams and never
    // attaches the row itself.
    View root = inflater.inflate(R.layout.device_manager_alarm_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, and the returned binding still wraps the row root,
      // not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerAlarmItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order below and stop at the first failure. For example, with
      // tv_alarm_name absent, the exception names tv_alarm_name and the last three IDs are never
      // searched.
      id = R.id.iv_severity;
      ImageView ivSeverity = rootView.findViewById(id);
      if (ivSeverity == null) {
        break missingId;
      }

      id = R.id.tv_alarm_cause_code;
      TextView tvAlarmCauseCode = rootView.findViewById(id);
      if (tvAlarmCauseCode == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = rootView.findViewById(id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_state;
      TextView tvAlarmState = rootView.findViewById(id);
      if (tvAlarmState == null) {
        break missingId;
      }

      id = R.id.tv_alarm_state_levid;
      TextView tvAlarmStateLevid = rootView.findViewById(id);
      if (tvAlarmStateLevid == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new DeviceManagerAlarmItemBinding((LinearLayout) rootView, ivSeverity, tvAlarmCauseCode,
          tvAlarmName, tvAlarmState, tvAlarmStateLevid, tvCreateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
