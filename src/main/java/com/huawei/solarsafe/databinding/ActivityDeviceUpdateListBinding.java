/*
 * Binds the activity_device_update_list layout, a RelativeLayout root with one
 * PullToRefreshListView. The inflate overloads lead to bind, which returns the binding or throws a
 * NullPointerException naming the missing list view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class ActivityDeviceUpdateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView lvDeviceList;

  private ActivityDeviceUpdateListBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView lvDeviceList) {
    this.rootView = rootView;
    this.lvDeviceList = lvDeviceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpdateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens afterwards, so bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.activity_device_update_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_device_list;
      // The lookup returns null if no view with this ID is found in rootView or its descendants.
      // That null leads to the break and the error below.
      PullToRefreshListView lvDeviceList = rootView.findViewById(id);
      if (lvDeviceList == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new ActivityDeviceUpdateListBinding((RelativeLayout) rootView, lvDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
