/*
 * Lets the user pick a location on a Google map and hands its coordinates and a reverse-geocoded
 * street address back to the calling activity. Once the map is ready, a Play Services client
 * connects and the last known device location places a marker and moves the camera. Each time the
 * camera stops, the screen center is converted to latitude and longitude, stored in lat and lon,
 * and geocoded on a background task that fills the result panel and adress. The confirm button
 * returns those values, every activity lifecycle call is forwarded to the MapView, and pending
 * geocode tasks are cancelled on destroy.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.google.android.libraries.maps.Projection;
import com.google.android.libraries.maps.model.BitmapDescriptorFactory;
import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.MarkerOptions;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GMapPlacePickerActivity extends BaseActivity implements OnMapReadyCallback,GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener,View.OnClickListener,
        GoogleMap.OnCameraIdleListener {
    /**
     * Passed to checkPermissions from onCreate, but only while isNeedCheck is still true.
     */
    protected String[] needPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION"
    };
    MapView gMapView;
    private GoogleMap gMap;
    private Button btnConfirm_google;
    private LinearLayout llLocationSuccess_google;
    private TextView tvStationAddress_google;
    private TextView pnuc_lng_value_goolge;
    private TextView pnuc_lat_value_google;
    /**
     * Coordinates of the map center at the last camera stop; they stay 0.0 until the first
     * onCameraIdle, and they are what the confirm button returns.
     */
    private double lat;
    private double lon;
    /**
     * Last successfully geocoded address; it stays null until a lookup returns a result, and a
     * later lookup that finds nothing leaves the previous value in place.
     */
    private String adress;
    private GoogleApiClient googleApiClient;
    private Location location;
    /**
     * Result code set on the returned intent, so the caller must compare against this value rather
     * than RESULT_OK.
     */
    public static final int RESULT_MAP_GOOGLE = 31;
    /**
     * Only read in onCreate, so clearing it after a denied permission affects only a recreated
     * activity.
     */
    private boolean isNeedCheck = true;

    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Every geocode task started is kept here so that onDestroy can cancel it; entries are never
     * removed.
     */
    private List<AsyncTask> taskList = new ArrayList<>();
    private String locationMsg = "";
    private String storageMsg = "";
    private String cameraMsg = "";
    private String phoneMsg = "";
    private static final int PERMISSON_REQUESTCODE = 10000;

    @Override
    public void onCameraIdle() {
        // Runs after every camera stop, including the programmatic moves made in onConnected. The
        // task is started before lat and lon are assigned, but its onPostExecute is posted to the
        // main thread after this method returns, so the panel shows these new values.
        LatLng latLng = FormScreenPoint();
        getAdressName(latLng.latitude, latLng.longitude);
        lat = latLng.latitude;
        lon = latLng.longitude;
    }

    private LatLng FormScreenPoint() {
        // Converts the MapView's center pixel to map coordinates; for a 1080x1920 view the point
        // is (540, 960). It requires gMap to be set, which onMapReady does before registering the
        // idle listener.
        Projection pointLatLng = gMap.getProjection();
        int offsetX = gMapView.getWidth() / 2; //地图中心点到屏幕左上角的X轴距离
        int offsetY = gMapView.getHeight() / 2;//地图中心点到屏幕左上角的Y轴距离
        Point point = new Point(offsetX, offsetY);
        return pointLatLng.fromScreenLocation(point);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The permission check runs before map setup. initGoogleMap dereferences gMapView, so the
        // layout views must already be bound by the time it runs.
        super.onCreate(savedInstanceState);
        if (isNeedCheck) {  //在这里控制是否判断权限与申请权限
            checkPermissions(needPermissions);
        }
        initGoogleMap(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gmap_place_picker;
    }

    @Override
    protected void initView() {
        gMapView = findViewById(R.id.gmap);
        tv_title.setText(getResources().getString(R.string.station_location));
        llLocationSuccess_google = findViewById(R.id.llLocationSuccess_google);
        btnConfirm_google = findViewById(R.id.btnConfirm_google);
        btnConfirm_google.setOnClickListener(this);
        tvStationAddress_google = findViewById(R.id.tvStationAddress_google);
        pnuc_lng_value_goolge = findViewById(R.id.pnuc_lng_value_goolge);
        pnuc_lat_value_google = findViewById(R.id.pnuc_lat_value_google);
    }

    private void initGoogleMap(Bundle savedInstanceState) {
        // The MapView must receive the saved state in its own onCreate before getMapAsync;
        // onMapReady is then called back on this activity.
        gMapView.onCreate(savedInstanceState);

        gMapView.getMapAsync(this);
    }

    /**
     * GoogleApiClient enables the app to utilize Google Play Services
     */
    private void buildGoogleApiClient() {
        // Connecting is asynchronous: onConnected or onConnectionFailed reports the outcome, and
        // only a successful connection leads to locating the device.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // The cached last location can be null even when the task succeeds. That case and a failed
        // task both show the location error toast and leave the camera where it is. On success the
        // marker step zooms to 17, and the camera is then moved again, so the map settles at zoom
        // 16.
        Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
        locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    addLocationMarker(location.getLatitude(), location.getLongitude());
                    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
                } else {
                    AppToast.showResToast(R.string.nx_home_location_error);
                }
            }
        });
    }

    /**
     * Drops a marker with a fixed icon at the device position and starts a geocode for that point.
     * The marker stays put, while later camera stops geocode whatever point is then at the center.
     */
    private void addLocationMarker(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        gMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.im_station_ineffective)));
        try {
            getAdressName(lat, lon);
        } catch (Exception ex) {
            Log.e("addLocationMarker", ex.getMessage());
        }
    }

    /**
     * Packs the coordinates as a two-element list, latitude first and longitude second, which is
     * the order doInBackground reads them in. Each call starts a new task.
     */
    private void getAdressName(double lat, double lon) {
        //创建一个异步任务
        GeocodeAddress geocodeAddress = new GeocodeAddress();
        //启动异步任务
        List<Double> list = new ArrayList<Double>();
        list.add(lat);
        list.add(lon);
        geocodeAddress.execute(list);//将参数通过execute传递到异步任务内部
        taskList.add(geocodeAddress);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Only a failed connection reaches this toast; the map stays usable and can still be moved
        // by hand.
        AppToast.showToast(MyApplication.getContext().getString(R.string.pnloger_et_site));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Returns the latest center coordinates and address with code 31. adress is null if no
            // geocode has succeeded yet.
            case R.id.btnConfirm_google:
                 intent = new Intent();
                intent.putExtra("setLat", lat);
                intent.putExtra("setLon", lon);
                intent.putExtra("adress", adress);
                setResult(RESULT_MAP_GOOGLE,intent);
                finish();

                break;
            default:
                break;
        }
    }

    /**
     * map display function
     * onMapReady will be called when map is loaded.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // gMap must be assigned before the client is built, because onConnected uses it. The idle
        // listener registered here makes every later camera move trigger a geocode.
        gMap = googleMap;
        gMap.setOnCameraIdleListener(this);
        gMap.getUiSettings().setMapToolbarEnabled(false);
        gMap.getUiSettings().setMyLocationButtonEnabled(false);


        buildGoogleApiClient();
    }

    /**
     * Reverse-geocodes one coordinate pair off the main thread, then shows or hides the result
     * panel on the main thread.
     */
    class GeocodeAddress extends AsyncTask<List<Double>, Void, List<Address>> {
        @Override
        protected List<Address> doInBackground(List<Double>... params) {
            // Builds a locale from the language alone, so the region part of the default locale is
            // dropped from the geocoder request.
            String preferredlanguage = Locale.getDefault().getLanguage();
            Locale curLocale = new Locale(preferredlanguage);
            Geocoder gc = new Geocoder(GMapPlacePickerActivity.this, curLocale);
            List<Address> addressList = null;
            try {
                // Asks for at most one result. An IOException leaves the list null, which
                // onPostExecute treats the same as an empty result.
                addressList = gc.getFromLocation(params[0].get(0), params[0].get(1), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return addressList;
        }

        @Override
        protected void onPostExecute(List<Address> addresses) {

            // 判断是否拿到地址和相关信息
            if ((addresses != null) && (addresses.size() > 0)) {
                // Only the first address line of the single result is shown.
                String mAddress = addresses.get(0).getAddressLine(0);//把经纬度转成街道的字符标志

                //This is auto delete Post Code number
                if((!TextUtils.isEmpty(mAddress))&& (!TextUtils.isEmpty(addresses.get(0).getPostalCode()))&&mAddress.contains(addresses.get(0).getPostalCode())) {
                    Pattern pattern = Pattern.compile(addresses.get(0).getPostalCode());
                    Matcher matcher = pattern.matcher(mAddress);

                    if (matcher.find( )) {
                        mAddress= mAddress.substring(0, matcher.start()).trim();
                    }
                    // A second cut drops everything from this literal tag onward, when the tag is
                    // present.
                    String tag="邮政编码";
                    Pattern pattern1 = Pattern.compile(tag);
                    Matcher matcher1 = pattern1.matcher(mAddress);
                    if (matcher1.find()) {
                        mAddress= mAddress.substring(0, matcher1.start()).trim();
                    }

                    // Removes one trailing comma left by the cuts, so "Street 1," becomes "Street
                    // 1".
                    if (mAddress.length() > 0 && ",".equals(mAddress.substring(mAddress.length() - 1, mAddress.length()))) {
                        mAddress = mAddress.substring(0, mAddress.length() - 1);
                    }
                }
                // The panel is shown on the first successful lookup and stays visible for later
                // successful lookups.
                if (llLocationSuccess_google.getVisibility() == View.GONE) {
                    llLocationSuccess_google.setVisibility(View.VISIBLE);
                }
                tvStationAddress_google.setText(mAddress);
                pnuc_lat_value_google.setText(lat + "");
                pnuc_lng_value_goolge.setText(lon + "");
                adress = mAddress;
            } else {
                // With no address, the panel is hidden, but adress keeps the value from the last
                // successful lookup.
                if (llLocationSuccess_google.getVisibility() == View.VISIBLE) {
                    llLocationSuccess_google.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Google Gmap activity Life Check
     */

    @Override
    protected void onStart() {
        // This and the lifecycle methods below forward each activity callback to the MapView,
        // which the Maps SDK requires for a MapView hosted directly in an activity.
        super.onStart();
        gMapView.onStart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        gMapView.onDestroy();
        // The client is null if the map never became ready. Cancelling with interruption keeps
        // unfinished tasks from reaching onPostExecute after the views are gone.
        if (googleApiClient != null) googleApiClient.disconnect();
        if (taskList != null) {
            for (AsyncTask as : taskList)
                as.cancel(true);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its state in the bundle that initGoogleMap passes back to it on
        // recreation.
        gMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        gMapView.onLowMemory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        gMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        gMapView.onStop();
    }


    /**
     * Permission auto request
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only this request code is handled. On denial the missing-permission dialog is shown, and
        // isNeedCheck is cleared.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults, permissions)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
        }
    }
}
