/*
 * Shows field staff as clustered markers on a map and lets the user zoom into clusters, open a
 * detail pop-up for one person, or jump to the device's own location. Once the map is ready,
 * onMapReady fixes the minimum zoom, registers listeners and calls requestData, which builds the
 * person list and hands it to setJobPersons; that method turns valid coordinates into marker infos
 * and runs clusterMarkers. Every camera change reruns clusterMarkers, which regroups the on-screen
 * markers and redraws the map. The flags cameraInitialized, firstDataLoad and autoMoveCamera keep
 * the initial camera moves from repeating.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import com.huawei.solarsafe.presenter.BasePresenter;
import android.Manifest;
import android.content.Intent;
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
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.ClusterPersonMarkerInfo;
import com.galtevel.energy.bean.JobPersonInfo;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.analysis.ClusterMarker;
import com.galtevel.energy.view.analysis.PersonClusterMarker;
import com.galtevel.energy.view.customviews.JobPersonPopView;
import com.galtevel.energy.view.index.StationHMSMapFragment;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OperationJobMapFragment extends BaseFragment<BasePresenter> implements View.OnClickListener, HuaweiMap.OnMarkerClickListener, AdapterView.OnItemClickListener, OnMapReadyCallback {
    PatrolGisPresenter patrolGisPresenter;
    private MapView mapView;
    private HuaweiMap huaweiMap;
    /**
     * Created in onMapReady and never reset, so it accumulates every valid position passed to
     * setJobPersons; setJobPersons needs onMapReady to have run first.
     */
    private LatLngBounds.Builder boundsBuilder;
    /**
     * The map's own minimum zoom level, read in onMapReady and reused as the zoom for every
     * automatic camera move.
     */
    private float minZoom;
    private boolean cameraInitialized;//相机初始化标志位
    private ImageView locationImg;
    private JobPersonPopView jobPersonPopView;
    private float popViewTranslationY;//弹出view的Y距离
    /**
     * Created in onMapReady before requestData runs, then shared with every PersonClusterMarker
     * built during clustering.
     */
    Map<Integer, View> viewCache;
    private LoadingDialog loadingDialog2;
    /**
     * Updated on each camera change; onMarkerClick compares it with the map's maximum zoom.
     */
    private float currentZoom;
    /**
     * Reused buffer, cleared and refilled by each clusterMarkers run with the markers whose screen
     * point falls inside the map view.
     */
    private List<ClusterPersonMarkerInfo> visibleMarkerInfos = new ArrayList<>();
    /**
     * Rebuilt by setJobPersons; holds only persons whose coordinates passed the null and validity
     * checks.
     */
    private List<ClusterPersonMarkerInfo> allMarkerInfos = new ArrayList<>();
    /**
     * Passed unchanged to each PersonClusterMarker when a new cluster is started.
     */
    private int clusterRadius = 300;
    private int screenMinX;
    private int screenMaxX;
    private int screenMinY;
    private int screenMaxY;
    /**
     * Makes the fit-to-data camera move in setJobPersons run only on the first call.
     */
    private boolean firstDataLoad = true;
    /**
     * Filled by requestData; the first-load camera logic and the first camera change both read
     * this field rather than the setJobPersons argument.
     */
    private List<JobPersonInfo> jobPersonInfos = new ArrayList<>();

    private FusedLocationProviderClient fusedLocationClient = null;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;

    /**
     * Holds the person shown in the pop view and is returned to the calling activity by
     * onItemClick.
     */
    private ArrayList<JobPersonInfo> selectedPersons = new ArrayList<>();
    /**
     * One-shot flag: the single-cluster recentring in clusterMarkers clears it, so that move
     * happens at most once per fragment instance.
     */
    private boolean autoMoveCamera = true;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment OperationJobMapFragment.
     */
    public static OperationJobMapFragment newInstance() {
        return new OperationJobMapFragment();
    }

    /**
     * Reports whether at least one person with usable coordinates lies inside the map's current
     * visible bounds, returning on the first hit. The visible bounds are read before the null
     * check, so the map must already be ready. Coordinates failing the Utils null or validity
     * checks are skipped rather than counted as outside.
     */
    private boolean isAnyPersonInVisibleRegion(List<JobPersonInfo> jobPersonInfos) {
        LatLngBounds bounds = huaweiMap.getProjection().getVisibleRegion().latLngBounds;
        if (jobPersonInfos == null) {
            return false; // 如果jobPersonInfos为null，一定没有人在可视区域内
        } else {
            // 遍历jobPersonInfos找到是否有经纬度在bounds中
            for (JobPersonInfo info : jobPersonInfos) {
                double latitude = info.getLatitude();
                double longitude = info.getLongitude();
                if (!Utils.judgeLatlngIsNull(latitude, longitude) && !Utils.judgeLatlngIsInvalid(latitude, longitude)) {
                    // 处理边界情况
                    if (latitude == 90.0) {
                        latitude -= 0.000001;
                    } else if (latitude == -90.0) {
                        latitude += 0.000001;
                    }
                    if (longitude == 180.0) {
                        longitude -= 0.000001;
                    } else if (longitude == -180.0) {
                        longitude += 0.000001;
                    }
                    LatLng position = new LatLng(latitude, longitude);
                    if (bounds.contains(position)) {
                        return true; // 如果有人在可视区域内，立即返回true
                    }
                }
            }
        }
        return false; // 如果所有人都不在可视区域内，返回false
    }

    /**
     * Sets up the fused location client and starts periodic updates; the callback does nothing
     * with results, and the same locationRequest is reused later by the location button to fetch
     * the last known location with address.
     */
    private void initLocation() {
        // 初始化位置服务
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(baseActivity.getApplicationContext());
        locationRequest = new LocationRequest();
        // Requested update interval in milliseconds, so one update every five seconds.
        locationRequest.setInterval(5000);
        locationRequest.setNeedAddress(true);
        locationRequest.setPriority(100);
        locationRequest.setLanguage("zh");
        //回调对象
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
            }
        };

        // Callbacks are delivered on the main looper; onDestroyView and onDestroy both remove this
        // callback.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                .addOnSuccessListener(aVoid ->
                {
                })
                .addOnFailureListener(e -> {
                });
    }


    /**
     * Reclusters on every camera change, then, only on the first change after the view is created,
     * flies to a fixed default position at minimum zoom when no person is on screen. currentZoom
     * is stored last, so clusterMarkers and the visibility check see the previous value.
     */
    private void onCameraChanged(CameraPosition cameraPosition) {
        clusterMarkers();
        if (!cameraInitialized) {
            // 首次加载数据时检查是否有点在视窗内
            if (!isAnyPersonInVisibleRegion(this.jobPersonInfos)) {
                // 如果没有点在视窗内，缩放到默认位置
                LatLng defaultLatLng = new LatLng(38.560702, 97.970656); // 默认位置的经纬度
                huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, minZoom));
            }
            cameraInitialized = true;
        }
        this.currentZoom = cameraPosition.zoom;
    }


    /**
     * Builds ten persons whose coordinates step by 2 degrees from a base point; for i = 3 the
     * position is 44.560702, 103.970656. The list is appended to, not replaced, so a second call
     * would duplicate entries.
     */
    private void requestData() {
        // 生成测试人员数据
        for (int i = 0; i < 10; i++) {
            JobPersonInfo jobPersonInfo = new JobPersonInfo(false, 0, "name" + i,
                    i, i, String.valueOf("166666666" + i),"高级",
                    38.560702 + i * 2, 97.970656 + i * 2);
            jobPersonInfos.add(jobPersonInfo);
        }
        setJobPersons(jobPersonInfos);
    }


    /**
     * 聚合逻辑
     * 1：求出可见域范围
     * 2：筛选出可见域内的点位
     * 3：按范围把点位归入同一组
     * 4：显示各组
     */
    private void clusterMarkers() {
        // 求出屏幕边界（可见区域），逻辑坐标系像素(作用1)
        screenMinX = 0;
        screenMaxX = mapView.getWidth() + 0;
        screenMinY = 0;
        screenMaxY = mapView.getHeight() + 0;

        // 获取从地理坐标到屏幕逻辑坐标的转换器(作用2.2)
        Projection projection = huaweiMap.getProjection();

        // 把边界内的markerOptions筛选出来，存入visibleMarkerInfos(作用2)
        visibleMarkerInfos.clear();
        for (ClusterPersonMarkerInfo info : allMarkerInfos) {
            // Projects each stored geographic position to screen pixels so visibility can be
            // checked against the view rectangle, edges included.
            Point point = projection.toScreenLocation(info.getMarkerOptions().getPosition());
            if (point.x >= screenMinX && point.y >= screenMinY && point.x <= screenMaxX && point.y <= screenMaxY) {
                visibleMarkerInfos.add(info);
            }
        }

        // 遍历visibleMarkerInfos存入sameClusteridClustermarker
        ArrayList<ClusterMarker> sameClusteridClustermarker = new ArrayList<>();
        // Greedy grouping: the first visible point starts a cluster, and each later point joins
        // the first existing cluster whose bounds contain it, or else starts a new one. The result
        // therefore depends on the order of allMarkerInfos, and a cluster's bounds come from its
        // first member.
        for (ClusterPersonMarkerInfo info : visibleMarkerInfos) {
            boolean isInCluster = false;

            // 如果sameClusteridClustermarker为空就把当前点位存入生成新的clustermarker（作用3）
            if (sameClusteridClustermarker.isEmpty()) {
                sameClusteridClustermarker.add(new PersonClusterMarker(getActivity(), info, projection, clusterRadius, viewCache));
                continue;
            }
            // 如果不为空就判断点位是否在范围内加入对应范围的cluster内，不在循环结束后就新建
            for (ClusterMarker clusterMarker : sameClusteridClustermarker) {
                if (clusterMarker.getBounds() != null && clusterMarker.getBounds().contains(info.getMarkerOptions().getPosition())) {
                    clusterMarker.addMember(info);
                    isInCluster = true;
                    break;
                }
            }
            if (!isInCluster) {
                // 把它另外创建一个簇
                sameClusteridClustermarker.add(new PersonClusterMarker(getActivity(), info, projection, clusterRadius, viewCache));
            }
        }


        // 设置所有Clustermarker并显示在地图上
        huaweiMap.clear();
        for (ClusterMarker clusterMarker : sameClusteridClustermarker) {
            clusterMarker.updateMarker();
            // Each marker is tagged with its cluster so onMarkerClick can read the count and
            // primary person back from the tag.
            huaweiMap.addMarker(clusterMarker.getMarkerOptions().title("")).setTag(clusterMarker);

        }
        // With exactly one cluster on screen, the camera is centred on it at minimum zoom, once
        // per fragment.
        if (sameClusteridClustermarker.size() == 1 && autoMoveCamera) {
            //只有一个点位的话让其自动居中
            autoMoveCamera = false;
            huaweiMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(sameClusteridClustermarker.get(0).getMarkerOptions().getPosition(), minZoom, 0, 0)));
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_job_person_map;
    }

    @Override
    protected void initData2() {
        // Binds the location button and pop view and parks the pop view off screen below its
        // resting place.
        locationImg = findView(R.id.location_img);
        jobPersonPopView = findView(R.id.pop_view);
        locationImg.setOnClickListener(this);
        //获取屏幕高度，得到Y偏移值用于动画
        popViewTranslationY = (int) Utils.getScreenWH(getActivity())[1] / 3 * 2;
        jobPersonPopView.setTranslationY(popViewTranslationY);

    }

    /**
     * Converts persons to marker infos, skipping those with missing or invalid coordinates, then
     * reclusters. Needs huaweiMap and boundsBuilder, so it only works after onMapReady. On the
     * first call it also moves the camera to fit the data.
     */
    public void setJobPersons(List<JobPersonInfo> jobPersonInfos) {
        allMarkerInfos.clear();
        for (int i = 0; i < jobPersonInfos.size(); i++) {
            JobPersonInfo info = jobPersonInfos.get(i);
            // 设置marker属性
            double latitude = info.getLatitude();
            double longitude = info.getLongitude();
            if (!Utils.judgeLatlngIsNull(latitude, longitude) && !Utils.judgeLatlngIsInvalid(latitude, longitude)) {

                // 处理边界情况
                if (latitude == 90.0) {
                    latitude -= 0.000001;
                } else if (latitude == -90.0) {
                    latitude += 0.000001;
                }
                if (longitude == 180.0) {
                    longitude -= 0.000001;
                } else if (longitude == -180.0) {
                    longitude += 0.000001;
                }
                LatLng markerPosition = new LatLng(latitude, longitude);
                // Every valid position widens the shared bounds used by the first-load fit below.
                boundsBuilder.include(markerPosition); // 构造边界
                MarkerOptions markerOptions = new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(markerPosition)
                        .draggable(false);
                // 创建 ClusterPersonMarkerInfo 对象并设置相关属性
                ClusterPersonMarkerInfo markerInfo = new ClusterPersonMarkerInfo(markerOptions, info);
                allMarkerInfos.add(markerInfo); // 将 ClusterPersonMarkerInfo 添加到点位列表中
            }
        }
        // 重新计算marker
        clusterMarkers();
        if (firstDataLoad) {
            firstDataLoad = false;
            // 移动地图的标识物数据到可视区域内
            // 如果只有一个标识物，移动到该标识物的位置
            if (this.jobPersonInfos.size() == 1) {
                JobPersonInfo firstInfo = this.jobPersonInfos.get(0);
                double latitude = firstInfo.getLatitude();
                double longitude = firstInfo.getLongitude();
                if (!Utils.judgeLatlngIsNull(latitude, longitude) && !Utils.judgeLatlngIsInvalid(latitude, longitude)) {
                    // 处理边界情况
                    if (latitude == 90.0) {
                        latitude -= 0.000001;
                    } else if (latitude == -90.0) {
                        latitude += 0.000001;
                    }
                    if (longitude == 180.0) {
                        longitude -= 0.000001;
                    } else if (longitude == -180.0) {
                        longitude += 0.000001;
                    }
                    LatLng markerPosition = new LatLng(latitude, longitude);
                    huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, minZoom));

                }
            } else if (this.jobPersonInfos.size() == 0) {
                // 如果jobPersonInfos的大小为0，不进行任何处理
            } else {
                // build() can throw when the builder has no positions, for example if every person
                // had invalid coordinates; the error is only logged.
                try {
                    LatLngBounds bounds = boundsBuilder.build();// 构建边界
                    huaweiMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDimensionPixelSize(R.dimen.map_padding_markershow)));
                } catch (Exception e) {
                    Log.e("addMarker", e.getMessage());
                }

            }
        }

    }


    @Override
    public void dismissLoading() {
        // Creates the dialog lazily when none exists yet; otherwise dismisses it only if it is
        // showing.
        if (null == loadingDialog2) {
            loadingDialog2 = new LoadingDialog(getActivity());
            loadingDialog2.dismiss();
        } else if (loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                SysUtils.startActivity(getActivity(), StationHMSMapFragment.class);
                break;
            // Without fine location permission, a confirm dialog explains why before the runtime
            // request; with it, the request goes straight through. Both paths end in the same
            // onGranted handling.
            case R.id.location_img:
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 弹出动态授权窗口
                    DialogUtils2.showConfirmDialog(context, "", "请允许定位权限，以便定位功能的正常使用", "确认", "取消", v1 -> {
                        // 动态申请权限
                        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onDenied() {
                                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                                }
                            }

                            @Override
                            public void onGranted() {
                                // Fetches the last known location using the request built in
                                // initLocation; a null result means no fix was available.
                                fusedLocationClient.getLastLocationWithAddress(locationRequest)
                                        .addOnSuccessListener(new OnSuccessListener<HWLocation>() {
                                    @Override
                                    public void onSuccess(HWLocation location) {
                                        if (location != null) {
                                            // 处理定位成功情况
                                            double latitude = location.getLatitude();
                                            double longitude = location.getLongitude();
                                            AppToast.showToast("定位成功" + "  " + latitude + "   " + longitude);
                                            // Moves the camera instantly, without animation, to
                                            // the device position at zoom level 70.
                                            huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 70));
                                        } else {
                                            // 定位失败，需要获取定位权限或者启动定位开关
                                            AppToast.showToast("定位失败");
                                        }
                                    }
                                });
                            }
                        }).request();
                    });
                } else {
                    // 如果已经授予定位权限，则直接请求位置信息
                    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onDenied() {
                            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                            }
                        }

                        @Override
                        public void onGranted() {
                            fusedLocationClient.getLastLocationWithAddress(locationRequest)
                                    .addOnSuccessListener(new OnSuccessListener<HWLocation>() {
                                @Override
                                public void onSuccess(HWLocation location) {
                                    if (location != null) {
                                        // 处理定位成功情况
                                        double latitude = location.getLatitude();
                                        double longitude = location.getLongitude();
                                        AppToast.showToast("定位成功" + "  " + latitude + "   " + longitude);
                                        huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 70));
                                    } else {
                                        // 定位失败，需要获取定位权限或者启动定位开关
                                        AppToast.showToast("定位失败");
                                    }
                                }
                            });
                        }
                    }).request();
                }
                break;
        }
    }



    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The map view must receive onCreate with the bundle saved under "MapViewBundleKey" by
        // onSaveInstanceState, then getMapAsync leads to onMapReady, where all map setup and data
        // loading happen.
        super.onCreateView(inflater, container, savedInstanceState);
        patrolGisPresenter = new PatrolGisPresenter();
        mapView = findView(R.id.amap);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);
        // Hides the map whenever the default locale language is not Chinese; the map is still
        // created and data is still loaded.
        if (!Locale.getDefault().getLanguage().equals("zh")) {//国际版没有
            mapView.setVisibility(View.GONE);
        }

        initLocation();
        // Reset so the first camera change after this view is created runs the default-position
        // check again.
        cameraInitialized = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        mapView.onDestroy();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("addWarnChoosePerson", selectedPersons);
        getActivity().setResult(0, new Intent().putExtras(bundle));
        getActivity().finish();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        this.huaweiMap = huaweiMap;
        boundsBuilder = new LatLngBounds.Builder(); // 创建边界构建器
        minZoom = this.huaweiMap.getMinZoomLevel();
        UiSettings uiSettings = this.huaweiMap.getUiSettings();
        // Starts at the widest zoom the map allows; later automatic moves reuse the same level.
        this.huaweiMap.moveCamera(CameraUpdateFactory.zoomTo(minZoom));
        //隐藏自带的定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);//放大缩小按钮
        uiSettings.setRotateGesturesEnabled(false);//旋转
        uiSettings.setTiltGesturesEnabled(false);//地图倾斜
        this.huaweiMap.setOnMarkerClickListener(this);
        //设置相机监听
        this.huaweiMap.setOnCameraChangeListener(cameraPosition -> {
            onCameraChanged(cameraPosition);
        });
        viewCache = new HashMap<>();
        // 地图就绪后再加载数据
        requestData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        ClusterMarker clusterMarker = (ClusterMarker) marker.getTag();
        // 聚合点且未到最大缩放级别时放大地图，否则展示弹窗
        if (clusterMarker.getCount() > 1 && Math.abs(currentZoom - huaweiMap.getMaxZoomLevel()) > 1.0f) {
            showLoading();
            huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), currentZoom + 1));
            dismissLoading();
            return true;
        }
        selectedPersons.clear();
        ClusterMarker clusterMarker1 = (ClusterMarker) marker.getTag();
        ClusterPersonMarkerInfo primaryInfo = clusterMarker1.getPrimaryInfo();
        JobPersonInfo jobPersonInfo = primaryInfo.getJobPersonInfo();
        selectedPersons.add(jobPersonInfo);
        jobPersonPopView.bindData(selectedPersons, this);
        return true;
    }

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
        // Reuses an existing map bundle in outState if present, so onCreateView can restore the
        // map from the same key.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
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

    @Override
    public void showLoading() {
        // Creates the dialog lazily and shows it only when it is not already on screen.
        if (null == loadingDialog2) {
            loadingDialog2 = new LoadingDialog(getActivity());
            loadingDialog2.show();
        } else if (!loadingDialog2.isShowing()) {
            loadingDialog2.show();
        }
    }

}
