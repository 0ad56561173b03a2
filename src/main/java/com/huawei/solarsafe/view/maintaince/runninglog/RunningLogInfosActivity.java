/*
 * Hosts one section of a running log, chosen by the "infos" string extra. onCreate reads infos,
 * the log id (default -1) and an optional serialized base-info bean from the launching Intent.
 * initFragment then puts the matching fragment into fragment_container and sets the inherited
 * title bar text. Tapping tv_left closes the screen.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.view.BaseActivity;

public class RunningLogInfosActivity extends BaseActivity implements View.OnClickListener {


    private RLBaseInformationFragment baseInformationFragment;
    private RLAttendanceStatusFragment attendanceStatusFragment;
    private RLGeneratingCapacityFragment generatingCapacityFragment;
    private RLNopowerOverhaulFragment nopowerOverhaulFragment;
    private RLEquipmentLossFragment equipmentLossFragment;
    private RLStationDefectFragment stationDefectFragment;
    private RLOtherInfoFragment otherInfoFragment;

    /**
     * Section key from the Intent; a fragment is shown only when it equals one of the seven
     * strings tested in initFragment.
     */
    private String infos;
    /**
     * -1 when the Intent carries no id.
     */
    private long runningLogId;
    /**
     * Null when the Intent has no such extra; passed unchanged to every section fragment except
     * attendance status.
     */
    private RunningLogBaseInfo.DataBean updateBaseInfo;

    /**
     * Stays empty when infos matches no key, so the title bar then shows nothing.
     */
    private String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_running_log_infos;
    }

    @Override
    protected void initView() {

    }

    /**
     * Each branch builds a new fragment and uses replace rather than add, so the container holds
     * at most one section.
     */
    private void initFragment(String infos) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // equals is called on infos, so it must be non-null; onCreate checks this before calling.
        if (infos.equals("base_information")) {
            title = getString(R.string.basic_information);
            baseInformationFragment = RLBaseInformationFragment.newInstance(runningLogId, updateBaseInfo);

            fragmentManager.beginTransaction().replace(R.id.fragment_container, baseInformationFragment).commit();
        } else if (infos.equals("attendance_status")) {
            title = getString(R.string.attendance_status_runnong_log);
            // The only section built from the id alone, without updateBaseInfo.
            attendanceStatusFragment = RLAttendanceStatusFragment.newInstance(runningLogId);

            fragmentManager.beginTransaction().replace(R.id.fragment_container, attendanceStatusFragment).commit();

        } else if (infos.equals("generating_capacity")) {
            title = getString(R.string.generating_capacity);
            generatingCapacityFragment = RLGeneratingCapacityFragment.newInstance(runningLogId, updateBaseInfo);

            fragmentManager.beginTransaction().replace(R.id.fragment_container, generatingCapacityFragment).commit();

        } else if (infos.equals("nopower_overhaul")) {
            title = getString(R.string.nopower_overhaul_runnong_log);
            nopowerOverhaulFragment = RLNopowerOverhaulFragment.newInstance(runningLogId, updateBaseInfo);

            fragmentManager.beginTransaction().replace(R.id.fragment_container, nopowerOverhaulFragment).commit();

        } else if (infos.equals("equipment_loss")) {
            title = getString(R.string.equipment_loss_runnong_log);
            equipmentLossFragment = RLEquipmentLossFragment.newInstance(runningLogId, updateBaseInfo);

            fragmentManager.beginTransaction().replace(R.id.fragment_container, equipmentLossFragment).commit();

        } else if (infos.equals("station_defect")) {
            title = getString(R.string.station_defect_runnong_log);
            stationDefectFragment = RLStationDefectFragment.newInstance(runningLogId, updateBaseInfo);

            fragmentManager.beginTransaction().replace(R.id.fragment_container, stationDefectFragment).commit();

        } else if (infos.equals("other_info")) {
            title = getString(R.string.other_info_runnong_log);
            otherInfoFragment = RLOtherInfoFragment.newInstance(runningLogId, updateBaseInfo);

            fragmentManager.beginTransaction().replace(R.id.fragment_container, otherInfoFragment).commit();

        }

        // Runs even when no key matched, so the back control is wired whenever infos is non-empty.
        tv_title.setText(title);
        tv_left.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        infos = getIntent().getStringExtra("infos");
        runningLogId = getIntent().getLongExtra("runningLogId", -1);

        updateBaseInfo = (RunningLogBaseInfo.DataBean) getIntent().getSerializableExtra("RunningLogBaseInfo");

        // With a null or empty infos no fragment is placed and tv_left gets no listener. Because
        // this runs on every onCreate, a recreated activity replaces any fragment the
        // FragmentManager restored with a new one.
        if (!TextUtils.isEmpty(infos)) {
            initFragment(infos);
        }
    }


    @Override
    public void onClick(View v) {
        // Only tv_left is handled; it closes the activity.
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            default:
                break;

        }
    }
}
