/*
 * Wraps one inflated screen layout and holds a typed reference to each of its thirty-two child
 * views plus the root RelativeLayout, so callers read fields instead of repeating id lookups. Both
 * inflate overloads lead into bind, which is the only path that builds an instance. The private
 * constructor just stores what bind found. bind looks up every id in a fixed order and stops at
 * the first one absent from the view tree, turning it into a NullPointerException that names the
 * resource. The instance holds no other state, and every field is final, so a binding stays tied
 * to the one view tree it was made from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.MyRecyclerView;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxMaintainceActivityOperationJobsNewBinding implements ViewBinding {
  /**
   * The top of the layout, kept private and exposed only through getRoot. It is typed as
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three LimitNumTipEditText fields are looked up by id like the rest. The layout must
   * declare those ids with this class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LimitNumTipEditText limitOperationDesc;

  @NonNull
  public final LimitNumTipEditText limitRepairAdvice;

  @NonNull
  public final LimitNumTipEditText limitTicketDesc;

  @NonNull
  public final LinearLayout llHandleInfo;

  /**
   * Two list views are bound: this one as a plain RecyclerView and rlvTaskInfo as MyRecyclerView.
   * Each must match its declared class in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlExecutivePersonal;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final RelativeLayout rlOperator;

  @NonNull
  public final MyRecyclerView rlvTaskInfo;

  @NonNull
  public final TextView tvAdviceTag;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTag;

  @NonNull
  public final TextView tvFlaw;

  @NonNull
  public final TextView tvJobLevel;

  @NonNull
  public final TextView tvJobsCars;

  @NonNull
  public final TextView tvJobsOperationPerson;

  @NonNull
  public final TextView tvJobsOperator;

  @NonNull
  public final TextView tvJobsTaskAdd;

  @NonNull
  public final TextView tvJobsType;

  @NonNull
  public final TextView tvLevleTag;

  @NonNull
  public final TextView tvMustTag1;

  @NonNull
  public final TextView tvMustTag2;

  @NonNull
  public final TextView tvMustTag3;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTag;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTicketCode;

  @NonNull
  public final TextView tvTicketHandledResult;

  /**
   * Private, so an instance only comes from bind, which has already checked that every argument is
   * non-null.
   */
  private NxMaintainceActivityOperationJobsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitNumTipEditText limitOperationDesc,
      @NonNull LimitNumTipEditText limitRepairAdvice, @NonNull LimitNumTipEditText limitTicketDesc,
      @NonNull LinearLayout llHandleInfo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlExecutivePersonal, @NonNull RelativeLayout rlOperation,
      @NonNull RelativeLayout rlOperator, @NonNull MyRecyclerView rlvTaskInfo,
      @NonNull TextView tvAdviceTag, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTag,
      @NonNull TextView tvFlaw, @NonNull TextView tvJobLevel, @NonNull TextView tvJobsCars,
      @NonNull TextView tvJobsOperationPerson, @NonNull TextView tvJobsOperator,
      @NonNull TextView tvJobsTaskAdd, @NonNull TextView tvJobsType, @NonNull TextView tvLevleTag,
      @NonNull TextView tvMustTag1, @NonNull TextView tvMustTag2, @NonNull TextView tvMustTag3,
      @NonNull TextView tvOperation, @NonNull TextView tvOther, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTag, @NonNull TextView tvSubmit, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTicketCode,
      @NonNull TextView tvTicketHandledResult) {
    this.rootView = rootView;
    this.limitOperationDesc = limitOperationDesc;
    this.limitRepairAdvice = limitRepairAdvice;
    this.limitTicketDesc = limitTicketDesc;
    this.llHandleInfo = llHandleInfo;
    this.recyclerView = recyclerView;
    this.rlExecutivePersonal = rlExecutivePersonal;
    this.rlOperation = rlOperation;
    this.rlOperator = rlOperator;
    this.rlvTaskInfo = rlvTaskInfo;
    this.tvAdviceTag = tvAdviceTag;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTag = tvEndTimeTag;
    this.tvFlaw = tvFlaw;
    this.tvJobLevel = tvJobLevel;
    this.tvJobsCars = tvJobsCars;
    this.tvJobsOperationPerson = tvJobsOperationPerson;
    this.tvJobsOperator = tvJobsOperator;
    this.tvJobsTaskAdd = tvJobsTaskAdd;
    this.tvJobsType = tvJobsType;
    this.tvLevleTag = tvLevleTag;
    this.tvMustTag1 = tvMustTag1;
    this.tvMustTag2 = tvMustTag2;
    this.tvMustTag3 = tvMustTag3;
    this.tvOperation = tvOperation;
    this.tvOther = tvOther;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTag = tvStartTimeTag;
    this.tvSubmit = tvSubmit;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTicketCode = tvTicketCode;
    this.tvTicketHandledResult = tvTicketHandledResult;
  }

  /**
   * Returns the same root View that was passed to bind, so adding it to an activity or parent
   * shows all the bound children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no layout params from a parent and is not
   * attached, so the caller must add getRoot() somewhere to display it.
   */
  @NonNull
  public static NxMaintainceActivityOperationJobsNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view tree from the layout and binds it, so each call yields a new, independent
   * set of views.
   */
  @NonNull
  public static NxMaintainceActivityOperationJobsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater here. The parent is given only so the root receives
    // layout params suited to that parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.nx_maintaince_activity_operation_jobs_new, parent, false);
    // When attachToParent is true, the root is appended as the parent's last child before binding.
    // A caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws, but the root may already sit in
    // the parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the needed ids, including one inflated elsewhere.
   * findViewById searches the root and all its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static NxMaintainceActivityOperationJobsNewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id being searched. The block can only be left by a break, because its
    // normal path ends in a return.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first in the
      // sequence is reported. For example, if both tv_flaw and tv_submit were missing, the message
      // names tv_flaw.
      id = R.id.limit_operation_desc;
      LimitNumTipEditText limitOperationDesc = rootView.findViewById(id);
      if (limitOperationDesc == null) {
        break missingId;
      }

      id = R.id.limit_repair_advice;
      LimitNumTipEditText limitRepairAdvice = rootView.findViewById(id);
      if (limitRepairAdvice == null) {
        break missingId;
      }

      id = R.id.limit_ticket_desc;
      LimitNumTipEditText limitTicketDesc = rootView.findViewById(id);
      if (limitTicketDesc == null) {
        break missingId;
      }

      id = R.id.ll_handle_info;
      LinearLayout llHandleInfo = rootView.findViewById(id);
      if (llHandleInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_executive_personal;
      RelativeLayout rlExecutivePersonal = rootView.findViewById(id);
      if (rlExecutivePersonal == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = rootView.findViewById(id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.rl_operator;
      RelativeLayout rlOperator = rootView.findViewById(id);
      if (rlOperator == null) {
        break missingId;
      }

      // Looked up as MyRecyclerView, so the layout view with this id must be that class or a
      // subclass.
      id = R.id.rlv_task_info;
      MyRecyclerView rlvTaskInfo = rootView.findViewById(id);
      if (rlvTaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_advice_tag;
      TextView tvAdviceTag = rootView.findViewById(id);
      if (tvAdviceTag == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_endTime_tag;
      TextView tvEndTimeTag = rootView.findViewById(id);
      if (tvEndTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_flaw;
      TextView tvFlaw = rootView.findViewById(id);
      if (tvFlaw == null) {
        break missingId;
      }

      id = R.id.tv_job_level;
      TextView tvJobLevel = rootView.findViewById(id);
      if (tvJobLevel == null) {
        break missingId;
      }

      id = R.id.tv_jobs_cars;
      TextView tvJobsCars = rootView.findViewById(id);
      if (tvJobsCars == null) {
        break missingId;
      }

      id = R.id.tv_jobs_operation_person;
      TextView tvJobsOperationPerson = rootView.findViewById(id);
      if (tvJobsOperationPerson == null) {
        break missingId;
      }

      id = R.id.tv_jobs_operator;
      TextView tvJobsOperator = rootView.findViewById(id);
      if (tvJobsOperator == null) {
        break missingId;
      }

      id = R.id.tv_jobs_task_add;
      TextView tvJobsTaskAdd = rootView.findViewById(id);
      if (tvJobsTaskAdd == null) {
        break missingId;
      }

      id = R.id.tv_jobs_type;
      TextView tvJobsType = rootView.findViewById(id);
      if (tvJobsType == null) {
        break missingId;
      }

      id = R.id.tv_levle_tag;
      TextView tvLevleTag = rootView.findViewById(id);
      if (tvLevleTag == null) {
        break missingId;
      }

      id = R.id.tv_must_tag1;
      TextView tvMustTag1 = rootView.findViewById(id);
      if (tvMustTag1 == null) {
        break missingId;
      }

      id = R.id.tv_must_tag2;
      TextView tvMustTag2 = rootView.findViewById(id);
      if (tvMustTag2 == null) {
        break missingId;
      }

      id = R.id.tv_must_tag3;
      TextView tvMustTag3 = rootView.findViewById(id);
      if (tvMustTag3 == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime_tag;
      TextView tvStartTimeTag = rootView.findViewById(id);
      if (tvStartTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_code;
      TextView tvTicketCode = rootView.findViewById(id);
      if (tvTicketCode == null) {
        break missingId;
      }

      id = R.id.tv_ticket_handled_result;
      TextView tvTicketHandledResult = rootView.findViewById(id);
      if (tvTicketHandledResult == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root class throws
      // ClassCastException even when every child id is present.
      return new NxMaintainceActivityOperationJobsNewBinding((RelativeLayout) rootView,
          limitOperationDesc, limitRepairAdvice, limitTicketDesc, llHandleInfo, recyclerView,
          rlExecutivePersonal, rlOperation, rlOperator, rlvTaskInfo, tvAdviceTag, tvEndTime,
          tvEndTimeTag, tvFlaw, tvJobLevel, tvJobsCars, tvJobsOperationPerson, tvJobsOperator,
          tvJobsTaskAdd, tvJobsType, tvLevleTag, tvMustTag1, tvMustTag2, tvMustTag3, tvOperation,
          tvOther, tvStartTime, tvStartTimeTag, tvSubmit, tvTag1, tvTag2, tvTicketCode,
          tvTicketHandledResult);
    }
    // Reached only via a break. getResourceName turns the int id into its full name in the form
    // package:id/entry, e.g. ending in id/tv_end_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required child is reported at bind time, instead
    // of leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
