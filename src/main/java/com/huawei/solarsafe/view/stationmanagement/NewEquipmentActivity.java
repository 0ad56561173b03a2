/*
 * Looks up a device by the serial number passed as the "SN" extra and shows its name, type, ESN
 * and bound station. The number is shown at once and passed to NewEquipmentPresenter, and
 * getDevByEsnResponse fills in the fields when the answer arrives. Both action buttons stay hidden
 * until that answer shows which of them apply. One button opens a dialog of the sub-devices, and
 * the other starts the station manager in new-station mode.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.stationmagagement.DevInfo;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.presenter.stationmanagement.NewEquipmentPresenter;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.BaseActivity;

/**
 * 新增设备：按扫码得到的 SN（intent 的 "SN"）查询设备，显示设备名称、类型、esn 和是否已接入电站；
 * 有下挂设备时可查看；未接入电站时可新建电站接入。
 */
public class NewEquipmentActivity extends BaseActivity implements INewEquipmentView, View.OnClickListener {
    private NewEquipmentPresenter presenter;
    private TextView devName, devType, devEsn, devStation;
    private View subDevsButton, createStationButton;
    private DevInfo devInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_equipment;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.new_equipment));
        devName = (TextView) findViewById(R.id.tv_new_equipment_name);
        devType = (TextView) findViewById(R.id.tv_new_equipment_type);
        devEsn = (TextView) findViewById(R.id.tv_new_equipment_esn);
        devStation = (TextView) findViewById(R.id.tv_new_equipment_station);
        subDevsButton = findViewById(R.id.btn_new_equipment_sub_devs);
        createStationButton = findViewById(R.id.btn_new_equipment_create_station);
        subDevsButton.setOnClickListener(this);
        createStationButton.setOnClickListener(this);
        // Both buttons stay hidden until a response shows they apply.
        subDevsButton.setVisibility(View.GONE);
        createStationButton.setVisibility(View.GONE);
        String sn = getIntent().getStringExtra("SN");
        // The scanned number is shown right away and replaced by the ESN from the response if the
        // device is found.
        devEsn.setText(sn);
        presenter = new NewEquipmentPresenter();
        presenter.onViewAttached(this);
        showLoading();
        presenter.doGetDevByEsnRequest(sn);
    }

    @Override
    public void getDevByEsnResponse(DevInfo entity) {
        dismissLoading();
        devInfo = entity;
        // A missing response, a device that does not exist, or a response without a device only
        // changes the name text; the buttons stay hidden.
        if (entity == null || !entity.isExits() || entity.getDev() == null) {
            devName.setText(getString(R.string.dev_not_existence));
            return;
        }
        SubDev dev = entity.getDev();
        devName.setText(dev.getBusiName());
        devEsn.setText(dev.getEsnCode());
        // A null type id, or an id not in the type map, leaves the type empty.
        String typeName = dev.getDevTypeId() == null ? null : DevTypeConstant.getDevTypeMap(this).get(dev.getDevTypeId());
        devType.setText(typeName == null ? "" : typeName);
        devStation.setText(entity.isBoundStation() ? dev.getStationCode() : getString(R.string.not_bound_station));
        // Shown only when there is at least one sub-device.
        subDevsButton.setVisibility(entity.getSubDevs() != null && entity.getSubDevs().length > 0 ? View.VISIBLE : View.GONE);
        createStationButton.setVisibility(entity.isBoundStation() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_new_equipment_sub_devs) {
            // devInfo is set here because this button becomes visible only after a response that
            // has sub-devices.
            DialogUtil.showSubDevsDialog(this, devInfo.getSubDevs());
        } else if (v.getId() == R.id.btn_new_equipment_create_station) {
            Bundle bundle = new Bundle();
            // The station manager screen is opened in new-station mode through this flag.
            bundle.putBoolean("isNewStation", true);
            ActivityUtils.startActivity(bundle, this, EMCommonUtils.getStationManagerActivity());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onViewDetached();
    }
}
