/*
 * Hosts OperationJobMapFragment: after the layout loads, initView finds the fl_map_contain frame
 * and setupMapFragment adds a new fragment instance to it in one transaction, then shows it in a
 * second. All map, clustering and location logic lives in the fragment.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class OperationJobPersonMapActivity extends NxBaseActivity {
    private FragmentManager fragmentManager;
    private OperationJobMapFragment mapFragment;
    private FrameLayout mapContainer;

    @Override
    protected void initView() {
        mapContainer = findViewById(R.id.fl_map_contain);
        setupMapFragment();
    }

    /**
     * The fragment is added on every call, so calling this again would stack another instance in
     * the same container.
     */
    private void setupMapFragment() {
        fragmentManager = getSupportFragmentManager();
        mapFragment = OperationJobMapFragment.newInstance();

        // 将Fragment添加到容器中
        fragmentManager.beginTransaction()
                .add(R.id.fl_map_contain, mapFragment)
                .commit();

        // 显示Fragment
        fragmentManager.beginTransaction()
                .show(mapFragment)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_person_map;
    }
}
