/*
 * Hosts a station map and a station list that the user toggles between, and tells both where the
 * device is. initView adds the list fragment, shows the map (currentMode 1), starts periodic
 * location updates and, once location permission is granted, fetches the last known location,
 * converts it with LocationUtils.convertCoord and passes it to both fragments. The search icon
 * opens SelectStationActivity with the current mode; in map mode its result comes back through
 * onActivityResult to centre the map on the chosen station. onDestroy removes the update callback
 * registered at start.
 */
package com.galtevel.energy.view.index;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationUtils;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.utils.DialogUtils2;

public class StationListAndMapActivity extends NxBaseActivity implements View.OnClickListener {
    private LinearLayout titleLayout;
    private ImageView filterImage;
    private ImageView mapSwitchImage;
    /**
     * Sent to SelectStationActivity as "witch_fragment", where 2 opens a station page and 1
     * returns the station here; onActivityResult acts only while it is 1.
     */
    public int currentMode = 1; // 1:地图模式；2:列表模式。
    private StationListFragment listFragment;
    private StationHMSMapFragment mapFragment;

    /**
     * 当前定位的坐标
     */
    private LatLng currentLatLng = new LatLng(38.560702, 97.970656);

    /**
     * Null until initLocation runs; onDestroy checks for that.
     */
    private FusedLocationProviderClient locationClient = null;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    /**
     * Takes a View only so it can serve as the confirm callback of the dialog in initView; it asks
     * for fine location and, when granted, fetches the last known location.
     */
    private void requestLocation(View view){
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {

                // Uses locationRequest built in initLocation, so initLocation must have run first.
                locationClient.getLastLocationWithAddress(locationRequest)
                        .addOnSuccessListener(new OnSuccessListener<HWLocation>() {

                            @Override
                            public void onSuccess(HWLocation location) {
                                // No last known location means the fragments keep their current
                                // position.
                                if (location == null) {
                                    return;
                                }
                                double lat = location.getLatitude();
                                double lng = location.getLongitude();
                                // The converted pair, not the raw fix, is what both fragments and
                                // the periodic callback receive.
                                LonLat wgs2gcj = LocationUtils.convertCoord(lat, lng, 1);
                                currentLatLng = new LatLng(wgs2gcj.getLatitude(), wgs2gcj.getLongitude());

                                listFragment.updateLocation(currentLatLng);
                                mapFragment.updateCurrentLocation(currentLatLng);

                            }
                        });
            }

            @Override
            public void onDenied() {
                // Toasts only if the permission is still missing; the placeholder in
                // nx_no_permissions gets "定位".
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                }
            }
        }).request();
    }
    private void initLocation(){
        // The application context keeps the client from holding on to this activity.
        locationClient = LocationServices.getFusedLocationProviderClient(mActivity.getApplicationContext());
        locationRequest = new LocationRequest();
        // Asks for a fix every 5000 ms (5 s) at high accuracy, with addresses in Chinese.
        locationRequest.setInterval(5000);
        locationRequest.setNeedAddress(true);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setLanguage("zh");
        locationCallback = new LocationCallback(){

            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Periodic fixes only replace currentLatLng; neither fragment is called here, so
                // they show the position from the last-location fetch.
                if (locationResult != null){
                    Location gpsLocation = locationResult.getLastLocation();
                    if (gpsLocation != null){
                        LonLat wgs2gcj = LocationUtils.convertCoord(gpsLocation.getLatitude(),
                                gpsLocation.getLongitude(), 1);
                        currentLatLng = new LatLng(wgs2gcj.getLatitude(), wgs2gcj.getLongitude());
                    }

                }

            }
        };

        // Callbacks run on the main looper, so currentLatLng is written on the UI thread, the same
        // thread the click handlers use.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void var) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });

    }

    @Override
    protected void initView() {
        titleLayout = findViewById(R.id.station_list_title);
        titleLayout.setVisibility(View.VISIBLE);

        filterImage = findViewById(R.id.station_filter_img);
        mapSwitchImage = findViewById(R.id.station_map_img);

        filterImage.setImageResource(R.drawable.search_white);
        mapSwitchImage.setImageResource(R.drawable.nx_list);

        filterImage.setOnClickListener(this);
        mapSwitchImage.setOnClickListener(this);

        // mCurrentFragment is set to the list before switching to the map, and onClick later
        // compares it with listFragment to choose the toggle direction; the map ends up shown,
        // matching currentMode 1.
        listFragment = StationListFragment.newInstance(null);
        mCurrentFragment = listFragment;
        mapFragment = StationHMSMapFragment.newInstance(null);
        addFragment(listFragment);
        switchFragment(mapFragment);

        // Created before either permission path below, because both use locationClient and
        // locationRequest.
        initLocation();

        // Without permission the user sees an explanatory dialog first; the permission request
        // happens only when its confirm action calls requestLocation.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
            DialogUtils2.showConfirmDialog(mContext, "", "请允许定位权限，以便厂站地图功能的正常使用", "确认", "取消",
                    this::requestLocation);
        }else{

            // Same grant handling as requestLocation, without the explanatory dialog.
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {

                    locationClient.getLastLocationWithAddress(locationRequest)
                            .addOnSuccessListener(new OnSuccessListener<HWLocation>() {

                                @Override
                                public void onSuccess(HWLocation location) {
                                    if (location == null) {
                                        return;
                                    }
                                    double lat = location.getLatitude();
                                    double lng = location.getLongitude();
                                    LonLat wgs2gcj = LocationUtils.convertCoord(lat, lng, 1);
                                    currentLatLng = new LatLng(wgs2gcj.getLatitude(), wgs2gcj.getLongitude());

                                    listFragment.updateLocation(currentLatLng);
                                    mapFragment.updateCurrentLocation(currentLatLng);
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


    }

    public void setTitleText(String text) {
        tv_title.setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only map mode uses a result, and any request code is accepted; a missing extra or item
        // leaves the map unchanged.
        if (currentMode == 1 && resultCode == RESULT_OK){
            if (data != null){
                StationListItem listItem = (StationListItem) data.getSerializableExtra("station_detail");
                if (listItem != null){
                    mapFragment.locateStation(listItem);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.station_filter_img:
                Bundle bundle = new Bundle();
                // SelectStationActivity reads these keys to choose what a row tap does.
                bundle.putString("from_where", "station_list_map");
                bundle.putInt("witch_fragment", currentMode);
                SysUtils.startActivityForResult(mActivity, SelectStationActivity.class, bundle);
                break;
            case R.id.station_map_img:
                // Toggles based on the fragment now shown; the title shows the target fragment's
                // stationCount, e.g. 12 stations on the map gives "地图(12)".
                if (mCurrentFragment == listFragment) {
                    currentMode = 1;
                    tv_title.setText("地图("+mapFragment.stationCount+")");
                    mapSwitchImage.setImageResource(R.drawable.nx_list);
                    switchFragment(mapFragment);
                } else {
                    currentMode = 2;
                    mapSwitchImage.setImageResource(R.drawable.nx_singlein_map);
                    tv_title.setText("厂站("+listFragment.stationCount+")");
                    switchFragment(listFragment);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_station_list_and_map;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the periodic updates registered in initLocation; the null checks cover an activity
        // destroyed before initLocation ran.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }
}
