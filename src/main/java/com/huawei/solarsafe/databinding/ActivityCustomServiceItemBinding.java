/*
 * Binds the activity_custom_service_item layout, with a RelativeLayout root, to seven child views:
 * four TextViews, a LinearLayout, a nested RelativeLayout and a plain View. inflate creates the
 * tree and hands the root to bind, which resolves each id in turn. Only when every lookup succeeds
 * does it build the binding; otherwise it throws naming the first id that was absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCustomServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createTime;

  /**
   * Typed only as View, so callers get no widget-specific methods; bind accepts whatever view
   * carries R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTips;

  /**
   * Private, so a binding can only come from bind with all seven views found.
   */
  private ActivityCustomServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createTime, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull TextView name, @NonNull RelativeLayout rlHead, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageTips) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.line = line;
    this.llContent = llContent;
    this.name = name;
    this.rlHead = rlHead;
    this.tvMessage = tvMessage;
    this.tvMessageTips = tvMessageTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_service_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor entirely and goes straight to the
    // exception below.
    missingId: {
      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Example: with create_time, line and ll_content found but name missing, id holds R.id.name
      // when the block is left, and the message names it.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_tips;
      TextView tvMessageTips = rootView.findViewById(id);
      if (tvMessageTips == null) {
        break missingId;
      }

      return new ActivityCustomServiceItemBinding((RelativeLayout) rootView, createTime, line,
          llContent, name, rlHead, tvMessage, tvMessageTips);
    }
    // Converts the saved id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
