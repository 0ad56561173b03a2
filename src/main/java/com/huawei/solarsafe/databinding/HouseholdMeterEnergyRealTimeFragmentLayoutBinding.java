/*
 * Binds the household_meter_energy_real_time_fragment_layout resource: a RelativeLayout root
 * holding an ImageView, a LinearLayout and a ScrollView, which callers reach as final fields.
 * inflate builds the tree and hands it to bind. bind resolves the three children by id in the
 * order back_to_the_top, lv_pv, pv_scrollView, and constructs the object only if each one is
 * found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class HouseholdMeterEnergyRealTimeFragmentLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backToTheTop;

  @NonNull
  public final LinearLayout lvPv;

  @NonNull
  public final ScrollView pvScrollView;

  private HouseholdMeterEnergyRealTimeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backToTheTop, @NonNull LinearLayout lvPv,
      @NonNull ScrollView pvScrollView) {
    this.rootView = rootView;
    this.backToTheTop = backToTheTop;
    this.lvPv = lvPv;
    this.pvScrollView = pvScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseholdMeterEnergyRealTimeFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdMeterEnergyRealTimeFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is done below. A non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.household_meter_energy_real_time_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdMeterEnergyRealTimeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    // If only pv_scrollView is missing, the first two lookups succeed, id ends as
    // R.id.pv_scrollView, and the exception names that entry.
    missingId: {
      id = R.id.back_to_the_top;
      ImageView backToTheTop = rootView.findViewById(id);
      if (backToTheTop == null) {
        break missingId;
      }

      id = R.id.lv_pv;
      LinearLayout lvPv = rootView.findViewById(id);
      if (lvPv == null) {
        break missingId;
      }

      id = R.id.pv_scrollView;
      ScrollView pvScrollView = rootView.findViewById(id);
      if (pvScrollView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, after all three children
      // were found.
      return new HouseholdMeterEnergyRealTimeFragmentLayoutBinding((RelativeLayout) rootView,
          backToTheTop, lvPv, pvScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
