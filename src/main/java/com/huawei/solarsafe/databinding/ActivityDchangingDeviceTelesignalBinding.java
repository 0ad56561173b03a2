/*
 * Binds a LinearLayout-rooted layout that holds a RecyclerView and a SwitchButton. inflate builds
 * the tree from activity_dchanging_device_telesignal, and bind looks up both children, throwing a
 * NullPointerException that names the first one it cannot find.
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
import com.huawei.solarsafe.view.customviews.SwitchButton;

public final class ActivityDchangingDeviceTelesignalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchButton switchBtn;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private ActivityDchangingDeviceTelesignalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwitchButton switchBtn) {
    this.rootView = rootView;
    this.rv = rv;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDchangingDeviceTelesignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDchangingDeviceTelesignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // it, while the view stays detached until the explicit addView.
    View root = inflater.inflate(R.layout.activity_dchanging_device_telesignal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDchangingDeviceTelesignalBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    // rv is looked up before switch_btn, so when both are absent the message names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      // rootView itself is stored as the root, cast to LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDchangingDeviceTelesignalBinding((LinearLayout) rootView, rv, switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
