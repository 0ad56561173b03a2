/*
 * Binds the fragment_grid_parameter layout's views into 44 public final fields: seven EditTexts,
 * twelve RelativeLayouts, seven MySpinners, fourteen TextViews and four plain Views, all under a
 * LinearLayout root. Both inflate overloads build a view tree and pass its root to bind. bind
 * looks up every child by id in a fixed order and calls the private constructor only when all of
 * them are found. The first absent id stops the lookups and becomes a NullPointerException naming
 * that resource, so a partly bound instance is never created. All fields are final, so a binding
 * keeps the views it held when bind ran.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.MySpinner;

public final class FragmentGridParameterBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is returned by getRoot and is not exposed
   * through any public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven EditText fields from here on are filled from the ids ed_dysx through ed_wgbctcdy;
   * each field name is the camel-case form of its id.
   */
  @NonNull
  public final EditText edDysx;

  @NonNull
  public final EditText edDyxx;

  @NonNull
  public final EditText edGridnetTime;

  @NonNull
  public final EditText edPlsx;

  @NonNull
  public final EditText edPlxx;

  @NonNull
  public final EditText edWgbccfdy;

  @NonNull
  public final EditText edWgbctcdy;

  /**
   * Twelve RelativeLayout fields, each bound to the rl_ id whose snake-case form matches its name,
   * for example rlPq from rl_pq and rlReactivePowerCompensationCfVStr from
   * rl_reactive_power_compensation_cf_v_str.
   */
  @NonNull
  public final RelativeLayout rlAutomaticBoot;

  @NonNull
  public final RelativeLayout rlFaultRecoveryTime;

  @NonNull
  public final RelativeLayout rlGridCode;

  @NonNull
  public final RelativeLayout rlIsolationSetting;

  @NonNull
  public final RelativeLayout rlLimitOfReconnectionVoltage;

  @NonNull
  public final RelativeLayout rlLowerLimitOfReconnection;

  @NonNull
  public final RelativeLayout rlLowerLimitOfReconnectionVoltage;

  @NonNull
  public final RelativeLayout rlOutputMethod;

  @NonNull
  public final RelativeLayout rlPq;

  @NonNull
  public final RelativeLayout rlReactivePowerCompensationCfVStr;

  @NonNull
  public final RelativeLayout rlReactivePowerCompensationTcVStr;

  @NonNull
  public final RelativeLayout rlUpperLimitOfReconnection;

  /**
   * bind casts whatever view carries each spinner_search_option_ id to MySpinner, so a view of
   * another class under that id throws ClassCastException there instead of the missing-view
   * exception.
   */
  @NonNull
  public final MySpinner spinnerSearchOptionDwgz;

  @NonNull
  public final MySpinner spinnerSearchOptionDwpl;

  @NonNull
  public final MySpinner spinnerSearchOptionDydj;

  @NonNull
  public final MySpinner spinnerSearchOptionGlsz;

  @NonNull
  public final MySpinner spinnerSearchOptionNetcode;

  @NonNull
  public final MySpinner spinnerSearchOptionPqms;

  @NonNull
  public final MySpinner spinnerSearchOptionScfs;

  /**
   * tvName21, tvName22 and tvName23 below come from tv_name2_1, tv_name2_2 and tv_name2_3, so the
   * digits in those field names are not the numbers 21, 22 and 23.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName10;

  @NonNull
  public final TextView tvName11;

  @NonNull
  public final TextView tvName12;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName21;

  @NonNull
  public final TextView tvName22;

  @NonNull
  public final TextView tvName23;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvName6;

  @NonNull
  public final TextView tvName7;

  @NonNull
  public final TextView tvName8;

  @NonNull
  public final TextView tvName9;

  /**
   * The last four fields are typed as plain View, so bind assigns them without a cast and accepts
   * a view of any class under those ids.
   */
  @NonNull
  public final View viewGridCode;

  @NonNull
  public final View viewIsolationSetting;

  @NonNull
  public final View viewOutputMethod;

  @NonNull
  public final View viewPq;

  /**
   * Only bind calls this, passing views it has already checked for null; parameters follow the
   * field order, and because many share a type, swapped arguments would still compile but bind the
   * wrong views.
   */
  private FragmentGridParameterBinding(@NonNull LinearLayout rootView, @NonNull EditText edDysx,
      @NonNull EditText edDyxx, @NonNull EditText edGridnetTime, @NonNull EditText edPlsx,
      @NonNull EditText edPlxx, @NonNull EditText edWgbccfdy, @NonNull EditText edWgbctcdy,
      @NonNull RelativeLayout rlAutomaticBoot, @NonNull RelativeLayout rlFaultRecoveryTime,
      @NonNull RelativeLayout rlGridCode, @NonNull RelativeLayout rlIsolationSetting,
      @NonNull RelativeLayout rlLimitOfReconnectionVoltage,
      @NonNull RelativeLayout rlLowerLimitOfReconnection,
      @NonNull RelativeLayout rlLowerLimitOfReconnectionVoltage,
      @NonNull RelativeLayout rlOutputMethod, @NonNull RelativeLayout rlPq,
      @NonNull RelativeLayout rlReactivePowerCompensationCfVStr,
      @NonNull RelativeLayout rlReactivePowerCompensationTcVStr,
      @NonNull RelativeLayout rlUpperLimitOfReconnection, @NonNull MySpinner spinnerSearchOptionDwgz,
      @NonNull MySpinner spinnerSearchOptionDwpl, @NonNull MySpinner spinnerSearchOptionDydj,
      @NonNull MySpinner spinnerSearchOptionGlsz, @NonNull MySpinner spinnerSearchOptionNetcode,
      @NonNull MySpinner spinnerSearchOptionPqms, @NonNull MySpinner spinnerSearchOptionScfs,
      @NonNull TextView tvName1, @NonNull TextView tvName10, @NonNull TextView tvName11,
      @NonNull TextView tvName12, @NonNull TextView tvName2, @NonNull TextView tvName21,
      @NonNull TextView tvName22, @NonNull TextView tvName23, @NonNull TextView tvName3,
      @NonNull TextView tvName5, @NonNull TextView tvName6, @NonNull TextView tvName7,
      @NonNull TextView tvName8, @NonNull TextView tvName9, @NonNull View viewGridCode,
      @NonNull View viewIsolationSetting, @NonNull View viewOutputMethod, @NonNull View viewPq) {
    this.rootView = rootView;
    this.edDysx = edDysx;
    this.edDyxx = edDyxx;
    this.edGridnetTime = edGridnetTime;
    this.edPlsx = edPlsx;
    this.edPlxx = edPlxx;
    this.edWgbccfdy = edWgbccfdy;
    this.edWgbctcdy = edWgbctcdy;
    this.rlAutomaticBoot = rlAutomaticBoot;
    this.rlFaultRecoveryTime = rlFaultRecoveryTime;
    this.rlGridCode = rlGridCode;
    this.rlIsolationSetting = rlIsolationSetting;
    this.rlLimitOfReconnectionVoltage = rlLimitOfReconnectionVoltage;
    this.rlLowerLimitOfReconnection = rlLowerLimitOfReconnection;
    this.rlLowerLimitOfReconnectionVoltage = rlLowerLimitOfReconnectionVoltage;
    this.rlOutputMethod = rlOutputMethod;
    this.rlPq = rlPq;
    this.rlReactivePowerCompensationCfVStr = rlReactivePowerCompensationCfVStr;
    this.rlReactivePowerCompensationTcVStr = rlReactivePowerCompensationTcVStr;
    this.rlUpperLimitOfReconnection = rlUpperLimitOfReconnection;
    this.spinnerSearchOptionDwgz = spinnerSearchOptionDwgz;
    this.spinnerSearchOptionDwpl = spinnerSearchOptionDwpl;
    this.spinnerSearchOptionDydj = spinnerSearchOptionDydj;
    this.spinnerSearchOptionGlsz = spinnerSearchOptionGlsz;
    this.spinnerSearchOptionNetcode = spinnerSearchOptionNetcode;
    this.spinnerSearchOptionPqms = spinnerSearchOptionPqms;
    this.spinnerSearchOptionScfs = spinnerSearchOptionScfs;
    this.tvName1 = tvName1;
    this.tvName10 = tvName10;
    this.tvName11 = tvName11;
    this.tvName12 = tvName12;
    this.tvName2 = tvName2;
    this.tvName21 = tvName21;
    this.tvName22 = tvName22;
    this.tvName23 = tvName23;
    this.tvName3 = tvName3;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvName7 = tvName7;
    this.tvName8 = tvName8;
    this.tvName9 = tvName9;
    this.viewGridCode = viewGridCode;
    this.viewIsolationSetting = viewIsolationSetting;
    this.viewOutputMethod = viewOutputMethod;
    this.viewPq = viewPq;
  }

  /**
   * Returns the same object that bind received, so getRoot() is identical to the view passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Called with no parent, the layout params on the XML root are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentGridParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than parent;
    // parent still supplies layout params, and the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_grid_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGridParameterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Apart from the return at its end, breaking out of this labelled block is its only exit, and
    // that skips the constructor, so no field is ever left null.
    missingId: {
      // Lookups follow the field order, so when several ids are absent the earliest one here is
      // reported; for example, if ed_dyxx and tv_name1 are both absent, the exception names
      // ed_dyxx.
      id = R.id.ed_dysx;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth;
      // if several views share this id, the first one found in that traversal is used.
      EditText edDysx = (EditText) rootView.findViewById(id);
      if (edDysx == null) {
        break missingId;
      }

      id = R.id.ed_dyxx;
      EditText edDyxx = (EditText) rootView.findViewById(id);
      if (edDyxx == null) {
        break missingId;
      }

      id = R.id.ed_gridnet_time;
      EditText edGridnetTime = (EditText) rootView.findViewById(id);
      if (edGridnetTime == null) {
        break missingId;
      }

      id = R.id.ed_plsx;
      EditText edPlsx = (EditText) rootView.findViewById(id);
      if (edPlsx == null) {
        break missingId;
      }

      id = R.id.ed_plxx;
      EditText edPlxx = (EditText) rootView.findViewById(id);
      if (edPlxx == null) {
        break missingId;
      }

      id = R.id.ed_wgbccfdy;
      EditText edWgbccfdy = (EditText) rootView.findViewById(id);
      if (edWgbccfdy == null) {
        break missingId;
      }

      id = R.id.ed_wgbctcdy;
      EditText edWgbctcdy = (EditText) rootView.findViewById(id);
      if (edWgbctcdy == null) {
        break missingId;
      }

      // From here the lookups cast to RelativeLayout; a view under one of these ids that is of
      // another class throws ClassCastException before the null check is reached.
      id = R.id.rl_automatic_boot;
      RelativeLayout rlAutomaticBoot = (RelativeLayout) rootView.findViewById(id);
      if (rlAutomaticBoot == null) {
        break missingId;
      }

      id = R.id.rl_fault_recovery_time;
      RelativeLayout rlFaultRecoveryTime = (RelativeLayout) rootView.findViewById(id);
      if (rlFaultRecoveryTime == null) {
        break missingId;
      }

      id = R.id.rl_grid_code;
      RelativeLayout rlGridCode = (RelativeLayout) rootView.findViewById(id);
      if (rlGridCode == null) {
        break missingId;
      }

      id = R.id.rl_isolation_setting;
      RelativeLayout rlIsolationSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlIsolationSetting == null) {
        break missingId;
      }

      id = R.id.rl_limit_of_reconnection_voltage;
      RelativeLayout rlLimitOfReconnectionVoltage = (RelativeLayout) rootView.findViewById(id);
      if (rlLimitOfReconnectionVoltage == null) {
        break missingId;
      }

      id = R.id.rl_lower_limit_of_reconnection;
      RelativeLayout rlLowerLimitOfReconnection = (RelativeLayout) rootView.findViewById(id);
      if (rlLowerLimitOfReconnection == null) {
        break missingId;
      }

      id = R.id.rl_lower_limit_of_reconnection_voltage;
      RelativeLayout rlLowerLimitOfReconnectionVoltage = (RelativeLayout) rootView.findViewById(id);
      if (rlLowerLimitOfReconnectionVoltage == null) {
        break missingId;
      }

      id = R.id.rl_output_method;
      RelativeLayout rlOutputMethod = (RelativeLayout) rootView.findViewById(id);
      if (rlOutputMethod == null) {
        break missingId;
      }

      id = R.id.rl_pq;
      RelativeLayout rlPq = (RelativeLayout) rootView.findViewById(id);
      if (rlPq == null) {
        break missingId;
      }

      id = R.id.rl_reactive_power_compensation_cf_v_str;
      RelativeLayout rlReactivePowerCompensationCfVStr = (RelativeLayout) rootView.findViewById(id);
      if (rlReactivePowerCompensationCfVStr == null) {
        break missingId;
      }

      id = R.id.rl_reactive_power_compensation_tc_v_str;
      RelativeLayout rlReactivePowerCompensationTcVStr = (RelativeLayout) rootView.findViewById(id);
      if (rlReactivePowerCompensationTcVStr == null) {
        break missingId;
      }

      id = R.id.rl_upper_limit_of_reconnection;
      RelativeLayout rlUpperLimitOfReconnection = (RelativeLayout) rootView.findViewById(id);
      if (rlUpperLimitOfReconnection == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup, which is what lets the single message after the
      // block name the right resource.
      id = R.id.spinner_search_option_dwgz;
      MySpinner spinnerSearchOptionDwgz = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionDwgz == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_dwpl;
      MySpinner spinnerSearchOptionDwpl = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionDwpl == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_dydj;
      MySpinner spinnerSearchOptionDydj = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionDydj == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_glsz;
      MySpinner spinnerSearchOptionGlsz = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionGlsz == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_netcode;
      MySpinner spinnerSearchOptionNetcode = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionNetcode == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_pqms;
      MySpinner spinnerSearchOptionPqms = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionPqms == null) {
        break missingId;
      }

      id = R.id.spinner_search_option_scfs;
      MySpinner spinnerSearchOptionScfs = (MySpinner) rootView.findViewById(id);
      if (spinnerSearchOptionScfs == null) {
        break missingId;
      }

      // TextView lookups run in the order tv_name1, tv_name10, tv_name11, tv_name12, tv_name2 and
      // so on rather than numeric order, and that order decides which id is reported first.
      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name10;
      TextView tvName10 = (TextView) rootView.findViewById(id);
      if (tvName10 == null) {
        break missingId;
      }

      id = R.id.tv_name11;
      TextView tvName11 = (TextView) rootView.findViewById(id);
      if (tvName11 == null) {
        break missingId;
      }

      id = R.id.tv_name12;
      TextView tvName12 = (TextView) rootView.findViewById(id);
      if (tvName12 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // The id here is tv_name2_1 while the local and field are tvName21; if the layout id is
      // renamed, R.id.tv_name2_1 no longer exists and this line stops compiling.
      id = R.id.tv_name2_1;
      TextView tvName21 = (TextView) rootView.findViewById(id);
      if (tvName21 == null) {
        break missingId;
      }

      id = R.id.tv_name2_2;
      TextView tvName22 = (TextView) rootView.findViewById(id);
      if (tvName22 == null) {
        break missingId;
      }

      id = R.id.tv_name2_3;
      TextView tvName23 = (TextView) rootView.findViewById(id);
      if (tvName23 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = (TextView) rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = (TextView) rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name6;
      TextView tvName6 = (TextView) rootView.findViewById(id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tv_name7;
      TextView tvName7 = (TextView) rootView.findViewById(id);
      if (tvName7 == null) {
        break missingId;
      }

      id = R.id.tv_name8;
      TextView tvName8 = (TextView) rootView.findViewById(id);
      if (tvName8 == null) {
        break missingId;
      }

      id = R.id.tv_name9;
      TextView tvName9 = (TextView) rootView.findViewById(id);
      if (tvName9 == null) {
        break missingId;
      }

      // These four lookups need no cast because their fields are plain View.
      id = R.id.view_grid_code;
      View viewGridCode = rootView.findViewById(id);
      if (viewGridCode == null) {
        break missingId;
      }

      id = R.id.view_isolation_setting;
      View viewIsolationSetting = rootView.findViewById(id);
      if (viewIsolationSetting == null) {
        break missingId;
      }

      id = R.id.view_output_method;
      View viewOutputMethod = rootView.findViewById(id);
      if (viewOutputMethod == null) {
        break missingId;
      }

      id = R.id.view_pq;
      View viewPq = rootView.findViewById(id);
      if (viewPq == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; rootView is cast to
      // LinearLayout only here, so a root of another type throws ClassCastException only after all
      // 44 lookups have succeeded.
      return new FragmentGridParameterBinding((LinearLayout) rootView, edDysx, edDyxx,
          edGridnetTime, edPlsx, edPlxx, edWgbccfdy, edWgbctcdy, rlAutomaticBoot,
          rlFaultRecoveryTime, rlGridCode, rlIsolationSetting, rlLimitOfReconnectionVoltage,
          rlLowerLimitOfReconnection, rlLowerLimitOfReconnectionVoltage, rlOutputMethod, rlPq,
          rlReactivePowerCompensationCfVStr, rlReactivePowerCompensationTcVStr,
          rlUpperLimitOfReconnection, spinnerSearchOptionDwgz, spinnerSearchOptionDwpl,
          spinnerSearchOptionDydj, spinnerSearchOptionGlsz, spinnerSearchOptionNetcode,
          spinnerSearchOptionPqms, spinnerSearchOptionScfs, tvName1, tvName10, tvName11, tvName12,
          tvName2, tvName21, tvName22, tvName23, tvName3, tvName5, tvName6, tvName7, tvName8,
          tvName9, viewGridCode, viewIsolationSetting, viewOutputMethod, viewPq);
    }
    // id still holds the last value assigned before the break, and getResourceName turns it into a
    // name of the form package:id/entry, for example one ending in id/view_pq when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException rather than a dedicated type, so a caller that
    // wants to catch a missing layout view must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
