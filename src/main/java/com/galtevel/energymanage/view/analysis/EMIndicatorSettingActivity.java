/*
 * Edits one year's monthly production value and product count for a station, and saves them as two
 * JSON payloads. The values show in a 13-cell grid of 12 months plus a total. The station code
 * comes from the launching intent and the year from a year-only picker. Each load asks the
 * presenter for settings, and the reply in showSettingList rebuilds the grid. The two edit boxes
 * mirror the selected cell: switching cells or confirming writes them back into that cell and
 * recomputes the total cell as the sum of the months. A successful save posts a sticky event and
 * closes the screen.
 */
package com.galtevel.energymanage.view.analysis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopSettingBean;
import com.galtevel.energymanage.bean.workshop.WorkshopSettingRequestBean;
import com.galtevel.energymanage.presenter.analysis.WorkshopSettingAnalysisPresenter;
import com.galtevel.energymanage.contract.workshopsetting.WorkshopSettingPanelView;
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

public class EMIndicatorSettingActivity extends NxBaseActivity<WorkshopSettingAnalysisPresenter> implements View.OnClickListener, WorkshopSettingPanelView {
    private Gson gson = GsonProvider.getGson();
    private TextView selectWorkshopView;
    private TextView timeView;
    private TextView produceView;
    private TextView goodsNumberView;
    private EditText produceEdit;
    private EditText goodsNumberEdit;
    private RecyclerView recyclerView;
    private Button confirmButton;
    private WorkshopSettingAdapter workshopAdapter;
    /**
     * Once loaded, this holds 13 entries: indexes 0 to 11 are the months and the last is the
     * total. stationType carries the produceEdit value and stationAddress carries the
     * goodsNumberEdit value.
     */
    private List<StationFilter> stationItems = new ArrayList<>();
    /**
     * The cell whose values the edit boxes currently show. It stays null until showSettingList has
     * run.
     */
    private StationFilter selectedItem = null;
    private WorkshopBean selectedWorkshop = null;
    private WorkshopSettingAnalysisPresenter settingPresenter;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    private TimePickerView.Builder timePickerBuilder;
    private long selectedTime;
    private String stationCode;

    @Override
    protected void handledIntent(Intent intent) {
        // Reads the station code from the "sIds" entry of the bundle extra "b", defaulting to "".
        // If the intent or the bundle is missing, stationCode stays null.
        if (intent != null) {
            Bundle extras = intent.getBundleExtra("b");
            if (extras != null) {
                stationCode = extras.getString("sIds", "");
            }
        }
    }

    @Override
    protected void initView() {
        tv_title.setText("产值设置");
        selectWorkshopView = findViewById(R.id.select_workshop_tv);
        timeView = findViewById(R.id.time_tv);
        findViewById(R.id.ll_workshop_choice).setVisibility(View.GONE);
        produceView = findViewById(R.id.produce_tv);
        goodsNumberView = findViewById(R.id.goods_number_tv);
        produceEdit = findViewById(R.id.produce_et);
        goodsNumberEdit = findViewById(R.id.goods_number_et);
        confirmButton = findViewById(R.id.confirm_btn);
        recyclerView = findViewById(R.id.recycler_view);
        // The year label must be filled before loadSettings, because the request reads its year
        // from this text, not from selectedTime.
        selectedTime = System.currentTimeMillis();
        timeView.setText(TimeUtils.millis2String(selectedTime, TimeUtils.DATA_FORMAT_YYYY));
        // initListeners creates workshopAdapter, which showSettingList notifies, so it has to run
        // before the first load.
        initListeners();
        loadSettings();
    }

