/*
 * Binds the nx_home_fragment_item_todo layout: a LinearLayout root with three ConstraintLayouts
 * and three sets of TextViews, each set being a status tag, a date and a description with no
 * suffix, suffix 1 or suffix 2. bind resolves every child by ID in a fixed order and passes them,
 * plus the root, to the private constructor. The inflate methods only create the tree and delegate
 * to bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeFragmentItemTodoBinding implements ViewBinding {
  /**
   * Same object as llHomeItemTodoLetters: bind uses the root view for both, so getRoot and that
   * field return one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFirst;

  @NonNull
  public final ConstraintLayout constraintSecond;

  @NonNull
  public final ConstraintLayout constraintThird;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout llHomeItemTodoLetters;

  /**
   * Tags are looked up first, then dates, then descriptions, each as plain, 1, 2; this order
   * decides which ID a failure names.
   */
  @NonNull
  public final TextView tvStatusTag;

  @NonNull
  public final TextView tvStatusTag1;

  @NonNull
  public final TextView tvStatusTag2;

  @NonNull
  public final TextView tvTodoDate;

  @NonNull
  public final TextView tvTodoDate1;

  @NonNull
  public final TextView tvTodoDate2;

  @NonNull
  public final TextView tvTodoDescribe;

  @NonNull
  public final TextView tvTodoDescribe1;

  @NonNull
  public final TextView tvTodoDescribe2;

  private NxHomeFragmentItemTodoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintFirst, @NonNull ConstraintLayout constraintSecond,
      @NonNull ConstraintLayout constraintThird, @NonNull LinearLayout llHomeItemTodoLetters,
      @NonNull TextView tvStatusTag, @NonNull TextView tvStatusTag1,
      @NonNull TextView tvStatusTag2, @NonNull TextView tvTodoDate,
      @NonNull TextView tvTodoDate1, @NonNull TextView tvTodoDate2,
      @NonNull TextView tvTodoDescribe, @NonNull TextView tvTodoDescribe1,
      @NonNull TextView tvTodoDescribe2) {
    this.rootView = rootView;
    this.constraintFirst = constraintFirst;
    this.constraintSecond = constraintSecond;
    this.constraintThird = constraintThird;
    this.llHomeItemTodoLetters = llHomeItemTodoLetters;
    this.tvStatusTag = tvStatusTag;
    this.tvStatusTag1 = tvStatusTag1;
    this.tvStatusTag2 = tvStatusTag2;
    this.tvTodoDate = tvTodoDate;
    this.tvTodoDate1 = tvTodoDate1;
    this.tvTodoDate2 = tvTodoDate2;
    this.tvTodoDescribe = tvTodoDescribe;
    this.tvTodoDescribe1 = tvTodoDescribe1;
    this.tvTodoDescribe2 = tvTodoDescribe2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeFragmentItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeFragmentItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than the inflater, so bind always receives the
    // item root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_home_fragment_item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeFragmentItemTodoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, except for the root step below, so on a break it holds
    // the ID of the view that was not found.
    missingId: {
      id = R.id.constraint_first;
      ConstraintLayout constraintFirst = (ConstraintLayout) rootView.findViewById(id);
      if (constraintFirst == null) {
        break missingId;
      }

      id = R.id.constraint_second;
      ConstraintLayout constraintSecond = (ConstraintLayout) rootView.findViewById(id);
      if (constraintSecond == null) {
        break missingId;
      }

      id = R.id.constraint_third;
      ConstraintLayout constraintThird = (ConstraintLayout) rootView.findViewById(id);
      if (constraintThird == null) {
        break missingId;
      }

      // Takes the root itself, so no lookup or null check happens and id keeps
      // R.id.constraint_third; a view passed to bind that is not a LinearLayout throws
      // ClassCastException here, before any TextView lookup.
      LinearLayout llHomeItemTodoLetters = (LinearLayout) rootView;

      id = R.id.tv_status_tag;
      TextView tvStatusTag = (TextView) rootView.findViewById(id);
      if (tvStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_status_tag1;
      TextView tvStatusTag1 = (TextView) rootView.findViewById(id);
      if (tvStatusTag1 == null) {
        break missingId;
      }

      id = R.id.tv_status_tag2;
      TextView tvStatusTag2 = (TextView) rootView.findViewById(id);
      if (tvStatusTag2 == null) {
        break missingId;
      }

      id = R.id.tv_todo_date;
      TextView tvTodoDate = (TextView) rootView.findViewById(id);
      if (tvTodoDate == null) {
        break missingId;
      }

      id = R.id.tv_todo_date1;
      TextView tvTodoDate1 = (TextView) rootView.findViewById(id);
      if (tvTodoDate1 == null) {
        break missingId;
      }

      id = R.id.tv_todo_date2;
      TextView tvTodoDate2 = (TextView) rootView.findViewById(id);
      if (tvTodoDate2 == null) {
        break missingId;
      }

      id = R.id.tv_todo_describe;
      TextView tvTodoDescribe = (TextView) rootView.findViewById(id);
      if (tvTodoDescribe == null) {
        break missingId;
      }

      id = R.id.tv_todo_describe1;
      TextView tvTodoDescribe1 = (TextView) rootView.findViewById(id);
      if (tvTodoDescribe1 == null) {
        break missingId;
      }

      id = R.id.tv_todo_describe2;
      TextView tvTodoDescribe2 = (TextView) rootView.findViewById(id);
      if (tvTodoDescribe2 == null) {
        break missingId;
      }

      // Reached only after all nine TextViews and three ConstraintLayouts were found; the root is
      // passed twice, once as root and once as llHomeItemTodoLetters.
      return new NxHomeFragmentItemTodoBinding((LinearLayout) rootView, constraintFirst,
          constraintSecond, constraintThird, llHomeItemTodoLetters, tvStatusTag, tvStatusTag1,
          tvStatusTag2, tvTodoDate, tvTodoDate1, tvTodoDate2, tvTodoDescribe, tvTodoDescribe1,
          tvTodoDescribe2);
    }
    // Example: if tv_todo_date1 and tv_todo_describe2 are both missing, the lookups stop at
    // tv_todo_date1, so the message carries that name and tv_todo_describe2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
