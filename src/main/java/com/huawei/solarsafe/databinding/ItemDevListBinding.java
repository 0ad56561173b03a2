/*
 * Holds typed references to the five TextViews of the item_dev_list layout, whose root must be a
 * RelativeLayout. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up each TextView by ID and throws if any one is absent, so an instance exists only with
 * every field non-null, and the fields stay fixed for its lifetime.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Instances come only from bind, so a holder can read the public fields directly and never needs
 * another findViewById.
 */
public final class ItemDevListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivDevState;

  @NonNull
  public final TextView plantName;

  @NonNull
  public final TextView tvDevEsn;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevStationName;

  private ItemDevListBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivDevState,
      @NonNull TextView plantName, @NonNull TextView tvDevEsn, @NonNull TextView tvDevName,
      @NonNull TextView tvDevStationName) {
    this.rootView = rootView;
    this.ivDevState = ivDevState;
    this.plantName = plantName;
    this.tvDevEsn = tvDevEsn;
    this.tvDevName = tvDevName;
    this.tvDevStationName = tvDevStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, so the root is neither attached to a container
    // nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a non-null parent but attach set to false lets LayoutInflater build layout
    // params from that parent. Attaching is done separately below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_dev_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are missing the error names the earliest
      // one. id is reassigned before each lookup so that it always holds the ID that failed.
      id = R.id.iv_dev_state;
      TextView ivDevState = rootView.findViewById(id);
      if (ivDevState == null) {
        break missingId;
      }

      id = R.id.plant_name;
      TextView plantName = rootView.findViewById(id);
      if (plantName == null) {
        break missingId;
      }

      id = R.id.tv_dev_esn;
      TextView tvDevEsn = rootView.findViewById(id);
      if (tvDevEsn == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_dev_station_name;
      TextView tvDevStationName = rootView.findViewById(id);
      if (tvDevStationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the missing-view error when the view given
      // to bind is not a RelativeLayout.
      return new ItemDevListBinding((RelativeLayout) rootView, ivDevState, plantName, tvDevEsn,
          tvDevName, tvDevStationName);
    }
    // getResourceName gives the full resource name; for example, a missing plant_name view yields
    // a message ending in id/plant_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
