/*
 * Binds the activity_dev_info_list_header layout, whose root is a LinearLayout, to fifteen typed
 * view fields: one image, one inner LinearLayout and thirteen text views. inflate inflates the
 * layout unattached, optionally adds it to the given parent, then calls bind. bind can also be
 * called on a root that already exists. It looks up each id in declaration order and builds the
 * instance only when all are present, so a layout lacking any of these ids fails with a
 * NullPointerException at bind time rather than later.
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

public final class ActivityDevInfoListHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every other field is a view found at or beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevInfo;

  @NonNull
  public final LinearLayout llDevInfo;

  @NonNull
  public final TextView tvDevAddress;

  @NonNull
  public final TextView tvDevChangeHistory;

  @NonNull
  public final TextView tvDevLaction;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevVersionCode;

  @NonNull
  public final TextView tvEquipmentType;

  @NonNull
  public final TextView tvEsn;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLng;

  @NonNull
  public final TextView tvManufacturerName;

  @NonNull
  public final TextView tvStationCode;

  @NonNull
  public final TextView tvVersionCode;

  private ActivityDevInfoListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDevInfo, @NonNull LinearLayout llDevInfo,
      @NonNull TextView tvDevAddress, @NonNull TextView tvDevChangeHistory,
      @NonNull TextView tvDevLaction, @NonNull TextView tvDevName,
      @NonNull TextView tvDevVersionCode, @NonNull TextView tvEquipmentType,
      @NonNull TextView tvEsn, @NonNull TextView tvIpAddress, @NonNull TextView tvLat,
      @NonNull TextView tvLng, @NonNull TextView tvManufacturerName,
      @NonNull TextView tvStationCode, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivDevInfo = ivDevInfo;
    this.llDevInfo = llDevInfo;
    this.tvDevAddress = tvDevAddress;
    this.tvDevChangeHistory = tvDevChangeHistory;
    this.tvDevLaction = tvDevLaction;
    this.tvDevName = tvDevName;
    this.tvDevVersionCode = tvDevVersionCode;
    this.tvEquipmentType = tvEquipmentType;
    this.tvEsn = tvEsn;
    this.tvIpAddress = tvIpAddress;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
    this.tvManufacturerName = tvManufacturerName;
    this.tvStationCode = tvStationCode;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevInfoListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevInfoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, since inflating with attach set to true would return the
    // parent instead of the layout root. The parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.activity_dev_info_list_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevInfoListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the failing id, so the constructor
    // is never reached with a missing view.
    missingId: {
      // findViewById returns the root itself or the first matching descendant it finds. If the
      // layout repeats an id, the first match found is the one bound.
      id = R.id.iv_dev_info;
      ImageView ivDevInfo = (ImageView) rootView.findViewById(id);
      if (ivDevInfo == null) {
        break missingId;
      }

      id = R.id.ll_dev_info;
      LinearLayout llDevInfo = (LinearLayout) rootView.findViewById(id);
      if (llDevInfo == null) {
        break missingId;
      }

      id = R.id.tv_dev_address;
      TextView tvDevAddress = (TextView) rootView.findViewById(id);
      if (tvDevAddress == null) {
        break missingId;
      }

      id = R.id.tv_dev_change_history;
      TextView tvDevChangeHistory = (TextView) rootView.findViewById(id);
      if (tvDevChangeHistory == null) {
        break missingId;
      }

      id = R.id.tv_dev_laction;
      TextView tvDevLaction = (TextView) rootView.findViewById(id);
      if (tvDevLaction == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = (TextView) rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_dev_version_code;
      TextView tvDevVersionCode = (TextView) rootView.findViewById(id);
      if (tvDevVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_equipment_type;
      TextView tvEquipmentType = (TextView) rootView.findViewById(id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      id = R.id.tv_esn;
      TextView tvEsn = (TextView) rootView.findViewById(id);
      if (tvEsn == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = (TextView) rootView.findViewById(id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = (TextView) rootView.findViewById(id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lng;
      TextView tvLng = (TextView) rootView.findViewById(id);
      if (tvLng == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_name;
      TextView tvManufacturerName = (TextView) rootView.findViewById(id);
      if (tvManufacturerName == null) {
        break missingId;
      }

      id = R.id.tv_station_code;
      TextView tvStationCode = (TextView) rootView.findViewById(id);
      if (tvStationCode == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = (TextView) rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // All fifteen views were found. The cast to LinearLayout throws ClassCastException if the
      // layout root is of another type.
      return new ActivityDevInfoListHeaderBinding((LinearLayout) rootView, ivDevInfo, llDevInfo,
          tvDevAddress, tvDevChangeHistory, tvDevLaction, tvDevName, tvDevVersionCode,
          tvEquipmentType, tvEsn, tvIpAddress, tvLat, tvLng, tvManufacturerName, tvStationCode,
          tvVersionCode);
    }
    // For example, a layout with every view except tv_esn passes the first eight checks and stops
    // at tv_esn. The message then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
