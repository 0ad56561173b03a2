/*
 * Binds the station picker layout, rooted in a RelativeLayout, to two buttons, a ListView and a
 * view with id list_view. `bind` checks the ids in a fixed order and builds the holder only when
 * all four are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityStationPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ListView defectStationList;

  /**
   * Kept as a plain View: `bind` does not cast it, so whatever widget type the layout uses for
   * list_view is accepted.
   */
  @NonNull
  public final View listView;

  private ActivityStationPickerBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull ListView defectStationList, @NonNull View listView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.defectStationList = defectStationList;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup uses findViewById on rootView, which also matches rootView itself and any
      // descendant. The cast on each result raises ClassCastException if the layout declares a
      // different widget type for that id.
      id = R.id.button1;
      Button button1 = (Button) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = (Button) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.defect_station_list;
      ListView defectStationList = (ListView) rootView.findViewById(id);
      if (defectStationList == null) {
        break missingId;
      }

      id = R.id.list_view;
      View listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null, which keeps each public field's
      // @NonNull promise.
      return new ActivityStationPickerBinding((RelativeLayout) rootView, button1, button2,
          defectStationList, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
