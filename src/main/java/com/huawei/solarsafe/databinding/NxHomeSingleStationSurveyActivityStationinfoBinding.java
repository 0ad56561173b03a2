/*
 * Holds only the ScrollView root of its layout, with no child fields; inflate creates the view
 * tree and can add it to a parent, and bind checks and wraps the root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationSurveyActivityStationinfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private NxHomeSingleStationSurveyActivityStationinfoBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyActivityStationinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params for, so the returned root has
    // none until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyActivityStationinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_activity_stationinfo, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyActivityStationinfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ScrollView; nothing else is checked.
    return new NxHomeSingleStationSurveyActivityStationinfoBinding((ScrollView) rootView);
  }
}
