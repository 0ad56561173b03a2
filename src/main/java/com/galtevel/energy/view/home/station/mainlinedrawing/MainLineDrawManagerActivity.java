/*
 * Hosts the station wiring-diagram fragment under a title bar that shows the current station name.
 * The name comes from the launch intent's "b" bundle, which handledIntent stores and initView
 * flags and passes on as the fragment's arguments. Tapping the title opens the station picker, and
 * the STATION_UPDATE event that follows renames the title and switches the fragment's station. The
 * right-hand button asks the fragment to refresh.
 */
package com.galtevel.energy.view.home.station.mainlinedrawing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.index.SelectStationActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主接线图
 **/

public class MainLineDrawManagerActivity extends NxBaseActivity implements View.OnClickListener {
    private String title = "主接线图";
    private Bundle bundle;
    private StationMainLineDrawingFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.ce_alarm_manager_acitvity;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so the title can be changed directly; it relies on initView having
     * already created the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == EventBusConstant.STATION_UPDATE) { //更换电站
            title = commonEvent.getEventString();
            tv_title.setText(title);
            fragment.resetStation(commonEvent.getEventId());//切换

        }
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if(intent != null && intent.getExtras() != null){
            // Only the nested "b" bundle is kept. Its station name replaces the default title, and
            // the same bundle object later becomes the fragment's arguments.
            bundle = intent.getBundleExtra("b");
            title = bundle.getString("key_station_name");
        }
    }
    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        tv_title.setText(title);
        tv_title.setTextSize(16);
        tv_title.setCompoundDrawablePadding(SysUtils.dp2Px(mContext,4));
        tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.nx_station_dropdown,0);
        tv_title.setOnClickListener(this);

        // The fragment reads this flag as fromMainLine, which turns on its loading dialog and its
        // automatic diagram-list fetches on resume and refresh.
        if(bundle != null) {
            bundle.putBoolean("isFromMainLineActivity", true);
        }
        tv_right.setText(getResources().getString(R.string.refresh_tx));
        tv_right.setTextSize(16);
        tv_right.setOnClickListener(this);

        fragment = StationMainLineDrawingFragment.newInstance(bundle);
        addFragment(fragment, R.id.fl_alarm_content);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title: //调用电站选择器 更换电站
                SysUtils.startActivity(mActivity, SelectStationActivity.class);
                break;
            case R.id.tv_right://刷新按钮
                fragment.refreshData();
                break;
        }
    }
}
