/*
 * Gives typed, final access to the fourteen child views of the
 * non_household_group_string_no_box_meter_energy_flow_layout resource, so callers never call
 * findViewById themselves. Either inflate overload builds the view tree from that layout and
 * passes it to bind. bind looks up each required ID in a fixed order and creates the instance only
 * when all fourteen are found. Otherwise it throws, naming the first missing ID. The layout root,
 * which bind casts to RelativeLayout, is returned by getRoot.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class NonHouseholdGroupStringNoBoxMeterEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot as the ViewBinding
   * contract expects.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView loadNameTx;

  @NonNull
  public final ImageView powerGridImg;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdTo;

  @NonNull
  public final NewFlowLineView viewFlowLineHouseholdToLoad;

  @NonNull
  public final NewFlowLineView viewFlowLineStringTo;

  private NonHouseholdGroupStringNoBoxMeterEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView electricLoadDataValueTx, @NonNull LinearLayout flowLineLinearOne,
      @NonNull RelativeLayout flowLineLinearTwo, @NonNull TextView groupStringDataValueTx,
      @NonNull ImageView groupStringImg, @NonNull ImageView groupStringInverterImg,
      @NonNull TextView householdDataValueTx, @NonNull ImageView imageView,
      @NonNull TextView inverterNameStr, @NonNull TextView loadNameTx,
      @NonNull ImageView powerGridImg, @NonNull NewFlowLineView viewFlowLineHouseholdTo,
      @NonNull NewFlowLineView viewFlowLineHouseholdToLoad,
      @NonNull NewFlowLineView viewFlowLineStringTo) {
    this.rootView = rootView;
    this.electricLoadDataValueTx = electricLoadDataValueTx;
    this.flowLineLinearOne = flowLineLinearOne;
    this.flowLineLinearTwo = flowLineLinearTwo;
    this.groupStringDataValueTx = groupStringDataValueTx;
    this.groupStringImg = groupStringImg;
    this.groupStringInverterImg = groupStringInverterImg;
    this.householdDataValueTx = householdDataValueTx;
    this.imageView = imageView;
    this.inverterNameStr = inverterNameStr;
    this.loadNameTx = loadNameTx;
    this.powerGridImg = powerGridImg;
    this.viewFlowLineHouseholdTo = viewFlowLineHouseholdTo;
    this.viewFlowLineHouseholdToLoad = viewFlowLineHouseholdToLoad;
    this.viewFlowLineStringTo = viewFlowLineStringTo;
  }

  /**
   * Returns the same root that bind received, so callers add this view to a hierarchy when they
   * used an inflate overload that does not attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static NonHouseholdGroupStringNoBoxMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static NonHouseholdGroupStringNoBoxMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from the parent, but
    // makes it return the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.non_household_group_string_no_box_meter_energy_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. The lookups search rootView and its descendants,
   * and the cast at the end fails with ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static NonHouseholdGroupStringNoBoxMeterEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Example: if flow_line_linear_two is absent, the first two lookups succeed, id is set to
    // flow_line_linear_two, the lookup returns null, and the break skips straight to the throw
    // with that ID.
    missingId: {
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

      // The resource ID ends in an underscore; the field name drops it.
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

      return new NonHouseholdGroupStringNoBoxMeterEnergyFlowLayoutBinding((RelativeLayout) rootView,
          electricLoadDataValueTx, flowLineLinearOne, flowLineLinearTwo, groupStringDataValueTx,
          groupStringImg, groupStringInverterImg, householdDataValueTx, imageView,
          inverterNameStr, loadNameTx, powerGridImg, viewFlowLineHouseholdTo,
          viewFlowLineHouseholdToLoad, viewFlowLineStringTo);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no try block; a layout
    // that lacks a required ID fails on first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
