package com.huawei.solarsafe.view.report;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.solarsafe.bean.report.Indicator;

import java.util.LinkedList;

/**
 * Column filter of the inverter report: the choice goes to the inverter report fragment of the
 * host activity, which also hides its grey background when the popup closes.
 */
public class InverterReportPopupWindow extends ReportPowerPopupWindow {

    public InverterReportPopupWindow(Activity activity) {
        super(activity);
    }

    private InverterFragment findInverterFragment() {
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof InverterFragment) {
                    return (InverterFragment) fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void setSpinnerList(LinkedList<Indicator> spinnerList) {
        InverterFragment fragment = findInverterFragment();
        if (fragment != null) {
            getPopupWindow().setOnDismissListener(fragment);
        }
        super.setSpinnerList(spinnerList);
    }

    @Override
    protected void completeFilter(LinkedList<Indicator> list) {
        InverterFragment fragment = findInverterFragment();
        if (fragment != null) {
            fragment.completeFilter(list);
        }
    }
}
