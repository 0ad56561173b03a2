/*
 * Gives typed access to the patrol run-log details layout: twenty-three child views found by id,
 * plus the RelativeLayout root, which is also exposed as rlPatrolActivity. Either inflate overload
 * inflates the layout and passes its root to bind. bind checks each id lookup in turn and jumps to
 * a shared error path on the first null, where it throws with that view's resource name. When all
 * lookups succeed, it passes the views, in declaration order, to the private constructor. Callers
 * use the public final fields and getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPatrolRunLogDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etLogName;

  @NonNull
  public final EditText etOtherInfo;

  /**
   * Held as a RelativeLayout; bind assigns the et_station_name lookup to this type, so a view of
   * another class under that id throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout etStationName;

  @NonNull
  public final ImageView ivStationDomain;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlLogName;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable. It is
   * never found by id.
   */
  @NonNull
  public final RelativeLayout rlPatrolActivity;

  @NonNull
  public final RelativeLayout rlRealAttendancePeople;

  @NonNull
  public final RelativeLayout rlStationName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInputNumbers;

  @NonNull
  public final TextView tvRealAttendancePeople;

  @NonNull
  public final TextView tvRealAttendancePeopleRed;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRunningPeople;

  @NonNull
  public final TextView tvRunningPeopleRed;

  @NonNull
  public final TextView tvStationDomain;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherRed;

  /**
   * view1 to view3 are typed as plain View, so bind only requires that something exists under each
   * id, of any class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private; bind is the only caller, and it has null-checked every looked-up view.
   * rlPatrolActivity arrives as the root itself.
   */
  private ActivityPatrolRunLogDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull EditText etLogName,
      @NonNull EditText etOtherInfo, @NonNull RelativeLayout etStationName,
      @NonNull ImageView ivStationDomain, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlLogName, @NonNull RelativeLayout rlPatrolActivity,
      @NonNull RelativeLayout rlRealAttendancePeople, @NonNull RelativeLayout rlStationName,
      @NonNull TextView tvDate, @NonNull TextView tvInputNumbers,
      @NonNull TextView tvRealAttendancePeople, @NonNull TextView tvRealAttendancePeopleRed,
      @NonNull TextView tvRed, @NonNull TextView tvRunningPeople,
      @NonNull TextView tvRunningPeopleRed, @NonNull TextView tvStationDomain,
      @NonNull TextView tvWeather, @NonNull TextView tvWeatherRed, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etLogName = etLogName;
    this.etOtherInfo = etOtherInfo;
    this.etStationName = etStationName;
    this.ivStationDomain = ivStationDomain;
    this.rlDate = rlDate;
    this.rlLogName = rlLogName;
    this.rlPatrolActivity = rlPatrolActivity;
    this.rlRealAttendancePeople = rlRealAttendancePeople;
    this.rlStationName = rlStationName;
    this.tvDate = tvDate;
    this.tvInputNumbers = tvInputNumbers;
    this.tvRealAttendancePeople = tvRealAttendancePeople;
    this.tvRealAttendancePeopleRed = tvRealAttendancePeopleRed;
    this.tvRed = tvRed;
    this.tvRunningPeople = tvRunningPeople;
    this.tvRunningPeopleRed = tvRunningPeopleRed;
    this.tvStationDomain = tvStationDomain;
    this.tvWeather = tvWeather;
    this.tvWeatherRed = tvWeatherRed;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityPatrolRunLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation with attach false keeps the returned view as the layout root, which bind needs. The
   * parent only supplies layout params before the optional addView. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPatrolRunLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patrol_run_log_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolRunLogDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves the block with id set to the view just tried. For example, if
    // tv_date and tv_weather are both missing, the message names tv_date, since it is checked
    // first.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_log_name;
      EditText etLogName = rootView.findViewById(id);
      if (etLogName == null) {
        break missingId;
      }

      id = R.id.et_other_info;
      EditText etOtherInfo = rootView.findViewById(id);
      if (etOtherInfo == null) {
        break missingId;
      }

      id = R.id.et_station_name;
      RelativeLayout etStationName = rootView.findViewById(id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.iv_station_domain;
      ImageView ivStationDomain = rootView.findViewById(id);
      if (ivStationDomain == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_log_name;
      RelativeLayout rlLogName = rootView.findViewById(id);
      if (rlLogName == null) {
        break missingId;
      }

      // The root is used directly for this field, with no lookup and no change to id, so this step
      // can never lead to the missing-view error. The cast throws ClassCastException if the root
      // is not a RelativeLayout, before any later lookup runs.
      RelativeLayout rlPatrolActivity = (RelativeLayout) rootView;

      id = R.id.rl_real_attendance_people;
      RelativeLayout rlRealAttendancePeople = rootView.findViewById(id);
      if (rlRealAttendancePeople == null) {
        break missingId;
      }

      id = R.id.rl_station_name;
      RelativeLayout rlStationName = rootView.findViewById(id);
      if (rlStationName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_input_numbers;
      TextView tvInputNumbers = rootView.findViewById(id);
      if (tvInputNumbers == null) {
        break missingId;
      }

      id = R.id.tv_real_attendance_people;
      TextView tvRealAttendancePeople = rootView.findViewById(id);
      if (tvRealAttendancePeople == null) {
        break missingId;
      }

      id = R.id.tv_real_attendance_people_red;
      TextView tvRealAttendancePeopleRed = rootView.findViewById(id);
      if (tvRealAttendancePeopleRed == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_running_people;
      TextView tvRunningPeople = rootView.findViewById(id);
      if (tvRunningPeople == null) {
        break missingId;
      }

      id = R.id.tv_running_people_red;
      TextView tvRunningPeopleRed = rootView.findViewById(id);
      if (tvRunningPeopleRed == null) {
        break missingId;
      }

      id = R.id.tv_station_domain;
      TextView tvStationDomain = rootView.findViewById(id);
      if (tvStationDomain == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_red;
      TextView tvWeatherRed = rootView.findViewById(id);
      if (tvWeatherRed == null) {
        break missingId;
      }

      // Typed as View, so the three divider-style lookups accept any view class and fail only when
      // the id is absent.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // This cast repeats the one made for rlPatrolActivity, so the first argument and
      // rlPatrolActivity are the same object.
      return new ActivityPatrolRunLogDetailsBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          etLogName, etOtherInfo, etStationName, ivStationDomain, rlDate, rlLogName,
          rlPatrolActivity, rlRealAttendancePeople, rlStationName, tvDate, tvInputNumbers,
          tvRealAttendancePeople, tvRealAttendancePeopleRed, tvRed, tvRunningPeople,
          tvRunningPeopleRed, tvStationDomain, tvWeather, tvWeatherRed, view1, view2, view3);
    }
    // Resolves the id left by the failing lookup to its package:id/entry name and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
