/*
 * Binds eleven views of the nx_maintaince_include_ticket_detail layout under a LinearLayout root:
 * two LinearLayouts, a RecyclerView and eight TextViews. Callers inflate through inflate or bind
 * an existing tree. bind checks every id in a fixed order and builds the instance only after all
 * eleven are found, so a missing view stops binding at the first gap and raises an exception
 * naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceIncludeTicketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both this view and llOperationSortNormal to exist, and it does not inspect their
   * visibility.
   */
  @NonNull
  public final LinearLayout llOperationSortEdit;

  @NonNull
  public final LinearLayout llOperationSortNormal;

  /**
   * Declared as a RecyclerView, so a view of another class under lv_opreate_task would throw
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final RecyclerView lvOpreateTask;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvCompleteTag1;

  @NonNull
  public final TextView tvNumberContent;

  @NonNull
  public final TextView tvOpreateModeContent;

  @NonNull
  public final TextView tvOpreateTask;

  @NonNull
  public final TextView tvPersonContent;

  @NonNull
  public final TextView tvSendPersonContent;

  @NonNull
  public final TextView tvStationNameContent;

  /**
   * Parameter order must match the argument order in bind's return statement. Since all eight
   * TextViews share a type, swapping two would still compile but would bind the wrong views.
   */
  private NxMaintainceIncludeTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperationSortEdit, @NonNull LinearLayout llOperationSortNormal,
      @NonNull RecyclerView lvOpreateTask, @NonNull TextView tvCompanyContent,
      @NonNull TextView tvCompleteTag1, @NonNull TextView tvNumberContent,
      @NonNull TextView tvOpreateModeContent, @NonNull TextView tvOpreateTask,
      @NonNull TextView tvPersonContent, @NonNull TextView tvSendPersonContent,
      @NonNull TextView tvStationNameContent) {
    this.rootView = rootView;
    this.llOperationSortEdit = llOperationSortEdit;
    this.llOperationSortNormal = llOperationSortNormal;
    this.lvOpreateTask = lvOpreateTask;
    this.tvCompanyContent = tvCompanyContent;
    this.tvCompleteTag1 = tvCompleteTag1;
    this.tvNumberContent = tvNumberContent;
    this.tvOpreateModeContent = tvOpreateModeContent;
    this.tvOpreateTask = tvOpreateTask;
    this.tvPersonContent = tvPersonContent;
    this.tvSendPersonContent = tvSendPersonContent;
    this.tvStationNameContent = tvStationNameContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceIncludeTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to supply layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceIncludeTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params, while the check below decides whether to attach it.
    View root = inflater.inflate(R.layout.nx_maintaince_include_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceIncludeTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and the return inside the block is reached only when
    // none returned null. For example, if tv_complete_tag1 is the only missing view, the first
    // four lookups succeed, id is left at R.id.tv_complete_tag1, and the six later lookups never
    // run.
    missingId: {
      id = R.id.ll_operation_sort_edit;
      LinearLayout llOperationSortEdit = rootView.findViewById(id);
      if (llOperationSortEdit == null) {
        break missingId;
      }

      id = R.id.ll_operation_sort_normal;
      LinearLayout llOperationSortNormal = rootView.findViewById(id);
      if (llOperationSortNormal == null) {
        break missingId;
      }

      id = R.id.lv_opreate_task;
      RecyclerView lvOpreateTask = rootView.findViewById(id);
      if (lvOpreateTask == null) {
        break missingId;
      }

      id = R.id.tv_company_content;
      TextView tvCompanyContent = rootView.findViewById(id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tv_complete_tag1;
      TextView tvCompleteTag1 = rootView.findViewById(id);
      if (tvCompleteTag1 == null) {
        break missingId;
      }

      id = R.id.tv_number_content;
      TextView tvNumberContent = rootView.findViewById(id);
      if (tvNumberContent == null) {
        break missingId;
      }

      id = R.id.tv_opreate_mode_content;
      TextView tvOpreateModeContent = rootView.findViewById(id);
      if (tvOpreateModeContent == null) {
        break missingId;
      }

      id = R.id.tv_opreate_task;
      TextView tvOpreateTask = rootView.findViewById(id);
      if (tvOpreateTask == null) {
        break missingId;
      }

      id = R.id.tv_person_content;
      TextView tvPersonContent = rootView.findViewById(id);
      if (tvPersonContent == null) {
        break missingId;
      }

      id = R.id.tv_send_person_content;
      TextView tvSendPersonContent = rootView.findViewById(id);
      if (tvSendPersonContent == null) {
        break missingId;
      }

      id = R.id.tv_station_name_content;
      TextView tvStationNameContent = rootView.findViewById(id);
      if (tvStationNameContent == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The TextViews are interchangeable by type, so keep
      // the two lists in step when adding or removing a view.
      return new NxMaintainceIncludeTicketDetailBinding((LinearLayout) rootView,
          llOperationSortEdit, llOperationSortNormal, lvOpreateTask, tvCompanyContent,
          tvCompleteTag1, tvNumberContent, tvOpreateModeContent, tvOpreateTask, tvPersonContent,
          tvSendPersonContent, tvStationNameContent);
    }
    // Reached only through a break, with id set to the failed lookup, which getResourceName
    // expands to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
