/*
 * Turns the activity_group_pv layout into typed references. inflate builds the tree from the
 * layout resource and passes the root to bind, which finds three TextViews (device name,
 * dispersion ratio, station name) and the group_pv_list ListView. The binding is created only
 * after all four have been found, so its fields are never null. The three value TextViews use the
 * same IDs as in activity_group_pv_dc, while the list ID differs, so each layout needs its own
 * binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityGroupPvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameValue;

  @NonNull
  public final TextView dispersionRatioValue;

  @NonNull
  public final ListView groupPvList;

  @NonNull
  public final TextView stationNameValue;

  private ActivityGroupPvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNameValue, @NonNull TextView dispersionRatioValue,
      @NonNull ListView groupPvList, @NonNull TextView stationNameValue) {
    this.rootView = rootView;
    this.deviceNameValue = deviceNameValue;
    this.dispersionRatioValue = dispersionRatioValue;
    this.groupPvList = groupPvList;
    this.stationNameValue = stationNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; if attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_group_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPvBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order device name, dispersion ratio, list, station name; id is updated
    // before each one, so the exception names only the first missing view.
    missingId: {
      id = R.id.device_name_value;
      TextView deviceNameValue = rootView.findViewById(id);
      if (deviceNameValue == null) {
        break missingId;
      }

      id = R.id.dispersion_ratio_value;
      TextView dispersionRatioValue = rootView.findViewById(id);
      if (dispersionRatioValue == null) {
        break missingId;
      }

      id = R.id.group_pv_list;
      // The list is a ListView, not a RecyclerView, so callers supply it with a ListAdapter.
      ListView groupPvList = rootView.findViewById(id);
      if (groupPvList == null) {
        break missingId;
      }

      id = R.id.station_name_value;
      TextView stationNameValue = rootView.findViewById(id);
      if (stationNameValue == null) {
        break missingId;
      }

      // bind expects the layout root itself, which must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityGroupPvBinding((LinearLayout) rootView, deviceNameValue,
          dispersionRatioValue, groupPvList, stationNameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
