/*
 * Binds the fragment_patrol_manage_task_item row, a LinearLayout holding two ImageViews and six
 * TextViews. The inflate overloads create the row and pass it to bind, which fetches each of the
 * eight views by id in turn. A complete set yields a binding whose fields are final, and the first
 * id not found aborts with an exception naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentPatrolManageTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inspectCanClick;

  @NonNull
  public final ImageView ivTaskName;

  @NonNull
  public final TextView tvCurrentPerson;

  @NonNull
  public final TextView tvFaultCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Private constructor: fields are assigned once, from views bind has already checked.
   */
  private FragmentPatrolManageTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inspectCanClick, @NonNull ImageView ivTaskName,
      @NonNull TextView tvCurrentPerson, @NonNull TextView tvFaultCount, @NonNull TextView tvStatus,
      @NonNull TextView tvTaskEndTime, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.inspectCanClick = inspectCanClick;
    this.ivTaskName = ivTaskName;
    this.tvCurrentPerson = tvCurrentPerson;
    this.tvFaultCount = tvFaultCount;
    this.tvStatus = tvStatus;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolManageTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolManageTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row root; the addView below does the
    // attaching, so bind receives the row, never parent.
    View root = inflater.inflate(R.layout.fragment_patrol_manage_task_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolManageTaskItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Eight lookups in order, each setting id before searching, so a break reports the view that
    // failed; if tv_fault_count were missing, id would be R.id.tv_fault_count and the four later
    // views would not be looked up.
    missingId: {
      id = R.id.inspect_can_click;
      ImageView inspectCanClick = rootView.findViewById(id);
      if (inspectCanClick == null) {
        break missingId;
      }

      id = R.id.iv_task_name;
      ImageView ivTaskName = rootView.findViewById(id);
      if (ivTaskName == null) {
        break missingId;
      }

      id = R.id.tv_current_person;
      TextView tvCurrentPerson = rootView.findViewById(id);
      if (tvCurrentPerson == null) {
        break missingId;
      }

      id = R.id.tv_fault_count;
      TextView tvFaultCount = rootView.findViewById(id);
      if (tvFaultCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_end_time;
      TextView tvTaskEndTime = rootView.findViewById(id);
      if (tvTaskEndTime == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the row's root element is of
      // another type.
      return new FragmentPatrolManageTaskItemBinding((LinearLayout) rootView, inspectCanClick,
          ivTaskName, tvCurrentPerson, tvFaultCount, tvStatus, tvTaskEndTime, tvTaskName,
          tvTaskTime);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
