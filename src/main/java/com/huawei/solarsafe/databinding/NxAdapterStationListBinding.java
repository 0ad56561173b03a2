/*
 * Wraps one inflated row layout in a holder that keeps direct references to thirteen child views,
 * so callers can reach them without searching the tree again. Both inflate overloads turn the
 * layout resource into a view and hand its root to bind. bind looks each child up by id in a fixed
 * order and builds the holder only when every lookup succeeds. If any child is absent, bind throws
 * at once and no holder is made, so every public field of a returned instance is non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

/**
 * All fields are final and assigned once, so a holder stays tied to the view tree it was bound to;
 * a different row view needs its own call to bind.
 */
public final class NxAdapterStationListBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to RelativeLayout; kept private and handed out
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final ImageView ivStationListItemNavigation;

  @NonNull
  public final SimpleDraweeView stationImg;

  @NonNull
  public final TextView stationItemAddress;

  @NonNull
  public final TextView stationItemCapacityNumber;

  @NonNull
  public final TextView stationItemDaysNumber;

  @NonNull
  public final TextView stationItemExpirationDateData;

  @NonNull
  public final TextView stationItemExpirationDateNumber;

  @NonNull
  public final TextView stationItemName;

  @NonNull
  public final TextView stationItemStatus;

  @NonNull
  public final TextView stationItemVoltageNumber;

  @NonNull
  public final TextView stationListDivider;

  @NonNull
  public final RelativeLayout wholeView;

  /**
   * Private so that instances only come from bind, which calls it after all thirteen lookups have
   * passed; it does no checks of its own.
   */
  private NxAdapterStationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout innerLayout, @NonNull ImageView ivStationListItemNavigation,
      @NonNull SimpleDraweeView stationImg, @NonNull TextView stationItemAddress,
      @NonNull TextView stationItemCapacityNumber, @NonNull TextView stationItemDaysNumber,
      @NonNull TextView stationItemExpirationDateData,
      @NonNull TextView stationItemExpirationDateNumber, @NonNull TextView stationItemName,
      @NonNull TextView stationItemStatus, @NonNull TextView stationItemVoltageNumber,
      @NonNull TextView stationListDivider, @NonNull RelativeLayout wholeView) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.ivStationListItemNavigation = ivStationListItemNavigation;
    this.stationImg = stationImg;
    this.stationItemAddress = stationItemAddress;
    this.stationItemCapacityNumber = stationItemCapacityNumber;
    this.stationItemDaysNumber = stationItemDaysNumber;
    this.stationItemExpirationDateData = stationItemExpirationDateData;
    this.stationItemExpirationDateNumber = stationItemExpirationDateNumber;
    this.stationItemName = stationItemName;
    this.stationItemStatus = stationItemStatus;
    this.stationItemVoltageNumber = stationItemVoltageNumber;
    this.stationListDivider = stationListDivider;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, yet
    // attachToRoot is always false: with true, inflate would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.nx_adapter_station_list, parent, false);
    // Attaching is done by hand instead; when attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterStationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so after a break id still names the view that
    // failed; a full pass returns from inside the block. Example: with station_item_status and
    // whole_view both absent, status is checked first, so it is the one reported.
    missingId: {
      id = R.id.inner_layout;
      RelativeLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.iv_station_list_item_navigation;
      ImageView ivStationListItemNavigation = rootView.findViewById(id);
      if (ivStationListItemNavigation == null) {
        break missingId;
      }

      id = R.id.station_img;
      SimpleDraweeView stationImg = rootView.findViewById(id);
      if (stationImg == null) {
        break missingId;
      }

      id = R.id.station_item_address;
      TextView stationItemAddress = rootView.findViewById(id);
      if (stationItemAddress == null) {
        break missingId;
      }

      id = R.id.station_item_capacity_number;
      TextView stationItemCapacityNumber = rootView.findViewById(id);
      if (stationItemCapacityNumber == null) {
        break missingId;
      }

      id = R.id.station_item_days_number;
      TextView stationItemDaysNumber = rootView.findViewById(id);
      if (stationItemDaysNumber == null) {
        break missingId;
      }

      id = R.id.station_item_expirationDate_data;
      TextView stationItemExpirationDateData = rootView.findViewById(id);
      if (stationItemExpirationDateData == null) {
        break missingId;
      }

      id = R.id.station_item_expirationDate_number;
      TextView stationItemExpirationDateNumber = rootView.findViewById(id);
      if (stationItemExpirationDateNumber == null) {
        break missingId;
      }

      id = R.id.station_item_name;
      TextView stationItemName = rootView.findViewById(id);
      if (stationItemName == null) {
        break missingId;
      }

      id = R.id.station_item_status;
      TextView stationItemStatus = rootView.findViewById(id);
      if (stationItemStatus == null) {
        break missingId;
      }

      id = R.id.station_item_voltage_number;
      TextView stationItemVoltageNumber = rootView.findViewById(id);
      if (stationItemVoltageNumber == null) {
        break missingId;
      }

      id = R.id.station_list_divider;
      TextView stationListDivider = rootView.findViewById(id);
      if (stationListDivider == null) {
        break missingId;
      }

      id = R.id.whole_view;
      RelativeLayout wholeView = rootView.findViewById(id);
      if (wholeView == null) {
        break missingId;
      }

      // The cast needs rootView to really be a RelativeLayout, otherwise a ClassCastException is
      // thrown even though all children were found.
      return new NxAdapterStationListBinding((RelativeLayout) rootView, innerLayout,
          ivStationListItemNavigation, stationImg, stationItemAddress, stationItemCapacityNumber,
          stationItemDaysNumber, stationItemExpirationDateData, stationItemExpirationDateNumber,
          stationItemName, stationItemStatus, stationItemVoltageNumber, stationListDivider,
          wholeView);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
