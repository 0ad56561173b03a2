/*
 * Shows a station's energy use and cost split into four tariff bands (tip, peak, flat, valley) and
 * lets the user try a different split. A station arriving through the activity-scoped
 * SharedStationModel, or taken from NxAnalysisFragment when the page becomes visible, sets
 * stationId and starts two presenter requests: a power count for powerTimePicker's period and a
 * power comparison for compareTimePicker's period. The count result fills the band cards and
 * rebuilds the four SuggestionModifyView adjusters, then at once asks for an optimization
 * suggestion. The comparison result is scaled to a display unit and drawn on the bar chart. Ratio
 * edits come back through onRatioChanged, getValue and map, which share the static
 * remainingPercent, and suggestionLoaded decides whether a suggestion reply only updates the
 * advice text or also replaces the suggested figures.
 */
package com.galtevel.energy.view.analysis.pointPeakFlatValley;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.PowerAnalysisPresenter;
import com.galtevel.energy.callback.analysis.PowerCompareView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.analysis.PowerCompareBean;
import com.galtevel.energy.bean.analysis.PowerCountBean;
import com.galtevel.energy.bean.analysis.TopBottomSuggestionBean;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.utils.ChartHelper;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.PercentRecView;
import com.galtevel.energy.view.customviews.SuggestionModifyView;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TopBottomFragment extends LazyFragment<PowerAnalysisPresenter> implements RadioGroup.OnCheckedChangeListener, PowerCompareView, SuggestionModifyView.RatioCallback, PeakFlatValleyValue, PeakFlatValleyMapper {
    private static final String logTag = TopBottomFragment.class.getSimpleName();
    private BarChart barChart;
    private TextView totalCostView;
    private TextView totalPowerView;
    private LinearLayout suggestionContainer;
    private LinearLayout percentContainer;

    private LinearLayout suggestTextContainer;
    private TextView suggestTextView;
    private RadioGroup powerTypeGroup;
    private TimePickerWidget powerTimePicker;
    private TimePickerWidget compareTimePicker;
    private TextView chartUnitView;
    private TextView costUnitView;
    private TextView saveUnitView;
    private TextView stationNameView;

    private TextView suggestPowerView;
    private TextView suggestCostView;
    private TextView saveView;
    private TextView notCountView;

    private NestedScrollView scrollView;

    private LinearLayout percentContainer2;
    private PercentRecView levelCard;
    private List<Integer> tipPoints= new ArrayList<>();
    private List<Integer> peakPoints= new ArrayList<>();
    private List<Integer> valleyPoints= new ArrayList<>();
    private List<String> timeLabels= new ArrayList<>();
    private PercentRecView peakCard;
    private PercentRecView valleyCard;
    private PercentRecView tipCard;
    private PercentRecView peakCompareCard;
    private PercentRecView levelCompareCard;
    private PercentRecView valleyCompareCard;
    private PercentRecView tipCompareCard;

    private SuggestionModifyView tipItem;
    private SuggestionModifyView peakItem;
    private SuggestionModifyView levelItem;
    private SuggestionModifyView valleyItem;
    //未分配的比例
    public static double remainingPercent = 0;
    private RefreshLayout refreshLayout;

    private PowerCountBean powerCountData;
    /**
     * One float list per comparison series, rebuilt on each reply; "-" entries become -1 and the
     * other entries may be scaled down when a large value is present.
     */
    List<List<Float>> chartValues= new ArrayList<>();

    private String powerTimeType = "day";
    /**
     * Overwritten by requestPowerCompare before each request so that showPowerCompare, which runs
     * later, picks the chart time flag for the period that was asked for.
     */
    private String compareTimeType = "month";
    private long lastPowerTime;
    private long lastCompareTime;

    private final String dayType = "day";
    private final String monthType = "month";
    private final String yearType = "year";
    private double peakCost;
    private double flatCost;
    private double pointCost;
    private double valleyCost;
    private double saveCost;
    private SharedStationModel stationModel;
    private String stationId;
    private List<String> chartLabels= new ArrayList<>();
    private boolean showChart=true;
    private List<String> legends= new ArrayList<>();
    /**
     * Read from the argument bundle by handleIntent; when true, onPageChanged does no refresh of
     * its own beyond the superclass call.
     */
    private boolean fromHome;
    private final String tipPowerKey="tipUsePower";
    private final String peakPowerKey="peakUsePower";
    private final String flatPowerKey="flatUsePower";
    private final String valleyPowerKey="valleyUsePower";
    /**
     * True after a power count arrives and false after a ratio edit; showTopBottomSuggestion uses
     * it to choose between updating only the advice text and replacing the suggested power, cost
     * and saving figures.
     */
    private boolean suggestionLoaded=true;
    /**
     * Set by onCheckedChanged from the band radio group and starts on the tip key.
     */
    private String selectedPowerKey=tipPowerKey;
    private boolean compareEnabled=true;
    /**
     * Actual total power from the latest count; submitOptimization turns percent ratios into kWh
     * against it, and the adjusters receive it as their total.
     */
    private double totalPower=0;
    /**
     * Actual total cost from the latest count, sent unchanged as "totalCost" with every suggestion
     * request.
     */
    double totalCost=0;
    /**
     * Parses text to a double and falls back to 0 on any failure, so null, empty or non-numeric
     * ratios count as zero in the sums that use it. Example: "12.5" gives 12.5, "abc" gives 0. The
     * outer catch keeps the fallback even when logging itself throws.
     */
    private double getDoubleVal(String str){
        try {
            try {
                return Double.valueOf(str);
            }catch (Exception e){
                Log.e("getDoubleVal", e.getMessage());
            }
        }catch (Throwable e){
            // logging a null message may fail as well
        }
        return 0;
    }
    /**
     * Returns true as soon as one value in the series is above 10000, skipping "-" gap markers.
     * Example: ["-", "9000", "10000.5"] gives true. Any other non-numeric entry makes
     * Float.valueOf throw, and that exception reaches the caller.
     */
    private boolean hasLargeValue(List<String> chartValue) {
        for (String value : chartValue) {
            if ("-".equals(value)) continue;
            if (Float.valueOf(value) > 10000) return true;
        }
        return false;
    }
    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public TopBottomFragment() {
    }



    /**
     * The bundle is stored as the fragment arguments; handleIntent takes the "32" flag from the
     * bundle it receives.
     */
    public static TopBottomFragment newInstance(Bundle bundle) {
        TopBottomFragment fragment=new TopBottomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData2() {
        suggestionContainer=findView(R.id.ll_suggestion_contains);
        
        initAdjustItems();
        percentContainer = findView(R.id.ll_percent_contains);
        percentContainer2=findView(R.id.ll_percent_contains2);
        // The compare cards are still bound into this container on every update; it only stays out
        // of sight.
        percentContainer2.setVisibility(View.GONE);
        barChart=findView(R.id.barchart);
        chartUnitView =findView(R.id.tv_chart_unit);
        powerTypeGroup =findView(R.id.rg_power_type);
        powerTypeGroup.setOnCheckedChangeListener(this);
        lastPowerTime=lastCompareTime=System.currentTimeMillis();
        totalPowerView =findView(R.id.tv_power_total);
        totalCostView =findView(R.id.tv_cost_total);
        costUnitView =findView(R.id.tv_cost_unit);
        saveUnitView =findView(R.id.tv_save_unit);
        costUnitView.setText(Utils.getCrrucyUnit());
        saveUnitView.setText(Utils.getCrrucyUnit());
        stationNameView =findView(R.id.tv_station_name);
        suggestPowerView=findView(R.id.tv_sug_power_total);
        suggestCostView=findView(R.id.tv_sug_cost_total);
        saveView=findView(R.id.tv_save);
        notCountView=findView(R.id.tv_not_count);
        // remainingPercent is static, so this first value may be carried over from an earlier
        // instance of the fragment.
        notCountView.setText(remainingPercent +"");
        suggestTextContainer =findView(R.id.ll_suggestion_text_contains);
        suggestTextView =findView(R.id.tv_suggesstion);
        // Zero-value compare cards stand in until the first count reply arrives.
        showEmptyCards();
        initTimeLabels();
        scrollView=findView(R.id.scroll_view);
        initTimePickers();
       // Scoped to the hosting activity, so every fragment in that activity sees the same station
       // object and its changes.
       stationModel=ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
       stationModel.getStation()
               .observe(this, new Observer<EmStationBean>() {
                   @Override
                   public void onChanged(@Nullable EmStationBean station) {
                       // The station is dereferenced directly, so the LiveData must never carry
                       // null here.
                       stationId=station.getsIdS();
                       powerTimePicker.setTimePointTimestamp(station.getTime());
                       compareTimePicker.setTimePointTimestamp(station.getTime());
                       powerTimePicker.getTvDate().setText(Utils.getFormatTimeYYYYMM2(station.getTime()));
                       compareTimePicker.getTvDate().setText(Utils.getFormatTimeYYYYMM2(station.getTime()));
                       // Checking an already checked RadioButton does not fire the group's change
                       // listener, so when month is already selected the count is requested
                       // directly; otherwise only the month button is checked here.
                       if(powerTimePicker.getRgTime().getCheckedRadioButtonId()==powerTimePicker.getRbMonth().getId())
                       {
                           requestPowerCount();
                       }else {
                           powerTimePicker.getRbMonth().setChecked(true);
                       }
                       // The comparison is requested on every station change, whatever the count
                       // path took.
                       requestPowerCompare();
                   }
               });
        
    }

    /**
     * Puts three placeholder legends, the time-point label plus 0, 1 and 2, in place until
     * showPowerCompare replaces the list with the legends from the server.
     */
    private void initTimeLabels() {
        legends.clear();
        for(int i=0;i<3;++i){
            legends.add(getString(R.string.nx_shortcut_timePoint)+i);
        }
    }

    @Override
    public void onPageChanged(int currPage) {
        super.onPageChanged(currPage);
        if(!fromHome) {
            saveView.setText(Utils.getCurrencyFormat("0",getString(com.obsatro.push.R.string.unit_yuan)));
            if(currPage==890){
                // An unbound picker means the views are not ready, so the whole refresh below is
                // skipped as well.
                if(compareTimePicker==null)return;
                if(powerTimePicker==null)return;
                powerTimePicker.reset();
                compareTimePicker.reset();
            }
            if (NxAnalysisFragment.getCurrentStation() != null) {
                stationId = NxAnalysisFragment.getCurrentStation().getId();
                requestPowerCount();
                requestPowerCompare();
            } else {
                Log.i(logTag, "refreshDataByNet: selected no station");
            }

        }
    }

    @Override
    public boolean isDataReady() {
        return super.isDataReady();
    }

    @Override
    public void showPowerCount(PowerCountBean data) {
        if (data != null && data.getData() != null) {
            powerCountData = data;
            bindPowerCount(data);
            // Set before submitOptimization so the suggestion that answers this count only updates
            // the advice text and keeps the actual figures just shown.
            suggestionLoaded = true;
            submitOptimization();
        }
        dismissLoading();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            onPageChanged(890);
        }
    }

    /**
     * Each picker drives one request: a time change on powerTimePicker reloads the count, one on
     * compareTimePicker reloads the comparison. The compare picker hides its day option, so its
     * period is never a single day.
     */
    private void initTimePickers() {
        powerTimePicker=findView(R.id.tpw_PPFV_power_statistics);
        compareTimePicker=findView(R.id.tpw_PPFV_compare_power);
        compareTimePicker.setDefault(35);
        compareTimePicker.getRbDay().setVisibility(View.GONE);
        powerTimePicker.setOnTimeChangeListener(new TimePickerWidget.TimeChangeListener() {
            @Override
            public void onTimeChanged(long startTime, long endTime, long timeTypeFlag) {requestPowerCount();
            }
        });
        compareTimePicker.setOnTimeChangeListener(new TimePickerWidget.TimeChangeListener() {
            @Override
            public void onTimeChanged(long startTime, long endTime, long timeTypeFlag) {
                requestPowerCompare();
            }
        });
    }

    /**
     * Sends station, date text and time dimension from powerTimePicker. Unlike requestPowerCompare
     * it does not check stationId, and the loading indicator is shown after the call is made.
     */
    private void requestPowerCount() {
        Map<String, String> params = new ArrayMap<>();
        params.put("sId",stationId);
        params.put("statTime", powerTimePicker.getCurrentDateText());
        params.put("timeType", powerTimePicker.getCurTimeDimensionString());
        presenter.queryPowerCount(params);
        showLoading();
    }

    /**
     * compareTimeType is stored before the call so the reply is charted with the matching time
     * flag; with no station selected nothing is sent and no loading indicator is shown.
     */
    private void requestPowerCompare() {
        Map<String, String> params = new ArrayMap<>();
        compareTimeType = compareTimePicker.getCurTimeDimensionString();
        params.put("timeType", compareTimeType);
        params.put("statTime", compareTimePicker.getCurrentDateText());
        if (!TextUtils.isEmpty(stationId)) {
            params.put("sId", stationId);
            presenter.queryPowerCompare(params);
            showLoading();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_analysis_fragment_topbottom;
    }

    @Override
    protected PowerAnalysisPresenter createPresenter() {
        return new PowerAnalysisPresenter();
    }
    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if(bundle!=null){
            fromHome=bundle.getBoolean("32");
        }
    }

    /**
     * Triggers both requests at once, so this must be called only after initData2 has bound the
     * time pickers that the requests read.
     */
    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout=refreshLayout;
        requestPowerCount();
        requestPowerCompare();
    }

    /**
     * Builds the suggestion request from the four adjusters. If the tip ratio is empty, each
     * band's typed energy value is sent as it is; otherwise every band's percent is turned into
     * kWh against totalPower. Example: ratio 25 with totalPower 800 gives "200.00". The branch is
     * chosen by the tip ratio alone.
     */
    private void submitOptimization() {
        Map<String, String> params = new HashMap<>();
        params.put("sId", stationId);
        if(TextUtils.isEmpty(tipItem.getRatio())){
            params.put("pointPower", tipItem.getEnergyValue());
            params.put("peakPower", peakItem.getEnergyValue());
            params.put("flatPower", levelItem.getEnergyValue());
            params.put("valleyPower", valleyItem.getEnergyValue());
        }else {
            double jian=Double.valueOf(tipItem.getRatio())/100* totalPower;
            // Locale.CHINA formats with a dot decimal separator, so the number text does not vary
            // with the device locale.
            params.put("pointPower", String.format(Locale.CHINA, "%.2f", jian));
            double feng=Double.valueOf(peakItem.getRatio())/100* totalPower;
            params.put("peakPower", String.format(Locale.CHINA, "%.2f", feng));
            double ping=Double.valueOf(levelItem.getRatio())/100* totalPower;
            params.put("flatPower", String.format(Locale.CHINA, "%.2f", ping));
            double gu=Double.valueOf(valleyItem.getRatio())/100* totalPower;
            params.put("valleyPower", String.format(Locale.CHINA, "%.2f",gu));
        }
        params.put("totalCost", totalCost+"");
        presenter.queryTopBottomSuggestion(params);
    }

    /**
     * Binds four all-zero items so the compare cards show zero values with the unit label before
     * any count has loaded.
     */
    private void showEmptyCards() {
        String unit=getString(com.obsatro.push.R.string.unit_yuan);
        List<PowerCostItem> items=new ArrayList<PowerCostItem>();
        items.add(new PowerCostItem("0kWh","0"+unit,0,0));
        items.add(new PowerCostItem("0kWh","0"+unit,0,0));
        items.add(new PowerCostItem("0kWh","0"+unit,0,0));
        items.add(new PowerCostItem("0kWh","0"+unit,0,0));
        bindCompareCards(items);
    }


    /**
     * Reads the actual totals and builds one item per band in the fixed order tip, peak, flat,
     * valley, which bindPowerCards, bindCompareCards and bindAdjustItems rely on by index. Each
     * item holds the raw power and cost text plus fractions of the totals. Example: total 1000 kWh
     * with tip 250 gives a power fraction of 0.25.
     */
    private void bindPowerCount(PowerCountBean data) {
        String unit=getString(com.obsatro.push.R.string.unit_yuan);
        List<PowerCostItem> items=new ArrayList<PowerCostItem>();
        totalPower=data.getData().getTotalCapVal().getRealUserTotalPower();
        totalCost=data.getData().getTotalCapVal().getRealUserTotalCost();
        totalPowerView.setText(Utils.getCurrencyFormat(totalPower+"", "kWh"));

        totalCostView.setText(Utils.getCurrencyFormat(totalCost+"", unit));
        // The suggested totals start equal to the actual totals until a suggestion reply replaces
        // them.
        suggestPowerView.setText(totalPower +"");
        suggestCostView.setText(totalCost +"");
        items.add(new PowerCostItem(data.getData().getCapVal().getTipUsePower()+"",
                data.getData().getCapVal().getTipUsePowerCost()+"",
                calcPowerRatio(totalPower,data.getData().getCapVal().getTipUsePower()),
                calcCostRatio(totalCost,data.getData().getCapVal().getTipUsePowerCost())));
        items.add(new PowerCostItem(data.getData().getCapVal().getPeakUsePower()+"",
                data.getData().getCapVal().getPeakUsePowerCost()+"",
                calcPowerRatio(totalPower,data.getData().getCapVal().getPeakUsePower()),
                calcCostRatio(totalCost,data.getData().getCapVal().getPeakUsePowerCost())));
        items.add(new PowerCostItem(data.getData().getCapVal().getFlatUsePower()+"",
                data.getData().getCapVal().getFlatUsePowerCost()+"",
                calcPowerRatio(totalPower,data.getData().getCapVal().getFlatUsePower()),
                calcCostRatio(totalCost,data.getData().getCapVal().getFlatUsePowerCost())));
        items.add(new PowerCostItem(data.getData().getCapVal().getValleyUsePower()+"",
                data.getData().getCapVal().getValleyUsePowerCost()+"",
                calcPowerRatio(totalPower,data.getData().getCapVal().getValleyUsePower()),
                calcCostRatio(totalCost,data.getData().getCapVal().getValleyUsePowerCost())));
        bindPowerCards(items);
        bindCompareCards(items);
        bindAdjustItems(items, totalPower);
    }



    /**
     * Returns a two-decimal percent string, or "0" when the whole is zero. Example: 250 of 1000
     * gives "25.00".
     */
    private String formatPercent(double subValue, double value) {
        if(value==0)return "0";
        return String.format(Locale.CHINA,"%.2f",subValue*100/value);
    }

    /**
     * Returns a fraction between parts and whole, not a percent, and 0 for a non-positive total; a
     * null part counts as "0". Both values are divided as floats, so precision is that of float.
     */
    private float calcPowerRatio(double total,String part) {
        if(total<=0) return 0;
        double data = Float.valueOf(part == null ? "0" : part) / (float) total;
        return (float)(data);
    }

    /**
     * Same as calcPowerRatio except only a zero total is guarded, so a negative total still yields
     * a ratio.
     */
    private float calcCostRatio(double total,String part) {
        if(total==0) return 0;
        double data= Float.valueOf(part == null ? "0" : part) / (float) total;
        return (float)(data);
    }

    @Override
    public void showPowerCompare(PowerCompareBean data) {
       dismissLoading();
        if (data == null || data.getData() == null) {
            return;
        }
        // Server legends replace the placeholders from initTimeLabels.
        legends=data.getData().getLengends();
        chartValues=new ArrayList<>();
        chartValues.clear();
        boolean needConvert=false;
        //先判断原始值是否大于1W
        for (List<String> list : data.getData().getYAxis()) {
            if (hasLargeValue(list)) {
                needConvert = true;
                break;
            }
        }
        if(needConvert){
            if(Utils.getLanguageOther().contains("en")) {
                chartUnitView.setText("MW");
            }else{
                chartUnitView.setText("万kWh");
            }
        }
        else
        {
            chartUnitView.setText("kWh");
        }
        for (List<String> list : data.getData().getYAxis()) {
            List<Float> values = new ArrayList<>();
            for (String item : list) {
                if ("-".equals(item)) {
                    // -1 marks a missing point; it is added before scaling so the marker keeps its
                    // value.
                    values.add((float) -1);
                    continue;
                }
                if (needConvert) {
                    if (Utils.getLanguageOther().contains("en")) {
                        values.add((float)Utils.getPowerHourUnitValueMW(Float.valueOf(item)));
                    } else {

                        float num = Float.valueOf(item);
                        values.add(num / 10000);
                    }
                } else {
                    values.add(Float.valueOf(item));
                }
            }
            chartValues.add(values);

        }
        // Year periods use flag 20 and every other period flag 19 when the chart is drawn.
        int timeFlag=19;
        if(yearType.equals(compareTimeType)){
            timeFlag=20;
        }
        ChartHelper.showPowerCompareChart(barChart,chartValues,legends,timeFlag,true);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (getParentFragment() instanceof NxAnalysisFragment) {
            ((NxAnalysisFragment) getParentFragment()).stopRefreshingAndLoading();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if(group==powerTypeGroup){
            switch (checkedId){
                case R.id.rb_jian:
                    selectedPowerKey=tipPowerKey;
                    break;
                case R.id.rb_feng:
                    selectedPowerKey=peakPowerKey;
                    break;
                case R.id.rb_ping:
                    selectedPowerKey=flatPowerKey;
                    break;
                case R.id.rb_gu:
                    selectedPowerKey=valleyPowerKey;
                    break;
                default:
            }
            requestPowerCompare();
        }
    }
    /**
     * Creates the four adjusters with zero values and a zero total so the section has content
     * before data. The fragment is each adjuster's ratio callback, step provider and limit
     * checker, which is how getValue, map and onRatioChanged are reached.
     */
    private void initAdjustItems() {
       tipItem=new SuggestionModifyView(context,this,getString(R.string.top_str),getString(R.string.nx_shortcut_topElectricity_),"0",getString(R.string.nx_shortcut_electricity_),"0",
               getString(R.string.nx_shortcut_adjustmentNow),context.getResources().getDrawable(R.drawable.drawable_jian_backg_2),0,getString(R.string.nx_shortcut_topElectricity));
       peakItem=new SuggestionModifyView(context,this,getString(R.string.peak_str),getString(R.string.nx_shortcut_peakElectricity_),"0",getString(R.string.nx_shortcut_electricity_),"0",
               getString(R.string.nx_shortcut_adjustmentNow),context.getResources().getDrawable(R.drawable.drawable_feng_backg_2),0,getString(R.string.nx_shortcut_peakElectricity));
       levelItem=new SuggestionModifyView(context,this,getString(R.string.level_str),getString(R.string.nx_shortcut_levelElectricity_),"0",getString(R.string.nx_shortcut_electricity_),"0",
               getString(R.string.nx_shortcut_adjustmentNow),context.getResources().getDrawable(R.drawable.drawable_ping_backg_2),0,getString(R.string.nx_shortcut_levelElectricity));
       valleyItem=new SuggestionModifyView(context,this,getString(R.string.valley_str),getString(R.string.nx_shortcut_valleyElectricity_),"0",getString(R.string.nx_shortcut_electricity_),"0",
               getString(R.string.nx_shortcut_adjustmentNow),context.getResources().getDrawable(R.drawable.drawable_gu_backg_2),0,getString(R.string.nx_shortcut_valleyElectricity));
        tipItem.setStepProvider(this);
        tipItem.setLimitChecker(this);
        peakItem.setStepProvider(this);
        peakItem.setLimitChecker(this);
        levelItem.setStepProvider(this);
        levelItem.setLimitChecker(this);
        valleyItem.setStepProvider(this);
        valleyItem.setLimitChecker(this);
        // Clearing first keeps repeated builds from stacking duplicate rows.
        suggestionContainer.removeAllViews();
        suggestionContainer.addView(tipItem.createView());
        suggestionContainer.addView(peakItem.createView());
        suggestionContainer.addView(levelItem.createView());
        suggestionContainer.addView(valleyItem.createView());
    }

    /**
     * Rebuilds all four adjusters from band items, replacing the previous instances, so any edit
     * not yet turned into items is dropped. Each band's percent is its parsed power against
     * totalFeng. Example: powers 100, 300, 400, 200 with total 1000 give 10.00, 30.00, 40.00,
     * 20.00 and a remaining percent of 0.
     */
    private void bindAdjustItems(List<PowerCostItem> items,double totalFeng) {
        if(items==null||items.size()<4)return;
        // The "kWh" suffix is removed before parsing because some callers put it in the text; text
        // that still fails to parse counts as 0.
        double jianpower=getDoubleVal(items.get(0).getPowerText().replace("kWh",""));
        double fengpower=getDoubleVal(items.get(1).getPowerText().replace("kWh",""));
        double pingpower=getDoubleVal(items.get(2).getPowerText().replace("kWh",""));
        double gupower=getDoubleVal(items.get(3).getPowerText().replace("kWh",""));
        tipItem=new SuggestionModifyView(context,this,getString(R.string.top_str),getString(R.string.nx_shortcut_topElectricity_),items.get(0).getPowerText().replace("kWh",""),getString(R.string.nx_shortcut_electricity_),items.get(0).getCostText().replace(getString(com.obsatro.push.R.string.unit_yuan),""),
                String.format(Locale.CHINA,"%.2f",Double.valueOf(formatPercent(jianpower, totalFeng))),context.getResources().getDrawable(R.drawable.drawable_jian_backg_2),totalFeng,getString(R.string.nx_shortcut_topElectricity));
        peakItem=new SuggestionModifyView(context,this,getString(R.string.peak_str),getString(R.string.nx_shortcut_peakElectricity_),items.get(1).getPowerText().replace("kWh",""),getString(R.string.nx_shortcut_electricity_),items.get(1).getCostText().replace(getString(com.obsatro.push.R.string.unit_yuan),""),
                String.format(Locale.CHINA,"%.2f",Double.valueOf(formatPercent(fengpower, totalFeng))),context.getResources().getDrawable(R.drawable.drawable_feng_backg_2),totalFeng,getString(R.string.nx_shortcut_peakElectricity));
        levelItem=new SuggestionModifyView(context,this,getString(R.string.level_str),getString(R.string.nx_shortcut_levelElectricity_),items.get(2).getPowerText().replace("kWh",""),getString(R.string.nx_shortcut_electricity_),items.get(2).getCostText().replace(getString(com.obsatro.push.R.string.unit_yuan),""),
                String.format(Locale.CHINA,"%.2f",Double.valueOf(formatPercent(pingpower, totalFeng))),context.getResources().getDrawable(R.drawable.drawable_ping_backg_2),totalFeng,getString(R.string.nx_shortcut_levelElectricity));
        valleyItem=new SuggestionModifyView(context,this,getString(R.string.valley_str),getString(R.string.nx_shortcut_valleyElectricity_),items.get(3).getPowerText().replace("kWh",""),getString(R.string.nx_shortcut_electricity_),items.get(3).getCostText().replace(getString(com.obsatro.push.R.string.unit_yuan),""),
                String.format(Locale.CHINA,"%.2f",Double.valueOf(formatPercent(gupower, totalFeng))),context.getResources().getDrawable(R.drawable.drawable_gu_backg_2),totalFeng,getString(R.string.nx_shortcut_valleyElectricity));

        tipItem.setStepProvider(this);
        tipItem.setLimitChecker(this);
        peakItem.setStepProvider(this);
        peakItem.setLimitChecker(this);
        levelItem.setStepProvider(this);
        levelItem.setLimitChecker(this);
        valleyItem.setStepProvider(this);
        valleyItem.setLimitChecker(this);
        suggestionContainer.removeAllViews();
        suggestionContainer.addView(tipItem.createView());
        suggestionContainer.addView(peakItem.createView());
        suggestionContainer.addView(levelItem.createView());
        suggestionContainer.addView(valleyItem.createView());
        // Recomputed from the rebuilt adjusters so the unassigned share matches what they now
        // show.
        remainingPercent=100-getDoubleVal(tipItem.getRatio())-getDoubleVal(peakItem.getRatio())-getDoubleVal(levelItem.getRatio())-getDoubleVal(valleyItem.getRatio());
        // The minus sign is stripped, so ratios over 100 percent show the overshoot as a positive
        // number.
        notCountView.setText(String.format(Locale.CHINA,"%.2f",remainingPercent).replace("-",""));
    }

   /**
    * Builds the upper cards from the actual count. The valley card uses a different constructor
    * whose arguments come in another order and with one extra flag.
    */
   private void bindPowerCards(List<PowerCostItem> data) {
       if(data==null||data.size()<4)return;
       tipCard=new PercentRecView(getString(R.string.top_str),Utils.getCurrencyFormat(data.get(0).getPowerText(), "kWh"),
               Utils.getCurrencyFormat(data.get(0).getCostText(), getString(com.obsatro.push.R.string.unit_yuan)),data.get(0).getPowerPercent(), data.get(0).getCostPercent(),  context.getResources().getColor(R.color.nx_jian_color2),  context.getResources().getDrawable(R.drawable.drawable_jian_backg_1), context.getResources().getDrawable(R.drawable.drawable_jian_backg_2),true);
       peakCard=new PercentRecView(getString(R.string.peak_str),Utils.getCurrencyFormat(data.get(1).getPowerText(), "kWh"),
               Utils.getCurrencyFormat(data.get(1).getCostText(), getString(com.obsatro.push.R.string.unit_yuan)),data.get(1).getPowerPercent(), data.get(1).getCostPercent(),context.getResources().getColor(R.color.nx_feng_color2),  context.getResources().getDrawable(R.drawable.drawable_feng_backg_1), context.getResources().getDrawable(R.drawable.drawable_feng_backg_2),true);
       levelCard=new PercentRecView(getString(R.string.level_str),Utils.getCurrencyFormat(data.get(2).getPowerText(), "kWh"),
               Utils.getCurrencyFormat(data.get(2).getCostText(), getString(com.obsatro.push.R.string.unit_yuan)),data.get(2).getPowerPercent(), data.get(2).getCostPercent(),context.getResources().getColor(R.color.nx_ping_color2),  context.getResources().getDrawable(R.drawable.drawable_ping_backg_1), context.getResources().getDrawable(R.drawable.drawable_ping_backg_2),true);
       valleyCard=new PercentRecView(getString(R.string.valley_str),context.getResources().getColor(R.color.nx_gu_color2), context.getResources().getDrawable(R.drawable.drawable_gu_backg_1),Utils.getCurrencyFormat(data.get(3).getPowerText(), "kWh"),
               data.get(3).getPowerPercent(), context.getResources().getDrawable(R.drawable.drawable_gu_backg_2),
               data.get(3).getCostPercent(),Utils.getCurrencyFormat(data.get(3).getCostText(), getString(com.obsatro.push.R.string.unit_yuan)),true,true);
        percentContainer.removeAllViews();
        percentContainer.addView(tipCard.createView());
        percentContainer.addView(peakCard.createView());
        percentContainer.addView(levelCard.createView());
        percentContainer.addView(valleyCard.createView());

    }
    /**
     * Same card layout as bindPowerCards, but bound into percentContainer2 and also fed by
     * showEmptyCards and by suggestion replies.
     */
    private void bindCompareCards(List<PowerCostItem> data) {
        if(data==null||data.size()<4)return;
        tipCompareCard=new PercentRecView(getString(R.string.top_str),Utils.getCurrencyFormat(data.get(0).getPowerText(), "kWh"),
                Utils.getCurrencyFormat(data.get(0).getCostText(), getString(com.obsatro.push.R.string.unit_yuan)),data.get(0).getPowerPercent(), data.get(0).getCostPercent(), context.getResources().getColor(R.color.nx_jian_color2),  context.getResources().getDrawable(R.drawable.drawable_jian_backg_1), context.getResources().getDrawable(R.drawable.drawable_jian_backg_2),true);
        peakCompareCard=new PercentRecView(getString(R.string.peak_str),Utils.getCurrencyFormat(data.get(1).getPowerText(), "kWh"),
                Utils.getCurrencyFormat(data.get(1).getCostText(), getString(com.obsatro.push.R.string.unit_yuan)),data.get(1).getPowerPercent(), data.get(1).getCostPercent(),context.getResources().getColor(R.color.nx_feng_color2),  context.getResources().getDrawable(R.drawable.drawable_feng_backg_1), context.getResources().getDrawable(R.drawable.drawable_feng_backg_2),true);
        levelCompareCard=new PercentRecView(getString(R.string.level_str),Utils.getCurrencyFormat(data.get(2).getPowerText(), "kWh"),
                Utils.getCurrencyFormat(data.get(2).getCostText(), getString(com.obsatro.push.R.string.unit_yuan)),data.get(2).getPowerPercent(), data.get(2).getCostPercent(),context.getResources().getColor(R.color.nx_ping_color2),  context.getResources().getDrawable(R.drawable.drawable_ping_backg_1), context.getResources().getDrawable(R.drawable.drawable_ping_backg_2),true);
        valleyCompareCard=new PercentRecView(getString(R.string.valley_str),context.getResources().getColor(R.color.nx_gu_color2), context.getResources().getDrawable(R.drawable.drawable_gu_backg_1),Utils.getCurrencyFormat(data.get(3).getPowerText(), "kWh"),
                data.get(3).getPowerPercent(), context.getResources().getDrawable(R.drawable.drawable_gu_backg_2),
                data.get(3).getCostPercent(),Utils.getCurrencyFormat(data.get(3).getCostText(), getString(com.obsatro.push.R.string.unit_yuan)),true,true);
        percentContainer2.removeAllViews();
        percentContainer2.addView(tipCompareCard.createView());
        percentContainer2.addView(peakCompareCard.createView());
        percentContainer2.addView(levelCompareCard.createView());
        percentContainer2.addView(valleyCompareCard.createView());
    }
    @Override
    public double getValue() {
        double ratio=getDoubleVal(tipItem.getRatio())+getDoubleVal(peakItem.getRatio())+getDoubleVal(levelItem.getRatio())+getDoubleVal(valleyItem.getRatio());
        if(ratio>=100){
            AppToast.showResToast(R.string.nx_shortcut_adjustmentRatio100);
            return 0;
        }
        double value=1;
        if(remainingPercent>=1){
            remainingPercent-=1;
        }
        else{
            // hand out whatever fraction is left
            value=remainingPercent;
            remainingPercent=0f;
        }
        notCountView.setText(remainingPercent +"");
        return value;
    }

    @Override
    public void showTopBottomSuggestion(TopBottomSuggestionBean data) {
        if(data!=null&&data.getData()!=null) {
            if(suggestionLoaded) {
                if (data.getData().getSuggest().getSuggestion1()!=null) {
                    // A first suggestion text turns the box red with white text; without one, the
                    // valley colour and the normal-peak message are shown.
                    suggestTextContainer.setBackgroundColor(Color.parseColor("#fe6f58"));
                    suggestTextView.setTextColor(context.getResources().getColor(R.color.common_white));
                    suggestTextView.setText(data.getData().getSuggest().getSuggestion1());
                } else {
                    suggestTextContainer.setBackgroundResource(R.color.nx_gu_color2);
                    suggestTextView.setTextColor(context.getResources().getColor(R.color.common_white));
                    suggestTextView.setText(getString(R.string.nx_shortcut_peakPowerNormal));
                }
            }
            else {
                flatCost=data.getData().getFlatPowerCost();
                peakCost=data.getData().getPeakPowerCost();
                pointCost=data.getData().getPointPowerCost();
                valleyCost=data.getData().getValleyPowerCost();
                double allCost=0+flatCost+peakCost+pointCost+valleyCost;
                saveCost=data.getData().getSaveCost();
                // Energies are parsed with Float.valueOf, so each adjuster's energy text must be
                // numeric here.
                float t1 = Float.valueOf(tipItem.getEnergyValue());
                float t2 = Float.valueOf(peakItem.getEnergyValue());
                float t3 = Float.valueOf(levelItem.getEnergyValue());
                float t4 = Float.valueOf(valleyItem.getEnergyValue());
                float allPower = t1 + t2 + t3 + t4;
                suggestPowerView.setText(String.format(Locale.CHINA,"%.2f",allPower));
                suggestCostView.setText(String.format(Locale.CHINA,"%.2f",allCost));
                saveView.setText(Utils.getCurrencyFormat(data.getData().getSaveCost() + "", getString(com.obsatro.push.R.string.unit_yuan)));
                if (data.getData().getSuggest().getSuggestion1() != null) {
                    suggestTextContainer.setBackgroundColor(Color.parseColor("#fe6f58"));
                    suggestTextView.setTextColor(context.getResources().getColor(R.color.common_white));
                    suggestTextView.setText(data.getData().getSuggest().getSuggestion1());
                } else {
                    suggestTextContainer.setBackgroundResource(R.color.nx_gu_color2);
                    suggestTextView.setTextColor(context.getResources().getColor(R.color.common_white));
                    suggestTextView.setText(R.string.nx_shortcut_peakPowerNormal);
                }

                // Skipping zero total power keeps calcShare from dividing by zero for the power
                // shares.
                if (allPower > 0) {
                    List<PowerCostItem> items = new ArrayList<>();
                    // Tip power pairs with the point cost, matching the pointPower key sent in
                    // submitOptimization.
                    items.add(new PowerCostItem(t1 + "", pointCost + "", calcShare(t1, allPower), calcShare(pointCost, allCost)));
                    items.add(new PowerCostItem(t2 + "", peakCost + "", calcShare(t2, allPower), calcShare(peakCost, allCost)));
                    items.add(new PowerCostItem(t3 + "", flatCost + "", calcShare(t3, allPower), calcShare(flatCost, allCost)));
                    items.add(new PowerCostItem(t4 + "", valleyCost + "", calcShare(t4, allPower), calcShare(valleyCost, allCost)));
                    // Ratios are rebuilt against the actual totalPower rather than the suggested
                    // allPower, so the percents stay relative to the real consumption.
                    bindAdjustItems(items, totalPower);
                    bindCompareCards(items);
                }
            }
        }else{
            AppToast.showResToast(R.string.nx_shortcut_GetOptimizeSuggetFail);
        }
    }

    @Override
    public void showDeviceList(DeviceLedgerListBean data) {

    }

    @Override
    public void onRatioChanged(String content) {
        saveView.setText("0");
        suggestionLoaded=false;
        remainingPercent=100-(getDoubleVal(tipItem.getRatio())+getDoubleVal(peakItem.getRatio())+getDoubleVal(levelItem.getRatio())+getDoubleVal(valleyItem.getRatio()));
        notCountView.setText(remainingPercent +"");
        submitOptimization();
    }

    @Override
    public double map(double value) {
        if(value>=1){
            value=1;
            remainingPercent+=1;
        }else {
            remainingPercent+=value;
        }
        notCountView.setText(remainingPercent +"");
        return value;
    }

    /**
     * Returns part over total as a float fraction; negative and NaN results become 0. Example: 30
     * of 120 gives 0.25.
     */
    private float calcShare(double part, double total) {
        double data= part / total;
        return (float) (data > 0 ? data : 0);
    }

    /**
     * One band's power and cost text and their fractions (0 to 1) of the totals; the position in
     * the list, not a field, tells which band it is.
     */
    private static class PowerCostItem {
        private String powerText;
        private String costText;
        private float powerPercent;
        private float costPercent;

        public PowerCostItem(String powerText, String costText, float powerPercent, float costPercent) {
            this.powerText = powerText;
            this.costText = costText;
            this.powerPercent = powerPercent;
            this.costPercent = costPercent;
        }

        public float getPowerPercent() {return powerPercent;}
        public float getCostPercent() {return costPercent;}
        public String getPowerText() {return powerText;}
        public String getCostText() {return costText;}
    }

}
