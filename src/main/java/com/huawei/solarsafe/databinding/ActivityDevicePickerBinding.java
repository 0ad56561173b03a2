/*
 * Binds the activity_device_picker layout, whose root is a DrawerLayout, to typed fields for its
 * list, load-more area, query button and refresh container. inflate creates the tree and hands it
 * to bind. bind resolves each child by id and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.RefreshLayout;

import toan.android.floatingactionmenu.FloatingActionButton;

public final class ActivityDevicePickerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RefreshLayout devicePickerMain;

  /**
   * Holds the same object as rootView, so drawerlayout and getRoot() can be used interchangeably.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  /**
   * The imported floating action menu library's button class rather than a framework widget, so
   * the view under fab_query must be of that type.
   */
  @NonNull
  public final FloatingActionButton fabQuery;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final ListView lvDevList;

  private ActivityDevicePickerBinding(@NonNull DrawerLayout rootView,
      @NonNull RefreshLayout devicePickerMain, @NonNull DrawerLayout drawerlayout,
      @NonNull FloatingActionButton fabQuery, @NonNull LinearLayout llLoadMore,
      @NonNull ListView lvDevList) {
    this.rootView = rootView;
    this.devicePickerMain = devicePickerMain;
    this.drawerlayout = drawerlayout;
    this.fabQuery = fabQuery;
    this.llLoadMore = llLoadMore;
    this.lvDevList = lvDevList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to it afterwards when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_device_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePickerBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first one missing, leaves the block with its id.
    int id;
    missingId: {
      // device_picker_main is checked first, before the drawer cast, so a missing refresh layout
      // is reported even if the root is also not a DrawerLayout.
      id = R.id.device_picker_main;
      RefreshLayout devicePickerMain = rootView.findViewById(id);
      if (devicePickerMain == null) {
        break missingId;
      }

      // The root view itself is the drawer layout.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.fab_query;
      FloatingActionButton fabQuery = rootView.findViewById(id);
      if (fabQuery == null) {
        break missingId;
      }

      id = R.id.ll_load_more;
      LinearLayout llLoadMore = rootView.findViewById(id);
      if (llLoadMore == null) {
        break missingId;
      }

      id = R.id.lv_dev_list;
      ListView lvDevList = rootView.findViewById(id);
      if (lvDevList == null) {
        break missingId;
      }

      // The first and third arguments are both the root view cast to DrawerLayout; a root of
      // another type already throws ClassCastException at the earlier drawerlayout cast.
      return new ActivityDevicePickerBinding((DrawerLayout) rootView, devicePickerMain, drawerlayout,
          fabQuery, llLoadMore, lvDevList);
    }
    // The id left over from the failed lookup becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
