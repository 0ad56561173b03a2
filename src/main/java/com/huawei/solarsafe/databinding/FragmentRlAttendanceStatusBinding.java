/*
 * Turns the layout resource fragment_rl_attendance_status into one object that holds its
 * RelativeLayout root and twenty-three child views as final public fields. Either inflate overload
 * builds the root and hands it to bind. bind looks up each child by id and then calls the private
 * constructor, which only stores the references. Callers that already have the view tree can call
 * bind directly. Each instance refers to a single tree and shares no state, and a tree without any
 * required id makes bind throw rather than return a partial binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentRlAttendanceStatusBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a lookup that bind has checked for
   * null, so no field of a returned binding is null.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAttendancePeople;

  @NonNull
  public final EditText etAttendanceRate;

  @NonNull
  public final EditText etRealAttendancePeople;

  @NonNull
  public final EditText etWeather;

  @NonNull
  public final RelativeLayout rlAttendancePeople;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlRealAttendancePeople;

  @NonNull
  public final RelativeLayout rlWeather;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvDate;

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
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherRed;

  /**
   * view1 through view5 are typed as plain View, so using anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind; the constructor does no checks of its own and
   * relies on bind having found every argument.
   */
  private FragmentRlAttendanceStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAttendancePeople,
      @NonNull EditText etAttendanceRate, @NonNull EditText etRealAttendancePeople,
      @NonNull EditText etWeather, @NonNull RelativeLayout rlAttendancePeople,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlRealAttendancePeople,
      @NonNull RelativeLayout rlWeather, @NonNull TextView tvAttendance, @NonNull TextView tvDate,
      @NonNull TextView tvRealAttendancePeople, @NonNull TextView tvRealAttendancePeopleRed,
      @NonNull TextView tvRed, @NonNull TextView tvRunningPeople,
      @NonNull TextView tvRunningPeopleRed, @NonNull TextView tvWeather,
      @NonNull TextView tvWeatherRed, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAttendancePeople = etAttendancePeople;
    this.etAttendanceRate = etAttendanceRate;
    this.etRealAttendancePeople = etRealAttendancePeople;
    this.etWeather = etWeather;
    this.rlAttendancePeople = rlAttendancePeople;
    this.rlDate = rlDate;
    this.rlRealAttendancePeople = rlRealAttendancePeople;
    this.rlWeather = rlWeather;
    this.tvAttendance = tvAttendance;
    this.tvDate = tvDate;
    this.tvRealAttendancePeople = tvRealAttendancePeople;
    this.tvRealAttendancePeopleRed = tvRealAttendancePeopleRed;
    this.tvRed = tvRed;
    this.tvRunningPeople = tvRunningPeople;
    this.tvRunningPeopleRed = tvRunningPeopleRed;
    this.tvWeather = tvWeather;
    this.tvWeatherRed = tvWeatherRed;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the stored root without inflating again, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentRlAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRlAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent, while a
    // non-null parent still lets the inflater build the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_rl_attendance_status, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view the root is already
    // inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order with findViewById, which searches rootView and its
   * descendants; the first null ends the search, so later ids are never checked and only one
   * missing view is reported per call.
   */
  @NonNull
  public static FragmentRlAttendanceStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the resource
    // id of the failed lookup.
    missingId: {
      // Example: if the layout lacks et_weather, the four lookups before it succeed, id becomes
      // R.id.et_weather, its lookup returns null, and the message ends with that id's name in
      // package:id/et_weather form.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_attendance_people;
      EditText etAttendancePeople = rootView.findViewById(id);
      if (etAttendancePeople == null) {
        break missingId;
      }

      id = R.id.et_attendance_rate;
      EditText etAttendanceRate = rootView.findViewById(id);
      if (etAttendanceRate == null) {
        break missingId;
      }

      id = R.id.et_real_attendance_people;
      EditText etRealAttendancePeople = rootView.findViewById(id);
      if (etRealAttendancePeople == null) {
        break missingId;
      }

      id = R.id.et_weather;
      EditText etWeather = rootView.findViewById(id);
      if (etWeather == null) {
        break missingId;
      }

      id = R.id.rl_attendance_people;
      RelativeLayout rlAttendancePeople = rootView.findViewById(id);
      if (rlAttendancePeople == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_real_attendance_people;
      RelativeLayout rlRealAttendancePeople = rootView.findViewById(id);
      if (rlRealAttendancePeople == null) {
        break missingId;
      }

      id = R.id.rl_weather;
      RelativeLayout rlWeather = rootView.findViewById(id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = rootView.findViewById(id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; a root of any other type throws
      // ClassCastException here even when every child was found.
      return new FragmentRlAttendanceStatusBinding((RelativeLayout) rootView, btnSubmit,
          etAttendancePeople, etAttendanceRate, etRealAttendancePeople, etWeather,
          rlAttendancePeople, rlDate, rlRealAttendancePeople, rlWeather, tvAttendance, tvDate,
          tvRealAttendancePeople, tvRealAttendancePeopleRed, tvRed, tvRunningPeople,
          tvRunningPeopleRed, tvWeather, tvWeatherRed, view1, view2, view3, view4, view5);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
