/*
 * Wraps the nx_customs_view_peak_balka layout, a LinearLayout root holding a View, a LinearLayout
 * and seven TextViews, in a typed holder. Each inflate overload creates the view tree and passes
 * it to bind, which looks up all nine children once, so callers set the texts through fields
 * instead of searching by id. Construction happens only through bind, which throws rather than
 * return a binding with a missing child.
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

public final class NxCustomsViewPeakBalkaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvPowerPercent;

  @NonNull
  public final TextView tvPowerProgress;

  @NonNull
  public final TextView tvPowerValue;

  @NonNull
  public final TextView tvRatePercent;

  @NonNull
  public final TextView tvRateProgress;

  @NonNull
  public final TextView tvRateValue;

  /**
   * Reached only from bind, so each field is a view found in the same root tree.
   */
  private NxCustomsViewPeakBalkaBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull LinearLayout llContainer, @NonNull TextView tvHead,
      @NonNull TextView tvPowerPercent, @NonNull TextView tvPowerProgress,
      @NonNull TextView tvPowerValue, @NonNull TextView tvRatePercent,
      @NonNull TextView tvRateProgress, @NonNull TextView tvRateValue) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.llContainer = llContainer;
    this.tvHead = tvHead;
    this.tvPowerPercent = tvPowerPercent;
    this.tvPowerProgress = tvPowerProgress;
    this.tvPowerValue = tvPowerValue;
    this.tvRatePercent = tvRatePercent;
    this.tvRateProgress = tvRateProgress;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxCustomsViewPeakBalkaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxCustomsViewPeakBalkaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below by addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.nx_customs_view_peak_balka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxCustomsViewPeakBalkaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the fields' alphabetical order, and the first null breaks out of this block
    // with id still set to that lookup.
    missingId: {
      id = R.id.divider_bottom;
      // Typed as plain View, so any widget with this id in the layout satisfies the check.
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_power_percent;
      TextView tvPowerPercent = rootView.findViewById(id);
      if (tvPowerPercent == null) {
        break missingId;
      }

      id = R.id.tv_power_progress;
      TextView tvPowerProgress = rootView.findViewById(id);
      if (tvPowerProgress == null) {
        break missingId;
      }

      id = R.id.tv_power_value;
      TextView tvPowerValue = rootView.findViewById(id);
      if (tvPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_rate_percent;
      TextView tvRatePercent = rootView.findViewById(id);
      if (tvRatePercent == null) {
        break missingId;
      }

      id = R.id.tv_rate_progress;
      TextView tvRateProgress = rootView.findViewById(id);
      if (tvRateProgress == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = rootView.findViewById(id);
      if (tvRateValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when all nine
      // children were found.
      return new NxCustomsViewPeakBalkaBinding((LinearLayout) rootView, dividerBottom, llContainer,
          tvHead, tvPowerPercent, tvPowerProgress, tvPowerValue, tvRatePercent, tvRateProgress,
          tvRateValue);
    }
    // If only tv_rate_value is missing, all eight earlier checks pass and the message ends in
    // ":id/tv_rate_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
