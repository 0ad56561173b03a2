/*
 * Hosts three diagnosis panels (online diagnosis, IV curve and cleaning advice) as child fragments
 * stacked in one container, and swaps them by hiding and showing instead of replacing them.
 * initData2 binds the tab views and builds the filter popup. It then adds all three children
 * hidden, hides the tabs that PermissionChecker denies, and selects the first permitted tab. Tab
 * clicks go through selectTab and switchFragment, which keep currentFragment pointing at the
 * visible child. The click handler then tells EventBus listeners and the parent
 * NxMaintainceFragment whether a filter or search control applies. Filter input reaches the online
 * child through the popup window and the cleaning child through a radio menu.
 */
package com.galtevel.energy.view.maintenance.smartDiagnosis;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.maintaince.ivcurve.IVFragment;
import com.huawei.solarsafe.view.maintaince.main.CleaningAdviceFragment;
import com.huawei.solarsafe.view.maintaince.main.OnlineDiagnosisFragment;
import com.huawei.solarsafe.view.maintaince.operation.OnlineDiagnosisFilterPopupWindow;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.maintenance.NxMaintainceFragment;

import org.greenrobot.eventbus.EventBus;

public class SmartDiagnoslsFragment extends LazyFragment implements View.OnClickListener, OnlineDiagnosisFilterPopupWindow.OnlineDiagnosisFilterPopupWindowOnClick, PopupWindow.OnDismissListener,RadioGroup.OnCheckedChangeListener {

    private LinearLayout onlineDiagnosisLayout;
    private LinearLayout ivCurveLayout;
    private LinearLayout cleanSuggestLayout;

    private TextView onlineTextView;
    private TextView ivCurveTextView;
    private TextView cleanSuggestTextView;

    /**
     * 是否选中了在线诊断或清洗建议页签
     */
    private boolean isTabActive ;

    /**
     * The three children are created once per initFragment call, and this class only ever hides
     * and shows them.
     */
    private OnlineDiagnosisFragment onlineDiagnosisFragment;
    private IVFragment ivFragment;
    private CleaningAdviceFragment cleaningAdviceFragment;
    /**
     * Child last passed to switchFragment. initFragment sets it to the online child before any tab
     * is selected, so it keeps that value even when no tab is permitted.
     */
    public Fragment currentFragment;

    /**
     * Holds the station, time and dispersion selections that the confirm button and getHandledTime
     * read back.
     */
    private OnlineDiagnosisFilterPopupWindow filterPopupWindow;

    private RadioGroup cleanRadioMenu;
    /**
     * Last cleaning filter code sent to the cleaning child: "0", "1" or "2" for the three radio
     * buttons, starting at "0".
     */
    private String cleanFilterType = "0";

    /**
     * Does nothing only when the target is already current and visible; otherwise it hides
     * currentFragment and shows the target in one transaction. Right after initFragment the
     * current child is the online one but hidden, so selecting it runs hide then show on the same
     * fragment, which ends up shown. currentFragment is updated at once, before the asynchronous
     * commit runs, so later identity checks already see the new tab.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment == fragment && !fragment.isHidden()) {
        } else {
            getChildFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
            currentFragment = fragment;
        }
    }

    public static SmartDiagnoslsFragment newInstance() {
        SmartDiagnoslsFragment fragment = new SmartDiagnoslsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Only hides tabs and never sets one back to visible.
     */
    private void updateTabVisibility() {
        if (!PermissionChecker.getInstance().hasOnlineDiagnosis()) {
            onlineDiagnosisLayout.setVisibility(View.GONE);
        }
        if (!PermissionChecker.getInstance().hasIvcurve()) {
            ivCurveLayout.setVisibility(View.GONE);
        }
        if (!PermissionChecker.getInstance().hasIntelligenceClean()) {
            cleanSuggestLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds each child to fl_alarm_record_content under its class simple name and hides all three.
     * commitNow runs the transaction synchronously, so the children are attached before
     * selectDefaultTab issues its own show transaction on them.
     */
    private void initFragment() {
        onlineDiagnosisFragment = OnlineDiagnosisFragment.newInstance();
        ivFragment = IVFragment.newInstance();
        cleaningAdviceFragment = CleaningAdviceFragment.newInstance();
        currentFragment = onlineDiagnosisFragment;


        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!onlineDiagnosisFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, onlineDiagnosisFragment,
                    OnlineDiagnosisFragment.class.getSimpleName());
        }

        if (!ivFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, ivFragment, IVFragment.class.getSimpleName());
        }

