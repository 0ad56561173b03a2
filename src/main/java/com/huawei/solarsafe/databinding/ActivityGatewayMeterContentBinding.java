/*
 * Binds the text views of the activity_gateway_meter_content layout to typed fields, so callers
 * can read or set them without looking each one up. Both inflate methods build the layout from
 * R.layout.activity_gateway_meter_content and hand its root to bind. bind can also be called on a
 * view inflated elsewhere. It searches the root for twenty-four ids in a fixed order and throws on
 * the first one it cannot find, so an instance exists only when every view was found. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityGatewayMeterContentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public TextView below holds the view found under the matching id, for example tvAVol
   * under R.id.tv_a_vol. None can be null, because bind rejects any failed lookup before
   * construction.
   */
  @NonNull
  public final TextView tvAVol;

  @NonNull
  public final TextView tvActivePower;

  @NonNull
  public final TextView tvActivePowerForward;

  @NonNull
  public final TextView tvActivePowerPa;

  @NonNull
  public final TextView tvActivePowerPb;

  @NonNull
  public final TextView tvActivePowerPc;

  @NonNull
  public final TextView tvBVol;

  @NonNull
  public final TextView tvCVol;

  @NonNull
  public final TextView tvForwardReactivePower;

  @NonNull
  public final TextView tvGridAEleIa;

  @NonNull
  public final TextView tvGridAEleIb;

  @NonNull
  public final TextView tvGridAEleIc;

  @NonNull
  public final TextView tvGridAbVol;

  @NonNull
  public final TextView tvGridBcVol;

  @NonNull
  public final TextView tvGridCaVol;

  @NonNull
  public final TextView tvLineFrequency;

  @NonNull
  public final TextView tvPowerFactor;

  @NonNull
  public final TextView tvReactivePower;

  @NonNull
  public final TextView tvReactivePowerQa;

  @NonNull
  public final TextView tvReactivePowerQb;

  @NonNull
  public final TextView tvReactivePowerQc;

  @NonNull
  public final TextView tvReverseActivePower;

  @NonNull
  public final TextView tvReverseReactivePower;

  @NonNull
  public final TextView tvTotalApparentPower;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; the
   * arguments follow the same order as the lookups in bind.
   */
  private ActivityGatewayMeterContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAVol, @NonNull TextView tvActivePower,
      @NonNull TextView tvActivePowerForward, @NonNull TextView tvActivePowerPa,
      @NonNull TextView tvActivePowerPb, @NonNull TextView tvActivePowerPc,
      @NonNull TextView tvBVol, @NonNull TextView tvCVol,
      @NonNull TextView tvForwardReactivePower, @NonNull TextView tvGridAEleIa,
      @NonNull TextView tvGridAEleIb, @NonNull TextView tvGridAEleIc,
      @NonNull TextView tvGridAbVol, @NonNull TextView tvGridBcVol, @NonNull TextView tvGridCaVol,
      @NonNull TextView tvLineFrequency, @NonNull TextView tvPowerFactor,
      @NonNull TextView tvReactivePower, @NonNull TextView tvReactivePowerQa,
      @NonNull TextView tvReactivePowerQb, @NonNull TextView tvReactivePowerQc,
      @NonNull TextView tvReverseActivePower, @NonNull TextView tvReverseReactivePower,
      @NonNull TextView tvTotalApparentPower) {
    this.rootView = rootView;
    this.tvAVol = tvAVol;
    this.tvActivePower = tvActivePower;
    this.tvActivePowerForward = tvActivePowerForward;
    this.tvActivePowerPa = tvActivePowerPa;
    this.tvActivePowerPb = tvActivePowerPb;
    this.tvActivePowerPc = tvActivePowerPc;
    this.tvBVol = tvBVol;
    this.tvCVol = tvCVol;
    this.tvForwardReactivePower = tvForwardReactivePower;
    this.tvGridAEleIa = tvGridAEleIa;
    this.tvGridAEleIb = tvGridAEleIb;
    this.tvGridAEleIc = tvGridAEleIc;
    this.tvGridAbVol = tvGridAbVol;
    this.tvGridBcVol = tvGridBcVol;
    this.tvGridCaVol = tvGridCaVol;
    this.tvLineFrequency = tvLineFrequency;
    this.tvPowerFactor = tvPowerFactor;
    this.tvReactivePower = tvReactivePower;
    this.tvReactivePowerQa = tvReactivePowerQa;
    this.tvReactivePowerQb = tvReactivePowerQb;
    this.tvReactivePowerQc = tvReactivePowerQc;
    this.tvReverseActivePower = tvReverseActivePower;
    this.tvReverseReactivePower = tvReverseReactivePower;
    this.tvTotalApparentPower = tvTotalApparentPower;
  }

  /**
   * Returns the same root view that was passed to bind, typed as LinearLayout; this is the view to
   * hand to setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityGatewayMeterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityGatewayMeterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_gateway_meter_content, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing these ids. findViewById
   * searches the root and its descendants; if an id appears more than once, the first match it
   * returns is kept.
   */
  @NonNull
  public static ActivityGatewayMeterContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.tv_a_vol;
      // A view with this id that is not a TextView fails this cast with ClassCastException, not
      // with the missing-view message below.
      TextView tvAVol = (TextView) rootView.findViewById(id);
      if (tvAVol == null) {
        break missingId;
      }

      id = R.id.tv_active_power;
      TextView tvActivePower = (TextView) rootView.findViewById(id);
      if (tvActivePower == null) {
        break missingId;
      }

      id = R.id.tv_active_power_forward;
      TextView tvActivePowerForward = (TextView) rootView.findViewById(id);
      if (tvActivePowerForward == null) {
        break missingId;
      }

      id = R.id.tv_active_power_pa;
      TextView tvActivePowerPa = (TextView) rootView.findViewById(id);
      if (tvActivePowerPa == null) {
        break missingId;
      }

      id = R.id.tv_active_power_pb;
      TextView tvActivePowerPb = (TextView) rootView.findViewById(id);
      if (tvActivePowerPb == null) {
        break missingId;
      }

      id = R.id.tv_active_power_pc;
      TextView tvActivePowerPc = (TextView) rootView.findViewById(id);
      if (tvActivePowerPc == null) {
        break missingId;
      }

      // Example: if tv_b_vol is absent, the six lookups before it succeed and id is left as
      // R.id.tv_b_vol. The break then skips the remaining lookups and the constructor.
      id = R.id.tv_b_vol;
      TextView tvBVol = (TextView) rootView.findViewById(id);
      if (tvBVol == null) {
        break missingId;
      }

      id = R.id.tv_c_vol;
      TextView tvCVol = (TextView) rootView.findViewById(id);
      if (tvCVol == null) {
        break missingId;
      }

      id = R.id.tv_forward_reactive_power;
      TextView tvForwardReactivePower = (TextView) rootView.findViewById(id);
      if (tvForwardReactivePower == null) {
        break missingId;
      }

      id = R.id.tv_grid_a_ele_ia;
      TextView tvGridAEleIa = (TextView) rootView.findViewById(id);
      if (tvGridAEleIa == null) {
        break missingId;
      }

      id = R.id.tv_grid_a_ele_ib;
      TextView tvGridAEleIb = (TextView) rootView.findViewById(id);
      if (tvGridAEleIb == null) {
        break missingId;
      }

      id = R.id.tv_grid_a_ele_ic;
      TextView tvGridAEleIc = (TextView) rootView.findViewById(id);
      if (tvGridAEleIc == null) {
        break missingId;
      }

      id = R.id.tv_grid_ab_vol;
      TextView tvGridAbVol = (TextView) rootView.findViewById(id);
      if (tvGridAbVol == null) {
        break missingId;
      }

      id = R.id.tv_grid_bc_vol;
      TextView tvGridBcVol = (TextView) rootView.findViewById(id);
      if (tvGridBcVol == null) {
        break missingId;
      }

      id = R.id.tv_grid_ca_vol;
      TextView tvGridCaVol = (TextView) rootView.findViewById(id);
      if (tvGridCaVol == null) {
        break missingId;
      }

      id = R.id.tv_line_frequency;
      TextView tvLineFrequency = (TextView) rootView.findViewById(id);
      if (tvLineFrequency == null) {
        break missingId;
      }

      id = R.id.tv_power_factor;
      TextView tvPowerFactor = (TextView) rootView.findViewById(id);
      if (tvPowerFactor == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power;
      TextView tvReactivePower = (TextView) rootView.findViewById(id);
      if (tvReactivePower == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power_qa;
      TextView tvReactivePowerQa = (TextView) rootView.findViewById(id);
      if (tvReactivePowerQa == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power_qb;
      TextView tvReactivePowerQb = (TextView) rootView.findViewById(id);
      if (tvReactivePowerQb == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power_qc;
      TextView tvReactivePowerQc = (TextView) rootView.findViewById(id);
      if (tvReactivePowerQc == null) {
        break missingId;
      }

      id = R.id.tv_reverse_active_power;
      TextView tvReverseActivePower = (TextView) rootView.findViewById(id);
      if (tvReverseActivePower == null) {
        break missingId;
      }

      id = R.id.tv_reverse_reactive_power;
      TextView tvReverseReactivePower = (TextView) rootView.findViewById(id);
      if (tvReverseReactivePower == null) {
        break missingId;
      }

      id = R.id.tv_total_apparent_power;
      TextView tvTotalApparentPower = (TextView) rootView.findViewById(id);
      if (tvTotalApparentPower == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityGatewayMeterContentBinding((LinearLayout) rootView, tvAVol, tvActivePower,
          tvActivePowerForward, tvActivePowerPa, tvActivePowerPb, tvActivePowerPc, tvBVol, tvCVol,
          tvForwardReactivePower, tvGridAEleIa, tvGridAEleIb, tvGridAEleIc, tvGridAbVol,
          tvGridBcVol, tvGridCaVol, tvLineFrequency, tvPowerFactor, tvReactivePower,
          tvReactivePowerQa, tvReactivePowerQb, tvReactivePowerQc, tvReverseActivePower,
          tvReverseReactivePower, tvTotalApparentPower);
    }
    // Reached only through a break, so id names the first view that was not found. getResourceName
    // turns it into a name of the form package:id/entry, such as one ending in id/tv_b_vol.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException carrying the view's resource name; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
