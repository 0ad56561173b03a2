/*
 * Hosts the home screen of one station. It reads the station's details from the intent's "b"
 * bundle, shows the name and remaining validity days in the title bar, and puts a
 * SingleStationEsHomeFragment into fl_station. Tapping the title opens SelectStationActivity for a
 * result, and onActivityResult pushes the chosen station's code, name and coordinates into the
 * fragment and reloads it. A new intent runs handledIntent then refreshHeader, which rebuilds the
 * header and the fragment. Pull-to-refresh asks the fragment to refresh its panels and stops when
 * an END_REGRESH bus event arrives; a navigation event opens maps at the stored coordinates.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.utils.MapAppNavigator;
import com.galtevel.energy.view.home.station.baseInfo.BaseInfoMorePopupWindow;
import com.galtevel.energy.view.index.SelectStationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleStationHomeActivity extends NxBaseActivity implements View.OnClickListener {
    TextView tv_title;
    TextView tv_sub_title;
    /**
     * Static, so it holds the mode of the last intent handled by any instance and is read through
     * the static getters without an activity reference.
     */
    private static String modelType;
    String stationId = "";
    String stationName = "";
    long validDate;
    /**
     * Static like modelType; it is set to an empty string outside location mode.
     */
    private static String locationId;
    private String locationName;
    private Bundle stationBundle;
    private int systemType = 6;
    private double latitude;
    private double longitude;

    SingleStationEsHomeFragment esHomeFragment;
    private SmartRefreshLayout smartRefreshLayout;
    private BaseInfoMorePopupWindow stationPopup;

    /**
     * True only for the exact string "LOCATION"; before any intent is handled modelType is null
     * and this gives false.
     */
    public static boolean isLocationMode() {
        return "LOCATION".equals(modelType);
    }

    public static String getModelType() {
        return modelType;
    }


    public static String getLocationId() {
        return locationId;
    }

    @Override
    protected int getLayoutId() { return R.layout.ce_home_activity_single_station;}

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Without a "b" bundle every field, static ones included, keeps its previous value.
        Bundle b = intent.getBundleExtra("b");
        if(b != null){
            stationBundle = b;
            stationId = stationBundle.getString("key_station_id");
            systemType = stationBundle.getInt("key_station_system_type", 6);
            stationName = stationBundle.getString("key_station_name", "");
            validDate = stationBundle.getLong("key_station_valid_date", 0L);
            // A missing mode falls back to "STATION"; missing latitude and longitude read as 0.0.
            modelType = stationBundle.getString("key_model_type", "STATION");
            latitude = stationBundle.getDouble("lat");
            longitude = stationBundle.getDouble("lon");
            // Location id and name are read only in location mode and are otherwise cleared, so an
            // earlier location name is not appended to the title.
            if(isLocationMode()){
                locationId = stationBundle.getString("key_location_id");
                locationName = stationBundle.getString("key_location_name");
            }else {
                locationId = "";
                locationName = "";
            }

        }
    }

    @Override
    protected void initView() {

        LinearLayout ll_title = findViewById(R.id.ll_ce_title);
        ll_title.setVisibility(View.VISIBLE);
        ll_title.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_ce_title);
        tv_sub_title = findViewById(R.id.tv_ce_sub_title);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        // The spinner is not stopped here; EVENT stops it when END_REGRESH arrives.
        smartRefreshLayout.setOnRefreshListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                esHomeFragment.refreshPanels();
            }
        });
        // With a location name the title reads "station_location", e.g. "Plant A_Building 2".
        if(TextUtils.isEmpty(locationName)){
            tv_title.setText(stationName);

        }else{
            tv_title.setText(stationName+"_"+locationName);
        }
        if(validDate == 0){
            tv_sub_title.setVisibility(View.GONE);
        }else {
            tv_sub_title.setVisibility(View.VISIBLE);
            // Days left are the millisecond gap divided by 86,400,000 and rounded up. A date 36
            // hours ahead gives 1.5, shown as 2; a date at or before now gives 0 or less and shows
            // the due text in red.
            int days = (int) Math.ceil((validDate - System.currentTimeMillis()) / (1000 * 60 * 60 * 24.0f));
            if(days <= 0){
                tv_sub_title.setText(getString(R.string.nx_home_electricTestDue));
                tv_sub_title.setTextColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ff4d30));
            }else {
                tv_sub_title.setText(String.format(getString(R.string.nx_home_validDay), days));
            }
        }
        iv_right_base.setImageResource(R.drawable.nx_icon_station_survey_more);
        iv_right_base.setOnClickListener(this);
        // Built from the launch intent's "b" bundle; refreshHeader later builds from stationBundle
        // instead.
        esHomeFragment = SingleStationEsHomeFragment.newInstance(getIntent().getBundleExtra("b"));
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // but the replacement can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_station, esHomeFragment, SingleStationEsHomeFragment.TAG).commitAllowingStateLoss();

        // Created once here and reused for every tap on the right icon.
        stationPopup = new BaseInfoMorePopupWindow(this, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }
