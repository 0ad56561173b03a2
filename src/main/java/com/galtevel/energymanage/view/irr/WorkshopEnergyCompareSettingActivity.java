/*
 * Lets the user enter a workshop's production value and product count for each month of one year,
 * plus two industry averages, and saves them through a presenter. At startup the station id comes
 * from the intent, WorkshopPresenter fetches the station's workshops, the first one is taken, and
 * its settings for the shown year are requested; showSettingList then builds thirteen rows, twelve
 * months and a total. Two shared editors show the current row's values. Their text is copied back
 * into that row when another row is picked or on confirm, and the total row is then recomputed
 * from the months. Out-of-range input marks its row, submit refuses to send while any row is
 * marked, and a successful save posts a sticky event and closes the screen.
 */
package com.galtevel.energymanage.view.irr;

import android.app.Activity;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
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
 * Acts as the view for two presenters: the base-class WorkshopSettingPresenter reads and saves
 * settings, and the separately held WorkshopPresenter supplies the workshop list.
 */
public class WorkshopEnergyCompareSettingActivity extends NxBaseActivity<WorkshopSettingPresenter> implements View.OnClickListener, WorkshopSettingView, WorkshopView {
    private String stationId;
    private TextView selectWorkshopTv, timeTv, produceWarnTv, goodsWarnTv;
    private EditText produceAverageEt, unitAverageEt;
    private TextView produceTv;
    private TextView goodsNumberTv;
    private EditText produceEt;
    private EditText goodsNumberEt;
    private RecyclerView recyclerView;
    private Button confirmBtn;
    private WorkshopSettingAdapter adapter;
    private Gson gson = GsonProvider.getGson();
    private WorkshopPresenter model;
    /**
     * Thirteen rows once loaded, shared with the adapter: indexes 0 to 11 are January to December,
     * and the last is the total. stationType carries the production value and stationAddress
     * carries the product count.
     */
    private List<StationFilter> items = new ArrayList<>();

    /**
     * Row whose values the two editors show. Editor text reaches this row only when the user
     * switches rows or confirms.
     */
    private StationFilter currentItem = null;

    private TimePickerView.Builder pickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * Time whose year is shown in timeTv. It also seeds the picker's initial date.
     */
    private long selectedTimeMillis;

