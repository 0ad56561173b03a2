/*
 * Binds the fifteen child views of the activity_defect_commit layout, rooted at a LinearLayout, to
 * typed public fields. Among them are a submit Button, a RadioGroup with four RadioButtons and a
 * ContainsEmojiEditText. inflate builds the tree and hands it to bind, which looks up each
 * required id in order and gives the private constructor only non-null views. The first id that is
 * not found aborts binding with a NullPointerException that names it, so no partly filled instance
 * exists. The fields are final and set once, and getRoot returns the LinearLayout root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.ContainsEmojiEditText;

public final class ActivityDefectCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDefectSubmit;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHandResultContains;

  @NonNull
  public final LinearLayout llOperator;

  @NonNull
  public final LinearLayout llPersonContains;

  @NonNull
  public final RadioButton rbAbort;

  @NonNull
  public final RadioButton rbTerminated;

  @NonNull
  public final RadioButton rbUnterminated;

  @NonNull
  public final RadioButton rbWaitDispose;

  @NonNull
  public final RadioGroup rgDealResult;

  @NonNull
  public final ContainsEmojiEditText tvContent;

  @NonNull
  public final TextView tvDisposeHintAndNum;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPerson;

  /**
   * Private; every argument comes from bind after its null check, so the fields never hold null.
   */
  private ActivityDefectCommitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDefectSubmit, @NonNull ImageView ivChoose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHandResultContains,
      @NonNull LinearLayout llOperator, @NonNull LinearLayout llPersonContains,
      @NonNull RadioButton rbAbort, @NonNull RadioButton rbTerminated,
      @NonNull RadioButton rbUnterminated, @NonNull RadioButton rbWaitDispose,
      @NonNull RadioGroup rgDealResult, @NonNull ContainsEmojiEditText tvContent,
      @NonNull TextView tvDisposeHintAndNum, @NonNull TextView tvOperator,
      @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.btDefectSubmit = btDefectSubmit;
    this.ivChoose = ivChoose;
    this.llContent = llContent;
    this.llHandResultContains = llHandResultContains;
    this.llOperator = llOperator;
    this.llPersonContains = llPersonContains;
    this.rbAbort = rbAbort;
    this.rbTerminated = rbTerminated;
    this.rbUnterminated = rbUnterminated;
    this.rbWaitDispose = rbWaitDispose;
    this.rgDealResult = rgDealResult;
    this.tvContent = tvContent;
    this.tvDisposeHintAndNum = tvDisposeHintAndNum;
    this.tvOperator = tvOperator;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefectCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are generated for the root until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefectCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_defect_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefectCommitBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    // The fifteen lookups mix id styles, such as R.id.llOperator and R.id.ll_content, and run in
    // field order. A layout missing both rb_abort and tv_person therefore reports rb_abort.
    missingId: {
      id = R.id.bt_defect_submit;
      Button btDefectSubmit = rootView.findViewById(id);
      if (btDefectSubmit == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_hand_result_contains;
      LinearLayout llHandResultContains = rootView.findViewById(id);
      if (llHandResultContains == null) {
        break missingId;
      }

      id = R.id.llOperator;
      LinearLayout llOperator = rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.ll_person_contains;
      LinearLayout llPersonContains = rootView.findViewById(id);
      if (llPersonContains == null) {
        break missingId;
      }

      id = R.id.rb_abort;
      RadioButton rbAbort = rootView.findViewById(id);
      if (rbAbort == null) {
        break missingId;
      }

      id = R.id.rb_terminated;
      RadioButton rbTerminated = rootView.findViewById(id);
      if (rbTerminated == null) {
        break missingId;
      }

      id = R.id.rb_unterminated;
      RadioButton rbUnterminated = rootView.findViewById(id);
      if (rbUnterminated == null) {
        break missingId;
      }

      id = R.id.rbWaitDispose;
      RadioButton rbWaitDispose = rootView.findViewById(id);
      if (rbWaitDispose == null) {
        break missingId;
      }

      // Only the group is bound here, separately from its four buttons. The lookups search the
      // whole tree from rootView and do not check that those buttons sit inside this group.
      id = R.id.rg_deal_result;
      RadioGroup rgDealResult = rootView.findViewById(id);
      if (rgDealResult == null) {
        break missingId;
      }

      // findViewById returns the type expected by the variable. A view of another class under
      // tv_content would fail with ClassCastException at this assignment rather than return null.
      id = R.id.tv_content;
      ContainsEmojiEditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisposeHintAndNum;
      TextView tvDisposeHintAndNum = rootView.findViewById(id);
      if (tvDisposeHintAndNum == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new ActivityDefectCommitBinding((LinearLayout) rootView, btDefectSubmit, ivChoose,
          llContent, llHandResultContains, llOperator, llPersonContains, rbAbort, rbTerminated,
          rbUnterminated, rbWaitDispose, rgDealResult, tvContent, tvDisposeHintAndNum, tvOperator,
          tvPerson);
    }
    // By now id holds the first missing id. Its resource name, for example one ending in
    // id/tvOperator, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
