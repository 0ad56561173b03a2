/*
 * Shows a transformer load analysis for the selected station and month: peak and average load
 * figures, capacity, a conclusion text and a line chart. A station change from the activity-wide
 * SharedStationModel leads to a ledger query for transformers. showDeviceList fills the
 * transformer popup and calls requestLoadData, which sends the chosen month and transformer id to
 * the presenter. showInverterLoad then fills the views, or resets them to placeholders when there
 * is no data. The popup, time picker, refresh layout and page changes either call requestLoadData
 * directly or first reload the transformer list through requestTransformerInfo, and all of them
 * need the views bound in initData2.
 */
package com.galtevel.energy.view.analysis.transformerLoad;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.PowerAnalysisPresenter;
import com.galtevel.energy.callback.analysis.InverterLoadView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.analysis.InverterLoadBean;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.ChartHelper;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazily loaded fragment backed by PowerAnalysisPresenter; the presenter's results come back
 * through the InverterLoadView callbacks showDeviceList and showInverterLoad.
 */
public class InverterLoadFragment extends LazyFragment<PowerAnalysisPresenter> implements InverterLoadView {

    /**
     * Created on the first station update and then given that station's id and name on each
     * update.
     */
    private MyStationBean station;
    private static final String LOG_TAG = InverterLoadFragment.class.getSimpleName();

    private LineChart lineChart;
    private TextView maxLoadText;
    private TextView maxLoadTimeText;
    private TextView avgLoadText;
    private TextView avgLoadRateText;
    private TextView capText;
    private TextView capRateText;
    private TextView conclusionText;
    private ItemListPopup transformerSelector;
    private LinearLayout conclusionLayout;
    private SelectorOfAnalysis stationSelector;
    private List<Integer> selectedIds = new ArrayList<>();
    private List<Integer> pendingIds = new ArrayList<>();
    private List<Integer> tempIds = new ArrayList<>();
    private List<String> tempStrings = new ArrayList<>();
    /**
     * Holds zero, one or two chart series, with average load added before maximum load to match
     * the order of legendNames.
     */
    List<List<Float>> loadSeries = new ArrayList<>();
    private List<String> legendNames = new ArrayList<>();
    /**
     * -1 means no value; it is used when there is no data or parsing fails, and showNoData sets it
     * back to -1.
     */
    private float maxLoad = -1.0f;
    private float avgLoad = -1.0f;

    /**
     * Set from the boolean under key "32" in handleIntent; while true, onPageChanged returns
     * before doing anything.
     */
    private boolean suppressLoad;
    private RefreshLayout refreshLayout;
    private TimePickerWidget timePicker;
    private TextView noDataText;
    private NestedScrollView scrollView;
    private boolean isFirstLoad2 = true;
    private SharedStationModel stationModel;

    /**
     * Fetches two drawables so that each legend icon gets its own colour filter; tinting one
     * shared instance would give both icons the last colour set. Icons missing from the layout are
     * skipped.
     */
    private void setUnitIconBackgrounds() {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
        drawable.setColorFilter(Color.parseColor("#59AEFE"), PorterDuff.Mode.SRC_IN);
        Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
        drawable2.setColorFilter(Color.parseColor("#42B39E"), PorterDuff.Mode.SRC_IN);
        ImageView iconUnit1 = findView(R.id.iv_transformer_load_unit1);
        ImageView iconUnit2 = findView(R.id.iv_transformer_load_unit2);
        if (iconUnit1 != null) {
            iconUnit1.setBackground(drawable);
        }
        if (iconUnit2 != null) {
            iconUnit2.setBackground(drawable2);
        }
    }

