/*
 * Confirmation screen shown after a station is created. It reads the new station's code from the
 * launching intent and offers two exits: open the station manager for that station, or go back to
 * the main screen. When GlobalConstants.isPv() is true, the message and button texts are swapped
 * for the PV wording.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.galtevel.energy.base.AdaptBaseActivity;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energymanage.utils.EMCommonUtils;

/**
 * All click handling goes through onWidgetClick, so only the two TextViews registered in
 * initWidgets reach it from this layout.
 */
public class AddStationSucceedActivity extends AdaptBaseActivity {
    private TextView tvLookStation;
    private TextView tvReturnHome;
    private TextView tvMsg;
    private ImageView iv;
    /**
     * Code of the station just created; it is forwarded to the station manager so that screen can
     * open this station.
     */
    private String stationCode;

    @Override
    public void parseIntent(Intent intent) {
        Bundle bundle = intent.getExtras();

        // Without extras there is no station code to show, so the screen closes at once.
        if (bundle == null) {
            this.finish();
            return;
        }
        this.stationCode = bundle.getString("stationCode");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_station_succeed;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    protected void initView() {
        tvLookStation=(TextView)findViewById(R.id.tvLookStation);
        tvReturnHome=(TextView)findViewById(R.id.tvReturnHome);
        tvMsg=(TextView)findViewById(com.obsatro.push.R.id.tvMsg);
        iv=(ImageView)findViewById(R.id.iv);
        // For PV builds the layout's default texts are replaced; otherwise the texts from the
        // layout stay as they are.
        if(GlobalConstants.isPv()){
            tvMsg.setText(getResources().getString(R.string.you_create_station_success));
            tvLookStation.setText(getResources().getString(R.string.view_factory));
        }
    }

    @Override
    public void initWidgets(Bundle savedInstanceState, View layout) {
        tvLookStation.setOnClickListener(this);
        tvReturnHome.setOnClickListener(this);
    }

    @Override
    public void onWidgetClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivLeft:
                onBackPressed();
                break;
            // Passes isNewStation=false so the station manager treats the code as an existing
            // station, then finishes this screen so back navigation skips the confirmation.
            case R.id.tvLookStation:{
                Bundle bundle=new Bundle();
                bundle.putBoolean("isNewStation",false);
                bundle.putString("stationCode",stationCode);
                com.blankj.utilcode.util.ActivityUtils.startActivity(bundle,activity, EMCommonUtils.getStationManagerActivity());
                finish();
            }
            break;
            case R.id.tvReturnHome:{
                // Unlike the other button, this leaves the confirmation screen on the back stack,
                // because finish() is not called.
                Intent intent = new Intent(activity, NxMainActivity.class);
                intent.putExtra("selTab", 125);
                startActivity(intent);

            }
            break;
            default:
                break;
        }
    }
}
