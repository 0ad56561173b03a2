/*
 * Binds a layout whose root is a SmartRefreshLayout that wraps a RecyclerView. Inflate creates the
 * tree from R.layout.activity_cloud_node_warning and passes its root to bind. Bind looks up only
 * the RecyclerView, and exposes the root under both rootView and refresh.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCloudNodeWarningBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView nodeContainer;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityCloudNodeWarningBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView nodeContainer, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.nodeContainer = nodeContainer;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudNodeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudNodeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_cloud_node_warning, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudNodeWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.node_container;
      // node_container is the only lookup, so it is the only id that can ever be reported as
      // missing.
      RecyclerView nodeContainer = rootView.findViewById(id);
      if (nodeContainer == null) {
        break missingId;
      }

      // The root layout itself is the refresh layout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // If the root is not a SmartRefreshLayout, the cast above throws ClassCastException before
      // this line runs.
      return new ActivityCloudNodeWarningBinding((SmartRefreshLayout) rootView, nodeContainer,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
