/*
 * Binds the activity_device_update_detail layout, whose root is a ScrollView, to seven typed
 * fields: two buttons and five text views. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind. Both paths look up every ID and fail with
 * the name of the first missing view. Because each field is final and checked for null before
 * construction, code holding an instance can use every field without null checks.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * getRoot returns the ScrollView, so callers that need ScrollView methods can use it without a
 * cast.
 */
public final class ActivityDeviceUpdateDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDeviceDetailCancel;

  @NonNull
  public final Button btnDeviceDetailSure;

  @NonNull
  public final TextView tvDeviceDetailStatus;

  @NonNull
  public final TextView tvDeviceDetailTargetVersion;

  @NonNull
  public final TextView tvDeviceDetailType;

  @NonNull
  public final TextView tvDeviceDetailVersionDesc;

  @NonNull
  public final TextView tvDeviceDetailVersionName;

  /**
   * Only bind calls this, after every view has been found, so none of the fields can be null.
   */
  private ActivityDeviceUpdateDetailBinding(@NonNull ScrollView rootView,
      @NonNull Button btnDeviceDetailCancel, @NonNull Button btnDeviceDetailSure,
      @NonNull TextView tvDeviceDetailStatus, @NonNull TextView tvDeviceDetailTargetVersion,
      @NonNull TextView tvDeviceDetailType, @NonNull TextView tvDeviceDetailVersionDesc,
      @NonNull TextView tvDeviceDetailVersionName) {
    this.rootView = rootView;
    this.btnDeviceDetailCancel = btnDeviceDetailCancel;
    this.btnDeviceDetailSure = btnDeviceDetailSure;
    this.tvDeviceDetailStatus = tvDeviceDetailStatus;
    this.tvDeviceDetailTargetVersion = tvDeviceDetailTargetVersion;
    this.tvDeviceDetailType = tvDeviceDetailType;
    this.tvDeviceDetailVersionDesc = tvDeviceDetailVersionDesc;
    this.tvDeviceDetailVersionName = tvDeviceDetailVersionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and then calling addView means bind always receives the
    // inflated root, not the parent, so the cast to ScrollView in bind can succeed.
    View root = inflater.inflate(R.layout.activity_device_update_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once the block is left early, it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_device_detail_cancel;
      Button btnDeviceDetailCancel = rootView.findViewById(id);
      if (btnDeviceDetailCancel == null) {
        break missingId;
      }

      id = R.id.btn_device_detail_sure;
      Button btnDeviceDetailSure = rootView.findViewById(id);
      if (btnDeviceDetailSure == null) {
        break missingId;
      }

      id = R.id.tv_device_detail_status;
      TextView tvDeviceDetailStatus = rootView.findViewById(id);
      if (tvDeviceDetailStatus == null) {
        break missingId;
      }

      // These IDs mix camel case into the resource names, so the R.id constants keep that spelling
      // exactly.
      id = R.id.tv_device_detail_targetVersion;
      TextView tvDeviceDetailTargetVersion = rootView.findViewById(id);
      if (tvDeviceDetailTargetVersion == null) {
        break missingId;
      }

      id = R.id.tv_device_detail_type;
      TextView tvDeviceDetailType = rootView.findViewById(id);
      if (tvDeviceDetailType == null) {
        break missingId;
      }

      id = R.id.tv_device_detail_versionDesc;
      TextView tvDeviceDetailVersionDesc = rootView.findViewById(id);
      if (tvDeviceDetailVersionDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_detail_versionName;
      TextView tvDeviceDetailVersionName = rootView.findViewById(id);
      if (tvDeviceDetailVersionName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityDeviceUpdateDetailBinding((ScrollView) rootView, btnDeviceDetailCancel,
          btnDeviceDetailSure, tvDeviceDetailStatus, tvDeviceDetailTargetVersion,
          tvDeviceDetailType, tvDeviceDetailVersionDesc, tvDeviceDetailVersionName);
    }
    // Example: if both buttons are present but tv_device_detail_status is absent, id holds
    // R.id.tv_device_detail_status and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
