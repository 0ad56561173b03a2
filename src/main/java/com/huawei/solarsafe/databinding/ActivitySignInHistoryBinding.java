/*
 * Binds the activity_sign_in_history layout, exposing six required child views and the
 * RelativeLayout root through final fields. inflate builds the view tree, optionally adds it to a
 * parent, then hands it to bind. bind looks each ID up in order and throws on the first one that
 * is not found. Two map views of different classes are both required, so the layout must contain
 * both for binding to succeed.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.maps.MapView;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.home.signIn.HistrorySignInAddrPopView;

public final class ActivitySignInHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HistrorySignInAddrPopView apv;

  /**
   * Typed with the imported MapView class. The Huawei map view below is written fully qualified
   * because both classes share the simple name MapView.
   */
  @NonNull
  public final MapView googleMap;

  @NonNull
  public final ImageView ivLastMon;

  @NonNull
  public final ImageView ivNextMon;

  /**
   * A second required map view; bind fails if either this one or googleMap is absent from the
   * layout.
   */
  @NonNull
  public final com.huawei.hms.maps.MapView mapview;

  @NonNull
  public final TextView tvTime;

  private ActivitySignInHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull HistrorySignInAddrPopView apv, @NonNull MapView googleMap,
      @NonNull ImageView ivLastMon, @NonNull ImageView ivNextMon,
      @NonNull com.huawei.hms.maps.MapView mapview, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.apv = apv;
    this.googleMap = googleMap;
    this.ivLastMon = ivLastMon;
    this.ivNextMon = ivNextMon;
    this.mapview = mapview;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_sign_in_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return and lands in the error path,
    // with id still set to the ID that failed.
    missingId: {
      id = R.id.apv;
      HistrorySignInAddrPopView apv = rootView.findViewById(id);
      if (apv == null) {
        break missingId;
      }

      id = R.id.google_map;
      // findViewById infers its type from the variable, so a view of another class under this ID
      // throws ClassCastException here instead of breaking out.
      MapView googleMap = rootView.findViewById(id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.iv_last_mon;
      ImageView ivLastMon = rootView.findViewById(id);
      if (ivLastMon == null) {
        break missingId;
      }

      id = R.id.iv_next_mon;
      ImageView ivNextMon = rootView.findViewById(id);
      if (ivNextMon == null) {
        break missingId;
      }

      id = R.id.mapview;
      com.huawei.hms.maps.MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySignInHistoryBinding((RelativeLayout) rootView, apv, googleMap,
          ivLastMon, ivNextMon, mapview, tvTime);
    }
    // Builds a message that names the missing ID in readable form instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
