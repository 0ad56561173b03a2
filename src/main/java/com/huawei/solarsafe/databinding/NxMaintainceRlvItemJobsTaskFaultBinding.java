/*
 * Binds one inflated nx_maintaince_rlv_item_jobs_task_fault layout to eight child-view fields, a
 * CheckBox, six TextViews and a RelativeLayout, under a LinearLayout root. inflate creates the
 * hierarchy and hands it to bind. bind looks up each id in field order and either builds the
 * object through the private constructor or throws with the name of the first id it could not
 * find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceRlvItemJobsTaskFaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView equipmentNameTv;

  @NonNull
  public final TextView faultDescTv;

  @NonNull
  public final TextView faultFromTv;

  @NonNull
  public final TextView processTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Must be a RelativeLayout; a different class under whole_view fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final RelativeLayout wholeView;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private NxMaintainceRlvItemJobsTaskFaultBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView equipmentNameTv, @NonNull TextView faultDescTv,
      @NonNull TextView faultFromTv, @NonNull TextView processTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout wholeView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.equipmentNameTv = equipmentNameTv;
    this.faultDescTv = faultDescTv;
    this.faultFromTv = faultFromTv;
    this.processTv = processTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskFaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment to the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the row itself, whatever
    // the flag.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_jobs_task_fault, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskFaultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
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

      // All eight locals are non-null at this point, as the constructor's @NonNull parameters
      // expect.
      return new NxMaintainceRlvItemJobsTaskFaultBinding((LinearLayout) rootView, checkbox,
          equipmentNameTv, faultDescTv, faultFromTv, processTv, timeTv, titleTv, wholeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the failure surfaces at bind time with the id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
