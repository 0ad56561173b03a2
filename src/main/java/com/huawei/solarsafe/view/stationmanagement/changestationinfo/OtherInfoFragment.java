/*
 * Shows and edits a station's address, latitude, longitude and profile, and saves the address and
 * coordinates; the address and coordinates can also be picked on a map. The host follows the same
 * order of calls as on the base-info page: setChangeStationInfo fills the fields, canEdt toggles
 * them, validateAndSetArgs checks the coordinate ranges and updateInfo sends the update, whose
 * result comes back through getData. Coordinates are held as text in the fields. A blank field
 * means no coordinate: a stored Double.MIN_VALUE shows as blank, and a blank field is left out of
 * the request. The map picker's reply arrives in onActivityResult under REQUEST_MAP.
 */
package com.huawei.solarsafe.view.stationmanagement.changestationinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationResultInfo;
import com.huawei.solarsafe.bean.stationmagagement.CreateStationArgs;
import com.huawei.solarsafe.bean.stationmagagement.UpdateStationOtherInfoReq;
import com.huawei.solarsafe.presenter.stationmanagement.ChangeStationPresenter;
import com.huawei.solarsafe.view.pnlogger.HMSMapActivity;
import com.huawei.solarsafe.view.stationmanagement.CreateBaseFragmnet;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * 修改电站：其他信息（地址与经纬度、简介）。地址可在地图上选取。
 */
public class OtherInfoFragment extends CreateBaseFragmnet implements IChangeStationView, View.OnClickListener {
    /**
     * Request code that onActivityResult matches to recognise the map picker's reply.
     */
    private static final int REQUEST_MAP = 7;

