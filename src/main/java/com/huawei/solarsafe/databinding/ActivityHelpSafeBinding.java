/*
 * Wraps the activity_help_safe layout: a LinearLayout root containing three ImageViews and three
 * RelativeLayouts, all required by id. Callers use inflate to create and optionally attach the
 * tree, or call bind on a tree they already have. Both paths end in bind, which fills every final
 * field or throws naming the first absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityHelpSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconComHelpSafe;

  @NonNull
  public final ImageView iconInstallVideo;

  @NonNull
  public final ImageView iconOpHelpSafe;

  @NonNull
  public final RelativeLayout rlCommonOperation;

  @NonNull
  public final RelativeLayout rlCommonProblem;

  @NonNull
  public final RelativeLayout rlHelpVideo;

  private ActivityHelpSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconComHelpSafe, @NonNull ImageView iconInstallVideo,
      @NonNull ImageView iconOpHelpSafe, @NonNull RelativeLayout rlCommonOperation,
      @NonNull RelativeLayout rlCommonProblem, @NonNull RelativeLayout rlHelpVideo) {
    this.rootView = rootView;
    this.iconComHelpSafe = iconComHelpSafe;
    this.iconInstallVideo = iconInstallVideo;
    this.iconOpHelpSafe = iconOpHelpSafe;
    this.rlCommonOperation = rlCommonOperation;
    this.rlCommonProblem = rlCommonProblem;
    this.rlHelpVideo = rlHelpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the root's layout params without attaching it yet; the
    // explicit addView below does the attaching only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSafeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The six lookups run in field order, and a null result breaks out with id still holding that
    // lookup's id. For instance, if only rl_common_problem is absent, the three icons and
    // rl_common_operation are found, and the error names rl_common_problem.
    missingId: {
      id = R.id.icon_com_help_safe;
      ImageView iconComHelpSafe = rootView.findViewById(id);
      if (iconComHelpSafe == null) {
        break missingId;
      }

      id = R.id.icon_install_video;
      ImageView iconInstallVideo = rootView.findViewById(id);
      if (iconInstallVideo == null) {
        break missingId;
      }

      id = R.id.icon_op_help_safe;
      ImageView iconOpHelpSafe = rootView.findViewById(id);
      if (iconOpHelpSafe == null) {
        break missingId;
      }

      id = R.id.rl_common_operation;
      RelativeLayout rlCommonOperation = rootView.findViewById(id);
      if (rlCommonOperation == null) {
        break missingId;
      }

      id = R.id.rl_common_problem;
      RelativeLayout rlCommonProblem = rootView.findViewById(id);
      if (rlCommonProblem == null) {
        break missingId;
      }

      id = R.id.rl_help_video;
      RelativeLayout rlHelpVideo = rootView.findViewById(id);
      if (rlHelpVideo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityHelpSafeBinding((LinearLayout) rootView, iconComHelpSafe, iconInstallVideo,
          iconOpHelpSafe, rlCommonOperation, rlCommonProblem, rlHelpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message ends with the package:id/entry name that
    // getResourceName resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
