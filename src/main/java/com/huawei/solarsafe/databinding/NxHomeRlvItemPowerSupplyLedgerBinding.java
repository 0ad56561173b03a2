/*
 * Binds the swipeable list-item layout that shows a station and its power-supply details. Either
 * inflate overload creates the view tree and calls bind. bind resolves rl_content and seven text
 * views by id, treats the root itself as the SwipeMenuLayout, and hands everything to the private
 * constructor. Lookups stop at the first absent id, which becomes the exception message, so a
 * binding object is never partly filled.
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
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

/**
 * Obtain instances only through bind or inflate; the constructor is private.
 */
public final class NxHomeRlvItemPowerSupplyLedgerBinding implements ViewBinding {
  /**
   * Shares its object with swipemenuLayout, and getRoot() returns it as a SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwipeMenuLayout swipemenuLayout;

  @NonNull
  public final TextView tvBreakerName;

  @NonNull
  public final TextView tvInstallCapacity;

  @NonNull
  public final TextView tvPowerName;

  @NonNull
  public final TextView tvPowerSupplyName;

  @NonNull
  public final TextView tvPowerUseScheme;

  @NonNull
  public final TextView tvPriceScheme;

  @NonNull
  public final TextView tvStationName;

  private NxHomeRlvItemPowerSupplyLedgerBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull SwipeMenuLayout swipemenuLayout,
      @NonNull TextView tvBreakerName, @NonNull TextView tvInstallCapacity,
      @NonNull TextView tvPowerName, @NonNull TextView tvPowerSupplyName,
      @NonNull TextView tvPowerUseScheme, @NonNull TextView tvPriceScheme,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.swipemenuLayout = swipemenuLayout;
    this.tvBreakerName = tvBreakerName;
    this.tvInstallCapacity = tvInstallCapacity;
    this.tvPowerName = tvPowerName;
    this.tvPowerSupplyName = tvPowerSupplyName;
    this.tvPowerUseScheme = tvPowerUseScheme;
    this.tvPriceScheme = tvPriceScheme;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeRlvItemPowerSupplyLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeRlvItemPowerSupplyLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater resolve layout params against it
    // without attaching the view.
    View root = inflater.inflate(R.layout.nx_home_rlv_item_power_supply_ledger, parent, false);
    // The attach is done here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeRlvItemPowerSupplyLedgerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup jumps past this block to the error path, carrying the current id with it.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // No search is needed for the swipe layout because it is the root. A root that is not a
      // SwipeMenuLayout throws ClassCastException at this cast, once rl_content has been found.
      SwipeMenuLayout swipemenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_breaker_name;
      TextView tvBreakerName = rootView.findViewById(id);
      if (tvBreakerName == null) {
        break missingId;
      }

      id = R.id.tv_install_capacity;
      TextView tvInstallCapacity = rootView.findViewById(id);
      if (tvInstallCapacity == null) {
        break missingId;
      }

      id = R.id.tv_power_name;
      TextView tvPowerName = rootView.findViewById(id);
      if (tvPowerName == null) {
        break missingId;
      }

      id = R.id.tv_power_supply_name;
      TextView tvPowerSupplyName = rootView.findViewById(id);
      if (tvPowerSupplyName == null) {
        break missingId;
      }

      id = R.id.tv_power_use_scheme;
      TextView tvPowerUseScheme = rootView.findViewById(id);
      if (tvPowerUseScheme == null) {
        break missingId;
      }

      id = R.id.tv_price_scheme;
      TextView tvPriceScheme = rootView.findViewById(id);
      if (tvPriceScheme == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // This point is reached only when rl_content and all seven text views were found. rootView
      // is cast again here to the same object held by swipemenuLayout.
      return new NxHomeRlvItemPowerSupplyLedgerBinding((SwipeMenuLayout) rootView, rlContent,
          swipemenuLayout, tvBreakerName, tvInstallCapacity, tvPowerName, tvPowerSupplyName,
          tvPowerUseScheme, tvPriceScheme, tvStationName);
    }
    // For example, if tv_price_scheme is absent, the lookups from tv_breaker_name through
    // tv_power_use_scheme succeed, id is left at R.id.tv_price_scheme, and tv_station_name is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
