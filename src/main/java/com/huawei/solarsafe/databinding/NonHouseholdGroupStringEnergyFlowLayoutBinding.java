/*
 * Binds the views of the non_household_group_string_energy_flow_layout resource into one holder
 * whose fields give typed access to each child. Both inflate overloads end in bind. bind looks up
 * every required child id on the root, stops at the first one that is absent, and throws with that
 * id's resource name. On success the private constructor stores the root and all twenty-one
 * children, and getRoot hands the RelativeLayout back. The fields are final and set once, so each
 * inflated view tree needs its own binding.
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
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null and points into the root's view tree.
 */
public final class NonHouseholdGroupStringEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boxChangeImg;

  @NonNull
  public final TextView boxDataValueTx;

  @NonNull
  public final TextView electricLoadDataValueTx;

  /**
   * flowLineLinearFour and flowLineLinearTwo are RelativeLayout, while One and Three are
   * LinearLayout. Each type must match its tag in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout flowLineLinearFour;

  @NonNull
  public final LinearLayout flowLineLinearOne;

  @NonNull
  public final LinearLayout flowLineLinearThree;

  @NonNull
  public final RelativeLayout flowLineLinearTwo;

  @NonNull
  public final TextView groupStringDataValueTx;

  @NonNull
  public final ImageView groupStringImg;

  @NonNull
  public final ImageView groupStringInverterImg;

  @NonNull
  public final TextView householdDataValueTx;

  @NonNull
  public final TextView inverterNameStr;

  @NonNull
  public final TextView meterDataValueTx;

  @NonNull
  public final ImageView powerGridImg;

  @NonNull
  public final ImageView smartMeterImg;

  /**
   * The six NewFlowLineView fields are found by ids such as view_flow_line_box_to_, with the
   * trailing underscore kept. bind uses those exact ids.
   */
  @NonNull
  public final NewFlowLineView viewFlowLineBoxTo;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdTo;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineMeterTo;

  @NonNull
  public final NewFlowLineView viewFlowLineMeterToLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineStringTo;

  private NonHouseholdGroupStringEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView boxChangeImg, @NonNull TextView boxDataValueTx,
      @NonNull TextView electricLoadDataValueTx, @NonNull RelativeLayout flowLineLinearFour,
      @NonNull LinearLayout flowLineLinearOne, @NonNull LinearLayout flowLineLinearThree,
      @NonNull RelativeLayout flowLineLinearTwo, @NonNull TextView groupStringDataValueTx,
      @NonNull ImageView groupStringImg, @NonNull ImageView groupStringInverterImg,
      @NonNull TextView householdDataValueTx, @NonNull TextView inverterNameStr,
      @NonNull TextView meterDataValueTx, @NonNull ImageView powerGridImg,
      @NonNull ImageView smartMeterImg, @NonNull NewFlowLineView viewFlowLineBoxTo,
      @NonNull NewFlowLineView viewFlowLineHouseholdTo,
      @NonNull NewFlowLineView viewFlowLineHouseholdToLoad,
      @NonNull NewFlowLineView viewFlowLineMeterTo,
      @NonNull NewFlowLineView viewFlowLineMeterToLoad,
      @NonNull NewFlowLineView viewFlowLineStringTo) {
    this.rootView = rootView;
    this.boxChangeImg = boxChangeImg;
    this.boxDataValueTx = boxDataValueTx;
    this.electricLoadDataValueTx = electricLoadDataValueTx;
    this.flowLineLinearFour = flowLineLinearFour;
    this.flowLineLinearOne = flowLineLinearOne;
    this.flowLineLinearThree = flowLineLinearThree;
    this.flowLineLinearTwo = flowLineLinearTwo;
    this.groupStringDataValueTx = groupStringDataValueTx;
    this.groupStringImg = groupStringImg;
    this.groupStringInverterImg = groupStringInverterImg;
    this.householdDataValueTx = householdDataValueTx;
    this.inverterNameStr = inverterNameStr;
    this.meterDataValueTx = meterDataValueTx;
    this.powerGridImg = powerGridImg;
    this.smartMeterImg = smartMeterImg;
    this.viewFlowLineBoxTo = viewFlowLineBoxTo;
    this.viewFlowLineHouseholdTo = viewFlowLineHouseholdTo;
    this.viewFlowLineHouseholdToLoad = viewFlowLineHouseholdToLoad;
    this.viewFlowLineMeterTo = viewFlowLineMeterTo;
    this.viewFlowLineMeterToLoad = viewFlowLineMeterToLoad;
    this.viewFlowLineStringTo = viewFlowLineStringTo;
  }

  /**
   * Returns the same instance that was passed to bind. Android refuses to add a view that already
   * has a parent, so it must be detached before being attached elsewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and the view is left unattached.
   */
  @NonNull
  public static NonHouseholdGroupStringEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonHouseholdGroupStringEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, so the call returns the layout root rather
    // than the parent. The parent still supplies layout parameters, and attachment happens below.
    View root = inflater.inflate(R.layout.non_household_group_string_energy_flow_layout, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonHouseholdGroupStringEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id, then calls findViewById and leaves the block on null, so only the first
    // absent view, in written order, is reported. Example: if smart_meter_img is missing but every
    // earlier id is present, fourteen lookups succeed. The fifteenth breaks out with id equal to
    // R.id.smart_meter_img, and the six flow-line lookups never run.
    missingId: {
      id = R.id.box_change_img;
      ImageView boxChangeImg = rootView.findViewById(id);
      if (boxChangeImg == null) {
        break missingId;
      }

      id = R.id.box_data_value_tx;
      TextView boxDataValueTx = rootView.findViewById(id);
      if (boxDataValueTx == null) {
        break missingId;
      }

      id = R.id.electric_load_data_value_tx;
      TextView electricLoadDataValueTx = rootView.findViewById(id);
      if (electricLoadDataValueTx == null) {
        break missingId;
      }

      id = R.id.flow_line_linear_four;
      RelativeLayout flowLineLinearFour = rootView.findViewById(id);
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
      RelativeLayout flowLineLinearTwo = rootView.findViewById(id);
      if (flowLineLinearTwo == null) {
        break missingId;
      }

      id = R.id.group_string_data_value_tx;
      TextView groupStringDataValueTx = rootView.findViewById(id);
      if (groupStringDataValueTx == null) {
        break missingId;
      }

      id = R.id.group_string_img;
      ImageView groupStringImg = rootView.findViewById(id);
      if (groupStringImg == null) {
        break missingId;
      }

      id = R.id.group_string_inverter_img;
      ImageView groupStringInverterImg = rootView.findViewById(id);
      if (groupStringInverterImg == null) {
        break missingId;
      }

      id = R.id.household_data_value_tx;
      TextView householdDataValueTx = rootView.findViewById(id);
      if (householdDataValueTx == null) {
        break missingId;
      }

      id = R.id.inverter_name_str;
      TextView inverterNameStr = rootView.findViewById(id);
      if (inverterNameStr == null) {
        break missingId;
      }

      id = R.id.meter_data_value_tx;
      TextView meterDataValueTx = rootView.findViewById(id);
      if (meterDataValueTx == null) {
        break missingId;
      }

      id = R.id.power_grid_img;
      ImageView powerGridImg = rootView.findViewById(id);
      if (powerGridImg == null) {
        break missingId;
      }

      id = R.id.smart_meter_img;
      ImageView smartMeterImg = rootView.findViewById(id);
      if (smartMeterImg == null) {
        break missingId;
      }

      id = R.id.view_flow_line_box_to_;
      NewFlowLineView viewFlowLineBoxTo = rootView.findViewById(id);
      if (viewFlowLineBoxTo == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_;
      NewFlowLineView viewFlowLineHouseholdTo = rootView.findViewById(id);
      if (viewFlowLineHouseholdTo == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_load;
      NewFlowLineView viewFlowLineHouseholdToLoad = rootView.findViewById(id);
      if (viewFlowLineHouseholdToLoad == null) {
        break missingId;
      }

      id = R.id.view_flow_line_meter_to_;
      NewFlowLineView viewFlowLineMeterTo = rootView.findViewById(id);
      if (viewFlowLineMeterTo == null) {
        break missingId;
      }

      id = R.id.view_flow_line_meter_to_load;
      NewFlowLineView viewFlowLineMeterToLoad = rootView.findViewById(id);
      if (viewFlowLineMeterToLoad == null) {
        break missingId;
      }

      id = R.id.view_flow_line_string_to_;
      NewFlowLineView viewFlowLineStringTo = rootView.findViewById(id);
      if (viewFlowLineStringTo == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The root cast happens here,
      // after the lookups, so a root of the wrong type passes every search and then fails.
      return new NonHouseholdGroupStringEnergyFlowLayoutBinding((RelativeLayout) rootView,
          boxChangeImg, boxDataValueTx, electricLoadDataValueTx, flowLineLinearFour,
          flowLineLinearOne, flowLineLinearThree, flowLineLinearTwo, groupStringDataValueTx,
          groupStringImg, groupStringInverterImg, householdDataValueTx, inverterNameStr,
          meterDataValueTx, powerGridImg, smartMeterImg, viewFlowLineBoxTo, viewFlowLineHouseholdTo,
          viewFlowLineHouseholdToLoad, viewFlowLineMeterTo, viewFlowLineMeterToLoad,
          viewFlowLineStringTo);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the package,
    // then id/ and the entry name, such as smart_meter_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
