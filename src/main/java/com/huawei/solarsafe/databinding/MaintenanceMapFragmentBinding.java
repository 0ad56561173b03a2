/*
 * Gives typed, non-null access to fourteen views of the maintenance_map_fragment layout, whose
 * root must be a RelativeLayout. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up every child id in a fixed order and either builds the
 * binding or throws on the first id it cannot find. Once built, the instance only holds the
 * references it was given and does no further lookups. Both map types, TextureMapView and MapView,
 * are required views, so the layout must contain both.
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

public final class MaintenanceMapFragmentBinding implements ViewBinding {
  /**
   * The inflated root, typed as the RelativeLayout that bind casts it to; getRoot returns this
   * same instance.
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
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, one per field.
   */
  private MaintenanceMapFragmentBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater builds no layout params from a container and the root
    // stays detached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params
    // suited to parent without adding the view. Attaching is done by hand below, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.maintenance_map_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root obtained without inflate; findViewById searches rootView itself
   * and all of its descendants.
   */
  @NonNull
  public static MaintenanceMapFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below, reporting its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // listed is reported. A view that has the right id but a different class fails with a
      // ClassCastException at the assignment, not with the missing-view error.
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

      // disMap and googleMap are both mandatory, so a layout that lacks either map view fails here
      // at bind time rather than later when the view is used.
      id = R.id.dis_map;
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

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException even after all the children were found.
      return new MaintenanceMapFragmentBinding((RelativeLayout) rootView, bottomContent, closeImg,
          disMap, flContent, googleMap, ivStation, llListContent, llPeopleOnline, llPopwindowTop,
          llTop, llTotalStation, locationImg, tvPeopleTotal, tvStationTotal);
    }
    // Reached only through a break, so id still holds the resource id of the lookup that returned
    // null. getResourceName turns that id into its package:type/entry name, so a missing close_img
    // gives a message ending in id/close_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
