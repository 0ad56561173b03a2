/*
 * Binds the station_popupwindow layout, a LinearLayout root holding a top LinearLayout and a
 * ListView, both looked up by id in bind. Either inflate method inflates without attaching,
 * attaches to the parent only when asked, then calls bind. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class StationPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopwindowTop;

  @NonNull
  public final ListView popStationList;

  private StationPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopwindowTop, @NonNull ListView popStationList) {
    this.rootView = rootView;
    this.llPopwindowTop = llPopwindowTop;
    this.popStationList = popStationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root itself rather
    // than the parent before bind searches it.
    View root = inflater.inflate(R.layout.station_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationPopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // ll_popwindow_top is checked before pop_station_list, so when both are absent the message
    // names ll_popwindow_top.
    missingId: {
      id = R.id.ll_popwindow_top;
      LinearLayout llPopwindowTop = rootView.findViewById(id);
      if (llPopwindowTop == null) {
        break missingId;
      }

      id = R.id.pop_station_list;
      ListView popStationList = rootView.findViewById(id);
      if (popStationList == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new StationPopupwindowBinding((LinearLayout) rootView, llPopwindowTop, popStationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
