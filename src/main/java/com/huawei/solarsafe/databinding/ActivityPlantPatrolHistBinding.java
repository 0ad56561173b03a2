/*
 * Binds the activity_plant_patrol_hist layout, whose root must be a LinearLayout, to its single
 * PullToRefreshListView child found by the id pull_list. Calls flow from either inflate overload
 * into bind, which builds the instance or throws.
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

public final class ActivityPlantPatrolHistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView pullList;

  private ActivityPlantPatrolHistBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPlantPatrolHistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlantPatrolHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plant_patrol_hist, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlantPatrolHistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pull_list;
      PullToRefreshListView pullList = rootView.findViewById(id);
      if (pullList == null) {
        break missingId;
      }

      return new ActivityPlantPatrolHistBinding((LinearLayout) rootView, pullList);
    }
    // Reached only by a break, so id still holds the id just looked up; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