    /**
     * Must run after stationSelector is bound, because the popup is built on its name text view
     * and anchored to it. Any item click reloads data, whatever the check flag is.
     */
    private void setupSelectors() {
        // 设备选择器
        transformerSelector = new ItemListPopup(context, null, true, getString(R.string.nx_shortcut_selectTransformer), stationSelector.getTvSelectorName());
        transformerSelector.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean itemBeanOne, Itembean itemBeanTwo, boolean check) {
                requestLoadData();
            }
        });
        stationSelector.setOnButtonClickListener(new SelectorOfAnalysis.ButtonClickListener() {
            @Override
            public void onButtonClick() {
                transformerSelector.showAtGravity(stationSelector, Gravity.BOTTOM);
            }
        });
    }

    private void setupTimePicker() {
        timePicker = findView(R.id.tpw_fragment_inverter_load);
        // 设置时间选择器
        timePicker.setDefault(35);
        timePicker.hideRgTime(); // 隐藏按照日、月、年切换的按钮
        timePicker.setTimePointTimestamp(Utils.getMonthStartTime(Utils.getLastMon(System.currentTimeMillis())));
        timePicker.setOnTimeChangeListener(new TimePickerWidget.TimeChangeListener() {
            @Override
            public void onTimeChanged(long from, long to, long timestamp) {
                requestLoadData();
            }
        });
    }

    /**
     * Puts "-" in every figure, hides the conclusion, empties the chart and series, and shows the
     * no-data text. It then redraws with no series and -1 for both limits, so the labels read as
     * the max-load string plus "-1.0kW" and the capacity string plus "-1.0kVA".
     */
    private void showNoData(List<Float> arrayList) {
        // 数据清空，则显示-
        maxLoadText.setText("-");
        maxLoadTimeText.setText("-");
        avgLoadText.setText("-");
        avgLoadRateText.setText("-");
        capText.setText("-");
        capRateText.setText("-");
        conclusionText.setText("-");
        conclusionLayout.setVisibility(View.GONE);
        // 预填充来源数据 arrayList
        int lSize = 31;
        for (int a = 0; a < lSize; a++) {
            arrayList.add(0.0f);
        }
        lineChart.clear();
        loadSeries.clear();
        noDataText.setVisibility(View.VISIBLE);

        // 折线图中移除限制线
        lineChart.getAxisLeft().removeAllLimitLines();
        maxLoad = -1.0f;

        // 加载折线图数据
        ChartHelper.showInverterLoadChart(lineChart, loadSeries, legendNames, 19, maxLoad, getString(R.string.nx_shortcut_maxLoad_) + maxLoad + "kW",
            -1.0f, getString(R.string.nx_shortcut_transformerCapacity_) + -1.0f + "kVA", null);
    }

    /**
     * Builds the transformer ledger query for the current station. curNodeId joins the transformer
     * type id and the station id with an underscore, so type id X and station 12 give "X_12". With
     * no station it only logs and calls dismissLoading so the parent's refresh indicator stops.
     */
    private void requestTransformerInfo() {
        // 查询设备台账参数
        Map<String, String> map = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            map.put("sId", NxAnalysisFragment.getCurrentStation().getId());
            map.put("curNodeId", DeviceType.Transformer.getId()
                + "_"
                + NxAnalysisFragment.getCurrentStation().getId());
            map.put("curNodeType", "DEV_TYPE");
            map.put("devTypeIds", DeviceType.Transformer.getId());
            map.put("modelId", "device");
            presenter.lifecyclePresenter.loadDeviceLedgerList(map);
        } else {
            Log.i(LOG_TAG, "requestTransformerInfo: no station selected");
            dismissLoading();
        }
    }

    /**
     * Returns the default for null or empty text and for unparseable text, so "12.5" gives 12.5f
     * while "" or "abc" gives -1 for the callers here. DefaultValue is unboxed to float, so it
     * must not be null.
     */
    private float parseFloatOrDefault(String floatString, Float DefaultValue) {
        if (TextUtils.isEmpty(floatString)) {
            return DefaultValue;
        } else {
            try {
                return Float.valueOf(floatString);
            } catch (Exception e) {
                e.printStackTrace();
                return DefaultValue;
            } catch (Throwable t) {
                return DefaultValue;
            }
        }
    }

    public static InverterLoadFragment newInstance(Bundle bundle) {
        InverterLoadFragment myFragment = new InverterLoadFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * Reads timePicker and transformerSelector directly, so it may only run after initData2 and
     * setupSelectors. The timestamp is sent as a string, and the transformer id comes from the
     * popup's current selection.
     */
    private void requestLoadData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("statTime", String.valueOf(timePicker.getRequestTimestamp()));
        map.put("transformerId", transformerSelector.getSelectedId(true));
        presenter.queryInverterLoad(map);
    }

    @Override
    public void showInverterLoad(InverterLoadBean inverterLoadBean) {
        dismissLoading();
        // 清空折线图
        lineChart.clear();
        loadSeries.clear();

        float cap = -1f;
        if (inverterLoadBean == null || inverterLoadBean.getData() == null) { // 处理数据为空的情况
            showNoData(new ArrayList<>());

        } else {
            // 获取返回的参数
            InverterLoadBean.DataBean data = inverterLoadBean.getData();
            // 设置页面中各项参数

            // 最大负载情况
            maxLoadText.setText(data.getMaxLoad());
            // The raw text is shown as received, while the parsed value (or -1) feeds the chart's
            // max-load limit line.
            maxLoad = parseFloatOrDefault(data.getMaxLoad(), -1.0f);
            maxLoadTimeText.setText(data.getMaxLoadHappenTime());
            // 平均负载情况
            avgLoad = parseFloatOrDefault(data.getAvgLoad(), -1.0f);
            avgLoadText.setText(data.getAvgLoad());
            avgLoadRateText.setText(data.getAvgLoadRate());
            // 容量及运行状态
            cap = parseFloatOrDefault(data.getCap(), -1.0f);
            capText.setText(data.getCap());
            capRateText.setText(data.getOptimalLoadRateInterval());

            // 分析与总结
            if (!TextUtils.isEmpty(data.getTransformerAnalysis())) {
                conclusionLayout.setVisibility(View.VISIBLE);
            } else {
                conclusionLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getMultiTransformerAnalysis())) {
                conclusionText.setText(
                    data.getTransformerAnalysis() + "\n" + data.getMultiTransformerAnalysis());
            } else {
                conclusionText.setText(data.getTransformerAnalysis());
            }

            // 填充数据绘制折线图
            // 平均负载数据
            if (data.getAvgLoadArray() != null && data.getAvgLoadArray().size() > 0) {
                List<Float> avgLoadList = new ArrayList<>();
                for (String avgLoadString : data.getAvgLoadArray()) {
                    float avgLoadNumber;
                    try {
                        avgLoadNumber = Float.valueOf(avgLoadString);
                    } catch (Exception e) {
                        // Unparseable points become Float.MIN_NORMAL, a tiny positive value, so
                        // they plot at about zero instead of being dropped and shifting later
                        // points.
                        avgLoadNumber = Float.MIN_NORMAL;
                    }
                    avgLoadList.add(avgLoadNumber);
                }
                loadSeries.add(avgLoadList);
            }
            // 最大负载数据
            if (data.getMaxLoadArray() != null && data.getMaxLoadArray().size() > 0) {
                List<Float> maxLoadList = new ArrayList<>();
                for (String maxLoadString : data.getMaxLoadArray()) {
                    float maxLoadNumber;
                    try {
                        maxLoadNumber = Float.valueOf(maxLoadString);
                    } catch (Exception e) {
                        maxLoadNumber = Float.MIN_NORMAL;
                    }
                    maxLoadList.add(maxLoadNumber);
                }
                loadSeries.add(maxLoadList);
            }

            // 隐藏无数据提示
            noDataText.setVisibility(View.GONE);
        }

        // 加载折线图数据
        ChartHelper.showInverterLoadChart(lineChart, loadSeries, legendNames, 19, maxLoad,
            getString(R.string.nx_shortcut_maxLoad_) + maxLoad + "kW",
            cap, getString(R.string.nx_shortcut_transformerCapacity_) + cap + "kVA",
            inverterLoadBean != null && inverterLoadBean.getData() != null
                ? inverterLoadBean.getData().getMaxLoadTimeArray() : null);
    }

    @Override
    public void showDeviceList(DeviceLedgerListBean bean) {
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) { // 如果列表为空，应将选择器置空
            transformerSelector.setItems(null);
            stationSelector.setSelectorName("");
            showNoData(new ArrayList<>());
            return;
        }
        List<DeviceLedgerListBean.DeviceLedgerBean> list = bean.getList(); // 接口返回的变电单元
        List<Itembean> itemBeanList = new ArrayList<>();
        for (DeviceLedgerListBean.DeviceLedgerBean unit : list) {
            itemBeanList.add(new Itembean(unit.getDId(), unit.getDevName()));
        }
        transformerSelector.updateItems(itemBeanList, true);
        if (itemBeanList.size() > 0) {
            stationSelector.setSelectorName(itemBeanList.get(0).getName());
        } else {
            stationSelector.setSelectorName("");
        }
        // 更新变电单元后请求数据
        requestLoadData();
    }

    @Override
    protected void initData2() {

        // 获取展示数据的view
        lineChart = findView(R.id.chart);
        maxLoadText = findView(R.id.tv_max_load);
        maxLoadTimeText = findView(R.id.tv_max_load_t);
        avgLoadText = findView(R.id.tv_avg_load);
        avgLoadRateText = findView(R.id.tv_avg_load_r);
        capText = findView(R.id.tv_cap);
        capRateText = findView(R.id.tv_cap_r);
        stationSelector = findView(R.id.soa_invert_load_fragment);
        conclusionText = findView(R.id.tv_jielun);
        conclusionLayout = findView(R.id.ll_jielun);
        conclusionLayout.setVisibility(View.GONE);
        legendNames.add(getString(R.string.nx_shortcut_averageLoad));
        legendNames.add(getString(R.string.nx_shortcut_maxLoad));
        noDataText = findView(R.id.no_data_tv);
        scrollView = findView(R.id.scroll_view);
        setupSelectors();
        setupTimePicker();

        // 电站切换，更新筛选器
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                if (station == null) {
                    station = new MyStationBean();
                }
                // NxAnalysisFragment's current station id is updated before
                // requestTransformerInfo, which reads that id to build its query.
                station.setId(emStationBean.getsIdS());
                station.setName(emStationBean.getsName());
                if (NxAnalysisFragment.getCurrentStation() != null) {
                    NxAnalysisFragment.getCurrentStation().setId(emStationBean.getsIdS());
                }

                // 日期选择器重置为上个月
                emStationBean.setTime(Utils.getMonthStartTime(Utils.getLastMon(System.currentTimeMillis())));
                timePicker.setTimePointTimestamp(emStationBean.getTime());
                timePicker.getTvDate().setText(Utils.getFormatTimeYYYYMM2(emStationBean.getTime()));
                requestTransformerInfo();
            }
        });

        // 图例小图标
        setUnitIconBackgrounds();
    }

    @Override
    public void onPageChanged(int code) {
        super.onPageChanged(code);
        if (suppressLoad) {
            return;
        }
        if (code == 526) {
            requestLoadData();
        } else {
            // 日期选择器重置为上个月
            timePicker.setTimePointTimestamp(Utils.getMonthStartTime(Utils.getLastMon(System.currentTimeMillis())));
            requestTransformerInfo();
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected PowerAnalysisPresenter createPresenter() {
        return new PowerAnalysisPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inverter_load;
    }

    /**
     * Requests data at once, so it must not be called before initData2 has bound the picker and
     * the popup.
     */
    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        requestLoadData();
    }

    @Override
    public boolean isDataReady() {
        return super.isDataReady();
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            onPageChanged(890);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (getParentFragment() instanceof NxAnalysisFragment) {
            ((NxAnalysisFragment) getParentFragment()).stopRefreshingAndLoading();
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            suppressLoad = bundle.getBoolean("32");
        }
    }
}
