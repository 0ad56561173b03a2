/*
 * Gives typed, direct access to the eleven child views of the parameter configuration layout and
 * to its LinearLayout root, so callers need no per-view lookups. Either inflate overload inflates
 * the layout and passes its root to bind. bind can also be called on a view tree the caller
 * already has. It resolves every child by id in a fixed order and then either builds a holder with
 * final references or throws, naming the first id it could not find. getRoot returns the outer
 * LinearLayout, which goes to setContentView or to a container.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityParameterConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView chooseTime;

  @NonNull
  public final EditText cleanCost;

  @NonNull
  public final TextView cleanTime;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final EditText parameter1;

  @NonNull
  public final EditText parameter2;

  @NonNull
  public final EditText parameter3;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the fields are final and are never reassigned afterwards.
   */
  private ActivityParameterConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull TextView chooseTime,
      @NonNull EditText cleanCost, @NonNull TextView cleanTime, @NonNull LinearLayout llBottomBtn,
      @NonNull EditText parameter1, @NonNull EditText parameter2, @NonNull EditText parameter3,
      @NonNull TextView stationName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.chooseTime = chooseTime;
    this.cleanCost = cleanCost;
    this.cleanTime = cleanTime;
    this.llBottomBtn = llBottomBtn;
    this.parameter1 = parameter1;
    this.parameter2 = parameter2;
    this.parameter3 = parameter3;
    this.stationName = stationName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityParameterConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false so that bind receives the layout's own root
   * and not the parent. A given parent only supplies layout params until addView attaches it.
   * Passing attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityParameterConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parameter_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParameterConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // construction. For example, if clean_cost is absent, id still holds R.id.clean_cost when the
    // break runs, so the message names clean_cost even though the three earlier views were found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.choose_time;
      TextView chooseTime = rootView.findViewById(id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.clean_cost;
      EditText cleanCost = rootView.findViewById(id);
      if (cleanCost == null) {
        break missingId;
      }

      id = R.id.clean_time;
      TextView cleanTime = rootView.findViewById(id);
      if (cleanTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.parameter1;
      EditText parameter1 = rootView.findViewById(id);
      if (parameter1 == null) {
        break missingId;
      }

      id = R.id.parameter2;
      EditText parameter2 = rootView.findViewById(id);
      if (parameter2 == null) {
        break missingId;
      }

      id = R.id.parameter3;
      EditText parameter3 = rootView.findViewById(id);
      if (parameter3 == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the passed view is a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all eleven lookups have succeeded.
      return new ActivityParameterConfigurationBinding((LinearLayout) rootView, btnCancel, btnSave,
          chooseTime, cleanCost, cleanTime, llBottomBtn, parameter1, parameter2, parameter3,
          stationName, tvSubmit);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
