/*
 * Lets the user choose a station location on a map and hands back its coordinates and address
 * text. onCreate gives the saved map state to the MapView and asks for the map asynchronously.
 * onMapReady stores the map, wires the camera listeners, and then runs setUpMap, which builds a
 * one-shot location request that startLocation sends once fine-location permission is granted. The
 * location callback centres the camera on the fix, fills the address field and drops a
 * current-position marker, while every camera move copies the camera target into setLat/setLon,
 * the coordinate labels and the selection marker. The confirm button sends setLat, setLon and the
 * address text back as a result or on to a station-management screen.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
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
import com.huawei.hms.location.SettingsClient;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.LocationSource;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.PositionEntity;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.stationmanagement.SelectCityActivity;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.obsatro.baselibrary.utils.AppToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is itself the map-ready callback, the location source, the camera-change listener
 * and the click, list-item and editor-action listener, so it is passed as this to getMapAsync,
 * setLocationSource, setOnCameraChangeListener and the views.
 */
public class HMSMapActivity extends NxBaseActivity implements OnMapReadyCallback, HuaweiMap.OnCameraChangeListener, View.OnClickListener, AdapterView.OnItemClickListener, LocationSource, TextView.OnEditorActionListener {
    /**
     * Result code given to setResult when a pick is confirmed and isGmap is false; a caller that
     * started this screen for a result checks for 30.
     */
    public static final int RESULT_MAP = 30;
    private MapView mapView;
    /**
     * Null until onMapReady delivers the map; markers, camera moves and map listeners all go
     * through this reference.
     */
    private HuaweiMap aMap;
    /**
     * Marker for the latest location fix; the location callback removes the previous one before
     * adding a new one.
     */
    private Marker locationMarker;
    private String cityName;
    public TextView city;
    private AddressListAdapter adapter;
    private SearchView citySearch; // 用来搜索关键字
    private ListView addresslist; // 用来显示搜索结果。
    private PositionEntity locationPositionEntity;//定位结果的地址信息
    private List<PositionEntity> positionEntities; // 用来存放搜索结果的地址信息
    /**
     * Last non-blank trimmed search query, written by doSearchQuery.
     */
    private String keyWord = "";
    private TextView tvSwitchMap;
    private TextView tvLocationFailed;
    private LinearLayout llLocationSuccess;
    private Button btnConfirm;
    private TextView tvLonTx;
    private TextView tvLatTx;
    private EditText tvNear;
    private TextView tvStationAddress;
    private LinearLayout llSearchAddress;
    private SettingsClient mSettingsClient;
    private LocationRequest mLocationRequest;
    /**
     * Coordinates of the latest fix after LocationUtils.convertCoord; they centre the camera and
     * place the location marker, but the confirm button returns setLat/setLon instead.
     */
    private double lon;
    private double lat;
    private String adress;
    /**
     * Created on the first setmarker call and only moved after that.
     */
    private Marker selectMarker;
    /**
     * Current camera target, overwritten on every camera change or move; these are the coordinates
     * returned on confirm.
     */
    private double setLon;
    private double setLat;
    /**
     * Key under which the MapView's own state is nested inside the activity's saved state;
     * onSaveInstanceState writes it and initAMap reads it.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Read from the "isGmap" intent extra in onCreate; true forwards the pick to the
     * station-manager screen, false returns it with setResult.
     */
    private boolean isGmap = false;

    /**
     * A missing or blank query returns early, so keyWord keeps its previous value; a query of "
     * park " sets keyWord to "park".
     */
    private void doSearchQuery() {
        if (citySearch == null || citySearch.getQuery() == null || citySearch.getQuery().toString().trim().equals("")) {
            return;
        }
        keyWord = citySearch.getQuery().toString().trim();
    }


