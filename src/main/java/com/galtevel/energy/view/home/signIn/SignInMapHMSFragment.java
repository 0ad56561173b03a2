/*
 * Shows a list of sign-in records as markers on a Huawei map and, when a marker is tapped, fills a
 * pop-up view with that record's details. Lists arrive through updateData, from a caller or from
 * the nested "bundle" argument each time the fragment is shown again. Each list replaces
 * signInList, redraws all markers and fits the camera around them. Each marker carries its record
 * as its tag, which onMarkerClick reads back. The MapView is driven by forwarding the fragment's
 * lifecycle calls, and the map object exists only after onMapReady.
 */
package com.galtevel.energy.view.home.signIn;

import com.huawei.solarsafe.presenter.BasePresenter;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignInMapHMSFragment extends BaseFragment<BasePresenter> implements OnMapReadyCallback, HuaweiMap.OnMarkerClickListener {
    private MapView mapView;
    private HuaweiMap huaweiMap;
    private float zoomLevel;
    private HistrorySignInAddrPopView addressPopView;

    private List<SignInData.Bean> signInList = new ArrayList<>();

    private LatLngBounds.Builder boundsBuilder;

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_sign_in_map_hms;
    }

    /**
     * Redraws one marker per record, tagged with that record, then animates the camera to a box
     * holding all points with map_padding_markershow padding. Before onMapReady it returns at
     * once, so the records stay in signInList but are not drawn by this call.
     */
    private void showMarkers(List<SignInData.Bean> signInData) {
        if (huaweiMap == null) {
            return;
        }
        huaweiMap.clear();
        boundsBuilder = new LatLngBounds.Builder();
        if ((huaweiMap != null) && signInData.size() > 0) {
            for (SignInData.Bean signInBean : signInData) {
                LatLng latLng = new LatLng(signInBean.getLatitude(), signInBean.getLongitude());
                huaweiMap.addMarker(createMarkerOptions(latLng)).setTag(signInBean);
                // boundsBuilder is recreated at the start of each call, so the bounds hold only
                // the points of the current list.
                boundsBuilder.include(latLng);
            }
        }
        // With an empty list no point is included; any exception from building the bounds or
        // moving the camera is only logged, leaving the map cleared and the camera unmoved.
        try {

            LatLngBounds bounds = boundsBuilder.build();
            huaweiMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDimensionPixelSize(R.dimen.map_padding_markershow)));
        } catch (Exception e) {
            Log.e("addMarker", e.getMessage());
        }


    }

    public static SignInMapHMSFragment newInstance(Bundle bundle) {

        SignInMapHMSFragment fragment = new SignInMapHMSFragment();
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

    /**
     * 获取签到图片的url
     */
    private List<Uri> getImageUris(SignInData.Bean signInBean) {
        // Splits the comma-separated key string and builds one download Uri per non-empty key,
        // always with serviceId=1; for example "a,,b" yields two Uris, for keys a and b.
        List<Uri> urlList = new ArrayList<>();
        String imgKeyArray = signInBean.getImages();
        List<String> imgKeys = Arrays.asList(imgKeyArray.split(","));
        for (String imgKey : imgKeys) {

            if (!TextUtils.isEmpty(imgKey)) {
                urlList.add(Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId="
                        + imgKey
                        + "&serviceId=1"));
            }
        }
        return urlList;
    }

    /**
     * Builds a single-item list for the pop-up with the HH:mm time, name, address, notes, image
     * Uris and position, and uses the record's month-day date as the heading; notifyDataSetChanged
     * makes the adapter redraw it.
     */
    private void showSignInInfo(SignInData.Bean signinData) {

        List<HistrorySignInAddrPopView.AddrItem> addrItems = new ArrayList<>();
        LatLon latlng = new LatLon();
        latlng.setLatitude(signinData.getLatitude());
        latlng.setLongitude(signinData.getLongitude());

        addrItems.add(new HistrorySignInAddrPopView.AddrItem(Utils.getFormatTimeHHmm(signinData.getSignTime()), signinData.getName(), signinData.getAddress(),
                signinData.getNotes(), getImageUris(signinData), latlng));
        addressPopView.setHead(Utils.getFormatTimeMMDD(signinData.getSignTime()));
        addressPopView.setData(addrItems, null);
        addressPopView.getAdapter().notifyDataSetChanged();

    }

    private void onCameraZoomChanged(CameraPosition cameraPosition) {
        zoomLevel = cameraPosition.zoom;
    }

    @Override
    protected void initData2() {
        addressPopView = findView(R.id.apv);
        // The cast applies before dividing, so the division is on integers: a second value of 1920
        // gives 1920 / 3 = 640, times 2 = 1280 pixels of downward offset for the pop-up.
        float offset = (int) Utils.getScreenWH(baseActivity)[1] / 3 * 2;
        addressPopView.setTranslationY(offset);
        boundsBuilder = new LatLngBounds.Builder();
    }


    public void updateData(List<SignInData.Bean> signInData) {
        // Closes any pop-up still open for a record from the previous list.
        addressPopView.getCloseImg().performClick();
        signInList.clear();
        signInList.addAll(signInData);




        showMarkers(signInList);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mapView = findView(R.id.mapview1);
        //获取地图Bundle数据
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        //调用地图MapView的OnCreate方法。
        mapView.onCreate(mapViewBundle);
        //获取地图对象，异步方法
        mapView.getMapAsync(this);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //地图销毁时释放资源
        mapView.onDestroy();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // The arguments must hold a nested Bundle under "bundle" whose "data" entry is an
        // ArrayList of SignInData.Bean.
        if (hidden == false) {
            if (getArguments().getBundle("bundle").getSerializable("data") != null) {
                updateData(((ArrayList<SignInData.Bean>) getArguments().getBundle("bundle").getSerializable("data")));
            }
        }


    }


    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        this.huaweiMap = huaweiMap;
        huaweiMap.setMyLocationEnabled(false);
        this.huaweiMap.getUiSettings().setZoomControlsEnabled(false);
        huaweiMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        this.huaweiMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.huaweiMap.getUiSettings().setRotateGesturesEnabled(false);
        this.huaweiMap.getUiSettings().setTiltGesturesEnabled(false);
        huaweiMap.setOnMarkerClickListener(this);
        huaweiMap.setOnCameraChangeListener(cameraPosition -> {
            onCameraZoomChanged(cameraPosition); //地图缩放监听
        });


    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The tag was set to the record in showMarkers; returning true marks the click as handled
        // here.
        showSignInInfo((SignInData.Bean) marker.getTag());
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
}
