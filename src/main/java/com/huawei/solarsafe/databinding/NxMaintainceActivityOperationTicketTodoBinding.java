/*
 * Binds a screen whose LinearLayout root contains a tab bar, a SmartRefreshLayout and a
 * RecyclerView, exposing each through a final typed field. Both inflate overloads end in bind,
 * which can also be called directly on an existing view. bind checks the three ids in the order
 * list, refresh layout, tabs, and throws a NullPointerException naming the first missing one. No
 * other state is held, so one binding maps to exactly one view tree.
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

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxMaintainceActivityOperationTicketTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvTicketList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabSwitch;

  private NxMaintainceActivityOperationTicketTodoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvTicketList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabSwitch) {
    this.rootView = rootView;
    this.lvTicketList = lvTicketList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabSwitch = tabSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceActivityOperationTicketTodoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceActivityOperationTicketTodoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_maintaince_activity_operation_ticket_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceActivityOperationTicketTodoBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.lv_ticket_list;
      // Typed as RecyclerView, so the layout view with this id must be that class or a subclass.
      // Otherwise the assignment throws ClassCastException.
      RecyclerView lvTicketList = rootView.findViewById(id);
      if (lvTicketList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // findViewById searches all descendants, so the order of these lookups does not depend on
      // how the three views are nested.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_switch;
      TabLayout tabSwitch = rootView.findViewById(id);
      if (tabSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Changing the layout's root class means changing this
      // cast, the field type and getRoot's return type together.
      return new NxMaintainceActivityOperationTicketTodoBinding((LinearLayout) rootView,
          lvTicketList, smartRefreshLayout, tabSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