    /**
     * The MapView must get onCreate before getMapAsync. The nested bundle is null on a first
     * launch and holds the map's saved state after recreation.
     */
    private void initAMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapview);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        mapView.onCreate(mapViewBundle);
        // onMapReady is called later with the map instance.
        mapView.getMapAsync(this);
    }

    /**
     * Styles the platform SearchView by finding its inner views through the framework ids
     * search_src_text and search_mag_icon, and by reflection on its private fields, then installs
     * the query listener.
     */
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    private void initSearchView() {
        citySearch.setIconifiedByDefault(false);
        citySearch.setIconified(true);
        // Shows the query field expanded instead of as a collapsed icon.
        citySearch.onActionViewExpanded();

        int search_src_text_id = citySearch.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);


        EditText mEditSearchText = (EditText) citySearch.findViewById(search_src_text_id);
        mEditSearchText.setTextColor(getResources().getColor(R.color.text_one));
        mEditSearchText.setGravity(Gravity.CENTER_VERTICAL);
        mEditSearchText.setTextSize(12);
        // Caps the query at 200 characters.
        mEditSearchText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(200) // 设置输入长度
        });

        mEditSearchText.setHintTextColor(Color.parseColor("#cccccc"));
        int id = citySearch.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchIcon = (ImageView) citySearch.findViewById(id);
        searchIcon.setImageResource(R.drawable.search_icon);
        //设置搜索框是否一直显示搜索按钮
        citySearch.setIconifiedByDefault(false);
        // The cast requires the text field to carry LinearLayout params; the height is set to
        // 28dp, converted to pixels by Utils.dp2Px.
        ViewGroup.LayoutParams layoutParams = mEditSearchText.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).height = Utils.dp2Px(this, 28);
        ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_VERTICAL;
        mEditSearchText.setLayoutParams(layoutParams);

        // A missing field or an unexpected type throws; the exception is caught and logged below,
        // and the later steps in this block are skipped, so the plate and close button keep their
        // defaults if the hint-icon step fails.
        try {
            // --拿到字节码
            Class<?> argClass = citySearch.getClass();
            // --指定某个私有属性,mSearchHintIcon是搜索提示图标的名字
            Field ownField = argClass.getDeclaredField("mSearchHintIcon");
            // --暴力反射,只有暴力反射才能拿到私有属性
            ownField.setAccessible(true);
            Object obj = ownField.get(citySearch);
            // A Drawable in the hint-icon field is replaced outright; any other value is treated
            // as an ImageView and its image is swapped.
            if (obj instanceof Drawable) {
                ownField.set(citySearch, getResources().getDrawable(R.drawable.search_icon));
            } else {
                ImageView img = (ImageView) obj;
                img.setImageResource(R.drawable.search_icon);
            }

            // mSearchPlate是搜索框父布局的名字
            Field ownField2 = argClass.getDeclaredField("mSearchPlate");
            ownField2.setAccessible(true);
            LinearLayout mSearchPlate = (LinearLayout) ownField2.get(citySearch);
            // TableLayout.LayoutParams extends LinearLayout.LayoutParams; the plate gets full
            // width, zero margins and a transparent background.
            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(0, 0, 0, 0);
            mSearchPlate.setLayoutParams(lp);
            mSearchPlate.setBackground(getResources().getDrawable(R.color.transparent));

            Field closeButtonField = argClass.getDeclaredField("mCloseButton");
            closeButtonField.setAccessible(true);
            ImageView img = (ImageView) closeButtonField.get(citySearch);
            img.setImageResource(R.drawable.icon_clear);
        } catch (Exception e) {
            Log.e("CommitLocaltionActivity", "set searchview param", e);
        }

        // Keeps the search field from holding focus when the screen opens.
        citySearch.setFocusable(false);
        citySearch.clearFocus();

        // Returning false from submit leaves submission to SearchView's own handling. Change
        // events show the list and record the keyword for non-blank text, and hide and empty the
        // list otherwise.
        citySearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Whitespace-only text counts as empty, so "   " hides the list.
                if (!TextUtils.isEmpty(s.trim())) {
                    addresslist.setVisibility(View.VISIBLE);
                    doSearchQuery();
                } else {
                    addresslist.setVisibility(View.GONE);
                    // The adapter holds this same list object, so clearing it and calling
                    // notifyDataSetChanged empties the rows.
                    positionEntities.clear();
                    adapter.setPositionEntityList(positionEntities);
                    adapter.notifyDataSetChanged();
                }
                return true;
            }


        });
    }

    //初始化定位请求并开始定位
    private void setUpMap() {
        // The client is built from the application context. Its request asks for a single update
        // with address details at high accuracy, in Chinese, so each startLocation call yields at
        // most one fix.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity.getApplicationContext());

        mLocationRequest = new LocationRequest();
        mLocationRequest.setNumUpdates(1);
        // Address details are needed because the callback builds tvNear from the country, city,
        // county and street of the fix.
        mLocationRequest.setNeedAddress(true);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setLanguage("zh");
        startLocation();
    }
    /**
     * Needs aMap to be set. Anchor 0.5/0.5 centres the icon on the point, so the marker sits
     * exactly on the camera target that onCameraChange passes in through setLat/setLon.
     */
    private void setmarker() {
        if (selectMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(setLat, setLon));
            markerOptions.visible(true);
            markerOptions.anchorMarker(0.5f, 0.5f);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_into));
            selectMarker = aMap.addMarker(markerOptions);
        }
        selectMarker.setPosition(new LatLng(setLat, setLon));
        selectMarker.setMarkerAnchor(0.5f, 0.5f);
    }
    @Override
    protected void initView() {



        // tv_title and iv_right_base come from the base activity; the right icon is wired to
        // onClick but starts hidden.
        tv_title.setText(getReplaceString(R.string.nx_home_station_address));
        iv_right_base.setImageResource(R.drawable.icon_amap_view_switch_select_address);
        iv_right_base.setOnClickListener(this);
        iv_right_base.setVisibility(View.GONE);
        city = (TextView) findViewById(R.id.city);
        city.setOnClickListener(this);
        // The city picker is shown only when the device language is Chinese.
        if (!Locale.getDefault().getLanguage().equals("zh")){
            city.setVisibility(View.GONE);
        }
        citySearch = (SearchView) findViewById(R.id.city_search);
        initSearchView();

        addresslist = (ListView) findViewById(R.id.address_list);

        // An empty entity, passed to SelectCityActivity when the city label is tapped.
        locationPositionEntity = new PositionEntity();
        positionEntities = new ArrayList<>();

        // The adapter shares positionEntities by reference, so edits to that list show after
        // notifyDataSetChanged.
        adapter = new AddressListAdapter();
        adapter.setPositionEntityList(positionEntities);
        addresslist.setOnItemClickListener(this);
        addresslist.setAdapter(adapter);

        tvSwitchMap = (TextView) findViewById(R.id.tvSwitchMap);
        tvSwitchMap.setOnClickListener(this);
        tvSwitchMap.setVisibility(View.GONE);

        tvLocationFailed = (TextView) findViewById(R.id.tvLocationFailed);

        llLocationSuccess = (LinearLayout) findViewById(R.id.llLocationSuccess);


        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(this);

        tvLonTx = (TextView) findViewById(R.id.pnuc_lng_value);
        tvLatTx = (TextView) findViewById(R.id.pnuc_lat_value);
        tvNear = (EditText) findViewById(R.id.tvNear);
        tvStationAddress = (TextView) findViewById(R.id.tvStationAddress);

        llInputLonlat = findViewById(R.id.llInputLonlat);
        etLat = findViewById(R.id.etLat);
        etLon = findViewById(R.id.etLon);
        llSearchAddress = findViewById(R.id.llSearchAddress);
        // Both fields use the same lon/lat input filter. Only etLat gets the editor-action
        // listener, so pressing Done on the latitude field runs the validation in onEditorAction.
        etLat.setFilters(new InputFilter[]{Utils.getLonLatFilter()});
        etLon.setFilters(new InputFilter[]{Utils.getLonLatFilter()});
        etLat.setOnEditorActionListener(this);
        /*
         * 点击事件处理
         */
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // The failure text is a plain prefix followed by a clickable link.
        String prefixStr = getResources().getString(R.string.cannot_get_the_address);
        spanBuilder.append(prefixStr);
        String linkStr = getResources().getString(R.string.try_to_get_latitude_and_longitude);
        SpannableString span = new SpannableString(linkStr);
        // Clicking the link hides the failure text and the search panel and shows the manual
        // lon/lat input.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                tvLocationFailed.setVisibility(View.GONE);
                llSearchAddress.setVisibility(View.GONE);
                llInputLonlat.setVisibility(View.VISIBLE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the theme colour instead of the default link colour.
                ds.setColor(getResources().getColor(R.color.text_theme));
            }
        }, 0, span.length(), 0);
        spanBuilder.append(span);
        // The ClickableSpan receives taps only because a LinkMovementMethod is set.
        tvLocationFailed.setMovementMethod(LinkMovementMethod.getInstance());
        tvLocationFailed.setText(spanBuilder, TextView.BufferType.SPANNABLE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 matches the city click in onClick. The query is cleared without
        // submitting, and the chosen city name replaces the label.
        if (100 == requestCode && SelectCityActivity.RESULT_CITY == resultCode && data != null) {
            try {
                citySearch.setQuery("", false);
                String cityname = data.getStringExtra("cityname");
                city.setText(cityname);
            } catch (Exception e) {
                Log.e("AMapActivity", "onActivityResult: " + e.getMessage());
            }
            city.measure(city.getMeasuredWidth(), city.getMeasuredHeight());
        }

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (cameraPosition != null && cameraPosition.target != null) {
            setLat = cameraPosition.target.latitude;
            setLon = cameraPosition.target.longitude;
            tvLonTx.setText(setLon + "");
            tvLatTx.setText(setLat + "");

            setmarker();
        }

    }

    /**
     * Both LocationSource callbacks are empty; positioning runs through the fused client in
     * startLocation.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    //显示地址定位成功UI，
    private void showLlLocationSuccess(String address, String near) {
        if (llLocationSuccess.getVisibility() == View.GONE) {
            llLocationSuccess.setVisibility(View.VISIBLE);
            tvLocationFailed.setVisibility(View.GONE);
        }

        tvStationAddress.setText(address);
        tvNear.setText(near);
        tvLonTx.setText(setLon + "");
        tvLatTx.setText(setLat + "");
    }

    /**
     * Reports a fix with no location through a short toast only.
     */
    private void showTvLocationFailed() {
        ToastUtils.showShort(R.string.location_fail_again);
    }

    public String[] needPermissions1 = new String[]{

            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,

    };

    /**
     * Null until setUpMap; onDestroy checks for null before removing updates.
     */
    private FusedLocationProviderClient mFusedLocationProviderClient = null;
    /**
     * Without fine-location permission, a confirm dialog explaining the need comes first, and
     * confirming it starts the permission request. With permission already held, the same
     * PermissionUtils request path runs directly, so both branches share the same granted and
     * denied handling.
     */
    private void startLocation() {

        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {

            DialogUtils2.showConfirmDialog(mContext,
                    "",
                    "请允许定位权限，以便定位功能的正常使用",
                    "确认",
                    "取消",
                    v -> {
                        PermissionUtils.permission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                                .callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {

                                        // The main looper delivers mLocationCallback on the UI
                                        // thread, so it can touch views and the map directly. The
                                        // success listener does nothing, and failures are only
                                        // logged.
                                        mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                    @Override
                                                    public void onSuccess(Void aVoid) {
                                                    }
                                                })
                                                .addOnFailureListener(new OnFailureListener() {
                                                    @Override
                                                    public void onFailure(Exception e) {
                                                        LogUtils.e(e);
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied() {
                                        // Re-checks the permission before showing the
                                        // no-permission toast, which names location in the
                                        // formatted message.
                                        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                                        }
                                    }
                                }).request();
                    });
        } else {
            PermissionUtils.permission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {

                            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            LogUtils.e(e);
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



    /**
     * Handles each fix. A null result is ignored, and a result without an HWLocation shows the
     * failure toast. The fix's coordinates pass through LocationUtils.convertCoord with type 1
     * before any use.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                HWLocation mHWLocation = locationResult.getLastHWLocation();
                if (mHWLocation != null) {
                    LonLat result = LocationUtils.convertCoord(mHWLocation.getLatitude(), mHWLocation.getLongitude(), 1);
                    lat = result.getLatitude();
                    lon = result.getLongitude();
                    // Joins country, city, county and street with no separator, using "" for any
                    // null part; a fix with no county gives country+city+street.
                    tvNear.setText(ObjectUtils.getOrDefault(mHWLocation.getCountryName(), "") + ObjectUtils.getOrDefault(mHWLocation.getCity(),"") + ObjectUtils.getOrDefault(mHWLocation.getCounty(), "") + ObjectUtils.getOrDefault(mHWLocation.getStreet(), ""));
                    // Zoom 16. Moving the camera also fires onCameraChange, so setLat/setLon
                    // become the fix position.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 16));
                    if (locationMarker != null) {
                        locationMarker.remove();
                    }
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(lat, lon));
                    markerOptions.title(getString(R.string.current_position));
                    markerOptions.visible(true);
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.im_station_ineffective));
                    locationMarker = aMap.addMarker(markerOptions);
                    // Each fix registers these listeners again, replacing the earlier ones. A map
                    // click hides the location marker's info window.
                    aMap.setOnMapClickListener(new HuaweiMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                            if (locationMarker.isInfoWindowShown()) {
                                locationMarker.hideInfoWindow();
                            }
                        }
                    });
                    // Toggles the info window of the tapped marker; returning true consumes the
                    // click, so the map's default marker handling does not run.
                    aMap.setOnMarkerClickListener(new HuaweiMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            if (marker.isInfoWindowShown()) {
                                marker.hideInfoWindow();
                            } else {
                                marker.showInfoWindow();
                            }
                            return true;
                        }
                    });
                }else {
                    showTvLocationFailed();
                }
            }
        }
    };


    /**
     * 地址列表点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (positionEntities != null && positionEntities.size() > 0) {
            PositionEntity selectEntity = positionEntities.get(i);
            citySearch.setQuery(selectEntity.address, false);// 将关键字放到搜索框中
            addresslist.setVisibility(View.GONE); // 影藏ListView
            Utils.closeSoftKeyboard(this);
            LatLng latlng = new LatLng(selectEntity.latitue, selectEntity.longitude); // 获取经纬度
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14));

            showLlLocationSuccess(selectEntity.address, selectEntity.city);
        }
    }

    /**
     * From the "mode" intent extra, default 0; it is forwarded to GMapPlacePickerActivity and
     * gates the station-manager launch on confirm.
     */
    private int mode;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm needs non-empty tvNear text. The same text goes out under both "adress" and
            // "powerforecastingAddress", with setLat/setLon as the coordinates.
            case R.id.btnConfirm:
                if (TextUtils.isEmpty(tvNear.getText().toString())) {
                    ToastUtils.showShort(R.string.input_addr);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("setLat", setLat);
                intent.putExtra("setLon", setLon);
                intent.putExtra("adress", tvNear.getText().toString());
                intent.putExtra("powerforecastingAddress", tvNear.getText().toString());
                // With isGmap set, the station-manager screen opens only for mode 0, and this
                // screen stays open. Otherwise the result is returned with RESULT_MAP and the
                // screen finishes.
                if (isGmap) {
                    if (mode == 0) {
                        intent.setClass(this, EMCommonUtils.getStationManagerActivity());
                        startActivity(intent);
                    }

                } else {
                    setResult(RESULT_MAP, intent);
                    finish();
                }
                break;

            case R.id.city:
                // Request code 100 routes the chosen city back through onActivityResult.
                Intent i = new Intent(this, SelectCityActivity.class);
                i.putExtra("locationPositionEntity", locationPositionEntity);
                startActivityForResult(i, 100);
                break;
            case R.id.iv_right:
                // Toggles between the search panel and the manual lon/lat panel; switching to
                // manual input also hides the result list.
                if (llSearchAddress.getVisibility() == View.VISIBLE) {
                    llSearchAddress.setVisibility(View.GONE);
                    llInputLonlat.setVisibility(View.VISIBLE);
                    addresslist.setVisibility(View.GONE);
                } else {
                    llSearchAddress.setVisibility(View.VISIBLE);
                    llInputLonlat.setVisibility(View.GONE);
                }
                break;
            case R.id.tvSwitchMap:
                // Opens the other place picker with the same mode and isAmap set to true.
                startActivity(new Intent(this, GMapPlacePickerActivity.class).putExtra("mode", mode).putExtra("isAmap", true));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Extras are read before initAMap; if reading fails, the trace is printed and mode 0
            // and isGmap false are kept.
            mode = getIntent().getIntExtra("mode", 0);
            isGmap = getIntent().getBooleanExtra("isGmap", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initAMap(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before teardown, so the callback no longer reaches the views or
        // the map.
        if (mFusedLocationProviderClient != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
        mapView.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.hms_map_activity;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because mapView is assigned only in initAMap.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses a bundle already stored under the key, or stores a new one, and then lets the
        // MapView write its state into it for initAMap to read back.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }


    /**
     * setUpMap runs last, so aMap is set before any location fix arrives. The location button
     * restarts the request and returns false, so the map's default button handling still runs. The
     * move listener feeds onCameraChange while the camera is moving.
     */
    @Override
    public void onMapReady(HuaweiMap map) {
        aMap = map;
        aMap.setLocationSource(this);
        aMap.setMapType(HuaweiMap.MAP_TYPE_NORMAL);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//显示定位按钮
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMyLocationButtonClickListener(new HuaweiMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                startLocation();
                return false;
            }
        });
        aMap.setOnCameraMoveListener(new HuaweiMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {

                onCameraChange(aMap.getCameraPosition());

            }
        });
        setUpMap();
    }

    /**
     * Rows are backed by the list object given to setPositionEntityList, which is held by
     * reference and not copied. getCount is 0 while no list is set.
     */
    class AddressListAdapter extends BaseAdapter {

        private List<PositionEntity> positionEntityList;

        @Override
        public int getCount() {
            return positionEntityList == null ? 0 : positionEntityList.size();
        }

        @Override
        public Object getItem(int i) {
            return positionEntityList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses a recycled row and its ViewHolder when one is passed in, and inflates a new row
         * only when view is null. Each row shows an entry's address and city.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(HMSMapActivity.this).inflate(R.layout.address_list_item, null);
                viewHolder.textViewAddressName = (TextView) view.findViewById(R.id.address_name);
                viewHolder.textViewAddressDetail = (TextView) view.findViewById(R.id.address_detail);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            if (positionEntityList != null) {
                viewHolder.textViewAddressName.setText(positionEntityList.get(i).address);
                viewHolder.textViewAddressDetail.setText(positionEntityList.get(i).city);
            }

            return view;
        }

        public void setPositionEntityList(List<PositionEntity> tipList) {
            positionEntityList = tipList;
        }

        /**
         * Caches the two text views of a row so that rebinding skips findViewById.
         */
        class ViewHolder {
            TextView textViewAddressName;
            TextView textViewAddressDetail;

        }
    }

    /**
     * Assigned in initView; etLat carries the editor-action listener.
     */
    private EditText etLat;
    private EditText etLon;
    private LinearLayout llInputLonlat;

    /**
     * Acts only on Done. Checks run in this order: empty longitude, empty latitude, non-numeric
     * values, then longitude strictly between -180 and 180 and latitude strictly between -90 and
     * 90; "180" fails, while "179.9" passes. A valid pair moves the camera to zoom 14, which sets
     * setLat/setLon through onCameraChange. Returning false leaves the default Done handling in
     * place.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String lon = etLon.getText().toString().trim();
            String lat = etLat.getText().toString().trim();
            if (TextUtils.isEmpty(lon)) {
                AppToast.showToast(getString(R.string.input_corret_lng));
                return false;
            } else if (TextUtils.isEmpty(lat)) {
                AppToast.showToast(getString(R.string.input_corret_lat));
                return false;
            } else if (!isNumber(lon)) {
                AppToast.showToast(getString(R.string.input_corret_lng));
                return false;
            } else if (!isNumber(lat)) {
                AppToast.showToast(getString(R.string.input_corret_lat));
                return false;
            } else if (Double.valueOf(lon) <= -180 || Double.valueOf(lon) >= 180) {
                AppToast.showToast(getString(R.string.lng_range_is));
                return false;
            } else if (Double.valueOf(lat) <= -90 || Double.valueOf(lat) >= 90) {
                AppToast.showToast(getString(R.string.lat_range_is));
                return false;
            } else {
                LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,  14));
            }
        }
        return false;
    }

    /**
     * True when Double.parseDouble accepts the text; "12.5" and "-3" pass, while "12,5" throws
     * NumberFormatException and gives false.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


}
