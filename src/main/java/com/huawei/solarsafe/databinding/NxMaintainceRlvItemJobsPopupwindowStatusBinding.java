/*
 * Binds a small status row layout: a RelativeLayout root holding an ImageView and a TextView.
 * inflate builds the row and passes it to bind, which finds both children by id. bind returns a
 * binding only when both exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceRlvItemJobsPopupwindowStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatusTag;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Only reached from bind once both children have been found.
   */
  private NxMaintainceRlvItemJobsPopupwindowStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatusTag, @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.ivStatusTag = ivStatusTag;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceRlvItemJobsPopupwindowStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsPopupwindowStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root; addView then attaches it
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_jobs_popupwindow_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsPopupwindowStatusBinding bind(@NonNull View rootView) {
    int id;
    // iv_status_tag is checked before tv_status_name, so if both are missing the message names
    // iv_status_tag.
    missingId: {
      id = R.id.iv_status_tag;
      ImageView ivStatusTag = rootView.findViewById(id);
      if (ivStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new NxMaintainceRlvItemJobsPopupwindowStatusBinding((RelativeLayout) rootView,
          ivStatusTag, tvStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
