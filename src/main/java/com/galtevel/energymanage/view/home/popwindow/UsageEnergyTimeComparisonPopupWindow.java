/*
 * Drawer fragment that collects the parameters of an energy comparison query: energy type, time
 * granularity, comparison mode, one location, and start and end times. The three radio groups
 * update string fields through onCheckedChanged, the time picker writes startTime or endTime
 * depending on timeSelectIndex, and the location picker returns through onActivityResult. Confirm
 * closes the host drawer and posts all fields as one bean to the activity-scoped
 * UsageEnergyTimeComparisonModel. The observer in initData2 then copies posted values back into
 * the fields and time labels. A new station from SharedStationModel resets the type, granularity
 * and comparison choices to their defaults.
 */
package com.galtevel.energymanage.view.home.popwindow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.galtevel.energymanage.bean.workshop.UsageEnergyTimeComparisonBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.mvp.model.analysis.UsageEnergyTimeComparisonModel;
import com.galtevel.energymanage.view.home.station.UsageEnergyTabActivity;
import com.galtevel.energymanage.view.report.EmLocationPickerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 能源分析 对比分析  抽屉PopupWindow
 */

public class UsageEnergyTimeComparisonPopupWindow extends LazyFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_electric)
    RadioButton rbElectric;
    @BindView(R.id.rb_water)
    RadioButton rbWater;
    @BindView(R.id.rb_gas)
    RadioButton rbGas;
    @BindView(R.id.rg_attach_switch)
    RadioGroup rgAttachSwitch;
    @BindView(R.id.tv_choose_person)
    TextView tvChoosePerson;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_year)
    RadioButton rbYear;
    @BindView(R.id.rg_overdue_switch)
    RadioGroup rgOverdueSwitch;
    @BindView(R.id.rb_same_compared)
    RadioButton rbSameCompared;
    @BindView(R.id.rb_circle_compared)
    RadioButton rbCircleCompared;
    @BindView(R.id.rb_selfview)
    RadioButton rbSelfview;
    @BindView(R.id.rg_compared_switch)
    RadioGroup rgComparedSwitch;
    @BindView(R.id.tv_filter_time_start)
    TextView tvFilterTimeStart;
    @BindView(R.id.tv_filter_time_end)
    TextView tvFilterTimeEnd;
    @BindView(R.id.rl_compare_time)
    RelativeLayout rlCompareTime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * These three strings are sent unchanged in the confirmed bean, so their values must match the
     * literals used in onCheckedChanged and in the reset branch.
     */
    private String energyType = "power";   //电表power   水表water  气表gas
    private String timeGranularity = "day";   //日维度 day  月维度month  年维度year
    private String compareType = "monthOnMonth";    //同比  yearOnYear  环比monthOnMonth   自定义other
    private String stationId;    //电站ID
    /**
     * Comma-joined ids of the chosen locations, for example ids 5 and 9 become "5,9". It stays
     * null until a location is chosen or the model supplies one, and it is empty after reset.
     */
    private String locationIds;   //locationIds
    private String locationNames;  //名字
    /**
     * Reused for every location-picker launch; each launch overwrites the same four keys.
     */
    private Bundle bundle = new Bundle();
    /**
     * Sent to the location picker and replaced by the list it returns.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedLocations = new ArrayList<>();
    private SharedStationModel sharedStationModel;
    private UsageEnergyTimeComparisonModel comparisonModel;

    /**
     * Epoch milliseconds. startTime is set to the start of today in initData2 and on reset, while
     * endTime stays 0 until the end picker or the model sets it.
     */
    private long startTime;    //开始时间
    private long endTime = 0;   //结束时间
    /**
     * 0 means the picker edits the start time and 1 the end time. It decides both which field
     * onTimeSelect writes and which label refreshTimeText updates.
     */
    private int timeSelectIndex = 0;
    /**
     * Built once on first use and shared by the three pickers below; each picker is built from it
     * once per granularity and then cached.
     */
    private TimePickerView.Builder pickerBuilder;
    private TimePickerView yearPicker;
    private TimePickerView monthPicker;
    private TimePickerView dayPicker;

    public static UsageEnergyTimeComparisonPopupWindow newInstance(Bundle args) {
        UsageEnergyTimeComparisonPopupWindow fragment = new UsageEnergyTimeComparisonPopupWindow();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The picker opens at startTime even when the end time is being edited. All three pickers come
     * from the one builder, so each sets its own column flags and offsets before build: day turns
     * on three leading columns, month two and year one. A granularity outside the three cases
     * shows nothing.
     */
    private void showPickerByGranularity() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);

        switch (timeGranularity) {
            case "day":
                if (dayPicker == null) {
                    dayPicker = pickerBuilder
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0)
                            .build();
                }
                dayPicker.setDate(calendar);
                dayPicker.show();
                break;
            case "year":
                if (yearPicker == null) {
                    yearPicker = pickerBuilder
                            .setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .build();
                }
                yearPicker.setDate(calendar);
                yearPicker.show();
                break;
            case "month":
                if (monthPicker == null) {
                    monthPicker = pickerBuilder
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .setTextXOffset(0, -30, 30, 0, 0, 0)
                            .build();
                }
                monthPicker.setDate(calendar);
                monthPicker.show();
                break;
        }
    }

    /**
     * Only the label selected by timeSelectIndex is rewritten, so after an end time is picked the
     * start label keeps whatever text it had.
     */
    private void refreshTimeText() {
        switch (timeGranularity) {
            case "day":
                if (timeSelectIndex == 1) {
                    tvFilterTimeEnd.setText(Utils.getFormatTimeYYMMDD2(endTime));
                } else {
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYMMDD2(startTime));
                }
                break;
            case "year":
                if (timeSelectIndex == 1) {
                    tvFilterTimeEnd.setText(Utils.getFormatTimeYYYY(endTime));
                } else {
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYYY(startTime));
                }
                break;
            case "month":
                if (timeSelectIndex == 1) {
                    tvFilterTimeEnd.setText(Utils.getFormatTimeYYYYMM2(endTime));
                } else {
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYYYMM2(startTime));
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.usage_energy_time_comparison_popupwindow;
    }

    @Override
    protected void initData2() {
        // The custom-time row starts hidden because the default comparison is monthOnMonth; only
        // choosing rb_selfview shows it.
        rlCompareTime.setVisibility(View.GONE);

        // Listeners are attached before the observers, so the setChecked calls in the station
        // observer go through onCheckedChanged whenever they change the checked button. For the
        // comparison group, that handler also hides the custom-time row and sets timeSelectIndex
        // back to 0.
        rgAttachSwitch.setOnCheckedChangeListener(this);
        rgOverdueSwitch.setOnCheckedChangeListener(this);
        rgComparedSwitch.setOnCheckedChangeListener(this);

        // Both models are scoped to the host activity, so other fragments of that activity share
        // the same station and comparison data.
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
        sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
            @Override
            public void onChanged(@Nullable EmStationBean station) {
                // Each station change resets type, granularity and comparison to their defaults,
                // but leaves the location, the times and the labels as they are.
                stationId = station.getsIdS();

                energyType = "power";   //电表power   水表water  气表gas
                timeGranularity = "day";   //日维度 day  月维度month  年维度year
                compareType = "monthOnMonth";    //同比  yearOnYear  环比monthOnMonth   自定义other

                rbDay.setChecked(true);
                rbElectric.setChecked(true);
                rbCircleCompared.setChecked(true);
            }
        });

        // The default start is the start of today; the comparison observer below may replace it.
        startTime = Utils.getDayStartTime();

        comparisonModel = ViewModelProviders.of(getActivity()).get(UsageEnergyTimeComparisonModel.class);
        // Fires for values this fragment posts on confirm as well as for any posted elsewhere, so
        // field values round-trip through the model. Null ids or names leave the current ones in
        // place, while the two times are always taken from the bean.
        comparisonModel.getTimeComparisonData().observe(this, new Observer<UsageEnergyTimeComparisonBean>() {
            @Override
            public void onChanged(@Nullable UsageEnergyTimeComparisonBean usageEnergyTimeComparisonBean) {

                if (usageEnergyTimeComparisonBean.getLocIds() != null) {
                    locationIds = usageEnergyTimeComparisonBean.getLocIds();
                }

                if (usageEnergyTimeComparisonBean.getTime() != startTime) {
                    startTime = usageEnergyTimeComparisonBean.getTime();
                }

                if (usageEnergyTimeComparisonBean.getLocIdName() != null) {
                    tvChoosePerson.setText(usageEnergyTimeComparisonBean.getLocIdName());
                }

                if (usageEnergyTimeComparisonBean.getEndTime() != endTime) {
                    endTime = usageEnergyTimeComparisonBean.getEndTime();
                }

                if (usageEnergyTimeComparisonBean.getLocIdName() != null) {
                    locationNames = usageEnergyTimeComparisonBean.getLocIdName();
                }

                // Uses the current timeSelectIndex, so only one of the two time labels is
                // refreshed per update.
                refreshTimeText();

            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, and 302 is the request code used when the location picker is
        // launched from onViewClicked.
        if (resultCode == -1 && requestCode == 302) {

            ArrayList<EmLocationPickerBean.DataBean> data1 = data.getParcelableArrayListExtra("checkedLocation");
            // A result without the list returns before any state is cleared, keeping the previous
            // selection.
            if (data1 == null) {
                return;
            }

            checkedLocations.clear();
            locationIds = "";
            checkedLocations = data.getParcelableArrayListExtra("checkedLocation");
            StringBuilder idsSS = new StringBuilder();
            StringBuilder namesS = new StringBuilder();
            // The size check keeps substring from running on an empty builder, where length() - 1
            // would be -1 and throw. Each id and name is followed by a comma and the last comma is
            // cut off, so ids 5 and 9 give "5,9," and then "5,9".
            if (checkedLocations.size() > 0) {
                for (EmLocationPickerBean.DataBean bean : checkedLocations) {
                    idsSS.append(bean.getId() + ",");
                    namesS.append(bean.getName() + ",");

                }
                locationIds = idsSS.substring(0, idsSS.length() - 1);

                locationNames = namesS.substring(0, namesS.length() - 1);

                tvChoosePerson.setText(locationNames);           //选择的车间或者班组
            }

        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_electric:
                energyType = "power";
                break;
            case R.id.rb_water:
                energyType = "water";
                break;
            case R.id.rb_gas:
                energyType = "gas";
                break;

            case R.id.rb_day:
                timeGranularity = "day";
                // Granularity changes reformat the start label only if it already shows text, so a
                // label cleared by reset stays empty. The end label is not reformatted here.
                if (!TextUtils.isEmpty(tvFilterTimeStart.getText())) {
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYMMDD2(startTime));
                }
                break;
            case R.id.rb_month:
                timeGranularity = "month";

                if (!TextUtils.isEmpty(tvFilterTimeStart.getText())) {
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYYYMM2(startTime));
                }
                break;
            case R.id.rb_year:
                timeGranularity = "year";
                if (!TextUtils.isEmpty(tvFilterTimeStart.getText())) {
                    tvFilterTimeStart.setText(Utils.getFormatTimeYYYY(startTime));
                }
                break;

            case R.id.rb_same_compared:
                compareType = "yearOnYear";
                // Fixed comparisons hide the custom-time row and point timeSelectIndex back at the
                // start time. Choosing custom only shows the row and leaves the index unchanged.
                timeSelectIndex = 0;
                rlCompareTime.setVisibility(View.GONE);
                break;

            case R.id.rb_circle_compared:
                compareType = "monthOnMonth";
                timeSelectIndex = 0;
                rlCompareTime.setVisibility(View.GONE);
                break;
            case R.id.rb_selfview:
                compareType = "other";
                rlCompareTime.setVisibility(View.VISIBLE);
                break;

        }

    }


    @OnClick({R.id.tv_choose_person, R.id.tv_filter_time_start, R.id.tv_filter_time_end, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_person:

                // The picker's result comes back in onActivityResult under request code 302 and
                // the same "checkedLocation" key.
                Intent intent = new Intent(context, EmLocationPickerActivity.class);
                bundle.putParcelableArrayList("checkedLocation", checkedLocations);   //传递选中的车间id
                bundle.putString("sId", stationId);   //传递电站ID
                bundle.putBoolean("isSingle", true); //对比分析为单选
                bundle.putBoolean("isDevice", false);  //不选择设备
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 302);

                break;

            case R.id.tv_filter_time_start:
                // The index must be set before the picker opens, because onTimeSelect reads it
                // when a date is chosen.
                timeSelectIndex = 0;
                showTimePickerView();
                break;
            case R.id.tv_filter_time_end:
                timeSelectIndex = 1;
                showTimePickerView();

                break;
            // endTime is not cleared here.
            case R.id.tv_reset:
                // Fields are reset first. The check calls then run onCheckedChanged for any group
                // whose button changes, and the labels are cleared last so no reformatted text is
                // left behind.
                locationIds = "";
                locationNames = "";
                energyType = "power";   //电表power   水表water  气表gas
                timeGranularity = "day";   //日维度 day  月维度month  年维度year
                compareType = "monthOnMonth";    //同比  yearOnYear  环比monthOnMonth   自定义other
                timeSelectIndex = 0;
                startTime = Utils.getDayStartTime();

                rgAttachSwitch.check(R.id.rb_electric);
                rgOverdueSwitch.check(R.id.rb_day);
                rgComparedSwitch.check(R.id.rb_circle_compared);
                checkedLocations.clear();

                tvFilterTimeStart.setText("");
                tvFilterTimeEnd.setText("");
                tvChoosePerson.setText("");

                break;
            case R.id.tv_confirm:
                // getActivity() is cast to UsageEnergyTabActivity, so this fragment must be hosted
                // there or the cast throws.
                if (((UsageEnergyTabActivity) getActivity()).getDrawerLayout() != null) {
                    ((UsageEnergyTabActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);

                }
                // Posting this bean also triggers the observer in initData2, which copies the same
                // values back and refreshes one time label.
                comparisonModel.setTimeComparisonData(new UsageEnergyTimeComparisonBean(locationIds, energyType, timeGranularity, compareType, startTime, locationNames, endTime));

                break;
        }
    }

    /**
     * 打开时间选择器
     */
    public void showTimePickerView() {
        // The builder and its select callback are created once. The callback reads timeSelectIndex
        // when a date is chosen, not when the callback was built.
        if (pickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            //起始时间
            startDate.set(2000, 0, 1);
            pickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (timeSelectIndex == 0) {
                        startTime = date.getTime();
                    } else if (timeSelectIndex == 1) {
                        endTime = date.getTime();
                    }
                    refreshTimeText();
                }
            })
                    .setTitleText(this.getResources().getString(R.string.choice_time))// 标题文字
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setCancelColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//取消按钮颜色
                    .setSubmitColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//确定按钮颜色
                    .setTextColorCenter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))//滚轮文字的颜色
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setSubmitText(this.getResources().getString(R.string.confirm))//确认按钮的名字
                    .setCancelText(this.getResources().getString(R.string.cancel_))//返回按钮的名字
                    .setLabel("", "", "", "", "", "");//设置选中项的单位


        }
        // Runs on every call and picks or builds the picker that matches the current granularity.
        showPickerByGranularity();
    }


}
