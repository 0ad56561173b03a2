/*
 * Gives typed references to thirty-four views looked up under one inflated layout resource, plus
 * the RelativeLayout root, so callers reach each view through a final field instead of repeated
 * lookups. Either inflate method builds the view tree and passes it to bind; bind can also wrap a
 * tree that already exists. bind looks up each ID in a fixed order and stops at the first one not
 * found, throwing with that view's resource name. Only when every lookup succeeds does it call the
 * private constructor, which just stores the references. The object holds no other state, and each
 * field keeps pointing at the same view for its lifetime.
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

public final class NonHouseholdBlendNoMeterEnergyFlowLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the very object passed to bind, cast to
   * RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup that bind has already
   * checked for null, so readers need no null checks of their own.
   */
  @NonNull
  public final ImageView boxChangeImg;

  @NonNull
  public final TextView boxDataValueTx;

  @NonNull
  public final TextView centralizedBoxDataValueTx;

  @NonNull
  public final ImageView centralizedGroupStringImg;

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

  /**
   * flowLineLinearOne, Three and Five are LinearLayout, while Two, Four and Six are RelativeLayout
   * despite the shared naming; the views with these IDs must be of exactly these classes, or the
   * typed assignment in bind throws ClassCastException.
   */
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

  /**
   * The seven NewFlowLineView fields start here; like the others, they are plain references with
   * no extra handling in this class.
   */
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
  public final NewFlowLineView viewFlowLineStringToDcBox;

  @NonNull
  public final NewFlowLineView viewFlowLineStringToInv;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * the constructor does no checks of its own and copies each reference into the matching field.
   */
  private NonHouseholdBlendNoMeterEnergyFlowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView boxChangeImg, @NonNull TextView boxDataValueTx,
      @NonNull TextView centralizedBoxDataValueTx, @NonNull ImageView centralizedGroupStringImg,
      @NonNull RelativeLayout centralizedHouseholdToBoxLayout,
      @NonNull TextView centralizedInverterTx, @NonNull TextView centralizedStringBoxChangeTx,
      @NonNull TextView dcBoxDataValueTx, @NonNull ImageView dcJunctionBoxImg,
      @NonNull LinearLayout flowLineLinearFive, @NonNull RelativeLayout flowLineLinearFour,
      @NonNull LinearLayout flowLineLinearOne, @NonNull RelativeLayout flowLineLinearSix,
      @NonNull LinearLayout flowLineLinearThree, @NonNull RelativeLayout flowLineLinearTwo,
      @NonNull TextView groupStringBoxChangeTx, @NonNull TextView groupStringDataValueTx,
      @NonNull RelativeLayout groupStringHouseholdToBoxLayout, @NonNull ImageView groupStringImg,
      @NonNull ImageView groupStringInverterImg, @NonNull TextView householdDataValueTx,
      @NonNull ImageView smartMeterImg, @NonNull ImageView stringBoxChangeImg,
      @NonNull TextView stringDataValueTx, @NonNull ImageView stringGroupStringInverterImg,
      @NonNull TextView stringHouseholdDataValueTx, @NonNull TextView stringInverterTx,
      @NonNull NewFlowLineView viewFlowLineBoxTo,
      @NonNull NewFlowLineView viewFlowLineCentralizedBoxTo,
      @NonNull NewFlowLineView viewFlowLineDcBoxTo,
      @NonNull NewFlowLineView viewFlowLineHouseholdToBox,
      @NonNull NewFlowLineView viewFlowLineHouseholdToBoxChange,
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
    this.viewFlowLineStringToDcBox = viewFlowLineStringToDcBox;
    this.viewFlowLineStringToInv = viewFlowLineStringToInv;
  }

  /**
   * Meets the ViewBinding contract while returning the narrower RelativeLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params built from a parent and is not
   * attached, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static NonHouseholdBlendNoMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used to build the root's layout params; attachToParent then decides
   * whether the root is added to it, so passing true requires a non-null parent for the addView
   * call.
   */
  @NonNull
  public static NonHouseholdBlendNoMeterEnergyFlowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so inflate returns the layout's own root rather than the
    // parent; with true, root would be the parent, and bind would search from and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.non_household_blend_no_meter_energy_flow_layout, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same attached result while root still refers to
      // the inflated layout's top view.
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as any view handed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty-four IDs, but the view itself must be a
   * RelativeLayout, because the constructor receives it cast to that type.
   */
  @NonNull
  public static NonHouseholdBlendNoMeterEnergyFlowLayoutBinding bind(@NonNull View rootView) {
    // The ID last looked up is kept so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the throw below, so
    // only the first missing ID in this order is reported; if smart_meter_img and
    // string_inverter_tx were both absent, the message would name smart_meter_img.
    missingId: {
      id = R.id.box_change_img;
      // findViewById searches rootView and its descendants and returns null when nothing matches;
      // assigning the result to ImageView adds a cast that throws ClassCastException instead when
      // the match has another class.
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

      id = R.id.smart_meter_img;
      ImageView smartMeterImg = rootView.findViewById(id);
      if (smartMeterImg == null) {
        break missingId;
      }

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

      // These three IDs end in an underscore that the field names drop, so renaming one side needs
      // the other kept in step.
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

      id = R.id.view_flow_line_string_to_dc_box;
      NewFlowLineView viewFlowLineStringToDcBox = rootView.findViewById(id);
      if (viewFlowLineStringToDcBox == null) {
        break missingId;
      }

      // This is the last check; once it passes, no break remains and control falls through to the
      // constructor call.
      id = R.id.view_flow_line_string_to_inv;
      NewFlowLineView viewFlowLineStringToInv = rootView.findViewById(id);
      if (viewFlowLineStringToInv == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups have succeeded; a root that is not a
      // RelativeLayout fails here with ClassCastException rather than at the throw below.
      return new NonHouseholdBlendNoMeterEnergyFlowLayoutBinding((RelativeLayout) rootView,
          boxChangeImg, boxDataValueTx, centralizedBoxDataValueTx, centralizedGroupStringImg,
          centralizedHouseholdToBoxLayout, centralizedInverterTx, centralizedStringBoxChangeTx,
          dcBoxDataValueTx, dcJunctionBoxImg, flowLineLinearFive, flowLineLinearFour,
          flowLineLinearOne, flowLineLinearSix, flowLineLinearThree, flowLineLinearTwo,
          groupStringBoxChangeTx, groupStringDataValueTx, groupStringHouseholdToBoxLayout,
          groupStringImg, groupStringInverterImg, householdDataValueTx, smartMeterImg,
          stringBoxChangeImg, stringDataValueTx, stringGroupStringInverterImg,
          stringHouseholdDataValueTx, stringInverterTx, viewFlowLineBoxTo,
          viewFlowLineCentralizedBoxTo, viewFlowLineDcBoxTo, viewFlowLineHouseholdToBox,
          viewFlowLineHouseholdToBoxChange, viewFlowLineStringToDcBox, viewFlowLineStringToInv);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName
    // expands it into the full package:type/entry name, so the message identifies the exact layout
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix, so callers get either a binding with
    // every field set or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
