/*
 * Wraps the root LinearLayout of a layout that exposes no child views; both inflate methods create
 * the tree and pass it to bind, which only checks and casts the root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationSurveyActivityMaintainceCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NxHomeSingleStationSurveyActivityMaintainceCompanyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyActivityMaintainceCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyActivityMaintainceCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params fit its type; false leaves attaching to the
    // explicit step below.
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_activity_maintaince_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyActivityMaintainceCompanyBinding bind(
      @NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new NxHomeSingleStationSurveyActivityMaintainceCompanyBinding((LinearLayout) rootView);
  }
}
