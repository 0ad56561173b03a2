/*
 * Exposes the five text views of the item_adjust_cost layout as typed fields. inflate builds the
 * tree with an optional parent for LayoutParams and passes the root to bind. bind looks up each id
 * in turn and either returns a fully populated binding or throws, naming the first id it could not
 * find.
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

/**
 * {@link ViewBinding} for {@code R.layout.item_adjust_cost}
 */
public final class ItemAdjustCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivePower;

  @NonNull
  public final TextView tvPowerFactor;

  @NonNull
  public final TextView tvReactivePower;

  @NonNull
  public final TextView tvSanction;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes each view only after its null check.
   */
  private ItemAdjustCostBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActivePower,
      @NonNull TextView tvPowerFactor, @NonNull TextView tvReactivePower,
      @NonNull TextView tvSanction, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvActivePower = tvActivePower;
    this.tvPowerFactor = tvPowerFactor;
    this.tvReactivePower = tvReactivePower;
    this.tvSanction = tvSanction;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes get no
    // parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by hand below, so the returned root is always the
    // layout's own LinearLayout; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_adjust_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustCostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and the first null ends the block, leaving its id in id; with
    // tv_sanction and tv_time both missing, only tv_sanction is reported.
    missingId: {
      id = R.id.tv_active_power;
      TextView tvActivePower = rootView.findViewById(id);
      if (tvActivePower == null) {
        break missingId;
      }

      id = R.id.tv_power_factor;
      TextView tvPowerFactor = rootView.findViewById(id);
      if (tvPowerFactor == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power;
      TextView tvReactivePower = rootView.findViewById(id);
      if (tvReactivePower == null) {
        break missingId;
      }

      id = R.id.tv_sanction;
      TextView tvSanction = rootView.findViewById(id);
      if (tvSanction == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, matching the NonNull contract of
      // the fields.
      return new ItemAdjustCostBinding((LinearLayout) rootView, tvActivePower, tvPowerFactor,
          tvReactivePower, tvSanction, tvTime);
    }
    // Turns the numeric id into its resource name for the message; bind throws
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
