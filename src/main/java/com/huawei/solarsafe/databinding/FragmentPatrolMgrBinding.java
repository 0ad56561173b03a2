/*
 * Wraps the fragment_patrol_mgr layout. inflate builds the view tree and hands it to bind, which
 * finds a PullToRefreshListView, two RadioButtons and a RadioGroup by id and stores them, along
 * with the root LinearLayout, in final fields. bind throws a NullPointerException naming the first
 * absent id, so every constructed instance holds four non-null child views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class FragmentPatrolMgrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView pullList;

  @NonNull
  public final RadioButton rbtStationList;

  @NonNull
  public final RadioButton rbtTaskList;

  @NonNull
  public final RadioGroup switchIcon;

  private FragmentPatrolMgrBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView pullList, @NonNull RadioButton rbtStationList,
      @NonNull RadioButton rbtTaskList, @NonNull RadioGroup switchIcon) {
    this.rootView = rootView;
    this.pullList = pullList;
    this.rbtStationList = rbtStationList;
    this.rbtTaskList = rbtTaskList;
    this.switchIcon = switchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and root stays the layout itself. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_patrol_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolMgrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pull_list;
      PullToRefreshListView pullList = rootView.findViewById(id);
      if (pullList == null) {
        break missingId;
      }

      id = R.id.rbt_station_list;
      RadioButton rbtStationList = rootView.findViewById(id);
      if (rbtStationList == null) {
        break missingId;
      }

      id = R.id.rbt_task_list;
      RadioButton rbtTaskList = rootView.findViewById(id);
      if (rbtTaskList == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      RadioGroup switchIcon = rootView.findViewById(id);
      if (switchIcon == null) {
        break missingId;
      }

      return new FragmentPatrolMgrBinding((LinearLayout) rootView, pullList, rbtStationList,
          rbtTaskList, switchIcon);
    }
    // getResourceName turns the int id from the last assignment into a readable name for the
    // message. For example, if only rbt_task_list is absent, id still holds R.id.rbt_task_list
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
