/*
 * Shows one login record handed over in the launching intent. initView looks up the views and then
 * calls initData. initData reads a LatestLoginInfoBean stored under "loginInfo" in the "b" bundle
 * extra and fills the device type, time, IP, attempt count, result and password-expiry rows. Any
 * exception while reading or formatting is logged, and the rows after the failing step stay as the
 * layout left them.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.user.info.LatestLoginInfoBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;

public class RecordDetailsActivity extends BaseActivity{

    private static final String TAG="RecordDetailsActivity";
    private TextView tvTime, tvIp, tvTryNum, tvSucFail, tvPwdVal;
    private TextView phoneType;
    private Button btn;
    private LinearLayout llpwdVal;
    @Override
    protected void initView() {
        tv_title.setText(R.string.record_details);
        phoneType= (TextView) findViewById(R.id.phone_type);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvIp = (TextView) findViewById(R.id.tv_ip);
        tvTryNum = (TextView) findViewById(R.id.tv_trynum);
        tvSucFail = (TextView) findViewById(R.id.tv_success_failure);
        tvPwdVal = (TextView) findViewById(R.id.tv_pwdval);
        btn = (Button) findViewById(R.id.btn_change_pwd);
        llpwdVal = (LinearLayout) findViewById(R.id.ll_tv_pwdval);
        // initData writes to every view found above, so it must run after these lookups.
        initData(btn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_details;
    }


    private void initData(final Button btn) {
        // Without an intent only the button listener below is set.
        Intent anIntent=getIntent();if(null!=anIntent){
            try {
               // A missing bundle or a missing loginInfo entry makes the next calls throw; the
               // catch then logs it and skips every remaining field.
               Bundle  bundle = anIntent.getBundleExtra("b");
                LatestLoginInfoBean loginInfo=(LatestLoginInfoBean) bundle.getSerializable("loginInfo");
                phoneType.setText(loginInfo.getLoginType());
            // Only the exact string "WEB" gets the PC icon; any other login type, including null,
            // gets the phone icon.
            if ("WEB".equals(loginInfo.getLoginType())) {
                    Drawable clouddrawable = getResources().getDrawable(R.drawable.icon_pc);
                    clouddrawable.setBounds(Utils.dp2Px(this,8), Utils.dp2Px(this,8), Utils.dp2Px(this,8), Utils.dp2Px(this,8));
                    phoneType.setCompoundDrawablesWithIntrinsicBounds(clouddrawable, null, null, null);
                } else {
                    Drawable clouddrawable = getResources().getDrawable(R.drawable.icon_phone);
                    clouddrawable.setBounds(Utils.dp2Px(this,8), Utils.dp2Px(this,8), Utils.dp2Px(this,8), Utils.dp2Px(this,8));
                    phoneType.setCompoundDrawablesWithIntrinsicBounds(clouddrawable, null, null, null);
                }
                // The formatted time is cut to its first 16 characters; a shorter string throws
                // StringIndexOutOfBoundsException, which the catch below logs.
                tvTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(loginInfo.getLoginDate()).substring(0,16));
                tvIp.setText(loginInfo.getLoginIp());
                // The count is joined directly to the localized suffix with no separator added,
                // e.g. 3 becomes "3" followed by that text.
                tvTryNum.setText(loginInfo.getTryCounts() + getResources().getString(R.string.trytimes));
                // Values other than 1 and 0 leave the result text as the layout sets it.
                if (loginInfo.getIsSuccess() == 1) {
                    tvSucFail.setText(R.string.latest_login_sucess);
                } else if(loginInfo.getIsSuccess() == 0){
                    tvSucFail.setText(R.string.latest_login_failure);
                }

                // A zero expiration hides the whole expiry row; any other value is formatted and
                // cut to 16 characters like the login time.
                if(loginInfo.getPasswordExpiration()!=0) {
                    llpwdVal.setVisibility(View.VISIBLE);
                    tvPwdVal.setText(Utils.getFormatTimeYYMMDDHHmmss2(loginInfo.getPasswordExpiration()).substring(0, 16));
                }else {
                    llpwdVal.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                Log.e(TAG,"onCreate: "+e.getMessage());
            }
        }
        // The listener is attached even when reading the record failed, so the button works in
        // every case.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing right after the start removes this screen, so going back from the
                // password screen does not return here.
                SysUtils.startActivity(RecordDetailsActivity.this, NewChangePswActivity.class);
                RecordDetailsActivity.this.finish();
            }
        });
    }
}
