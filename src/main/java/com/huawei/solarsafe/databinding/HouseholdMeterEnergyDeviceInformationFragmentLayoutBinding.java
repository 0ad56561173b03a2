/*
 * Holds direct references to the root LinearLayout of the
 * household_meter_energy_device_information_fragment_layout resource and to fourteen child views
 * inside it, so callers can set text without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind, which resolves every child by id and only then calls the
 * private constructor. bind can also be used on its own with a tree inflated elsewhere. Each
 * instance is immutable once built, and getRoot returns the same view that was passed to bind.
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

public final class HouseholdMeterEnergyDeviceInformationFragmentLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, so this is that exact
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by id under the root. Like every public view field here, it is final and
   * assigned once in the constructor.
   */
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

  private HouseholdMeterEnergyDeviceInformationFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDevInfo, @NonNull TextView tvDevAddress,
      @NonNull TextView tvDevChangeHistory, @NonNull TextView tvDevLaction,
      @NonNull TextView tvDevName, @NonNull TextView tvDevVersionCode,
      @NonNull TextView tvEquipmentType, @NonNull TextView tvEsn, @NonNull TextView tvIpAddress,
      @NonNull TextView tvLat, @NonNull TextView tvLng, @NonNull TextView tvManufacturerName,
      @NonNull TextView tvStationCode, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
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

  /**
   * Returns the view a caller should use as its content. It is the exact object given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a container until it is later
   * added to one.
   */
  @NonNull
  public static HouseholdMeterEnergyDeviceInformationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdMeterEnergyDeviceInformationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // the parent type. The inflater then returns the layout's own root rather than the parent, and
    // the attach decision is left to the lines below.
    View root = inflater.inflate(R.layout.household_meter_energy_device_information_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookup and validation happen in bind, so an inflated layout missing any required id
    // fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static HouseholdMeterEnergyDeviceInformationFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the id of the
    // lookup that returned null. For example, if tv_esn is absent, the lookups for ll_dev_info
    // through tv_equipment_type succeed, id is set to R.id.tv_esn, the break skips the
    // constructor, and the message names that entry.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing id is
      // reported even when several are absent.
      id = R.id.ll_dev_info;
      LinearLayout llDevInfo = rootView.findViewById(id);
      if (llDevInfo == null) {
        break missingId;
      }

      id = R.id.tv_dev_address;
      TextView tvDevAddress = rootView.findViewById(id);
      if (tvDevAddress == null) {
        break missingId;
      }

      id = R.id.tv_dev_change_history;
      TextView tvDevChangeHistory = rootView.findViewById(id);
      if (tvDevChangeHistory == null) {
        break missingId;
      }

      id = R.id.tv_dev_laction;
      TextView tvDevLaction = rootView.findViewById(id);
      if (tvDevLaction == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_dev_version_code;
      TextView tvDevVersionCode = rootView.findViewById(id);
      if (tvDevVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_equipment_type;
      TextView tvEquipmentType = rootView.findViewById(id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      id = R.id.tv_esn;
      TextView tvEsn = rootView.findViewById(id);
      if (tvEsn == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = rootView.findViewById(id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = rootView.findViewById(id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lng;
      TextView tvLng = rootView.findViewById(id);
      if (tvLng == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_name;
      TextView tvManufacturerName = rootView.findViewById(id);
      if (tvManufacturerName == null) {
        break missingId;
      }

      id = R.id.tv_station_code;
      TextView tvStationCode = rootView.findViewById(id);
      if (tvStationCode == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // child ids were found.
      return new HouseholdMeterEnergyDeviceInformationFragmentLayoutBinding((LinearLayout) rootView,
          llDevInfo, tvDevAddress, tvDevChangeHistory, tvDevLaction, tvDevName, tvDevVersionCode,
          tvEquipmentType, tvEsn, tvIpAddress, tvLat, tvLng, tvManufacturerName, tvStationCode,
          tvVersionCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
