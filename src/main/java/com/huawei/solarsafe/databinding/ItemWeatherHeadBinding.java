/*
 * Connects the item_weather_head layout to eight typed child views under a LinearLayout root. The
 * two inflate overloads build the tree and funnel into bind, which finds each child by ID in a
 * fixed order and only then calls the private constructor. The children are six TextViews and two
 * ImageViews, held in public final fields that are never reassigned after construction. bind can
 * also wrap an already inflated view, provided its root is a LinearLayout containing every ID;
 * otherwise it throws before any instance exists.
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

public final class ItemWeatherHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headAddress;

  @NonNull
  public final ImageView headCancle;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView headMiddle1;

  @NonNull
  public final TextView headMiddle3;

  @NonNull
  public final TextView headRight1;

  @NonNull
  public final TextView headRight2;

  @NonNull
  public final TextView headStationName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemWeatherHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView headAddress,
      @NonNull ImageView headCancle, @NonNull ImageView headImg, @NonNull TextView headMiddle1,
      @NonNull TextView headMiddle3, @NonNull TextView headRight1, @NonNull TextView headRight2,
      @NonNull TextView headStationName) {
    this.rootView = rootView;
    this.headAddress = headAddress;
    this.headCancle = headCancle;
    this.headImg = headImg;
    this.headMiddle1 = headMiddle1;
    this.headMiddle3 = headMiddle3;
    this.headRight1 = headRight1;
    this.headRight2 = headRight2;
    this.headStationName = headStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: there is no parent, nothing is attached, and the
    // caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root LayoutParams suited to that
    // parent, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_weather_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherHeadBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out; the ID of that view is then reported.
    int id;
    // Lookups run in the order written, so when several IDs are absent the exception names the
    // earliest one. For example, if both head_img and head_right_2 are missing, head_img is
    // reported.
    missingId: {
      id = R.id.head_address;
      TextView headAddress = rootView.findViewById(id);
      if (headAddress == null) {
        break missingId;
      }

      id = R.id.head_cancle;
      ImageView headCancle = rootView.findViewById(id);
      if (headCancle == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_middle_1;
      TextView headMiddle1 = rootView.findViewById(id);
      if (headMiddle1 == null) {
        break missingId;
      }

      id = R.id.head_middle_3;
      TextView headMiddle3 = rootView.findViewById(id);
      if (headMiddle3 == null) {
        break missingId;
      }

      id = R.id.head_right_1;
      TextView headRight1 = rootView.findViewById(id);
      if (headRight1 == null) {
        break missingId;
      }

      id = R.id.head_right_2;
      TextView headRight2 = rootView.findViewById(id);
      if (headRight2 == null) {
        break missingId;
      }

      id = R.id.head_station_name;
      TextView headStationName = rootView.findViewById(id);
      if (headStationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWeatherHeadBinding((LinearLayout) rootView, headAddress, headCancle, headImg,
          headMiddle1, headMiddle3, headRight1, headRight2, headStationName);
    }
    // id still holds the ID whose lookup failed, so its resource name identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
