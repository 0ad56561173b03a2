/*
 * Holds direct references to the views of the activity_new_station layout, so callers can reach
 * them without doing their own lookups. Both inflate methods create the layout and hand its root
 * to bind. bind can also be called on a view that was inflated elsewhere. It looks up each
 * required child by ID in a fixed order and passes them to the private constructor. The first ID
 * it cannot find stops the binding with a NullPointerException that names that ID. Once built, the
 * binding's references never change.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Each public field matches one lookup in bind and one constructor parameter. Renaming or retyping
 * a view in the layout therefore means changing the field, the parameter and the lookup together.
 */
public final class ActivityNewStationBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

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

  /**
   * Step labels come in pairs, tvStepN and tvStepNDescribe, for N from 1 to 6, and bind looks up
   * each label just before its describe view.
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
   * Typed as plain View, one L and one R per step, and bind does not cast them, so any view class
   * under these IDs is accepted.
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
   * Private, so instances come only from bind, which has already rejected every null child. The
   * constructor only stores the references and checks nothing.
   */
  private ActivityNewStationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull Button btnPre, @NonNull FrameLayout flytContent,
      @NonNull LinearLayout llyt2, @NonNull LinearLayout llyt3, @NonNull LinearLayout llyt4,
      @NonNull LinearLayout llyt5, @NonNull TextView tvStep1, @NonNull TextView tvStep1Describe,
      @NonNull TextView tvStep2, @NonNull TextView tvStep2Describe, @NonNull TextView tvStep3,
      @NonNull TextView tvStep3Describe, @NonNull TextView tvStep4, @NonNull TextView tvStep4Describe,
      @NonNull TextView tvStep5, @NonNull TextView tvStep5Describe, @NonNull TextView tvStep6,
      @NonNull TextView tvStep6Describe, @NonNull View vStep1L, @NonNull View vStep1R,
      @NonNull View vStep2L, @NonNull View vStep2R, @NonNull View vStep3L, @NonNull View vStep3R,
      @NonNull View vStep4L, @NonNull View vStep4R, @NonNull View vStep5L, @NonNull View vStep5R,
      @NonNull View vStep6L, @NonNull View vStep6R) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.flytContent = flytContent;
    this.llyt2 = llyt2;
    this.llyt3 = llyt3;
    this.llyt4 = llyt4;
    this.llyt5 = llyt5;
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

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout parameters and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityNewStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and only supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityNewStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // instead of the inflated view when it attaches. Passing false keeps root as the layout's own
    // top view, which is what bind searches and casts.
    View root = inflater.inflate(R.layout.activity_new_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants. Each ID is searched once here, and
   * the fields keep the found references afterwards.
   */
  @NonNull
  public static ActivityNewStationBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break the error path can name exactly the
    // view that was missing.
    int id;
    // Each failed lookup breaks out to the error path and skips the remaining ones; only passing
    // every check reaches the return. With btn_cancel present but btn_next absent, the block exits
    // on the second lookup with id equal to R.id.btn_next.
    missingId: {
      id = R.id.btn_cancel;
      // The cast runs before the null check. Casting null is allowed, but a view of another class
      // under this ID throws ClassCastException here rather than being reported as missing.
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = (Button) rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.flyt_content;
      FrameLayout flytContent = (FrameLayout) rootView.findViewById(id);
      if (flytContent == null) {
        break missingId;
      }

      id = R.id.llyt2;
      LinearLayout llyt2 = (LinearLayout) rootView.findViewById(id);
      if (llyt2 == null) {
        break missingId;
      }

      id = R.id.llyt3;
      LinearLayout llyt3 = (LinearLayout) rootView.findViewById(id);
      if (llyt3 == null) {
        break missingId;
      }

      id = R.id.llyt4;
      LinearLayout llyt4 = (LinearLayout) rootView.findViewById(id);
      if (llyt4 == null) {
        break missingId;
      }

      id = R.id.llyt5;
      LinearLayout llyt5 = (LinearLayout) rootView.findViewById(id);
      if (llyt5 == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = (TextView) rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_describe;
      TextView tvStep1Describe = (TextView) rootView.findViewById(id);
      if (tvStep1Describe == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = (TextView) rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step2_describe;
      TextView tvStep2Describe = (TextView) rootView.findViewById(id);
      if (tvStep2Describe == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = (TextView) rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step3_describe;
      TextView tvStep3Describe = (TextView) rootView.findViewById(id);
      if (tvStep3Describe == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = (TextView) rootView.findViewById(id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_step4_describe;
      TextView tvStep4Describe = (TextView) rootView.findViewById(id);
      if (tvStep4Describe == null) {
        break missingId;
      }

      id = R.id.tv_step5;
      TextView tvStep5 = (TextView) rootView.findViewById(id);
      if (tvStep5 == null) {
        break missingId;
      }

      id = R.id.tv_step5_describe;
      TextView tvStep5Describe = (TextView) rootView.findViewById(id);
      if (tvStep5Describe == null) {
        break missingId;
      }

      id = R.id.tv_step6;
      TextView tvStep6 = (TextView) rootView.findViewById(id);
      if (tvStep6 == null) {
        break missingId;
      }

      id = R.id.tv_step6_describe;
      TextView tvStep6Describe = (TextView) rootView.findViewById(id);
      if (tvStep6Describe == null) {
        break missingId;
      }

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

      // Reached only when no lookup returned null. The LinearLayout cast of rootView comes last,
      // so a root of another class fails only after all the children were found.
      return new ActivityNewStationBinding((LinearLayout) rootView, btnCancel, btnNext, btnPre,
          flytContent, llyt2, llyt3, llyt4, llyt5, tvStep1, tvStep1Describe, tvStep2,
          tvStep2Describe, tvStep3, tvStep3Describe, tvStep4, tvStep4Describe, tvStep5,
          tvStep5Describe, tvStep6, tvStep6Describe, vStep1L, vStep1R, vStep2L, vStep2R, vStep3L,
          vStep3R, vStep4L, vStep4R, vStep5L, vStep5R, vStep6L, vStep6R);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message ends in id/btn_next rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, and
    // a layout that lacks a required ID fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
