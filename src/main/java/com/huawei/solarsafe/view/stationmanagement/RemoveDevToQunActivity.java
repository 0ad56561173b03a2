/*
 * Shows the screen that follows a station step, from which the user can add another station, open
 * the upgrade-group screen, return to the main screen or dial the displayed phone number. initView
 * looks up the views and decides whether the group button is shown. onCreate then reads the
 * "isHaveThreeStation" extra and, when it is true, disables the add-station button and changes
 * which message is visible. dispatchKeyEvent takes over the back key and counts presses in
 * keyBackClickCount, so two presses within two seconds log out and close the whole application.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.personal.MyInfoPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.groupmanagement.UpgradeGroupActivity;
import com.galtevel.energy.view.NxMainActivity;
import com.obsatro.push.PushService;

public class RemoveDevToQunActivity extends BaseActivity implements View.OnClickListener {

    private Button btToAddStation;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private Button createGroup;
    private TextView tvPhone;
    private TextView tvSuccess;
    /**
     * Set in onCreate from the launching intent's "isHaveThreeStation" extra, and false when that
     * extra is missing.
     */
    private boolean isHaveThreeStation;
    private Button bToComebackHomepage;
    private TextView tvCound;
    private LinearLayout llPhoneYun;
    /**
     * 用于记录点击返回按钮的次数
     */
    private int keyBackClickCount = 0;

    /**
     * 点击电话时候弹框
     *
     * @param phoneString
     */
    private void showCallPhoneDialog(final String phoneString) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.hint));
        builder.setMessage(getString(R.string.current_number) + phoneString);
        // The negative button has a null listener, so it only closes the dialog.
        builder.setNegativeButton(getString(R.string.cancel_defect), null);
        builder.setPositiveButton(R.string.call, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With an empty number, the call button places no call.
                if (!TextUtils.isEmpty(phoneString)) {
                    Utils.callPhone(RemoveDevToQunActivity.this, phoneString);
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The count only rises on ACTION_DOWN, so one press and release counts once. Each back
            // ACTION_DOWN is consumed by returning true below and never reaches super.
            keyBackClickCount++;


            switch (keyBackClickCount) {
                case 0:
                    break;
                case 1: {
                    Toast.makeText(RemoveDevToQunActivity.this, R.string.exit_notice, Toast.LENGTH_LONG)
                            .show();
                    // Clears the count after 2000 ms, so the second press only exits inside that
                    // window. For example, presses at 0 s and 1.5 s exit, while presses at 0 s and
                    // 2.5 s show the notice twice.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            keyBackClickCount = 0;
                        }
                    }, 2000);
                    break;
                }

                case 2: {
                    // In order, this requests logout, clears the local login flag, closes this
                    // screen with a slide animation, stops PushService and exits the application.
                    new MyInfoPresenter().doRequestLoginOut();
                    LocalData.getInstance().setIsLogin(false);
                    finish();
                    overridePendingTransition(R.anim.push_in_left, R.anim.push_out_right);
                    Intent pushService1 = new Intent(this, PushService.class);
                    stopService(pushService1);
                    MyApplication.getApplication().exit();
                    break;
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remove_dev_to_qun;
    }

    @Override
    protected void initView() {

        tvSuccess = findViewById(R.id.create_station_success);
        btToAddStation = findViewById(R.id.bt_to_add_station_qun);
        bToComebackHomepage = findViewById(R.id.bt_to_comeback_homepage_qun);
        createGroup = findViewById(R.id.create_group);

        // The group button stays visible only when MyApplication.isEnterprise is true and
        // getMasterIsOr() returns true; every other combination hides it.
        if (MyApplication.isEnterprise) {
            if (!LocalData.getInstance().getMasterIsOr()) {
                createGroup.setVisibility(View.GONE);
            }
        } else {
            createGroup.setVisibility(View.GONE);
        }
        btToAddStation.setOnClickListener(this);
        createGroup.setOnClickListener(this);
        bToComebackHomepage.setOnClickListener(this);
        tvCound = findViewById(R.id.bind_station_success_yun_hind);
        llPhoneYun = findViewById(R.id.ll_bind_phone_yun);
        tvPhone = findViewById(R.id.galtevel_phone_bind_yun);
        tvPhone.setOnClickListener(this);
        hideTitleBar();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bt_to_add_station_qun:
                intent = new Intent(RemoveDevToQunActivity.this, CreateStationActivity.class);
                startActivity(intent);
                break;
            case R.id.create_group:
                intent = new Intent(RemoveDevToQunActivity.this, UpgradeGroupActivity.class);
                intent.putExtra("choose", 2);
                startActivity(intent);
                break;
            case R.id.bt_to_comeback_homepage_qun:
                // Unlike the other buttons, returning home also finishes this screen, so it is not
                // left on the back stack.
                intent = new Intent(RemoveDevToQunActivity.this, NxMainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.galtevel_phone_bind_yun:
                // The number dialled is the phone TextView's own text, trimmed of surrounding
                // spaces.
                showCallPhoneDialog(tvPhone.getText().toString().trim());

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {

            isHaveThreeStation = intent.getBooleanExtra("isHaveThreeStation", false);

        }

        // The views used here must already have been found by initView, otherwise these calls hit
        // a null reference.
        if (isHaveThreeStation) {
            btToAddStation.setEnabled(false);
            btToAddStation.setBackground(getResources().getDrawable(R.drawable.backgrad_yun_have_three));
            // getMasterIsOr() picks the message. If true, tvCound shows creat_station_three and
            // the success text is hidden. If false, tvCound is hidden and the success text is
            // shown.
            if (LocalData.getInstance().getMasterIsOr()) {
                tvCound.setVisibility(View.VISIBLE);
                tvCound.setText(getResources().getString(R.string.creat_station_three));
                tvSuccess.setVisibility(View.GONE);
            } else {
                tvCound.setVisibility(View.GONE);
                tvSuccess.setVisibility(View.VISIBLE);
            }

        }

    }
}
