/*
 * Binds a layout rooted in a LinearLayout that holds a custom date picker and three text views,
 * exposed as dateTitle, dpData, tvCancel and tvSetting. inflate builds the tree and hands it to
 * bind, which checks the four ids in order and throws on the first one not found, so callers never
 * receive a binding with a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.DatePiker.CustomDatePicker;

public final class DateTimeDialogToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final CustomDatePicker dpData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private; bind is the only way in, and it calls this only after every child has been found.
   */
  private DateTimeDialogToBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTitle,
      @NonNull CustomDatePicker dpData, @NonNull TextView tvCancel, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.dpData = dpData;
    this.tvCancel = tvCancel;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeDialogToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeDialogToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root during inflation; attachment
    // happens only through addView below.
    View root = inflater.inflate(R.layout.date_time_dialog_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeDialogToBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id is the camel-case dateTitle, unlike the snake-case ids that follow, so the layout
      // must keep that exact spelling or this lookup fails.
      id = R.id.dateTitle;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dp_data;
      // The cast to CustomDatePicker happens on assignment, so any other view type under dp_data
      // throws ClassCastException here.
      CustomDatePicker dpData = rootView.findViewById(id);
      if (dpData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      return new DateTimeDialogToBinding((LinearLayout) rootView, dateTitle, dpData, tvCancel,
          tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
