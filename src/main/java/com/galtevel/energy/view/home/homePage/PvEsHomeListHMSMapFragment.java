/*
 * Shows stations on an HMS map as clustered markers and loads a station list for a tapped cluster.
 * Once onMapReady receives the map, it fixes the minimum zoom, turns off rotate and tilt gestures,
 * registers the marker and camera listeners, and then calls initLocation, which builds the
 * location client, request and callback and starts the permission flow. Every camera change calls
 * updateClusterMarkers, which projects clusterMarkers to screen points, groups the visible ones by
 * ClusterMarker bounds, clears the map and redraws one marker per group, tagged with that group.
 * Tapping a marker either zooms in one step or collects its station codes for the presenter, whose
 * answer arrives in showHomeStations and replaces stationList. The location callback keeps
 * currentLatLng current and pans the camera once after each press of the locate button, and the
 * lifecycle overrides forward to mapView.
 */
package com.galtevel.energy.view.home.homePage;

import android.Manifest;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.TextureMapView;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.VisibleRegion;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfoBig;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.ClusterHMSMarkerInfo;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationMapListItem;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.customviews.StationPopViewPvEs;
import com.galtevel.energy.view.home.StationListView;
import com.galtevel.energy.view.index.ClusterMarkerTag;
import com.galtevel.energy.view.index.ClusterMarker;
import com.galtevel.energy.view.index.ClusterMarkerTag;
import com.galtevel.presenter.home.HomeStationPresenter;
import com.obsatro.baselibrary.bean.common.ResultTBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's StationListView and as the map's ready, marker-click and item-click
 * listener; only showHomeStations among the view callbacks stores anything.
 */
