/*
 * Wraps the views of the layout_optimizer_info layout in one object that holds a typed, non-null
 * reference to each of them. inflate creates the view tree and hands its root to bind. bind looks
 * up each child by resource ID, stops at the first one that is absent and throws an exception
 * naming it; otherwise it passes every reference to the private constructor. The root must be a
 * LinearLayout, and llHouseholdMeterLayout is that same root object rather than a separate child.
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
 * Instances exist only through bind, so every public field is non-null and fixed for the life of
 * the binding.
 */
public final class LayoutOptimizerInfoBinding implements ViewBinding {
  /**
   * Root of the tree that bind received; getRoot returns it, and it is the same instance as
   * llHouseholdMeterLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOptimizerData;

  @NonNull
  public final ImageView ivOptimizerPull;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so changing this layout's
   * visibility or padding changes the whole tree.
   */
  @NonNull
  public final LinearLayout llHouseholdMeterLayout;

  @NonNull
  public final LinearLayout llOptimizerData;

  @NonNull
  public final RelativeLayout rlOptimizerData;

  @NonNull
  public final RelativeLayout rlSelectYhq;

  @NonNull
  public final TextView tvGroundVoltage;

  @NonNull
  public final TextView tvInputElectric;

  @NonNull
  public final TextView tvInputVoltage;

  @NonNull
  public final TextView tvOptimizerAddress;

  @NonNull
  public final TextView tvOptimizerName;

  @NonNull
  public final TextView tvOptimizerNamePull;

  @NonNull
  public final TextView tvOutputElectric;

  @NonNull
  public final TextView tvOutputPower;

  @NonNull
  public final TextView tvOutputVoltage;

  @NonNull
  public final TextView tvRunState;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTotalElectricity;

  @NonNull
  public final ImageView youhuaqiImg;