/**
 * Repeats the header logic of initView for a new intent, but sets the subtitle colour in both
 * branches because the same TextView may still be red from an earlier expired station. It then
 * replaces the fragment with one built from stationBundle, which handledIntent has just updated.
 */
private void refreshHeader(){
    if (TextUtils.isEmpty(locationName)) {
        tv_title.setText(stationName);

    } else {
        tv_title.setText(stationName + "_" + locationName);
    }
    if (validDate == 0) {
        tv_sub_title.setVisibility(View.GONE);
    } else {
        tv_sub_title.setVisibility(View.VISIBLE);
        int days = (int) Math.ceil((validDate - System.currentTimeMillis()) / (1000 * 60 * 60 * 24.0f));
        if (days <= 0) {
            tv_sub_title.setText(getString(R.string.nx_home_electricTestDue));
            tv_sub_title.setTextColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ff4d30));
        } else {
            tv_sub_title.setTextColor(ContextCompat.getColor(mContext, com.allen.library.R.color.white));
            tv_sub_title.setText(String.format(getString(R.string.nx_home_validDay), days));
        }
    }
    iv_right_base.setImageResource(R.drawable.nx_icon_station_survey_more);
    esHomeFragment = SingleStationEsHomeFragment.newInstance(stationBundle);
    getSupportFragmentManager().beginTransaction().replace(R.id.fl_station, esHomeFragment, SingleStationEsHomeFragment.TAG).commitAllowingStateLoss();
}
    @Override
    protected void onNewIntent(Intent context) {
        super.onNewIntent(context);
        handledIntent(context);
        refreshHeader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only RESULT_OK with a station_detail extra changes the
        // screen.
        if(resultCode == Activity.RESULT_OK){
            if(data != null && data.getSerializableExtra("station_detail") != null){
                StationListItem item = (StationListItem) data.getSerializableExtra("station_detail");
                updateHeaderFromStation(item);
                // Kept so that later navigation events target the newly chosen station.
                latitude = item.getLatitude();
                longitude = item.getLongitude();
                esHomeFragment.setLatitude(item.getLatitude());
                esHomeFragment.setLongitude(item.getLongitude());
                esHomeFragment.setStationId(item.getStationCode());
                esHomeFragment.setStationName(item.getStationName());
                // The setters run before loadStationData, so the fragment holds the new id, name
                // and coordinates when loading starts.
                esHomeFragment.loadStationData(item.getStationCode());
            }
        }
    }

    /**
     * Shows only the station name, without a location suffix, and colours the subtitle the same
     * way refreshHeader does.
     */
    private void updateHeaderFromStation(StationListItem item){
        if(item != null){
            tv_title.setText(item.getStationName());
            tv_sub_title.setVisibility(item.getValidDate() == 0 ? View.GONE : View.VISIBLE);
            int days = (int) Math.ceil((item.getValidDate() - System.currentTimeMillis()) / (1000 * 60 * 60 * 24.0f));
            if(days <= 0){
                tv_sub_title.setText(getString(R.string.nx_home_electricTestDue));
                tv_sub_title.setTextColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ff4d30));
            }else {
                tv_sub_title.setTextColor(ContextCompat.getColor(mContext, com.allen.library.R.color.white));
                tv_sub_title.setText(String.format(getString(R.string.nx_home_validDay), days));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ce_title:
                Bundle bundle = new Bundle();
                // Marks the caller as SingleStationHomeActivity; the chosen station returns
                // through onActivityResult.
                bundle.putString("from_where", "SingleStationHomeActivity");

                SysUtils.startActivityForResult(this, SelectStationActivity.class, bundle);

                break;
            case R.id.iv_right:
                // Shows the popup 100 px right of the anchor, then passes 0.9 to
                // Utils.setBackgroundAlpha for this activity.
                stationPopup.showAsDropDown(v, 100, 0);
                Utils.setBackgroundAlpha((Activity)mContext, 0.9f);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    /**
     * Because it is sticky, an event posted before this activity registered is still delivered
     * once it subscribes. It runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EVENT(CommonEvent event) {
        switch (event.getEventCode()) {
            // Ends the pull-to-refresh that initView started.
            case EventBusConstant.END_REGRESH:
                smartRefreshLayout.finishRefresh();
                break;
            case EventBusConstant.HOME_STATION_NAVIGATION:
                // Uses Google Maps when Utils.googleMapCanUse allows it and navigateToDestination
                // with a LatLng otherwise. Both use the current coordinates, which are 0.0 if none
                // were ever given.
                if(Utils.googleMapCanUse()) {
                    MapAppNavigator.navigateWithGoogleMap(mContext, latitude, longitude);
                }else {
                    MapAppNavigator.navigateToDestination(mContext, new LatLng(latitude, longitude));
                }
                break;
        }
    }
}
