/*
 * Runs a filter panel in the right drawer of UsageEnergyTabActivity for usage energy ranking. The
 * user picks an energy type, a day, month or year granularity, a time and locations, and Confirm
 * publishes them as one UsageEnergyTabBean. Choices stay in the fields until Confirm. Both radio
 * groups report through onCheckedChanged, the time comes from the picker callback, and locations
 * come back from EmLocationPickerActivity through onActivityResult. Two activity-scoped view
 * models link the panel to its host: a station change resets type and granularity, and each
 * published tab value flows back in to refresh ids, names, time and the label.
 */
package com.galtevel.energymanage.view.home.popwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.bean.workshop.UsageEnergyTabBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.mvp.model.analysis.UsageEnergyTabModel;
import com.galtevel.energymanage.view.home.station.UsageEnergyTabActivity;
import com.galtevel.energymanage.view.report.EmLocationPickerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class UsageEnergyRankingPopupWindow extends LazyFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_attach_switch)
    RadioGroup rgAttachSwitch;
    @BindView(R.id.tv_filter_time_start)
    TextView tvFilterTimeStart;
    @BindView(R.id.rg_overdue_switch)
    RadioGroup rgOverdueSwitch;

    @BindView(R.id.tv_choose_person)
    TextView tvChoosePerson;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rb_electric)
    RadioButton rbElectric;
    @BindView(R.id.rb_water)
    RadioButton rbWater;
    @BindView(R.id.rb_gas)
    RadioButton rbGas;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_year)
    RadioButton rbYear;

    private String stationId;
    /**
     * Query key sent on Confirm: one of "power", "water" or "gas". It is set by onCheckedChanged
     * and set back to "power" by a station change or Reset.
     */
    private String energyType = "power";
    /**
     * Granularity "day", "month" or "year". It picks both the label format in updateTimeText and
     * which picker showDatePicker opens.
     */
    private String timeType = "day";
    private String locationNames;
    /**
     * Selected time in epoch milliseconds. The label shows it in the format of the current
     * timeType, and each picker is preset to it before it opens.
     */
    private long timeMillis;
    /**
     * Comma-joined ids of the chosen locations, e.g. "a,b". It is empty after Reset or an empty
     * pick, and null until a pick or a tab value supplies one.
     */
    private String locationIds;
    /**
     * Reused for every launch of the location picker; each launch overwrites the same four keys.
     */
    private Bundle arguments = new Bundle();
    /**
     * Current location selection, passed to the picker in the bundle and replaced by the list
     * returned in onActivityResult.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedLocations = new ArrayList<>();
    /**
     * Created once by showTimePickerView and shared by the three pickers, each built from it with
     * its own column set.
     */
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView yearPicker; // 带年的时间选择器
    private TimePickerView monthPicker; // 带年的时间选择器
    private TimePickerView dayPicker; // 带年的时间选择器
    private SharedStationModel sharedStationModel;
    private UsageEnergyTabModel usageEnergyTabModel;
    @Override
    protected int getLayoutId() {
        return R.layout.usage_energy_ranking_popupwindow;
    }

    @Override
    protected void initData2() {
        rgAttachSwitch.setOnCheckedChangeListener(this);
        rgOverdueSwitch.setOnCheckedChangeListener(this);
        // Scoped to the activity, so the same model instance is shared with the host and any other
        // fragment of it.
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean emStationBean) {
                // A new station puts the energy and granularity choices back to their defaults,
                // and the radio buttons are checked to match the fields.
                stationId = emStationBean.getsIdS();
                energyType = "power";
                timeType = "day";
                rbDay.setChecked(true);
                rbElectric.setChecked(true);
            }
        });
        timeMillis = Utils.getDayStartTime();
        usageEnergyTabModel = ViewModelProviders.of(getActivity()).get(UsageEnergyTabModel.class);
        usageEnergyTabModel.getTabData().observe(this, new Observer<UsageEnergyTabBean>() {
            @Override
            public void onChanged(@Nullable UsageEnergyTabBean usageEnergyTabBean) {
                // Null ids or names leave the current values in place, so a tab value without them
                // does not wipe the panel's location selection.
                if (usageEnergyTabBean.getLocIds() != null) {
                    locationIds = usageEnergyTabBean.getLocIds();
                }
                if (usageEnergyTabBean.getTime() != timeMillis) {
                    timeMillis = usageEnergyTabBean.getTime();
                }
                if (usageEnergyTabBean.getLocIdName() != null) {
                    locationNames = usageEnergyTabBean.getLocIdName();
                    tvChoosePerson.setText(usageEnergyTabBean.getLocIdName());
                }
                // Runs for every tab value, including the one this panel publishes on Confirm, so
                // the label always shows timeMillis in the current granularity.
                updateTimeText();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 302 pairs with the location picker launched from tv_choose_person. A cancelled result or
        // any other code leaves the selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 302:
                    // A missing list returns early and keeps the previous selection.
                    if (data.getParcelableArrayListExtra("checkedLocation") == null)
                        return;
                    // Fields and label are cleared first, so an empty returned list leaves them
                    // empty rather than stale.
                    checkedLocations.clear();
                    locationIds = "";
                    locationNames = "";
                    tvChoosePerson.setText("");
                    checkedLocations = data.getParcelableArrayListExtra("checkedLocation");
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    if (checkedLocations.size() > 0) {
                        for (EmLocationPickerBean.DataBean pfdb : checkedLocations) {

                            ids.append(pfdb.getId() + ",");
                            names.append(pfdb.getName() + ",");
                        }

                        // Drops the trailing comma: ids a and b build "a,b," which becomes "a,b".
                        // The size check above keeps substring away from an empty builder, where
                        // length - 1 would be -1.
                        locationIds = ids.substring(0, ids.length() - 1);
                        locationNames = names.substring(0, names.length() - 1);
                        tvChoosePerson.setText(locationNames);
                    }
                    break;
            }
        }
    }

    /**
     * Creates the panel with the given bundle as its fragment arguments.
     */
    public static UsageEnergyRankingPopupWindow newInstance(Bundle arguments) {
        UsageEnergyRankingPopupWindow rightMenuFragment = new UsageEnergyRankingPopupWindow();
        rightMenuFragment.setArguments(arguments);
        return rightMenuFragment;
    }

    /**
     * Serves both radio groups, whose button ids differ, so one switch covers energy type and
     * granularity. A granularity change reformats the same timeMillis; for example, day to month
     * turns a full date label into its year and month. The reformat happens only while the label
     * is non-empty, so after Reset it stays blank until a time is picked.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_water:
                energyType = "water";
                break;
            case R.id.rb_electric:
                energyType = "power";
                break;
            case R.id.rb_gas:
                energyType = "gas";
                break;
            case R.id.rb_day:
                timeType = "day";
                if (!TextUtils.isEmpty(tvFilterTimeStart.getText()))
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYMMDD2(timeMillis));
                break;
            case R.id.rb_month:
                timeType = "month";
                if (!TextUtils.isEmpty(tvFilterTimeStart.getText()))
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYYYMM2(timeMillis));

                break;
            case R.id.rb_year:
                timeType = "year";
                if (!TextUtils.isEmpty(tvFilterTimeStart.getText()))
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYYY(timeMillis));
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.tv_reset, R.id.tv_confirm, R.id.tv_filter_time_start, R.id.tv_choose_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The group checks can fire onCheckedChanged and reformat the label. The label is
            // cleared after them, so it ends blank.
            case R.id.tv_reset:
                locationIds = "";
                locationNames = "";
                energyType = "power";
                timeType = "day";
                timeMillis = Utils.getDayStartTime();
                rgAttachSwitch.check(R.id.rb_electric);
                rgOverdueSwitch.check(R.id.rb_day);
                checkedLocations.clear();
                tvFilterTimeStart.setText("");
                tvChoosePerson.setText("");
                break;
            case R.id.tv_confirm:
                // Nothing is sent until Confirm. The drawer is closed first, then one
                // UsageEnergyTabBean built from the current fields goes to the shared model. The
                // host activity must be a UsageEnergyTabActivity for this cast.
                if (((UsageEnergyTabActivity) getActivity()).getDrawerLayout() != null)
                    ((UsageEnergyTabActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
                usageEnergyTabModel.setTabData(new UsageEnergyTabBean(locationIds, energyType, timeType, timeMillis, locationNames));
                break;
            case R.id.tv_filter_time_start:
                showTimePickerView();
                break;
            case R.id.tv_choose_person:
                // Only the LOCATION level is selectable and isSingle is true. The current
                // selection and the station id travel in the "bundle" extra.
                ArrayList<String> levels = new ArrayList<>();
                levels.add("LOCATION");
                Intent intent = new Intent(context, EmLocationPickerActivity.class);
                arguments.putParcelableArrayList("checkedLocation", checkedLocations);
                arguments.putString("sId", stationId);
                arguments.putBoolean("isSingle", true);
                arguments.putStringArrayList("selectableLevels", levels);
                intent.putExtra("bundle", arguments);
                // The result comes back to onActivityResult under this same code.
                startActivityForResult(intent, 302);

                break;
            default:
                break;
        }
    }

    /**
     * 显示时间选择器
     */
    public void showTimePickerView() {
        // The builder is set up only on the first call. Its callback stores the picked date in
        // timeMillis and refreshes the label; the query itself waits for Confirm.
        if (timePickerBuilder == null) {
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(2000, 0, 1);
            timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    timeMillis = date.getTime();
                    updateTimeText();
                }
            })
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff)) //取消按钮文字颜色
                    .setSubmitColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setTextColorCenter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff)) //选中项文字颜色
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                    .setCancelText(getResources().getString(R.string.cancel_))//取消按钮文字
                    .setLabel("", "", "", "", "", "");//设置选中项的单位
        }
        showDatePicker();
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker() {
        // Each picker opens on the current timeMillis, not on the last value it showed.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(timeMillis);

        //根据条件设置不同时间选择器格式
        switch (timeType) {
            case "year":  //年
                // Each picker is built once, on first use of its granularity. The type mask lists
                // year, month, day, hour, minute and second columns; here only the year column is
                // shown.
                if (yearPicker == null) {
                    yearPicker = timePickerBuilder
                            .setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .build();
                }
                yearPicker.setDate(selectedDate);
                yearPicker.show();
                break;
            case "month":   //年月
                if (monthPicker == null) {
                    // Year and month columns, with the text offsets applied to the month and day
                    // slots.
                    monthPicker = timePickerBuilder
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .setTextXOffset(0, -30, 30, 0, 0, 0)
                            .build();
                }
                monthPicker.setDate(selectedDate);
                monthPicker.show();
                break;
            case "day":   //年月日
                if (dayPicker == null) {
                    // Year, month and day columns, with the year and day text shifted apart.
                    dayPicker = timePickerBuilder
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0)
                            .build();
                }
                dayPicker.setDate(selectedDate);
                dayPicker.show();
                break;
        }
    }

    /**
     * 更新时间标签
     */
    private void updateTimeText() {
        // Any timeType other than these three leaves the label unchanged.
        switch (timeType) {
            case "year":
                tvFilterTimeStart.setText(Utils.getFormatTimeYYYY(timeMillis));
                break;
            case "month":
                tvFilterTimeStart.setText(Utils.getFormatTimeYYYYMM2(timeMillis));
                break;
            case "day":
                tvFilterTimeStart.setText(Utils.getFormatTimeYYMMDD2(timeMillis));
                break;
        }
    }
}
