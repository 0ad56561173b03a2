/*
 * Binds the activity_report_new layout: a LinearLayout root plus a fragment container, an inverter
 * LinearLayout, three RelativeLayouts, three TextViews and four plain Views. Both inflate
 * overloads delegate to bind, which fetches twelve children by id in a fixed order and throws with
 * the first absent id's resource name. The root needs no lookup; it is cast and reused as
 * rlViewPop. A returned object therefore holds a non-null reference in every field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityReportNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerReport;

  @NonNull
  public final LinearLayout llInverter;

  @NonNull
  public final RelativeLayout rlCapacity;

  @NonNull
  public final RelativeLayout rlInverter;

  @NonNull
  public final RelativeLayout rlStoredEnergy;

  /**
   * Same object as the root; bind casts the root rather than searching for an id.
   */
  @NonNull
  public final LinearLayout rlViewPop;

  /**
   * Typed as plain View, so bind fetches it without a cast and accepts any view class the layout
   * puts under this id.
   */
  @NonNull
  public final View storeBottomLine;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvInverter;

  @NonNull
  public final TextView tvStoredEnergy;

  /**
   * Like the other plain View fields, only presence is checked, never the view's class.
   */
  @NonNull
  public final View viewCapacity;

  @NonNull
  public final View viewInverter;

  @NonNull
  public final View viewStoredEnergy;

  private ActivityReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerReport, @NonNull LinearLayout llInverter,
      @NonNull RelativeLayout rlCapacity, @NonNull RelativeLayout rlInverter,
      @NonNull RelativeLayout rlStoredEnergy, @NonNull LinearLayout rlViewPop,
      @NonNull View storeBottomLine, @NonNull TextView tvCapacity, @NonNull TextView tvInverter,
      @NonNull TextView tvStoredEnergy, @NonNull View viewCapacity, @NonNull View viewInverter,
      @NonNull View viewStoredEnergy) {
    this.rootView = rootView;
    this.fragmentContainerReport = fragmentContainerReport;
    this.llInverter = llInverter;
    this.rlCapacity = rlCapacity;
    this.rlInverter = rlInverter;
    this.rlStoredEnergy = rlStoredEnergy;
    this.rlViewPop = rlViewPop;
    this.storeBottomLine = storeBottomLine;
    this.tvCapacity = tvCapacity;
    this.tvInverter = tvInverter;
    this.tvStoredEnergy = tvStoredEnergy;
    this.viewCapacity = viewCapacity;
    this.viewInverter = viewInverter;
    this.viewStoredEnergy = viewStoredEnergy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches explicitly; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first missing id, so views after it are never searched and only that
      // one id appears in the error.
      id = R.id.fragment_container_report;
      FrameLayout fragmentContainerReport = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainerReport == null) {
        break missingId;
      }

      id = R.id.ll_inverter;
      LinearLayout llInverter = (LinearLayout) rootView.findViewById(id);
      if (llInverter == null) {
        break missingId;
      }

      id = R.id.rl_capacity;
      RelativeLayout rlCapacity = (RelativeLayout) rootView.findViewById(id);
      if (rlCapacity == null) {
        break missingId;
      }

      id = R.id.rl_inverter;
      RelativeLayout rlInverter = (RelativeLayout) rootView.findViewById(id);
      if (rlInverter == null) {
        break missingId;
      }

      id = R.id.rl_stored_energy;
      RelativeLayout rlStoredEnergy = (RelativeLayout) rootView.findViewById(id);
      if (rlStoredEnergy == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if store_bottom_line or a later id is also absent, and those ids
      // are then never reported.
      LinearLayout rlViewPop = (LinearLayout) rootView;

      id = R.id.store_bottom_line;
      // findViewById already returns View, so no cast is needed and this check guards only against
      // absence.
      View storeBottomLine = rootView.findViewById(id);
      if (storeBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = (TextView) rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_inverter;
      TextView tvInverter = (TextView) rootView.findViewById(id);
      if (tvInverter == null) {
        break missingId;
      }

      id = R.id.tv_stored_energy;
      TextView tvStoredEnergy = (TextView) rootView.findViewById(id);
      if (tvStoredEnergy == null) {
        break missingId;
      }

      id = R.id.view_capacity;
      View viewCapacity = rootView.findViewById(id);
      if (viewCapacity == null) {
        break missingId;
      }

      id = R.id.view_inverter;
      View viewInverter = rootView.findViewById(id);
      if (viewInverter == null) {
        break missingId;
      }

      id = R.id.view_stored_energy;
      View viewStoredEnergy = rootView.findViewById(id);
      if (viewStoredEnergy == null) {
        break missingId;
      }

      // rlViewPop is passed twice, as root and as field, so getRoot() and rlViewPop are the same
      // instance.
      return new ActivityReportNewBinding(rlViewPop, fragmentContainerReport,
          llInverter, rlCapacity, rlInverter, rlStoredEnergy, rlViewPop, storeBottomLine,
          tvCapacity, tvInverter, tvStoredEnergy, viewCapacity, viewInverter, viewStoredEnergy);
    }
    // getResourceName gives the package:id/name form, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
