/*
 * Shows the stations returned by HomeStationPresenter on a map. It uses either a Huawei map with
 * its own screen-space clustering or, when Utils.googleMapCanUse() is true, a Google map with a
 * ClusterManager. The station list is requested the first time the fragment is unhidden or when a
 * CommonEvent with code 105 arrives. It comes back through getStationMapListData, which keeps only
 * stations with both coordinates nonzero in stationItems, and is then drawn by addStationMarkers
 * and refreshMarkers or by addGoogleClusterItems. Tapping a marker or cluster joins the station
 * codes and asks the presenter for details, which arrive in showHomeStations and fill the pop
 * view. The Huawei map view is created in every case and receives most lifecycle calls, even when
 * the Google map is shown.
 */
package com.galtevel.energy.view.index;

import android.Manifest;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.maps.GoogleMap;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationUtils;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfoBig;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.presenter.home.HomeStationPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.home.ClusterHMSMarkerInfo;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.home.StationMapListBean;
import com.galtevel.energy.bean.home.StationMapListItem;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.customviews.StationPopView;
import com.galtevel.energy.view.home.StationListView;
import com.obsatro.baselibrary.bean.common.ResultTBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 通用站点地图
 */
public class StationHMSMapFragment extends BaseFragment<HomeStationPresenter> implements StationListView, View.OnClickListener, HuaweiMap.OnMapClickListener,
        AdapterView.OnItemClickListener, ClusterManager.OnClusterClickListener<StationMapListItem>,
        ClusterManager.OnClusterItemClickListener<StationMapListItem>, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        OnMapReadyCallback, HuaweiMap.OnMarkerClickListener {
    /**
     * Created only inside the Google getMapAsync callback in createGoogleMap, so it stays null
     * until the Google map is ready; clearGoogleClusters checks for that before touching it.
     */
    ClusterManager<StationMapListItem> clusterManager;
    /**
     * Set once in initData2, and decides for the rest of the fragment's life which map is visible
     * and which drawing and location path each method takes.
     */
    private boolean useGoogleMap = false;
    /**
     * Key under which initHuaweiMap looks for a nested bundle in the saved state before passing it
     * to the Huawei MapView.
     */
    private static final String MAPVIEW_KEY = "MapViewBundleKey";

    private RadioGroup controlRadioGroup;
    private ImageView locationImage;


    private MapView huaweiMapView;//华为地图
    private com.google.android.libraries.maps.MapView googleMapView;//谷歌国际地图的mapView
    private GoogleMap googleMap;

    private StationPopView popView;
    /**
     * Vertical shift applied to the pop view in initData2, equal to two thirds of the screen
     * height.
     */
    private float popViewOffset;

    /**
     * Screen rectangle in pixels, recomputed at the start of every refreshMarkers call from the
     * Huawei map view's size; markers projected outside it are not clustered.
     */
    private int minX, maxX, minY, maxY;
    /**
     * Rebuilt from scratch by each addStationMarkers call, and emptied directly when a reload
     * returns no station with coordinates.
     */
    private List<ClusterHMSMarkerInfo> allMarkerInfos = new ArrayList<>();//所有经纬度不为空的点集合
    /**
     * Cleared and refilled on every refreshMarkers call, so it only reflects the camera position
     * of the last refresh.
     */
    private List<ClusterHMSMarkerInfo> visibleMarkerInfos = new ArrayList<>();//在屏幕范围内的可见的点集合

    //站点信息
    private List<StationMapListItem> stationItems = new ArrayList<>();
    /**
     * Replaced, not appended to, by showHomeStations; the click handlers clear it before asking
     * for new details.
     */
    private List<HomeStationListItem> homeStationItems = new ArrayList<>();//列表中弹出的站点信息
    /**
     * Passed unchanged to every ClusterMarker built in refreshMarkers.
     */
    private int gridSize = 300;//聚合的范围

    private HuaweiMap huaweiMap;
    private LocationRequest locationRequest;//HMS定位请求
    private LocationCallback locationCallback;//HMS定位回调
    /**
     * Created in onMapReady, so addStationMarkers must not run before the Huawei map is ready.
     */
    private LatLngBounds.Builder boundsBuilder;

    /**
     * Ensures addStationMarkers moves the camera only on its first call; it is set to false before
     * any early return in that branch.
     */
    private boolean firstDataLoad = true;//首次加载数据的标志
    /**
     * Lets refreshMarkers recenter the camera once, the first time a refresh produces exactly one
     * cluster.
     */
    private boolean needFitCamera = true;//当前状态是否需要适配所有点

    private FusedLocationProviderClient fusedLocationClient = null;
    /**
     * A value of (0, 0) counts as no fix: refreshMarkers draws the location marker only when at
     * least one coordinate is nonzero.
     */
    private LatLng currentLatLng = new LatLng(0, 0);//当前的位置信息
    private Marker locationMarker;
    /**
     * Number of stations kept after the coordinate filter in getStationMapListData; it appears in
     * the host activity's title.
     */
    public int stationCount = 0;


    /**
     * Created in onMapReady with initial capacity 10 and shared by every ClusterMarker built in
     * refreshMarkers.
     */
    Map<Integer, View> iconViewCache;//缓存的站点图标

    /**
     * Cleared the first time the fragment is unhidden. Until then, setStationState stores the
     * filter without redrawing.
     */
    private boolean needInitialRequest = true;
    /**
     * Updated by the camera change listener and read by onMarkerClick to decide whether a cluster
     * tap should zoom in one level.
     */
    private float currentZoom;//当前地图的缩放级别



    /**
     * 用于状态的筛选
     * -1 代表全部
     */
    private String stationState = "-1";

    /**
     * Read from the map in onMapReady and used as the zoom for the first camera moves, both in
     * addStationMarkers and in refreshMarkers.
     */
    private float minZoom;//最小的缩放级别

    private boolean initialized = false;

    /**
     * Attaches the given bundle as the fragment arguments; args may be null.
     */
    public static StationHMSMapFragment newInstance(Bundle args) {
        StationHMSMapFragment fragment = new StationHMSMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData2() {
        // Evaluated before any map is created, because onCreateView and every lifecycle forwarder
        // branch on this flag.
        useGoogleMap = Utils.googleMapCanUse();
        controlRadioGroup = findView(R.id.controll_rg);

        googleMapView = findView(R.id.google_map);

        locationImage = findView(R.id.location_img);
        popView = findView(R.id.pop_view);

        locationImage.setOnClickListener(this);

        // Two thirds of the screen height, computed with integer division after the cast: a height
        // of 1920 gives 1920 / 3 * 2 = 1280, and 1000 gives 333 * 2 = 666.
        popViewOffset = (int) Utils.getScreenWH(baseActivity)[1] / 3 * 2;
        // The pop view starts shifted down by that offset; popView.setData is what fills it later.
        popView.setTranslationY(popViewOffset);

        controlRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

    }

    @Override
    protected HomeStationPresenter createPresenter() {
        return new HomeStationPresenter();
    }

    /**
     * 加载华为地图
     */
    private void initHuaweiMap(Bundle savedInstanceState) {
        // Creates the Huawei map view from the nested saved bundle (or null on a fresh start),
        // then requests the map, which arrives in onMapReady.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_KEY);
        }
        huaweiMapView = (MapView) findView(R.id.mapview);

        // MapView.onCreate has to run before getMapAsync, and the other lifecycle forwarders
        // assume it has.
        huaweiMapView.onCreate(mapViewBundle);
        huaweiMapView.getMapAsync(this);
    }

    /**
     * 初始化谷歌地图
     */

    private void createGoogleMap(Bundle savedInstanceState) {
        // Uses the whole saved state bundle for the Google view, unlike the Huawei view, which
        // reads the nested MAPVIEW_KEY bundle.
        googleMapView.onCreate(savedInstanceState);
        googleMapView.getMapAsync(map -> {
            googleMap = map;
            clusterManager = new ClusterManager<>(baseActivity, map);
            clusterManager.setOnClusterClickListener(this);
            clusterManager.setOnClusterItemClickListener(this);
            // The cluster manager takes over camera idle and marker click events, so clusters are
            // recomputed when the camera stops and taps reach onClusterClick and
            // onClusterItemClick.
            map.setOnCameraIdleListener(clusterManager);
            map.setOnMarkerClickListener(clusterManager);
            // Draws any stations that were already loaded before the Google map became ready.
            clearGoogleClusters();
        });
    }

    /**
     * 初始化定位回调
     */
    private void initLocationCallback() {
        // Runs from onMapReady; until it has run, requestLocationPermission returns without doing
        // anything.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(baseActivity);

        locationRequest = new LocationRequest();
        //最多只获取 3次
        locationRequest.setNumUpdates(3);
        // Asks for at most three fixes at high accuracy, with address data in Chinese.
        locationRequest.setNeedAddress(true);
        //定位精度为高精度
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        //设置语言
        locationRequest.setLanguage("zh");

        // Each fix is passed through LocationUtils.convertCoord, then replaces the single location
        // marker and moves the camera to zoom 17 at the converted position.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    HWLocation hwLocation = locationResult.getLastHWLocation();
                    if (hwLocation != null) {
                        LonLat lonLat = LocationUtils.convertCoord(hwLocation.getLatitude(),
                                hwLocation.getLongitude(),
                                1);
                        currentLatLng = new LatLng(lonLat.getLatitude(), lonLat.getLongitude());

                        //删除上一次的位置
                        if (locationMarker != null) {
                            locationMarker.remove();
                        }

                        //更新当前位置Marker信息
                        if (currentLatLng != null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(new LatLng(currentLatLng.latitude, currentLatLng.longitude));
                            markerOptions.title(getString(R.string.current_position));
                            markerOptions.visible(true);
                            markerOptions.anchorMarker(0.5f, 0.5f);
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_img));
                            markerOptions.clickable(false);
                            locationMarker = huaweiMap.addMarker(markerOptions);
                        }
                        huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lonLat.getLatitude(), lonLat.getLongitude()), 17f));

                    } else {
                        // A result with no HWLocation only shows an error toast; a null result is
                        // ignored.
                        AppToast.showToast(getString(R.string.nx_home_location_error));
                    }
                }
            }
        };
    }

    /**
     * 检查定位权限，并通过谷歌请求当前的定位（谷歌的API）
     */
    private void locateByGoogleLocation(View view) {
        // Google path: after ACCESS_FINE_LOCATION is granted, it reads the last known location
        // and, if the task succeeds with a non-null result, moves the Google camera to zoom 16. A
        // null last location leaves the camera where it is.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                // onDenied can fire when the grant is incomplete, so the toast is shown only if
                // the permission really is missing.
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions),"定位"));
                }
            }

            @Override
            public void onGranted() {
                com.google.android.gms.location.FusedLocationProviderClient mFusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(getActivity());
                mFusedLocationClient.getLastLocation()
                        .addOnCompleteListener(getActivity(), new OnCompleteListener<android.location.Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                if (task.isSuccessful() && task.getResult() != null) {
                                    Location mLastLocation = task.getResult();

                                    googleMap.moveCamera(com.google.android.libraries.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.libraries.maps.model.LatLng(mLastLocation.getLatitude(),
                                            mLastLocation.getLongitude()), 16));
                                }
                            }
                        });
            }
        }).request();
    }


    /**
     * 真正请求HMS定位信息
     */

    private void startHuaweiLocationUpdates(View view) {
        // HMS path: once the permission is granted, it starts updates for locationRequest. Fixes
        // are delivered to locationCallback on the main looper; a failure to start is only logged.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions),"定位"));
                }
            }

            @Override
            public void onGranted() {
                fusedLocationClient
                        .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                        .addOnSuccessListener((Void result) -> {

                        })
                        .addOnFailureListener((Exception e) -> {
                            LogUtils.e(e);
                        });
            }
        }).request();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Huawei map is created in every case; when the Google map can be used, the Huawei
        // view and the location button are hidden and the Google view is shown instead.
        super.onCreateView(inflater, container, savedInstanceState);


        initHuaweiMap(savedInstanceState);
        if (useGoogleMap) {
            huaweiMapView.setVisibility(View.GONE);
            locationImage.setVisibility(View.GONE);
            googleMapView.setVisibility(View.VISIBLE);

            createGoogleMap(savedInstanceState);
        }

        initialized = false;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending HMS updates so locationCallback cannot run against a destroyed map view.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (huaweiMapView != null) {
            huaweiMapView.onDestroy();
        }
        if (useGoogleMap) {
            googleMapView.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the first unhide loads stations. Later reloads come from the CommonEvent handler.
        if (!hidden && needInitialRequest) {
            needInitialRequest = false;
            requestData();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (useGoogleMap) {
            googleMapView.onLowMemory();
        }
    }

    /**
     * Stores the map and builds the bounds builder, icon cache and location callback here, because
     * addStationMarkers, refreshMarkers and requestLocationPermission all depend on them.
     */
    @Override
    public void onMapReady(HuaweiMap map) {
        this.huaweiMap = map;

        map.setLanguage(Utils.languageIsEnglish() ? "en" : "zh");
        boundsBuilder = new LatLngBounds.Builder();

        minZoom = huaweiMap.getMinZoomLevel();
        UiSettings uiSettings = huaweiMap.getUiSettings();
        // Starts fully zoomed out at the map's minimum level.
        huaweiMap.moveCamera(CameraUpdateFactory.zoomTo(minZoom));

        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);

        huaweiMap.setOnMarkerClickListener(this);


        //监听地图镜头改变
        huaweiMap.setOnCameraChangeListener(new HuaweiMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                refreshMarkers();
                currentZoom = cameraPosition.zoom;
            }
        });

        iconViewCache = new HashMap<>(10);

        initLocationCallback();

        // Stations that arrived before the map was ready were only stored, so they are drawn now.
        if (!useGoogleMap && !stationItems.isEmpty()) {
            addStationMarkers(stationItems);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.location_img) {
            requestLocationPermission();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The tag is the ClusterMarkerTag that refreshMarkers set on each cluster marker. With
        // more than one station and a zoom more than one level from the maximum (for example max
        // 20, current 15), the camera zooms to 16 on the marker. In both branches the station
        // codes are joined with commas, for example "A,B,C", and sent to loadStationsByCodes.
        ClusterMarkerTag clusterGroup = (ClusterMarkerTag) marker.getTag();

        //聚合内的站点数大于1且未到最大缩放级别时，放大一级查看
        if (clusterGroup.getMarkerCount()> 1 && Math.abs(currentZoom-huaweiMap.getMaxZoomLevel())>1 ) {

            // This camera move triggers the change listener, which rebuilds the markers; the
            // clicked tag object is still held locally for the loop below.
            huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), currentZoom + 1));

            homeStationItems.clear();
            StringBuilder sb = new StringBuilder();
            for(ClusterHMSMarkerInfo clusterHMSMarkerInfo : clusterGroup.clusterMarkerInfos) {
                StationMapListItem stationInfo = (StationMapListItem) clusterHMSMarkerInfo.getStationInfo();
                // The first code is added without a separator, and each later one is preceded by a
                // comma.
                if (TextUtils.isEmpty(sb)) {
                    sb.append(stationInfo.getStationCode());
                } else {
                    sb.append(",");
                    sb.append(stationInfo.getStationCode());
                }
            }
            loadStationsByCodes(sb.toString());
            // Shows the pop view with the just-cleared list; showHomeStations fills it when the
            // details response arrives.
            popView.setData(currentLatLng,homeStationItems,this);
        } else {
            homeStationItems.clear();
            StringBuilder sb = new StringBuilder();
            for(ClusterHMSMarkerInfo clusterHMSMarkerInfo : clusterGroup.clusterMarkerInfos) {
                StationMapListItem stationInfo = (StationMapListItem) clusterHMSMarkerInfo.getStationInfo();
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(stationInfo.getStationCode());
                } else {
                    sb.append(",");
                    sb.append(stationInfo.getStationCode());
                }
            }
            loadStationsByCodes(sb.toString());

        }

        // Returning true consumes the tap, so the map does not run its default marker handling.
        return true;
    }



    @Override
    public void onPause() {
        super.onPause();
        huaweiMapView.onPause();
        if (useGoogleMap) {
            googleMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (huaweiMapView != null) {
            // The null checks cover lifecycle calls that arrive before onCreateView has created
            // the map view.
            huaweiMapView.onResume();
        }
        if (useGoogleMap) {
            googleMapView.onResume();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the Huawei map state directly into outState.
        huaweiMapView.onSaveInstanceState(outState);

        if (useGoogleMap) {
            googleMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (huaweiMapView != null) {
            huaweiMapView.onStart();
        }
        if (useGoogleMap) {
            googleMapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (huaweiMapView != null) {
            huaweiMapView.onStop();
        }
        if (useGoogleMap) {
            googleMapView.onStop();
        }
    }


    @Override
    public void showStations(StationListBean stationListBean) {

    }

    /**
     * 加载站点数据，一般为点击站点之后，弹出PopWindow详情
     */
    @Override
    public void showHomeStations(HomeStationListBean homeStationBeans) {
        // A null response is ignored and keeps the previous list. Otherwise the list reference is
        // replaced and the pop view redrawn with the current location.
        if (homeStationBeans != null) {

            homeStationItems = homeStationBeans.getList();
            popView.setData(currentLatLng,homeStationItems,this);
        }
    }

    @Override
    public void showPatrolMap(ResultTBean<PatrolMapInfoBig> patrolMapInfoBigResultTBean) {

    }

    /**
     * 查询站点详情，并将镜头移动到该站点
     */
    public void locateStation(StationListItem item) {
        // Always requests the station's details. The camera moves only when both coordinates are
        // nonzero, and in that case huaweiMap must already be set.
        if (item != null) {
            loadStationsByCodes(item.getStationCode());
            if (item.getLatitude() != 0 && item.getLongitude() != 0) {
                huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(item.getLatitude(), item.getLongitude()), 70f));
            }
        }
    }

    /**
     * 更新当前位置，并刷新弹窗
     */
    public void updateCurrentLocation(LatLng latLng) {
        // Also refreshes the pop view, so whatever it shows can use the new position.
        currentLatLng = latLng;
        popView.setData(currentLatLng,homeStationItems,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_station_hms_map;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    //接受事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent event) {
        // Only events with this code reload the station list, on the main thread as the
        // subscription declares.
        if (event.getEventCode() == 105) {
            requestData();
        }
    }

    /**
     * 请求站点列表
     */
    private void requestData() {
        // The loading indicator is dismissed in getStationMapListData when the presenter answers.
        showLoading();
        presenter.requestStationMapList(null);
    }

    @Override
    public void getStationMapListData(BaseEntity entity) {
        // Dismissed before any check, so a null or unexpected response still hides the indicator.
        dismissLoading();

        if (entity == null) return;

        if (entity instanceof StationMapListBean) {
            StationMapListBean stationMapListBean = (StationMapListBean) entity;
            // A response without a list returns early and leaves the current markers and
            // stationItems unchanged.
            if(stationMapListBean.getList() == null) return;
            // Skipped until onMapReady has run; onMapReady draws the stored stations.
            if (huaweiMap != null) {
                huaweiMap.moveCamera(CameraUpdateFactory.zoomTo(huaweiMap.getCameraPosition().zoom));
            }

            // Refilled only with stations whose latitude and longitude are both nonzero; a station
            // at latitude 0, longitude 30 is dropped.
            stationItems.clear();

            for(StationMapListItem stationMapListItem:stationMapListBean.getList()) {

                if(stationMapListItem.getLatitude() != 0 && stationMapListItem.getLongitude() != 0) {
                    stationItems.add(stationMapListItem);
                }
            }


            stationCount = stationItems.size();
            // The title with the count is updated only when the host is StationListAndMapActivity
            // in mode 1.
            if(baseActivity instanceof StationListAndMapActivity) {
                if(((StationListAndMapActivity) baseActivity).currentMode==1) {
                    ((StationListAndMapActivity) baseActivity).setTitleText(getString(R.string.nx_home_amap)+"("+stationCount+")");
                }
            }

            // If no station has coordinates, markers from a previous load are cleared.
            if (stationItems != null && stationItems.size() > 0) {
                if (useGoogleMap) {
                    // On the Google path, the map is cleared and the cluster items are rebuilt
                    // from the new stationItems.
                    clearGoogleClusters();
                } else if (huaweiMap != null) {
                    addStationMarkers(stationItems);
                }

            } else if (useGoogleMap) {
                clearGoogleClusters();
            } else if (huaweiMap != null) {
                // Emptying the marker list and refreshing leaves the Huawei map with only the
                // location marker, if any.
                allMarkerInfos.clear();
                refreshMarkers();
            }
        }
    }

    /**
     * The filter value "-1" means all states. The markers are redrawn with the new filter only
     * after the initial request has been made.
     */
    public void setStationState(String stationState) {
        this.stationState = stationState;
        if (!needInitialRequest) {
            if (useGoogleMap) {
                clearGoogleClusters();
            } else {
                refreshMarkers();
            }
        }
    }

    /**
     * 刷新所有站点
     */
    private void clearGoogleClusters() {
        // Does nothing until googleMap and clusterManager are set.
        if (googleMap == null || clusterManager == null) {
            return;
        }
        // Clears every Google marker and then rebuilds the cluster items from stationItems.
        googleMap.clear();
        addGoogleClusterItems();
    }

    private void addGoogleClusterItems() {
        // Clearing first means repeated calls do not add the same stations twice. Stations that
        // Utils reports as null or invalid, or that fail the state filter, are skipped, and
        // cluster() then recomputes the groups.
        clusterManager.clearItems();
        for (StationMapListItem item : stationItems) {
            if (Utils.judgeLatlngIsNull(item.getLatitude(), item.getLongitude()) || Utils.judgeLatlngIsInvalid(item.getLatitude(), item.getLongitude())) {
                continue;
            }
            if (stationState.equals("-1") || stationState.equals(item.getStationState() + "")) {
                clusterManager.addItem(item);
            }

        }
        clusterManager.cluster();
    }


    @Override
    public boolean onClusterClick(Cluster<StationMapListItem> cluster) {
        // The camera zooms in only when the current zoom is more than one level below the maximum;
        // it fits the cluster's stations with 100 px padding. If the camera update throws, the
        // error is only logged and the details request below still goes out.
        if ((googleMap.getMaxZoomLevel() - googleMap.getCameraPosition().zoom) > 1f) {
            com.google.android.libraries.maps.model.LatLngBounds.Builder builder = com.google.android.libraries.maps.model.LatLngBounds.builder();
            Iterator<StationMapListItem> iterator = cluster.getItems().iterator();
            while (iterator.hasNext()) {
                StationMapListItem next = iterator.next();
                com.google.android.libraries.maps.model.LatLng position = next.getPosition();
                builder.include(position);
            }

            com.google.android.libraries.maps.model.LatLngBounds build = builder.build();
            try {
                googleMap.animateCamera(com.google.android.libraries.maps.CameraUpdateFactory.newLatLngBounds(build, 100));
            } catch (Exception e) {
                Log.e("", "onClusterClick: " + e.getMessage());
            }
        }

        // Same comma-joined code list as in onMarkerClick, so the pop view shows every station in
        // the tapped cluster.
        homeStationItems.clear();
        StringBuilder sb = new StringBuilder();
        for (StationMapListItem clusterHMSMarkerInfo : cluster.getItems()) {
            if(sb.length() == 0) {
                sb.append(clusterHMSMarkerInfo.getStationCode());
            } else {
                sb.append("," + clusterHMSMarkerInfo.getStationCode());
            }

        }
        loadStationsByCodes(sb.toString());

        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public boolean onClusterItemClick(StationMapListItem item) {
        // A single station asks only for its own code.
        homeStationItems.clear();
        loadStationsByCodes(item.getStationCode());

        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 添加厂站marker，生成所有有效坐标点的信息后进行聚合，
     * 首次加载数据时移动镜头
     */

    public void addStationMarkers(List<StationMapListItem> stationItems) {

        //清空所有点的信息
        this.allMarkerInfos.clear();

        // Builds one ClusterHMSMarkerInfo per station with usable coordinates, and adds each point
        // to boundsBuilder, which onMapReady creates. It then clusters through refreshMarkers, and
        // on the first call only moves the camera.
        for (int i = 0; i < stationItems.size(); i++) {
            StationMapListItem station = stationItems.get(i);
            double latitude = station.getLatitude();
            double longitude = station.getLongitude();
            // Stations that Utils reports as null or invalid get no marker and are left out of the
            // bounds.
            if (Utils.judgeLatlngIsNull(latitude, longitude) || Utils.judgeLatlngIsInvalid(latitude, longitude)) {
                continue;
            }

            //避开经纬度的边界值：（正负）（90，180）
            if (latitude == 90) {
                // Coordinates exactly on a pole or on the antimeridian are nudged inward by
                // 0.000001: a latitude of 90 becomes 89.999999, and a longitude of -180 becomes
                // -179.999999.
                latitude -= 0.000001;
            } else if (latitude == -90) {
                latitude += 0.000001;
            }

            if (longitude == 180) {
                longitude -= 0.000001;
            } else if (longitude == -180) {
                longitude += 0.000001;
            }

            LatLng latLng = new LatLng(latitude, longitude);
            boundsBuilder.include(latLng);

            MarkerOptions markerOptions = new MarkerOptions()
                    .anchor(0.5F, 0.5F)
                    .position(latLng)
                    .draggable(false);

            // Keeps the marker options together with the station so that clusters can later read
            // station codes and states.
            ClusterHMSMarkerInfo markerInfo = new ClusterHMSMarkerInfo(markerOptions, station);
            this.allMarkerInfos.add(markerInfo);
        }

        //先过滤，然后再聚合
        refreshMarkers();

        // The camera decision below reads the field this.stationItems, not the parameter;
        // getStationMapListData and onMapReady pass the field itself.
        if (firstDataLoad) {
            firstDataLoad = false;

            //首次加载数据时，如果只有一个站点，移动到该站点，否则移动到第一个有坐标的站点
            if (this.stationItems.size() == 1) {
                // With exactly one station, its coordinates are checked and nudged in the same way
                // as above, and the camera animates to them at minZoom.
                StationMapListItem station = this.stationItems.get(0);


                double latitude = station.getLatitude();
                double longitude = station.getLongitude();

                if (Utils.judgeLatlngIsNull(latitude, longitude) || Utils.judgeLatlngIsInvalid(latitude, longitude)) {
                    // An unusable single station leaves the camera unmoved; since firstDataLoad is
                    // already false, no later load will move it either.
                    return;
                }

                //避开经纬度的边界值：（正负）（90，180）
                if (latitude == 90) {
                    latitude -= 0.000001;
                } else if (latitude == -90) {
                    latitude += 0.000001;
                }

                if (longitude == 180) {
                    longitude -= 0.000001;
                } else if (longitude == -180) {
                    longitude += 0.000001;
                }

                LatLng latLng = new LatLng(latitude, longitude);

                huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, minZoom));
            } else if (this.stationItems.size() != 0) {
                try {
                    // ccb starts at a fixed default position and is replaced by the first station
                    // with any nonzero coordinate. For lists built by getStationMapListData, that
                    // is the first station.
                    LatLng ccb = new LatLng(38.560702, 97.970656);
                    for(StationMapListItem item:this.stationItems) {
                        if (item.getLongitude()!=0 || item.getLatitude()!=0) {
                            ccb= new LatLng(item.getLatitude(), item.getLongitude());
                            break;
                        }
                    }

                    huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ccb, minZoom));
                } catch (Exception e) {
                    Log.e("addMarker", e.getMessage());
                }

            }
        }
    }


    /**
     * 根据站点Code查询对应的站点
     */


    private void loadStationsByCodes(String stationCodes) {
        // Asks for the first page of at most 50 stations among the given codes, sorted by
        // daycapacity in descending order; the result comes back through showHomeStations.
        HashMap<String, String> params = new HashMap<>(5);
        params.put("page", "1");
        params.put("pageSize", "50");
        params.put("orderBy", "daycapacity");
        params.put("sort", "desc");
        params.put("stationCodes", stationCodes);
        presenter.loadHomeStationList(params);
    }

    /**
     * 遍历全局marker数据，将屏幕视角内的圆圈聚合
     */
    private void refreshMarkers() {
        // Needs both the Huawei map and its view. It projects every known marker to screen pixels,
        // keeps those inside the view's rectangle (edges included), and clusters the ones that
        // pass the state filter.
        minX = 0;
        maxX = huaweiMapView.getWidth() + 0;
        minY = 0;
        maxY = huaweiMapView.getHeight() + 0;

        //只显示屏幕范围内的点
        Projection projection = huaweiMap.getProjection();

        //清空所有点的信息
        visibleMarkerInfos.clear();
        for (ClusterHMSMarkerInfo markerInfo : allMarkerInfos) {
            Point point = projection.toScreenLocation(markerInfo.getMarkerOptions().getPosition());
            if (point.x >= minX && point.y >= minY && point.x <= maxX && point.y <= maxY) {
                visibleMarkerInfos.add(markerInfo);
            }
        }

        //聚合
        ClusterMarkerTag clusterGroup;
        List<ClusterMarkerTag> clusterGroups = new ArrayList<>();
        for (ClusterHMSMarkerInfo markerInfo : visibleMarkerInfos) {

            //根据站点状态的筛选，过滤不符合的站点

            StationMapListItem stationInfo = (StationMapListItem) markerInfo.getStationInfo();


            // Clustering is first-fit. The first matching marker starts a ClusterMarker; each
            // later one joins the first existing cluster whose bounds contain its position, or
            // else starts a new cluster. For example, if A starts a cluster, B inside A's bounds
            // joins it, and C outside them starts its own.
            if ("-1".equals(stationState) || stationState.equals(stationInfo.getStationState())) {
                if (clusterGroups.isEmpty()) {
                    ClusterMarker clusterMarker = new ClusterMarker(baseActivity, markerInfo, projection, gridSize, iconViewCache);
                    clusterGroups.add(clusterMarker);
                } else {
                    boolean isAdded = false;
                    for (int i = 0; i < clusterGroups.size(); i++) {
                        clusterGroup = clusterGroups.get(i);
                        if (clusterGroup.getBounds() != null && clusterGroup.getBounds().contains(markerInfo.getMarkerOptions().getPosition())) {
                            clusterGroup.addClusterMarkerInfo(markerInfo);
                            isAdded = true;
                            break;
                        }
                    }

                    if (!isAdded) {
                        ClusterMarker clusterMarker = new ClusterMarker(baseActivity, markerInfo, projection, gridSize, iconViewCache);
                        clusterGroups.add(clusterMarker);
                    }
                }

            }

        }

        // Clearing the map removes every marker, including the location marker, which is added
        // again at the end.
        huaweiMap.clear();
        for (ClusterMarkerTag clusterGroupx : clusterGroups) {
            // Each cluster refreshes its info before its marker options are read. The tag lets
            // onMarkerClick recover the cluster from the tapped marker.
            clusterGroupx.notifyClusterInfoUpdate();

            Marker marker = huaweiMap.addMarker(clusterGroupx.getMarkerOptions().title(""));
            marker.setTag(clusterGroupx);
        }

        // The first time a refresh produces exactly one cluster, the camera centers on it at
        // minZoom.
        if ((clusterGroups.size()==1) && needFitCamera==true) {
            needFitCamera = false;
            huaweiMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(clusterGroups.get(0).getMarkerOptions().getPosition(),
                    minZoom, 0.0f, 0.0f)));
        }

        //删除上一次的位置
        if (locationMarker != null) {
            // The location marker is re-added only when a fix exists, so (0, 0) shows no marker.
            locationMarker.remove();
        }


        //更新当前位置Marker信息
        if (currentLatLng != null && (currentLatLng.latitude != 0 || currentLatLng.longitude != 0)) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(currentLatLng.latitude, currentLatLng.longitude));
            markerOptions.title(getString(R.string.current_position));
            markerOptions.visible(true);
            markerOptions.anchorMarker(0.5f, 0.5f);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_img));
            markerOptions.clickable(false);
            locationMarker = huaweiMap.addMarker(markerOptions);
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Called when the Google API client connects. Without permission, a confirm dialog leads
        // to locateByGoogleLocation. With permission, the same last-location lookup runs directly
        // and moves the Google camera to zoom 16.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            DialogUtils2.showConfirmDialog(context, "", "请允许定位权限，以便厂站地图功能的正常使用", "确认", "取消", view -> locateByGoogleLocation(view));
        } else {
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onDenied() {
                    if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions),"定位"));
                    }
                }

                @Override
                public void onGranted() {
                    com.google.android.gms.location.FusedLocationProviderClient mFusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(getActivity());
                    mFusedLocationClient.getLastLocation()
                            .addOnCompleteListener(getActivity(), new OnCompleteListener<android.location.Location>() {
                                @Override
                                public void onComplete(@NonNull Task<Location> task) {
                                    if (task.isSuccessful() && task.getResult() != null) {
                                        Location mLastLocation = task.getResult();

                                        googleMap.moveCamera(com.google.android.libraries.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.libraries.maps.model.LatLng(mLastLocation.getLatitude(),
                                                mLastLocation.getLongitude()), 16));
                                    }
                                }
                            });
                }
            }).request();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * 请求HMS定位信息
     */
    private void requestLocationPermission() {
        // Does nothing until onMapReady has run initLocationCallback. Without the permission it
        // first shows a confirm dialog whose confirm button starts the HMS updates; with the
        // permission it starts them directly.
        if (fusedLocationClient == null || locationRequest == null || locationCallback == null) {
            return;
        }

        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            DialogUtils2.showConfirmDialog(context, "", "请允许定位权限，以便厂站地图功能的正常使用", "确认", "取消", view -> startHuaweiLocationUpdates(view));
        } else {
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onDenied() {
                    if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions),"定位"));
                    }
                }

                @Override
                public void onGranted() {
                    fusedLocationClient
                            .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                            .addOnSuccessListener((Void result) -> {

                            })
                            .addOnFailureListener((Exception e) -> {
                                LogUtils.e(e);
                            });
                }
            }).request();
        }
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
    }

}
