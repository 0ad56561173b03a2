/*
 * Binds the DC input item layout, whose LinearLayout root holds two TextViews found by id. bind
 * casts the root, then reads tv_pv_ele and tv_pv_name in that order, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DeviceCenterDcInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so getRoot() and llPvContainer
   * return one LinearLayout.
   */
  @NonNull
  public final LinearLayout llPvContainer;

  @NonNull
  public final TextView tvPvEle;

  @NonNull
  public final TextView tvPvName;

  private DeviceCenterDcInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPvContainer, @NonNull TextView tvPvEle, @NonNull TextView tvPvName) {
    this.rootView = rootView;
    this.llPvContainer = llPvContainer;
    this.tvPvEle = tvPvEle;
    this.tvPvName = tvPvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCenterDcInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCenterDcInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params for the root; the view is attached, if at all, by
    // addView below.
    View root = inflater.inflate(R.layout.device_center_dc_input_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCenterDcInputItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check is made.
      LinearLayout llPvContainer = (LinearLayout) rootView;

      id = R.id.tv_pv_ele;
      TextView tvPvEle = rootView.findViewById(id);
      if (tvPvEle == null) {
        break missingId;
      }

      id = R.id.tv_pv_name;
      TextView tvPvName = rootView.findViewById(id);
      if (tvPvName == null) {
        break missingId;
      }

      return new DeviceCenterDcInputItemBinding((LinearLayout) rootView, llPvContainer, tvPvEle,
          tvPvName);
    }
    // Reached only by a break, so id holds tv_pv_ele or tv_pv_name, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
