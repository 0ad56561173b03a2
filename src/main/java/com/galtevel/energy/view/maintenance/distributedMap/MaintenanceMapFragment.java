/*
 * Shows stations and on-duty workers on a map, using a Google Maps view with a cluster manager
 * when Utils.googleMapCanUse() allows it, and otherwise an AMap view whose clustering is done here
 * in screen space. Becoming visible or resuming calls requestData, and the presenter answers in
 * getStationMapListData; a PatrolMapInfo there fills stationList and workerList and redraws
 * through addMarker and resetMarkers or through refreshGoogleMap and rebuildClusters. Both redraw
 * paths refresh the filter counts through updateStatistics and add worker avatars through
 * loadWorkerAvatars. Tapping a cluster or station requests a station list for the comma-joined
 * codes, and onStationListLoaded fills the sliding bottom panel. Rows in that panel ask for alarms
 * or check a worker, and getStationMapListData also handles those replies, using selectedPosition
 * to find the row that asked.
 */
package com.galtevel.energy.view.maintenance.distributedMap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.maps.CameraUpdateFactory;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.MapView;
import com.google.android.libraries.maps.OnMapReadyCallback;
import com.google.android.libraries.maps.model.BitmapDescriptorFactory;
import com.google.android.libraries.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfo;
import com.huawei.solarsafe.bean.patrol.PatrolStationBean;
import com.huawei.solarsafe.net.NetRequest;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.PicUtils;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.ToastUtil;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.CircleImageView;
import com.galtevel.modules.app.business.energy.home.StationListPresenter;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.ClusterMarkerInfo;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationRenderer;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.bean.maintenance.distributedMap.MapBottomBean;
import com.galtevel.energy.utils.FilterOptions;
import com.galtevel.energy.utils.MapNavigator;
import com.galtevel.energy.utils.PanelSlider;
import com.galtevel.energy.view.common.OnFilterChangedListener;
import com.galtevel.energy.view.home.HomeStationView;
import com.galtevel.energy.view.home.station.adapter.StationFilterItem;
import com.galtevel.energy.view.index.ClusterMarker;
import com.galtevel.energy.view.index.MapClusterMarker;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for StationListPresenter and as the listener for both map SDKs, the AMap
 * location client and the Google API client. Only one map is shown per instance, chosen by
 * googleMapAvailable, but the AMap view, its map and its location client are set up in both cases.
 */
