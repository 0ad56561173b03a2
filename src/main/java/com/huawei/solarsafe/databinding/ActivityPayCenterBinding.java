/*
 * Wraps the pay-center layout in a holder of typed, non-null references to its image view, four
 * containers and twenty text views, so callers reach each view through a field instead of repeated
 * lookups. Both inflate overloads inflate R.layout.activity_pay_center without attaching it, add
 * it to the parent themselves when asked, and hand the root to bind. bind looks up each required
 * id in a fixed order and stops at the first one that is absent. It then either builds the holder
 * through the private constructor or throws a NullPointerException naming that id. Once built, the
 * holder never changes, since every field is final and set exactly once.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ActivityPayCenterBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout only after every child lookup has succeeded, so a
   * layout with a root of another type ends in a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if this view is absent it is the one reported, ahead of any other
   * missing id.
   */
  @NonNull
  public final ImageView ivPayBack;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlHost;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvCancelled;

  @NonNull
  public final TextView tvCancelledNumber;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCompletedNumber;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvFlowPay;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvHead3;

  @NonNull
  public final TextView tvHostPay;

  @NonNull
  public final TextView tvLaveFlow;

  @NonNull
  public final TextView tvLaveHost;

  @NonNull
  public final TextView tvLaveWarranty;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final TextView tvWaitPayNumber;

  @NonNull
  public final TextView tvWaitReceipt;

  @NonNull
  public final TextView tvWaitReceiptNumber;

  @NonNull
  public final TextView tvWaitShip;

  @NonNull
  public final TextView tvWaitShipNumber;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * get an instance. The constructor stores the references as given, without checks of its own.
   */
  private ActivityPayCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayBack,
      @NonNull LinearLayout llHost, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlHost, @NonNull TextView tvAllOrder, @NonNull TextView tvCancelled,
      @NonNull TextView tvCancelledNumber, @NonNull TextView tvCompleted,
      @NonNull TextView tvCompletedNumber, @NonNull TextView tvExamine,
      @NonNull TextView tvFlowPay, @NonNull TextView tvHead1, @NonNull TextView tvHead2,
      @NonNull TextView tvHead3, @NonNull TextView tvHostPay, @NonNull TextView tvLaveFlow,
      @NonNull TextView tvLaveHost, @NonNull TextView tvLaveWarranty,
      @NonNull TextView tvWaitPay, @NonNull TextView tvWaitPayNumber,
      @NonNull TextView tvWaitReceipt, @NonNull TextView tvWaitReceiptNumber,
      @NonNull TextView tvWaitShip, @NonNull TextView tvWaitShipNumber) {
    this.rootView = rootView;
    this.ivPayBack = ivPayBack;
    this.llHost = llHost;
    this.llTop = llTop;
    this.rlGroup = rlGroup;
    this.rlHost = rlHost;
    this.tvAllOrder = tvAllOrder;
    this.tvCancelled = tvCancelled;
    this.tvCancelledNumber = tvCancelledNumber;
    this.tvCompleted = tvCompleted;
    this.tvCompletedNumber = tvCompletedNumber;
    this.tvExamine = tvExamine;
    this.tvFlowPay = tvFlowPay;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
    this.tvHead3 = tvHead3;
    this.tvHostPay = tvHostPay;
    this.tvLaveFlow = tvLaveFlow;
    this.tvLaveHost = tvLaveHost;
    this.tvLaveWarranty = tvLaveWarranty;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitPayNumber = tvWaitPayNumber;
    this.tvWaitReceipt = tvWaitReceipt;
    this.tvWaitReceiptNumber = tvWaitReceiptNumber;
    this.tvWaitShip = tvWaitShip;
    this.tvWaitShipNumber = tvWaitShipNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the inflater returns the root itself
    // rather than the parent. If a parent is given, it still supplies the root's layout
    // parameters, and the attachment happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_pay_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated elsewhere from the same layout. findViewById searches
   * the root and its descendants, and each result is cast to the field's class, so an id that
   * belongs to a view of a different class throws ClassCastException.
   */
  @NonNull
  public static ActivityPayCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block, which skips the constructor call and
    // falls through to the error lines with id still holding the failed lookup. For example, if
    // tv_head2 is absent, the lookups from iv_pay_back through tv_head1 succeed, and the break
    // skips the eleven lookups from tv_head3 to tv_wait_ship_number. The message then names
    // id/tv_head2.
    missingId: {
      id = R.id.iv_pay_back;
      ImageView ivPayBack = (ImageView) rootView.findViewById(id);
      if (ivPayBack == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = (LinearLayout) rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = (RelativeLayout) rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_host;
      RelativeLayout rlHost = (RelativeLayout) rootView.findViewById(id);
      if (rlHost == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = (TextView) rootView.findViewById(id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancelled;
      TextView tvCancelled = (TextView) rootView.findViewById(id);
      if (tvCancelled == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_number;
      TextView tvCancelledNumber = (TextView) rootView.findViewById(id);
      if (tvCancelledNumber == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = (TextView) rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_completed_number;
      TextView tvCompletedNumber = (TextView) rootView.findViewById(id);
      if (tvCompletedNumber == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = (TextView) rootView.findViewById(id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_flow_pay;
      TextView tvFlowPay = (TextView) rootView.findViewById(id);
      if (tvFlowPay == null) {
        break missingId;
      }

      id = R.id.tv_head1;
      TextView tvHead1 = (TextView) rootView.findViewById(id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tv_head2;
      TextView tvHead2 = (TextView) rootView.findViewById(id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tv_head3;
      TextView tvHead3 = (TextView) rootView.findViewById(id);
      if (tvHead3 == null) {
        break missingId;
      }

      id = R.id.tv_host_pay;
      TextView tvHostPay = (TextView) rootView.findViewById(id);
      if (tvHostPay == null) {
        break missingId;
      }

      id = R.id.tv_lave_flow;
      TextView tvLaveFlow = (TextView) rootView.findViewById(id);
      if (tvLaveFlow == null) {
        break missingId;
      }

      id = R.id.tv_lave_host;
      TextView tvLaveHost = (TextView) rootView.findViewById(id);
      if (tvLaveHost == null) {
        break missingId;
      }

      id = R.id.tv_lave_warranty;
      TextView tvLaveWarranty = (TextView) rootView.findViewById(id);
      if (tvLaveWarranty == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      TextView tvWaitPay = (TextView) rootView.findViewById(id);
      if (tvWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_number;
      TextView tvWaitPayNumber = (TextView) rootView.findViewById(id);
      if (tvWaitPayNumber == null) {
        break missingId;
      }

      id = R.id.tv_wait_receipt;
      TextView tvWaitReceipt = (TextView) rootView.findViewById(id);
      if (tvWaitReceipt == null) {
        break missingId;
      }

      id = R.id.tv_wait_receipt_number;
      TextView tvWaitReceiptNumber = (TextView) rootView.findViewById(id);
      if (tvWaitReceiptNumber == null) {
        break missingId;
      }

      id = R.id.tv_wait_ship;
      TextView tvWaitShip = (TextView) rootView.findViewById(id);
      if (tvWaitShip == null) {
        break missingId;
      }

      id = R.id.tv_wait_ship_number;
      TextView tvWaitShipNumber = (TextView) rootView.findViewById(id);
      if (tvWaitShipNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups above found a view, so the holder is never
      // partly filled.
      return new ActivityPayCenterBinding((LinearLayout) rootView, ivPayBack, llHost, llTop,
          rlGroup, rlHost, tvAllOrder, tvCancelled, tvCancelledNumber, tvCompleted,
          tvCompletedNumber, tvExamine, tvFlowPay, tvHead1, tvHead2, tvHead3, tvHostPay,
          tvLaveFlow, tvLaveHost, tvLaveWarranty, tvWaitPay, tvWaitPayNumber, tvWaitReceipt,
          tvWaitReceiptNumber, tvWaitShip, tvWaitShipNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in, for example, id/tv_head2 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view ends here with an exception instead of a return value, so
    // callers cannot continue with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
