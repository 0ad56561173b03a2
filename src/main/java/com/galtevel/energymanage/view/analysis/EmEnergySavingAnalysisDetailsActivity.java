/*
 * Shows the detail view of one energy-saving analysis. The analysis type, station and month start
 * time come from the launch bundle. `initView` stores the station in a `SharedStationModel` tied
 * to this activity, and `initFragment` places one analysis fragment in `common_container`. Picking
 * another station through the title updates that shared model but keeps the same fragment, so any
 * fragment that reads the same model sees the change.
 */
package com.galtevel.energymanage.view.analysis;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.analysis.currentImbalance.CurrentImbalanceAnalysisFragment;
import com.galtevel.energy.view.analysis.harmonic.HarmonicAnalysisFragment;
import com.galtevel.energy.view.analysis.pointPeakFlatValley.TopBottomFragment;
import com.galtevel.energy.view.analysis.powerFactor.PowerFactorAnalysisFragment;
import com.galtevel.energy.view.analysis.transformerLoad.InverterLoadFragment;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.home.homePage.singleStation.DemandTrackingFragment;
import com.galtevel.energy.view.home.loseAnalysis.EleLineLoseFragment;
import com.galtevel.energy.view.home.loseAnalysis.InverterLoseFragment;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;

/**
 * 节能优化分析详情
 */
public class EmEnergySavingAnalysisDetailsActivity extends NxBaseActivity implements View.OnClickListener {

    private String stationId;
    private String stationName;
    private Bundle extras;
    private String stationType;

    private long startTime;

    private MyStationBean station;

    private SharedStationModel sharedModel;
    private BaseFragment contentFragment;


    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void initView() {

        // Every value below is read from the "b" bundle: station id, name, analysis type and the
        // month start time.
        extras = getIntent().getBundleExtra("b");

        stationId = extras.getString("key_station_id");
        stationName = extras.getString("key_station_name");
        stationType = extras.getString("type");
        startTime = extras.getLong("time");

        // `ViewModelProviders.of(this)` returns the same model for this activity, including across
        // recreation. Fragments that ask it with this activity get the same station.
        sharedModel = ViewModelProviders.of(this).get(SharedStationModel.class);
        sharedModel.setStation(new EmStationBean(stationId,stationName,startTime));

        setTitleWithArrow(stationName);
        initListener();

        initFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initFragment(){
        Bundle bundle = new Bundle();
        // This flag bundle goes only to some fragments. The inverter-loss, line-loss and demand
        // fragments receive null.
        bundle.putBoolean("32", true);
        // The type is matched against string resources, so its text must equal the resource text
        // exactly for a fragment to be chosen.
        if(stationType.equals(getString(R.string.nx_shortcut_currentImBalance))){//电流不平衡

            contentFragment = CurrentImbalanceAnalysisFragment.newInstance(bundle);
        }else if(stationType.equals(getString(R.string.nx_shortcut_harmonic))){//谐波

            contentFragment  = HarmonicAnalysisFragment.newInstance(bundle);
        }else if(stationType.equals(getString(R.string.nx_shortcut_powerFactor))){//功率因数

            contentFragment  = PowerFactorAnalysisFragment.newInstance(bundle);
        }else if(stationType.equals(getString(R.string.nx_shortcut_inverterLoad))){

            contentFragment  = InverterLoseFragment.newInstance(null);
        }else if(stationType.equals(getString(R.string.nx_shortcut_lineLoss))){//线路损耗

            contentFragment  = EleLineLoseFragment.newInstance(null);
        }else if(stationType.equals(getString(R.string.nx_shortcut_transformerOperation))){//变压器运行

            contentFragment  = InverterLoadFragment.newInstance(bundle);
        }else if(stationType.equals(getString(R.string.peaks_and_valleys))){//峰谷分析

            contentFragment  = TopBottomFragment.newInstance(bundle);
        }else if(stationType.equals(getString(R.string.nx_home_demandAnalysis))){//需量

            contentFragment  = DemandTrackingFragment.newInstance(null);
        }

        // After recreation, the fragment manager already holds the restored fragment. Adding only
        // into an empty container avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.common_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.common_container, contentFragment).commit();
        }
    }

    private void initListener() {
        tv_title.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getSerializableExtra("stationBean") != null) {
            station = (MyStationBean) data.getSerializableExtra("stationBean");
            setTitleWithArrow(station.getName());

            stationId = station.getId();
            stationName = station.getName();

            // The station changes but `startTime` is kept from the launch bundle, so the new
            // station is shown for the same month.
            sharedModel.setStation(new EmStationBean(stationId,stationName,startTime));
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the station picker with request code 0. The result is handled in
        // `onActivityResult`, which ignores the code.
        if (v.getId() == io.rong.imkit.R.id.tv_title) {
            Intent intent = new Intent(mContext, MyWarnStationPickerActivity.class);
            startActivityForResult(intent, 0);
        }
    }

    private void setTitleWithArrow(String name) {
        tv_title.setText(name);
        Drawable nav_up = getResources().getDrawable(R.drawable.em_home_dropdown_white);
        // Bounds are set explicitly because `setCompoundDrawables` uses them to size the arrow.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_title.setCompoundDrawablePadding(Utils.dp2Px(this, 8));
        tv_title.setCompoundDrawables(null, null, nav_up, null);
    }
}
