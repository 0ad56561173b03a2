/*
 * Wraps one inflated energy-flow layout and exposes its fourteen required child views as typed
 * final fields. Either inflate overload inflates the layout resource and passes the result to
 * bind, or a caller can call bind directly on a view tree it already has. bind looks up every
 * child id in a fixed order and builds the object only once all fourteen are found, so no field is
 * ever null. The first absent id ends the lookup with an exception that names it.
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

public final class NonHouseholdGroupCentralizedNoBoxMeterEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view bind was given, narrowed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centralizedStringDataValueTx;

  @NonNull
  public final TextView dcBoxDataValueTx;

  @NonNull
  public final ImageView dcJunctionBoxImg;

  @NonNull
  public final RelativeLayout flowLineLinearFour;

  /**
   * The flow-line containers mix LinearLayout and RelativeLayout, and each field type must match
   * the class the layout declares for that id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout flowLineLinearOne;

  @NonNull
  public final LinearLayout flowLineLinearThree;

  @NonNull
  public final RelativeLayout flowLineLinearTwo;

  @NonNull
  public final ImageView groupStringImg;

  @NonNull
  public final ImageView groupStringInverterImg;

  @NonNull
  public final TextView householdDataValueTx;

  @NonNull
  public final ImageView powerGridImg;

  @NonNull
  public final NewFlowLineView viewFlowLineCentralizedStringTo;

  @NonNull
  public final NewFlowLineView viewFlowLineDcBoxTo;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdTo;

  /**
   * Private, so bind is the only caller, and it passes arguments only after checking each one
   * against null.
   */
  private NonHouseholdGroupCentralizedNoBoxMeterEnergyFlowLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView centralizedStringDataValueTx,
      @NonNull TextView dcBoxDataValueTx, @NonNull ImageView dcJunctionBoxImg,
      @NonNull RelativeLayout flowLineLinearFour, @NonNull LinearLayout flowLineLinearOne,
      @NonNull LinearLayout flowLineLinearThree, @NonNull RelativeLayout flowLineLinearTwo,
      @NonNull ImageView groupStringImg, @NonNull ImageView groupStringInverterImg,
      @NonNull TextView householdDataValueTx, @NonNull ImageView powerGridImg,
      @NonNull NewFlowLineView viewFlowLineCentralizedStringTo,
      @NonNull NewFlowLineView viewFlowLineDcBoxTo,
      @NonNull NewFlowLineView viewFlowLineHouseholdTo) {
    this.rootView = rootView;
    this.centralizedStringDataValueTx = centralizedStringDataValueTx;
    this.dcBoxDataValueTx = dcBoxDataValueTx;
    this.dcJunctionBoxImg = dcJunctionBoxImg;
    this.flowLineLinearFour = flowLineLinearFour;
    this.flowLineLinearOne = flowLineLinearOne;
    this.flowLineLinearThree = flowLineLinearThree;
    this.flowLineLinearTwo = flowLineLinearTwo;
    this.groupStringImg = groupStringImg;
    this.groupStringInverterImg = groupStringInverterImg;
    this.householdDataValueTx = householdDataValueTx;
    this.powerGridImg = powerGridImg;
    this.viewFlowLineCentralizedStringTo = viewFlowLineCentralizedStringTo;
    this.viewFlowLineDcBoxTo = viewFlowLineDcBoxTo;
    this.viewFlowLineHouseholdTo = viewFlowLineHouseholdTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonHouseholdGroupCentralizedNoBoxMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not resolved and the view stays
    // detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonHouseholdGroupCentralizedNoBoxMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // view is the layout's own root; if inflate attached it, the returned view would be the parent
    // instead.
    View root = inflater.inflate(R.layout.non_household_group_centralized_no_box_meter_energy_flow_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonHouseholdGroupCentralizedNoBoxMeterEnergyFlowLayoutBinding bind(
      @NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported below.
    int id;
    // findViewById searches rootView and its descendants, and id is overwritten just before each
    // lookup, so on a break it still holds the id that was not found. For example, if the first
    // three views exist but flow_line_linear_four does not, the fourth check breaks with id set to
    // R.id.flow_line_linear_four.
    missingId: {
      id = R.id.centralized_string_data_value_tx;
      TextView centralizedStringDataValueTx = rootView.findViewById(id);
      if (centralizedStringDataValueTx == null) {
        break missingId;
      }

      id = R.id.dc_box_data_value_tx;
      TextView dcBoxDataValueTx = rootView.findViewById(id);
      if (dcBoxDataValueTx == null) {
        break missingId;
      }

      id = R.id.dc_junction_box_img;
      ImageView dcJunctionBoxImg = rootView.findViewById(id);
      if (dcJunctionBoxImg == null) {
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

      id = R.id.power_grid_img;
      ImageView powerGridImg = rootView.findViewById(id);
      if (powerGridImg == null) {
        break missingId;
      }

      id = R.id.view_flow_line_centralized_string_to_;
      NewFlowLineView viewFlowLineCentralizedStringTo = rootView.findViewById(id);
      if (viewFlowLineCentralizedStringTo == null) {
        break missingId;
      }

      id = R.id.view_flow_line_dc_box_to_;
      NewFlowLineView viewFlowLineDcBoxTo = rootView.findViewById(id);
      if (viewFlowLineDcBoxTo == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_;
      NewFlowLineView viewFlowLineHouseholdTo = rootView.findViewById(id);
      if (viewFlowLineHouseholdTo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; rootView must itself be a RelativeLayout
      // or this cast throws ClassCastException.
      return new NonHouseholdGroupCentralizedNoBoxMeterEnergyFlowLayoutBinding((RelativeLayout) rootView,
          centralizedStringDataValueTx, dcBoxDataValueTx, dcJunctionBoxImg, flowLineLinearFour,
          flowLineLinearOne, flowLineLinearThree, flowLineLinearTwo, groupStringImg,
          groupStringInverterImg, householdDataValueTx, powerGridImg,
          viewFlowLineCentralizedStringTo, viewFlowLineDcBoxTo, viewFlowLineHouseholdTo);
    }
    // Turns the numeric id into its full resource name, of the form
    // package:id/flow_line_linear_four in the example above, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
