/*
 * Gives typed, final references to the twenty-one views of the energy_real_time_fragment_layout
 * resource, plus its LinearLayout root, so callers can reach them without doing their own lookups.
 * Control runs one way. Either inflate overload builds the view tree and hands its root to bind.
 * bind then finds each child by ID and calls the private constructor only when all of them are
 * present. A binding therefore never holds a null field, and its final fields keep the same
 * references for the object's life, though the views themselves stay mutable and remain part of
 * the live view tree.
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

public final class EnergyRealTimeFragmentLayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept after a cast to LinearLayout; getRoot hands it
   * back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargePowerTx;

  @NonNull
  public final ImageView controlAreaDataExpandImg;

  @NonNull
  public final RelativeLayout controlAreaDataExpandRl;

  @NonNull
  public final TextView dischargePowerTx;

  @NonNull
  public final TextView energySocValue;

  @NonNull
  public final ImageView ivCascadeIcon;

  @NonNull
  public final ImageView ivElectricLoadIcon;

  @NonNull
  public final ImageView ivEnergyIcon;

  @NonNull
  public final ImageView ivGridIcon;

  /**
   * Typed as plain View because bind applies no cast to this lookup, so a widget of any class with
   * this ID satisfies it.
   */
  @NonNull
  public final View leftLine;

  /**
   * Like leftLine, uncast, so any view class with this ID is accepted.
   */
  @NonNull
  public final View rightLine;

  @NonNull
  public final RelativeLayout rlCascadeString;

  @NonNull
  public final RelativeLayout rlElectricLoad;

  @NonNull
  public final RelativeLayout rlEnergy;

  @NonNull
  public final RelativeLayout rlGrid;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private EnergyRealTimeFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargePowerTx, @NonNull ImageView controlAreaDataExpandImg,
      @NonNull RelativeLayout controlAreaDataExpandRl, @NonNull TextView dischargePowerTx,
      @NonNull TextView energySocValue, @NonNull ImageView ivCascadeIcon,
      @NonNull ImageView ivElectricLoadIcon, @NonNull ImageView ivEnergyIcon,
      @NonNull ImageView ivGridIcon, @NonNull View leftLine, @NonNull View rightLine,
      @NonNull RelativeLayout rlCascadeString, @NonNull RelativeLayout rlElectricLoad,
      @NonNull RelativeLayout rlEnergy, @NonNull RelativeLayout rlGrid,
      @NonNull ImageView telemetryDataExpandImg, @NonNull RelativeLayout telemetryDataExpandRl,
      @NonNull LinearLayout telemetryDataLayout, @NonNull ImageView telesignallingDataExpandImg,
      @NonNull RelativeLayout telesignallingDataExpandRl,
      @NonNull LinearLayout telesignallingDataLayout) {
    this.rootView = rootView;
    this.chargePowerTx = chargePowerTx;
    this.controlAreaDataExpandImg = controlAreaDataExpandImg;
    this.controlAreaDataExpandRl = controlAreaDataExpandRl;
    this.dischargePowerTx = dischargePowerTx;
    this.energySocValue = energySocValue;
    this.ivCascadeIcon = ivCascadeIcon;
    this.ivElectricLoadIcon = ivElectricLoadIcon;
    this.ivEnergyIcon = ivEnergyIcon;
    this.ivGridIcon = ivGridIcon;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rlCascadeString = rlCascadeString;
    this.rlElectricLoad = rlElectricLoad;
    this.rlEnergy = rlEnergy;
    this.rlGrid = rlGrid;
    this.telemetryDataExpandImg = telemetryDataExpandImg;
    this.telemetryDataExpandRl = telemetryDataExpandRl;
    this.telemetryDataLayout = telemetryDataLayout;
    this.telesignallingDataExpandImg = telesignallingDataExpandImg;
    this.telesignallingDataExpandRl = telesignallingDataExpandRl;
    this.telesignallingDataLayout = telesignallingDataLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and is attached nowhere,
   * so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static EnergyRealTimeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyRealTimeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment still lets the inflater use parent to build the root's layout
    // params. Attaching is left to the explicit addView below, so bind always gets the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.energy_real_time_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyRealTimeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw after it. Because
    // id still holds the last ID tried, the message names exactly the view that came back null.
    missingId: {
      // Lookups run in this fixed order, so if both charge_power_tx and discharge_power_tx were
      // absent, charge_power_tx is the one reported. findViewById searches rootView and its
      // descendants. Each cast throws ClassCastException when a view with the ID exists but has
      // another class.
      id = R.id.charge_power_tx;
      TextView chargePowerTx = (TextView) rootView.findViewById(id);
      if (chargePowerTx == null) {
        break missingId;
      }

      id = R.id.control_area_data_expand_img;
      ImageView controlAreaDataExpandImg = (ImageView) rootView.findViewById(id);
      if (controlAreaDataExpandImg == null) {
        break missingId;
      }

      id = R.id.control_area_data_expand_rl;
      RelativeLayout controlAreaDataExpandRl = (RelativeLayout) rootView.findViewById(id);
      if (controlAreaDataExpandRl == null) {
        break missingId;
      }

      id = R.id.discharge_power_tx;
      TextView dischargePowerTx = (TextView) rootView.findViewById(id);
      if (dischargePowerTx == null) {
        break missingId;
      }

      id = R.id.energy_soc_value;
      TextView energySocValue = (TextView) rootView.findViewById(id);
      if (energySocValue == null) {
        break missingId;
      }

      id = R.id.iv_cascade_icon;
      ImageView ivCascadeIcon = (ImageView) rootView.findViewById(id);
      if (ivCascadeIcon == null) {
        break missingId;
      }

      id = R.id.iv_electric_load_icon;
      ImageView ivElectricLoadIcon = (ImageView) rootView.findViewById(id);
      if (ivElectricLoadIcon == null) {
        break missingId;
      }

      id = R.id.iv_energy_icon;
      ImageView ivEnergyIcon = (ImageView) rootView.findViewById(id);
      if (ivEnergyIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_icon;
      ImageView ivGridIcon = (ImageView) rootView.findViewById(id);
      if (ivGridIcon == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rl_cascade_string;
      RelativeLayout rlCascadeString = (RelativeLayout) rootView.findViewById(id);
      if (rlCascadeString == null) {
        break missingId;
      }

      id = R.id.rl_electric_load;
      RelativeLayout rlElectricLoad = (RelativeLayout) rootView.findViewById(id);
      if (rlElectricLoad == null) {
        break missingId;
      }

      id = R.id.rl_energy;
      RelativeLayout rlEnergy = (RelativeLayout) rootView.findViewById(id);
      if (rlEnergy == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) rootView.findViewById(id);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.telemetry_data_expand_img;
      ImageView telemetryDataExpandImg = (ImageView) rootView.findViewById(id);
      if (telemetryDataExpandImg == null) {
        break missingId;
      }

      id = R.id.telemetry_data_expand_rl;
      RelativeLayout telemetryDataExpandRl = (RelativeLayout) rootView.findViewById(id);
      if (telemetryDataExpandRl == null) {
        break missingId;
      }

      id = R.id.telemetry_data_layout;
      LinearLayout telemetryDataLayout = (LinearLayout) rootView.findViewById(id);
      if (telemetryDataLayout == null) {
        break missingId;
      }

      id = R.id.telesignalling_data_expand_img;
      ImageView telesignallingDataExpandImg = (ImageView) rootView.findViewById(id);
      if (telesignallingDataExpandImg == null) {
        break missingId;
      }

      id = R.id.telesignalling_data_expand_rl;
      RelativeLayout telesignallingDataExpandRl = (RelativeLayout) rootView.findViewById(id);
      if (telesignallingDataExpandRl == null) {
        break missingId;
      }

      id = R.id.telesignalling_data_layout;
      LinearLayout telesignallingDataLayout = (LinearLayout) rootView.findViewById(id);
      if (telesignallingDataLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have succeeded. The cast of rootView throws
      // ClassCastException if bind is given a root that is not a LinearLayout, so callers must
      // pass the layout's top-level view.
      return new EnergyRealTimeFragmentLayoutBinding((LinearLayout) rootView, chargePowerTx,
          controlAreaDataExpandImg, controlAreaDataExpandRl, dischargePowerTx, energySocValue,
          ivCascadeIcon, ivElectricLoadIcon, ivEnergyIcon, ivGridIcon, leftLine, rightLine,
          rlCascadeString, rlElectricLoad, rlEnergy, rlGrid, telemetryDataExpandImg,
          telemetryDataExpandRl, telemetryDataLayout, telesignallingDataExpandImg,
          telesignallingDataExpandRl, telesignallingDataLayout);
    }
    // Converts the numeric ID into its full resource name, with package, type and entry, so the
    // failure reads as a name in a crash log instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
