/*
 * Binds the activity_defect_detail layout, which has a RelativeLayout root, to typed fields: three
 * Buttons, a FloatingActionButton, a MyRecyclerView, plain views and a nested
 * ViewNoPermissionBinding. bind looks up each required id in order and treats the root itself as
 * defectDetailLayout without a lookup. It wraps the view found under viewNoPermission in its own
 * binding before building the instance. A missing id ends binding with a NullPointerException that
 * names it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.MyRecyclerView;

import toan.android.floatingactionmenu.FloatingActionButton;

public final class ActivityDefectDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btHandover;

  @NonNull
  public final Button btSendback;

  @NonNull
  public final Button btSubmiting;

  @NonNull
  public final RelativeLayout defectDetailLayout;

  @NonNull
  public final FloatingActionButton fabAlarm;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final MyRecyclerView rvWorkFlow;

  /**
   * Holds the binding built from the view found under R.id.viewNoPermission, not that view itself.
   */
  @NonNull
  public final ViewNoPermissionBinding viewNoPermission;

  @NonNull
  public final View viewWorkFlow;

  private ActivityDefectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btHandover, @NonNull Button btSendback, @NonNull Button btSubmiting,
      @NonNull RelativeLayout defectDetailLayout, @NonNull FloatingActionButton fabAlarm,
      @NonNull LinearLayout llBt, @NonNull MyRecyclerView rvWorkFlow,
      @NonNull ViewNoPermissionBinding viewNoPermission, @NonNull View viewWorkFlow) {
    this.rootView = rootView;
    this.btHandover = btHandover;
    this.btSendback = btSendback;
    this.btSubmiting = btSubmiting;
    this.defectDetailLayout = defectDetailLayout;
    this.fabAlarm = fabAlarm;
    this.llBt = llBt;
    this.rvWorkFlow = rvWorkFlow;
    this.viewNoPermission = viewNoPermission;
    this.viewWorkFlow = viewWorkFlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not turned into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. An attachToParent of true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_defect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefectDetailBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_handover;
      Button btHandover = rootView.findViewById(id);
      if (btHandover == null) {
        break missingId;
      }

      id = R.id.bt_sendback;
      Button btSendback = rootView.findViewById(id);
      if (btSendback == null) {
        break missingId;
      }

      id = R.id.bt_submiting;
      Button btSubmiting = rootView.findViewById(id);
      if (btSubmiting == null) {
        break missingId;
      }

      // No lookup and no null check: the root passed to bind is itself defectDetailLayout, and the
      // cast throws ClassCastException if it is not a RelativeLayout.
      RelativeLayout defectDetailLayout = (RelativeLayout) rootView;

      id = R.id.fab_alarm;
      FloatingActionButton fabAlarm = rootView.findViewById(id);
      if (fabAlarm == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.rv_work_flow;
      MyRecyclerView rvWorkFlow = rootView.findViewById(id);
      if (rvWorkFlow == null) {
        break missingId;
      }

      id = R.id.viewNoPermission;
      View viewNoPermission = rootView.findViewById(id);
      if (viewNoPermission == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewNoPermissionBinding.bind never receives null;
      // the nested binding is made before view_work_flow is looked up.
      ViewNoPermissionBinding binding_viewNoPermission = ViewNoPermissionBinding.bind(viewNoPermission);

      id = R.id.view_work_flow;
      View viewWorkFlow = rootView.findViewById(id);
      if (viewWorkFlow == null) {
        break missingId;
      }

      // rootView fills both the root slot and defectDetailLayout, so getRoot and that field refer
      // to the same view.
      return new ActivityDefectDetailBinding((RelativeLayout) rootView, btHandover, btSendback,
          btSubmiting, defectDetailLayout, fabAlarm, llBt, rvWorkFlow, binding_viewNoPermission,
          viewWorkFlow);
    }
    // id holds the lookup that failed, for example R.id.fab_alarm if that was the first absent
    // view, and becomes a readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
