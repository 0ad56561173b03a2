/*
 * Binds one list-item layout whose root is a SwipeMenuLayout, exposing its content container and
 * six text views as final fields. Both inflate overloads build the layout and pass the root to
 * bind, which finds every child by id before the private constructor runs, so a returned binding
 * always holds all of its views. The root is cast rather than searched for, so swipemenuLayout and
 * getRoot() return the same object.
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
 * Instances exist only through bind, called directly or from either inflate overload.
 */
public final class NxHomeRlvItemDeviceLedgerBinding implements ViewBinding {
  /**
   * Same object as swipemenuLayout; it stays private and is reached through getRoot().
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwipeMenuLayout swipemenuLayout;

  @NonNull
  public final TextView tvCircuitBreaker;

  @NonNull
  public final TextView tvCutoffName;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvInstallDate;

  @NonNull
  public final TextView tvOwnStation;

  @NonNull
  public final TextView tvStationName;

  private NxHomeRlvItemDeviceLedgerBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull SwipeMenuLayout swipemenuLayout,
      @NonNull TextView tvCircuitBreaker, @NonNull TextView tvCutoffName,
      @NonNull TextView tvDeviceName, @NonNull TextView tvInstallDate,
      @NonNull TextView tvOwnStation, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.swipemenuLayout = swipemenuLayout;
    this.tvCircuitBreaker = tvCircuitBreaker;
    this.tvCutoffName = tvCutoffName;
    this.tvDeviceName = tvDeviceName;
    this.tvInstallDate = tvInstallDate;
    this.tvOwnStation = tvOwnStation;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeRlvItemDeviceLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and no container supplies layout params for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeRlvItemDeviceLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params; attaching happens
    // below, and only when it is asked for.
    View root = inflater.inflate(R.layout.nx_home_rlv_item_device_ledger, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeRlvItemDeviceLedgerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A missing view breaks out of this labeled block and skips the constructor; id still holds
    // the id whose lookup failed.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is the swipe layout itself. This cast runs only after rl_content is found, so a
      // root of another type throws ClassCastException here instead of the missing-view error.
      SwipeMenuLayout swipemenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_circuit_breaker;
      TextView tvCircuitBreaker = rootView.findViewById(id);
      if (tvCircuitBreaker == null) {
        break missingId;
      }

      id = R.id.tv_cutoff_name_;
      TextView tvCutoffName = rootView.findViewById(id);
      if (tvCutoffName == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = rootView.findViewById(id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_own_station;
      TextView tvOwnStation = rootView.findViewById(id);
      if (tvOwnStation == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      return new NxHomeRlvItemDeviceLedgerBinding((SwipeMenuLayout) rootView, rlContent,
          swipemenuLayout, tvCircuitBreaker, tvCutoffName, tvDeviceName, tvInstallDate, tvOwnStation,
          tvStationName);
    }
    // getResourceName gives the full package:type/entry name. For example, if tv_install_date is
    // absent, the message ends with id/tv_install_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
