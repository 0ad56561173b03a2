/*
 * Binds the fragment_patrol_manage_obj_item_gf row layout, a LinearLayout with five TextViews. It
 * shares four view ids with the fragment_patrol_manage_obj_item row but has tv_message where that
 * row has the image and the inspection counters. Both inflate overloads end in bind, which
 * requires all five views and throws an exception naming the first missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentPatrolManageObjItemGfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLastInspectTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final TextView tvPlantStatus;

  /**
   * Only bind calls this, after confirming none of the five views is null.
   */
  private FragmentPatrolManageObjItemGfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLastInspectTime, @NonNull TextView tvMessage, @NonNull TextView tvPerson,
      @NonNull TextView tvPlantName, @NonNull TextView tvPlantStatus) {
    this.rootView = rootView;
    this.tvLastInspectTime = tvLastInspectTime;
    this.tvMessage = tvMessage;
    this.tvPerson = tvPerson;
    this.tvPlantName = tvPlantName;
    this.tvPlantStatus = tvPlantStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolManageObjItemGfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolManageObjItemGfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the row be returned directly and added to parent only when
    // attachToParent is true; that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_patrol_manage_obj_item_gf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolManageObjItemGfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Order matters only for the error: the first missing id in the sequence below is the one
    // reported, e.g. tv_last_inspect_time if that view and tv_message are both absent.
    missingId: {
      id = R.id.tv_last_inspect_time;
      TextView tvLastInspectTime = rootView.findViewById(id);
      if (tvLastInspectTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      TextView tvPlantName = rootView.findViewById(id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.tv_plant_status;
      TextView tvPlantStatus = rootView.findViewById(id);
      if (tvPlantStatus == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast to LinearLayout to match the type getRoot
      // returns.
      return new FragmentPatrolManageObjItemGfBinding((LinearLayout) rootView, tvLastInspectTime,
          tvMessage, tvPerson, tvPlantName, tvPlantStatus);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
