/*
 * Turns the activity_group_management layout into typed references: inflate builds the tree and
 * passes its root to bind, which finds the create_group and text_name TextViews and wraps them
 * with the RelativeLayout root. If either view is missing, bind throws instead of returning a
 * binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityGroupManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createGroup;

  @NonNull
  public final TextView textName;

  private ActivityGroupManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createGroup, @NonNull TextView textName) {
    this.rootView = rootView;
    this.createGroup = createGroup;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and only then added to parent, so bind always gets the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagementBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each search so that, after a break, it identifies the missing view;
    // text_name is checked only if create_group was found.
    missingId: {
      id = R.id.create_group;
      TextView createGroup = rootView.findViewById(id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // bind expects the layout root itself, which must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityGroupManagementBinding((RelativeLayout) rootView, createGroup, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
