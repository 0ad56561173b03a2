/*
 * Binds the layout activity_patrol_task_detail_hms with the same fields, lookup order and failure
 * handling as ActivityPatrolTaskDetailBinding; only the layout resource that inflate uses is
 * different. An HMS MapView and a Google MapView are both required children here too. The layout
 * also needs three buttons, two button rows, a task list and an included no-permission panel,
 * which is wrapped by ViewNoPermissionBinding. bind checks each child in a fixed order and throws
 * on the first one absent; otherwise it passes all of them to the private constructor, so every
 * instance has every field set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;
import com.huawei.solarsafe.R;

public final class ActivityPatrolTaskDetailHmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout activityPatrolTaskLayout;

  @NonNull
  public final MapView amapTask;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btHandover;

  /**
   * Written out in full because the short name MapView refers to the imported HMS class held in
   * amapTask.
   */
  @NonNull
  public final com.google.android.libraries.maps.MapView googleMap;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final LinearLayout llPatrolBottom;

  @NonNull
  public final ListView lvTaskList;

  @NonNull
  public final ViewNoPermissionBinding viewNoPermission;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPatrolTaskDetailHmsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPatrolTaskLayout, @NonNull MapView amapTask,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull Button btHandover,
      @NonNull com.google.android.libraries.maps.MapView googleMap, @NonNull LinearLayout llBt,
      @NonNull LinearLayout llPatrolBottom, @NonNull ListView lvTaskList,
      @NonNull ViewNoPermissionBinding viewNoPermission) {
    this.rootView = rootView;
    this.activityPatrolTaskLayout = activityPatrolTaskLayout;
    this.amapTask = amapTask;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btHandover = btHandover;
    this.googleMap = googleMap;
    this.llBt = llBt;
    this.llPatrolBottom = llPatrolBottom;
    this.lvTaskList = lvTaskList;
    this.viewNoPermission = viewNoPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolTaskDetailHmsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolTaskDetailHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so parent must be non-null
    // whenever it is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_patrol_task_detail_hms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolTaskDetailHmsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Leaving the labeled block skips the constructor call and falls through to the throw, with id
    // still set to the last id tried. For example, if lv_task_list is absent, every lookup up to
    // ll_patrol_bottom succeeds, id ends as R.id.lv_task_list, and the message names that id.
    missingId: {
      RelativeLayout activityPatrolTaskLayout = (RelativeLayout) rootView;

      id = R.id.amap_task;
      MapView amapTask = (MapView) rootView.findViewById(id);
      if (amapTask == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_handover;
      Button btHandover = (Button) rootView.findViewById(id);
      if (btHandover == null) {
        break missingId;
      }

      id = R.id.google_map;
      com.google.android.libraries.maps.MapView googleMap = (com.google.android.libraries.maps.MapView) rootView.findViewById(id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = (LinearLayout) rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.ll_patrol_bottom;
      LinearLayout llPatrolBottom = (LinearLayout) rootView.findViewById(id);
      if (llPatrolBottom == null) {
        break missingId;
      }

      id = R.id.lv_task_list;
      ListView lvTaskList = (ListView) rootView.findViewById(id);
      if (lvTaskList == null) {
        break missingId;
      }

      id = R.id.viewNoPermission;
      View viewNoPermission = rootView.findViewById(id);
      if (viewNoPermission == null) {
        break missingId;
      }
      // Only the included root is looked up here; its inner children are resolved by
      // ViewNoPermissionBinding.bind.
      ViewNoPermissionBinding binding_viewNoPermission = ViewNoPermissionBinding.bind(viewNoPermission);

      return new ActivityPatrolTaskDetailHmsBinding((RelativeLayout) rootView,
          activityPatrolTaskLayout, amapTask, btCancel, btConfirm, btHandover, googleMap, llBt,
          llPatrolBottom, lvTaskList, binding_viewNoPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
