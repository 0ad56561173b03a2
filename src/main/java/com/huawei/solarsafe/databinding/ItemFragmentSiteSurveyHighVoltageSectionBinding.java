/*
 * Holds typed references to the views of the item_fragment_site_survey_high_voltage_section
 * layout, so callers can reach them without their own lookups. Either inflate overload builds the
 * view tree and passes it to bind, or a caller hands an existing tree straight to bind. bind looks
 * up each required id under the root in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Only when every lookup succeeds does it call the
 * private constructor, which just stores the references. The layoutElectricity entry is wrapped in
 * its own LayoutEquipmentSideDevElectricityBinding instead of being kept as a plain view.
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
 * Instances cannot change: every field is final and set once by the constructor, and the
 * constructor is private, so bind is the only way to get one.
 */
public final class ItemFragmentSiteSurveyHighVoltageSectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; in bind it is the view every id is searched
   * under, and it is then cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCT;

  @NonNull
  public final EditText etDevName;

  @NonNull
  public final EditText etPT;

  @NonNull
  public final EditText etRatedCurrent;

  @NonNull
  public final Group gp;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivHelp;

  /**
   * A ConstraintLayout found by id inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutDevInfo;

  /**
   * Holds a nested binding, not a View: bind wraps the view found under R.id.layoutElectricity
   * before storing it here, so that view's children are reached through this object.
   */
  @NonNull
  public final LayoutEquipmentSideDevElectricityBinding layoutElectricity;

  @NonNull
  public final View line1;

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
  public final View line9;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgPTCT;

  /**
   * Filled from the id R.id.rv_attachment, so search for the underscore spelling when tracing this
   * field back to the layout.
   */
  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag11;

  @NonNull
  public final TextView tag13;

  @NonNull
  public final TextView tag15;

  @NonNull
  public final TextView tag9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vClickArrow;

  /**
   * Performs no checks of its own; the non-null promise on every field rests on bind having
   * rejected any missing view before calling this.
   */
  private ItemFragmentSiteSurveyHighVoltageSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCT, @NonNull EditText etDevName, @NonNull EditText etPT,
      @NonNull EditText etRatedCurrent, @NonNull Group gp, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivHelp,
      @NonNull ConstraintLayout layoutDevInfo,
      @NonNull LayoutEquipmentSideDevElectricityBinding layoutElectricity, @NonNull View line1,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull View line9, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RadioGroup rgPTCT, @NonNull RecyclerView rvAttachment,
      @NonNull TextView tag1, @NonNull TextView tag11, @NonNull TextView tag13,
      @NonNull TextView tag15, @NonNull TextView tag9, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv2, @NonNull TextView tv9,
      @NonNull TextView tvName, @NonNull View vClickArrow) {
    this.rootView = rootView;
    this.etCT = etCT;
    this.etDevName = etDevName;
    this.etPT = etPT;
    this.etRatedCurrent = etRatedCurrent;
    this.gp = gp;
    this.ivArrow = ivArrow;
    this.ivDel = ivDel;
    this.ivHelp = ivHelp;
    this.layoutDevInfo = layoutDevInfo;
    this.layoutElectricity = layoutElectricity;
    this.line1 = line1;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line9 = line9;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgPTCT = rgPTCT;
    this.rvAttachment = rvAttachment;
    this.tag1 = tag1;
    this.tag11 = tag11;
    this.tag13 = tag13;
    this.tag15 = tag15;
    this.tag9 = tag9;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv9 = tv9;
    this.tvName = tvName;
    this.vClickArrow = vClickArrow;
  }

  /**
   * Fulfils the ViewBinding contract; the value is the same tree that was passed to bind, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is created without any parent's layout
   * parameters; callers that need those must use the three-argument overload with a parent.
   */
  @NonNull
  public static ItemFragmentSiteSurveyHighVoltageSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentSiteSurveyHighVoltageSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards; passing
    // parent still lets the inflater create layout parameters suited to it. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_fragment_site_survey_high_voltage_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required id fails here the
    // same way as a direct bind call.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants; the 34 lookups run in field order,
   * and that order only decides which id is reported when several are absent.
   */
  @NonNull
  public static ItemFragmentSiteSurveyHighVoltageSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etCT;
      EditText etCT = rootView.findViewById(id);
      if (etCT == null) {
        break missingId;
      }

      id = R.id.etDevName;
      EditText etDevName = rootView.findViewById(id);
      if (etDevName == null) {
        break missingId;
      }

      id = R.id.etPT;
      EditText etPT = rootView.findViewById(id);
      if (etPT == null) {
        break missingId;
      }

      id = R.id.etRatedCurrent;
      EditText etRatedCurrent = rootView.findViewById(id);
      if (etRatedCurrent == null) {
        break missingId;
      }

      id = R.id.gp;
      Group gp = rootView.findViewById(id);
      if (gp == null) {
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

      id = R.id.layoutDevInfo;
      ConstraintLayout layoutDevInfo = rootView.findViewById(id);
      if (layoutDevInfo == null) {
        break missingId;
      }

      id = R.id.layoutElectricity;
      View layoutElectricity = rootView.findViewById(id);
      if (layoutElectricity == null) {
        break missingId;
      }
      // The found view is handed to the nested binding class's bind, and that nested binding, not
      // the raw view, is what the constructor receives.
      LayoutEquipmentSideDevElectricityBinding binding_layoutElectricity = LayoutEquipmentSideDevElectricityBinding.bind(layoutElectricity);

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.line9;
      View line9 = rootView.findViewById(id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgPTCT;
      RadioGroup rgPTCT = rootView.findViewById(id);
      if (rgPTCT == null) {
        break missingId;
      }

      id = R.id.rv_attachment;
      RecyclerView rvAttachment = rootView.findViewById(id);
      if (rvAttachment == null) {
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

      id = R.id.tag9;
      TextView tag9 = rootView.findViewById(id);
      if (tag9 == null) {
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

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vClickArrow;
      View vClickArrow = rootView.findViewById(id);
      if (vClickArrow == null) {
        break missingId;
      }

      // Reached only after all 34 lookups returned a view. The cast needs the layout's root to be
      // a ConstraintLayout; any other root type raises ClassCastException here rather than a
      // missing-id error.
      return new ItemFragmentSiteSurveyHighVoltageSectionBinding((ConstraintLayout) rootView,
          etCT, etDevName, etPT, etRatedCurrent, gp, ivArrow, ivDel, ivHelp, layoutDevInfo,
          binding_layoutElectricity, line1, line11, line12, line13, line14, line15, line9, rbNo,
          rbYes, rgPTCT, rvAttachment, tag1, tag11, tag13, tag15, tag9, tv1, tv11, tv12, tv13, tv2,
          tv9, tvName, vClickArrow);
    }
    // id still holds the value of the failed lookup. For example, if etCT is found but etDevName
    // is not, the break leaves id equal to R.id.etDevName, and getResourceName turns that number
    // into its full resource name, ending in id/etDevName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and no binding object is
    // returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