    /**
     * Stays null until the workshop list or the picker supplies one. Confirm refuses to save while
     * it is null.
     */
    private WorkshopBean workshop = null;
    @Override
    protected void handledIntent(Intent intent) {
        // If the intent or its "b" bundle is missing, stationId stays null. If only the key is
        // absent, it becomes "".
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("b");
            if (bundle != null) {
                stationId = bundle.getString("key_station_id", "");
            }
        }
    }

    @Override
    protected WorkshopSettingPresenter setPresenter() {

        // The workshop-list presenter is built and attached here, beside the settings presenter
        // returned to the base class.
        model = new WorkshopPresenter();
        model.onViewAttached(this);

        return new WorkshopSettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_workshop_energy_compare_setting;
    }

    @Override
    protected void initView() {
        tv_title.setText("产值设置");

        selectWorkshopTv = (TextView) findViewById(R.id.select_workshop_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);

        produceAverageEt = (EditText) findViewById(R.id.produce_average_et);
        unitAverageEt = (EditText) findViewById(R.id.unit_average_et);
        produceTv = (TextView) findViewById(R.id.produce_tv);
        goodsNumberTv = (TextView) findViewById(R.id.goods_number_tv);

        produceEt = (EditText) findViewById(R.id.produce_et);
        goodsNumberEt = (EditText) findViewById(R.id.goods_number_et);

        confirmBtn = (Button) findViewById(R.id.confirm_btn);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        produceWarnTv = findViewById(R.id.tv_warn_produce);
        goodsWarnTv = findViewById(R.id.tv_warn_goods);

        // Starts on the current year, so the first settings request asks for it.
        selectedTimeMillis = System.currentTimeMillis();
        timeTv.setText(TimeUtils.millis2String(selectedTimeMillis, TimeUtils.DATA_FORMAT_YYYY));

        // Must run before loadStationInfo, because showSettingList calls the adapter that
        // setupListeners creates.
        setupListeners();
        loadStationInfo();
    }

    private void setupListeners() {
        selectWorkshopTv.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        // Four columns, so the thirteen rows lay out as 4, 4, 4 and 1. The grid itself never
        // scrolls vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares the items list, so refilling it and calling notifyDataSetChanged is
        // enough to redraw.
        adapter = new WorkshopSettingAdapter(R.layout.em_adapter_workshop_setting, items);
        recyclerView.setAdapter(adapter);
        adapter.setSelectListener(new WorkshopSettingAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(StationFilter bean) {
                // Before switching, the editors' text is saved into the row being left. The totals
                // are then recomputed so the total row reflects that edit.
                if (currentItem != bean) {
                    currentItem.setStationType(produceEt.getText().toString());
                    currentItem.setStationAddress(goodsNumberEt.getText().toString());
                    // When the total row is being opened, calculateTotals(true) also writes the
                    // fresh sums into the editors.
                    if (bean == items.get(items.size()-1)) {
                        calculateTotals(true);
                    } else {
                        calculateTotals(false);
                    }

                    produceEt.setText(TextUtils.isEmpty(bean.getStationType()) ? "" : bean.getStationType());
                    goodsNumberEt.setText(!TextUtils.isEmpty(bean.getStationAddress()) ? bean.getStationAddress() : "");
                    currentItem = bean;
                }
                // The total row is derived from the months, so its editors are disabled; every
                // other row is editable.
                if (bean == items.get(items.size()-1)) {
                    produceEt.setEnabled(false);
                    goodsNumberEt.setEnabled(false);
                } else {
                    produceEt.setEnabled(true);
                    goodsNumberEt.setEnabled(true);
                }
                // Revalidates both fields against the newly current row, so the warnings and the
                // error mark follow the row now shown.
                validateInput(produceEt.getText().toString(), produceEt);
                validateInput(goodsNumberEt.getText().toString(), goodsNumberEt);
                produceTv.setText(bean.getStationName() + "产值(万元)");
                goodsNumberTv.setText(bean.getStationName() + "产品数(个)");
            }
        });

        // Picking a date keeps only its year in the label and reloads that year's settings for the
        // current workshop.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedTimeMillis = date.getTime();
                timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));
                loadSettings();
            }
        };

        goodsNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is range-checked at once, so the warning and the row's error mark
                // update while typing.
                validateInput(editable.toString(), goodsNumberEt);
            }
        });

        produceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput(editable.toString(), produceEt);
            }
        });
    }

    /**
     * Checks one editor's text against its limit and records the result on the current row through
     * its expanded flag. submit later reads that flag as an error mark. Nothing happens unless a
     * current row exists and reports itself selected. On the total row both warnings are hidden
     * and the mark is cleared.
     */
    private void validateInput(String input, EditText et) {
        if(currentItem != null && currentItem.isSelected()){
            if (!currentItem.getStationName().equals("总计")) {
                // The flag is recomputed from both warnings after the check, so a row stays marked
                // while either field is out of range.
                currentItem.setExpanded(false);
                if (et == produceEt) {
                    // Production is valid from 0 to 1,000,000 inclusive. For example "-1",
                    // "1000000.5" and "abc" all show the warning, while an empty field shows none.
                    if (!TextUtils.isEmpty(input) && isOutOfRange(input, 1000000)) {
                        produceWarnTv.setVisibility(View.VISIBLE);
                        currentItem.setExpanded(true);
                    } else {
                        produceWarnTv.setVisibility(View.GONE);
                    }
                }
                if (et == goodsNumberEt) {
                    // Product count is valid from 0 to 1,000,000,000 inclusive, using the same
                    // rules as production.
                    if (!TextUtils.isEmpty(input) && isOutOfRange(input, 1000000000)) {
                        goodsWarnTv.setVisibility(View.VISIBLE);
                        currentItem.setExpanded(true);
                    } else {
                        goodsWarnTv.setVisibility(View.GONE);
                    }
                }
                currentItem.setExpanded(produceWarnTv.getVisibility() == View.VISIBLE
                        || goodsWarnTv.getVisibility() == View.VISIBLE);
            }else {
                currentItem.setExpanded(false);
                produceWarnTv.setVisibility(View.GONE);
                goodsWarnTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true for text that does not parse as a double, as well as for values below 0 or
     * above max. For example, with max 1000000, "1000000" is in range and "2e6" is out.
     */
    private boolean isOutOfRange(String input, double max) {
        try {
            double value = Double.parseDouble(input);
            return value > max || value < 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private boolean isAllProduceEmpty() {
        // Stops before the last index so the total row is never counted as input.
        for (int i = 0; i < items.size() - 1; i++) {
            if (!TextUtils.isEmpty(items.get(i).getStationType())) {
                return false;
            }
        }
        return true;
    }

    private boolean isAllGoodsNumberEmpty() {
        for (int i = 0; i < items.size() - 1; i++) {
            if (!TextUtils.isEmpty(items.get(i).getStationAddress())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rebuilds the total row from the twelve month rows. Each month row's empty field counts as 0,
     * and the sum goes through EMCommonUtils.formatDouble before it is stored. For example,
     * January "3", March "4.5" and all other months blank give a production sum of 7.5. The flag
     * writes the result into the editors as well; pass true only when the total row is, or is
     * about to be, the one displayed.
     */
    private void calculateTotals(boolean isEmpty) {
        if (isAllProduceEmpty()) {
            // If no month has a value, the total is left blank rather than shown as 0.
            items.get(items.size() - 1).setStationType("");
            if (isEmpty) {
                produceEt.setText("");
            }
        } else {
            double produceSum = 0;
            for (int i = 0; i < items.size() - 1; i++) {
                StationFilter item = items.get(i);
                produceSum += Double.parseDouble(TextUtils.isEmpty(item.getStationType()) ? "0" : item.getStationType());
            }
            items.get(items.size() - 1).setStationType("" + EMCommonUtils.formatDouble(produceSum, -1));
            if (isEmpty) {
                produceEt.setText(EMCommonUtils.formatDouble(produceSum,-1) + "");
            }
        }

        // Product counts are totalled independently of production, so one column can be blank
        // while the other has a sum.
        if (isAllGoodsNumberEmpty()) {
            items.get(items.size() - 1).setStationAddress("");
            if (isEmpty) {
                goodsNumberEt.setText("");
            }
        } else {
            double goodsNumberSum = 0;
            for (int i = 0; i < items.size() - 1; i++) {
                StationFilter item = items.get(i);
                goodsNumberSum += Double.parseDouble(TextUtils.isEmpty(item.getStationAddress()) ? "0" : item.getStationAddress());
            }
            items.get(items.size() - 1).setStationAddress("" + EMCommonUtils.formatDouble(goodsNumberSum, -1));
            if (isEmpty) {
                goodsNumberEt.setText(EMCommonUtils.formatDouble(goodsNumberSum,-1) + "");
            }
        }
    }

    /**
     * Any row still carrying an error mark blocks the save and names that row in a toast.
     * Otherwise the request is built from the rows, the averages and the shown year.
     */
    private void submit() {

        for (StationFilter item:items) {
            if (item.isExpanded()) {
                AppToast.showToast("参数设置错误请查看" + item.getStationName() + "数据");
                return;
            }
        }

        Map<String,String> params = new HashMap<>();

        params.put("stationCode", stationId);
        // workshop is non-null here because onClick returns before submit when it is missing.
        params.put("workShopId", workshop.getId());
        params.put("production", buildProductionJson());

        // Sent as a JSON object whose keys come from IndustryQuotation's SerializedName
        // annotations.
        params.put("uotationq", gson.toJson(new IndustryQuotation(produceAverageEt.getText().toString(), unitAverageEt.getText().toString())));

        params.put("value", buildValueJson());

        // Sends the label text, which holds the year formatted by TimeUtils.DATA_FORMAT_YYYY.
        params.put("year", timeTv.getText().toString());
        presenter.saveWorkshopSettings(params);
    }

    /**
     * Serialises the product counts (stationAddress) with manageType "2". Indexes 0 to 11 map to
     * the months and index 12, the total, maps to pvYear, so all thirteen rows must exist.
     */
    private String buildProductionJson() {
        WorkshopSettingRequestBean workshopSettingBean = new WorkshopSettingRequestBean();
        workshopSettingBean.setManageType("2");
        workshopSettingBean.setPvJan(items.get(0).getStationAddress());
        workshopSettingBean.setPvFeb(items.get(1).getStationAddress());
        workshopSettingBean.setPvMar(items.get(2).getStationAddress());
        workshopSettingBean.setPvApr(items.get(3).getStationAddress());
        workshopSettingBean.setPvMay(items.get(4).getStationAddress());
        workshopSettingBean.setPvJun(items.get(5).getStationAddress());
        workshopSettingBean.setPvJul(items.get(6).getStationAddress());
        workshopSettingBean.setPvAug(items.get(7).getStationAddress());
        workshopSettingBean.setPvSep(items.get(8).getStationAddress());
        workshopSettingBean.setPvOct(items.get(9).getStationAddress());
        workshopSettingBean.setPvNov(items.get(10).getStationAddress());
        workshopSettingBean.setPvDec(items.get(11).getStationAddress());
        workshopSettingBean.setPvYear(items.get(12).getStationAddress());
        return gson.toJson(workshopSettingBean);
    }

    /**
     * Same layout as buildProductionJson, but it carries the production values (stationType) with
     * manageType "1".
     */
    private String buildValueJson() {
        WorkshopSettingRequestBean workshopSettingBean = new WorkshopSettingRequestBean();
        workshopSettingBean.setManageType("1");
        workshopSettingBean.setPvJan(items.get(0).getStationType());
        workshopSettingBean.setPvFeb(items.get(1).getStationType());
        workshopSettingBean.setPvMar(items.get(2).getStationType());
        workshopSettingBean.setPvApr(items.get(3).getStationType());
        workshopSettingBean.setPvMay(items.get(4).getStationType());
        workshopSettingBean.setPvJun(items.get(5).getStationType());
        workshopSettingBean.setPvJul(items.get(6).getStationType());
        workshopSettingBean.setPvAug(items.get(7).getStationType());
        workshopSettingBean.setPvSep(items.get(8).getStationType());
        workshopSettingBean.setPvOct(items.get(9).getStationType());
        workshopSettingBean.setPvNov(items.get(10).getStationType());
        workshopSettingBean.setPvDec(items.get(11).getStationType());
        workshopSettingBean.setPvYear(items.get(12).getStationType());
        return gson.toJson(workshopSettingBean);
    }

    /**
     * Requests one workshop's settings for the year in the label. It needs workshop to be set and
     * is called after the workshop list loads, after a workshop is picked, and after a year is
     * picked.
     */
    private void loadSettings() {
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationId);
        params.put("workShopId", workshop.getId());
        params.put("year", timeTv.getText().toString());
        presenter.getWorkshopSettings(params);
    }

    @Override
    public void showSettingList(List<WorkshopSettingBean> workshopSettingBeans) {
        items.clear();
        // With a null response or fewer than two entries, blank rows are built instead and both
        // averages are cleared.
        if (workshopSettingBeans != null && workshopSettingBeans.size() >= 2) {

            WorkshopSettingBean valueBean = workshopSettingBeans.get(0);
            WorkshopSettingBean goodNumberBean = workshopSettingBeans.get(1);
            // When entry 0 is type "1" and entry 1 is type "2", entry 0 feeds production and entry
            // 1 feeds product count. Only January is built with the extra true argument, and it is
            // the row made current below.
            if ("1".equals(valueBean.getManageType()) && "2".equals(goodNumberBean.getManageType())) {
                items.add(new StationFilter("1月", true, valueBean.getPvJan(), goodNumberBean.getPvJan()));
                items.add(new StationFilter("2月", valueBean.getPvFeb(), goodNumberBean.getPvFeb()));
                items.add(new StationFilter("3月", valueBean.getPvMar(), goodNumberBean.getPvMar()));
                items.add(new StationFilter("4月", valueBean.getPvApr(), goodNumberBean.getPvApr()));
                items.add(new StationFilter("5月", valueBean.getPvMay(), goodNumberBean.getPvMay()));
                items.add(new StationFilter("6月", valueBean.getPvJun(), goodNumberBean.getPvJun()));
                items.add(new StationFilter("7月", valueBean.getPvJul(), goodNumberBean.getPvJul()));
                items.add(new StationFilter("8月", valueBean.getPvAug(), goodNumberBean.getPvAug()));
                items.add(new StationFilter("9月", valueBean.getPvSep(), goodNumberBean.getPvSep()));
                items.add(new StationFilter("10月", valueBean.getPvOct(), goodNumberBean.getPvOct()));
                items.add(new StationFilter("11月", valueBean.getPvNov(), goodNumberBean.getPvNov()));
                items.add(new StationFilter("12月", valueBean.getPvDec(), goodNumberBean.getPvDec()));
                items.add(new StationFilter("总计", valueBean.getPvYear(), goodNumberBean.getPvYear()));

                produceAverageEt.setText(valueBean.getIndustryQuotationM().getPvhydc());
                unitAverageEt.setText(valueBean.getIndustryQuotationM().getPvhydw());

            } else {
                // In any other type combination the two entries are taken in the opposite order,
                // so entry 1 feeds production. The averages are still read from entry 0.
                items.add(new StationFilter("1月", true, goodNumberBean.getPvJan(), valueBean.getPvJan()));
                items.add(new StationFilter("2月", goodNumberBean.getPvFeb(), valueBean.getPvFeb()));
                items.add(new StationFilter("3月", goodNumberBean.getPvMar(), valueBean.getPvMar()));
                items.add(new StationFilter("4月", goodNumberBean.getPvApr(), valueBean.getPvApr()));
                items.add(new StationFilter("5月", goodNumberBean.getPvMay(), valueBean.getPvMay()));
                items.add(new StationFilter("6月", goodNumberBean.getPvJun(), valueBean.getPvJun()));
                items.add(new StationFilter("7月", goodNumberBean.getPvJul(), valueBean.getPvJul()));
                items.add(new StationFilter("8月", goodNumberBean.getPvAug(), valueBean.getPvAug()));
                items.add(new StationFilter("9月", goodNumberBean.getPvSep(), valueBean.getPvSep()));
                items.add(new StationFilter("10月", goodNumberBean.getPvOct(), valueBean.getPvOct()));
                items.add(new StationFilter("11月", goodNumberBean.getPvNov(), valueBean.getPvNov()));
                items.add(new StationFilter("12月", goodNumberBean.getPvDec(), valueBean.getPvDec()));
                items.add(new StationFilter("总计", goodNumberBean.getPvYear(), valueBean.getPvYear()));

                produceAverageEt.setText(valueBean.getIndustryQuotationM().getPvhydc());
                unitAverageEt.setText(valueBean.getIndustryQuotationM().getPvhydw());
            }
        } else {
            items.add(new StationFilter("1月", true, "", ""));
            items.add(new StationFilter("2月", "", ""));
            items.add(new StationFilter("3月", "", ""));
            items.add(new StationFilter("4月", "", ""));
            items.add(new StationFilter("5月", "", ""));
            items.add(new StationFilter("6月", "", ""));
            items.add(new StationFilter("7月", "", ""));
            items.add(new StationFilter("8月", "", ""));
            items.add(new StationFilter("9月", "", ""));
            items.add(new StationFilter("10月", "", ""));
            items.add(new StationFilter("11月", "", ""));
            items.add(new StationFilter("12月", "", ""));
            items.add(new StationFilter("总计", "", ""));
            produceAverageEt.setText("");
            unitAverageEt.setText("");
        }

        // Every reload returns the editors to January and re-enables them, even if the total row
        // was being shown before.
        currentItem = items.get(0);
        produceTv.setText(currentItem.getStationName() + "产值(万元)");
        goodsNumberTv.setText(currentItem.getStationName() + "产品数(个)");
        produceEt.setEnabled(true);
        goodsNumberEt.setEnabled(true);
        produceEt.setText(TextUtils.isEmpty(currentItem.getStationType()) ? "" : currentItem.getStationType());
        goodsNumberEt.setText(!TextUtils.isEmpty(currentItem.getStationAddress()) ? currentItem.getStationAddress() : "");
        // The adapter holds this same list, so this redraws the rebuilt rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSaveEnabled(boolean response) {
        if (response) {
            AppToast.showToast("设置成功");
            EventBus.getDefault().postSticky(new CommonEvent(133));
            finish();
        }
    }

    @Override
    public void setDeleteEnabled(boolean response) {

    }

    @Override
    public void setEditEnabled(boolean response) {

    }

    @Override
    public void setExportEnabled(boolean response) {

    }

    @Override
    public void showDeviceList(List<WorkshopDeviceBean> data) {

    }

    @Override
    public void showWorkshopList(List<WorkshopBean> data) {
        // The first workshop returned becomes the default and its settings are loaded. An empty
        // list leaves workshop null, so confirm will refuse to save.
        if (data != null && data.size() > 0) {
            workshop = data.get(0);
            selectWorkshopTv.setText(workshop.getWorkShopName());
            loadSettings();
        }
    }

    private void loadStationInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("sId", stationId);
        // The request is keyed by "sId" with the station id read from the intent.
        model.getWorkshopList(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5000 matches the request code used when the workshop picker is opened in onClick. The
        // chosen workshop replaces the current one and its settings are reloaded.
        if (requestCode == 5000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                workshop = (WorkshopBean) data.getSerializableExtra("workshop_bean");
                selectWorkshopTv.setText(workshop.getWorkShopName());
                loadSettings();
            }
        }
    }

    /**
     * The builder is created once and reused on later taps. Its type and offsets are reset on
     * every call before the picker is built.
     */
    private void showTimePicker(View view) {
        if (pickerBuilder == null) {
            pickerBuilder = new TimePickerView.Builder(mActivity, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(mActivity, 2.0F))
                    .setTitleColor(0xFF000000)
                    .setContentSize(18)
                    .setType(new boolean[]{
                            true,
                            true,
                            true,
                            true,
                            true,
                            true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");

        }
        // Only the first column, the year, is shown.
        pickerBuilder.setType(new boolean[]{
                true,
                false,
                false,
                false,
                false,
                false});
        pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);

        long millis = selectedTimeMillis;
        Calendar selectedDate = Calendar.getInstance();
        // A stored time of 0 or -1 falls back to the current date.
        if (millis != -1 && millis != 0) {
            selectedDate.setTimeInMillis(millis);
            pickerBuilder.setDate(selectedDate);
        } else {
            pickerBuilder.setDate(selectedDate);
        }
        pickerBuilder.build().show(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_workshop_tv:
                Bundle bundle = new Bundle();
                bundle.putBoolean("multiple_select", false);
                bundle.putString("key_station_id", stationId);
                SysUtils.startActivityForResult(mActivity, WorkshopPickerActivity.class, 5000, bundle);
                break;
            case R.id.time_tv:
                showTimePicker(view);
                break;
            case R.id.confirm_btn:
                // Without a workshop there is nothing to save against, so the user is sent to set
                // one up first.
                if (workshop == null) {
                    AppToast.showToast("请先到车间设置界面设置车间");
                    return;
                }
                if (currentItem == null) {
                    return;
                }
                // The current row's edits are normally saved only on a row switch, so they are
                // flushed here. Totals are recomputed with false so the editors keep their text,
                // and this all happens before submit reads the rows.
                currentItem.setStationType(produceEt.getText().toString());
                currentItem.setStationAddress(goodsNumberEt.getText().toString());
                calculateTotals(false);
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Body of the "uotationq" parameter. Gson writes its two fields under the keys given in the
     * annotations, not under the field names.
     */
    public static class IndustryQuotation {
        @SerializedName("a")
        private String produceAverage;
        @SerializedName("b")
        private String unitAverage;

        public IndustryQuotation(String produceAverage, String unitAverage) {
            this.produceAverage = produceAverage;
            this.unitAverage = unitAverage;
        }
    }
}
