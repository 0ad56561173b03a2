/*
 * Wraps a view tree inflated from the interval_history_signal_unit layout, whose root must be a
 * LinearLayout, and exposes its one CheckBox as a typed field. Both inflate overloads end in bind.
 * bind looks the CheckBox up by id, casts the root, and throws a NullPointerException naming the
 * id when the view is absent, so callers get either a fully populated binding or an exception.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class IntervalHistorySignalUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox tvItemSignalNuit;

  private IntervalHistorySignalUnitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox tvItemSignalNuit) {
    this.rootView = rootView;
    this.tvItemSignalNuit = tvItemSignalNuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntervalHistorySignalUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntervalHistorySignalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout can take its layout params; attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.interval_history_signal_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntervalHistorySignalUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_signal_nuit;
      CheckBox tvItemSignalNuit = rootView.findViewById(id);
      if (tvItemSignalNuit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IntervalHistorySignalUnitBinding((LinearLayout) rootView, tvItemSignalNuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
