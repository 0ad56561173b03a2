/*
 * Binds a layout that exposes no child views, so the binding holds only its RelativeLayout root;
 * inflate builds the tree from the layout resource and bind wraps it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationSurveyActivityCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NxHomeSingleStationSurveyActivityCustomerInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyActivityCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyActivityCustomerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_activity_customer_info, parent, false);
    // parent is used here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyActivityCustomerInfoBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail at once, with a message naming the argument,
    // instead of at some later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout; no child lookups
    // happen.
    return new NxHomeSingleStationSurveyActivityCustomerInfoBinding((RelativeLayout) rootView);
  }
}
