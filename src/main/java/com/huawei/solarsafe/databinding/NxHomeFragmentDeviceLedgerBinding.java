/*
 * Turns the inflated nx_home_fragment_device_ledger layout into an object with typed references to
 * its LinearLayout root, its RecyclerView and its SmartRefreshLayout. Both inflate methods funnel
 * into bind, which finds each child by ID once, so callers read the fields instead of repeating
 * findViewById.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxHomeFragmentDeviceLedgerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so a layout with any other
   * root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvDeviceLedger;

  @NonNull
  public final SmartRefreshLayout smartLedger;

  private NxHomeFragmentDeviceLedgerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvDeviceLedger, @NonNull SmartRefreshLayout smartLedger) {
    this.rootView = rootView;
    this.rlvDeviceLedger = rlvDeviceLedger;
    this.smartLedger = smartLedger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeFragmentDeviceLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeFragmentDeviceLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attaching happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nx_home_fragment_device_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeFragmentDeviceLedgerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rlv_device_ledger;
      RecyclerView rlvDeviceLedger = (RecyclerView) rootView.findViewById(id);
      if (rlvDeviceLedger == null) {
        break missingId;
      }

      id = R.id.smart_ledger;
      SmartRefreshLayout smartLedger = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartLedger == null) {
        break missingId;
      }

      return new NxHomeFragmentDeviceLedgerBinding((LinearLayout) rootView, rlvDeviceLedger,
          smartLedger);
    }
    // id still holds the ID that failed, so for an absent refresh layout the message ends in the
    // resource name of smart_ledger, not rlv_device_ledger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
