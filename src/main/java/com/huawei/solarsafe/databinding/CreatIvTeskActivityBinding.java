/*
 * Builds a typed holder for the widgets of the creat_iv_tesk_activity layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing view to bind. Both paths end in bind, which looks up seventeen widgets by id and
 * hands them to the private constructor. Once built, the holder only keeps those references in
 * final fields, so each lookup happens once per binding. A layout lacking any of the ids makes
 * bind throw a NullPointerException naming the first absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CreatIvTeskActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot is the only way out, and the cast in bind
   * fixes this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from bind's lookups, so it is
   * never null after construction; renaming an id in the layout must be mirrored both here and in
   * bind.
   */
  @NonNull
  public final RadioButton autoMode;

  @NonNull
  public final Button buttonCancelDiagosis;

  @NonNull
  public final Button buttonStartDiagosis;

  @NonNull
  public final EditText etTeskName;

  @NonNull
  public final RadioButton haveClean;

  @NonNull
  public final LinearLayout llButtonStartCancel;

  @NonNull
  public final LinearLayout llIrradiationStrength;

  @NonNull
  public final LinearLayout llIrradiationStrengthBack;

  @NonNull
  public final RadioButton manualMode;

  @NonNull
  public final RadioButton notClean;

  @NonNull
  public final TextView numDevData;

  /**
   * The three radio groups and four radio buttons are bound separately; bind does not check that a
   * button sits inside a given group, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup rgAutoMode;

  @NonNull
  public final RadioGroup rgClean;

  @NonNull
  public final RadioGroup rgScanModel;

  @NonNull
  public final RecyclerView rvIvcurve;

  @NonNull
  public final EditText tvIrradiationStrength;

  @NonNull
  public final EditText tvIrradiationStrengthBack;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CreatIvTeskActivityBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton autoMode,
      @NonNull Button buttonCancelDiagosis, @NonNull Button buttonStartDiagosis,
      @NonNull EditText etTeskName, @NonNull RadioButton haveClean,
      @NonNull LinearLayout llButtonStartCancel, @NonNull LinearLayout llIrradiationStrength,
      @NonNull LinearLayout llIrradiationStrengthBack, @NonNull RadioButton manualMode,
      @NonNull RadioButton notClean, @NonNull TextView numDevData, @NonNull RadioGroup rgAutoMode,
      @NonNull RadioGroup rgClean, @NonNull RadioGroup rgScanModel, @NonNull RecyclerView rvIvcurve,
      @NonNull EditText tvIrradiationStrength, @NonNull EditText tvIrradiationStrengthBack) {
    this.rootView = rootView;
    this.autoMode = autoMode;
    this.buttonCancelDiagosis = buttonCancelDiagosis;
    this.buttonStartDiagosis = buttonStartDiagosis;
    this.etTeskName = etTeskName;
    this.haveClean = haveClean;
    this.llButtonStartCancel = llButtonStartCancel;
    this.llIrradiationStrength = llIrradiationStrength;
    this.llIrradiationStrengthBack = llIrradiationStrengthBack;
    this.manualMode = manualMode;
    this.notClean = notClean;
    this.numDevData = numDevData;
    this.rgAutoMode = rgAutoMode;
    this.rgClean = rgClean;
    this.rgScanModel = rgScanModel;
    this.rvIvcurve = rvIvcurve;
    this.tvIrradiationStrength = tvIrradiationStrength;
    this.tvIrradiationStrengthBack = tvIrradiationStrengthBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static CreatIvTeskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static CreatIvTeskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.creat_iv_tesk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but the lookups search only this root and its descendants,
    // never the parent, so the result is the same either way.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from auto_mode through tv_irradiation_strength_back, and stops at
   * the first absent one; a layout lacking both rg_clean and rv_ivcurve reports only rg_clean,
   * since it is looked up first. rootView itself must be a RelativeLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static CreatIvTeskActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.auto_mode;
      RadioButton autoMode = rootView.findViewById(id);
      if (autoMode == null) {
        break missingId;
      }

      id = R.id.button_cancel_diagosis;
      Button buttonCancelDiagosis = rootView.findViewById(id);
      if (buttonCancelDiagosis == null) {
        break missingId;
      }

      id = R.id.button_start_diagosis;
      Button buttonStartDiagosis = rootView.findViewById(id);
      if (buttonStartDiagosis == null) {
        break missingId;
      }

      id = R.id.et_tesk_name;
      EditText etTeskName = rootView.findViewById(id);
      if (etTeskName == null) {
        break missingId;
      }

      id = R.id.have_clean;
      RadioButton haveClean = rootView.findViewById(id);
      if (haveClean == null) {
        break missingId;
      }

      id = R.id.ll_button_start_cancel;
      LinearLayout llButtonStartCancel = rootView.findViewById(id);
      if (llButtonStartCancel == null) {
        break missingId;
      }

      id = R.id.ll_irradiation_strength;
      LinearLayout llIrradiationStrength = rootView.findViewById(id);
      if (llIrradiationStrength == null) {
        break missingId;
      }

      id = R.id.ll_irradiation_strength_back;
      LinearLayout llIrradiationStrengthBack = rootView.findViewById(id);
      if (llIrradiationStrengthBack == null) {
        break missingId;
      }

      id = R.id.manual_mode;
      RadioButton manualMode = rootView.findViewById(id);
      if (manualMode == null) {
        break missingId;
      }

      id = R.id.not_clean;
      RadioButton notClean = rootView.findViewById(id);
      if (notClean == null) {
        break missingId;
      }

      id = R.id.num_dev_data;
      TextView numDevData = rootView.findViewById(id);
      if (numDevData == null) {
        break missingId;
      }

      id = R.id.rg_auto_mode;
      RadioGroup rgAutoMode = rootView.findViewById(id);
      if (rgAutoMode == null) {
        break missingId;
      }

      id = R.id.rg_clean;
      RadioGroup rgClean = rootView.findViewById(id);
      if (rgClean == null) {
        break missingId;
      }

      id = R.id.rg_scan_model;
      RadioGroup rgScanModel = rootView.findViewById(id);
      if (rgScanModel == null) {
        break missingId;
      }

      id = R.id.rv_ivcurve;
      RecyclerView rvIvcurve = rootView.findViewById(id);
      if (rvIvcurve == null) {
        break missingId;
      }

      id = R.id.tv_irradiation_strength;
      EditText tvIrradiationStrength = rootView.findViewById(id);
      if (tvIrradiationStrength == null) {
        break missingId;
      }

      id = R.id.tv_irradiation_strength_back;
      EditText tvIrradiationStrengthBack = rootView.findViewById(id);
      if (tvIrradiationStrengthBack == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new CreatIvTeskActivityBinding((RelativeLayout) rootView, autoMode,
          buttonCancelDiagosis, buttonStartDiagosis, etTeskName, haveClean, llButtonStartCancel,
          llIrradiationStrength, llIrradiationStrengthBack, manualMode, notClean, numDevData,
          rgAutoMode, rgClean, rgScanModel, rvIvcurve, tvIrradiationStrength,
          tvIrradiationStrengthBack);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for a readable
    // message; Resources.getResourceName throws NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
