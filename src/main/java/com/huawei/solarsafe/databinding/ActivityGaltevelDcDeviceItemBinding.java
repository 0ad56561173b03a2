/*
 * Binds the ten required children of the activity_galtevel_dc_device_item layout, whose root is a
 * RelativeLayout, to public typed fields. Inflation goes through inflate, which never attaches
 * during inflation; when asked, it adds the root to the parent itself and then hands the root to
 * bind. bind looks up ten ids one after another and returns a binding only when all of them
 * resolve; otherwise it throws with the name of the id that failed. Instances hold view references
 * and keep no other state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityGaltevelDcDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dayPowerLayout;

  @NonNull
  public final LinearLayout efficiencyLayout;

  @NonNull
  public final ImageButton ivMore;

  @NonNull
  public final LinearLayout totalGeneratingElectricityLayout;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvRunningState;

  @NonNull
  public final TextView tvSecondAddr;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reachable only from bind, which has already null-checked each of the ten views, so callers can
   * use the fields without checks.
   */
  private ActivityGaltevelDcDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dayPowerLayout, @NonNull LinearLayout efficiencyLayout,
      @NonNull ImageButton ivMore, @NonNull LinearLayout totalGeneratingElectricityLayout,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType,
      @NonNull TextView tvRunningState, @NonNull TextView tvSecondAddr, @NonNull TextView tvSn,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.dayPowerLayout = dayPowerLayout;
    this.efficiencyLayout = efficiencyLayout;
    this.ivMore = ivMore;
    this.totalGeneratingElectricityLayout = totalGeneratingElectricityLayout;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvRunningState = tvRunningState;
    this.tvSecondAddr = tvSecondAddr;
    this.tvSn = tvSn;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaltevelDcDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout_width and layout_height attributes are dropped; use the three-argument form when
    // those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaltevelDcDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_galtevel_dc_device_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaltevelDcDeviceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id in id before the lookup, so a break leaves id holding the one that
    // failed. Example: if iv_more and tv_sn are both absent, the search stops at iv_more and only
    // that name is reported.
    missingId: {
      id = R.id.day_power_layout;
      LinearLayout dayPowerLayout = rootView.findViewById(id);
      if (dayPowerLayout == null) {
        break missingId;
      }

      id = R.id.efficiency_layout;
      LinearLayout efficiencyLayout = rootView.findViewById(id);
      if (efficiencyLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageButton ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.total_generating_electricity_layout;
      LinearLayout totalGeneratingElectricityLayout = rootView.findViewById(id);
      if (totalGeneratingElectricityLayout == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_running_state;
      TextView tvRunningState = rootView.findViewById(id);
      if (tvRunningState == null) {
        break missingId;
      }

      id = R.id.tv_second_addr;
      TextView tvSecondAddr = rootView.findViewById(id);
      if (tvSecondAddr == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityGaltevelDcDeviceItemBinding((RelativeLayout) rootView, dayPowerLayout,
          efficiencyLayout, ivMore, totalGeneratingElectricityLayout, tvDeviceName, tvDeviceType,
          tvRunningState, tvSecondAddr, tvSn, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
