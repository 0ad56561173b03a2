/*
 * Binds the fragment_apply_message layout: a FrameLayout root holding a SwipeRefreshLayout and a
 * RecyclerView with the id message_list. Both children are required. bind throws, naming whichever
 * id it finds missing first, and both inflate overloads end by passing their freshly inflated root
 * to bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentApplyMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout effectEvaluationSwiperefresh;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Private constructor, reachable only after bind has found both children.
   */
  private FragmentApplyMessageBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout effectEvaluationSwiperefresh, @NonNull RecyclerView messageList) {
    this.rootView = rootView;
    this.effectEvaluationSwiperefresh = effectEvaluationSwiperefresh;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that, when attachToParent is true, it can be added
    // explicitly; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_apply_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyMessageBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by resource name.
    int id;
    // The swipe-refresh view is looked up before message_list, so if both are absent only
    // effect_evaluation_swiperefresh is named.
    missingId: {
      id = R.id.effect_evaluation_swiperefresh;
      SwipeRefreshLayout effectEvaluationSwiperefresh = rootView.findViewById(id);
      if (effectEvaluationSwiperefresh == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentApplyMessageBinding((FrameLayout) rootView,
          effectEvaluationSwiperefresh, messageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
