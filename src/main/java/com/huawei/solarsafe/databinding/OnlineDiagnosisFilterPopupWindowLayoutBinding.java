/*
 * Holds the views of the online_diagnosis_filter_popup_window_layout layout: a RelativeLayout root
 * plus six text views and two linear layouts found by id. inflate builds the view tree and hands
 * it to bind. bind checks the eight ids in a fixed order and builds the object only when all are
 * present. The fields are final and public, so callers read the views directly, and the set never
 * changes after construction.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class OnlineDiagnosisFilterPopupWindowLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; kept private so it is reached only through
   * that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dcBusTx;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView inverterTx;

  @NonNull
  public final LinearLayout llSelectStation;

  @NonNull
  public final LinearLayout popwindowTop;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView selectStation;

  @NonNull
  public final TextView selectTime;

  private OnlineDiagnosisFilterPopupWindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dcBusTx, @NonNull TextView ensure, @NonNull TextView inverterTx,
      @NonNull LinearLayout llSelectStation, @NonNull LinearLayout popwindowTop,
      @NonNull TextView reset, @NonNull TextView selectStation, @NonNull TextView selectTime) {
    this.rootView = rootView;
    this.dcBusTx = dcBusTx;
    this.ensure = ensure;
    this.inverterTx = inverterTx;
    this.llSelectStation = llSelectStation;
    this.popwindowTop = popwindowTop;
    this.reset = reset;
    this.selectStation = selectStation;
    this.selectTime = selectTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineDiagnosisFilterPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineDiagnosisFilterPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. It is false here, and the root is added below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.online_diagnosis_filter_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineDiagnosisFilterPopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dc_bus_tx;
      // findViewById searches rootView and its descendants and returns null when the id is absent,
      // which is the case handled below.
      TextView dcBusTx = rootView.findViewById(id);
      if (dcBusTx == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.inverter_tx;
      TextView inverterTx = rootView.findViewById(id);
      if (inverterTx == null) {
        break missingId;
      }

      id = R.id.ll_select_station;
      LinearLayout llSelectStation = rootView.findViewById(id);
      if (llSelectStation == null) {
        break missingId;
      }

      id = R.id.popwindow_top;
      LinearLayout popwindowTop = rootView.findViewById(id);
      if (popwindowTop == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.select_station;
      TextView selectStation = rootView.findViewById(id);
      if (selectStation == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast needs the root to be a
      // RelativeLayout.
      return new OnlineDiagnosisFilterPopupWindowLayoutBinding((RelativeLayout) rootView, dcBusTx,
          ensure, inverterTx, llSelectStation, popwindowTop, reset, selectStation, selectTime);
    }
    // Turns the int id into its full resource name, of the form package:id/name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
