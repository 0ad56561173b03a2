/*
 * Builds the statistics page from up to four sections (power and profit, daily generation ranking,
 * poverty alleviation completion, social contribution), adding each to one container only when
 * PermissionChecker grants the matching permission. fragmentCount records how many sections the
 * page holds, either counted as they are added or taken from the restored child fragments.
 * onResume uses it to hide the social contribution section's bottom line when the count is exactly
 * one.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.galtevel.energy.utils.PermissionChecker;

public class StatisticsFragment extends Fragment{

    private View mainView;
    public static StatisticsFragment newInstance() {
        StatisticsFragment fragment = new StatisticsFragment();
        return fragment;
    }

    public StatisticsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private StationFragmentItem4 powerAndProfitFragment;//发电与收益
    private StationFragmentItem3 stationRandFragment;//日发电量排名
    private StationFragmentItem2 helpPoorFragment;//扶贫完成情况
    private StationDetailFragment4 socialContributionFragment;//社会贡献与环境效益
    /**
     * Number of sections on the page. For example, with only the ranking and social contribution
     * permissions granted it becomes 2, and the bottom line stays visible.
     */
    private int fragmentCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_statistics_fragment, container, false);
        FragmentManager fragmentManager = getChildFragmentManager();
        // Restored children are reused as they are: the count is their number, and only the social
        // contribution section is re-bound, since it is the only one onResume needs.
        if (!fragmentManager.getFragments().isEmpty()) {
            fragmentCount = fragmentManager.getFragments().size();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof StationDetailFragment4) {
                    socialContributionFragment = (StationDetailFragment4) fragment;
                }
            }
            return mainView;
        }

        // All four are created up front, but each is added only behind its permission check, in
        // this order, which is the order they appear in the container.
        powerAndProfitFragment = StationFragmentItem4.newInstance();
        stationRandFragment = StationFragmentItem3.newInstance();
        helpPoorFragment = StationFragmentItem2.newInstance();
        socialContributionFragment = StationDetailFragment4.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (PermissionChecker.getInstance().hasReportFormPowerAndProfit()) {
            fragmentCount++;
            transaction.add(R.id.fragment_container, powerAndProfitFragment);
        }
        if (PermissionChecker.getInstance().hasDailyPowerGenerationRanking()) {
            fragmentCount++;
            transaction.add(R.id.fragment_container, stationRandFragment);
        }
        if (PermissionChecker.getInstance().hasPovertyCompletion()) {
            fragmentCount++;
            transaction.add(R.id.fragment_container, helpPoorFragment);
        }
        if (PermissionChecker.getInstance().hasSocialContribution()) {
            fragmentCount++;
            transaction.add(R.id.fragment_container, socialContributionFragment);
        }
        transaction.commitAllowingStateLoss();
        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a restore where no social contribution section came back.
        if (socialContributionFragment != null && fragmentCount == 1) {
            socialContributionFragment.setBottomLineViewVisibility(View.GONE);
        }
    }
}
