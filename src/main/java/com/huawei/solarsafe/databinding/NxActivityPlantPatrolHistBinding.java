/*
 * Holds the plant patrol history screen's views: a LinearLayout root and one
 * PullToRefreshListView. inflate builds the tree and passes it to bind, which returns the binding
 * when the list is found and throws otherwise.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class NxActivityPlantPatrolHistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView pullList;

  private NxActivityPlantPatrolHistBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView pullList) {
    this.rootView = rootView;
    this.pullList = pullList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityPlantPatrolHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityPlantPatrolHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nx_activity_plant_patrol_hist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityPlantPatrolHistBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path is reached only when pull_list is missing, so id always
    // names pull_list there.
    missingId: {
      id = R.id.pull_list;
      PullToRefreshListView pullList = rootView.findViewById(id);
      if (pullList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NxActivityPlantPatrolHistBinding((LinearLayout) rootView, pullList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
