/*
 * Gives typed, non-null references to a layout with a LinearLayout root: two ImageViews, a
 * LinearLayout, a RadioGroup with three RadioButtons, and three TextViews. Either inflate overload
 * passes the new tree to bind. bind checks ten ids in order, throws on the first one absent, and
 * only then builds the binding through the private constructor. No listeners or data are set here;
 * callers fill and wire the public fields themselves.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationFragmentPeakBalkaBinding implements ViewBinding {

  /**
   * Returned by getRoot; set from the View given to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPeakBalkaDateLast;

  @NonNull
  public final ImageView ivPeakBalkaDateNext;

  @NonNull
  public final LinearLayout llPercentContains;

  @NonNull
  public final RadioButton rbPeakBalkaDay;

  @NonNull
  public final RadioButton rbPeakBalkaMonth;

  @NonNull
  public final RadioButton rbPeakBalkaYear;

  @NonNull
  public final RadioGroup rgPeakBalkaDate;

  @NonNull
  public final TextView tvCostTotal;

  @NonNull
  public final TextView tvPeakBalkaDateCurrent;

  @NonNull
  public final TextView tvPowerTotal;

  /**
   * Private, so every instance comes from bind with all ten children already found.
   */
  private NxHomeSingleStationFragmentPeakBalkaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPeakBalkaDateLast, @NonNull ImageView ivPeakBalkaDateNext,
      @NonNull LinearLayout llPercentContains, @NonNull RadioButton rbPeakBalkaDay,
      @NonNull RadioButton rbPeakBalkaMonth, @NonNull RadioButton rbPeakBalkaYear,
      @NonNull RadioGroup rgPeakBalkaDate, @NonNull TextView tvCostTotal,
      @NonNull TextView tvPeakBalkaDateCurrent, @NonNull TextView tvPowerTotal) {
    this.rootView = rootView;
    this.ivPeakBalkaDateLast = ivPeakBalkaDateLast;
    this.ivPeakBalkaDateNext = ivPeakBalkaDateNext;
    this.llPercentContains = llPercentContains;
    this.rbPeakBalkaDay = rbPeakBalkaDay;
    this.rbPeakBalkaMonth = rbPeakBalkaMonth;
    this.rbPeakBalkaYear = rbPeakBalkaYear;
    this.rgPeakBalkaDate = rgPeakBalkaDate;
    this.tvCostTotal = tvCostTotal;
    this.tvPeakBalkaDateCurrent = tvPeakBalkaDateCurrent;
    this.tvPowerTotal = tvPowerTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationFragmentPeakBalkaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationFragmentPeakBalkaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params while attaching happens below only on
    // request; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.nx_home_single_station_fragment_peak_balka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationFragmentPeakBalkaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any lookup jumps past the return to the exception, with id naming the view that
    // was not found; if tv_cost_total is missing, the first seven lookups succeeded and the
    // message names tv_cost_total.
    missingId: {
      id = R.id.iv_peak_balka_date_last;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      ImageView ivPeakBalkaDateLast = rootView.findViewById(id);
      if (ivPeakBalkaDateLast == null) {
        break missingId;
      }

      id = R.id.iv_peak_balka_date_next;
      ImageView ivPeakBalkaDateNext = rootView.findViewById(id);
      if (ivPeakBalkaDateNext == null) {
        break missingId;
      }

      id = R.id.ll_percent_contains;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a LinearLayout throws ClassCastException rather than breaking to the message below.
      LinearLayout llPercentContains = rootView.findViewById(id);
      if (llPercentContains == null) {
        break missingId;
      }

      id = R.id.rb_peak_balka_day;
      RadioButton rbPeakBalkaDay = rootView.findViewById(id);
      if (rbPeakBalkaDay == null) {
        break missingId;
      }

      id = R.id.rb_peak_balka_month;
      RadioButton rbPeakBalkaMonth = rootView.findViewById(id);
      if (rbPeakBalkaMonth == null) {
        break missingId;
      }

      id = R.id.rb_peak_balka_year;
      RadioButton rbPeakBalkaYear = rootView.findViewById(id);
      if (rbPeakBalkaYear == null) {
        break missingId;
      }

      id = R.id.rg_peak_balka_date;
      RadioGroup rgPeakBalkaDate = rootView.findViewById(id);
      if (rgPeakBalkaDate == null) {
        break missingId;
      }

      id = R.id.tv_cost_total;
      TextView tvCostTotal = rootView.findViewById(id);
      if (tvCostTotal == null) {
        break missingId;
      }

      id = R.id.tv_peak_balka_date_current;
      TextView tvPeakBalkaDateCurrent = rootView.findViewById(id);
      if (tvPeakBalkaDateCurrent == null) {
        break missingId;
      }

      id = R.id.tv_power_total;
      TextView tvPowerTotal = rootView.findViewById(id);
      if (tvPowerTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new NxHomeSingleStationFragmentPeakBalkaBinding((LinearLayout) rootView,
          ivPeakBalkaDateLast, ivPeakBalkaDateNext, llPercentContains, rbPeakBalkaDay,
          rbPeakBalkaMonth, rbPeakBalkaYear, rgPeakBalkaDate, tvCostTotal, tvPeakBalkaDateCurrent,
          tvPowerTotal);
    }
    // Converts the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
