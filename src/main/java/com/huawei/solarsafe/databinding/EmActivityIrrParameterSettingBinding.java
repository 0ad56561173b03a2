/*
 * Holds typed, non-null references to the views of the em_activity_irr_parameter_setting layout,
 * so callers reach them without repeated lookups. Both inflate overloads inflate that layout and
 * hand its root to bind. bind finds every required view by ID and checks each for null, and only
 * then calls the private constructor, so an instance never exists with a missing field. bind also
 * expects the root itself to be a RelativeLayout, and getRoot returns it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmActivityIrrParameterSettingBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and reached through getRoot. The child views below
   * are public final fields that never change after construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIrrParasSetReset;

  @NonNull
  public final Button btnIrrParasSetSave;

  @NonNull
  public final ImageView ivIrrParasSetBasic;

  @NonNull
  public final ImageView ivIrrParasSetFinance;

  @NonNull
  public final ImageView ivIrrParasSetHistory;

  @NonNull
  public final ImageView ivIrrParasSetMaintenance;

  @NonNull
  public final ImageView ivIrrParasSetPrice;

  @NonNull
  public final LinearLayout llIrrParasSetBasic;

  @NonNull
  public final LinearLayout llIrrParasSetBottom;

  @NonNull
  public final LinearLayout llIrrParasSetFinance;

  @NonNull
  public final LinearLayout llIrrParasSetHistory;

  @NonNull
  public final LinearLayout llIrrParasSetHistoryOperation;

  @NonNull
  public final LinearLayout llIrrParasSetItemBasic;

  @NonNull
  public final LinearLayout llIrrParasSetItemFinance;

  @NonNull
  public final LinearLayout llIrrParasSetItemHistory;

  @NonNull
  public final LinearLayout llIrrParasSetItemMaintenance;

  @NonNull
  public final LinearLayout llIrrParasSetItemPrice;

  @NonNull
  public final LinearLayout llIrrParasSetMaintenance;

  @NonNull
  public final LinearLayout llIrrParasSetPrice;

  @NonNull
  public final RecyclerView rcvIrrParamsSetHistory;

  /**
   * Private, so bind is the only way to get an instance. It stores the views bind has already
   * checked, as given, with no further lookups or null checks.
   */
  private EmActivityIrrParameterSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnIrrParasSetReset, @NonNull Button btnIrrParasSetSave,
      @NonNull ImageView ivIrrParasSetBasic, @NonNull ImageView ivIrrParasSetFinance,
      @NonNull ImageView ivIrrParasSetHistory, @NonNull ImageView ivIrrParasSetMaintenance,
      @NonNull ImageView ivIrrParasSetPrice, @NonNull LinearLayout llIrrParasSetBasic,
      @NonNull LinearLayout llIrrParasSetBottom, @NonNull LinearLayout llIrrParasSetFinance,
      @NonNull LinearLayout llIrrParasSetHistory,
      @NonNull LinearLayout llIrrParasSetHistoryOperation,
      @NonNull LinearLayout llIrrParasSetItemBasic,
      @NonNull LinearLayout llIrrParasSetItemFinance,
      @NonNull LinearLayout llIrrParasSetItemHistory,
      @NonNull LinearLayout llIrrParasSetItemMaintenance,
      @NonNull LinearLayout llIrrParasSetItemPrice, @NonNull LinearLayout llIrrParasSetMaintenance,
      @NonNull LinearLayout llIrrParasSetPrice, @NonNull RecyclerView rcvIrrParamsSetHistory) {
    this.rootView = rootView;
    this.btnIrrParasSetReset = btnIrrParasSetReset;
    this.btnIrrParasSetSave = btnIrrParasSetSave;
    this.ivIrrParasSetBasic = ivIrrParasSetBasic;
    this.ivIrrParasSetFinance = ivIrrParasSetFinance;
    this.ivIrrParasSetHistory = ivIrrParasSetHistory;
    this.ivIrrParasSetMaintenance = ivIrrParasSetMaintenance;
    this.ivIrrParasSetPrice = ivIrrParasSetPrice;
    this.llIrrParasSetBasic = llIrrParasSetBasic;
    this.llIrrParasSetBottom = llIrrParasSetBottom;
    this.llIrrParasSetFinance = llIrrParasSetFinance;
    this.llIrrParasSetHistory = llIrrParasSetHistory;
    this.llIrrParasSetHistoryOperation = llIrrParasSetHistoryOperation;
    this.llIrrParasSetItemBasic = llIrrParasSetItemBasic;
    this.llIrrParasSetItemFinance = llIrrParasSetItemFinance;
    this.llIrrParasSetItemHistory = llIrrParasSetItemHistory;
    this.llIrrParasSetItemMaintenance = llIrrParasSetItemMaintenance;
    this.llIrrParasSetItemPrice = llIrrParasSetItemPrice;
    this.llIrrParasSetMaintenance = llIrrParasSetMaintenance;
    this.llIrrParasSetPrice = llIrrParasSetPrice;
    this.rcvIrrParamsSetHistory = rcvIrrParamsSetHistory;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrower than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so no parent is used to build the root's layout
   * parameters; they stay unset until the caller adds the root somewhere.
   */
  @NonNull
  public static EmActivityIrrParameterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityIrrParameterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's layout parameters without adding
    // the root to it. The add happens below only when asked, and bind runs in both cases.
    View root = inflater.inflate(R.layout.em_activity_irr_parameter_setting, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityIrrParameterSettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID that was not
    // found, so control skips the constructor and reaches the exception below. For example, if
    // both the save button and the RecyclerView are absent, the message names
    // btn_irr_paras_set_save, because it is checked second.
    missingId: {
      id = R.id.btn_irr_paras_set_reset;
      // findViewById searches rootView and its descendants. If the view with this ID is not a
      // Button, the cast throws ClassCastException rather than the missing-view message.
      Button btnIrrParasSetReset = (Button) rootView.findViewById(id);
      if (btnIrrParasSetReset == null) {
        break missingId;
      }

      id = R.id.btn_irr_paras_set_save;
      Button btnIrrParasSetSave = (Button) rootView.findViewById(id);
      if (btnIrrParasSetSave == null) {
        break missingId;
      }

      id = R.id.iv_irr_paras_set_basic;
      ImageView ivIrrParasSetBasic = (ImageView) rootView.findViewById(id);
      if (ivIrrParasSetBasic == null) {
        break missingId;
      }

      id = R.id.iv_irr_paras_set_finance;
      ImageView ivIrrParasSetFinance = (ImageView) rootView.findViewById(id);
      if (ivIrrParasSetFinance == null) {
        break missingId;
      }

      id = R.id.iv_irr_paras_set_history;
      ImageView ivIrrParasSetHistory = (ImageView) rootView.findViewById(id);
      if (ivIrrParasSetHistory == null) {
        break missingId;
      }

      id = R.id.iv_irr_paras_set_maintenance;
      ImageView ivIrrParasSetMaintenance = (ImageView) rootView.findViewById(id);
      if (ivIrrParasSetMaintenance == null) {
        break missingId;
      }

      id = R.id.iv_irr_paras_set_price;
      ImageView ivIrrParasSetPrice = (ImageView) rootView.findViewById(id);
      if (ivIrrParasSetPrice == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_basic;
      LinearLayout llIrrParasSetBasic = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetBasic == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_bottom;
      LinearLayout llIrrParasSetBottom = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetBottom == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_finance;
      LinearLayout llIrrParasSetFinance = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetFinance == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_history;
      LinearLayout llIrrParasSetHistory = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetHistory == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_history_operation;
      LinearLayout llIrrParasSetHistoryOperation = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetHistoryOperation == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_item_basic;
      LinearLayout llIrrParasSetItemBasic = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetItemBasic == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_item_finance;
      LinearLayout llIrrParasSetItemFinance = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetItemFinance == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_item_history;
      LinearLayout llIrrParasSetItemHistory = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetItemHistory == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_item_maintenance;
      LinearLayout llIrrParasSetItemMaintenance = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetItemMaintenance == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_item_price;
      LinearLayout llIrrParasSetItemPrice = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetItemPrice == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_maintenance;
      LinearLayout llIrrParasSetMaintenance = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetMaintenance == null) {
        break missingId;
      }

      id = R.id.ll_irr_paras_set_price;
      LinearLayout llIrrParasSetPrice = (LinearLayout) rootView.findViewById(id);
      if (llIrrParasSetPrice == null) {
        break missingId;
      }

      id = R.id.rcv_irr_params_set_history;
      RecyclerView rcvIrrParamsSetHistory = (RecyclerView) rootView.findViewById(id);
      if (rcvIrrParamsSetHistory == null) {
        break missingId;
      }

      // Reached only when all twenty views were found. The cast means bind also throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new EmActivityIrrParameterSettingBinding((RelativeLayout) rootView, btnIrrParasSetReset,
          btnIrrParasSetSave, ivIrrParasSetBasic, ivIrrParasSetFinance, ivIrrParasSetHistory,
          ivIrrParasSetMaintenance, ivIrrParasSetPrice, llIrrParasSetBasic, llIrrParasSetBottom,
          llIrrParasSetFinance, llIrrParasSetHistory, llIrrParasSetHistoryOperation,
          llIrrParasSetItemBasic, llIrrParasSetItemFinance, llIrrParasSetItemHistory,
          llIrrParasSetItemMaintenance, llIrrParasSetItemPrice, llIrrParasSetMaintenance,
          llIrrParasSetPrice, rcvIrrParamsSetHistory);
    }
    // The variable reuses the label's name but is an ordinary String. getResourceName turns the
    // numeric id into its package:type/entry form, so the message names the view instead of giving
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so each caller of bind or inflate gets either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
