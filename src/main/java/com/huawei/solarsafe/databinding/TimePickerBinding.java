/*
 * Exposes the six wheel views of the time picker layout, one each for year, month, day, hour,
 * minute and second, under a LinearLayout root. inflate creates the layout and then delegates to
 * bind, which looks up each wheel by id and builds the binding only when all six exist. Each wheel
 * is typed as the app's WheelView class, so its lookup also asserts the view's class. The fields
 * are final and are set once in the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.wheel.WheelView;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView daywheel;

  @NonNull
  public final WheelView hourwheel;

  @NonNull
  public final WheelView minutewheel;

  @NonNull
  public final WheelView monthwheel;

  @NonNull
  public final WheelView secondwheel;

  @NonNull
  public final WheelView yearwheel;

  private TimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView daywheel,
      @NonNull WheelView hourwheel, @NonNull WheelView minutewheel, @NonNull WheelView monthwheel,
      @NonNull WheelView secondwheel, @NonNull WheelView yearwheel) {
    this.rootView = rootView;
    this.daywheel = daywheel;
    this.hourwheel = hourwheel;
    this.minutewheel = minutewheel;
    this.monthwheel = monthwheel;
    this.secondwheel = secondwheel;
    this.yearwheel = yearwheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the picker root is returned on its own without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the picker root, which is what bind must receive. Parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.time_picker, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Wheels are checked in the order day, hour, minute, month, second, year, which is not
    // calendar order. When several are missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.daywheel;
      // findViewById returns a generic type, so a view with this id that is not a WheelView throws
      // ClassCastException at this assignment instead of reaching the null check.
      WheelView daywheel = rootView.findViewById(id);
      if (daywheel == null) {
        break missingId;
      }

      id = R.id.hourwheel;
      WheelView hourwheel = rootView.findViewById(id);
      if (hourwheel == null) {
        break missingId;
      }

      id = R.id.minutewheel;
      WheelView minutewheel = rootView.findViewById(id);
      if (minutewheel == null) {
        break missingId;
      }

      id = R.id.monthwheel;
      WheelView monthwheel = rootView.findViewById(id);
      if (monthwheel == null) {
        break missingId;
      }

      id = R.id.secondwheel;
      WheelView secondwheel = rootView.findViewById(id);
      if (secondwheel == null) {
        break missingId;
      }

      id = R.id.yearwheel;
      WheelView yearwheel = rootView.findViewById(id);
      if (yearwheel == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout.
      return new TimePickerBinding((LinearLayout) rootView, daywheel, hourwheel, minutewheel,
          monthwheel, secondwheel, yearwheel);
    }
    // Builds the message from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
