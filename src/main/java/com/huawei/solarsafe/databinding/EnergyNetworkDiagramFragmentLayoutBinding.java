/*
 * Binds the energy_network_diagram_fragment_layout layout to four typed fields: an ImageView, a
 * RelativeLayout, a LinearLayout and a TextView. inflate builds the view tree from the resource
 * and passes its root to bind. bind looks up each child by id in a fixed order. It either returns
 * a binding whose fields are all non-null or throws, naming the first missing id. getRoot returns
 * the LinearLayout under which the lookups were made.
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

public final class EnergyNetworkDiagramFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView energyManageImg;

  @NonNull
  public final RelativeLayout energyNetworkLayout;

  @NonNull
  public final LinearLayout moreDeviceList;

  @NonNull
  public final TextView noInverterData;

  /**
   * The constructor is private, and bind is its only caller, after each lookup has succeeded.
   */
  private EnergyNetworkDiagramFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView energyManageImg, @NonNull RelativeLayout energyNetworkLayout,
      @NonNull LinearLayout moreDeviceList, @NonNull TextView noInverterData) {
    this.rootView = rootView;
    this.energyManageImg = energyManageImg;
    this.energyNetworkLayout = energyNetworkLayout;
    this.moreDeviceList = moreDeviceList;
    this.noInverterData = noInverterData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyNetworkDiagramFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyNetworkDiagramFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.energy_network_diagram_fragment_layout, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyNetworkDiagramFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Order matters for the error message: energy_manage_img is checked first and no_inverter_data
    // last, so only the earliest missing id is reported.
    missingId: {
      id = R.id.energy_manage_img;
      ImageView energyManageImg = rootView.findViewById(R.id.energy_manage_img);
      if (energyManageImg == null) {
        break missingId;
      }

      id = R.id.energy_network_layout;
      RelativeLayout energyNetworkLayout = rootView.findViewById(R.id.energy_network_layout);
      if (energyNetworkLayout == null) {
        break missingId;
      }

      id = R.id.more_device_list;
      LinearLayout moreDeviceList = rootView.findViewById(R.id.more_device_list);
      if (moreDeviceList == null) {
        break missingId;
      }

      id = R.id.no_inverter_data;
      TextView noInverterData = rootView.findViewById(R.id.no_inverter_data);
      if (noInverterData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new EnergyNetworkDiagramFragmentLayoutBinding((LinearLayout) rootView,
          energyManageImg, energyNetworkLayout, moreDeviceList, noInverterData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
