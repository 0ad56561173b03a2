/*
 * Keeps the root LinearLayout and eighteen child views of one inflated
 * ce_home_rlv_item_pves_station_list_pump layout, among them paired value and unit TextViews for
 * today, month, year and realtime load. The inflate overloads create the view tree and pass it to
 * bind, while bind also accepts a tree inflated elsewhere. bind resolves each child by id in a
 * fixed sequence and only builds the object after every lookup succeeds, so all fields of an
 * instance are non-null. The first child that cannot be found aborts binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class CeHomeRlvItemPvesStationListPumpBinding implements ViewBinding {
  /**
   * Set from the view given to bind, after a cast to LinearLayout; returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field maps to the child whose id is its name in snake case, for example
   * tvYearPowerValue from tv_year_power_value.
   */
  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivOperating;

  @NonNull
  public final ImageView ivRight;

  /**
   * Must be a SimpleDraweeView in the layout, since bind assigns the iv_station_img lookup to that
   * type.
   */
  @NonNull
  public final SimpleDraweeView ivStationImg;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvMonthPowerUnit;

  @NonNull
  public final TextView tvMonthPowerValue;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvRealtimeLoadUnit;

  @NonNull
  public final TextView tvRealtimeLoadValue;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationStatus;

  @NonNull
  public final TextView tvStationType;

  @NonNull
  public final TextView tvTodayPowerUnit;

  @NonNull
  public final TextView tvTodayPowerValue;

  @NonNull
  public final TextView tvYearPowerUnit;

  @NonNull
  public final TextView tvYearPowerValue;

  /**
   * Only bind calls this, after checking every view for null. Thirteen parameters are TextViews,
   * so the compiler cannot catch two value or unit views passed in swapped positions.
   */
  private CeHomeRlvItemPvesStationListPumpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull ImageView ivOperating, @NonNull ImageView ivRight,
      @NonNull SimpleDraweeView ivStationImg, @NonNull LinearLayout llOne,
      @NonNull TextView tvMonthPowerUnit, @NonNull TextView tvMonthPowerValue,
      @NonNull TextView tvNavigation, @NonNull TextView tvRealtimeLoadUnit,
      @NonNull TextView tvRealtimeLoadValue, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationName, @NonNull TextView tvStationStatus,
      @NonNull TextView tvStationType, @NonNull TextView tvTodayPowerUnit,
      @NonNull TextView tvTodayPowerValue, @NonNull TextView tvYearPowerUnit,
      @NonNull TextView tvYearPowerValue) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.ivOperating = ivOperating;
    this.ivRight = ivRight;
    this.ivStationImg = ivStationImg;
    this.llOne = llOne;
    this.tvMonthPowerUnit = tvMonthPowerUnit;
    this.tvMonthPowerValue = tvMonthPowerValue;
    this.tvNavigation = tvNavigation;
    this.tvRealtimeLoadUnit = tvRealtimeLoadUnit;
    this.tvRealtimeLoadValue = tvRealtimeLoadValue;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvStationStatus = tvStationStatus;
    this.tvStationType = tvStationType;
    this.tvTodayPowerUnit = tvTodayPowerUnit;
    this.tvTodayPowerValue = tvTodayPowerValue;
    this.tvYearPowerUnit = tvYearPowerUnit;
    this.tvYearPowerValue = tvYearPowerValue;
  }

  /**
   * Gives back exactly the root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the new root stays detached and receives no layout params from a container.
   */
  @NonNull
  public static CeHomeRlvItemPvesStationListPumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeRlvItemPvesStationListPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root while still using
    // parent for layout params; returning parent instead would make bind cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.ce_home_rlv_item_pves_station_list_pump, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing every required id among its descendants or itself;
   * otherwise the lookup loop or the final cast fails.
   */
  @NonNull
  public static CeHomeRlvItemPvesStationListPumpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Because id is updated just before each findViewById, breaking out leaves it equal to the
    // missing view's id. Example: if the seventeen earlier lookups succeed and tv_year_power_value
    // is absent, id ends as R.id.tv_year_power_value.
    missingId: {
      id = R.id.iv_navigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_operating;
      ImageView ivOperating = rootView.findViewById(id);
      if (ivOperating == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_station_img;
      SimpleDraweeView ivStationImg = rootView.findViewById(id);
      if (ivStationImg == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      // The month and year pairs are looked up in the same way as the rest; their position in this
      // sequence only affects which id is reported when several are missing.
      id = R.id.tv_month_power_unit;
      TextView tvMonthPowerUnit = rootView.findViewById(id);
      if (tvMonthPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_month_power_value;
      TextView tvMonthPowerValue = rootView.findViewById(id);
      if (tvMonthPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_realtime_load_unit;
      TextView tvRealtimeLoadUnit = rootView.findViewById(id);
      if (tvRealtimeLoadUnit == null) {
        break missingId;
      }

      id = R.id.tv_realtime_load_value;
      TextView tvRealtimeLoadValue = rootView.findViewById(id);
      if (tvRealtimeLoadValue == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_status;
      TextView tvStationStatus = rootView.findViewById(id);
      if (tvStationStatus == null) {
        break missingId;
      }

      id = R.id.tv_station_type;
      TextView tvStationType = rootView.findViewById(id);
      if (tvStationType == null) {
        break missingId;
      }

      id = R.id.tv_today_power_unit;
      TextView tvTodayPowerUnit = rootView.findViewById(id);
      if (tvTodayPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_today_power_value;
      TextView tvTodayPowerValue = rootView.findViewById(id);
      if (tvTodayPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_year_power_unit;
      TextView tvYearPowerUnit = rootView.findViewById(id);
      if (tvYearPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_year_power_value;
      TextView tvYearPowerValue = rootView.findViewById(id);
      if (tvYearPowerValue == null) {
        break missingId;
      }

      // Runs only once all eighteen children were found; arguments follow the constructor's
      // parameter order.
      return new CeHomeRlvItemPvesStationListPumpBinding((LinearLayout) rootView, ivNavigation,
          ivOperating, ivRight, ivStationImg, llOne, tvMonthPowerUnit, tvMonthPowerValue,
          tvNavigation, tvRealtimeLoadUnit, tvRealtimeLoadValue, tvStationAddress, tvStationName,
          tvStationStatus, tvStationType, tvTodayPowerUnit, tvTodayPowerValue, tvYearPowerUnit,
          tvYearPowerValue);
    }
    // Converts the numeric id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps callers from ever holding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
