/*
 * Gives typed access to the eight TextViews of the item_effect_evaluation layout, whose root is a
 * FrameLayout. Both inflate overloads produce the view tree and pass its root to bind. bind finds
 * each TextView by ID in a fixed order and builds the instance only when all eight exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemEffectEvaluationBinding implements ViewBinding {
  /**
   * Returned by getRoot. Callers add or measure this FrameLayout, not the individual TextViews.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cleanAfter;

  @NonNull
  public final TextView cleanBefore;

  @NonNull
  public final TextView cleanCost;

  @NonNull
  public final TextView cleanEndTime;

  @NonNull
  public final TextView cleanOrder;

  @NonNull
  public final TextView cleanTime;

  @NonNull
  public final TextView cleanWay;

  @NonNull
  public final TextView showDetail;

  private ItemEffectEvaluationBinding(@NonNull FrameLayout rootView, @NonNull TextView cleanAfter,
      @NonNull TextView cleanBefore, @NonNull TextView cleanCost, @NonNull TextView cleanEndTime,
      @NonNull TextView cleanOrder, @NonNull TextView cleanTime, @NonNull TextView cleanWay,
      @NonNull TextView showDetail) {
    this.rootView = rootView;
    this.cleanAfter = cleanAfter;
    this.cleanBefore = cleanBefore;
    this.cleanCost = cleanCost;
    this.cleanEndTime = cleanEndTime;
    this.cleanOrder = cleanOrder;
    this.cleanTime = cleanTime;
    this.cleanWay = cleanWay;
    this.showDetail = showDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that addView below does the attaching. This requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_effect_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are missing only the earliest in
      // this sequence is reported.
      id = R.id.clean_after;
      // If a view with this ID exists but is not a TextView, the assignment throws
      // ClassCastException instead of reaching the null check.
      TextView cleanAfter = rootView.findViewById(id);
      if (cleanAfter == null) {
        break missingId;
      }

      id = R.id.clean_before;
      TextView cleanBefore = rootView.findViewById(id);
      if (cleanBefore == null) {
        break missingId;
      }

      id = R.id.clean_cost;
      TextView cleanCost = rootView.findViewById(id);
      if (cleanCost == null) {
        break missingId;
      }

      id = R.id.clean_end_time;
      TextView cleanEndTime = rootView.findViewById(id);
      if (cleanEndTime == null) {
        break missingId;
      }

      id = R.id.clean_order;
      TextView cleanOrder = rootView.findViewById(id);
      if (cleanOrder == null) {
        break missingId;
      }

      id = R.id.clean_time;
      TextView cleanTime = rootView.findViewById(id);
      if (cleanTime == null) {
        break missingId;
      }

      id = R.id.clean_way;
      TextView cleanWay = rootView.findViewById(id);
      if (cleanWay == null) {
        break missingId;
      }

      id = R.id.show_detail;
      TextView showDetail = rootView.findViewById(id);
      if (showDetail == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemEffectEvaluationBinding((FrameLayout) rootView, cleanAfter, cleanBefore,
          cleanCost, cleanEndTime, cleanOrder, cleanTime, cleanWay, showDetail);
    }
    // Only reached through a break. For example, if clean_way is the first absent view, id holds
    // its ID and the message ends in id/clean_way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
