/*
 * Gives typed access to three TextViews of the markerview_for_day_curve layout, whose root must be
 * a LinearLayout. inflate builds the tree and hands its root to bind. bind finds num,
 * tv_today_power and tv_yestoday_power in that order, and throws an error naming the id as soon as
 * one of them is absent.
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

public final class MarkerviewForDayCurveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvTodayPower;

  @NonNull
  public final TextView tvYestodayPower;

  private MarkerviewForDayCurveBinding(@NonNull LinearLayout rootView, @NonNull TextView num,
      @NonNull TextView tvTodayPower, @NonNull TextView tvYestodayPower) {
    this.rootView = rootView;
    this.num = num;
    this.tvTodayPower = tvTodayPower;
    this.tvYestodayPower = tvYestodayPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerviewForDayCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerviewForDayCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; the view is added below, and that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.markerview_for_day_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerviewForDayCurveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below, reporting its id.
    int id;
    missingId: {
      // Each lookup searches rootView and all its descendants. A view with this id that is not a
      // TextView fails with ClassCastException rather than with the missing-view error.
      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_today_power;
      TextView tvTodayPower = rootView.findViewById(id);
      if (tvTodayPower == null) {
        break missingId;
      }

      id = R.id.tv_yestoday_power;
      TextView tvYestodayPower = rootView.findViewById(id);
      if (tvYestodayPower == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children exist.
      return new MarkerviewForDayCurveBinding((LinearLayout) rootView, num, tvTodayPower,
          tvYestodayPower);
    }
    // For example, if only tv_yestoday_power is absent, the first two lookups pass and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