public class PvEsHomeListHMSMapFragment extends BaseFragment<HomeStationPresenter> implements StationListView,
        View.OnClickListener, HuaweiMap.OnMarkerClickListener, AdapterView.OnItemClickListener, OnMapReadyCallback {
    private StationPopViewPvEs stationPopView;
    private HuaweiMap huaweiMap;
    private TextureMapView mapView;
    /**
     * Set from the map's minimum zoom level in onMapReady; used for the starting zoom, the
     * fallback camera move and the single-cluster fit.
     */
    private float minZoom;
    /**
     * One-shot flag: cleared the first time exactly one cluster is drawn, so later camera changes
     * do not snap back to that cluster.
     */
    private boolean  needFitCamera = true;


    /**
     * Source list that updateClusterMarkers filters by screen position on every camera change.
     */
    private List<ClusterHMSMarkerInfo> clusterMarkers = new ArrayList<>();
    /**
     * Rebuilt from scratch on each clustering pass.
     */
    private List<ClusterHMSMarkerInfo> visibleClusterMarkers = new ArrayList<>();
    /**
     * Created in onMapReady and shared by every ClusterMarker built during clustering; it is null
     * before the map is ready.
     */
    Map<Integer, View> viewCache;
    /**
     * Last camera zoom, stored after each clustering pass and read by onMarkerClick to decide
     * between zooming and loading.
     */
    private float zoom;
    /**
     * The stations checked by hasStationInVisibleRegion on the first camera change.
     */
    private List<StationMapListItem> stationMapList = new ArrayList<>();
    private LatLngBounds.Builder boundsBuilder;
    /**
     * Screen window used for visibility, reset to the full map view size at the start of each
     * clustering pass.
     */
    private int minScreenX;
    private int maxScreenX;
    private int minScreenY;
    private int maxScreenY;
    /**
     * How far the pop view is pushed down, computed in initData2.
     */
    private float popViewOffset;
    private List<HomeStationListItem> stationList = new ArrayList<>();
    /**
     * Passed to each ClusterMarker, which uses it to build the bounds that pull nearby markers
     * into one group.
     */
    private int clusterDistance = 300;
    /**
     * Reset in onCreateView and set after the first camera change, so the fallback camera check
     * runs once per created view.
     */
    private boolean initialCameraDone;//边界初始化
    /**
     * Holds (0, 0) until the first location fix arrives.
     */
    private LatLng currentLatLng = new LatLng(0, 0);//当前位置经纬度
    private boolean unusedFlag = true;//未使用标志
    /**
     * Set by the locate button and cleared by the location callback after it pans once.
     */
    private boolean moveToLocation;
    /**
     * 华为定位入口类。
     */
    private FusedLocationProviderClient locationClient = null;

    /**
     * 华为定位请求类，设置定位请求参数。
     */
    private LocationRequest locationRequest;

    /**
     * 定位回调，接收定位信息。
     */
    private LocationCallback locationCallback;

    /**
     * 判断定位权限
     */
    private void requestLocationPermission() {
        // Returns until initLocation has built all three location objects, so a locate tap before
        // the map is ready does nothing.
        if (locationClient == null || locationRequest == null || locationCallback == null) {
            return;
        }
        // Without the permission, a confirm dialog is shown and confirming runs
        // requestLocationUpdates; with it, the request still goes through PermissionUtils, whose
        // onGranted starts updates.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            DialogUtils2.showConfirmDialog(context, "", "请允许定位权限，以便厂站地图功能的正常使用", "确认", "取消", view -> requestLocationUpdates(view));
        } else {
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onDenied() {
                            // Rechecks the grant before the toast, so no toast appears if the
                            // permission is held after all.
                            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                            }
                        }

                        @Override
                        public void onGranted() {
                            // Updates are delivered on the main looper, so the callback can move
                            // the map camera directly.
                            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                                    .addOnSuccessListener(aVoid -> {

                                    })
                                    .addOnFailureListener(e -> {

                                    });
                        }
                    })
                    .request();
        }

    }


    private void onCameraChanged(CameraPosition cameraPosition) {
        // Clustering is redone on every camera change, since which markers are on screen and how
        // close they sit depends on the camera.
        updateClusterMarkers();
        // Runs only on the first change after the view is created: when no station of
        // stationMapList lies in the visible region, including when the list is empty, the camera
        // animates to a fixed coordinate at minZoom.
        if (!initialCameraDone) {
            if (!hasStationInVisibleRegion(stationMapList)) {
                LatLng latlng = new LatLng(38.560702, 97.970656);
                huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, minZoom));
            }
            initialCameraDone = true;
        }
        // Stored after clustering, so onMarkerClick sees the zoom of the last completed change.
        zoom = cameraPosition.zoom;
    }


    private void loadStationsByCodes(String stationCodes) {
        // Asks for the first page of 50 stations sorted by daycapacity in descending order,
        // limited to the comma-separated codes; the reply arrives through showHomeStations.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "50");
        params.put("orderBy", "daycapacity"); //排序方式
        params.put("sort", "desc");
        params.put("stationCodes", stationCodes);
        presenter.loadHomeStationList(params);
    }

    private void updateClusterMarkers() {
        // The visible window is the whole map view, from (0, 0) to (width, height), both edges
        // included.
        minScreenX = 0;
        maxScreenX = mapView.getWidth() + 0;
        minScreenY = 0;
        maxScreenY = mapView.getHeight() + 0;
        Projection projection = huaweiMap.getProjection();
        visibleClusterMarkers.clear();
        for (ClusterHMSMarkerInfo markerInfo : clusterMarkers) {
            Point point = projection.toScreenLocation(markerInfo.getMarkerOptions().getPosition());
            // A marker is kept only if its projected point lies inside that window, so off-screen
            // stations get no cluster.
            if (point.x >= minScreenX && point.y >= minScreenY && point.x <= maxScreenX && point.y <= maxScreenY) {
                visibleClusterMarkers.add(markerInfo);
            }
        }
        // Greedy grouping in list order: the first visible marker opens a group, and each later
        // one joins the first group whose bounds contain its position or opens a new one; for
        // markers A, B, C where only B lies in A's bounds, the groups are {A, B} and {C}.
        List<ClusterMarkerTag> clusterGroupList = new ArrayList<>();
        for (ClusterHMSMarkerInfo clusterMarkerInfo : visibleClusterMarkers) {
            if (clusterGroupList.isEmpty()) {
                clusterGroupList.add(new ClusterMarker(baseActivity, clusterMarkerInfo, projection, clusterDistance, viewCache));
                continue;
            }
            boolean addedToGroup = false;
            for (ClusterMarkerTag clusterGroup : clusterGroupList) {
                if (clusterGroup.getBounds() != null && clusterGroup.getBounds().contains(clusterMarkerInfo.getMarkerOptions().getPosition())) {
                    clusterGroup.addClusterMarkerInfo(clusterMarkerInfo);
                    addedToGroup = true;
                    break;
                }
            }
            if (!addedToGroup) {
                clusterGroupList.add(new ClusterMarker(baseActivity, clusterMarkerInfo, projection, clusterDistance, viewCache));
            }
        }
        // Clearing first stops markers from the previous pass piling up; it also removes anything
        // else drawn on the map.
        huaweiMap.clear();
        for (ClusterMarkerTag clusterGroup : clusterGroupList) {
            // Refreshes the group before its marker options are read, so the drawn marker reflects
            // the members added above.
            clusterGroup.notifyClusterInfoUpdate();
            Marker marker = huaweiMap.addMarker(clusterGroup.getMarkerOptions().title(""));
            // The group is stored as the tag so onMarkerClick can get the group back from the
            // clicked marker.
            marker.setTag(clusterGroup);
        }
        // The first time exactly one group is drawn, the camera moves to that group's position at
        // minZoom with no tilt or bearing.
        if (clusterGroupList.size() == 1 && needFitCamera) {
            needFitCamera = false;
            huaweiMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    clusterGroupList.get(0).getMarkerOptions().getPosition(), minZoom, 0f, 0f)));
        }
    }

    @Override
    protected HomeStationPresenter createPresenter() {
        return new HomeStationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_pves_list_hmsmap;
    }

    @Override
    protected void initData2() {
        findView(R.id.location_img).setOnClickListener(this);
        stationPopView = findView(R.id.pop_view);
        // Integer arithmetic after the cast: a screen height of 1000 gives 1000 / 3 = 333, then
        // 666.
        popViewOffset = (int) Utils.getScreenWH(baseActivity)[1] / 3 * 2;
        // The pop view starts shifted down by that offset.
        stationPopView.setTranslationY(popViewOffset);

    }

    @Override
    public void showHomeStations(HomeStationListBean homeStationListBean) {
        // A null bean keeps the previous stationList; otherwise it is replaced by the bean's list.
        if (null != homeStationListBean) {
            stationList = homeStationListBean.getList();
        }

    }

    @Override
    public void showPatrolMap(ResultTBean<PatrolMapInfoBig> patrolMapInfoBigResultTBean) {

    }


    @Override
    public void showStations(StationListBean stationListBean) {

    }

    @Override
    public void getStationMapListData(BaseEntity stationMapListEntity) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    private void requestLocationUpdates(View view) {
        // The view argument from the dialog is not used; this asks for fine location and starts
        // updates on the main looper once granted.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onDenied() {
                        // Shows the toast only when the permission is still missing after the
                        // denial callback.
                        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                        }
                    }

                    @Override
                    public void onGranted() {
                        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                                .addOnSuccessListener(aVoid -> {

                                })
                                .addOnFailureListener(e -> {

                                });
                    }
                })
                .request();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_img:
                // The flag is set before the request so that the next location fix pans the camera
                // to the user once.
                moveToLocation = true;
                requestLocationPermission();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mapView = findView(R.id.mapview);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            // Restores map state saved under the same key in onSaveInstanceState.
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView.onCreate(mapViewBundle);
        // The map arrives later in onMapReady; until then huaweiMap is null.
        mapView.getMapAsync(this);
        // Reset so the first camera change of the recreated view runs the fallback camera check
        // again.
        initialCameraDone = false;
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates so the callback no longer fires after the fragment is destroyed.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards the low-memory signal to the map view, guarded for the case where the view was
        // never created.
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onMapReady(HuaweiMap map) {
        huaweiMap = map;
        boundsBuilder = new LatLngBounds.Builder();
        // The map's own minimum zoom becomes the starting and fallback zoom.
        minZoom = huaweiMap.getMinZoomLevel();
        UiSettings uiSettings = huaweiMap.getUiSettings();
        // The camera starts fully zoomed out.
        huaweiMap.moveCamera(CameraUpdateFactory.zoomTo(minZoom));
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        huaweiMap.setOnMarkerClickListener(this);
        // This listener drives all clustering and the first-change camera check.
        huaweiMap.setOnCameraChangeListener(cameraPosition -> onCameraChanged(cameraPosition));
        viewCache = new HashMap<>();
        // Location setup runs last, after huaweiMap is set, so the callback can move the camera.
        initLocation();

    }

    private void initLocation() {
        locationClient = LocationServices.getFusedLocationProviderClient(baseActivity.getApplicationContext());
        locationRequest = new LocationRequest();
        // 设置定位请求参数。
        locationRequest.setInterval(5000);
        locationRequest.setNeedAddress(true);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setLanguage("zh");
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                if (locationResult != null) {
                    // Only the latest location in each result is used.
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // Pans only when the locate button set the flag and the map exists;
                        // clearing the flag first limits it to one pan per press.
                        if (moveToLocation && huaweiMap != null) {
                            moveToLocation = false;
                            huaweiMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                        }
                    }
                }
            }
        };
        // Starts the permission flow as soon as the location objects exist.
        requestLocationPermission();

    }


    /**
     * 判断 距离范围内 是否有厂站
     *
     * @param listitem 范围内的厂站数据
     * @return 是否有厂站
     */
    private boolean hasStationInVisibleRegion(List<StationMapListItem> listitem) {
        VisibleRegion region = huaweiMap.getProjection().getVisibleRegion();
        LatLngBounds latlngbounds = region.latLngBounds;

        // A null list means no station, so the caller moves the camera to its fallback.
        if (listitem == null) {
            return false;
        }

        for (StationMapListItem stationlistItem : listitem) {
            double latitude = stationlistItem.getLatitude();
            double longitude = stationlistItem.getLongitude();
            // Stations whose coordinates Utils reports as null or invalid are skipped, not counted
            // as outside.
            if (Utils.judgeLatlngIsNull(latitude, longitude) || Utils.judgeLatlngIsInvalid(latitude, longitude)) {
                continue;
            }
            // Exact pole or antimeridian values are nudged inward by 0.000001 degrees before a
            // LatLng is built, for example 180.0 becomes 179.999999.
            if (latitude == 90.0) {//避免传入非法的经纬度，微调
                latitude -= 0.000001;
            } else if (latitude == -90.0) {
                latitude += 0.000001;
            }

            if (longitude == 180.0) {
                longitude -= 0.000001;
            } else if (longitude == -180.0) {
                longitude += 0.000001;
            }
            // Returns on the first station inside the visible bounds.
            if (latlngbounds.contains(new LatLng(latitude, longitude))) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        // Assumes every marker tag is a ClusterMarkerTag and a ClusterMarkerTag, which holds for
        // markers added in updateClusterMarkers.
        int clusterSize = ((ClusterMarkerTag) tag).getMarkerCount();
        // Loads stations when the cluster holds one marker or the zoom is within 1 of the maximum,
        // for example zoom 19.2 against a maximum of 20.
        if (clusterSize <= 1 || Math.abs(zoom - huaweiMap.getMaxZoomLevel()) <= 1) {
            ClusterMarkerTag clusterGroup = ((ClusterMarkerTag) tag);
            stationList.clear();
            String stationCodes = "";
            // Joins the members' station codes with commas, so codes A and B give "A,B".
            for (ClusterHMSMarkerInfo clusterHMSMarkerInfo : clusterGroup.clusterMarkerInfos) {
                StationMapListItem stationInfo = (StationMapListItem) clusterHMSMarkerInfo.getStationInfo();
                stationCodes = TextUtils.isEmpty(stationCodes) ? stationInfo.getStationCode() : stationCodes + "," + stationInfo.getStationCode();
            }
            loadStationsByCodes(stationCodes);

        } else {
            // Otherwise the camera zooms one step in on the marker, and the group's stations are
            // still requested.
            huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoom + 1));
            ClusterMarkerTag clusterGroup = ((ClusterMarkerTag) tag);
            String stationCodes = "";
            stationList.clear();
            for (ClusterHMSMarkerInfo clusterHMSMarkerInfo : clusterGroup.clusterMarkerInfos) {
                StationMapListItem stationInfo = (StationMapListItem) clusterHMSMarkerInfo.getStationInfo();
                stationCodes = TextUtils.isEmpty(stationCodes) ? stationInfo.getStationCode() : stationCodes + "," + stationInfo.getStationCode();
            }
            loadStationsByCodes(stationCodes);
        }
        // Returning true consumes the click, so the map does not run its default marker handling.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Forwards the lifecycle call to the map view, guarded for the case where the view was
        // never created.
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            // Reuses a bundle already stored under the key, or stores a new one, so the map writes
            // into the bundle that onCreateView reads back.
            Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
            if (mapViewBundle == null) {
                mapViewBundle = new Bundle();
                outState.putBundle("MapViewBundleKey", mapViewBundle);
            }
            mapView.onSaveInstanceState(mapViewBundle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

}
