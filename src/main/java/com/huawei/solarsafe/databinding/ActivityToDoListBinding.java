/*
 * Binds the activity_to_do_list layout, whose root is a LinearLayout, to four typed view fields: a
 * RecyclerView, a SmartRefreshLayout, a TabLayout and a TextView. inflate creates the tree and
 * passes its root to bind. bind checks the four IDs in order and either returns a complete binding
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityToDoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTodoList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final TextView tvJobsCounts;

  private ActivityToDoListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTodoList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tlTitle,
      @NonNull TextView tvJobsCounts) {
    this.rootView = rootView;
    this.rvTodoList = rvTodoList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tlTitle = tlTitle;
    this.tvJobsCounts = tvJobsCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToDoListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; attaching happens through the addView below, and only when requested.
    View root = inflater.inflate(R.layout.activity_to_do_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToDoListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Layout IDs use underscores while field names are camel case, so rv_todo_list becomes
      // rvTodoList.
      id = R.id.rv_todo_list;
      RecyclerView rvTodoList = rootView.findViewById(id);
      if (rvTodoList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TabLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_jobs_counts;
      TextView tvJobsCounts = rootView.findViewById(id);
      if (tvJobsCounts == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityToDoListBinding((LinearLayout) rootView, rvTodoList, smartRefreshLayout,
          tlTitle, tvJobsCounts);
    }
    // id still holds the failed lookup, for example R.id.tl_title if the tab layout is absent, and
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
