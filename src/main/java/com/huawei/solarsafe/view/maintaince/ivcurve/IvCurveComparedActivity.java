/*
 * Shows a chart comparing the IV curves of the inverter PV strings handed in through the launching
 * intent. onCreate attaches the presenter, reads the string list and task id, then calls
 * requestData, which turns each entry into a ComparedBean and sends them all in one request. The
 * presenter answers through getData or getDataFailed, and either one closes the loading dialog
 * that requestData opened. getData appends to lists that initView creates, so initView must have
 * run before a response arrives.
 */
package com.huawei.solarsafe.view.maintaince.ivcurve;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.ivcurve.AllIVData;
import com.huawei.solarsafe.bean.ivcurve.ComparedBean;
import com.huawei.solarsafe.bean.ivcurve.StationFaultListInfo;
import com.huawei.solarsafe.bean.ivcurve.StationIvData;
import com.huawei.solarsafe.presenter.maintaince.ivcurve.CreatIVNewTeskPresenter;
import com.huawei.solarsafe.presenter.maintaince.ivcurve.CreatIVNewTeskView;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IvCurveComparedActivity extends BaseActivity implements CreatIVNewTeskView {
    private static final String TAG = "IvCurveComparedActivity";
    private CreatIVNewTeskPresenter mPresenter;
    private LoadingDialog loadingDialog;

    /**
     * Stays null if the intent lacks the extra or the cast fails, in which case no request is
     * sent.
     */
    private ArrayList<StationFaultListInfo> toComparedlist;
    private List<ComparedBean> beanList;
    private LineChart lineChart;
    private TextView textView;
    /**
     * One float list per PV string, kept index-aligned with allCurrentLists and names so the chart
     * helper can pair voltage, current and label for each curve.
     */
    private List<List<Float>> stringVolltageList;//电压
    private List<List<Float>> allCurrentLists;//电流
    private List<String> volltageList;//电压
    private List<String> currentList;//电流
    private List<String> names;

    private String taskId;
    private AllIVData allIVData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ivcurve_compared;
    }

    @Override
    public void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getData(Object data) {
        textView.setVisibility(View.VISIBLE);
        dismissLoading();
        allIVData = (AllIVData) data;//总数据
        List<StationIvData> ivDataList = allIVData.getIvDataList();//ivCurveData集合
        if (null != ivDataList) {
            for (int i = 0; i < ivDataList.size(); i++) {
                names.add(ivDataList.get(i).getInverName() + "-" + ivDataList.get(i).getPvIdex());
                //获取电压数据
                volltageList = ivDataList.get(i).getVolltage();
                List<Float> floatList = new ArrayList<>();
                for (int j = 0; j < volltageList.size(); j++) {
                    if (!"null".equals("" + volltageList.get(j))) {
                        floatList.add(Float.valueOf(volltageList.get(j)));
                    } else {
                        floatList.add(0.0f);
                    }
                }
                // Both series are reversed the same way, so voltage and current still pair up by
                // index.
                Collections.reverse(floatList);
                stringVolltageList.add(floatList);
                //获取电流数据
                currentList = ivDataList.get(i).getCurrent();
                List<Float> currentLists = new ArrayList<>();
                for (int j = 0; j < currentList.size(); j++) {
                    if (!"null".equals("" + currentList.get(j))) {
                        currentLists.add(Float.valueOf(currentList.get(j)));
                    } else {
                        currentLists.add(0.0f);
                    }
                }
                Collections.reverse(currentLists);
                allCurrentLists.add(currentLists);
            }
        }
        // Clearing first makes the chart redraw from the updated lists.
        lineChart.clear();
        MPChartHelper.setLinesChartIV(lineChart, stringVolltageList, allCurrentLists, names);
    }

    @Override
    public void getDataFailed(String e) {
        dismissLoading();
        AppToast.showToast(e);
    }

    @Override
    protected void initView() {
        beanList = new ArrayList<>();
        stringVolltageList = new ArrayList<>();
        allCurrentLists = new ArrayList<>();
        lineChart = findViewById(R.id.chart_ivcurev_compared);
        textView = findViewById(R.id.tv_current);
        names = new ArrayList<>();
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.inverter_ivcurve));
        lineChart.clear();
        MPChartHelper.setLinesChartIV(lineChart, stringVolltageList, allCurrentLists, names);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CreatIVNewTeskPresenter();
        // The presenter is attached before requestData so its callbacks can reach this activity.
        mPresenter.onViewAttached(this);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                toComparedlist = (ArrayList<StationFaultListInfo>) intent.getSerializableExtra("toComparedlist");
                taskId = intent.getStringExtra("taskId");
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
        requestData();
    }

    @Override
    public void requestData() {
        if (null != toComparedlist && toComparedlist.size() != 0) {
            for (int i = 0; i < toComparedlist.size(); i++) {
                ComparedBean comparedBean = new ComparedBean();
                comparedBean.setId(toComparedlist.get(i).getId());
                comparedBean.setEsnCode(toComparedlist.get(i).getInveterEsn());
                if (("" + toComparedlist.size()).equals(toComparedlist.get(i).getId())) {
                    comparedBean.setIvertName("" + toComparedlist.get(i).getInveterName());
                } else {
                    comparedBean.setIvertName("" + toComparedlist.get(i).getInveterName());
                }
                comparedBean.setPvId(toComparedlist.get(i).getPvIndex());
                comparedBean.setTaskId(Long.valueOf(taskId));
                beanList.add(comparedBean);
            }
            showLoading();
            // The whole bean list is sent as the single value under the key "ids".
            Map<String, List<ComparedBean>> map = new HashMap<>();
            map.put("ids", beanList);
            mPresenter.requestIVCompared(map);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }
}
