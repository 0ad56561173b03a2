/*
 * Binds the em_activity_workshop_setting layout, a LinearLayout root holding addWorkshopLayout and
 * a RecyclerView, to final fields. inflate loads it and bind resolves both ids in order, returning
 * a binding only when each is found.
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

public final class EmActivityWorkshopSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addWorkshopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private EmActivityWorkshopSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addWorkshopLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addWorkshopLayout = addWorkshopLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityWorkshopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityWorkshopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToParent then decides whether it is
    // added, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.em_activity_workshop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityWorkshopSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is add_workshop_layout then recycler_view; the id of whichever is first found
    // missing survives the break, and the second is skipped when the first fails.
    missingId: {
      id = R.id.add_workshop_layout;
      LinearLayout addWorkshopLayout = (LinearLayout) rootView.findViewById(id);
      if (addWorkshopLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new EmActivityWorkshopSettingBinding((LinearLayout) rootView, addWorkshopLayout,
          recyclerView);
    }
    // A layout lacking recycler_view but having add_workshop_layout, for example, produces a
    // message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
