/*
 * Binds the LinearLayout root of the time item layout to its seven required children, including a
 * bubble container, two image or plain views and four text fields. Callers either inflate the
 * layout through this class or pass an already inflated root to bind. In both cases bind resolves
 * every child once and stores the results in final fields. Binding fails as a whole if any single
 * child is absent, so a caller never receives a partially filled instance.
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

import com.huawei.solarsafe.R;

public final class TimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView phoneType;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private TimeItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull ImageView iconRight, @NonNull TextView ip, @NonNull TextView phoneType,
      @NonNull RelativeLayout rlBubble, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.iconRight = iconRight;
    this.ip = ip;
    this.phoneType = phoneType;
    this.rlBubble = rlBubble;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so inflate returns the item root itself rather than parent.
    // Attaching is done by hand just below when the caller asks for it.
    View root = inflater.inflate(R.layout.time_item, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run in a fixed order from bottom_view to tv_time, and the first one that returns
    // null ends the block. If ip and every later view were missing, only ip would be reported.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = rootView.findViewById(id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.phone_type;
      TextView phoneType = rootView.findViewById(id);
      if (phoneType == null) {
        break missingId;
      }

      id = R.id.rl_bubble;
      RelativeLayout rlBubble = rootView.findViewById(id);
      if (rlBubble == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed. Finding all seven
      // children does not guarantee it.
      return new TimeItemBinding((LinearLayout) rootView, bottomView, iconRight, ip, phoneType,
          rlBubble, tvDate, tvTime);
    }
    // The name comes from id as it was left by the break, so it matches the first view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
