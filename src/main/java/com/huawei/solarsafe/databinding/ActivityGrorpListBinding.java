/*
 * Binds the views of the activity_grorp_list layout: two TextViews, a SwipeRefreshLayout, a
 * FrameLayout, a RecyclerView and a LinearLayout. inflate builds the layout and passes its root to
 * bind. bind finds each of the six ids under a RelativeLayout root and fails with the name of the
 * first one that is missing. A returned binding therefore always holds all six views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * The class and layout names keep the spelling Grorp as they stand.
 */
public final class ActivityGrorpListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyGroup;

  @NonNull
  public final TextView createGroup;

  /**
   * bind only stores the SwipeRefreshLayout found in the tree; no refresh listener is attached
   * here.
   */
  @NonNull
  public final SwipeRefreshLayout effectEvaluationSwiperefresh;

  @NonNull
  public final FrameLayout grayBackground;

  /**
   * No adapter or layout manager is set here; the RecyclerView is stored exactly as found.
   */
  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final LinearLayout menuList;

  private ActivityGrorpListBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyGroup,
      @NonNull TextView createGroup, @NonNull SwipeRefreshLayout effectEvaluationSwiperefresh,
      @NonNull FrameLayout grayBackground, @NonNull RecyclerView groupList,
      @NonNull LinearLayout menuList) {
    this.rootView = rootView;
    this.applyGroup = applyGroup;
    this.createGroup = createGroup;
    this.effectEvaluationSwiperefresh = effectEvaluationSwiperefresh;
    this.grayBackground = grayBackground;
    this.groupList = groupList;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrorpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrorpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root; if attachToParent is true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_grorp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrorpListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Lookups run in the order apply_group, create_group, effect_evaluation_swiperefresh,
      // gray_background, group_list, menu_list, and the first null ends the search.
      id = R.id.apply_group;
      TextView applyGroup = (TextView) rootView.findViewById(id);
      if (applyGroup == null) {
        break missingId;
      }

      id = R.id.create_group;
      TextView createGroup = (TextView) rootView.findViewById(id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.effect_evaluation_swiperefresh;
      SwipeRefreshLayout effectEvaluationSwiperefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (effectEvaluationSwiperefresh == null) {
        break missingId;
      }

      id = R.id.gray_background;
      FrameLayout grayBackground = (FrameLayout) rootView.findViewById(id);
      if (grayBackground == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = (RecyclerView) rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.menu_list;
      LinearLayout menuList = (LinearLayout) rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      // Even when every child lookup succeeds, this cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityGrorpListBinding((RelativeLayout) rootView, applyGroup, createGroup,
          effectEvaluationSwiperefresh, grayBackground, groupList, menuList);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
