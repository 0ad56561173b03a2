/*
 * Binds the nx_adapter_defect_manage layout, whose root is a SwipeMenuLayout, to typed references
 * to ten descendants: eight text views and buttons, plus a RelativeLayout looked up as whole_view.
 * inflate builds the tree and bind resolves each id in turn. The first absent id ends the lookup
 * with a NullPointerException that names it. Only when all ten are found does bind build the
 * holder, so every public field is non-null for the life of the object.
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

public final class NxAdapterDefectManageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its specific type, so callers use the SwipeMenuLayout
   * without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView defectDescTv;

  @NonNull
  public final TextView defectFromTv;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView equipmentNameTv;

  @NonNull
  public final TextView processTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final Button switchOrderBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Found by id under the root, not taken from the root itself, so the layout must contain a
   * distinct view with id whole_view.
   */
  @NonNull
  public final RelativeLayout wholeView;

  /**
   * Private, so instances exist only after bind has checked all ten lookups.
   */
  private NxAdapterDefectManageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView defectDescTv, @NonNull TextView defectFromTv, @NonNull Button deleteBtn,
      @NonNull TextView equipmentNameTv, @NonNull TextView processTv, @NonNull TextView statusTv,
      @NonNull Button switchOrderBtn, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout wholeView) {
    this.rootView = rootView;
    this.defectDescTv = defectDescTv;
    this.defectFromTv = defectFromTv;
    this.deleteBtn = deleteBtn;
    this.equipmentNameTv = equipmentNameTv;
    this.processTv = processTv;
    this.statusTv = statusTv;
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
  public static NxAdapterDefectManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching. The root then gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterDefectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root and not the parent.
    // attachToParent is honoured by hand below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.nx_adapter_defect_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterDefectManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.defect_desc_tv;
      // A view with this id but a different class fails the implicit cast with ClassCastException
      // before the null check runs.
      TextView defectDescTv = rootView.findViewById(id);
      if (defectDescTv == null) {
        break missingId;
      }

      // Example: a layout that lacks defect_from_tv leaves id equal to R.id.defect_from_tv at the
      // break, and the exception names defect_from_tv even if later ids are missing too.
      id = R.id.defect_from_tv;
      TextView defectFromTv = rootView.findViewById(id);
      if (defectFromTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.equipment_name_tv;
      TextView equipmentNameTv = rootView.findViewById(id);
      if (equipmentNameTv == null) {
        break missingId;
      }

      id = R.id.process_tv;
      TextView processTv = rootView.findViewById(id);
      if (processTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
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

      // The root cast throws ClassCastException when bind gets a view whose root is not a
      // SwipeMenuLayout.
      return new NxAdapterDefectManageBinding((SwipeMenuLayout) rootView, defectDescTv,
          defectFromTv, deleteBtn, equipmentNameTv, processTv, statusTv, switchOrderBtn, timeTv,
          titleTv, wholeView);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
