/*
 * Collects nine TextViews from an inflated layout into final fields, so callers can set their text
 * without searching again. Every instance is made by bind: both inflate methods build the tree and
 * pass its root on. bind looks up declareMd_unit, num, realTimeDemand_unit,
 * transformerCapacity_unit, tv_cap, tv_declare, tv_need, tv_power_limit and upperDemand_unit in
 * that order. A missing id stops the lookups at once and throws, so a returned binding never holds
 * a null field.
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
 * A view binding for the markerview_for_power_trace.xml layout file.
 *
 * @see R.layout#markerview_for_power_trace
 */
public final class MarkerviewForPowerTraceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView declareMdUnit;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView realTimeDemandUnit;

  @NonNull
  public final TextView transformerCapacityUnit;

  @NonNull
  public final TextView tvCap;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvPowerLimit;

  @NonNull
  public final TextView upperDemandUnit;

  private MarkerviewForPowerTraceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView declareMdUnit, @NonNull TextView num,
      @NonNull TextView realTimeDemandUnit, @NonNull TextView transformerCapacityUnit,
      @NonNull TextView tvCap, @NonNull TextView tvDeclare, @NonNull TextView tvNeed,
      @NonNull TextView tvPowerLimit, @NonNull TextView upperDemandUnit) {
    this.rootView = rootView;
    this.declareMdUnit = declareMdUnit;
    this.num = num;
    this.realTimeDemandUnit = realTimeDemandUnit;
    this.transformerCapacityUnit = transformerCapacityUnit;
    this.tvCap = tvCap;
    this.tvDeclare = tvDeclare;
    this.tvNeed = tvNeed;
    this.tvPowerLimit = tvPowerLimit;
    this.upperDemandUnit = upperDemandUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerviewForPowerTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerviewForPowerTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only afterwards by addView. If attachToParent is
    // true and parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.markerview_for_power_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerviewForPowerTraceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    // The label and the String named missingId below share a name without clashing, because Java
    // keeps labels and variables in separate namespaces. A break leaves the block, skips the
    // return and falls through to the error path.
    missingId: {
      id = R.id.declareMd_unit;
      TextView declareMdUnit = rootView.findViewById(id);
      if (declareMdUnit == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // Each constant must match the id in the layout exactly, including its mix of underscores
      // and capitals. Otherwise this lookup returns null and bind throws.
      id = R.id.realTimeDemand_unit;
      TextView realTimeDemandUnit = rootView.findViewById(id);
      if (realTimeDemandUnit == null) {
        break missingId;
      }

      id = R.id.transformerCapacity_unit;
      TextView transformerCapacityUnit = rootView.findViewById(id);
      if (transformerCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tv_cap;
      TextView tvCap = rootView.findViewById(id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tv_declare;
      TextView tvDeclare = rootView.findViewById(id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = rootView.findViewById(id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_power_limit;
      TextView tvPowerLimit = rootView.findViewById(id);
      if (tvPowerLimit == null) {
        break missingId;
      }

      id = R.id.upperDemand_unit;
      TextView upperDemandUnit = rootView.findViewById(id);
      if (upperDemandUnit == null) {
        break missingId;
      }

      return new MarkerviewForPowerTraceBinding((LinearLayout) rootView, declareMdUnit, num,
          realTimeDemandUnit, transformerCapacityUnit, tvCap, tvDeclare, tvNeed, tvPowerLimit,
          upperDemandUnit);
    }
    // The message carries the full resource name, such as package:id/tv_need when tv_need is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
