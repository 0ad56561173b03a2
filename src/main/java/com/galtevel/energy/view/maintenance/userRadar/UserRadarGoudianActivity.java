/*
 * Shows one full power ranking of up to 1000 entries for the filter chosen on the summary screen.
 * readIntentExtras copies the address text, date text, area ids and time unit from the intent,
 * initView shows them, and loadRanking sends a single presenter request. The presenter reports
 * back through the PowerRankView callbacks, and showPowerRank fills the list through bindRankData.
 * Picks from the time picker, unit picker or city popup update the shared filter fields and call
 * loadRanking again, and tapping a row opens the station ledger detail with HIDE_EDIT set.
 */
package com.galtevel.energy.view.maintenance.userRadar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.presenter.radar.CityPowerRankPresenter;
import com.galtevel.energy.contract.home.PowerRankView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CityInfoBean;
import com.galtevel.energy.bean.PowerRankBean;
import com.galtevel.energy.bean.UserRadarListBean;
import com.galtevel.energy.bean.common.SimpleData;
import com.galtevel.energy.view.customviews.CityAddressPopup;
import com.galtevel.energy.view.customviews.SingleSelectPopup;
import com.galtevel.energy.view.customviews.ValueSelectListener;
import com.galtevel.energy.view.home.standingbook.StationLedgerDetailActivity;
import com.galtevel.energy.view.maintenance.adapter.UserRadarListAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRadarGoudianActivity extends NxBaseActivity<CityPowerRankPresenter> implements PowerRankView, CityAddressPopup.AddressSelectedListener
{
    private RecyclerView goudianList;
    private UserRadarListAdapter goudianAdapter;
    private LinearLayout addrLayout;
    private LinearLayout timeLayout;
    private SingleSelectPopup addrPicker;
    private SingleSelectPopup unitPicker;
    private TextView addrText;
    private TextView unitText;
    private TextView timeText;
    private TimePickerView.Builder pickerBuilder;
    private List<SimpleData> addrItems = new ArrayList<>();
    private List<SimpleData> unitItems = new ArrayList<>();
    private final String yearUnit = "year";
    private final String monthUnit = "month";
    private final String dayUnit = "day";
    /**
     * Replaced in readIntentExtras by the caller's selTimeUnit; getStringExtra gives null when
     * that extra is absent.
     */
    private String timeUnit = monthUnit;
    /**
     * Display texts from the caller, used only to fill the address and time views.
     */
    private String addr;
    private String time;
    /**
     * Replaced from the intent; a null or empty value means loadRanking sends no area filter,
     * because TextUtils.isEmpty covers both.
     */
    private String areaId="";
    private String areaType="";
    private CityAddressPopup cityPopup;

    private long selectedTime = System.currentTimeMillis();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_radar_goudian;
    }

    @Override
    protected void initView() {
        // Reads the extras first, because the views below and loadRanking depend on them.
        readIntentExtras();
        tv_title.setText("购电排行");
        goudianList = findViewById(R.id.rv_goudian);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        goudianList.setLayoutManager(llm);
        goudianAdapter = new UserRadarListAdapter();
        goudianAdapter.bindToRecyclerView(goudianList);
        goudianAdapter.setEmptyView(R.layout.nx_empty_view);
        goudianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserRadarListAdapter adpt = (UserRadarListAdapter) adapter;
                Bundle bundle = new Bundle();
                bundle.putString("key_station_id", adpt.getData().get(position).getId());
                bundle.putBoolean("HIDE_EDIT",true);
                SysUtils.startActivity(UserRadarGoudianActivity.this, StationLedgerDetailActivity.class, bundle);
            }
        });
        addrText = findViewById(R.id.tv_addr);
        // When the caller's address text equals the em_choose_city string, a no-city label is
        // shown instead of the address.
        if(getString(R.string.em_choose_city).equals(addr))
        {
            addrText.setText("未选择城市");
        }else{
            addrText.setText(addr);
        }
        addrLayout = findViewById(R.id.ll_addr);

        timeText = findViewById(R.id.tv_time);
        // The date text is kept exactly as received, so the first request uses the caller's
        // period.
        timeText.setText(time);
        timeLayout = findViewById(R.id.ll_time);

        initAddrPicker();
        initUnitPicker();
        initTimePicker();

        // Loads only after timeText is set, since loadRanking reads it.
        loadRanking();
    }

    private void readIntentExtras() {
        Intent it = getIntent();
        addr = it.getStringExtra("addr");
        time = it.getStringExtra("time");
        areaId=it.getStringExtra("areaId");
        areaType=it.getStringExtra("areaType");
        timeUnit=it.getStringExtra("selTimeUnit");
    }
    @Override
    protected CityPowerRankPresenter setPresenter() {
        return new CityPowerRankPresenter();
    }

    /**
     * Same parameter shape as the summary screen, but with rankingSize 1000 so the whole ranking
     * comes in one request; slashes in the shown date become dashes.
     */
    private void loadRanking() {
        Map<String, String> params = new HashMap<>();

        if(!TextUtils.isEmpty(areaType)){//选择的城市级别
            params.put("areaType",areaType);
        }

        if(!TextUtils.isEmpty(areaId)){//选择的城市id
            params.put("areaId",areaId);
        }

        params.put("sortType", "desc");//排序方式，desc递减，asc递增
        params.put("rankingSize", "1000");//排名个数
        params.put("timeType", timeUnit);
        params.put("date", timeText.getText().toString().replace("/", "-"));//提交的时间数据
        presenter.loadPowerRankSummary(params);
    }

    @Override
    public void showPowerRank(PowerRankBean bean) {
        bindRankData(bean,goudianAdapter);
    }

    /**
     * Builds one row per userData entry from the values at the same index in xAxis, userData and
     * yAxis, with NA for any missing slot; a null bean or null data leaves the list as it was.
     */
    private void bindRankData(PowerRankBean bean, UserRadarListAdapter adpter) {
        if (bean != null && bean.getData() != null && adpter != null) {
            List<UserRadarListBean> list = new ArrayList<>();
            PowerRankBean.DataBean dataBean = bean.getData();
            if (dataBean.getUserData() != null) {
                for (int i = 0; i < dataBean.getUserData().size(); i++) {
                    UserRadarListBean listBean = new UserRadarListBean(safeGet(dataBean.getXAxis(), i), safeGet(dataBean.getUserData(), i), safeGet(dataBean.getYAxis(), i));
                    list.add(listBean);
                }
            }
            adpter.setNewData(list);
            adpter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {

    }

    /**
     * NA for a null, empty or too-short list, otherwise the element at index.
     */
    private String safeGet(List<String> list, int index) {
        if (list == null || list.size() == 0) {
            return "NA";
        }
        if (index < list.size()) {
            return list.get(index);
        } else {
            return "NA";
        }
    }

    /**
     * Ten generated entries; picking one only changes the address text and leaves the area filter
     * and the list unchanged.
     */
    private void initAddrPicker() {

        for (int i = 0; i < 10; i++) {
            SimpleData bean = new SimpleData(i + "", "北京中南海" + i + "号大院");
            addrItems.add(bean);
        }
        addrPicker = new SingleSelectPopup(this, addrItems, false);
        addrPicker.setOnItemSelectListener(new ValueSelectListener() {
            @Override
            public void onValueSelected(String text, int days, String value) {
                addrText.setText(text);
            }
        });
    }

    /**
     * On confirm, formats the date in the current unit, stores it in selectedTime and reloads the
     * ranking.
     */
    private void initTimePicker() {
        pickerBuilder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                switch (timeUnit) {
                    case yearUnit:
                        timeText.setText(Utils.getFormatTimeYYYY(date.getTime()));
                        break;
                    case dayUnit:
                        timeText.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
                        break;
                    case monthUnit:
                        timeText.setText(Utils.getFormatTimeYYYYMM(date.getTime()));
                        break;
                }
                selectedTime = date.getTime();
                loadRanking();
            }
        })
                .setTitleText(getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setLabel("", "", "", "", "", "");
    }

    /**
     * Switching the unit reformats selectedTime, which starts as the current time rather than the
     * caller's date, and then reloads the ranking.
     */
    private void initUnitPicker() {
        SimpleData year = new SimpleData(yearUnit, "年");
        SimpleData month = new SimpleData(monthUnit, "月");
        unitItems.add(year);
        unitItems.add(month);
        unitPicker = new SingleSelectPopup(this, unitItems, false);
        unitPicker.setOnItemSelectListener(new ValueSelectListener() {
            @Override
            public void onValueSelected(String text, int days, String value) {
                timeUnit = value;
                unitText.setText(text);
                unitText.setText(text);
                switch (timeUnit) {
                    case yearUnit:
                        timeText.setText(Utils.getFormatTimeYYYY(selectedTime));
                        break;
                    case monthUnit:
                        timeText.setText(Utils.getFormatTimeYYYYMM(selectedTime));
                        break;
                }
                loadRanking();
            }
        });
    }

    /**
     * Builds the city popup from the first response and reuses it on later ones; a selection comes
     * back through onAddressSelected.
     */
    @Override
    public void showCityInfo(CityInfoBean bean) {
        Log.i("UserRadarGoudianActivit",bean.toString());
        if (cityPopup == null) {
            cityPopup = new CityAddressPopup(mContext, bean.getData());
            cityPopup.setSelectListener(this);
        }
        cityPopup.showAtLocation(this.addrLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Strips the brackets from the path list's string for display, stores the area and reloads the
     * ranking.
     */
    @Override
    public void onAddressSelected(String areaId, String areaType, List<String> paths)
    {
        addrText.setText(paths.toString().replace("]","").replace("[",""));
        this.areaId=areaId;
        this.areaType=areaType;
        loadRanking();
    }

    @Override
    public void showPowerRankDetail(PowerRankBean bean) {

    }
}
