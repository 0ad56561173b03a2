/*
 * Binds the child views of one energy-flow layout to typed final fields, so callers reach each
 * view without repeated lookups. The inflate overloads build the view tree from the layout
 * resource, optionally attach it to a parent, and then pass its root to bind. bind looks up every
 * required id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. When every lookup succeeds, bind casts the root to RelativeLayout and passes it,
 * with each found view, to the private constructor. An instance never reassigns its fields, so it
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
import com.huawei.solarsafe.utils.customview.NewFlowLineView;

/**
 * Implements ViewBinding, whose contract is getRoot, so any code that works with bindings can
 * reach this layout's root without knowing its field set.
 */
public final class HouseholdUseHaveGridControllerEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, already cast to RelativeLayout. It is private so that
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to a live view inside the root's subtree, not a copy. Text or
   * visibility changed through a field therefore shows on screen directly.
   */
  @NonNull
  public final ImageView batteryEnergyImg;

  @NonNull
  public final LinearLayout batteryEnergyLayout;

  /**
   * Of the child containers, only this one is a RelativeLayout. If its tag in the layout changes,
   * this declared type must change with it, or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout batteryLayout;

  @NonNull
  public final TextView batterySocPercent;

  @NonNull
  public final TextView batteryValueTx;

  @NonNull
  public final TextView electricLoadDataValueTx;

  /**
   * The six flowLineLinear fields follow alphabetical order of their names rather than numeric
   * order. The same order is used in the constructor and in bind, so adding a field means
   * inserting it at the matching place in all three.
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
  public final TextView gridEnergyPower;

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
  public final LinearLayout householdToLoadFlowLayout;

  /**
   * NewFlowLineView is the app's own view class from utils.customview. The binding only stores
   * these references and calls nothing on them.
   */
  @NonNull
  public final NewFlowLineView householdToLoadFlowOne;

  @NonNull
  public final NewFlowLineView householdToLoadFlowThree;

  @NonNull
  public final NewFlowLineView householdToLoadFlowTwo;

  @NonNull
  public final LinearLayout optimizerDataLayout;

  @NonNull
  public final ImageView optimizerImg;

  @NonNull
  public final TextView optimizerNumTx;

  @NonNull
  public final TextView pvStrTx;

  @NonNull
  public final ImageView smartMeterImg;

  @NonNull
  public final LinearLayout smartMeterLayout;

  /**
   * Seven view_flow_line fields end the declaration list, and bind looks them up last. If one of
   * them is absent, every earlier lookup has already succeeded.
   */
  @NonNull
  public final NewFlowLineView viewFlowLineGridControlOutput;

  @NonNull
  public final NewFlowLineView viewFlowLineGridControlToImportLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToBattery;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToMeter;

  @NonNull
  public final NewFlowLineView viewFlowLineMeterToGrid;

  @NonNull
  public final NewFlowLineView viewFlowLineMeterToLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineStringToInv;

  /**
   * The constructor is private, so bind is the only route to an instance. Because bind checks
   * every lookup for null first, every field of a built binding is non-null.
   */
  private HouseholdUseHaveGridControllerEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView batteryEnergyImg, @NonNull LinearLayout batteryEnergyLayout,
      @NonNull RelativeLayout batteryLayout, @NonNull TextView batterySocPercent,
      @NonNull TextView batteryValueTx, @NonNull TextView electricLoadDataValueTx,
      @NonNull LinearLayout flowLineLinearFour, @NonNull LinearLayout flowLineLinearOne,
      @NonNull LinearLayout flowLineLinearSeven, @NonNull LinearLayout flowLineLinearSix,
      @NonNull LinearLayout flowLineLinearThree, @NonNull LinearLayout flowLineLinearTwo,
      @NonNull ImageView gridControlImg, @NonNull LinearLayout gridControllerTextLayout,
      @NonNull TextView gridEnergyPower, @NonNull TextView gridEnergyPowerTx,
      @NonNull ImageView groupStringClickImg, @NonNull ImageView groupStringImg,
      @NonNull LinearLayout groupStringLayout, @NonNull TextView groupStringValueTx,
      @NonNull ImageView householdInverterImg, @NonNull LinearLayout householdInverterLayout,
      @NonNull TextView householdInverterTx, @NonNull TextView householdOutputValueTx,
      @NonNull LinearLayout householdToLoadFlowLayout,
      @NonNull NewFlowLineView householdToLoadFlowOne,
      @NonNull NewFlowLineView householdToLoadFlowThree,
      @NonNull NewFlowLineView householdToLoadFlowTwo, @NonNull LinearLayout optimizerDataLayout,
      @NonNull ImageView optimizerImg, @NonNull TextView optimizerNumTx,
      @NonNull TextView pvStrTx, @NonNull ImageView smartMeterImg,
      @NonNull LinearLayout smartMeterLayout,
      @NonNull NewFlowLineView viewFlowLineGridControlOutput,
      @NonNull NewFlowLineView viewFlowLineGridControlToImportLoad,
      @NonNull NewFlowLineView viewFlowLineHouseholdToBattery,
      @NonNull NewFlowLineView viewFlowLineHouseholdToMeter,
      @NonNull NewFlowLineView viewFlowLineMeterToGrid,
      @NonNull NewFlowLineView viewFlowLineMeterToLoad,
      @NonNull NewFlowLineView viewFlowLineStringToInv) {
    // These are plain reference assignments with no validation. Correctness depends entirely on
    // bind passing the arguments in the declared parameter order.
    this.rootView = rootView;
    this.batteryEnergyImg = batteryEnergyImg;
    this.batteryEnergyLayout = batteryEnergyLayout;
    this.batteryLayout = batteryLayout;
    this.batterySocPercent = batterySocPercent;
    this.batteryValueTx = batteryValueTx;
    this.electricLoadDataValueTx = electricLoadDataValueTx;
    this.flowLineLinearFour = flowLineLinearFour;
    this.flowLineLinearOne = flowLineLinearOne;
    this.flowLineLinearSeven = flowLineLinearSeven;
    this.flowLineLinearSix = flowLineLinearSix;
    this.flowLineLinearThree = flowLineLinearThree;
    this.flowLineLinearTwo = flowLineLinearTwo;
    this.gridControlImg = gridControlImg;
    this.gridControllerTextLayout = gridControllerTextLayout;
    this.gridEnergyPower = gridEnergyPower;
    this.gridEnergyPowerTx = gridEnergyPowerTx;
    this.groupStringClickImg = groupStringClickImg;
    this.groupStringImg = groupStringImg;
    this.groupStringLayout = groupStringLayout;
    this.groupStringValueTx = groupStringValueTx;
    this.householdInverterImg = householdInverterImg;
    this.householdInverterLayout = householdInverterLayout;
    this.householdInverterTx = householdInverterTx;
    this.householdOutputValueTx = householdOutputValueTx;
    this.householdToLoadFlowLayout = householdToLoadFlowLayout;
    this.householdToLoadFlowOne = householdToLoadFlowOne;
    this.householdToLoadFlowThree = householdToLoadFlowThree;
    this.householdToLoadFlowTwo = householdToLoadFlowTwo;
    this.optimizerDataLayout = optimizerDataLayout;
    this.optimizerImg = optimizerImg;
    this.optimizerNumTx = optimizerNumTx;
    this.pvStrTx = pvStrTx;
    this.smartMeterImg = smartMeterImg;
    this.smartMeterLayout = smartMeterLayout;
    this.viewFlowLineGridControlOutput = viewFlowLineGridControlOutput;
    this.viewFlowLineGridControlToImportLoad = viewFlowLineGridControlToImportLoad;
    this.viewFlowLineHouseholdToBattery = viewFlowLineHouseholdToBattery;
    this.viewFlowLineHouseholdToMeter = viewFlowLineHouseholdToMeter;
    this.viewFlowLineMeterToGrid = viewFlowLineMeterToGrid;
    this.viewFlowLineMeterToLoad = viewFlowLineMeterToLoad;
    this.viewFlowLineStringToInv = viewFlowLineStringToInv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so it is the freshly inflated view when the binding
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static HouseholdUseHaveGridControllerEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Under standard LayoutInflater rules, the layout_
    // attributes on the layout's root element are then not turned into layout params, and the
    // caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdUseHaveGridControllerEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is still
    // passed so that the inflater can build layout params for the root from the parent's type, and
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.household_use__have_grid_controller_energy_flow_layout, parent, false);
    // The root is added to the parent only on request, and then it is added as the parent's last
    // child. A caller that passes true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. It searches only the root's own subtree, so whether the root
    // has a parent does not affect the lookups.
    return bind(root);
  }

  @NonNull
  public static HouseholdUseHaveGridControllerEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break from this labeled block skips the return and lands on the throw code below. At that
    // point id still holds the last id that was tried, which is the one that was not found.
    missingId: {
      // Lookup order decides only which id is reported on failure. For example, if both
      // battery_energy_img and grid_control_img are absent, the exception names
      // battery_energy_img, because the first null stops the block.
      id = R.id.battery_energy_img;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // The assignment is an unchecked generic cast, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-id path.
      ImageView batteryEnergyImg = rootView.findViewById(id);
      if (batteryEnergyImg == null) {
        break missingId;
      }

      id = R.id.battery_energy_layout;
      LinearLayout batteryEnergyLayout = rootView.findViewById(id);
      if (batteryEnergyLayout == null) {
        break missingId;
      }

      // The declared type here is RelativeLayout, so a battery_layout element of another view
      // class throws ClassCastException at this assignment.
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

      id = R.id.electric_load_data_value_tx;
      TextView electricLoadDataValueTx = rootView.findViewById(id);
      if (electricLoadDataValueTx == null) {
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

      id = R.id.grid_energy_power;
      TextView gridEnergyPower = rootView.findViewById(id);
      if (gridEnergyPower == null) {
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

      id = R.id.household_to_load_flow_layout;
      LinearLayout householdToLoadFlowLayout = rootView.findViewById(id);
      if (householdToLoadFlowLayout == null) {
        break missingId;
      }

      // The three household_to_load_flow views are looked up in the order one, three, two, which
      // matches the alphabetical field order rather than the numeric one.
      id = R.id.household_to_load_flow_one;
      NewFlowLineView householdToLoadFlowOne = rootView.findViewById(id);
      if (householdToLoadFlowOne == null) {
        break missingId;
      }

      id = R.id.household_to_load_flow_three;
      NewFlowLineView householdToLoadFlowThree = rootView.findViewById(id);
      if (householdToLoadFlowThree == null) {
        break missingId;
      }

      id = R.id.household_to_load_flow_two;
      NewFlowLineView householdToLoadFlowTwo = rootView.findViewById(id);
      if (householdToLoadFlowTwo == null) {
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

      id = R.id.smart_meter_img;
      ImageView smartMeterImg = rootView.findViewById(id);
      if (smartMeterImg == null) {
        break missingId;
      }

      id = R.id.smart_meter_layout;
      LinearLayout smartMeterLayout = rootView.findViewById(id);
      if (smartMeterLayout == null) {
        break missingId;
      }

      // The view_flow_line group begins here, and its seven views are looked up in alphabetical
      // order of their id names.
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

      id = R.id.view_flow_line_household_to_battery;
      NewFlowLineView viewFlowLineHouseholdToBattery = rootView.findViewById(id);
      if (viewFlowLineHouseholdToBattery == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_meter;
      NewFlowLineView viewFlowLineHouseholdToMeter = rootView.findViewById(id);
      if (viewFlowLineHouseholdToMeter == null) {
        break missingId;
      }

      id = R.id.view_flow_line_meter_to_grid;
      NewFlowLineView viewFlowLineMeterToGrid = rootView.findViewById(id);
      if (viewFlowLineMeterToGrid == null) {
        break missingId;
      }

      id = R.id.view_flow_line_meter_to_load;
      NewFlowLineView viewFlowLineMeterToLoad = rootView.findViewById(id);
      if (viewFlowLineMeterToLoad == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all 41 child views were found and none of the
      // local variables below is null.
      id = R.id.view_flow_line_string_to_inv;
      NewFlowLineView viewFlowLineStringToInv = rootView.findViewById(id);
      if (viewFlowLineStringToInv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. If bind is given a root view that is
      // not a RelativeLayout, this cast throws ClassCastException even though no id was missing.
      return new HouseholdUseHaveGridControllerEnergyFlowLayoutBinding((RelativeLayout) rootView,
          batteryEnergyImg, batteryEnergyLayout, batteryLayout, batterySocPercent, batteryValueTx,
          electricLoadDataValueTx, flowLineLinearFour, flowLineLinearOne, flowLineLinearSeven,
          flowLineLinearSix, flowLineLinearThree, flowLineLinearTwo, gridControlImg,
          gridControllerTextLayout, gridEnergyPower, gridEnergyPowerTx, groupStringClickImg,
          groupStringImg, groupStringLayout, groupStringValueTx, householdInverterImg,
          householdInverterLayout, householdInverterTx, householdOutputValueTx,
          householdToLoadFlowLayout, householdToLoadFlowOne, householdToLoadFlowThree,
          householdToLoadFlowTwo, optimizerDataLayout, optimizerImg, optimizerNumTx, pvStrTx,
          smartMeterImg, smartMeterLayout, viewFlowLineGridControlOutput,
          viewFlowLineGridControlToImportLoad, viewFlowLineHouseholdToBattery,
          viewFlowLineHouseholdToMeter, viewFlowLineMeterToGrid, viewFlowLineMeterToLoad,
          viewFlowLineStringToInv);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:id/entry, for example a name ending in id/battery_layout. An id unknown to these
    // resources throws Resources.NotFoundException at this point instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message carries the resource name, so
    // the log shows which view the layout lacks rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
