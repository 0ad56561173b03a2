/*
 * Wraps the activity_power_forecasting_setting layout in one object holding a typed reference to
 * each of its 23 required child views, so callers read fields instead of repeating lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds every id in a fixed
 * order and either returns a filled instance or throws, naming the first absent view. Every
 * reference is final and set once by the private constructor, so an instance exists only when all
 * 23 views were found and the root is a LinearLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPowerForecastingSettingBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, kept private and exposed through getRoot; bind casts it to
   * LinearLayout without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind breaks out before
   * construction if any lookup returns null.
   */
  @NonNull
  public final Button btnReconver;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAprilOutputValue;

  @NonNull
  public final EditText etFebruaryOutputValue;

  @NonNull
  public final EditText etJanuaryOutputValue;

  @NonNull
  public final EditText etMarchOutputValue;

  @NonNull
  public final EditText etMayOutputValue;

  @NonNull
  public final EditText etTotalOutputValue;

  @NonNull
  public final RelativeLayout rlStationName;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Held as an EditText, the type bind assigns from its lookup, as is tvTime below; tvType stays a
   * TextView.
   */
  @NonNull
  public final EditText tvStationName;

  @NonNull
  public final EditText tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind after every lookup has succeeded; it stores the
   * references as given, with no checks of its own.
   */
  private ActivityPowerForecastingSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReconver, @NonNull Button btnSubmit, @NonNull EditText etAprilOutputValue,
      @NonNull EditText etFebruaryOutputValue, @NonNull EditText etJanuaryOutputValue,
      @NonNull EditText etMarchOutputValue, @NonNull EditText etMayOutputValue,
      @NonNull EditText etTotalOutputValue, @NonNull RelativeLayout rlStationName,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlType, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull EditText tvStationName, @NonNull EditText tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnReconver = btnReconver;
    this.btnSubmit = btnSubmit;
    this.etAprilOutputValue = etAprilOutputValue;
    this.etFebruaryOutputValue = etFebruaryOutputValue;
    this.etJanuaryOutputValue = etJanuaryOutputValue;
    this.etMarchOutputValue = etMarchOutputValue;
    this.etMayOutputValue = etMayOutputValue;
    this.etTotalOutputValue = etTotalOutputValue;
    this.rlStationName = rlStationName;
    this.rlTime = rlTime;
    this.rlType = rlType;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvStationName = tvStationName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Returns the exact view passed to bind, typed as the layout's root class rather than plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityPowerForecastingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerForecastingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given: the parent then only supplies layout
    // params, and LayoutInflater would otherwise return the parent instead of the new root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_power_forecasting_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each required view may sit at any
   * depth in the tree.
   */
  @NonNull
  public static ActivityPowerForecastingSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Any break leaves this block with id still holding the id just looked up, which the code
    // after the block turns into the error message; the block's only normal exit is the return.
    missingId: {
      id = R.id.btn_reconver;
      Button btnReconver = rootView.findViewById(id);
      if (btnReconver == null) {
        break missingId;
      }

      // If btn_reconver is found but btn_submit is not, this check breaks with id equal to
      // R.id.btn_submit and none of the 21 later lookups run.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_april_output_value;
      EditText etAprilOutputValue = rootView.findViewById(id);
      if (etAprilOutputValue == null) {
        break missingId;
      }

      id = R.id.et_february_output_value;
      EditText etFebruaryOutputValue = rootView.findViewById(id);
      if (etFebruaryOutputValue == null) {
        break missingId;
      }

      id = R.id.et_january_output_value;
      EditText etJanuaryOutputValue = rootView.findViewById(id);
      if (etJanuaryOutputValue == null) {
        break missingId;
      }

      id = R.id.et_march_output_value;
      EditText etMarchOutputValue = rootView.findViewById(id);
      if (etMarchOutputValue == null) {
        break missingId;
      }

      id = R.id.et_may_output_value;
      EditText etMayOutputValue = rootView.findViewById(id);
      if (etMayOutputValue == null) {
        break missingId;
      }

      id = R.id.et_total_output_value;
      EditText etTotalOutputValue = rootView.findViewById(id);
      if (etTotalOutputValue == null) {
        break missingId;
      }

      id = R.id.rl_station_name;
      RelativeLayout rlStationName = rootView.findViewById(id);
      if (rlStationName == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      EditText tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      EditText tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all 23 lookups return non-null; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityPowerForecastingSettingBinding((LinearLayout) rootView, btnReconver,
          btnSubmit, etAprilOutputValue, etFebruaryOutputValue, etJanuaryOutputValue,
          etMarchOutputValue, etMayOutputValue, etTotalOutputValue, rlStationName, rlTime, rlType,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvStationName, tvTime, tvType);
    }
    // Converts the numeric id into its full resource name so the message names the view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any caller can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