        if (!cleaningAdviceFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, cleaningAdviceFragment,
                    CleaningAdviceFragment.class.getSimpleName());
        }


        transaction.hide(onlineDiagnosisFragment);
        transaction.hide(ivFragment);
        transaction.hide(cleaningAdviceFragment);
        transaction.commitNow();
    }

    /**
     * Tries tabs in the order online, IV, cleaning. Passing -1 matches no branch in selectTab, so
     * every child stays hidden and nothing is marked selected.
     */
    private void selectDefaultTab() {
        if (PermissionChecker.getInstance().hasOnlineDiagnosis()) {
            selectTab(R.id.ll_online_diagnosis);
        }else if (PermissionChecker.getInstance().hasIvcurve()){
            selectTab(R.id.ll_iv_curve);
        }else if(PermissionChecker.getInstance().hasIntelligenceClean()){
            selectTab(R.id.ll_clean_suggest);

        } else {//三个模块都没权限 则不选中
            selectTab(-1);
        }
    }

    /**
     * Clears isTabActive first, then acts only if the id matches a tab whose permission is held;
     * an unmatched id or a denied tab leaves the selection state and the shown child unchanged.
     * Each branch marks its layout and label selected and clears the other two pairs before
     * switching. The IV branch leaves isTabActive false.
     */
    private void selectTab(@IdRes int id) {
        isTabActive = false;
        if (id == R.id.ll_online_diagnosis && PermissionChecker.getInstance().hasOnlineDiagnosis()) {
            isTabActive = true;
            onlineDiagnosisLayout.setSelected(true);
            onlineTextView.setSelected(true);
            ivCurveLayout.setSelected(false);
            ivCurveTextView.setSelected(false);
            cleanSuggestLayout.setSelected(false);
            cleanSuggestTextView.setSelected(false);
            switchFragment(onlineDiagnosisFragment);
        } else if (id == R.id.ll_iv_curve && PermissionChecker.getInstance().hasIvcurve()) {
            onlineDiagnosisLayout.setSelected(false);
            onlineTextView.setSelected(false);
            ivCurveLayout.setSelected(true);
            ivCurveTextView.setSelected(true);
            cleanSuggestLayout.setSelected(false);
            cleanSuggestTextView.setSelected(false);
            switchFragment(ivFragment);
        } else if (id == R.id.ll_clean_suggest && PermissionChecker.getInstance().hasIntelligenceClean()) {
            isTabActive = true;
            onlineDiagnosisLayout.setSelected(false);
            onlineTextView.setSelected(false);
            ivCurveLayout.setSelected(false);
            ivCurveTextView.setSelected(false);
            cleanSuggestLayout.setSelected(true);
            cleanSuggestTextView.setSelected(true);
            switchFragment(cleaningAdviceFragment);
        }



    }

    /**
     * Flips between VISIBLE and GONE; any other state, such as INVISIBLE, becomes VISIBLE.
     */
    private void toggleRadioMenu() {
        cleanRadioMenu.setVisibility(cleanRadioMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * On the online tab this opens the popup anchored to the online tab layout and dims the
     * activity to alpha 0.4, which onDismiss restores to 1. On the cleaning tab it toggles the
     * radio menu, and on the IV tab it does nothing. context is cast to Activity.
     */
    public void onFilterButtonClick() {
        if (currentFragment == onlineDiagnosisFragment) {
            filterPopupWindow.showPopupwindow(onlineDiagnosisLayout, this);
            Utils.setBackgroundAlpha((Activity) context, (float) 0.4);
        } else if (currentFragment == cleaningAdviceFragment) {
            toggleRadioMenu();
        }
    }

    /**
     * Returns false on the IV tab; otherwise true when either the online or the cleaning
     * permission is held. Example: only IV is permitted, so currentFragment stays the online child
     * from initFragment; the first check passes, and the result is false because neither
     * permission exists.
     */
    public boolean isFilterVisible() {
        if (currentFragment == ivFragment) return false;
        if (PermissionChecker.getInstance().hasOnlineDiagnosis() || PermissionChecker.getInstance().hasIntelligenceClean())
            return true;
        return false;
    }
    /**
     * Order matters here: views and the popup must be bound before initFragment, and the children
     * must be committed before selectDefaultTab switches between them.
     */
    @Override
    protected void initData2() {
        cleanRadioMenu = (RadioGroup) findView(R.id.clean_radio_menu);
        cleanRadioMenu.setOnCheckedChangeListener(this);
        onlineDiagnosisLayout = (LinearLayout) findView(R.id.ll_online_diagnosis);
        ivCurveLayout = (LinearLayout) findView(R.id.ll_iv_curve);
        cleanSuggestLayout = (LinearLayout) findView(R.id.ll_clean_suggest);

        onlineDiagnosisLayout.setOnClickListener(this);
        ivCurveLayout.setOnClickListener(this);
        cleanSuggestLayout.setOnClickListener(this);

        onlineTextView = (TextView) findView(R.id.tv_online);
        ivCurveTextView = (TextView) findView(R.id.tv_curve);
        cleanSuggestTextView = (TextView) findView(R.id.tv_suggest);

        filterPopupWindow = new OnlineDiagnosisFilterPopupWindow(getActivity());
        filterPopupWindow.setOnlineDiagnosisFilterPopupWindowOnClick(this);

        initFragment();
        updateTabVisibility();
        selectDefaultTab();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_diagnosls;
    }


    public boolean isCleaningSelected() {
        return currentFragment == cleaningAdviceFragment;
    }

    /**
     * Delegates to the popup, which holds the millisecond value set through setFilterTime.
     */
    public long getHandledTime() {
        return filterPopupWindow.getHandledTime();
    }

    /**
     * Maps clean_radio1, 2 and 3 to the codes "0", "1" and "2" and asks the cleaning child to
     * filter again. The toggle runs for every id, including unknown ones, so a choice hides the
     * menu that was opened to make it.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.clean_radio1:
                this.cleanFilterType = "0";
                cleaningAdviceFragment.filterData(cleanFilterType);
                break;
            case R.id.clean_radio2:
                this.cleanFilterType = "1";
                cleaningAdviceFragment.filterData(cleanFilterType);
                break;
            case R.id.clean_radio3:
                this.cleanFilterType = "2";
                cleaningAdviceFragment.filterData(cleanFilterType);
                break;
            default:
                break;
        }
        toggleRadioMenu();
    }

    /**
     * Selects a tab by the clicked view's id and reloads the online child whenever its tab is
     * clicked, even if it is already shown.
     */
    @Override
    public void onClick(View v) {
        selectTab(v.getId());

        if (currentFragment == onlineDiagnosisFragment){
            onlineDiagnosisFragment.freshData();
        }

        // Sends "1" when the online or cleaning tab is active and "0" otherwise, so listeners can
        // show or hide the filter control.
        EventBus.getDefault().post(new CommonEvent(EventBusConstant.HOME_MAITAINCE_FILTER_HIDE,isTabActive && currentFragment != ivFragment ? "1" : "0"));

        // The parent is cast without a type check, and the search box is shown only while the
        // cleaning tab is current.
        if (getParentFragment() != null) {
            ((NxMaintainceFragment) getParentFragment()).setSearchVisible(isCleaningSelected());
        }

    }

    @Override
    public void onDismiss() {
        Utils.setBackgroundAlpha((Activity) context, (float) 1);
    }

    /**
     * Routes popup buttons to the online child: station and time open its pickers, and reset
     * restores its default station.
     */
    @Override
    public void popupWindowOnClick(View view) {
        switch (view.getId()) {
            case R.id.select_station://选择电站
                onlineDiagnosisFragment.selectStation();
                break;
            case R.id.select_time://选择时间
                onlineDiagnosisFragment.selectTime();
                break;
            case R.id.ensure://确定
                // Copies the popup's current dispersion ratio, station ids and time into the child
                // before asking it to request data.
                onlineDiagnosisFragment.refreshData(filterPopupWindow.getDispersionRatio(), filterPopupWindow.getStationIds(), filterPopupWindow.getHandledTime());
                onlineDiagnosisFragment.requestData();
                break;
            case R.id.reset://重置
                onlineDiagnosisFragment.setDefaultStation();
                break;
        }

    }

    public void setSelectStation(String stationName) {
        filterPopupWindow.setSelectStation(stationName);
    }

    public void setStationIds(String ids) {
        filterPopupWindow.setStationIds(ids);
    }

    /**
     * Stores both the display text and the millisecond value; getHandledTime and the confirm
     * button read the millisecond value.
     */
    public void setFilterTime(String filterTime, long selectTimeInMillis) {
        filterPopupWindow.setSelectTime(filterTime);
        filterPopupWindow.setHandledTime(selectTimeInMillis);
    }
}
