/*
 * Edits and saves one workshop's monthly output value and product count for a chosen year. The
 * station id comes from the launching intent. The first workshop returned by WorkshopPresenter
 * triggers a settings request through WorkshopSettingPresenter, whose answer becomes thirteen
 * StationFilter entries (twelve months plus a total) shown in a grid. Two edit fields work on
 * whichever entry is current: switching entries or confirming writes the fields back and
 * recomputes the total. Confirm sends both series as JSON once no entry carries a range-error
 * flag. On success it posts an event and closes.
 */
package com.galtevel.energymanage.view.irr;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energymanage.analysis.presenter.WorkshopPresenter;
import com.galtevel.energymanage.analysis.presenter.WorkshopSettingPresenter;
import com.galtevel.energymanage.view2.WorkshopSettingView;
import com.galtevel.energymanage.view2.WorkshopView;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceBean;
import com.galtevel.energymanage.bean.workshop.WorkshopSettingBean;
import com.galtevel.energymanage.bean.workshop.WorkshopSettingRequestBean;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.common.WorkshopPickerActivity;
import com.galtevel.energymanage.view.irr.adapter.WorkshopSettingAdapter;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 车间能耗分析设置产值绑定界面
 */
public class WorkshopEnergyAnalysisSettingActivity extends NxBaseActivity<WorkshopSettingPresenter> implements View.OnClickListener, WorkshopSettingView, WorkshopView {

    private TextView workshopNameTv;
    private TextView timeTv;
    /**
     * produceTv and goodsNumberTv are the labels above the two inputs and are relabelled with the
     * current entry's name. The warn views are shown while the matching input is out of range, and
     * checkInputRange reads their visibility to set the entry's error flag.
     */
    private TextView produceTv, goodsNumberTv, warnProduceTv, warnGoodsTv;
    /**
     * produceEt edits the current entry's stationType (output value) and goodsNumberEt its
     * stationAddress (product count). They hold the live text, which reaches the entry only on
     * entry switch or confirm.
     */
    private EditText produceEt, goodsNumberEt;
    private RecyclerView recyclerView;
    private Button confirmBtn;
    private Gson gson = GsonProvider.getGson();
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * Year chosen in the picker, in epoch millis; it starts at now and seeds the picker's initial
     * date.
     */
    private long selectedTimeMillis;
    private TimePickerView.Builder pickerBuilder;
    /**
     * Always 13 entries once showSettingList has run, with index 12 the total. The submit builders
     * and the last-item checks rely on that fixed size and order.
     */
    private List<StationFilter> monthItems = new ArrayList<>();
    private WorkshopSettingAdapter settingAdapter;
    private String stationId;
    /**
     * Entry whose values are in the edit fields; it stays null until the first settings response,
     * and confirm does nothing while it is null.
     */
    private StationFilter currentItem = null;
    private WorkshopBean workshop = null;// 当前车间
    /**
     * Second presenter, used only for the workshop list; it is created and attached in
     * setPresenter, so loadWorkshops depends on setPresenter having run first.
     */
    private WorkshopPresenter settingPresenter;

    /**
     * Reads the station id from the bundle stored under "b". A missing intent or bundle leaves
     * stationId null, while a bundle without the key gives "".
     */
    @Override
    protected void handledIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("b");
            if (bundle != null) {
                stationId = bundle.getString("key_station_id", "");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_workshop_energy_analysis_setting;
    }

    /**
     * Binds views, shows the current year, wires listeners and then requests the workshop list;
     * the settings request follows only once a workshop arrives.
     */
    @Override
    protected void initView() {
        tv_title.setText("产值设置");
        workshopNameTv = (TextView) findViewById(R.id.select_workshop_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);
        produceTv = (TextView) findViewById(R.id.produce_tv);
        goodsNumberTv = (TextView) findViewById(R.id.goods_number_tv);
        produceEt = (EditText) findViewById(R.id.produce_et);
        goodsNumberEt = (EditText) findViewById(R.id.goods_number_et);
        confirmBtn = (Button) findViewById(R.id.confirm_btn);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        selectedTimeMillis = System.currentTimeMillis();
        // The year text shown here is sent as the "year" parameter by loadSettings and
        // submitSettings.
        timeTv.setText(TimeUtils.millis2String(selectedTimeMillis, TimeUtils.DATA_FORMAT_YYYY));
        warnProduceTv = (TextView) findViewById(R.id.tv_warn_produce);
        warnGoodsTv = (TextView) findViewById(R.id.tv_warn_goods);
        initListeners();

        loadWorkshops();
    }

