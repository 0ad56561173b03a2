/*
 * Binds the nx_adapter_fault_manage layout, rooted in a SwipeMenuLayout, to typed references to
 * nine descendants. These are two buttons, six text views and a RelativeLayout with id whole_view.
 * The inflate methods build the tree and defer to bind. bind checks the ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it returns a holder
 * whose final fields all refer to views that were found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class NxAdapterFaultManageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a SwipeMenuLayout so callers need no cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView equipmentNameTv;

  @NonNull
  public final TextView faultDescTv;

  @NonNull
  public final TextView faultFromTv;

  @NonNull
  public final TextView processTv;

  @NonNull
  public final Button switchOrderBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Looked up by id like the other children, so it is a descendant of the root and separate from
   * it.
   */
  @NonNull
  public final RelativeLayout wholeView;

  /**
   * Private, so a holder can only be obtained from bind after all nine lookups succeed.
   */
  private NxAdapterFaultManageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button deleteBtn, @NonNull TextView equipmentNameTv, @NonNull TextView faultDescTv,
      @NonNull TextView faultFromTv, @NonNull TextView processTv, @NonNull Button switchOrderBtn,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull RelativeLayout wholeView) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.equipmentNameTv = equipmentNameTv;
    this.faultDescTv = faultDescTv;
    this.faultFromTv = faultFromTv;
    this.processTv = processTv;
    this.switchOrderBtn = switchOrderBtn;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterFaultManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterFaultManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot stays false so the
    // returned View is the new root, which bind needs. A true attachToParent requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.nx_adapter_fault_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterFaultManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_btn;
      // The generic findViewById takes its type from this assignment. A view with id delete_btn
      // that is not a Button throws ClassCastException here, not the missing-view exception.
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.equipment_name_tv;
      TextView equipmentNameTv = rootView.findViewById(id);
      if (equipmentNameTv == null) {
        break missingId;
      }

      id = R.id.fault_desc_tv;
      TextView faultDescTv = rootView.findViewById(id);
      if (faultDescTv == null) {
        break missingId;
      }

      // Example: if delete_btn through fault_desc_tv are present but fault_from_tv is absent, the
      // break leaves id as R.id.fault_from_tv, and the message reports that name.
      id = R.id.fault_from_tv;
      TextView faultFromTv = rootView.findViewById(id);
      if (faultFromTv == null) {
        break missingId;
      }

      id = R.id.process_tv;
      TextView processTv = rootView.findViewById(id);
      if (processTv == null) {
        break missingId;
      }

      id = R.id.switch_order_btn;
      Button switchOrderBtn = rootView.findViewById(id);
      if (switchOrderBtn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.whole_view;
      RelativeLayout wholeView = rootView.findViewById(id);
      if (wholeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a SwipeMenuLayout, even after every
      // child lookup has succeeded.
      return new NxAdapterFaultManageBinding((SwipeMenuLayout) rootView, deleteBtn, equipmentNameTv,
          faultDescTv, faultFromTv, processTv, switchOrderBtn, timeTv, titleTv, wholeView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
