/*
 * Inflates the dialog_input_hour_min_second layout and holds its three editable fields for hours,
 * minutes and seconds, plus the cancel and confirm text views. Every inflate path ends in bind,
 * which resolves each required view by id under the root and throws if any is absent. Reading or
 * parsing the entered values is left to callers; the holder only exposes the views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogInputHourMinSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogInputHourMinSecondBinding(@NonNull LinearLayout rootView, @NonNull EditText etHour,
      @NonNull EditText etMin, @NonNull EditText etSecond, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etHour = etHour;
    this.etMin = etMin;
    this.etSecond = etSecond;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputHourMinSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputHourMinSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the view is attached by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_hour_min_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etHour, etMin, etSecond, tvCancel and tvSure in that order, stopping at the first one
   * not found. Because id is reassigned before each lookup, the value left in it after the break
   * is exactly the id that failed. For example, if etMin is missing, etSecond and later views are
   * never searched.
   */
  @NonNull
  public static DialogInputHourMinSecondBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.etHour;
      EditText etHour = rootView.findViewById(id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.etMin;
      EditText etMin = rootView.findViewById(id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.etSecond;
      EditText etSecond = rootView.findViewById(id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed, and the root must be a
      // LinearLayout for the cast to pass.
      return new DialogInputHourMinSecondBinding((LinearLayout) rootView, etHour, etMin, etSecond,
          tvCancel, tvSure);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable view name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
