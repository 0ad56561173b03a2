/*
 * Wraps the activity_trip_today layout, whose FrameLayout root is also the only view exposed, so
 * binding needs no child lookups.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityTripTodayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityTripToday;

  private ActivityTripTodayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityTripToday) {
    this.rootView = rootView;
    this.activityTripToday = activityTripToday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; addView then
    // attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripTodayBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unnoticed, so it is rejected here with an exception
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // activityTripToday is the root itself, so both fields refer to the same FrameLayout.
    FrameLayout activityTripToday = (FrameLayout) rootView;

    return new ActivityTripTodayBinding((FrameLayout) rootView, activityTripToday);
  }
}
