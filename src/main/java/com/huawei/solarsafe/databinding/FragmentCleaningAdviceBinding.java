/*
 * Binds the fragment_cleaning_advice layout: a FrameLayout root with a RecyclerView, a
 * SmartRefreshLayout, an included empty view and a LinearLayout content area. bind looks the
 * children up by id in a fixed order. The included empty view is first checked as a plain View and
 * then wrapped through NxEmptyViewBinding.bind, so that field holds a nested binding rather than a
 * view. A missing id ends in an exception naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCleaningAdviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cleaningSuggest;

  @NonNull
  public final SmartRefreshLayout cleaningSuggestSwiperefresh;

  /**
   * Holds a nested binding for the included layout, not a View, so its inner views are reached
   * through that object's own fields.
   */
  @NonNull
  public final NxEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Private; bind supplies an already-built NxEmptyViewBinding together with the three other
   * children.
   */
  private FragmentCleaningAdviceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cleaningSuggest,
      @NonNull SmartRefreshLayout cleaningSuggestSwiperefresh, @NonNull NxEmptyViewBinding emptyView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.cleaningSuggest = cleaningSuggest;
    this.cleaningSuggestSwiperefresh = cleaningSuggestSwiperefresh;
    this.emptyView = emptyView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleaningAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleaningAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent must be non-null whenever attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_cleaning_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleaningAdviceBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by resource name.
    int id;
    // Order is cleaning_suggest, cleaning_suggest_swiperefresh, empty_view, ll_content, and only
    // the first missing id reaches the message below.
    missingId: {
      id = R.id.cleaning_suggest;
      RecyclerView cleaningSuggest = rootView.findViewById(id);
      if (cleaningSuggest == null) {
        break missingId;
      }

      id = R.id.cleaning_suggest_swiperefresh;
      SmartRefreshLayout cleaningSuggestSwiperefresh = rootView.findViewById(id);
      if (cleaningSuggestSwiperefresh == null) {
        break missingId;
      }

      // Only the included root is null-checked here. Whatever checks NxEmptyViewBinding.bind makes
      // on its own children happen inside that call, outside this method's missing-id report.
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      NxEmptyViewBinding binding_emptyView = NxEmptyViewBinding.bind(emptyView);

      // Looked up after the nested bind, so any exception from that call comes before a missing
      // ll_content would be reported.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentCleaningAdviceBinding((FrameLayout) rootView, cleaningSuggest,
          cleaningSuggestSwiperefresh, binding_emptyView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
