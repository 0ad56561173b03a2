/*
 * Binds the location-pv layout, a LinearLayout root holding a GridView and a TextView, to final
 * fields. inflate builds the tree and calls bind, which finds both children by id in order and
 * returns a new binding, or throws naming the first id with no matching view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityLocationPvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView pvContainer;

  @NonNull
  public final TextView tvDevName;

  private ActivityLocationPvBinding(@NonNull LinearLayout rootView, @NonNull GridView pvContainer,
      @NonNull TextView tvDevName) {
    this.rootView = rootView;
    this.pvContainer = pvContainer;
    this.tvDevName = tvDevName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached in the next step only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_location_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.pv_container;
      GridView pvContainer = rootView.findViewById(id);
      if (pvContainer == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      // If pv_container is found but tv_dev_name is not, this return is skipped and the exception
      // reports tv_dev_name; a root that is not a LinearLayout makes this cast throw instead.
      return new ActivityLocationPvBinding((LinearLayout) rootView, pvContainer, tvDevName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
