/*
 * Shows a menu screen for station setup, with four rows whose visibility follows the current
 * user's permissions. initView widens one header element and sets the title. It then makes this
 * activity the click listener of all four rows. It hides the collector setup, station management
 * and person management rows when PermissionChecker reports the matching permission missing.
 * onClick routes each row: the rl_hw_nbq row only shows a toast, collector setup opens
 * BuildStationActivity and closes this screen, and the two management rows open their screens
 * while this one stays on the back stack.
 */
package com.huawei.solarsafe.view.openstation;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.personmanagement.PersonManagementActivity;
import com.huawei.solarsafe.view.pnlogger.BuildStationActivity;
import com.huawei.solarsafe.view.stationmanagement.StationManagementListActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.utils.AppToast;

public class OpenStationActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rlSC;
    private RelativeLayout rlHWNBQ;
    private RelativeLayout rlSationManagement;

    private RelativeLayout rlPersonManagement;


    @Override
    protected void initView() {
        // The element with id rl_alarm_type_more is widened to the size_170dp dimension.
        // getDimension returns pixels as a float, and the int cast truncates it.
        RelativeLayout rl_alarm_type_more = (RelativeLayout) this.findViewById(R.id.rl_alarm_type_more);
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) rl_alarm_type_more.getLayoutParams();
        params.width= (int) getResources().getDimension(R.dimen.size_170dp);
        rl_alarm_type_more.setLayoutParams(params);
        tv_title.setText(R.string.openstation);
        // Scaled-pixel units make the title follow the user's font size setting.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rlSC = (RelativeLayout) findViewById(R.id.rl_sc);
        rlHWNBQ = (RelativeLayout) findViewById(R.id.rl_hw_nbq);
        rlSationManagement = (RelativeLayout) findViewById(R.id.rl_stationmanagement);
        rlPersonManagement = (RelativeLayout) findViewById(R.id.rl_personmanagement);
        rlSC.setOnClickListener(this);
        rlHWNBQ.setOnClickListener(this);
        rlSationManagement.setOnClickListener(this);
        rlPersonManagement.setOnClickListener(this);

        // Each permission-gated row is set to VISIBLE or GONE explicitly, so the result does not
        // depend on the layout's default. GONE also removes the row's space.
        if (PermissionChecker.getInstance().hasCollectorSettingLegacy()) {
            rlSC.setVisibility(View.VISIBLE);
        } else {
            rlSC.setVisibility(View.GONE);
        }

        if (PermissionChecker.getInstance().hasStationManage()) {
            rlSationManagement.setVisibility(View.VISIBLE);
        } else {
            rlSationManagement.setVisibility(View.GONE);
        }

        if (PermissionChecker.getInstance().hasAccountManage()) {
            rlPersonManagement.setVisibility(View.VISIBLE);
        } else {
            rlPersonManagement.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_station;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This row is never hidden in initView, so every user can tap it, and it only shows a
            // toast.
            case R.id.rl_hw_nbq:
                AppToast.showToast(getString(R.string.faature_developing));
                break;
            case R.id.rl_sc:
                SysUtils.startActivity(this, BuildStationActivity.class);
                // finish() removes this screen, so going back from BuildStationActivity does not
                // return here, unlike the two management entries.
                this.finish();
                break;
            case R.id.rl_stationmanagement:
                SysUtils.startActivity(this, StationManagementListActivity.class);
                break;
            case R.id.rl_personmanagement:
                SysUtils.startActivity(this, PersonManagementActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
