/*
 * Binds one row of the fragment_patrol_manage_obj_item layout: a LinearLayout root holding six
 * TextViews and an ImageView. Both inflate overloads create the row, optionally add it to a parent
 * and then delegate to bind. bind can also be called directly on a row view inflated elsewhere.
 * All seven views are required, and the first absent one stops the binding with an exception that
 * names its id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentPatrolManageObjItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inspectCanClick;

  @NonNull
  public final TextView tvInspectNum;

  @NonNull
  public final TextView tvInspectTimes;

  @NonNull
  public final TextView tvLastInspectTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final TextView tvPlantStatus;

  /**
   * Takes views already verified by bind; the root is stored privately and reached through
   * getRoot.
   */
  private FragmentPatrolManageObjItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inspectCanClick, @NonNull TextView tvInspectNum,
      @NonNull TextView tvInspectTimes, @NonNull TextView tvLastInspectTime,
      @NonNull TextView tvPerson, @NonNull TextView tvPlantName, @NonNull TextView tvPlantStatus) {
    this.rootView = rootView;
    this.inspectCanClick = inspectCanClick;
    this.tvInspectNum = tvInspectNum;
    this.tvInspectTimes = tvInspectTimes;
    this.tvLastInspectTime = tvLastInspectTime;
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
  public static FragmentPatrolManageObjItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolManageObjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the row itself; attaching is done by the
    // addView below when asked.
    View root = inflater.inflate(R.layout.fragment_patrol_manage_obj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolManageObjItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The checks stop at the first null: with tv_person missing, the four ids before it are found,
    // id is left at R.id.tv_person, and the two later views are never searched.
    missingId: {
      id = R.id.inspect_can_click;
      ImageView inspectCanClick = rootView.findViewById(id);
      if (inspectCanClick == null) {
        break missingId;
      }

      id = R.id.tv_inspect_num;
      TextView tvInspectNum = rootView.findViewById(id);
      if (tvInspectNum == null) {
        break missingId;
      }

      id = R.id.tv_inspect_times;
      TextView tvInspectTimes = rootView.findViewById(id);
      if (tvInspectTimes == null) {
        break missingId;
      }

      id = R.id.tv_last_inspect_time;
      TextView tvLastInspectTime = rootView.findViewById(id);
      if (tvLastInspectTime == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; if it is not, a
      // ClassCastException is thrown here.
      return new FragmentPatrolManageObjItemBinding((LinearLayout) rootView, inspectCanClick,
          tvInspectNum, tvInspectTimes, tvLastInspectTime, tvPerson, tvPlantName, tvPlantStatus);
    }
    // The message carries the resource name of the failing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
