/*
 * Shows a station's energy use per location in two forms: a ranked list and a two-part table with
 * a fixed name column and scrollable value columns. Two activity-scoped view models drive it. A
 * station change resets the filters and asks the presenter for location options, and the first
 * option returned becomes the selected location. That selection, the date arrows, the date picker
 * and the location picker each write a UsageEnergyTabBean to the tab model. Its observer copies
 * the bean into the fields and requests ranking data, and the presenter's reply fills both the
 * list and the table.
 */
package com.galtevel.energymanage.view.home.station;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energymanage.presenter.ElectricityRankingPresenter;
import com.galtevel.energymanage.home.view.UseRankingView;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.home.UseEnergyRankingDetailBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.bean.workshop.UsageEnergyTabBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.mvp.model.analysis.UsageEnergyTabModel;
import com.galtevel.energymanage.view.analysis.adapter.EMEnergyAnalysisLeftAdapter;
import com.galtevel.energymanage.view.home.adapter.UsageEnergyRankingAdapter;
import com.galtevel.energymanage.view.report.EmLocationPickerActivity;
import com.galtevel.energymanage.view.report.adapter.HomeReportDynamicAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets data through ElectricityRankingPresenter and receives location and ranking results back
 * through the UseRankingView callbacks.
 */
public class UsageEnergyRankingFragment extends LazyFragment<ElectricityRankingPresenter>implements UseRankingView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R.id.tv_power_curve_date_current)
    TextView tvPowerCurveDateCurrent;

    @BindView(R.id.recycler_view_1)
    RecyclerView leftContent;
    @BindView(R.id.recycler_view_2)
    RecyclerView rightContent;

    @BindView(R.id.linear_layout_head)
    MyHorizontalScrollView headScroll;
    @BindView(R.id.linear_layout_content)
    LinearLayout contentLayout;
    @BindView(R.id.scroll_view_content)
    MyHorizontalScrollView contentScroll;


    /**
     * Backing list for rankingAdapter. It is cleared and refilled in place so the adapter keeps
     * the same list instance.
     */
    private List<UseEnergyRankingDetailBean.DataBean.ListBean> rankingList = new ArrayList<>();
    private UsageEnergyRankingAdapter rankingAdapter;
    /**
     * Sum of every item's useEnergy from the latest ranking result; reset to zero whenever a new
     * result arrives.
     */
    private double totalEnergy;//总的能源
    /**
     * Header texts for the table; rebuilt from devType and timeType on each result.
     */
    private List<String> titleList = new ArrayList<>();
    private EMEnergyAnalysisLeftAdapter leftAdapter;
    private HomeReportDynamicAdapter rightAdapter;
    /**
     * Shared builder for all three date pickers, created on the first call to showTimePickerView;
     * showDatePicker needs it to be non-null.
     */
    private TimePickerView.Builder pickerBuilder;
    /**
     * Pickers are cached per time type so each is built once and reused.
     */
    private TimePickerView dayPicker;
    private TimePickerView monthPicker;
    private TimePickerView yearPicker;
    @BindView(R.id.tv_see_more)
    TextView seeMoreTv;

    private SharedStationModel stationModel;//电站
    private UsageEnergyTabModel tabModel;
    /**
     * Comma-joined station ids from the shared station model; null until the first station
     * arrives.
     */
    private String stationIds;
    /**
     * Comma-joined ids of the selected locations, for example "a,b"; empty right after a station
     * change until a location is chosen.
     */
    private String locationIds;
    /**
     * Current location selection, passed to the picker page so it opens with these items already
     * checked.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedLocations = new ArrayList<>();

    private final String powerType = "power";    //电
    private final String waterType = "water";    //水
    private final String gasType = "gas";       //气
    /**
     * One of powerType, waterType or gasType; it picks the table headers, the unit text and the
     * devType request value.
     */
    private String devType = powerType;//设备类型,默认用电

    /**
     * Start of the selected period in milliseconds; timeType decides whether it is read as a day,
     * month or year.
     */
    private long selectedDate;
    private final String dayType = "day";
    private final String monthType = "month";
    private final String yearType = "year";
    /**
     * One of dayType, monthType or yearType; it picks the date format, the picker wheels and the
     * table columns.
     */
    private String timeType = dayType;



    /**
     * Reused for every launch of the location picker; each launch overwrites the same keys.
     */
    private Bundle pageBundle = new Bundle();
    private ArrayList<String> selectableLevels = new ArrayList<>();

    /**
     * Rebuilds the header row as a 1dp white divider followed by a 120dp white text column for
     * each title. With five titles that is ten views, and the text views get ids 1000 to 1004. The
     * lookup runs after removeAllViews, so it can only match contentLayout itself; that view must
     * carry the content_layout id. Layout params are read only after addView, because addView is
     * what assigns the LinearLayout params that are then cast and edited.
     */
    private View fillColumns(LinearLayout contentLayout, List<String> titleList) {
        contentLayout.removeAllViews();
        LinearLayout view = (LinearLayout) contentLayout.findViewById(R.id.content_layout);
        for (int i = 0; i < titleList.size(); i++) {
            View lineTV = new View(getActivity());
            lineTV.setBackgroundColor(Color.WHITE);
            view.addView(lineTV);
            LinearLayout.LayoutParams lineLP = (LinearLayout.LayoutParams) lineTV.getLayoutParams();
            lineLP.width = Utils.dp2Px(getActivity(), 1);
            lineLP.height = LinearLayout.LayoutParams.MATCH_PARENT;

            TextView textView = new TextView(getActivity());
            textView.setId(i + 1000);
            textView.setGravity(Gravity.CENTER);
            textView.setText(titleList.get(i));
            view.addView(textView);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.width = Utils.dp2Px(getActivity(), 120);
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        return contentLayout;
    }

    /**
     * Headers are a unit column, then period columns (three for day or month, one for year), then
     * a year-on-year-up column. Day or month gives five headers and year gives three, which
     * matches the five or three values built for each row. An unknown devType leaves only the last
     * header.
     */
    private void updateTableContent(List<UseEnergyRankingDetailBean.DataBean.ListBean> list) {
        List<String> names = new ArrayList<>();
        titleList.clear();

        if (powerType.equals(devType)) {
            titleList.add(getString(R.string.nx_shortcut_usePower_unit));
            if (dayType.equals(timeType)) {
                titleList.add(getString(R.string.nx_shortcut_powerYesterday));
                titleList.add(getString(R.string.nx_shortcut_powerDayYOY));
                titleList.add(getString(R.string.nx_shortcut_powerDayPercent));
            } else if (monthType.equals(timeType)) {
                titleList.add(getString(R.string.nx_shortcut_powerMonth));
                titleList.add(getString(R.string.nx_shortcut_powerMonthYOY));
                titleList.add(getString(R.string.nx_shortcut_powerMonthYOYPercent));
            } else if (yearType.equals(timeType)) {
                titleList.add(getString(R.string.nx_shortcut_powerLastYear));
            }
        } else if (waterType.equals(devType)) {
            titleList.add(getString(R.string.nx_shortcut_useWager_unit));
            if (dayType.equals(timeType)) {
                titleList.add(getString(R.string.nx_shortcut_waterYeaterday));
                titleList.add(getString(R.string.nx_shortcut_waterDayYOY));
                titleList.add(getString(R.string.nx_shortcut_waterDayPercent));
            } else if (monthType.equals(timeType)) {
                titleList.add(getString(R.string.nx_shortcut_waterMonth));
                titleList.add(getString(R.string.nx_shortcut_waterMonthYOY));
                titleList.add(getString(R.string.nx_shortcut_waterMonthYOYPercent));
            } else if (yearType.equals(timeType)) {
                titleList.add(getString(R.string.nx_shortcut_waterLastYear));
            }
        } else if (gasType.equals(devType)) {
            titleList.add(getString(R.string.nx_shortcut_useGas_unit));
            if (dayType.equals(timeType)) {
                titleList.add(getString(R.string.nx_shortcut_gasYesterday));
                titleList.add(getString(R.string.nx_shortcut_gasDayYOY));
                titleList.add(getString(R.string.nx_shortcut_gasDayPercent));
            } else if (monthType.equals(timeType)) {
                titleList.add(getString(R.string.nx_shortcut_gasMonth));
                titleList.add(getString(R.string.nx_shortcut_gasMonthYOY));
                titleList.add(getString(R.string.nx_shortcut_gasMonthYOYPercent));
            } else if (yearType.equals(timeType)) {
                titleList.add(getString(R.string.nx_shortcut_gasLastYear));
            }
        }

        titleList.add(getString(R.string.nx_shortcut_YOYUp));

        contentLayout = (LinearLayout) fillColumns(contentLayout, titleList);


        // A null list leaves names empty, so the row loop below never indexes into it and the
        // table ends up with headers only.
        if (list != null) {
            for (UseEnergyRankingDetailBean.DataBean.ListBean item : list) {
                String name = item.getName();
                names.add(name);
            }
        }

        // Row values are aligned with names by index. Empty values show as "-", and before and
        // yearOnYear are left out for year so each row stays the same width as the headers.
        List<List<String>> param = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            List<String> item = new ArrayList<>();
            item.add(emptyToDash(list.get(i).getUseEnergy()));
            if (!yearType.equals(timeType)) {
                item.add(emptyToDash(list.get(i).getBefore()));
            }
            item.add(emptyToDash(list.get(i).getLast()));
            if (!yearType.equals(timeType)) {
                item.add(emptyToDash(list.get(i).getYearOnYear()));
            }

            item.add(emptyToDash(list.get(i).getRingRatio()));
            param.add(item);
        }


        // The name adapter is created once and then given new data. The value adapter is rebuilt
        // on every call.
        if (leftAdapter == null) {

            leftAdapter = new EMEnergyAnalysisLeftAdapter(R.layout.em_energy_analysis_left_adapter, names);
            leftContent.setAdapter(leftAdapter);
        } else {
            leftAdapter.setNewData(names);
        }

        rightAdapter = new HomeReportDynamicAdapter(getActivity(), param);
        rightContent.setAdapter(rightAdapter);

    }

    /**
     * Fills the ranking list and the energy total from a result, or clears the list when the
     * result is null or empty. Each useEnergy is parsed as a double, so a result holding "12.5"
     * and "7.5" gives 20.0. An empty or non-numeric value throws NumberFormatException and the
     * list is not updated.
     */
    private void updateRankingList(List<UseEnergyRankingDetailBean.DataBean.ListBean> list) {
        rankingList.clear();
        totalEnergy = 0d;

        // rankingList was already cleared above, so on this path the adapter shows its empty view
        // and the total stays zero.
        if (list == null || list.size() == 0) {
            rankingAdapter.setNewData(null);
            return;
        }
        rankingList.addAll(list);
        for (UseEnergyRankingDetailBean.DataBean.ListBean item : list) {
            totalEnergy += Double.parseDouble(item.getUseEnergy());
        }


        rankingAdapter.setNewData(rankingList);
        // The unit follows devType, so the list's units match the resource type that was
        // requested.
        rankingAdapter.setUnit(devType);
    }

    /**
     * The name column and the value column each need their own vertical layout manager, because a
     * layout manager can be attached to only one RecyclerView.
     */
    private void initLayoutManagers() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        leftContent.setLayoutManager(manager);
        rightContent.setLayoutManager(manager2);
    }

    /**
     * Returns "-" for null or empty values so table cells are never blank.
     */
    private String emptyToDash(String str) {
        return TextUtils.isEmpty(str) ? "-" : str;
    }

    public UsageEnergyRankingFragment() {
    }

    @Override
    protected ElectricityRankingPresenter createPresenter() {
        return new ElectricityRankingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.usage_energy_ranking;
    }

    /**
     * The bundle may carry the boolean "simpleMode", which initData2 reads to hide the title, list
     * and divider views.
     */
    public static UsageEnergyRankingFragment newInstance(Bundle bundle) {
        UsageEnergyRankingFragment fragment = new UsageEnergyRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Asks for the station's options down to LOCATION level; an empty sIds is sent when no station
     * is known yet. The answer comes back in showLocationInfo.
     */
    private void requestLocationOptions() {
        Map<String, String> sId2 = new HashMap<>(10);
        sId2.put("minLevel", "LOCATION");
        sId2.put("sIds", TextUtils.isEmpty(stationIds) ? "" : stationIds);
        presenter.fetchStationLocation(sId2);
    }

    /**
     * Only the first location returned is used. It becomes the whole selection, its id becomes
     * locationIds and its name fills the label. Then the tab model is updated and ranking data is
     * requested. An empty or null data list changes nothing.
     */
    @Override
    public void showLocationInfo(EmElectricitySingleStationLocationBean bean) {
        if (bean.getData() != null && bean.getData().size() > 0) {
            List<EmElectricitySingleStationLocationBean.DataBean> dataBeans = bean.getData();
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            EmElectricitySingleStationLocationBean.DataBean dataBean = dataBeans.get(0);
            // Appending with a trailing comma and then cutting the last character mirrors the
            // multi-item join in onActivityResult; with one item the result is just that item's
            // id.
            ids.append(dataBean.getId() + ",");
            names.append(dataBean.getName() + ",");
            EmLocationPickerBean.DataBean data = new EmLocationPickerBean.DataBean();
            data.setId(dataBean.getId());
            data.setName(dataBean.getName());
            checkedLocations.clear();
            checkedLocations.add(data);
            locationIds = ids.substring(0, ids.length() - 1);
            tvEquipmentName.setText(names.substring(0, names.length() - 1));
            tabModel.setTabData(new UsageEnergyTabBean(locationIds, devType, timeType, selectedDate, tvEquipmentName.getText().toString()));
            requestRankingData();
        }
    }

    /**
     * Builds the ranking request from the current fields, with page 1 and page size 10. When the
     * location label is empty the method returns before showLoading, so nothing is sent. statTime
     * is taken by parsing the displayed date text back to milliseconds with the format for the
     * current time type, so the text must already match timeType.
     */
    private void requestRankingData() {
        Map<String, String> param = new HashMap<>(10);
        param.put("devType", devType);
        // stationIds may still be null here. A selection equal to the station ids is sent as
        // energySid; any other selection is sent as energyLevelId.
        if (stationIds != null && stationIds.equals(locationIds)) {
            param.put("energySid", stationIds);
        } else {
            param.put("energyLevelId", locationIds);
        }
        // An empty label means no location has been chosen yet. A station change clears the label,
        // and it stays empty until showLocationInfo fills it.
        if (TextUtils.isEmpty(tvEquipmentName.getText().toString())) {
            return;
        }
        // showLoading is paired with dismissLoading in showRankingDetail and getDataFail.
        showLoading();
        param.put("exprotName", tvEquipmentName.getText().toString());
        param.put("page", String.valueOf(1));
        param.put("pageSize", String.valueOf(10));
        switch (timeType) {
            case dayType:
                param.put("statTime", "" + TimeUtils.string2Millis(tvPowerCurveDateCurrent.getText().toString(), TimeUtils.DATE_FORMAT_DATE));
                break;
            case monthType:
                param.put("statTime", "" + TimeUtils.string2Millis(tvPowerCurveDateCurrent.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YEAR));
                break;
            case yearType:
                param.put("statTime", "" + TimeUtils.yyString2Millis(tvPowerCurveDateCurrent.getText().toString()));
                break;
        }
        param.put("type", timeType);
        presenter.fetchRankingDetail(param);
    }

    /**
     * Opens the picker for the current time type at selectedDate. The day picker enables three of
     * the six wheels, the month picker two and the year picker one. The text offsets shift the
     * visible wheels apart. An unknown time type shows no picker.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedDate);
        switch (timeType) {
            case dayType:
                if (dayPicker == null) {
                    dayPicker = pickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0).build();
                }
                dayPicker.setDate(calendar);
                dayPicker.show();
                break;
            case monthType:
                if (monthPicker == null) {
                    monthPicker = pickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                            .setTextXOffset(0, -30, 30, 0, 0, 0).build();
                }
                monthPicker.setDate(calendar);
                monthPicker.show();
                break;
            case yearType:
                if (yearPicker == null) {
                    yearPicker = pickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0).build();
                }
                yearPicker.setDate(calendar);
                yearPicker.show();
                break;
        }
    }

    /**
     * Writes selectedDate to the date label in the format for the current time type.
     * requestRankingData later parses this same text with a matching format.
     */
    private void updateDateText() {
        switch (timeType) {
            case dayType:
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYMMDD2(selectedDate));
                break;
            case monthType:
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYYMM2(selectedDate));
                break;
            case yearType:
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYY(selectedDate));
                break;
        }
    }

    /**
     * Moves selectedDate one day, month or year according to the timeType argument, which shadows
     * the field, and refreshes the label. It does not notify the tab model; the click handler does
     * that right after.
     */
    public void shiftDate(String timeType, boolean forward) {
        switch (timeType) {
            case dayType:
                selectedDate = forward ? Utils.getNextDay(selectedDate) : Utils.getLastDay(selectedDate);
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYMMDD2(selectedDate));
                break;
            case monthType:
                selectedDate = forward ? Utils.getNextMon(selectedDate) : Utils.getLastMon(selectedDate);
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYYMM2(selectedDate));
                break;
            case yearType:
                selectedDate = forward ? Utils.getNextYear(selectedDate) : Utils.getLastYear(selectedDate);
                tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYYY(selectedDate));
                break;
        }
    }


    /**
     * Sets up the views and the observers. Linking each scroll view to the other keeps the header
     * and the value columns scrolled together. The date starts at the beginning of today in day
     * mode.
     */
    @Override
    protected void initData2() {
        headScroll.setmView(contentScroll);
        contentScroll.setmView(headScroll);

        if (getArguments() != null && getArguments().getBoolean("simpleMode", false)) {
            findView(R.id.ll_title_contain).setVisibility(View.GONE);
            findView(R.id.ll_list_contain).setVisibility(View.GONE);
            findView(R.id.div_view).setVisibility(View.GONE);
        }

        initLayoutManagers();

        selectedDate = Utils.getDayStartTime();
        tvPowerCurveDateCurrent.setText(Utils.getFormatTimeYYMMDD2(selectedDate));

        // Both view models are scoped to the activity, so other fragments of the same activity see
        // the same station and tab state.
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        tabModel = ViewModelProviders.of(getActivity()).get(UsageEnergyTabModel.class);
        // The callback below uses tabModel, which is assigned before this registration. Keep
        // tabModel set before any station value can be delivered. A station change resets to
        // power, day and today's start, clears locationIds, and then asks for location options.
        stationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean station) {
                stationIds = station.getsIdS();
                locationIds = "";
                tvEquipmentName.setText("");
                timeType = dayType;
                devType = powerType;
                selectedDate = Utils.getDayStartTime();
                tabModel.setTabData(new UsageEnergyTabBean(locationIds, devType, timeType, selectedDate, ""));

                requestLocationOptions();
            }
        });
        // Empty strings in the bean keep the current devType, location ids, time type and label.
        // The time is always taken from the bean. The unit text is set from the resulting devType,
        // and then the date label and the ranking request are refreshed in that order, because the
        // request reads the label.
        tabModel.getTabData().observe(this, new Observer<UsageEnergyTabBean>() {
            @Override
            public void onChanged(@Nullable UsageEnergyTabBean data) {
                if (!TextUtils.isEmpty(data.getDevType()))
                    devType = data.getDevType();
                if (!TextUtils.isEmpty(data.getLocIds()))
                    locationIds = data.getLocIds();
                if (!TextUtils.isEmpty(data.getType()))
                    timeType = data.getType();
                if (data.getTime() != selectedDate)
                    selectedDate = data.getTime();
                if (!TextUtils.isEmpty(data.getLocIdName()))
                    tvEquipmentName.setText(data.getLocIdName());
                if (powerType.equals(devType)) {
                    seeMoreTv.setText(R.string.use_power_consumption);
                } else if (waterType.equals(devType)) {
                    seeMoreTv.setText(getString(R.string.nx_shortcut_useWager_unit));
                } else if (gasType.equals(devType)) {
                    seeMoreTv.setText(getString(R.string.nx_shortcut_useGas_unit));
                }
                updateDateText();
                requestRankingData();
            }
        });

        // The ranking list's adapter is bound to the RecyclerView so the inflated empty view can
        // be shown when setNewData gets null.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);// 布局管理器。
        View emptyView = View.inflate(getActivity(), R.layout.nx_empty_view, null);
        rankingAdapter = new UsageEnergyRankingAdapter(rankingList);
        recyclerView.setAdapter(rankingAdapter);
        rankingAdapter.bindToRecyclerView(recyclerView);
        rankingAdapter.setEmptyView(emptyView);
    }

    /**
     * Only stops the loading indicator; the list and table keep their previous content.
     */
    @Override
    public void getDataFail(String result) {
        dismissLoading();
    }


    /**
     * A null bean, null data, or a null or empty list clears both the list and the table.
     * Otherwise both are filled from the same list.
     */
    @Override
    public void showRankingDetail(UseEnergyRankingDetailBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            updateRankingList(bean.getData().getList());
            updateTableContent(bean.getData().getList());
        } else {
            updateTableContent(null);
            updateRankingList(null);
        }
        dismissLoading();
    }

    /**
     * 302 matches the request code used when the location picker is started. The joined ids and
     * names go into locationIds and the label, and then to the tab model, which triggers a new
     * ranking request. An empty result clears locationIds and the selection but keeps the old
     * label and does not notify the tab model.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 302) {
            ArrayList<EmLocationPickerBean.DataBean> results = data.getParcelableArrayListExtra("checkedLocation");
            if (results == null) {
                return;
            }
            checkedLocations.clear();
            locationIds = "";
            checkedLocations = data.getParcelableArrayListExtra("checkedLocation");
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            if (checkedLocations.size() > 0) {
                for (EmLocationPickerBean.DataBean dataBean : checkedLocations) {
                    ids.append(dataBean.getId() + ",");
                    names.append(dataBean.getName() + ",");
                }
                locationIds = ids.substring(0, ids.length() - 1);
                tvEquipmentName.setText(names.substring(0, names.length() - 1));
                tabModel.setTabData(new UsageEnergyTabBean(locationIds, devType, timeType, selectedDate, tvEquipmentName.getText().toString()));
            }
        }
    }

    /**
     * The arrows move the date one period and publish the new tab state. The date text opens the
     * picker. The location label opens the location picker in single-select mode, limited to
     * LOCATION level.
     */
    @OnClick({R.id.iv_power_curve_date_last, R.id.tv_power_curve_date_current, R.id.iv_power_curve_date_next, R.id.tv_equipment_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_power_curve_date_last:
                shiftDate(timeType, false);
                tabModel.setTabData(new UsageEnergyTabBean(locationIds, devType, timeType, selectedDate, tvEquipmentName.getText().toString()));
                break;
            case R.id.tv_equipment_name:
                selectableLevels.clear();
                selectableLevels.add("LOCATION");
                Intent intent = new Intent(context, EmLocationPickerActivity.class);
                pageBundle.putParcelableArrayList("checkedLocation", checkedLocations);
                pageBundle.putString("sId", stationIds);
                pageBundle.putBoolean("isSingle", true);
                pageBundle.putStringArrayList("selectableLevels", selectableLevels);
                intent.putExtra("bundle", pageBundle);
                startActivityForResult(intent, 302);
                break;
            case R.id.tv_power_curve_date_current:
                showTimePickerView();
                break;
            case R.id.iv_power_curve_date_next:
                shiftDate(timeType, true);
                tabModel.setTabData(new UsageEnergyTabBean(locationIds, devType, timeType, selectedDate, tvEquipmentName.getText().toString()));
                break;
        }
    }

    /**
     * Builds the shared picker builder on the first call, then shows the picker for the current
     * time type. A confirmed date becomes selectedDate, updates the label and is published to the
     * tab model, which requests new ranking data.
     */
    public void showTimePickerView() {
        if (pickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);
            pickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选中事件回调
                    selectedDate = date.getTime();
                    updateDateText();
                    tabModel.setTabData(new UsageEnergyTabBean(locationIds, devType, timeType, selectedDate, tvEquipmentName.getText().toString()));
                }
            })
                    .setTitleText(getResources().getString(R.string.choice_time))//标题文字
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setCancelColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//取消按钮文字颜色
                    .setSubmitColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//确定按钮文字颜色
                    .setTextColorCenter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//设置选中项的颜色
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                    .setCancelText(getResources().getString(R.string.cancel_))//取消按钮文字
                    .setLabel("", "", "", "", "", "");
        }

        showDatePicker();
    }
}
