/*
 * Inflates or binds R.layout.non_household_blend_energy_flow_layout and holds 37 of its
 * descendants as final public fields beside the RelativeLayout root. These are nine ImageViews,
 * twelve TextViews, eight layout containers and eight NewFlowLineView instances. Control runs from
 * inflate to bind to the private constructor. bind looks up every ID in a fixed order,
 * alphabetical by resource name, and gives up at the first one it cannot find. Nothing here sets
 * text, images or visibility, so callers fill the views after obtaining the binding.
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

public final class NonHouseholdBlendEnergyFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boxChangeImg;

  @NonNull
  public final TextView boxDataValueTx;

  @NonNull
  public final TextView centralizedBoxDataValueTx;

  @NonNull
  public final ImageView centralizedGroupStringImg;

  /**
   * Typed as RelativeLayout. If the XML gives this ID a different view class, the assignment in
   * bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final RelativeLayout centralizedHouseholdToBoxLayout;

  @NonNull
  public final TextView centralizedInverterTx;

  @NonNull
  public final TextView centralizedStringBoxChangeTx;

  @NonNull
  public final TextView dcBoxDataValueTx;

  @NonNull
  public final ImageView dcJunctionBoxImg;

  @NonNull
  public final LinearLayout flowLineLinearFive;

  @NonNull
  public final RelativeLayout flowLineLinearFour;

  @NonNull
  public final LinearLayout flowLineLinearOne;

  @NonNull
  public final RelativeLayout flowLineLinearSix;

  @NonNull
  public final LinearLayout flowLineLinearThree;

  @NonNull
  public final RelativeLayout flowLineLinearTwo;

  @NonNull
  public final TextView groupStringBoxChangeTx;

  @NonNull
  public final TextView groupStringDataValueTx;

  @NonNull
  public final RelativeLayout groupStringHouseholdToBoxLayout;

  @NonNull
  public final ImageView groupStringImg;

  @NonNull
  public final ImageView groupStringInverterImg;

  @NonNull
  public final TextView householdDataValueTx;

  @NonNull
  public final TextView meterDataValueTx;

  @NonNull
  public final ImageView powerGridImg;

  @NonNull
  public final ImageView smartMeterImg;

  @NonNull
  public final ImageView stringBoxChangeImg;

  @NonNull
  public final TextView stringDataValueTx;

  @NonNull
  public final ImageView stringGroupStringInverterImg;

  @NonNull
  public final TextView stringHouseholdDataValueTx;

  @NonNull
  public final TextView stringInverterTx;

  @NonNull
  public final NewFlowLineView viewFlowLineBoxTo;

  @NonNull
  public final NewFlowLineView viewFlowLineCentralizedBoxTo;

  @NonNull
  public final NewFlowLineView viewFlowLineDcBoxTo;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToBox;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToBoxChange;

  @NonNull
  public final NewFlowLineView viewFlowLineMeterToGrid;

  @NonNull
  public final NewFlowLineView viewFlowLineStringToDcBox;

  @NonNull
  public final NewFlowLineView viewFlowLineStringToInv;

  private NonHouseholdBlendEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView boxChangeImg, @NonNull TextView boxDataValueTx,
      @NonNull TextView centralizedBoxDataValueTx, @NonNull ImageView centralizedGroupStringImg,
      @NonNull RelativeLayout centralizedHouseholdToBoxLayout,
      @NonNull TextView centralizedInverterTx, @NonNull TextView centralizedStringBoxChangeTx,
      @NonNull TextView dcBoxDataValueTx, @NonNull ImageView dcJunctionBoxImg,
      @NonNull LinearLayout flowLineLinearFive, @NonNull RelativeLayout flowLineLinearFour,
      @NonNull LinearLayout flowLineLinearOne, @NonNull RelativeLayout flowLineLinearSix,
      @NonNull LinearLayout flowLineLinearThree, @NonNull RelativeLayout flowLineLinearTwo,
      @NonNull TextView groupStringBoxChangeTx, @NonNull TextView groupStringDataValueTx,
      @NonNull RelativeLayout groupStringHouseholdToBoxLayout,
      @NonNull ImageView groupStringImg, @NonNull ImageView groupStringInverterImg,
      @NonNull TextView householdDataValueTx, @NonNull TextView meterDataValueTx,
      @NonNull ImageView powerGridImg, @NonNull ImageView smartMeterImg,
      @NonNull ImageView stringBoxChangeImg, @NonNull TextView stringDataValueTx,
      @NonNull ImageView stringGroupStringInverterImg,
      @NonNull TextView stringHouseholdDataValueTx, @NonNull TextView stringInverterTx,
      @NonNull NewFlowLineView viewFlowLineBoxTo,
      @NonNull NewFlowLineView viewFlowLineCentralizedBoxTo,
      @NonNull NewFlowLineView viewFlowLineDcBoxTo,
      @NonNull NewFlowLineView viewFlowLineHouseholdToBox,
      @NonNull NewFlowLineView viewFlowLineHouseholdToBoxChange,
      @NonNull NewFlowLineView viewFlowLineMeterToGrid,
      @NonNull NewFlowLineView viewFlowLineStringToDcBox,
      @NonNull NewFlowLineView viewFlowLineStringToInv) {
    this.rootView = rootView;
    this.boxChangeImg = boxChangeImg;
    this.boxDataValueTx = boxDataValueTx;
    this.centralizedBoxDataValueTx = centralizedBoxDataValueTx;
    this.centralizedGroupStringImg = centralizedGroupStringImg;
    this.centralizedHouseholdToBoxLayout = centralizedHouseholdToBoxLayout;
    this.centralizedInverterTx = centralizedInverterTx;
    this.centralizedStringBoxChangeTx = centralizedStringBoxChangeTx;
    this.dcBoxDataValueTx = dcBoxDataValueTx;
    this.dcJunctionBoxImg = dcJunctionBoxImg;
    this.flowLineLinearFive = flowLineLinearFive;
    this.flowLineLinearFour = flowLineLinearFour;
    this.flowLineLinearOne = flowLineLinearOne;
    this.flowLineLinearSix = flowLineLinearSix;
    this.flowLineLinearThree = flowLineLinearThree;
    this.flowLineLinearTwo = flowLineLinearTwo;
    this.groupStringBoxChangeTx = groupStringBoxChangeTx;
    this.groupStringDataValueTx = groupStringDataValueTx;
    this.groupStringHouseholdToBoxLayout = groupStringHouseholdToBoxLayout;
    this.groupStringImg = groupStringImg;
    this.groupStringInverterImg = groupStringInverterImg;
    this.householdDataValueTx = householdDataValueTx;
    this.meterDataValueTx = meterDataValueTx;
    this.powerGridImg = powerGridImg;
    this.smartMeterImg = smartMeterImg;
    this.stringBoxChangeImg = stringBoxChangeImg;
    this.stringDataValueTx = stringDataValueTx;
    this.stringGroupStringInverterImg = stringGroupStringInverterImg;
    this.stringHouseholdDataValueTx = stringHouseholdDataValueTx;
    this.stringInverterTx = stringInverterTx;
    this.viewFlowLineBoxTo = viewFlowLineBoxTo;
    this.viewFlowLineCentralizedBoxTo = viewFlowLineCentralizedBoxTo;
    this.viewFlowLineDcBoxTo = viewFlowLineDcBoxTo;
    this.viewFlowLineHouseholdToBox = viewFlowLineHouseholdToBox;
    this.viewFlowLineHouseholdToBoxChange = viewFlowLineHouseholdToBoxChange;
    this.viewFlowLineMeterToGrid = viewFlowLineMeterToGrid;
    this.viewFlowLineStringToDcBox = viewFlowLineStringToDcBox;
    this.viewFlowLineStringToInv = viewFlowLineStringToInv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant RelativeLayout return type gives callers the root's own API without a cast.
    return rootView;
  }

  @NonNull
  public static NonHouseholdBlendEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonHouseholdBlendEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from that
    // parent without adding it. The explicit addView then attaches it, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.non_household_blend_energy_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If an ID is missing, the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static NonHouseholdBlendEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so a null result and break leave id naming exactly that view.
    // findViewById searches the root and all its descendants and returns the first match, so if an
    // ID appears twice, the first view found is bound.
    missingId: {
      // First check in the order; if box_change_img is absent, none of the 36 later lookups run.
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

      id = R.id.centralized_box_data_value_tx;
      TextView centralizedBoxDataValueTx = rootView.findViewById(id);
      if (centralizedBoxDataValueTx == null) {
        break missingId;
      }

      id = R.id.centralized_group_string_img;
      ImageView centralizedGroupStringImg = rootView.findViewById(id);
      if (centralizedGroupStringImg == null) {
        break missingId;
      }

      id = R.id.centralized_household_to_box_layout;
      RelativeLayout centralizedHouseholdToBoxLayout = rootView.findViewById(id);
      if (centralizedHouseholdToBoxLayout == null) {
        break missingId;
      }

      id = R.id.centralized_inverter_tx;
      TextView centralizedInverterTx = rootView.findViewById(id);
      if (centralizedInverterTx == null) {
        break missingId;
      }

      id = R.id.centralized_string_box_change_tx;
      TextView centralizedStringBoxChangeTx = rootView.findViewById(id);
      if (centralizedStringBoxChangeTx == null) {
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

      // Containers are looked up like leaf views. IDs nested inside them are still found, because
      // the search descends through every child, not just the root's direct children.
      id = R.id.flow_line_linear_five;
      LinearLayout flowLineLinearFive = rootView.findViewById(id);
      if (flowLineLinearFive == null) {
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

      id = R.id.flow_line_linear_six;
      RelativeLayout flowLineLinearSix = rootView.findViewById(id);
      if (flowLineLinearSix == null) {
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

      // From here the group_string lookups run in sequence; any earlier failure means they are
      // never reached.
      id = R.id.group_string_box_change_tx;
      TextView groupStringBoxChangeTx = rootView.findViewById(id);
      if (groupStringBoxChangeTx == null) {
        break missingId;
      }

      id = R.id.group_string_data_value_tx;
      TextView groupStringDataValueTx = rootView.findViewById(id);
      if (groupStringDataValueTx == null) {
        break missingId;
      }

      id = R.id.group_string_household_to_box_layout;
      RelativeLayout groupStringHouseholdToBoxLayout = rootView.findViewById(id);
      if (groupStringHouseholdToBoxLayout == null) {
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

      // If a view with this ID exists but is not an ImageView, the unchecked generic result fails
      // its cast at this assignment with ClassCastException.
      id = R.id.string_box_change_img;
      ImageView stringBoxChangeImg = rootView.findViewById(id);
      if (stringBoxChangeImg == null) {
        break missingId;
      }

      id = R.id.string_data_value_tx;
      TextView stringDataValueTx = rootView.findViewById(id);
      if (stringDataValueTx == null) {
        break missingId;
      }

      id = R.id.string_group_string_inverter_img;
      ImageView stringGroupStringInverterImg = rootView.findViewById(id);
      if (stringGroupStringInverterImg == null) {
        break missingId;
      }

      id = R.id.string_household_data_value_tx;
      TextView stringHouseholdDataValueTx = rootView.findViewById(id);
      if (stringHouseholdDataValueTx == null) {
        break missingId;
      }

      id = R.id.string_inverter_tx;
      TextView stringInverterTx = rootView.findViewById(id);
      if (stringInverterTx == null) {
        break missingId;
      }

      // The resource ID keeps its trailing underscore; only the Java field name drops it.
      id = R.id.view_flow_line_box_to_;
      NewFlowLineView viewFlowLineBoxTo = rootView.findViewById(id);
      if (viewFlowLineBoxTo == null) {
        break missingId;
      }

      id = R.id.view_flow_line_centralized_box_to_;
      NewFlowLineView viewFlowLineCentralizedBoxTo = rootView.findViewById(id);
      if (viewFlowLineCentralizedBoxTo == null) {
        break missingId;
      }

      id = R.id.view_flow_line_dc_box_to_;
      NewFlowLineView viewFlowLineDcBoxTo = rootView.findViewById(id);
      if (viewFlowLineDcBoxTo == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_box;
      NewFlowLineView viewFlowLineHouseholdToBox = rootView.findViewById(id);
      if (viewFlowLineHouseholdToBox == null) {
        break missingId;
      }

      id = R.id.view_flow_line_household_to_box_change;
      NewFlowLineView viewFlowLineHouseholdToBoxChange = rootView.findViewById(id);
      if (viewFlowLineHouseholdToBoxChange == null) {
        break missingId;
      }

      id = R.id.view_flow_line_meter_to_grid;
      NewFlowLineView viewFlowLineMeterToGrid = rootView.findViewById(id);
      if (viewFlowLineMeterToGrid == null) {
        break missingId;
      }

      id = R.id.view_flow_line_string_to_dc_box;
      NewFlowLineView viewFlowLineStringToDcBox = rootView.findViewById(id);
      if (viewFlowLineStringToDcBox == null) {
        break missingId;
      }

      // Last of the 37 lookups; getting past it means every required view exists under the root.
      id = R.id.view_flow_line_string_to_inv;
      NewFlowLineView viewFlowLineStringToInv = rootView.findViewById(id);
      if (viewFlowLineStringToInv == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all lookups succeed. A tree with every ID but
      // a different root type therefore throws ClassCastException, not the missing-view error.
      return new NonHouseholdBlendEnergyFlowLayoutBinding((RelativeLayout) rootView, boxChangeImg,
          boxDataValueTx, centralizedBoxDataValueTx, centralizedGroupStringImg,
          centralizedHouseholdToBoxLayout, centralizedInverterTx, centralizedStringBoxChangeTx,
          dcBoxDataValueTx, dcJunctionBoxImg, flowLineLinearFive, flowLineLinearFour,
          flowLineLinearOne, flowLineLinearSix, flowLineLinearThree, flowLineLinearTwo,
          groupStringBoxChangeTx, groupStringDataValueTx, groupStringHouseholdToBoxLayout,
          groupStringImg, groupStringInverterImg, householdDataValueTx, meterDataValueTx,
          powerGridImg, smartMeterImg, stringBoxChangeImg, stringDataValueTx,
          stringGroupStringInverterImg, stringHouseholdDataValueTx, stringInverterTx,
          viewFlowLineBoxTo, viewFlowLineCentralizedBoxTo, viewFlowLineDcBoxTo,
          viewFlowLineHouseholdToBox, viewFlowLineHouseholdToBoxChange, viewFlowLineMeterToGrid,
          viewFlowLineStringToDcBox, viewFlowLineStringToInv);
    }
    // Example: every view through stringInverterTx is found but view_flow_line_box_to_ is absent.
    // id then holds R.id.view_flow_line_box_to_, and the message ends with its full name in
    // package:id/view_flow_line_box_to_ form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind, and of both
    // inflate overloads, true on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
