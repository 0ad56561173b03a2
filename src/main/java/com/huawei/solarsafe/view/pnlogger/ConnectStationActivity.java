/*
 * Final screen of the connection steps. It shows every step indicator as reached, reads the
 * station code, device list and device ESN from the launching intent, and lets the user confirm.
 * Confirming splits the stored ESN string on '|' and passes the list and the station code to the
 * presenter. The two view callbacks, connectSuccess and connectFail, record status 1 or 0 for an
 * ESN in PntConnectDao and show the message. When devEsn has the line prefix, the confirm button
 * is hidden and a row of links handled by onViewClick is shown instead.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.logger104.database.PntConnectDao;
import com.huawei.solarsafe.presenter.pnlogger.ConnectStationPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.EnergyFileHelper;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc：采集器连接逆变器并组网完成
 */
public class ConnectStationActivity extends BaseActivity<ConnectStationPresenter> implements View.OnClickListener, IConnectStationView {
    private static final String TAG = "ConnectStationActivity";
    private LinearLayout llBack;
    private TextView tvTitle;
    private ImageView ivShuCai;
    private ImageView ivDianzhan;
    private ImageView ivFinish;
    private ImageView ivArrow1;
    private ImageView ivArrow2;
    private TextView tvShuCai;
    private TextView tvDianzhan;
    private TextView tvFinish;
    private Button btnConnFinish;
    private LoadingDialog loadingDialog;
    private String stationCode;
    /**
     * Assigned only at the end of initView, so connectFail and connectSuccess need initView to
     * have run first, or they throw NullPointerException.
     */
    private PntConnectDao dao;

    /**
     * Set only by ConnectStationActivity_ViewBinding, so it stays null until that binding has run.
     */
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    /**
     * Stays null if the intent has no such extra or the extras cannot be read. It is only
     * forwarded to BPVSettingActivity.
     */
    private List<SecondLineDevice> allSecondLineDevices;

    @Override
    public void connectFail(String esn, String msg) {
        AppToast.showToast(msg);
        // 0: not connected
        dao.updateConnectStatusByEsn(esn, 0,LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
    }

    @Override
    public void connectSuccess(String esn, String msg) {
        // 1: connected
        dao.updateConnectStatusByEsn(esn, 1,LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
        AppToast.showToast(msg);
        // If a ScanActivity is already in the app's stack, return to it. Otherwise start a new one
        // and finish this screen, so it does not stay behind the scan screen.
        if (MyApplication.getApplication().findActivity(ScanActivity.class.getName()) != null) {
            MyApplication.getApplication().backToActivity(ScanActivity.class.getName());
        } else {
            startActivity(new Intent(ConnectStationActivity.this, ScanActivity.class));
            finish();
        }
    }

    @Override
    public void dismissDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void initView() {
        RelativeLayout llTop = (RelativeLayout) findViewById(R.id.rl_top);
        // This cast assumes rl_top sits in a LinearLayout; any other parent throws
        // ClassCastException. The top margin equal to the status bar height pushes the header
        // below the status bar.
        LinearLayout.LayoutParams pParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
        pParams.topMargin = Utils.getStatusBarHeight(this);

        ivShuCai = (ImageView) findViewById(R.id.iv_shucai);
        ivDianzhan = (ImageView) findViewById(R.id.iv_xzdz);
        ivFinish = (ImageView) findViewById(R.id.iv_finish);

        ivArrow1 = (ImageView) findViewById(R.id.iv_arrow1);
        ivArrow2 = (ImageView) findViewById(R.id.iv_arrow2);

        tvShuCai = (TextView) findViewById(R.id.tv_shucai);
        tvDianzhan = (TextView) findViewById(R.id.tv_xzdz);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
        tvTitle = (TextView) findViewById(R.id.tv_title_shucai);
        tvTitle.setText(R.string.complete_connect);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(this);

        // The first two step labels and icons show as done and the finish step as current, so all
        // three indicators and both arrows read as reached.
        tvShuCai.setTextColor(getResources().getColor(R.color.shucai_color));
        tvDianzhan.setTextColor(getResources().getColor(R.color.shucai_color));
        tvFinish.setTextColor(getResources().getColor(R.color.single_item));

        ivShuCai.setImageResource(R.drawable.shucai);
        ivDianzhan.setImageResource(R.drawable.xzdz2);
        ivFinish.setImageResource(R.drawable.wancheng_on);

        ivArrow1.setImageResource(R.drawable.arrow_on);
        ivArrow2.setImageResource(R.drawable.arrow_on);

        btnConnFinish = (Button) findViewById(R.id.btn_conn_finish);
        btnConnFinish.setOnClickListener(this);

        Intent intent = getIntent();

        if (null != intent) {
            try {
                stationCode = intent.getStringExtra("stationCode");
                // Unchecked cast. A wrong extra type is caught below and only logged, leaving the
                // fields null.
                allSecondLineDevices = (List<SecondLineDevice>) intent.getSerializableExtra("allSecondLineDevices");
                String devNode = intent.getStringExtra("devEsn");
                // Devices with the line prefix get the home and restart-from-step-one links
                // instead of the confirm button.
                if (EnergyFileHelper.hasLinePrefix(devNode)) {
                    llOperation.setVisibility(View.VISIBLE);
                    btnConnFinish.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
        dao = PntConnectDao.getInstance();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.btn_conn_finish) {
            List<String> snList = new ArrayList<>();
            String strSn = LocalData.getInstance().getEsn();
            if (!TextUtils.isEmpty(strSn)) {
                // The bar is escaped because split takes a regex, where a bare '|' would split
                // between every character. For example, "A|B" gives [A, B].
                String[] strings = strSn.split("\\|");
                for (int i = 0; i < strings.length; i++) {
                    snList.add(strings[i]);
                }
                // With a null or empty stored ESN, nothing is sent and the user gets no feedback.
                presenter.connectStation(snList, stationCode);
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
    }

    @Override
    protected ConnectStationPresenter setPresenter() {
        return new ConnectStationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_station;
    }

    @OnClick({R.id.tv_back_home, R.id.tv_step_config})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home://返回首页
                // With false as the second argument, NxMainActivity itself is kept and only the
                // activities above it are finished.
                com.blankj.utilcode.util.ActivityUtils.finishToActivity(NxMainActivity.class, false);
                break;
            case R.id.tv_step_config://从第一步开始配置
                Bundle bundle = new Bundle();
                // The list is passed on as received, so a null list arrives as null in
                // BPVSettingActivity. The flag is always true from here.
                bundle.putSerializable("allSecondLineDevices", (Serializable) allSecondLineDevices);
                bundle.putBoolean("isGaltevelC",true);
                SysUtils.startActivity(this, BPVSettingActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showDialog() {
        // The dialog is created once and reused. The isShowing check keeps repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    protected boolean needButterknife() {
        return true;
    }
}
