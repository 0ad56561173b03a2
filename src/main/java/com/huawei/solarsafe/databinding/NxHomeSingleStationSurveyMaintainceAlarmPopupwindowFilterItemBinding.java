/*
 * Binds the nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item layout, whose
 * RelativeLayout root holds one TextView, tvFilterItem. Inflating goes through bind, which returns
 * an instance only if that TextView is found and throws otherwise.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFilterItem;

  private NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterItemBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView tvFilterItem) {
    this.rootView = rootView;
    this.tvFilterItem = tvFilterItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only supplies layout params.
    // Attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterItemBinding bind(
      @NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block can only mean tv_filter_item was not found,
    // and the code below reports that name.
    missingId: {
      id = R.id.tv_filter_item;
      TextView tvFilterItem = (TextView) rootView.findViewById(id);
      if (tvFilterItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout.
      return new NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterItemBinding((RelativeLayout) rootView,
          tvFilterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
