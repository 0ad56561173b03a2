/*
 * Shows the station home page's breakdown of active alarms by level: a total count and, for each
 * of four levels, a count, a percentage of the total and a horizontal progress bar. onCreate
 * builds a StationHomePresenter and attaches this fragment as its view. onCreateView inflates the
 * layout and caches every widget in fields, and onResume calls requestData so the real-time alarm
 * KPI is requested again each time the fragment resumes. getData renders an AlarmInfoLevel into
 * the cached widgets and treats Integer.MIN_VALUE as a level with no value, and onDestroy detaches
 * the presenter.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.alarm.AlarmInfoLevel;
import com.huawei.solarsafe.presenter.homepage.StationHomePresenter;
import com.huawei.solarsafe.utils.Utils;

import java.util.HashMap;

/**
 * @Description: 首页模块，展示电站告警类型分布
 */


public class StationFragmentItem6 extends Fragment implements IStationView {

    private View mainView;

    private StationHomePresenter presenter;

    /**
     * These widgets are set only in onCreateView, and getData writes to them, so getData depends
     * on the view having been created first.
     */
    private TextView alarmNum, seriousNum, importantNum, subordinateNum, suggestiveNum;
    private TextView seriousPercentage, importantPercentage, subordinatePercentage, suggestivePercentage;
    private HorizontalProgress hpSerious, hpImportant, hpSubordinate, hpSuggestive;

    /**
     * Creates the fragment with no arguments bundle; all of its data arrives later through
     * requestData and getData.
     */
    public static StationFragmentItem6 newInstance() {
        StationFragmentItem6 stationFragmentItem6 = new StationFragmentItem6();
        return stationFragmentItem6;
    }

