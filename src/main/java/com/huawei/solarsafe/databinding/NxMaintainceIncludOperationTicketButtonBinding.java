/*
 * Binds the three action buttons of the nx_maintaince_includ_operation_ticket_button layout and
 * exposes its root twice, once through getRoot and once as llBottomButton. inflate hands the
 * inflated root to bind, which looks up the buttons in order and throws on the first one not
 * found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceIncludOperationTicketButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHandOver;

  @NonNull
  public final Button btnSendBack;

  @NonNull
  public final Button btnSubmit;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both, so changes made
   * through either field show in the other.
   */
  @NonNull
  public final LinearLayout llBottomButton;

  private NxMaintainceIncludOperationTicketButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHandOver, @NonNull Button btnSendBack, @NonNull Button btnSubmit,
      @NonNull LinearLayout llBottomButton) {
    this.rootView = rootView;
    this.btnHandOver = btnHandOver;
    this.btnSendBack = btnSendBack;
    this.btnSubmit = btnSubmit;
    this.llBottomButton = llBottomButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceIncludOperationTicketButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceIncludOperationTicketButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_maintaince_includ_operation_ticket_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceIncludOperationTicketButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is btn_hand_over, btn_send_back, btn_submit. If btn_send_back is missing, the
      // message names it and btn_submit is not checked.
      id = R.id.btn_hand_over;
      Button btnHandOver = rootView.findViewById(id);
      if (btnHandOver == null) {
        break missingId;
      }

      id = R.id.btn_send_back;
      Button btnSendBack = rootView.findViewById(id);
      if (btnSendBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root itself is used for this field instead of a lookup, so this step cannot break out
      // of the block. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llBottomButton = (LinearLayout) rootView;

      return new NxMaintainceIncludOperationTicketButtonBinding((LinearLayout) rootView, btnHandOver,
          btnSendBack, btnSubmit, llBottomButton);
    }
    // id is left at the button whose lookup returned null, because the llBottomButton step never
    // changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
