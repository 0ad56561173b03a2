/*
 * Wraps the popwin_for_zone layout: a LinearLayout root holding an AddressSelector and two
 * RecyclerViews. inflate creates the tree and passes its root to bind. bind looks up the three
 * children in field order and either builds the binding or throws, naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.addrSelector.AddressSelector;

public final class PopwinForZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns findViewById's generic result to this declared type, so a view of another class
   * under R.id.address fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final AddressSelector address;

  @NonNull
  public final RecyclerView rvDistance;

  @NonNull
  public final RecyclerView rvType;

  private PopwinForZoneBinding(@NonNull LinearLayout rootView, @NonNull AddressSelector address,
      @NonNull RecyclerView rvDistance, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.address = address;
    this.rvDistance = rvDistance;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinForZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinForZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwin_for_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinForZoneBinding bind(@NonNull View rootView) {
    // Find each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup so that, after a break, it names exactly the child that
    // failed. With rv_distance absent, the block exits on the second check and rv_type is never
    // searched.
    missingId: {
      id = R.id.address;
      AddressSelector address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.rv_distance;
      RecyclerView rvDistance = rootView.findViewById(id);
      if (rvDistance == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      return new PopwinForZoneBinding((LinearLayout) rootView, address, rvDistance, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
