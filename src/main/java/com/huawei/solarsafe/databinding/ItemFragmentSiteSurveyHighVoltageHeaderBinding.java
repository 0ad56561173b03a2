/*
 * Inflates one layout resource, or takes an already inflated tree, and holds typed references to
 * its root and to many of its descendant views, so callers read fields instead of calling
 * findViewById themselves. Both inflate overloads end in bind, which is the only code that reaches
 * the private constructor. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when every
 * lookup succeeded. The root must be a ConstraintLayoutControlChilds; it is stored both as the
 * root and as clMain. The binding sets no listeners, adapters or text, leaving all behaviour to
 * its callers.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.basis.ui.customeviews.extended.ConstraintLayoutControlChilds;

/**
 * Immutable holder: every field is final and set once in the constructor, so the references stay
 * tied to the view tree passed to bind for the binding's whole life.
 */
public final class ItemFragmentSiteSurveyHighVoltageHeaderBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot; bind passes the same object here and to clMain, so
   * the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayoutControlChilds rootView;

  @NonNull
  public final Barrier br;

  /**
   * Not looked up by id like the other fields: bind fills it by casting the root itself, so clMain
   * == getRoot() for every instance.
   */
  @NonNull
  public final ConstraintLayoutControlChilds clMain;

  /**
   * The EditText fields are plain references; the binding neither reads nor writes their text, so
   * input handling and validation belong to whoever holds the binding.
   */
  @NonNull
  public final EditText etDevName;

  @NonNull
  public final EditText etDevNum;

  @NonNull
  public final EditText etRatedCurrent;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final EditText etSuperiorSwitch;

  /**
   * The Group fields are ConstraintLayout helpers found by id like the other views; the binding
   * never changes their visibility.
   */
  @NonNull
  public final Group gpCurrent;

  @NonNull
  public final Group gpSuperiorDev;

  @NonNull
  public final Group gpSuperiorSwitch;

  @NonNull
  public final Group gpSuperiorType;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final ConstraintLayout layoutDevInfo;

  /**
   * The line fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line13;

  @NonNull
  public final View line20;

  @NonNull
  public final View line21;

  @NonNull
  public final View line22;

  @NonNull
  public final View line24;

  @NonNull
  public final View line3;

  @NonNull
  public final View line30;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * The binding registers no check listeners on the radio buttons or on rgDevType and rgType;
   * selection logic must be attached by the caller.
   */
  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbOut;

  @NonNull
  public final RadioButton rbPower;

  @NonNull
  public final RadioButton rbSwitch;

  @NonNull
  public final RadioButton rbTransform;

  @NonNull
  public final RadioGroup rgDevType;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Only located here: no adapter or layout manager is set, so the caller must supply both before
   * the list can show items.
   */
  @NonNull
  public final RecyclerView rvMeter;

  /**
   * The tag and tv fields are each resolved from the R.id constant of the same name and typed as
   * TextView.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag11;

  @NonNull
  public final TextView tag12;

  @NonNull
  public final TextView tag20;

  @NonNull
  public final TextView tag21;

  @NonNull
  public final TextView tag22;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag30;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  /**
   * Resolved from R.id.tv_superior_dev; several fields use camelCase while their ids use
   * underscores, and bind holds the mapping explicitly.
   */
  @NonNull
  public final TextView tvSuperiorDev;

  @NonNull
  public final TextView tvVoltageLevel;

  /**
   * Typed as plain View, so it offers only View behaviour such as click handling without a cast.
   */
  @NonNull
  public final View vClickArrow;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so a swapped argument
   * in the call from bind would still compile; the order there must match this list exactly.
   */
  private ItemFragmentSiteSurveyHighVoltageHeaderBinding(
      @NonNull ConstraintLayoutControlChilds rootView, @NonNull Barrier br,
      @NonNull ConstraintLayoutControlChilds clMain, @NonNull EditText etDevName,
      @NonNull EditText etDevNum, @NonNull EditText etRatedCurrent, @NonNull EditText etRoomName,
      @NonNull EditText etSuperiorSwitch, @NonNull Group gpCurrent, @NonNull Group gpSuperiorDev,
      @NonNull Group gpSuperiorSwitch, @NonNull Group gpSuperiorType, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivHelp,
      @NonNull ConstraintLayout layoutDevInfo, @NonNull View line1, @NonNull View line13,
      @NonNull View line20, @NonNull View line21, @NonNull View line22, @NonNull View line24,
      @NonNull View line3, @NonNull View line30, @NonNull View line5, @NonNull View line6,
      @NonNull RadioButton rbIn, @NonNull RadioButton rbOut, @NonNull RadioButton rbPower,
      @NonNull RadioButton rbSwitch, @NonNull RadioButton rbTransform,
      @NonNull RadioGroup rgDevType, @NonNull RadioGroup rgType, @NonNull RecyclerView rvMeter,
      @NonNull TextView tag1, @NonNull TextView tag11, @NonNull TextView tag12,
      @NonNull TextView tag20, @NonNull TextView tag21, @NonNull TextView tag22,
      @NonNull TextView tag3, @NonNull TextView tag30, @NonNull TextView tag5, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv20,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv3, @NonNull TextView tv30,
      @NonNull TextView tv5, @NonNull TextView tvAdd, @NonNull TextView tvName,
      @NonNull TextView tvSuperiorDev, @NonNull TextView tvVoltageLevel,
      @NonNull View vClickArrow) {
    // rootView and clMain receive the same object here, because bind passes the root for both.
    this.rootView = rootView;
    this.br = br;
    this.clMain = clMain;
    this.etDevName = etDevName;
    this.etDevNum = etDevNum;
    this.etRatedCurrent = etRatedCurrent;
    this.etRoomName = etRoomName;
    this.etSuperiorSwitch = etSuperiorSwitch;
    this.gpCurrent = gpCurrent;
    this.gpSuperiorDev = gpSuperiorDev;
    this.gpSuperiorSwitch = gpSuperiorSwitch;
    this.gpSuperiorType = gpSuperiorType;
    this.ivArrow = ivArrow;
    this.ivDel = ivDel;
    this.ivHelp = ivHelp;
    this.layoutDevInfo = layoutDevInfo;
    this.line1 = line1;
    this.line13 = line13;
    this.line20 = line20;
    this.line21 = line21;
    this.line22 = line22;
    this.line24 = line24;
    this.line3 = line3;
    this.line30 = line30;
    this.line5 = line5;
    this.line6 = line6;
    this.rbIn = rbIn;
    this.rbOut = rbOut;
    this.rbPower = rbPower;
    this.rbSwitch = rbSwitch;
    this.rbTransform = rbTransform;
    this.rgDevType = rgDevType;
    this.rgType = rgType;
    this.rvMeter = rvMeter;
    this.tag1 = tag1;
    this.tag11 = tag11;
    this.tag12 = tag12;
    this.tag20 = tag20;
    this.tag21 = tag21;
    this.tag22 = tag22;
    this.tag3 = tag3;
    this.tag30 = tag30;
    this.tag5 = tag5;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv30 = tv30;
    this.tv5 = tv5;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvSuperiorDev = tvSuperiorDev;
    this.tvVoltageLevel = tvVoltageLevel;
    this.vClickArrow = vClickArrow;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayoutControlChilds, so callers can use
   * that class's members without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayoutControlChilds getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentSiteSurveyHighVoltageHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root receives no LayoutParams from a parent; the
    // caller must supply them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentSiteSurveyHighVoltageHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated layout root, not the parent, is
    // returned; the parent is still passed so that it can supply the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_fragment_site_survey_high_voltage_header, parent, false);
    // Attaching is done by hand after inflation. A true flag therefore needs a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root whether or not it was attached, so the returned binding always wraps
    // the layout root and never the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and an instance of
   * ConstraintLayoutControlChilds. Returns a fully populated binding or throws; it never returns a
   * partial one.
   */
  @NonNull
  public static ItemFragmentSiteSurveyHighVoltageHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break leaves this block, skipping the return and falling through to the error code
    // below. id always holds the last id tried, so if etDevNum is absent, id equals R.id.etDevNum
    // when the break happens and the message names that id.
    missingId: {
      id = R.id.br;
      Barrier br = rootView.findViewById(id);
      if (br == null) {
        break missingId;
      }

      // A cast rather than a lookup: if the root is another type, a ClassCastException is thrown
      // here, after only one id has been checked, and not the missing-view exception.
      ConstraintLayoutControlChilds clMain = (ConstraintLayoutControlChilds) rootView;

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

      id = R.id.etRatedCurrent;
      EditText etRatedCurrent = rootView.findViewById(id);
      if (etRatedCurrent == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      EditText etRoomName = rootView.findViewById(id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.et_superior_switch;
      EditText etSuperiorSwitch = rootView.findViewById(id);
      if (etSuperiorSwitch == null) {
        break missingId;
      }

      id = R.id.gp_current;
      Group gpCurrent = rootView.findViewById(id);
      if (gpCurrent == null) {
        break missingId;
      }

      id = R.id.gp_superior_dev;
      Group gpSuperiorDev = rootView.findViewById(id);
      if (gpSuperiorDev == null) {
        break missingId;
      }

      id = R.id.gp_superior_switch;
      Group gpSuperiorSwitch = rootView.findViewById(id);
      if (gpSuperiorSwitch == null) {
        break missingId;
      }

      id = R.id.gp_superior_type;
      Group gpSuperiorType = rootView.findViewById(id);
      if (gpSuperiorType == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so views nested inside
      // layoutDevInfo or any other container are found by these same root-level calls.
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

      // Resolved like any leaf view, even though it contains children that are also bound directly
      // from the root.
      id = R.id.layoutDevInfo;
      ConstraintLayout layoutDevInfo = rootView.findViewById(id);
      if (layoutDevInfo == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = rootView.findViewById(id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line20;
      View line20 = rootView.findViewById(id);
      if (line20 == null) {
        break missingId;
      }

      id = R.id.line21;
      View line21 = rootView.findViewById(id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line22;
      View line22 = rootView.findViewById(id);
      if (line22 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = rootView.findViewById(id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line30;
      View line30 = rootView.findViewById(id);
      if (line30 == null) {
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

      id = R.id.rb_in;
      RadioButton rbIn = rootView.findViewById(id);
      if (rbIn == null) {
        break missingId;
      }

      id = R.id.rb_out;
      RadioButton rbOut = rootView.findViewById(id);
      if (rbOut == null) {
        break missingId;
      }

      id = R.id.rb_power;
      RadioButton rbPower = rootView.findViewById(id);
      if (rbPower == null) {
        break missingId;
      }

      id = R.id.rb_switch;
      RadioButton rbSwitch = rootView.findViewById(id);
      if (rbSwitch == null) {
        break missingId;
      }

      id = R.id.rb_transform;
      RadioButton rbTransform = rootView.findViewById(id);
      if (rbTransform == null) {
        break missingId;
      }

      id = R.id.rg_dev_type;
      RadioGroup rgDevType = rootView.findViewById(id);
      if (rgDevType == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      // A null result here means the layout given to bind lacks this id; the same check guards
      // every lookup before the binding is built.
      id = R.id.rvMeter;
      RecyclerView rvMeter = rootView.findViewById(id);
      if (rvMeter == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag11;
      TextView tag11 = rootView.findViewById(id);
      if (tag11 == null) {
        break missingId;
      }

      id = R.id.tag12;
      TextView tag12 = rootView.findViewById(id);
      if (tag12 == null) {
        break missingId;
      }

      id = R.id.tag20;
      TextView tag20 = rootView.findViewById(id);
      if (tag20 == null) {
        break missingId;
      }

      id = R.id.tag21;
      TextView tag21 = rootView.findViewById(id);
      if (tag21 == null) {
        break missingId;
      }

      id = R.id.tag22;
      TextView tag22 = rootView.findViewById(id);
      if (tag22 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag30;
      TextView tag30 = rootView.findViewById(id);
      if (tag30 == null) {
        break missingId;
      }

      id = R.id.tag5;
      TextView tag5 = rootView.findViewById(id);
      if (tag5 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      id = R.id.tv20;
      TextView tv20 = rootView.findViewById(id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv30;
      TextView tv30 = rootView.findViewById(id);
      if (tv30 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_superior_dev;
      TextView tvSuperiorDev = rootView.findViewById(id);
      if (tvSuperiorDev == null) {
        break missingId;
      }

      id = R.id.tv_voltage_level;
      TextView tvVoltageLevel = rootView.findViewById(id);
      if (tvVoltageLevel == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id resolved to a non-null view.
      id = R.id.vClickArrow;
      View vClickArrow = rootView.findViewById(id);
      if (vClickArrow == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter and passed again as clMain. The
      // arguments follow the constructor's parameter order one for one.
      return new ItemFragmentSiteSurveyHighVoltageHeaderBinding((ConstraintLayoutControlChilds) rootView, br,
          clMain, etDevName, etDevNum, etRatedCurrent, etRoomName, etSuperiorSwitch, gpCurrent,
          gpSuperiorDev, gpSuperiorSwitch, gpSuperiorType, ivArrow, ivDel, ivHelp, layoutDevInfo,
          line1, line13, line20, line21, line22, line24, line3, line30, line5, line6, rbIn, rbOut,
          rbPower, rbSwitch, rbTransform, rgDevType, rgType, rvMeter, tag1, tag11, tag12, tag20,
          tag21, tag22, tag3, tag30, tag5, tv1, tv11, tv12, tv20, tv21, tv22, tv3, tv30, tv5, tvAdd,
          tvName, tvSuperiorDev, tvVoltageLevel, vClickArrow);
    }
    // getResourceName returns the full "package:type/entry" form of the id, so the message names
    // the exact resource that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown, not returned, so callers never receive a binding with null fields; catching it is
    // the only way to detect a mismatched layout at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
