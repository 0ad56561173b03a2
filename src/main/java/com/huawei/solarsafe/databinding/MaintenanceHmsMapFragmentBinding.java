/*
 * Binds the fourteen child views of a RelativeLayout-rooted layout to typed fields. The layout
 * holds two map views, a TextureMapView and a MapView from separate map libraries, together with a
 * RecyclerView, two counter texts and several containers. Both inflate overloads end in bind,
 * which looks up the ids in a fixed order and throws on the first one it cannot find. Both map
 * views are required, so a layout holding only one of them cannot produce an instance. The views
 * are only located and stored; nothing here calls into them.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.maps.MapView;
import com.huawei.hms.maps.TextureMapView;
import com.huawei.solarsafe.R;

public final class MaintenanceHmsMapFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind casts the given root to that type, so a root
   * of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomContent;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextureMapView disMap;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MapView googleMap;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final LinearLayout llListContent;

  @NonNull
  public final LinearLayout llPeopleOnline;

  @NonNull
  public final RelativeLayout llPopwindowTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTotalStation;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView tvPeopleTotal;

  @NonNull
  public final TextView tvStationTotal;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private MaintenanceHmsMapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomContent, @NonNull ImageView closeImg,
      @NonNull TextureMapView disMap, @NonNull FrameLayout flContent, @NonNull MapView googleMap,
      @NonNull ImageView ivStation, @NonNull LinearLayout llListContent,
      @NonNull LinearLayout llPeopleOnline, @NonNull RelativeLayout llPopwindowTop,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTotalStation,
      @NonNull ImageView locationImg, @NonNull TextView tvPeopleTotal,
      @NonNull TextView tvStationTotal) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.closeImg = closeImg;
    this.disMap = disMap;
    this.flContent = flContent;
    this.googleMap = googleMap;
    this.ivStation = ivStation;
    this.llListContent = llListContent;
    this.llPeopleOnline = llPeopleOnline;
    this.llPopwindowTop = llPopwindowTop;
    this.llTop = llTop;
    this.llTotalStation = llTotalStation;
    this.locationImg = locationImg;
    this.tvPeopleTotal = tvPeopleTotal;
    this.tvStationTotal = tvStationTotal;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout for callers that need its layout
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceHmsMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceHmsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout
    // parameters without attaching; attaching, if wanted, happens just below.
    View root = inflater.inflate(R.layout.maintenance_hms_map_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceHmsMapFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, and the first null ends the block; if both bottom_content
      // and dis_map are absent, the error names bottom_content.
      id = R.id.bottom_content;
      RecyclerView bottomContent = rootView.findViewById(id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.dis_map;
      // The result is cast to TextureMapView, so a different view class under dis_map fails with
      // ClassCastException rather than the missing-view exception.
      TextureMapView disMap = rootView.findViewById(id);
      if (disMap == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.google_map;
      // This MapView is required as well, so both map views must be present at once for binding to
      // succeed.
      MapView googleMap = rootView.findViewById(id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.iv_station;
      ImageView ivStation = rootView.findViewById(id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.ll_list_content;
      LinearLayout llListContent = rootView.findViewById(id);
      if (llListContent == null) {
        break missingId;
      }

      id = R.id.ll_people_online;
      LinearLayout llPeopleOnline = rootView.findViewById(id);
      if (llPeopleOnline == null) {
        break missingId;
      }

      id = R.id.ll_popwindow_top;
      // Bound as RelativeLayout, so the view under ll_popwindow_top must be a RelativeLayout or a
      // subclass of it.
      RelativeLayout llPopwindowTop = rootView.findViewById(id);
      if (llPopwindowTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_total_station;
      LinearLayout llTotalStation = rootView.findViewById(id);
      if (llTotalStation == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = rootView.findViewById(id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.tv_people_total;
      TextView tvPeopleTotal = rootView.findViewById(id);
      if (tvPeopleTotal == null) {
        break missingId;
      }

      id = R.id.tv_station_total;
      TextView tvStationTotal = rootView.findViewById(id);
      if (tvStationTotal == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups have found their views.
      return new MaintenanceHmsMapFragmentBinding((RelativeLayout) rootView, bottomContent,
          closeImg, disMap, flContent, googleMap, ivStation, llListContent, llPeopleOnline,
          llPopwindowTop, llTop, llTotalStation, locationImg, tvPeopleTotal, tvStationTotal);
    }
    // Reached only after a break, with id still holding the failed lookup; getResourceName can
    // itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
