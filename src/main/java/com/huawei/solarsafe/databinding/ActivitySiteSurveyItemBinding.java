/*
 * Binds the site-survey item layout, making its thirteen child views public final typed fields: a
 * Guideline, four LinearLayouts, two SuperTextViews and six TextViews. Both inflate overloads end
 * in bind, which resolves each id in declaration order and stops at the first miss, so a partly
 * found layout never yields a binding. The RelativeLayout root is kept private and handed out
 * through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.huawei.solarsafe.R;

public final class ActivitySiteSurveyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Guideline, so the view found under R.id.gl must be of that class, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llReviewTime;

  @NonNull
  public final SuperTextView stvDelete;

  @NonNull
  public final SuperTextView stvEdit;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvType;

  private ActivitySiteSurveyItemBinding(@NonNull RelativeLayout rootView, @NonNull Guideline gl,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llMain, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llReviewTime, @NonNull SuperTextView stvDelete,
      @NonNull SuperTextView stvEdit, @NonNull TextView tvAddr, @NonNull TextView tvName,
      @NonNull TextView tvPerson, @NonNull TextView tvStatus, @NonNull TextView tvTel,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.gl = gl;
    this.llButton = llButton;
    this.llMain = llMain;
    this.llReview = llReview;
    this.llReviewTime = llReviewTime;
    this.stvDelete = stvDelete;
    this.stvEdit = stvEdit;
    this.tvAddr = tvAddr;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvStatus = tvStatus;
    this.tvTel = tvTel;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes are not turned into layout
   * params. Use the three-argument form when they should be resolved against a container.
   */
  @NonNull
  public static ActivitySiteSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view. The single add happens below, so the view is never attached twice.
    View root = inflater.inflate(R.layout.activity_site_survey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSurveyItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block works as a forward jump to the failure path. Java keeps labels and
    // variables in separate namespaces, so this label and the String declared after the block do
    // not clash.
    missingId: {
      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_review_time;
      LinearLayout llReviewTime = rootView.findViewById(id);
      if (llReviewTime == null) {
        break missingId;
      }

      id = R.id.stv_delete;
      SuperTextView stvDelete = rootView.findViewById(id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stv_edit;
      SuperTextView stvEdit = rootView.findViewById(id);
      if (stvEdit == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the type getRoot returns; a root of another type throws
      // ClassCastException here after all thirteen lookups have passed.
      return new ActivitySiteSurveyItemBinding((RelativeLayout) rootView, gl, llButton, llMain,
          llReview, llReviewTime, stvDelete, stvEdit, tvAddr, tvName, tvPerson, tvStatus, tvTel,
          tvType);
    }
    // If, say, tv_status and tv_tel are both absent, id still holds R.id.tv_status when the block
    // exits, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
