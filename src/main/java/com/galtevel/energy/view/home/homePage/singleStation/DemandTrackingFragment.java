/*
 * Shows demand tracking for one power point of the station that the activity's shared model
 * currently holds. Each new station sets the id and time, selects the month view and requests the
 * station's point list. The list response picks a point, and that triggers two presenter requests:
 * the declaration summary, which returns through showRequirement, and the chart series, which
 * return through showDemandTrack. Switching the point, the date or the value type re-issues these
 * requests from the shared fields selectedItem, currentTime and valueType. Users allowed to manage
 * declarations can submit a new MD value, and a successful submit refreshes the summary.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.energy.bean.home.station.DemandTrackDetailBean;
import com.galtevel.energy.bean.home.station.RequirementBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.DialogItemClickListener;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.home.presenter.DemandTrackPresenter;
import com.galtevel.energy.callback.data.home.HomeStationDetailView;
import com.galtevel.newPart.xuliang.XLActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class DemandTrackingFragment extends BaseHomeItemFragment<DemandTrackPresenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, HomeStationDetailView {

    public static final String TAG = DemandTrackingFragment.class.getSimpleName();
    private TextView deviceNameText, //点位名称
            mdModifyText, // md申报修改
            monthMaxChargeValueText, // 月度最大需量
            monthMaxChargeDateText, // 月度最大需量日期
            monthDeclareMdText, // 本月申报md
            nextMonthPowerText, // 下月申报需量
            suggestionHeaderText; // 小结标题

    /**
     * Null until the shared model first delivers a station. While it is null, requestRequirement
     * and submitRequirement use the device clock instead of currentTime.
     */
    private EmStationBean stationBean;
    private RadioGroup switchGroup;
    private LineChart demandChart;
    private RelativeLayout demandNotifyLayout;
    private LinearLayout nextMonthAdviseLayout;//下月申报


    /**
     * Copied from the latest requirement response in showRequirement2, and gates the MD input
     * dialog in onClick. requestRequirement first resets it from a freshly constructed bean.
     */
    private boolean canModifyDeclaration; // 是否可以修改申报
    private String inputMd; // 输入的md申报值

    /**
     * Holds the point list from the last ledger response, in the same order as pickerItems.
     * findItemByPowerId searches it to map a picker choice back to a point.
     */
    private List<StationPowerLedgerListBean.StationPowerLedgerItem> powerItems = new ArrayList<>(); // 点位列表
    /**
     * Point whose data is shown. It survives a ledger reload only if its power id is still in the
     * new list.
     */
    private StationPowerLedgerListBean.StationPowerLedgerItem selectedItem; // 选中点位


    private ItemListPopup itemPicker;
    private SharedStationModel sharedStationModel;
    /**
     * One entry per point, with the power id as id and the power name as name, so a picker choice
     * can be matched back through findItemByPowerId.
     */
    private List<Itembean> pickerItems = new ArrayList<>();//picker的数据
    /**
     * Sent as the "type" request parameter and switched by the rg_demand_value_switch radio group.
     */
    private int valueType = 0;// 最大需量：0 实时最大需量：1
    /**
     * Read from the fragment arguments and passed on unchanged when the detail activity opens.
     */
    private int stationSystemType = 0;

    /**
     * The bundle becomes the fragment arguments, and initData2 reads "key_station_system_type"
     * from it, falling back to 0.
     */
    public static DemandTrackingFragment newInstance(Bundle data) {
        DemandTrackingFragment fragment = new DemandTrackingFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initData2() {
        if (getArguments() != null) {
            stationSystemType = getArguments().getInt("key_station_system_type", 0);
        }
        initViews();
        initViews4();
        // Scoped to the activity, so every fragment of that activity that asks for
        // SharedStationModel observes the same station.
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        // Bound to this fragment's lifecycle, so station changes are only delivered while the
        // fragment is active.
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean bean) {
                stationBean = bean;
                stationId = bean.getsIdS();
                // The month view is checked before any request is made, so the ledger-driven loads
                // that follow use month parameters.
                modularGroup.check(R.id.rb_modular_month);
                // A station time of 0 means no time was chosen, so the current clock time is used
                // instead.
                if (bean.getTime() == 0) {
                    currentTime = System.currentTimeMillis();
                } else {
                    currentTime = bean.getTime();
                }
                currentDateText.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                // The answer arrives in showStationPowerLedger, which selects a point and starts
                // both data loads.
                presenter.requestPowerLedger(stationId); // 获取点位
            }
        });
    }

    /**
     * Linear search on the power id that returns the first match. It returns null when nothing
     * matches, and callers treat null as having no valid point.
     */
    private StationPowerLedgerListBean.StationPowerLedgerItem findItemByPowerId(String powerId) {
        for (StationPowerLedgerListBean.StationPowerLedgerItem item : powerItems) {
            if (item.getPowerId().equals(powerId)) {
                return item;
            }
        }
        return null;
    }

    private void initViews4() {
        itemPicker = new ItemListPopup(context);
        // The picker's ids are power ids, because handlePowerLedger built the picker entries that
        // way.
        itemPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean selectedItem, Itembean selectedOldItem, boolean sameItem) {
                // The label takes the picked name before the lookup, so it changes even if no
                // matching point is found and nothing is reloaded.
                deviceNameText.setText(selectedItem.getName());
                DemandTrackingFragment.this.selectedItem = findItemByPowerId(selectedItem.getId());
                if (DemandTrackingFragment.this.selectedItem == null) {
                    return;
                }
                requestRequirement(DemandTrackingFragment.this.selectedItem.getPowerId()); // 切换时请求需量数据
                loadDemandData();
            }
        });
        deviceNameText = (TextView) findView(R.id.tv_device_name);
        deviceNameText.setOnClickListener(this);
        mdModifyText = (TextView) findView(R.id.tv_md_modify); // md申报修改
        TextView redIcLeft = (TextView) findView(R.id.tv_red_left);
        TextView redIcRight = (TextView) findView(R.id.tv_red_right);
        //判断需量分析:是否有申报管理权限 有显示无隐藏两个图标
        if (PermissionChecker.getInstance().hasDemandManagementManage()) {
            mdModifyText.setVisibility(View.VISIBLE);
            redIcLeft.setVisibility(View.VISIBLE);
            redIcRight.setVisibility(View.VISIBLE);
            mdModifyText.setOnClickListener(this);
        } else {
            redIcLeft.setVisibility(View.GONE);
            redIcRight.setVisibility(View.GONE);
            mdModifyText.setVisibility(View.GONE);
        }
        demandNotifyLayout = (RelativeLayout) findView(R.id.rl_demand_notify);
        monthMaxChargeValueText = (TextView) findView(R.id.tv_month_max_charge_value);
        monthMaxChargeDateText = (TextView) findView(R.id.tv_month_max_charge_date);
        monthDeclareMdText = (TextView) findView(R.id.tv_month_declare_md);
        nextMonthPowerText = (TextView) findView(R.id.tv_next_month_power);
        nextMonthAdviseLayout = (LinearLayout) findView(R.id.ll_next_month_advise);
        switchGroup = (RadioGroup) findView(R.id.rg_demand_value_switch);
        switchGroup.setOnCheckedChangeListener(this);
        suggestionHeaderText = (TextView) findView(R.id.tv_suggesstion_header); //小结标题
        demandChart = (LineChart) findView(R.id.linechart_demand_track);
        // An empty no-data text leaves a cleared chart blank instead of showing the library's
        // default message.
        demandChart.setNoDataText("");
        TextView lookMore = (TextView) findView(R.id.tv_look_more);
        // The "look more" link and its click handling exist only for users who hold the check
        // permission.
        if (PermissionChecker.getInstance().hasDemandManagementCheck()) {
            lookMore.setVisibility(View.VISIBLE);
            lookMore.setOnClickListener(this);
        } else {
            lookMore.setVisibility(View.GONE);
        }
    }

    /**
     * 加载数据
     */
    private void loadDemandData() {
        if (selectedItem == null) {
            return;
        }
        showLoading();
        String[] arrayValues = new String[1];
        arrayValues[0] = selectedItem.getPowerId() + ";" + selectedItem.getLedgerCircuitBreakerId() + ";" + selectedItem.getLedgerStationId();
        HashMap<String, Object> params = new HashMap<>();
        params.put("dIds", arrayValues);
        params.put("time", Utils.getDayStartTime(currentTime)); // 当前时间
        // The period maps to a dateType and a sampling step: day gives 0 with "15m", month gives 1
        // with "day", year gives 2 with "month", and week gives 3 with "day". Any other selection
        // sends neither key.
        if (selectedModular == R.id.rb_modular_day) {
            params.put("dateType", 0);
            params.put("timeType", "15m");
        } else if (selectedModular == R.id.rb_modular_year) {
            params.put("dateType", 2);
            params.put("timeType", "month");
        } else if (selectedModular == R.id.rb_modular_month) {
            params.put("dateType", 1);
            params.put("timeType", "day");
        } else if (selectedModular == R.id.rb_modular_week) {
            params.put("dateType", 3);
            params.put("timeType", "day");
        }
        params.put("type", this.valueType);
        presenter.requestDemandTrackDetail(params);
    }

    @Override
    protected void initViews() {
        // The custom and total choices are hidden because neither this method's request builder
        // nor requestRequirement maps them to a period.
        super.initViews();
        customRadio.setVisibility(View.GONE);
        totalRadio.setVisibility(View.GONE);

    }


    @Override
    protected void onDateChanged() {
        // The base handling runs first, then both data sets reload for the current point. With no
        // point selected, the chart load returns early while the requirement is still requested
        // with an empty power id.
        super.onDateChanged();
        loadDemandData();
        requestRequirement(selectedItem != null ? selectedItem.getPowerId() : "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_demand_tracking;
    }

    @Override
    protected DemandTrackPresenter createPresenter() {
        return new DemandTrackPresenter();
    }

    /**
     * Handles a plain success or failure response, such as the one for a submitted declaration. On
     * success it re-fetches the summary so the new value appears.
     */
    @Override
    public void showEntityData(BaseEntity data) {
        if (data.isSuccess()) {
            if (selectedItem != null) {
                requestRequirement(selectedItem.getPowerId());
            }
            AppToast.showResToast(R.string.update_success);
        } else {
            AppToast.showResToast(R.string.nx_home_updateFailRetry);
        }
    }


    /**
     * 显示申报情况
     *
     * @param bean
     */

    @Override
    public void showRequirement(RequirementBean bean) {
        // A null or failed response leaves the blank display that requestRequirement set before
        // sending.
        if (bean != null && bean.isSuccess()) {
            showRequirement2(bean);
        }
    }

    // 显示需量跟踪数据
    @Override
    public void showDemandTrack(DemandTrackDetailBean bean) {
        if (bean != null && bean.isSuccess()) {
            showDemandChart(bean);
        } else {
            // A failed or null response empties the chart, and notifyDataSetChanged with
            // invalidate redraws it empty instead of keeping the previous point's curves.
            demandChart.clear();
            demandChart.notifyDataSetChanged();
            demandChart.invalidate();
        }
    }

    @Override
    public void showStationPowerLedger(StationPowerLedgerListBean bean) {
        // Both branches call handlePowerLedger whenever the list is non-null, including an empty
        // one. A null list changes nothing, so the previous points and selection stay.
        if (bean.getData() != null && bean.getData().size() > 0) {
            handlePowerLedger(bean);
        } else if (bean.getData() != null) {
            handlePowerLedger(bean);
        }
    }


    /**
     * 处理点位数据
     */
    public void handlePowerLedger(StationPowerLedgerListBean bean) {
        pickerItems.clear();
        powerItems.clear();
        // Both lists are cleared first, so picker entries never build up across reloads.
        if (bean.getData() != null && bean.getData().size() > 0) {
            powerItems = bean.getData();
            for (int i = 0; i < bean.getData().size(); i++) {
                pickerItems.add(new Itembean(bean.getData().get(i).getPowerId(), bean.getData().get(i).getPowerName()));
            }
            // Keeps the previous point if its power id is in the new list, and otherwise falls
            // back to the first point. For example, with a previous "P2", the list [P1, P2] keeps
            // P2 while the list [P1, P3] selects P1.
            if (selectedItem == null || findItemByPowerId(selectedItem.getPowerId()) == null) {
                selectedItem = bean.getData().get(0);
            }
            deviceNameText.setText(selectedItem.getPowerName());
            requestRequirement(selectedItem.getPowerId());
            loadDemandData();
        } else if (bean.getData() != null && bean.getData().size() == 0) {
            // With no points, a fresh empty item is selected instead of null, so loadDemandData
            // still sends a request and the chart is refreshed or cleared.
            selectedItem = new StationPowerLedgerListBean.StationPowerLedgerItem();
            deviceNameText.setText("");
            requestRequirement("");
            loadDemandData();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Only the two value-type buttons reload the chart, and any other id is ignored.
        switch (checkedId) {
            case R.id.rb_demand_max:
                this.valueType = 0; // 最大需量
                loadDemandData();
                break;
            case R.id.rb_demand_realtime_max:
                this.valueType = 1; // 实时最大需量
                loadDemandData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for its own views, and only the three ids below are handled
        // here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_device_name:
                itemPicker.showAtBottomWithTitle(v, pickerItems, getString(R.string.nx_shortcut_selectPowerPoint));
                break;
            case R.id.tv_md_modify: // md申报修改
                // Depends on the summary loaded last for the selected point.
                if (canModifyDeclaration) {
                    DialogUtils.showInputDialog(context, true, getString(R.string.nx_home_modifyMd), getString(R.string.nx_home_inputMd)
                            , new DialogItemClickListener() {
                                @Override
                                public void onClick(DialogPlus dialogPlus, View view, String content) {
                                    // Nothing is submitted without a point or non-blank text. The
                                    // toast appears only when the trimmed text is empty.
                                    if (selectedItem == null || TextUtils.isEmpty(content.trim())) {
                                        if (TextUtils.isEmpty(content.trim())) {
                                            ToastUtils.showShort(R.string.nx_home_inputMdCannotNull);
                                        }
                                        return;
                                    }
                                    // The untrimmed text is submitted, because the trim is used
                                    // only for the blank check.
                                    inputMd = content;
                                    submitRequirement(selectedItem.getPowerId(), content);
                                }
                            });

                } else {
                    AppToast.showResToast(R.string.nx_home_demandCannotModify);
                }
                break;
            case R.id.tv_look_more:
                Bundle bundle = new Bundle();
                // Without a selected point, the activity opens with an empty bundle. The "powerId"
                // key carries the point's ledger station id, not its power id.
                if (selectedItem != null) {
                    bundle.putString("powerId", selectedItem.getLedgerStationId());
                    bundle.putInt("key_station_system_type", stationSystemType);
                }
                SysUtils.startActivity(baseActivity, XLActivity.class, bundle);
                break;
        }
    }

    /**
     * 提交申报需量
     *
     * @param content
     */
    private void submitRequirement(String powerId, String content) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("requirementSId", stationId);
        params.put("requirementPowerId", powerId); // 点位id
        params.put("requirementDate", stationBean == null ? System.currentTimeMillis() : currentTime); // 时间戳
        params.put("requirementAdmad", content); // 申报需量
        presenter.requestState(params);
    }

    /**
     * 请求点位的申报需量数据
     *
     * @param powerId 点位id
     */
    private void requestRequirement(String powerId) {
        // Resetting with a blank bean hides the stale notice, values and modify permission of the
        // previous point while the new request is in flight.
        showRequirement2(new RequirementBean()); //加载前重置显示
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("requirementSId", stationId);
        params.put("requirementPowerId", powerId); // 点位id
        long time = 0;
        if (stationBean == null) {
            time = TimeUtils.getNowMills();
        } else {
            time = currentTime;
        }
        long statTime = time;
        // The date is rounded according to the checked period: month start for month, day start
        // for day and week. Any other id sends the raw time.
        switch (modularGroup.getCheckedRadioButtonId()) {
            case R.id.rb_modular_year:
                //获取目前月份
                Calendar instance = Calendar.getInstance();
                final int monthOfYear = instance.get(Calendar.MONTH);
                instance.setTimeInMillis(statTime);
                instance.set(Calendar.MONTH, monthOfYear);
                statTime = instance.getTimeInMillis();
                statTime = TimeUtils.getThisMonthZeroNoTimeZone(statTime);
                break;
            case R.id.rb_modular_month:
                statTime = TimeUtils.getThisMonthZeroNoTimeZone(statTime);
                break;
            case R.id.rb_modular_week:
                statTime = TimeUtils.getThisDayZeroNoTimeZone(statTime);
                break;
            case R.id.rb_modular_day:
                statTime = TimeUtils.getThisDayZeroNoTimeZone(statTime);
        }
        params.put("requirementDate", statTime);
        presenter.requestRequirement(params);
    }

    /**
     * 显示需量跟踪图表
     */
    private void showDemandChart(DemandTrackDetailBean bean) {
        // The series are passed in this order: active power, transformer, declared demand, then
        // upper limit.
        List<List<Float>> datas = new ArrayList<>();
        datas.add(bean.getPower()); // 当前有功
        datas.add(bean.getTransformer()); // 变压器
        datas.add(bean.getDeclaration()); // 需量
        datas.add(bean.getDeclarationUpper()); // 上限
        HomeChartBuilder.fillPowerTraceChart(demandChart, bean.getxAxis(), datas);
    }

    /**
     * 显示申报需量
     *
     * @param bean
     */
    private void showRequirement2(RequirementBean bean) {
        // The notify layout, the summary header and the next-month layout show only when the upper
        // limit is flagged.
        if (bean.isUpperLimit()) {
            suggestionHeaderText.setVisibility(View.VISIBLE);
            nextMonthAdviseLayout.setVisibility(View.VISIBLE);
            demandNotifyLayout.setVisibility(View.VISIBLE);
        } else {
            suggestionHeaderText.setVisibility(View.GONE);
            nextMonthAdviseLayout.setVisibility(View.GONE);
            demandNotifyLayout.setVisibility(View.GONE);
        }
        // This value is what onClick checks before it opens the MD input dialog.
        canModifyDeclaration = bean.isDeclaration();
        // All three figures are rounded to two decimal places.
        nextMonthPowerText.setText(Utils.round(bean.getNextMonthDeclaration(), 2)); // 下月申报
        monthMaxChargeValueText.setText(Utils.round(bean.getCurMonthMaxDeclaration(), 2)); // 月度最大需量
        monthDeclareMdText.setText(Utils.round(bean.getCurMonthDeclaration(), 2));
        // The peak time appears in parentheses, and a placeholder string is shown when the
        // formatted time is empty.
        monthMaxChargeDateText.setText("(" + (TextUtils.isEmpty(Utils.getFormatTimeYYMMDDHHmmss2(bean.getMaxDeclarationTime())) ? getString(R.string.nx_home_nothing) : Utils.getFormatTimeYYMMDDHHmmss2(bean.getMaxDeclarationTime())) + ")");

    }
}
