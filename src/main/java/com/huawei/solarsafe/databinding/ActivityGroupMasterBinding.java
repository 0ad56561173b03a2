/*
 * Turns the activity_group_master layout into typed references. inflate builds the tree from the
 * layout resource and hands the root to bind, which finds the add_master LinearLayout and the
 * custom GroupIndexView, then wraps them with the LinearLayout root. A missing view makes bind
 * throw, so an existing binding always has both fields set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.GroupIndexView;

public final class ActivityGroupMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMaster;

  @NonNull
  public final GroupIndexView groupIndexView;

  private ActivityGroupMasterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMaster, @NonNull GroupIndexView groupIndexView) {
    this.rootView = rootView;
    this.addMaster = addMaster;
    this.groupIndexView = groupIndexView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams from parent while
    // keeping the returned view the layout root; attachment then happens by hand.
    View root = inflater.inflate(R.layout.activity_group_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMasterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Both the root and add_master are LinearLayouts, so the lookup must be by ID; the root itself
    // is not taken as addMaster unless it carries that ID.
    missingId: {
      id = R.id.add_master;
      LinearLayout addMaster = rootView.findViewById(id);
      if (addMaster == null) {
        break missingId;
      }

      id = R.id.group_index_view;
      // The target type is inferred from the variable, so a view with this ID that is not a
      // GroupIndexView fails with ClassCastException rather than returning null.
      GroupIndexView groupIndexView = rootView.findViewById(id);
      if (groupIndexView == null) {
        break missingId;
      }

      return new ActivityGroupMasterBinding((LinearLayout) rootView, addMaster, groupIndexView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
