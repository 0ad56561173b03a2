/*
 * Binds the em_use_details_adapter layout, a LinearLayout holding four TextViews for time, active
 * power, reactive power and power factor. inflate creates the views and calls bind. bind finds
 * each child by id and returns a binding only when all four exist; otherwise it throws with the
 * name of the missing id.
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

public final class EmUseDetailsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivePower;

  @NonNull
  public final TextView tvPowerFactor;

  @NonNull
  public final TextView tvReactivePower;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is reachable only through bind, so every stored view has already been found.
   */
  private EmUseDetailsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivePower, @NonNull TextView tvPowerFactor,
      @NonNull TextView tvReactivePower, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvActivePower = tvActivePower;
    this.tvPowerFactor = tvPowerFactor;
    this.tvReactivePower = tvReactivePower;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmUseDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmUseDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attachment happens below, so the view
    // passed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.em_use_details_adapter, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmUseDetailsAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checks run in the order tv_active_power, tv_power_factor, tv_reactive_power, tv_time, and
    // the first one absent is the one reported.
    missingId: {
      id = R.id.tv_active_power;
      TextView tvActivePower = rootView.findViewById(R.id.tv_active_power);
      if (tvActivePower == null) {
        break missingId;
      }

      id = R.id.tv_power_factor;
      TextView tvPowerFactor = rootView.findViewById(R.id.tv_power_factor);
      if (tvPowerFactor == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power;
      TextView tvReactivePower = rootView.findViewById(R.id.tv_reactive_power);
      if (tvReactivePower == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails.
      return new EmUseDetailsAdapterBinding((LinearLayout) rootView, tvActivePower, tvPowerFactor,
          tvReactivePower, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
