/*
 * Binds the fragment_readout_report_left_item layout, a LinearLayout root with one required
 * TextView, either by inflating it or by wrapping an existing view. bind looks the TextView up by
 * id. If it is absent, bind throws naming that id; otherwise it returns a binding that keeps both
 * the root and the TextView.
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

public final class FragmentReadoutReportLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReadoutReportDeviceName;

  private FragmentReadoutReportLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReadoutReportDeviceName) {
    this.rootView = rootView;
    this.tvReadoutReportDeviceName = tvReadoutReportDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadoutReportLeftItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadoutReportLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never adds the view itself. When
    // attachToParent is true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_readout_report_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadoutReportLeftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_readout_report_device_name;
      TextView tvReadoutReportDeviceName = rootView.findViewById(id);
      if (tvReadoutReportDeviceName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even though the TextView was found.
      return new FragmentReadoutReportLeftItemBinding((LinearLayout) rootView,
          tvReadoutReportDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
