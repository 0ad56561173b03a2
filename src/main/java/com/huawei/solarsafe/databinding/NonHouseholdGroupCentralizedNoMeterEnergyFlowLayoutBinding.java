/*
 * Wraps one inflated energy-flow layout and exposes its seventeen required child views as typed
 * final fields. It has the same fourteen views as
 * NonHouseholdGroupCentralizedNoBoxMeterEnergyFlowLayoutBinding plus an extra image, text value
 * and flow line under box ids. The inflate overloads inflate this class's own layout resource and
 * hand the root to bind. bind can also be called on a tree inflated elsewhere. It fills every
 * field or throws, naming the first id it could not find, so a caller never sees a null field.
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

public final class NonHouseholdGroupCentralizedNoMeterEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, narrowed to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * boxChangeImg, boxDataValueTx and viewFlowLineBoxTo are required only by this binding, so this
   * layout must define all three ids or bind fails on the first one.
   */
  @NonNull
  public final ImageView boxChangeImg;

  @NonNull
  public final TextView boxDataValueTx;

  @NonNull
  public final TextView centralizedStringDataValueTx;

  @NonNull
  public final TextView dcBoxDataValueTx;

  @NonNull
  public final ImageView dcJunctionBoxImg;

  @NonNull
  public final RelativeLayout flowLineLinearFour;

  /**
   * Field types must match the classes the layout declares, because bind assigns each findViewById
   * result straight to a variable of that type and a mismatch throws ClassCastException there.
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
  public final NewFlowLineView viewFlowLineBoxTo;

  @NonNull
  public final NewFlowLineView viewFlowLineCentralizedStringTo;

  @NonNull
  public final NewFlowLineView viewFlowLineDcBoxTo;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdTo;

  /**
   * Callable only from bind, which checks every argument against null first; the parameter order
   * follows the field order.
   */
  private NonHouseholdGroupCentralizedNoMeterEnergyFlowLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView boxChangeImg,
      @NonNull TextView boxDataValueTx, @NonNull TextView centralizedStringDataValueTx,
      @NonNull TextView dcBoxDataValueTx, @NonNull ImageView dcJunctionBoxImg,
      @NonNull RelativeLayout flowLineLinearFour, @NonNull LinearLayout flowLineLinearOne,
      @NonNull LinearLayout flowLineLinearThree, @NonNull RelativeLayout flowLineLinearTwo,
      @NonNull ImageView groupStringImg, @NonNull ImageView groupStringInverterImg,
      @NonNull TextView householdDataValueTx, @NonNull ImageView powerGridImg,
      @NonNull NewFlowLineView viewFlowLineBoxTo,
      @NonNull NewFlowLineView viewFlowLineCentralizedStringTo,
      @NonNull NewFlowLineView viewFlowLineDcBoxTo, @NonNull NewFlowLineView viewFlowLineHouseholdTo) {
    this.rootView = rootView;
    this.boxChangeImg = boxChangeImg;
    this.boxDataValueTx = boxDataValueTx;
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
    this.viewFlowLineBoxTo = viewFlowLineBoxTo;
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
  public static NonHouseholdGroupCentralizedNoMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are dropped and nothing is
    // attached; the caller places getRoot into its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonHouseholdGroupCentralizedNoMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view while
    // still letting parent shape its layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.non_household_group_centralized_no_meter_energy_flow_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree gets the same per-id checks as a view supplied from outside.
    return bind(root);
  }

  @NonNull
  public static NonHouseholdGroupCentralizedNoMeterEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported below.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id on the failing
    // entry. For example, if box_change_img is found but box_data_value_tx is absent, the second
    // check breaks with id equal to R.id.box_data_value_tx, and the lookups after it never run.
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

      // This lookup and the two box lookups at the start are checked before the object is built,
      // like every other view, so this layout must contain all seventeen ids.
      id = R.id.view_flow_line_box_to_;
      NewFlowLineView viewFlowLineBoxTo = rootView.findViewById(id);
      if (viewFlowLineBoxTo == null) {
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

      // Reached only after all seventeen lookups succeed; the cast requires rootView itself to be
      // a RelativeLayout.
      return new NonHouseholdGroupCentralizedNoMeterEnergyFlowLayoutBinding((RelativeLayout) rootView,
          boxChangeImg, boxDataValueTx, centralizedStringDataValueTx, dcBoxDataValueTx,
          dcJunctionBoxImg, flowLineLinearFour, flowLineLinearOne, flowLineLinearThree,
          flowLineLinearTwo, groupStringImg, groupStringInverterImg, householdDataValueTx,
          powerGridImg, viewFlowLineBoxTo, viewFlowLineCentralizedStringTo, viewFlowLineDcBoxTo,
          viewFlowLineHouseholdTo);
    }
    // Maps the remembered id to its full name, such as package:id/box_data_value_tx for the
    // example above, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name instead of
    // returning a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