    private void saveSettings() {
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationCode);
        // Product counts go out as the manageType "2" payload and production values as the
        // manageType "1" payload, the same pairing showSettingList uses when reading.
        params.put("production", buildProductionJson());
        params.put("value", buildValueJson());
        params.put("year", timeView.getText().toString());
        presenter.saveWorkshopSettings(params);
    }

    /**
     * Sends only the station code and the label's year. The reply comes back through
     * showSettingList.
     */
    private void loadSettings() {
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationCode);
        params.put("year", timeView.getText().toString());
        presenter.getWorkshopSettings(params);
    }

    /**
     * Reads indexes 0 to 12 directly, so stationItems must hold all 13 entries. The total at index
     * 12 is current only because onClick runs refreshTotals before saving.
     */
    private String buildProductionJson() {
        WorkshopSettingRequestBean bean = new WorkshopSettingRequestBean();
        bean.setManageType("2");
        bean.setPvJan(stationItems.get(0).getStationAddress());
        bean.setPvFeb(stationItems.get(1).getStationAddress());
        bean.setPvMar(stationItems.get(2).getStationAddress());
        bean.setPvApr(stationItems.get(3).getStationAddress());
        bean.setPvMay(stationItems.get(4).getStationAddress());
        bean.setPvJun(stationItems.get(5).getStationAddress());
        bean.setPvJul(stationItems.get(6).getStationAddress());
        bean.setPvAug(stationItems.get(7).getStationAddress());
        bean.setPvSep(stationItems.get(8).getStationAddress());
        bean.setPvOct(stationItems.get(9).getStationAddress());
        bean.setPvNov(stationItems.get(10).getStationAddress());
        bean.setPvDec(stationItems.get(11).getStationAddress());
        bean.setPvYear(stationItems.get(12).getStationAddress());
        return gson.toJson(bean);
    }

    private String buildValueJson() {
        WorkshopSettingRequestBean bean = new WorkshopSettingRequestBean();
        bean.setManageType("1");
        bean.setPvJan(stationItems.get(0).getStationType());
        bean.setPvFeb(stationItems.get(1).getStationType());
        bean.setPvMar(stationItems.get(2).getStationType());
        bean.setPvApr(stationItems.get(3).getStationType());
        bean.setPvMay(stationItems.get(4).getStationType());
        bean.setPvJun(stationItems.get(5).getStationType());
        bean.setPvJul(stationItems.get(6).getStationType());
        bean.setPvAug(stationItems.get(7).getStationType());
        bean.setPvSep(stationItems.get(8).getStationType());
        bean.setPvOct(stationItems.get(9).getStationType());
        bean.setPvNov(stationItems.get(10).getStationType());
        bean.setPvDec(stationItems.get(11).getStationType());
        bean.setPvYear(stationItems.get(12).getStationType());
        return gson.toJson(bean);
    }

    private void initListeners() {
        selectWorkshopView.setOnClickListener(this);
        timeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Four columns with vertical scrolling disabled lay the 13 cells out as rows of 4, 4, 4
        // and 1 inside the page.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        workshopAdapter = new WorkshopSettingAdapter(R.layout.em_adapter_workshop_setting, stationItems);
        recyclerView.setAdapter(workshopAdapter);
        workshopAdapter.setSelectListener((station) -> {
            // Identity comparison: choosing the already-selected cell skips the write-back and
            // keeps whatever is typed in the boxes.
            if (selectedItem != station) {
                // The boxes' text is saved into the cell being left before the boxes are
                // overwritten; without this, unsaved edits would be lost on every switch.
                selectedItem.setStationType(produceEdit.getText().toString());
                selectedItem.setStationAddress(goodsNumberEdit.getText().toString());
                // Totals are recomputed before the new cell's values are loaded, so choosing the
                // total cell shows the sum including the edit just committed.
                if (station == stationItems.get(stationItems.size() - 1)) {
                    refreshTotals(true);
                } else {
                    refreshTotals(false);
                }
                produceEdit.setText(TextUtils.isEmpty(station.getStationType())?"":station.getStationType());
                goodsNumberEdit.setText(TextUtils.isEmpty(station.getStationAddress())?"":station.getStationAddress());
                selectedItem = station;
            }
            // This runs even on re-selection. The total cell is derived by refreshTotals, so its
            // boxes are read-only.
            if (station == stationItems.get(stationItems.size() - 1)) {
                produceEdit.setEnabled(false);
                goodsNumberEdit.setEnabled(false);
            } else {
                produceEdit.setEnabled(true);
                goodsNumberEdit.setEnabled(true);
            }
            produceView.setText(station.getStationName()+"产值(万元)");
            goodsNumberView.setText(station.getStationName()+"产品数(个)");
        });
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a year reloads the settings. showSettingList then clears and rebuilds
                // the grid, dropping edits that were not saved.
                selectedTime = date.getTime();
                timeView.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));
                // 通知重新请求数据
                loadSettings();
            }
        };
    }

    /**
     * Checks the month cells only, skipping the last (total) cell. It returns true when every
     * month's production value is blank.
     */
    private boolean isProduceEmpty() {
        for (int i = 0; i < stationItems.size() - 1; i++) {
            if (!TextUtils.isEmpty(stationItems.get(i).getStationType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the month sums into the last cell. With updateHint true, the edit boxes also show the
     * new totals.
     */
    private void refreshTotals(boolean updateHint) {
        if (isProduceEmpty()) {
            // When every month is blank, the total is left blank rather than set to a zero sum.
            stationItems.get(stationItems.size() - 1).setStationType("");
            if (updateHint) {
                produceEdit.setText("");
            }
        } else {
            // Production values are summed as floats, with blanks counted as 0. For example "1.5",
            // "" and "2" give 3.5, stored as "3.5"; a whole sum such as 3 is stored as "3.0".
            float total = 0;
            for (int i = 0; i < stationItems.size() -1; i++) {
                StationFilter bean = stationItems.get(i);
                String p = bean.getStationType();
                if (TextUtils.isEmpty(p)) {
                    p = "0";
                }
                total += Float.parseFloat(p);
            }
            stationItems.get(stationItems.size() - 1).setStationType(total + "");
            if (updateHint) {
                produceEdit.setText(total+"");
            }
        }
        if (isGoodsNumberEmpty()) {
            stationItems.get(stationItems.size() - 1).setStationAddress("");
            if (updateHint) {
                goodsNumberEdit.setText("");
            }
        } else {
            // Counts are summed as ints, so each filled month must parse as an integer or
            // Integer.parseInt throws NumberFormatException. For example "10", "" and "5" give
            // "15".
            int total = 0;
            for (int i = 0; i < stationItems.size() -1; i++) {
                StationFilter bean = stationItems.get(i);
                String p = bean.getStationAddress();
                if (TextUtils.isEmpty(p)) {
                    p = "0";
                }
                total += Integer.parseInt(p);
            }
            stationItems.get(stationItems.size() - 1).setStationAddress(total + "");
            if (updateHint) {
                goodsNumberEdit.setText(total+"");
            }
        }
    }

    private boolean isGoodsNumberEmpty() {
        for (int i = 0; i < stationItems.size()-1; i++) {
            if (!TextUtils.isEmpty(stationItems.get(i).getStationAddress())) {
                return false;
            }
        }
        return true;
    }

    private void showTimePicker(View view) {
        // The builder is made once with all six columns and then reused, with the listener from
        // initListeners already attached.
        if(null==timePickerBuilder) {
            timePickerBuilder = new TimePickerView.Builder(mActivity, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(mActivity, 2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Each opening narrows the picker to the year column only and clears the column offsets
        // set at build time.
        timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
        timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
        long time = selectedTime;
        Calendar calendar = Calendar.getInstance();
        // 0 and -1 count as unset; in that case the calendar keeps the current time from
        // getInstance.
        if(time != -1 && time != 0){
            calendar.setTimeInMillis(time);
            timePickerBuilder.setDate(calendar);
        }else {
            timePickerBuilder.setDate(calendar);
        }
        TimePickerView pv = timePickerBuilder.build();
        pv.show(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_workshop_tv) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("multiple_select", false);
            bundle.putString("key_station_id", stationCode);
            // Opens the workshop picker for a single choice. Request code 5000 must match the
            // check in onActivityResult.
            SysUtils.startActivityForResult(mActivity, WorkshopPickerActivity.class, 5000, bundle);
        } else if (id == R.id.time_tv) {
            showTimePicker(v);
        } else if (id == R.id.confirm_btn) {
            // Confirm commits the boxes into the selected cell, then recomputes totals before
            // saving. If the total cell was selected, the text written into it is replaced by the
            // fresh sum.
            selectedItem.setStationType(produceEdit.getText().toString());
            selectedItem.setStationAddress(goodsNumberEdit.getText().toString());
            refreshTotals(false);
            saveSettings();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5000 && resultCode == Activity.RESULT_OK && data != null) {
            // The chosen workshop's name is shown, then settings are loaded again for the same
            // station code and year.
            selectedWorkshop = (WorkshopBean) data.getSerializableExtra("workshop_bean");
            selectWorkshopView.setText(selectedWorkshop.getWorkShopName());
            loadSettings();
        }
    }

    @Override
    protected WorkshopSettingAnalysisPresenter setPresenter() {
        settingPresenter = new WorkshopSettingAnalysisPresenter();
        return new WorkshopSettingAnalysisPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_workshop_energy_analysis_setting;
    }

    @Override
    public void setSaveEnabled(boolean isSuccessful) {
        // Only a successful save acts here. On false the screen stays open and shows nothing.
        if (isSuccessful) {
            AppToast.showToast("设置成功");
            // The event is posted sticky, so subscribers that register later still receive it.
            EventBus.getDefault().postSticky(new CommonEvent(132));
            finish();
        }
    }

    @Override
    public void showSettingList(List<WorkshopSettingBean> list) {
        stationItems.clear();
        // With no list or fewer than two beans, the grid gets 13 blank cells, so the editors and
        // the JSON builders still find every index.
        if (list == null || list.size() < 2) {
            stationItems.add(new StationFilter("1月",  true, "", ""));
            stationItems.add(new StationFilter("2月",  "", ""));
            stationItems.add(new StationFilter("3月",  "", ""));
            stationItems.add(new StationFilter("4月",  "", ""));
            stationItems.add(new StationFilter("5月",  "", ""));
            stationItems.add(new StationFilter("6月",  "", ""));
            stationItems.add(new StationFilter("7月",  "", ""));
            stationItems.add(new StationFilter("8月",  "", ""));
            stationItems.add(new StationFilter("9月",  "", ""));
            stationItems.add(new StationFilter("10月",  "", ""));
            stationItems.add(new StationFilter("11月",  "", ""));
            stationItems.add(new StationFilter("12月", "", ""));
            stationItems.add(new StationFilter("总计", "", ""));
        } else {
            WorkshopSettingBean firstBean = list.get(0);
            WorkshopSettingBean secondBean = list.get(1);
            // The server's two beans may arrive in either order. When the manageType "1" bean is
            // not first, the branches swap them so the same data fills the same constructor slots.
            if ("1".equals(firstBean.getManageType()) && "2".equals(secondBean.getManageType())){
                stationItems.add(new StationFilter("1月", true, firstBean.getPvJan(), secondBean.getPvJan()));
                stationItems.add(new StationFilter("2月", firstBean.getPvFeb(), secondBean.getPvFeb()));
                stationItems.add(new StationFilter("3月", firstBean.getPvMar(), secondBean.getPvMar()));
                stationItems.add(new StationFilter("4月", firstBean.getPvApr(), secondBean.getPvApr()));
                stationItems.add(new StationFilter("5月", firstBean.getPvMay(), secondBean.getPvMay()));
                stationItems.add(new StationFilter("6月", firstBean.getPvJun(), secondBean.getPvJun()));
                stationItems.add(new StationFilter("7月", firstBean.getPvJul(), secondBean.getPvJul()));
                stationItems.add(new StationFilter("8月", firstBean.getPvAug(), secondBean.getPvAug()));
                stationItems.add(new StationFilter("9月", firstBean.getPvSep(), secondBean.getPvSep()));
                stationItems.add(new StationFilter("10月", firstBean.getPvOct(), secondBean.getPvOct()));
                stationItems.add(new StationFilter("11月", firstBean.getPvNov(), secondBean.getPvNov()));
                stationItems.add(new StationFilter("12月", firstBean.getPvDec(), secondBean.getPvDec()));
                stationItems.add(new StationFilter("总计", firstBean.getPvYear(), secondBean.getPvYear()));
            } else {
                stationItems.add(new StationFilter("1月", true, secondBean.getPvJan(), firstBean.getPvJan()));
                stationItems.add(new StationFilter("2月", secondBean.getPvFeb(), firstBean.getPvFeb()));
                stationItems.add(new StationFilter("3月", secondBean.getPvMar(), firstBean.getPvMar()));
                stationItems.add(new StationFilter("4月", secondBean.getPvApr(), firstBean.getPvApr()));
                stationItems.add(new StationFilter("5月", secondBean.getPvMay(), firstBean.getPvMay()));
                stationItems.add(new StationFilter("6月", secondBean.getPvJun(), firstBean.getPvJun()));
                stationItems.add(new StationFilter("7月", secondBean.getPvJul(), firstBean.getPvJul()));
                stationItems.add(new StationFilter("8月", secondBean.getPvAug(), firstBean.getPvAug()));
                stationItems.add(new StationFilter("9月", secondBean.getPvSep(), firstBean.getPvSep()));
                stationItems.add(new StationFilter("10月", secondBean.getPvOct(), firstBean.getPvOct()));
                stationItems.add(new StationFilter("11月", secondBean.getPvNov(), firstBean.getPvNov()));
                stationItems.add(new StationFilter("12月", secondBean.getPvDec(), firstBean.getPvDec()));
                stationItems.add(new StationFilter("总计", secondBean.getPvYear(), firstBean.getPvYear()));
            }
        }
        // After a rebuild the first month is selected and both boxes are re-enabled, since they
        // may have been disabled while the total cell was selected.
        selectedItem = stationItems.get(0);
        produceView.setText(selectedItem.getStationName()+"产值(万元)");
        goodsNumberView.setText(selectedItem.getStationName()+"产品数(个)");
        produceEdit.setEnabled(true);
        goodsNumberEdit.setEnabled(true);
        produceEdit.setText(TextUtils.isEmpty(selectedItem.getStationType())?"":selectedItem.getStationType());
        goodsNumberEdit.setText(TextUtils.isEmpty(selectedItem.getStationAddress())?"":selectedItem.getStationAddress());
        // The grid adapter wraps stationItems, so it is notified only after the list has been
        // rebuilt in place.
        workshopAdapter.notifyDataSetChanged();
    }
}
