/*
 * Binds a form layout with a RelativeLayout root, giving typed access to a LimitNumTipEditText, a
 * plain EditText and six TextViews. The two inflate overloads create the tree and pass it to bind.
 * bind looks up each id in declaration order and stops at the first one not found, throwing a
 * NullPointerException with its resource name; otherwise it builds the binding through the private
 * constructor. Fields are final and set once, so the binding always points at the views of the
 * tree it was built from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxMaintainceActivityPatrolManagerNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LimitNumTipEditText limitTaskDesc;

  @NonNull
  public final TextView nxStationSelector;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * This field is an EditText rather than a TextView, so the view with id tv_task_name must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText tvTaskName;

  @NonNull
  public final TextView tvTaskNameTag;

  private NxMaintainceActivityPatrolManagerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitNumTipEditText limitTaskDesc, @NonNull TextView nxStationSelector,
      @NonNull TextView tvStationName, @NonNull TextView tvSubmit, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull EditText tvTaskName, @NonNull TextView tvTaskNameTag) {
    this.rootView = rootView;
    this.limitTaskDesc = limitTaskDesc;
    this.nxStationSelector = nxStationSelector;
    this.tvStationName = tvStationName;
    this.tvSubmit = tvSubmit;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTaskName = tvTaskName;
    this.tvTaskNameTag = tvTaskNameTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceActivityPatrolManagerNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params. The
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceActivityPatrolManagerNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent, when non-null, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.nx_maintaince_activity_patrol_manager_new, parent, false);
    // A true attachToParent appends the root to parent before bind runs, so a caller passing true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceActivityPatrolManagerNewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out and reports the id that was not found.
    int id;
    missingId: {
      // Ids are checked in this order, so if both tv_submit and tv_task_name are absent the
      // message names tv_submit.
      id = R.id.limit_task_desc;
      LimitNumTipEditText limitTaskDesc = rootView.findViewById(id);
      if (limitTaskDesc == null) {
        break missingId;
      }

      id = R.id.nx_station_selector;
      TextView nxStationSelector = rootView.findViewById(id);
      if (nxStationSelector == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      // The generic result of findViewById is cast to EditText on assignment. A plain TextView
      // with this id therefore throws ClassCastException rather than reaching the null check.
      EditText tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_name_tag;
      TextView tvTaskNameTag = rootView.findViewById(id);
      if (tvTaskNameTag == null) {
        break missingId;
      }

      return new NxMaintainceActivityPatrolManagerNewBinding((RelativeLayout) rootView,
          limitTaskDesc, nxStationSelector, tvStationName, tvSubmit, tvTag1, tvTag2, tvTaskName,
          tvTaskNameTag);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
