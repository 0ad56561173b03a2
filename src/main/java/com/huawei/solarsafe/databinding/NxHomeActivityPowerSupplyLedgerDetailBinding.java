/*
 * Wraps the view tree of R.layout.nx_home_activity_power_supply_ledger_detail in typed references,
 * one of which is a nested NxEmptyViewBinding built over the view found at ll_empty. Both inflate
 * overloads end in bind. bind checks four ids in order and binds the ll_empty subtree as soon as
 * that view is found. It then either returns the binding or throws naming the first missing id.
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

public final class NxHomeActivityPowerSupplyLedgerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBaseInfo;

  /**
   * This field holds a binding, not a View. The children of the ll_empty subtree are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final NxEmptyViewBinding llEmpty;

  @NonNull
  public final LinearLayout llExpandInfo;

  @NonNull
  public final TextView tvSubmit;

  private NxHomeActivityPowerSupplyLedgerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBaseInfo, @NonNull NxEmptyViewBinding llEmpty,
      @NonNull LinearLayout llExpandInfo, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llBaseInfo = llBaseInfo;
    this.llEmpty = llEmpty;
    this.llExpandInfo = llExpandInfo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeActivityPowerSupplyLedgerDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeActivityPowerSupplyLedgerDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. When attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_home_activity_power_supply_ledger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeActivityPowerSupplyLedgerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Looked up as a plain View because only NxEmptyViewBinding.bind needs it. A missing
      // ll_empty is reported under its own id by the check below.
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested binding is made before the remaining lookups, so any exception from it stops
      // bind before ll_expand_info and tv_submit are checked.
      NxEmptyViewBinding binding_llEmpty = NxEmptyViewBinding.bind(llEmpty);

      id = R.id.ll_expand_info;
      LinearLayout llExpandInfo = rootView.findViewById(id);
      if (llExpandInfo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all four checks pass. The cast requires the layout's top element to be
      // a RelativeLayout.
      return new NxHomeActivityPowerSupplyLedgerDetailBinding((RelativeLayout) rootView, llBaseInfo,
          binding_llEmpty, llExpandInfo, tvSubmit);
    }
    // The numeric id becomes its package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
