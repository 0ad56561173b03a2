/*
 * Gives typed access to the fragment_station_filter layout: two text inputs, four MySpinner
 * controls, three buttons and date text views. inflate builds the tree and hands it to bind, which
 * resolves fourteen children by id before the private constructor stores them. bind can also be
 * called alone on a tree that is already inflated. Its one failure mode is a NullPointerException
 * that names the first id it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.MySpinner;

public final class FragmentStationFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alarmNameKeys;

  @NonNull
  public final EditText deviceNameKeys;

  @NonNull
  public final TextView keyWords;

  @NonNull
  public final LinearLayout llCotent;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button save;

  @NonNull
  public final MySpinner spinnerSearchOptionAlarmlevel;

  @NonNull
  public final MySpinner spinnerSearchOptionAlarmstatus;

  @NonNull
  public final MySpinner spinnerSearchOptionAlarmstype;

  @NonNull
  public final MySpinner spinnerSearchOptionDevtype;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  /**
   * Private, so the factory methods are the only way to get an instance, and each of them goes
   * through the null checks in bind.
   */
  private FragmentStationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alarmNameKeys, @NonNull EditText deviceNameKeys,
      @NonNull TextView keyWords, @NonNull LinearLayout llCotent, @NonNull LinearLayout llStation,
      @NonNull Button reset, @NonNull Button save, @NonNull MySpinner spinnerSearchOptionAlarmlevel,
      @NonNull MySpinner spinnerSearchOptionAlarmstatus,
      @NonNull MySpinner spinnerSearchOptionAlarmstype,
      @NonNull MySpinner spinnerSearchOptionDevtype, @NonNull Button sure, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2) {
    this.rootView = rootView;
    this.alarmNameKeys = alarmNameKeys;
    this.deviceNameKeys = deviceNameKeys;
    this.keyWords = keyWords;
    this.llCotent = llCotent;
    this.llStation = llStation;
    this.reset = reset;
    this.save = save;
    this.spinnerSearchOptionAlarmlevel = spinnerSearchOptionAlarmlevel;
    this.spinnerSearchOptionAlarmstatus = spinnerSearchOptionAlarmstatus;
    this.spinnerSearchOptionAlarmstype = spinnerSearchOptionAlarmstype;
    this.spinnerSearchOptionDevtype = spinnerSearchOptionDevtype;
    this.sure = sure;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false and handled on the next lines instead. This keeps the
    // inflated layout root as the value returned, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_station_filter, parent, false);
    if (attachToParent) {
      // Throws if parent is null here, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The label lets every lookup share one failure path after the block. id is assigned before
    // each find, so whichever lookup breaks leaves its own id behind for the message.
    missingId: {
      id = R.id.alarm_name_keys;
      // The declared type here has to match the view's real class in the layout, or the implicit
      // generic cast fails.
      EditText alarmNameKeys = rootView.findViewById(id);
      if (alarmNameKeys == null) {
        break missingId;
      }

      id = R.id.device_name_keys;
      EditText deviceNameKeys = rootView.findViewById(id);
      if (deviceNameKeys == null) {
        break missingId;
      }

      id = R.id.key_words;
      TextView keyWords = rootView.findViewById(id);
      if (keyWords == null) {
        break missingId;
      }

      // This id is written in camel case rather than with underscores, and the field name repeats
      // it unchanged.
      id = R.id.llCotent;
      LinearLayout llCotent = rootView.findViewById(id);
      if (llCotent == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = rootView.findViewById(id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Each of the four spinners is checked on its own. If spinner_search_option_alarmlevel is
      // missing, bind stops here, and the status, type and devtype spinners are never searched.
      id = R.id.spinner_search_option_alarmlevel;
      MySpinner spinnerSearchOptionAlarmlevel = rootView.findViewById(id);
      if (spinnerSearchOptionAlarmlevel == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_alarmstatus;
      MySpinner spinnerSearchOptionAlarmstatus = rootView.findViewById(id);
      if (spinnerSearchOptionAlarmstatus == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_alarmstype;
      MySpinner spinnerSearchOptionAlarmstype = rootView.findViewById(id);
      if (spinnerSearchOptionAlarmstype == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_devtype;
      MySpinner spinnerSearchOptionDevtype = rootView.findViewById(id);
      if (spinnerSearchOptionDevtype == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the tree. A caller passing a child view
      // gets a ClassCastException rather than a missing-view message.
      return new FragmentStationFilterBinding((LinearLayout) rootView, alarmNameKeys, deviceNameKeys,
          keyWords, llCotent, llStation, reset, save, spinnerSearchOptionAlarmlevel,
          spinnerSearchOptionAlarmstatus, spinnerSearchOptionAlarmstype, spinnerSearchOptionDevtype,
          sure, tvDate1, tvDate2);
    }
    // Converts the numeric id into its resource name for the message. For example, a missing
    // tv_date2 is reported as that entry name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