    private void initListeners() {
        workshopNameTv.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        // Four-column grid with its own vertical scrolling turned off; the 13 entries fill four
        // rows.
        LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares the monthItems list, so showSettingList refills it in place and only
        // calls notifyDataSetChanged.
        settingAdapter = new WorkshopSettingAdapter(R.layout.em_adapter_workshop_setting, monthItems);
        recyclerView.setAdapter(settingAdapter);
        // Handles a grid tap by storing the edit fields into the previous entry, recomputing
        // totals, loading the tapped entry's values and locking the inputs when the total is
        // tapped.
        settingAdapter.setSelectListener(new WorkshopSettingAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(StationFilter station) {
                // Only a different entry triggers the write-back; tapping the current entry again
                // only re-runs the enable, validation and label steps below.
                if (currentItem != station) {
                    // Saves the edit fields into the entry being left before the fields are
                    // overwritten; without this, typed values would be lost on switching.
                    currentItem.setStationType(produceEt.getText().toString());
                    currentItem.setStationAddress(goodsNumberEt.getText().toString());
                    // Moving to the total entry also pushes the fresh sums into the edit fields.
                    // Otherwise only the stored total is refreshed, for example after editing
                    // January before tapping March.
                    if (station == monthItems.get(monthItems.size() - 1)) {
                        //点击总计时，更新总计月的值
                        fillTotals(true);
                    } else {
                        fillTotals(false);
                    }

                    // Empty stored values show as blank fields.
                    produceEt.setText(TextUtils.isEmpty(station.getStationType()) ? "" : station.getStationType());
                    goodsNumberEt.setText(TextUtils.isEmpty(station.getStationAddress()) ? "" : station.getStationAddress());
                    currentItem = station;

                }

                // The total is derived from the months, so its inputs are read-only.
                if (station == monthItems.get(monthItems.size() - 1)) {//点击总计时
                    produceEt.setEnabled(false);
                    goodsNumberEt.setEnabled(false);
                } else {
                    produceEt.setEnabled(true);
                    goodsNumberEt.setEnabled(true);
                }
                //再次检测一下输入框是否可以
                checkInputRange(produceEt.getText().toString(), produceEt);
                checkInputRange(goodsNumberEt.getText().toString(), goodsNumberEt);
                // Example: tapping "3月" labels the inputs "3月产值(万元)" and "3月产品数(个)".
                produceTv.setText(station.getStationName() + "产值(万元)");
                goodsNumberTv.setText(station.getStationName() + "产品数(个)");

            }
        });
        // A picked date replaces the year and reloads that year's settings for the same workshop;
        // unsaved edits are discarded by the reload.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View  v) {
                selectedTimeMillis = date.getTime();
                timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));
                loadSettings();
            }
        };
        // Both inputs re-validate on every text change, so the warning and error flag follow each
        // keystroke.
        goodsNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInputRange(s.toString(), goodsNumberEt);
            }
        });
        produceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInputRange(s.toString(), produceEt);
            }
        });
    }

    /**
     * 按当前车间和年份载入产值设置
     */
    private void loadSettings() {
        // No request is possible before a workshop is known, either from the first list response
        // or from the picker.
        if (workshop == null) {
            return;
        }
        // The station id goes as "stationCode" here but as "sId" in the workshop list request.
        Map<String, String> param = new HashMap<>();
        param.put("stationCode", stationId);
        param.put("workShopId", workshop.getId());
        param.put("year", timeTv.getText().toString());
        presenter.getWorkshopSettings(param);
    }

    /**
     * 载入车间列表，并选第一个车间
     */
    private void loadWorkshops() {
        Map<String, String> param = new HashMap<>();
        param.put("sId", stationId);
        settingPresenter.getWorkshopList(param);
    }

    /**
     * Takes the first workshop of the station as the default. An empty or null list leaves
     * workshop null, and confirm then asks the user to set up workshops first.
     */
    @Override
    public void showWorkshopList(List<WorkshopBean> data) {
        if (data != null && data.size() > 0) {
            workshop = data.get(0);
            workshopNameTv.setText(workshop.getWorkShopName());
            loadSettings();
        }
    }

    @Override
    public void showDeviceList(List<WorkshopDeviceBean> data) {

    }

    /**
     * 将各月的产值和产品数汇总到总计项
     *
     * @param isAll 是否同时刷新输入框
     */
    private void fillTotals(boolean isAll) {
        // Sums the twelve month entries (indices 0 to 11) into the total, one series at a time; a
        // series with no month filled gets a blank total instead of 0.
        if (isAllProduceEmpty()) {
            //如果每项为空
            monthItems.get(monthItems.size() - 1).setStationType("");
            if (isAll) {
                produceEt.setText("");
            }
        } else {
            double sum = 0;
            // Blank months count as 0. Example: January "2.5", March "1" and the rest blank give
            // 3.5, stored as text through EMCommonUtils.formatDouble.
            for (int i = 0; i < monthItems.size() - 1; i++) {
                StationFilter item = monthItems.get(i);
                sum += Double.parseDouble(TextUtils.isEmpty(item.getStationType()) ? "0" : item.getStationType());
            }
            monthItems.get(monthItems.size() - 1).setStationType(EMCommonUtils.formatDouble(sum, -1) + "");
            if (isAll) {
                produceEt.setText(EMCommonUtils.formatDouble(sum, -1) + "");
            }
        }
        // Same steps for product counts, kept in stationAddress.
        if (isAllGoodsEmpty()) {
            //如果每项为空
            monthItems.get(monthItems.size() - 1).setStationAddress("");
            if (isAll) {
                goodsNumberEt.setText("");
            }
        } else {
            double sum = 0;
            for (int i = 0; i < monthItems.size() - 1; i++) {
                StationFilter item = monthItems.get(i);
                sum += Double.parseDouble(TextUtils.isEmpty(item.getStationAddress()) ? "0" : item.getStationAddress());
            }
            monthItems.get(monthItems.size() - 1).setStationAddress(EMCommonUtils.formatDouble(sum, -1) + "");
            if (isAll) {
                goodsNumberEt.setText(EMCommonUtils.formatDouble(sum, -1) + "");
            }
        }
    }

    @Override
    public void showSettingList(List<WorkshopSettingBean> data) {
        // The list is rebuilt from scratch on every response, so entries from an earlier year or
        // workshop never survive.
        monthItems.clear();
        //共13项：12个月加总计
        if (data != null && data.size() >= 2) {
            WorkshopSettingBean item0 = data.get(0);
            WorkshopSettingBean item1 = data.get(1);
            // The response holds two rows told apart by manageType: "1" is output value and "2" is
            // product count. When the first row is not "1" or the second is not "2", the rows are
            // taken as reversed, and row 1 supplies the values while row 0 supplies the counts.
            if ("1".equals(item0.getManageType()) && "2".equals(item1.getManageType())) {
                // The constructor takes name, the output value (stationType) and the product count
                // (stationAddress). Only January gets the extra true, which marks it selected at
                // start.
                monthItems.add(new StationFilter("1月", true, item0.getPvJan(), item1.getPvJan()));
                monthItems.add(new StationFilter("2月", item0.getPvFeb(), item1.getPvFeb()));
                monthItems.add(new StationFilter("3月", item0.getPvMar(), item1.getPvMar()));
                monthItems.add(new StationFilter("4月", item0.getPvApr(), item1.getPvApr()));
                monthItems.add(new StationFilter("5月", item0.getPvMay(), item1.getPvMay()));
                monthItems.add(new StationFilter("6月", item0.getPvJun(), item1.getPvJun()));
                monthItems.add(new StationFilter("7月", item0.getPvJul(), item1.getPvJul()));
                monthItems.add(new StationFilter("8月", item0.getPvAug(), item1.getPvAug()));
                monthItems.add(new StationFilter("9月", item0.getPvSep(), item1.getPvSep()));
                monthItems.add(new StationFilter("10月", item0.getPvOct(), item1.getPvOct()));
                monthItems.add(new StationFilter("11月", item0.getPvNov(), item1.getPvNov()));
                monthItems.add(new StationFilter("12月", item0.getPvDec(), item1.getPvDec()));
                monthItems.add(new StationFilter("总计", item0.getPvYear(), item1.getPvYear()));
            } else {
                monthItems.add(new StationFilter("1月", true, item1.getPvJan(), item0.getPvJan()));
                monthItems.add(new StationFilter("2月", item1.getPvFeb(), item0.getPvFeb()));
                monthItems.add(new StationFilter("3月", item1.getPvMar(), item0.getPvMar()));
                monthItems.add(new StationFilter("4月", item1.getPvApr(), item0.getPvApr()));
                monthItems.add(new StationFilter("5月", item1.getPvMay(), item0.getPvMay()));
                monthItems.add(new StationFilter("6月", item1.getPvJun(), item0.getPvJun()));
                monthItems.add(new StationFilter("7月", item1.getPvJul(), item0.getPvJul()));
                monthItems.add(new StationFilter("8月", item1.getPvAug(), item0.getPvAug()));
                monthItems.add(new StationFilter("9月", item1.getPvSep(), item0.getPvSep()));
                monthItems.add(new StationFilter("10月", item1.getPvOct(), item0.getPvOct()));
                monthItems.add(new StationFilter("11月", item1.getPvNov(), item0.getPvNov()));
                monthItems.add(new StationFilter("12月", item1.getPvDec(), item0.getPvDec()));
                monthItems.add(new StationFilter("总计", item1.getPvYear(), item0.getPvYear()));
            }


        } else {
            //如果无数据，添加13个空数据项
            monthItems.add(new StationFilter("1月", true, "", ""));
            monthItems.add(new StationFilter("2月", "", ""));
            monthItems.add(new StationFilter("3月", "", ""));
            monthItems.add(new StationFilter("4月", "", ""));
            monthItems.add(new StationFilter("5月", "", ""));
            monthItems.add(new StationFilter("6月", "", ""));
            monthItems.add(new StationFilter("7月", "", ""));
            monthItems.add(new StationFilter("8月", "", ""));
            monthItems.add(new StationFilter("9月", "", ""));
            monthItems.add(new StationFilter("10月", "", ""));
            monthItems.add(new StationFilter("11月", "", ""));
            monthItems.add(new StationFilter("12月", "", ""));
            monthItems.add(new StationFilter("总计", "", ""));

        }
        // January becomes current each time, with both inputs enabled and loaded from its values.
        currentItem = monthItems.get(0);
        produceTv.setText(currentItem.getStationName() + "产值(万元)");
        goodsNumberTv.setText(currentItem.getStationName() + "产品数(个)");
        produceEt.setEnabled(true);
        goodsNumberEt.setEnabled(true);
        produceEt.setText(TextUtils.isEmpty(currentItem.getStationType()) ? "" : currentItem.getStationType());
        goodsNumberEt.setText(TextUtils.isEmpty(currentItem.getStationAddress()) ? "" : currentItem.getStationAddress());
        settingAdapter.notifyDataSetChanged();
    }

    /**
     * Checks the twelve months only, skipping the total; true when every product count is blank.
     */
    private boolean isAllGoodsEmpty() {
        boolean allEmpty = true;
        for (int i = 0; i < monthItems.size() - 1; i++) {
            StationFilter item = monthItems.get(i);
            if (!TextUtils.isEmpty(item.getStationAddress())) {
                allEmpty = false;
                break;
            }
        }
        return allEmpty;
    }

    /**
     * Same check for output values.
     */
    private boolean isAllProduceEmpty() {
        boolean allEmpty = true;
        for (int i = 0; i < monthItems.size() - 1; i++) {
            StationFilter item = monthItems.get(i);
            if (!TextUtils.isEmpty(item.getStationType())) {
                allEmpty = false;
                break;
            }
        }
        return allEmpty;
    }

    /**
     * 校验输入范围
     *
     * @param key 文本
     * @param et  输入框
     */
    private void checkInputRange(String key, EditText et) {
        // Validation applies only while the current entry reports itself selected; otherwise
        // neither the warnings nor the flag change.
        if (currentItem != null && currentItem.isSelected()) {
            // Month entries get range checks, and the total entry always has its warnings hidden
            // and its flag cleared.
            if (!currentItem.getStationName().equals("总计")) {
                // The error flag ends up set while either field's warning is showing.
                // submitSettings refuses to send while any item has it set.
                currentItem.setExpanded(false);

                //如果属于输入月份的，则判断月份的值是否在范围内
                if (et == produceEt) {
                    //范围 0-100万
                    if (!TextUtils.isEmpty(key) && isOutOfRange(key, 1000000)) {
                        // Output value allows 0 to 1,000,000 inclusive. For example "1000001",
                        // "-1" or "abc" shows the warning, while blank text hides it.
                        warnProduceTv.setVisibility(View.VISIBLE);
                        currentItem.setExpanded(true);
                    } else {
                        warnProduceTv.setVisibility(View.GONE);
                    }
                }
                if (et == goodsNumberEt) {
                    //范围 0-10亿
                    if (!TextUtils.isEmpty(key) && isOutOfRange(key, 1000000000)) {
                        // Product count allows 0 to 1,000,000,000 inclusive.
                        warnGoodsTv.setVisibility(View.VISIBLE);
                        currentItem.setExpanded(true);
                    } else {
                        warnGoodsTv.setVisibility(View.GONE);
                    }
                }
                // The flag is set from both warning views, so a field left unchecked in this call
                // still counts through its warning.
                currentItem.setExpanded(warnProduceTv.getVisibility() == View.VISIBLE
                        || warnGoodsTv.getVisibility() == View.VISIBLE);
            } else {
                currentItem.setExpanded(false);
                warnProduceTv.setVisibility(View.GONE);
                warnGoodsTv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * True when the text parses and lies outside 0 to max. For example "1e7" parses to 10,000,000
     * and exceeds 1,000,000.
     */
    private boolean isOutOfRange(String key, double max) {
        try {
            double value = Double.parseDouble(key);
            return value > max || value < 0;
        } catch (NumberFormatException e) {
            // Text that does not parse as a number counts as out of range.
            return true;
        }
    }

    /**
     * Stops at the first flagged entry and names it in a toast. Otherwise it sends the workshop,
     * the year and both series.
     */
    private void submitSettings() {
        for (StationFilter item : monthItems) {
            if (item.isExpanded()) {
                AppToast.showToast("参数设置错误请查看" + item.getStationName() + "数据");
                return;
            }
        }
        Map<String, String> param = new HashMap<>();
        param.put("stationCode", stationId);
        param.put("workShopId", workshop.getId());
        // The "production" key carries the product counts (manageType "2") and "value" carries the
        // output values (manageType "1").
        param.put("production", buildProductionJson());
        param.put("value", buildValueJson());
        param.put("year", timeTv.getText().toString());
        presenter.saveWorkshopSettings(param);
    }

    /**
     * Packs the thirteen output values by index, with index 12 as the yearly total, tagged
     * manageType "1".
     */
    private String buildValueJson() {
        WorkshopSettingRequestBean bean = new WorkshopSettingRequestBean();
        bean.setManageType("1");
        bean.setPvJan(monthItems.get(0).getStationType());
        bean.setPvFeb(monthItems.get(1).getStationType());
        bean.setPvMar(monthItems.get(2).getStationType());
        bean.setPvApr(monthItems.get(3).getStationType());
        bean.setPvMay(monthItems.get(4).getStationType());
        bean.setPvJun(monthItems.get(5).getStationType());
        bean.setPvJul(monthItems.get(6).getStationType());
        bean.setPvAug(monthItems.get(7).getStationType());
        bean.setPvSep(monthItems.get(8).getStationType());
        bean.setPvOct(monthItems.get(9).getStationType());
        bean.setPvNov(monthItems.get(10).getStationType());
        bean.setPvDec(monthItems.get(11).getStationType());
        bean.setPvYear(monthItems.get(12).getStationType());
        return gson.toJson(bean);
    }

    /**
     * Packs the thirteen product counts the same way, tagged manageType "2".
     */
    private String buildProductionJson() {
        WorkshopSettingRequestBean bean = new WorkshopSettingRequestBean();
        bean.setManageType("2");
        bean.setPvJan(monthItems.get(0).getStationAddress());
        bean.setPvFeb(monthItems.get(1).getStationAddress());
        bean.setPvMar(monthItems.get(2).getStationAddress());
        bean.setPvApr(monthItems.get(3).getStationAddress());
        bean.setPvMay(monthItems.get(4).getStationAddress());
        bean.setPvJun(monthItems.get(5).getStationAddress());
        bean.setPvJul(monthItems.get(6).getStationAddress());
        bean.setPvAug(monthItems.get(7).getStationAddress());
        bean.setPvSep(monthItems.get(8).getStationAddress());
        bean.setPvOct(monthItems.get(9).getStationAddress());
        bean.setPvNov(monthItems.get(10).getStationAddress());
        bean.setPvDec(monthItems.get(11).getStationAddress());
        bean.setPvYear(monthItems.get(12).getStationAddress());
        return gson.toJson(bean);
    }

    /**
     * A true result means the save succeeded. It shows a toast, posts a CommonEvent with code 132
     * on the default EventBus and closes the screen, while false does nothing.
     */
    @Override
    public void setSaveEnabled(boolean b) {
        if (b) {
            AppToast.showToast("设置成功");
            EventBus.getDefault().post(new CommonEvent(132));
            finish();
        }
    }

    @Override
    public void setDeleteEnabled(boolean b) {

    }

    @Override
    public void setEditEnabled(boolean b) {

    }

    @Override
    public void setExportEnabled(boolean b) {

    }

    /**
     * Request code 5000 matches the workshop picker launched from onClick. The chosen workshop
     * replaces the current one and its settings for the shown year are loaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5000 && resultCode == RESULT_OK && data != null) {
            workshop = (WorkshopBean) data.getSerializableExtra("workshop_bean");
            workshopNameTv.setText(workshop.getWorkShopName());
            loadSettings();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.select_workshop_tv) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("multiple_select", false);
            bundle.putString("key_station_id", stationId);
            // Opens the picker for single choice within this station; the result comes back in
            // onActivityResult.
            SysUtils.startActivityForResult(mActivity, WorkshopPickerActivity.class, 5000, bundle);
        } else if (id == R.id.time_tv) {
            showTimePicker(view);
        } else if (id == R.id.confirm_btn) {
            if (workshop == null) {
                AppToast.showToast("请先到车间设置界面设置车间");
                return;
            }
            // currentItem is set only by showSettingList, so this also guarantees the 13 entries
            // the submit builders index.
            if (currentItem == null) {
                return;
            }
            //点击提交时，保存当前选中栏的输入
            currentItem.setStationType(produceEt.getText().toString());
            // The edit fields hold the latest input for the current entry, which has not been
            // written back yet.
            currentItem.setStationAddress(goodsNumberEt.getText().toString());
            //点击提交时，需要更新当前的产值总计和产品总计
            fillTotals(false);
            // Totals are recomputed first so index 12 carries the sums of the values being sent.
            submitSettings();
        }
    }

    /**
     * Show year picker.
     */
    private void showTimePicker(View view) {
        // The builder is created once and reused, keeping the listener and styling across
        // openings.
        if (pickerBuilder == null) {
            pickerBuilder = new TimePickerView.Builder(mActivity, timeSelectListener)

                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(mActivity, 2.0F))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Shows only the year column, overriding the six-column type set at creation.
        pickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
        pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0); // 设置选中项文字水平偏移量
        long date = selectedTimeMillis;
        Calendar calendar = Calendar.getInstance();
        // A time of 0 or -1 falls back to the current date.
        if (date != -1 && date != 0) {
            calendar.setTimeInMillis(date);
            pickerBuilder.setDate(calendar);
        } else {
            pickerBuilder.setDate(calendar);
        }
        pickerBuilder.build().show(view);
    }

    /**
     * Creates two presenters: the returned WorkshopSettingPresenter serves settings load and save,
     * and the extra WorkshopPresenter is attached here by hand for the workshop list.
     */
    @Override
    protected WorkshopSettingPresenter setPresenter() {
        settingPresenter = new WorkshopPresenter();
        settingPresenter.onViewAttached(this);
        return new WorkshopSettingPresenter();
    }
}
