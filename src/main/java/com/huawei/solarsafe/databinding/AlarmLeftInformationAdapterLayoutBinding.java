/*
 * Holds the two children of alarm_left_information_adapter_layout, a LinearLayout container and a
 * station-name TextView, so a caller can reach them without repeated lookups. Either inflate
 * overload builds the tree and passes its root to bind, which finds both ids or throws naming the
 * first one absent.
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

public final class AlarmLeftInformationAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a view of another class under content_list makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final TextView tvStationName;

  private AlarmLeftInformationAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentList, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmLeftInformationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmLeftInformationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the return value is the inflated root, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.alarm_left_information_adapter_layout, parent, false);
    // Calling with true and a null parent throws NullPointerException on the addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmLeftInformationAdapterLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    // content_list is looked up before tv_station_name, so when both are absent only content_list
    // is named in the exception.
    missingId: {
      id = R.id.content_list;
      LinearLayout contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Casts the root only after both children are found.
      return new AlarmLeftInformationAdapterLayoutBinding((LinearLayout) rootView, contentList,
          tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
