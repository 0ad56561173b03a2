/*
 * Binds the remote_adjust_dialog_layout layout, whose root is a RelativeLayout, and keeps eleven
 * of its child views as typed fields: containers, text views, an editable text field, a spinner
 * and a plain View. Callers inflate the layout through either inflate overload or wrap an existing
 * view with bind. bind resolves all eleven children by ID in a fixed order and constructs the
 * binding only after every lookup succeeds, so no field of a returned instance is null. If a child
 * is missing, the lookups stop and a NullPointerException reports the resource name of the first
 * missing ID. Dialog code can then read the entered value and set labels through the fields
 * without searching the tree again.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class RemoteAdjustDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adjustmentRangeLayout;

  @NonNull
  public final TextView adjustmentRangeTx;

  @NonNull
  public final LinearLayout adjustmentValueLayout;

  /**
   * Declared as a plain View, so bind assigns it without any cast, and any view type with this ID
   * is accepted.
   */
  @NonNull
  public final View adjustmentValueLine;

  /**
   * An EditText, unlike the other text fields, so its content can be edited and read back through
   * this reference.
   */
  @NonNull
  public final EditText adjustmentValueTx;

  @NonNull
  public final TextView cancelTx;

  @NonNull
  public final TextView deviceNameTx;

  @NonNull
  public final TextView executeTx;

  @NonNull
  public final TextView presetTx;

  /**
   * The field type is AppCompatSpinner, so bind's cast requires the view with this ID to be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView titleTx;

  /**
   * Takes the root first and then the children in declaration order. Only bind calls it, after all
   * eleven views have been found.
   */
  private RemoteAdjustDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adjustmentRangeLayout, @NonNull TextView adjustmentRangeTx,
      @NonNull LinearLayout adjustmentValueLayout, @NonNull View adjustmentValueLine,
      @NonNull EditText adjustmentValueTx, @NonNull TextView cancelTx,
      @NonNull TextView deviceNameTx, @NonNull TextView executeTx, @NonNull TextView presetTx,
      @NonNull AppCompatSpinner spinner, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.adjustmentRangeLayout = adjustmentRangeLayout;
    this.adjustmentRangeTx = adjustmentRangeTx;
    this.adjustmentValueLayout = adjustmentValueLayout;
    this.adjustmentValueLine = adjustmentValueLine;
    this.adjustmentValueTx = adjustmentValueTx;
    this.cancelTx = cancelTx;
    this.deviceNameTx = deviceNameTx;
    this.executeTx = executeTx;
    this.presetTx = presetTx;
    this.spinner = spinner;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteAdjustDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteAdjustDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the flag below decides that. A true flag
    // with a null parent cannot work, because addView is called on parent.
    View root = inflater.inflate(R.layout.remote_adjust_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteAdjustDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups share one labeled block. id always holds the ID being searched, so when
    // the block is left early, the code after it knows which view was missing. For example, if the
    // first five children are found but cancel_tx is not, id equals R.id.cancel_tx and the lookups
    // for device_name_tx through title_tx never run.
    missingId: {
      id = R.id.adjustment_range_layout;
      LinearLayout adjustmentRangeLayout = (LinearLayout) rootView.findViewById(id);
      if (adjustmentRangeLayout == null) {
        break missingId;
      }

      id = R.id.adjustment_range_tx;
      TextView adjustmentRangeTx = (TextView) rootView.findViewById(id);
      if (adjustmentRangeTx == null) {
        break missingId;
      }

      id = R.id.adjustment_value_layout;
      LinearLayout adjustmentValueLayout = (LinearLayout) rootView.findViewById(id);
      if (adjustmentValueLayout == null) {
        break missingId;
      }

      id = R.id.adjustment_value_line;
      // No cast is needed here, because the field is typed as View.
      View adjustmentValueLine = rootView.findViewById(id);
      if (adjustmentValueLine == null) {
        break missingId;
      }

      id = R.id.adjustment_value_tx;
      EditText adjustmentValueTx = (EditText) rootView.findViewById(id);
      if (adjustmentValueTx == null) {
        break missingId;
      }

      id = R.id.cancel_tx;
      TextView cancelTx = (TextView) rootView.findViewById(id);
      if (cancelTx == null) {
        break missingId;
      }

      id = R.id.device_name_tx;
      TextView deviceNameTx = (TextView) rootView.findViewById(id);
      if (deviceNameTx == null) {
        break missingId;
      }

      id = R.id.execute_tx;
      TextView executeTx = (TextView) rootView.findViewById(id);
      if (executeTx == null) {
        break missingId;
      }

      id = R.id.preset_tx;
      TextView presetTx = (TextView) rootView.findViewById(id);
      if (presetTx == null) {
        break missingId;
      }

      id = R.id.spinner;
      // A view with this ID that is not an AppCompatSpinner throws ClassCastException, not the
      // missing-view error.
      AppCompatSpinner spinner = (AppCompatSpinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = (TextView) rootView.findViewById(id);
      if (titleTx == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root must also be a
      // RelativeLayout for this cast to succeed.
      return new RemoteAdjustDialogLayoutBinding((RelativeLayout) rootView, adjustmentRangeLayout,
          adjustmentRangeTx, adjustmentValueLayout, adjustmentValueLine, adjustmentValueTx,
          cancelTx, deviceNameTx, executeTx, presetTx, spinner, titleTx);
    }
    // The message is built from the full resource name of the failing ID rather than its int
    // value, so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
