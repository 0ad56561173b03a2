/*
 * Binds the fragment_sign_in_map_hms layout, whose root is a RelativeLayout, to typed references
 * for a HistrorySignInAddrPopView, a Google Maps MapView and an HMS MapView. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves the three ids in order and
 * returns the binding only when every one is present. If any one of them is absent, including
 * either map view, bind throws an exception that carries the name of the first id it could not
 * find.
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
 * 对应 {@code fragment_sign_in_map_hms.xml} 布局文件的绑定类
 */
public final class FragmentSignInMapHmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HistrorySignInAddrPopView apv;

  @NonNull
  public final MapView googleMap;

  /**
   * Spelled with its full package because MapView on its own means the Google Maps class imported
   * above.
   */
  @NonNull
  public final com.huawei.hms.maps.MapView mapview1;

  private FragmentSignInMapHmsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSignInMapHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInMapHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off keeps the returned view as the layout root that bind expects.
    // The parent still supplies layout parameters, and it is attached afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_sign_in_map_hms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInMapHmsBinding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException when the given root is not a RelativeLayout, even after
      // all three views were found.
      return new FragmentSignInMapHmsBinding((RelativeLayout) rootView, apv, googleMap, mapview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
