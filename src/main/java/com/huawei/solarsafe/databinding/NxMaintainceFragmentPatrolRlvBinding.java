/*
 * Binds the RecyclerView and SmartRefreshLayout of the nx_maintaince_fragment_patrol_rlv layout to
 * fields after checking that both exist. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up the two ids in order and either returns a filled instance or throws
 * an exception naming the missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxMaintainceFragmentPatrolRlvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvPatrol;

  @NonNull
  public final SmartRefreshLayout smartPatrol;

  private NxMaintainceFragmentPatrolRlvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvPatrol, @NonNull SmartRefreshLayout smartPatrol) {
    this.rootView = rootView;
    this.rlvPatrol = rlvPatrol;
    this.smartPatrol = smartPatrol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceFragmentPatrolRlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceFragmentPatrolRlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachment is
    // requested, the addView call that follows performs it.
    View root = inflater.inflate(R.layout.nx_maintaince_fragment_patrol_rlv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceFragmentPatrolRlvBinding bind(@NonNull View rootView) {
    int id;
    // If rlv_patrol is missing, smart_patrol is never looked up and the message names rlv_patrol.
    missingId: {
      id = R.id.rlv_patrol;
      RecyclerView rlvPatrol = rootView.findViewById(id);
      if (rlvPatrol == null) {
        break missingId;
      }

      id = R.id.smart_patrol;
      SmartRefreshLayout smartPatrol = rootView.findViewById(id);
      if (smartPatrol == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws, even though both children
      // were already found.
      return new NxMaintainceFragmentPatrolRlvBinding((LinearLayout) rootView, rlvPatrol,
          smartPatrol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