public class MaintenanceMapFragment extends LazyFragment<StationListPresenter> implements View.OnClickListener, PopupWindow.OnDismissListener,
    HomeStationView, AMapLocationListener, AMap.OnMarkerClickListener, OnMapReadyCallback, ClusterManager.OnClusterClickListener<PatrolStationBean>,
    ClusterManager.OnClusterItemClickListener<PatrolStationBean>, GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    private FrameLayout contentFrame;
    private LinearLayout listContentLayout;
    /**
     * Adapter whose data is the bottomItems list itself, so the click handlers can index
     * bottomItems with adapter positions.
     */
    private MapBottomAdapter mapBottomAdapter;
    private RecyclerView bottomRecyclerView;
    private LinearLayout totalStationLayout;
    private LinearLayout onlinePeopleLayout;
    private TextView stationTotalText;
    private TextView peopleTotalText;
    private ImageView closeImage;
    private ImageView locationImage;
    /**
     * Popup that lists the four station-state filters built by updateStatistics and reports the
     * chosen id back through its filter listener.
     */
    private StationFilterPopup filterPopup;

    // 高德地图
    private AMap aMap;
    private TextureMapView amapView;
    /**
     * Rows of the bottom panel. The list is cleared and refilled in place, never replaced, because
     * the adapter holds this same reference from setNewData in initViews.
     */
    private List<MapBottomBean> bottomItems = new ArrayList<>();
    /**
     * One entry per station with usable coordinates, rebuilt by each addMarker call; the input
     * that resetMarkers clusters on the AMap path.
     */
    private List<ClusterMarkerInfo> clusterMarkerInfos = new ArrayList<>();
    /**
     * Subset of clusterMarkerInfos whose projected point falls inside the map view; recomputed on
     * every resetMarkers call.
     */
    private List<ClusterMarkerInfo> visibleMarkerInfos = new ArrayList<>();
    /**
     * Replaced by each PatrolMapInfo response. Health states 1, 2 and 3 are counted as
     * disconnected, breakdown and normal.
     */
    private List<PatrolStationBean> stationList = new ArrayList<>();
    /**
     * May be null when the response carries no workers; loadWorkerAvatars and updateStatistics
     * check for that.
     */
    private List<WorkerBean> workerList = new ArrayList<>();
    private List<HomeStationListItem> homeStationItems = new ArrayList<>();
    /**
     * Passed to every MapClusterMarker as the clustering range.
     */
    private int clusterRadius = 300;
    /**
     * Shared by all MapClusterMarker instances so they can reuse views; created in initMap.
     */
    Map<Integer, View> markerViewCache;
    /**
     * Created once in initMap and given every plotted station position across all addMarker calls.
     */
    private LatLngBounds.Builder boundsBuilder;
    /**
     * 最小缩放等级
     */
    private float minZoom;
    /**
     * 当前地图缩放等级
     */
    private float currentZoom;
    /**
     * 最小X坐标 移动地图完成监听事件之后重置
     */
    private int minX;
    /**
     * 最大X坐标 移动地图完成监听事件之后重置
     */
    private int maxX;
    /**
     * 最小Y坐标 移动地图完成监听事件之后重置
     */
    private int minY;
    /**
     * 最大Y坐标 移动地图完成监听事件之后重置
     */
    private int maxY;
    /**
     * 定位初始化完成，摄像机第一次复位
     */
    private boolean cameraInitialized;
    /**
     * Makes the camera placement at the end of addMarker happen only on the first station load.
     */
    private boolean firstLoad = true;

    // google地图
    private boolean googleMapAvailable = false;
    private MapView googleMapView;
    private GoogleMap googleMap;
    /**
     * Created in onMapReady right after googleMap is assigned, so the googleMap null check in
     * refreshGoogleMap also keeps this from being used before it exists.
     */
    ClusterManager<PatrolStationBean> clusterManager;
    private GoogleApiClient googleApiClient;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    /**
     * Starts at (0, 0). uploadPosition treats a latitude of exactly 0.0 as having no fix yet.
     */
    private LatLng currentLatLng = new LatLng(0.0, 0.0);

    /**
     * "0" means show every station. Any other value is a health state written as a string, such as
     * "2", and is compared with getStationHealthState.
     */
    private String stateFilter = "0";
    /**
     * Adapter position of the row whose alarm or assignment request is pending;
     * getStationMapListData reads it when the answer comes back.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_map_fragment;
    }

    @Override
    protected StationListPresenter createPresenter() {
        return new StationListPresenter();
    }

    @Override
    protected void onFragmentVisible(boolean isVisible) {
        // Reloads the map data each time the fragment becomes visible. onResume also reloads while
        // visible, so the two can both send a request.
        if (isVisible) {
            requestData();
        }
    }

    @Override
    protected void initViews() {
        // Read before anything else in setup, because the rest of setup and the later lifecycle
        // forwarding depend on it.
        googleMapAvailable = Utils.googleMapCanUse();

        contentFrame = findView(R.id.fl_content);
        listContentLayout = findView(R.id.ll_list_content);
        stationTotalText = findView(R.id.tv_station_total);
        peopleTotalText = findView(R.id.tv_people_total);
        locationImage = findView(R.id.location_img);
        closeImage = findView(R.id.close_img);
        closeImage.setOnClickListener(this);

        locationImage.setOnClickListener(this);
        //筛选弹窗
        filterPopup = new StationFilterPopup(activity, FilterOptions.getPopupWidth(), FilterOptions.getPopupHeight());
        filterPopup.setOnDismissListener(this);
        // Stores the chosen filter id from args[0] and redraws with it: the Google map is rebuilt
        // from stationList, and the AMap markers are reclustered from the stored marker infos.
        filterPopup.setOnFilterChangedListener(new OnFilterChangedListener() {
            @Override
            public void onFilterChanged(String... args) {
                stateFilter = args[0];
                if (googleMapAvailable) {
                    refreshGoogleMap();
                } else {
                    resetMarkers();
                }
            }
        });

        totalStationLayout = findView(R.id.ll_total_station);
        onlinePeopleLayout = findView(R.id.ll_people_online);
        totalStationLayout.setOnClickListener(this);
        onlinePeopleLayout.setOnClickListener(this);

        bottomRecyclerView = findView(R.id.bottom_content);
        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_drawable_color_gary_2dp));
        bottomRecyclerView.addItemDecoration(divider);

        amapView = findView(R.id.dis_map);
        if (aMap == null) {
            aMap = amapView.getMap();
        }

        googleMapView = findView(R.id.google_map);

        mapBottomAdapter = new MapBottomAdapter();

        mapBottomAdapter.setNewData(bottomItems);

        mapBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Alarm sub-rows (type 4) and worker rows (type 2) ignore row taps; worker rows
                // act only through their child buttons.
                if (adapter.getItemViewType(position) == 4 || adapter.getItemViewType(position) == 2) {
                    return;
                }
                MapBottomBean mapBottomBean = mapBottomAdapter.getItem(position);
                // A station row with no sub-items asks for its alarms; the reply adds them as
                // sub-items and expands the row. Later taps then only collapse or expand. If no
                // alarms come back, the row stays without sub-items, so the next tap asks again.
                if (mapBottomBean.getSubItems() == null) {
                    selectedPosition = position;
                    requestStationAlarms(mapBottomBean.getBean().getStationCode());
                } else {
                    if (mapBottomBean.isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        adapter.expand(position);
                    }
                }
            }
        });

        mapBottomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_navigation:
                        // Positions index bottomItems directly because that list is the adapter's
                        // data.
                        HomeStationListItem station = bottomItems.get(position).getBean();
                        if (Utils.googleMapCanUse()) {
                            MapNavigator.navigateByGoogle(MaintenanceMapFragment.this.activity, station.getLatitude(), station.getLongitude());
                        } else {
                            MapNavigator.navigateByAmap(MaintenanceMapFragment.this.activity, new LatLng(station.getLatitude(), station.getLongitude()));
                        }
                        break;
                    // Checks the worker first. The position is saved so that the ResultBean reply
                    // can open job assignment for this same row.
                    case R.id.tv_add:
                        selectedPosition = position;
                        requestPersonDetail(position);
                        break;
                    default:
                        break;
                }
            }
        });
        bottomRecyclerView.setAdapter(mapBottomAdapter);

        // The panel starts GONE because showBottomList only slides it in from that state.
        listContentLayout.setVisibility(View.GONE);

        // Lets the first finished camera move in initMap decide whether to recentre the map.
        cameraInitialized = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // 地图
        amapView.onCreate(savedInstanceState);
        initMap();
        initLocation();
        if (googleMapAvailable) {
            amapView.setVisibility(View.GONE);
            locationImage.setVisibility(View.GONE);
            googleMapView.setVisibility(View.VISIBLE);
            initGoogleMap(savedInstanceState);
        }

        return v;
    }

    /**
     * Standard factory that attaches the given arguments before the fragment is used.
     */
    public static MaintenanceMapFragment newInstance(Bundle args) {
        MaintenanceMapFragment fragment = new MaintenanceMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void uploadPosition() {
        // Skips the upload while currentLatLng still holds the initial latitude of 0.0. The post
        // passes a null callback, so the result is not checked.
        if (currentLatLng.latitude != 0.0) {
            Map<String, String> longitudeMap = new HashMap<>();
            longitudeMap.put("longitude", String.valueOf(currentLatLng.longitude));
            longitudeMap.put("latitude", String.valueOf(currentLatLng.latitude));
            NetRequest.getInstance().asynPostJson(NetRequest.IP + "/app/position", longitudeMap, null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 位置
            case R.id.location_img:
                // On the Google path the button does nothing until onMapReady has run. On the AMap
                // path it starts a one-shot fix whose result arrives in onLocationChanged.
                if (googleMapAvailable) {
                    if (googleMap != null) {
                        requestLastLocation();
                    }
                } else {
                    locationClient.startLocation();
                }
                break;
            case R.id.close_img:
                hideBottomList();
                break;
            case R.id.ll_total_station:
                showStationFilter(stateFilter);
                break;
            case R.id.ll_people_online:
                // Opens the online-person screen with these fixed string extras for its flow.
                Bundle bundle = new Bundle();
                bundle.putString("from_where", "fault");
                bundle.putString("next_step", "add");
                bundle.putString("title", getString(R.string.nx_om_duty_person));
                bundle.putString("key_task_key", "defectHandle");
                SysUtils.startActivity(getActivity(), MaintenanceOnlinePersonActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored. Error code 0 centres the AMap at zoom 16 and uploads the
        // position; any other code only shows an error toast.
        if (aMapLocation != null) {
            int errorCode = aMapLocation.getErrorCode();
            if (errorCode == 0) {
                double lat = aMapLocation.getLatitude();//获取纬度
                double lon = aMapLocation.getLongitude();//获取经度
                currentLatLng = new LatLng(lat, lon);
                aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 16f));
                uploadPosition();
            } else {
                ToastUtil.showMessage(getResString(R.string.nx_home_location_error));
            }
        }
    }

    public void requestData() {
        // The spinner shown here is dismissed at the start of getStationMapListData.
        showLoading();
        if (presenter != null) {
            presenter.requestStationMapList();
        }
    }

    @Override
    public void onResume() {
        // Forwards the lifecycle to the map views. The Google view only gets it when available,
        // because only then was its onCreate called in initGoogleMap.
        super.onResume();
        amapView.onResume();
        if (googleMapAvailable) {
            googleMapView.onResume();
        }
        if (isFragmentVisible()) {
            requestData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        amapView.onPause();
        if (googleMapAvailable) {
            googleMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        amapView.onSaveInstanceState(outState);
        if (googleMapAvailable) {
            googleMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        // Only the Google view is told about low memory.
        super.onLowMemory();
        if (googleMapAvailable) {
            googleMapView.onLowMemory();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the one-shot location client, detaches this listener, releases the client, and
        // disconnects the Google API client if one was built.
        super.onDestroy();
        amapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        if (googleMapAvailable) {
            googleMapView.onDestroy();
        }
    }

    private void initMap() {
        // Sets the map language, starts the bounds builder, zooms out to the lowest level, turns
        // off the built-in controls and rotate and tilt gestures, and registers the marker and
        // camera listeners.
        aMap.setMapLanguage(Utils.languageIsEnglish() ? "en" : "zh_cn");
        boundsBuilder = new LatLngBounds.Builder();
        // Stored for reuse as the zoom level in the first-load camera moves.
        minZoom = aMap.getMinZoomLevel();
        //初始化交互类
        UiSettings uiSettings = aMap.getUiSettings();
        aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.zoomTo(minZoom));//缩放到最小
        //隐藏位置图标
        uiSettings.setMyLocationButtonEnabled(false);
        //隐藏比例尺
        uiSettings.setScaleControlsEnabled(false);
        //隐藏缩放控件
        uiSettings.setZoomControlsEnabled(false);
        //地图不可旋转
        uiSettings.setRotateGesturesEnabled(false);
        // 地图不可俯仰
        uiSettings.setTiltGesturesEnabled(false);
        // 覆盖物点击事件
        aMap.setOnMarkerClickListener(this);

        // Each finished camera move reclusters, because clustering depends on where stations land
        // on screen at the current zoom.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //记录当前最新的缩放等级
                currentZoom = cameraPosition.zoom;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                resetMarkers();
                // On the first finished move, if no station lies in the visible region, the camera
                // animates to a fixed fallback centre at the lowest zoom. The flag is set either
                // way, so this check runs once.
                if (!cameraInitialized) {
                    boolean findAnyone = isAnyStationVisible(stationList);
                    if (!findAnyone) {
                        LatLng latLngCenter = new LatLng(38.560702, 97.970656);
                        aMap.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(latLngCenter, minZoom));
                    }
                    cameraInitialized = true;
                }
            }
        });
        markerViewCache = new HashMap<>();
    }

    /**
     * Returns true at the first station whose position, after the pole and antimeridian nudge,
     * lies in the visible LatLngBounds. Stations with null or invalid coordinates are skipped, and
     * a null list gives false.
     */
    private boolean isAnyStationVisible(List<PatrolStationBean> stations) {
        boolean result = false;
        LatLngBounds screenBounds = aMap.getProjection().getVisibleRegion().latLngBounds;

        if (stations == null) {
            return false;
        }

        double latitude = 0.0d;
        double longitude = 0.0d;
        // 遍历电站列表，判断是否有电站在屏幕可视范围内
        for (PatrolStationBean stationBean : stations) {
            latitude = stationBean.getLatitude();
            longitude = stationBean.getLongitude();
            if (!(Utils.judgeLatlngIsNull(latitude, longitude) || Utils.judgeLatlngIsInvalid(latitude, longitude))) {
                // 纬度范围是[-90,90]，经度范围是[-180,180]，边界值向内偏移
                if (latitude == 90d) {
                    latitude -= 0.000001d;
                } else if (latitude == -90d) {
                    latitude += 0.000001d;
                }
                if (longitude == 180d) {
                    longitude -= 0.000001d;
                } else if (longitude == -180d) {
                    longitude += 0.000001d;
                }
                if (screenBounds.contains(new LatLng(latitude, longitude))) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 重置marker状态，客户端聚合
     */
    private void resetMarkers() {
        // The screen rectangle is the view's own pixel area, from (0, 0) to (width, height), read
        // again on each call in case the view size has changed.
        minX = 0;
        maxX = amapView.getWidth() + minX;
        minY = 0;
        maxY = amapView.getHeight() + minY;

        Projection projection = aMap.getProjection();
        //清除可视集合
        visibleMarkerInfos.clear();

        // 获取屏幕内的marker集合
        for (ClusterMarkerInfo markerInfo : clusterMarkerInfos) {
            // Stations projected outside the view are dropped before clustering, so they are
            // neither drawn nor counted in any on-screen cluster.
            Point point = projection.toScreenLocation(markerInfo.getMarkerOptions().getPosition());
            boolean inBounds = point.x >= minX && point.y >= minY && point.x <= maxX && point.y <= maxY;
            if (inBounds) {
                visibleMarkerInfos.add(markerInfo);
            }
        }

        ArrayList<ClusterMarker> clusterItems = new ArrayList<>();

        for (ClusterMarkerInfo dataItem : visibleMarkerInfos) {
            PatrolStationBean stationBean = (PatrolStationBean) dataItem.getStationInfo();
            // 筛选
            if ((!stateFilter.equals("0")) && (!stateFilter.equals("" + stationBean.getStationHealthState()))) {
                continue;
            }
            // 聚合列表为空时直接创建
            if (clusterItems.isEmpty()) {
                // Greedy clustering in list order: a station joins the first cluster whose bounds
                // contain it, or else starts a new one. Example: if B lies inside A's cluster
                // bounds and C does not, A starts cluster 1, B joins it, and C starts cluster 2,
                // giving two markers.
                clusterItems.add(new MapClusterMarker(context, dataItem, projection, clusterRadius, markerViewCache));
                continue;
            }

            // 基于保存的点集合进行聚合计算，clusterRadius为聚合范围
            boolean hasCluster = false;
            for (ClusterMarker clusterItem : clusterItems) {
                // 添加到相应的区域中
                if (clusterItem.getBounds() != null && clusterItem.getBounds().contains(dataItem.getMarkerOptions().getPosition())) {
                    //在聚合中
                    clusterItem.addMarkerInfo(dataItem);
                    hasCluster = true;
                    break;
                }
            }

            //该条记录不在任何一个marker的聚合区域内,直接创建一个
            if (!hasCluster) {
                clusterItems.add(new MapClusterMarker(context, dataItem, projection, clusterRadius, markerViewCache));
            }
        }

        // Clearing the map also removes the worker avatars, which is why they are added back at
        // the end of this method on the AMap path.
        aMap.clear();
        //创建新的点
        for (ClusterMarker clusterItem : clusterItems) {
            //绘制Marker覆盖物
            clusterItem.refreshIcon();
            Marker marker = aMap.addMarker(clusterItem.getMarkerOptions().title(""));
            // The ClusterMarker is stored on the marker so onMarkerClick can tell station clusters
            // from worker markers.
            marker.setObject(clusterItem);
        }

        if (!googleMapAvailable) {
            // Each recluster reloads every avatar, so the number of image loads grows with camera
            // moves.
            loadWorkerAvatars();
        }
    }

    /**
     * 点聚合点击事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Object object = marker.getObject();
        if (object instanceof ClusterMarker) {
            ClusterMarker clusterItem = (ClusterMarker) object;
            //最后一级点击不会产生下一级事件
            if (clusterItem.getMarkerCount() > 1 && Math.abs(currentZoom - aMap.getMaxZoomLevel()) > 1) {
                aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(marker.getPosition(), currentZoom + 1));
                homeStationItems.clear();
                StringBuilder tempCode = new StringBuilder();
                for (ClusterMarkerInfo info : clusterItem.markerInfos) {
                    PatrolStationBean station = (PatrolStationBean) info.getStationInfo();
                    if (tempCode.length() == 0) {
                        tempCode.append(station.getStationCode());
                    } else {
                        tempCode.append("," + station.getStationCode());
                    }
                }
                requestStationCapacity(tempCode.toString());
            } else {
                homeStationItems.clear();
                String tempCode = "";
                for (ClusterMarkerInfo info : clusterItem.markerInfos) {
                    PatrolStationBean station = (PatrolStationBean) info.getStationInfo();
                    if (TextUtils.isEmpty(tempCode)) {
                        tempCode = station.getStationCode();
                    } else {
                        tempCode = tempCode + "," + station.getStationCode();
                    }
                }
                requestStationCapacity(tempCode);
            }
        } else {
            // A worker marker replaces the panel contents with a single worker row of type 2.
            WorkerBean workerBean = (WorkerBean) object;
            bottomItems.clear();
            MapBottomBean bottomItem = new MapBottomBean();
            bottomItem.setWorkerBean(workerBean);
            bottomItem.setItemType(2);
            bottomItems.add(bottomItem);
            mapBottomAdapter.notifyDataSetChanged();
            showBottomList();
        }
        return true;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void getStationMapListData(BaseEntity patrolMapInfo) {
        dismissLoading();
        if (patrolMapInfo == null) {
            return;
        }

        aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom));
        if (patrolMapInfo instanceof PatrolMapInfo) {
            PatrolMapInfo patrolInfo = (PatrolMapInfo) patrolMapInfo;
            // A reply without a station list leaves the current map and counts unchanged.
            if (patrolInfo.getStationList() == null) {
                return;
            }
            stationList = patrolInfo.getStationList();
            workerList = patrolInfo.getWorkerList();
            int totalStationCount = stationList != null ? stationList.size() : 0;
            if (stationList != null) {
                if (googleMapAvailable) {
                    refreshGoogleMap();
                } else {
                    addMarker(stationList);
                }
            }
        } else if (patrolMapInfo instanceof AlarmListBean) {
            AlarmListBean alarmListBean = (AlarmListBean) patrolMapInfo;
            // With no alarms a toast is shown and the row keeps no sub-items.
            if (null == alarmListBean || null == alarmListBean.getList() || 0 == alarmListBean.getList().size()) {
                ToastUtil.showMessage(R.string.nx_om_station_no_active_alarm);
                return;
            }

            List<AlarmListBean.AlarmItemBean> beans = alarmListBean.getList();
            // At most the first three alarms are kept. A full page of 10 adds 3 sub-rows of type 4
            // to the row at selectedPosition, which is then expanded.
            for (int i = 0; i < beans.size(); i++) {
                if (i >= 3) {
                    break;
                }
                MapBottomBean alarmBean = new MapBottomBean();
                alarmBean.setAlarmItemBean(beans.get(i));
                alarmBean.setItemType(4);
                MapBottomBean mapBottomBean = mapBottomAdapter.getData().get(selectedPosition);
                mapBottomBean.addSubItem(alarmBean);
            }
            mapBottomAdapter.expand(selectedPosition);
        } else if (patrolMapInfo instanceof ResultBean) {
            ResultBean resultBean = (ResultBean) patrolMapInfo;
            // On success, opens job assignment for the worker row at selectedPosition; otherwise
            // shows an error toast.
            if (resultBean.success1) {
                startAssignJob(selectedPosition);
            } else {
                ToastUtil.showMessage(R.string.nx_om_assigned_person_error);
            }
        }
    }

    /**
     * Rebuilds the marker inputs from the full station list and then reclusters.
     */
    public void addMarker(List<PatrolStationBean> stations) {
        clusterMarkerInfos.clear();
        // Counts cover every station, including those without coordinates. The total passed on is
        // stations.size(), so states outside 1 to 3 appear only in the total. Example: states 1,
        // 3, 3, 3, 0 give 1 disconnected, 0 breakdown, 3 normal and a total of 5.
        int disconnectCount = 0, breakdownCount = 0, normalCount = 0;
        for (int j = 0; j < stations.size(); j++) {
            PatrolStationBean station = stations.get(j);
            if (station.getStationHealthState() == 1) {
                disconnectCount++;
            } else if (station.getStationHealthState() == 2) {
                breakdownCount++;
            } else if (station.getStationHealthState() == 3) {
                normalCount++;
            }
            // 没有位置信息剔除
            double lat = station.getLatitude();
            double lon = station.getLongitude();
            // Stations without usable coordinates are counted but not plotted.
            if (Utils.judgeLatlngIsNull(lat, lon) || Utils.judgeLatlngIsInvalid(lat, lon)) {
                continue;
            }
            //纬度[-90,90]，经度[-180,180]
            if (lat == 90d) {
                lat -= 0.000001d;
            } else if (lat == -90d) {
                lat += 0.000001d;
            }
            if (lon == 180d) {
                lon -= 0.000001d;
            } else if (lon == -180d) {
                lon += 0.000001d;
            }
            LatLng latLng = new LatLng(lat, lon);
            boundsBuilder.include(latLng);
            // Centre anchor, not draggable; the icon is set later by the cluster marker.
            com.amap.api.maps.model.MarkerOptions markerOptions = new com.amap.api.maps.model.MarkerOptions().anchor(0.5f, 0.5f).position(latLng).draggable(false);
            ClusterMarkerInfo markerInfo = new ClusterMarkerInfo(markerOptions, station);//将其放入集合
            clusterMarkerInfos.add(markerInfo);
        }

        updateStatistics(stations.size(), normalCount, breakdownCount, disconnectCount);

        resetMarkers();
        // The flag is cleared before the checks, so an early return for a single station without
        // coordinates still counts as the first load.
        if (firstLoad) {
            firstLoad = false;
            //如果只有一个站点
            if (stationList.size() == 1) {
                PatrolStationBean patrolMapStationBean = stationList.get(0);
                double lat = patrolMapStationBean.getLatitude();
                double lon = patrolMapStationBean.getLongitude();
                if (Utils.judgeLatlngIsNull(lat, lon) || Utils.judgeLatlngIsInvalid(lat, lon)) {
                    return;
                }
                if (lat == 90d) {
                    lat -= 0.000001d;
                } else if (lat == -90d) {
                    lat += 0.000001d;
                }
                if (lon == 180d) {
                    lon -= 0.000001d;
                } else if (lon == -180d) {
                    lon += 0.000001d;
                }
                LatLng latLng = new LatLng(lat, lon);
                aMap.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(latLng, minZoom));
            } else if (stationList.size() != 0) {
                try {
                    LatLng latLng = new LatLng(38.560702, 97.970656);
                    for (PatrolStationBean station : stationList) {
                        // This test only rejects stations where both coordinates are exactly zero,
                        // which is looser than the Utils checks used above.
                        if (station.getLongitude() != 0 || station.getLatitude() != 0) {
                            latLng = new LatLng(station.getLatitude(), station.getLongitude());
                            break;
                        }
                    }
                    aMap.animateCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(latLng, minZoom));
                } catch (Exception e) {
                    Log.e("addMarker", e.getMessage());
                }
            }
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Sets up a one-shot, high-accuracy fix that includes the address, allows active Wi-Fi
        // scans and rejects mock locations. It is started from the location button and reported to
        // onLocationChanged.
        locationClient = new AMapLocationClient(context.getApplicationContext());//初始化定位
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //返回地址信息
        locationOption.setNeedAddress(true);

        //单次定位
        locationOption.setOnceLocation(true);
        locationOption.setWifiActiveScan(true);
        //不允许模拟位置
        locationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    /**
     * 显示站点列表
     */
    private void requestStationCapacity(String stationCode) {
        // Requests the first page of up to 50 stations for the given codes, highest daily capacity
        // first; the reply arrives in onStationListLoaded. A cluster of 60 stations therefore
        // lists only 50.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "50");
        params.put("orderBy", "daycapacity");
        params.put("sort", "desc");
        params.put("stationCodes", stationCode);
        presenter.requestStationList(params);
    }

    @Override
    public void onStationListReceived(StationListBean stationListBean) {
    }

    @Override
    public void onStationListLoaded(HomeStationListBean stationListBean) {
        if (stationListBean != null) {
            homeStationItems = stationListBean.getList();
            bottomItems.clear();
            for (HomeStationListItem item : homeStationItems) {
                MapBottomBean bottomItem = new MapBottomBean();
                bottomItem.setBean(item);
                bottomItems.add(bottomItem);
            }
            mapBottomAdapter.notifyDataSetChanged();
            bottomRecyclerView.scrollToPosition(0);
            showBottomList();
        }
    }

    @Override
    public boolean onClusterItemClick(PatrolStationBean item) {
        homeStationItems.clear();
        String tempCode = "";
        tempCode = item.getStationCode();
        requestStationCapacity(tempCode);
        return false;
    }

    @Override
    public boolean onClusterClick(Cluster<PatrolStationBean> cluster) {
        // Zoom in the cluster. Need to create LatLngBounds and including all the cluster items
        // inside of bounds, then animate to center of the bounds.

        // Create the builder to collect all essential cluster items for the bounds.
        if ((googleMap.getMaxZoomLevel() - googleMap.getCameraPosition().zoom) > 1.0f) {
            com.google.android.libraries.maps.model.LatLngBounds.Builder builder = com.google.android.libraries.maps.model.LatLngBounds.builder();
            for (ClusterItem item : cluster.getItems()) {
                builder.include(item.getPosition());
            }
            // Get the LatLngBounds
            final com.google.android.libraries.maps.model.LatLngBounds bounds = builder.build();

            try {
                // Fits the bounds with 100 px padding. newLatLngBounds can throw if the map has no
                // size yet; the exception is logged so the list request below still runs.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            } catch (Exception e) {
                Log.e("", "onClusterClick: " + e.getMessage());
            }
        }

        homeStationItems.clear();
        StringBuilder tempCode = new StringBuilder();
        for (PatrolStationBean station : cluster.getItems()) {
            if (tempCode.length() == 0) {
                tempCode.append(station.getStationCode());
            } else {
                tempCode.append("," + station.getStationCode());
            }
        }
        requestStationCapacity(tempCode.toString());
        return false;
    }

    @Override
    public boolean onMarkerClick(com.google.android.libraries.maps.model.Marker marker) {
        // 如果是人点拿到人
        Object tag = marker.getTag();
        if (tag != null) {
            WorkerBean workerBean = (WorkerBean) tag;
            bottomItems.clear();
            MapBottomBean bottomItem = new MapBottomBean();
            bottomItem.setWorkerBean(workerBean);
            bottomItem.setItemType(2);
            bottomItems.add(bottomItem);
            mapBottomAdapter.notifyDataSetChanged();
            showBottomList();
            return false;
        }
        // 点击电站区域，弹出的方法
        return clusterManager.onMarkerClick(marker);
    }

    /**
     * 请求报警信息填充图钉
     */
    private void requestStationAlarms(String code) {
        // Requests the first 10 alarms with status ids 1, 2 and 3 for one station, newest
        // raiseDate first; the AlarmListBean reply is handled in getStationMapListData.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(1));
        map.put("pageSize", "10");
        map.put("orderBy", "raiseDate");
        map.put("sort", "desc");
        map.put("statusIds", "1,2,3");
        map.put("stationCodes", code);
        presenter.requestAlarmList(map);
    }

    /**
     * 校验选中的人员
     */
    private void requestPersonDetail(int position) {
        // Sends the userId of the worker row at this position; the ResultBean reply decides
        // whether startAssignJob runs.
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + bottomItems.get(position).getWorkerBean().getUserid());
        presenter.checkAssignPerson(map);
    }

    /**
     * 指派工单
     */
    private void startAssignJob(int position) {
        // Opens the new-job screen with a one-element worker list under "addWarnChoosePerson",
        // then slides the panel away.
        ArrayList<WorkerBean> chosen = new ArrayList<>();
        WorkerBean worker = bottomItems.get(position).getWorkerBean();
        chosen.add(worker);
        Bundle args = new Bundle();
        args.putSerializable("addWarnChoosePerson", chosen);
        SysUtils.startActivity(getActivity(), OperationJobsNewActivity.class, args);
        hideBottomList();
    }

    /*********************************** 列表开关 ***/
    private void updateStatistics(int totalStationCount, int normalCount, int breakdownCount, int disconnectCount) {
        // Entry ids "0", "3", "2" and "1" are the values that stateFilter takes. The header counts
        // are shown blank rather than as 0.
        List<StationFilterItem> filterItems = new ArrayList<>();
        filterItems.add(new StationFilterItem("0", getString(R.string.nx_om_sum_num) + " " + totalStationCount, false));
        filterItems.add(new StationFilterItem("3", getString(R.string.normal) + " " + normalCount, false));
        filterItems.add(new StationFilterItem("2", getString(R.string.breakdown) + " " + breakdownCount, false));
        filterItems.add(new StationFilterItem("1", getString(R.string.disconnect) + " " + disconnectCount, false));
        filterPopup.setFilterItems(filterItems);
        stationTotalText.setText(totalStationCount == 0 ? "" : totalStationCount + "");
        // The worker count is blank when the list is null or empty.
        peopleTotalText.setText((workerList == null ? 0 : workerList.size()) == 0 ? "" : workerList.size() + "");
    }

    private void showBottomList() {
        // Runs only from GONE. The panel is made INVISIBLE so it can be laid out, and after the
        // first layout it slides from the frame height to that height minus the first row and 30
        // dp. Example: frame 1600 px, row 200 px and 30 dp as 90 px give 1310. The listener
        // removes itself so the slide happens once. If the panel is already showing, only its
        // contents change.
        if (listContentLayout.getVisibility() == View.GONE) {
            listContentLayout.setVisibility(View.INVISIBLE);
            bottomRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    bottomRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    PanelSlider.slide(listContentLayout, true, contentFrame.getHeight(),
                            contentFrame.getHeight() - bottomRecyclerView.getChildAt(0).getHeight() - Utils.dp2Px(getActivity(), 30));
                }
            });
        }
    }

    private void hideBottomList() {
        // Slides from the current translation down to the frame height.
        PanelSlider.slide(listContentLayout, false, listContentLayout.getTranslationY(), contentFrame.getHeight());
    }

    private void showStationFilter(String currentFilter) {
        // Anchors the popup to the station total text and marks the current filter.
        filterPopup.showFilter(stationTotalText, currentFilter);
    }

    @SuppressLint("MissingPermission")
    private void requestLastLocation() {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.libraries.maps.model.LatLng(location.getLatitude(),
                            location.getLongitude()), 16f));
                    refreshGoogleMap();
                    uploadPosition();
                }
            }
        });

    }

    private void refreshGoogleMap() {
        // Does nothing until onMapReady has set the map. Clearing removes every marker, including
        // avatars, so both clusters and avatars are drawn again.
        if (googleMap == null) {
            return;
        }
        googleMap.clear();
        rebuildClusters();
        loadWorkerAvatars();
    }

    private void rebuildClusters() {
        // Counts cover every station before the coordinate and filter checks, so the popup numbers
        // ignore the active filter. Only stations that pass both checks are added before cluster()
        // re-renders.
        int totalStationCount = stationList.size(), disconnectCount = 0, breakdownCount = 0, normalCount = 0;
        clusterManager.clearItems();
        for (PatrolStationBean station : stationList) {
            // 统计数目
            if (station.getStationHealthState() == 1) {
                disconnectCount++;
            } else if (station.getStationHealthState() == 2) {
                breakdownCount++;
            } else if (station.getStationHealthState() == 3) {
                normalCount++;
            }
            double lat = station.getLatitude();
            double lon = station.getLongitude();
            if (Utils.judgeLatlngIsNull(lat, lon) || Utils.judgeLatlngIsInvalid(lat, lon)) {
                continue;
            }

            if (!(stateFilter.equals("0") || stateFilter.equals("" + station.getStationHealthState()))) {
                continue;
            }

            clusterManager.addItem(station);
        }
        clusterManager.cluster();

        updateStatistics(totalStationCount, normalCount, breakdownCount, disconnectCount);
    }

    private void loadWorkerAvatars() {
        if (workerList == null) {
            return;
        }
        for (WorkerBean worker : workerList) {
            // For the logged-in user's own entry, a latitude or longitude of 0 is replaced with
            // this device's last known position, which is still (0, 0) if no fix has arrived.
            if (LocalData.getInstance().getUserId() == worker.getUserid() && (worker.getLatitude() == 0 || worker.getLongitude() == 0)) {
                worker.setLatitude(currentLatLng.latitude);
                worker.setLongitude(currentLatLng.longitude);
            }
            // The timestamp makes each avatar URL unique, so a cached image stored under an
            // earlier URL is not reused. A failed load falls back to the default avatar drawable.
            // Markers appear one by one as images arrive.
            PicUtils.loadFrescoBitmap(Uri.parse(NetRequest.IP + "/user/getImage?userId=" + worker.getUserid() + "&t=" + System.currentTimeMillis()),
                getActivity(), new BaseBitmapDataSubscriber() {

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        addWorkerMarker(BitmapFactory.decodeResource(getResources(), com.huawei.solarsafe.R.drawable.nx_mine_avatar_default), worker);
                    }

                    @Override
                    protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                        addWorkerMarker(bitmap, worker);
                    }
                });
        }
    }

    /**
     * Inflates the user-marker layout with the avatar. The Google path posts the marker creation
     * to the UI thread and renders the view through IconGenerator with an empty background. The
     * AMap path builds the icon straight from the view.
     */
    private void addWorkerMarker(@Nullable final Bitmap bitmap, final WorkerBean worker) {
        final View markerView = LayoutInflater.from(getContext()).inflate(com.huawei.solarsafe.R.layout.amap_marker_user, null);
        CircleImageView circleImageView = markerView.findViewById(com.huawei.solarsafe.R.id.iv_circle);
        circleImageView.setImageBitmap(bitmap);
        if (googleMapAvailable) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IconGenerator iconGenerator = new IconGenerator(getActivity());
                    com.google.android.libraries.maps.model.LatLng markLt = new com.google.android.libraries.maps.model.LatLng(worker.getLatitude(),
                            worker.getLongitude());
                    MarkerOptions markerOption = new MarkerOptions().position(markLt);
                    iconGenerator.setContentView(markerView);
                    iconGenerator.setBackground(getResources().getDrawable(com.huawei.solarsafe.R.drawable.shape_null));
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
                    // The worker tag is what the Google onMarkerClick checks to tell workers from
                    // stations.
                    googleMap.addMarker(markerOption).setTag(worker);
                }
            });
        } else {
            LatLng markLt = new LatLng(worker.getLatitude(), worker.getLongitude());
            com.amap.api.maps.model.MarkerOptions markerOption = new com.amap.api.maps.model.MarkerOptions().anchor(0.5f, 0.5f).position(markLt).draggable(false);
            markerOption.icon(com.amap.api.maps.model.BitmapDescriptorFactory.fromView(markerView));
            Marker marker = aMap.addMarker(markerOption);
            // The worker object is what the AMap onMarkerClick casts when the marker is not a
            // ClusterMarker.
            marker.setObject(worker);
        }

    }

    private void initGoogleMap(Bundle savedInstanceState) {
        // Initialize the SDK
        googleMapView.onCreate(savedInstanceState);
        googleMapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map, hides the toolbar and turns on the my-location layer, connects the
        // location API, and sets up clustering. Camera-idle events go to the cluster manager so it
        // reclusters. Marker clicks reach this fragment first, which forwards station markers to
        // the manager. The final refresh draws whatever stationList already holds.
        this.googleMap = googleMap;

        // 不用自带的跳转导航按钮
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // 用自带的定位显示按钮
        googleMap.setMyLocationEnabled(true);

        connectGoogleApi();

        clusterManager = new ClusterManager<>(getActivity(), googleMap);
        clusterManager.setRenderer(new StationRenderer<PatrolStationBean>(getContext(), googleMap, clusterManager));
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(this);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemClickListener(this);
        refreshGoogleMap();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Once the API client connects, the last location is fetched, which also redraws the map
        // and uploads the position.
        requestLastLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    private void connectGoogleApi() {
        // Create an instance of GoogleAPIClient.
        googleApiClient = new GoogleApiClient.Builder(getActivity())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build();
        googleApiClient.connect();
    }

    @Override
    public void onStart() {
        // Forwards onStart only to the Google view, and only when it is in use.
        super.onStart();
        if (googleMapAvailable) {
            googleMapView.onStart();
        }
    }
}
