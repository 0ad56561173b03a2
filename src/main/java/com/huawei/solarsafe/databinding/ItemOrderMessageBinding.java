/*
 * Gives typed access to the FrameLayout root of R.layout.item_order_message and its eleven
 * TextViews, so callers need not look them up by id. Both inflate overloads build the view tree
 * and pass it to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves every child in a fixed order and calls the private constructor only when all eleven are
 * found. The returned object never changes, so the same view references can be reused each time
 * new data is shown.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Objects of this class come only from bind, so every public field is non-null once a caller holds
 * one.
 */
public final class ItemOrderMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderMon;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderSbp;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRenewalDate;

  private ItemOrderMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView tvConfirmOrder,
      @NonNull TextView tvDelOrder, @NonNull TextView tvDevice, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderMon, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderSbp,
      @NonNull TextView tvOrderSource, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull TextView tvRenewalDate) {
    this.rootView = rootView;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvDelOrder = tvDelOrder;
    this.tvDevice = tvDevice;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderMon = tvOrderMon;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderSbp = tvOrderSbp;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvRenewalDate = tvRenewalDate;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to FrameLayout; this is the
   * view a caller adds to a container or hands to a list.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes, which need a parent to build
   * LayoutParams, are dropped and nothing is attached.
   */
  @NonNull
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams for the root.
    // Attaching is always false here and is decided by the flag below instead.
    View root = inflater.inflate(R.layout.item_order_message, parent, false);
    // A true flag with a null parent calls addView on null and throws, so callers that ask to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, skipping
    // the constructor call at its end.
    missingId: {
      id = R.id.tv_confirm_order;
      TextView tvConfirmOrder = rootView.findViewById(id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_del_order;
      TextView tvDelOrder = rootView.findViewById(id);
      if (tvDelOrder == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_mon;
      TextView tvOrderMon = rootView.findViewById(id);
      if (tvOrderMon == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_sbp;
      TextView tvOrderSbp = rootView.findViewById(id);
      if (tvOrderSbp == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      TextView tvOrderSource = rootView.findViewById(id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_renewal_date;
      TextView tvRenewalDate = rootView.findViewById(id);
      if (tvRenewalDate == null) {
        break missingId;
      }

      // The cast assumes the bound view itself is a FrameLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemOrderMessageBinding((FrameLayout) rootView, tvConfirmOrder, tvDelOrder,
          tvDevice, tvOrderDate, tvOrderMon, tvOrderNo, tvOrderSbp, tvOrderSource, tvOrderStatus,
          tvOrderType, tvRenewalDate);
    }
    // Example: if tv_confirm_order and tv_del_order are found but tv_device is not, id still holds
    // R.id.tv_device when the block is left, and getResourceName turns it into a name of the form
    // package:id/tv_device.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails, so no object is ever built with only some of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
