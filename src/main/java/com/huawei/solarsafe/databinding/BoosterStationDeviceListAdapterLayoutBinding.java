/*
 * Holds direct references to the views of the booster_station_device_list_adapter_layout layout,
 * so a caller can fill one list row without repeated lookups. Both inflate overloads end in bind,
 * which is the only path to the private constructor. bind resolves every child by id under the
 * given root and either returns a fully populated instance or throws, so once an instance exists
 * none of its fields is null. The layout's root must be a LinearLayout, because bind casts it to
 * one. Most children come as pairs of TextViews whose ids end in _string and _value, and several
 * pairs have their own RelativeLayout container.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the view
 * tree it was bound to; a different tree needs a new call to bind.
 */
public final class BoosterStationDeviceListAdapterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the passed view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView deviceCanClick;

  @NonNull
  public final LinearLayout moreDeviceValue;

  /**
   * Looked up separately from tvAPhaseCurrentString and tvAPhaseCurrentValue, and bind requires
   * all three to exist. The same holds for the other RelativeLayout fields and their TextView
   * pairs.
   */
  @NonNull
  public final RelativeLayout tvAPhaseCurrentRelative;

  @NonNull
  public final TextView tvAPhaseCurrentString;

  @NonNull
  public final TextView tvAPhaseCurrentValue;

  @NonNull
  public final RelativeLayout tvActivePowerRelative;

  @NonNull
  public final TextView tvActivePowerString;

  @NonNull
  public final TextView tvActivePowerValue;

  @NonNull
  public final TextView tvDevleixingString;

  @NonNull
  public final TextView tvDevleixingValue;

  @NonNull
  public final TextView tvDevnameString;

  @NonNull
  public final TextView tvDevnameValue;

  @NonNull
  public final RelativeLayout tvPowerFactorRelative;

  @NonNull
  public final TextView tvPowerFactorString;

  @NonNull
  public final TextView tvPowerFactorValue;

  @NonNull
  public final RelativeLayout tvReactivePowerRelative;

  @NonNull
  public final TextView tvReactivePowerString;

  @NonNull
  public final TextView tvReactivePowerValue;

  @NonNull
  public final TextView tvStationname;

  @NonNull
  public final ImageView tvStationnameImg;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor only stores the references and checks nothing.
   */
  private BoosterStationDeviceListAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cb, @NonNull ImageView deviceCanClick, @NonNull LinearLayout moreDeviceValue,
      @NonNull RelativeLayout tvAPhaseCurrentRelative, @NonNull TextView tvAPhaseCurrentString,
      @NonNull TextView tvAPhaseCurrentValue, @NonNull RelativeLayout tvActivePowerRelative,
      @NonNull TextView tvActivePowerString, @NonNull TextView tvActivePowerValue,
      @NonNull TextView tvDevleixingString, @NonNull TextView tvDevleixingValue,
      @NonNull TextView tvDevnameString, @NonNull TextView tvDevnameValue,
      @NonNull RelativeLayout tvPowerFactorRelative, @NonNull TextView tvPowerFactorString,
      @NonNull TextView tvPowerFactorValue, @NonNull RelativeLayout tvReactivePowerRelative,
      @NonNull TextView tvReactivePowerString, @NonNull TextView tvReactivePowerValue,
      @NonNull TextView tvStationname, @NonNull ImageView tvStationnameImg) {
    this.rootView = rootView;
    this.cb = cb;
    this.deviceCanClick = deviceCanClick;
    this.moreDeviceValue = moreDeviceValue;
    this.tvAPhaseCurrentRelative = tvAPhaseCurrentRelative;
    this.tvAPhaseCurrentString = tvAPhaseCurrentString;
    this.tvAPhaseCurrentValue = tvAPhaseCurrentValue;
    this.tvActivePowerRelative = tvActivePowerRelative;
    this.tvActivePowerString = tvActivePowerString;
    this.tvActivePowerValue = tvActivePowerValue;
    this.tvDevleixingString = tvDevleixingString;
    this.tvDevleixingValue = tvDevleixingValue;
    this.tvDevnameString = tvDevnameString;
    this.tvDevnameValue = tvDevnameValue;
    this.tvPowerFactorRelative = tvPowerFactorRelative;
    this.tvPowerFactorString = tvPowerFactorString;
    this.tvPowerFactorValue = tvPowerFactorValue;
    this.tvReactivePowerRelative = tvReactivePowerRelative;
    this.tvReactivePowerString = tvReactivePowerString;
    this.tvReactivePowerValue = tvReactivePowerValue;
    this.tvStationname = tvStationname;
    this.tvStationnameImg = tvStationnameImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterStationDeviceListAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterStationDeviceListAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the inflater returns the layout's own root rather
    // than the parent. A non-null parent still supplies the LayoutParams, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.booster_station_device_list_adapter_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static BoosterStationDeviceListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of this block,
    // id names the view that was not found. For example, if tv_power_factor_string is absent,
    // every lookup up to tv_power_factor_relative succeeds and id is left at
    // R.id.tv_power_factor_string.
    missingId: {
      id = R.id.cb;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth.
      // The generic return is cast to the declared type, so a view with this id but another class
      // would throw ClassCastException.
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.device_can_click;
      ImageView deviceCanClick = rootView.findViewById(id);
      if (deviceCanClick == null) {
        break missingId;
      }

      id = R.id.more_device_value;
      LinearLayout moreDeviceValue = rootView.findViewById(id);
      if (moreDeviceValue == null) {
        break missingId;
      }

      id = R.id.tv_a_phase_current_relative;
      RelativeLayout tvAPhaseCurrentRelative = rootView.findViewById(id);
      if (tvAPhaseCurrentRelative == null) {
        break missingId;
      }

      id = R.id.tv_a_phase_current_string;
      TextView tvAPhaseCurrentString = rootView.findViewById(id);
      if (tvAPhaseCurrentString == null) {
        break missingId;
      }

      id = R.id.tv_a_phase_current_value;
      TextView tvAPhaseCurrentValue = rootView.findViewById(id);
      if (tvAPhaseCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_active_power_relative;
      RelativeLayout tvActivePowerRelative = rootView.findViewById(id);
      if (tvActivePowerRelative == null) {
        break missingId;
      }

      id = R.id.tv_active_power_string;
      TextView tvActivePowerString = rootView.findViewById(id);
      if (tvActivePowerString == null) {
        break missingId;
      }

      id = R.id.tv_active_power_value;
      TextView tvActivePowerValue = rootView.findViewById(id);
      if (tvActivePowerValue == null) {
        break missingId;
      }

      id = R.id.tv_devleixing_string;
      TextView tvDevleixingString = rootView.findViewById(id);
      if (tvDevleixingString == null) {
        break missingId;
      }

      id = R.id.tv_devleixing_value;
      TextView tvDevleixingValue = rootView.findViewById(id);
      if (tvDevleixingValue == null) {
        break missingId;
      }

      id = R.id.tv_devname_string;
      TextView tvDevnameString = rootView.findViewById(id);
      if (tvDevnameString == null) {
        break missingId;
      }

      id = R.id.tv_devname_value;
      TextView tvDevnameValue = rootView.findViewById(id);
      if (tvDevnameValue == null) {
        break missingId;
      }

      id = R.id.tv_power_factor_relative;
      RelativeLayout tvPowerFactorRelative = rootView.findViewById(id);
      if (tvPowerFactorRelative == null) {
        break missingId;
      }

      id = R.id.tv_power_factor_string;
      TextView tvPowerFactorString = rootView.findViewById(id);
      if (tvPowerFactorString == null) {
        break missingId;
      }

      id = R.id.tv_power_factor_value;
      TextView tvPowerFactorValue = rootView.findViewById(id);
      if (tvPowerFactorValue == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power_relative;
      RelativeLayout tvReactivePowerRelative = rootView.findViewById(id);
      if (tvReactivePowerRelative == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power_string;
      TextView tvReactivePowerString = rootView.findViewById(id);
      if (tvReactivePowerString == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power_value;
      TextView tvReactivePowerValue = rootView.findViewById(id);
      if (tvReactivePowerValue == null) {
        break missingId;
      }

      id = R.id.tv_stationname;
      TextView tvStationname = rootView.findViewById(id);
      if (tvStationname == null) {
        break missingId;
      }

      id = R.id.tv_stationname_img;
      ImageView tvStationnameImg = rootView.findViewById(id);
      if (tvStationnameImg == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new BoosterStationDeviceListAdapterLayoutBinding((LinearLayout) rootView, cb,
          deviceCanClick, moreDeviceValue, tvAPhaseCurrentRelative, tvAPhaseCurrentString,
          tvAPhaseCurrentValue, tvActivePowerRelative, tvActivePowerString, tvActivePowerValue,
          tvDevleixingString, tvDevleixingValue, tvDevnameString, tvDevnameValue,
          tvPowerFactorRelative, tvPowerFactorString, tvPowerFactorValue, tvReactivePowerRelative,
          tvReactivePowerString, tvReactivePowerValue, tvStationname, tvStationnameImg);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name for the message, in the form package:id/entry, such as ending in id/tv_stationname.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
