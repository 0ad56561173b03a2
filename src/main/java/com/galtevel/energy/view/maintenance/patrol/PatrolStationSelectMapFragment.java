/*
 * Plots patrol stations on an HMS map as clustered markers and opens a station pop-up list when a
 * cluster is tapped. onCreateView creates the MapView and bounds builder, requests the map
 * asynchronously and starts location updates. onMapReady then stores the map, zooms to the minimum
 * level, takes the station list from the hosting PatrolStationSelectActivity and passes it to
 * showStations. showStations turns stations with usable coordinates into marker infos;
 * refreshClusters, rerun on every camera change, groups the on-screen ones and redraws the map.
 * The location button moves the camera to the last known device position once fine location is
 * granted.
 */
package com.galtevel.energy.view.maintenance.patrol;

import com.huawei.solarsafe.presenter.BasePresenter;
import android.Manifest;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.maintaince.patrol.PatrolGisPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.ClusterHMSMarkerInfo;
import com.galtevel.energy.bean.maintenance.inspect.PatrolSurveyListBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.customviews.PatrolStationPopView;
import com.galtevel.energy.view.index.ClusterMarkerTag;
import com.galtevel.energy.view.index.StationClusterMarkerTag;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolStationSelectMapFragment extends BaseFragment<BasePresenter> implements View.OnClickListener,HuaweiMap.OnMarkerClickListener, AdapterView.OnItemClickListener, OnMapReadyCallback {

    public static final String logTag = PatrolStationSelectMapFragment.class.getSimpleName();
    private MapView mapView;    //地图控件
    private HuaweiMap huaweiMap;    //地图对象,用于控制地图
    private ImageView locationImg;
    private PatrolStationPopView popView;
    /**
     * Pixel offset the pop view is pushed down by, set once in initData2 to two thirds of the
     * second value returned by getScreenWH.
     */
    private float popViewTranslationY;
    /**
     * One entry per station with usable coordinates, rebuilt by showStations; refreshClusters
     * reads it on every camera change.
     */
    private List<ClusterHMSMarkerInfo> clusterMarkers = new ArrayList<>();
    /**
     * Subset of clusterMarkers whose screen point lies inside the map view, recomputed at the
     * start of each refreshClusters.
     */
    private List<ClusterHMSMarkerInfo> visibleMarkers = new ArrayList<>();
    /**
     * Passed to every StationClusterMarkerTag when a new cluster is created.
     */
    private int clusterRadius = 300;
    /**
     * Collects every usable station position across showStations calls; it is created in
     * onCreateView and never reset, and on first load its bounds frame the camera.
     */
    private LatLngBounds.Builder boundsBuilder;
    /**
     * False until the first camera change has run the no-visible-station check in onCameraChanged.
     */
    private boolean initialCameraMoved;
    /**
     * Zoom from the latest camera change; onMarkerClick zooms one level above it.
     */
    private float lastZoom;
    /**
     * Pixel rectangle of the map view, rewritten in refreshClusters, that a marker's screen point
     * must fall in to count as visible.
     */
    private int screenMinX, screenMaxX, screenMinY, screenMaxY;
    /**
     * Minimum zoom reported by the map in onMapReady, used as the zoom for every programmatic
     * focus on a station, a lone cluster or the fallback point.
     */
    private float minZoom;
    private LoadingDialog loadingDialog3;
    /**
     * Lets showStations position the camera only on its first call.
     */
    private boolean firstLoad = true;

    /**
     * Shared with every StationClusterMarkerTag; it is created only at the end of onMapReady,
     * after the first showStations has already run.
     */
    Map<Integer, View> markerViews;

    PatrolGisPresenter presenter8;
    private List<PatrolSurveyListBean.DataBean.ListBean> stations = new ArrayList<>();
    /**
     * One-shot flag: refreshClusters centers on a lone cluster only the first time exactly one
     * cluster results.
     */
    private boolean shouldFocusSingle = true;
    private List<PatrolSurveyListBean.DataBean.ListBean> pendingStations = new ArrayList<>();
    /**
     * Reused list holding the stations of the last tapped cluster; it is cleared and refilled on
     * each marker click before it goes to popView.
     */
    private List<PatrolSurveyListBean.DataBean.ListBean> popStations = new ArrayList<>();

    /**
     * Created in initLocation; null until onCreateView runs, which onDestroy checks for.
     */
    private FusedLocationProviderClient locationClient = null;
    //位置请求对象
    private LocationRequest locationRequest;
    //位置请求变更回调对象

    private LocationCallback locationCallback;

    /**
     * Factory that attaches args as the fragment arguments.
     */
    public static PatrolStationSelectMapFragment newInstance(Bundle args) {
        PatrolStationSelectMapFragment patrolStationSelectMapFragment = new PatrolStationSelectMapFragment();
        patrolStationSelectMapFragment.setArguments(args);
        return patrolStationSelectMapFragment;
    }


    /**
     * Reports whether at least one station with usable coordinates lies inside the current visible
     * region, returning on the first hit. Null or empty input gives false. The projection is read
     * before the null check, so the map must already be ready.
     */
    private boolean hasVisibleStation(List<PatrolSurveyListBean.DataBean.ListBean> stations) {
        LatLngBounds bounds = huaweiMap.getProjection().getVisibleRegion().latLngBounds;// 获取地图可视区域
        if (stations == null) return false;
        for (PatrolSurveyListBean.DataBean.ListBean station :
                stations) {
            double lat = station.getLatitude();
            double lng = station.getLongitude();
            if (!Utils.judgeLatlngIsNull(lat, lng) && !Utils.judgeLatlngIsInvalid(lat, lng)) {
                // 极值情况处理
                if (lat == 90) {
                    lat=90 - 1e-6;
                } else if (lat == -90) {
                    lat= -90 + 1e-6;
                }
                if (lng == 180) {
                    lng=180 - 1e-6;
                } else if (lng == -180) {
                    lng= -180 + 1e-6;
                }
                LatLng latLng = new LatLng(lat, lng);
                if (bounds.contains(latLng)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Sets up the fused location client and a high-accuracy request every 5 seconds on the main
     * looper. The stored locationRequest is reused by the location button for
     * getLastLocationWithAddress, and locationCallback is the one removed again in onDestroyView
     * and onDestroy; the callback and the success and failure listeners take no action.
     */
    private void initLocation(){
        //创建位置请求客户端实例
        locationClient = LocationServices.getFusedLocationProviderClient(baseActivity.getApplicationContext());
        //创建位置请求对象
        locationRequest = new LocationRequest();
        //设置位置变更通知频率为5秒
        locationRequest.setInterval(5000);
        //是否需要将经纬度信息转换为地址信息
        locationRequest.setNeedAddress(true);
        //设置位置优先级，PRIORITY_HIGH_ACCURACY（高精度）
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        //指定地址信息语言
        locationRequest.setLanguage("zh");
        //创建位置变更监听回调对象
        locationCallback = new LocationCallback(){
            @Override
            public void onLocationResult(LocationResult locationResult) {
            }
        };
        //调用位置请求client的更新函数监听位置变化
        locationClient.requestLocationUpdates(locationRequest,
                        locationCallback,
                        Looper.getMainLooper())
                //添加监听成功的回调函数
                .addOnSuccessListener(aVoid -> {
                })
                //添加监听失败的回调函数
                .addOnFailureListener(e -> {
                });
    }
    /**
     * Runs on every camera change. Clusters are recomputed for the new view; then, only on the
     * first change, if no station is in view the camera animates to a fixed point at minimum zoom.
     * lastZoom is updated last so onMarkerClick sees the current zoom.
     */
    private void onCameraChanged(CameraPosition cameraPosition) {
        refreshClusters();
        if(!initialCameraMoved) {
            if (!hasVisibleStation(stations)) {
                LatLng oriLatLng = new LatLng(38.560702,97.970656);
                huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(oriLatLng,minZoom));
            }
            initialCameraMoved = true;
        }
        lastZoom = cameraPosition.zoom;
    }

    /**
     * Rebuilds the cluster markers for the current view: keep markers whose projected screen point
     * lies in the view, group them greedily, clear the map and add one marker per group. Each
     * added marker carries its ClusterMarkerTag as tag, which onMarkerClick reads back.
     */
    private void refreshClusters() {
        //可视区域的四个角（左上、右上、左下、右下）,生成可视区域
        screenMinX = 0;
        screenMaxX = 0 + mapView.getWidth();
        screenMinY = 0;
        screenMaxY = 0 + mapView.getHeight();
        Projection projection = huaweiMap.getProjection();
        visibleMarkers.clear();
        for (ClusterHMSMarkerInfo clusterMarkerInfo : clusterMarkers) {
            Point point = projection.toScreenLocation(clusterMarkerInfo.getMarkerOptions().getPosition());
            // Points exactly on the view edge count as visible, because only strictly smaller or
            // larger coordinates are skipped.
            if (point.x < screenMinX || point.y < screenMinY || point.x > screenMaxX || point.y > screenMaxY)
                continue;
            visibleMarkers.add(clusterMarkerInfo);
        }

        // 聚合
        ArrayList<ClusterMarkerTag> clusterMarkerTagList = new ArrayList<ClusterMarkerTag>();
        // Grouping depends on order: a marker joins the first existing cluster whose bounds
        // contain it, otherwise it starts a new one. For example, with visible A, B, C in that
        // order, A seeds cluster 1, B inside its bounds joins it, and C outside starts cluster 2,
        // giving two drawn markers.
        for(ClusterHMSMarkerInfo marker : visibleMarkers) {
            if (clusterMarkerTagList.isEmpty()) {
                ClusterMarkerTag clusterMarkerTag =
                        new StationClusterMarkerTag(baseActivity,marker, projection, clusterRadius,markerViews);
                clusterMarkerTagList.add(clusterMarkerTag);
                continue;
            }
            // 落在已有聚合点范围内的marker并入该聚合点
            boolean contained = false;
            for(ClusterMarkerTag clusterMarkerTag : clusterMarkerTagList) {
                // A cluster without bounds never absorbs other markers.
                if(clusterMarkerTag.getBounds() != null && clusterMarkerTag.getBounds().contains(marker.getMarkerOptions().getPosition())){
                    clusterMarkerTag.addClusterMarkerInfo(marker);
                    contained = true;
                    break;
                }
            }
            if(contained) {
                continue;
            }
            ClusterMarkerTag clusterMarkerTag =
                    new StationClusterMarkerTag(baseActivity,marker, projection, clusterRadius,markerViews);
            clusterMarkerTagList.add(clusterMarkerTag);
        }
        // 绘制聚合点
        huaweiMap.clear();
        for(ClusterMarkerTag clusterMarkerTag : clusterMarkerTagList) {
            clusterMarkerTag.notifyClusterInfoUpdate();
            huaweiMap.addMarker(clusterMarkerTag.getMarkerOptions().title("")).setTag(clusterMarkerTag);
        }
        // When the whole view collapses to one cluster, the camera is moved onto it at minimum
        // zoom, but only once per fragment because shouldFocusSingle is cleared first.
        if(clusterMarkerTagList.size() == 1 && shouldFocusSingle) {
            shouldFocusSingle = false;
            huaweiMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(clusterMarkerTagList.get(0).getMarkerOptions().getPosition(), minZoom, 0, 0)));
        }
    }

    /**
     * Binds the location button and the pop view; the pop view starts pushed down by
     * popViewTranslationY.
     */
    @Override
    protected void initData2() {
        locationImg = findView(R.id.location_img);
        popView = findView(R.id.pop_view);
        locationImg.setOnClickListener(this);

        // Integer division truncates before doubling: a value of 1920 gives 1920/3 = 640, times 2
        // = 1280, while 1000 gives 333 * 2 = 666.
        popViewTranslationY = (int)Utils.getScreenWH(getActivity())[1]/3*2;
        popView.setTranslationY(popViewTranslationY);
    }

    /**
     * Replaces clusterMarkers with one entry per station whose coordinates pass both Utils checks,
     * adds each position to boundsBuilder, and redraws clusters. On the first call only, the
     * camera is framed from this.stations: one station is centered at minimum zoom, several are
     * fitted with padding from boundsBuilder, and an empty list leaves the camera alone. The
     * framing reads the field, not the parameter; onMapReady assigns the same list to both.
     */
    public void showStations (List<PatrolSurveyListBean.DataBean.ListBean> stations) {
        clusterMarkers.clear();
        // 生成clusterMarker,并计算焦点
        for (int i = 0; i < stations.size(); i++) {
            PatrolSurveyListBean.DataBean.ListBean station = stations.get(i);
            double lat = station.getLatitude();
            double lng = station.getLongitude();
            if (!Utils.judgeLatlngIsNull(lat, lng) && !Utils.judgeLatlngIsInvalid(lat, lng)) {
                // 极值情况处理
                if (lat == 90) {
                    lat = 90 - 1e-6;
                } else if (lat == -90) {
                    lat = -90 + 1e-6;
                }
                if (lng == 180) {
                    lng = 180 - 1e-6;
                } else if (lng == -180) {
                    lng = -180 + 1e-6;
                }
                LatLng location = new LatLng(lat, lng);
                boundsBuilder.include(location);
                // The marker icon is centered on the station point rather than anchored at its
                // bottom.
                MarkerOptions options = new MarkerOptions()
                        .anchor((float) 0.5, (float) 0.5)
                        .position(location)
                        .draggable(false);
                ClusterHMSMarkerInfo clusterMarkerInfo = new ClusterHMSMarkerInfo(options, station);

                clusterMarkers.add(clusterMarkerInfo);
            }
        }
        refreshClusters();

        if (firstLoad) {
            firstLoad = false;
            if(this.stations.size() == 1) {
                PatrolSurveyListBean.DataBean.ListBean station = this.stations.get(0);
                double lat = station.getLatitude();
                double lng = station.getLongitude();
                if (!Utils.judgeLatlngIsNull(lat, lng) && !Utils.judgeLatlngIsInvalid(lat, lng)) {
                    // 极值情况处理
                    if (lat == 90) {
                        lat = 90 - 1e-6;
                    } else if (lat == -90) {
                        lat = -90 + 1e-6;
                    }
                    if (lng == 180) {
                        lng = 180 - 1e-6;
                    } else if (lng == -180) {
                        lng = -180 + 1e-6;
                    }
                    LatLng location = new LatLng(lat, lng);
                    huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, minZoom));
                }
            } else if (this.stations.size() != 0){
                // Any exception from building the bounds or starting the animation is logged, and
                // the camera stays where it is.
                try {
                    LatLngBounds bounds = boundsBuilder.build();
                    huaweiMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDimensionPixelSize(R.dimen.map_padding_markershow)));
                } catch (Exception e) {
                    Log.e("addMarker",e.getMessage());
                }
            }
        }
    }

    @Override
    public void dismissLoading() {
        if(loadingDialog3 == null) {
            loadingDialog3 = new LoadingDialog(getActivity());
            loadingDialog3.dismiss();
        } else if(loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
        }
    }

    /**
     * Delivered on the main thread; a select-all update only redraws the pop view's list from its
     * adapter's current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent event){
        if(event.getEventCode() == EventBusConstant.PATROL_UPDATE_SELECT_ALL){
            popView.getmAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Only the location button is handled. Without fine location permission a confirm dialog
     * explains the need first, and its confirm button starts the request; with permission the
     * request runs directly. Both paths then fetch the last location with address using
     * locationRequest and move the camera there, or toast a failure when the location is null.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.location_img) {
                if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
                    DialogUtils2.showConfirmDialog(context , "" , "请允许定位权限，以便定位功能的正常使用" , "确认" , "取消" , confirmView -> {
                            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    locationClient.getLastLocationWithAddress(locationRequest)
                                            .addOnSuccessListener(new OnSuccessListener<HWLocation>() {
                                                @Override
                                                public void onSuccess(HWLocation hwLocation) {
                                                    if (hwLocation != null) {
                                                        // Data returned at the current location.
                                                        double latitude = hwLocation.getLatitude();
                                                        double longitude = hwLocation.getLongitude();
                                                        AppToast.showToast("定位成功  "+latitude +"   "+longitude);
                                                        huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),70));
                                                    }else {
                                                        AppToast.showToast("定位失败");
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void onDenied() {
                                    // Rechecks the permission so the toast appears only when it is
                                    // still missing.
                                    if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
                                        ToastUtils.showShort(String.format(
                                                getString(R.string.nx_no_permissions),"定位"));
                                    }
                                }
                            }).request();
                    });
                }else {
                    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            locationClient.getLastLocationWithAddress(locationRequest)
                                    .addOnSuccessListener(new OnSuccessListener<HWLocation>() {
                                        @Override
                                        public void onSuccess(HWLocation hwLocation) {
                                            if (hwLocation != null) {
                                                // Data returned at the current location.
                                                double latitude = hwLocation.getLatitude();
                                                double longitude = hwLocation.getLongitude();
                                                AppToast.showToast("定位成功  "+latitude +"   "+longitude);
                                                huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),70));
                                            }else {
                                                AppToast.showToast("定位失败");
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onDenied() {
                            if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
                                ToastUtils.showShort(String.format(
                                        getString(R.string.nx_no_permissions),"定位"));
                            }
                        }
                    }).request();
                }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        presenter8 = new PatrolGisPresenter();
        mapView = findView(R.id.amap);

        // The map view restores its state from the nested bundle under MapViewBundleKey when one
        // was saved, else starts from null.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView.onCreate(mapViewBundle);

        // Created before getMapAsync so showStations, which onMapReady calls, can add points to
        // it.
        boundsBuilder = new LatLngBounds.Builder();

        mapView.getMapAsync(this);
        initLocation();
        // Reset so the fallback check in onCameraChanged runs again for a recreated view.
        initialCameraMoved = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the updates started in initLocation once the view is gone.
        locationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes updates again only when the client and callback exist, then destroys the map
        // view.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        mapView.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Stores the map and zooms to its minimum level before drawing stations. The station list is
     * shared with the hosting activity only when that is a PatrolStationSelectActivity; otherwise
     * stations stays empty and nothing is drawn here. The marker and camera listeners, and
     * markerViews, are set after showStations, so that first pass runs without them.
     */
    @Override
    public void onMapReady(HuaweiMap map) {
        huaweiMap = map;

        minZoom = huaweiMap.getMinZoomLevel();

        UiSettings minUiSettings = huaweiMap.getUiSettings();
        huaweiMap.moveCamera(CameraUpdateFactory.zoomTo(minZoom));
        if(baseActivity instanceof PatrolStationSelectActivity){
            stations = ((PatrolStationSelectActivity)baseActivity).dataList;
            showStations(stations);
        }
        // Built-in location button, zoom controls, rotation and tilt are turned off; locationImg
        // provides the location action instead.
        minUiSettings.setMyLocationButtonEnabled(false);
        minUiSettings.setZoomControlsEnabled(false);
        minUiSettings.setRotateGesturesEnabled(false);
        minUiSettings.setTiltGesturesEnabled(false);

        huaweiMap.setOnMarkerClickListener(this);
        huaweiMap.setOnCameraChangeListener(this::onCameraChanged);

        markerViews = new HashMap<>();
    }

    /**
     * Reads back the ClusterMarkerTag set in refreshClusters and always consumes the click by
     * returning true. A cluster of several stations also zooms one level in around the marker when
     * lastZoom is more than one level from the map's maximum. With lastZoom 10 and maximum 20 the
     * camera goes to 11, while at 19.5 it only opens the list. Either way popView receives the
     * stations of every marker in the cluster.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        ClusterMarkerTag tag = (ClusterMarkerTag) marker.getTag();
        //如果某个聚合点的marker数量大于1，就会放大一级
        if(tag.getMarkerCount()>1){
            float maxZoom = huaweiMap.getMaxZoomLevel();
            if(Math.abs(lastZoom - maxZoom) > 1){
                //放大一级
                huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), lastZoom + 1));
                //同时会打开pop
                popStations.clear();
                for (ClusterHMSMarkerInfo markerInfo :tag.clusterMarkerInfos) {
                    // Each info's station object is cast back to the list bean type it was built
                    // from in showStations.
                    PatrolSurveyListBean.DataBean.ListBean data = (PatrolSurveyListBean.DataBean.ListBean) markerInfo.getStationInfo();
                    popStations.add(data);
                }
                popView.setData(popStations);
                return true;
            }
        }
        //打开pop
        popStations.clear();
        for (ClusterHMSMarkerInfo markerInfo :tag.clusterMarkerInfos) {
            PatrolSurveyListBean.DataBean.ListBean data = (PatrolSurveyListBean.DataBean.ListBean) markerInfo.getStationInfo();
            popStations.add(data);
        }
        popView.setData(popStations);

        return true;
    }

    /**
     * The map view follows the fragment lifecycle, so each of these callbacks forwards to the
     * matching MapView method after the super call.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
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
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    /**
     * Creates the dialog lazily and shows it only if it is not already showing, so repeated calls
     * do not reopen it.
     */
    @Override
    public void showLoading() {
        if(loadingDialog3 == null)
            loadingDialog3 = new LoadingDialog(getActivity());
        if(!loadingDialog3.isShowing()) {
            loadingDialog3.show();
        }
    }

    /**
     * The layout must contain amap, location_img and pop_view, the ids looked up in onCreateView
     * and initData2.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_patrol_station_choose_map;
    }
}
