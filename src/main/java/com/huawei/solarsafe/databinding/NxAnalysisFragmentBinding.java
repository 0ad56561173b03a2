/*
 * Gives typed, non-null references to eleven views of one screen layout: four ImageViews, a
 * LinearLayout, a SmartRefreshLayout, a RelativeLayout, a TabLayout, two TextViews and a
 * NoScrollViewPager. inflate turns the layout into views and passes the root to bind. bind checks
 * the ids in a fixed order and throws for the first one that is missing, so a holder is only
 * returned with all eleven fields set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds no state beyond the view references; calling bind again on the same root builds a new
 * holder over the same view objects.
 */
public final class NxAnalysisFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout mSmartLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Private, and bind is its only caller. Views must be passed in this parameter order; the four
   * ImageView parameters could be swapped without a compile error.
   */
  private NxAnalysisFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivFilter, @NonNull ImageView ivLeft, @NonNull ImageView ivModify,
      @NonNull LinearLayout llFilter, @NonNull SmartRefreshLayout mSmartLayout,
      @NonNull RelativeLayout rlTitle, @NonNull TabLayout tabBar, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.ivLeft = ivLeft;
    this.ivModify = ivModify;
    this.llFilter = llFilter;
    this.mSmartLayout = mSmartLayout;
    this.rlTitle = rlTitle;
    this.tabBar = tabBar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; the parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.nx_analysis_fragment, parent, false);
    // parent must be non-null when this is true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAnalysisFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a layout missing tab_bar and vp_content fails at tab_bar, because tab_bar is
    // checked before vp_content.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = rootView.findViewById(id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // This resource id keeps the mixed-case name mSmartLayout, so it is looked up as
      // R.id.mSmartLayout, unlike the snake_case ids around it.
      id = R.id.mSmartLayout;
      SmartRefreshLayout mSmartLayout = rootView.findViewById(id);
      if (mSmartLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all eleven views were found.
      return new NxAnalysisFragmentBinding((LinearLayout) rootView, ivAdd, ivFilter, ivLeft,
          ivModify, llFilter, mSmartLayout, rlTitle, tabBar, tvEmpty, tvTitle, vpContent);
    }
    // Only reached after a break; getResourceName turns the remembered id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
