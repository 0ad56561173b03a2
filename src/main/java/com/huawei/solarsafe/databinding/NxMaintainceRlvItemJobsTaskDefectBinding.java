/*
 * Binds one inflated nx_maintaince_rlv_item_jobs_task_defect layout to nine child-view fields, a
 * CheckBox, seven TextViews and a RelativeLayout, under a LinearLayout root. Both inflate paths
 * hand the new root to bind. bind resolves each id in field order and constructs the object only
 * when all nine are present; otherwise it throws with the first missing id's resource name.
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

public final class NxMaintainceRlvItemJobsTaskDefectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; always the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView defectDescTv;

  @NonNull
  public final TextView defectFromTv;

  @NonNull
  public final TextView equipmentNameTv;

  @NonNull
  public final TextView processTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Must be a RelativeLayout in the layout; findViewById's generic return is assigned to this
   * type, so any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout wholeView;

  private NxMaintainceRlvItemJobsTaskDefectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView defectDescTv, @NonNull TextView defectFromTv,
      @NonNull TextView equipmentNameTv, @NonNull TextView processTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull RelativeLayout wholeView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.defectDescTv = defectDescTv;
    this.defectFromTv = defectFromTv;
    this.equipmentNameTv = equipmentNameTv;
    this.processTv = processTv;
    this.statusTv = statusTv;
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
  public static NxMaintainceRlvItemJobsTaskDefectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the inflated row itself; a requested
    // attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_jobs_task_defect, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskDefectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.defect_desc_tv;
      TextView defectDescTv = rootView.findViewById(id);
      if (defectDescTv == null) {
        break missingId;
      }

      id = R.id.defect_from_tv;
      TextView defectFromTv = rootView.findViewById(id);
      if (defectFromTv == null) {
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

      // Every local is non-null here, which matches the @NonNull fields the constructor fills.
      return new NxMaintainceRlvItemJobsTaskDefectBinding((LinearLayout) rootView, checkbox,
          defectDescTv, defectFromTv, equipmentNameTv, processTv, statusTv, timeTv, titleTv,
          wholeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
