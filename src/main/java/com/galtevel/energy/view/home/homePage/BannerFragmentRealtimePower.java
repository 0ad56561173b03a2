/*
 * Fetches the real-time power series once the views are bound, draws it as a single line and shows
 * the latest power value as text. The async request's error and success callbacks both end in
 * showRealtimePower, where a null response or missing data clears the chart and shows its no-data
 * text.
 */
package com.galtevel.energy.view.home.homePage;

import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.RealtimePowerBean;
import com.galtevel.energy.utils.ChartHelper;
import com.obsatro.netlibrary.net.NetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BannerFragmentRealtimePower extends BaseFragment {

    private static final String TAG = BannerFragmentRealtimePower.class.getSimpleName();
    private LineChart lineChart;
    private TextView tvValue;

    @Override
    protected void initData2() {
        lineChart = (LineChart) findView(R.id.lc);
        tvValue = (TextView) findView(R.id.tv_val);
        requestRealtimePower();
    }

    public void requestRealtimePower(){
        // The request carries no parameters; on failure the base callback runs first, then the
        // chart is reset to its no-data state.
        NetRequest.getInstance().asyncRequest(NetRequest.BASE_URL + "/statisticalReport/getRealTimePower", null, new CommonCallback(RealtimePowerBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                showRealtimePower(null);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                showRealtimePower((RealtimePowerBean) response);
            }
        });
    }

    private void showRealtimePower(RealtimePowerBean response) {
        // Skips drawing when the chart view has not been bound.
        if (lineChart == null) {
            return;
        }
        lineChart.clear();
        if (response == null || response.getData() == null) {
            lineChart.setNoDataText("暂无数据");
            lineChart.notifyDataSetChanged();
            return;
        }
        tvValue.setText(response.getData().getLastPower() + "");
        List<List<Float>> yList = new ArrayList<>();
        List<Float> listFloat = new ArrayList<>();
        // Each y string becomes one float, and an unparseable entry becomes Float.MIN_VALUE, the
        // smallest positive float, so the y list stays as long as the string list.
        for (String s : response.getData().getYData()) {
            try {
                listFloat.add(Float.valueOf(s));
            } catch (Exception e) {
                listFloat.add(Float.MIN_VALUE);
            }
        }
        yList.add(listFloat);
        ChartHelper.showRealtimePowerChart(lineChart, response.getData().getXData(), yList);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_real_time_power;
    }

}
