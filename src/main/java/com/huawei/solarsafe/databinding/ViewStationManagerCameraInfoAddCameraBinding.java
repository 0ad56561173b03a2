/*
 * Wraps the view_station_manager_camera_info_add_camera layout, whose root is itself the single
 * TextView, so getRoot and tvAdd return the same object. inflate creates the view and hands it to
 * bind, which only checks for null and casts.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ViewStationManagerCameraInfoAddCameraBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAdd;

  private ViewStationManagerCameraInfoAddCameraBinding(@NonNull TextView rootView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStationManagerCameraInfoAddCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStationManagerCameraInfoAddCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only sets layout parameters. A true attachToParent
    // with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.view_station_manager_camera_info_add_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStationManagerCameraInfoAddCameraBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id because the root is the add view. A root that is not a TextView
    // fails here with ClassCastException.
    TextView tvAdd = (TextView) rootView;

    return new ViewStationManagerCameraInfoAddCameraBinding((TextView) rootView, tvAdd);
  }
}
