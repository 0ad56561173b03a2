/*
 * Shows the sign-in start screen: a map with the user's current position, the resolved address, a
 * clock based on server time and how many times the user has signed in today. initData2 decides
 * once whether the Google map or the AMap map is used, and onCreateView sets up only that map. On
 * the AMap path, location fixes set the marker and start a reverse geocode that fills the address;
 * on the Google path, the map becoming ready connects a GoogleApiClient whose current-place lookup
 * fills both. Both paths write the shared currentLatLng and signInAvailable, which the
 * address-adjust and commit screens read. On every resume, server time and this month's sign-in
 * records are requested from the presenter, and the results come back through showSystemTime and
 * showSignInData.
 */
package com.galtevel.energy.view.home.signIn;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.MapView;
import com.google.android.libraries.maps.OnMapReadyCallback;
import com.google.android.libraries.maps.model.BitmapDescriptorFactory;
import com.google.android.libraries.maps.model.MarkerOptions;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceLikelihoodBufferResponse;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.ToastUtil;
import com.huawei.solarsafe.utils.Utils;
import com.blankj.utilcode.util.PermissionUtils;
import com.galtevel.signin.presenter.SignInPresenter;
import com.galtevel.energy.maintenance.signin.SignInView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;
import com.galtevel.energy.bean.maintenance.signIn.SignInUser;
import com.galtevel.energy.bean.maintenance.signIn.SysTimeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own listener for AMap location and geocoder results, presenter results, Google map
 * readiness and GoogleApiClient connection events, so all screen state lives in the fields below.
 */
