/*
 * Binds the views of the item_equipment_side_add_device layout to typed final fields, so callers
 * can reach each child without doing their own lookups. A caller gets an instance from either
 * inflate method, which inflates the layout and hands its root to bind, or calls bind directly on
 * a view tree that already exists. bind looks up every required id under the root in a fixed order
 * and passes all the results to the private constructor, which only stores them. If any id has no
 * view, no instance is made and a NullPointerException naming that id's resource is thrown.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Holds one reference per required child view plus the root. All of them are final and set once in
 * the constructor, so a binding stays tied to the view tree it was built from, and a different
 * tree needs a new instance.
 */
public final class ItemEquipmentSideAddDeviceBinding implements ViewBinding {
  /**
   * The root that was passed to bind, kept private and exposed through getRoot. It is the view a
   * caller must add to a parent itself when it did not ask inflate to attach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so toggling it shows or hides those views together. Which views it references is
   * declared in the layout, not here.
   */
  @NonNull
  public final Group CTGroup;

  /**
   * The et-prefixed fields are EditText, so getText() returns an Editable that holds what the user
   * typed and that callers can read or replace.
   */
  @NonNull
  public final EditText etBreakName;

  @NonNull
  public final EditText etDevDes;

  @NonNull
  public final EditText etDevModel;

  @NonNull
  public final EditText etDevName;

  @NonNull
  public final EditText etDevNum;

  @NonNull
  public final EditText etGatewayMachineSN;

  @NonNull
  public final EditText etPostalAddress;

  @NonNull
  public final EditText etRatedCurrent;

  @NonNull
  public final EditText etRatedPower;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWorkShop;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ivDel, ivHelp and ivHelp5 are typed AppCompatImageView, while ivArrow and ivScanGatewayMachine
   * are plain ImageView. The view inflated for each id must be of the declared class or a subclass
   * of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivHelp5;

  @NonNull
  public final ImageView ivScanGatewayMachine;

  /**
   * These nested ConstraintLayouts are themselves required ids. Their children are still found by
   * the single search from the root in bind, not through these fields.
   */
  @NonNull
  public final ConstraintLayout layoutDevInfo;

  @NonNull
  public final ConstraintLayout layoutElectricity;

  /**
   * The lineN fields are typed only as View, so without a cast callers get just View methods such
   * as setVisibility. The numbering jumps from line19 to line31, and every number that has a field
   * must exist in the layout.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line16;

  @NonNull
  public final View line17;

  @NonNull
  public final View line18;

  @NonNull
  public final View line19;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line31;

  @NonNull
  public final View line32;

  @NonNull
  public final View line33;

  @NonNull
  public final View line34;

  @NonNull
  public final View line35;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * Another Group. Like CTGroup, its visibility is pushed onto every view it references, so
   * visibility set directly on one of those views can be replaced when the group applies its own.
   */
  @NonNull
  public final Group meterGroup;

  /**
   * Three separate RecyclerViews. None gets a LayoutManager or adapter here, so each shows nothing
   * until a caller sets both.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RecyclerView photoRecyclerViewElectricity;

  @NonNull
  public final RecyclerView photoRecyclerViewMachine;

  /**
   * The radio buttons and the two RadioGroups are bound as separate fields. Which buttons belong
   * to which group is set by the layout, and a RadioGroup only makes its direct RadioButton
   * children mutually exclusive.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNoMeter;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioButton rbYesMeter;

  @NonNull
  public final RadioGroup rgMeter;

  @NonNull
  public final RadioGroup rgStart;

  /**
   * The tagN and tvN numbers are not contiguous; for example, tag5 and tv14 have no field. A view
   * in the layout that has no field here can still be reached with findViewById on getRoot().
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag10;

  @NonNull
  public final TextView tag11;

  @NonNull
  public final TextView tag13;

  @NonNull
  public final TextView tag15;

  @NonNull
  public final TextView tag16;

  @NonNull
  public final TextView tag17;

  @NonNull
  public final TextView tag18;

  @NonNull
  public final TextView tag19;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tag6;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv34;

  @NonNull
  public final TextView tv35;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvCT;

  @NonNull
  public final TextView tvDevCombination;

  /**
   * Unlike the neighbouring tv fields, this one is an EditText, so getText() yields an Editable.
   * bind assigns the found view to this type, so the layout must declare an EditText or a subclass
   * for this id.
   */
  @NonNull
  public final EditText tvDevStatus;

