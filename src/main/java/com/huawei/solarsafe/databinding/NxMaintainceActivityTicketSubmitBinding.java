/*
 * Binds the views of the nx_maintaince_activity_ticket_submit layout to typed final fields, so
 * callers reach each child without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every required ID once, in a fixed order, and calls
 * the private constructor only after all of them are found. A missing ID stops the lookup and
 * raises a NullPointerException naming that ID. The instance holds no other state, so each field
 * keeps the reference found at bind time.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxMaintainceActivityTicketSubmitBinding implements ViewBinding {
  /**
   * Holds the view bind received, already cast to RelativeLayout; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHandleResult;

  @NonNull
  public final LimitNumTipEditText limitOperationDesc;

  @NonNull
  public final RadioButton rbTicketHandle1;

  @NonNull
  public final RadioButton rbTicketHandle2;

  @NonNull
  public final RadioButton rbTicketHandle3;

  @NonNull
  public final RadioButton rbTicketHandle4;

  @NonNull
  public final RadioButton rbTicketHandle5;

  @NonNull
  public final RadioGroup rgTicketHandleResult;

  @NonNull
  public final RelativeLayout rlChoosePerson;

  @NonNull
  public final RelativeLayout rlHandleImg;

  @NonNull
  public final RecyclerView rlvTicketHandleImg;

  @NonNull
  public final TextView tvChoosePerson;

  @NonNull
  public final TextView tvDescTag;

  @NonNull
  public final TextView tvHandleImg;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type (eight TextViews, five RadioButtons). Swapping two of them in bind's call would
   * still compile but wire the wrong view to a field, so this list and that call must stay in the
   * same order.
   */
  private NxMaintainceActivityTicketSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintHandleResult,
      @NonNull LimitNumTipEditText limitOperationDesc, @NonNull RadioButton rbTicketHandle1,
      @NonNull RadioButton rbTicketHandle2, @NonNull RadioButton rbTicketHandle3,
      @NonNull RadioButton rbTicketHandle4, @NonNull RadioButton rbTicketHandle5,
      @NonNull RadioGroup rgTicketHandleResult, @NonNull RelativeLayout rlChoosePerson,
      @NonNull RelativeLayout rlHandleImg, @NonNull RecyclerView rlvTicketHandleImg,
      @NonNull TextView tvChoosePerson, @NonNull TextView tvDescTag, @NonNull TextView tvHandleImg,
      @NonNull TextView tvResult, @NonNull TextView tvSubmit, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.constraintHandleResult = constraintHandleResult;
    this.limitOperationDesc = limitOperationDesc;
    this.rbTicketHandle1 = rbTicketHandle1;
    this.rbTicketHandle2 = rbTicketHandle2;
    this.rbTicketHandle3 = rbTicketHandle3;
    this.rbTicketHandle4 = rbTicketHandle4;
    this.rbTicketHandle5 = rbTicketHandle5;
    this.rgTicketHandleResult = rgTicketHandleResult;
    this.rlChoosePerson = rlChoosePerson;
    this.rlHandleImg = rlHandleImg;
    this.rlvTicketHandleImg = rlvTicketHandleImg;
    this.tvChoosePerson = tvChoosePerson;
    this.tvDescTag = tvDescTag;
    this.tvHandleImg = tvHandleImg;
    this.tvResult = tvResult;
    this.tvSubmit = tvSubmit;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left detached
   * for the caller to place.
   */
  @NonNull
  public static NxMaintainceActivityTicketSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceActivityTicketSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.nx_maintaince_activity_ticket_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be any view whose tree holds all nineteen IDs below, since findViewById searches
   * the view and its descendants. rootView itself must be a RelativeLayout, or the cast in the
   * return throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static NxMaintainceActivityTicketSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource ID in id.
    int id;
    missingId: {
      id = R.id.constraint_handle_result;
      ConstraintLayout constraintHandleResult = rootView.findViewById(id);
      if (constraintHandleResult == null) {
        break missingId;
      }

      id = R.id.limit_operation_desc;
      // The declared LimitNumTipEditText type fixes the lookup's generic type. A view with this ID
      // of another class throws ClassCastException at this assignment instead of taking the null
      // path.
      LimitNumTipEditText limitOperationDesc = rootView.findViewById(id);
      if (limitOperationDesc == null) {
        break missingId;
      }

      id = R.id.rb_ticket_handle_1;
      RadioButton rbTicketHandle1 = rootView.findViewById(id);
      if (rbTicketHandle1 == null) {
        break missingId;
      }

      id = R.id.rb_ticket_handle_2;
      RadioButton rbTicketHandle2 = rootView.findViewById(id);
      if (rbTicketHandle2 == null) {
        break missingId;
      }

      // Example: with no rb_ticket_handle_3 in the tree, the four lookups above succeed, id is set
      // here and findViewById returns null. The break then skips every later lookup, so the
      // message names rb_ticket_handle_3 even if later views are also absent.
      id = R.id.rb_ticket_handle_3;
      RadioButton rbTicketHandle3 = rootView.findViewById(id);
      if (rbTicketHandle3 == null) {
        break missingId;
      }

      id = R.id.rb_ticket_handle_4;
      RadioButton rbTicketHandle4 = rootView.findViewById(id);
      if (rbTicketHandle4 == null) {
        break missingId;
      }

      id = R.id.rb_ticket_handle_5;
      RadioButton rbTicketHandle5 = rootView.findViewById(id);
      if (rbTicketHandle5 == null) {
        break missingId;
      }

      id = R.id.rg_ticket_handle_result;
      RadioGroup rgTicketHandleResult = rootView.findViewById(id);
      if (rgTicketHandleResult == null) {
        break missingId;
      }

      id = R.id.rl_choose_person;
      RelativeLayout rlChoosePerson = rootView.findViewById(id);
      if (rlChoosePerson == null) {
        break missingId;
      }

      id = R.id.rl_handle_img;
      RelativeLayout rlHandleImg = rootView.findViewById(id);
      if (rlHandleImg == null) {
        break missingId;
      }

      id = R.id.rlv_ticket_handle_img;
      RecyclerView rlvTicketHandleImg = rootView.findViewById(id);
      if (rlvTicketHandleImg == null) {
        break missingId;
      }

      id = R.id.tv_choose_person;
      TextView tvChoosePerson = rootView.findViewById(id);
      if (tvChoosePerson == null) {
        break missingId;
      }

      id = R.id.tv_desc_tag;
      TextView tvDescTag = rootView.findViewById(id);
      if (tvDescTag == null) {
        break missingId;
      }

      id = R.id.tv_handle_img;
      TextView tvHandleImg = rootView.findViewById(id);
      if (tvHandleImg == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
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

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so no field of the new binding
      // is null.
      return new NxMaintainceActivityTicketSubmitBinding((RelativeLayout) rootView,
          constraintHandleResult, limitOperationDesc, rbTicketHandle1, rbTicketHandle2,
          rbTicketHandle3, rbTicketHandle4, rbTicketHandle5, rgTicketHandleResult, rlChoosePerson,
          rlHandleImg, rlvTicketHandleImg, tvChoosePerson, tvDescTag, tvHandleImg, tvResult,
          tvSubmit, tvTag1, tvTag2, tvTag3);
    }
    // Runs only after a break, so id holds the ID whose lookup failed. getResourceName turns it
    // into its package:type/entry name, and throws Resources.NotFoundException if the ID cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
