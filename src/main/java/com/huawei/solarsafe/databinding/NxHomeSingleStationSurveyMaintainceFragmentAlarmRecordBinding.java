/*
 * Binds the nx_home_single_station_survey_maintaince_fragment_alarm_record layout: a LinearLayout
 * root, the FrameLayout flAlarmRecordContent, four LinearLayouts and three TextViews. Both inflate
 * overloads end in bind, which searches for the eight children in a fixed order. bind then passes
 * them, with the cast root, to the private constructor. If any search returns null, bind throws
 * before any instance exists and names the first missing view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationSurveyMaintainceFragmentAlarmRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAlarmRecordContent;

  @NonNull
  public final LinearLayout llRgCount;

  @NonNull
  public final LinearLayout llRgDevice;

  @NonNull
  public final LinearLayout llRgDiagnosis;

  /**
   * rbAlarmQuery, rbAlarmStastics and rbEarlyWarning are typed as TextView, and rgAlarmSwitch as
   * LinearLayout. bind's casts use these same types, so changing a view's class in the layout
   * means changing its field, constructor parameter and cast together.
   */
  @NonNull
  public final TextView rbAlarmQuery;

  @NonNull
  public final TextView rbAlarmStastics;

  @NonNull
  public final TextView rbEarlyWarning;

  @NonNull
  public final LinearLayout rgAlarmSwitch;

  /**
   * Only bind calls this, after all eight lookups have succeeded. The argument order there must
   * match this parameter order.
   */
  private NxHomeSingleStationSurveyMaintainceFragmentAlarmRecordBinding(
      @NonNull LinearLayout rootView, @NonNull FrameLayout flAlarmRecordContent,
      @NonNull LinearLayout llRgCount, @NonNull LinearLayout llRgDevice,
      @NonNull LinearLayout llRgDiagnosis, @NonNull TextView rbAlarmQuery,
      @NonNull TextView rbAlarmStastics, @NonNull TextView rbEarlyWarning,
      @NonNull LinearLayout rgAlarmSwitch) {
    this.rootView = rootView;
    this.flAlarmRecordContent = flAlarmRecordContent;
    this.llRgCount = llRgCount;
    this.llRgDevice = llRgDevice;
    this.llRgDiagnosis = llRgDiagnosis;
    this.rbAlarmQuery = rbAlarmQuery;
    this.rbAlarmStastics = rbAlarmStastics;
    this.rbEarlyWarning = rbEarlyWarning;
    this.rgAlarmSwitch = rgAlarmSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceFragmentAlarmRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the root's layout params from the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceFragmentAlarmRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, if any, only gives layout
    // params. Attaching is left to addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_maintaince_fragment_alarm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceFragmentAlarmRecordBinding bind(
      @NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the failed identifier. For
    // example, if rb_alarm_query is missing, the first four lookups succeed, the fifth returns
    // null, and the remaining three are never tried.
    missingId: {
      id = R.id.fl_alarm_record_content;
      FrameLayout flAlarmRecordContent = (FrameLayout) rootView.findViewById(id);
      if (flAlarmRecordContent == null) {
        break missingId;
      }

      id = R.id.ll_rg_count;
      LinearLayout llRgCount = (LinearLayout) rootView.findViewById(id);
      if (llRgCount == null) {
        break missingId;
      }

      id = R.id.ll_rg_device;
      LinearLayout llRgDevice = (LinearLayout) rootView.findViewById(id);
      if (llRgDevice == null) {
        break missingId;
      }

      id = R.id.ll_rg_diagnosis;
      LinearLayout llRgDiagnosis = (LinearLayout) rootView.findViewById(id);
      if (llRgDiagnosis == null) {
        break missingId;
      }

      id = R.id.rb_alarm_query;
      TextView rbAlarmQuery = (TextView) rootView.findViewById(id);
      if (rbAlarmQuery == null) {
        break missingId;
      }

      id = R.id.rb_alarm_stastics;
      TextView rbAlarmStastics = (TextView) rootView.findViewById(id);
      if (rbAlarmStastics == null) {
        break missingId;
      }

      id = R.id.rb_early_warning;
      TextView rbEarlyWarning = (TextView) rootView.findViewById(id);
      if (rbEarlyWarning == null) {
        break missingId;
      }

      id = R.id.rg_alarm_switch;
      LinearLayout rgAlarmSwitch = (LinearLayout) rootView.findViewById(id);
      if (rgAlarmSwitch == null) {
        break missingId;
      }

      return new NxHomeSingleStationSurveyMaintainceFragmentAlarmRecordBinding((LinearLayout) rootView,
          flAlarmRecordContent, llRgCount, llRgDevice, llRgDiagnosis, rbAlarmQuery, rbAlarmStastics,
          rbEarlyWarning, rgAlarmSwitch);
    }
    // Converts the failed identifier to its full resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
