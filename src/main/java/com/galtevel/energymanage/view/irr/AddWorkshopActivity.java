/*
 * Collects a workshop name and a set of devices for one station, then sends them to the presenter
 * as a create request. The station id comes from the launching intent. Tapping the equipment row
 * opens a device picker for a result, and its reply is reduced to a comma-joined id string kept in
 * deviceIds. Confirm checks the name and calls submit, which sends the name, station id and device
 * ids through updateWorkshop. The outcome comes back through setEditEnabled, and the other view
 * callbacks do nothing here.
 */
package com.galtevel.energymanage.view.irr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energymanage.analysis.presenter.WorkshopPresenter;
import com.galtevel.energymanage.view2.WorkshopView;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceBean;
import com.galtevel.energymanage.view.common.WorkshopDevicePickerActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddWorkshopActivity extends NxBaseActivity<WorkshopPresenter> implements View.OnClickListener, WorkshopView {

    private TextView workshopNameTv;
    private TextView selectEquipmentTv;
    private Button confirmBtn;
    /**
     * Read from the launch bundle: empty when the bundle lacks the key, null when there is no
     * bundle at all. It is sent both to the picker and in the submit request.
     */
    private String stationId;
    /**
     * Tree root returned by the picker, handed back to it on the next launch so the picker can
     * start from the tree it returned before.
     */
    private MyStationBean station;
    /**
     * Comma-joined ids of the picked DEVICE entries, null until the picker first returns.
     */
    private String deviceIds;


    @Override
    protected WorkshopPresenter setPresenter() {
        return new WorkshopPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent != null) {
            Bundle bundleExtra = intent.getBundleExtra("b");
            if (bundleExtra != null) {
                stationId = bundleExtra.getString("key_station_id", "");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_add_workshop;
    }

    @Override
    protected void initView() {
        tv_title.setText("新增车间");
        workshopNameTv = (TextView) findViewById(R.id.workshop_name_et);
        selectEquipmentTv = (TextView) findViewById(R.id.select_equipment_tv);
        confirmBtn = (Button) findViewById(R.id.confirm_btn);

        selectEquipmentTv.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void showWorkshopList(List<WorkshopBean> workshopList) {

    }

    @Override
    public void showDeviceList(List<WorkshopDeviceBean> deviceList) {

    }

    /**
     * Reply to the submit request: true toasts success and finishes the activity, while false
     * toasts failure and leaves the form open for another try.
     */
    @Override
    public void setEditEnabled(boolean enabled) {
        if (enabled) {
            AppToast.showToast("新增成功");
            finish();
        } else {
            AppToast.showToast("新增失败");
        }
    }

    @Override
    public void setDeleteEnabled(boolean enabled) {
    }

    @Override
    public void setExportEnabled(boolean enabled) {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 5000 matches the request code used to launch the picker; other results and cancelled
        // picks leave the earlier selection as it was.
        if (requestCode == 5000 && resultCode == RESULT_OK && data != null) {
            station = (MyStationBean) data.getSerializableExtra("tree_root");
            List<MyStationBean> selectDevices = (List<MyStationBean>) data.getSerializableExtra("select_device_list");
            int selectCount = 0;
            StringBuilder deviceIdStringBuilder = new StringBuilder();
            // Only entries whose model is DEVICE are counted and joined; other nodes in the
            // returned list are skipped.
            for (MyStationBean device : selectDevices) {
                if ("DEVICE".equals(device.getModel())) {
                    selectCount++;
                    deviceIdStringBuilder.append(device.getId() + ",");
                }
            }
            // Drops the trailing comma: picking devices 11 and 12 builds "11,12," and stores
            // "11,12", and picking no devices stores an empty string.
            deviceIds = deviceIdStringBuilder.toString().length() > 0 ? deviceIdStringBuilder.toString().substring(0, deviceIdStringBuilder.toString().length() - 1) : "";
            selectEquipmentTv.setText("已选" + selectCount + "个设备");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_equipment_tv:
                Bundle bundle = new Bundle();
                bundle.putString("key_station_id", stationId);
                bundle.putBoolean("multiple_select", true);
                bundle.putSerializable("tree_root", station);
                SysUtils.startActivityForResult(this, WorkshopDevicePickerActivity.class, 5000, bundle);

                break;

            case R.id.confirm_btn:
                // A name made only of spaces is rejected, but the length check below counts the
                // untrimmed text, so surrounding spaces count toward the 16 characters.
                if (TextUtils.isEmpty(workshopNameTv.getText().toString().trim())) {
                    AppToast.showToast("请输入车间名称");
                    return;
                }
                if (workshopNameTv.getText().toString().length() > 16) {
                    AppToast.showToast("车间名称不能超过16个字符");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        Map<String, String> param = new HashMap<>();
        // Sends an empty string when nothing was picked, because deviceIds stays null until the
        // picker has returned.
        param.put("devIds", TextUtils.isEmpty(deviceIds) ? "" : deviceIds);
        param.put("sId", stationId);
        // The name is sent as typed, without trimming.
        param.put("workShopName", workshopNameTv.getText().toString());
        presenter.updateWorkshop(param);
    }
}
