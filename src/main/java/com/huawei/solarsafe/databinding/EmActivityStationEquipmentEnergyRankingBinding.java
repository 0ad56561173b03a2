/*
 * Maps the em_activity_station_equipment_energy_ranking layout to a binding whose only content
 * field, fragmentContainer, is the FrameLayout root itself; inflate loads the layout and delegates
 * to bind, which rejects null and casts the root once for both fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmActivityStationEquipmentEnergyRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same reference as rootView, so a later change to the root's children is seen through
   * this field too.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private EmActivityStationEquipmentEnergyRankingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityStationEquipmentEnergyRankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityStationEquipmentEnergyRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the check below attaches the view, requiring a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.em_activity_station_equipment_energy_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityStationEquipmentEnergyRankingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new EmActivityStationEquipmentEnergyRankingBinding((FrameLayout) rootView,
        fragmentContainer);
  }
}
