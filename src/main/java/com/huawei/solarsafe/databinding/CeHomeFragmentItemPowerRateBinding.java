/*
 * Binds the views of the ce_home_fragment_item_power_rate layout to typed fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up all sixteen TextViews by ID under a LinearLayout root and passes them to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. The
 * fields are final and set once, so a binding stays tied to the one tree it was built from, and if
 * any ID is absent no binding is made and bind throws.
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

public final class CeHomeFragmentItemPowerRateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the passed view to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Month, today, total and year each have a title, unit and value TextView, giving twelve charge
   * views. Each period also has one power TextView, for sixteen in all.
   */
  @NonNull
  public final TextView tvMonthElectricChargeTitle;

  @NonNull
  public final TextView tvMonthElectricChargeUnit;

  @NonNull
  public final TextView tvMonthElectricChargeValue;

  @NonNull
  public final TextView tvMonthPower;

  @NonNull
  public final TextView tvTodayElectricChargeTitle;

  @NonNull
  public final TextView tvTodayElectricChargeUnit;

  @NonNull
  public final TextView tvTodayElectricChargeValue;

  @NonNull
  public final TextView tvTodayPower;

  @NonNull
  public final TextView tvTotalElectricChargeTitle;

  @NonNull
  public final TextView tvTotalElectricChargeUnit;

  @NonNull
  public final TextView tvTotalElectricChargeValue;

  @NonNull
  public final TextView tvTotalPower;

  @NonNull
  public final TextView tvYearElectricChargeTitle;

  @NonNull
  public final TextView tvYearElectricChargeUnit;

  @NonNull
  public final TextView tvYearElectricChargeValue;

  @NonNull
  public final TextView tvYearPower;

  /**
   * Private, so instances come only through bind, which makes sure every argument was found and is
   * non-null before this runs.
   */
  private CeHomeFragmentItemPowerRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthElectricChargeTitle, @NonNull TextView tvMonthElectricChargeUnit,
      @NonNull TextView tvMonthElectricChargeValue, @NonNull TextView tvMonthPower,
      @NonNull TextView tvTodayElectricChargeTitle, @NonNull TextView tvTodayElectricChargeUnit,
      @NonNull TextView tvTodayElectricChargeValue, @NonNull TextView tvTodayPower,
      @NonNull TextView tvTotalElectricChargeTitle, @NonNull TextView tvTotalElectricChargeUnit,
      @NonNull TextView tvTotalElectricChargeValue, @NonNull TextView tvTotalPower,
      @NonNull TextView tvYearElectricChargeTitle, @NonNull TextView tvYearElectricChargeUnit,
      @NonNull TextView tvYearElectricChargeValue, @NonNull TextView tvYearPower) {
    this.rootView = rootView;
    this.tvMonthElectricChargeTitle = tvMonthElectricChargeTitle;
    this.tvMonthElectricChargeUnit = tvMonthElectricChargeUnit;
    this.tvMonthElectricChargeValue = tvMonthElectricChargeValue;
    this.tvMonthPower = tvMonthPower;
    this.tvTodayElectricChargeTitle = tvTodayElectricChargeTitle;
    this.tvTodayElectricChargeUnit = tvTodayElectricChargeUnit;
    this.tvTodayElectricChargeValue = tvTodayElectricChargeValue;
    this.tvTodayPower = tvTodayPower;
    this.tvTotalElectricChargeTitle = tvTotalElectricChargeTitle;
    this.tvTotalElectricChargeUnit = tvTotalElectricChargeUnit;
    this.tvTotalElectricChargeValue = tvTotalElectricChargeValue;
    this.tvTotalPower = tvTotalPower;
    this.tvYearElectricChargeTitle = tvYearElectricChargeTitle;
    this.tvYearElectricChargeUnit = tvYearElectricChargeUnit;
    this.tvYearElectricChargeValue = tvYearElectricChargeValue;
    this.tvYearPower = tvYearPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not applied against any container. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CeHomeFragmentItemPowerRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentItemPowerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Forcing attach to
    // false makes inflate return the layout root rather than the parent, which is the view bind
    // needs. Adding the view is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ce_home_fragment_item_power_rate, parent, false);
    // When attachToParent is true the parent must be given; the root is appended as its last child
    // before the binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen IDs one at a time in a fixed order and builds the binding only if every
   * one is found; the first absent ID ends the search.
   */
  @NonNull
  public static CeHomeFragmentItemPowerRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below, while id still holds the ID that was just tried.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth inside the layout.
      id = R.id.tv_month_electric_charge_title;
      TextView tvMonthElectricChargeTitle = rootView.findViewById(id);
      if (tvMonthElectricChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_electric_charge_unit;
      TextView tvMonthElectricChargeUnit = rootView.findViewById(id);
      if (tvMonthElectricChargeUnit == null) {
        break missingId;
      }

      id = R.id.tv_month_electric_charge_value;
      TextView tvMonthElectricChargeValue = rootView.findViewById(id);
      if (tvMonthElectricChargeValue == null) {
        break missingId;
      }

      // For example, if the three month charge views exist but tv_month_power does not, id holds
      // R.id.tv_month_power when the break happens and the remaining twelve lookups never run.
      id = R.id.tv_month_power;
      TextView tvMonthPower = rootView.findViewById(id);
      if (tvMonthPower == null) {
        break missingId;
      }

      id = R.id.tv_today_electric_charge_title;
      TextView tvTodayElectricChargeTitle = rootView.findViewById(id);
      if (tvTodayElectricChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_electric_charge_unit;
      TextView tvTodayElectricChargeUnit = rootView.findViewById(id);
      if (tvTodayElectricChargeUnit == null) {
        break missingId;
      }

      id = R.id.tv_today_electric_charge_value;
      TextView tvTodayElectricChargeValue = rootView.findViewById(id);
      if (tvTodayElectricChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_today_power;
      TextView tvTodayPower = rootView.findViewById(id);
      if (tvTodayPower == null) {
        break missingId;
      }

      id = R.id.tv_total_electric_charge_title;
      TextView tvTotalElectricChargeTitle = rootView.findViewById(id);
      if (tvTotalElectricChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_electric_charge_unit;
      TextView tvTotalElectricChargeUnit = rootView.findViewById(id);
      if (tvTotalElectricChargeUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_electric_charge_value;
      TextView tvTotalElectricChargeValue = rootView.findViewById(id);
      if (tvTotalElectricChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_total_power;
      TextView tvTotalPower = rootView.findViewById(id);
      if (tvTotalPower == null) {
        break missingId;
      }

      id = R.id.tv_year_electric_charge_title;
      TextView tvYearElectricChargeTitle = rootView.findViewById(id);
      if (tvYearElectricChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_electric_charge_unit;
      TextView tvYearElectricChargeUnit = rootView.findViewById(id);
      if (tvYearElectricChargeUnit == null) {
        break missingId;
      }

      id = R.id.tv_year_electric_charge_value;
      TextView tvYearElectricChargeValue = rootView.findViewById(id);
      if (tvYearElectricChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_year_power;
      TextView tvYearPower = rootView.findViewById(id);
      if (tvYearPower == null) {
        break missingId;
      }

      return new CeHomeFragmentItemPowerRateBinding((LinearLayout) rootView,
          tvMonthElectricChargeTitle, tvMonthElectricChargeUnit, tvMonthElectricChargeValue,
          tvMonthPower, tvTodayElectricChargeTitle, tvTodayElectricChargeUnit,
          tvTodayElectricChargeValue, tvTodayPower, tvTotalElectricChargeTitle,
          tvTotalElectricChargeUnit, tvTotalElectricChargeValue, tvTotalPower,
          tvYearElectricChargeTitle, tvYearElectricChargeUnit, tvYearElectricChargeValue, tvYearPower
          );
    }
    // Converts the numeric ID into its resource name, of the form package:id/tv_month_power, so
    // the message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout without one of these views fails at
    // bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
