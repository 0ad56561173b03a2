/*
 * Hosts two child fragments, a station list and a station map, in one container and swaps between
 * them. initFragment adds both at once with the map hidden. setMapMode then hides one child, shows
 * the other and resizes the content group. Calls from the parent (station data, map scroll view,
 * station state filter and list item checks) are forwarded to the matching child.
 */
package com.galtevel.energy.view.home.homePage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.view.index.StationHMSMapFragment;

public class PvEsHomeListFragment extends BaseFragment implements View.OnClickListener {

    private PvEsHomeListStationFragment stationListFragment;
    private StationHMSMapFragment mapFragment;
    @BindView(R.id.cl_content_group)
    ConstraintLayout clContentGroup;


    public static PvEsHomeListFragment newInstance(Bundle args) {
        PvEsHomeListFragment pvEsHomeListFragment = new PvEsHomeListFragment();
        pvEsHomeListFragment.setArguments(args);
        return pvEsHomeListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_pves_list;
    }


    @Override
    protected void initData2() {
        initFragment();

    }

    private void switchFragment(BaseFragment to, BaseFragment from) {
        // Hides from, then adds to under its class-name tag if it hasn't been added yet, or else
        // shows it. A null argument makes this do nothing. Allowing state loss lets the switch
        // commit even after the host's state is saved.
        if (to != null && from != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.fl_list_content, to, to.getClass().getSimpleName()); // 隐藏当前的fragment，add下一个
            } else {
                transaction.hide(from).show(to); // 隐藏当前的fragment，显示下一个
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 设置地图滑动scrollview
     */
    public void setMapScrollView(NestedScrollView scrollView) {
        if (mapFragment != null) {
            mapFragment.setNestedScrollView(scrollView);
        }
    }

    /**
     * 更新列表
     */
    public void updateStationList(HomeStationListBean bean, boolean isRefreshMap) {
        if (stationListFragment != null) {
            stationListFragment.setStationData(bean, isRefreshMap);
        }
    }

    public void filterStations(String stations) {
        // Unlike the other forwarders this has no null check, so it must be called after initData2
        // has created the map fragment.
        mapFragment.setStationState(stations);
    }
    /**
     * 展示更多
     */
    public boolean isListItemExpanded(int position) {
        // Returns the list child's hasMoreData for the position, or false before the list fragment
        // exists.
        if (stationListFragment != null) {
            return stationListFragment.hasMoreData(position);
        }
        return false;
    }

    private void initFragment() {
        stationListFragment = PvEsHomeListStationFragment.newInstance(null);
        mapFragment = StationHMSMapFragment.newInstance(null);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_list_content, stationListFragment, PvEsHomeListStationFragment.class.getSimpleName());
        transaction.add(R.id.fl_list_content, mapFragment, PvEsHomeListHMSMapFragment.class.getSimpleName()).hide(mapFragment);
        // commitNowAllowingStateLoss runs the transaction synchronously, so both children are
        // added before initData2 returns and later switches find them with isAdded true.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 设置地图模式
     * 地图模式：height = screenHeight - 160dp
     * 列表模式：height = match_parent
     */
    public void setMapMode(boolean isMapMode) {
        if (isMapMode) {
            // Map mode sets the group height to screen height minus 160dp; for example, a
            // 2400px-tall screen at density 3 gives 2400 − 480 = 1920px. List mode lets the group
            // fill its parent.
            clContentGroup.getLayoutParams().height = (int) Utils.getScreenWH(context)[1] - Utils.dp2Px(context, 160f);
            switchFragment(mapFragment, stationListFragment);

        } else {
            clContentGroup.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            switchFragment(stationListFragment, mapFragment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

}
