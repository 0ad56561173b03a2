/*
 * Binds the household_pv_layout resource, giving callers typed references to its RelativeLayout
 * root and nine children: two ImageViews, a LinearLayout, four TextViews and two FlowLineView
 * instances. The inflate overloads create the tree and defer to bind. bind looks each child up by
 * id, stops at the first one missing, and otherwise passes all of them to the private constructor.
 * The fields point into one view tree, so each inflated copy of the layout needs its own binding.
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
import com.huawei.solarsafe.utils.customview.FlowLineView;

public final class HouseholdPvLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView householdDevicePv2Iv;

  @NonNull
  public final TextView householdPvNumTv;

  @NonNull
  public final ImageView ivCascadePv2;

  @NonNull
  public final LinearLayout llOptNum;

  @NonNull
  public final TextView tvOptNum;

  @NonNull
  public final TextView tvPv2Ele;

  @NonNull
  public final TextView tvPv2Vol;

  @NonNull
  public final FlowLineView viewFlowLineToPv1;

  @NonNull
  public final FlowLineView viewFlowLineToString2;

  /**
   * bind passes its locals positionally in this same order. Several share a type, so swapping two
   * TextView or FlowLineView arguments would compile but attach fields to the wrong views.
   */
  private HouseholdPvLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView householdDevicePv2Iv, @NonNull TextView householdPvNumTv,
      @NonNull ImageView ivCascadePv2, @NonNull LinearLayout llOptNum, @NonNull TextView tvOptNum,
      @NonNull TextView tvPv2Ele, @NonNull TextView tvPv2Vol,
      @NonNull FlowLineView viewFlowLineToPv1, @NonNull FlowLineView viewFlowLineToString2) {
    this.rootView = rootView;
    this.householdDevicePv2Iv = householdDevicePv2Iv;
    this.householdPvNumTv = householdPvNumTv;
    this.ivCascadePv2 = ivCascadePv2;
    this.llOptNum = llOptNum;
    this.tvOptNum = tvOptNum;
    this.tvPv2Ele = tvPv2Ele;
    this.tvPv2Vol = tvPv2Vol;
    this.viewFlowLineToPv1 = viewFlowLineToPv1;
    this.viewFlowLineToString2 = viewFlowLineToString2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseholdPvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdPvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root rather than the
    // parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.household_pv_layout, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdPvLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    // id keeps the last id tried. If tv_opt_num is absent, the first four lookups succeed, id is
    // R.id.tv_opt_num at the break, and the message names that entry.
    missingId: {
      id = R.id.household_device_pv2_iv;
      ImageView householdDevicePv2Iv = rootView.findViewById(id);
      if (householdDevicePv2Iv == null) {
        break missingId;
      }

      id = R.id.household_pv_num_tv;
      TextView householdPvNumTv = rootView.findViewById(id);
      if (householdPvNumTv == null) {
        break missingId;
      }

      id = R.id.iv_cascade_pv2;
      ImageView ivCascadePv2 = rootView.findViewById(id);
      if (ivCascadePv2 == null) {
        break missingId;
      }

      id = R.id.ll_opt_num;
      LinearLayout llOptNum = rootView.findViewById(id);
      if (llOptNum == null) {
        break missingId;
      }

      id = R.id.tv_opt_num;
      TextView tvOptNum = rootView.findViewById(id);
      if (tvOptNum == null) {
        break missingId;
      }

      id = R.id.tv_pv2_ele;
      TextView tvPv2Ele = rootView.findViewById(id);
      if (tvPv2Ele == null) {
        break missingId;
      }

      id = R.id.tv_pv2_vol;
      TextView tvPv2Vol = rootView.findViewById(id);
      if (tvPv2Vol == null) {
        break missingId;
      }

      id = R.id.view_flow_line_to_pv1;
      // The lookup only checks that some view has this id. A view of another type under the same
      // id fails at this assignment with ClassCastException, not with the missing-view message.
      FlowLineView viewFlowLineToPv1 = rootView.findViewById(id);
      if (viewFlowLineToPv1 == null) {
        break missingId;
      }

      id = R.id.view_flow_line_to_string2;
      FlowLineView viewFlowLineToString2 = rootView.findViewById(id);
      if (viewFlowLineToString2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new HouseholdPvLayoutBinding((RelativeLayout) rootView, householdDevicePv2Iv,
          householdPvNumTv, ivCascadePv2, llOptNum, tvOptNum, tvPv2Ele, tvPv2Vol, viewFlowLineToPv1,
          viewFlowLineToString2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
