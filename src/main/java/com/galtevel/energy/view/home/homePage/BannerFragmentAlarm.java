/*
 * Alarm banner page of the home screen: initData2 looks up a pie chart and eight count labels from
 * ce_home_fragment_item_alarm, and draws the pie from a fixed seven-value array through
 * HomeChartBuilder. The fragment builds its own AlarmRankingPresenter and is the AlarmRankingView
 * that presenter reports device rankings, type counts and name rankings to. The labels live in
 * fields, so any code that writes them must run after initData2 has looked them up.
 */
package com.galtevel.energy.view.home.homePage;

import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.maintenance.alarm.presenter.AlarmRankingPresenter;
import com.galtevel.energy.contract.alarm.AlarmRankingView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmDevRankingResponseBean;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmNameRankingResponseBean;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmTypeCountsResponseBean;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

/**
 * Banner page for alarms. The presenter is an AlarmRankingPresenter, and results come back through the
 * AlarmRankingView callbacks below.
 */
public class BannerFragmentAlarm extends BaseFragment<AlarmRankingPresenter> implements AlarmRankingView {
    /**
     * Holds the simple class name, "BannerFragmentAlarm".
     */
    public static final String TAG = BannerFragmentAlarm.class.getSimpleName();

    private TextView alarmTotalNum;
    private PieChart pieChart;
    /**
     * Seven zeros, the same length as the array drawn into the pie in initData2.
     */
    private float[] defaultValues = new float[]{0,0,0,0,0,0,0};
    private TextView alarmEventNum;
    private TextView alarmNum;
    private TextView alarmSignalNum;
    private TextView alarmCommunicationNum;
    private TextView alarmNoticeNum;
    private TextView alarmLimitNum;
    private TextView alarmSoeNum;

    @Override
    protected void initData2() {
        pieChart = (PieChart) findView(R.id.piechart_alarm);
        // Seven entries, one for each of the seven per-type labels looked up below; the false flag
        // is passed straight through to HomeChartBuilder.
        float[] values =  new float[]{12,45,87,456,15,2,47};
        HomeChartBuilder.fillGridConnectionPie(pieChart,values,false);

        // Labels are bound after the chart is drawn; each cast throws ClassCastException if the id
        // does not name a TextView in this layout.
        alarmTotalNum = (TextView) findView(R.id.tv_alarm_total_num);
        alarmEventNum = (TextView) findView(R.id.tv_alarm_event_num);
        alarmNum = (TextView) findView(R.id.tv_alarm_num);
        alarmSignalNum = (TextView) findView(R.id.tv_alarm_signal_num);
        alarmCommunicationNum = (TextView) findView(R.id.tv_alarm_communication_num);
        alarmNoticeNum = (TextView) findView(R.id.tv_alarm_notice_num);
        alarmLimitNum = (TextView) findView(R.id.tv_alarm_limit_num);
        alarmSoeNum = (TextView) findView(R.id.tv_alarm_soe_num);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_alarm;
    }

    @Override
    protected AlarmRankingPresenter createPresenter() {
        // Each fragment instance builds a fresh presenter, so no ranking state is shared between
        // alarm banners.
        return new AlarmRankingPresenter();
    }

    @Override
    public void showAlarmDevRanking(GetAlarmDevRankingResponseBean bean) {

    }

    @Override
    public void showAlarmTypeCounts(GetAlarmTypeCountsResponseBean bean) {

    }

    @Override
    public void showAlarmNameRanking(GetAlarmNameRankingResponseBean bean) {

    }
}
