/*
 * Holds typed references to the twenty-one child views of the fragment_prevent_backflow layout,
 * whose root is a NestedScrollView, so callers can reach them without repeated lookups. Both
 * inflate overloads build the view tree from that layout and pass it to bind. bind looks up every
 * child by id in a fixed order and creates the object only when all of them are found. Callers
 * that already hold an inflated view can call bind directly. Every field is final and set once in
 * the private constructor, so a binding always points to the same views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentPreventBackflowBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView energyEnergyName;

  @NonNull
  public final TextView energyGridName;

  @NonNull
  public final ImageView energyIv1;

  @NonNull
  public final ImageView energyIv2;

  @NonNull
  public final ImageView energyIv3;

  @NonNull
  public final ImageView energyIv4;

  @NonNull
  public final ImageView energyIv5;

  /**
   * The four line fields are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View energyLine1;

  @NonNull
  public final View energyLine2;

  @NonNull
  public final View energyLine3;

  @NonNull
  public final View energyLine4;

  @NonNull
  public final TextView energyPowerName;

  @NonNull
  public final TextView energyTv1;

  @NonNull
  public final TextView energyTv2;

  @NonNull
  public final TextView energyTv3;

  @NonNull
  public final TextView energyTv4;

  @NonNull
  public final TextView energyTv5;

  @NonNull
  public final TextView energyTv6;

  @NonNull
  public final TextView energyVauleEnergy;

  @NonNull
  public final TextView energyVauleGrid;

  @NonNull
  public final TextView energyVaulePower;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private FragmentPreventBackflowBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView energyEnergyName, @NonNull TextView energyGridName,
      @NonNull ImageView energyIv1, @NonNull ImageView energyIv2, @NonNull ImageView energyIv3,
      @NonNull ImageView energyIv4, @NonNull ImageView energyIv5, @NonNull View energyLine1,
      @NonNull View energyLine2, @NonNull View energyLine3, @NonNull View energyLine4,
      @NonNull TextView energyPowerName, @NonNull TextView energyTv1, @NonNull TextView energyTv2,
      @NonNull TextView energyTv3, @NonNull TextView energyTv4, @NonNull TextView energyTv5,
      @NonNull TextView energyTv6, @NonNull TextView energyVauleEnergy,
      @NonNull TextView energyVauleGrid, @NonNull TextView energyVaulePower) {
    this.rootView = rootView;
    this.energyEnergyName = energyEnergyName;
    this.energyGridName = energyGridName;
    this.energyIv1 = energyIv1;
    this.energyIv2 = energyIv2;
    this.energyIv3 = energyIv3;
    this.energyIv4 = energyIv4;
    this.energyIv5 = energyIv5;
    this.energyLine1 = energyLine1;
    this.energyLine2 = energyLine2;
    this.energyLine3 = energyLine3;
    this.energyLine4 = energyLine4;
    this.energyPowerName = energyPowerName;
    this.energyTv1 = energyTv1;
    this.energyTv2 = energyTv2;
    this.energyTv3 = energyTv3;
    this.energyTv4 = energyTv4;
    this.energyTv5 = energyTv5;
    this.energyTv6 = energyTv6;
    this.energyVauleEnergy = energyVauleEnergy;
    this.energyVauleGrid = energyVauleGrid;
    this.energyVaulePower = energyVaulePower;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreventBackflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreventBackflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given. The parent only supplies layout
    // parameters to the new root. Attaching happens separately below, so bind always receives the
    // layout's own root rather than the parent, which inflate would return if attachToRoot were
    // true.
    View root = inflater.inflate(R.layout.fragment_prevent_backflow, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreventBackflowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the code after the block and skips the
    // constructor call, with id still holding the id that was not found.
    missingId: {
      id = R.id.energy_energy_name;
      TextView energyEnergyName = rootView.findViewById(id);
      if (energyEnergyName == null) {
        break missingId;
      }

      id = R.id.energy_grid_name;
      TextView energyGridName = rootView.findViewById(id);
      if (energyGridName == null) {
        break missingId;
      }

      id = R.id.energy_iv1;
      ImageView energyIv1 = rootView.findViewById(id);
      if (energyIv1 == null) {
        break missingId;
      }

      id = R.id.energy_iv2;
      ImageView energyIv2 = rootView.findViewById(id);
      if (energyIv2 == null) {
        break missingId;
      }

      id = R.id.energy_iv3;
      ImageView energyIv3 = rootView.findViewById(id);
      // Example: if energy_iv3 is absent, the lookups for energy_energy_name, energy_grid_name,
      // energy_iv1 and energy_iv2 succeed, id is set to R.id.energy_iv3, this check breaks, and
      // the exception names energy_iv3; the ids after it are never looked up.
      if (energyIv3 == null) {
        break missingId;
      }

      id = R.id.energy_iv4;
      ImageView energyIv4 = rootView.findViewById(id);
      if (energyIv4 == null) {
        break missingId;
      }

      id = R.id.energy_iv5;
      ImageView energyIv5 = rootView.findViewById(id);
      if (energyIv5 == null) {
        break missingId;
      }

      id = R.id.energy_line1;
      View energyLine1 = rootView.findViewById(id);
      if (energyLine1 == null) {
        break missingId;
      }

      id = R.id.energy_line2;
      View energyLine2 = rootView.findViewById(id);
      if (energyLine2 == null) {
        break missingId;
      }

      id = R.id.energy_line3;
      View energyLine3 = rootView.findViewById(id);
      if (energyLine3 == null) {
        break missingId;
      }

      id = R.id.energy_line4;
      View energyLine4 = rootView.findViewById(id);
      if (energyLine4 == null) {
        break missingId;
      }

      id = R.id.energy_power_name;
      TextView energyPowerName = rootView.findViewById(id);
      if (energyPowerName == null) {
        break missingId;
      }

      id = R.id.energy_tv1;
      TextView energyTv1 = rootView.findViewById(id);
      if (energyTv1 == null) {
        break missingId;
      }

      id = R.id.energy_tv2;
      TextView energyTv2 = rootView.findViewById(id);
      if (energyTv2 == null) {
        break missingId;
      }

      id = R.id.energy_tv3;
      TextView energyTv3 = rootView.findViewById(id);
      if (energyTv3 == null) {
        break missingId;
      }

      id = R.id.energy_tv4;
      TextView energyTv4 = rootView.findViewById(id);
      if (energyTv4 == null) {
        break missingId;
      }

      id = R.id.energy_tv5;
      TextView energyTv5 = rootView.findViewById(id);
      if (energyTv5 == null) {
        break missingId;
      }

      id = R.id.energy_tv6;
      TextView energyTv6 = rootView.findViewById(id);
      if (energyTv6 == null) {
        break missingId;
      }

      id = R.id.energy_vaule_energy;
      TextView energyVauleEnergy = rootView.findViewById(id);
      if (energyVauleEnergy == null) {
        break missingId;
      }

      id = R.id.energy_vaule_grid;
      TextView energyVauleGrid = rootView.findViewById(id);
      if (energyVauleGrid == null) {
        break missingId;
      }

      id = R.id.energy_vaule_power;
      TextView energyVaulePower = rootView.findViewById(id);
      if (energyVaulePower == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root that is not a
      // NestedScrollView fails with ClassCastException rather than the missing-view message.
      return new FragmentPreventBackflowBinding((NestedScrollView) rootView, energyEnergyName,
          energyGridName, energyIv1, energyIv2, energyIv3, energyIv4, energyIv5, energyLine1,
          energyLine2, energyLine3, energyLine4, energyPowerName, energyTv1, energyTv2, energyTv3,
          energyTv4, energyTv5, energyTv6, energyVauleEnergy, energyVauleGrid, energyVaulePower);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view surface when bind is called, instead of later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
