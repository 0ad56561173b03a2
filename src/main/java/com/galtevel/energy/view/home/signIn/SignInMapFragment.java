/*
 * Shows sign-in records as markers on either an AMap view or a Google map, chosen by
 * Utils.googleMapCanUse when data is set up. showBeans replaces the record list and redraws
 * markers on the active map, fitting the camera to them. Tapping a marker passes its record to
 * showBeanDetail, which fills the slide-up pop view with a single entry. Lifecycle callbacks are
 * forwarded to the AMap view always and to the Google map view only when it is in use.
 */
package com.galtevel.energy.view.home.signIn;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.huawei.location.lite.common.util.coordinateconverter.LatLon;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.OnMapReadyCallback;
import com.google.maps.android.ui.IconGenerator;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.NetRequest;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignInMapFragment extends BaseFragment implements AMap.OnMarkerClickListener ,OnMapReadyCallback,GoogleMap.OnMarkerClickListener {

    private HistrorySignInAddrPopView addrPopView;
    private MapView amapView;
    private com.google.android.libraries.maps.MapView googleMapView;
    private GoogleMap googleMap;
    private AMap aMap;
    private LatLngBounds.Builder boundsBuilder;
    /**
     * Decides which map gets markers and lifecycle calls; it is set in initData2 and not changed
     * afterwards.
     */
    private boolean useGoogleMap = false;

    private float zoomLevel;

    private List<SignInData.Bean> beans=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in_map;
    }


    @Override
    protected void initData2() {
        useGoogleMap = Utils.googleMapCanUse();
        addrPopView = (HistrorySignInAddrPopView) findView(R.id.apv);
        int screenHeight = (int) Utils.getScreenWH(context)[1];
        // Integer division first: with screenHeight 2000 the pop view starts at 666 * 2 = 1332 px
        // down.
        int normalTranY = screenHeight / 3 * 2;
        addrPopView.setTranslationY(normalTranY);
        amapView = (MapView) findView(R.id.mapview1);
        if (aMap == null) {
            aMap = amapView.getMap();
        }
        googleMapView = (com.google.android.libraries.maps.MapView) findView(R.id.google_map);

        // This builder is replaced on each addAmapMarkers call, so the AMap bounds cover only the
        // points of the current list.
        boundsBuilder = new LatLngBounds.Builder();
        initMap();
    }

    /**
     * Turns off the AMap location layer and zoom controls, starts at zoom 15 and makes this
     * fragment the marker-click handler.
     */
    private void initMap() {
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Keeps the zoom reached after each camera move finishes.
                zoomLevel = cameraPosition.zoom;

            }
        });
    }

    /**
     * Clicks the pop view's close icon first, to run whatever that close action does, before the
     * markers are redrawn.
     */
    public void showBeans(List<SignInData.Bean> beans) {
        addrPopView.getCloseImg().performClick();
        // The incoming list is copied into the fragment's own list, so later changes to the
        // caller's list do not change the drawn markers.
        this.beans.clear();
        this.beans.addAll(beans);
        if(useGoogleMap){
            addGoogleMarkers(this.beans);
        }else {
            addAmapMarkers(this.beans);
        }
    }

    public static SignInMapFragment newInstance(Bundle bundle) {
        SignInMapFragment instance = new SignInMapFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // amapView is used right after super.onCreateView, so it must already be assigned by then;
        // the AMap view gets onCreate even when the Google map is the one shown.
        amapView.onCreate(savedInstanceState);
        if (useGoogleMap) {
            amapView.setVisibility(View.GONE);
            googleMapView.setVisibility(View.VISIBLE);
            initGoogleMap(savedInstanceState);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        amapView.onResume();
        if(useGoogleMap){
            googleMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        amapView.onPause();
        if(useGoogleMap){
            googleMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        amapView.onDestroy();
        if(useGoogleMap){
            googleMapView.onDestroy();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        showBeanDetail((SignInData.Bean) marker.getObject());
        // Returning true consumes the click, so AMap does not run its default marker handling.
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // The arguments must hold a nested bundle under "bundle"; its "data" entry, when
            // present, is redrawn each time the fragment is shown again.
            if (getArguments().getBundle("bundle").getSerializable("data") != null) {
                showBeans((ArrayList<SignInData.Bean>) getArguments().getBundle("bundle")
                        .getSerializable("data"));
            }
        }
    }

    private void addAmapMarkers(List<SignInData.Bean> beans){
        aMap.clear();
        // A fresh builder per call keeps the bounds from including points of a previous list.
        boundsBuilder = new LatLngBounds.Builder();

        if (aMap != null && beans.size() > 0) {
            for (SignInData.Bean bean : beans) {
                LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());


                // Each marker carries its record as its object so that onMarkerClick can get it
                // back.
                aMap.addMarker(buildMarkerOptions(latLng)).setObject(bean);
                boundsBuilder.include(latLng);
            }

        }
        // Building the bounds and moving the camera are wrapped so that any exception here is only
        // logged and marker drawing still stands.
        try {
            LatLngBounds bounds = boundsBuilder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                    this.getResources().getDimensionPixelSize(R.dimen.map_padding_markershow)));
        } catch (Exception e) {
            Log.e("addMarker",e.getMessage());
        }
    }

    private MarkerOptions buildMarkerOptions(LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.draggable(false);
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.nx_singlein_positioning));
        options.setFlat(true);
        return options;
    }

    /**
     * Builds a single-item list from the record: clock time, name, address, notes, image URIs and
     * coordinates, with the month and day shown as the heading.
     */
    private void showBeanDetail(SignInData.Bean bean) {
        List<HistrorySignInAddrPopView.AddrItem> items = new ArrayList<>();
        LatLon latLon = new LatLon();
        latLon.setLatitude(bean.getLatitude());
        latLon.setLongitude(bean.getLongitude());
        HistrorySignInAddrPopView.AddrItem item = new HistrorySignInAddrPopView.AddrItem(Utils.getFormatTimeHHmm(bean.getSignTime()),
                bean.getName(), bean.getAddress(),bean.getNotes(),parseImageUris(bean), latLon);

        addrPopView.setHead(Utils.getFormatTimeMMDD(bean.getSignTime()));
        items.add(item);
        addrPopView.setData(items, null);
        addrPopView.getAdapter().notifyDataSetChanged();
    }

    private List<Uri> parseImageUris(SignInData.Bean bean){
        List<Uri> uris=new ArrayList<>();
        String images = bean.getImages();
        // Splits the comma-separated file ids and skips empty pieces, so "a,,b" gives two URIs;
        // each id becomes a download URL on NetRequest.IP.
        List<String> strings = Arrays.asList(images.split(","));
        for (String string : strings) {
            if(!TextUtils.isEmpty(string)){
                Uri uri = Uri.parse(NetRequest.IP + "/fileManager/downloadCompleteInmage?fileId=" + string + "&serviceId=1");
                uris.add(uri);
            }
        }
        return uris;
    }

    private void initGoogleMap(Bundle savedInstanceState){
        googleMapView.onCreate(savedInstanceState);
        // The Google map arrives asynchronously in onMapReady; until then googleMap is null and
        // addGoogleMarkers draws nothing.
        googleMapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap=map;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnMarkerClickListener(this);
    }

    @Override
    public boolean onMarkerClick(com.google.android.libraries.maps.model.Marker marker) {
        Object markerTag = marker.getTag();
        if(markerTag!=null){
            showBeanDetail((SignInData.Bean) markerTag);
        }
        // Returning false lets the Google map also run its default marker behavior after the
        // detail is shown.
        return false;
    }


    public void addGoogleMarkers(List<SignInData.Bean> finishBeans){
        if(googleMap!=null){
            googleMap.clear();
            com.google.android.libraries.maps.model.LatLngBounds.Builder builder = com.google.android.libraries.maps.model.LatLngBounds.builder();
            boolean hasPoint = false;
            if(finishBeans!=null){
                for (SignInData.Bean finishBean : finishBeans) {
                    // Records with a latitude or longitude of exactly 0 get no marker and do not
                    // widen the bounds.
                    if(finishBean.getLongitude()==0||finishBean.getLatitude()==0){
                        continue;
                    }
                    IconGenerator iconGenerator = new IconGenerator(getActivity());
                    com.google.android.libraries.maps.model.LatLng latLng=new com.google.android.libraries.maps.model.LatLng(finishBean.getLatitude(), finishBean.getLongitude());
                    com.google.android.libraries.maps.model.MarkerOptions markerOptions = new com.google.android.libraries.maps.model.MarkerOptions().position(latLng);

                    iconGenerator.setBackground(getResources().getDrawable(R.drawable.nx_singlein_positioning));

                    markerOptions.icon(com.google.android.libraries.maps.model.BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
                    com.google.android.libraries.maps.model.Marker addMarker = googleMap.addMarker(markerOptions);

                    // The record is stored as the marker tag, which the Google onMarkerClick reads
                    // back.
                    addMarker.setTag(finishBean);
                    builder.include(latLng);
                    hasPoint = true;
                }
            }
            // The Google bounds builder throws if no point was included, so the camera is left
            // alone when every record was skipped.
            if (!hasPoint) {
                return;
            }
            com.google.android.libraries.maps.model.LatLngBounds bounds = builder.build();
            // Fits all included markers with 60 px padding around the edge.
            googleMap.animateCamera(com.google.android.libraries.maps.CameraUpdateFactory.newLatLngBounds(bounds,60));
        }
    }

}
