/*
 * Holds the six TextViews of the layout_item_device_update layout under a LinearLayout root. The
 * inflate overloads create the layout and pass its root to bind. bind finds each TextView by id in
 * field order and then either builds the holder or throws a NullPointerException naming the first
 * id that was not found.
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

public final class LayoutItemDeviceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvLocalVersion;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTargetVersion;

  @NonNull
  public final TextView tvUpgradeResult;

  @NonNull
  public final TextView tvUpgradeTime;

  private LayoutItemDeviceUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDevName,
      @NonNull TextView tvLocalVersion, @NonNull TextView tvStationName,
      @NonNull TextView tvTargetVersion, @NonNull TextView tvUpgradeResult,
      @NonNull TextView tvUpgradeTime) {
    this.rootView = rootView;
    this.tvDevName = tvDevName;
    this.tvLocalVersion = tvLocalVersion;
    this.tvStationName = tvStationName;
    this.tvTargetVersion = tvTargetVersion;
    this.tvUpgradeResult = tvUpgradeResult;
    this.tvUpgradeTime = tvUpgradeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned, then adds it to parent only
    // when asked; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeviceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the missing view;
    // for example, if tv_station_name is absent, the first two lookups pass, the third breaks, and
    // the error message ends with id/tv_station_name.
    missingId: {
      id = R.id.tv_dev_name;
      TextView tvDevName = (TextView) rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_local_version;
      TextView tvLocalVersion = (TextView) rootView.findViewById(id);
      if (tvLocalVersion == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_target_version;
      TextView tvTargetVersion = (TextView) rootView.findViewById(id);
      if (tvTargetVersion == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_result;
      TextView tvUpgradeResult = (TextView) rootView.findViewById(id);
      if (tvUpgradeResult == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_time;
      TextView tvUpgradeTime = (TextView) rootView.findViewById(id);
      if (tvUpgradeTime == null) {
        break missingId;
      }

      // All six lookups returned non-null by this point; casting the root throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LayoutItemDeviceUpdateBinding((LinearLayout) rootView, tvDevName, tvLocalVersion,
          tvStationName, tvTargetVersion, tvUpgradeResult, tvUpgradeTime);
    }
    // getResourceName maps the id back to its package:type/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
