/*
 * Customer service screen. onCreate attaches a CompanyImformationPresenter and asks for the user's
 * company record. No loading indicator is shown. On success the company name and telephone are put
 * into two text views. Tapping the service row reads the number back from its text view and passes
 * it to the dialer, so a tap before the data arrives or after a failure does nothing.
 */
package com.huawei.solarsafe.view.personal.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.user.info.CompanyImformationBean;
import com.huawei.solarsafe.presenter.personal.CompanyImformationPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.personal.PimformationView;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * Calling customer service: the service line is the telephone of the user's company; a tap opens
 * the dialer with it.
 */
public class CustomTelActivity extends BaseActivity<CompanyImformationPresenter> implements PimformationView, View.OnClickListener {
    private TextView tvName;
    private TextView tvTel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_tel;
    }

    @Override
    protected CompanyImformationPresenter setPresenter() {
        return new CompanyImformationPresenter();
    }

    @Override
    protected void initView() {
        tvName = (TextView) findViewById(R.id.name);
        tvTel = (TextView) findViewById(R.id.tel);
        // Only this row is listened to, so onClick needs no id check.
        findViewById(R.id.custom_service_one).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewAttached(this);
        presenter.getComImformation();
    }

    @Override
    public void onClick(View v) {
        // The shown text is the only source of the number, trimmed so that stray spaces do not
        // count as a number.
        String tel = tvTel.getText().toString().trim();
        if (!TextUtils.isEmpty(tel)) {
            // ACTION_DIAL only fills in the dialer, so the user still places the call, and no call
            // permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        }
    }

    @Override
    public void getDataImformationFailed(String error) {
        // A failure leaves both fields empty, so later taps on the row do nothing.
        AppToast.showToast(error);
    }

    @Override
    public void getDataImformationSuccess(BaseEntity be) {
        // Any other entity type is ignored and the fields keep their current text.
        if (be instanceof CompanyImformationBean) {
            tvName.setText(((CompanyImformationBean) be).getCompanyName());
            tvTel.setText(((CompanyImformationBean) be).getCompanyTel());
        }
    }
}
