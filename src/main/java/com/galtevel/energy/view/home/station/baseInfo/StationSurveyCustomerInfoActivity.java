/*
 * Shows the customer information screen by inflating its layout and setting the shared title view
 * to the station name string.
 */
package com.galtevel.energy.view.home.station.baseInfo;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

/**
 * description:客户信息填报
 */
public class StationSurveyCustomerInfoActivity extends NxBaseActivity {
    @Override
    protected void initView() {
        tv_title.setText(R.string.nx_home_station_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_single_station_survey_activity_customer_info;
    }
}
