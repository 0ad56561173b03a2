/*
 * Holds typed references to the eight child views of the user feedback screen layout, whose root
 * is a RelativeLayout, so callers skip repeated id lookups. Both inflate overloads create the
 * layout and hand the new root to bind. bind finds each view by id in a fixed order and only then
 * builds the object through the private constructor. bind can also be called directly on a view
 * inflated elsewhere. All fields are final and set once, so a binding keeps the views that existed
 * when bind ran.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;

/**
 * Every instance comes from bind, so each public field is non-null once construction succeeds.
 */
public final class NxActivityUserFeedbackBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUserFeedbackQuesetion;

  @NonNull
  public final FrameLayout flUserFeedbackContainer;

  @NonNull
  public final ImageView ivUserFeedbackLeft;

  @NonNull
  public final RelativeLayout rlUserFeedbackTitleBar;

  @NonNull
  public final SearchView svUserFeeback;

  @NonNull
  public final TabLayout tablayoutCommonNx;

  @NonNull
  public final TextView tvUserFeedbackOnlyMine;

  @NonNull
  public final View vFeedbackStatusbar;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * checking them again.
   */
  private NxActivityUserFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUserFeedbackQuesetion, @NonNull FrameLayout flUserFeedbackContainer,
      @NonNull ImageView ivUserFeedbackLeft, @NonNull RelativeLayout rlUserFeedbackTitleBar,
      @NonNull SearchView svUserFeeback, @NonNull TabLayout tablayoutCommonNx,
      @NonNull TextView tvUserFeedbackOnlyMine, @NonNull View vFeedbackStatusbar) {
    this.rootView = rootView;
    this.btnUserFeedbackQuesetion = btnUserFeedbackQuesetion;
    this.flUserFeedbackContainer = flUserFeedbackContainer;
    this.ivUserFeedbackLeft = ivUserFeedbackLeft;
    this.rlUserFeedbackTitleBar = rlUserFeedbackTitleBar;
    this.svUserFeeback = svUserFeeback;
    this.tablayoutCommonNx = tablayoutCommonNx;
    this.tvUserFeedbackOnlyMine = tvUserFeedbackOnlyMine;
    this.vFeedbackStatusbar = vFeedbackStatusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and addView
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.nx_activity_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityUserFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. Lookups run in this order, so if both
    // btn_user_feedback_quesetion and fl_user_feedback_container are missing, only
    // btn_user_feedback_quesetion is named.
    missingId: {
      id = R.id.btn_user_feedback_quesetion;
      Button btnUserFeedbackQuesetion = rootView.findViewById(id);
      if (btnUserFeedbackQuesetion == null) {
        break missingId;
      }

      id = R.id.fl_user_feedback_container;
      FrameLayout flUserFeedbackContainer = rootView.findViewById(id);
      if (flUserFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.iv_user_feedback_left;
      ImageView ivUserFeedbackLeft = rootView.findViewById(id);
      if (ivUserFeedbackLeft == null) {
        break missingId;
      }

      id = R.id.rl_user_feedback_title_bar;
      RelativeLayout rlUserFeedbackTitleBar = rootView.findViewById(id);
      if (rlUserFeedbackTitleBar == null) {
        break missingId;
      }

      id = R.id.sv_user_feeback;
      SearchView svUserFeeback = rootView.findViewById(id);
      if (svUserFeeback == null) {
        break missingId;
      }

      id = R.id.tablayout_common_nx;
      TabLayout tablayoutCommonNx = rootView.findViewById(id);
      if (tablayoutCommonNx == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback_only_mine;
      TextView tvUserFeedbackOnlyMine = rootView.findViewById(id);
      if (tvUserFeedbackOnlyMine == null) {
        break missingId;
      }

      id = R.id.v_feedback_statusbar;
      View vFeedbackStatusbar = rootView.findViewById(id);
      if (vFeedbackStatusbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new NxActivityUserFeedbackBinding((RelativeLayout) rootView,
          btnUserFeedbackQuesetion, flUserFeedbackContainer, ivUserFeedbackLeft,
          rlUserFeedbackTitleBar, svUserFeeback, tablayoutCommonNx, tvUserFeedbackOnlyMine,
          vFeedbackStatusbar);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failed id, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
