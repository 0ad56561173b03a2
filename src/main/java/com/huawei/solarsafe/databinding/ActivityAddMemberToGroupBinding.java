/*
 * Binds the activity_add_member_to_group layout: a LinearLayout root, a GroupIndexView and an
 * EditText. inflate creates the tree and passes its root to bind. bind can also be called on a
 * tree built elsewhere, as long as both IDs are found under it. The binding only stores references
 * to the views and keeps no other state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.GroupIndexView;

public final class ActivityAddMemberToGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupIndexView groupIndexView;

  @NonNull
  public final EditText stationNameSearchEt;

  private ActivityAddMemberToGroupBinding(@NonNull LinearLayout rootView,
      @NonNull GroupIndexView groupIndexView, @NonNull EditText stationNameSearchEt) {
    this.rootView = rootView;
    this.groupIndexView = groupIndexView;
    this.stationNameSearchEt = stationNameSearchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root. The optional addView below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_member_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberToGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.group_index_view;
      GroupIndexView groupIndexView = rootView.findViewById(id);
      if (groupIndexView == null) {
        break missingId;
      }

      // Reached only when group_index_view was found, so a tree lacking both views reports
      // group_index_view and never looks up this ID.
      id = R.id.station_name_search_et;
      EditText stationNameSearchEt = rootView.findViewById(id);
      if (stationNameSearchEt == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAddMemberToGroupBinding((LinearLayout) rootView, groupIndexView,
          stationNameSearchEt);
    }
    // getResourceName turns the integer ID that failed into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
