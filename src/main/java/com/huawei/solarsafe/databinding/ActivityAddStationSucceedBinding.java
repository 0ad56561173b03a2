/*
 * Binds the activity_add_station_succeed layout: a LinearLayout root holding one ImageView and
 * three TextViews. Either inflate overload creates the tree and calls bind. bind finds the four
 * views by ID in the order iv, tvLookStation, tvMsg, tvReturnHome. It either returns a binding
 * holding all of them or throws naming the first one absent.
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

public final class ActivityAddStationSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvLookStation;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReturnHome;

  /**
   * Private, so bind is the only way to get an instance. Three parameters share the TextView type,
   * so their order must match the call in bind or the fields point at the wrong views.
   */
  private ActivityAddStationSucceedBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvLookStation, @NonNull TextView tvMsg, @NonNull TextView tvReturnHome) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvLookStation = tvLookStation;
    this.tvMsg = tvMsg;
    this.tvReturnHome = tvReturnHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStationSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStationSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the root take layout params from that parent,
    // while inflate still returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_add_station_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStationSucceedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups search rootView and its descendants, so these IDs only need to appear somewhere
      // inside this root.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvLookStation;
      TextView tvLookStation = rootView.findViewById(id);
      if (tvLookStation == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvReturnHome;
      TextView tvReturnHome = rootView.findViewById(id);
      if (tvReturnHome == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. A root that is not a LinearLayout
      // makes this cast throw.
      return new ActivityAddStationSucceedBinding((LinearLayout) rootView, iv, tvLookStation,
          tvMsg, tvReturnHome);
    }
    // With iv present and tvLookStation absent, id holds R.id.tvLookStation here. The exception
    // names it, and tvMsg and tvReturnHome are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
