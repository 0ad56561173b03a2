/*
 * Binds the stationmanagement_item layout, a LinearLayout root plus one plain View and seven
 * TextViews, all found by id. Both inflate methods inflate without attaching, attach to parent
 * only when asked, then call bind. bind fills each local in turn and builds the binding only when
 * all eight lookups succeed; otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class StationmanagementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as View, so the layout may use any view class under line_view without failing the cast in
   * bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView stationUserCode;

  @NonNull
  public final TextView tvConnectPerson;

  @NonNull
  public final TextView tvInstallCapacity;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationCode;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path to an instance, and all fields are non-null once it is
   * built.
   */
  private StationmanagementItemBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView stationUserCode, @NonNull TextView tvConnectPerson,
      @NonNull TextView tvInstallCapacity, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationCode, @NonNull TextView tvStationName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.stationUserCode = stationUserCode;
    this.tvConnectPerson = tvConnectPerson;
    this.tvInstallCapacity = tvInstallCapacity;
    this.tvStationAddress = tvStationAddress;
    this.tvStationCode = tvStationCode;
    this.tvStationName = tvStationName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same object bind received; the narrower LinearLayout type saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationmanagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationmanagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while the add itself happens on the next line.
    View root = inflater.inflate(R.layout.stationmanagement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationmanagementItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Any lookup that returns null breaks out of this block with id still naming that view,
    // skipping the constructor call.
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.station_user_code;
      TextView stationUserCode = rootView.findViewById(id);
      if (stationUserCode == null) {
        break missingId;
      }

      id = R.id.tv_connect_person;
      TextView tvConnectPerson = rootView.findViewById(id);
      if (tvConnectPerson == null) {
        break missingId;
      }

      id = R.id.tv_install_capacity;
      TextView tvInstallCapacity = rootView.findViewById(id);
      if (tvInstallCapacity == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_code;
      TextView tvStationCode = rootView.findViewById(id);
      if (tvStationCode == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new StationmanagementItemBinding((LinearLayout) rootView, lineView, stationUserCode,
          tvConnectPerson, tvInstallCapacity, tvStationAddress, tvStationCode, tvStationName,
          tvTime);
    }
    // Reached only by a break; with every view present except tv_time, the message ends with the
    // full resource name of tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
