/*
 * Binds the activity_effect_evaluation layout: a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. Callers reach bind through either inflate overload or by passing an existing
 * view. bind looks up the RecyclerView first and the refresh layout second, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityEffectEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView effectEvaluation;

  @NonNull
  public final SwipeRefreshLayout effectEvaluationSwiperefresh;

  private ActivityEffectEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView effectEvaluation,
      @NonNull SwipeRefreshLayout effectEvaluationSwiperefresh) {
    this.rootView = rootView;
    this.effectEvaluation = effectEvaluation;
    this.effectEvaluationSwiperefresh = effectEvaluationSwiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so that bind always receives the inflated root itself,
    // never the parent.
    View root = inflater.inflate(R.layout.activity_effect_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing, the error names effect_evaluation.
      id = R.id.effect_evaluation;
      RecyclerView effectEvaluation = rootView.findViewById(id);
      if (effectEvaluation == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so this view is found even if it
      // encloses the RecyclerView rather than sitting beside it.
      id = R.id.effect_evaluation_swiperefresh;
      SwipeRefreshLayout effectEvaluationSwiperefresh = rootView.findViewById(id);
      if (effectEvaluationSwiperefresh == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityEffectEvaluationBinding((LinearLayout) rootView, effectEvaluation,
          effectEvaluationSwiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