    /**
     * Implements the IStationView callback: a null entity returns at once, and entities other than
     * AlarmInfoLevel are ignored.
     */
    @Override
    public void getData(BaseEntity e) {
        if (e == null) {
            return;
        }
        //实现首页的响应事件，并进行解析
        if (isAdded()) {
            // This runs only while the fragment is added, so widget updates are skipped when it is
            // not attached to an activity.
            if (e instanceof AlarmInfoLevel) {
                AlarmInfoLevel alarmInfoLevel = (AlarmInfoLevel) e;

                int cirticalActiveAlarmNum = alarmInfoLevel.getCirticalActiveAlarmNum();//严重告警
                int majorActiveAlarmNum = alarmInfoLevel.getMajorActiveAlarmNum();//重要告警
                int minorActiveAlarmNum = alarmInfoLevel.getMinorActiveAlarmNum();//次要告警
                int promptActiveAlarmNum = alarmInfoLevel.getPromptActiveAlarmNum();//提示告警
                // Only levels that have a value are summed; Integer.MIN_VALUE marks a missing
                // level and adds nothing. For example, 3, 1, 0 and MIN_VALUE give a total of 4.
                int allAlarmNum = 0;
                for (int levelNum : new int[]{cirticalActiveAlarmNum, majorActiveAlarmNum, minorActiveAlarmNum, promptActiveAlarmNum}) {
                    if (levelNum != Integer.MIN_VALUE) {
                        allAlarmNum += levelNum;
                    }
                }

                if (allAlarmNum == Integer.MIN_VALUE) {
                    alarmNum.setText("0");//告警总数显示
                } else {
                    alarmNum.setText(allAlarmNum + "");
                }
                // A missing level shows 0, 0% and an empty bar. Otherwise its share is count /
                // total * 100, computed in double: 3 of 4 gives 75.0. That value is passed to
                // Utils.round with scale 1 for the label, and the bar gets the unrounded value.
                if (cirticalActiveAlarmNum == Integer.MIN_VALUE) {
                    seriousNum.setText("0");
                    seriousPercentage.setText("0%");
                    hpSerious.setProgress(0);
                } else {
                    seriousNum.setText(cirticalActiveAlarmNum + "");//严重告警
                    double percent = (double) cirticalActiveAlarmNum / allAlarmNum * 100;
                    String round = Utils.round(percent, 1);
                    // When every present level is 0 the total is 0, and 0.0 / 0 yields NaN, so a
                    // null or "NaN" result from Utils.round is shown as 0.0.
                    if (round == null || round.equals("NaN")) {
                        round = "0.0";
                    }
                    seriousPercentage.setText(round + "%");
                    hpSerious.setProgress(percent);
                }

                // The remaining three levels repeat the critical-level steps with their own
                // widgets, so a change to the share calculation has to be made in all four blocks.
                if (majorActiveAlarmNum == Integer.MIN_VALUE) {
                    importantNum.setText("0");//重要告警
                    importantPercentage.setText("0%");
                    hpImportant.setProgress(0); //重要告警进度条
                } else {
                    importantNum.setText(majorActiveAlarmNum + "");//重要告警
                    double percent = (double) majorActiveAlarmNum / allAlarmNum * 100;
                    String round = Utils.round(percent, 1);
                    if (round == null || round.equals("NaN")) {
                        round = "0.0";
                    }
                    importantPercentage.setText(round + "%");
                    hpImportant.setProgress(percent);
                }
                if (minorActiveAlarmNum == Integer.MIN_VALUE) {
                    subordinateNum.setText("0");//次要告警
                    subordinatePercentage.setText("0%");
                    hpSubordinate.setProgress(0);//次要告警进度条

                } else {
                    subordinateNum.setText(minorActiveAlarmNum + "");//次要告警
                    double percent = (double) minorActiveAlarmNum / allAlarmNum * 100;
                    String round = Utils.round(percent, 1);
                    if (round == null || round.equals("NaN")) {
                        round = "0.0";
                    }
                    subordinatePercentage.setText(round + "%");
                    hpSubordinate.setProgress(percent);
                }
                if (promptActiveAlarmNum == Integer.MIN_VALUE) {
                    suggestiveNum.setText("0");
                    suggestivePercentage.setText("0%");
                    hpSuggestive.setProgress(0);//提示告警进度条
                } else {
                    suggestiveNum.setText(promptActiveAlarmNum + "");//提示告警
                    double percent = (double) promptActiveAlarmNum / allAlarmNum * 100;
                    String round = Utils.round(percent, 1);
                    if (round == null || round.equals("NaN")) {
                        round = "0.0";
                    }
                    suggestivePercentage.setText(round + "%");
                    hpSuggestive.setProgress(percent);//提示告警进度条
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and given this fragment as its view here, before onResume first
        // calls requestData, so it exists for the first request.
        presenter = new StationHomePresenter();
        presenter.onViewAttached(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        mainView = inflater.inflate(R.layout.homepage_item6, container, false);

        hpSerious = (HorizontalProgress) mainView.findViewById(R.id.hp_plant_pr_serious);//严重告警进度条
        hpImportant = (HorizontalProgress) mainView.findViewById(R.id.hp_plant_pr_important);//重要告警进度条
        hpSubordinate = (HorizontalProgress) mainView.findViewById(R.id.hp_plant_pr_subordinate);//次要告警进度条
        hpSuggestive = (HorizontalProgress) mainView.findViewById(R.id.hp_plant_pr_suggestive);//提示告警进度条
        // Each bar gets its level's color from the hosting activity's resources, which needs the
        // fragment to be attached while this runs.
        hpSerious.setProgressColor(getActivity().getResources().getColor(R.color.pr_serious));
        hpImportant.setProgressColor(getActivity().getResources().getColor(R.color.radiation_dose_color));
        hpSubordinate.setProgressColor(getActivity().getResources().getColor(R.color.pr_subordinate));
        hpSuggestive.setProgressColor(getActivity().getResources().getColor(R.color.pr_suggestive));
        alarmNum = (TextView) mainView.findViewById(R.id.home_page_realtime_alarm_num);//实时告警数
        seriousNum = (TextView) mainView.findViewById(R.id.home_page_realtime_alarm_serious_num);//严重告警数
        importantNum = (TextView) mainView.findViewById(R.id.home_page_realtime_alarm_important_num);//重要告警数
        subordinateNum = (TextView) mainView.findViewById(R.id.home_page_realtime_alarm_subordinate_num);//次要告警数
        suggestiveNum = (TextView) mainView.findViewById(R.id.home_page_realtime_alarm_suggestive_num);//提示告警数

        seriousPercentage = (TextView) mainView.findViewById(R.id.realtime_alarm_serious_num_percentage);//严重告警百分比
        importantPercentage = (TextView) mainView.findViewById(R.id.realtime_alarm_important_num_percentage);//重要告警百分比
        subordinatePercentage = (TextView) mainView.findViewById(R.id.realtime_alarm_subordinate_num_percentage);//次要告警百分比
        suggestivePercentage = (TextView) mainView.findViewById(R.id.realtime_alarm_suggestive_num_percentage);//提示告警百分比
        // All four bars use the same background alpha.
        hpSerious.setBackgroundAlpha(200);
        hpImportant.setBackgroundAlpha(200);
        hpSubordinate.setBackgroundAlpha(200);
        hpSuggestive.setBackgroundAlpha(200);
        return mainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view that was attached in onCreate.
        presenter.onViewDetached();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests fresh data on every resume, not only when the fragment is first shown.
        requestData();
    }

    @Override
    public void requestData() {
        // The KPI request is sent with an empty parameter map. If onCreate has not yet run, a
        // presenter is created here, but no view is attached to it.
        HashMap<String, String> params = new HashMap<>();
        if (presenter == null) {
            presenter = new StationHomePresenter();
        }
        presenter.doRequestRealTimeAlarmKpi(params);
    }
}
