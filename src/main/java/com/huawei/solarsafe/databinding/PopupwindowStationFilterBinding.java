/*
 * Collects the eight named views of the popupwindow_station_filter layout into final fields of one
 * object, so callers reach them without repeated lookups. Each inflate overload inflates the
 * layout, optionally attaches it to a parent, and then calls bind. bind checks the IDs one by one
 * and calls the private constructor only after every one has been found. A missing ID makes it
 * throw, naming that ID, so a returned object never has a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.StringItemsView;

/**
 * The private constructor keeps bind as the only way in, so every instance has passed the null
 * checks.
 */
public final class PopupwindowStationFilterBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the root must be a RelativeLayout or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final LinearLayout popwindowTop;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final StringItemsView stationCapacitorItemView;

  @NonNull
  public final StringItemsView stationStatesItemView;

  @NonNull
  public final StringItemsView stationTypeItemView;

  /**
   * Three parameters share the StringItemsView type, so bind's call must keep them in this order;
   * a swap would compile but put each view in the wrong field.
   */
  private PopupwindowStationFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endTime, @NonNull TextView ensure, @NonNull LinearLayout popwindowTop,
      @NonNull TextView reset, @NonNull TextView startTime,
      @NonNull StringItemsView stationCapacitorItemView,
      @NonNull StringItemsView stationStatesItemView,
      @NonNull StringItemsView stationTypeItemView) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.ensure = ensure;
    this.popwindowTop = popwindowTop;
    this.reset = reset;
    this.startTime = startTime;
    this.stationCapacitorItemView = stationCapacitorItemView;
    this.stationStatesItemView = stationStatesItemView;
    this.stationTypeItemView = stationTypeItemView;
  }

  /**
   * Always the same root that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static PopupwindowStationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowStationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attaching is decided by the flag below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.popupwindow_station_filter, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowStationFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Any failed check jumps past the return to the throw, with id holding the ID that was just
    // tried.
    missingId: {
      // Lookups go in this fixed order, so with end_time and station_type_item_view both missing,
      // the error names end_time.
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.popwindow_top;
      LinearLayout popwindowTop = rootView.findViewById(id);
      if (popwindowTop == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.station_capacitor_item_view;
      StringItemsView stationCapacitorItemView = rootView.findViewById(id);
      if (stationCapacitorItemView == null) {
        break missingId;
      }

      id = R.id.station_states_item_view;
      StringItemsView stationStatesItemView = rootView.findViewById(id);
      if (stationStatesItemView == null) {
        break missingId;
      }

      id = R.id.station_type_item_view;
      StringItemsView stationTypeItemView = rootView.findViewById(id);
      if (stationTypeItemView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new PopupwindowStationFilterBinding((RelativeLayout) rootView, endTime, ensure,
          popwindowTop, reset, startTime, stationCapacitorItemView, stationStatesItemView,
          stationTypeItemView);
    }
    // getResourceName gives package:type/entry, so a missing start_time produces a message ending
    // in id/start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
