/*
 * Wraps the root of the create_station_div layout with no child references, since bind looks up no
 * ids; inflate creates and optionally attaches the root, then hands it to bind, which only rejects
 * a null view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CreateStationDivBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CreateStationDivBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateStationDivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateStationDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_station_div, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateStationDivBinding bind(@NonNull View rootView) {
    // The only failure bind can raise: a null root throws NullPointerException with the message
    // "rootView" before anything else is done.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreateStationDivBinding(rootView);
  }
}
