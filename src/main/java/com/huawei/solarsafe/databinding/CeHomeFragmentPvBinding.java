/*
 * Binds the ce_home_fragment_pv layout, whose root is a CoordinatorLayout rather than the
 * LinearLayout used by the item layouts in this package. It exposes an AppBarLayout, a
 * ConstraintLayout, a RecyclerView and four TextViews. inflate creates the tree and passes it to
 * bind. bind looks up the seven IDs in order and calls the private constructor, or throws naming
 * the first ID it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.solarsafe.R;

public final class CeHomeFragmentPvBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type and bind casts the passed root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Exposed as its own field; bind finds it and the four filter TextViews independently from the
   * root, so the binding does not depend on how they are nested.
   */
  @NonNull
  public final ConstraintLayout constraintFilter;

  @NonNull
  public final RecyclerView rlvStationList;

  /**
   * First of four filter TextViews (all, installed capacity, station name and station status),
   * each found by its own ID.
   */
  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterInstalledCapacity;

  @NonNull
  public final TextView tvFilterStationName;

  @NonNull
  public final TextView tvFilterStationStatus;

  private CeHomeFragmentPvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout constraintFilter,
      @NonNull RecyclerView rlvStationList, @NonNull TextView tvFilterAll,
      @NonNull TextView tvFilterInstalledCapacity, @NonNull TextView tvFilterStationName,
      @NonNull TextView tvFilterStationStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintFilter = constraintFilter;
    this.rlvStationList = rlvStationList;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterInstalledCapacity = tvFilterInstalledCapacity;
    this.tvFilterStationName = tvFilterStationName;
    this.tvFilterStationStatus = tvFilterStationStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeFragmentPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off at inflate, so bind gets the CoordinatorLayout itself and not the parent.
    View root = inflater.inflate(R.layout.ce_home_fragment_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeFragmentPvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order here decides which ID is reported when several are absent. If app_bar and
      // rlv_station_list are both missing, only app_bar is named, since the break happens at the
      // first lookup.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraint_filter;
      ConstraintLayout constraintFilter = rootView.findViewById(id);
      if (constraintFilter == null) {
        break missingId;
      }

      id = R.id.rlv_station_list;
      RecyclerView rlvStationList = rootView.findViewById(id);
      if (rlvStationList == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      TextView tvFilterAll = rootView.findViewById(id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_installed_capacity;
      TextView tvFilterInstalledCapacity = rootView.findViewById(id);
      if (tvFilterInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.tv_filter_station_name;
      TextView tvFilterStationName = rootView.findViewById(id);
      if (tvFilterStationName == null) {
        break missingId;
      }

      id = R.id.tv_filter_station_status;
      TextView tvFilterStationStatus = rootView.findViewById(id);
      if (tvFilterStationStatus == null) {
        break missingId;
      }

      // Only reached with all seven views found; the cast fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      return new CeHomeFragmentPvBinding((CoordinatorLayout) rootView, appBar, constraintFilter,
          rlvStationList, tvFilterAll, tvFilterInstalledCapacity, tvFilterStationName,
          tvFilterStationStatus);
    }
    // Reports the resource name of the ID held in id, so the message points at the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
