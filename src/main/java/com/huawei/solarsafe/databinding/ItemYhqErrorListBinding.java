/*
 * Wraps the item_yhq_error_list layout: a LinearLayout root and five TextViews. bind finds each
 * TextView by ID in a fixed order and stores it in a final field. Both inflate overloads build the
 * tree and end in bind, and bind can also wrap a view inflated elsewhere. The first absent ID
 * stops binding with a NullPointerException naming it, so no instance ever has a null field.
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

public final class ItemYhqErrorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYhqErrorName;

  @NonNull
  public final TextView tvYhqErrorStatus;

  @NonNull
  public final TextView tvYhqStartTime;

  @NonNull
  public final TextView tvYhqStationName;

  @NonNull
  public final TextView tvYhqYhqName;

  /**
   * Only bind calls this, once all five TextViews have been found.
   */
  private ItemYhqErrorListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYhqErrorName,
      @NonNull TextView tvYhqErrorStatus, @NonNull TextView tvYhqStartTime,
      @NonNull TextView tvYhqStationName, @NonNull TextView tvYhqYhqName) {
    this.rootView = rootView;
    this.tvYhqErrorName = tvYhqErrorName;
    this.tvYhqErrorStatus = tvYhqErrorStatus;
    this.tvYhqStartTime = tvYhqStartTime;
    this.tvYhqStationName = tvYhqStationName;
    this.tvYhqYhqName = tvYhqYhqName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYhqErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYhqErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for LayoutParams; attaching happens separately so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_yhq_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYhqErrorListBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out; the ID of that view is then reported.
    int id;
    // Example: with tv_yhq_start_time and tv_yhq_yhq_name both absent, the third lookup breaks out
    // first, so the message names tv_yhq_start_time.
    missingId: {
      id = R.id.tv_yhq_error_name;
      TextView tvYhqErrorName = rootView.findViewById(id);
      if (tvYhqErrorName == null) {
        break missingId;
      }

      id = R.id.tv_yhq_error_status;
      TextView tvYhqErrorStatus = rootView.findViewById(id);
      if (tvYhqErrorStatus == null) {
        break missingId;
      }

      id = R.id.tv_yhq_start_time;
      TextView tvYhqStartTime = rootView.findViewById(id);
      if (tvYhqStartTime == null) {
        break missingId;
      }

      id = R.id.tv_yhq_station_name;
      TextView tvYhqStationName = rootView.findViewById(id);
      if (tvYhqStationName == null) {
        break missingId;
      }

      id = R.id.tv_yhq_yhq_name;
      TextView tvYhqYhqName = rootView.findViewById(id);
      if (tvYhqYhqName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemYhqErrorListBinding((LinearLayout) rootView, tvYhqErrorName, tvYhqErrorStatus,
          tvYhqStartTime, tvYhqStationName, tvYhqYhqName);
    }
    // id holds whichever lookup failed, so the reported name matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
