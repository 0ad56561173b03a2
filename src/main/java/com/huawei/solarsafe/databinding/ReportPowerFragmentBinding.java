/*
 * Binds the report_power_fragment layout: a LinearLayout root holding a FrameLayout container, a
 * RadioGroup, four RadioButtons and three divider views, nine children in all. Instances come only
 * from bind, reached directly or through either inflate overload, and bind resolves every child by
 * ID before calling the private constructor. The binding stores views only; which button is
 * checked and what the container shows are handled by callers through these fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ReportPowerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; what the container displays is up to callers.
   */
  @NonNull
  public final FrameLayout flReportPowerContainer;

  @NonNull
  public final RadioButton rbReportPowerGeneratePower;

  @NonNull
  public final RadioButton rbReportPowerInverter;

  @NonNull
  public final RadioButton rbReportPowerRemoteInfo;

  @NonNull
  public final RadioButton rbReportPowerUsePower;

  /**
   * Found by its own ID, like the buttons. bind does not check that the four RadioButtons are
   * children of this group, only that each exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup rgReportPower;

  /**
   * The three divider fields are typed as plain View, so whatever view class sits at these IDs is
   * accepted.
   */
  @NonNull
  public final View vReportPowerGenerateDividerInverter;

  @NonNull
  public final View vReportPowerGenerateDividerPower;

  @NonNull
  public final View vReportPowerGenerateDividerPowerUse;

  /**
   * Private; the parameters arrive in the same order as the lookups in bind.
   */
  private ReportPowerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReportPowerContainer,
      @NonNull RadioButton rbReportPowerGeneratePower,
      @NonNull RadioButton rbReportPowerInverter, @NonNull RadioButton rbReportPowerRemoteInfo,
      @NonNull RadioButton rbReportPowerUsePower, @NonNull RadioGroup rgReportPower,
      @NonNull View vReportPowerGenerateDividerInverter,
      @NonNull View vReportPowerGenerateDividerPower,
      @NonNull View vReportPowerGenerateDividerPowerUse) {
    this.rootView = rootView;
    this.flReportPowerContainer = flReportPowerContainer;
    this.rbReportPowerGeneratePower = rbReportPowerGeneratePower;
    this.rbReportPowerInverter = rbReportPowerInverter;
    this.rbReportPowerRemoteInfo = rbReportPowerRemoteInfo;
    this.rbReportPowerUsePower = rbReportPowerUsePower;
    this.rgReportPower = rgReportPower;
    this.vReportPowerGenerateDividerInverter = vReportPowerGenerateDividerInverter;
    this.vReportPowerGenerateDividerPower = vReportPowerGenerateDividerPower;
    this.vReportPowerGenerateDividerPowerUse = vReportPowerGenerateDividerPowerUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPowerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below, so bind receives
    // the fragment's root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.report_power_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine IDs in declaration order. For example, with rb_report_power_inverter missing,
   * the first two lookups pass, id is left at R.id.rb_report_power_inverter, and the remaining six
   * lookups are skipped.
   */
  @NonNull
  public static ReportPowerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null result breaks straight to the throw after this block, so the constructor runs only
    // once all nine views are present.
    missingId: {
      id = R.id.fl_report_power_container;
      FrameLayout flReportPowerContainer = rootView.findViewById(id);
      if (flReportPowerContainer == null) {
        break missingId;
      }

      id = R.id.rb_report_power_generate_power;
      RadioButton rbReportPowerGeneratePower = rootView.findViewById(id);
      if (rbReportPowerGeneratePower == null) {
        break missingId;
      }

      id = R.id.rb_report_power_inverter;
      RadioButton rbReportPowerInverter = rootView.findViewById(id);
      if (rbReportPowerInverter == null) {
        break missingId;
      }

      id = R.id.rb_report_power_remote_info;
      RadioButton rbReportPowerRemoteInfo = rootView.findViewById(id);
      if (rbReportPowerRemoteInfo == null) {
        break missingId;
      }

      id = R.id.rb_report_power_use_power;
      RadioButton rbReportPowerUsePower = rootView.findViewById(id);
      if (rbReportPowerUsePower == null) {
        break missingId;
      }

      id = R.id.rg_report_power;
      RadioGroup rgReportPower = rootView.findViewById(id);
      if (rgReportPower == null) {
        break missingId;
      }

      id = R.id.v_report_power_generate_divider_inverter;
      View vReportPowerGenerateDividerInverter = rootView.findViewById(id);
      if (vReportPowerGenerateDividerInverter == null) {
        break missingId;
      }

      id = R.id.v_report_power_generate_divider_power;
      View vReportPowerGenerateDividerPower = rootView.findViewById(id);
      if (vReportPowerGenerateDividerPower == null) {
        break missingId;
      }

      id = R.id.v_report_power_generate_divider_power_use;
      View vReportPowerGenerateDividerPowerUse = rootView.findViewById(id);
      if (vReportPowerGenerateDividerPowerUse == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ReportPowerFragmentBinding((LinearLayout) rootView, flReportPowerContainer,
          rbReportPowerGeneratePower, rbReportPowerInverter, rbReportPowerRemoteInfo,
          rbReportPowerUsePower, rgReportPower, vReportPowerGenerateDividerInverter,
          vReportPowerGenerateDividerPower, vReportPowerGenerateDividerPowerUse);
    }
    // id holds the first ID that was not found, and its resource name is put into the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
