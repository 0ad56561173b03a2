/*
 * Lets the user choose a station position on a map and hands the chosen coordinates and address
 * text to the caller. Enabling the map's location layer makes the map call activate, which builds
 * a one-shot location client; its listener centers the camera, marks the current position, and
 * fills the city label. Each finished camera move stores the map center in setLat/setLon, pins the
 * center marker there and starts a reverse geocode whose callback fills the address panel and the
 * adress field. Keyword POI search, the city picker's forward geocode, list picks and manual
 * latitude/longitude entry all work by moving the camera or by showing the panel directly. The
 * confirm button returns the stored values as an activity result, or forwards them to another
 * activity when the isGmap extra is set.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.PositionEntity;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.ToastUtil;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.stationmanagement.SelectCityActivity;
import com.galtevel.energy.base.NxBaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 地图界面
 */
public class AMapActivity extends NxBaseActivity implements AMap.OnCameraChangeListener, View.OnClickListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener,
        AdapterView.OnItemClickListener ,LocationSource,
        TextView.OnEditorActionListener {
    /**
     * Map widget whose lifecycle is forwarded from onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy; it is assigned in initView, so those calls need initView
     * to have run first.
     */
    private MapView mapView;
    private AMap aMap;
    private SearchView citySearch;
    private ListView addresslist;
    /**
     * Holds the city name that doSearchQuery passes as the POI search city; it is filled by a
     * location result or by the city picker, and tapping it opens the picker.
     */
    public TextView city;
    /**
     * Shared by the city picker's forward geocode and the camera-center reverse geocode; both
     * results come back to this activity's onGeocodeSearched and onRegeocodeSearched.
     */
    private GeocodeSearch geocodeSearch;
    private AddressListAdapter adapter;
    private String cityName;

    /**
     * Result code sent with the confirm intent when the activity returns to its caller instead of
     * forwarding.
     */
    public static final int RESULT_MAP = 30;
    /**
     * Last reverse-geocoded address, detail followed by name, sent as the "adress" extra on
     * confirm; picking a list item does not change it.
     */
    private String adress;
    /**
     * The one list object the adapter also holds, so searches clear and refill it in place rather
     * than replacing it.
     */
    private List<PositionEntity> positionEntities;
    /**
     * Most recent POI query; onPoiSearched drops any result whose query does not equal this one.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private PoiResult poiResult;
    /**
     * Coordinates of the last successful location result, used by activate to recenter the camera
     * on later calls.
     */
    private double lat;
    private double lon;
    private TextView tvSwitchMap;
    private TextView tvLocationFailed;
    /**
     * 地图中间的那个mark
     */
    private Marker selectMarker;
    /**
     * 地址marker
     */
    private Marker locationMarker;
    /**
     * 当前地址
     */
    private PositionEntity locationPositionEntity;
    private Button btnConfirm;
    /**
     * Map center after the last finished camera move, shown in the panel and returned as
     * "setLat"/"setLon" on confirm.
     */
    private double setLon;
    private double setLat;
    private TextView tvLonTx;
    private TextView tvLatTx;
    private TextView tvNear;
    private TextView tvStationAddress;
    private LinearLayout llLocationSuccess;
    private EditText etLat;
    private EditText etLon;
    private LinearLayout llInputLonlat;
    /**
     * From the intent; when true, confirm starts another activity instead of returning a result.
     */
    private boolean isGmap = false;
    private LinearLayout llSearchAddress;
    /**
     * From the intent, default 0; with isGmap set, confirm forwards only when this is 0, and it is
     * passed on to the place picker.
     */
    private int mode;
    /**
     * Last non-blank search text; a blank query reuses this value instead of searching for an
     * empty string.
     */
    private String keyWord="";
    /**
     * Coarse location, external storage and fine location permissions.
     */
    public String[] needPermissions1 = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    protected int getLayoutId() {
        // Layout must contain every id looked up in initView and initSearchView.
        return R.layout.amap_activity;
    }

    @Override
    protected void initView() {
        // Wires all views and listeners, then sets up the map last because initAMap needs mapView
        // assigned.
        tv_title.setText(getReplaceString(R.string.nx_home_station_address));
        iv_right_base.setImageResource(R.drawable.icon_amap_view_switch_select_address);
        iv_right_base.setOnClickListener(this);

        mapView = (MapView) findViewById(R.id.mapview);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        city = (TextView) findViewById(R.id.city);
        city.setOnClickListener(this);

        // The city picker is offered only for a "zh" language; for any other language the label is
        // hidden but still receives the city name and still feeds the search.
        if (!Locale.getDefault().getLanguage().equals("zh")) {
            city.setVisibility(View.GONE);
        }

        citySearch = (SearchView) findViewById(R.id.city_search);
        initSearchView();
        addresslist = (ListView) findViewById(R.id.address_list);

        // Starts empty and is filled by the first successful location result; it is passed to the
        // city picker even if no result has arrived yet.
        locationPositionEntity  = new PositionEntity();
        positionEntities = new ArrayList<>();
        adapter = new AddressListAdapter();
        adapter.setPositionEntityList(positionEntities);
        addresslist.setOnItemClickListener(this);
        addresslist.setAdapter(adapter);

        tvSwitchMap = (TextView) findViewById(R.id.tvSwitchMap);
        tvSwitchMap.setOnClickListener(this);
        // The switch-map control is hidden, though its click handler is still registered below.
        tvSwitchMap.setVisibility(View.GONE);

        tvLocationFailed = (TextView) findViewById(R.id.tvLocationFailed);

        llLocationSuccess = (LinearLayout) findViewById(R.id.llLocationSuccess);
        btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(this);

        tvLonTx = (TextView) findViewById(R.id.pnuc_lng_value);
        tvLatTx = (TextView) findViewById(R.id.pnuc_lat_value);
        tvNear = (TextView) findViewById(R.id.tvNear);
        tvStationAddress = (TextView) findViewById(R.id.tvStationAddress);

        llInputLonlat = (LinearLayout) findViewById(R.id.llInputLonlat);
        etLat = (EditText) findViewById(R.id.etLat);
        etLon = (EditText) findViewById(R.id.etLon);

        llSearchAddress = (LinearLayout) findViewById(R.id.llSearchAddress);

        // Both coordinate fields share the same input filter from Utils.
        etLat.setFilters(new InputFilter[]{Utils.getLonLatFilter()});
        etLon.setFilters(new InputFilter[]{Utils.getLonLatFilter()});

        // Only the latitude field listens for the Done action; onEditorAction then reads both
        // fields.
        etLat.setOnEditorActionListener(this);

        // Builds the failure message as plain text followed by a clickable phrase that switches to
        // manual coordinate entry.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(getResources().getString(R.string.cannot_get_the_address));

        SpannableString spannableString = new SpannableString(
                getResources().getString(R.string.try_to_get_latitude_and_longitude));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置链接文字颜色
                ds.setColor(getResources().getColor(R.color.text_theme));
            }

            @Override
            public void onClick(View widget) {
                // Tapping the link hides the failure text and the search bar and shows the
                // latitude/longitude inputs.
                tvLocationFailed.setVisibility(View.GONE);
                llSearchAddress.setVisibility(View.GONE);
                llInputLonlat.setVisibility(View.VISIBLE);
            }
        };

        // The span covers the whole second phrase, so any tap on it triggers onClick.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), 0);
        stringBuilder.append(spannableString);
        // ClickableSpan receives taps only when the TextView uses a link movement method.
        tvLocationFailed.setMovementMethod(LinkMovementMethod.getInstance());
        tvLocationFailed.setText(stringBuilder, TextView.BufferType.SPANNABLE);

        initAMap();

    }

    /**
     * Restyles the platform SearchView: internal views found by resource name get new colors, size
     * and icons, and private fields are changed through reflection.
     */
    private void initSearchView() {
        citySearch.setIconifiedByDefault(false);
        citySearch.setIconified(true);
        citySearch.onActionViewExpanded();
        // The search text view has no public constant, so its id is resolved by name at run time.
        int searchTextViewId = citySearch.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView editText = (EditText) citySearch.findViewById(searchTextViewId);
        editText.setTextColor(getResources().getColor(R.color.text_one));
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setTextSize(12);
        // Caps search input at 200 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        editText.setHintTextColor(Color.parseColor("#cccccc"));

        int id = citySearch.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView imgView = (ImageView) citySearch.findViewById(id);
        imgView.setImageResource(R.drawable.search_icon);//放大镜图标
        citySearch.setIconifiedByDefault(false);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText.getLayoutParams();
        params.height = Utils.dp2Px(this,28);
        params.gravity = Gravity.CENTER_VERTICAL;
        editText.setLayoutParams(params);

        // Any reflection failure is caught and logged, leaving those parts with the default look.
        try {
            Class<?> argClass = citySearch.getClass();
            // mSearchHintIcon
            Field ownField = argClass.getDeclaredField("mSearchHintIcon");
            ownField.setAccessible(true);
            Object mSearchHintIconObj = ownField.get(citySearch);
            // The hint icon field may be a Drawable or an ImageView, so both forms are handled.
            if (mSearchHintIconObj instanceof Drawable) {
                ownField.set(citySearch, getResources().getDrawable(R.drawable.search_icon));// 修改默认搜索图标
            } else {
                ((ImageView)mSearchHintIconObj).setImageResource(R.drawable.search_icon);
            }
            // mSearchPlate
            Field mSearchPlateObj = argClass.getDeclaredField("mSearchPlate");
            mSearchPlateObj.setAccessible(true);
            LinearLayout mSearchPlate = (LinearLayout) mSearchPlateObj.get(citySearch);
            // TableLayout.LayoutParams extends LinearLayout.LayoutParams, so it fits the plate;
            // width matches the parent, height wraps, margins are zero.
            LinearLayout.LayoutParams plateParams = new TableLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            plateParams.setMargins(0, 0, 0, 0);//设置间距
            mSearchPlate.setLayoutParams(plateParams);//修改SearchView间距

            mSearchPlate.setBackground(getResources().getDrawable(R.color.transparent));


            //mCloseButton
            Field mCloseButtonObj = argClass.getDeclaredField("mCloseButton");
            mCloseButtonObj.setAccessible(true);

            ImageView mCloseButton = (ImageView) mCloseButtonObj.get(citySearch);
            mCloseButton.setImageResource(R.drawable.icon_clear);//关闭按钮图标

        } catch (Exception e) {
            Log.e("CommitLocaltionActivity", "set searchview param", e);
        }

        // Focus is cleared after styling so the field is not focused when the screen opens.
        citySearch.setFocusable(false);
        citySearch.clearFocus();
        citySearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit is not handled here; searches run on every text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every non-blank change starts a new POI search; a blank query hides the list and
                // empties it.
                if (!TextUtils.isEmpty(newText.trim())) {
                    addresslist.setVisibility(View.VISIBLE);
                    doSearchQuery();
                } else {
                    addresslist.setVisibility(View.GONE);
                    // The shared list is cleared in place, then handed back to the adapter and
                    // redrawn.
                    positionEntities.clear();// 清除之前搜索的数据.
                    adapter.setPositionEntityList(positionEntities);
                    adapter.notifyDataSetChanged();
                }
                return true;
            }
        });
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery() {

        // Trimmed query text replaces keyWord only when non-blank, e.g. "  park " becomes "park".
        if (citySearch != null && citySearch.getQuery() != null && !citySearch.getQuery().toString().trim().equals("")) {
            keyWord = citySearch.getQuery().toString().trim();
        }
        // Category is empty, so only the keyword and the city label's text limit the search.
        query = new PoiSearch.Query(keyWord, "", city.getText().toString());// 第一个参数表示搜索字符串，第三个参数表示城市
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页

        // A new PoiSearch is built per query; its asynchronous result arrives in onPoiSearched,
        // which compares it with the query field set above so slower earlier searches are ignored.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * Binds the shared PositionEntity list to address_list_item rows: the first line shows
     * address, the second shows the entity's city field, which holds the composed region text.
     */
    class AddressListAdapter extends BaseAdapter{
        private List<PositionEntity> positionEntityList;

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView can bind before any search.
            return positionEntityList==null?0:positionEntityList.size();
        }

        @Override
        public Object getItem(int position) {
            return positionEntityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Inflates a row only when none is recycled; recycled rows reuse the holder kept in
            // their tag.
            if(convertView == null){
                viewHolder = new ViewHolder();
                // Inflated with no parent, so root layout params from the item XML are not
                // applied.
                convertView = LayoutInflater.from(AMapActivity.this).inflate(R.layout.address_list_item,null);
                viewHolder.textViewAddressName = (TextView)convertView.findViewById(R.id.address_name);
                viewHolder.textViewAddressDetail = (TextView)convertView.findViewById(R.id.address_detail);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder)convertView.getTag();
            }
            if(positionEntityList !=null){
                viewHolder.textViewAddressName.setText(positionEntityList.get(position).address);
                viewHolder.textViewAddressDetail.setText(positionEntityList.get(position).city);
            }
            return convertView;
        }

        class ViewHolder{
            TextView textViewAddressName;
            TextView textViewAddressDetail;
        }

        public void setPositionEntityList(List<PositionEntity> positionEntityList) {
            this.positionEntityList = positionEntityList;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Missing extras fall back to mode 0 and isGmap false.
            mode = getIntent().getIntExtra("mode",0);
            isGmap = getIntent().getBooleanExtra("isGmap",false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mapView is already assigned here because initView, which assigns it, must run before
        // this line.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Creates the map handle once, sets its language, asks for permissions and turns on the
     * location layer.
     */
    private void initAMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setMapLanguage(Utils.languageIsEnglish()?"en":"zh_cn");
        checkPermissions(needPermissions);
        // Registering this activity as location source makes the map call activate and deactivate
        // when the location layer turns on or off.
        aMap.setLocationSource(this);//设置了定位的监听
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

    }

    /**
     * Created in setUpMap; deactivate destroys it and sets it back to null so the next activate
     * builds a new one.
     */
    private AMapLocationClient mLocationClient = null; // 定位发起端
    public  AMapLocationClientOption mLocationOption = null;
    /**
     * 定位成功后回调函数
     */
    public AMapLocationListener mapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    aMap.getUiSettings().setMyLocationButtonEnabled(true);
                    lat = amapLocation.getLatitude();// 获取纬度
                    lon = amapLocation.getLongitude();// 获取经度
                    cityName = amapLocation.getCity();
                    locationPositionEntity.city = amapLocation.getCity();
                    locationPositionEntity.latitue = lat;
                    locationPositionEntity.longitude = lon;


                    city.setText(cityName);
                    // Re-measures the label after its text changes, passing its previous measured
                    // sizes.
                    city.measure(city.getMeasuredWidth(), city.getMeasuredHeight());

                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 70));
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(new LatLng(lat, lon));
                    markerOption.title(getString(R.string.current_position));
                    markerOption.visible(true);
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.im_station_ineffective));
                    // A new marker is added per successful result; locationMarker points to the
                    // latest one.
                    locationMarker = aMap.addMarker(markerOption);

                    // Tapping the map only hides the current-position marker's info window.
                    aMap.setOnMapClickListener(new AMap.OnMapClickListener() {

                        @Override
                        public void onMapClick(LatLng latLng) {
                            if (locationMarker.isInfoWindowShown()) {
                                locationMarker.hideInfoWindow();
                            }
                        }
                    });

                    // Tapping any marker toggles its info window; returning true marks the tap as
                    // handled.
                    aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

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
                } else {
                    showTvLocationFailed();
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates while paused.
        mLocationClient.stopLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPoiSearched(PoiResult result, int resultcode) {
        if (result != null && result.getQuery() != null && !result.getQuery().equals(query)) {
            return;
        }
        positionEntities.clear();
        // 1000 is treated as success; any other code is only logged.
        if (resultcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条

                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    if (poiItems != null && poiItems.size() > 0) {
                        for (PoiItem poiItem : poiItems) {
                            PositionEntity positionEntity = new PositionEntity();
                            positionEntity.address = poiItem.getTitle();
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                            positionEntity.latitue = latLonPoint.getLatitude();
                            positionEntity.longitude = latLonPoint.getLongitude();
                            // Region text joins province, city, district, direction, business area
                            // and parking type in that order with no separators.
                            positionEntity.city = poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName()+
                                    poiItem.getDirection()+poiItem.getBusinessArea()+poiItem.getParkingType();
                            positionEntities.add(positionEntity);
                        }
                    } else {
                        // Success with no POIs shows a no-data toast and leaves the list empty.
                        ToastUtil.showMessage(getString(R.string.no_data_for_location));
                    }
                }
            } else {
                ToastUtil.showMessage(getString(R.string.no_data_for_location));
            }
        } else {
            Log.e(AMapActivity.class.getName(),"错误码:"+resultcode);
        }
        adapter.setPositionEntityList(positionEntities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    /**
     * Used for the city picker's name lookup: the camera moves to the first match and zooms to 14;
     * with no match nothing happens.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                geocodeResult.getGeocodeAddressList().size() > 0) {
            double lat = geocodeResult.getGeocodeAddressList().get(0)
                    .getLatLonPoint().getLatitude();
            double lon = geocodeResult.getGeocodeAddressList().get(0)
                    .getLatLonPoint().getLongitude();
            LatLng latLng = new LatLng(lat, lon);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            List<PoiItem> pois = regeocodeResult.getRegeocodeAddress().getPois();
            PoiItem firstPoi = (pois != null && !pois.isEmpty()) ? pois.get(0) : null;
            String adressName = firstPoi != null ? firstPoi.getTitle() : "";

            String adressDetail = regeocodeResult.getRegeocodeAddress().getProvince()
                    + regeocodeResult.getRegeocodeAddress().getCity()
                    + regeocodeResult.getRegeocodeAddress().getDistrict()
                    + regeocodeResult.getRegeocodeAddress().getTownship()
                    + (firstPoi != null ? firstPoi.getSnippet() : "");

            adress = adressDetail  + adressName;
            // Panel shows name and detail separately, with the current setLat/setLon.
            showLlLocationSuccess(adressName,adressDetail);
        }
    }

    /**
     * Sets up a high-accuracy, one-shot location request that asks for address data, runs active
     * Wi-Fi scans and disallows mock locations, then starts it.
     */
    private void setUpMap() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);

        mLocationOption.setOnceLocation(true);

        mLocationOption.setWifiActiveScan(true);

        mLocationOption.setMockEnable(false);

        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

        // Camera tracking starts only here, so center-marker and reverse-geocode updates begin
        // after the first activate.
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Listener removal and client release apply only if a client exists; deactivate may
        // already have released it.
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(mapLocationListener);
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the city picker opened from the city label; other requests are ignored.
        if (requestCode == 100 && resultCode == SelectCityActivity.RESULT_CITY) {
            if(data != null){
                try {
                    // Clears the search text without submitting before switching cities.
                    citySearch.setQuery("", false);
                    String cityname = data.getStringExtra("cityname");
                    city.setText(cityname);
                    // The city name serves as both address and city for the forward geocode, whose
                    // result arrives in onGeocodeSearched.
                    GeocodeQuery geocodeQuery = new GeocodeQuery(cityname, cityname);
                    geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
                } catch (Exception e) {
                    Log.e("AMapActivity", "onActivityResult: " + e.getMessage());
                }
                city.measure(city.getMeasuredWidth(), city.getMeasuredHeight());
            }
        }
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Runs after every finished camera move, however it started: stores the center, pins the
     * marker and starts a reverse geocode whose result fills the panel.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // 获取中心点的坐标
        LatLng latLng = cameraPosition.target;
        setLat = latLng.latitude;
        setLon = latLng.longitude;
        setmarker();
        //根据经纬度获取对应的详细address
        getAdressByLatlng(setLat, setLon);
    }

    /**
     * 由经纬度获取地址
     *
     * @param lat
     * @param lon
     */
    private void getAdressByLatlng(double lat, double lon) {
        LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
        // Looks for address data within 500 meters of the point in the map's own coordinate
        // system; the result arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * 地图马克移动到中心
     */
    private void setmarker() {
        // The center marker is created once, then moved to the map view's pixel center on each
        // call; for a 1080×1500 view that is pixel (540, 750).
        if (selectMarker == null) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(setLat, setLon));
            markerOption.visible(true);
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_into));
            selectMarker = aMap.addMarker(markerOption);
        }
        selectMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes the shared list that the adapter shows.
        if (positionEntities != null && positionEntities.size() > 0) {
            PositionEntity positionEntity = positionEntities.get(position);
            // Puts the chosen name in the box without submitting, hides the list and the keyboard,
            // then centers the map on the item at zoom 14.
            citySearch.setQuery(positionEntity.address,false);
            addresslist.setVisibility(View.GONE);
            Utils.closeSoftKeyboard(this);

            LatLng latLng = new LatLng(positionEntity.latitue, positionEntity.longitude);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            // Panel uses the item's address and region text; the coordinate labels show
            // setLat/setLon as they stand at this call.
            showLlLocationSuccess(positionEntity.address,positionEntity.city);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city:
                Intent intent = new Intent(this, SelectCityActivity.class);
                intent.putExtra("locationPositionEntity",locationPositionEntity);
                // Request code 100 matches the check in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.btnConfirm:
                // Confirm sends the stored center coordinates, last reverse-geocoded address and
                // the detail text shown in tvNear.
                Intent resultConfirm = new Intent();
                resultConfirm.putExtra("setLat", setLat);
                resultConfirm.putExtra("setLon", setLon);
                resultConfirm.putExtra("adress", adress);
                resultConfirm.putExtra("powerforecastingAddress",tvNear.getText().toString());
                if(isGmap){
                    // With isGmap set, only mode 0 forwards to the destination activity from
                    // LocalData; other modes do nothing on confirm.
                    if(mode == 0){
                        resultConfirm.setClass(this, LocalData.getInstance().getDestStationManageActivity());
                        startActivity(resultConfirm);
                    }

                }else{
                    // Without isGmap, returns the values to the caller with RESULT_MAP and closes.
                    setResult(RESULT_MAP, resultConfirm);
                    finish();
                }
                break;

            case R.id.tvSwitchMap:
                // Opens the other map picker, passing mode and marking that it came from this
                // screen.
                Intent intent1 = new Intent(this, GMapPlacePickerActivity.class);
                intent1.putExtra("mode",mode);
                intent1.putExtra("isAmap",true);
                startActivity(intent1);
                break;
            case R.id.iv_right:
                /**
                 * 可以输入经纬度不可搜索地址 ，反之亦然
                 */

                if(llSearchAddress.getVisibility()==View.VISIBLE){
                    llSearchAddress.setVisibility(View.GONE);
                    llInputLonlat.setVisibility(View.VISIBLE);
                    addresslist.setVisibility(View.GONE);
                }else{
                    llSearchAddress.setVisibility(View.VISIBLE);
                    llInputLonlat.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    private void showLlLocationSuccess(String adressName,String adressDetail) {

        // Shows the panel and hides the failure text only when the panel is gone; the text fields
        // are updated every time.
        if (llLocationSuccess.getVisibility() == View.GONE) {
            llLocationSuccess.setVisibility(View.VISIBLE);
            tvLocationFailed.setVisibility(View.GONE);
        }
        tvStationAddress.setText(adressName);

        tvNear.setText(adressDetail);

        // Coordinates are shown as Java's default double-to-string text.
        tvLonTx.setText(setLon+"");
        tvLatTx.setText(setLat+"");
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        // 把地图移到当前位置
        if (mLocationClient == null) {
            setUpMap();
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 70));
        }
        mLocationClient.startLocation();
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    private void showTvLocationFailed() {
        // Mirror of showLlLocationSuccess: shows the failure text and hides the panel only when
        // the text is gone.
        if (tvLocationFailed.getVisibility() == View.GONE) {
            tvLocationFailed.setVisibility(View.VISIBLE);
            llLocationSuccess.setVisibility(View.GONE);
        }
    }

    /**
     * Map-supplied callback, held from activate until deactivate.
     */
    private OnLocationChangedListener locationChangedListener;

    /**
     * On Done, checks longitude first, then latitude, and moves the camera to valid values at zoom
     * 14.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if(i == EditorInfo.IME_ACTION_DONE){

            String sLon = etLon.getText().toString().trim();
            String sLat = etLat.getText().toString().trim();
            if(TextUtils.isEmpty(sLon)){
                ToastUtil.showMessage(getString(R.string.input_corret_lng));
            }else if(TextUtils.isEmpty(sLat)){
                ToastUtil.showMessage(getString(R.string.input_corret_lat));
            }else if(Double.valueOf(sLon)>=180||Double.valueOf(sLon)<=-180){
                ToastUtil.showMessage(getString(R.string.lng_range_is));
            }else if(Double.valueOf(sLat)>=90||Double.valueOf(sLat)<=-90){
                ToastUtil.showMessage(getString(R.string.lat_range_is));
            }
            else{
                LatLng latLng = new LatLng(Double.valueOf(sLat), Double.valueOf(sLon));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            }
        }
        // Returning false lets the keyboard's default Done handling go on.
        return false;
    }
}
