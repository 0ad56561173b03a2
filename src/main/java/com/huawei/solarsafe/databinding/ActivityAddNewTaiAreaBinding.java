/*
 * Binds the activity_add_new_tai_area layout. Besides the LinearLayout root, it holds thirty
 * fields: one FrameLayout, four LinearLayouts, thirteen TextViews and twelve plain Views. inflate
 * builds the tree and passes its root to bind. bind looks up the thirty IDs in a fixed order and
 * calls the private constructor only if every one is found; otherwise it throws naming the first
 * absent ID. The step fields follow one pattern for the numbers 1 to 6: tvStepN, tvStepNDescribe,
 * vStepNL and vStepNR.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Holds one reference per bound view plus the root. Every field is final and is set once by the
 * private constructor.
 */
public final class ActivityAddNewTaiAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flytContent;

  @NonNull
  public final LinearLayout llyt2;

  @NonNull
  public final LinearLayout llyt3;

  @NonNull
  public final LinearLayout llyt4;

  @NonNull
  public final LinearLayout llyt5;

  @NonNull
  public final TextView tvButton;

  /**
   * tvStep1 to tvStep6 and their Describe partners are all TextViews. bind checks only that each
   * ID resolves, so a view of another class under one of these IDs throws ClassCastException at
   * the assignment instead of reaching the null check.
   */
  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Describe;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Describe;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Describe;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep4Describe;

  @NonNull
  public final TextView tvStep5;

  @NonNull
  public final TextView tvStep5Describe;

  @NonNull
  public final TextView tvStep6;

  @NonNull
  public final TextView tvStep6Describe;

  /**
   * The twelve vStep fields are typed as plain View, so any view class under their IDs is
   * accepted, and callers get only View methods without a cast.
   */
  @NonNull
  public final View vStep1L;

  @NonNull
  public final View vStep1R;

  @NonNull
  public final View vStep2L;

  @NonNull
  public final View vStep2R;

  @NonNull
  public final View vStep3L;

  @NonNull
  public final View vStep3R;

  @NonNull
  public final View vStep4L;

  @NonNull
  public final View vStep4R;

  @NonNull
  public final View vStep5L;

  @NonNull
  public final View vStep5R;

  @NonNull
  public final View vStep6L;

  @NonNull
  public final View vStep6R;

  /**
   * The thirty-one parameters must match the order bind passes them in. Many share a type, so
   * swapping two TextView or View arguments would still compile but bind the wrong view.
   */
  private ActivityAddNewTaiAreaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flytContent, @NonNull LinearLayout llyt2, @NonNull LinearLayout llyt3,
      @NonNull LinearLayout llyt4, @NonNull LinearLayout llyt5, @NonNull TextView tvButton,
      @NonNull TextView tvStep1, @NonNull TextView tvStep1Describe, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2Describe, @NonNull TextView tvStep3,
      @NonNull TextView tvStep3Describe, @NonNull TextView tvStep4,
      @NonNull TextView tvStep4Describe, @NonNull TextView tvStep5,
      @NonNull TextView tvStep5Describe, @NonNull TextView tvStep6,
      @NonNull TextView tvStep6Describe, @NonNull View vStep1L, @NonNull View vStep1R,
      @NonNull View vStep2L, @NonNull View vStep2R, @NonNull View vStep3L, @NonNull View vStep3R,
      @NonNull View vStep4L, @NonNull View vStep4R, @NonNull View vStep5L, @NonNull View vStep5R,
      @NonNull View vStep6L, @NonNull View vStep6R) {
    this.rootView = rootView;
    this.flytContent = flytContent;
    this.llyt2 = llyt2;
    this.llyt3 = llyt3;
    this.llyt4 = llyt4;
    this.llyt5 = llyt5;
    this.tvButton = tvButton;
    this.tvStep1 = tvStep1;
    this.tvStep1Describe = tvStep1Describe;
    this.tvStep2 = tvStep2;
    this.tvStep2Describe = tvStep2Describe;
    this.tvStep3 = tvStep3;
    this.tvStep3Describe = tvStep3Describe;
    this.tvStep4 = tvStep4;
    this.tvStep4Describe = tvStep4Describe;
    this.tvStep5 = tvStep5;
    this.tvStep5Describe = tvStep5Describe;
    this.tvStep6 = tvStep6;
    this.tvStep6Describe = tvStep6Describe;
    this.vStep1L = vStep1L;
    this.vStep1R = vStep1R;
    this.vStep2L = vStep2L;
    this.vStep2R = vStep2R;
    this.vStep3L = vStep3L;
    this.vStep3R = vStep3R;
    this.vStep4L = vStep4L;
    this.vStep4R = vStep4R;
    this.vStep5L = vStep5L;
    this.vStep5R = vStep5R;
    this.vStep6L = vStep6L;
    this.vStep6R = vStep6R;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewTaiAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewTaiAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which bind needs; the parent argument still supplies layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_new_tai_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewTaiAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null ends the
      // block, so later IDs are not checked and only one missing ID is ever reported.
      id = R.id.flyt_content;
      FrameLayout flytContent = rootView.findViewById(id);
      if (flytContent == null) {
        break missingId;
      }

      id = R.id.llyt2;
      LinearLayout llyt2 = rootView.findViewById(id);
      if (llyt2 == null) {
        break missingId;
      }

      id = R.id.llyt3;
      LinearLayout llyt3 = rootView.findViewById(id);
      if (llyt3 == null) {
        break missingId;
      }

      id = R.id.llyt4;
      LinearLayout llyt4 = rootView.findViewById(id);
      if (llyt4 == null) {
        break missingId;
      }

      id = R.id.llyt5;
      LinearLayout llyt5 = rootView.findViewById(id);
      if (llyt5 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // Each step number is checked as a pair, the step text before its describe text, for steps 1
      // through 6, before any of the plain views.
      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_describe;
      TextView tvStep1Describe = rootView.findViewById(id);
      if (tvStep1Describe == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step2_describe;
      TextView tvStep2Describe = rootView.findViewById(id);
      if (tvStep2Describe == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step3_describe;
      TextView tvStep3Describe = rootView.findViewById(id);
      if (tvStep3Describe == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = rootView.findViewById(id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_step4_describe;
      TextView tvStep4Describe = rootView.findViewById(id);
      if (tvStep4Describe == null) {
        break missingId;
      }

      id = R.id.tv_step5;
      TextView tvStep5 = rootView.findViewById(id);
      if (tvStep5 == null) {
        break missingId;
      }

      id = R.id.tv_step5_describe;
      TextView tvStep5Describe = rootView.findViewById(id);
      if (tvStep5Describe == null) {
        break missingId;
      }

      id = R.id.tv_step6;
      TextView tvStep6 = rootView.findViewById(id);
      if (tvStep6 == null) {
        break missingId;
      }

      id = R.id.tv_step6_describe;
      TextView tvStep6Describe = rootView.findViewById(id);
      if (tvStep6Describe == null) {
        break missingId;
      }

      // From here on, the results are plain View. Any view class under the v_step IDs passes, and
      // only a null result fails.
      id = R.id.v_step1_l;
      View vStep1L = rootView.findViewById(id);
      if (vStep1L == null) {
        break missingId;
      }

      id = R.id.v_step1_r;
      View vStep1R = rootView.findViewById(id);
      if (vStep1R == null) {
        break missingId;
      }

      id = R.id.v_step2_l;
      View vStep2L = rootView.findViewById(id);
      if (vStep2L == null) {
        break missingId;
      }

      id = R.id.v_step2_r;
      View vStep2R = rootView.findViewById(id);
      if (vStep2R == null) {
        break missingId;
      }

      id = R.id.v_step3_l;
      View vStep3L = rootView.findViewById(id);
      if (vStep3L == null) {
        break missingId;
      }

      id = R.id.v_step3_r;
      View vStep3R = rootView.findViewById(id);
      if (vStep3R == null) {
        break missingId;
      }

      id = R.id.v_step4_l;
      View vStep4L = rootView.findViewById(id);
      if (vStep4L == null) {
        break missingId;
      }

      id = R.id.v_step4_r;
      View vStep4R = rootView.findViewById(id);
      if (vStep4R == null) {
        break missingId;
      }

      id = R.id.v_step5_l;
      View vStep5L = rootView.findViewById(id);
      if (vStep5L == null) {
        break missingId;
      }

      id = R.id.v_step5_r;
      View vStep5R = rootView.findViewById(id);
      if (vStep5R == null) {
        break missingId;
      }

      id = R.id.v_step6_l;
      View vStep6L = rootView.findViewById(id);
      if (vStep6L == null) {
        break missingId;
      }

      id = R.id.v_step6_r;
      View vStep6R = rootView.findViewById(id);
      if (vStep6R == null) {
        break missingId;
      }

      // The arguments must stay in constructor order. The root cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new ActivityAddNewTaiAreaBinding((LinearLayout) rootView, flytContent, llyt2, llyt3,
          llyt4, llyt5, tvButton, tvStep1, tvStep1Describe, tvStep2, tvStep2Describe, tvStep3,
          tvStep3Describe, tvStep4, tvStep4Describe, tvStep5, tvStep5Describe, tvStep6,
          tvStep6Describe, vStep1L, vStep1R, vStep2L, vStep2R, vStep3L, vStep3R, vStep4L, vStep4R,
          vStep5L, vStep5R, vStep6L, vStep6R);
    }
    // Example: if only v_step3_r is absent, the twenty-three lookups before it succeed and the
    // break leaves id at R.id.v_step3_r. The message names that entry, and the four later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
