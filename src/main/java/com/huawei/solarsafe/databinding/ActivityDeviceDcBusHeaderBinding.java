/*
 * Holds direct references to the views of the activity_device_dc_bus_header layout, so callers can
 * read and set them without repeated lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or by calling bind on a view tree they already have.
 * bind resolves thirty-three required child views by id in a fixed order. It hands them, together
 * with the root cast to LinearLayout, to the private constructor. If any id is not found, no
 * instance is created and a NullPointerException naming that id is thrown instead. After
 * construction every field is final and keeps the view it was given.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Thirty-three public view fields plus the private root, all final and all required; there is no
 * optional view, so every field is non-null once an instance exists.
 */
public final class ActivityDeviceDcBusHeaderBinding implements ViewBinding {
  /**
   * The layout's root, typed as LinearLayout because bind casts the passed view to that type;
   * outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlarmExpandOrClose;

  @NonNull
  public final ImageView ivCascadeIcon;

  @NonNull
  public final ImageView ivCenterInvIcon;

  @NonNull
  public final ImageView ivDcBusIcon;

  @NonNull
  public final LinearLayout llDcAlarmJurisdiction;

  @NonNull
  public final LinearLayout llDcJurisdiction;

  @NonNull
  public final LinearLayout llDcOutputJurisdiction;

  @NonNull
  public final RelativeLayout rlCascadeString;

  @NonNull
  public final RelativeLayout rlCenterInv;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvAlarmNum;

  @NonNull
  public final TextView tvDcLineFrequency;

  /**
   * tvLinePower01 through tvLinePower16 are sixteen separate text views, bound from ids
   * tv_line_power_01 to tv_line_power_16; each is required, so a layout with fewer of them fails
   * in bind.
   */
  @NonNull
  public final TextView tvLinePower01;

  @NonNull
  public final TextView tvLinePower02;

  @NonNull
  public final TextView tvLinePower03;

  @NonNull
  public final TextView tvLinePower04;

  @NonNull
  public final TextView tvLinePower05;

  @NonNull
  public final TextView tvLinePower06;

  @NonNull
  public final TextView tvLinePower07;

  @NonNull
  public final TextView tvLinePower08;

  @NonNull
  public final TextView tvLinePower09;

  @NonNull
  public final TextView tvLinePower10;

  @NonNull
  public final TextView tvLinePower11;

  @NonNull
  public final TextView tvLinePower12;

  @NonNull
  public final TextView tvLinePower13;

  @NonNull
  public final TextView tvLinePower14;

  @NonNull
  public final TextView tvLinePower15;

  @NonNull
  public final TextView tvLinePower16;

  @NonNull
  public final TextView tvOutputVol;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTotalEle;

