/*
 * Binds the fragment_patrol_manage_task_item_gf row: a LinearLayout with one ImageView and five
 * TextViews. These are the same ids as the fragment_patrol_manage_task_item row, without
 * inspect_can_click and tv_task_end_time. inflate builds the row and passes it to bind, which
 * returns a binding only when all six views are present and otherwise throws an exception naming
 * the first absent id.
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

public final class FragmentPatrolManageTaskItemGfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskName;

  @NonNull
  public final TextView tvCurrentPerson;

  @NonNull
  public final TextView tvFaultCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Called only from bind, so every argument has passed its null check.
   */
  private FragmentPatrolManageTaskItemGfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskName, @NonNull TextView tvCurrentPerson,
      @NonNull TextView tvFaultCount, @NonNull TextView tvStatus, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.ivTaskName = ivTaskName;
    this.tvCurrentPerson = tvCurrentPerson;
    this.tvFaultCount = tvFaultCount;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolManageTaskItemGfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolManageTaskItemGfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the inflater return the row root, which bind needs; a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_patrol_manage_task_item_gf, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolManageTaskItemGfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The first failure wins: with iv_task_name present and tv_current_person absent, the block
    // exits at the second check and id stays R.id.tv_current_person.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentPatrolManageTaskItemGfBinding((LinearLayout) rootView, ivTaskName,
          tvCurrentPerson, tvFaultCount, tvStatus, tvTaskName, tvTaskTime);
    }
    // The exception text uses the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
