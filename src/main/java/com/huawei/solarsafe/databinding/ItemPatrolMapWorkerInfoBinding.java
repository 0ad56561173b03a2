/*
 * Gives typed access to the RelativeLayout root of R.layout.item_patrol_map_worker_info, one
 * LinearLayout container and three TextViews. inflate creates the tree, optionally attaches it to
 * a parent, and always finishes with bind. bind looks up llContent, tv_station_name, tv_task_desc
 * and tv_task_type in that order and returns an object only if all four exist. A missing id
 * becomes a NullPointerException naming that resource, so no partially filled object exists.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemPatrolMapWorkerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The container is typed as LinearLayout, so its child list and orientation can be changed
   * without a cast.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskType;

  private ItemPatrolMapWorkerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvStationName,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvStationName = tvStationName;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolMapWorkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolMapWorkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams for the root; attach stays false here so
    // that the flag below decides it.
    View root = inflater.inflate(R.layout.item_patrol_map_worker_info, parent, false);
    // Attaching with a null parent would call addView on null, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolMapWorkerInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llContent;
      // findViewById casts to the assigned type, so a non-LinearLayout view with this id throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      // This cast requires the bound view to be a RelativeLayout itself; other root types throw
      // here.
      return new ItemPatrolMapWorkerInfoBinding((RelativeLayout) rootView, llContent, tvStationName,
          tvTaskDesc, tvTaskType);
    }
    // Example: with llContent and tv_station_name present but tv_task_desc absent, the third check
    // breaks out with id equal to R.id.tv_task_desc, and getResourceName gives its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are not checked once one is missing, so only the first missing id appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
