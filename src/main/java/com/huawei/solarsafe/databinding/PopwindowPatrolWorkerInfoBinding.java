/*
 * Wraps the popwindow_patrol_worker_info layout: a LinearLayout root with a Button, a RecyclerView
 * and three TextViews, all required. inflate builds the tree and calls bind, which searches the
 * root for the five ids one after another and throws at the first that is absent. Otherwise bind
 * passes all six references to the private constructor, so each public field is set once and never
 * null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PopwindowPatrolWorkerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final: callers read them directly, but a binding cannot be pointed at
   * other views after bind returns.
   */
  @NonNull
  public final Button newTask;

  @NonNull
  public final RecyclerView rvTodoList;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  private PopwindowPatrolWorkerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button newTask, @NonNull RecyclerView rvTodoList, @NonNull TextView textView10,
      @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.newTask = newTask;
    this.rvTodoList = rvTodoList;
    this.textView10 = textView10;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPatrolWorkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPatrolWorkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_patrol_worker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPatrolWorkerInfoBinding bind(@NonNull View rootView) {
    // Find each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order new_task, rv_todo_list, textView10, user_name, user_phone. If only
    // user_phone is missing, four lookups succeed and the message reports user_phone.
    missingId: {
      id = R.id.new_task;
      Button newTask = rootView.findViewById(id);
      if (newTask == null) {
        break missingId;
      }

      id = R.id.rv_todo_list;
      RecyclerView rvTodoList = rootView.findViewById(id);
      if (rvTodoList == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      return new PopwindowPatrolWorkerInfoBinding((LinearLayout) rootView, newTask, rvTodoList,
          textView10, userName, userPhone);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows that name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