  @NonNull
  public final TextView tvDistributionName;

  @NonNull
  public final TextView tvDistributionNum;

  @NonNull
  public final TextView tvElectricitySN;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvVoltageLevel;

  /**
   * A third Group. As with CTGroup and meterGroup, its visibility drives every view it references.
   */
  @NonNull
  public final Group tvgGroup;

  /**
   * A plain View and the last id that bind checks, so it is reported missing only when every
   * earlier id was found.
   */
  @NonNull
  public final View vClickArrow;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Arguments are positional and dozens of them share a type (TextView, View), so
   * swapping two of the same type here or in bind's call still compiles but ties fields to the
   * wrong views. Keep the parameter order and bind's argument order in step.
   */
  private ItemEquipmentSideAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group CTGroup, @NonNull EditText etBreakName, @NonNull EditText etDevDes,
      @NonNull EditText etDevModel, @NonNull EditText etDevName, @NonNull EditText etDevNum,
      @NonNull EditText etGatewayMachineSN, @NonNull EditText etPostalAddress,
      @NonNull EditText etRatedCurrent, @NonNull EditText etRatedPower, @NonNull EditText etRemark,
      @NonNull EditText etWorkShop, @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivDel,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivHelp5,
      @NonNull ImageView ivScanGatewayMachine, @NonNull ConstraintLayout layoutDevInfo,
      @NonNull ConstraintLayout layoutElectricity, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull View line16, @NonNull View line17, @NonNull View line18,
      @NonNull View line19, @NonNull View line2, @NonNull View line3, @NonNull View line31,
      @NonNull View line32, @NonNull View line33, @NonNull View line34, @NonNull View line35,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull Group meterGroup,
      @NonNull RecyclerView photoRecyclerView, @NonNull RecyclerView photoRecyclerViewElectricity,
      @NonNull RecyclerView photoRecyclerViewMachine, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbNoMeter, @NonNull RadioButton rbYes,
      @NonNull RadioButton rbYesMeter, @NonNull RadioGroup rgMeter, @NonNull RadioGroup rgStart,
      @NonNull TextView tag1, @NonNull TextView tag10, @NonNull TextView tag11,
      @NonNull TextView tag13, @NonNull TextView tag15, @NonNull TextView tag16,
      @NonNull TextView tag17, @NonNull TextView tag18, @NonNull TextView tag19,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tag4,
      @NonNull TextView tag6, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv15, @NonNull TextView tv16, @NonNull TextView tv17,
      @NonNull TextView tv18, @NonNull TextView tv19, @NonNull TextView tv2,
      @NonNull TextView tv20, @NonNull TextView tv3, @NonNull TextView tv31,
      @NonNull TextView tv32, @NonNull TextView tv33, @NonNull TextView tv34,
      @NonNull TextView tv35, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvCT, @NonNull TextView tvDevCombination, @NonNull EditText tvDevStatus,
      @NonNull TextView tvDistributionName, @NonNull TextView tvDistributionNum,
      @NonNull TextView tvElectricitySN, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvVoltageLevel, @NonNull Group tvgGroup, @NonNull View vClickArrow) {
    // These are plain assignments with no checks or side effects. Null-safety rests entirely on
    // bind having stopped at the first missing view.
    this.rootView = rootView;
    this.CTGroup = CTGroup;
    this.etBreakName = etBreakName;
    this.etDevDes = etDevDes;
    this.etDevModel = etDevModel;
    this.etDevName = etDevName;
    this.etDevNum = etDevNum;
    this.etGatewayMachineSN = etGatewayMachineSN;
    this.etPostalAddress = etPostalAddress;
    this.etRatedCurrent = etRatedCurrent;
    this.etRatedPower = etRatedPower;
    this.etRemark = etRemark;
    this.etWorkShop = etWorkShop;
    this.ivArrow = ivArrow;
    this.ivDel = ivDel;
    this.ivHelp = ivHelp;
    this.ivHelp5 = ivHelp5;
    this.ivScanGatewayMachine = ivScanGatewayMachine;
    this.layoutDevInfo = layoutDevInfo;
    this.layoutElectricity = layoutElectricity;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line16 = line16;
    this.line17 = line17;
    this.line18 = line18;
    this.line19 = line19;
    this.line2 = line2;
    this.line3 = line3;
    this.line31 = line31;
    this.line32 = line32;
    this.line33 = line33;
    this.line34 = line34;
    this.line35 = line35;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.meterGroup = meterGroup;
    this.photoRecyclerView = photoRecyclerView;
    this.photoRecyclerViewElectricity = photoRecyclerViewElectricity;
    this.photoRecyclerViewMachine = photoRecyclerViewMachine;
    this.rbNo = rbNo;
    this.rbNoMeter = rbNoMeter;
    this.rbYes = rbYes;
    this.rbYesMeter = rbYesMeter;
    this.rgMeter = rgMeter;
    this.rgStart = rgStart;
    this.tag1 = tag1;
    this.tag10 = tag10;
    this.tag11 = tag11;
    this.tag13 = tag13;
    this.tag15 = tag15;
    this.tag16 = tag16;
    this.tag17 = tag17;
    this.tag18 = tag18;
    this.tag19 = tag19;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag6 = tag6;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.tv34 = tv34;
    this.tv35 = tv35;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvCT = tvCT;
    this.tvDevCombination = tvDevCombination;
    this.tvDevStatus = tvDevStatus;
    this.tvDistributionName = tvDistributionName;
    this.tvDistributionNum = tvDistributionNum;
    this.tvElectricitySN = tvElectricitySN;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvVoltageLevel = tvVoltageLevel;
    this.tvgGroup = tvgGroup;
    this.vClickArrow = vClickArrow;
  }

  /**
   * Returns the same root instance on every call: the inflated layout root on the inflate path, or
   * whatever view was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached, and the layout_ attributes on the
   * layout's root element are not turned into LayoutParams, because LayoutInflater builds those
   * only from a parent. The caller must add getRoot() to a parent to show it.
   */
  @NonNull
  public static ItemEquipmentSideAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null because
   * addView is called on it. When it is false, parent may be null and only supplies LayoutParams
   * for the root.
   */
  @NonNull
  public static ItemEquipmentSideAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than parent, which is the
    // view bind needs. A non-null parent still generates LayoutParams for the root from the
    // layout's attributes.
    View root = inflater.inflate(R.layout.item_equipment_side_add_device, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child, using the LayoutParams
      // produced during inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is absent, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree by resolving every required id under rootView. rootView
   * must be a ConstraintLayout that contains all those ids. Extra views are ignored, and the
   * method either returns a fully populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ItemEquipmentSideAddDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id being looked up when the block is left is
    // still in scope for the error message after it.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the throw below; the only normal exit is the return at its end. Example: if
    // CTGroup and etBreakName are found but etDevDes is not, the break happens with id equal to
    // R.id.etDevDes, the message names that resource, and none of the later lookups run.
    missingId: {
      id = R.id.CTGroup;
      // findViewById checks rootView itself and then its descendants. Its generic result is
      // assigned to Group, so a view of another class under this id throws ClassCastException here
      // rather than the missing-id error. Every step below follows this same pattern.
      Group CTGroup = rootView.findViewById(id);
      if (CTGroup == null) {
        break missingId;
      }

      id = R.id.etBreakName;
      EditText etBreakName = rootView.findViewById(id);
      if (etBreakName == null) {
        break missingId;
      }

      id = R.id.etDevDes;
      EditText etDevDes = rootView.findViewById(id);
      if (etDevDes == null) {
        break missingId;
      }

      id = R.id.etDevModel;
      EditText etDevModel = rootView.findViewById(id);
      if (etDevModel == null) {
        break missingId;
      }

      id = R.id.etDevName;
      EditText etDevName = rootView.findViewById(id);
      if (etDevName == null) {
        break missingId;
      }

      id = R.id.etDevNum;
      EditText etDevNum = rootView.findViewById(id);
      if (etDevNum == null) {
        break missingId;
      }

      id = R.id.etGatewayMachineSN;
      EditText etGatewayMachineSN = rootView.findViewById(id);
      if (etGatewayMachineSN == null) {
        break missingId;
      }

      id = R.id.etPostalAddress;
      EditText etPostalAddress = rootView.findViewById(id);
      if (etPostalAddress == null) {
        break missingId;
      }

      id = R.id.etRatedCurrent;
      EditText etRatedCurrent = rootView.findViewById(id);
      if (etRatedCurrent == null) {
        break missingId;
      }

      id = R.id.etRatedPower;
      EditText etRatedPower = rootView.findViewById(id);
      if (etRatedPower == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etWorkShop;
      EditText etWorkShop = rootView.findViewById(id);
      if (etWorkShop == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDel;
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivHelp5;
      AppCompatImageView ivHelp5 = rootView.findViewById(id);
      if (ivHelp5 == null) {
        break missingId;
      }

      id = R.id.ivScanGatewayMachine;
      ImageView ivScanGatewayMachine = rootView.findViewById(id);
      if (ivScanGatewayMachine == null) {
        break missingId;
      }

      id = R.id.layoutDevInfo;
      ConstraintLayout layoutDevInfo = rootView.findViewById(id);
      if (layoutDevInfo == null) {
        break missingId;
      }

      id = R.id.layoutElectricity;
      ConstraintLayout layoutElectricity = rootView.findViewById(id);
      if (layoutElectricity == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing, only the first one in this
      // order is reported. Adding that view and running again may then report the next one.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = rootView.findViewById(id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = rootView.findViewById(id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = rootView.findViewById(id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = rootView.findViewById(id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = rootView.findViewById(id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line16;
      View line16 = rootView.findViewById(id);
      if (line16 == null) {
        break missingId;
      }

      id = R.id.line17;
      View line17 = rootView.findViewById(id);
      if (line17 == null) {
        break missingId;
      }

      id = R.id.line18;
      View line18 = rootView.findViewById(id);
      if (line18 == null) {
        break missingId;
      }

      id = R.id.line19;
      View line19 = rootView.findViewById(id);
      if (line19 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line31;
      View line31 = rootView.findViewById(id);
      if (line31 == null) {
        break missingId;
      }

      id = R.id.line32;
      View line32 = rootView.findViewById(id);
      if (line32 == null) {
        break missingId;
      }

      id = R.id.line33;
      View line33 = rootView.findViewById(id);
      if (line33 == null) {
        break missingId;
      }

      id = R.id.line34;
      View line34 = rootView.findViewById(id);
      if (line34 == null) {
        break missingId;
      }

      id = R.id.line35;
      View line35 = rootView.findViewById(id);
      if (line35 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = rootView.findViewById(id);
      if (line9 == null) {
        break missingId;
      }

      // A Group is itself a View in the tree, so it must be present under rootView for this lookup
      // to succeed, just like the visible views.
      id = R.id.meterGroup;
      Group meterGroup = rootView.findViewById(id);
      if (meterGroup == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = rootView.findViewById(id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.photoRecyclerViewElectricity;
      RecyclerView photoRecyclerViewElectricity = rootView.findViewById(id);
      if (photoRecyclerViewElectricity == null) {
        break missingId;
      }

      id = R.id.photoRecyclerViewMachine;
      RecyclerView photoRecyclerViewMachine = rootView.findViewById(id);
      if (photoRecyclerViewMachine == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbNoMeter;
      RadioButton rbNoMeter = rootView.findViewById(id);
      if (rbNoMeter == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rbYesMeter;
      RadioButton rbYesMeter = rootView.findViewById(id);
      if (rbYesMeter == null) {
        break missingId;
      }

      id = R.id.rgMeter;
      RadioGroup rgMeter = rootView.findViewById(id);
      if (rgMeter == null) {
        break missingId;
      }

      id = R.id.rgStart;
      RadioGroup rgStart = rootView.findViewById(id);
      if (rgStart == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag10;
      TextView tag10 = rootView.findViewById(id);
      if (tag10 == null) {
        break missingId;
      }

      id = R.id.tag11;
      TextView tag11 = rootView.findViewById(id);
      if (tag11 == null) {
        break missingId;
      }

      id = R.id.tag13;
      TextView tag13 = rootView.findViewById(id);
      if (tag13 == null) {
        break missingId;
      }

      id = R.id.tag15;
      TextView tag15 = rootView.findViewById(id);
      if (tag15 == null) {
        break missingId;
      }

      id = R.id.tag16;
      TextView tag16 = rootView.findViewById(id);
      if (tag16 == null) {
        break missingId;
      }

      id = R.id.tag17;
      TextView tag17 = rootView.findViewById(id);
      if (tag17 == null) {
        break missingId;
      }

      id = R.id.tag18;
      TextView tag18 = rootView.findViewById(id);
      if (tag18 == null) {
        break missingId;
      }

      id = R.id.tag19;
      TextView tag19 = rootView.findViewById(id);
      if (tag19 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = rootView.findViewById(id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag6;
      TextView tag6 = rootView.findViewById(id);
      if (tag6 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = rootView.findViewById(id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = rootView.findViewById(id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = rootView.findViewById(id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = rootView.findViewById(id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv32;
      TextView tv32 = rootView.findViewById(id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = rootView.findViewById(id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv34;
      TextView tv34 = rootView.findViewById(id);
      if (tv34 == null) {
        break missingId;
      }

      id = R.id.tv35;
      TextView tv35 = rootView.findViewById(id);
      if (tv35 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvCT;
      TextView tvCT = rootView.findViewById(id);
      if (tvCT == null) {
        break missingId;
      }

      id = R.id.tvDevCombination;
      TextView tvDevCombination = rootView.findViewById(id);
      if (tvDevCombination == null) {
        break missingId;
      }

      // The view found for this id is assigned to an EditText. If the layout declares a plain
      // TextView here, the assignment throws ClassCastException even though the id exists.
      id = R.id.tvDevStatus;
      EditText tvDevStatus = rootView.findViewById(id);
      if (tvDevStatus == null) {
        break missingId;
      }

      id = R.id.tvDistributionName;
      TextView tvDistributionName = rootView.findViewById(id);
      if (tvDistributionName == null) {
        break missingId;
      }

      id = R.id.tvDistributionNum;
      TextView tvDistributionNum = rootView.findViewById(id);
      if (tvDistributionNum == null) {
        break missingId;
      }

      id = R.id.tvElectricitySN;
      TextView tvElectricitySN = rootView.findViewById(id);
      if (tvElectricitySN == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvVoltageLevel;
      TextView tvVoltageLevel = rootView.findViewById(id);
      if (tvVoltageLevel == null) {
        break missingId;
      }

      // The order in which a Group is looked up does not change which views it references; that
      // list comes from the layout alone.
      id = R.id.tvgGroup;
      Group tvgGroup = rootView.findViewById(id);
      if (tvgGroup == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every earlier id
      // resolved to a non-null view.
      id = R.id.vClickArrow;
      View vClickArrow = rootView.findViewById(id);
      if (vClickArrow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the child lookups. A root of
      // another type passes every findViewById check and then fails with ClassCastException at
      // this cast.
      return new ItemEquipmentSideAddDeviceBinding((ConstraintLayout) rootView, CTGroup,
          etBreakName, etDevDes, etDevModel, etDevName, etDevNum, etGatewayMachineSN,
          etPostalAddress, etRatedCurrent, etRatedPower, etRemark, etWorkShop, ivArrow, ivDel,
          ivHelp, ivHelp5, ivScanGatewayMachine, layoutDevInfo, layoutElectricity, line1, line10,
          line11, line12, line13, line14, line15, line16, line17, line18, line19, line2, line3,
          line31, line32, line33, line34, line35, line4, line5, line6, line7, line8, line9,
          meterGroup, photoRecyclerView, photoRecyclerViewElectricity, photoRecyclerViewMachine,
          rbNo, rbNoMeter, rbYes, rbYesMeter, rgMeter, rgStart, tag1, tag10, tag11, tag13, tag15,
          tag16, tag17, tag18, tag19, tag2, tag3, tag4, tag6, tv1, tv10, tv11, tv12, tv13, tv15,
          tv16, tv17, tv18, tv19, tv2, tv20, tv3, tv31, tv32, tv33, tv34, tv35, tv4, tv5, tv6, tv7,
          tv8, tv9, tvCT, tvDevCombination, tvDevStatus, tvDistributionName, tvDistributionNum,
          tvElectricitySN, tvName, tvPosition, tvVoltageLevel, tvgGroup, vClickArrow);
    }
    // getResourceName returns the full package:type/entry name for the id left by the break, so
    // the message identifies exactly which view id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that callers never receive a binding with a null field.
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
