/*
 * Binds a layout rooted in a LinearLayout with two TextViews, tvSignalHint and tvSignalName, to
 * final fields. inflate creates the root, optionally attaches it and delegates to bind. bind finds
 * both children by id, the hint first, and throws a NullPointerException naming the first one
 * missing.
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

public final class ListIntervalHaveDeviceChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSignalHint;

  @NonNull
  public final TextView tvSignalName;

  private ListIntervalHaveDeviceChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSignalHint, @NonNull TextView tvSignalName) {
    this.rootView = rootView;
    this.tvSignalHint = tvSignalHint;
    this.tvSignalName = tvSignalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIntervalHaveDeviceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIntervalHaveDeviceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it. Inflating
    // with attach set to false keeps the returned view as the new root.
    View root = inflater.inflate(R.layout.list_interval_have_device_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIntervalHaveDeviceChildBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // If tvSignalHint is missing, the error names it even when tvSignalName is also missing,
    // because the search stops at the first null.
    missingId: {
      id = R.id.tvSignalHint;
      TextView tvSignalHint = rootView.findViewById(id);
      if (tvSignalHint == null) {
        break missingId;
      }

      id = R.id.tvSignalName;
      TextView tvSignalName = rootView.findViewById(id);
      if (tvSignalName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListIntervalHaveDeviceChildBinding((LinearLayout) rootView, tvSignalHint,
          tvSignalName);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
