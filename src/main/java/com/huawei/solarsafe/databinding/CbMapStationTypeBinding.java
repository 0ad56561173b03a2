/*
 * Wraps a layout whose root is a CheckBox and exposes it twice, through getRoot and through the
 * public checkBox field. Inflation follows the usual path: inflate builds the view, optionally
 * adds it to the parent, and bind casts it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CbMapStationTypeBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast view for both arguments.
   */
  @NonNull
  public final CheckBox checkBox;

  private CbMapStationTypeBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CbMapStationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbMapStationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cb_map_station_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbMapStationTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view used here, and no findViewById call is made.
    CheckBox checkBox = (CheckBox) rootView;

    return new CbMapStationTypeBinding((CheckBox) rootView, checkBox);
  }
}
