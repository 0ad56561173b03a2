/*
 * Wraps the root of a layout that exposes no child views; the root is kept as a plain View, so
 * bind accepts any view type without a cast.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationSurveyDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NxHomeSingleStationSurveyDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_divider, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyDividerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than producing a binding whose
    // getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NxHomeSingleStationSurveyDividerBinding(rootView);
  }
}
