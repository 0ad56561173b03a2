/*
 * Wraps the em_fragment_energy_load layout, exposing its LinearLayout root and eight child views:
 * three text views, a CombinedChart, one RadioGroup and three RadioButtons. inflate builds the
 * tree and bind resolves every child by ID. bind either returns an instance whose fields are all
 * non-null or throws naming the first view it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;

public final class EmFragmentEnergyLoadBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this field, so a layout whose root has another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentLoadTv;

  @NonNull
  public final CombinedChart energyLoadChart;

  @NonNull
  public final TextView maxLoadTv;

  @NonNull
  public final RadioButton rbAir;

  @NonNull
  public final RadioButton rbElectric;

  @NonNull
  public final RadioButton rbWater;

  @NonNull
  public final RadioGroup rgPowerType;

  @NonNull
  public final TextView tvChartUnit;

  /**
   * Private, and reached only from bind after all eight lookups have passed, so no field is ever
   * null.
   */
  private EmFragmentEnergyLoadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentLoadTv, @NonNull CombinedChart energyLoadChart,
      @NonNull TextView maxLoadTv, @NonNull RadioButton rbAir, @NonNull RadioButton rbElectric,
      @NonNull RadioButton rbWater, @NonNull RadioGroup rgPowerType, @NonNull TextView tvChartUnit) {
    this.rootView = rootView;
    this.currentLoadTv = currentLoadTv;
    this.energyLoadChart = energyLoadChart;
    this.maxLoadTv = maxLoadTv;
    this.rbAir = rbAir;
    this.rbElectric = rbElectric;
    this.rbWater = rbWater;
    this.rgPowerType = rgPowerType;
    this.tvChartUnit = tvChartUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentEnergyLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentEnergyLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added explicitly below when asked. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.em_fragment_energy_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentEnergyLoadBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the block can name it.
    int id;
    // Each failed lookup breaks here in a fixed order. For example, if current_load_tv and
    // energy_load_chart are found but max_load_tv is not, id ends as R.id.max_load_tv.
    missingId: {
      id = R.id.current_load_tv;
      TextView currentLoadTv = rootView.findViewById(id);
      if (currentLoadTv == null) {
        break missingId;
      }

      id = R.id.energy_load_chart;
      CombinedChart energyLoadChart = rootView.findViewById(id);
      if (energyLoadChart == null) {
        break missingId;
      }

      id = R.id.max_load_tv;
      TextView maxLoadTv = rootView.findViewById(id);
      if (maxLoadTv == null) {
        break missingId;
      }

      id = R.id.rb_air;
      RadioButton rbAir = rootView.findViewById(id);
      if (rbAir == null) {
        break missingId;
      }

      id = R.id.rb_electric;
      RadioButton rbElectric = rootView.findViewById(id);
      if (rbElectric == null) {
        break missingId;
      }

      id = R.id.rb_water;
      RadioButton rbWater = rootView.findViewById(id);
      if (rbWater == null) {
        break missingId;
      }

      id = R.id.rg_power_type;
      RadioGroup rgPowerType = rootView.findViewById(id);
      if (rgPowerType == null) {
        break missingId;
      }

      id = R.id.tv_chart_unit;
      TextView tvChartUnit = rootView.findViewById(id);
      if (tvChartUnit == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups found a view.
      return new EmFragmentEnergyLoadBinding((LinearLayout) rootView, currentLoadTv, energyLoadChart,
          maxLoadTv, rbAir, rbElectric, rbWater, rgPowerType, tvChartUnit);
    }
    // Converts the failing ID to its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
