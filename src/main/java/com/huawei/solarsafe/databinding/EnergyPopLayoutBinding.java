/*
 * Binds the energy_pop_layout layout, whose root is a RelativeLayout, to two LinearLayout fields,
 * managerClassify and managerData. inflate creates the view tree and calls bind. bind finds both
 * views by id and either returns the binding or throws with the missing id's resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EnergyPopLayoutBinding implements ViewBinding {
  /**
   * This is held as a RelativeLayout because bind casts the root to that type, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout managerClassify;

  @NonNull
  public final LinearLayout managerData;

  private EnergyPopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout managerClassify, @NonNull LinearLayout managerData) {
    this.rootView = rootView;
    this.managerClassify = managerClassify;
    this.managerData = managerData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.energy_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyPopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.manager_classify;
      LinearLayout managerClassify = rootView.findViewById(R.id.manager_classify);
      if (managerClassify == null) {
        break missingId;
      }

      id = R.id.manager_data;
      LinearLayout managerData = rootView.findViewById(R.id.manager_data);
      if (managerData == null) {
        break missingId;
      }

      // This is reached once both lookups succeed; a root that is not a RelativeLayout makes the
      // cast throw ClassCastException.
      return new EnergyPopLayoutBinding((RelativeLayout) rootView, managerClassify, managerData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name of the first
    // id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
