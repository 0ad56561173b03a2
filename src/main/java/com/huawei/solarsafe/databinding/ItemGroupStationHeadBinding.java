/*
 * Wraps the item_group_station_head layout, whose root is a LinearLayout, and gives typed fields
 * for its nine named children: four image views and five text views. The inflate methods inflate
 * the layout and hand the root to bind. bind resolves every child by ID before the private
 * constructor runs, so a built instance never has a null field.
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

import com.huawei.solarsafe.R;

public final class ItemGroupStationHeadBinding implements ViewBinding {
  /**
   * The root view handed to bind; getRoot returns it unchanged, and every public field was found
   * by searching it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIncome;

  @NonNull
  public final ImageView imgInstalled;

  @NonNull
  public final ImageView imgPower;

  @NonNull
  public final ImageView imgTotalPower;

  @NonNull
  public final TextView stationTotal;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInstalledCapacity;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvTotalPower;

  /**
   * Reached only from bind, once all nine lookups have returned non-null views.
   */
  private ItemGroupStationHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIncome,
      @NonNull ImageView imgInstalled, @NonNull ImageView imgPower, @NonNull ImageView imgTotalPower,
      @NonNull TextView stationTotal, @NonNull TextView tvIncome,
      @NonNull TextView tvInstalledCapacity, @NonNull TextView tvPower,
      @NonNull TextView tvTotalPower) {
    this.rootView = rootView;
    this.imgIncome = imgIncome;
    this.imgInstalled = imgInstalled;
    this.imgPower = imgPower;
    this.imgTotalPower = imgTotalPower;
    this.stationTotal = stationTotal;
    this.tvIncome = tvIncome;
    this.tvInstalledCapacity = tvInstalledCapacity;
    this.tvPower = tvPower;
    this.tvTotalPower = tvTotalPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupStationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so the root's layout params come from
    // defaults rather than from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupStationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_group_station_head, parent, false);
    // Requires a non-null parent when true. Adding the view here instead of during inflation still
    // applies the parent's layout params to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupStationHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves its ID in id and jumps past the return to the exception. For example,
    // a missing tv_power exits after seven successful lookups with id equal to R.id.tv_power.
    missingId: {
      id = R.id.img_income;
      ImageView imgIncome = rootView.findViewById(id);
      if (imgIncome == null) {
        break missingId;
      }

      id = R.id.img_installed;
      ImageView imgInstalled = rootView.findViewById(id);
      if (imgInstalled == null) {
        break missingId;
      }

      id = R.id.img_power;
      ImageView imgPower = rootView.findViewById(id);
      if (imgPower == null) {
        break missingId;
      }

      id = R.id.img_total_power;
      ImageView imgTotalPower = rootView.findViewById(id);
      if (imgTotalPower == null) {
        break missingId;
      }

      id = R.id.station_total;
      TextView stationTotal = rootView.findViewById(id);
      if (stationTotal == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity;
      TextView tvInstalledCapacity = rootView.findViewById(id);
      if (tvInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_total_power;
      TextView tvTotalPower = rootView.findViewById(id);
      if (tvTotalPower == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all children are found; a root of another type throws
      // a ClassCastException here.
      return new ItemGroupStationHeadBinding((LinearLayout) rootView, imgIncome, imgInstalled,
          imgPower, imgTotalPower, stationTotal, tvIncome, tvInstalledCapacity, tvPower,
          tvTotalPower);
    }
    // Converts the stored ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
