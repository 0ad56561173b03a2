/*
 * Collects a free-text energy-saving suggestion for one station and submits it through
 * PlanEditPresenter. initView reads the station from the intent's "b" bundle, takes the user id
 * from GlobalConstants, and takes the user name from the stored account; it must run before any
 * submit, because submitSuggestion reads those fields. The submit button sends only non-empty
 * text. The screen closes when the presenter reports success, and a failure message is shown as a
 * toast.
 */
package com.galtevel.energymanage.view.energysaving;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energymanage.home.view.SavePlanView;
import com.galtevel.energymanage.presenter.PlanEditPresenter;
import com.galtevel.energymanage.bean.home.EMEnergyAddAndModifySavePlanBean;

import java.util.HashMap;

public class EmAddEnergyActivity extends NxBaseActivity<PlanEditPresenter> implements View.OnClickListener, SavePlanView {
    private Button submit;
    private LimitNumTipEditText etEdit;
    private ImageView iv_back;
    private String stationId;
    private String stationName;
    private Bundle bundle;
    private long userId;
    private String userName;

    @Override
    public void showSavePlanDetail(EMEnergyAddAndModifySavePlanBean emEnergyAddAndModifySavePlanBean) {
        // The activity closes only on a successful result. On failure it stays open and the typed
        // text is kept, so the user can retry.
        if (emEnergyAddAndModifySavePlanBean.isSuccess()) {
            finish();
        }
    }

    public void submitSuggestion() {
        // Every value goes into the request as a string. For example, userId 42 becomes "42", and
        // suggestionType is always "1".
        HashMap<String, String> map = new HashMap<>();
        map.put("stationCode", stationId);
        map.put("suggestion", etEdit.getText().toString());
        map.put("suggestionType", String.valueOf(1));
        map.put("userId", String.valueOf(userId));
        map.put("userName", userName);
        presenter.requestPlanEdit(map);

    }

    @Override
    protected PlanEditPresenter setPresenter() {
        return new PlanEditPresenter();
    }

    @Override
    public void setStatusBarColor(int im) {
    }

    @Override
    public void getDataFail(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    protected void initView() {
        // The caller must put a bundle under the key "b" holding "key_station_id". stationName is
        // read here but is not used anywhere else in this class.
        bundle = getIntent().getBundleExtra("b");
        stationId = bundle.getString("key_station_id");
        stationName = bundle.getString("key_station_name");
        userId = GlobalConstants.userId;
        // Only the text before the first comma is kept. For example, "alice,extra" gives "alice",
        // and an account with no comma is used whole.
        userName = AppSettings.getInstance().getUserAccount().split(",")[0];
        submit = findViewById(R.id.btn_submit);
        etEdit = findViewById(R.id.etit_content);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        hideTitleBar();
        hideStatus();
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces is
                // still submitted.
                if (!TextUtils.isEmpty(etEdit.getText().toString())) {
                    submitSuggestion();
                } else {
                    ToastUtils.showShort(R.string.content_not_empty);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_em_add_energy;
    }
}
