/*
 * Binds the six views of the item_create_station_price_setting_time layout: an EditText, two
 * ImageViews, two Spinners and a TextView. inflate builds the layout unattached, adds it to the
 * parent only when attachToParent is true, and then calls bind. bind looks up each ID in order and
 * throws on the first one it cannot find. A returned binding holds non-null references to all six
 * views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemCreateStationPriceSettingTimeBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to LinearLayout, and getRoot exposes it as the
   * item's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivTimeAdd;

  @NonNull
  public final ImageView ivTimeSub;

  @NonNull
  public final Spinner spEndTime;

  @NonNull
  public final Spinner spStartTime;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemCreateStationPriceSettingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPrice, @NonNull ImageView ivTimeAdd, @NonNull ImageView ivTimeSub,
      @NonNull Spinner spEndTime, @NonNull Spinner spStartTime, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivTimeAdd = ivTimeAdd;
    this.ivTimeSub = ivTimeSub;
    this.spEndTime = spEndTime;
    this.spStartTime = spStartTime;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateStationPriceSettingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateStationPriceSettingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; a
    // non-null parent still supplies correctly typed layout parameters.
    View root = inflater.inflate(R.layout.item_create_station_price_setting_time, parent, false);
    if (attachToParent) {
      // This runs only when the caller asks for it, and it throws NullPointerException if parent
      // is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateStationPriceSettingTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_time_add;
      ImageView ivTimeAdd = rootView.findViewById(id);
      if (ivTimeAdd == null) {
        break missingId;
      }

      id = R.id.iv_time_sub;
      ImageView ivTimeSub = rootView.findViewById(id);
      if (ivTimeSub == null) {
        break missingId;
      }

      id = R.id.sp_end_time;
      // A view found under sp_end_time with a class that is not Spinner throws ClassCastException
      // on this assignment rather than reaching the missing-view error.
      Spinner spEndTime = rootView.findViewById(id);
      if (spEndTime == null) {
        break missingId;
      }

      id = R.id.sp_start_time;
      Spinner spStartTime = rootView.findViewById(id);
      if (spStartTime == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      return new ItemCreateStationPriceSettingTimeBinding((LinearLayout) rootView, etPrice,
          ivTimeAdd, ivTimeSub, spEndTime, spStartTime, tvPriceUnit);
    }
    // id names the lookup that stopped the block; if every lookup before sp_start_time succeeds
    // and that one fails, the message ends in package:id/sp_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
