/*
 * Binds the eighteen child views of the non_household_group_string_no_meter_energy_flow_layout
 * resource to typed final fields, so screens reach each widget without their own lookups. Against
 * the no-box-meter binding it adds box_change_img, box_data_value_tx, load_grid_layout and
 * view_flow_line_box_to_. The inflate overloads turn the layout resource into a view tree and pass
 * it to bind. bind resolves every ID in a fixed order, then builds the instance or throws for the
 * first ID it cannot find. getRoot hands back that root as a RelativeLayout.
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
 * The constructor is private, so every instance comes from bind after all eighteen lookups have
 * succeeded.
 */
public final class NonHouseholdGroupStringNoMeterEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boxChangeImg;

  @NonNull
  public final TextView boxDataValueTx;

  @NonNull
  public final TextView electricLoadDataValueTx;

  @NonNull
  public final LinearLayout flowLineLinearOne;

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
  public final ImageView imageView;

  @NonNull
  public final TextView inverterNameStr;

  @NonNull
  public final RelativeLayout loadGridLayout;

  @NonNull
  public final TextView loadNameTx;

  @NonNull
  public final ImageView powerGridImg;

  @NonNull
  public final NewFlowLineView viewFlowLineBoxTo;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdTo;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineStringTo;

  /**
   * The arguments follow the same order as the lookups in bind, and bind passes each one only
   * after checking it is non-null.
   */
  private NonHouseholdGroupStringNoMeterEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView boxChangeImg, @NonNull TextView boxDataValueTx,
      @NonNull TextView electricLoadDataValueTx, @NonNull LinearLayout flowLineLinearOne,
      @NonNull RelativeLayout flowLineLinearTwo, @NonNull TextView groupStringDataValueTx,
      @NonNull ImageView groupStringImg, @NonNull ImageView groupStringInverterImg,
      @NonNull TextView householdDataValueTx, @NonNull ImageView imageView,
      @NonNull TextView inverterNameStr, @NonNull RelativeLayout loadGridLayout,
      @NonNull TextView loadNameTx, @NonNull ImageView powerGridImg,
      @NonNull NewFlowLineView viewFlowLineBoxTo, @NonNull NewFlowLineView viewFlowLineHouseholdTo,
      @NonNull NewFlowLineView viewFlowLineHouseholdToLoad,
      @NonNull NewFlowLineView viewFlowLineStringTo) {
    this.rootView = rootView;
    this.boxChangeImg = boxChangeImg;
    this.boxDataValueTx = boxDataValueTx;
    this.electricLoadDataValueTx = electricLoadDataValueTx;
    this.flowLineLinearOne = flowLineLinearOne;
    this.flowLineLinearTwo = flowLineLinearTwo;
    this.groupStringDataValueTx = groupStringDataValueTx;
    this.groupStringImg = groupStringImg;
    this.groupStringInverterImg = groupStringInverterImg;
    this.householdDataValueTx = householdDataValueTx;
    this.imageView = imageView;
    this.inverterNameStr = inverterNameStr;
    this.loadGridLayout = loadGridLayout;
    this.loadNameTx = loadNameTx;
    this.powerGridImg = powerGridImg;
    this.viewFlowLineBoxTo = viewFlowLineBoxTo;
    this.viewFlowLineHouseholdTo = viewFlowLineHouseholdTo;
    this.viewFlowLineHouseholdToLoad = viewFlowLineHouseholdToLoad;
    this.viewFlowLineStringTo = viewFlowLineStringTo;
  }

  /**
   * Returns the root that bind was given; after inflate(inflater), this is the view the caller
   * still has to attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root's layout params are not resolved against a container and the
   * view is left detached.
   */
  @NonNull
  public static NonHouseholdGroupStringNoMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails in parent.addView, so callers that attach
   * must pass a real container.
   */
  @NonNull
  public static NonHouseholdGroupStringNoMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so inflate returns the layout's own root view;
    // attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.non_household_group_string_no_meter_energy_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed binding can leave an unbound view already
    // inside parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID, so rootView must be the layout's root, not
   * a child. The final cast raises ClassCastException for any root that is not a RelativeLayout.
   */
  @NonNull
  public static NonHouseholdGroupStringNoMeterEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Example: with every view present except load_grid_layout, the first eleven lookups pass, id
    // becomes load_grid_layout, the lookup returns null, and control jumps past the return to the
    // throw below.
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

      id = R.id.flow_line_linear_one;
      LinearLayout flowLineLinearOne = rootView.findViewById(id);
      if (flowLineLinearOne == null) {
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

      // The generic imageView ID is looked up like any other and must exist in this layout too.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inverter_name_str;
      TextView inverterNameStr = rootView.findViewById(id);
      if (inverterNameStr == null) {
        break missingId;
      }

      id = R.id.load_grid_layout;
      RelativeLayout loadGridLayout = rootView.findViewById(id);
      if (loadGridLayout == null) {
        break missingId;
      }

      id = R.id.load_name_tx;
      TextView loadNameTx = rootView.findViewById(id);
      if (loadNameTx == null) {
        break missingId;
      }

      id = R.id.power_grid_img;
      ImageView powerGridImg = rootView.findViewById(id);
      if (powerGridImg == null) {
        break missingId;
      }

      // This ID and the household and string flow-line IDs below end in an underscore that the
      // field names leave out.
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

      id = R.id.view_flow_line_string_to_;
      NewFlowLineView viewFlowLineStringTo = rootView.findViewById(id);
      if (viewFlowLineStringTo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new NonHouseholdGroupStringNoMeterEnergyFlowLayoutBinding((RelativeLayout) rootView,
          boxChangeImg, boxDataValueTx, electricLoadDataValueTx, flowLineLinearOne, flowLineLinearTwo,
          groupStringDataValueTx, groupStringImg, groupStringInverterImg, householdDataValueTx,
          imageView, inverterNameStr, loadGridLayout, loadNameTx, powerGridImg,
          viewFlowLineBoxTo, viewFlowLineHouseholdTo, viewFlowLineHouseholdToLoad,
          viewFlowLineStringTo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // the local String reuses the label's name, which Java allows because labels and variables use
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout edit that drops or renames one of
    // these IDs surfaces at the first bind instead of when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
