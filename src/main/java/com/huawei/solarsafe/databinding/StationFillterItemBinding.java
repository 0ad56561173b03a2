/*
 * Binds the station_fillter_item layout: bind finds four TextViews under a LinearLayout root by id
 * and stores them in a final binding. The inflate overloads create the tree first, optionally add
 * it to a parent, then delegate to bind.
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

public final class StationFillterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fillterAlarmLeve;

  @NonNull
  public final TextView fillterAlarmStatus;

  @NonNull
  public final TextView fillterDevType;

  @NonNull
  public final TextView fillterName;

  private StationFillterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fillterAlarmLeve, @NonNull TextView fillterAlarmStatus,
      @NonNull TextView fillterDevType, @NonNull TextView fillterName) {
    this.rootView = rootView;
    this.fillterAlarmLeve = fillterAlarmLeve;
    this.fillterAlarmStatus = fillterAlarmStatus;
    this.fillterDevType = fillterDevType;
    this.fillterName = fillterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationFillterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against one and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationFillterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the new root, not parent, is returned, while a non-null
    // parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.station_fillter_item, parent, false);
    // When this is true, parent must be non-null, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationFillterItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, and the first null one breaks out with id still set to it. Only
    // that one id is reported even if later views are also absent.
    missingId: {
      id = R.id.fillter_alarm_leve;
      TextView fillterAlarmLeve = rootView.findViewById(id);
      if (fillterAlarmLeve == null) {
        break missingId;
      }

      id = R.id.fillter_alarm_status;
      TextView fillterAlarmStatus = rootView.findViewById(id);
      if (fillterAlarmStatus == null) {
        break missingId;
      }

      id = R.id.fillter_dev_type;
      TextView fillterDevType = rootView.findViewById(id);
      if (fillterDevType == null) {
        break missingId;
      }

      id = R.id.fillter_name;
      TextView fillterName = rootView.findViewById(id);
      if (fillterName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new StationFillterItemBinding((LinearLayout) rootView, fillterAlarmLeve,
          fillterAlarmStatus, fillterDevType, fillterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
