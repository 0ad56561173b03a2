/*
 * Binds the fragment_add_station_fragment view tree and exposes eight TextViews under a
 * RelativeLayout root as final fields. inflate creates the tree and forwards the root to bind.
 * bind fetches the eight ids in field order and builds the binding through the private constructor
 * when all of them exist. Otherwise it throws a NullPointerException naming the first id that was
 * not found, so a returned binding never holds a null view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentAddStationFragmentBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of any other type throws
   * ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentDayPower;

  @NonNull
  public final TextView currentDayProfit;

  @NonNull
  public final TextView currentDayProfitTxt;

  @NonNull
  public final TextView currentPower;

  @NonNull
  public final TextView currentPowerTx;

  @NonNull
  public final TextView stationNumberTxt;

  @NonNull
  public final TextView totalGeneratePower;

  @NonNull
  public final TextView totalStationNumber;

  private FragmentAddStationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentDayPower, @NonNull TextView currentDayProfit,
      @NonNull TextView currentDayProfitTxt, @NonNull TextView currentPower,
      @NonNull TextView currentPowerTx, @NonNull TextView stationNumberTxt,
      @NonNull TextView totalGeneratePower, @NonNull TextView totalStationNumber) {
    this.rootView = rootView;
    this.currentDayPower = currentDayPower;
    this.currentDayProfit = currentDayProfit;
    this.currentDayProfitTxt = currentDayProfitTxt;
    this.currentPower = currentPower;
    this.currentPowerTx = currentPowerTx;
    this.stationNumberTxt = stationNumberTxt;
    this.totalGeneratePower = totalGeneratePower;
    this.totalStationNumber = totalStationNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddStationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; attaching,
    // if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_add_station_fragment, parent, false);
    // The attach happens before bind, so if a view is missing, the exception comes after the root
    // is already in parent. parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. For example, if both current_power and
   * total_station_number were absent, the break at current_power fires first and only that name
   * appears.
   */
  @NonNull
  public static FragmentAddStationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.current_day_power;
      TextView currentDayPower = (TextView) rootView.findViewById(id);
      if (currentDayPower == null) {
        break missingId;
      }

      id = R.id.current_day_profit;
      TextView currentDayProfit = (TextView) rootView.findViewById(id);
      if (currentDayProfit == null) {
        break missingId;
      }

      id = R.id.current_day_profit_txt;
      TextView currentDayProfitTxt = (TextView) rootView.findViewById(id);
      if (currentDayProfitTxt == null) {
        break missingId;
      }

      id = R.id.current_power;
      TextView currentPower = (TextView) rootView.findViewById(id);
      if (currentPower == null) {
        break missingId;
      }

      id = R.id.current_power_tx;
      TextView currentPowerTx = (TextView) rootView.findViewById(id);
      if (currentPowerTx == null) {
        break missingId;
      }

      id = R.id.station_number_txt;
      TextView stationNumberTxt = (TextView) rootView.findViewById(id);
      if (stationNumberTxt == null) {
        break missingId;
      }

      id = R.id.total_generate_power;
      TextView totalGeneratePower = (TextView) rootView.findViewById(id);
      if (totalGeneratePower == null) {
        break missingId;
      }

      id = R.id.total_station_number;
      TextView totalStationNumber = (TextView) rootView.findViewById(id);
      if (totalStationNumber == null) {
        break missingId;
      }

      return new FragmentAddStationFragmentBinding((RelativeLayout) rootView, currentDayPower,
          currentDayProfit, currentDayProfitTxt, currentPower, currentPowerTx, stationNumberTxt,
          totalGeneratePower, totalStationNumber);
    }
    // getResourceName resolves the id left in the local by the failed lookup, and throws
    // Resources.NotFoundException if these resources lack it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
