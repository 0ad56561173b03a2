/*
 * Binds the station_real_time_layout, whose LinearLayout root must contain one LinearLayout with
 * id ll_station_detail_fragment_container. The inflate methods inflate, optionally attach to the
 * given parent, then pass the root to bind. bind either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class StationRealTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStationDetailFragmentContainer;

  private StationRealTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStationDetailFragmentContainer) {
    this.rootView = rootView;
    this.llStationDetailFragmentContainer = llStationDetailFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationRealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationRealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.station_real_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths reach this bind call, so both share its failure when the container is
    // missing.
    return bind(root);
  }

  @NonNull
  public static StationRealTimeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_station_detail_fragment_container;
      LinearLayout llStationDetailFragmentContainer = rootView.findViewById(id);
      if (llStationDetailFragmentContainer == null) {
        break missingId;
      }

      // Reached only when the container was found; the cast requires the root itself to be a
      // LinearLayout.
      return new StationRealTimeLayoutBinding((LinearLayout) rootView, llStationDetailFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
