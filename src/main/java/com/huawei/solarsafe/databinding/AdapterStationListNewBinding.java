/*
 * Gives typed access to the views of the adapter_station_list_new layout: a RelativeLayout root
 * with five TextViews, an ImageView, a plain View and a SimpleDraweeView. Both inflate overloads
 * build the tree and pass it to bind, which finds each child by id and hands them all to the
 * private constructor. bind can also wrap a tree inflated elsewhere, and the references it stores
 * describe only that one tree.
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

public final class AdapterStationListNewBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a tree with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentDayPower;

  @NonNull
  public final ImageView deviceCanClick;

  @NonNull
  public final View grayView;

  @NonNull
  public final TextView installCapacity;

  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final TextView stationAddr;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView tipTxt;

  private AdapterStationListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentDayPower, @NonNull ImageView deviceCanClick, @NonNull View grayView,
      @NonNull TextView installCapacity, @NonNull SimpleDraweeView myImageView,
      @NonNull TextView stationAddr, @NonNull TextView stationName, @NonNull TextView tipTxt) {
    this.rootView = rootView;
    this.currentDayPower = currentDayPower;
    this.deviceCanClick = deviceCanClick;
    this.grayView = grayView;
    this.installCapacity = installCapacity;
    this.myImageView = myImageView;
    this.stationAddr = stationAddr;
    this.stationName = stationName;
    this.tipTxt = tipTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStationListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStationListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because attaching here would make the
    // inflater return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.adapter_station_list_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStationListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so breaking out leaves id on the first child that was
    // not found, and later children are not checked.
    missingId: {
      id = R.id.current_day_power;
      TextView currentDayPower = rootView.findViewById(id);
      if (currentDayPower == null) {
        break missingId;
      }

      id = R.id.device_can_click;
      ImageView deviceCanClick = rootView.findViewById(id);
      if (deviceCanClick == null) {
        break missingId;
      }

      id = R.id.gray_view;
      View grayView = rootView.findViewById(id);
      if (grayView == null) {
        break missingId;
      }

      id = R.id.install_capacity;
      TextView installCapacity = rootView.findViewById(id);
      if (installCapacity == null) {
        break missingId;
      }

      id = R.id.my_image_view;
      SimpleDraweeView myImageView = rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.station_addr;
      TextView stationAddr = rootView.findViewById(id);
      if (stationAddr == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.tip_txt;
      TextView tipTxt = rootView.findViewById(id);
      if (tipTxt == null) {
        break missingId;
      }

      return new AdapterStationListNewBinding((RelativeLayout) rootView, currentDayPower,
          deviceCanClick, grayView, installCapacity, myImageView, stationAddr, stationName, tipTxt);
    }
    // For example, if station_addr is the first absent child, the message ends in the resource
    // name package:id/station_addr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
