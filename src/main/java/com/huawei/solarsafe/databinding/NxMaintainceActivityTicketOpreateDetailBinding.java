/*
 * Binds the ticket-operation detail layout to typed fields, covering signature rows, time rows,
 * text inputs, a scroll container and an included detail section. The inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. Bind looks up every required
 * view by ID in a fixed order and throws on the first one missing. The included section is wrapped
 * in its own binding before construction, so callers reach its views through that nested object
 * and not through fields on this class. Apart from the final references, the instance keeps no
 * state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.customviews.WorkTicketScrollerView;

public final class NxMaintainceActivityTicketOpreateDetailBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout there; a root of any other class throws
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView despite the et prefix, so only TextView methods are available through
   * this field.
   */
  @NonNull
  public final TextView etDutySignEdit;

  @NonNull
  public final TextView etGuardianSignEdit;

  /**
   * Typed as the app's LimitNumTipEditText, so bind fails with ClassCastException if the view with
   * this ID is of a different class.
   */
  @NonNull
  public final LimitNumTipEditText etHandleMindValue;

  @NonNull
  public final TextView etOperatorSignEdit;

  @NonNull
  public final LimitNumTipEditText etRemarkValue;

  @NonNull
  public final ImageView ivDutySign;

  @NonNull
  public final ImageView ivGuardianSign;

  @NonNull
  public final ImageView ivOperatorSign;

  @NonNull
  public final LinearLayout llHandleMind;

  /**
   * Holds a nested binding, not a view; it is built from the view found under ll_task_detail, and
   * its root is that included view.
   */
  @NonNull
  public final NxMaintainceIncludeTicketDetailBinding llTaskDetail;

  /**
   * The field name matches the resource ID mWorkTicketView exactly, unlike the snake_case IDs
   * behind the other fields.
   */
  @NonNull
  public final WorkTicketScrollerView mWorkTicketView;

  @NonNull
  public final RelativeLayout rlDutySignEdit;

  @NonNull
  public final RelativeLayout rlDutySignNormal;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlGuardianSignEdit;

  @NonNull
  public final RelativeLayout rlGuardianSignNormal;

  @NonNull
  public final RelativeLayout rlOperatorSignEdit;

  @NonNull
  public final RelativeLayout rlOperatorSignNormal;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvDateTag1;

  @NonNull
  public final TextView tvDateTag2;

  @NonNull
  public final TextView tvDutySignNormal;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGuardianSignNormal;

  @NonNull
  public final TextView tvHandleMindTitle;

  @NonNull
  public final TextView tvOperatorSignNormal;

  @NonNull
  public final TextView tvShrink;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private, so bind is the only way to obtain an instance; it only stores the references it is
   * given and performs no lookups or checks itself.
   */
  private NxMaintainceActivityTicketOpreateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etDutySignEdit, @NonNull TextView etGuardianSignEdit,
      @NonNull LimitNumTipEditText etHandleMindValue, @NonNull TextView etOperatorSignEdit,
      @NonNull LimitNumTipEditText etRemarkValue, @NonNull ImageView ivDutySign,
      @NonNull ImageView ivGuardianSign, @NonNull ImageView ivOperatorSign,
      @NonNull LinearLayout llHandleMind, @NonNull NxMaintainceIncludeTicketDetailBinding llTaskDetail,
      @NonNull WorkTicketScrollerView mWorkTicketView, @NonNull RelativeLayout rlDutySignEdit,
      @NonNull RelativeLayout rlDutySignNormal, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlGuardianSignEdit, @NonNull RelativeLayout rlGuardianSignNormal,
      @NonNull RelativeLayout rlOperatorSignEdit, @NonNull RelativeLayout rlOperatorSignNormal,
      @NonNull RelativeLayout rlStartTime, @NonNull NestedScrollView scroll,
      @NonNull TextView tvDateTag1, @NonNull TextView tvDateTag2,
      @NonNull TextView tvDutySignNormal, @NonNull TextView tvEndTime,
      @NonNull TextView tvGuardianSignNormal, @NonNull TextView tvHandleMindTitle,
      @NonNull TextView tvOperatorSignNormal, @NonNull TextView tvShrink,
      @NonNull TextView tvStartTime, @NonNull TextView tvTag, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.etDutySignEdit = etDutySignEdit;
    this.etGuardianSignEdit = etGuardianSignEdit;
    this.etHandleMindValue = etHandleMindValue;
    this.etOperatorSignEdit = etOperatorSignEdit;
    this.etRemarkValue = etRemarkValue;
    this.ivDutySign = ivDutySign;
    this.ivGuardianSign = ivGuardianSign;
    this.ivOperatorSign = ivOperatorSign;
    this.llHandleMind = llHandleMind;
    this.llTaskDetail = llTaskDetail;
    this.mWorkTicketView = mWorkTicketView;
    this.rlDutySignEdit = rlDutySignEdit;
    this.rlDutySignNormal = rlDutySignNormal;
    this.rlEndTime = rlEndTime;
    this.rlGuardianSignEdit = rlGuardianSignEdit;
    this.rlGuardianSignNormal = rlGuardianSignNormal;
    this.rlOperatorSignEdit = rlOperatorSignEdit;
    this.rlOperatorSignNormal = rlOperatorSignNormal;
    this.rlStartTime = rlStartTime;
    this.scroll = scroll;
    this.tvDateTag1 = tvDateTag1;
    this.tvDateTag2 = tvDateTag2;
    this.tvDutySignNormal = tvDutySignNormal;
    this.tvEndTime = tvEndTime;
    this.tvGuardianSignNormal = tvGuardianSignNormal;
    this.tvHandleMindTitle = tvHandleMindTitle;
    this.tvOperatorSignNormal = tvOperatorSignNormal;
    this.tvShrink = tvShrink;
    this.tvStartTime = tvStartTime;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceActivityTicketOpreateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the layout's root element are not
    // resolved against any container until the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceActivityTicketOpreateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false builds layout parameters for the parent's type
    // and returns the inflated root itself; attaching afterwards by hand keeps bind working on the
    // root rather than on the parent.
    View root = inflater.inflate(R.layout.nx_maintaince_activity_ticket_opreate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceActivityTicketOpreateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before testing for null, so the first failed lookup breaks
    // out with id still naming that view, and every lookup after it is skipped. The checks run in
    // this textual order, so if several views are absent only the first in this sequence is
    // reported.
    missingId: {
      id = R.id.et_duty_sign_edit;
      TextView etDutySignEdit = rootView.findViewById(id);
      if (etDutySignEdit == null) {
        break missingId;
      }

      id = R.id.et_guardian_sign_edit;
      TextView etGuardianSignEdit = rootView.findViewById(id);
      if (etGuardianSignEdit == null) {
        break missingId;
      }

      id = R.id.et_handle_mind_value;
      LimitNumTipEditText etHandleMindValue = rootView.findViewById(id);
      if (etHandleMindValue == null) {
        break missingId;
      }

      id = R.id.et_operator_sign_edit;
      TextView etOperatorSignEdit = rootView.findViewById(id);
      if (etOperatorSignEdit == null) {
        break missingId;
      }

      id = R.id.et_remark_value;
      LimitNumTipEditText etRemarkValue = rootView.findViewById(id);
      if (etRemarkValue == null) {
        break missingId;
      }

      id = R.id.iv_duty_sign;
      ImageView ivDutySign = rootView.findViewById(id);
      if (ivDutySign == null) {
        break missingId;
      }

      id = R.id.iv_guardian_sign;
      ImageView ivGuardianSign = rootView.findViewById(id);
      if (ivGuardianSign == null) {
        break missingId;
      }

      id = R.id.iv_operator_sign;
      ImageView ivOperatorSign = rootView.findViewById(id);
      if (ivOperatorSign == null) {
        break missingId;
      }

      id = R.id.ll_handle_mind;
      LinearLayout llHandleMind = rootView.findViewById(id);
      if (llHandleMind == null) {
        break missingId;
      }

      id = R.id.ll_task_detail;
      // Looked up as a plain View because only the nested binding's bind needs it; the concrete
      // type of the included root is checked there, not here.
      View llTaskDetail = rootView.findViewById(id);
      if (llTaskDetail == null) {
        break missingId;
      }
      // Runs only after the include's root is found, and anything this call throws passes straight
      // out of this method without reaching the missing-ID message below. A failure inside the
      // include therefore stops binding before mWorkTicketView and the later views are looked up.
      NxMaintainceIncludeTicketDetailBinding binding_llTaskDetail = NxMaintainceIncludeTicketDetailBinding.bind(llTaskDetail);

      id = R.id.mWorkTicketView;
      WorkTicketScrollerView mWorkTicketView = rootView.findViewById(id);
      if (mWorkTicketView == null) {
        break missingId;
      }

      id = R.id.rl_duty_sign_edit;
      RelativeLayout rlDutySignEdit = rootView.findViewById(id);
      if (rlDutySignEdit == null) {
        break missingId;
      }

      id = R.id.rl_duty_sign_normal;
      RelativeLayout rlDutySignNormal = rootView.findViewById(id);
      if (rlDutySignNormal == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_guardian_sign_edit;
      RelativeLayout rlGuardianSignEdit = rootView.findViewById(id);
      if (rlGuardianSignEdit == null) {
        break missingId;
      }

      id = R.id.rl_guardian_sign_normal;
      RelativeLayout rlGuardianSignNormal = rootView.findViewById(id);
      if (rlGuardianSignNormal == null) {
        break missingId;
      }

      id = R.id.rl_operator_sign_edit;
      RelativeLayout rlOperatorSignEdit = rootView.findViewById(id);
      if (rlOperatorSignEdit == null) {
        break missingId;
      }

      id = R.id.rl_operator_sign_normal;
      RelativeLayout rlOperatorSignNormal = rootView.findViewById(id);
      if (rlOperatorSignNormal == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = rootView.findViewById(id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Looked up like any other descendant; a scroll container whose ID is absent from the layout
      // ends the binding just like a missing text view.
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_date_tag1;
      TextView tvDateTag1 = rootView.findViewById(id);
      if (tvDateTag1 == null) {
        break missingId;
      }

      id = R.id.tv_date_tag2;
      TextView tvDateTag2 = rootView.findViewById(id);
      if (tvDateTag2 == null) {
        break missingId;
      }

      id = R.id.tv_duty_sign_normal;
      TextView tvDutySignNormal = rootView.findViewById(id);
      if (tvDutySignNormal == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_guardian_sign_normal;
      TextView tvGuardianSignNormal = rootView.findViewById(id);
      if (tvGuardianSignNormal == null) {
        break missingId;
      }

      id = R.id.tv_handle_mind_title;
      TextView tvHandleMindTitle = rootView.findViewById(id);
      if (tvHandleMindTitle == null) {
        break missingId;
      }

      id = R.id.tv_operator_sign_normal;
      TextView tvOperatorSignNormal = rootView.findViewById(id);
      if (tvOperatorSignNormal == null) {
        break missingId;
      }

      id = R.id.tv_shrink;
      TextView tvShrink = rootView.findViewById(id);
      if (tvShrink == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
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

      // Reached only when all 32 lookups have succeeded; the arguments follow the constructor's
      // parameter order, which must be kept in step with the field list whenever a view is added
      // or removed.
      return new NxMaintainceActivityTicketOpreateDetailBinding((LinearLayout) rootView,
          etDutySignEdit, etGuardianSignEdit, etHandleMindValue, etOperatorSignEdit,
          etRemarkValue, ivDutySign, ivGuardianSign, ivOperatorSign, llHandleMind,
          binding_llTaskDetail, mWorkTicketView, rlDutySignEdit, rlDutySignNormal, rlEndTime,
          rlGuardianSignEdit, rlGuardianSignNormal, rlOperatorSignEdit, rlOperatorSignNormal,
          rlStartTime, scroll, tvDateTag1, tvDateTag2, tvDutySignNormal, tvEndTime,
          tvGuardianSignNormal, tvHandleMindTitle, tvOperatorSignNormal, tvShrink, tvStartTime,
          tvTag, tvTag1, tvTag2);
    }
    // Reached only through a break, so id always holds the failed lookup's ID here.
    // getResourceName turns it into the package:type/entry form, for example naming tv_tag2 when
    // that view is absent, so the exception message points at the layout entry itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
