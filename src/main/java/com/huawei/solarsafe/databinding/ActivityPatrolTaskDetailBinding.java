/*
 * Binds the patrol task detail layout, which holds two map views (one from the HMS maps library,
 * one from the Google maps library), a task list, action buttons and an included no-permission
 * panel. inflate inflates the layout and delegates to bind. bind looks up each child in a fixed
 * order and stops at the first one that is absent; otherwise it builds the instance through the
 * private constructor. The included panel is not kept as a raw View but wrapped by
 * ViewNoPermissionBinding.bind, so callers reach its contents through viewNoPermission.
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

public final class ActivityPatrolTaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both, so getRoot and this field are
   * interchangeable.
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
   * Fully qualified because the short name MapView already refers to the imported HMS class used
   * for amapTask.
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

  private ActivityPatrolTaskDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_patrol_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolTaskDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast first, so a layout whose top element is not a RelativeLayout throws
      // ClassCastException before any child lookup.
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

      // Both map views must exist in the layout; a layout without either one fails here or at
      // amap_task, and the message names the missing id.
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
      // Reached only once the included root was found; resolving its inner children is left to
      // ViewNoPermissionBinding.bind.
      ViewNoPermissionBinding binding_viewNoPermission = ViewNoPermissionBinding.bind(viewNoPermission);

      return new ActivityPatrolTaskDetailBinding((RelativeLayout) rootView,
          activityPatrolTaskLayout, amapTask, btCancel, btConfirm, btHandover, googleMap, llBt,
          llPatrolBottom, lvTaskList, binding_viewNoPermission);
    }
    // getResourceName turns the numeric id kept in id into its resource name, so the message shows
    // a layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
