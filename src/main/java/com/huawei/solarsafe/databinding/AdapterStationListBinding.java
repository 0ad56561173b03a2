/*
 * Binds a station list row: an image view and six text labels for power code, installed capacity,
 * power, address, name and update time. Callers inflate the row through inflate, or pass an
 * existing view to bind, and then update the views through the public final fields. bind resolves
 * all seven children in a fixed order and throws if any is missing, so a holder never exists with
 * only some of its views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class AdapterStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final TextView powerCode;

  @NonNull
  public final TextView tvInstallCapacity;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvUpdateTime;

  private AdapterStationListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView myImageView, @NonNull TextView powerCode,
      @NonNull TextView tvInstallCapacity, @NonNull TextView tvPower,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.myImageView = myImageView;
    this.powerCode = powerCode;
    this.tvInstallCapacity = tvInstallCapacity;
    this.tvPower = tvPower;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are not turned into layout params. Use
    // the other overload with a parent when those attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the row root, which bind needs.
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.adapter_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups follow this pattern, and id is reassigned before each one so that after a
      // break it still identifies the failing child. For example, a missing tv_power leaves id at
      // tv_power even though my_image_view, power_code and tv_install_capacity were found.
      id = R.id.my_image_view;
      SimpleDraweeView myImageView = rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.power_code;
      TextView powerCode = rootView.findViewById(id);
      if (powerCode == null) {
        break missingId;
      }

      id = R.id.tv_install_capacity;
      TextView tvInstallCapacity = rootView.findViewById(id);
      if (tvInstallCapacity == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new AdapterStationListBinding((LinearLayout) rootView, myImageView, powerCode,
          tvInstallCapacity, tvPower, tvStationAddress, tvStationName, tvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
