/*
 * Binds an inflated nx_maintaince_rlv_item_jobs_task_electric_test layout to eight child-view
 * fields: a CheckBox, a RelativeLayout and six TextViews. inflate builds the hierarchy, optionally
 * adds it to a parent, and then calls bind. bind finds each view once in field order and either
 * returns a fully populated object or throws naming the first id not found under the root.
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

public final class NxMaintainceRlvItemJobsTaskElectricTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Despite its prefix, this holds a RelativeLayout, and bind's assignment enforces that type at
   * runtime.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvWorkOrder;

  private NxMaintainceRlvItemJobsTaskElectricTestBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RelativeLayout llContent, @NonNull TextView tvCycle,
      @NonNull TextView tvPeople, @NonNull TextView tvRemindTime, @NonNull TextView tvStationName,
      @NonNull TextView tvValidDate, @NonNull TextView tvWorkOrder) {
    this.rootView = rootView;
    // Every field is assigned exactly once, and none is reassigned later, since all are final.
    this.checkbox = checkbox;
    this.llContent = llContent;
    this.tvCycle = tvCycle;
    this.tvPeople = tvPeople;
    this.tvRemindTime = tvRemindTime;
    this.tvStationName = tvStationName;
    this.tvValidDate = tvValidDate;
    this.tvWorkOrder = tvWorkOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskElectricTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskElectricTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing false keeps the returned view the row root
    // that bind needs.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_jobs_task_electric_test, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskElectricTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Order matters only for the error: when checkbox and tv_cycle are both missing, checkbox is
      // named.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = rootView.findViewById(id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tv_work_order;
      TextView tvWorkOrder = rootView.findViewById(id);
      if (tvWorkOrder == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views.
      return new NxMaintainceRlvItemJobsTaskElectricTestBinding((LinearLayout) rootView, checkbox,
          llContent, tvCycle, tvPeople, tvRemindTime, tvStationName, tvValidDate, tvWorkOrder);
    }
    // getResourceName yields the package:type/entry form, making the missing id readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
