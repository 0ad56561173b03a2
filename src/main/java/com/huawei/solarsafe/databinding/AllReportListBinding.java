/*
 * Binds the root of all_report_list to six children: a RelativeLayout and two ImageViews whose ids
 * begin with capacity, and the same trio whose ids begin with inverter. Either inflate overload
 * creates the tree and passes its root to bind. bind looks up each id in a fixed order and returns
 * a complete instance, or throws naming the first id not found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class AllReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView capacityIcon;

  @NonNull
  public final ImageView capacityIconComback;

  /**
   * Typed as RelativeLayout, so a different widget class under capacity_report fails in bind with
   * ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final RelativeLayout capacityReport;

  @NonNull
  public final ImageView inverterIcon;

  @NonNull
  public final ImageView inverterIconComback;

  @NonNull
  public final RelativeLayout inverterReport;

  private AllReportListBinding(@NonNull LinearLayout rootView, @NonNull ImageView capacityIcon,
      @NonNull ImageView capacityIconComback, @NonNull RelativeLayout capacityReport,
      @NonNull ImageView inverterIcon, @NonNull ImageView inverterIconComback,
      @NonNull RelativeLayout inverterReport) {
    this.rootView = rootView;
    this.capacityIcon = capacityIcon;
    this.capacityIconComback = capacityIconComback;
    this.capacityReport = capacityReport;
    this.inverterIcon = inverterIcon;
    this.inverterIconComback = inverterIconComback;
    this.inverterReport = inverterReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflated root, not the parent, is returned and passed to
    // bind; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.all_report_list, parent, false);
    // With attachToParent true and parent null, the addView below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllReportListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    // Lookups run capacity_icon, capacity_icon_comback, capacity_report and then the three
    // inverter ids. The first null breaks out with id still on that lookup, so if inverter_icon is
    // missing, the three capacity ids have already matched and inverter_icon is the one reported.
    missingId: {
      id = R.id.capacity_icon;
      ImageView capacityIcon = rootView.findViewById(id);
      if (capacityIcon == null) {
        break missingId;
      }

      id = R.id.capacity_icon_comback;
      ImageView capacityIconComback = rootView.findViewById(id);
      if (capacityIconComback == null) {
        break missingId;
      }

      id = R.id.capacity_report;
      RelativeLayout capacityReport = rootView.findViewById(id);
      if (capacityReport == null) {
        break missingId;
      }

      id = R.id.inverter_icon;
      ImageView inverterIcon = rootView.findViewById(id);
      if (inverterIcon == null) {
        break missingId;
      }

      id = R.id.inverter_icon_comback;
      ImageView inverterIconComback = rootView.findViewById(id);
      if (inverterIconComback == null) {
        break missingId;
      }

      id = R.id.inverter_report;
      RelativeLayout inverterReport = rootView.findViewById(id);
      if (inverterReport == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // before any root-type mismatch.
      return new AllReportListBinding((LinearLayout) rootView, capacityIcon, capacityIconComback,
          capacityReport, inverterIcon, inverterIconComback, inverterReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every returned binding fully populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
