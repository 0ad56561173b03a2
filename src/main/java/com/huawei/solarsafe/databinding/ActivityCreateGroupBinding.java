/*
 * Binds the activity_create_group layout into one object holding its LinearLayout root, a second
 * field that is the root itself, and twenty looked-up views: two RadioButtons, five FrameLayouts,
 * an EditText, five ImageViews and seven TextViews. inflate inflates without attaching, optionally
 * adds the root to parent, then calls bind. bind fills every field in a single pass over the ids
 * and returns only when all are present; otherwise it throws, naming the first id it could not
 * find. Callers therefore never see a partly built binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child: bind casts the root and stores it in both
   * fields.
   */
  @NonNull
  public final LinearLayout activityCreateGroup;

  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  /**
   * frameNum1 through frameNum5 are resolved by separate ids, so a change to one id in the layout
   * breaks only its own lookup step in bind.
   */
  @NonNull
  public final FrameLayout frameNum1;

  @NonNull
  public final FrameLayout frameNum2;

  @NonNull
  public final FrameLayout frameNum3;

  @NonNull
  public final FrameLayout frameNum4;

  @NonNull
  public final FrameLayout frameNum5;

  @NonNull
  public final EditText inputNum;

  @NonNull
  public final ImageView rightImg1;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final ImageView rightImg3;

  @NonNull
  public final ImageView rightImg4;

  @NonNull
  public final ImageView rightImg5;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView textNum3;

  @NonNull
  public final TextView textNum4;

  @NonNull
  public final TextView textNum5;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView totalMoney;

  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCreateGroup, @NonNull RadioButton button1,
      @NonNull RadioButton button2, @NonNull FrameLayout frameNum1,
      @NonNull FrameLayout frameNum2, @NonNull FrameLayout frameNum3,
      @NonNull FrameLayout frameNum4, @NonNull FrameLayout frameNum5, @NonNull EditText inputNum,
      @NonNull ImageView rightImg1, @NonNull ImageView rightImg2, @NonNull ImageView rightImg3,
      @NonNull ImageView rightImg4, @NonNull ImageView rightImg5, @NonNull TextView textNum1,
      @NonNull TextView textNum2, @NonNull TextView textNum3, @NonNull TextView textNum4,
      @NonNull TextView textNum5, @NonNull TextView textPay, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.activityCreateGroup = activityCreateGroup;
    this.button1 = button1;
    this.button2 = button2;
    this.frameNum1 = frameNum1;
    this.frameNum2 = frameNum2;
    this.frameNum3 = frameNum3;
    this.frameNum4 = frameNum4;
    this.frameNum5 = frameNum5;
    this.inputNum = inputNum;
    this.rightImg1 = rightImg1;
    this.rightImg2 = rightImg2;
    this.rightImg3 = rightImg3;
    this.rightImg4 = rightImg4;
    this.rightImg5 = rightImg5;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
    this.textNum3 = textNum3;
    this.textNum4 = textNum4;
    this.textNum5 = textNum5;
    this.textPay = textPay;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id naming the absent
    // view; across twenty lookups, only the first missing one is ever reported.
    missingId: {
      // The root needs no lookup. The cast throws ClassCastException if the root is not a
      // LinearLayout, before any child is searched.
      LinearLayout activityCreateGroup = (LinearLayout) rootView;

      id = R.id.button1;
      RadioButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.frame_num1;
      FrameLayout frameNum1 = rootView.findViewById(id);
      if (frameNum1 == null) {
        break missingId;
      }

      id = R.id.frame_num2;
      FrameLayout frameNum2 = rootView.findViewById(id);
      if (frameNum2 == null) {
        break missingId;
      }

      id = R.id.frame_num3;
      FrameLayout frameNum3 = rootView.findViewById(id);
      if (frameNum3 == null) {
        break missingId;
      }

      id = R.id.frame_num4;
      FrameLayout frameNum4 = rootView.findViewById(id);
      if (frameNum4 == null) {
        break missingId;
      }

      id = R.id.frame_num5;
      FrameLayout frameNum5 = rootView.findViewById(id);
      if (frameNum5 == null) {
        break missingId;
      }

      // The generic findViewById result is inferred as EditText here, so a view with this id of
      // some other type throws ClassCastException instead of reaching the null check.
      id = R.id.input_num;
      EditText inputNum = rootView.findViewById(id);
      if (inputNum == null) {
        break missingId;
      }

      id = R.id.right_img1;
      ImageView rightImg1 = rootView.findViewById(id);
      if (rightImg1 == null) {
        break missingId;
      }

      id = R.id.right_img2;
      ImageView rightImg2 = rootView.findViewById(id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.right_img3;
      ImageView rightImg3 = rootView.findViewById(id);
      if (rightImg3 == null) {
        break missingId;
      }

      id = R.id.right_img4;
      ImageView rightImg4 = rootView.findViewById(id);
      if (rightImg4 == null) {
        break missingId;
      }

      id = R.id.right_img5;
      ImageView rightImg5 = rootView.findViewById(id);
      if (rightImg5 == null) {
        break missingId;
      }

      id = R.id.text_num1;
      TextView textNum1 = rootView.findViewById(id);
      if (textNum1 == null) {
        break missingId;
      }

      id = R.id.text_num2;
      TextView textNum2 = rootView.findViewById(id);
      if (textNum2 == null) {
        break missingId;
      }

      id = R.id.text_num3;
      TextView textNum3 = rootView.findViewById(id);
      if (textNum3 == null) {
        break missingId;
      }

      id = R.id.text_num4;
      TextView textNum4 = rootView.findViewById(id);
      if (textNum4 == null) {
        break missingId;
      }

      id = R.id.text_num5;
      TextView textNum5 = rootView.findViewById(id);
      if (textNum5 == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = rootView.findViewById(id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as activityCreateGroup. Argument
      // order must match the constructor's parameters, since many share a type and a swap would
      // still compile.
      return new ActivityCreateGroupBinding((LinearLayout) rootView, activityCreateGroup, button1,
          button2, frameNum1, frameNum2, frameNum3, frameNum4, frameNum5, inputNum, rightImg1,
          rightImg2, rightImg3, rightImg4, rightImg5, textNum1, textNum2, textNum3, textNum4,
          textNum5, textPay, totalMoney);
    }
    // Example: if text_pay is missing, lookups through text_num5 succeed and id is R.id.text_pay
    // at the break. The message then ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
