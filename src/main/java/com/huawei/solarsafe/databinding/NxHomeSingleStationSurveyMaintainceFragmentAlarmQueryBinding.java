/*
 * Binds the nx_home_single_station_survey_maintaince_fragment_alarm_query layout: a LinearLayout
 * root holding the MultiLineRadioGroup mlrg, the RecyclerView rlvAlarm and the SmartRefreshLayout
 * smartAlarmRecord. The inflate overloads feed bind, which looks the three children up in that
 * order. It either builds an instance holding all of them or throws, naming the first one absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxHomeSingleStationSurveyMaintainceFragmentAlarmQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MultiLineRadioGroup, and bind casts the found view to that class, so a view of
   * another class under mlrg throws ClassCastException.
   */
  @NonNull
  public final MultiLineRadioGroup mlrg;

  @NonNull
  public final RecyclerView rlvAlarm;

  @NonNull
  public final SmartRefreshLayout smartAlarmRecord;

  private NxHomeSingleStationSurveyMaintainceFragmentAlarmQueryBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLineRadioGroup mlrg, @NonNull RecyclerView rlvAlarm,
      @NonNull SmartRefreshLayout smartAlarmRecord) {
    this.rootView = rootView;
    this.mlrg = mlrg;
    this.rlvAlarm = rlvAlarm;
    this.smartAlarmRecord = smartAlarmRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceFragmentAlarmQueryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceFragmentAlarmQueryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so the parent only supplies layout
    // params. The addView call below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_maintaince_fragment_alarm_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceFragmentAlarmQueryBinding bind(
      @NonNull View rootView) {
    int id;
    // For example, if smart_alarm_record is absent, mlrg and rlv_alarm are found and id is set to
    // smart_alarm_record's identifier. The null check then breaks out, and the message names
    // smart_alarm_record.
    missingId: {
      id = R.id.mlrg;
      MultiLineRadioGroup mlrg = (MultiLineRadioGroup) rootView.findViewById(id);
      if (mlrg == null) {
        break missingId;
      }

      id = R.id.rlv_alarm;
      RecyclerView rlvAlarm = (RecyclerView) rootView.findViewById(id);
      if (rlvAlarm == null) {
        break missingId;
      }

      id = R.id.smart_alarm_record;
      SmartRefreshLayout smartAlarmRecord = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartAlarmRecord == null) {
        break missingId;
      }

      return new NxHomeSingleStationSurveyMaintainceFragmentAlarmQueryBinding((LinearLayout) rootView,
          mlrg, rlvAlarm, smartAlarmRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
