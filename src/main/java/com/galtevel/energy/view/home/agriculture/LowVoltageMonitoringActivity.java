/*
 * Shows a low-voltage monitoring screen with two parts: a summary of device counts with
 * percentages, and a detail table whose left and right adapters share one row list and whose
 * header and body scroll views are linked. initView wires the views, then sends the summary
 * request and the detail request. The presenter answers both through getData, which tells them
 * apart by bean type. A pull to refresh repeats both requests. Switching tabs or returning from
 * station selection changes the request state and triggers that refresh through autoRefresh.
 */
package com.galtevel.energy.view.home.agriculture;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.LowVoltageDetailBean;
import com.galtevel.energy.bean.home.LowVoltageGeneralBean;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.presenter.car.LowVoltagePresenter;
import com.galtevel.energy.callback.data.EntityView;
import com.galtevel.energy.view.index.SelectStationActivity;
import com.galtevel.energy.view.home.FullyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LowVoltageMonitoringActivity extends NxBaseActivity<LowVoltagePresenter> implements View.OnClickListener, EntityView {

    private TextView tvLowVoltage;
    private TextView tvOverload;
    private TextView tvPhase;

    private MyHorizontalScrollView headScroll, contentScroll;
    private RecyclerView leftContent, rightContent;
    private LowMonitoringLeftAdapter leftAdapter;
    private LowMonitoringRightAdapter rightAdapter;
    private LinearLayout warnMenu;
    private LinearLayout lowVoltageTab, moreVoltageTab;
    private ImageView addIcon, searchIcon;
    private SmartRefreshLayout refreshLayout;

    private List<StationListItem> stationList = new ArrayList<>();
    /**
     * Selects which tab's data the detail request asks for. It starts true and becomes false only
     * when the second tab is clicked.
     */
    private boolean isLowVoltage = true;
    private Long stationId = null;
    /**
     * Taken from the station picked in SelectStationActivity and sent with every later detail
     * request.
     */
    private String stationName = null;
    private String domainId = null;
    /**
     * Backing list handed to both adapters at construction, so the two columns start from the same
     * rows.
     */
    private List<List<String>> rowData = new ArrayList<>();

    /**
     * Snapshots the current tab flag and station fields into a request object and hands its Gson
     * JSON to the presenter. getData handles the detail bean that answers it.
     */
    private void requestLowVoltageData() {
        LowVoltageRequest request = new LowVoltageRequest(isLowVoltage, stationId, stationName, domainId);
        presenter.getLowVoltageDetailById(GsonProvider.getGson().toJson(request));
    }

    /**
     * Asks for the summary with an empty parameter map. getData handles the summary bean.
     */
    private void requestGeneralData() {
        presenter.getLowVoltageGeneral(new HashMap<>());
    }

    /**
     * Registers each scroll view with the other, in both directions, so the header and body are
     * paired.
     */
    private void bindScrollViews() {
        headScroll.setmView(contentScroll);
        contentScroll.setmView(headScroll);
    }

    @Override
    public void getData(BaseEntity data) {
        // A null result is ignored, and the refresh animation is left running.
        if (data == null) {
            return;
        }
        if (data instanceof LowVoltageGeneralBean) {
            LowVoltageGeneralBean bean = (LowVoltageGeneralBean) data;
            // Percentages use two decimals. For example, 3 of 40 devices gives 3 * 100f / 40 =
            // 7.5, formatted as 7.50. A failed reply or a zero total shows 0 instead, which also
            // keeps the division from running with a zero divisor.
            DecimalFormat format = new DecimalFormat("0.00");
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append(bean.getLowVoltageUnder10() + "台");
            span.append("(" + (bean.isSuccess() && bean.getTotalNum() != 0?format.format(bean.getLowVoltageUnder10() * 100f / bean.getTotalNum()):0) + "%)");
            // One span object enlarges the first character of the built text to twice its size.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
            span.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLowVoltage.setText(span);
            // The builder is reused for the overload text. Clearing it drops both its text and its
            // spans, which is why the same span is attached again before the second setText.
            span.clear();
            span.append(bean.getOverVoltage10() + "台");
            span.append("(" + (bean.isSuccess() && bean.getTotalNum() != 0?format.format(bean.getOverVoltage10() * 100f / bean.getTotalNum()):0) + "%)");
            span.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvOverload.setText(span);
        } else if (data instanceof LowVoltageDetailBean) {
            LowVoltageDetailBean lowVoltageDetailBean = (LowVoltageDetailBean) data;
            // Both adapters get the same detail list, so each left-column row lines up with its
            // right-column cells. Only this reply, not the summary reply, ends the pull-to-refresh
            // animation.
            leftAdapter.setNewData(lowVoltageDetailBean.getLowVoltageDetail());
            rightAdapter.setNewData(lowVoltageDetailBean.getLowVoltageDetail());
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getDataFail(String msg) {
        // A failure of either request ends the refresh animation; no message is shown.
        refreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_low_voltage_monitoring;
    }

    @Override
    protected LowVoltagePresenter setPresenter() {
        return new LowVoltagePresenter();
    }

    @Override
    protected void initView() {
        // Setup order matters: views and adapters must exist before the first two requests at the
        // end, because their replies write straight into them.
        tv_title.setText("低压监视");
        tvLowVoltage = (TextView) findViewById(R.id.tv_reload_value);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        // Each pull repeats both requests. The autoRefresh calls from tab clicks and station
        // selection arrive through this listener too.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestGeneralData();
                requestLowVoltageData();
            }
        });
        tvOverload = (TextView) findViewById(R.id.tv_overload_value);
        tvPhase = (TextView) findViewById(R.id.tv_phase_value);
        headScroll = (MyHorizontalScrollView) findViewById(R.id.head_scroll);
        contentScroll = (MyHorizontalScrollView) findViewById(R.id.content_srcoll);
        leftContent = (RecyclerView) findViewById(R.id.left_content);
        rightContent = (RecyclerView) findViewById(R.id.right_content);
        warnMenu = (LinearLayout) findViewById(R.id.ll_warn_menu);
        lowVoltageTab = (LinearLayout) findViewById(R.id.ll_low_voltage);
        lowVoltageTab.setOnClickListener(this);
        // The first tab starts selected to match the initial true value of isLowVoltage.
        lowVoltageTab.setSelected(true);
        moreVoltageTab = (LinearLayout) findViewById(R.id.ll_more_voltage);
        moreVoltageTab.setOnClickListener(this);
        warnMenu.setVisibility(View.VISIBLE);
        addIcon = (ImageView) findViewById(R.id.iv_add);
        addIcon.setVisibility(View.GONE);
        searchIcon = (ImageView) findViewById(R.id.iv_search);
        searchIcon.setOnClickListener(this);

        // Each RecyclerView needs its own layout manager instance. Both are built the same way,
        // with their own scrolling turned off.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(this);
        linearLayoutManager2.setScrollEnabled(false);
        leftContent.setLayoutManager(linearLayoutManager);
        rightContent.setLayoutManager(linearLayoutManager2);
        leftAdapter = new LowMonitoringLeftAdapter(rowData);
        rightAdapter = new LowMonitoringRightAdapter(rowData);
        leftContent.setAdapter(leftAdapter);
        rightContent.setAdapter(rightAdapter);
        // The scroll views are linked before any data arrives.
        bindScrollViews();
        requestGeneralData();
        requestLowVoltageData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 that carry an Intent are used. The chosen station name
        // is stored, and autoRefresh then re-runs both requests with it.
        if (requestCode == 100 && data != null) {
            stationName = data.getStringExtra("sName");
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Each tab sets the flag, mirrors it in both tabs' selected states so exactly one looks
        // selected, and refreshes. Search opens SelectStationActivity through the for-result
        // helper.
        switch (view.getId()) {
            case R.id.ll_low_voltage:
                isLowVoltage = true;
                lowVoltageTab.setSelected(isLowVoltage);
                moreVoltageTab.setSelected(!isLowVoltage);
                refreshLayout.autoRefresh();
                break;
            case R.id.ll_more_voltage:
                isLowVoltage = false;
                lowVoltageTab.setSelected(isLowVoltage);
                moreVoltageTab.setSelected(!isLowVoltage);
                refreshLayout.autoRefresh();
                break;
            case R.id.iv_search:
                SysUtils.startActivityForResult(this, SelectStationActivity.class);
                break;
            default:
                break;
        }
    }

    // Request body serialized to JSON for the detail query
    public class LowVoltageRequest {
        /**
         * Gson uses these field names as the JSON keys by default, so renaming a field changes the
         * request body.
         */
        private boolean isLowVoltage;
        private Long stationId;
        private String stationName;
        private String domainId;

        public LowVoltageRequest(boolean isLowVoltage, Long stationId, String stationName, String domainId) {
            this.domainId = domainId;
            this.isLowVoltage = isLowVoltage;
            this.stationId = stationId;
            this.stationName = stationName;
        }
    }
}
