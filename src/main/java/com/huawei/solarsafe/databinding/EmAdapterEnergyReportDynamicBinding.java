/*
 * Binds the em_adapter_energy_report_dynamic layout, a FrameLayout root with a LinearLayout child
 * named content_layout; inflate builds the tree and bind finds that child by id or fails with a
 * message naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmAdapterEnergyReportDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout inside the root; the cast in bind fails if content_layout is declared as
   * another type.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private EmAdapterEnergyReportDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterEnergyReportDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterEnergyReportDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.em_adapter_energy_report_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterEnergyReportDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // A break from this block means content_layout was not found, and id still holds its value for
    // the error message.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type surfaces as
      // ClassCastException here.
      return new EmAdapterEnergyReportDynamicBinding((FrameLayout) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
