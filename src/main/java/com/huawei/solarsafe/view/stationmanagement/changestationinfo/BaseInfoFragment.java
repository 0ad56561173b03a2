/*
 * Shows and edits a station's name and address on one page of the change-station screen, and saves
 * them. The host passes the station in with setChangeStationInfo, toggles editing with
 * changeCanEdt, checks input with validateAndSetArgs and saves with updateInfo. The presenter
 * reports the save result through getData. The host may set the station before or after the view
 * exists, so showInfo runs from both places and returns early until both are present.
 */
package com.huawei.solarsafe.view.stationmanagement.changestationinfo;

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
import com.huawei.solarsafe.view.stationmanagement.CreateBaseFragmnet;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * 修改电站：基本信息（电站名称、地址）
 */
public class BaseInfoFragment extends CreateBaseFragmnet implements IChangeStationView {
    /**
     * Null until onCreateView has run.
     */
    private EditText etStationName, etStationAddress;
    /**
     * The station as loaded; updateInfo takes every field except name and address from here.
     */
    private ChangeStationInfo changeStationInfo;
    private ChangeStationPresenter changeStationPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStationPresenter = new ChangeStationPresenter();
        // The presenter gets this fragment as its view, so the save result comes back to getData.
        changeStationPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_station_base_info, container, false);
        etStationName = (EditText) view.findViewById(R.id.et_station_name);
        etStationAddress = (EditText) view.findViewById(R.id.et_station_address);
        showInfo();
        // The fields start read-only; editing is switched on through changeCanEdt.
        changeCanEdt(false);
        return view;
    }

    /**
     * 显示电站信息；取消编辑时用它恢复原值
     */
    public void setChangeStationInfo(ChangeStationInfo changeStationInfo) {
        this.changeStationInfo = changeStationInfo;
        showInfo();
    }

    private void showInfo() {
        // Whichever of the view or the station arrives second fills the fields.
        if (etStationName == null || changeStationInfo == null) {
            return;
        }
        etStationName.setText(changeStationInfo.getStationName());
        etStationAddress.setText(changeStationInfo.getStationAddr());
    }

    public void changeCanEdt(boolean canEdt) {
        // Calls made before the view exists are ignored; the fields still start disabled from
        // onCreateView.
        if (etStationName == null) {
            return;
        }
        etStationName.setEnabled(canEdt);
        etStationAddress.setEnabled(canEdt);
    }

    /**
     * 电站名称必填
     */
    @Override
    public boolean validateAndSetArgs(CreateStationArgs args) {
        // A name made only of whitespace counts as empty. args is not written to here.
        if (TextUtils.isEmpty(etStationName.getText().toString().trim())) {
            AppToast.showToast(getString(R.string.input_station_name));
            return false;
        }
        return true;
    }

    public void updateInfo() {
        // Nothing is sent until a station has been set.
        if (changeStationInfo == null) {
            return;
        }
        UpdateStationOtherInfoReq req = new UpdateStationOtherInfoReq();
        UpdateStationOtherInfoReq.StationBean station = new UpdateStationOtherInfoReq.StationBean();
        station.setCombinedType("1");
        // The station id is parsed as an int; a non-numeric id throws NumberFormatException here.
        station.setId(Integer.valueOf(changeStationInfo.getId()));
        station.setStationName(etStationName.getText().toString().trim());
        station.setStationAddress(etStationAddress.getText().toString().trim());
        // The image and the fields below are copied unchanged from the loaded station, so the
        // request sends them as they were.
        station.setImage(changeStationInfo.getStationPic());
        // Double.MIN_VALUE 表示没有坐标，不上送
        if (changeStationInfo.getLatitude() != Double.MIN_VALUE) {
            // Coordinates go out as strings, for example 31.5 becomes "31.5"; a missing coordinate
            // is not set on the bean at all.
            station.setLatitude(changeStationInfo.getLatitude() + "");
        }
        if (changeStationInfo.getLongitude() != Double.MIN_VALUE) {
            station.setLongtitude(changeStationInfo.getLongitude() + "");
        }
        station.setTimeZone(changeStationInfo.getTimeZone() + "");
        station.setServiceLocation(changeStationInfo.getServiceLocation());
        station.setDomainId(changeStationInfo.getDomainId() + "");
        req.setStation(station);
        req.setStationCode(changeStationInfo.getStationCode());
        // The request goes out as JSON; the result arrives in getData.
        changeStationPresenter.requestStationUpdate(new Gson().toJson(req));
    }

    /**
     * This page loads nothing itself; its data comes in through setChangeStationInfo.
     */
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
