/*
 * Binds the five views of the item_create_station_price_setting_date layout: two image views, a
 * LinearLayout container and two text views. inflate builds the layout, optionally attaches it,
 * and passes it to bind. bind resolves each ID beneath the root and builds the binding only when
 * all five are found.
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

public final class ItemCreateStationPriceSettingDateBinding implements ViewBinding {
  /**
   * The top element of the layout must be a LinearLayout, because bind casts to that type without
   * checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDateAdd;

  @NonNull
  public final ImageView ivDateSub;

  @NonNull
  public final LinearLayout llytTimeContainer;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private ItemCreateStationPriceSettingDateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDateAdd, @NonNull ImageView ivDateSub,
      @NonNull LinearLayout llytTimeContainer, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.ivDateAdd = ivDateAdd;
    this.ivDateSub = ivDateSub;
    this.llytTimeContainer = llytTimeContainer;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateStationPriceSettingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateStationPriceSettingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root itself comes back for binding; the parent, if
    // given, only shapes its layout parameters here.
    View root = inflater.inflate(R.layout.item_create_station_price_setting_date, parent, false);
    // A null parent together with a true attachToParent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateStationPriceSettingDateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.iv_date_add;
      ImageView ivDateAdd = rootView.findViewById(id);
      if (ivDateAdd == null) {
        break missingId;
      }

      id = R.id.iv_date_sub;
      ImageView ivDateSub = rootView.findViewById(id);
      if (ivDateSub == null) {
        break missingId;
      }

      id = R.id.llyt_time_container;
      // llytTimeContainer is found by searching the whole subtree, so it may be nested at any
      // depth under the root.
      LinearLayout llytTimeContainer = rootView.findViewById(id);
      if (llytTimeContainer == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new ItemCreateStationPriceSettingDateBinding((LinearLayout) rootView, ivDateAdd,
          ivDateSub, llytTimeContainer, tvEndDate, tvStartDate);
    }
    // getResourceName turns the saved integer ID into a readable name; for example, a missing
    // tv_end_date yields a message ending in package:id/tv_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