  /**
   * Private so that only bind can call it, after every argument has passed its null check; the
   * constructor stores them without further checks.
   */
  private LayoutOptimizerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOptimizerData,
      @NonNull ImageView ivOptimizerPull, @NonNull LinearLayout llHouseholdMeterLayout,
      @NonNull LinearLayout llOptimizerData, @NonNull RelativeLayout rlOptimizerData,
      @NonNull RelativeLayout rlSelectYhq, @NonNull TextView tvGroundVoltage,
      @NonNull TextView tvInputElectric, @NonNull TextView tvInputVoltage,
      @NonNull TextView tvOptimizerAddress, @NonNull TextView tvOptimizerName,
      @NonNull TextView tvOptimizerNamePull, @NonNull TextView tvOutputElectric,
      @NonNull TextView tvOutputPower, @NonNull TextView tvOutputVoltage,
      @NonNull TextView tvRunState, @NonNull TextView tvTemperature,
      @NonNull TextView tvTotalElectricity, @NonNull ImageView youhuaqiImg) {
    this.rootView = rootView;
    this.ivOptimizerData = ivOptimizerData;
    this.ivOptimizerPull = ivOptimizerPull;
    this.llHouseholdMeterLayout = llHouseholdMeterLayout;
    this.llOptimizerData = llOptimizerData;
    this.rlOptimizerData = rlOptimizerData;
    this.rlSelectYhq = rlSelectYhq;
    this.tvGroundVoltage = tvGroundVoltage;
    this.tvInputElectric = tvInputElectric;
    this.tvInputVoltage = tvInputVoltage;
    this.tvOptimizerAddress = tvOptimizerAddress;
    this.tvOptimizerName = tvOptimizerName;
    this.tvOptimizerNamePull = tvOptimizerNamePull;
    this.tvOutputElectric = tvOutputElectric;
    this.tvOutputPower = tvOutputPower;
    this.tvOutputVoltage = tvOutputVoltage;
    this.tvRunState = tvRunState;
    this.tvTemperature = tvTemperature;
    this.tvTotalElectricity = tvTotalElectricity;
    this.youhuaqiImg = youhuaqiImg;
  }

  /**
   * Returns the LinearLayout the binding was built from, narrowing the plain View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the root's XML layout parameters are
   * not turned into LayoutParams.
   */
  @NonNull
  public static LayoutOptimizerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptimizerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams from the
    // parent while still returning this layout's own root, which bind needs; attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.layout_optimizer_info, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is already inflated, as long as its tree holds every required ID;
   * findViewById searches the view itself and all of its descendants.
   */
  @NonNull
  public static LayoutOptimizerInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the error names exactly the view that
    // was absent.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Lookups run in
    // field order, so if both tv_run_state and tv_temperature are absent, the message names only
    // tv_run_state.
    missingId: {
      id = R.id.iv_optimizer_data;
      ImageView ivOptimizerData = rootView.findViewById(id);
      if (ivOptimizerData == null) {
        break missingId;
      }

      id = R.id.iv_optimizer_pull;
      ImageView ivOptimizerPull = rootView.findViewById(id);
      if (ivOptimizerPull == null) {
        break missingId;
      }

      // The root itself fills this field; if rootView is not a LinearLayout, this cast throws
      // ClassCastException before any later lookup runs.
      LinearLayout llHouseholdMeterLayout = (LinearLayout) rootView;

      id = R.id.ll_optimizer_data;
      LinearLayout llOptimizerData = rootView.findViewById(id);
      if (llOptimizerData == null) {
        break missingId;
      }

      id = R.id.rl_optimizer_data;
      RelativeLayout rlOptimizerData = rootView.findViewById(id);
      if (rlOptimizerData == null) {
        break missingId;
      }

      id = R.id.rl_select_yhq;
      RelativeLayout rlSelectYhq = rootView.findViewById(id);
      if (rlSelectYhq == null) {
        break missingId;
      }

      id = R.id.tv_ground_voltage;
      TextView tvGroundVoltage = rootView.findViewById(id);
      if (tvGroundVoltage == null) {
        break missingId;
      }

      id = R.id.tv_input_electric;
      TextView tvInputElectric = rootView.findViewById(id);
      if (tvInputElectric == null) {
        break missingId;
      }

      id = R.id.tv_input_voltage;
      TextView tvInputVoltage = rootView.findViewById(id);
      if (tvInputVoltage == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_address;
      TextView tvOptimizerAddress = rootView.findViewById(id);
      if (tvOptimizerAddress == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_name;
      TextView tvOptimizerName = rootView.findViewById(id);
      if (tvOptimizerName == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_name_pull;
      TextView tvOptimizerNamePull = rootView.findViewById(id);
      if (tvOptimizerNamePull == null) {
        break missingId;
      }

      id = R.id.tv_output_electric;
      TextView tvOutputElectric = rootView.findViewById(id);
      if (tvOutputElectric == null) {
        break missingId;
      }

      id = R.id.tv_output_power;
      TextView tvOutputPower = rootView.findViewById(id);
      if (tvOutputPower == null) {
        break missingId;
      }

      id = R.id.tv_output_voltage;
      TextView tvOutputVoltage = rootView.findViewById(id);
      if (tvOutputVoltage == null) {
        break missingId;
      }

      id = R.id.tv_run_state;
      TextView tvRunState = rootView.findViewById(id);
      if (tvRunState == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_total_electricity;
      TextView tvTotalElectricity = rootView.findViewById(id);
      if (tvTotalElectricity == null) {
        break missingId;
      }

      id = R.id.youhuaqi_img;
      ImageView youhuaqiImg = rootView.findViewById(id);
      if (youhuaqiImg == null) {
        break missingId;
      }

      // Reached only when all eighteen findViewById lookups have returned a view.
      return new LayoutOptimizerInfoBinding((LinearLayout) rootView, ivOptimizerData,
          ivOptimizerPull, llHouseholdMeterLayout, llOptimizerData, rlOptimizerData, rlSelectYhq,
          tvGroundVoltage, tvInputElectric, tvInputVoltage, tvOptimizerAddress, tvOptimizerName,
          tvOptimizerNamePull, tvOutputElectric, tvOutputPower, tvOutputVoltage, tvRunState,
          tvTemperature, tvTotalElectricity, youhuaqiImg);
    }
    // getResourceName turns the int ID into its full package:type/entry name, for example one
    // ending in id/tv_run_state, so the message can be read in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind and both inflate overloads; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
