/*
 * Holds typed references to the twelve child views of the remote_power_dialog_layout resource and
 * to its RelativeLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up every child
 * by ID and only then calls the private constructor, so an instance exists only when all twelve
 * views were found. Every field is final and set once, so a binding stays tied to the view tree it
 * was built from.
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

public final class RemotePowerDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adjustmentRangeLayout;

  @NonNull
  public final TextView adjustmentRangeTx;

  @NonNull
  public final LinearLayout adjustmentValueLayout;

  @NonNull
  public final View adjustmentValueLine;

  /**
   * The only EditText among the bound views; every other child is bound as a TextView,
   * LinearLayout, plain View or spinner.
   */
  @NonNull
  public final EditText adjustmentValueTx;

  @NonNull
  public final TextView cancelTx;

  @NonNull
  public final TextView controlTypeTx;

  @NonNull
  public final TextView deviceNameTx;

  @NonNull
  public final TextView executeTx;

  @NonNull
  public final TextView presetTx;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView titleTx;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private RemotePowerDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adjustmentRangeLayout, @NonNull TextView adjustmentRangeTx,
      @NonNull LinearLayout adjustmentValueLayout, @NonNull View adjustmentValueLine,
      @NonNull EditText adjustmentValueTx, @NonNull TextView cancelTx,
      @NonNull TextView controlTypeTx, @NonNull TextView deviceNameTx, @NonNull TextView executeTx,
      @NonNull TextView presetTx, @NonNull AppCompatSpinner spinner, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.adjustmentRangeLayout = adjustmentRangeLayout;
    this.adjustmentRangeTx = adjustmentRangeTx;
    this.adjustmentValueLayout = adjustmentValueLayout;
    this.adjustmentValueLine = adjustmentValueLine;
    this.adjustmentValueTx = adjustmentValueTx;
    this.cancelTx = cancelTx;
    this.controlTypeTx = controlTypeTx;
    this.deviceNameTx = deviceNameTx;
    this.executeTx = executeTx;
    this.presetTx = presetTx;
    this.spinner = spinner;
    this.titleTx = titleTx;
  }

  /**
   * The cast in bind guarantees the RelativeLayout type, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is a detached view that the caller must add to a
   * container itself.
   */
  @NonNull
  public static RemotePowerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemotePowerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.remote_power_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the IDs in a fixed order and stops at the first one not found under rootView. For
   * example, if title_tx is absent but all earlier views exist, id still holds R.id.title_tx when
   * the block is left, and that name goes into the exception.
   */
  @NonNull
  public static RemotePowerDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only the path on
    // which all twelve lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.adjustment_range_layout;
      LinearLayout adjustmentRangeLayout = rootView.findViewById(id);
      if (adjustmentRangeLayout == null) {
        break missingId;
      }

      id = R.id.adjustment_range_tx;
      TextView adjustmentRangeTx = rootView.findViewById(id);
      if (adjustmentRangeTx == null) {
        break missingId;
      }

      id = R.id.adjustment_value_layout;
      LinearLayout adjustmentValueLayout = rootView.findViewById(id);
      if (adjustmentValueLayout == null) {
        break missingId;
      }

      id = R.id.adjustment_value_line;
      View adjustmentValueLine = rootView.findViewById(id);
      if (adjustmentValueLine == null) {
        break missingId;
      }

      id = R.id.adjustment_value_tx;
      EditText adjustmentValueTx = rootView.findViewById(id);
      if (adjustmentValueTx == null) {
        break missingId;
      }

      id = R.id.cancel_tx;
      TextView cancelTx = rootView.findViewById(id);
      if (cancelTx == null) {
        break missingId;
      }

      id = R.id.control_type_tx;
      TextView controlTypeTx = rootView.findViewById(id);
      if (controlTypeTx == null) {
        break missingId;
      }

      id = R.id.device_name_tx;
      TextView deviceNameTx = rootView.findViewById(id);
      if (deviceNameTx == null) {
        break missingId;
      }

      id = R.id.execute_tx;
      TextView executeTx = rootView.findViewById(id);
      if (executeTx == null) {
        break missingId;
      }

      id = R.id.preset_tx;
      TextView presetTx = rootView.findViewById(id);
      if (presetTx == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_tx;
      TextView titleTx = rootView.findViewById(id);
      if (titleTx == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new RemotePowerDialogLayoutBinding((RelativeLayout) rootView, adjustmentRangeLayout,
          adjustmentRangeTx, adjustmentValueLayout, adjustmentValueLine, adjustmentValueTx,
          cancelTx, controlTypeTx, deviceNameTx, executeTx, presetTx, spinner, titleTx);
    }
    // Reached only through a break, so id is the ID of the first missing view, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