  /**
   * Typed as plain View, so any widget carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has checked each argument for null before
   * this runs.
   */
  private ActivityDeviceDcBusHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlarmExpandOrClose, @NonNull ImageView ivCascadeIcon,
      @NonNull ImageView ivCenterInvIcon, @NonNull ImageView ivDcBusIcon,
      @NonNull LinearLayout llDcAlarmJurisdiction, @NonNull LinearLayout llDcJurisdiction,
      @NonNull LinearLayout llDcOutputJurisdiction, @NonNull RelativeLayout rlCascadeString,
      @NonNull RelativeLayout rlCenterInv, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView tvAlarmNum,
      @NonNull TextView tvDcLineFrequency, @NonNull TextView tvLinePower01,
      @NonNull TextView tvLinePower02, @NonNull TextView tvLinePower03,
      @NonNull TextView tvLinePower04, @NonNull TextView tvLinePower05,
      @NonNull TextView tvLinePower06, @NonNull TextView tvLinePower07,
      @NonNull TextView tvLinePower08, @NonNull TextView tvLinePower09,
      @NonNull TextView tvLinePower10, @NonNull TextView tvLinePower11,
      @NonNull TextView tvLinePower12, @NonNull TextView tvLinePower13,
      @NonNull TextView tvLinePower14, @NonNull TextView tvLinePower15,
      @NonNull TextView tvLinePower16, @NonNull TextView tvOutputVol,
      @NonNull TextView tvTemperature, @NonNull TextView tvTotalEle, @NonNull View viewLine) {
    // Plain field copies with no checks; the non-null contract on the fields rests entirely on
    // bind having resolved every view first.
    this.rootView = rootView;
    this.ivAlarmExpandOrClose = ivAlarmExpandOrClose;
    this.ivCascadeIcon = ivCascadeIcon;
    this.ivCenterInvIcon = ivCenterInvIcon;
    this.ivDcBusIcon = ivDcBusIcon;
    this.llDcAlarmJurisdiction = llDcAlarmJurisdiction;
    this.llDcJurisdiction = llDcJurisdiction;
    this.llDcOutputJurisdiction = llDcOutputJurisdiction;
    this.rlCascadeString = rlCascadeString;
    this.rlCenterInv = rlCenterInv;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvAlarmNum = tvAlarmNum;
    this.tvDcLineFrequency = tvDcLineFrequency;
    this.tvLinePower01 = tvLinePower01;
    this.tvLinePower02 = tvLinePower02;
    this.tvLinePower03 = tvLinePower03;
    this.tvLinePower04 = tvLinePower04;
    this.tvLinePower05 = tvLinePower05;
    this.tvLinePower06 = tvLinePower06;
    this.tvLinePower07 = tvLinePower07;
    this.tvLinePower08 = tvLinePower08;
    this.tvLinePower09 = tvLinePower09;
    this.tvLinePower10 = tvLinePower10;
    this.tvLinePower11 = tvLinePower11;
    this.tvLinePower12 = tvLinePower12;
    this.tvLinePower13 = tvLinePower13;
    this.tvLinePower14 = tvLinePower14;
    this.tvLinePower15 = tvLinePower15;
    this.tvLinePower16 = tvLinePower16;
    this.tvOutputVol = tvOutputVol;
    this.tvTemperature = tvTemperature;
    this.tvTotalEle = tvTotalEle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance captured at construction on every call.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDcBusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout_ attributes on the root element
    // have no parent to build params from, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDcBusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent is still used to build the root's layout params from its layout_ attributes, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_device_dc_bus_header, parent, false);
    // Attaching here rather than inside inflate keeps root pointing at the inflated layout itself,
    // whereas an attaching inflate call returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception is thrown only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDcBusHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first one missing, leaves the block with its id.
    int id;
    // A break from this labeled block skips the return below and falls through to the error path;
    // the block cannot end normally because it finishes with a return.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed;
      // findViewById searches the root and all its descendants.
      id = R.id.iv_alarm_expand_or_close;
      ImageView ivAlarmExpandOrClose = rootView.findViewById(id);
      if (ivAlarmExpandOrClose == null) {
        break missingId;
      }

      id = R.id.iv_cascade_icon;
      ImageView ivCascadeIcon = rootView.findViewById(id);
      if (ivCascadeIcon == null) {
        break missingId;
      }

      id = R.id.iv_center_inv_icon;
      ImageView ivCenterInvIcon = rootView.findViewById(id);
      if (ivCenterInvIcon == null) {
        break missingId;
      }

      id = R.id.iv_dc_bus_icon;
      ImageView ivDcBusIcon = rootView.findViewById(id);
      if (ivDcBusIcon == null) {
        break missingId;
      }

      id = R.id.ll_dc_alarm_jurisdiction;
      LinearLayout llDcAlarmJurisdiction = rootView.findViewById(id);
      if (llDcAlarmJurisdiction == null) {
        break missingId;
      }

      id = R.id.ll_dc_jurisdiction;
      LinearLayout llDcJurisdiction = rootView.findViewById(id);
      if (llDcJurisdiction == null) {
        break missingId;
      }

      id = R.id.ll_dc_output_jurisdiction;
      LinearLayout llDcOutputJurisdiction = rootView.findViewById(id);
      if (llDcOutputJurisdiction == null) {
        break missingId;
      }

      id = R.id.rl_cascade_string;
      RelativeLayout rlCascadeString = rootView.findViewById(id);
      if (rlCascadeString == null) {
        break missingId;
      }

      id = R.id.rl_center_inv;
      RelativeLayout rlCenterInv = rootView.findViewById(id);
      if (rlCenterInv == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_num;
      TextView tvAlarmNum = rootView.findViewById(id);
      if (tvAlarmNum == null) {
        break missingId;
      }

      id = R.id.tv_dc_line_frequency;
      TextView tvDcLineFrequency = rootView.findViewById(id);
      if (tvDcLineFrequency == null) {
        break missingId;
      }

      // The sixteen line-power lookups run in numeric order, so if several are missing the
      // exception names the lowest-numbered one; for example, with 03 and 11 both absent, the
      // message names tv_line_power_03.
      id = R.id.tv_line_power_01;
      TextView tvLinePower01 = rootView.findViewById(id);
      if (tvLinePower01 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_02;
      TextView tvLinePower02 = rootView.findViewById(id);
      if (tvLinePower02 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_03;
      TextView tvLinePower03 = rootView.findViewById(id);
      if (tvLinePower03 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_04;
      TextView tvLinePower04 = rootView.findViewById(id);
      if (tvLinePower04 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_05;
      TextView tvLinePower05 = rootView.findViewById(id);
      if (tvLinePower05 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_06;
      TextView tvLinePower06 = rootView.findViewById(id);
      if (tvLinePower06 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_07;
      TextView tvLinePower07 = rootView.findViewById(id);
      if (tvLinePower07 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_08;
      TextView tvLinePower08 = rootView.findViewById(id);
      if (tvLinePower08 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_09;
      TextView tvLinePower09 = rootView.findViewById(id);
      if (tvLinePower09 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_10;
      TextView tvLinePower10 = rootView.findViewById(id);
      if (tvLinePower10 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_11;
      TextView tvLinePower11 = rootView.findViewById(id);
      if (tvLinePower11 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_12;
      TextView tvLinePower12 = rootView.findViewById(id);
      if (tvLinePower12 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_13;
      TextView tvLinePower13 = rootView.findViewById(id);
      if (tvLinePower13 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_14;
      TextView tvLinePower14 = rootView.findViewById(id);
      if (tvLinePower14 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_15;
      TextView tvLinePower15 = rootView.findViewById(id);
      if (tvLinePower15 == null) {
        break missingId;
      }

      id = R.id.tv_line_power_16;
      TextView tvLinePower16 = rootView.findViewById(id);
      if (tvLinePower16 == null) {
        break missingId;
      }

      id = R.id.tv_output_vol;
      TextView tvOutputVol = rootView.findViewById(id);
      if (tvOutputVol == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_total_ele;
      TextView tvTotalEle = rootView.findViewById(id);
      if (tvTotalEle == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null and construction can proceed.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // makes this throw ClassCastException even though every child was found.
      return new ActivityDeviceDcBusHeaderBinding((LinearLayout) rootView, ivAlarmExpandOrClose,
          ivCascadeIcon, ivCenterInvIcon, ivDcBusIcon, llDcAlarmJurisdiction, llDcJurisdiction,
          llDcOutputJurisdiction, rlCascadeString, rlCenterInv, textView11, textView12, tvAlarmNum,
          tvDcLineFrequency, tvLinePower01, tvLinePower02, tvLinePower03, tvLinePower04,
          tvLinePower05, tvLinePower06, tvLinePower07, tvLinePower08, tvLinePower09, tvLinePower10,
          tvLinePower11, tvLinePower12, tvLinePower13, tvLinePower14, tvLinePower15, tvLinePower16,
          tvOutputVol, tvTemperature, tvTotalEle, viewLine);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message shows which layout entry is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a view the binding requires, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
