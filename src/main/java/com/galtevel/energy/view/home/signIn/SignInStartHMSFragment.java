/*
 * Runs the sign-in start screen: it follows the device position on a Huawei map and shows the
 * address, a sign time, and how often the current user signed in today. The sign time comes from
 * the server and is then advanced locally. Once the map is ready, startLocationUpdates subscribes
 * to fused location updates and also asks for the last known location; each result converts the
 * coordinates, redraws the single marker and rewrites the address. Every onResume asks the
 * presenter for the server time and this month's sign-ins, answered in showSystemTime and
 * showSignInData. Tapping the background starts SignInCommitActivity with address, position and
 * time.
 */
package com.galtevel.energy.view.home.signIn;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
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
import com.huawei.hms.maps.TextureMapView;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.signin.presenter.SignInPresenter;
import com.galtevel.energy.maintenance.signin.SignInView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;
import com.galtevel.energy.bean.maintenance.signIn.SignInUser;
import com.galtevel.energy.bean.maintenance.signIn.SysTimeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInStartHMSFragment extends BaseFragment<SignInPresenter> implements SignInView, OnMapReadyCallback {
    private TextView signTimeText;
    private ImageView signBackground;
    private TextView timeText;
    private TextView addressText;
    private TextView signCountText;
    private TextureMapView mapView;
    private HuaweiMap map;
    /**
     * updateMapMarker re-centers at this zoom on every location update, overriding changes made
     * with the zoom buttons.
     */
    private final int zoomLevel = 17;
    private TextView adjustAddressText;
    /**
     * Milliseconds; set from the server in showSystemTime and increased by refreshInterval in
     * timeHandler.
     */
    private long signTime;
    private LatLng latLng;
    private LonLat lonLat;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private final long refreshInterval = 30 * 1000L;
    private boolean hasLocated = false;
    private Boolean unusedFlag = false;
    private FusedLocationProviderClient locationClient = null;

    /**
     * Returns the part at index after splitting, or "" when there are fewer parts: "x,42" with ","
     * and 1 gives "42", "x" gives "". String.split treats the separator as a regex.
     */
    private String getSplitPart(String str, String regex, int index) {
        String[] strArr = str.split(regex);
        return index >= strArr.length ? "" : strArr[index];
    }

    /**
     * Removing the earlier callback first keeps a repeated call from leaving two subscriptions
     * running. The request asks for high-accuracy fixes about every 10000 ms with addresses in zh.
     */
    private void startLocationUpdates() {
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        //创建定位服务客户端，并配置定位策略
        locationClient = LocationServices.getFusedLocationProviderClient(baseActivity.getApplicationContext());
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setNeedAddress(true);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setLanguage("zh");
        //实例化回调
        locationCallback = new LocationCallback() {

            // Results come on the main looper, as passed to requestLocationUpdates, so views are
            // set directly here.
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                //获取定位信息
                HWLocation hwLocation = locationResult.getLastHWLocation();

                if (hwLocation != null) {
                    lonLat = LocationUtils.convertCoord(hwLocation.getLatitude(), hwLocation.getLongitude(), 1);
                    latLng = new LatLng(lonLat.getLatitude(), lonLat.getLongitude());
                    updateMapMarker();
                    // Country, city, county and street are joined with no separator; each null
                    // part becomes "".
                    addressText.setText(ObjectUtils.getOrDefault(hwLocation.getCountryName(), "") + ObjectUtils.getOrDefault(hwLocation.getCity(), "") + ObjectUtils.getOrDefault(hwLocation.getCounty(), "") + ObjectUtils.getOrDefault(hwLocation.getStreet(), ""));
                }
            }
        };
        //发起定位请求
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
        // The last known location is fetched once too, so a position and address can show before
        // the first periodic update.
        locationClient.getLastLocationWithAddress(locationRequest).addOnSuccessListener(new OnSuccessListener<HWLocation>() {
            @Override
            public void onSuccess(HWLocation location) {
                if (location != null) {
                    lonLat = LocationUtils.convertCoord(location.getLatitude(), location.getLongitude(), 1);
                    latLng = new LatLng(lonLat.getLatitude(), lonLat.getLongitude());
                    addressText.setText(ObjectUtils.getOrDefault(location.getCountryName(), "") + ObjectUtils.getOrDefault(location.getCity(), "") + ObjectUtils.getOrDefault(location.getCounty(), "") + ObjectUtils.getOrDefault(location.getStreet(), ""));
                    updateMapMarker();

                }
            }
        });
    }

    /**
     * Only informs: the message joins startMsg, the permission label and
     * nx_shortcut_settingPageOpen, and the one button closes the dialog. It is not cancelable, so
     * the button must be pressed.
     */
    private void showLocationPermissionDialog(String permission) {
        StringBuffer text = new StringBuffer();
        text.append(getResources().getString(R.string.startMsg));
        text.append(permission);
        text.append(getResources().getString(R.string.nx_shortcut_settingPageOpen));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(text.toString());
        builder.setNegativeButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Keeps exactly one marker: clear drops the previous one before the new position is drawn.
     * Needs map from onMapReady and a non-null latLng.
     */
    private void updateMapMarker() {
        map.clear();
        map.addMarker(createMarkerOptions(latLng));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));


    }

    public static SignInStartHMSFragment newInstance(Bundle bundle) {

        SignInStartHMSFragment fragment = new SignInStartHMSFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private MarkerOptions createMarkerOptions(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        // 设置Marker的位置坐标。
        markerOptions.position(latLng);
        // 设置Marker是否可以拖动。
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.nx_singlein_positioning));
        //  设置Marker是否为平贴地图状态。设为true，平贴地图状态
        markerOptions.flat(true);
        return markerOptions;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in_start_hms;
    }


    // 每30秒推进一次显示的签到时间
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message adds 30 s and posts the next, so one chain keeps running until removed.
            // With server time 10:00:00 the text reads 10:00, after one tick 10:00:30 still shows
            // 10:00, after two ticks 10:01.
            signTime += refreshInterval;
            signTimeText.setText(Utils.getFormatTimeHHmm(signTime));
            sendEmptyMessageDelayed(0, refreshInterval);
        }
    };

    @Override
    protected void initData2() {

        addressText = findView(R.id.tv_address);
        timeText = findView(R.id.tv_time);
        timeText.setText("");
        signTimeText = findView(R.id.tv_sign_time);

        signTimeText.setText("");
        // Starts the chain before any server time is known; showSystemTime later restarts it from
        // the server value.
        timeHandler.sendEmptyMessageDelayed(0, refreshInterval);

        signCountText = findView(R.id.tv_sign_count);
        signBackground = findView(R.id.iv_sign_background);
        signBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignInCommitActivity.class);
                intent.putExtra("addr", addressText.getText().toString());
                // latLng is still null if no location result has arrived yet.
                intent.putExtra("latlng", latLng);
                intent.putExtra("time", signTime);

                startActivity(intent);




            }
        });
        adjustAddressText = findView(R.id.tv_adjust_address);

        // PermissionUtils.isGranted is true only when every given permission is granted, so
        // missing either one shows the dialog; no permission request is made here.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showLocationPermissionDialog(getString(R.string.nx_shortcut_locationRight));
        }
    }



    @Override
    public void onSignInStarted() {
        dismissLoading();

    }



    public void showLoadingAndRequestTime() {
        showLoading();
        presenter.getSysTime(null);
    }

    @Override
    protected SignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    @Override
    public void showSystemTime(SysTimeBean sysTimeBean) {
        dismissLoading();

        if (sysTimeBean != null) {
            signTime = sysTimeBean.getTime();
            signTimeText.setText(Utils.getFormatTimeHHmm(signTime));
            // Dropping the pending tick keeps a single chain; otherwise each server reply would
            // add another chain and the time would advance faster.
            timeHandler.removeMessages(0);
            timeHandler.sendEmptyMessageDelayed(0, refreshInterval);
            timeText.setText(Utils.getFormatTimeYYMMDD(signTime));

        }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying a "latlng" parcelable replaces the position, marker and address.
        if (data != null && data.getParcelableExtra("latlng") != null) {
            latLng = (LatLng) data.getParcelableExtra("latlng");
            updateMapMarker();
            addressText.setText(data.getStringExtra("addr"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mapView = findView(R.id.map);
        Bundle mapViewBundle = null;

        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        //获取地图
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick chain and the location subscription so no callback touches the views
        // after destruction.
        timeHandler.removeCallbacksAndMessages(null);
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        mapView.onDestroy();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            mapView.setVisibility(View.INVISIBLE);
        } else {
            mapView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {

        map = huaweiMap;
        huaweiMap.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(true);
        // Starts at maximum zoom with all gestures off but zoom buttons on; the first location
        // result re-centers at zoom 17.
        map.moveCamera(CameraUpdateFactory.zoomTo(map.getMaxZoomLevel()));
        map.getUiSettings().setAllGesturesEnabled(false);
        // Location starts only once the map exists, because every result calls updateMapMarker on
        // map.
        startLocationUpdates();

    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes both the server time and this month's data, so returning to this
        // screen updates time and count.
        showLoadingAndRequestTime();
        requestData();
        mapView.onResume();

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

    /**
     * Requests the current user's sign-ins from the start to the end of the current month, with an
     * empty userName; the loading dialog can be cancelled here.
     */
    public void requestData() {
        showLoading();
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
        }
        Map<String, String> params = new HashMap<>();
        params.put("beginTime", Utils.getMonthStartTime(System.currentTimeMillis()) + "");
        params.put("endTime", Utils.getMonthEndTime(System.currentTimeMillis()) + "");
        params.put("userId", GlobalConstants.userId + "");
        params.put("userName", "");

        presenter.getSignInData(params);
    }

    @Override
    public void showSignInData(SignInData data) {
        dismissLoading();

        if (data != null) {
            // Any non-null reply first sets the count to 0, so an empty map or a reply without
            // today's records shows zero.
            signCountText.setText(String.format(getString(R.string.nx_shortcut_signInTimes), 0));
        }
        if (data != null && data.getData().size() > 0) {
            for (Map.Entry<String, List<SignInData.Bean>> signInDataMap : data.getData().entrySet()) {
                // Only entries whose key has the user id as its second comma-separated part count:
                // key "x,42" matches user id 42.
                if ((GlobalConstants.userId + "").equals(getSplitPart(signInDataMap.getKey(), ",", 1))) {
                    if (signInDataMap.getValue().size() > 0) {
                        int signInDataNowDAysize = 0;
                        for (SignInData.Bean bean : signInDataMap.getValue()) {
                            // Counts only sign-ins strictly between the start and end of today.
                            // The text is set only for a count above 0, so a zero count keeps the
                            // zero text set above.
                            if (bean.getSignTime() > Utils.getDayStartTime() && bean.getSignTime() < Utils.getDayEndTime()) {
                                signInDataNowDAysize += 1;
                            }
                        }
                        if (signInDataNowDAysize > 0) {
                            signCountText.setText(String.format(getString(R.string.nx_shortcut_signInTimes), signInDataNowDAysize));
                        }
                    }
                }
            }

        }

    }

    @Override
    public void showSignInUser(SignInUser data) {

    }

    @Override
    public void onSignInFinished() {

    }
}
