/*
 * Gives callers direct handles to the four text views of the item_clean_recording layout, whose
 * root is a LinearLayout. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up every child by id and either throws on the first absent one or builds the binding
 * through the private constructor. A binding keeps only the references found at bind time and
 * never looks them up again.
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

public final class ItemCleanRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvClearTimes;

  @NonNull
  public final TextView tvCost;

  /**
   * Private, so bind is the only way in, and every field is non-null once an instance exists.
   */
  private ItemCleanRecordingBinding(@NonNull LinearLayout rootView, @NonNull TextView stationName,
      @NonNull TextView tvCapacity, @NonNull TextView tvClearTimes, @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.stationName = stationName;
    this.tvCapacity = tvCapacity;
    this.tvClearTimes = tvClearTimes;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // inflate returns the item's own root rather than the parent; addView below then does the
    // attaching.
    View root = inflater.inflate(R.layout.item_clean_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanRecordingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvClearTimes;
      TextView tvClearTimes = rootView.findViewById(id);
      if (tvClearTimes == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      return new ItemCleanRecordingBinding((LinearLayout) rootView, stationName, tvCapacity,
          tvClearTimes, tvCost);
    }
    // id still holds the lookup that failed, so a missing tvCapacity gives a message ending in a
    // name of the form package:id/tvCapacity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
