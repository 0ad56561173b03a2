/*
 * Gives typed access to a HistrorySignInAddrPopView and to two map views in a layout whose root is
 * a RelativeLayout. One map view comes from the Google Maps library and the other from the HMS
 * maps library. inflate builds the tree and passes its root to bind, which looks up all three ids
 * and returns the binding only if every one is found. Both map views are required, so a layout
 * that carries only one of them makes bind throw.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.maps.MapView;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.home.signIn.HistrorySignInAddrPopView;

/**
 * 对应 {@code fragment_sign_in_map.xml} 布局文件的绑定类
 */
public final class FragmentSignInMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HistrorySignInAddrPopView apv;

  @NonNull
  public final MapView googleMap;

  /**
   * The full package name is needed because the simple name MapView already refers to the Google
   * Maps class imported above.
   */
  @NonNull
  public final com.huawei.hms.maps.MapView mapview1;

  private FragmentSignInMapBinding(@NonNull RelativeLayout rootView,
      @NonNull HistrorySignInAddrPopView apv, @NonNull MapView googleMap,
      @NonNull com.huawei.hms.maps.MapView mapview1) {
    this.rootView = rootView;
    this.apv = apv;
    this.googleMap = googleMap;
    this.mapview1 = mapview1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching inside inflate would
    // return the parent instead of the RelativeLayout root that bind casts, so attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_sign_in_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInMapBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.apv;
      HistrorySignInAddrPopView apv = rootView.findViewById(id);
      if (apv == null) {
        break missingId;
      }

      id = R.id.google_map;
      MapView googleMap = rootView.findViewById(id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.mapview1;
      com.huawei.hms.maps.MapView mapview1 = rootView.findViewById(id);
      if (mapview1 == null) {
        break missingId;
      }

      return new FragmentSignInMapBinding((RelativeLayout) rootView, apv, googleMap, mapview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
