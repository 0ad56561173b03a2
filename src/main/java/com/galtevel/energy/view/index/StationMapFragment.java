/*
 * Shows stations with coordinates on one of two maps: AMap with its own screen-space clustering,
 * or Google Maps with a ClusterManager when Utils.googleMapCanUse() allows it. The order of setup
 * matters: initViews finds the views, onCreateView sets up AMap, location and optionally the
 * Google map, and the first time the fragment is unhidden the station map list is requested.
 * getStationMapListData stores the list in stationItems and draws markers, and AMap redraws them
 * on every camera stop. Tapping a marker or cluster sends its station codes to the presenter, and
 * showStationList fills the bottom popView. stateFilter, stationItems and stationList are shared
 * by both map paths.
 */
package com.galtevel.energy.view.index;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.OnMapReadyCallback;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.ToastUtil;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.mvp.presenter.module.home.station.StationListPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.ClusterMarkerInfo;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.home.StationMapListBean;
import com.galtevel.energy.bean.home.StationMapListItem;
import com.galtevel.energy.bean.home.StationRenderer;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.view.customviews.StationPopView;
import com.galtevel.energy.view.home.HomeStationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电站地图fragment
 */
public class StationMapFragment extends BaseFragment<StationListPresenter> implements HomeStationView, View.OnClickListener,
        AMap.OnMarkerClickListener, AdapterView.OnItemClickListener, AMapLocationListener, OnMapReadyCallback,
        ClusterManager.OnClusterClickListener<StationMapListItem>, ClusterManager.OnClusterItemClickListener<StationMapListItem>,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private RadioGroup controlRadioGroup;


    /**
     * Both map views come from the layout, but only one is visible. The AMap view is always
     * initialised, and the Google view is only shown and driven when useGoogleMap is true.
     */
    private MapView aMapView;
    private com.google.android.libraries.maps.MapView googleMapView;

    private AMap aMap;
    private GoogleMap googleMap;
    private ImageView locationButton;
    private StationPopView popView; //底部电站list展示栏

    /**
     * Set once in initViews. It decides which marker path setStateFilter and getStationMapListData
     * use and which views get lifecycle calls.
     */
    private boolean useGoogleMap = false;

    /**
     * Holds every station that has a usable coordinate, rebuilt by addMarker. resetMarkers derives
     * visibleMarkerInfos from it on each camera stop.
     */
    private List<ClusterMarkerInfo> allMarkerInfos = new ArrayList<>();
    private List<ClusterMarkerInfo> visibleMarkerInfos = new ArrayList<>();
    /**
     * Created in initMap and handed to every MapClusterMarker that resetMarkers builds.
     */
    Map<Integer, View> markerViews;
    /**
     * The last station map list received. Both the AMap path (addMarker) and the Google path
     * (rebuildClusters) draw from it.
     */
    private List<StationMapListItem> stationItems = new ArrayList<>();
    /**
     * Stations listed in popView. Each tap clears it before requesting the tapped codes, and
     * showStationList replaces it with the response.
     */
    private List<HomeStationListItem> stationList = new ArrayList<>();
    private LatLngBounds.Builder boundsBuilder;

    /**
     * Screen rectangle in pixels used by resetMarkers to test visibility, recomputed from the AMap
     * view size on every call.
     */
    private float popViewOffset;
    private int minScreenX;
    private int maxScreenX;
    private int minScreenY;
    private int maxScreenY;

    /**
     * The map's minimum zoom level. Used for the initial camera and for the one-time focus on a
     * lone cluster or station.
     */
    private float minZoom;
    /**
     * Updated while the AMap camera moves. onMarkerClick zooms one level past it.
     */
    private float currentZoom;

    /**
     * Passed unchanged to every MapClusterMarker built in resetMarkers.
     */
    private int clusterRadius = 300;

    /**
     * Lets addMarker position the camera only on its first call after creation.
     */
    private boolean cameraPending = true;
    /**
     * One-shot flag: the first time resetMarkers produces exactly one cluster, the camera centres
     * on it.
     */
    private boolean focusOnSingleMarker = true;


    /**
     * 定位需要的类
     */
    public AMapLocationClientOption locationOption = null;
    private AMapLocationClient locationClient = null;

    /**
     * (0,0) until a location fix or refreshPopView sets it. It is passed to popView with each
     * station list.
     */
    private LatLng currentLatLng = new LatLng(0, 0);
    /**
     * Size of the last station map list, shown in the host title.
     */
    public int stationCount = 0;
    /**
     * Gates the first data request in onHiddenChanged. Until then setStateFilter only stores the
     * filter without redrawing.
     */
    private boolean firstShow = true;
    /**
     * "-1" means no filter. Any other value must equal a station's state for its marker to be
     * drawn.
     */
    private String stateFilter = "-1";
    private GoogleApiClient googleApiClient;
    /**
     * Null until onMapReady, so the Google marker methods must not run before the map is ready.
     */
    ClusterManager<StationMapListItem> clusterManager;


    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_station_map;
    }

    @Override
    protected StationListPresenter createPresenter() {
        return new StationListPresenter();
    }

    /**
     * Also places popView below the fold. For example, a 1920 px screen height gives 1920 / 3 =
     * 640 with integer division, then 640 * 2 = 1280, so the view starts shifted down by 1280 px.
     */
    @Override
    protected void initViews() {
        useGoogleMap = Utils.googleMapCanUse();
        controlRadioGroup = (RadioGroup) findView(R.id.controll_rg);
        aMapView = findView(R.id.amap);
        googleMapView = findView(R.id.google_map);
        locationButton = findView(R.id.location_img);
        popView = findView(R.id.pop_view);

        locationButton.setOnClickListener(this);

        int height = (int) Utils.getScreenWH(activity)[1];
        popViewOffset = height / 3 * 2;
        popView.setTranslationY(popViewOffset);
        aMap = aMapView.getMap();
        controlRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
    }

    /**
     * Configures a single high-accuracy fix with address and no mock locations. The client only
     * starts when the location button is pressed, and the result arrives in onLocationChanged.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(activity.getApplicationContext());
        locationClient.setLocationListener(this);
        /**
         * 根据需要给AMapLocationClientOption类中的一些定位参数进行相关配置
         */
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置是否需要显示地址信息
         */
        locationOption.setNeedAddress(true);
        /**
         * 设置为单次定位
         */
        locationOption.setOnceLocation(true);

        /**
         * 设置是否主动扫描wifi
         */
        locationOption.setWifiActiveScan(true);
        /**
         * 不允许模拟位置
         */
        locationOption.setMockEnable(false);
        /**
         * 给定位客户端对象设置定位参数
         */
        locationClient.setLocationOption(locationOption);
    }


    /**
     * Starts at the minimum zoom with all built-in controls and rotate/tilt gestures off. The
     * camera listener tracks the zoom while moving and re-clusters in resetMarkers every time a
     * move finishes, so every pan or zoom redraws the markers.
     */
    private void initMap() {
        aMap.setMapLanguage(Utils.languageIsEnglish() ? "en" : "zh_cn");
        boundsBuilder = new LatLngBounds.Builder();
        minZoom = aMap.getMinZoomLevel();

        UiSettings uiSettings = aMap.getUiSettings();
        //设置缩放比例
        aMap.moveCamera(CameraUpdateFactory.zoomTo(minZoom));

        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                currentZoom = cameraPosition.zoom;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                resetMarkers();
            }
        });
        markerViews = new HashMap<>(10);
    }

    /**
     * Requests page 1 with up to 50 stations, sorted by daycapacity in descending order, for one
     * code or a comma-separated list of codes. The presenter's result reaches showStationList.
     */
    private void loadStationsByCodes(String codes) {
        HashMap<String, String> map = new HashMap<>(5);
        map.put("page", "1");
        map.put("pageSize", "50");
        map.put("orderBy", "daycapacity");
        map.put("sort", "desc");
        map.put("stationCodes", codes);
        presenter.requestStationListByParams(map);
    }

    private void requestData() {
        showLoading();
        presenter.requestStationMapList(null);
    }

    /**
     * Re-clusters the AMap markers in three steps. First it keeps the stations whose projected
     * screen point lies inside the map view, edges included. Then it groups them greedily. Finally
     * it replaces every marker on the map.
     */
    private void resetMarkers() {
        minScreenX = 0;
        maxScreenX = aMapView.getWidth() + minScreenX;
        minScreenY = 0;
        maxScreenY = aMapView.getHeight() + minScreenY;
        Projection projection = aMap.getProjection();
        visibleMarkerInfos.clear();

        for (ClusterMarkerInfo markerInfo : allMarkerInfos) {
            Point point = projection.toScreenLocation(markerInfo.getMarkerOptions().getPosition());
            if (point.x >= minScreenX && point.y >= minScreenY && point.x <= maxScreenX && point.y <= maxScreenY) {
                visibleMarkerInfos.add(markerInfo);
            }
        }

        // Each visible station that passes stateFilter joins the first existing cluster whose
        // bounds contain its position, or else starts a new cluster. The result depends on list
        // order. For example, A starts cluster 1, B inside A's bounds joins it, and C outside
        // starts cluster 2, giving two markers.
        ArrayList<ClusterMarker> clusterMarkers = new ArrayList<>();
        boolean addCluster;
        for (ClusterMarkerInfo markerInfo : visibleMarkerInfos) {
            StationMapListItem stationInfo = (StationMapListItem) markerInfo.getStationInfo();
            if ("-1".equals(stateFilter) || stateFilter.equals(stationInfo.getStationState())) {
                if (clusterMarkers.isEmpty()) {
                    clusterMarkers.add(new MapClusterMarker(activity, markerInfo, projection, clusterRadius, markerViews));
                } else {
                    addCluster = false;
                    for (ClusterMarker clusterMarker : clusterMarkers) {
                        if (clusterMarker.getBounds() != null && clusterMarker.getBounds().contains(markerInfo.getMarkerOptions().getPosition())) {
                            clusterMarker.addMarkerInfo(markerInfo);
                            addCluster = true;
                            break;
                        }
                    }
                    if (!addCluster) {
                        clusterMarkers.add(new MapClusterMarker(activity, markerInfo, projection, clusterRadius, markerViews));
                    }
                }
            }
        }
        // Clearing first removes the markers of the previous pass. Each new marker carries its
        // ClusterMarker as its object, which onMarkerClick reads back.
        aMap.clear();
        for (ClusterMarker clusterMarker : clusterMarkers) {
            clusterMarker.prepareOptions();
            aMap.addMarker(clusterMarker.getMarkerOptions().title("")).setObject(clusterMarker);
        }
        if (clusterMarkers.size() == 1 && focusOnSingleMarker) {
            focusOnSingleMarker = false;
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(clusterMarkers.get(0).getMarkerOptions().getPosition(), minZoom, 0, 0)));
        }
    }

    /**
     * A null response leaves the current list and popView unchanged.
     */
    @Override
    public void showStationList(HomeStationListBean data) {
        if (data != null) {
            stationList = data.getList();
            popView.showStations(currentLatLng, stationList, this);
        }
    }

    @Override
    public void showStationListBean(StationListBean data) {

    }

    /**
     * Rebuilds allMarkerInfos from the list and redraws. Entries with null or invalid coordinates
     * are skipped.
     */
    public void addMarker(List<StationMapListItem> gridDataListBeans) {
        allMarkerInfos.clear();

        for (int i = 0; i < gridDataListBeans.size(); i++) {
            StationMapListItem markerInfo = gridDataListBeans.get(i);
            double lat = markerInfo.getLatitude();
            double lng = markerInfo.getLongitude();
            if (Utils.judgeLatlngIsNull(lat, lng) || Utils.judgeLatlngIsInvalid(lat, lng)) {
                continue;
            }
            // Coordinates exactly on a pole or on ±180 are moved inward by 0.000001 degree. For
            // example, latitude 90 becomes 89.999999 and longitude -180 becomes -179.999999.
            if (lat == 90) {
                lat = lat - 0.000001;
            } else if (lat == -90) {
                lat = lat + 0.000001;
            }
            if (lng == 180) {
                lng = lng - 0.000001;
            } else if (lng == -180) {
                lng = lng + 0.000001;
            }

            LatLng latLng = new LatLng(lat, lng);
            boundsBuilder.include(latLng);
            MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.5f).position(latLng).draggable(false);
            ClusterMarkerInfo markerInfo1 = new ClusterMarkerInfo(markerOptions, markerInfo);
            allMarkerInfos.add(markerInfo1);
        }
        resetMarkers();

        // On the first call only, the camera moves. A lone station is shown at minZoom unless its
        // coordinate is unusable. With several stations the camera goes to the first one with any
        // nonzero coordinate, and falls back to the fixed point when none has one. An empty list
        // moves nothing, but the flag is still cleared.
        if (cameraPending) {
            cameraPending = false;
            if (stationItems.size() == 1) {
                StationMapListItem station = stationItems.get(0);
                double lat = station.getLatitude();
                double lng = station.getLongitude();
                if (Utils.judgeLatlngIsNull(lat, lng) || Utils.judgeLatlngIsInvalid(lat, lng)) {
                    return;
                }
                if (lat == 90) {
                    lat = lat - 0.000001;
                } else if (lat == -90) {
                    lat = lat + 0.000001;
                }
                if (lng == 180) {
                    lng = lng - 0.000001;
                } else if (lng == -180) {
                    lng = lng + 0.000001;
                }
                LatLng latLng = new LatLng(lat, lng);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, minZoom));
            } else {
                if (stationItems.size() == 0) {
                    return;
                }
                try {
                    LatLng latLng = new LatLng(38.560702, 97.970656);
                    for (StationMapListItem station : stationItems) {
                        if (station.getLongitude() != 0 || station.getLatitude() != 0) {
                            latLng = new LatLng(station.getLatitude(), station.getLongitude());
                            break;
                        }
                    }
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, minZoom));
                } catch (Exception e) {
                    Log.e("addMarker", e.getMessage());
                }

            }
        }
    }

    /**
     * Needs popView and aMap to exist, so it must be called after initViews. While a finger is on
     * the map, the parent scroll view is told not to intercept, so map drags don't scroll the
     * page. ACTION_UP hands scrolling back.
     */
    public void setMapTouchScrollParent(final NestedScrollView parentScrollView) {
        if (popView == null || aMap == null) {
            return;
        }
        if (parentScrollView == null) {
            return;
        }
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    parentScrollView.requestDisallowInterceptTouchEvent(false);

                } else {
                    parentScrollView.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }


    /**
     * The station's list is requested even when its coordinate is zero. The camera moves only when
     * both latitude and longitude are nonzero.
     */
    public void moveToStation(StationListItem station) {
        if (station != null) {
            loadStationsByCodes(station.getStationCode());
        }

        if (station == null || station.getLatitude() == 0 || station.getLongitude() == 0) {
            return;
        }

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(station.getLatitude(), station.getLongitude()), 70));


    }

    /**
     * After the first show, redraws at once with the new filter on whichever map is in use. Before
     * that, the filter is applied when the data first arrives.
     */
    public void setStateFilter(String state) {
        stateFilter = state;
        if (!firstShow) {
            if (useGoogleMap) {
                refreshGoogleMarkers();
            } else {
                resetMarkers();
            }
        }

    }

    /**
     * Ignores responses that are null, are not a StationMapListBean, or have a null list. An empty
     * list updates the count and title but leaves the drawn markers untouched.
     */
    @Override
    public void getStationMapListData(BaseEntity baseEntity) {
        dismissLoading();
        if (baseEntity == null) {
            return;
        }

        if (baseEntity instanceof StationMapListBean) {
            if (baseEntity != null) {
                StationMapListBean data = (StationMapListBean) baseEntity;
                if (data.getList() != null) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom));
                    stationItems = data.getList();
                    stationCount = stationItems.size();
                    // The title count is only shown when the host is StationListAndMapActivity in
                    // mode 1.
                    if (activity instanceof StationListAndMapActivity && activity.mode == 1) {
                        activity.setTitleText(getString(R.string.nx_home_amap) + "(" + stationCount + ")");
                    }

                    if (stationItems == null || stationItems.size() <= 0) {

                    } else {
                        if (useGoogleMap) {
                            refreshGoogleMarkers();
                        } else {
                            addMarker(stationItems);
                        }

                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    /**
     * Starts the single-fix location request set up in initLocation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_img:
                locationClient.startLocation();
                break;
            default:
                break;
        }
    }

    /**
     * Error code 0 marks a successful fix. The fix both recentres the AMap camera and becomes the
     * position passed to popView. Any other code shows an error toast, and a null location is
     * ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                currentLatLng = new LatLng(latitude, longitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 70));
            } else {
                //定位失败，提示错误信息
                ToastUtil.showMessage(getString(R.string.nx_home_location_error));
            }
        }

    }

    /**
     * The marker's object is the ClusterMarker attached in resetMarkers. For a cluster of several
     * stations, when the zoom is more than one level from the maximum, the camera zooms one level
     * in on it. For example, zoom 10 with a maximum of 19 moves to 11, and the camera move then
     * re-clusters through onCameraChangeFinish.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        ClusterMarker clusterMarker = (ClusterMarker) marker.getObject();
        if (clusterMarker.getCount() > 1 && Math.abs(currentZoom - aMap.getMaxZoomLevel()) > 1) {
            //聚合点放大一级
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), currentZoom + 1));
            // Builds a code list such as "A,B,C" and requests those stations. popView is shown at
            // once with the just-cleared list, and the response refills it.
            stationList.clear();
            StringBuilder stringBuilder = new StringBuilder();
            for (ClusterMarkerInfo markerInfo : clusterMarker.markerInfos) {
                StationMapListItem station = (StationMapListItem) markerInfo.getStationInfo();
                if (TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(station.getStationCode());
                } else {
                    stringBuilder.append(",").append(station.getStationCode());
                }
            }
            loadStationsByCodes(stringBuilder.toString());

            popView.showStations(currentLatLng, stationList, this);
        } else {
            stationList.clear();
            StringBuilder stringBuilder = new StringBuilder();
            for (ClusterMarkerInfo markerInfo : clusterMarker.markerInfos) {
                StationMapListItem station = (StationMapListItem) markerInfo.getStationInfo();
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(station.getStationCode());
                } else {
                    stringBuilder.append(",").append(station.getStationCode());
                }
            }
            loadStationsByCodes(stringBuilder.toString());

        }

        // Returning true marks the click as handled by this listener.
        return true;
    }

    public void refreshPopView(LatLng toLatLng) {
        currentLatLng = toLatLng;
        popView.showStations(currentLatLng, stationList, this);
    }

    /**
     * aMapView must already be set by initViews at this point. AMap is always initialised, even
     * when Google Maps replaces it, because other methods still call aMap.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        aMapView.onCreate(savedInstanceState);
        initMap();

        initLocation();

        if (useGoogleMap) {
            aMapView.setVisibility(View.GONE);
            locationButton.setVisibility(View.GONE);
            googleMapView.setVisibility(View.VISIBLE);
            initGoogleMap(savedInstanceState);
        }
        return rootView;
    }

    /**
     * The map arrives asynchronously in onMapReady. Until then googleMap and clusterManager stay
     * null.
     */
    private void initGoogleMap(Bundle savedInstanceState) {
        googleMapView.onCreate(savedInstanceState);
        googleMapView.getMapAsync(this);

    }

    /**
     * Registering the ClusterManager as the camera-idle listener re-clusters whenever the camera
     * stops. Registering it as the marker-click listener routes taps to onClusterClick and
     * onClusterItemClick. The API connection centres the camera on the last known location.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setMyLocationEnabled(true);
        connectGoogleApi();

        clusterManager = new ClusterManager<>(getActivity(), googleMap);
        StationRenderer<StationMapListItem> renderer = new StationRenderer<>(getContext(), googleMap, clusterManager);
        clusterManager.setRenderer(renderer);
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemClickListener(this);
    }

    private void connectGoogleApi() {
        googleApiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(com.google.android.gms.location.LocationServices.API).build();
        googleApiClient.connect();
    }

    /**
     * Uses the fused provider's last known location. A failed task or a null result, such as when
     * there is no cached fix, leaves the camera where it is. Otherwise the camera zooms to 16 on
     * that point.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        @SuppressLint("MissingPermission") FusedLocationProviderClient providerClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(getActivity());
        Task<Location> task = providerClient.getLastLocation();
        task.addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {

            @Override
            public void onComplete(@NonNull Task<Location> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    googleMap.moveCamera(com.google.android.libraries.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.libraries.maps.model.LatLng(location.getLatitude(), location.getLongitude()), 16f));
                }
            }
        });
    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * With more than one zoom level left, the camera fits all items of the cluster with 100 px
     * padding, and a failure there is only logged. The cluster's codes are then requested either
     * way. Returning false leaves the tap unconsumed, so the map's default marker-click handling
     * also runs.
     */
    @Override
    public boolean onClusterClick(Cluster<StationMapListItem> cluster) {
        if (googleMap.getMaxZoomLevel() - googleMap.getCameraPosition().zoom > 1) {
            com.google.android.libraries.maps.model.LatLngBounds.Builder bounds = com.google.android.libraries.maps.model.LatLngBounds.builder();
            for (ClusterItem item : cluster.getItems()) {
                bounds.include(item.getPosition());
            }

            com.google.android.libraries.maps.model.LatLngBounds latLngBounds = bounds.build();
            try {
                googleMap.animateCamera(com.google.android.libraries.maps.CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));
            } catch (Exception e) {
                Log.e("", "onClusterClick: " + e.getMessage());
            }
        }
        stationList.clear();
        StringBuilder stringBuilder = new StringBuilder();
        for (StationMapListItem station : cluster.getItems()) {
            if (stringBuilder.length() == 0) {
                stringBuilder.append(station.getStationCode());
            } else {
                stringBuilder.append("," + station.getStationCode());
            }
        }

        loadStationsByCodes(stringBuilder.toString());
        return false;
    }

    /**
     * Clearing the map removes every drawn marker before the cluster manager re-adds the filtered
     * stations. This needs onMapReady to have run first.
     */
    private void refreshGoogleMarkers() {
        googleMap.clear();
        rebuildClusters();
    }

    /**
     * Applies the same coordinate check as addMarker, without the pole adjustment. The state is
     * turned into a string before comparing it with stateFilter. cluster() re-renders the items
     * that were added.
     */
    private void rebuildClusters() {
        clusterManager.clearItems();
        for (StationMapListItem station : stationItems) {
            if (Utils.judgeLatlngIsNull(station.getLatitude(), station.getLongitude()) || Utils.judgeLatlngIsInvalid(station.getLatitude(), station.getLongitude())) {
                continue;
            }
            if (stateFilter.equals("-1") || stateFilter.equals(station.getStationState() + "")) {
                clusterManager.addItem(station);
            }
        }


        clusterManager.cluster();
    }

    /**
     * Requests only the tapped station. Returning false lets default marker handling proceed.
     */
    @Override
    public boolean onClusterItemClick(StationMapListItem item) {
        stationList.clear();
        loadStationsByCodes(item.getStationCode());
        return false;
    }

    /**
     * The AMap view always gets the lifecycle call because it is always created. The Google view
     * gets it only when it is in use.
     */
    @Override
    public void onResume() {
        super.onResume();
        //执行mapView.onResume()，重新绘制加载地图
        aMapView.onResume();
        if (useGoogleMap) {
            googleMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //执行mapView.onPause()，暂停地图的绘制
        aMapView.onPause();
        if (useGoogleMap) {
            googleMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        aMapView.onSaveInstanceState(outState);
        if (useGoogleMap) {
            googleMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Only the Google view is forwarded onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (useGoogleMap) {
            googleMapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (useGoogleMap) {
            googleMapView.onLowMemory();
        }
    }

    /**
     * Stops and releases the location client and nulls it, so a repeated destroy skips it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //执行mapView.onDestroy()，销毁地图
        if (aMapView != null) {
            aMapView.onDestroy();
        }
        if (useGoogleMap) {
            googleMapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * The first time the fragment becomes visible, it loads the station map list. requestData is
     * only called here, so later shows don't reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && firstShow) {
            firstShow = false;
            requestData();
        }
    }

    /**
     * Stores the bundle as the fragment's arguments.
     */
    public static StationMapFragment newInstance(Bundle data) {
        StationMapFragment mapFragment = new StationMapFragment();
        mapFragment.setArguments(data);
        return mapFragment;
    }
}
