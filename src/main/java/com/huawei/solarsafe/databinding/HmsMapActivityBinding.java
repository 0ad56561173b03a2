/*
 * Binds the hms_map_activity layout, a LinearLayout root holding a MapView, a ListView, a
 * SearchView, a Button, EditTexts, nested LinearLayouts and TextViews. Both inflate methods end in
 * bind, which looks up the sixteen child views in a fixed order. bind throws naming the first one
 * not found, and otherwise passes them with the root to the private constructor. The binding keeps
 * final references only, so callers read these views through its public fields for as long as they
 * hold it.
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

public final class HmsMapActivityBinding implements ViewBinding {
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

  /**
   * A MapView from the HMS maps library, found by id like the other views. bind only locates it
   * and does nothing else with it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView pnucLatValue;

  @NonNull
  public final TextView pnucLngValue;

  @NonNull
  public final TextView tvLocationFailed;

  /**
   * Typed EditText, not TextView, so the view under R.id.tvNear must be an EditText or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final EditText tvNear;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvSwitchMap;

  /**
   * Private, and reached only from bind after all sixteen lookups returned non-null. It just
   * stores the references.
   */
  private HmsMapActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView addressList,
      @NonNull Button btnConfirm, @NonNull TextView city, @NonNull SearchView citySearch,
      @NonNull EditText etLat, @NonNull EditText etLon, @NonNull LinearLayout llInputLonlat,
      @NonNull LinearLayout llLocationSuccess, @NonNull LinearLayout llSearchAddress,
      @NonNull MapView mapview, @NonNull TextView pnucLatValue, @NonNull TextView pnucLngValue,
      @NonNull TextView tvLocationFailed, @NonNull EditText tvNear,
      @NonNull TextView tvStationAddress, @NonNull TextView tvSwitchMap) {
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
  public static HmsMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmsMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used by the inflater only to build the root's LayoutParams. Attachment
    // is left to the next step.
    View root = inflater.inflate(R.layout.hms_map_activity, parent, false);
    // Adding by hand keeps the return value the inflated root. attachToParent true requires a
    // non-null parent, and the root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmsMapActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each step records its id before searching, so a break leaves id on the view that was missing
    // and jumps past the return. For example, if the first four views are found but etLat is
    // absent, the fifth check breaks with id equal to R.id.etLat.
    missingId: {
      id = R.id.address_list;
      ListView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_search;
      // The assignment casts the found view to SearchView. A view of another type under
      // city_search throws a ClassCastException instead of breaking out of the block.
      SearchView citySearch = rootView.findViewById(id);
      if (citySearch == null) {
        break missingId;
      }

      id = R.id.etLat;
      EditText etLat = rootView.findViewById(id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.etLon;
      EditText etLon = rootView.findViewById(id);
      if (etLon == null) {
        break missingId;
      }

      id = R.id.llInputLonlat;
      LinearLayout llInputLonlat = rootView.findViewById(id);
      if (llInputLonlat == null) {
        break missingId;
      }

      id = R.id.llLocationSuccess;
      LinearLayout llLocationSuccess = rootView.findViewById(id);
      if (llLocationSuccess == null) {
        break missingId;
      }

      id = R.id.llSearchAddress;
      LinearLayout llSearchAddress = rootView.findViewById(id);
      if (llSearchAddress == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.pnuc_lat_value;
      TextView pnucLatValue = rootView.findViewById(id);
      if (pnucLatValue == null) {
        break missingId;
      }

      id = R.id.pnuc_lng_value;
      TextView pnucLngValue = rootView.findViewById(id);
      if (pnucLngValue == null) {
        break missingId;
      }

      id = R.id.tvLocationFailed;
      TextView tvLocationFailed = rootView.findViewById(id);
      if (tvLocationFailed == null) {
        break missingId;
      }

      id = R.id.tvNear;
      EditText tvNear = rootView.findViewById(id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tvStationAddress;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tvSwitchMap;
      TextView tvSwitchMap = rootView.findViewById(id);
      if (tvSwitchMap == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast to LinearLayout happens last, so a
      // root of another type fails after all children were found.
      return new HmsMapActivityBinding((LinearLayout) rootView, addressList, btnConfirm, city,
          citySearch, etLat, etLon, llInputLonlat, llLocationSuccess, llSearchAddress, mapview,
          pnucLatValue, pnucLngValue, tvLocationFailed, tvNear, tvStationAddress, tvSwitchMap);
    }
    // id is always one of the R.id constants above. It is turned into its package:type/entry
    // resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
