/*
 * Wraps the amap_activity layout in a view binding whose final fields hold its address list,
 * confirm button, city label, city SearchView, two coordinate EditTexts, three LinearLayout
 * panels, the map SDK's MapView and six TextViews, so callers reach them without their own
 * lookups. Both inflate overloads end in bind, which finds every child by id and only then calls
 * the private constructor, so a returned binding never holds a null field. getRoot hands back the
 * layout's top LinearLayout for the caller to place in a window or parent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;
import com.huawei.solarsafe.R;

public final class AmapActivityBinding implements ViewBinding {
  /**
   * This is the layout's own top view, which bind casts to LinearLayout; it is not looked up by
   * id, so it needs no id check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView addressList;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView city;

  @NonNull
  public final SearchView citySearch;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLon;

  @NonNull
  public final LinearLayout llInputLonlat;

  @NonNull
  public final LinearLayout llLocationSuccess;

  @NonNull
  public final LinearLayout llSearchAddress;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView pnucLatValue;

  @NonNull
  public final TextView pnucLngValue;

  @NonNull
  public final TextView tvLocationFailed;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvSwitchMap;

  /**
   * The constructor is private so that bind is the only way to build a binding; it stores each
   * argument unchanged and does no checks of its own, relying on bind to have rejected nulls.
   */
  private AmapActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView addressList,
      @NonNull Button btnConfirm, @NonNull TextView city, @NonNull SearchView citySearch,
      @NonNull EditText etLat, @NonNull EditText etLon, @NonNull LinearLayout llInputLonlat,
      @NonNull LinearLayout llLocationSuccess, @NonNull LinearLayout llSearchAddress,
      @NonNull MapView mapview, @NonNull TextView pnucLatValue, @NonNull TextView pnucLngValue,
      @NonNull TextView tvLocationFailed, @NonNull TextView tvNear, @NonNull TextView tvStationAddress,
      @NonNull TextView tvSwitchMap) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.btnConfirm = btnConfirm;
    this.city = city;
    this.citySearch = citySearch;
    this.etLat = etLat;
    this.etLon = etLon;
    this.llInputLonlat = llInputLonlat;
    this.llLocationSuccess = llLocationSuccess;
    this.llSearchAddress = llSearchAddress;
    this.mapview = mapview;
    this.pnucLatValue = pnucLatValue;
    this.pnucLngValue = pnucLngValue;
    this.tvLocationFailed = tvLocationFailed;
    this.tvNear = tvNear;
    this.tvStationAddress = tvStationAddress;
    this.tvSwitchMap = tvSwitchMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no LayoutParams from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true, so parent only supplies LayoutParams
    // here and the single addView below does the attaching. Otherwise inflate would return parent
    // instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.amap_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in the same order as the constructor's parameters. For example, if
    // address_list and btnConfirm are found but city is not, the block is left with id still set
    // to R.id.city, and the message names that view.
    missingId: {
      id = R.id.address_list;
      // findViewById searches rootView and its descendants. A view with this id but another type
      // makes the cast throw ClassCastException rather than yield null.
      ListView addressList = (ListView) rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = (TextView) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_search;
      SearchView citySearch = (SearchView) rootView.findViewById(id);
      if (citySearch == null) {
        break missingId;
      }

      id = R.id.etLat;
      EditText etLat = (EditText) rootView.findViewById(id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.etLon;
      EditText etLon = (EditText) rootView.findViewById(id);
      if (etLon == null) {
        break missingId;
      }

      id = R.id.llInputLonlat;
      LinearLayout llInputLonlat = (LinearLayout) rootView.findViewById(id);
      if (llInputLonlat == null) {
        break missingId;
      }

      id = R.id.llLocationSuccess;
      LinearLayout llLocationSuccess = (LinearLayout) rootView.findViewById(id);
      if (llLocationSuccess == null) {
        break missingId;
      }

      id = R.id.llSearchAddress;
      LinearLayout llSearchAddress = (LinearLayout) rootView.findViewById(id);
      if (llSearchAddress == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The MapView is only found and stored here; nothing in this class forwards lifecycle calls
      // to it.
      MapView mapview = (MapView) rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.pnuc_lat_value;
      TextView pnucLatValue = (TextView) rootView.findViewById(id);
      if (pnucLatValue == null) {
        break missingId;
      }

      id = R.id.pnuc_lng_value;
      TextView pnucLngValue = (TextView) rootView.findViewById(id);
      if (pnucLngValue == null) {
        break missingId;
      }

      id = R.id.tvLocationFailed;
      TextView tvLocationFailed = (TextView) rootView.findViewById(id);
      if (tvLocationFailed == null) {
        break missingId;
      }

      id = R.id.tvNear;
      TextView tvNear = (TextView) rootView.findViewById(id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tvStationAddress;
      TextView tvStationAddress = (TextView) rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tvSwitchMap;
      TextView tvSwitchMap = (TextView) rootView.findViewById(id);
      if (tvSwitchMap == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded. The root cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      return new AmapActivityBinding((LinearLayout) rootView, addressList, btnConfirm, city,
          citySearch, etLat, etLon, llInputLonlat, llLocationSuccess, llSearchAddress, mapview,
          pnucLatValue, pnucLngValue, tvLocationFailed, tvNear, tvStationAddress, tvSwitchMap);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable, and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
