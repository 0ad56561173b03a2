/*
 * Wraps the view tree of R.layout.nx_home_activity_device_ledger_detail in typed references to
 * five required LinearLayout children and one TextView. Both inflate overloads inflate that layout
 * and pass the result to bind. bind finds each child under the root in declaration order and
 * either returns a binding whose fields never change, or throws naming the first id that is
 * absent.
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

public final class NxHomeActivityDeviceLedgerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llApplyInfo;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llExpandInfo;

  @NonNull
  public final LinearLayout llGridParamsInfo;

  @NonNull
  public final LinearLayout llOffGridParamsInfo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this constructor, after each view has passed its null check, so the fields are
   * non-null from the start.
   */
  private NxHomeActivityDeviceLedgerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llApplyInfo, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llExpandInfo, @NonNull LinearLayout llGridParamsInfo,
      @NonNull LinearLayout llOffGridParamsInfo, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llApplyInfo = llApplyInfo;
    this.llBaseInfo = llBaseInfo;
    this.llExpandInfo = llExpandInfo;
    this.llGridParamsInfo = llGridParamsInfo;
    this.llOffGridParamsInfo = llOffGridParamsInfo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeActivityDeviceLedgerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are dropped and the root is not attached. The
    // caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeActivityDeviceLedgerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects, not
    // parent. addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nx_home_activity_device_ledger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeActivityDeviceLedgerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both ll_grid_params_info and tv_submit are missing, the
      // break at ll_grid_params_info fires first, and that is the id the exception reports.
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

      id = R.id.ll_expand_info;
      LinearLayout llExpandInfo = rootView.findViewById(id);
      if (llExpandInfo == null) {
        break missingId;
      }

      id = R.id.ll_grid_params_info;
      LinearLayout llGridParamsInfo = rootView.findViewById(id);
      if (llGridParamsInfo == null) {
        break missingId;
      }

      id = R.id.ll_off_grid_params_info;
      LinearLayout llOffGridParamsInfo = rootView.findViewById(id);
      if (llOffGridParamsInfo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast requires the layout's top element
      // to be a RelativeLayout.
      return new NxHomeActivityDeviceLedgerDetailBinding((RelativeLayout) rootView, llApplyInfo,
          llBaseInfo, llExpandInfo, llGridParamsInfo, llOffGridParamsInfo, tvSubmit);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
