/*
 * Shows past sign-ins as markers on a map. Once the map is ready, it reads the SignInData.Bean
 * list from the "data" intent extra and adds a marker tagged with its bean for each entry with
 * non-zero coordinates. It then fits the camera to every included point. Tapping a marker fills
 * the bottom HistrorySignInAddrPopView with that record's time, name, address, notes, image URLs
 * and coordinates. The MapView's lifecycle calls and saved state are forwarded from the activity.
 */
package com.galtevel.energy.view.home.signIn;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.location.lite.common.util.coordinateconverter.LatLon;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.signin.presenter.SignInPresenter;
import com.galtevel.energy.maintenance.signin.SignInView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;
import com.galtevel.energy.bean.maintenance.signIn.SignInUser;
import com.galtevel.energy.bean.maintenance.signIn.SysTimeBean;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 签到历史页面
 */
public class SignInHistoryActivity extends NxBaseActivity<SignInPresenter> implements HuaweiMap.OnMarkerClickListener, SignInView, OnMapReadyCallback {

    private MapView mapView;
    /**
     * Accumulates the position of every marker added, for the camera fit in showMarkers.
     */
    private LatLngBounds.Builder boundsBuilder;
    private float zoomLevel;

    @Override
    public void showSignInData(SignInData data) {

    }

    @Override
    public void showSignInUser(SignInUser data) {

    }

    @Override
    public void onSignInStarted() {
        dismissLoading();
    }

    @Override
    public void onSignInFinished() {

    }

    @Override
    public void showSystemTime(SysTimeBean data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_history;
    }

    private HistrorySignInAddrPopView addrPopView;

    private HuaweiMap huaweiMap;

    @Override
    protected SignInPresenter setPresenter() {
        return new SignInPresenter();
    }

    @Override
    protected void initView() {
        addrPopView = findViewById(R.id.apv);

        float[] wh = Utils.getScreenWH(mActivity);
        int height = (int) wh[1];
        // Pushes the pop view down two thirds of the screen height using integer arithmetic: 2400
        // px tall gives 2400 / 3 * 2 = 1600 px.
        addrPopView.setTranslationY(height / 3 * 2);

        tv_title.setText(getString(R.string.sign_details));

        boundsBuilder = new LatLngBounds.Builder();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view restores from its own nested bundle under "MapViewBundleKey", written in
        // onSaveInstanceState. getMapAsync delivers the map to onMapReady.
        mapView = findViewById(R.id.mapview);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the nested bundle if it is already present, otherwise creates and stores it, then
        // lets the map view write into it.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }


    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        this.huaweiMap = huaweiMap;//地图初始化
        // Markers are drawn only when the launching intent carried a "data" list; the cast assumes
        // it holds SignInData.Bean items.
        if (getIntent().getSerializableExtra("data") != null) {
            ArrayList<SignInData.Bean> signInData = (ArrayList<SignInData.Bean>) getIntent().getSerializableExtra("data");
            showMarkers(signInData);
        }
        this.huaweiMap.setMyLocationEnabled(false);//不显示我自己的位置
        this.huaweiMap.getUiSettings().setZoomControlsEnabled(false);//设置是否可以通过加减号控件控制放大缩小
        this.huaweiMap.moveCamera(CameraUpdateFactory.zoomTo(15f));//初始化缩放级别
        this.huaweiMap.getUiSettings().setMyLocationButtonEnabled(false);//设置是否显示定位按钮
        //设置点击marker事件监听器
        this.huaweiMap.setOnMarkerClickListener(this);

        //设置地图缩放等级监听
        this.huaweiMap.setOnCameraChangeListener(new HuaweiMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                zoomLevel = cameraPosition.zoom;
            }
        });

    }

    private MarkerOptions createMarkerOptions(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.nx_singlein_positioning));
        markerOptions.flat(true);
        return markerOptions;
    }


    public void showMarkers(List<SignInData.Bean> data) {
        // An empty list clears every marker and skips the camera fit.
        if (data.size() == 0) {
            huaweiMap.clear();
            return;
        }
        if (huaweiMap != null && data.size() > 0) {
            for (SignInData.Bean markerData : data) {
                // Entries with a zero latitude or longitude count as having no location; for
                // example, (0.0, 116.4) gets no marker.
                if (markerData.getLongitude() != 0.0 && markerData.getLatitude() != 0.0) {
                    LatLng latLng = new LatLng(markerData.getLatitude(), markerData.getLongitude());
                    //在地图上添加标识
                    Marker marker = huaweiMap.addMarker(createMarkerOptions(latLng));
                    // The bean is stored as the marker tag so onMarkerClick can get the record
                    // back.
                    marker.setTag(markerData);
                    boundsBuilder.include(latLng);
                }
            }
        }

        try {
            // build() fails when no point was ever included, for example when every entry had zero
            // coordinates. That case is only logged and the camera does not move.
            LatLngBounds bounds = boundsBuilder.build();
            huaweiMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDimensionPixelSize(R.dimen.map_padding_markershow)));
        } catch (Exception e) {
            Log.e("addMarker", e.getMessage());
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        //显示底部弹出框
        showSignInInfo((SignInData.Bean) marker.getTag());
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        return true;
    }

    private void showSignInInfo(SignInData.Bean data) {
        List<HistrorySignInAddrPopView.AddrItem> datas = new ArrayList<>();
        LatLon latLon = new LatLon();
        latLon.setLatitude(data.getLatitude());
        latLon.setLongitude(data.getLongitude());
        // The pop view receives a one-item list for the tapped record, and setHead gets the same
        // sign time in a second format.
        datas.add(new HistrorySignInAddrPopView.AddrItem(Utils.getFormatTimeHHmm(data.getSignTime()), data.getName(), data.getAddress(), data.getNotes(), getImageUris(data), latLon));

        addrPopView.setHead(Utils.getFormatTimeMMDD(data.getSignTime()));
        addrPopView.setData(datas, null);
        addrPopView.getAdapter().notifyDataSetChanged();
    }

    private List<Uri> getImageUris(SignInData.Bean bean) {
        List<Uri> list = new ArrayList<>();
        // Splits the comma-joined id string and skips empty pieces: "7,,9" yields URLs for 7 and
        // 9, in the same shape the commit screen builds.
        for (String id : Arrays.asList(bean.getImages().split(","))) {
            if (!TextUtils.isEmpty(id)) {
                list.add(Uri.parse(HttpClient.baseUrl + "/fileManager/downloadCompleteInmage?fileId=" + id + "&serviceId=" + "1"));
            }
        }
        return list;

    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards onResume only when the map view exists.
        if (mapView != null) {
            mapView.onResume();
        }
    }
}
