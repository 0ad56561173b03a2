/*
 * Binds the RecyclerView group_list and the TextView tv_sure of the activity_group_have_join
 * layout, under a RelativeLayout root. inflate builds the layout and calls bind. bind finds
 * group_list, then tv_sure, and throws naming whichever is missing first.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Immutable holder whose instances come only from bind.
 */
public final class ActivityGroupHaveJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final TextView tvSure;

  private ActivityGroupHaveJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView groupList, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupHaveJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupHaveJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, which is what bind needs; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_have_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupHaveJoinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // If both views are missing, only group_list is reported, because it is looked up first.
    missingId: {
      id = R.id.group_list;
      RecyclerView groupList = (RecyclerView) rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityGroupHaveJoinBinding((RelativeLayout) rootView, groupList, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
