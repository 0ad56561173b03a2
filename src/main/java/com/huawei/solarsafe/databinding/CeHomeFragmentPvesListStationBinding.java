/*
 * Binds the ce_home_fragment_pves_list_station layout, a NestedScrollView root wrapping one
 * RecyclerView, rlvStationList. Both inflate overloads inflate that layout and pass its root to
 * bind, which checks the list's id and builds the binding through the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeHomeFragmentPvesListStationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rlvStationList;

  private CeHomeFragmentPvesListStationBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rlvStationList) {
    this.rootView = rootView;
    this.rlvStationList = rlvStationList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeFragmentPvesListStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentPvesListStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the inflater's layout params; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ce_home_fragment_pves_list_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeFragmentPvesListStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rlv_station_list;
      RecyclerView rlvStationList = rootView.findViewById(id);
      if (rlvStationList == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after the list has been found, so a root
      // of another type throws ClassCastException at this point.
      return new CeHomeFragmentPvesListStationBinding((NestedScrollView) rootView, rlvStationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
