/*
 * Shows two five-entry power rankings side by side and lets the user filter them by area, time
 * unit and date. The filter lives in areaType, areaId, timeUnit and selectedTime, and in the text
 * of timeText. Every change to it ends in refreshData, which sends two presenter requests with the
 * same parameters. The presenter reports back through the PowerRankView callbacks, and
 * bindRankData turns each response into rows for one adapter. The two "more" links pass the
 * current filter to the full-list screens as intent extras, and tapping a row opens the station
 * ledger detail with HIDE_EDIT set.
 */
package com.galtevel.energy.view.maintenance.userRadar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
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

public class UserRadar extends NxBaseActivity<CityPowerRankPresenter> implements PowerRankView, CityAddressPopup.AddressSelectedListener
{
    private RecyclerView goudianList;
    private RecyclerView yongdianList;
    private UserRadarListAdapter goudianAdapter;
    private UserRadarListAdapter yongdianAdapter;
    private LinearLayout addrLayout;
    private LinearLayout unitLayout;
    private LinearLayout timeLayout;
    private SingleSelectPopup addrPicker;
    private SingleSelectPopup unitPicker;
    private TimePickerView timePicker;
    private TextView addrText;
    private TextView unitText;
    private TextView timeText;
    private TextView goudianMoreText;
    private TextView yongdianMoreText;
    private TimePickerView.Builder pickerBuilder;
    private List<SimpleData> addrItems = new ArrayList<>();
    private List<SimpleData> unitItems = new ArrayList<>();
    private CityAddressPopup cityPopup;
    private ImageView clearAddrIcon;
    /**
     * Time-unit keys sent as timeType, passed on as selTimeUnit and matched in the switch
     * statements; being final fields with literal values, they are constants and can serve as case
     * labels.
     */
    private final String yearUnit = "year";
    private final String monthUnit = "month";
    private final String dayUnit = "day";
    /**
     * Starts at month, which matches the year-month text that initView puts on timeText.
     */
    private String timeUnit = monthUnit;
    /**
     * Empty means no area filter: both request builders then leave areaType and areaId out of the
     * parameters.
     */
    private String areaType = "";
    private String areaId = "";