public class SignInStartFragment extends BaseFragment<SignInPresenter> implements AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, SignInView, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private TextureMapView textureMapView;
    private AMap mAMap;
    private TextView dateView;
    private TextView signTimeView;
    private TextView signCountView;
    private ImageView signBackgroundView;
    private TextView adjustAddressView;
    private TextView addressView;
    /**
     * Set by the first valid AMap fix, a Google place result or an address-adjust result; once it
     * is non-null, later AMap fixes no longer move the marker. The Google path stores its position
     * in this AMap type too and converts it when drawing.
     */
    private LatLng currentLatLng;

    private MyLocationStyle myLocationStyle;
    private GeocodeSearch geocoderSearch;
    private MapView googleMapView;

    private GoogleMap googleMap;
    /**
     * Decided once in initData2; every lifecycle forward to the Google MapView checks it.
     */
    private boolean googleMapUsable = false;

    private GoogleApiClient googleApiClient;
    /**
     * True only after a valid AMap fix or a successful place lookup; while false, the
     * address-adjust entry points show a toast instead of opening the adjust screen.
     */
    private Boolean signInAvailable = false;
    /**
     * Server time in milliseconds, advanced locally by timeHandler between server updates.
     */
    private long currentTime;

    /**
     * Holds the point of the latest reverse-geocode request so the result callback can center the
     * camera on it.
     */
    private LatLonPoint lastLatLonPoint;

    // 每30秒推进一次显示的时间
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // For example, 10:15:40 becomes 10:16:10, and the label shows 10:16.
            currentTime = currentTime + 30 * 1000L;
            signTimeView.setText(Utils.getFormatTimeHHmm(currentTime));
            sendEmptyMessageDelayed(0, 30 * 1000L);
        }
    };

    /**
     * Only tells the user to grant location access in settings; it never requests the permission.
     * The dialog can't be dismissed except through its one button.
     */
    private void showLocationPermissionDialog(String name) {
        StringBuffer message = new StringBuffer();
        message.append(getResources().getString(R.string.startMsg)).append(name)
                .append(getString(R.string.nx_shortcut_settingPageOpen));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(R.string.notifyTitle);
        dialogBuilder.setMessage(message.toString());
        dialogBuilder.setNegativeButton(R.string.sure, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    /**
     * clear() runs first so the map only ever shows the latest marker; currentLatLng must already
     * be set.
     */
    private void showAmapMarker() {
        mAMap.clear();
        mAMap.addMarker(buildAmapMarkerOptions(currentLatLng));
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f));
    }

    /**
     * Mirrors showAmapMarker on the Google map, but zooms closer (17 instead of 15).
     */
    private void showGoogleMarker(double lat, double lng) {
        googleMap.clear();

        com.google.android.libraries.maps.model.LatLng latLng =
                new com.google.android.libraries.maps.model.LatLng(lat, lng);

        googleMap.moveCamera(com.google.android.libraries.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17));
        googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.nx_singlein_positioning)));
    }

    /**
     * A new GeocodeSearch is created for each request with this fragment as listener, so the
     * answer arrives in onRegeocodeSearched.
     */
    private void reverseGeocode(LatLonPoint latLonPoint){

        geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(this);

        // Stored before the request is sent so the callback centers on the point that was queried.
        lastLatLonPoint = latLonPoint;

        // 第一个参数表示一个Latlng(第一，二个参数依次表示维度、经度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 300,
                GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * Called from onMapReady; the outcome arrives in onConnected, onConnectionFailed or
     * onConnectionSuspended.
     */
    private void connectGoogleApi() {
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(Places.PLACE_DETECTION_API)
                .addApi(Places.GEO_DATA_API)
                .build();

        googleApiClient.connect();
    }

    public static SignInStartFragment newInstance(Bundle bundle) {
        SignInStartFragment fragment = new SignInStartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The marker is flat and can't be dragged; positions change only by redrawing through
     * showAmapMarker.
     */
    private com.amap.api.maps.model.MarkerOptions buildAmapMarkerOptions(LatLng latLng) {
        com.amap.api.maps.model.MarkerOptions markerOptions = new com.amap.api.maps.model.MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(false);
        markerOptions.icon(com.amap.api.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.nx_singlein_positioning));
        markerOptions.setFlat(true);
        return markerOptions;
    }

    /**
     * Returns the segment at index i, or an empty string when there are too few segments. split is
     * a regular expression, and trailing empty segments are dropped, so "a,42" with "," and 1
     * gives "42", while "a," gives "".
     */
    private String getSplitSegment(String str, String split, int i) {

        String[] strs = str.split(split);
        if (i >= strs.length) {
            return "";
        } else {
            return strs[i];
        }
    }

    /**
     * All gestures are off, so the map is only a display; a tap anywhere on it acts like the
     * adjust-address button.
     */
    private void initAmapMap() {

        mAMap.setMapLanguage(Utils.languageIsEnglish() ? AMap.ENGLISH : AMap.CHINESE);
        final UiSettings amapUiSettings = mAMap.getUiSettings();
        amapUiSettings.setMyLocationButtonEnabled(false);
        // Only called when the Google map is not used, so this turns the AMap location layer on,
        // which feeds onMyLocationChange.
        mAMap.setMyLocationEnabled(!googleMapUsable) ;// true为打开

        mAMap.setOnMyLocationChangeListener(this);

        amapUiSettings.setZoomControlsEnabled(false);
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        amapUiSettings.setAllGesturesEnabled(false);

        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (signInAvailable) {
                    Intent intent = new Intent(context, AddrAdjustActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("selLatLng", currentLatLng);
                    intent.putExtras(bundle);
                    // Request code 0; onActivityResult doesn't check it and accepts any result
                    // that carries a "latlng" extra.
                    startActivityForResult(intent, 0);
                } else {
                    ToastUtil.showMessage(R.string.nx_shortcut_cannotAdjustSignInAddre);
                }

            }
        });
    }

    /**
     * Forwards onCreate to the MapView, as its lifecycle requires, then waits for onMapReady.
     */
    private void initGoogleMap(Bundle savedInstanceState) {

        googleMapView.onCreate(savedInstanceState);
        googleMapView.getMapAsync(this);
    }

    /**
     * 设置定位样式
     */
    private void initMyLocationStyle() {
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        mAMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * The loading indicator is dismissed in showSystemTime or onSignInFinished.
     */
    public void requestSysTime() {
        showLoading();
        presenter.getSysTime(null);
    }

    @Override
    protected SignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in_start;
    }

    @Override
    public void showSignInUser(SignInUser signInUser) {

    }

    /**
     * Counts today's sign-ins for the current user from this month's records and shows the number
     * in the count label.
     */
    @Override
    public void showSignInData(SignInData signInData) {
        dismissLoading();
        if (signInData != null) {
            signCountView.setText(String.format(getString(R.string.nx_shortcut_signInTimes), 0));
        }
        // Null data leaves the count label untouched; empty data shows the zero set above.
        if (signInData == null || signInData.getData().size() <= 0) {
            return;
        }

        for (Map.Entry<String,List<SignInData.Bean> > entry : signInData.getData().entrySet()){
            // Keys are comma-separated; an entry counts only when its second segment equals the
            // current user id, for example key "x,42" when userId is 42.
            if((GlobalConstants.userId+"").equals(getSplitSegment(entry.getKey(),",",1))){
                if(entry.getValue().size()<=0) continue;
                int total = 0;
                for (SignInData.Bean bean : entry.getValue()){
                    // Both bounds are strict, so a sign time exactly at day start or day end isn't
                    // counted. Three records from today and one from yesterday give total 3.
                    if (bean.getSignTime() > Utils.getDayStartTime() &&
                            bean.getSignTime() < Utils.getDayEndTime()) {
                        //在当天的时间范围内。
                        total++;
                    }
                }
                // A zero count keeps the zero set above. If several keys match, the last one with
                // signs today wins.
                if (total > 0) {
                    signCountView.setText(String.format(getString(R.string.nx_shortcut_signInTimes), total));
                }
            }
        }

    }

    @Override
    public void onSignInStarted() {

    }

    @Override
    public void showSystemTime(SysTimeBean timeBean) {
        dismissLoading();
        if (timeBean == null) {
            return;
        }
        currentTime = timeBean.getTime();
        final long time = timeBean.getTime();
        signTimeView.setText(Utils.getFormatTimeHHmm(time));
        // Removes any pending tick, including the one started in initData2 or by an earlier call,
        // so only one chain advances currentTime afterwards.
        timeHandler.removeMessages(0);
        timeHandler.sendEmptyMessageDelayed(0, 30 * 1000L);
        dateView.setText(Utils.getFormatTimeYYMMDD(currentTime));
    }

    @Override
    public void onSignInFinished() {
        dismissLoading();
    }

    @Override
    protected void initData2() {
        googleMapUsable = Utils.googleMapCanUse();
        googleMapView = (MapView) findView(R.id.google_map);

        addressView = (TextView) findView(R.id.tv_address);
        dateView = (TextView) findView(R.id.tv_time);
        dateView.setText("");//暂时不显示。

        signTimeView = (TextView) findView(R.id.tv_sign_time);
        signTimeView.setText("");
        // Starts the clock before any server time is known; showSystemTime later replaces this
        // chain.
        timeHandler.sendEmptyMessageDelayed(0, 30 * 1000L);

        signCountView = (TextView) findView(R.id.tv_sign_count);

        signBackgroundView = (ImageView) findView(R.id.iv_sign_background);
        signBackgroundView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The commit screen gets the address text as shown, the current position and the
                // running server-based time.
                Intent intent = new Intent(context, SignInCommitActivity.class);
                intent.putExtra("addr", addressView.getText().toString());
                intent.putExtra("latlng", currentLatLng);
                intent.putExtra("time", currentTime);
                startActivity(intent);
            }
        });
        adjustAddressView = (TextView) findView(R.id.tv_adjust_address);
        adjustAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signInAvailable) {
                    Intent intent = new Intent(context, AddrAdjustActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("selLatLng", currentLatLng);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                } else {
                    ToastUtil.showMessage(R.string.nx_shortcut_cannotAdjustSignInAddre);
                }

            }
        });

        textureMapView = (TextureMapView) findView(R.id.map);
        // Keeps an existing AMap instance rather than fetching it again.
        if (mAMap == null) {
            mAMap = textureMapView.getMap();
        }
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });
        // Without location permission, only the settings hint is shown; the map still starts.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showLocationPermissionDialog(getString(R.string.nx_shortcut_locationRight));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getParcelableExtra("latlng") != null) {
            currentLatLng = data.getParcelableExtra("latlng");
            if (googleMapUsable) {
                showGoogleMarker(currentLatLng.latitude, currentLatLng.longitude);
            } else {
                showAmapMarker();
            }
            addressView.setText(data.getStringExtra("addr"));
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            com.google.android.libraries.places.compat.Places.getPlaceDetectionClient(getActivity())
                    .getCurrentPlace(null)
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<PlaceLikelihoodBufferResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<PlaceLikelihoodBufferResponse> task) {
                            // The client is only needed for this lookup, so it is disconnected as
                            // soon as the result arrives.
                            googleApiClient.disconnect();
                            if (task.isSuccessful() && task.getResult() != null) {

                                // Marked available on any successful response, even one with no
                                // places, in which case the address and marker stay as they were.
                                signInAvailable = true;

                                PlaceLikelihoodBufferResponse likelyPlaces = task.getResult();
                                if (likelyPlaces.getCount() > 0) {
                                    // Takes the first likelihood entry as the user's place.
                                    Place place = likelyPlaces.get(0).getPlace();
                                    addressView.setText(place.getAddress());
                                    currentLatLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
                                    showGoogleMarker(place.getLatLng().latitude, place.getLatLng().longitude);
                                }
                                // The buffer is released after its data has been copied into the
                                // view and currentLatLng.
                                likelyPlaces.release();
                            } else {
                                addressView.setText(R.string.nx_shortcut_notObtainedAddress);
                                signInAvailable = false;
                            }
                        }
                    });
        } catch (Exception e) {
            // On an exception, only a log line is written; the address text and signInAvailable
            // keep their previous values.
            Log.e("", "getCurrentPlace: " + e.getMessage());
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        addressView.setText(R.string.nx_shortcut_notObtainedAddress);
        signInAvailable = false;
    }

    @Override
    public void onConnectionSuspended(int i) {
        addressView.setText(R.string.nx_shortcut_notObtainedAddress);
        signInAvailable = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        textureMapView.onCreate(savedInstanceState);
        if (googleMapUsable) {
            textureMapView.setVisibility(View.GONE);
            googleMapView.setVisibility(View.VISIBLE);
            initGoogleMap(savedInstanceState);
        } else {
            initAmapMap();

            // The location style is only set while no position is known yet.
            if (currentLatLng == null) {
                initMyLocationStyle();
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        textureMapView.onDestroy();
        if (googleMapUsable) {
            googleMapView.onDestroy();
        }
        timeHandler.removeCallbacksAndMessages(null);
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            textureMapView.setVisibility(View.INVISIBLE);
        } else {
            textureMapView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (googleMapUsable) {
            googleMapView.onLowMemory();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap =  googleMap;

        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        connectGoogleApi();
    }

    /**
     * 视情况改变view
     */
    @Override
    public void onMyLocationChange(Location location) {
        Log.i("location", location.getLongitude() + "   " + location.getLatitude());
        if (location.getLatitude() == 0 || location.getLongitude() == 0) {
            signInAvailable = false;
            if (currentLatLng == null) {
                currentLatLng = new LatLng(39.908686, 116.397482);
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 9));
            }
            addressView.setText(getString(R.string.nx_shortcut_locationFailUnknowAddre));

        } else {
            // Any later valid fix restores availability, but the marker and address only change on
            // the first one, while currentLatLng is still null.
            signInAvailable = true;

            if (currentLatLng == null) {
                currentLatLng = new LatLng(location.getLatitude(),
                        location.getLongitude());
                showAmapMarker();
                reverseGeocode(new LatLonPoint(location.getLatitude(),location.getLongitude()));
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops AMap locating while paused; onResume turns it back on.
        mAMap.setMyLocationEnabled(false);// 设置false表示停止定位，true表示执行定位
        textureMapView.onPause();
        if (googleMapUsable) {
            googleMapView.onPause();
        }
    }

    /**
     * 反地理编码查询结果回调函数
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress();
                addressView.setText(addressName);
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLatLonPoint.getLatitude(),lastLatLonPoint.getLongitude()), 15f));
            } else {
                ToastUtil.showMessage(R.string.nx_shortcut_notObtainedAddress);
            }
        } else if (!signInAvailable) {
            addressView.setText(getString(R.string.nx_shortcut_locationFailRetry));
            initMyLocationStyle();
        } else {
            addressView.setText(R.string.nx_shortcut_notObtainedAddress);
        }
    }

    @Override
    public void onResume() {
        // Server time and sign-in data are fetched again on every resume, so both labels refresh
        // after returning from the commit screen.
        super.onResume();
        requestSysTime();
        requestData();
        // Runs on both map paths, so AMap locating resumes even when the Google map is in use.
        mAMap.setMyLocationEnabled(true);// 设置false表示停止定位，true表示执行定位
        textureMapView.onResume();
        if (googleMapUsable) {
            googleMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        textureMapView.onSaveInstanceState(outState);
        if (googleMapUsable) {
            googleMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (googleMapUsable) {
            googleMapView.onStart();
        }
    }

    public void requestData() {
        // The loading dialog is made cancelable so the user can dismiss it before showSignInData
        // arrives.
        showLoading();
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
        }
        Map<String, String> map = new HashMap<>();

        // The month range comes from the device clock, not from the server time in currentTime.
        map.put("beginTime", Utils.getMonthStartTime(System.currentTimeMillis()) + "");
        map.put("endTime", Utils.getMonthEndTime(System.currentTimeMillis()) + "");
        map.put("userId", GlobalConstants.userId + "");
        map.put("userName", "");
        presenter.getSignInData(map);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
