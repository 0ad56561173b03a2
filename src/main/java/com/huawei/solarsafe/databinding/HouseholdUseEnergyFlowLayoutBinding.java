/*
 * Wraps the views of one energy-flow layout resource so callers reach each widget through a typed
 * final field instead of looking it up themselves. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required child by ID in a fixed order and stops with
 * a NullPointerException naming the first ID it cannot find. Only bind calls the private
 * constructor, so every field of a binding it returns holds a non-null view, and getRoot hands
 * back the top RelativeLayout.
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
 * Instances are immutable holders: every field is final, set once by the constructor, and nothing
 * here changes it afterwards, so a binding stays tied to the one view tree it was built from.
 */
public final class HouseholdUseEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, cast to RelativeLayout in bind; unlike the child
   * fields it is private and exposed only through getRoot.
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

  @NonNull
  public final TextView electricLoadDataValueTx;

  @NonNull
  public final LinearLayout flowLineLinearFour;

  @NonNull
  public final LinearLayout flowLineLinearOne;

  @NonNull
  public final LinearLayout flowLineLinearThree;

  @NonNull
  public final LinearLayout flowLineLinearTwo;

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

  /**
   * The three household-to-load flow views are declared One, Three, Two because fields follow
   * alphabetical order of their names, not visual or numeric order; the same holds for the four
   * flowLineLinear fields above.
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
   * These five fields, with the three household-to-load fields, are the only ones typed as the
   * app's own NewFlowLineView; bind casts each lookup result to that class, so the layout must
   * declare them with that exact view type.
   */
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
   * Private, so the only way to get an instance is through bind or inflate. Arguments are stored
   * without checks because bind has already rejected nulls. They are matched by position in the
   * same alphabetical order as the fields, so swapping two arguments of the same type would still
   * compile and silently wire the wrong view.
   */
  private HouseholdUseEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView batteryEnergyImg, @NonNull LinearLayout batteryEnergyLayout,
      @NonNull RelativeLayout batteryLayout, @NonNull TextView batterySocPercent,
      @NonNull TextView batteryValueTx, @NonNull TextView electricLoadDataValueTx,
      @NonNull LinearLayout flowLineLinearFour, @NonNull LinearLayout flowLineLinearOne,
      @NonNull LinearLayout flowLineLinearThree, @NonNull LinearLayout flowLineLinearTwo,
      @NonNull TextView gridEnergyPower, @NonNull TextView gridEnergyPowerTx,
      @NonNull ImageView groupStringClickImg, @NonNull ImageView groupStringImg,
      @NonNull LinearLayout groupStringLayout, @NonNull TextView groupStringValueTx,
      @NonNull ImageView householdInverterImg, @NonNull LinearLayout householdInverterLayout,
      @NonNull TextView householdInverterTx, @NonNull TextView householdOutputValueTx,
      @NonNull NewFlowLineView householdToLoadFlowOne,
      @NonNull NewFlowLineView householdToLoadFlowThree,
      @NonNull NewFlowLineView householdToLoadFlowTwo, @NonNull LinearLayout optimizerDataLayout,
      @NonNull ImageView optimizerImg, @NonNull TextView optimizerNumTx, @NonNull TextView pvStrTx,
      @NonNull ImageView smartMeterImg, @NonNull LinearLayout smartMeterLayout,
      @NonNull NewFlowLineView viewFlowLineHouseholdToBattery,
      @NonNull NewFlowLineView viewFlowLineHouseholdToMeter,
      @NonNull NewFlowLineView viewFlowLineMeterToGrid,
      @NonNull NewFlowLineView viewFlowLineMeterToLoad,
      @NonNull NewFlowLineView viewFlowLineStringToInv) {
    this.rootView = rootView;
    this.batteryEnergyImg = batteryEnergyImg;
    this.batteryEnergyLayout = batteryEnergyLayout;
    this.batteryLayout = batteryLayout;
    this.batterySocPercent = batterySocPercent;
    this.batteryValueTx = batteryValueTx;
    this.electricLoadDataValueTx = electricLoadDataValueTx;
    this.flowLineLinearFour = flowLineLinearFour;
    this.flowLineLinearOne = flowLineLinearOne;
    this.flowLineLinearThree = flowLineLinearThree;
    this.flowLineLinearTwo = flowLineLinearTwo;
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
    this.householdToLoadFlowOne = householdToLoadFlowOne;
    this.householdToLoadFlowThree = householdToLoadFlowThree;
    this.householdToLoadFlowTwo = householdToLoadFlowTwo;
    this.optimizerDataLayout = optimizerDataLayout;
    this.optimizerImg = optimizerImg;
    this.optimizerNumTx = optimizerNumTx;
    this.pvStrTx = pvStrTx;
    this.smartMeterImg = smartMeterImg;
    this.smartMeterLayout = smartMeterLayout;
    this.viewFlowLineHouseholdToBattery = viewFlowLineHouseholdToBattery;
    this.viewFlowLineHouseholdToMeter = viewFlowLineHouseholdToMeter;
    this.viewFlowLineMeterToGrid = viewFlowLineMeterToGrid;
    this.viewFlowLineMeterToLoad = viewFlowLineMeterToLoad;
    this.viewFlowLineStringToInv = viewFlowLineStringToInv;
  }

  /**
   * The covariant RelativeLayout return type satisfies ViewBinding's getRoot, which declares only
   * View, while sparing callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root belongs to no parent and
   * the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static HouseholdUseEnergyFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. With attaching
   * on, LayoutInflater returns the parent rather than the inflated view. Inflating detached keeps
   * root pointing at this layout's own top view, and the addView below performs the attach.
   */
  @NonNull
  public static HouseholdUseEnergyFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attaching is off still lets the inflater use the parent to build
    // layout params for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.household_use__energy_flow_layout, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, so all ID lookups are scoped to this
    // layout's own tree.
    return bind(root);
  }

  /**
   * Checks the required IDs in the order written below, always setting id before each lookup.
   * Finding all of them reaches the return inside the labeled block. The first null lookup breaks
   * out, and id then still names that failing view. Example: if battery_energy_img and
   * battery_energy_layout are found but battery_layout is not, id holds R.id.battery_layout at the
   * break, and the thrown message names that resource.
   */
  @NonNull
  public static HouseholdUseEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and can be read when
    // building the error message.
    int id;
    // The block ends in a return, so the only way past its closing brace is a break. Reaching the
    // code after it therefore always means a missing view.
    missingId: {
      id = R.id.battery_energy_img;
      // findViewById searches rootView and all its descendants and returns the first match. If a
      // view with this ID exists but is not an ImageView, the cast throws ClassCastException
      // rather than taking the missing-ID path.
      ImageView batteryEnergyImg = (ImageView) rootView.findViewById(id);
      if (batteryEnergyImg == null) {
        break missingId;
      }

      id = R.id.battery_energy_layout;
      LinearLayout batteryEnergyLayout = (LinearLayout) rootView.findViewById(id);
      if (batteryEnergyLayout == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      RelativeLayout batteryLayout = (RelativeLayout) rootView.findViewById(id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_soc_percent;
      TextView batterySocPercent = (TextView) rootView.findViewById(id);
      if (batterySocPercent == null) {
        break missingId;
      }

      id = R.id.battery_value_tx;
      TextView batteryValueTx = (TextView) rootView.findViewById(id);
      if (batteryValueTx == null) {
        break missingId;
      }

      id = R.id.electric_load_data_value_tx;
      TextView electricLoadDataValueTx = (TextView) rootView.findViewById(id);
      if (electricLoadDataValueTx == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_four;
      LinearLayout flowLineLinearFour = (LinearLayout) rootView.findViewById(id);
      if (flowLineLinearFour == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_one;
      LinearLayout flowLineLinearOne = (LinearLayout) rootView.findViewById(id);
      if (flowLineLinearOne == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_three;
      LinearLayout flowLineLinearThree = (LinearLayout) rootView.findViewById(id);
      if (flowLineLinearThree == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_two;
      LinearLayout flowLineLinearTwo = (LinearLayout) rootView.findViewById(id);
      if (flowLineLinearTwo == null) {
        break missingId;
      }

      id = R.id.grid_energy_power;
      TextView gridEnergyPower = (TextView) rootView.findViewById(id);
      if (gridEnergyPower == null) {
        break missingId;
      }

      id = R.id.grid_energy_power_tx;
      TextView gridEnergyPowerTx = (TextView) rootView.findViewById(id);
      if (gridEnergyPowerTx == null) {
        break missingId;
      }

      id = R.id.group_string_click_img;
      ImageView groupStringClickImg = (ImageView) rootView.findViewById(id);
      if (groupStringClickImg == null) {
        break missingId;
      }

      id = R.id.group_string_img;
      ImageView groupStringImg = (ImageView) rootView.findViewById(id);
      if (groupStringImg == null) {
        break missingId;
      }

      id = R.id.group_string_layout;
      LinearLayout groupStringLayout = (LinearLayout) rootView.findViewById(id);
      if (groupStringLayout == null) {
        break missingId;
      }

      id = R.id.group_string_value_tx;
      TextView groupStringValueTx = (TextView) rootView.findViewById(id);
      if (groupStringValueTx == null) {
        break missingId;
      }

      id = R.id.household_inverter_img;
      ImageView householdInverterImg = (ImageView) rootView.findViewById(id);
      if (householdInverterImg == null) {
        break missingId;
      }

      id = R.id.household_inverter_layout;
      LinearLayout householdInverterLayout = (LinearLayout) rootView.findViewById(id);
      if (householdInverterLayout == null) {
        break missingId;
      }

      id = R.id.household_inverter_tx;
      TextView householdInverterTx = (TextView) rootView.findViewById(id);
      if (householdInverterTx == null) {
        break missingId;
      }

      id = R.id.household_output_value_tx;
      TextView householdOutputValueTx = (TextView) rootView.findViewById(id);
      if (householdOutputValueTx == null) {
        break missingId;
      }

      // The lookup order matches the constructor's parameter order, keeping the two lists easy to
      // compare when a view is added or removed from the layout.
      id = R.id.household_to_load_flow_one;
      NewFlowLineView householdToLoadFlowOne = (NewFlowLineView) rootView.findViewById(id);
      if (householdToLoadFlowOne == null) {
        break missingId;
      }

      id = R.id.household_to_load_flow_three;
      NewFlowLineView householdToLoadFlowThree = (NewFlowLineView) rootView.findViewById(id);
      if (householdToLoadFlowThree == null) {
        break missingId;
      }

      id = R.id.household_to_load_flow_two;
      NewFlowLineView householdToLoadFlowTwo = (NewFlowLineView) rootView.findViewById(id);
      if (householdToLoadFlowTwo == null) {
        break missingId;
      }

      id = R.id.optimizer_data_layout;
      LinearLayout optimizerDataLayout = (LinearLayout) rootView.findViewById(id);
      if (optimizerDataLayout == null) {
        break missingId;
      }

      id = R.id.optimizer_img;
      ImageView optimizerImg = (ImageView) rootView.findViewById(id);
      if (optimizerImg == null) {
        break missingId;
      }

      id = R.id.optimizer_num_tx;
      TextView optimizerNumTx = (TextView) rootView.findViewById(id);
      if (optimizerNumTx == null) {
        break missingId;
      }

      id = R.id.pv_str_tx;
      TextView pvStrTx = (TextView) rootView.findViewById(id);
      if (pvStrTx == null) {
        break missingId;
      }

      id = R.id.smart_meter_img;
      ImageView smartMeterImg = (ImageView) rootView.findViewById(id);
      if (smartMeterImg == null) {
        break missingId;
      }

      id = R.id.smart_meter_layout;
      LinearLayout smartMeterLayout = (LinearLayout) rootView.findViewById(id);
      if (smartMeterLayout == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_battery;
      NewFlowLineView viewFlowLineHouseholdToBattery = (NewFlowLineView) rootView.findViewById(id);
      if (viewFlowLineHouseholdToBattery == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_meter;
      NewFlowLineView viewFlowLineHouseholdToMeter = (NewFlowLineView) rootView.findViewById(id);
      if (viewFlowLineHouseholdToMeter == null) {
        break missingId;
      }

      id = R.id.view_flow_line_meter_to_grid;
      NewFlowLineView viewFlowLineMeterToGrid = (NewFlowLineView) rootView.findViewById(id);
      if (viewFlowLineMeterToGrid == null) {
        break missingId;
      }

      id = R.id.view_flow_line_meter_to_load;
      NewFlowLineView viewFlowLineMeterToLoad = (NewFlowLineView) rootView.findViewById(id);
      if (viewFlowLineMeterToLoad == null) {
        break missingId;
      }

      id = R.id.view_flow_line_string_to_inv;
      NewFlowLineView viewFlowLineStringToInv = (NewFlowLineView) rootView.findViewById(id);
      if (viewFlowLineStringToInv == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a layout whose top view is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-ID message.
      return new HouseholdUseEnergyFlowLayoutBinding((RelativeLayout) rootView, batteryEnergyImg,
          batteryEnergyLayout, batteryLayout, batterySocPercent, batteryValueTx,
          electricLoadDataValueTx, flowLineLinearFour, flowLineLinearOne, flowLineLinearThree,
          flowLineLinearTwo, gridEnergyPower, gridEnergyPowerTx, groupStringClickImg, groupStringImg,
          groupStringLayout, groupStringValueTx, householdInverterImg, householdInverterLayout,
          householdInverterTx, householdOutputValueTx, householdToLoadFlowOne,
          householdToLoadFlowThree, householdToLoadFlowTwo, optimizerDataLayout, optimizerImg,
          optimizerNumTx, pvStrTx, smartMeterImg, smartMeterLayout, viewFlowLineHouseholdToBattery,
          viewFlowLineHouseholdToMeter, viewFlowLineMeterToGrid, viewFlowLineMeterToLoad,
          viewFlowLineStringToInv);
    }
    // getResourceName converts the numeric ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID does not belong to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; any
    // missing required view fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
