/*
 * Station energy usage analysis screen: the title bar shows the current station name with a
 * dropdown icon, above three fixed tabbed fragments that cannot be swiped. The station comes from
 * one of three places: the launching intent, the presenter (delivered to showStationAnalysis), or
 * the picker opened by tapping the title (delivered to onActivityResult). Each path updates the
 * title, sends the station code to the first fragment's handler and posts a CommonEvent on
 * EventBus. dispatchTouchEvent coordinates two RecyclerViews taken from the second tab's fragment:
 * it blocks multi-finger gestures on them and lets a tap on one stop scrolling in both.
 */
package com.galtevel.energymanage.view.usageenergy;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.analysis.EMIndicatorSettingMapReportBean;
import com.galtevel.energymanage.bean.analysis.EMIndicatorSettingTotalMapReportBean;
import com.galtevel.energymanage.contract.workshopsetting.IndicatorSettingView;
import com.galtevel.energymanage.presenter.analysis.IndicatorReportPresenter;
import com.galtevel.energymanage.view.analysis.EMEnergyAnalysisFragment;
import com.galtevel.energymanage.view.irr.WorkshopEnergyAnalysisFragment;
import com.galtevel.energymanage.view.irr.WorkshopEnergyCompareFragment;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 用能分析 --- 主界面
 *
 */
public class EmUsageEnergyAnalysisActivity extends NxBaseActivity<IndicatorReportPresenter> implements IndicatorSettingView, View.OnClickListener {


    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    /**
     * Holds one title per fragment; initTabTitles fills the three slots before initViewPager hands
     * the array to the adapter and to the tab setup.
     */
    private String[] tabTitles = new String[3];
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private MaintainceVpAdapter pagerAdapter;
    private EMEnergyAnalysisFragment energyAnalysisFragment;
    private WorkshopEnergyAnalysisFragment workshopAnalysisFragment;
    private WorkshopEnergyCompareFragment workshopCompareFragment;
    private MyStationBean stationBean;
    private String stationName;
    /**
     * Filled from the intent, the presenter result or the picker; if it is still empty when
     * onCreate runs, the presenter lookup is started.
     */
    private String stationCode;
    /**
     * Reused for every station change; putString replaces the previous stationCode, so each
     * handler message carries only the latest code.
     */
    private Bundle stationBundle = new Bundle();

    // Intent Parm
    private String intentStationName;
    /**
     * Pointer ids and down positions of the first two fingers. They stay -1 until the matching
     * down event arrives.
     */
    private int firstPointerId = -1;
    private int secondPointerId = -1;
    private float firstDownX = -1;
    private float firstDownY = -1;
    private float secondDownX = -1;
    private float secondDownY = -1;

    // 需要联动停止滚动的第一个列表
    public RecyclerView chartRecyclerView;


