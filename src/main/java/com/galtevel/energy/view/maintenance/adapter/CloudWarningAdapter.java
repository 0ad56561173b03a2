/*
 * Binds AlarmListBean.AlarmItemBean rows. It shows the alarm name, station and device, and a type
 * label picked from teleTypeId. It also shows the raise date formatted by Utils, and status and
 * level text picked by numeric code. Each code maps to a fixed label or string resource, with a
 * fallback for any value outside the known range.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;

import java.util.List;

public class CloudWarningAdapter extends BaseQuickAdapter<AlarmListBean.AlarmItemBean, BaseViewHolder> {
    public CloudWarningAdapter(@Nullable List<AlarmListBean.AlarmItemBean> data) {
        super(R.layout.item_cloud_node_warning, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmListBean.AlarmItemBean item) {
        helper.setText(R.id.tv_device_type, item.getAlarmName());
        helper.setText(R.id.tv_station_name, item.getStationName());
        helper.setText(R.id.tv_device_name, item.getDevName());
        // Ids 1 to 7 each have a label. Any other id shows "未知".
        switch (item.getTeleTypeId()) {
            case 1:
                helper.setText(R.id.tv_type, "变位信号");
                break;
            case 2:
                helper.setText(R.id.tv_type, "异常告警");
                break;
            case 3:
                helper.setText(R.id.tv_type, "保护事件");
                break;
            case 4:
                helper.setText(R.id.tv_type, "通信状态");
                break;
            case 5:
                helper.setText(R.id.tv_type, "告知信息");
                break;
            case 6:
                helper.setText(R.id.tv_type, "SOE");
                break;
            case 7:
                helper.setText(R.id.tv_type, "越限告警");
                break;
            default:
                helper.setText(R.id.tv_type, "未知");
        }
        helper.setText(R.id.tv_create_time, Utils.getFormatTimeYYMMDDHHmmss2(item.getRaiseDate()));

        // Statuses 1 to 6 map to string resources. Any other value uses invalid_value from the
        // push module's R class.
        int statusId = item.getStatusId();
        helper.setText(R.id.tv_status,
                statusId == 1 ? R.string.activation :
                        (statusId == 2 ? R.string.pvmodule_alarm_sured :
                                (statusId == 3 ? R.string.in_hand :
                                        (statusId == 4 ? R.string.handled :
                                                (statusId == 5 ? R.string.cleared :
                                                        (statusId == 6 ? R.string.restored : com.obsatro.push.R.string.invalid_value))))));

        // Levels 1, 2 and 3 have their own strings. Every other value, including 0, shows as
        // suggestive.
        int levId = item.getLevId();
        helper.setText(R.id.tv_level,
                levId == 1 ? R.string.serious :
                        (levId == 2 ? R.string.important :
                                (levId == 3 ? R.string.subordinate : R.string.suggestive)));
    }

    /**
     * This only delegates, so holder creation behaves exactly as in the base adapter.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
