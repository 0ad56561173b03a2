/*
 * Lets the user pick a location and address on a map and hands them back to the calling screen.
 * One of two map stacks is active, chosen once in initView. With AMap, the device location
 * triggers a reverse geocode for the city code, which then drives a nearby POI search whose
 * results fill the AddrPopView list. With Google Maps, the map becomes ready, a Play services
 * client connects, and the likely current places fill the list instead. Picking an entry sets
 * selectedLatLng and selectedAddr and moves the marker; the confirm button returns them, while
 * pageNum, cityCode, currentLatLng and zoomLevel are shared across the callbacks.
 */
package com.galtevel.energy.view.home.signIn;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.nearby.NearbyInfo;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.OnMapReadyCallback;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceLikelihood;
import com.google.android.libraries.places.compat.PlaceLikelihoodBufferResponse;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.ToastUtil;
import com.huawei.solarsafe.utils.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AddrAdjustActivity extends NxBaseActivity implements
        AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener, NearbySearch.NearbyListener, OnRefreshLoadMoreListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private AMap aMap;
    private GeocodeSearch geocodeSearch;
    /**
     * Starts as the location passed in by the caller, if any, and is overwritten by each AMap
     * location fix; every POI search is centred on it.
     */
    private LatLng currentLatLng; //当前点

    /**
     * Null until a list entry is clicked; the confirm button refuses to finish while it is null.
     */
    private LatLng selectedLatLng; //选择的点
    private PoiSearch.Query poiQuery;
    private AddrPopView apv;
    private MyLocationStyle myLocationStyle;
    private ImageView location_img;

    private MapView mapView;

    private GoogleMap googleMap;
    private com.google.android.libraries.maps.MapView google_map;
    private EditText et_search;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Fixed in initView and checked by every lifecycle forwarder, so the Google MapView only
     * receives lifecycle calls when it is the active map.
     */
    private boolean isUseGoogleMap = false;
    /**
     * Holds the Google place results so that a typed search can filter them locally instead of
     * querying a service.
     */
    List<AddrPopView.AddrItem> addrItems = new ArrayList<>();
    private String cityCode = "";
    /**
     * Updated whenever a camera move finishes, so later camera moves keep the zoom the user last
     * chose.
     */
    private float zoomLevel = 15;

    private String selectedAddr = "";
    /**
     * One-based page index for the AMap POI search: 1 replaces the list, and anything higher
     * appends to it.
     */
    private int pageNum = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_addr_adjust;
    }

    @Override
    protected void initView() {
        // Decided once per screen and then used by initMap and onCreate to enable one map and hide
        // the other.
        isUseGoogleMap = Utils.googleMapCanUse();
        google_map = findViewById(R.id.google_map);

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.sure);

        tv_title.setText(getString(R.string.nx_shortcut_addreAdjust));

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Checked before the extras are written, so the screen never returns without a
                // chosen point.
                if (selectedLatLng == null) {
                    ToastUtil.showMessage(R.string.nx_shortcut_noSelectLocation);
                    return;
                }
                intent.putExtra("latlng", selectedLatLng);
                intent.putExtra("addr", selectedAddr);
                // The caller gets result code 100 with the LatLng under "latlng" and the two-line
                // address under "addr".
                setResult(100, intent);
                finish();
            }
        });

        location_img = (ImageView) findViewById(R.id.location_img);
        location_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentLatLng == null) {
                    ToastUtil.showMessage(R.string.nx_home_location_error);
                    return;
                }

                // Never zooms out below 15 when recentring: a last zoom of 12 gives 15, and a last
                // zoom of 17 stays 17.
                float zoom = 15 > zoomLevel ? 15 : zoomLevel;
                aMap.clear();
                aMap.addMarker(createMarkerOptions(currentLatLng));
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(currentLatLng.latitude, currentLatLng.longitude), zoom));
            }
        });

        et_search = (EditText) findViewById(R.id.et_search);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (TextUtils.isEmpty(v.getText())) {
                    ToastUtil.showMessage(R.string.nx_shortcut_inputKeyQuery);
                } else {
                    // In Google mode the keyword is matched as a case-sensitive substring of each
                    // stored address, so no network call is made; in AMap mode a new service
                    // search starts at page 1.
                    if (isUseGoogleMap) {
                        List<AddrPopView.AddrItem> searchResult = new ArrayList<>();
                        for (AddrPopView.AddrItem addrItem : addrItems) {
                            if (addrItem.getAddr().contains(v.getText().toString()))
                                searchResult.add(addrItem);
                        }
                        showAddressList(searchResult);
                    } else {
                        pageNum = 1;
                        searchPoiByKeyword(v.getText().toString());
                    }
                }
                // Returning true consumes every editor action, including those with empty text.
                return true;
            }
        });

        apv = (AddrPopView) findViewById(R.id.apv);

        int windowWidth = (int) Utils.getScreenWH(mActivity)[1];
        // Integer division happens first, so a value of 1920 gives 640 * 2 = 1280 pixels; the list
        // view starts pushed down by that amount.
        int popWindowWidht = windowWidth / 3 * 2;
        float moveY = popWindowWidht;
        apv.setTranslationY(moveY);

        mapView = (MapView) findViewById(R.id.map);
        // Takes the map object only once, so repeated calls keep the same AMap instance.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        initMap();
    }

    /**
     * 显示选择或拖动的marker
     */
    private void showSelectedMarker() {
        // Clears every marker before adding one, so exactly one pin remains on screen.
        aMap.getMapScreenMarkers().clear();
        aMap.clear();
        aMap.addMarker(createMarkerOptions(selectedLatLng));
        // Centring the camera 0.008 degrees south of the pick makes the pin appear above the
        // screen centre rather than on it.
        LatLng targetLatLng = new LatLng(selectedLatLng.latitude - 0.008, selectedLatLng.longitude);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, zoomLevel));
    }

    /**
     * 由点搜索地址
     *
     * @param point
     */
    private void searchAddressByPoint(LatLonPoint point) {
        // A new GeocodeSearch is made for every lookup; the answer arrives asynchronously in
        // onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Asks for the address within 300 of the point, with the point given in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(point, 300, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    private MarkerOptions createMarkerOptions(LatLng latLng) {
        MarkerOptions mb = new MarkerOptions();
        mb.position(latLng);
        mb.draggable(false);
        mb.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.nx_singlein_positioning));
        mb.setFlat(true);
        return mb;
    }

    @Override
    public void onMyLocationChange(Location location) {
        // A fix with either coordinate exactly zero is replaced by a fixed fallback position
        // before it is used.
        if (location.getLatitude() == 0d || location.getLongitude() == 0d) {
            location.setLatitude(30.54741d);
            location.setLongitude(104.06988d);
        }
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        aMap.addMarker(createMarkerOptions(currentLatLng));
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(currentLatLng.latitude, currentLatLng.longitude), zoomLevel));
        // Starts the chain of reverse geocode, city code, street keyword POI search and address
        // list.
        searchAddressByPoint(new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude));
    }

    @Override
    public void onNearbyInfoSearched(NearbySearchResult nearbySearchResult, int resultCode) {
        // A result code of 1000 means success; any other code is shown in a toast.
        if (resultCode == 1000) {
            if (nearbySearchResult != null && nearbySearchResult.getNearbyInfoList() != null && nearbySearchResult.getNearbyInfoList().size() > 0) {
                NearbyInfo nearbyInfo = nearbySearchResult.getNearbyInfoList().get(0);
                // Shows the number of hits, followed by the user id, distances, timestamp and
                // point of the first hit.
                ToastUtil.showMessage(getString(R.string.nx_shortcut_searchResult) + nearbySearchResult.getNearbyInfoList().size() + " first：" + nearbyInfo.getUserID() + "  " + nearbyInfo.getDistance() + "  " + nearbyInfo.getDrivingDistance() + "  " + nearbyInfo.getTimeStamp() + "  " + nearbyInfo.getPoint().toString());
            } else {
                ToastUtil.showMessage(R.string.nx_shortcut_seachResultEmpty);
            }
        } else {
            ToastUtil.showMessage(getString(R.string.nx_shortcut_searchAbnormalCode) + resultCode);
        }
    }

    @Override
    public void onUserInfoCleared(int i) {

    }

    @Override
    public void onNearbyInfoUploaded(int i) {

    }

    //根据地址描述回调
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Only a successful lookup that carries a city code goes on to the POI search; the city
        // code scopes that search.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getCityCode() != null) {
                cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                // Searches for the street keyword text instead of anything the user typed, using
                // whatever pageNum currently holds.
                searchPoiByKeyword(getString(R.string.nx_shortcut_street));
            } else {
                ToastUtil.showMessage(R.string.nx_shortcut_noGetLocation);
            }
        } else {
            ToastUtil.showMessage(R.string.nx_shortcut_getAddFailReSelect);
        }
    }


    /**
     * Uses whatever pageNum currently holds; a typed search resets it to 1 first and so shows
     * fresh results. Results come 50 per page, sorted by distance from currentLatLng, limited
     * to cityCode and a 500 m circle.
     */
    private void searchPoiByKeyword(String keyword) {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        poiQuery = new PoiSearch.Query(keyword, "", cityCode);
        // 设置每页最多返回多少条poiitem
        poiQuery.setPageSize(50);
        // 设置查询页码
        poiQuery.setPageNum(pageNum);
        // Without a current position no request is sent and the list stays unchanged, although
        // poiQuery has already been replaced.
        if (currentLatLng == null) return;
        LatLonPoint latLonPoint = new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude);
        poiQuery.setLocation(latLonPoint);
        poiQuery.setDistanceSort(true);
        poiQuery.setCityLimit(true);
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);

        // 设置搜索区域为以当前点为圆心，其周围500米范围
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 500, true));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // Refresh and load-more spinners are stopped before the result is checked, so they stop on
        // failure too.
        KeyboardUtils.hideSoftInput(mActivity);
        if (apv != null && apv.getSmartRefreshLayout() != null) {
            apv.getSmartRefreshLayout().finishRefresh();
            apv.getSmartRefreshLayout().finishLoadMore();
        }
        if (resultCode == 1000) {
            if (poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                List<AddrPopView.AddrItem> addrList = new ArrayList<>();
                for (PoiItem poiItem : poiResult.getPois()) {
                    AddrPopView.AddrItem addrItem = new AddrPopView.AddrItem(poiItem.getTitle(), poiItem.getSnippet(), poiItem.getLatLonPoint());
                    addrList.add(addrItem);
                }
                // Page 1 builds a fresh list and click handler; later pages append to the
                // adapter's own list and redraw it.
                if(pageNum == 1) {
                    showAddressList(addrList);
                } else {
                    apv.getAdapter().getItems().addAll(addrList);
                    apv.getAdapter().notifyDataSetChanged();
                }
            } else {
                // An empty page shows the same message as a failed request.
                ToastUtil.showMessage(R.string.nx_shortcut_noFindInfoCheckChar);
            }
        } else {
            ToastUtil.showMessage(R.string.nx_shortcut_noFindInfoCheckChar);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    private void showAddressList(List<AddrPopView.AddrItem> addrList) {
        //显示地址
        AddrPopView.AddrAdapter adapter = new AddrPopView.AddrAdapter(mContext);
        apv.setData(addrList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag before setting one, so exactly one entry is marked selected.
                for (AddrPopView.AddrItem addrItem : addrList) {
                    addrItem.setSelected(false);
                }
                addrList.get(position).setSelected(true);
                apv.getAdapter().notifyDataSetChanged();
                selectedLatLng = new LatLng(addrList.get(position).getPoint().getLatitude(), addrList.get(position).getPoint().getLongitude());

                // The address is the entry's title and address text joined by a newline.
                selectedAddr = addrList.get(position).getHead() + "\n" + addrList.get(position).getAddr();
                // The pin is moved on whichever map is active: a zoom-17 marker on Google, or the
                // shifted camera on AMap.
                if (isUseGoogleMap) {
                    addLocationMarker(selectedLatLng.latitude, selectedLatLng.longitude);
                } else {
                    showSelectedMarker();
                }
            }
        });
    }

    private void initMap() {
        aMap.setMapLanguage(Utils.languageIsEnglish() ? "en" : "zh_cn");
        // AMap's own location tracking runs only when Google Maps is not in use, so
        // onMyLocationChange fires only in AMap mode.
        aMap.setMyLocationEnabled(!isUseGoogleMap);
        aMap.setOnMyLocationChangeListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Sets the starting zoom to 15, matching the initial value of zoomLevel.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The location style is applied only after the map has loaded.
                initLocationStyle();
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only a finished camera move updates the zoom; moves still in progress are
                // ignored.
                zoomLevel = cameraPosition.zoom;
            }
        });
    }


    /**
     * Takes one location fix and hides the built-in dot, the accuracy circle and its outline,
     * leaving the custom marker as the only sign of the position.
     */
    private void initLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);//只定位一次。
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationIcon(null);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs these lifecycle calls forwarded; the Google view gets them only when it is
        // the active map.
        mapView.onResume();
        if (isUseGoogleMap) google_map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (isUseGoogleMap) google_map.onPause();
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Load-more and refresh are turned off because the Google place list is a single batch
        // with no further pages.
        KeyboardUtils.hideSoftInput(mActivity);
        if (apv != null && apv.getSmartRefreshLayout() != null) {
            apv.getSmartRefreshLayout().setEnableLoadMore(false);//禁用加载更多功能
            apv.getSmartRefreshLayout().setEnableRefresh(false);//禁用刷新功能
        }
        // 获取当前的Place数据
        try {
            @SuppressWarnings("MissingPermission")
            final Task<PlaceLikelihoodBufferResponse> placeResult =
                    com.google.android.libraries.places.compat.Places.getPlaceDetectionClient(this).getCurrentPlace(null);
            placeResult.addOnCompleteListener
                    (this, new OnCompleteListener<PlaceLikelihoodBufferResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<PlaceLikelihoodBufferResponse> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                PlaceLikelihoodBufferResponse likelyPlaces = task.getResult();
                                // Replaces the list that typed searches filter, so those searches
                                // only see this latest batch.
                                addrItems = new ArrayList<>();
                                for (PlaceLikelihood placeLikelihood : likelyPlaces) {
                                    Place place = placeLikelihood.getPlace();
                                    // The first place's position is used as the current point only
                                    // when no point is already known, for example from the intent.
                                    if (currentLatLng == null)
                                        currentLatLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
                                    AddrPopView.AddrItem addrItem = new AddrPopView.AddrItem(String.valueOf(place.getName()), String.valueOf(place.getAddress()), new LatLonPoint(place.getLatLng().latitude, place.getLatLng().longitude));
                                    addrItems.add(addrItem);
                                }
                                addLocationMarker(currentLatLng.latitude,currentLatLng.longitude);
                                showAddressList(addrItems);
                                // The buffer is released only after its values have been copied
                                // into new AddrItems.
                                likelyPlaces.release();
                            }
                        }
                    });
        } catch (Exception e) {
            // Any exception thrown while starting the request is logged, and the list stays empty.
            Log.e("", "getCurrentPlace: " + e.getMessage());
        }


    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mapView and location_img to be set already; they are assigned in initView.
        mapView.onCreate(savedInstanceState);

        // A point passed by the caller under "selLatLng" becomes the starting current point.
        if (currentLatLng == null)
            currentLatLng = getIntent().getParcelableExtra("selLatLng");

        // In Google mode the AMap view and its recentre button are hidden, and the Google view is
        // created and requested asynchronously.
        if (isUseGoogleMap) {
            mapView.setVisibility(View.GONE);
            location_img.setVisibility(View.GONE);
            google_map.setVisibility(View.VISIBLE);
            initGoogleMap(savedInstanceState);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The field is kept because addLocationMarker draws on it later.
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // Build the Play services client for use by the Fused Location Provider and the Places API.
        buildGoogleApiClient();

    }

    private void addLocationMarker(double latitude, double longitude) {
        // Clears the map first, so only one pin remains, and always zooms to 17.
        googleMap.clear();
        com.google.android.libraries.maps.model.LatLng latLng = new com.google.android.libraries.maps.model.LatLng(latitude, longitude);
        googleMap.moveCamera(com.google.android.libraries.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17));
        com.google.android.libraries.maps.model.MarkerOptions markerOptions = new com.google.android.libraries.maps.model.MarkerOptions().position(latLng)
                .icon(com.google.android.libraries.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.nx_singlein_positioning));
        googleMap.addMarker(markerOptions);
    }

    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(Places.PLACE_DETECTION_API)
                .addApi(Places.GEO_DATA_API)
                .enableAutoManage(this, this)
                .build();
        mGoogleApiClient.connect();
    }

    private void initGoogleMap(@Nullable Bundle savedInstanceState) {
        google_map.onCreate(savedInstanceState);

        (google_map).getMapAsync(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        if (isUseGoogleMap) google_map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the NearbySearch instance when the screen is destroyed.
        NearbySearch.destroy();
        mapView.onDestroy();
        if (isUseGoogleMap) google_map.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only the Google view receives low-memory and start calls; the AMap view is not forwarded
        // these.
        if (isUseGoogleMap) google_map.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isUseGoogleMap) google_map.onStart();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //显示地址
        pageNum = 1;
        // A pull to refresh reruns the whole chain from the reverse geocode, with pageNum reset so
        // the list is replaced.
        searchAddressByPoint(new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //显示地址
        pageNum++;
        searchAddressByPoint(new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude));
    }
}
