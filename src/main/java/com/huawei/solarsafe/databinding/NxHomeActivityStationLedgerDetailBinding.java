/*
 * Wraps the view tree of R.layout.nx_home_activity_station_ledger_detail in typed references to
 * five LinearLayout sections, one TextView, and a nested NxEmptyViewBinding over ll_empty. inflate
 * builds the tree and hands it to bind. bind checks seven ids in field order and binds the
 * ll_empty subtree as soon as that view is found. It then either returns a binding whose fields
 * never change, or throws naming the first missing id.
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

public final class NxHomeActivityStationLedgerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llApplyInfo;

  @NonNull
  public final LinearLayout llBaseInfo;

  /**
   * This field holds a nested binding over the ll_empty subtree. The views inside that subtree are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final NxEmptyViewBinding llEmpty;

  @NonNull
  public final LinearLayout llExpandInfo;

  @NonNull
  public final LinearLayout llOperationService;

  @NonNull
  public final LinearLayout llTaiArear;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this constructor, and by then each argument has been checked for null.
   */
  private NxHomeActivityStationLedgerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llApplyInfo, @NonNull LinearLayout llBaseInfo,
      @NonNull NxEmptyViewBinding llEmpty, @NonNull LinearLayout llExpandInfo,
      @NonNull LinearLayout llOperationService, @NonNull LinearLayout llTaiArear,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llApplyInfo = llApplyInfo;
    this.llBaseInfo = llBaseInfo;
    this.llEmpty = llEmpty;
    this.llExpandInfo = llExpandInfo;
    this.llOperationService = llOperationService;
    this.llTaiArear = llTaiArear;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeActivityStationLedgerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout params are dropped and the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeActivityStationLedgerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root that bind casts, not
    // parent. The addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_home_activity_station_ledger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeActivityStationLedgerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_apply_info;
      LinearLayout llApplyInfo = rootView.findViewById(id);
      if (llApplyInfo == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // Found as a plain View, since only the nested bind needs it. If it is absent, the break
      // reports ll_empty itself.
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // Bound before the later lookups, so any exception from this call stops bind before
      // ll_expand_info, ll_operation_service, ll_tai_arear and tv_submit are checked.
      NxEmptyViewBinding binding_llEmpty = NxEmptyViewBinding.bind(llEmpty);

      id = R.id.ll_expand_info;
      LinearLayout llExpandInfo = rootView.findViewById(id);
      if (llExpandInfo == null) {
        break missingId;
      }

      id = R.id.ll_operation_service;
      LinearLayout llOperationService = rootView.findViewById(id);
      if (llOperationService == null) {
        break missingId;
      }

      id = R.id.ll_tai_arear;
      LinearLayout llTaiArear = rootView.findViewById(id);
      if (llTaiArear == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all seven checks pass. The cast requires the layout's top element to be
      // a RelativeLayout.
      return new NxHomeActivityStationLedgerDetailBinding((RelativeLayout) rootView, llApplyInfo,
          llBaseInfo, binding_llEmpty, llExpandInfo, llOperationService, llTaiArear, tvSubmit);
    }
    // Converts the numeric id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
