/*
 * Wraps the fragment_readout_report_right_line layout, a LinearLayout root with three required
 * TextViews, which bind finds by id after inflate has built the tree. The lookups run in a fixed
 * order: end power, start power, then use power. The first lookup that returns null ends the
 * search and is reported by resource name in a NullPointerException. Only when all three views
 * exist is the binding built.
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

public final class FragmentReadoutReportRightLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other two TextView fields, this is final and set once by the private constructor, so
   * a binding always holds the views found during the single bind call that created it.
   */
  @NonNull
  public final TextView tvReadoutReportEndPower;

  @NonNull
  public final TextView tvReadoutReportStartPower;

  @NonNull
  public final TextView tvReadoutReportUsePower;

  private FragmentReadoutReportRightLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReadoutReportEndPower, @NonNull TextView tvReadoutReportStartPower,
      @NonNull TextView tvReadoutReportUsePower) {
    this.rootView = rootView;
    this.tvReadoutReportEndPower = tvReadoutReportEndPower;
    this.tvReadoutReportStartPower = tvReadoutReportStartPower;
    this.tvReadoutReportUsePower = tvReadoutReportUsePower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadoutReportRightLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadoutReportRightLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the layout's own root rather than
    // parent. bind therefore always receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.fragment_readout_report_right_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadoutReportRightLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: in a row lacking tv_readout_report_start_power, the end-power lookup succeeds and
    // the start-power lookup breaks out with id set to that entry. The use-power lookup is never
    // tried.
    missingId: {
      id = R.id.tv_readout_report_end_power;
      TextView tvReadoutReportEndPower = rootView.findViewById(id);
      if (tvReadoutReportEndPower == null) {
        break missingId;
      }

      id = R.id.tv_readout_report_start_power;
      TextView tvReadoutReportStartPower = rootView.findViewById(id);
      if (tvReadoutReportStartPower == null) {
        break missingId;
      }

      id = R.id.tv_readout_report_use_power;
      TextView tvReadoutReportUsePower = rootView.findViewById(id);
      if (tvReadoutReportUsePower == null) {
        break missingId;
      }

      return new FragmentReadoutReportRightLineBinding((LinearLayout) rootView,
          tvReadoutReportEndPower, tvReadoutReportStartPower, tvReadoutReportUsePower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
