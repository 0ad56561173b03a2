/*
 * Binds push-alarm entries to list rows and turns their numeric codes into display text. The
 * constructor loads the label arrays from application resources once. convert looks up labels with
 * 1-based codes by subtracting one, and gets the device type label through DeviceType. Severities
 * 1 to 4 also choose the background colour of the level label. A flag set at construction decides
 * whether each row shows its checkbox.
 */
package com.galtevel.energy.view.my.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.my.PushAlarmBean;
import com.galtevel.energy.view.home.standingbook.DeviceType;

public class PushAlarmAdapter extends BaseQuickAdapter<PushAlarmBean, BaseViewHolder> {
    private String[] deviceTypes;
    private String[] alarmTypes;
    private String[] alarmLevels;
    private String[] producingMethods;

    /**
     * Fixed for the life of the adapter; it shows or hides the checkbox on every row the same way.
     */
    private boolean showCheckbox;

    public PushAlarmAdapter(@LayoutRes int layoutResId, boolean showCheckbox) {
        super(layoutResId);
        this.showCheckbox = showCheckbox;
        deviceTypes = MyApplication.getContext().getResources().getStringArray(R.array.pushAlarmDeviceType);
        alarmTypes = MyApplication.getContext().getResources().getStringArray(R.array.pushAlarmType);
        alarmLevels = MyApplication.getContext().getResources().getStringArray(R.array.pushAlarmLevel);
        producingMethods = MyApplication.getContext().getResources().getStringArray(R.array.pushAlarmProducingMethod);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushAlarmBean item) {
        // The numeric device type id is turned into a string key for the lookup. An empty label
        // hides the device type view.
        DeviceType dt = DeviceType.getValueById(String.valueOf(item.getDevTypeId()));
        String deviceType = dt.getValue();
        boolean isShowDevType = !TextUtils.isEmpty(deviceType);
        // Codes are 1-based: teleType 1 reads alarmTypes[0] and severity 2 reads alarmLevels[1]. A
        // code of 0 or above the array length throws ArrayIndexOutOfBoundsException during
        // binding.
        String alarmType = alarmTypes[item.getTeleType() - 1];
        String alarmLevel = alarmLevels[item.getSeverityId() - 1];
        // A severity outside 1 to 4 keeps this 0, which as a colour int is fully transparent.
        int levelColor = 0;
        switch (item.getSeverityId()) {
            case 1:
                levelColor = MyApplication.getContext().getResources().getColor(R.color.nx_push_alarm_level_tv_bg_seriousness);
                break;
            case 2:
                levelColor = MyApplication.getContext().getResources().getColor(R.color.nx_push_alarm_level_tv_bg_significance);
                break;
            case 3:
                levelColor = MyApplication.getContext().getResources().getColor(R.color.nx_push_alarm_level_tv_bg_minor);
                break;
            case 4:
                levelColor = MyApplication.getContext().getResources().getColor(R.color.nx_push_alarm_level_tv_bg_hint);
                break;
            default:
        }
        // The alarm source id follows the same 1-based rule as the type and severity.
        String producingMethod = producingMethods[item.getAlarmSourceId() - 1];
        // setGone shows the view when passed true and hides it when passed false, so the checkbox
        // appears only when showCheckbox is set.
        helper.setGone(R.id.cb, showCheckbox)
                .setText(R.id.tvName, item.getAlarmName())
                .setChecked(R.id.cb, item.isChecked())
                .setText(R.id.tvDeviceType, deviceType)
                .setGone(R.id.tvDeviceType, isShowDevType)
                .setText(R.id.tvAlarmType, alarmType)
                .setText(R.id.tvLevel, alarmLevel)
                .setBackgroundColor(R.id.tvLevel, levelColor)
                .setText(R.id.tvVersion, mContext.getString(R.string.nx_push_alarm_version_num) + item
                        .getModelVersionCode())
                .setText(R.id.tvAlarmCause, mContext.getString(R.string.nx_push_alarm_alarm_reason) + item
                        .getAlarmCause())
                .setText(R.id.tvProducingMethod, mContext.getString(R.string.nx_push_alarm_produce_way) + producingMethod);
    }
}
