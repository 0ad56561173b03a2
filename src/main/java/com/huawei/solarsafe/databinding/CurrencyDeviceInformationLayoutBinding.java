/*
 * Gives typed access to the twelve TextViews of the currency_device_information_layout layout,
 * whose root must be a LinearLayout. Both inflate methods produce a root view and pass it to bind.
 * bind finds each TextView by id and stores them, through the private constructor, in final public
 * fields. The holder keeps no state beyond these references. A missing id stops bind with a
 * NullPointerException naming the first id not found.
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

public final class CurrencyDeviceInformationLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every TextView field is non-null once constructed, because bind rejects a missing view before
   * calling the constructor.
   */
  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvCurrencyChangeHistory;

  @NonNull
  public final TextView tvCurrencyDevAddress;

  @NonNull
  public final TextView tvCurrencyDevName;

  @NonNull
  public final TextView tvCurrencyEsn;

  @NonNull
  public final TextView tvCurrencyIpAddress;

  @NonNull
  public final TextView tvCurrencyLat;

  @NonNull
  public final TextView tvCurrencyLng;

  @NonNull
  public final TextView tvCurrencyManufacturerName;

  @NonNull
  public final TextView tvCurrencyStationCode;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvCurrencyVersionName;

  /**
   * Only bind calls this, after checking all twelve views, so no argument here is null.
   */
  private CurrencyDeviceInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassInfo, @NonNull TextView tvCurrencyChangeHistory,
      @NonNull TextView tvCurrencyDevAddress, @NonNull TextView tvCurrencyDevName,
      @NonNull TextView tvCurrencyEsn, @NonNull TextView tvCurrencyIpAddress,
      @NonNull TextView tvCurrencyLat, @NonNull TextView tvCurrencyLng,
      @NonNull TextView tvCurrencyManufacturerName, @NonNull TextView tvCurrencyStationCode,
      @NonNull TextView tvCurrencyType, @NonNull TextView tvCurrencyVersionName) {
    this.rootView = rootView;
    this.tvClassInfo = tvClassInfo;
    this.tvCurrencyChangeHistory = tvCurrencyChangeHistory;
    this.tvCurrencyDevAddress = tvCurrencyDevAddress;
    this.tvCurrencyDevName = tvCurrencyDevName;
    this.tvCurrencyEsn = tvCurrencyEsn;
    this.tvCurrencyIpAddress = tvCurrencyIpAddress;
    this.tvCurrencyLat = tvCurrencyLat;
    this.tvCurrencyLng = tvCurrencyLng;
    this.tvCurrencyManufacturerName = tvCurrencyManufacturerName;
    this.tvCurrencyStationCode = tvCurrencyStationCode;
    this.tvCurrencyType = tvCurrencyType;
    this.tvCurrencyVersionName = tvCurrencyVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attachment; the returned root has no container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CurrencyDeviceInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static CurrencyDeviceInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.currency_device_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in declaration order, from tv_class_info to tv_currency_version_name. If
   * tv_currency_lat and tv_currency_type are both absent, the message names only tv_currency_lat,
   * because the search stops there.
   */
  @NonNull
  public static CurrencyDeviceInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_class_info;
      TextView tvClassInfo = rootView.findViewById(id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_currency_change_history;
      TextView tvCurrencyChangeHistory = rootView.findViewById(id);
      if (tvCurrencyChangeHistory == null) {
        break missingId;
      }

      id = R.id.tv_currency_dev_address;
      TextView tvCurrencyDevAddress = rootView.findViewById(id);
      if (tvCurrencyDevAddress == null) {
        break missingId;
      }

      id = R.id.tv_currency_dev_name;
      TextView tvCurrencyDevName = rootView.findViewById(id);
      if (tvCurrencyDevName == null) {
        break missingId;
      }

      id = R.id.tv_currency_esn;
      TextView tvCurrencyEsn = rootView.findViewById(id);
      if (tvCurrencyEsn == null) {
        break missingId;
      }

      id = R.id.tv_currency_ip_address;
      TextView tvCurrencyIpAddress = rootView.findViewById(id);
      if (tvCurrencyIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_currency_lat;
      TextView tvCurrencyLat = rootView.findViewById(id);
      if (tvCurrencyLat == null) {
        break missingId;
      }

      id = R.id.tv_currency_lng;
      TextView tvCurrencyLng = rootView.findViewById(id);
      if (tvCurrencyLng == null) {
        break missingId;
      }

      id = R.id.tv_currency_manufacturer_name;
      TextView tvCurrencyManufacturerName = rootView.findViewById(id);
      if (tvCurrencyManufacturerName == null) {
        break missingId;
      }

      id = R.id.tv_currency_station_code;
      TextView tvCurrencyStationCode = rootView.findViewById(id);
      if (tvCurrencyStationCode == null) {
        break missingId;
      }

      id = R.id.tv_currency_type;
      TextView tvCurrencyType = rootView.findViewById(id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_currency_version_name;
      TextView tvCurrencyVersionName = rootView.findViewById(id);
      if (tvCurrencyVersionName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new CurrencyDeviceInformationLayoutBinding((LinearLayout) rootView, tvClassInfo,
          tvCurrencyChangeHistory, tvCurrencyDevAddress, tvCurrencyDevName, tvCurrencyEsn,
          tvCurrencyIpAddress, tvCurrencyLat, tvCurrencyLng, tvCurrencyManufacturerName,
          tvCurrencyStationCode, tvCurrencyType, tvCurrencyVersionName);
    }
    // The value left in id after the break identifies the failing lookup, and its resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
