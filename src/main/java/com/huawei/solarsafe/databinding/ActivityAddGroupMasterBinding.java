/*
 * Binds the activity_add_group_master layout to an object holding its RelativeLayout root and the
 * single GroupIndexView found under it. inflate builds the view tree and hands its root to bind.
 * bind either returns a complete binding or throws, naming the absent ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.GroupIndexView;

public final class ActivityAddGroupMasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GroupIndexView groupIndexView;

  private ActivityAddGroupMasterBinding(@NonNull RelativeLayout rootView,
      @NonNull GroupIndexView groupIndexView) {
    this.rootView = rootView;
    this.groupIndexView = groupIndexView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_add_group_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupMasterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.group_index_view;
      GroupIndexView groupIndexView = rootView.findViewById(id);
      if (groupIndexView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even though
      // the child lookup succeeded.
      return new ActivityAddGroupMasterBinding((RelativeLayout) rootView, groupIndexView);
    }
    // With only one lookup in the block, id here is always R.id.group_index_view, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
