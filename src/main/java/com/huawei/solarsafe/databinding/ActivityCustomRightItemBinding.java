/*
 * Binds the activity_custom_right_item layout, with a LinearLayout root, to an ImageView and two
 * TextViews found by id. Either inflate overload creates the tree and calls bind. bind checks
 * img_right, tv_msg_right and tv_right_time in that order, then either builds the binding from all
 * three or throws naming the first one not found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCustomRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvMsgRight;

  @NonNull
  public final TextView tvRightTime;

  private ActivityCustomRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRight, @NonNull TextView tvMsgRight, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvMsgRight = tvMsgRight;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_right_item, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRightItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // findViewById also matches the root view itself, so an id carried by the root would satisfy a
    // lookup.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_msg_right;
      TextView tvMsgRight = rootView.findViewById(id);
      if (tvMsgRight == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = rootView.findViewById(id);
      if (tvRightTime == null) {
        break missingId;
      }

      return new ActivityCustomRightItemBinding((LinearLayout) rootView, imgRight, tvMsgRight,
          tvRightTime);
    }
    // Only reached through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
