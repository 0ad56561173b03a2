/*
 * Wraps the views of the patrol task creation layout so callers reach them as typed fields instead
 * of repeated lookups. Either inflate overload inflates the layout and hands the new root to bind.
 * bind finds each required child by id, casts it, and passes all of them to the private
 * constructor. A caller may also call bind directly on a view tree it already has. The result
 * holds only final references, and getRoot returns the LinearLayout that must sit at the top of
 * the layout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;
import com.huawei.solarsafe.R;

public final class ActivityPatrolTaskCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView amapTask;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CheckBox cbSwitchMap;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final EditText tvTaskDesc;

  @NonNull
  public final EditText tvTaskName;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * non-null before it was stored.
   */
  private ActivityPatrolTaskCreateBinding(@NonNull LinearLayout rootView,
      @NonNull MapView amapTask, @NonNull Button btCancel, @NonNull Button btConfirm,
      @NonNull CheckBox cbSwitchMap, @NonNull LinearLayout llBt, @NonNull TextView tvSelectedNum,
      @NonNull EditText tvTaskDesc, @NonNull EditText tvTaskName) {
    this.rootView = rootView;
    this.amapTask = amapTask;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.cbSwitchMap = cbSwitchMap;
    this.llBt = llBt;
    this.tvSelectedNum = tvSelectedNum;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolTaskCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolTaskCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // done by hand below, so parent must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_patrol_task_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolTaskCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in this fixed order, so if both bt_cancel and tv_task_name are absent the
    // exception names bt_cancel. A child of the wrong class fails its cast with ClassCastException
    // instead.
    missingId: {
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

      id = R.id.cbSwitchMap;
      CheckBox cbSwitchMap = (CheckBox) rootView.findViewById(id);
      if (cbSwitchMap == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = (LinearLayout) rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView tvSelectedNum = (TextView) rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      EditText tvTaskDesc = (EditText) rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      EditText tvTaskName = (EditText) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element is another type
      // fails here even when every child was found.
      return new ActivityPatrolTaskCreateBinding((LinearLayout) rootView, amapTask, btCancel,
          btConfirm, cbSwitchMap, llBt, tvSelectedNum, tvTaskDesc, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
