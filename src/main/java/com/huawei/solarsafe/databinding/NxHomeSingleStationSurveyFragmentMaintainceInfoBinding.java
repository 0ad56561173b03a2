/*
 * Binds the nx_home_single_station_survey_fragment_maintaince_info layout to typed fields: a
 * LinearLayout root, the TabLayout tabMaintainceRecord and the NoScrollViewPager
 * vpMaintainceRecord. Both inflate overloads end in bind, which finds each child under the root
 * and then either builds an instance or throws. An instance therefore exists only when both views
 * were found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class NxHomeSingleStationSurveyFragmentMaintainceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabMaintainceRecord;

  @NonNull
  public final NoScrollViewPager vpMaintainceRecord;

  private NxHomeSingleStationSurveyFragmentMaintainceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabMaintainceRecord, @NonNull NoScrollViewPager vpMaintainceRecord) {
    this.rootView = rootView;
    this.tabMaintainceRecord = tabMaintainceRecord;
    this.vpMaintainceRecord = vpMaintainceRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyFragmentMaintainceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyFragmentMaintainceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the parent, if any, only supplies layout params. Attaching
    // is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_fragment_maintaince_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyFragmentMaintainceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so breaking out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.tab_maintaince_record;
      TabLayout tabMaintainceRecord = (TabLayout) rootView.findViewById(id);
      if (tabMaintainceRecord == null) {
        break missingId;
      }

      id = R.id.vp_maintaince_record;
      NoScrollViewPager vpMaintainceRecord = (NoScrollViewPager) rootView.findViewById(id);
      if (vpMaintainceRecord == null) {
        break missingId;
      }

      return new NxHomeSingleStationSurveyFragmentMaintainceInfoBinding((LinearLayout) rootView,
          tabMaintainceRecord, vpMaintainceRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
