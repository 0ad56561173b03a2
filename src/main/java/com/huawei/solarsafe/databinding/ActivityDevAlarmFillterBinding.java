/*
 * Looks up the views of the activity_dev_alarm_fillter layout and holds them as typed final
 * fields. Callers either inflate the layout through one of the two inflate methods, which end in
 * bind, or pass an existing root straight to bind. bind resolves every required id under the root
 * in a fixed order and only then calls the private constructor, so an instance never holds a null
 * view. The first id it cannot find stops it with a NullPointerException that names that id.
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

public final class ActivityDevAlarmFillterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it, and every other field was
   * found at or beneath it.
   */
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

  private ActivityDevAlarmFillterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alarmNameKeys, @NonNull EditText deviceNameKeys,
      @NonNull TextView keyWords, @NonNull LinearLayout llCotent, @NonNull Button reset,
      @NonNull Button save, @NonNull MySpinner spinnerSearchOptionAlarmlevel,
      @NonNull MySpinner spinnerSearchOptionAlarmstatus,
      @NonNull MySpinner spinnerSearchOptionAlarmstype,
      @NonNull MySpinner spinnerSearchOptionDevtype, @NonNull Button sure, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2) {
    this.rootView = rootView;
    this.alarmNameKeys = alarmNameKeys;
    this.deviceNameKeys = deviceNameKeys;
    this.keyWords = keyWords;
    this.llCotent = llCotent;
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
  public static ActivityDevAlarmFillterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevAlarmFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflating with attach set to true would return the
    // parent instead of the layout root. The parent is used only to build the root's layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_dev_alarm_fillter, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // callers must pass a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevAlarmFillterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and lands on
    // the error path while id still holds the id that was not found.
    missingId: {
      // Lookups run in field order. findViewById searches rootView and its descendants, and the
      // cast throws ClassCastException if the view with that id has an incompatible type.
      id = R.id.alarm_name_keys;
      EditText alarmNameKeys = (EditText) rootView.findViewById(id);
      if (alarmNameKeys == null) {
        break missingId;
      }

      id = R.id.device_name_keys;
      EditText deviceNameKeys = (EditText) rootView.findViewById(id);
      if (deviceNameKeys == null) {
        break missingId;
      }

      id = R.id.key_words;
      TextView keyWords = (TextView) rootView.findViewById(id);
      if (keyWords == null) {
        break missingId;
      }

      id = R.id.llCotent;
      LinearLayout llCotent = (LinearLayout) rootView.findViewById(id);
      if (llCotent == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = (Button) rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = (Button) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_alarmlevel;
      MySpinner spinnerSearchOptionAlarmlevel = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionAlarmlevel == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_alarmstatus;
      MySpinner spinnerSearchOptionAlarmstatus = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionAlarmstatus == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_alarmstype;
      MySpinner spinnerSearchOptionAlarmstype = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionAlarmstype == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_devtype;
      MySpinner spinnerSearchOptionDevtype = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionDevtype == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = (Button) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = (TextView) rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = (TextView) rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ActivityDevAlarmFillterBinding((LinearLayout) rootView, alarmNameKeys,
          deviceNameKeys, keyWords, llCotent, reset, save, spinnerSearchOptionAlarmlevel,
          spinnerSearchOptionAlarmstatus, spinnerSearchOptionAlarmstype, spinnerSearchOptionDevtype,
          sure, tvDate1, tvDate2);
    }
    // Example: if alarm_name_keys is found but device_name_keys is not, id is
    // R.id.device_name_keys here. getResourceName turns it into its full
    // package:id/device_name_keys form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
