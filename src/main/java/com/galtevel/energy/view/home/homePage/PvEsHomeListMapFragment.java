/*
 * Shows stations on an AMap map as clustered markers, finds the user's position, and opens a
 * pop-up list for a clicked cluster. onCreateView starts the map, then initMap and initLocation;
 * every camera move that settles rebuilds the markers through resetMarkers. resetMarkers keeps the
 * points on screen and groups them greedily into MapClusterMarker objects, which are stored on the
 * markers. A marker click joins the station codes of its cluster and asks the presenter for their
 * list. The list is then shown from showHomeStations in stationPopView, anchored at the last
 * located position.
 */
package com.galtevel.energy.view.home.homePage;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.ToastUtil;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.mvp.presenter.home.station.list.StationListPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.ClusterMarkerInfo;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationMapListItem;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.view.customviews.StationPopViewPvEs;
import com.galtevel.energy.view.home.HomeStationView;
import com.galtevel.energy.view.index.ClusterMarker;
import com.galtevel.energy.view.index.MapClusterMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PvEsHomeListMapFragment extends BaseFragment<StationListPresenter> implements View.OnClickListener, AMap.OnMarkerClickListener, AdapterView.OnItemClickListener, AMapLocationListener, HomeStationView {

    /**
     * aMap comes from mapView in initViews, and every map call below needs both set.
     */
    private TextureMapView mapView;
    private AMap aMap;
    /* 点聚合MarkerUtil begin */
    Map<Integer, View> markerMap;

    /**
     * Updated on each camera change and read by onMarkerClick to choose whether to zoom in.
     */
    private float currentZoom;
    /* 点聚合MarkerUtil end */
    private boolean firstMoveDone = true;
    private StationPopViewPvEs stationPopView;
    /* 定位 */
    public AMapLocationClientOption locationOption = null;
    private AMapLocationClient locationClient = null;
    /**
     * All points to cluster; the visible list is rebuilt from it on each resetMarkers.
     */
    private List<ClusterMarkerInfo> clusterMarkers = new ArrayList<ClusterMarkerInfo>();
    private List<ClusterMarkerInfo> visibleClusterMarkers = new ArrayList<ClusterMarkerInfo>();

    /**
     * Screen rectangle in pixels used to filter points, set to the whole mapView in resetMarkers.
     */
    private int clusterMinX;
    private int clusterMaxX;
    private int clusterMinY;
    private int clusterMaxY;
    /* 点聚合所有点 */
    private List<StationMapListItem> stationMapItems = new ArrayList<>();
    /*站点查询*/
    private List<HomeStationListItem> stationListItems = new ArrayList<>();
    /**
     * Passed unchanged to every MapClusterMarker.
     */
    private int clusterDistance = 300;
    private float minZoomLevel;
    /**
     * Reset to false in onCreateView so the first settled camera move checks whether any station
     * is in view.
     */
    private boolean cameraInitialized;
    /**
     * Stays (0,0) until a location fix arrives; the pop view is anchored on it.
     */
    private LatLng currentLatLng = new LatLng(0, 0);
    /*弹窗Y轴偏移量*/
    private float popViewOffsetY;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_img:
                // Location is one-shot, so each click requests one new fix, delivered to
                // onLocationChanged.
                locationClient.startLocation();
                break;
        }
    }

    private boolean hasStationInView(List<StationMapListItem> myStationInfos) {
        // The bounds are read before the null check, so aMap must be set even for a null list.
        LatLngBounds viewPortBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        if (myStationInfos == null) {
            return false;
        }
        for (StationMapListItem filter : myStationInfos) {
            double lat = filter.getLatitude();
            double lng = filter.getLongitude();
            // Points that Utils reports as null or invalid are skipped.
            if (!Utils.judgeLatlngIsNull(lat, lng) && !Utils.judgeLatlngIsInvalid(lat, lng)) {
                // keep the point off the poles and the antimeridian
                if (lat == 90.0) {
                    // For example, 90.0 becomes 89.999999 before the bounds test.
                    lat -= 1e-06;
                } else if (lat == -90.0) {
                    lat += 1e-06;
                }
                if (lng == 180.0) {
                    lng -= 1e-06;
                } else if (lng == -180.0) {
                    lng += 1e-06;
                }
                LatLng latLng = new LatLng(lat, lng);
                // Returns on the first station inside the view; an empty list gives false.
                if (viewPortBounds.contains(latLng)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(mActivity.getApplicationContext());

        //设置定位参数
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // 设置是否只定位一次
        locationOption.setOnceLocation(true);
        // 设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置
        locationOption.setMockEnable(false);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    private void initMap() {
        new LatLngBounds.Builder();
        minZoomLevel = aMap.getMinZoomLevel();
        UiSettings uiSettings = aMap.getUiSettings();
        // Starts at the minimum zoom, the widest view.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(minZoomLevel));
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Tracks zoom during gestures so a marker click uses the latest value.
                currentZoom = cameraPosition.zoom;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Markers are rebuilt after every settled camera move, so clusters follow the zoom
                // level.
                resetMarkers();
                if (!cameraInitialized) {
                    // Only on the first settle: if no station is in view, the camera animates to a
                    // fixed fallback center. The flag is set either way, so this runs once.
                    if (!hasStationInView(stationMapItems)) {
                        LatLng originLatLng = new LatLng(38.560702, 97.970656);
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(originLatLng, minZoomLevel));
                    }
                    cameraInitialized = true;
                }
            }
        });
        // Created here, so initMap must run before the first resetMarkers.
        markerMap = new HashMap<>();
    }

    /**
     * 根据电站编号批量查询站点
     *
     * @param stationCodes
     */
    private void queryStationsByCodes(String stationCodes) {
        HashMap<String, String> param = new HashMap<>();
        // Only the first page of 50 stations, sorted by daycapacity descending, is requested.
        // Stations past 50 in a large cluster are not returned.
        param.put("page", "1");
        param.put("pageSize", "50");
        param.put("orderBy", "daycapacity");
        param.put("sort", "desc");
        param.put("stationCodes", stationCodes);
        // The list is shown from showHomeStations, which replaces stationListItems with what it
        // receives.
        mPresenter.getHomeStationList(param);

    }

    /* 点聚合MarkerUtil begin */
    private void resetMarkers() {
        clusterMinX = 0;
        clusterMaxX = mapView.getWidth() + 0;
        clusterMinY = 0;
        clusterMaxY = mapView.getHeight() + 0;
        Projection projection = aMap.getProjection();
        visibleClusterMarkers.clear();
        for (ClusterMarkerInfo filter : clusterMarkers) {
            // Points are projected to screen pixels; edges count as inside, and off-screen points
            // are dropped.
            Point screenLocation = projection.toScreenLocation(filter.getMarkerOptions().getPosition());
            int x = screenLocation.x;
            int y = screenLocation.y;
            if (x >= clusterMinX && y >= clusterMinY && x <= clusterMaxX && y <= clusterMaxY) {
                visibleClusterMarkers.add(filter);
            }
        }
        // 进行聚合
        List<ClusterMarker> clusterMarkers = new ArrayList<>();
        ClusterMarker clusterMarker;
        for (ClusterMarkerInfo filter : visibleClusterMarkers) {
            if (clusterMarkers.isEmpty()) {
                clusterMarker = new MapClusterMarker(mContext, filter, projection,
                        clusterDistance, markerMap);
                clusterMarkers.add(clusterMarker);
            } else {
                boolean suited = false;
                for (ClusterMarker marker : clusterMarkers) {
                    // A cluster with null bounds never takes in further points.
                    if (marker.getBounds() != null) {
                        if (marker.getBounds().contains(filter.getMarkerOptions().getPosition())) {
                            marker.addClusterItem(filter);
                            suited = true;
                            break;
                        }
                    }
                }
                if (!suited) {
                    clusterMarker = new MapClusterMarker(mContext, filter, projection,
                            clusterDistance, markerMap);
                    clusterMarkers.add(clusterMarker);
                }
            }
        }
        // All overlays are cleared before the clusters are re-added, so old markers do not stay.
        aMap.clear();
        for (ClusterMarker filter : clusterMarkers) {
            filter.refreshMarker();
            com.amap.api.maps.model.Marker marker = aMap.addMarker((filter.getMarkerOptions()).title(""));
            // The cluster is stored on the marker so onMarkerClick can read it back.
            marker.setObject(filter);
        }
        if (clusterMarkers.size() == 1 && firstMoveDone) {
            firstMoveDone = false;
            // One-time recenter on a single cluster at the minimum zoom.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(clusterMarkers.get(0).getMarkerOptions().getPosition(),
                    minZoomLevel, 0, 0)));
        }
    }
    /* 点聚合MarkerUtil end */


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mapView and aMap are used right after super, so initViews must have assigned them by
        // then.
        super.onCreateView(inflater, container, savedInstanceState);
        //创建地图
        mapView.onCreate(savedInstanceState);
        initMap();
        initLocation();
        // Reset so the next settled camera move does the first-view station check.
        cameraInitialized = false;
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新绘制加载地图
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停地图的绘制
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定位
        if (locationClient != null) {
            // The client is stopped before its onDestroy and set to null so this block runs only
            // once.
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        //销毁地图
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存地图当前的状态
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Works only for markers added in resetMarkers, which each carry a ClusterMarker object.
        ClusterMarker clusterMarker = (ClusterMarker) marker.getObject();
        List<ClusterMarkerInfo> ms = clusterMarker.clusterItems;
        // Zooms in one level only for a multi-station cluster that is more than one level below
        // max zoom. With currentZoom 10 and max 19 the camera goes to 11; at 18.5 it falls through
        // to the plain query.
        if (clusterMarker.getCount() > 1 && Math.abs(currentZoom - aMap.getMaxZoomLevel()) > 1) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), currentZoom + 1));
            stationListItems.clear();
            String stationCodes = "";
            //从电站编号获得列表，进行一次列表接口请求
            for (ClusterMarkerInfo filter : ms) {
                StationMapListItem stationMapListItem = (StationMapListItem) filter.getStationInfo();
                // The first code is taken alone and later ones are added after a comma, giving
                // "S1,S2,S3".
                stationCodes = TextUtils.isEmpty(stationCodes) ? stationMapListItem.getStationCode() :
                        (stationCodes + "," + stationMapListItem.getStationCode());
            }
            queryStationsByCodes(stationCodes);


            // Opens the pop view right away with the list just cleared; showHomeStations fills it
            // later.
            stationPopView.showStations(currentLatLng, stationListItems, this);
            return true;
        }

        // A single station, or a cluster near max zoom, leaves the camera as it is and only runs
        // the query.
        stationListItems.clear();
        String stationCodes = "";
        //从电站编号获得列表，进行一次列表接口请求
        for (ClusterMarkerInfo filter : ms) {
            StationMapListItem stationMapListItem = (StationMapListItem) filter.getStationInfo();
            stationCodes = TextUtils.isEmpty(stationCodes) ? stationMapListItem.getStationCode() :
                    (stationCodes + "," + stationMapListItem.getStationCode());
        }
        queryStationsByCodes(stationCodes);

        return true;
    }

    @Override
    public void showStationList(StationListBean stationListBean) {

    }

    @Override
    public void showHomeStations(HomeStationListBean homeStationListBean) {
        // A null bean is ignored; otherwise the list reference is replaced and shown.
        if (homeStationListBean != null) {
            stationListItems = homeStationListBean.getList();
            stationPopView.showStations(currentLatLng, stationListItems, this);
        }
    }

    @Override
    public void getStationMapListData(BaseEntity baseEntity) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_pves_list_map;
    }

    @Override
    protected void initViews() {
        mapView = (TextureMapView) findView(R.id.amap);

        findView(R.id.location_img).setOnClickListener(this);

        stationPopView = (StationPopViewPvEs) findView(R.id.pop_view);
        //设置偏移，让站点弹窗刚好在mapview底下
        popViewOffsetY = Utils.getScreenWH(mContext)[1] / 3 * 2;
        stationPopView.setTranslationY(popViewOffsetY);
        aMap = mapView.getMap();
    }

    @Override
    protected StationListPresenter createPresenter() {
        return new StationListPresenter();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 is a successful fix: its position is stored and the camera moves
            // to it. Any other code shows a toast.
            if (aMapLocation.getErrorCode() == 0) {
                //解析定位结果
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                currentLatLng = new LatLng(latitude, longitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 70.0F));
            } else {
                //如果定位失败
                ToastUtil.showMessage("定位失败");
            }
        }
    }
}
