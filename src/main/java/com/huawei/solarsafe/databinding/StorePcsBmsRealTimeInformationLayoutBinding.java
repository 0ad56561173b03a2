/*
 * Holds typed references to fourteen views inside one inflated LinearLayout, so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which inflates the layout
 * and then delegates to bind, or from bind on a view tree that already exists. bind looks up each
 * required view by id in a fixed order. It then either builds the binding from all of them or
 * throws with the name of the first id it could not find. Every reference is final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and every field has
 * already been checked non-null by then.
 */
public final class StorePcsBmsRealTimeInformationLayoutBinding implements ViewBinding {
  /**
   * This is the top-level view that bind received. It is exposed only through getRoot, which
   * returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View batterySystemFlowLine;

  @NonNull
  public final TextView batterySystemFlowValue;

  @NonNull
  public final ImageView batterySystemImg;

  @NonNull
  public final ImageView energyStorageBidirectionalConverterImg;

  @NonNull
  public final TextView girdStatusTx;

  @NonNull
  public final TextView gridSwitchingCabinetTx;

  @NonNull
  public final TextView socValue;

  @NonNull
  public final TextView sohValue;

  @NonNull
  public final ImageView telemetryDataExpandImg;

  @NonNull
  public final RelativeLayout telemetryDataExpandRl;

  @NonNull
  public final LinearLayout telemetryDataLayout;

  @NonNull
  public final ImageView telesignallingDataExpandImg;

  @NonNull
  public final RelativeLayout telesignallingDataExpandRl;

  @NonNull
  public final LinearLayout telesignallingDataLayout;

  /**
   * Only bind calls this, after every lookup has succeeded. Several parameters share a type, so a
   * swapped argument would still compile; the order here must match the call at the end of bind.
   */
  private StorePcsBmsRealTimeInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View batterySystemFlowLine, @NonNull TextView batterySystemFlowValue,
      @NonNull ImageView batterySystemImg, @NonNull ImageView energyStorageBidirectionalConverterImg,
      @NonNull TextView girdStatusTx, @NonNull TextView gridSwitchingCabinetTx,
      @NonNull TextView socValue, @NonNull TextView sohValue, @NonNull ImageView telemetryDataExpandImg,
      @NonNull RelativeLayout telemetryDataExpandRl, @NonNull LinearLayout telemetryDataLayout,
      @NonNull ImageView telesignallingDataExpandImg,
      @NonNull RelativeLayout telesignallingDataExpandRl,
      @NonNull LinearLayout telesignallingDataLayout) {
    this.rootView = rootView;
    this.batterySystemFlowLine = batterySystemFlowLine;
    this.batterySystemFlowValue = batterySystemFlowValue;
    this.batterySystemImg = batterySystemImg;
    this.energyStorageBidirectionalConverterImg = energyStorageBidirectionalConverterImg;
    this.girdStatusTx = girdStatusTx;
    this.gridSwitchingCabinetTx = gridSwitchingCabinetTx;
    this.socValue = socValue;
    this.sohValue = sohValue;
    this.telemetryDataExpandImg = telemetryDataExpandImg;
    this.telemetryDataExpandRl = telemetryDataExpandRl;
    this.telemetryDataLayout = telemetryDataLayout;
    this.telesignallingDataExpandImg = telesignallingDataExpandImg;
    this.telesignallingDataExpandRl = telesignallingDataExpandRl;
    this.telesignallingDataLayout = telesignallingDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static StorePcsBmsRealTimeInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to the inflater so the root's layout params can be built from it,
   * while attaching is left to addView. A parent must be given when attachToParent is true,
   * because it is dereferenced here.
   */
  @NonNull
  public static StorePcsBmsRealTimeInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated root. bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.store_pcs_bms_real_time_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and all its descendants. For example, if soc_value were
   * absent, the first six lookups would pass. The seventh would break out with id still equal to
   * R.id.soc_value, and the exception would name that resource.
   */
  @NonNull
  public static StorePcsBmsRealTimeInformationLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.battery_system_flow_line;
      View batterySystemFlowLine = rootView.findViewById(id);
      if (batterySystemFlowLine == null) {
        break missingId;
      }

      id = R.id.battery_system_flow_value;
      TextView batterySystemFlowValue = rootView.findViewById(id);
      if (batterySystemFlowValue == null) {
        break missingId;
      }

      id = R.id.battery_system_img;
      ImageView batterySystemImg = rootView.findViewById(id);
      if (batterySystemImg == null) {
        break missingId;
      }

      id = R.id.energy_storage_bidirectional_converter_img;
      ImageView energyStorageBidirectionalConverterImg = rootView.findViewById(id);
      if (energyStorageBidirectionalConverterImg == null) {
        break missingId;
      }

      id = R.id.gird_status_tx;
      TextView girdStatusTx = rootView.findViewById(id);
      if (girdStatusTx == null) {
        break missingId;
      }

      id = R.id.grid_switching_cabinet_tx;
      TextView gridSwitchingCabinetTx = rootView.findViewById(id);
      if (gridSwitchingCabinetTx == null) {
        break missingId;
      }

      id = R.id.soc_value;
      TextView socValue = rootView.findViewById(id);
      if (socValue == null) {
        break missingId;
      }

      id = R.id.soh_value;
      TextView sohValue = rootView.findViewById(id);
      if (sohValue == null) {
        break missingId;
      }

      id = R.id.telemetry_data_expand_img;
      ImageView telemetryDataExpandImg = rootView.findViewById(id);
      if (telemetryDataExpandImg == null) {
        break missingId;
      }

      id = R.id.telemetry_data_expand_rl;
      RelativeLayout telemetryDataExpandRl = rootView.findViewById(id);
      if (telemetryDataExpandRl == null) {
        break missingId;
      }

      id = R.id.telemetry_data_layout;
      LinearLayout telemetryDataLayout = rootView.findViewById(id);
      if (telemetryDataLayout == null) {
        break missingId;
      }

      id = R.id.telesignalling_data_expand_img;
      ImageView telesignallingDataExpandImg = rootView.findViewById(id);
      if (telesignallingDataExpandImg == null) {
        break missingId;
      }

      id = R.id.telesignalling_data_expand_rl;
      RelativeLayout telesignallingDataExpandRl = rootView.findViewById(id);
      if (telesignallingDataExpandRl == null) {
        break missingId;
      }

      id = R.id.telesignalling_data_layout;
      LinearLayout telesignallingDataLayout = rootView.findViewById(id);
      if (telesignallingDataLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. rootView must itself be a
      // LinearLayout, or this cast throws ClassCastException.
      return new StorePcsBmsRealTimeInformationLayoutBinding((LinearLayout) rootView,
          batterySystemFlowLine, batterySystemFlowValue, batterySystemImg,
          energyStorageBidirectionalConverterImg, girdStatusTx, gridSwitchingCabinetTx, socValue,
          sohValue, telemetryDataExpandImg, telemetryDataExpandRl, telemetryDataLayout,
          telesignallingDataExpandImg, telesignallingDataExpandRl, telesignallingDataLayout);
    }
    // id still holds the failed lookup, because each step overwrites it just before its
    // findViewById call. The resource name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
