/*
 * Binds the power_use_details_adapter layout, a LinearLayout root holding four TextViews. inflate
 * builds the view tree and passes its root to bind. bind looks each TextView up by id in field
 * order and throws a NullPointerException naming the first one absent. As a result, a returned
 * binding has all four fields set and the root cast to LinearLayout.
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

public final class PowerUseDetailsAdapterBinding implements ViewBinding {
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
   * Called only from bind, after all four lookups succeed; the fields are final, so they are set
   * once here.
   */
  private PowerUseDetailsAdapterBinding(@NonNull LinearLayout rootView,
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
  public static PowerUseDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerUseDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams for the root's layout attributes, while attachToRoot
    // false keeps the return value the inflated root itself.
    View root = inflater.inflate(R.layout.power_use_details_adapter, parent, false);
    // parent must be non-null on this path, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the tree lacks tv_power_factor but has the other three, tv_active_power is found
   * first. The block then breaks with id still set to R.id.tv_power_factor, so the exception
   * reports that name, and tv_reactive_power and tv_time are never looked up.
   */
  @NonNull
  public static PowerUseDetailsAdapterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all four
      // lookups have passed.
      return new PowerUseDetailsAdapterBinding((LinearLayout) rootView, tvActivePower,
          tvPowerFactor, tvReactivePower, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
