/*
 * Wraps the hanger_device_list_activity_layout resource, a LinearLayout root holding one
 * pull-to-refresh list, in a typed holder. The inflate overloads inflate the layout and hand it to
 * bind. bind finds the list by ID and either returns the holder or throws an exception naming the
 * missing ID.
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

public final class HangerDeviceListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView hangerDeviceListView;

  private HangerDeviceListActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView hangerDeviceListView) {
    this.rootView = rootView;
    this.hangerDeviceListView = hangerDeviceListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HangerDeviceListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HangerDeviceListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent. Attaching is then done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.hanger_device_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HangerDeviceListActivityLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID when leaving the block.
    int id;
    missingId: {
      id = R.id.hanger_device_list_view;
      PullToRefreshListView hangerDeviceListView = rootView.findViewById(id);
      if (hangerDeviceListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of any
      // other type even when the list is present.
      return new HangerDeviceListActivityLayoutBinding((LinearLayout) rootView, hangerDeviceListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
