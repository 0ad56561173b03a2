/*
 * Shows stations and on-duty workers on an HMS map, groups nearby station markers into clusters,
 * and lists the stations of a tapped cluster in a sliding bottom sheet. Presenter requests are
 * answered through the StationListView callbacks. Station replies feed addStationMarkers, which
 * rebuilds allMarkers and calls refreshMarkers. Every camera change also calls refreshMarkers,
 * which re-clusters the on-screen stations that pass the filter, clears the map and re-adds worker
 * avatar markers. Marker taps fill bottomAdapter with station rows or one worker row, and row taps
 * fetch alarms or look up a worker, with selectedPosition naming the row when the reply arrives.
 * huaweiMap exists only after onMapReady, and location updates run from onCreateView until
 * onDestroy, keeping currentLatLng current.
 */
package com.galtevel.energy.view.maintenance.distributedMap;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationUtils;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.TextureMapView;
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
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfo;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfoBig;
import com.huawei.solarsafe.bean.patrol.PatrolStationBean;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.CircleImageView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.ClusterHMSMarkerInfo;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.bean.maintenance.distributedMap.MapBottomBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.MapAppNavigator;
import com.galtevel.energy.utils.ViewSlideAnimator;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.home.StationListView;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.index.ClusterMarkerTag;
import com.galtevel.energy.view.index.ClusterMarker;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.galtevel.presenter.home.HomeStationPresenter;
import com.obsatro.baselibrary.bean.common.ResultTBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.BitmapUtils2;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click, popup-dismiss, marker-click and map-ready listener, and as the
 * StationListView the presenter reports to; presenter, context, baseActivity, findView and the
 * loading dialog calls are inherited members.
 */
public class MaintenanceHMSMapFragment extends LazyFragment<HomeStationPresenter> implements View.OnClickListener, PopupWindow.OnDismissListener, HuaweiMap.OnMarkerClickListener, StationListView, OnMapReadyCallback {

    private FrameLayout contentLayout;
    private LinearLayout totalStationLayout;
    private LinearLayout onlinePeopleLayout;

    /**
     * Health filter popup; choosing an option writes healthFilter and re-clusters, and each
     * station load rebuilds its options with fresh counts.
     */
    private JobsStatusPopupWindow filterPopup;
    private LinearLayout listContentLayout;
    private RecyclerView bottomList;
    private MapBottomAdapter bottomAdapter;
    /**
     * Rows of the bottom sheet: station rows, a single worker row, or alarm sub items under a
     * station row; it is cleared and refilled in place and never reassigned.
     */
    private List<MapBottomBean> bottomItems = new ArrayList();
    private ImageView locationImage;
    private TextureMapView mapView;

    /**
     * Every station with a usable coordinate from the latest addStationMarkers call;
     * refreshMarkers clusters from this list.
     */
    private List<ClusterHMSMarkerInfo> allMarkers = new ArrayList();
    /**
     * Scratch list of allMarkers entries whose projected point is on screen, refilled by each
     * refreshMarkers call.
     */
    private List<ClusterHMSMarkerInfo> visibleMarkers = new ArrayList();
    /**
     * Screen-pixel rectangle used to decide visibility; the minimum offsets are always reset to
     * zero, so it spans 0..width by 0..height of the map view.
     */
    private int mapMinX;
    private int mapMaxX;
    private int mapMinY;
    private int mapMaxY;
    /**
     * Lowest zoom the map allows, read in onMapReady and used for every automatic camera
     * placement.
     */
    private float minZoom;
    /**
     * View cache handed to every ClusterMarker built in refreshMarkers; created in onMapReady.
     */
    Map<Integer, View> cachedViews;
    /**
     * Zoom recorded after each camera change; onMarkerClick compares it with the maximum zoom to
     * decide whether a cluster tap zooms in.
     */
    private float currentZoom;
    /**
     * Passed unchanged to each ClusterMarker.
     */
    private int clusterRadius = 300;
    private ImageView stationIcon;
    private ImageView closeImage;
    /**
     * False until the first camera change after initData2; that first change decides whether to
     * fall back to the default center.
     */
    private boolean cameraInitialized;
    private LatLngBounds.Builder boundsBuilder;

    private TextView stationTotalView;
    private TextView peopleTotalView;
    private List<PatrolStationBean> stationList = new ArrayList();
    private List<WorkerBean> workerList = new ArrayList();
    /**
     * Station rows from the latest station list reply; cleared before each cluster request.
     */
    private List<HomeStationListItem> stationListItems = new ArrayList<>();

