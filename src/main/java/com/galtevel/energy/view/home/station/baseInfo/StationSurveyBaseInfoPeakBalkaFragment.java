/*
 * Shows how one station's electricity use and cost split across four bands (the tip, peak, flat
 * and valley fields of the count result) for a chosen day, month or year. The chosen unit is kept
 * in checkedDateId and timeType, the browsed instant in selectedTime, and the visible label in
 * dateText. The radio group, the arrow buttons and the picker each update this state and then call
 * loadData. loadData sends the station id, the label text and the unit to the presenter, whose
 * showPowerCount callback writes the totals and rebuilds the four rows. A STATION_UPDATE event
 * swaps the station id and reloads for the current date.
 */
package com.galtevel.energy.view.home.station.baseInfo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.collection.ArrayMap;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.e.a.b.analysis.PowerAnalysisPresenter;
import com.galtevel.energy.callback.analysis.PowerCompareView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.analysis.PowerCompareBean;
import com.galtevel.energy.bean.analysis.PowerCountBean;
import com.galtevel.energy.bean.analysis.TopBottomSuggestionBean;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.view.customviews.PeakBalkaView;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 时段段占比 Fragment
 */
public class StationSurveyBaseInfoPeakBalkaFragment extends LazyFragment<PowerAnalysisPresenter> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener,
    PowerCompareView {
    public static final String TAG = StationSurveyBaseInfoPeakBalkaFragment.class.getSimpleName();
    /**所选站id*/
    private String stationId;
    /**选择的时间类型,分为日月年*/
    private int checkedDateId = R.id.rb_peak_balka_day;
    /**今日*/
    private final String dayType = "day";
    /**本月*/
    private final String monthType = "month";
    /**本年*/
    private final String yearType = "year";
    /**选择的时间类型*/
    private String timeType = dayType;
    /**日历选择栏*/
    private RadioGroup dateGroup;
    /**前往上个日期按钮*/
    private ImageView lastButton;
    /**前往下个日期按钮*/
    private ImageView nextButton;
    /**日期显示*/
    private TextView dateText;
    /**已当前日期的毫秒数时间*/
    private long selectedTime;
    /**电价总额*/
    private TextView totalCostText;
    /**总电量*/
    private TextView totalPowerText;
    /**时段占比弹性容器*/
    private LinearLayout percentContainer;
    /**尖时段占比*/
    private PeakBalkaView tipItem;
    /**峰时段占比*/
    private PeakBalkaView peakItem;
    /**平时段占比*/
    private PeakBalkaView flatItem;
    /**谷时段占比*/
    private PeakBalkaView valleyItem;
    /**日期拾取器*/
    private TimePickerView.Builder timePickerBuilder;
    /**
     * Each picker is built on first use by showDatePicker, one per unit, and reused on later taps.
     */
    private TimePickerView dayPicker;
    private TimePickerView monthPicker;
    private TimePickerView yearPicker;

    @Override protected PowerAnalysisPresenter createPresenter() {
        return new PowerAnalysisPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.nx_home_single_station_fragment_peak_balka;
    }

    @Override protected boolean isInitEventBus() {
        return true;
    }

    @Override protected void initData2() {
        initView();
    }

    /**
     * Connects the date controls to this fragment, starts in day mode on today's date, and then
     * issues the first load. Every findView result is used at once, so this must run only once the
     * layout exists.
     */
    private void initView() {
        dateGroup = (RadioGroup)findView(R.id.rg_peak_balka_date);
        dateGroup.setOnCheckedChangeListener(this);

        lastButton = (ImageView)findView(R.id.iv_peak_balka_date_last);
        lastButton.setOnClickListener(this);

        nextButton = (ImageView)findView(R.id.iv_peak_balka_date_next);
        nextButton.setOnClickListener(this);

        dateText = (TextView)findView(R.id.tv_peak_balka_date_current);
        // The label and selectedTime must describe the same instant: loadData sends the label,
        // while the arrow buttons step from selectedTime.
        dateText.setText(Utils.getFormatTimeYYMMDD(System.currentTimeMillis()));
        selectedTime = System.currentTimeMillis();
        dateText.setOnClickListener(this);

        percentContainer = (LinearLayout)findView(R.id.ll_percent_contains);
        totalPowerText = (TextView)findView(R.id.tv_power_total);
        totalCostText = (TextView)findView(R.id.tv_cost_total);

        // 加载数据
        loadData();
    }

    /**
     * 显示电费/总电费占比百分比
     */
    private float costRatio(double costTotal, String usePowerCostStr) {
        // A zero total returns 0 instead of dividing. The result is a fraction, not a percentage:
        // a total of 200 and a band cost of "50" give 0.25. A negative total still divides. A null
        // band value counts as "0", and a non-numeric string makes Float.valueOf throw
        // NumberFormatException.
        if (costTotal == 0) return 0;
        float usePowerCost = Float.valueOf(usePowerCostStr == null ? "0" : usePowerCostStr);
        return usePowerCost / (float)costTotal;
    }

    /**
     * 显示电量/总电量占比百分比
     */
    private float powerRatio(double powerTotal, String usePowerStr) {
        // Unlike costRatio, any total of zero or below gives 0. Example: a total of 400 and a band
        // value of "100" give 0.25.
        if (powerTotal <= 0) {
            return 0;
        }
        float usePower = Float.valueOf(usePowerStr == null ? "0" : usePowerStr);
        return usePower / (float)powerTotal;
    }

    /**
     * stationId is set only here and by station update events, and loadData sends whatever it
     * holds at that moment.
     */
    @Override protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        stationId = bundle.getString("key_station_id");
    }

    @Override public void showDeviceList(DeviceLedgerListBean deviceLedgerListBean) {

    }

    @Override public void showPowerCompare(PowerCompareBean powerCompareBean) {

    }

    /**
     * Turns one count response into the two totals and four band rows.
     */
    @Override public void showPowerCount(PowerCountBean powerCountBean) {
        // The guard checks data and capVal. The two totals are then read from totalCapVal, which
        // supplies the denominators for every ratio below.
        if (powerCountBean != null && powerCountBean.getData() != null && powerCountBean.getData().getCapVal() != null) {
            double totalHour = powerCountBean.getData().getTotalCapVal().getRealUserTotalPower();
            double totalCost = powerCountBean.getData().getTotalCapVal().getRealUserTotalCost();

            // Appending "" uses Double.toString, so 1234.5 shows as "1234.5" and a value of ten
            // million or more shows in exponent form, such as "1.0E7".
            totalPowerText.setText(totalHour + "");
            totalCostText.setText(totalCost + "");

            // Each row pairs one band's formatted power and cost with its fractions from
            // powerRatio and costRatio. The four rows follow the same pattern, each using its own
            // band getters.
            tipItem = new PeakBalkaView(17,
                Utils.getCurrencyFormat(powerCountBean.getData().getCapVal().getTipUsePower(), "kWh"), powerRatio(totalHour,
                powerCountBean.getData().getCapVal().getTipUsePower()),
                Utils.getCurrencyFormat(powerCountBean.getData().getCapVal().getTipUsePowerCost(), "元"), costRatio(totalCost,
                powerCountBean.getData().getCapVal().getTipUsePowerCost()));
            peakItem = new PeakBalkaView(18,
                Utils.getCurrencyFormat(powerCountBean.getData().getCapVal().getPeakUsePower(), "kWh"), powerRatio(totalHour,
                powerCountBean.getData().getCapVal().getPeakUsePower()),
                Utils.getCurrencyFormat(powerCountBean.getData().getCapVal().getPeakUsePowerCost(), "元"),costRatio(totalCost,
                powerCountBean.getData().getCapVal().getPeakUsePowerCost()));
            flatItem = new PeakBalkaView(19,
                Utils.getCurrencyFormat(powerCountBean.getData().getCapVal().getFlatUsePower(), "kWh"), powerRatio(totalHour,
                powerCountBean.getData().getCapVal().getFlatUsePower()),
                Utils.getCurrencyFormat(powerCountBean.getData().getCapVal().getFlatUsePowerCost(), "元"), costRatio(totalCost,
                powerCountBean.getData().getCapVal().getFlatUsePowerCost()));
            valleyItem = new PeakBalkaView(20,
                Utils.getCurrencyFormat(powerCountBean.getData().getCapVal().getValleyUsePower(), "kWh"), powerRatio(totalHour,
                powerCountBean.getData().getCapVal().getValleyUsePower()),
                Utils.getCurrencyFormat(powerCountBean.getData().getCapVal().getValleyUsePowerCost(), "元"), costRatio(totalCost,
                powerCountBean.getData().getCapVal().getValleyUsePowerCost()));

            // The old rows are removed first so that repeated loads replace the four rows instead
            // of stacking new ones under them.
            percentContainer.removeAllViews();
            percentContainer.addView(tipItem.getView());
            percentContainer.addView(peakItem.getView());
            percentContainer.addView(flatItem.getView());
            percentContainer.addView(valleyItem.getView());
        }
        // This runs even when the response fails the guard, which closes the loading state opened
        // by loadData.
        dismissLoading();
    }

    /**
     * The handler runs on the main thread, so the reload and the later view updates start there.
     * Event codes other than STATION_UPDATE are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == EventBusConstant.STATION_UPDATE) {

            stationId = commonEvent.getEventId();
            loadData();
        }
    }

    @Override public void showTopBottomSuggestion(TopBottomSuggestionBean topBottomSuggestionBean) {

    }

    /** 加载数据请求*/
    private void loadData(){
        // The loading state is opened here and closed in showPowerCount.
        showLoading();
        // ArrayMap accepts null values, so a missing stationId is sent as null instead of failing.
        Map<String, Object> params = new ArrayMap<>();
        params.put("sId", stationId);
        // The request date is the label text itself, with slashes turned into dashes. The label
        // must therefore always be rewritten before any loadData call.
        params.put("statTime", dateText.getText().toString().replaceAll("/", "-"));
        params.put("timeType", timeType);
        presenter.queryPowerCount(params);
    }

    /**
     * 日期rangegroup状态更改
     */
    @Override public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Only the date group is handled here. Choosing a unit resets selectedTime and the label
        // to now in that unit, dropping any date reached with the arrows or the picker, and then
        // reloads.
        switch (group.getId()) {
            case R.id.rg_peak_balka_date:
                checkedDateId = checkedId;
                selectedTime = System.currentTimeMillis();
                switch (checkedId) {
                    case R.id.rb_peak_balka_day:
                        timeType = dayType;
                        dateText.setText(Utils.getFormatTimeYYMMDD(System.currentTimeMillis()));
                        break;
                    case R.id.rb_peak_balka_month:
                        timeType = monthType;
                        dateText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));
                        break;
                    case R.id.rb_peak_balka_year:
                        timeType = yearType;
                        dateText.setText(Utils.getFormatTimeYYYY(System.currentTimeMillis()));
                        break;
                    default:
                        break;
                }

                loadData();
                break;
            default:
                break;
        }

    }

    /**
     * 显示时间选择器
     */
    private void showTimePickerView() {
        // The builder is created once. Its listener reads checkedDateId when a date is picked, so
        // one builder serves all three units.
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override public void onTimeSelect(Date date, View v) {
                    // selectedTime follows the pick so the arrows step from the chosen date. The
                    // label is then formatted for the current unit, and the data is reloaded.
                    selectedTime = date.getTime();
                    switch (checkedDateId) {
                        case R.id.rb_peak_balka_day:
                            dateText.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
                            break;
                        case R.id.rb_peak_balka_month:
                            dateText.setText(Utils.getFormatTimeYYYYMM(date.getTime()));
                            break;
                        case R.id.rb_peak_balka_year:
                            dateText.setText(Utils.getFormatTimeYYYY(date.getTime()));
                            break;
                        default:
                            break;
                    }
                    loadData();
                }
            }).setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK).setOutSideCancelable(true).isCyclic(true)
                .setSubmitText(getResources().getString(R.string.confirm)).setCancelText(getResources().getString(R.string.cancel_))
                .setLabel("", "", "", "", "", "");
        }
        showDatePicker();
    }

    /**
     * 退到前一个日期
     */
    private void moveToPreviousDate() {
        // Moves selectedTime back one unit of timeType and rewrites the label, while onClick
        // issues the load. dayType, monthType and yearType can act as case labels because they are
        // final String fields set from literals, which makes them constants. An unknown timeType
        // changes nothing.
        long time;
        switch (timeType) {
            case yearType:
                time = Utils.getLastYear(selectedTime);
                selectedTime = time;
                dateText.setText(Utils.getFormatTimeYYYY(time));
                break;
            case monthType:
                time = Utils.getLastMon(selectedTime);
                selectedTime = time;
                dateText.setText(Utils.getFormatTimeYYYYMM(time));
                break;
            case dayType:
                time = Utils.getLastDay(selectedTime);
                selectedTime = time;
                dateText.setText(Utils.getFormatTimeYYMMDD(time));
                break;
            default:
                break;
        }

    }

    /**
     * 前进到后一个日期
     */
    private void moveToNextDate() {
        // Mirrors moveToPreviousDate, moving forward one unit and leaving the load to onClick.
        long time;
        switch (timeType) {
            case yearType:
                time = Utils.getNextYear(selectedTime);
                selectedTime = time;
                dateText.setText(Utils.getFormatTimeYYYY(time));
                break;
            case monthType:
                time = Utils.getNextMon(selectedTime);
                selectedTime = time;
                dateText.setText(Utils.getFormatTimeYYYYMM(time));
                break;
            case dayType:
                time = Utils.getNextDay(selectedTime);
                selectedTime = time;
                dateText.setText(Utils.getFormatTimeYYMMDD(time));
                break;
            default:
                break;
        }

    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker() {
        // Each picker opens on the current date rather than on selectedTime. Before each lazy
        // build, the shared builder is given that unit's column flags (three, two or one leading
        // true for day, month or year) and its text offsets, so each picker keeps its own
        // settings. timeType is reset to match checkedDateId before the picker is shown.
        Calendar calendar = Calendar.getInstance();
        switch (checkedDateId) {
            case R.id.rb_peak_balka_day:
                if (dayPicker == null) {
                    dayPicker = timePickerBuilder.setType(new boolean[] {true, true, true, false, false, false}).setTextXOffset(-30, 0, 30, 0, 0, 0)
                        .build();
                }
                timeType = dayType;
                dayPicker.setDate(calendar);
                dayPicker.show();
                break;
            case R.id.rb_peak_balka_month:
                if (monthPicker == null) {
                    monthPicker = timePickerBuilder.setType(new boolean[] {true, true, false, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0)
                        .build();
                }
                timeType = monthType;
                monthPicker.setDate(calendar);
                monthPicker.show();
                break;
            case R.id.rb_peak_balka_year:
                if (yearPicker == null) {
                    yearPicker = timePickerBuilder.setType(new boolean[] {true, false, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0)
                        .build();
                }
                timeType = yearType;
                yearPicker.setDate(calendar);
                yearPicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * The arrows move the date and then reload. The date label opens the picker, whose selection
     * triggers its own reload.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_peak_balka_date_last:
                moveToPreviousDate();
                loadData();
                break;
            case R.id.iv_peak_balka_date_next:
                moveToNextDate();
                loadData();
                break;
            case R.id.tv_peak_balka_date_current:
                showTimePickerView();
                break;
            default:
                break;
        }
    }

}
