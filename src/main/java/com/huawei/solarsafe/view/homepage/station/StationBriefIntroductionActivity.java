/*
 * Shows one station's photo, name, capacity, grid-connection date, running days, address and
 * introduction, and offers navigation from the device's position to the station. The station code
 * comes from the launching intent. Each onResume asks the presenter for that station and starts
 * AMap location updates; getData fills the views and stores the station coordinates.
 * onLocationChanged keeps the device position once a fix succeeds, then stops updates, and the
 * navigation button won't open the dialog until that position exists. The photo Uri is kept in the
 * image view's tag so a tap can hand it to the full-photo screen.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.kpi.StationInfo;
import com.huawei.solarsafe.net.NetRequest;
import com.huawei.solarsafe.presenter.homepage.StationDetailPresenter;
import com.huawei.solarsafe.utils.ToastUtil;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.navi.NaviDialog;

import java.util.HashMap;

public class StationBriefIntroductionActivity extends BaseActivity implements View.OnClickListener, IStationView, AMapLocationListener {

    private SimpleDraweeView draweeView;
    private ImageView back;
    private TextView stationName;
    private TextView capacityInstalled;
    private TextView gridTime;
    private TextView runningDays;
    private TextView stationAddress;
    private TextView briefIntroduction;
    private ImageView imgNavigation;
    private StationDetailPresenter mPresenter;
    private NaviDialog naviDialog;
    /**
     * Station coordinates copied from getData and used as the navigation destination; they stay 0
     * until data arrives.
     */
    private double latitude;
    private double longitude;
    /**
     * Read from the intent extra in initView, then sent with every data request and passed on to
     * the photo screen.
     */
    private String stationCode;

    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Device position from the last successful fix; null before the first fix and reset to null by
     * any failed or empty callback.
     */
    private LatLng mLatLng;

    /**
     * An empty picture id shows the bundled drawable; otherwise the download URL is built from the
     * server address and the file id with serviceId 1, and Fresco loads it. Both branches store
     * the Uri as the view's tag for onClick.
     */
    private void handlerStationPhoto(StationInfo tempDevice) {
        if (TextUtils.isEmpty(tempDevice.getStationPic())) {
            Uri uri = Uri.parse("res://com.hauwei.solar/" + R.drawable.station_bg_photo);
            draweeView.setImageURI(uri);
            draweeView.setTag(uri);
        } else {
            Uri uri = Uri.parse(NetRequest.IP + "/" + "fileManager/downloadCompleteInmage?fileId=" + tempDevice.getStationPic() + "&serviceId=" + "1");
            // Only the failure callback acts; success and intermediate images need no extra
            // handling.
            BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(
                        String id,
                        @Nullable
                                ImageInfo imageInfo,
                        @Nullable
                                Animatable anim) {

                }

                @Override
                public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    // Fall back to the default station photo
                    Uri uri = Uri.parse("res://com.huawei.solarsafe/" + R.drawable.station_bg_photo);
                    // The tag is replaced as well, so the photo screen gets the fallback Uri
                    // instead of the remote one that failed.
                    draweeView.setImageURI(uri);
                    draweeView.setTag(uri);
                }
            };
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(uri)
                    .build();
            draweeView.setController(controller);
            // The tag is set before loading finishes, so a tap during loading passes the remote
            // Uri.
            draweeView.setTag(uri);
        }
    }

    /**
     * Only configures the client; updates start in onResume. initView calls this first, so
     * onResume, onPause and onDestroy find a non-null client.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(false);
        //持续定位
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }


    @Override
    public void getData(BaseEntity object) {
        // Other entity types are ignored and the views keep their previous content.
        if (object instanceof StationInfo) {
            StationInfo info = (StationInfo) object;
            this.latitude = info.getLatitude();
            this.longitude = info.getLongitude();
            handlerStationPhoto(info);
            stationName.setText(info.getStationName());
            capacityInstalled.setText(Utils.handlePowerUnitNew(info.getInstallCapacity()));
            gridTime.setText(Utils.getFormatTimeYYMMDD(info.getGridConnTime()));
            // An empty value clears the field instead of showing the day unit alone.
            if (!TextUtils.isEmpty(info.getSafeRunningDays()))
                runningDays.setText(info.getSafeRunningDays() + getResources().getString(R.string.unit_day));
            else
                runningDays.setText("");
            // The address text is also the label given to the navigation dialog, so a missing
            // address hides the view and passes an empty label.
            if (!TextUtils.isEmpty(info.getPlantAddr())){
                stationAddress.setVisibility(View.VISIBLE);
                stationAddress.setText(info.getPlantAddr());
            }else{
                stationAddress.setVisibility(View.GONE);
                stationAddress.setText("");
            }

            if (!TextUtils.isEmpty(info.getIntroduction()))
                briefIntroduction.setText(info.getIntroduction());
            else
                briefIntroduction.setText("");
        }
    }

    @Override
    protected void initView() {
        initLocation();
        naviDialog = new NaviDialog(this);
        stationCode = getIntent().getStringExtra("stationCode");
        mPresenter = new StationDetailPresenter();
        // The presenter is attached here, before onResume issues the first requestData.
        mPresenter.onViewAttached(this);
        rlTitle.setVisibility(View.GONE);
        findViewById(R.id.common_head_line).setVisibility(View.GONE);
        setStatusBarColor(R.color.nx_half_transparent);
        draweeView = (SimpleDraweeView) findViewById(R.id.station_photo);
        back = (ImageView) findViewById(R.id.back_img);
        stationName = (TextView) findViewById(R.id.station_name);
        capacityInstalled = (TextView) findViewById(R.id.capacity_installed);
        gridTime = (TextView) findViewById(R.id.grid_time);
        runningDays = (TextView) findViewById(R.id.running_days);
        stationAddress = (TextView) findViewById(R.id.station_address);
        briefIntroduction = (TextView) findViewById(R.id.brief_introduction);
        findViewById(R.id.station_img_layout).setOnClickListener(this);
        back.setOnClickListener(this);
        imgNavigation = (ImageView) findViewById(R.id.img_navigation);
        imgNavigation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.station_img_layout:
                Intent intent = new Intent(this, StationHeadPhotoActivity.class);
                // The tag is set only when getData runs handlerStationPhoto; a tap before that
                // passes a null Uri.
                Uri uri = (Uri) draweeView.getTag();
                Bundle bundle = new Bundle();
                bundle.putParcelable("StationPhoto", uri);
                bundle.putString("stationCode", stationCode);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.img_navigation:
                // Without a successful fix there is no start point, so the user is told to retry
                // and no dialog opens.
                if(mLatLng == null) {
                    ToastUtil.showMessage(MyApplication.getContext().getString(R.string.location_fail_again));
                    return;
                }
                // Start is the device fix, end is the station coordinates from getData, labelled
                // with the shown address.
                naviDialog.setStartAndEndPoint(mLatLng.latitude,mLatLng.longitude,latitude,longitude,stationAddress.getText().toString());
                naviDialog.show();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.station_brief_introduction_activity_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Updates are stopped before the client is destroyed.
        mLocationClient.stopLocation();
        //销毁定位客户端。
        mLocationClient.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 is a successful fix; any other code clears the position, so navigation
            // stays blocked until a later fix succeeds.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getAccuracy();//获取精度信息
                this.mLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());

                // One good fix per resume is enough, so updates stop here; the next onResume
                // starts them again and refreshes the position.
                mLocationClient.stopLocation();
            } else {
                this.mLatLng = null;
            }
        } else {
            this.mLatLng = null;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops updates while the screen is in the background; onResume restarts them.
        mLocationClient.stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is reloaded on every resume, so returning from another screen refreshes the station
        // details.
        requestData();
        mLocationClient.startLocation();
    }

    @Override
    public void requestData() {
        // The request carries only the station code, which is null if the intent had no such
        // extra.
        HashMap<String, String> map = new HashMap<>();
        map.put("stationCode", stationCode);
        mPresenter.doRequestSingleStation(map);
    }
}
