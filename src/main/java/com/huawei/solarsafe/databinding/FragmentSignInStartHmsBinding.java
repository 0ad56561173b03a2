/*
 * Binds the fragment_sign_in_start_hms layout, whose root is a LinearLayout, to nine typed view
 * references. Among them are a Google Maps MapView, an HMS TextureMapView, a background image and
 * text views for the address, adjusted address, sign count, sign time and time. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves the ids one by one and
 * returns a binding only when every view, both map views included, is present; otherwise it
 * throws.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.maps.MapView;
import com.huawei.hms.maps.TextureMapView;
import com.huawei.solarsafe.R;

/**
 * 对应 {@code fragment_sign_in_start_hms.xml} 布局文件的绑定类
 */
public final class FragmentSignInStartHmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final MapView googleMap;

  @NonNull
  public final ImageView ivSignBackground;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdjustAddress;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvTime;

  private FragmentSignInStartHmsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull MapView googleMap, @NonNull ImageView ivSignBackground,
      @NonNull TextureMapView map, @NonNull TextView tvAddress, @NonNull TextView tvAdjustAddress,
      @NonNull TextView tvSignCount, @NonNull TextView tvSignTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fl = fl;
    this.googleMap = googleMap;
    this.ivSignBackground = ivSignBackground;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvAdjustAddress = tvAdjustAddress;
    this.tvSignCount = tvSignCount;
    this.tvSignTime = tvSignTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInStartHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInStartHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off keeps the returned view as the LinearLayout root that bind
    // casts. The parent still supplies layout parameters, and attaching happens below only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in_start_hms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInStartHmsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The first id that cannot be found ends the block, and id keeps that value for the message.
    // For example, if fl, google_map, iv_sign_background and map resolve but tv_address does not,
    // the exception names tv_address even if later ids are missing too.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.google_map;
      MapView googleMap = rootView.findViewById(id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.iv_sign_background;
      ImageView ivSignBackground = rootView.findViewById(id);
      if (ivSignBackground == null) {
        break missingId;
      }

      id = R.id.map;
      TextureMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_adjust_address;
      TextView tvAdjustAddress = rootView.findViewById(id);
      if (tvAdjustAddress == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = rootView.findViewById(id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even after
      // all nine views were found.
      return new FragmentSignInStartHmsBinding((LinearLayout) rootView, fl, googleMap,
          ivSignBackground, map, tvAddress, tvAdjustAddress, tvSignCount, tvSignTime, tvTime);
    }
    // getResourceName maps the numeric id back to its full resource name, so the thrown message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
