/*
 * Shows the company record of the signed-in user. onCreate attaches this activity to a
 * CompanyImformationPresenter, shows the loading indicator and asks for the record. The presenter
 * answers through one of the two PimformationView callbacks, and both dismiss the indicator. On
 * success the four fields are copied into the layout's text views.
 */
package com.huawei.solarsafe.view.personal;

import android.os.Bundle;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.user.info.CompanyImformationBean;
import com.huawei.solarsafe.presenter.personal.CompanyImformationPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * The user's company: name, address, telephone and e-mail.
 */
public class CompanyImformationActivity extends BaseActivity<CompanyImformationPresenter> implements PimformationView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_imformation;
    }

    @Override
    protected CompanyImformationPresenter setPresenter() {
        return new CompanyImformationPresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before the request so that the presenter has somewhere to deliver
        // the answer.
        presenter.onViewAttached(this);
        showLoading();
        presenter.getComImformation();
    }

    @Override
    public void getDataImformationFailed(String error) {
        // The indicator is closed before the message so the toast is not hidden behind it.
        dismissLoading();
        AppToast.showToast(error);
    }

    @Override
    public void getDataImformationSuccess(BaseEntity be) {
        dismissLoading();
        // Any other entity type is dropped after the indicator closes, and the fields keep their
        // layout defaults.
        if (!(be instanceof CompanyImformationBean)) {
            return;
        }
        CompanyImformationBean bean = (CompanyImformationBean) be;
        ((TextView) findViewById(R.id.company_name)).setText(bean.getCompanyName());
        ((TextView) findViewById(R.id.company_address)).setText(bean.getCompanyAddr());
        ((TextView) findViewById(R.id.contact_information)).setText(bean.getCompanyTel());
        ((TextView) findViewById(R.id.company_strength)).setText(bean.getCompanyEmail());
    }
}
