/*
 * Device-alarm list built on the paged list base. The presenter is attached in onCreate and
 * detached in onDestroy, and requests go to its device-alarm query. Replies are split by type and
 * tag into pages (DevAlarmBean) and answers to confirm or clear requests. A successful confirm or
 * clear reloads from page 1.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevAlarmBean;
import com.huawei.solarsafe.bean.device.DevAlarmInfo;
import com.huawei.solarsafe.presenter.maintaince.alarm.DeviceAlarmPresenter;
import com.obsatro.baselibrary.utils.AppToast;
import com.huawei.solarsafe.utils.Utils;

import java.util.Map;

/**
 * 设备告警: pages of device alarms, narrowed by the filter of DevAlarmFillterActivity; single
 * alarms are confirmed or cleared from the filter broadcast. Scrolling to the end loads the next
 * page, a confirm or clear reloads the list.
 */
public class NewDeviceWarnFragment extends AlarmPageFragment<DevAlarmInfo.ListBean> implements IDeviceAlarmView {
    private DeviceAlarmPresenter presenter;

    public static NewDeviceWarnFragment newInstance() {
        return new NewDeviceWarnFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so canRequest is already true when
        // onCreateView makes the first load.
        presenter = new DeviceAlarmPresenter();
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onViewDetached();
    }

    @Override
    protected boolean canRequest() {
        return presenter != null && presenter.getModel() != null;
    }

    @Override
    protected void requestPage(Map<String, String> params) {
        presenter.doRequestDevAlarmQuery(params);
    }

    @Override
    protected boolean readPage(BaseEntity entity) {
        if (!(entity instanceof DevAlarmBean)) {
            return false;
        }
        DevAlarmInfo info = ((DevAlarmBean) entity).getDevAlarmInfo();
        // A reply without alarm info counts as an empty page with total 0. On page 1 that clears
        // the list, and it stops scroll loading.
        addPage(info == null ? null : info.getList(), info == null ? 0 : info.getTotal());
        return true;
    }

    @Override
    protected boolean readAction(BaseEntity entity) {
        // Either outcome shows a toast and counts as handled, so a failed confirm or clear leaves
        // page unchanged. Only success reloads.
        if (entity != null && ("confirm".equals(entity.getTag()) || "clear".equals(entity.getTag()))) {
            AppToast.showToast(getString(entity.isSuccess() ? R.string.operation_succeeded : R.string.request_failed));
            if (entity.isSuccess()) {
                freshData();
            }
            return true;
        }
        return false;
    }

    /**
     * 确认单条告警
     */
    public void requesetConfirmSingleStationAlarm(String id) {
        // The presenter takes an array of ids, so a single alarm is wrapped in one.
        presenter.doRequestDevAlarmConfirm(new String[]{id});
    }

    /**
     * 清除单条告警
     */
    public void requestClearSingleStattionAlarm(String id) {
        presenter.doRequestDevAlarmClear(new String[]{id});
    }

    public interface OnHideHeadViewListenerWarn extends HeadViewListener {
    }

    @Override
    protected void bindAlarm(AlarmHolder holder, DevAlarmInfo.ListBean bean) {
        holder.alarmName.setText(bean.getAlarmName());
        // A raise time of 0 or less shows blank instead of a formatted date. This list fills only
        // name, time and state.
        holder.happenTime.setText(bean.getRaiseDate() > 0 ? Utils.getFormatTimeYYMMDDHHmmss2(bean.getRaiseDate()) : "");
        holder.state.setText(String.valueOf(bean.getStatusId()));
    }
}
