/*
 * Binds a small layout whose RelativeLayout root holds a FrameLayout content area and a confirm
 * TextView, giving callers typed fields for both. inflate creates the tree and hands it to bind.
 * bind looks up the two ids in order and throws a NullPointerException naming the first absent
 * one; otherwise it casts the root and stores the three views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceActivityOperationJobsTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvConfirm;

  private NxMaintainceActivityOperationJobsTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceActivityOperationJobsTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceActivityOperationJobsTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the check below, and only
    // when requested.
    View root = inflater.inflate(R.layout.nx_maintaince_activity_operation_jobs_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceActivityOperationJobsTaskBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id that was not found.
    int id;
    missingId: {
      // fl_content is checked before tv_confirm, so if both are absent the error names fl_content.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new NxMaintainceActivityOperationJobsTaskBinding((RelativeLayout) rootView, flContent,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