    /**
     * Epoch milliseconds of the last date confirmed in the time picker, starting at the current
     * time; the unit picker reformats this value when the unit changes, so the shown period stays
     * on the picked date.
     */
    private long selectedTime = System.currentTimeMillis();

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_user_radar;
    }

    /**
     * Wires both lists, the filter bars and the more links, then builds the pickers and fires the
     * first load. refreshData runs last because it reads timeText and timeUnit, which must already
     * hold their starting values.
     */
    @Override
    protected void initView()
    {
        tv_title.setText("用户雷达");
        goudianList = findViewById(R.id.rv_goudian);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        goudianList.setLayoutManager(llm);
        goudianAdapter = new UserRadarListAdapter();
        goudianAdapter.bindToRecyclerView(goudianList);
        // The shared empty layout is shown whenever the list has no rows, for example after
        // bindRankData receives null userData and passes an empty list.
        goudianAdapter.setEmptyView(R.layout.nx_empty_view);
        goudianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserRadarListAdapter adpt = (UserRadarListAdapter) adapter;
                Bundle bundle = new Bundle();
                // Looks up the tapped row by position in the adapter's current data, so it
                // reflects the last setNewData call; the row id becomes the station key for the
                // detail screen.
                bundle.putString("key_station_id", adpt.getData().get(position).getId());
                bundle.putBoolean("HIDE_EDIT",true);
                SysUtils.startActivity(UserRadar.this, StationLedgerDetailActivity.class, bundle);
            }
        });
        clearAddrIcon=findViewById(R.id.iv_del_addr);
        clearAddrIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Resets the city filter: both area fields go back to empty so the next requests
                // drop them, and the lists reload at once. The popup reference is dropped so the
                // next tap on the address bar builds a new popup from fresh city data.
                addrText.setText("选择城市");
                areaType="";
                areaId="";
                refreshData();
                cityPopup=null;
            }
        });

        yongdianList = findViewById(R.id.rv_yongdian);
        LinearLayoutManager llm1 = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        yongdianList.setLayoutManager(llm1);
        yongdianAdapter = new UserRadarListAdapter();
        yongdianAdapter.bindToRecyclerView(yongdianList);
        yongdianAdapter.setEmptyView(R.layout.nx_empty_view);
        yongdianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserRadarListAdapter adpt = (UserRadarListAdapter) adapter;
                Bundle bundle = new Bundle();
                bundle.putString("key_station_id", adpt.getData().get(position).getId());
                bundle.putBoolean("HIDE_EDIT",true);
                SysUtils.startActivity(UserRadar.this, StationLedgerDetailActivity.class, bundle);
            }
        });
        addrText = findViewById(R.id.tv_addr);
        addrLayout = findViewById(R.id.ll_addr);
        addrLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Requests the top-level areas (areaLevel 1, no parent); the answer arrives in
                // showCityInfo, which opens the city popup.
                Map<String, String> params = new HashMap<>();
                params.put("areaLevel", "1");
                params.put("areaPId", null);
                presenter.loadCityInfo(params);
            }
        });
        unitText = findViewById(R.id.tv_time_unit);
        unitLayout = findViewById(R.id.ll_time_unit);
        unitLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Skips the tap if initUnitPicker has not run yet; the popup anchors to the unit
                // text view.
                if (unitPicker != null) {
                    unitPicker.showItems(unitText, unitItems);
                }
            }
        });
        timeText = findViewById(R.id.tv_time);
        timeLayout = findViewById(R.id.ll_time);
        timeText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));
        timeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Rebuilds the picker on every tap so its wheels match the current unit: year
                // shows only the year wheel, month adds the month wheel, and day adds the day
                // wheel. The shared builder keeps the listener and styling set in initTimePicker.
                switch (timeUnit) {
                    case yearUnit:
                        timePicker = pickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
                        break;
                    case monthUnit:
                        timePicker = pickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
                        break;
                    case dayUnit:
                        timePicker = pickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
                        break;
                }
                timePicker.show();
            }
        });
        goudianMoreText = findViewById(R.id.tv_goudian_scan_more);
        goudianMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the display texts of address and time along with the area ids and unit, so
                // the full list opens with the same selection.
                Intent intent = new Intent(mContext, UserRadarGoudianActivity.class)
                        .putExtra("addr", addrText.getText().toString())
                        .putExtra("time", timeText.getText().toString())
                        .putExtra("areaType", areaType)
                        .putExtra("areaId", areaId)
                        .putExtra("selTimeUnit", timeUnit)
                        ;
                startActivity(intent);
            }
        });
        yongdianMoreText = findViewById(R.id.tv_yongdian_scan_more);
        yongdianMoreText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(mContext,UserRadarShoudianActivity.class)
                        .putExtra("addr",addrText.getText().toString())
                        .putExtra("time",timeText.getText().toString())
                        .putExtra("areaType",areaType)
                        .putExtra("areaId",areaId)
                        .putExtra("selTimeUnit",timeUnit)
                        ;
                startActivity(intent);
            }
        });
        // Each picker is built before the first load, and pickerBuilder must exist before the time
        // bar can be tapped.
        initAddrPicker();
        initUnitPicker();
        initTimePicker();

        refreshData();
    }

    private void initUnitPicker() {
        // Offers year and month only; each item's value is the key stored in timeUnit, and its
        // text is shown in the unit bar.
        SimpleData year = new SimpleData(yearUnit, "年");
        SimpleData month = new SimpleData(monthUnit, "月");
        unitItems.add(year);
        unitItems.add(month);
        unitPicker = new SingleSelectPopup(this, unitItems, false);
        unitPicker.setOnItemSelectListener(new ValueSelectListener() {
            @Override
            public void onValueSelected(String text, int days, String value) {
                // Stores the new unit, reformats selectedTime in it and reloads both lists; a unit
                // matching neither case leaves the shown date as it was.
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
                refreshData();
            }
        });
    }

    @Override
    protected CityPowerRankPresenter setPresenter()
    {
        return new CityPowerRankPresenter();
    }

    /**
     * Builds the request for the goudian ranking: area filters only when set, the top five in
     * descending order, and the period from timeUnit and the shown date. Slashes in the shown date
     * become dashes, so text in the form yyyy/MM is sent as yyyy-MM.
     */
    private void loadRankSummary() {
        Map<String, String> params = new HashMap<>();

        if(!TextUtils.isEmpty(areaType)){//选择的城市级别
            params.put("areaType",areaType);
        }
        if(!TextUtils.isEmpty(areaId)){//选择的城市id
            params.put("areaId",areaId);
        }

        params.put("sortType", "desc");//排序方式，desc递减，asc递增
        params.put("rankingSize", "5");//排名个数
        params.put("timeType", timeUnit);
        params.put("date", timeText.getText().toString().replace("/", "-"));//提交的时间数据
        presenter.loadPowerRank(params);
    }
    /**
     * Fills the goudian list; showPowerRankDetail fills the yongdian list through the same
     * binding.
     */
    @Override
    public void showPowerRank(PowerRankBean bean) {
        bindRankData(bean,goudianAdapter);
    }

    /**
     * Zips three parallel lists by index: the xAxis, userData and yAxis values at one position
     * form one row. The row count follows userData, and a shorter or missing axis list gives NA at
     * that slot; three userData entries with two xAxis entries give a third row whose first value
     * is NA. A null bean or null data leaves the adapter as it was, while null userData clears it
     * with an empty list.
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

    /**
     * Both lists are requested together with the same filter, so they always show the same area
     * and period.
     */
    private void refreshData() {
        loadRankSummary();

        loadRankDetail();
    }

    /**
     * Same parameters as loadRankSummary, but sent through loadPowerRankSummary.
     */
    private void loadRankDetail() {
        Map<String, String> params = new HashMap<>();

        if(!TextUtils.isEmpty(areaType)){//选择的城市级别
            params.put("areaType",areaType);
        }

        if(!TextUtils.isEmpty(areaId)){//选择的城市id
            params.put("areaId",areaId);
        }

        params.put("sortType", "desc");//排序方式，desc递减，asc递增
        params.put("rankingSize", "5");//排名个数
        params.put("timeType", timeUnit);
        params.put("date", timeText.getText().toString().replace("/", "-"));//提交的时间数据
        presenter.loadPowerRankSummary(params);
    }

    @Override
    public void showPowerRankDetail(PowerRankBean bean) {
        bindRankData(bean,yongdianAdapter);
    }
    /**
     * Returns the element at index, or NA when the list is null, empty or too short; callers loop
     * from zero, so the index is never negative.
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

    @Override
    public void showEmpty() {

    }

    /**
     * Fills the address popup with ten generated entries whose values are the indices 0 to 9.
     * Choosing one only changes the address text and leaves areaId and areaType untouched, so no
     * reload follows.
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
     * Creates the builder that every tap on the time bar reuses. On confirm, the date is formatted
     * in the current unit, stored in selectedTime, and both lists reload.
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
                refreshData();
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
     * The popup is created from the first city data and reused on later responses, which only
     * reopen it at the bottom; clearing the address nulls it so it is built again. This activity
     * is its listener, so a selection arrives in onAddressSelected.
     */
    @Override
    public void showCityInfo(CityInfoBean bean) {
        Log.i("UserRadar",bean.toString());
        if (cityPopup == null) {
            cityPopup = new CityAddressPopup(mContext, bean.getData());
            cityPopup.setSelectListener(this);
        }
        cityPopup.showAtLocation(this.addrLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the path list's string form without brackets, so [A, B] appears as A, B. It then
     * stores the new area and reloads both lists.
     */
    @Override
    public void onAddressSelected(String areaId, String areaType, List<String> paths)
    {
        addrText.setText(paths.toString().replace("]","").replace("[",""));
        this.areaId=areaId;
        this.areaType=areaType;
        refreshData();
    }
}
