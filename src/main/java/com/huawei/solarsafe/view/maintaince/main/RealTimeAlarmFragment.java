/*
 * Real-time alarm list built on the paged list base, optionally fixed to one station. onCreate
 * reads the station code from the arguments and attaches the presenter. putOwnParams sends that
 * code with every request, and readPage passes each RealTimeAlarmListInfo reply on as a page.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.alarm.RealTimeAlarmListInfo;
import com.huawei.solarsafe.presenter.maintaince.alarm.RealTimeAlarmPresenter;
import com.huawei.solarsafe.utils.Utils;

import java.util.Map;

/**
 * 实时告警: pages of real-time alarms, narrowed by the arguments' station ("key_station_id") and
 * by the filter of RealTimeAlarmFillterActivity. Scrolling to the end loads the next page.
 */
public class RealTimeAlarmFragment extends AlarmPageFragment<RealTimeAlarmListInfo.ListBean> implements IRealTimeAlarmView {
    private RealTimeAlarmPresenter presenter;
    /**
     * Station code from the arguments; null or empty means all stations. A filter that names
     * stations replaces it, because the base class adds filter values after putOwnParams.
     */
    private String stationCode;

    public static RealTimeAlarmFragment newInstance(Bundle bundle) {
        RealTimeAlarmFragment fragment = new RealTimeAlarmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read before the first load, which onCreateView starts after onCreate.
            stationCode = getArguments().getString("key_station_id");
        }
        presenter = new RealTimeAlarmPresenter();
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
    protected void putOwnParams(Map<String, String> params) {
        if (!TextUtils.isEmpty(stationCode)) {
            params.put("stationCodes", stationCode);
        }
    }

    @Override
    protected void requestPage(Map<String, String> params) {
        presenter.doRequestListRealTimeAlarm(params);
    }

    @Override
    protected boolean readPage(BaseEntity entity) {
        if (!(entity instanceof RealTimeAlarmListInfo)) {
            return false;
        }
        RealTimeAlarmListInfo info = (RealTimeAlarmListInfo) entity;
        // Total comes from the reply on every page and decides whether scrolling loads more.
        addPage(info.getList(), info.getTotal());
        return true;
    }

    public interface OnHideHeadViewListenerWarn extends HeadViewListener {
    }

    @Override
    protected void bindAlarm(AlarmHolder holder, RealTimeAlarmListInfo.ListBean bean) {
        holder.alarmName.setText(bean.getAlarmName());
        holder.stationName.setText(bean.getStationName());
        holder.target.setText(bean.getDevName());
        // A happen time of 0 or less shows blank.
        holder.happenTime.setText(bean.getHappenTime() > 0 ? Utils.getFormatTimeYYMMDDHHmmss2(bean.getHappenTime()) : "");
        holder.state.setText(String.valueOf(bean.getAlarmState()));
    }
}
