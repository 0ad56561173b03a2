/*
 * Gives typed access to the submit button and the station list of a layout whose root is a
 * RelativeLayout. Each inflate overload builds the view tree and passes its root to bind, and bind
 * can also be called on a tree built elsewhere. bind looks up every required id in turn and
 * returns a binding only when all of them are found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * 对应 {@code fragment_rl_station_defect.xml} 布局文件的绑定类
 */
public final class FragmentRlStationDefectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ListView stationListView;

  private FragmentRlStationDefectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull ListView stationListView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.stationListView = stationListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRlStationDefectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRlStationDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters for the root. With attaching
    // turned on it would return the parent rather than the new root, which bind needs, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_rl_station_defect, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws; the one-argument
      // inflate passes null together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRlStationDefectBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.station_listView;
      ListView stationListView = rootView.findViewById(id);
      if (stationListView == null) {
        break missingId;
      }

      return new FragmentRlStationDefectBinding((RelativeLayout) rootView, btnSubmit,
          stationListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
