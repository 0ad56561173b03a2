/*
 * Wraps the activity_msg_list layout, whose root is a FrameLayout, and exposes its RecyclerView
 * and refresh layout. bind looks up rvMsg and then srlMsg, breaking to the NullPointerException at
 * the first one that is absent. It builds the instance only when both are found. Both inflate
 * methods create the tree from the layout and end in bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * Typed as the refresh layout class, so bind's assignment throws ClassCastException if the view
   * with this id has another type.
   */
  @NonNull
  public final SmartRefreshLayout srlMsg;

  private ActivityMsgListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvMsg,
      @NonNull SmartRefreshLayout srlMsg) {
    this.rootView = rootView;
    this.rvMsg = rvMsg;
    this.srlMsg = srlMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the layout_ attributes on the root FrameLayout get no LayoutParams from
    // a parent.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rvMsg;
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.srlMsg;
      SmartRefreshLayout srlMsg = rootView.findViewById(id);
      if (srlMsg == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the FrameLayout cast fails for any other root
      // type.
      return new ActivityMsgListBinding((FrameLayout) rootView, rvMsg, srlMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
