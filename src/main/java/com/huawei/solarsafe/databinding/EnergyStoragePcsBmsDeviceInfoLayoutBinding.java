/*
 * Binds the four LinearLayout sections of the energy_storage_pcs_bms_device_info_layout resource
 * under a RelativeLayout root. inflate builds the view tree and passes its root to bind. bind
 * finds each section by ID and constructs the binding only when all four exist; otherwise it
 * throws, naming the first missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EnergyStoragePcsBmsDeviceInfoLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the section fields; callers reach it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llApplyInfo;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llGridParamsInfo;

  @NonNull
  public final LinearLayout llOffGridParamsInfo;

  private EnergyStoragePcsBmsDeviceInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llApplyInfo, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llGridParamsInfo, @NonNull LinearLayout llOffGridParamsInfo) {
    this.rootView = rootView;
    this.llApplyInfo = llApplyInfo;
    this.llBaseInfo = llBaseInfo;
    this.llGridParamsInfo = llGridParamsInfo;
    this.llOffGridParamsInfo = llOffGridParamsInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyStoragePcsBmsDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets the layout's root rather than parent, then adds it
   * when asked. A true attachToParent with a null parent fails in addView.
   */
  @NonNull
  public static EnergyStoragePcsBmsDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.energy_storage_pcs_bms_device_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyStoragePcsBmsDeviceInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks to the throw after this block. Checks run in the order apply, base,
    // grid params, off-grid params, so with two sections absent the earlier one in that order is
    // named.
    missingId: {
      id = R.id.ll_apply_info;
      LinearLayout llApplyInfo = (LinearLayout) rootView.findViewById(id);
      if (llApplyInfo == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = (LinearLayout) rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_grid_params_info;
      LinearLayout llGridParamsInfo = (LinearLayout) rootView.findViewById(id);
      if (llGridParamsInfo == null) {
        break missingId;
      }

      id = R.id.ll_off_grid_params_info;
      LinearLayout llOffGridParamsInfo = (LinearLayout) rootView.findViewById(id);
      if (llOffGridParamsInfo == null) {
        break missingId;
      }

      // Only reached with all four sections found. A root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new EnergyStoragePcsBmsDeviceInfoLayoutBinding((RelativeLayout) rootView, llApplyInfo,
          llBaseInfo, llGridParamsInfo, llOffGridParamsInfo);
    }
    // The numeric ID is resolved to its resource name so the message names the missing section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
