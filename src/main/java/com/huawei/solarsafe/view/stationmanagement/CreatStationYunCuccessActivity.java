/*
 * Shows the screen reached after a station is created, with buttons to add another station, go
 * back and create a group, plus an underlined phone number that opens a confirm-and-call dialog.
 * onCreate reads the isHaveThreeStation extra. When it is set, onCreate disables the add-station
 * button and uses LocalData's master flag to choose between the count hint and the success text.
 * Back-key presses are intercepted: one press shows an exit hint, and a second within two seconds
 * logs out, stops the push service and exits the application.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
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
import com.obsatro.push.PushService;

public class CreatStationYunCuccessActivity extends BaseActivity implements View.OnClickListener {
    private Button btToAddStation;
    private Button bToComebackHomepage;
    private Button btCreateGroup;
    private LinearLayout llPhoneYun;
    /**
     * Set from the launching intent's isHaveThreeStation extra; it stays false when the intent or
     * the extra is absent.
     */
    private boolean isHaveThreeStation;
    private TextView tvCount ,tvPhone,tvSuccess;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;//拨打电话
    /**
     * Counts back-key presses in the current two-second window; a delayed task resets it to 0
     * after the first press.
     */
    private int keyBackClickCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_station_success_yun;
    }


    /**
     * Builds a two-button confirm dialog showing the number; Utils.callPhone is reached only for a
     * non-empty number, so an empty phone text gives a dialog whose call button places no call.
     */
    private void showCallPhoneDialog(final String phoneString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreatStationYunCuccessActivity.this);
        builder.setTitle(getString(R.string.hint));
        builder.setMessage(getString(R.string.current_number) + phoneString);
        builder.setNegativeButton(getString(R.string.cancel_defect), null);
        builder.setPositiveButton(R.string.call, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!TextUtils.isEmpty(phoneString)) {
                    Utils.callPhone(CreatStationYunCuccessActivity.this, phoneString);
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down event of the back key is handled and consumed, so one physical press
        // counts once; every other event goes to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN) {
            //在2秒内按下返回键两次退出系统
            if (keyBackClickCount++ == 0) {
                // Reached on a first press, when the post-increment read 0 and left the count at
                // 1; the delayed task sets it back to 0 after 2000 ms, so a later press starts
                // over.
                Toast.makeText(this, R.string.exit_notice, Toast.LENGTH_LONG).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        keyBackClickCount = 0;
                    }
                }, 2000);
            } else if (keyBackClickCount ==2){
                // A second press inside the window finds the count at 1, bumps it to 2 and lands
                // here: it sends the logout request, clears the local login flag, closes this
                // screen with a slide animation, stops the push service and runs the
                // application-wide exit.
                new MyInfoPresenter().doRequestLoginOut();
                LocalData.getInstance().setIsLogin(false);
                finish();
                overridePendingTransition(R.anim.push_in_left, R.anim.push_out_right);
                //停止推送服务
                Intent intent = new Intent(this, PushService.class);
                stopService(intent);
                MyApplication.getApplication().exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        btToAddStation = (Button) findViewById(R.id.bt_to_add_station);
        bToComebackHomepage = (Button) findViewById(R.id.bt_to_comeback_homepage);
        btCreateGroup = (Button) findViewById(R.id.create_group);
        // The create-group button stays visible only when both MyApplication.isEnterprise and
        // LocalData's master flag are true; if either is false it is hidden.
        if (!MyApplication.isEnterprise || !LocalData.getInstance().getMasterIsOr()) {
            btCreateGroup.setVisibility(View.GONE);
        }
        tvCount=(TextView)findViewById(R.id.create_station_success_yun_hind);
        tvSuccess=(TextView)findViewById(R.id.create_station_success);
        tvPhone=(TextView)findViewById(R.id.galtevel_phone_yun);
        llPhoneYun=(LinearLayout)findViewById(R.id.ll_phone_yun);
        // The number is styled like a link because it is clickable; the listener set below opens
        // the call dialog.
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvPhone.getPaint().setAntiAlias(true);//抗锯齿
        tvPhone.setOnClickListener(this);
        btCreateGroup.setOnClickListener(this);
        btToAddStation.setOnClickListener(this);
        bToComebackHomepage.setOnClickListener(this);

        hideTitleBar();
    }

    @Override
    public void onClick(View v) {

        // All four clickable views share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.bt_to_add_station:
                Intent intent = new Intent(CreatStationYunCuccessActivity.this, CreateStationActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_to_comeback_homepage:
                finish();
                break;
            case R.id.galtevel_phone_yun:
                // The number offered for dialing is whatever the phone TextView currently
                // displays, trimmed.
                showCallPhoneDialog(tvPhone.getText().toString().trim());
                break;
            case R.id.create_group:
                Intent intent1 = new Intent(CreatStationYunCuccessActivity.this, UpgradeGroupActivity.class);
                intent1.putExtra("choose",2);
                startActivity(intent1);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            //接收是否已经建立三个电站
            isHaveThreeStation = intent.getBooleanExtra("isHaveThreeStation", false);
        }
        // With three stations already created, the add-station button is disabled and gets the
        // have-three background. The master flag then decides whether the three-station hint or
        // the plain success text is shown. Without the extra nothing here runs and the layout's
        // default visibility applies.
        if (isHaveThreeStation) {
            btToAddStation.setEnabled(false);
            btToAddStation.setBackground(getResources().getDrawable(R.drawable.backgrad_yun_have_three));
            if (LocalData.getInstance().getMasterIsOr()){
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(getResources().getString(R.string.creat_station_three));
                tvSuccess.setVisibility(View.GONE);
            }else {
                tvCount.setVisibility(View.GONE);
                tvSuccess.setVisibility(View.VISIBLE);
            }

        }
    }

}
