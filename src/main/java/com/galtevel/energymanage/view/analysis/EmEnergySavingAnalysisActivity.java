/*
 * Shows a station's energy-saving analysis. The station comes from the launch bundle, or from the
 * station picker once the title is tapped. `requestData` asks the presenter for last month's
 * figures. When the result arrives, `showSavingAnalysis` spins the status icon for two seconds,
 * then turns each analysis advice into a list row. Rows that need optimising go before rows marked
 * as fine, and a `Handler` loop counts the on-screen total up to the number of problems. Tapping a
 * row opens `EmEnergySavingAnalysisDetailsActivity` for that analysis type, with the station and
 * the month start time.
 */
package com.galtevel.energymanage.view.analysis;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energymanage.contract.workshopsetting.EnergySavingView;
import com.galtevel.energymanage.bean.analysis.AnimatorActivityBean;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.analysis.EmEnergySavingAnalysisBean;
import com.galtevel.energymanage.mvp.model.analysis.EnergySavingPresenter;
import com.galtevel.energymanage.view.analysis.adapter.AnimatorActivityAdapter;
import com.obsatro.baselibrary.bean.common.ResultTBean;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * EmEnergySavingAnalysisActivity 能效分析
 */
public class EmEnergySavingAnalysisActivity extends NxBaseActivity<EnergySavingPresenter> implements View.OnClickListener, EnergySavingView,
        BaseQuickAdapter.OnItemClickListener {

    private ImageView statusImage;

    private TextView countText;

    private RecyclerView recyclerView;

    private ObjectAnimator rotateAnimator;
    private AnimatorActivityAdapter adapter;

    private List<AnimatorActivityBean> items;

    private int problemCount = 0;

    /**
     * Number currently shown in the count text. `countUpdater` raises it by one every 100 ms until
     * it equals `problemCount`, so 3 problems read 1, 2, 3 over about 300 ms.
     */
    private int displayedCount = 0;
    Handler handler = new Handler();

    Runnable countUpdater = new Runnable() {
        @Override
        public void run() {
            if (problemCount != displayedCount){
                Log.e("数量",problemCount+"  :  "+displayedCount);
                countText.setText(++displayedCount + "项可优化");
                handler.postDelayed(this, 100);
            }
        }
    };

    private List<String> titles = new ArrayList<>();
    /**
     * Fixed when the activity object is built. `initViews` derives `lastMonthStartTime` from it,
     * and that value is then used for every request and every details screen.
     */
    private long monthStartTime = Utils.getMonthStartTime(System.currentTimeMillis());

    {
        titles.add("电流不平衡");
        titles.add("谐波分析");
        titles.add("功率因数");
        titles.add("变压器损耗");
        titles.add("线路损耗");
        titles.add("设备绩效");
        titles.add("变压器运行");
        titles.add("尖峰平谷");
        titles.add("需量分析");
    }

    private MyStationBean station;
    private String stationId;
    private String stationName;
    private long lastMonthStartTime;

    //上一个月开始时间


    @Override
    protected int getLayoutId() {
        return R.layout.activity_em_energy_saving_analysis;
    }

    @Override
    protected EnergySavingPresenter setPresenter() {
        return new EnergySavingPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Station id and name come from the "b" bundle. If either is absent, the field stays null
        // and `initView` falls back to loading the user's station list.
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            stationId = bundle.getString("key_station_id");
            stationName = bundle.getString("key_station_name");
        }
    }

    @Override
    protected void initView() {
        initViews();
        initListener();

        // With a known station, the title is set and data is requested at once. Otherwise no
        // analysis request is made until a station is picked.
        if (!TextUtils.isEmpty(stationId)) {
            setTitleWithArrow(TextUtils.isEmpty(stationName) ? "empty" : stationName);
            requestData();
        } else {
            // 请求电站列表
            presenter.loadUserStationList(null);
        }

    }

    private Bundle extras = new Bundle();

    /**
     * Returns the part before "@#" with a colon added, so "A@#B" gives "A:". Text without the
     * separator gives an empty string.
     */
    private String getTitlePart(String text) {
        if (text.contains("@#")) {
            String s = text.split("@#")[0];
            s = s + ":";
            return s;
        }
        return "";
    }

    /**
     * Returns the part after "@#", so "A@#B" gives "B". Text without the separator is returned
     * whole.
     */
    private String getAdviceText(String text) {
        if (text.contains("@#")) {
            String s = text.split("@#")[1];
            return s;
        }

        return text;
    }

    /**
     * `extras` is one shared bundle, reused across calls. Each call overwrites the same four keys
     * before starting the details screen.
     */
    public void startDetailsActivity(String stationId, String stationName, String type) {
        extras.putString("key_station_id", stationId);
        extras.putString("key_station_name", stationName);
        extras.putString("type", type);
        extras.putLong("time", lastMonthStartTime);
        SysUtils.startActivity(mActivity, EmEnergySavingAnalysisDetailsActivity.class, extras);
    }

    private void initListener() {
        statusImage.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    private void initViews() {
        statusImage = findViewById(R.id.img);
        countText = findViewById(R.id.tvNums);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // One full turn of the status icon. `showSavingAnalysis` sets its duration and uses its
        // end to reveal the results.
        rotateAnimator = ObjectAnimator.ofFloat(statusImage, "rotation", 0f, 360f);
        adapter = new AnimatorActivityAdapter(R.layout.item_energy_saving_analysis, null);
        recyclerView.setAdapter(adapter);

        lastMonthStartTime = Utils.getLastMon(monthStartTime);
    }

    @Override
    public void onClick(View v) {
        // Opens the station picker with request code 0. The choice comes back in
        // `onActivityResult`.
        if (v.getId() == io.rong.imkit.R.id.tv_title) {
            Intent intent = new Intent(mContext, MyWarnStationPickerActivity.class);
            startActivityForResult(intent, 0);
        }
    }

    private void loadAnalysisItems(EmEnergySavingAnalysisBean result) {
        // Any count animation still running from an earlier result is stopped before the counters
        // are reset, so two loops never raise `displayedCount` at once.
        handler.removeCallbacks(countUpdater);
        problemCount = 0;
        displayedCount = 0;
        items = new ArrayList<>();

        if (result != null && result.getData() != null) {
            // Each call adds exactly one row. So by the demand call, seven rows already exist, and
            // `addAnalysisItem` relies on that to spot the demand row.
            addAnalysisItem(result.getData(), result.getData().getCurrentImbalance(), titles.get(0), items);
            addAnalysisItem(result.getData(), result.getData().getHarmonicAnalysis(), titles.get(1), items);
            addAnalysisItem(result.getData(), result.getData().getPowerFactor(), titles.get(2), items);
            addAnalysisItem(result.getData(), result.getData().getTransformerLoss(), titles.get(3), items);
            addAnalysisItem(result.getData(), result.getData().getLineLoss(), titles.get(4), items);
            addAnalysisItem(result.getData(), result.getData().getTransformerOperation(), titles.get(6), items);
            addAnalysisItem(result.getData(), result.getData().getPeakPinggu(), titles.get(7), items);
            // The demand row is added only when the user has demand-management permission and the
            // data includes a demand analysis.
            if (PermissionChecker.getInstance().hasDemandManagement() && result.getData().getDemandAnalysis() != null) {
                addAnalysisItem(result.getData(), result.getData().getDemandAnalysis().getPowerId(), titles.get(8), items);
            }
        }

        //对集合进行排序
        Collections.sort(items, new Comparator<AnimatorActivityBean>() {
            @Override
            public int compare(AnimatorActivityBean o1, AnimatorActivityBean o2) {
                // Rows needing work carry order 0 and fine rows order 1, so ascending order lists
                // problems first. `Collections.sort` is stable, so each group keeps its insertion
                // order.
                if (o1.getOrder() > o2.getOrder()) {
                    return 1;
                }
                if (o1.getOrder() < o2.getOrder()) {
                    return -1;
                }
                return 0;
            }
        });

        adapter.openLoadAnimation(2);

        // The count text moves only when there is something to count. With zero problems it keeps
        // its earlier text.
        if (problemCount>0){
            handler.postDelayed(countUpdater, 100);
        }
    }

    public void addAnalysisItem(EmEnergySavingAnalysisBean.DataBean dataBean, String advice, String title, List<AnimatorActivityBean> items) {
        // The case of "PLEASE_KEEP" is ignored here, while the demand sub-advices below are
        // compared case-sensitively with `equals`.
        boolean isWell = "PLEASE_KEEP".equalsIgnoreCase(advice);
        if (isWell) {
            advice = "请继续保持!";
            AnimatorActivityBean bean = new AnimatorActivityBean(advice, title, true, 1);
            items.add(bean);
        } else {
            // The demand row's advice joins the low, upper and lower sub-advices. Each one not
            // equal to "PLEASE_KEEP" adds "title:" plus its advice text and a newline. For
            // example, only low = "X@#Y" gives "X:Y\n".
            if (items.size() == 7) {//需量
                advice = "";
                if (!dataBean.getDemandAnalysis().getLowAdivce().equals("PLEASE_KEEP")) {
                    advice = advice + getTitlePart(dataBean.getDemandAnalysis().getLowAdivce()) + getAdviceText(dataBean.getDemandAnalysis().getLowAdivce()) + "\n";
                }
                if (!dataBean.getDemandAnalysis().getUpperAdivce().equals("PLEASE_KEEP")) {
                    advice = advice + getTitlePart(dataBean.getDemandAnalysis().getUpperAdivce()) + getAdviceText(dataBean.getDemandAnalysis().getUpperAdivce()) + "\n";
                }
                if (!dataBean.getDemandAnalysis().getLowerAdivce().equals("PLEASE_KEEP")) {
                    advice = advice + getTitlePart(dataBean.getDemandAnalysis().getLowerAdivce()) + getAdviceText(dataBean.getDemandAnalysis().getLowerAdivce()) + "\n";
                }
            } else {//除需量以外的数据
                advice = getAdviceText(advice);
            }
            // Server line breaks written as "<br/>" are turned into real newlines for display.
            advice = advice.replaceAll("<br/>", "\n");
            AnimatorActivityBean bean = new AnimatorActivityBean(advice, title, false, 0);
            items.add(bean);
            // Each row that is not fine adds one problem. The count drives both the status icon
            // and the count animation.
            problemCount++;
        }
    }

    private void setTitleWithArrow(String name) {
        tv_title.setText(name);
        Drawable nav_up = getResources().getDrawable(R.drawable.em_home_dropdown_white);
        // `setCompoundDrawables` draws with the drawable's own bounds, so they are set here from
        // its minimum size. Without them the arrow would not appear.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_title.setCompoundDrawablePadding(Utils.dp2Px(this, 8));
        tv_title.setCompoundDrawables(null, null, nav_up, null);
    }

    @Override
    public void showSavingStations(ResultTBean<List<EMEnergyAnalysisStationBean.DataBean>> result) {

    }

    @Override
    public void showSavingAnalysis(EmEnergySavingAnalysisBean result) {
        //执行动画
        rotateAnimator.setDuration(2000L);
        // The result is held until the spin ends. `onAnimationEnd` then builds the rows, picks the
        // status icon and hands the list to the adapter.
        rotateAnimator.start();
        // Listeners left from earlier requests are dropped first. Without this, each ended spin
        // would also run older listeners and reload the list with stale results.
        rotateAnimator.removeAllListeners();
        rotateAnimator.addListener(new com.nineoldandroids.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                loadAnalysisItems(result);

                if (problemCount > 0) {
                    statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ce_energysaving_problem));
                } else {
                    statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ce_energysaving_good));
                }

                adapter.setNewData(items);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying a "stationBean" is accepted, whatever the request or result code.
        if (data != null && data.getSerializableExtra("stationBean") != null) {
            station = (MyStationBean) data.getSerializableExtra("stationBean");
            setTitleWithArrow(station.getName());

            stationId = station.getId();

            // The screen is reset to its loading state, with the loading icon, an emptied list and
            // a count of zero, before the new station's data is requested.
            statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ce_energysaving_loading));
            // 首次数据返回之前列表尚未创建
            if (items != null) {
                items.clear();
            }
            countText.setText("0项可优化");
            adapter.setNewData(items);

            requestData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AnimatorActivityBean item = (AnimatorActivityBean) adapter.getItem(position);
        // Titles come from `titles`. The title itself is passed as the details type, which the
        // details screen compares with its string resources to pick a fragment.
        switch (item.getTitle()) {
            case "电流不平衡"://电流不平衡
                startDetailsActivity(stationId, tv_title.getText().toString(), "电流不平衡");
                break;
            case "变压器损耗"://变压器损耗
                startDetailsActivity(stationId, tv_title.getText().toString(), "变压器损耗");
                break;
            case "谐波分析"://谐波
                startDetailsActivity(stationId, tv_title.getText().toString(), "谐波分析");
                break;
            case "变压器运行"://变压器运行
                startDetailsActivity(stationId, tv_title.getText().toString(), "变压器运行");
                break;
            case "线路损耗"://线路损耗
                startDetailsActivity(stationId, tv_title.getText().toString(), "线路损耗");
                break;
            case "功率因数"://功率因数
                startDetailsActivity(stationId, tv_title.getText().toString(), "功率因数");
                break;
            case "尖峰平谷"://峰谷分析
                startDetailsActivity(stationId, tv_title.getText().toString(), "尖峰平谷");
                break;
            case "需量分析"://需量分析
                startDetailsActivity(stationId, tv_title.getText().toString(), "需量分析");
                break;
        }
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops a spin that ends after destruction from building rows on
        // this screen. Removing the callback stops pending count ticks.
        rotateAnimator.removeAllListeners();
        handler.removeCallbacks(countUpdater);
        super.onDestroy();
    }


    public void requestData() {
        HashMap paramsMap = new HashMap<>();
        // The station id is sent as both `consumptionCode` and `levelId`. All time fields derive
        // from `lastMonthStartTime`.
        paramsMap.put("consumptionCode", stationId);
        paramsMap.put("devId", "");
        paramsMap.put("levelId", stationId);
        paramsMap.put("page", "1");
        paramsMap.put("pageSize", "10");
        paramsMap.put("startTime", String.valueOf(lastMonthStartTime));
        paramsMap.put("startTimeStr", Utils.getFormatTimeYYYYMM2(lastMonthStartTime));
        paramsMap.put("startYear", String.valueOf(Utils.getYearStartMonthTime(lastMonthStartTime)));
        paramsMap.put("timeType", "2");
        presenter.loadEnergySavingAnalysis(paramsMap);
    }
}
