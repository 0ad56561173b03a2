/*
 * Binds the parameter_setting_activity_layout tree to typed fields: a nested LinearLayout, three
 * editable fields and four text views under a LinearLayout root. The inflate overloads differ only
 * in whether a parent is involved; both end in bind, which does all the lookups and is the single
 * path to the private constructor. Because each field is final and checked for null before
 * construction, code using a returned instance needs no null checks of its own on these views.
 * When several IDs are absent, the order of lookups in bind decides which one the error names: the
 * earliest in that order.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ParameterSettingActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adjustmentValueLayout;

  @NonNull
  public final EditText edPrimaryOvervoltage;

  @NonNull
  public final EditText edSecondaryOvervoltage;

  @NonNull
  public final TextView ensureTx;

  @NonNull
  public final TextView signalNameTx;

  @NonNull
  public final EditText signalValueTx;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  /**
   * Stores the references as given; bind is its only caller, so every argument has already been
   * checked for null.
   */
  private ParameterSettingActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adjustmentValueLayout, @NonNull EditText edPrimaryOvervoltage,
      @NonNull EditText edSecondaryOvervoltage, @NonNull TextView ensureTx,
      @NonNull TextView signalNameTx, @NonNull EditText signalValueTx, @NonNull TextView tvName1,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.adjustmentValueLayout = adjustmentValueLayout;
    this.edPrimaryOvervoltage = edPrimaryOvervoltage;
    this.edSecondaryOvervoltage = edSecondaryOvervoltage;
    this.ensureTx = ensureTx;
    this.signalNameTx = signalNameTx;
    this.signalValueTx = signalValueTx;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  /**
   * Covariant override of ViewBinding.getRoot; returns the exact view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterSettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterSettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's own root, which bind
    // needs; passing parent anyway lets the root's layout_ attributes be applied.
    View root = inflater.inflate(R.layout.parameter_setting_activity_layout, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterSettingActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every failed check breaks out to the throw after the block; only a run in which all lookups
    // succeed reaches the return inside it.
    missingId: {
      id = R.id.adjustment_value_layout;
      LinearLayout adjustmentValueLayout = rootView.findViewById(id);
      if (adjustmentValueLayout == null) {
        break missingId;
      }

      id = R.id.ed_primary_overvoltage;
      EditText edPrimaryOvervoltage = rootView.findViewById(id);
      if (edPrimaryOvervoltage == null) {
        break missingId;
      }

      id = R.id.ed_secondary_overvoltage;
      EditText edSecondaryOvervoltage = rootView.findViewById(id);
      if (edSecondaryOvervoltage == null) {
        break missingId;
      }

      id = R.id.ensure_tx;
      TextView ensureTx = rootView.findViewById(id);
      if (ensureTx == null) {
        break missingId;
      }

      id = R.id.signal_name_tx;
      TextView signalNameTx = rootView.findViewById(id);
      if (signalNameTx == null) {
        break missingId;
      }

      id = R.id.signal_value_tx;
      EditText signalValueTx = rootView.findViewById(id);
      if (signalValueTx == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout; otherwise a
      // ClassCastException escapes instead of the missing-view error.
      return new ParameterSettingActivityLayoutBinding((LinearLayout) rootView,
          adjustmentValueLayout, edPrimaryOvervoltage, edSecondaryOvervoltage, ensureTx,
          signalNameTx, signalValueTx, tvName1, tvName2);
    }
    // id still holds the ID whose lookup failed, and getResourceName renders it as
    // package:type/entry, for example ending in id/tv_name2 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