    private EditText etAddress, etLat, etLng, etProfile;
    /**
     * The map icon is disabled together with the fields, and a disabled view receives no clicks,
     * so the picker opens only while editing.
     */
    private View ivAddress;
    private ChangeStationInfo changeStationInfo;
    private ChangeStationPresenter changeStationPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStationPresenter = new ChangeStationPresenter();
        changeStationPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_station_other_info_copy, container, false);
        etAddress = (EditText) view.findViewById(R.id.et_station_address);
        etLat = (EditText) view.findViewById(R.id.et_lat);
        etLng = (EditText) view.findViewById(R.id.et_lng);
        etProfile = (EditText) view.findViewById(R.id.et_profile);
        ivAddress = view.findViewById(R.id.iv_station_address);
        ivAddress.setOnClickListener(this);
        showInfo();
        // The page starts read-only until the host calls canEdt(true).
        canEdt(false);
        return view;
    }

    public void setChangeStationInfo(ChangeStationInfo changeStationInfo) {
        this.changeStationInfo = changeStationInfo;
        showInfo();
    }

    private void showInfo() {
        // Whichever of the view or the station arrives second fills the fields.
        if (etAddress == null || changeStationInfo == null) {
            return;
        }
        etAddress.setText(changeStationInfo.getStationAddr());
        // Double.MIN_VALUE 表示没有坐标
        etLat.setText(changeStationInfo.getLatitude() == Double.MIN_VALUE ? "" : String.valueOf(changeStationInfo.getLatitude()));
        etLng.setText(changeStationInfo.getLongitude() == Double.MIN_VALUE ? "" : String.valueOf(changeStationInfo.getLongitude()));
        etProfile.setText(changeStationInfo.getStationBriefing());
    }

    public void canEdt(boolean isCanEdt) {
        // Calls made before the view exists are ignored.
        if (etAddress == null) {
            return;
        }
        etAddress.setEnabled(isCanEdt);
        etLat.setEnabled(isCanEdt);
        etLng.setEnabled(isCanEdt);
        etProfile.setEnabled(isCanEdt);
        ivAddress.setEnabled(isCanEdt);
    }

    /**
     * 地图选点的结果
     */
    public void setAddress(String address, double lat, double lon) {
        // Overwrites all three fields with the picked values; this needs the view to exist.
        etAddress.setText(address);
        etLat.setText(String.valueOf(lat));
        etLng.setText(String.valueOf(lon));
    }

    /**
     * 地址和经纬度都已填写时为 true
     */
    public boolean judgeLocationIsCorrect() {
        // Checks only that the fields are filled, not their range or number format; for example, a
        // latitude of "abc" counts as filled here.
        return !TextUtils.isEmpty(etAddress.getText().toString().trim())
                && !TextUtils.isEmpty(etLat.getText().toString().trim())
                && !TextUtils.isEmpty(etLng.getText().toString().trim());
    }

    /**
     * 填写了的经纬度须在 [-90, 90] / [-180, 180] 内
     */
    @Override
    public boolean validateAndSetArgs(CreateStationArgs args) {
        // Latitude is checked first and only the first failure is reported; for example "95" fails
        // with the latitude message, and a blank field passes.
        if (!isInRange(etLat.getText().toString().trim(), 90)) {
            AppToast.showToast(getString(R.string.lat_range_is));
            return false;
        }
        if (!isInRange(etLng.getText().toString().trim(), 180)) {
            AppToast.showToast(getString(R.string.lng_range_is));
            return false;
        }
        return true;
    }

    /**
     * Empty text counts as valid. Otherwise the parsed value must lie in [-limit, limit]
     * inclusive: "-180" passes with limit 180, "180.1" fails, and text that does not parse fails
     * through the caught NumberFormatException.
     */
    static boolean isInRange(String value, double limit) {
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        try {
            double d = Double.parseDouble(value);
            return d >= -limit && d <= limit;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void updateInfo() {
        if (changeStationInfo == null) {
            return;
        }
        UpdateStationOtherInfoReq req = new UpdateStationOtherInfoReq();
        UpdateStationOtherInfoReq.StationBean station = new UpdateStationOtherInfoReq.StationBean();
        station.setCombinedType("1");
        // The station id is parsed as an int; a non-numeric id throws NumberFormatException here.
        station.setId(Integer.valueOf(changeStationInfo.getId()));
        // The name and image are not edited on this page, so they are copied from the loaded
        // station.
        station.setStationName(changeStationInfo.getStationName());
        station.setImage(changeStationInfo.getStationPic());
        station.setStationAddress(etAddress.getText().toString().trim());
        // The coordinates are sent as the user typed them, trimmed, without reformatting.
        String lat = etLat.getText().toString().trim();
        String lng = etLng.getText().toString().trim();
        // A blank coordinate is not set, so none is sent for it.
        if (!TextUtils.isEmpty(lat)) {
            station.setLatitude(lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            station.setLongtitude(lng);
        }
        station.setTimeZone(changeStationInfo.getTimeZone() + "");
        station.setServiceLocation(changeStationInfo.getServiceLocation());
        station.setDomainId(changeStationInfo.getDomainId() + "");
        req.setStation(station);
        req.setStationCode(changeStationInfo.getStationCode());
        changeStationPresenter.requestStationUpdate(new Gson().toJson(req));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_station_address) {
            // Opens the map picker; its reply comes back to onActivityResult.
            startActivityForResult(new Intent(getActivity(), HMSMapActivity.class), REQUEST_MAP);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply that has a non-empty address under "adress" is applied; a missing latitude
        // or longitude extra defaults to 0.
        if (requestCode == REQUEST_MAP && data != null && !TextUtils.isEmpty(data.getStringExtra("adress"))) {
            setAddress(data.getStringExtra("adress"), data.getDoubleExtra("setLat", 0), data.getDoubleExtra("setLon", 0));
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        if (baseEntity instanceof ChangeStationResultInfo) {
            ChangeStationResultInfo info = (ChangeStationResultInfo) baseEntity;
            // A missing result bean counts as a failed save.
            boolean ok = info.getChangeStationResultBean() != null && info.getChangeStationResultBean().isSuccess();
            AppToast.showToast(getString(ok ? R.string.save_success : R.string.save_failed));
        }
    }
}