    /**
     * Only the first station load positions the camera; later loads keep the user's current view.
     */
    private boolean firstLoad = true;
    private FusedLocationProviderClient locationClient = null;
    /**
     * Last known converted position; it stays (0, 0) until a fix arrives, which both
     * reportPosition and the own-worker fallback in loadWorkerAvatars rely on.
     */
    private LatLng currentLatLng = new LatLng(0.0, 0.0);
    public int stationCount = 0;
    /**
     * "0" keeps all stations; any other value keeps only stations whose health state printed as
     * text equals it, so "2" keeps state 2 only.
     */
    private String healthFilter = "0";
    private HuaweiMap huaweiMap;
    /**
     * Index in bottomItems of the row whose alarm or worker request is pending;
     * getStationMapListData reads it back, so the rows are assumed not to change before the reply.
     */
    private int selectedPosition = -1;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private String tileUrl = "http://mt2.google.cn/vt/";
    private String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates getLayoutId(), so the map view can be found right after this
        // call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mapView = (TextureMapView) findView(R.id.dis_map);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        // Restores the map view's own state saved by onSaveInstanceState under the same key; null
        // on a fresh start.
        mapView.onCreate(mapViewBundle);
        // The map arrives later in onMapReady; until then huaweiMap is null and nothing that
        // clusters or moves the camera can run.
        mapView.getMapAsync(this);
        // Starts location updates at once so currentLatLng can be filled before the user asks for
        // their position.
        initLocation();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_hms_map_fragment;
    }

    /**
     * Map初始化回调
     *
     * @param huaweiMap 创建华为地图
     */
    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        this.huaweiMap = huaweiMap;
        boundsBuilder = new LatLngBounds.Builder();
        // minZoom is read before the first camera move so the map starts fully zoomed out.
        minZoom = this.huaweiMap.getMinZoomLevel();
        final UiSettings mUiSettings = this.huaweiMap.getUiSettings();

        this.huaweiMap.moveCamera(CameraUpdateFactory.zoomTo(minZoom));
        // With the built-in buttons off, the layout's own location image does the locating; with
        // rotate and tilt off the map always stays flat and north up.
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        this.huaweiMap.setOnMarkerClickListener(this);
        // Any camera change, from a gesture or from moveCamera or animateCamera, re-clusters
        // through onCameraChanged.
        this.huaweiMap.setOnCameraChangeListener(cameraPosition -> onCameraChanged(cameraPosition));

        // Handed to each ClusterMarker built in refreshMarkers.
        cachedViews = new HashMap<>();
    }

    /**
     * Re-clusters for the new viewport; only on the first change, when no station lies in the
     * visible region, it also animates to a fixed default center at minimum zoom.
     */
    private void onCameraChanged(CameraPosition cameraPosition) {
        refreshMarkers();
        if (!cameraInitialized) {
            if (!isAnyStationVisible(stationList)) {
                LatLng target = new LatLng(38.560702, 97.970656);
                huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, minZoom));
            }
            cameraInitialized = true;
        }
        // Stored after clustering, so onMarkerClick sees the zoom of the markers now drawn.
        currentZoom = cameraPosition.zoom;
    }

    @Override
    protected void initData2() {
        contentLayout = (FrameLayout) findView(R.id.fl_content);
        listContentLayout = (LinearLayout) findView(R.id.ll_list_content);
        stationTotalView = (TextView) findView(R.id.tv_station_total);
        peopleTotalView = (TextView) findView(R.id.tv_people_total);
        locationImage = (ImageView) findView(R.id.location_img);
        locationImage.setOnClickListener(this);
        stationIcon = (ImageView) findView(R.id.iv_station);
        closeImage = (ImageView) findView(R.id.close_img);
        closeImage.setOnClickListener(this);
        // The popup is sized to the full screen.
        filterPopup = new JobsStatusPopupWindow(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        filterPopup.setOnDismissListener(this);
        // Picking an option stores its key ("0", "1", "2" or "3" from updateStationStats) and
        // re-clusters locally with no server call.
        filterPopup.setFilterListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... content) {
                healthFilter = content[0];
                refreshMarkers();
            }
        });
        totalStationLayout = (LinearLayout) findView(R.id.ll_total_station);
        totalStationLayout.setOnClickListener(this);
        onlinePeopleLayout = (LinearLayout) findView(R.id.ll_people_online);
        onlinePeopleLayout.setOnClickListener(this);
        bottomList = (RecyclerView) findView(R.id.bottom_content);
        bottomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_drawable_color_gary_2dp));
        bottomList.addItemDecoration(divider);

        bottomAdapter = new MapBottomAdapter();
        bottomAdapter.setNewData(bottomItems);
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 4 rows are alarm sub items and type 2 is the worker row built in
                // onMarkerClick; tapping either does nothing.
                if (adapter.getItemViewType(position) == 4 || adapter.getItemViewType(position) == 2) {
                    return;
                }
                MapBottomBean bean = bottomAdapter.getItem(position);
                // A station row without sub items has not loaded its alarms yet; the alarm reply
                // adds up to three alarm rows under selectedPosition and expands it. Once loaded,
                // taps only toggle expansion.
                if (bean.getSubItems() == null) {
                    // 没有缓存信息的先请求服务器
                    selectedPosition = position;
                    requestAlarmList(bean.getBean().getStationCode());
                } else {
                    if (bean.isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        adapter.expand(position);
                    }
                }
            }
        });
        bottomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The navigation icon opens an external route to the station's coordinates,
                // choosing between the two navigator helpers through a Utils availability check.
                if (id == R.id.iv_navigation) {
                    HomeStationListItem bean = bottomItems.get(position).getBean();
                    if (Utils.googleMapCanUse()) {
                        MapAppNavigator.navigateWithGoogleMap(context, bean.getLatitude(), bean.getLongitude());
                    } else {
                        MapAppNavigator.navigateToDestination(context, new LatLng(bean.getLatitude(), bean.getLongitude()));
                    }
                } else if (id == R.id.tv_add) {
                    // 获取添加人员
                    selectedPosition = position;
                    // The row at position must carry a WorkerBean; a successful reply opens the
                    // assignment screen for that worker.
                    requestWorkerDetail(position);
                }
            }
        });
        bottomList.setAdapter(bottomAdapter);
        listContentLayout.setVisibility(View.GONE);
        // Reset so the next first camera change reruns the default-center check.
        cameraInitialized = false;
    }

    @Override
    protected HomeStationPresenter createPresenter() {
        return new HomeStationPresenter();
    }


    @Override
    protected void onVisibilityChanged(boolean visible) {
        // Reloads the patrol map each time the fragment becomes visible, not only the first time.
        if (visible) {
            requestData();
        }
    }

    /**
     * 请求电站列表
     */
    public void requestData() {
        // The loading dialog stays up until a reply reaches the view callbacks.
        showLoading();
        if (presenter != null) {
            presenter.loadPatrolMap();
        }
    }

    /**
     * Rebuilds allMarkers from a station list, refreshes the filter counts and totals and
     * re-clusters; on the first load it also frames the camera. Assumes onMapReady has run,
     * because boundsBuilder and huaweiMap are set there.
     */
    public void addStationMarkers(List<PatrolStationBean> homeStationList) {

        allMarkers.clear();
        // Health counts include stations whose coordinates are skipped below, so the totals can
        // exceed the marker count; states other than 1, 2 and 3 count only toward the total.
        int offLine = 0, faultLine = 0, normalLine = 0;
        for (int i = 0; i < homeStationList.size(); i++) {
            PatrolStationBean bean = homeStationList.get(i);
            if (bean.getStationHealthState() == 1) { //断联
                offLine++;
            } else if (bean.getStationHealthState() == 2) { // 故障
                faultLine++;
            } else if (bean.getStationHealthState() == 3) { // 正常
                normalLine++;
            }

            double latitude = bean.getLatitude();
            double longitude = bean.getLongitude();
            // Stations with a missing or invalid coordinate get no marker.
            if (Utils.judgeLatlngIsNull(latitude, longitude) || Utils.judgeLatlngIsInvalid(latitude, longitude)) {
                continue;
            }
            // Exact poles and ±180 longitude are moved a millionth of a degree inward, so latitude
            // 90 becomes 89.999999 and longitude -180 becomes -179.999999.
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
            boundsBuilder.include(latLng);
            MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f,
                    0.5f).position(latLng).draggable(false);
            // Each marker info keeps its station bean, so clustering can read the health state and
            // taps can collect station codes.
            ClusterHMSMarkerInfo info = new ClusterHMSMarkerInfo(markerOptions, bean);
            allMarkers.add(info);
        }
        // The total is the full list size, not just the stations that got a marker.
        updateStationStats(homeStationList.size(), normalLine, faultLine, offLine);
        refreshMarkers();
        // Camera placement happens once and reads the stationList field; callers set that field to
        // this same list before calling.
        if (firstLoad) {
            firstLoad = false;
            // A single station is centered at minimum zoom; if its coordinate is invalid the
            // camera stays where it is.
            if (stationList.size() == 1) {
                PatrolStationBean bean = stationList.get(0);
                double latitude = bean.getLatitude();
                double longitude = bean.getLongitude();
                if (Utils.judgeLatlngIsNull(latitude, longitude) || Utils.judgeLatlngIsInvalid(latitude, longitude)) {
                    return;
                }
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
                return;
            }
            if (stationList.size() == 0) {
                return;
            }
            try {
                // 准备一个默认中心点
                LatLng centerLatLng = new LatLng(38.560702, 97.970656);
                // With several stations the camera centers on the first one whose latitude or
                // longitude is non-zero, or on a fixed default center if every station is (0, 0);
                // unlike the single-station case, no validation or nudging is done here.
                for (PatrolStationBean stationBean : stationList) {
                    if (stationBean.getLongitude() != 0 || stationBean.getLatitude() != 0) {
                        centerLatLng = new LatLng(stationBean.getLatitude(), stationBean.getLongitude());
                        break;
                    }
                }
                // An exception from the camera call is only logged; firstLoad is already false, so
                // later loads do not retry.
                huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, minZoom));
            } catch (Exception e) {
                Log.e("addMarker", e.getMessage());
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Cluster markers carry the ClusterMarkerTag set in refreshMarkers, and worker markers
        // carry the WorkerBean set in addWorkerMarker.
        Object tag = marker.getTag();
        if (tag instanceof ClusterMarkerTag) { // 一个点的地图信息
            ClusterMarkerTag group = (ClusterMarkerTag) tag;

            // A cluster of several stations that is more than one level below the maximum zoom
            // first zooms in one level around the tap, so at zoom 10 with a maximum of 20 the
            // camera goes to 11. A single station, or any cluster at or near the maximum, loads
            // its list without zooming.
            if (group.getMarkerCount() > 1 && Math.abs(currentZoom - huaweiMap.getMaxZoomLevel()) > 1.0f) {
                // This camera move triggers onCameraChanged, which re-clusters at the new zoom.
                huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), currentZoom + 1.0f));
                stationListItems.clear();
                StringBuilder builder = new StringBuilder();
                // Station codes are joined with commas, so stations A, B and C give "A,B,C".
                for (ClusterHMSMarkerInfo info : group.clusterMarkerInfos) {
                    // 获取团里面的数据
                    PatrolStationBean child = (PatrolStationBean) info.getStationInfo();
                    if (builder.length() == 0) {
                        builder.append(child.getStationCode());
                        continue;
                    }
                    builder.append("," + child.getStationCode());
                }
                requestStationsByCode(builder.toString());
            } else {
                // Same request as the branch above, without the zoom step.
                stationListItems.clear();
                String code = "";
                for (ClusterHMSMarkerInfo info : group.clusterMarkerInfos) {
                    // 获取团里面的数据
                    PatrolStationBean child = (PatrolStationBean) info.getStationInfo();
                    if (TextUtils.isEmpty(code)) {
                        code = child.getStationCode();
                        continue;
                    }
                    code += "," + child.getStationCode();
                }
                requestStationsByCode(code);
            }
        } else { // 人员
            // Any marker whose tag is not a ClusterMarkerTag is taken to be a worker; addWorkerMarker
            // is the only place that tags markers with a WorkerBean.
            WorkerBean bean = (WorkerBean) tag;
            // A worker tap replaces all rows with a single type 2 worker row and shows the sheet.
            bottomItems.clear();
            MapBottomBean b = new MapBottomBean();
            b.setWorkerBean(bean);
            b.setItemType(2);
            bottomItems.add(b);
            bottomAdapter.notifyDataSetChanged();
            showBottomList();
        }
        // Returning true marks the click as handled, so the map's default marker behavior does not
        // run.
        return true;
    }

    /**
     * 根据电站code请求电站列表数据
     *
     * @param stationCodes
     */
    private void requestStationsByCode(String stationCodes) {
        // Asks for the first page of at most 50 stations among the given codes, sorted by day
        // capacity descending; a larger cluster lists only that first page.
        Map<String, String> params = new HashMap<>(8);
        params.put("page", "1");
        params.put("pageSize", "50");
        params.put("orderBy", "daycapacity");
        params.put("sort", "desc");
        params.put("stationCodes", stationCodes);
        presenter.loadHomeStationList(params);
    }

    /**
     * 刷新地图分组
     */
    private void refreshMarkers() {
        // Recomputed on every call because the view size can change between refreshes.
        mapMinX = 0;
        mapMaxX = mapView.getWidth() + mapMinX;
        mapMinY = 0;
        mapMaxY = mapView.getHeight() + mapMinY;

        // Keeps only markers whose projected point lies inside the view, edges included;
        // off-screen stations are neither clustered nor drawn.
        Projection projection = huaweiMap.getProjection();
        visibleMarkers.clear();
        for (ClusterHMSMarkerInfo info : allMarkers) {
            Point point = projection.toScreenLocation(info.getMarkerOptions().getPosition());
            if (point.x < mapMinX || point.y < mapMinY || point.x > mapMaxX || point.y > mapMaxY) {
                continue;
            }
            visibleMarkers.add(info);
        }

        List<ClusterMarkerTag> clusterGroups = new ArrayList<>();
        for (ClusterHMSMarkerInfo info : visibleMarkers) {
            PatrolStationBean bean = (PatrolStationBean) info.getStationInfo();
            // Stations that fail the health filter are dropped before clustering, so cluster
            // contents reflect the filter.
            if (!healthFilter.equals("0") && !healthFilter.equals(bean.getStationHealthState() + "")) {
                continue;
            }
            // Clustering is greedy and depends on order: the first station opens a group, and each
            // later station joins the first existing group whose bounds contain it or else opens a
            // new group.
            if (clusterGroups.isEmpty()) {
                clusterGroups.add(new ClusterMarker(baseActivity, info, projection, clusterRadius, cachedViews));
                continue;
            }
            boolean addSuccess = false;
            for (ClusterMarkerTag group : clusterGroups) {
                // A group without bounds never takes in other stations.
                if (group.getBounds() == null) {
                    continue;
                }
                if (group.getBounds().contains(info.getMarkerOptions().getPosition())) {
                    group.addClusterMarkerInfo(info);
                    addSuccess = true;
                    break;
                }
            }

            if (!addSuccess) {
                ClusterMarkerTag cluster = new ClusterMarker(baseActivity, info, projection, clusterRadius, cachedViews);
                clusterGroups.add(cluster);
            }
        }

        // Clearing removes every marker, worker avatars included, so the cluster markers are
        // redrawn here and loadWorkerAvatars adds the workers back afterwards.
        huaweiMap.clear();
        for (ClusterMarkerTag group : clusterGroups) {
            // Each group updates its marker options from its members before it is drawn, and the
            // marker is tagged with the group for onMarkerClick.
            group.notifyClusterInfoUpdate();
            Marker marker = huaweiMap.addMarker(group.getMarkerOptions().title(""));
            marker.setTag(group);
        }
        //加载人员
        loadWorkerAvatars();
    }

    /**
     * 显示筛选框
     *
     * @param state
     */
    private void showStationFilter(String state) {
        // Anchors the popup at the station total layout and passes the current filter key.
        filterPopup.showSelected(totalStationLayout, state);
    }

    /**
     * Fetches one station's 10 most recent alarms with status ids 1, 2 and 3, newest raise date
     * first; only the first three become sub items.
     */
    private void requestAlarmList(String stationCode) {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(1));
        param.put("pageSize", "10");
        // 排序
        param.put("orderBy", "raiseDate");
        param.put("sort", "desc");
        param.put("statusIds", "1,2,3");
        param.put("stationCodes", stationCode);
        presenter.loadAlarmStationMap(param);
    }

    @Override
    public void showStations(StationListBean bean) {

    }

    /**
     * Replaces the rows with one row per returned station, scrolls to the top and slides the sheet
     * in; a null reply leaves everything unchanged.
     */
    @Override
    public void showHomeStations(HomeStationListBean bean) {
        if (bean != null) {
            // The field is pointed at the reply's list rather than refilled.
            stationListItems = bean.getList();
            bottomItems.clear();
            for (HomeStationListItem item : stationListItems) {
                MapBottomBean b = new MapBottomBean();
                b.setBean(item);
                bottomItems.add(b);
            }
            bottomAdapter.notifyDataSetChanged();
            bottomList.scrollToPosition(0);
            showBottomList();
        }
    }

    @Override
    public void showPatrolMap(ResultTBean<PatrolMapInfoBig> resultTBean) {
        // Failed or empty replies are ignored and the current markers stay; a null station list
        // also keeps the old markers while stationCount drops to 0.
        if (resultTBean.getSuccess() && resultTBean.getData() != null) {
            PatrolMapInfoBig patrolMapInfo = resultTBean.getData();
            stationList = patrolMapInfo.getStationList();
            workerList = patrolMapInfo.getUserList();
            stationCount = stationList != null ? stationList.size() : 0;
            if (stationList != null) {
                addStationMarkers(stationList);
            }
        }
    }

    @Override
    public void getStationMapListData(BaseEntity baseEntity) {
        // Closes the loading dialog before any reply type is handled, including a null reply.
        dismissLoading();
        if (baseEntity == null) {
            return;
        }
        // This local zoom hides the field of the same name; the camera is moved to the zoom it
        // already has.
        float currentZoom = huaweiMap.getCameraPosition().zoom;
        huaweiMap.moveCamera(CameraUpdateFactory.zoomTo(currentZoom));

        // Dispatches on the reply type: station map data, alarms for the selected row, or the
        // worker lookup result.
        if (baseEntity instanceof PatrolMapInfo) { // 电站列表
            PatrolMapInfo patrolMapInfo = (PatrolMapInfo) baseEntity;
            if (patrolMapInfo.getStationList() == null) {
                return;
            }
            stationList = patrolMapInfo.getStationList();
            workerList = patrolMapInfo.getWorkerList();
            stationCount = stationList.size();
            if (stationList != null) {
                addStationMarkers(stationList);
            }
        } else if (baseEntity instanceof AlarmListBean) {
            AlarmListBean alarmBean = (AlarmListBean) baseEntity;
            // With no alarms only a toast is shown and nothing is added to the row.
            if (alarmBean.getList() == null || alarmBean.getList().size() == 0) {
                AppToast.showResToast(R.string.nx_om_station_no_active_alarm);
                return;
            }
            List<AlarmListBean.AlarmItemBean> alarmList = alarmBean.getList();

            // Only the first three alarms become type 4 sub items of the row at selectedPosition,
            // so a reply of 10 alarms adds 3 rows.
            for (int i = 0; i < alarmList.size(); i++) {
                if (i < 3) {
                    MapBottomBean b = new MapBottomBean();
                    b.setAlarmItemBean(alarmList.get(i));
                    b.setItemType(4);
                    bottomAdapter.getData().get(selectedPosition).addSubItem(b);
                }
            }
            // Expanding inserts the new sub items below their station row.
            bottomAdapter.expand(selectedPosition);
        } else if (baseEntity instanceof ResultBean) {
            ResultBean result = (ResultBean) baseEntity;
            if (result.success1) {
                // 人员的弹窗打开
                startAssignActivity(selectedPosition);
            } else {
                AppToast.showResToast(R.string.nx_om_assigned_person_error);
            }
        }
    }

    /**
     * 显示指派人员弹窗
     *
     * @param position
     */
    private void startAssignActivity(int position) {
        // The chosen worker goes to the assignment screen as a one-element serializable list, and
        // the sheet is hidden afterwards.
        ArrayList arrayList = new ArrayList();
        arrayList.add(bottomItems.get(position).getWorkerBean());
        Bundle bundle = new Bundle();
        bundle.putSerializable("addWarnChoosePerson", arrayList);
        SysUtils.startActivity(getActivity(), OperationJobsNewActivity.class, bundle);
        hideBottomList();
    }

    /**
     * 上报用户位置
     */
    private void reportPosition() {
        // A latitude of exactly 0 is taken as no fix yet, because currentLatLng starts at (0, 0);
        // this also means positions on the equator are never reported.
        if (currentLatLng.latitude != 0) {
            Map<String, String> params = new HashMap<>(8);
            params.put("longitude", String.valueOf(currentLatLng.longitude));
            params.put("latitude", String.valueOf(currentLatLng.latitude));
            // Posts the position with the user's token and ignores the response.
            HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/app/position", params, null);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_img:
                // Without permission, a confirm dialog explains the need first, and its confirm
                // button runs requestLocationAndMove to ask for it; with permission, the same
                // request runs directly.
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    DialogUtils2.showConfirmDialog(context, "", "请允许定位权限，以便运维地图功能的正常使用", "确认", "取消", v1 -> requestLocationAndMove(v1));
                    return;
                }
                PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Registers the periodic updates again, then fetches the last
                                // location, converts it, zooms to level 16 on it and reports it to
                                // the server.
                                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                                locationClient.getLastLocationWithAddress(locationRequest)
                                        .addOnSuccessListener(new OnSuccessListener<HWLocation>() {
                                            @Override
                                            public void onSuccess(HWLocation hwLocation) {
                                                LonLat lonLat = LocationUtils.convertCoord(hwLocation.getLatitude(), hwLocation.getLongitude(),
                                                        1);
                                                currentLatLng = new LatLng(lonLat.getLatitude(), lonLat.getLongitude());
                                                huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
                                                reportPosition();
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(Exception e) {
                                                AppToast.showToast(getStringRes(R.string.nx_home_location_error));
                                            }
                                        });
                            }

                            @Override
                            public void onDenied() {
                                // The toast appears only if the permission is still missing.
                                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                                }
                            }
                        }).request();
                break;
            case R.id.close_img:
                hideBottomList();
                break;
            case R.id.ll_total_station: // 显示电站筛选
                showStationFilter(healthFilter);
                break;
            // Opens the on-duty person screen with fixed extras.
            case R.id.ll_people_online: // 显示值班人员列表
                Bundle bundle = new Bundle();
                bundle.putString("from_where", "fault");
                bundle.putString("next_step", "add");
                bundle.putString("title", getString(R.string.nx_om_duty_person));
                bundle.putString("key_task_key", "defectHandle");
                SysUtils.startActivity(getActivity(), MaintenanceOnlinePersonActivity.class, bundle);
                break;
            default:
        }
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Adds one avatar marker per worker; images load asynchronously, so each worker marker appears
     * after the cluster markers, when its own fetch finishes.
     */
    private void loadWorkerAvatars() {
        if (CollectionUtils.isEmpty(workerList)) {
            return;
        }
        for (WorkerBean bean : workerList) {
            // The signed-in user's own entry falls back to the device position when its latitude
            // or longitude is 0; the bean is changed in place, so the fallback stays in
            // workerList.
            if (LocalData.getInstance().getUserId() == bean.getUserid()) {
                if (bean.getLatitude() == 0 || bean.getLongitude() == 0) {
                    bean.setLatitude(currentLatLng.latitude);
                    bean.setLongitude(currentLatLng.longitude);
                }
            }
            // The time parameter makes the URL different on every call, so each re-cluster
            // requests the avatar again.
            BitmapUtils2.fetchBitmap(Uri.parse(HttpClient.apiUrl + "/user/getImage?userId=" + bean.getUserid() + "&t=" + System.currentTimeMillis()), getActivity(), new BaseBitmapDataSubscriber() {
                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    //  解决头像同步加载失败，显示默认图片
                    addWorkerMarker(BitmapFactory.decodeResource(getResources(), R.drawable.nx_mine_avatar_default), bean);
                }

                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // A successful load uses the fetched bitmap, which may be null.
                    addWorkerMarker(bitmap, bean);
                }
            });
        }

    }

    /**
     * Draws the worker layout with the avatar, turns it into a bitmap icon and adds it at the
     * worker's coordinate, tagged with the WorkerBean that onMarkerClick reads.
     */
    private void addWorkerMarker(@Nullable Bitmap bitmap, WorkerBean bean) {
        View defaultWorker = LayoutInflater.from(getContext()).inflate(R.layout.amap_marker_user, null);
        CircleImageView cirIcon = defaultWorker.findViewById(R.id.iv_circle);
        // A null bitmap leaves the circle image empty.
        cirIcon.setImageBitmap(bitmap);
        MarkerOptions personOption = new MarkerOptions().anchor(0.5f, 0.5f).position(new LatLng(bean.getLatitude(), bean.getLongitude())).draggable(false);
        personOption.icon(BitmapDescriptorFactory.fromBitmap(ClusterMarkerTag.viewToBitmap(defaultWorker)));
        Marker marker = huaweiMap.addMarker(personOption);
        marker.setTag(bean);
    }

    /**
     * Filter keys "0", "3", "2" and "1" match healthFilter values and the states counted in
     * addStationMarkers; each label carries its count, for example the total label followed by "
     * 12".
     */
    private void updateStationStats(int total, int normal, int faulty, int offline) {
        List<StationFilter> stationFilters = new ArrayList<>();
        stationFilters.add(new StationFilter("0", getString(R.string.nx_om_sum_num) + " " + total, false));
        stationFilters.add(new StationFilter("3", getString(R.string.normal) + " " + normal, false));
        stationFilters.add(new StationFilter("2", getString(R.string.breakdown) + " " + faulty, false));
        stationFilters.add(new StationFilter("1", getString(R.string.disconnect) + " " + offline, false));
        filterPopup.updateData(stationFilters);
        // Zero totals are shown as blank text rather than 0.
        stationTotalView.setText(total == 0 ? "" : total + "");
        int peopleNum = workerList != null ? workerList.size() : 0;
        peopleTotalView.setText(peopleNum == 0 ? "" : peopleNum + "");
    }

    /**
     * Slides the sheet in only when it is GONE; if it is already showing, the rows change in place
     * without animation.
     */
    private void showBottomList() {
        if (listContentLayout.getVisibility() == View.GONE) {
            // INVISIBLE lets the list lay out its rows while nothing is shown, so the first row's
            // height is known in the layout callback.
            listContentLayout.setVisibility(View.INVISIBLE); //根据需求设置具体的大小高度
            bottomList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener runs once, then slides the sheet from the bottom of the content
                    // up to content height minus first-row height minus 30dp. For example, content
                    // of 1200px, a row of 180px and 30dp at density 3 (90px) give 930px. This
                    // needs at least one row.
                    bottomList.getViewTreeObserver().removeOnGlobalLayoutListener(this); //执行一次监听之后，立即执行注销掉监听
                    //可以获取到宽高
                    ViewSlideAnimator.slideView(listContentLayout, true, contentLayout.getHeight(), contentLayout.getHeight() - bottomList.getChildAt(0).getHeight() - Utils.dp2Px(getActivity(), 30));
                }
            });
        }
    }

    /**
     * Slides from the current offset back down to the content height, below the visible area.
     */
    private void hideBottomList() {
        ViewSlideAnimator.slideView(listContentLayout, false, listContentLayout.getTranslationY(), contentLayout.getHeight());
    }

    /**
     * 判断是否有站点在视图中可见
     */
    private boolean isAnyStationVisible(List<PatrolStationBean> stationList) {
        // A station counts as visible if its validated and nudged coordinate lies inside the
        // current visible region.
        LatLngBounds visibleBounds = huaweiMap.getProjection().getVisibleRegion().latLngBounds;
        if (stationList == null) {
            return false;
        }
        for (PatrolStationBean station : stationList) {
            double latitude = station.getLatitude();
            double longitude = station.getLongitude();
            if (Utils.judgeLatlngIsNull(latitude, longitude) || Utils.judgeLatlngIsInvalid(latitude, longitude)) {
                continue;
            }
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
            // Returns at the first visible station.
            if (visibleBounds.contains(latLng)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the location request and callback and starts updates every 5000 ms; the callback only
     * stores the converted position and never moves the camera.
     */
    private void initLocation() {
        // 获取当前位置
        locationClient = LocationServices.getFusedLocationProviderClient(baseActivity.getApplicationContext());
        locationRequest = new LocationRequest();
        //更新周期
        locationRequest.setInterval(5000);
        //是否需要返回地址信息
        locationRequest.setNeedAddress(true);
        //定位精度
        locationRequest.setPriority(100);
        locationRequest.setLanguage("zh");
        //注册监听接口
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A null result or a missing last location leaves currentLatLng unchanged.
                if (locationResult != null) {
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        LonLat mLonlat = LocationUtils.convertCoord(location.getLatitude(), location.getLongitude(), 1);
                        currentLatLng = new LatLng(mLonlat.getLatitude(), mLonlat.getLongitude());
                    }
                }
            }
        };
        // Updates are delivered on the main looper until onDestroy removes the callback; success
        // or failure of the registration is ignored.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                .addOnSuccessListener(aVoid -> {
                })
                .addOnFailureListener(e -> {
                });

    }

    /**
     * 请求定位并移动地图视角
     */
    private void requestLocationAndMove(View v1) {
        // Asks for fine location permission; when granted it follows the same locate, zoom and
        // report flow as the location button.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                        locationClient.getLastLocationWithAddress(locationRequest)
                                .addOnSuccessListener(new OnSuccessListener<HWLocation>() {
                                    @Override
                                    public void onSuccess(HWLocation hwLocation) {
                                        LonLat lonLat = LocationUtils.convertCoord(hwLocation.getLatitude(), hwLocation.getLongitude(),
                                                1);
                                        currentLatLng = new LatLng(lonLat.getLatitude(), lonLat.getLongitude());
                                        huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
                                        reportPosition();
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        AppToast.showToast(getStringRes(R.string.nx_home_location_error));
                                    }
                                });
                    }

                    @Override
                    public void onDenied() {
                        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                        }
                    }
                }).request();
    }

    /**
     * Looks up the worker of the row at position by user id, so that row must hold a WorkerBean.
     */
    private void requestWorkerDetail(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", bottomItems.get(position).getWorkerBean().getUserid() + "");
        presenter.loadStationMapResult(params);
    }

    /**
     * 生命周期
     */
    @Override
    public void onStart() {
        // Each lifecycle callback is forwarded to the map view, which needs them to manage its
        // rendering and resources.
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in initLocation before the map view is destroyed.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        mapView.onDestroy();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses or creates the bundle under the key that onCreateView reads back, so the map
        // state survives recreation.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    /**
     * Arguments are set on the fragment so they are kept when the system recreates it.
     */
    public static MaintenanceHMSMapFragment newInstance(Bundle bundle) {
        MaintenanceHMSMapFragment fragment = new MaintenanceHMSMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
