/*
 * Binds the child views of one energy-flow layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which resolves
 * thirty-three child views by resource ID and passes them to the private constructor. The object
 * holds only final references, so it reflects the view tree as it was at bind time and keeps no
 * other state. A child that cannot be found stops construction with an exception that names its
 * ID.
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
 * Holds one final reference per required child view, plus the root. Instances come only from bind,
 * so every field is non-null once an object exists. Fields are declared in alphabetical order of
 * their names, which is also the order of the constructor parameters and of the lookups in bind.
 */
public final class HouseholdUseNoMeterHaveGridControllerEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView batteryEnergyImg;

  @NonNull
  public final LinearLayout batteryEnergyLayout;

  @NonNull
  public final RelativeLayout batteryLayout;

  @NonNull
  public final TextView batterySocPercent;

  @NonNull
  public final TextView batteryValueTx;

  /**
   * The six LinearLayout fields named flowLineLinear* are sorted alphabetically by name, not by
   * the number in the name, so Four comes before One.
   */
  @NonNull
  public final LinearLayout flowLineLinearFour;

  @NonNull
  public final LinearLayout flowLineLinearOne;

  @NonNull
  public final LinearLayout flowLineLinearSeven;

  @NonNull
  public final LinearLayout flowLineLinearSix;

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

  @NonNull
  public final TextView householdOutputValueTx;

  @NonNull
  public final LinearLayout optimizerDataLayout;

  @NonNull
  public final ImageView optimizerImg;

  @NonNull
  public final TextView optimizerNumTx;

  @NonNull
  public final TextView pvStrTx;

  /**
   * The seven NewFlowLineView fields use the app's custom view type. bind can only fill them if
   * the view found under each ID is an instance of that class.
   */
  @NonNull
  public final NewFlowLineView viewFlowLineGridControlOutput;

  @NonNull
  public final NewFlowLineView viewFlowLineGridControlToImportLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdOutput;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToBattery;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToGrid;

  @NonNull
  public final NewFlowLineView viewFlowLineMeterToLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineStringToInv;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, such as
   * LinearLayout, TextView or ImageView. The compiler would accept two of them swapped, so the
   * argument order in bind must match this parameter list exactly.
   */
  private HouseholdUseNoMeterHaveGridControllerEnergyFlowLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView batteryEnergyImg,
      @NonNull LinearLayout batteryEnergyLayout, @NonNull RelativeLayout batteryLayout,
      @NonNull TextView batterySocPercent, @NonNull TextView batteryValueTx,
      @NonNull LinearLayout flowLineLinearFour, @NonNull LinearLayout flowLineLinearOne,
      @NonNull LinearLayout flowLineLinearSeven, @NonNull LinearLayout flowLineLinearSix,
      @NonNull LinearLayout flowLineLinearThree, @NonNull LinearLayout flowLineLinearTwo,
      @NonNull ImageView gridControlImg, @NonNull LinearLayout gridControllerTextLayout,
      @NonNull TextView gridEnergyPowerTx, @NonNull ImageView groupStringClickImg,
      @NonNull ImageView groupStringImg, @NonNull LinearLayout groupStringLayout,
      @NonNull TextView groupStringValueTx, @NonNull ImageView householdInverterImg,
      @NonNull LinearLayout householdInverterLayout, @NonNull TextView householdInverterTx,
      @NonNull TextView householdOutputValueTx, @NonNull LinearLayout optimizerDataLayout,
      @NonNull ImageView optimizerImg, @NonNull TextView optimizerNumTx, @NonNull TextView pvStrTx,
      @NonNull NewFlowLineView viewFlowLineGridControlOutput,
      @NonNull NewFlowLineView viewFlowLineGridControlToImportLoad,
      @NonNull NewFlowLineView viewFlowLineHouseholdOutput,
      @NonNull NewFlowLineView viewFlowLineHouseholdToBattery,
      @NonNull NewFlowLineView viewFlowLineHouseholdToGrid,
      @NonNull NewFlowLineView viewFlowLineMeterToLoad,
      @NonNull NewFlowLineView viewFlowLineStringToInv) {
    this.rootView = rootView;
    this.batteryEnergyImg = batteryEnergyImg;
    this.batteryEnergyLayout = batteryEnergyLayout;
    this.batteryLayout = batteryLayout;
    this.batterySocPercent = batterySocPercent;
    this.batteryValueTx = batteryValueTx;
    this.flowLineLinearFour = flowLineLinearFour;
    this.flowLineLinearOne = flowLineLinearOne;
    this.flowLineLinearSeven = flowLineLinearSeven;
    this.flowLineLinearSix = flowLineLinearSix;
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
    this.householdOutputValueTx = householdOutputValueTx;
    this.optimizerDataLayout = optimizerDataLayout;
    this.optimizerImg = optimizerImg;
    this.optimizerNumTx = optimizerNumTx;
    this.pvStrTx = pvStrTx;
    this.viewFlowLineGridControlOutput = viewFlowLineGridControlOutput;
    this.viewFlowLineGridControlToImportLoad = viewFlowLineGridControlToImportLoad;
    this.viewFlowLineHouseholdOutput = viewFlowLineHouseholdOutput;
    this.viewFlowLineHouseholdToBattery = viewFlowLineHouseholdToBattery;
    this.viewFlowLineHouseholdToGrid = viewFlowLineHouseholdToGrid;
    this.viewFlowLineMeterToLoad = viewFlowLineMeterToLoad;
    this.viewFlowLineStringToInv = viewFlowLineStringToInv;
  }

  /**
   * Meets the ViewBinding contract by returning the inflated root, which callers hand to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. A null parent means the root's layout_*
   * attributes are not resolved against any container, so the caller must supply layout params
   * when adding the root later.
   */
  @NonNull
  public static HouseholdUseNoMeterHaveGridControllerEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared by both inflate paths. parent may be null only when attachToParent is false, because
   * the attach branch calls parent.addView directly.
   */
  @NonNull
  public static HouseholdUseNoMeterHaveGridControllerEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach. The parent
    // still supplies layout params, and the returned View is the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.household_use_no_meter_have_grid_controller__energy_flow_layout, parent, false);
    // Attaches only after inflation, so the root is added to parent exactly once. With
    // attachToParent true and a null parent, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves the children before returning. An inflated layout that lacks any required ID fails
    // here, not later at first use.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, because the constructor call casts it
   * and throws ClassCastException otherwise. Calling bind again on the same root builds a new
   * object with the same view references.
   */
  @NonNull
  public static HouseholdUseNoMeterHaveGridControllerEnergyFlowLayoutBinding bind(
      @NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup leave with break instead of nested ifs. Leaving
    // skips the return, and id still holds the ID that was not found, which the code after the
    // block reports.
    missingId: {
      // findViewById searches rootView and all its descendants. An ID that appears more than once
      // yields the first match in traversal order.
      id = R.id.battery_energy_img;
      ImageView batteryEnergyImg = rootView.findViewById(id);
      if (batteryEnergyImg == null) {
        break missingId;
      }

      id = R.id.battery_energy_layout;
      LinearLayout batteryEnergyLayout = rootView.findViewById(id);
      if (batteryEnergyLayout == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      RelativeLayout batteryLayout = rootView.findViewById(id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_soc_percent;
      TextView batterySocPercent = rootView.findViewById(id);
      if (batterySocPercent == null) {
        break missingId;
      }

      id = R.id.battery_value_tx;
      TextView batteryValueTx = rootView.findViewById(id);
      if (batteryValueTx == null) {
        break missingId;
      }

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

      id = R.id.flow_line_linear_seven;
      LinearLayout flowLineLinearSeven = rootView.findViewById(id);
      if (flowLineLinearSeven == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_six;
      LinearLayout flowLineLinearSix = rootView.findViewById(id);
      if (flowLineLinearSix == null) {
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

      id = R.id.household_output_value_tx;
      TextView householdOutputValueTx = rootView.findViewById(id);
      if (householdOutputValueTx == null) {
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

      // findViewById is generic, so the cast happens on assignment. A view with this ID that is
      // not a NewFlowLineView throws ClassCastException here rather than taking the missing-ID
      // path.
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

      id = R.id.view_flow_line_household_output;
      NewFlowLineView viewFlowLineHouseholdOutput = rootView.findViewById(id);
      if (viewFlowLineHouseholdOutput == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_battery;
      NewFlowLineView viewFlowLineHouseholdToBattery = rootView.findViewById(id);
      if (viewFlowLineHouseholdToBattery == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_grid;
      NewFlowLineView viewFlowLineHouseholdToGrid = rootView.findViewById(id);
      if (viewFlowLineHouseholdToGrid == null) {
        break missingId;
      }

      id = R.id.view_flow_line_meter_to_load;
      NewFlowLineView viewFlowLineMeterToLoad = rootView.findViewById(id);
      if (viewFlowLineMeterToLoad == null) {
        break missingId;
      }

      id = R.id.view_flow_line_string_to_inv;
      NewFlowLineView viewFlowLineStringToInv = rootView.findViewById(id);
      if (viewFlowLineStringToInv == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null.
      return new HouseholdUseNoMeterHaveGridControllerEnergyFlowLayoutBinding((RelativeLayout) rootView,
          batteryEnergyImg, batteryEnergyLayout, batteryLayout, batterySocPercent, batteryValueTx,
          flowLineLinearFour, flowLineLinearOne, flowLineLinearSeven, flowLineLinearSix,
          flowLineLinearThree, flowLineLinearTwo, gridControlImg, gridControllerTextLayout,
          gridEnergyPowerTx, groupStringClickImg, groupStringImg, groupStringLayout, groupStringValueTx,
          householdInverterImg, householdInverterLayout, householdInverterTx, householdOutputValueTx,
          optimizerDataLayout, optimizerImg, optimizerNumTx, pvStrTx, viewFlowLineGridControlOutput,
          viewFlowLineGridControlToImportLoad, viewFlowLineHouseholdOutput,
          viewFlowLineHouseholdToBattery, viewFlowLineHouseholdToGrid, viewFlowLineMeterToLoad,
          viewFlowLineStringToInv);
    }
    // getResourceName returns the full form package:type/entry, for example a value ending in
    // id/pv_str_tx, so the message is readable without looking up the integer. It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so no caller ever gets a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
