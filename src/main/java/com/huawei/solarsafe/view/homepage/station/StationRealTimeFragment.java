/*
 * Hosts the station real-time page. On first view creation it fills one container in its child
 * fragment manager with four station sections (status, PV power curve, comprehensive environment,
 * social contribution), or re-binds those sections when the manager already holds restored ones.
 * The host passes in the station code through setStationCode, and each onResume forwards the
 * stored code to whichever sections are bound.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.PowerCurveFragmentNew;
import com.galtevel.PvPowerCurveFragment;

public class StationRealTimeFragment extends Fragment{
    public StationRealTimeFragment(){

    }
private View mainView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once per fragment instance and kept in mainView, so a later
        // onCreateView returns the same view, and initView with its section setup does not run
        // again.
        if (mainView == null) {
            mainView = inflater.inflate(R.layout.station_real_time_layout, container, false);
            initView();
        }
        return mainView;
    }

    private EnergyNetworkDiagramFragment energyNetworkDiagramFragment;
    private PowerCurveFragmentNew powerCurveFragment;

    private PvPowerCurveFragment pvPowerCurveFragment;
    private StationDetailFragment1 fragmentItem1;//实时状态信息显示
    private StationDetailFragment3 fragmentItem3;//电站综合环境
    private StationDetailFragment4 fragmentItem4;//社会贡献环境效益

    private void initFragment() {
        String rightString = LocalData.getInstance().getRightString();
        Utils.stringToList(rightString);
        // The sections go into this fragment's child manager, so they are removed with it and
        // restored with it; restored sections are reused instead of being added again.
        FragmentManager fragmentManager = getChildFragmentManager();
        // Matching by instanceof fills only the fields whose type is found among the restored
        // children; a field with no match stays null and is skipped in onResume.
        if (!fragmentManager.getFragments().isEmpty()) {
            for (Fragment f : fragmentManager.getFragments()) {
                if (f instanceof StationDetailFragment1) fragmentItem1 = (StationDetailFragment1) f;
                else if (f instanceof PvPowerCurveFragment) pvPowerCurveFragment = (PvPowerCurveFragment) f;
                else if (f instanceof StationDetailFragment3) fragmentItem3 = (StationDetailFragment3) f;
                else if (f instanceof StationDetailFragment4) fragmentItem4 = (StationDetailFragment4) f;
            }
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


        //电站实时状态信息
        int id = fragmentItem1 == null ? R.id.ll_station_detail_fragment_container : R.id.ll_station_detail_fragment_container;
        // All four sections are added to the same container in one transaction and appear there in
        // this add order. commitAllowingStateLoss lets the commit go through even after state has
        // been saved, at the cost that the additions may be lost if that state is later restored.
        fragmentTransaction.add(id, fragmentItem1 = StationDetailFragment1.newInstance());
        pvPowerCurveFragment = PvPowerCurveFragment.newInstance(null);
        fragmentTransaction.add(id, pvPowerCurveFragment);
        fragmentTransaction.add(id, fragmentItem3 = StationDetailFragment3.newInstance());//电站综合环境
        fragmentTransaction.add(id, fragmentItem4 = StationDetailFragment4.newInstance());//社会贡献环境效益
        fragmentTransaction.commitAllowingStateLoss();
    }

    private String stationCode;

    @Override
    public void onResume() {
        super.onResume();
        // Each section gets the code only if its field is bound; stationCode is null here when
        // setStationCode was never called.
        if (fragmentItem1 != null) {
            fragmentItem1.setStationCode(stationCode);
        }
        if (fragmentItem3 != null) {
            fragmentItem3.setStationCode(stationCode);
        }
        if (fragmentItem4 != null) {
            fragmentItem4.setStationCode(stationCode);
        }
        if (pvPowerCurveFragment != null) {
            pvPowerCurveFragment.setStationCode(stationCode);
        }
    }

    private String introduce;
private void initView(){
    initFragment();
}

    private String stationName;
    public void setIntrodection(String s) {
        introduce = s;
    }

    /**
     * Only stores the code; it reaches the sections on the next onResume, not at once.
     */
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
public void setStationName(String stationName){
    this.stationName = stationName;
}
}
