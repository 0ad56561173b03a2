/*
 * Wraps the non_household_group_string_no_box_energy_new_flow_layout resource in a holder with
 * typed access to its children. The inflate overloads create the view tree and pass its root to
 * bind, which finds sixteen required children by id and builds the holder through the private
 * constructor. A failed lookup ends bind at the first missing id with an exception naming that
 * resource, so no binding exists with absent views. getRoot returns the RelativeLayout root for
 * display.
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
 * Built only inside bind, because the constructor is private, so every field of an instance is
 * non-null.
 */
public final class NonHouseholdGroupStringNoBoxEnergyNewFlowLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView electricLoadDataValueTx;

  /**
   * The declared types differ: Four and Two are RelativeLayout, while One and Three are
   * LinearLayout. A tag in the layout that does not match makes bind throw ClassCastException at
   * the assignment.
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
  public final ImageView smartMeterImg;

  /**
   * The four NewFlowLineView fields use ids like view_flow_line_household_to_, trailing underscore
   * included, and bind must use the same spelling as the layout.
   */
  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdTo;

  @NonNull
  public final NewFlowLineView viewFlowLineMeterTo;

  @NonNull
  public final NewFlowLineView viewFlowLineMeterToLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineStringTo;

  private NonHouseholdGroupStringNoBoxEnergyNewFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView electricLoadDataValueTx, @NonNull RelativeLayout flowLineLinearFour,
      @NonNull LinearLayout flowLineLinearOne, @NonNull LinearLayout flowLineLinearThree,
      @NonNull RelativeLayout flowLineLinearTwo, @NonNull TextView groupStringDataValueTx,
      @NonNull ImageView groupStringImg, @NonNull ImageView groupStringInverterImg,
      @NonNull TextView householdDataValueTx, @NonNull TextView inverterNameStr,
      @NonNull TextView meterDataValueTx, @NonNull ImageView smartMeterImg,
      @NonNull NewFlowLineView viewFlowLineHouseholdTo,
      @NonNull NewFlowLineView viewFlowLineMeterTo,
      @NonNull NewFlowLineView viewFlowLineMeterToLoad,
      @NonNull NewFlowLineView viewFlowLineStringTo) {
    this.rootView = rootView;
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
    this.smartMeterImg = smartMeterImg;
    this.viewFlowLineHouseholdTo = viewFlowLineHouseholdTo;
    this.viewFlowLineMeterTo = viewFlowLineMeterTo;
    this.viewFlowLineMeterToLoad = viewFlowLineMeterToLoad;
    this.viewFlowLineStringTo = viewFlowLineStringTo;
  }

  /**
   * Gives back the exact root instance, not a copy. A view that already has a parent cannot be
   * added to another without first being removed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so XML layout parameters on the root are not resolved against a container, and
   * nothing is attached.
   */
  @NonNull
  public static NonHouseholdGroupStringNoBoxEnergyNewFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonHouseholdGroupStringNoBoxEnergyNewFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root itself. The parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.non_household_group_string_no_box_energy_new_flow_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonHouseholdGroupStringNoBoxEnergyNewFlowLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed lookup after a break.
    int id;
    // id is set before each findViewById, and a null result breaks out at once, so the first
    // missing id in written order wins. Example: if view_flow_line_meter_to_ is absent, thirteen
    // lookups succeed, the fourteenth breaks with that id, and the last two are never searched.
    missingId: {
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

      id = R.id.smart_meter_img;
      ImageView smartMeterImg = rootView.findViewById(id);
      if (smartMeterImg == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_;
      NewFlowLineView viewFlowLineHouseholdTo = rootView.findViewById(id);
      if (viewFlowLineHouseholdTo == null) {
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

      // Runs only after all sixteen lookups found a view. The root cast happens only here, so a
      // wrong root type fails after the searches rather than before.
      return new NonHouseholdGroupStringNoBoxEnergyNewFlowLayoutBinding((RelativeLayout) rootView,
          electricLoadDataValueTx, flowLineLinearFour, flowLineLinearOne, flowLineLinearThree,
          flowLineLinearTwo, groupStringDataValueTx, groupStringImg, groupStringInverterImg,
          householdDataValueTx, inverterNameStr, meterDataValueTx, smartMeterImg,
          viewFlowLineHouseholdTo, viewFlowLineMeterTo, viewFlowLineMeterToLoad,
          viewFlowLineStringTo);
    }
    // getResourceName returns the package:type/entry form, for example a name ending in
    // id/view_flow_line_meter_to_.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
