/*
 * Hosts one of three diagnosis screens in a single container, picked by the show_type value read
 * from the launching intent's "b" bundle, and sets the title and title-bar icons to match. In
 * online-diagnosis mode the filter icon opens a popup whose buttons are forwarded to
 * OnlineDiagnosisFragment, and the fragment's picks come back into the popup through the public
 * setters. In cleaning-advice mode the filter icon toggles a radio menu whose choice is passed to
 * CleaningAdviceFragment.filterData. IV mode shows its fragment without a filter.
 */
package com.galtevel.energy.view.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.maintaince.cleaningsuggest.CleanSearchActivity;
import com.huawei.solarsafe.view.maintaince.ivcurve.IVFragment;
import com.huawei.solarsafe.view.maintaince.main.CleaningAdviceFragment;
import com.huawei.solarsafe.view.maintaince.main.OnlineDiagnosisFragment;
import com.huawei.solarsafe.view.maintaince.operation.OnlineDiagnosisFilterPopupWindow;
import com.galtevel.energy.base.NxBaseActivity;

/**
 * 智能诊断
 */
public class IntelligentDiagnosisActivity extends NxBaseActivity implements View.OnClickListener, OnlineDiagnosisFilterPopupWindow.OnlineDiagnosisFilterPopupWindowOnClick, RadioGroup.OnCheckedChangeListener, PopupWindow.OnDismissListener {

    /**
     * Selects the hosted screen; anything other than the cleaning or IV values ends up as online
     * diagnosis.
     */
    private String showType = "show_type_online_diagosis";// show_type_online_diagosis show_type_iv show_type_cleaning_advice   智能诊断  在线诊断, 清洗建议
    private OnlineDiagnosisFragment onlineDiagnosisFragment;
    private CleaningAdviceFragment cleaningAdviceFragment;
    private IVFragment ivFragment;
    private RadioGroup cleanRadioMenu;
    private OnlineDiagnosisFilterPopupWindow filterPopupWindow;
    private Bundle intentBundle;
    private String cleanFilterType = "0";
    /**
     * A non-empty value means a single station; it also decides whether the search icon is offered
     * in cleaning mode.
     */
    private String stationId = "";


