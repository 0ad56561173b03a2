/*
 * Binds the item_iv_trouble_list layout, whose root is a RelativeLayout, to one Button and seven
 * TextViews. inflate builds the views and passes the root to bind, which finds each required child
 * by ID in declaration order. If all are present, bind builds the binding through the private
 * constructor; otherwise it throws NullPointerException naming the first missing ID. The resulting
 * public fields let a caller fill one row of a list, and getRoot returns the view to insert.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemIvTroubleListBinding implements ViewBinding {
  /**
   * The root as declared in the layout; bind assumes a RelativeLayout and a different root type
   * fails the cast at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btTroubleSuggest;

  @NonNull
  public final TextView tvTroubleDesc;

  @NonNull
  public final TextView tvTroubleInverterName;

  @NonNull
  public final TextView tvTroubleInverterSn;

  @NonNull
  public final TextView tvTroubleOptimizerNum;

  @NonNull
  public final TextView tvTroubleStationName;

  @NonNull
  public final TextView tvTroubleStationNum;

  @NonNull
  public final TextView tvTroubleString;

  /**
   * Reached only from bind, once all eight children have been found, so none of the final fields
   * can hold null.
   */
  private ItemIvTroubleListBinding(@NonNull RelativeLayout rootView, @NonNull Button btTroubleSuggest,
      @NonNull TextView tvTroubleDesc, @NonNull TextView tvTroubleInverterName,
      @NonNull TextView tvTroubleInverterSn, @NonNull TextView tvTroubleOptimizerNum,
      @NonNull TextView tvTroubleStationName, @NonNull TextView tvTroubleStationNum,
      @NonNull TextView tvTroubleString) {
    this.rootView = rootView;
    this.btTroubleSuggest = btTroubleSuggest;
    this.tvTroubleDesc = tvTroubleDesc;
    this.tvTroubleInverterName = tvTroubleInverterName;
    this.tvTroubleInverterSn = tvTroubleInverterSn;
    this.tvTroubleOptimizerNum = tvTroubleOptimizerNum;
    this.tvTroubleStationName = tvTroubleStationName;
    this.tvTroubleStationNum = tvTroubleStationNum;
    this.tvTroubleString = tvTroubleString;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIvTroubleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIvTroubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root detached; adding it below instead means
    // parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_iv_trouble_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIvTroubleListBinding bind(@NonNull View rootView) {
    // Updated just before each findViewById, so its value at a break is the ID that could not be
    // found.
    int id;
    // findViewById searches the root and all its descendants, so a required view may sit at any
    // depth. Any null result breaks out to the exception below instead of returning a binding with
    // a missing field.
    missingId: {
      id = R.id.bt_trouble_suggest;
      Button btTroubleSuggest = rootView.findViewById(R.id.bt_trouble_suggest);
      if (btTroubleSuggest == null) {
        break missingId;
      }

      id = R.id.tv_trouble_desc;
      TextView tvTroubleDesc = rootView.findViewById(R.id.tv_trouble_desc);
      if (tvTroubleDesc == null) {
        break missingId;
      }

      id = R.id.tv_trouble_inverter_name;
      TextView tvTroubleInverterName = rootView.findViewById(R.id.tv_trouble_inverter_name);
      if (tvTroubleInverterName == null) {
        break missingId;
      }

      id = R.id.tv_trouble_inverter_sn;
      TextView tvTroubleInverterSn = rootView.findViewById(R.id.tv_trouble_inverter_sn);
      if (tvTroubleInverterSn == null) {
        break missingId;
      }

      id = R.id.tv_trouble_optimizer_num;
      TextView tvTroubleOptimizerNum = rootView.findViewById(R.id.tv_trouble_optimizer_num);
      if (tvTroubleOptimizerNum == null) {
        break missingId;
      }

      id = R.id.tv_trouble_station_name;
      TextView tvTroubleStationName = rootView.findViewById(R.id.tv_trouble_station_name);
      if (tvTroubleStationName == null) {
        break missingId;
      }

      id = R.id.tv_trouble_station_num;
      TextView tvTroubleStationNum = rootView.findViewById(R.id.tv_trouble_station_num);
      if (tvTroubleStationNum == null) {
        break missingId;
      }

      id = R.id.tv_trouble_string;
      TextView tvTroubleString = rootView.findViewById(R.id.tv_trouble_string);
      if (tvTroubleString == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point; the cast relies on the layout's root being
      // a RelativeLayout.
      return new ItemIvTroubleListBinding((RelativeLayout) rootView, btTroubleSuggest,
          tvTroubleDesc, tvTroubleInverterName, tvTroubleInverterSn, tvTroubleOptimizerNum,
          tvTroubleStationName, tvTroubleStationNum, tvTroubleString);
    }
    // The resource name, not the bare integer, goes into the message, for example a name ending in
    // id/tv_trouble_station_num when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
