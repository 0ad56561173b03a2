/*
 * Holds typed references to the 25 child views of
 * R.layout.household_use_no_meter_no_storage__energy_flow_layout, plus its RelativeLayout root, so
 * callers read fields instead of calling findViewById again. Both inflate overloads build the view
 * tree and pass it to bind, and bind can also wrap a tree that was inflated elsewhere. bind is the
 * only caller of the private constructor. It looks up each ID in a fixed order and stops at the
 * first one that is absent, so a returned instance has every field set. All fields are final, so
 * one instance stays tied to one inflated tree.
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
import com.huawei.solarsafe.utils.customview.NewFlowLineView;

/**
 * Meets the ViewBinding contract by returning from getRoot the same RelativeLayout that bind
 * received; instances can only come from bind because the constructor is private.
 */
public final class HouseholdUseNoMeterNoStorageEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as RelativeLayout
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the four flow_line_linear containers is looked up on its own, so removing or renaming
   * any one of these IDs in the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout flowLineLinearFour;

  @NonNull
  public final LinearLayout flowLineLinearOne;

  @NonNull
  public final LinearLayout flowLineLinearThree;

  @NonNull
  public final LinearLayout flowLineLinearTwo;

  @NonNull
  public final ImageView gridControlImg;

  @NonNull
  public final LinearLayout gridControllerTextLayout;

  @NonNull
  public final TextView gridEnergyPowerTx;

  @NonNull
  public final ImageView groupStringClickImg;

  @NonNull
  public final ImageView groupStringImg;

  @NonNull
  public final LinearLayout groupStringLayout;

  @NonNull
  public final TextView groupStringValueTx;

  @NonNull
  public final ImageView householdInverterImg;

  @NonNull
  public final LinearLayout householdInverterLayout;

  @NonNull
  public final TextView householdInverterTx;

  /**
   * Bound from the layout ID imageView as it stands; the field name mirrors that ID.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView inverterOutputPowerTx;

  @NonNull
  public final LinearLayout optimizerDataLayout;

  @NonNull
  public final ImageView optimizerImg;

  @NonNull
  public final TextView optimizerNumTx;

  @NonNull
  public final TextView pvStrTx;

  /**
   * For each of the five NewFlowLineView fields, the view stored under its ID must really be a
   * NewFlowLineView, because the generic findViewById result is cast on assignment and throws
   * ClassCastException if the type differs.
   */
  @NonNull
  public final NewFlowLineView viewFlowLineGridControlOutput;

  @NonNull
  public final NewFlowLineView viewFlowLineGridControlToImportLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToGrid;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineStringToInv;

  private HouseholdUseNoMeterNoStorageEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flowLineLinearFour, @NonNull LinearLayout flowLineLinearOne,
      @NonNull LinearLayout flowLineLinearThree, @NonNull LinearLayout flowLineLinearTwo,
      @NonNull ImageView gridControlImg, @NonNull LinearLayout gridControllerTextLayout,
      @NonNull TextView gridEnergyPowerTx, @NonNull ImageView groupStringClickImg,
      @NonNull ImageView groupStringImg, @NonNull LinearLayout groupStringLayout,
      @NonNull TextView groupStringValueTx, @NonNull ImageView householdInverterImg,
      @NonNull LinearLayout householdInverterLayout, @NonNull TextView householdInverterTx,
      @NonNull ImageView imageView, @NonNull TextView inverterOutputPowerTx,
      @NonNull LinearLayout optimizerDataLayout, @NonNull ImageView optimizerImg,
      @NonNull TextView optimizerNumTx, @NonNull TextView pvStrTx,
      @NonNull NewFlowLineView viewFlowLineGridControlOutput,
      @NonNull NewFlowLineView viewFlowLineGridControlToImportLoad,
      @NonNull NewFlowLineView viewFlowLineHouseholdToGrid,
      @NonNull NewFlowLineView viewFlowLineHouseholdToLoad,
      @NonNull NewFlowLineView viewFlowLineStringToInv) {
    this.rootView = rootView;
    this.flowLineLinearFour = flowLineLinearFour;
    this.flowLineLinearOne = flowLineLinearOne;
    this.flowLineLinearThree = flowLineLinearThree;
    this.flowLineLinearTwo = flowLineLinearTwo;
    this.gridControlImg = gridControlImg;
    this.gridControllerTextLayout = gridControllerTextLayout;
    this.gridEnergyPowerTx = gridEnergyPowerTx;
    this.groupStringClickImg = groupStringClickImg;
    this.groupStringImg = groupStringImg;
    this.groupStringLayout = groupStringLayout;
    this.groupStringValueTx = groupStringValueTx;
    this.householdInverterImg = householdInverterImg;
    this.householdInverterLayout = householdInverterLayout;
    this.householdInverterTx = householdInverterTx;
    this.imageView = imageView;
    this.inverterOutputPowerTx = inverterOutputPowerTx;
    this.optimizerDataLayout = optimizerDataLayout;
    this.optimizerImg = optimizerImg;
    this.optimizerNumTx = optimizerNumTx;
    this.pvStrTx = pvStrTx;
    this.viewFlowLineGridControlOutput = viewFlowLineGridControlOutput;
    this.viewFlowLineGridControlToImportLoad = viewFlowLineGridControlToImportLoad;
    this.viewFlowLineHouseholdToGrid = viewFlowLineHouseholdToGrid;
    this.viewFlowLineHouseholdToLoad = viewFlowLineHouseholdToLoad;
    this.viewFlowLineStringToInv = viewFlowLineStringToInv;
  }

  /**
   * Returns the exact view that bind was given, so callers can pass it to setContentView or add it
   * to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params from the root's layout_ attributes,
   * so those attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static HouseholdUseNoMeterNoStorageEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static HouseholdUseNoMeterNoStorageEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than the
    // parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.household_use_no_meter_no_storage__energy_flow_layout, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which bind needs
    // to cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the exception from bind surfaces here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree. findViewById searches rootView and its descendants, and the final cast
   * requires rootView itself to be a RelativeLayout.
   */
  @NonNull
  public static HouseholdUseNoMeterNoStorageEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its resource name is reported.
    int id;
    // id is reassigned before every lookup, so on break it holds exactly the ID that came back
    // null, and only the first missing ID is reported. Example: if grid_control_img is absent, the
    // four flow_line_linear lookups succeed, id becomes R.id.grid_control_img, and the break skips
    // all later lookups.
    missingId: {
      id = R.id.flow_line_linear_four;
      LinearLayout flowLineLinearFour = rootView.findViewById(id);
      if (flowLineLinearFour == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_one;
      LinearLayout flowLineLinearOne = rootView.findViewById(id);
      if (flowLineLinearOne == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_three;
      LinearLayout flowLineLinearThree = rootView.findViewById(id);
      if (flowLineLinearThree == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_two;
      LinearLayout flowLineLinearTwo = rootView.findViewById(id);
      if (flowLineLinearTwo == null) {
        break missingId;
      }

      id = R.id.grid_control_img;
      ImageView gridControlImg = rootView.findViewById(id);
      if (gridControlImg == null) {
        break missingId;
      }

      id = R.id.grid_controller_text_layout;
      LinearLayout gridControllerTextLayout = rootView.findViewById(id);
      if (gridControllerTextLayout == null) {
        break missingId;
      }

      id = R.id.grid_energy_power_tx;
      TextView gridEnergyPowerTx = rootView.findViewById(id);
      if (gridEnergyPowerTx == null) {
        break missingId;
      }

      id = R.id.group_string_click_img;
      ImageView groupStringClickImg = rootView.findViewById(id);
      if (groupStringClickImg == null) {
        break missingId;
      }

      id = R.id.group_string_img;
      ImageView groupStringImg = rootView.findViewById(id);
      if (groupStringImg == null) {
        break missingId;
      }

      id = R.id.group_string_layout;
      LinearLayout groupStringLayout = rootView.findViewById(id);
      if (groupStringLayout == null) {
        break missingId;
      }

      id = R.id.group_string_value_tx;
      TextView groupStringValueTx = rootView.findViewById(id);
      if (groupStringValueTx == null) {
        break missingId;
      }

      id = R.id.household_inverter_img;
      ImageView householdInverterImg = rootView.findViewById(id);
      if (householdInverterImg == null) {
        break missingId;
      }

      id = R.id.household_inverter_layout;
      LinearLayout householdInverterLayout = rootView.findViewById(id);
      if (householdInverterLayout == null) {
        break missingId;
      }

      id = R.id.household_inverter_tx;
      TextView householdInverterTx = rootView.findViewById(id);
      if (householdInverterTx == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inverter_output_power_tx;
      TextView inverterOutputPowerTx = rootView.findViewById(id);
      if (inverterOutputPowerTx == null) {
        break missingId;
      }

      id = R.id.optimizer_data_layout;
      LinearLayout optimizerDataLayout = rootView.findViewById(id);
      if (optimizerDataLayout == null) {
        break missingId;
      }

      id = R.id.optimizer_img;
      ImageView optimizerImg = rootView.findViewById(id);
      if (optimizerImg == null) {
        break missingId;
      }

      id = R.id.optimizer_num_tx;
      TextView optimizerNumTx = rootView.findViewById(id);
      if (optimizerNumTx == null) {
        break missingId;
      }

      id = R.id.pv_str_tx;
      TextView pvStrTx = rootView.findViewById(id);
      if (pvStrTx == null) {
        break missingId;
      }

      id = R.id.view_flow_line_grid_control_output;
      NewFlowLineView viewFlowLineGridControlOutput = rootView.findViewById(id);
      if (viewFlowLineGridControlOutput == null) {
        break missingId;
      }

      id = R.id.view_flow_line_grid_control_to_import_load;
      NewFlowLineView viewFlowLineGridControlToImportLoad = rootView.findViewById(id);
      if (viewFlowLineGridControlToImportLoad == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_grid;
      NewFlowLineView viewFlowLineHouseholdToGrid = rootView.findViewById(id);
      if (viewFlowLineHouseholdToGrid == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_load;
      NewFlowLineView viewFlowLineHouseholdToLoad = rootView.findViewById(id);
      if (viewFlowLineHouseholdToLoad == null) {
        break missingId;
      }

      id = R.id.view_flow_line_string_to_inv;
      NewFlowLineView viewFlowLineStringToInv = rootView.findViewById(id);
      if (viewFlowLineStringToInv == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new HouseholdUseNoMeterNoStorageEnergyFlowLayoutBinding((RelativeLayout) rootView,
          flowLineLinearFour, flowLineLinearOne, flowLineLinearThree, flowLineLinearTwo,
          gridControlImg, gridControllerTextLayout, gridEnergyPowerTx, groupStringClickImg,
          groupStringImg, groupStringLayout, groupStringValueTx, householdInverterImg,
          householdInverterLayout, householdInverterTx, imageView, inverterOutputPowerTx,
          optimizerDataLayout, optimizerImg, optimizerNumTx, pvStrTx,
          viewFlowLineGridControlOutput, viewFlowLineGridControlToImportLoad,
          viewFlowLineHouseholdToGrid, viewFlowLineHouseholdToLoad, viewFlowLineStringToInv);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // says which view is missing. It throws Resources.NotFoundException if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