    /**
     * Returns silently on a null fragment or a zero container id. Committing with state loss
     * allowed lets the swap go through even after the state was saved, at the cost of it not being
     * restored.
     */
    private void replaceFragment(Fragment targetFragment, int contentId) {
        if (targetFragment == null || contentId == 0) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(contentId, targetFragment, targetFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Toggles the radio menu, so the same call both opens and closes it.
     */
    private void showCleanLayout() {
        cleanRadioMenu.setVisibility(cleanRadioMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void showFilterPopup() {
        // The background is dimmed to 0.4 alpha here and brought back to 1.0 in onDismiss; in IV
        // mode neither branch runs.
        if ("show_type_online_diagosis".equals(showType)) {
            filterPopupWindow.showPopupwindow(rlTitle, this);
            Utils.setBackgroundAlpha((Activity) mContext, 0.4f);
        } else if ("show_type_cleaning_advice".equals(showType)) {
            showCleanLayout();
        }
    }

    public long getHandledTime() {
        return filterPopupWindow.getHandledTime();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // showType keeps its default when there are no extras. stationId comes from getString with
        // no default and may be null, which TextUtils.isEmpty treats as empty in initView.
        if (intent != null && intent.getExtras() != null) {
            intentBundle = intent.getBundleExtra("b");
            showType = intentBundle.getString("show_type", "show_type_online_diagosis");
            stationId = intentBundle.getString("key_station_id");
        }
    }

    @Override
    protected void initView() {
        cleanRadioMenu = (RadioGroup) findViewById(R.id.clean_radio_menu);
        cleanRadioMenu.setOnCheckedChangeListener(this);
        filterPopupWindow = new OnlineDiagnosisFilterPopupWindow(this);
        filterPopupWindow.setOnlineDiagnosisFilterPopupWindowOnClick(this);
        // The popup is given the station and told whether it is single-station before any fragment
        // is shown, so its first display matches the launch arguments.
        filterPopupWindow.setStationIds(stationId);
        filterPopupWindow.setIsSingleStation(!TextUtils.isEmpty(stationId));
        switch (showType) {
            case "show_type_cleaning_advice": {
                // 维保，清洗建议
                cleaningAdviceFragment = CleaningAdviceFragment.newInstance(intentBundle);
                replaceFragment(cleaningAdviceFragment, getFragmentContentId());
                tv_title.setText(R.string.clean_advice);
                // The search icon is added only when no station was given.
                if (TextUtils.isEmpty(stationId)) {
                    iv_right_base_two.setImageResource(R.drawable.nx_search);
                    iv_right_base_two.setOnClickListener(this);
                }
                iv_right_base.setImageResource(R.drawable.nx_filter);
                iv_right_base.setOnClickListener(this);
            }
            break;
            case "show_type_online_diagosis": {
                // 智能告警, 在线诊断
                onlineDiagnosisFragment = OnlineDiagnosisFragment.newInstance(intentBundle);
                replaceFragment(onlineDiagnosisFragment, getFragmentContentId());
                tv_title.setText(R.string.intelligent_early_warning);
                iv_right_base.setImageResource(R.drawable.nx_filter);
                iv_right_base.setOnClickListener(this);
            }
            break;
            case "show_type_iv": {
                ivFragment = IVFragment.newInstance();
                replaceFragment(ivFragment, getFragmentContentId());
                tv_title.setText(R.string.nx_home_iv_diagnose);
            }
            break;
            // Unknown types are set to the online-diagnosis value, so showFilterPopup, which
            // compares showType, opens the popup for them.
            default: {
                // 智能告警, 在线诊断
                showType = "show_type_online_diagosis";
                onlineDiagnosisFragment = OnlineDiagnosisFragment.newInstance(intentBundle);
                replaceFragment(onlineDiagnosisFragment, getFragmentContentId());
                tv_title.setText(R.string.intelligent_early_warning);
                iv_right_base.setImageResource(R.drawable.nx_filter);
                iv_right_base.setOnClickListener(this);
            }
            break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_activity_intelligent_diagnosis;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.clean_radio1:
                cleanFilterType = "0";

                // cleaningAdviceFragment is created only in cleaning mode, which is the only mode
                // in which showFilterPopup reveals this menu.
                cleaningAdviceFragment.filterData("0");
                break;
            case R.id.clean_radio2:
                cleanFilterType = "1";

                cleaningAdviceFragment.filterData("1");
                break;
            case R.id.clean_radio3:
                cleanFilterType = "2";

                cleaningAdviceFragment.filterData("2");
                break;
        }
        // Making a choice closes the menu again, since it was visible when the user picked.
        showCleanLayout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right: {
                showFilterPopup();
            }
            break;
            case R.id.iv_right_two: {
                Intent intent = new Intent(IntelligentDiagnosisActivity.this, CleanSearchActivity.class);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        Utils.setBackgroundAlpha((Activity) mContext, 1.0f);
    }

    @Override
    public void popupWindowOnClick(View v) {
        switch (v.getId()) {
            case R.id.ensure: {
                // Confirm pushes the popup's current ratio, station ids and handled time into the
                // fragment, then asks it to reload.
                onlineDiagnosisFragment.refreshData(filterPopupWindow.getDispersionRatio(), filterPopupWindow.getStationIds(), filterPopupWindow.getHandledTime());
                onlineDiagnosisFragment.requestData();
            }
            break;
            case R.id.reset: {
                onlineDiagnosisFragment.setDefaultStation();
            }
            break;
            // The fragment opens the station and time pickers; their results return through
            // setSelectStation, setSelectStationIds and setSelectTime below.
            case R.id.select_station: {
                onlineDiagnosisFragment.selectStation();
            }
            break;
            case R.id.select_time: {
                onlineDiagnosisFragment.selectTime();
            }
            break;
            default:
                break;
        }
    }

    public void setSelectStation(String name) {
        filterPopupWindow.setSelectStation(name);
    }

    public void setSelectStationIds(String stationIds) {
        filterPopupWindow.setStationIds(stationIds);
    }

    /**
     * Both the display text and the numeric time are stored, so a later confirm reads the time
     * through getHandledTime.
     */
    public void setSelectTime(String time, long handledTime) {
        filterPopupWindow.setSelectTime(time);
        filterPopupWindow.setHandledTime(handledTime);
    }
}
