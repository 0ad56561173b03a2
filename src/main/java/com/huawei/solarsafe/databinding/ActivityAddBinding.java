/*
 * Binds the activity_add layout to typed fields. bind locates eight required views under a
 * RelativeLayout root: three relative layouts, two text views, two plain views and a frame layout.
 * It checks them in field order and stops at the first one it cannot find. The inflate methods
 * inflate the layout and delegate to bind. Callers use the public final fields, and getRoot
 * returns the root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityAddBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts its argument to RelativeLayout, so only a RelativeLayout
   * root binds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boosterStationRl;

  @NonNull
  public final TextView boosterStationTx;

  /**
   * Typed as plain View, so any view kind with this ID satisfies the lookup; the same holds for
   * photovoltaicView.
   */
  @NonNull
  public final View boosterStationView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout photovoltaicRl;

  @NonNull
  public final TextView photovoltaicTx;

  @NonNull
  public final View photovoltaicView;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boosterStationRl, @NonNull TextView boosterStationTx,
      @NonNull View boosterStationView, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout photovoltaicRl, @NonNull TextView photovoltaicTx,
      @NonNull View photovoltaicView, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.boosterStationRl = boosterStationRl;
    this.boosterStationTx = boosterStationTx;
    this.boosterStationView = boosterStationView;
    this.fragmentContainer = fragmentContainer;
    this.photovoltaicRl = photovoltaicRl;
    this.photovoltaicTx = photovoltaicTx;
    this.photovoltaicView = photovoltaicView;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach off so that it uses the parent only for layout
    // parameters; addView attaches the root afterwards when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each of the eight lookups, id is set to the ID being searched for; for example, if
    // photovoltaic_tx is missing, five views are found and the break leaves id at photovoltaic_tx.
    missingId: {
      id = R.id.booster_station_rl;
      RelativeLayout boosterStationRl = rootView.findViewById(id);
      if (boosterStationRl == null) {
        break missingId;
      }

      id = R.id.booster_station_tx;
      TextView boosterStationTx = rootView.findViewById(id);
      if (boosterStationTx == null) {
        break missingId;
      }

      id = R.id.booster_station_view;
      View boosterStationView = rootView.findViewById(id);
      if (boosterStationView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.photovoltaic_rl;
      RelativeLayout photovoltaicRl = rootView.findViewById(id);
      if (photovoltaicRl == null) {
        break missingId;
      }

      id = R.id.photovoltaic_tx;
      TextView photovoltaicTx = rootView.findViewById(id);
      if (photovoltaicTx == null) {
        break missingId;
      }

      id = R.id.photovoltaic_view;
      View photovoltaicView = rootView.findViewById(id);
      if (photovoltaicView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root is cast to
      // RelativeLayout here.
      return new ActivityAddBinding((RelativeLayout) rootView, boosterStationRl, boosterStationTx,
          boosterStationView, fragmentContainer, photovoltaicRl, photovoltaicTx, photovoltaicView,
          titleRl);
    }
    // The int ID saved before the failed lookup becomes a resource name, so the exception message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