    // 需要联动停止滚动的第二个列表
    public RecyclerView listRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_em_usage_energy_analysis;
    }

    @Override
    protected IndicatorReportPresenter setPresenter() {
        return new IndicatorReportPresenter();
    }

    @Override
    protected void initView() {
        // Shows a placeholder title until a real station name arrives. The steps after it depend
        // on order: views must be bound before listeners and the pager are set up, and titles must
        // be filled before initViewPager reads them.
        showStationTitle("厂站名称");
        bindViews();
        initListener();
        initTabTitles();
        initViewPager();

    }

    private void bindViews() {
        tabLayout = (TabLayout) findViewById(R.id.tab_bar);
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_content);

    }


    private void initTabTitles() {
        tabTitles[0] = getResources().getString(R.string.em_usage_energy_tab_zero);
        tabTitles[1] = getResources().getString(R.string.em_usage_energy_tab_one);
        tabTitles[2] = getResources().getString(R.string.em_usage_energy_tab_two);
    }

    private void showStationTitle(String stationName) {
        tv_title.setText(stationName);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first; the icon sits to the right of the text with 8 dp padding.
        Drawable drawable = getResources().getDrawable(R.drawable.em_home_dropdown_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_title.setCompoundDrawablePadding(Utils.dp2Px(this, 8));
        tv_title.setCompoundDrawables(null, null, drawable, null);
    }


    private void initViewPager() {
        //不可滑动
        viewPager.setNoScroll(true);
        // The fragment list must be filled before the adapter is built from it.
        initFragments();
        pagerAdapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, tabTitles);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
        // Only selecting tab index 1 assigns the two linked lists, taking them from the workshop
        // analysis fragment; other tabs leave the references as they were.
        TabLayoutUtils.setTabsWithCallbackDefault(this, tabLayout, tabTitles, new TabLayoutUtils.TabSelectListener() {
            @Override
            public void onSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    chartRecyclerView = workshopAnalysisFragment.getLockRecyclerView();
                    listRecyclerView = workshopAnalysisFragment.getLockRecyclerViewForScroll();
                }
            }
        });

    }

    private void initFragments() {
        //定义三个Fragment
        energyAnalysisFragment = EMEnergyAnalysisFragment.newInstance(null);
        workshopAnalysisFragment = WorkshopEnergyAnalysisFragment.newInstance(null);
        workshopCompareFragment = WorkshopEnergyCompareFragment.newInstance(null);
        // Insertion order sets the tab order, matching tabTitles indices 0 to 2.
        fragments.add(energyAnalysisFragment);
        fragments.add(workshopAnalysisFragment);
        fragments.add(workshopCompareFragment);


    }

    @Override
    public void showStationAnalysis(EMEnergyAnalysisStationBean list) {
        // Only the first station in the response is used; a null or empty list changes nothing,
        // and a blank name is shown as "empty".
        if (list.getData() != null && list.getData().size() > 0) {
            stationName = TextUtils.isEmpty(list.getData().get(0).getStationName()) ? "empty" : list.getData().get(0).getStationName();
            stationCode = list.getData().get(0).getStationCode();
            showStationTitle(stationName);
            stationBundle.putString("stationCode", stationCode);
            // The code reaches the first fragment through its handler, as a message with what set
            // to 2019 and the shared bundle as its data.
            Message msg = energyAnalysisFragment.stationHandler.obtainMessage();
            msg.what = 2019;
            msg.setData(stationBundle);
            energyAnalysisFragment.stationHandler.sendMessage(msg);
            // The boolean argument is true here and in the intent path of onCreate, but false when
            // the station comes from the picker.
            CommonEvent commonEvent = new CommonEvent(136, true, stationCode, stationName);
            EventBus.getDefault().post(commonEvent);
        }
    }

    @Override
    public void showIndicatorMapReport(EMIndicatorSettingMapReportBean indicatorSettingMapReportBean) {

    }

    @Override
    public void showIndicatorTotalReport(EMIndicatorSettingTotalMapReportBean indicatorSettingTotalMapReportBean) {

    }

    @Override
    public void getDataFail(String failMsg) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Three or more fingers are consumed here, so no child view receives the gesture.
        if (ev.getPointerCount() >= 3)
            return true;

        // The first finger down always records its id and position; these later decide whether a
        // two-finger gesture started over a linked list.
        if (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_DOWN) {
            firstPointerId = ev.getPointerId(0);
            firstDownX = ev.getX();
            firstDownY = ev.getY();
        }

        if (ev.getPointerCount() >= 2) {
            int pointerIndex;
            int actionMasked = MotionEventCompat.getActionMasked(ev);
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN:
                    pointerIndex = ev.getActionIndex();
                    firstPointerId = ev.getPointerId(pointerIndex);
                    firstDownX = MotionEventCompat.getX(ev, pointerIndex);
                    firstDownY = MotionEventCompat.getY(ev, pointerIndex);
                    break;
                // When a second finger joins, its id and position are read at the index of the
                // pointer that changed.
                case MotionEvent.ACTION_POINTER_DOWN:
                    pointerIndex = ev.getActionIndex();
                    secondPointerId = ev.getPointerId(pointerIndex);
                    secondDownX = ev.getX(pointerIndex);
                    secondDownY = ev.getY(pointerIndex);
                    break;
            }
            // With both lists known, a two-finger gesture is consumed if either finger went down
            // inside either list, so the lists never get a pinch or two-finger drag; otherwise the
            // gesture is dispatched normally.
            if (chartRecyclerView != null && listRecyclerView != null) {
                boolean isTouchFirst = isTouchInside(chartRecyclerView, firstDownX, firstDownY) || isTouchInside(listRecyclerView, firstDownX, firstDownY);
                boolean isTouchSecond = isTouchInside(chartRecyclerView, secondDownX, secondDownY) || isTouchInside(listRecyclerView, secondDownX, secondDownY);

                if (isTouchFirst || isTouchSecond) {
                    return true;
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Single-finger case: a touch in one list while the other is still moving stops both lists
        // and consumes the event. For example, a fling on the chart list is halted by tapping the
        // detail list, and that tap does not reach the list.
        if (chartRecyclerView != null && listRecyclerView != null) {
            if (chartRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE &&
                    isTouchInside(listRecyclerView, ev.getX(), ev.getY())) {
                chartRecyclerView.stopScroll();
                listRecyclerView.stopScroll();
                return true;

            }
            if (listRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE &&
                    isTouchInside(chartRecyclerView, ev.getX(), ev.getY())) {
                listRecyclerView.stopScroll();
                chartRecyclerView.stopScroll();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hit test against the view's on-screen rectangle using its measured size, with inclusive
     * edges. For example, a view at (0, 200) measuring 1080 x 600 accepts y from 200 to 800. A
     * null view never matches.
     */
    private boolean isTouchInside(View touchView, float x, float y) {
        if (touchView == null)
            return false;
        int[] loc = new int[2];
        touchView.getLocationOnScreen(loc);
        int left = loc[0];
        int top = loc[1];
        int right = left + touchView.getMeasuredWidth();
        int bottom = top + touchView.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Station loading runs only when the layout contains the common_container view and the
        // activity is not being recreated from saved state.
        if (findViewById(R.id.common_container) != null) {
            //不为null，初始化配置
            if (savedInstanceState != null) {
                return;
            }
            // A code from the intent is used directly, titled with the intent's name or "empty".
            // Without a code, the presenter is asked for the station and its answer arrives in
            // showStationAnalysis.
            if (!TextUtils.isEmpty(stationCode)) {
                stationName = TextUtils.isEmpty(intentStationName) ? "empty" : intentStationName;
                showStationTitle(stationName);
                stationBundle.putString("stationCode", stationCode);
                Message msg = energyAnalysisFragment.stationHandler.obtainMessage();
                msg.what = 2019;
                msg.setData(stationBundle);
                energyAnalysisFragment.stationHandler.sendMessage(msg);
                CommonEvent commonEvent = new CommonEvent(136, true, stationCode, stationName);
                EventBus.getDefault().post(commonEvent);
            } else {
                presenter.getEnergyAnalysisStation(null);
            }
        }


    }

    private void initListener() {

        tv_title.setOnClickListener(this);
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Station id and name come from the "b" bundle extra under key_station_id and
        // key_station_name; without that bundle, both keep their previous values.
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            stationCode = bundle.getString("key_station_id");
            intentStationName = bundle.getString("key_station_name");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked: any returned data carrying a stationBean
        // switches the station, repeating the title, handler message and event steps of
        // showStationAnalysis.
        if (null != data && null != data.getSerializableExtra("stationBean")) {
            stationBean = (MyStationBean) data.getSerializableExtra("stationBean");
            stationName = TextUtils.isEmpty(stationBean.getName()) ? "empty" : stationBean.getName();
            stationCode = stationBean.getId();
            showStationTitle(stationName);
            stationBundle.putString("stationCode", stationCode);
            Message msg = energyAnalysisFragment.stationHandler.obtainMessage();
            msg.what = 2019;
            msg.setData(stationBundle);
            energyAnalysisFragment.stationHandler.sendMessage(msg);
            CommonEvent commonEvent = new CommonEvent(136, false, stationCode, stationName);
            EventBus.getDefault().post(commonEvent);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case io.rong.imkit.R.id.tv_title://电站选择
                // Opens the station picker with request code 0; the choice comes back through
                // onActivityResult.
                Intent intent = new Intent(mContext, MyWarnStationPickerActivity.class);
                startActivityForResult(intent, 0);
                break;

        }
    }


}
