/*
 * Builds a statistics page by stacking child fragments into one container, each added only when
 * PermissionChecker grants its matching right. initData2 creates all six children whether or not
 * they are shown, adds the permitted ones in one transaction in a fixed order, and commits it even
 * if state was already saved.
 */
package com.galtevel.energy.view.home.homePage;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.homepage.station.StationDetailFragment4;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.homePage.pvMixture.PovertyReliefSituationFragment;
import com.galtevel.energy.view.home.homePage.pvMixture.PowerRankingFragment;
import com.galtevel.energy.view.home.homePage.pvMixture.PowerReportFragment;
import com.galtevel.energy.view.home.homePage.pvMixture.UsePowerRankingFragment;
import com.galtevel.energy.view.home.homePage.pvMixture.UsePowerReportFragment;

public class PvEsHomeStatisticsFragment extends BaseFragment {

    private UsePowerReportFragment usePowerReportFragment;
    private UsePowerRankingFragment usePowerRankingFragment;
    private PowerReportFragment powerReportFragment;
    private PowerRankingFragment powerRankingFragment;
    private StationDetailFragment4 stationDetailFragment;
    private PovertyReliefSituationFragment povertyReliefFragment;

    /**
     * Creates the fragment and attaches the bundle as its arguments.
     */
    public static PvEsHomeStatisticsFragment newInstance(Bundle bundle) {
        PvEsHomeStatisticsFragment fragment = new PvEsHomeStatisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_pves_stattistics;
    }

    @Override
    protected void initData2() {
        // The child fragment manager ties the added sections to this fragment's lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();

        // All six children are created up front; those whose permission check fails are never
        // added.
        usePowerReportFragment = UsePowerReportFragment.newInstance(null);
        usePowerRankingFragment = UsePowerRankingFragment.newInstance(null);
        powerReportFragment = PowerReportFragment.newInstance(null);
        powerRankingFragment = PowerRankingFragment.newInstance(null);
        stationDetailFragment = StationDetailFragment4.newInstance();
        povertyReliefFragment = PovertyReliefSituationFragment.newInstance(null);

        // The order of the add calls sets the order in which the sections stack inside
        // fragment_container.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each section is guarded by its own permission, so a user without any of these rights
        // sees an empty container.
        if(PermissionChecker.getInstance().hasUsePowerReportFastLink()) {
            transaction.add(R.id.fragment_container,usePowerReportFragment);
        }
        if(PermissionChecker.getInstance().hasDailyElectricityRanking()) {
            transaction.add(R.id.fragment_container,usePowerRankingFragment);
        }
        if(PermissionChecker.getInstance().hasReportFormPowerAndProfit()) {
            transaction.add(R.id.fragment_container,powerReportFragment);
        }
        if(PermissionChecker.getInstance().hasDailyPowerGenerationRanking()) {
            transaction.add(R.id.fragment_container,powerRankingFragment);
        }
        if(PermissionChecker.getInstance().hasPovertyCompletion()) {
            transaction.add(R.id.fragment_container,povertyReliefFragment);
        }
        if(PermissionChecker.getInstance().hasSocialContribution()) {
            transaction.add(R.id.fragment_container,stationDetailFragment);
        }

        // Commits even after the state is saved, at the cost that these additions may be lost if
        // that state is later restored.
        transaction.commitAllowingStateLoss();
    }
}
