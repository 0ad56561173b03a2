/*
 * Gathers typed references to twenty-seven child views of one inflated layout, plus its outer
 * RelativeLayout, so callers can read and update them without repeated lookups. Either inflate
 * overload creates the view tree and passes its root to bind. bind finds each required child by id
 * in a fixed order and, only if all are found, hands them to the private constructor. A binding
 * keeps no state beyond these final references. If a child is absent, binding stops with a
 * NullPointerException that names the missing resource instead of producing an object with a null
 * field.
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
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing the concrete type.
 */
public final class HouseholdUseNoMeterEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and non-null, because bind creates an
   * instance only after every lookup succeeds.
   */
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

  @NonNull
  public final LinearLayout flowLineLinearFour;

  @NonNull
  public final LinearLayout flowLineLinearOne;

  @NonNull
  public final LinearLayout flowLineLinearThree;

  @NonNull
  public final LinearLayout flowLineLinearTwo;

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
   * These five fields use the project's own NewFlowLineView class, so the generic findViewById
   * calls in bind return that type with no explicit cast.
   */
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
   * Private, so bind is the only way to build an instance and every instance has passed the null
   * checks. Arguments are positional and many share a type, so swapping two TextView or
   * LinearLayout arguments would still compile but wire the wrong views.
   */
  private HouseholdUseNoMeterEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView batteryEnergyImg, @NonNull LinearLayout batteryEnergyLayout,
      @NonNull RelativeLayout batteryLayout, @NonNull TextView batterySocPercent,
      @NonNull TextView batteryValueTx, @NonNull LinearLayout flowLineLinearFour,
      @NonNull LinearLayout flowLineLinearOne, @NonNull LinearLayout flowLineLinearThree,
      @NonNull LinearLayout flowLineLinearTwo, @NonNull TextView gridEnergyPowerTx,
      @NonNull ImageView groupStringClickImg, @NonNull ImageView groupStringImg,
      @NonNull LinearLayout groupStringLayout, @NonNull TextView groupStringValueTx,
      @NonNull ImageView householdInverterImg, @NonNull LinearLayout householdInverterLayout,
      @NonNull TextView householdInverterTx, @NonNull TextView householdOutputValueTx,
      @NonNull LinearLayout optimizerDataLayout, @NonNull ImageView optimizerImg,
      @NonNull TextView optimizerNumTx, @NonNull TextView pvStrTx,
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
    this.flowLineLinearThree = flowLineLinearThree;
    this.flowLineLinearTwo = flowLineLinearTwo;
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
    this.viewFlowLineHouseholdOutput = viewFlowLineHouseholdOutput;
    this.viewFlowLineHouseholdToBattery = viewFlowLineHouseholdToBattery;
    this.viewFlowLineHouseholdToGrid = viewFlowLineHouseholdToGrid;
    this.viewFlowLineMeterToLoad = viewFlowLineMeterToLoad;
    this.viewFlowLineStringToInv = viewFlowLineStringToInv;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater ignores the root element's
   * layout_ attributes, so the caller sets layout params when it later attaches the view.
   */
  @NonNull
  public static HouseholdUseNoMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdUseNoMeterEnergyFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent.
    // The parent is still passed so the root's layout_ attributes are turned into matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.household_use_no_meter__energy_flow_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A caller passing true must also supply a
      // non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind searches from the inflated root, not from the parent, so it works the same whether or
    // not the root was attached.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example by an adapter or an include. findViewById
   * searches the given view and all its descendants, so each required id must occur somewhere
   * beneath rootView.
   */
  @NonNull
  public static HouseholdUseNoMeterEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Falling off
    // the end never happens, because the last step inside the block returns.
    missingId: {
      // id is updated before each lookup, so on a break it holds the first id that was not found.
      // For example, if battery_energy_img and battery_energy_layout are found but battery_layout
      // is not, the loop breaks with id equal to R.id.battery_layout, and only that view is
      // reported.
      id = R.id.battery_energy_img;
      ImageView batteryEnergyImg = rootView.findViewById(R.id.battery_energy_img);
      if (batteryEnergyImg == null) {
        break missingId;
      }

      id = R.id.battery_energy_layout;
      LinearLayout batteryEnergyLayout = rootView.findViewById(R.id.battery_energy_layout);
      if (batteryEnergyLayout == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      RelativeLayout batteryLayout = rootView.findViewById(R.id.battery_layout);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_soc_percent;
      TextView batterySocPercent = rootView.findViewById(R.id.battery_soc_percent);
      if (batterySocPercent == null) {
        break missingId;
      }

      id = R.id.battery_value_tx;
      TextView batteryValueTx = rootView.findViewById(R.id.battery_value_tx);
      if (batteryValueTx == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_four;
      LinearLayout flowLineLinearFour = rootView.findViewById(R.id.flow_line_linear_four);
      if (flowLineLinearFour == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_one;
      LinearLayout flowLineLinearOne = rootView.findViewById(R.id.flow_line_linear_one);
      if (flowLineLinearOne == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_three;
      LinearLayout flowLineLinearThree = rootView.findViewById(R.id.flow_line_linear_three);
      if (flowLineLinearThree == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_two;
      LinearLayout flowLineLinearTwo = rootView.findViewById(R.id.flow_line_linear_two);
      if (flowLineLinearTwo == null) {
        break missingId;
      }

      id = R.id.grid_energy_power_tx;
      TextView gridEnergyPowerTx = rootView.findViewById(R.id.grid_energy_power_tx);
      if (gridEnergyPowerTx == null) {
        break missingId;
      }

      id = R.id.group_string_click_img;
      ImageView groupStringClickImg = rootView.findViewById(R.id.group_string_click_img);
      if (groupStringClickImg == null) {
        break missingId;
      }

      id = R.id.group_string_img;
      ImageView groupStringImg = rootView.findViewById(R.id.group_string_img);
      if (groupStringImg == null) {
        break missingId;
      }

      id = R.id.group_string_layout;
      LinearLayout groupStringLayout = rootView.findViewById(R.id.group_string_layout);
      if (groupStringLayout == null) {
        break missingId;
      }

      id = R.id.group_string_value_tx;
      TextView groupStringValueTx = rootView.findViewById(R.id.group_string_value_tx);
      if (groupStringValueTx == null) {
        break missingId;
      }

      id = R.id.household_inverter_img;
      ImageView householdInverterImg = rootView.findViewById(R.id.household_inverter_img);
      if (householdInverterImg == null) {
        break missingId;
      }

      id = R.id.household_inverter_layout;
      LinearLayout householdInverterLayout = rootView.findViewById(R.id.household_inverter_layout);
      if (householdInverterLayout == null) {
        break missingId;
      }

      id = R.id.household_inverter_tx;
      TextView householdInverterTx = rootView.findViewById(R.id.household_inverter_tx);
      if (householdInverterTx == null) {
        break missingId;
      }

      id = R.id.household_output_value_tx;
      TextView householdOutputValueTx = rootView.findViewById(R.id.household_output_value_tx);
      if (householdOutputValueTx == null) {
        break missingId;
      }

      id = R.id.optimizer_data_layout;
      LinearLayout optimizerDataLayout = rootView.findViewById(R.id.optimizer_data_layout);
      if (optimizerDataLayout == null) {
        break missingId;
      }

      id = R.id.optimizer_img;
      ImageView optimizerImg = rootView.findViewById(R.id.optimizer_img);
      if (optimizerImg == null) {
        break missingId;
      }

      id = R.id.optimizer_num_tx;
      TextView optimizerNumTx = rootView.findViewById(R.id.optimizer_num_tx);
      if (optimizerNumTx == null) {
        break missingId;
      }

      id = R.id.pv_str_tx;
      TextView pvStrTx = rootView.findViewById(R.id.pv_str_tx);
      if (pvStrTx == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_output;
      // The assignment target's type drives findViewById's generic return. If the view carrying
      // this id is not a NewFlowLineView, the result is a ClassCastException rather than the null
      // check below.
      NewFlowLineView viewFlowLineHouseholdOutput = rootView.findViewById(R.id.view_flow_line_household_output);
      if (viewFlowLineHouseholdOutput == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_battery;
      NewFlowLineView viewFlowLineHouseholdToBattery = rootView.findViewById(R.id.view_flow_line_household_to_battery);
      if (viewFlowLineHouseholdToBattery == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_grid;
      NewFlowLineView viewFlowLineHouseholdToGrid = rootView.findViewById(R.id.view_flow_line_household_to_grid);
      if (viewFlowLineHouseholdToGrid == null) {
        break missingId;
      }

      id = R.id.view_flow_line_meter_to_load;
      NewFlowLineView viewFlowLineMeterToLoad = rootView.findViewById(R.id.view_flow_line_meter_to_load);
      if (viewFlowLineMeterToLoad == null) {
        break missingId;
      }

      id = R.id.view_flow_line_string_to_inv;
      NewFlowLineView viewFlowLineStringToInv = rootView.findViewById(R.id.view_flow_line_string_to_inv);
      if (viewFlowLineStringToInv == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and runs only after all twenty-seven lookups
      // succeed. Arguments follow the constructor's parameter order exactly.
      return new HouseholdUseNoMeterEnergyFlowLayoutBinding((RelativeLayout) rootView,
          batteryEnergyImg, batteryEnergyLayout, batteryLayout, batterySocPercent, batteryValueTx,
          flowLineLinearFour, flowLineLinearOne, flowLineLinearThree, flowLineLinearTwo,
          gridEnergyPowerTx, groupStringClickImg, groupStringImg, groupStringLayout,
          groupStringValueTx, householdInverterImg, householdInverterLayout, householdInverterTx,
          householdOutputValueTx, optimizerDataLayout, optimizerImg, optimizerNumTx, pvStrTx,
          viewFlowLineHouseholdOutput, viewFlowLineHouseholdToBattery, viewFlowLineHouseholdToGrid,
          viewFlowLineMeterToLoad, viewFlowLineStringToInv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the form package:id/entry, so the message identifies the missing view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view here, during binding, rather than later at
    // the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
