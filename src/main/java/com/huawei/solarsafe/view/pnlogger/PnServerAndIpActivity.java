/*
 * Lets the user view and change where the device identified by the locally stored ESN forwards its
 * data: a forward domain, a port, a network choice and a mode choice. On each resume it shows a
 * loading dialog and asks the presenter for the current settings. The reply lands in getData,
 * which fills the fields and radio groups. Tapping the right title text validates the form and
 * sends the new settings through the same presenter. A ResultInfo reply then toasts success and
 * closes the screen, or toasts failure. The fields net and mode start at 0, meaning unset, and
 * block submission until chosen or loaded.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.ModelVersionBean;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.pnlogger.BMoreAisleInfo;
import com.huawei.solarsafe.presenter.pnlogger.BSecondPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PnServerAndIpActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, IBSecondView {
    private EditText etIp;
    private EditText etPort;
    private EditText etForwardIp;
    private EditText etForwardPort;
    private RadioGroup forwardModeSetting;
    private RadioGroup forwardNetSetting;
    private RadioButton button2;
    private String domainName;
    private String esn;
    private LoadingDialog loadingDialog;
    private BSecondPresenter presenter;
    private Map<String, String> param;
    /**
     * Zero means "not chosen". onCheckedChanged or a loaded reply sets each to 1 or 2, and
     * requestData refuses to submit while either is still 0.
     */
    private int net = 0, mode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pn_server_and_ip;
    }

    @Override
    protected void initView() {
        tv_title.setText(getResources().getString(R.string.more_aisle_configuration));
        tv_right.setText(R.string.config);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        // English titles get the smaller 11 text size. Every other language uses 14.
        Locale locale = MyApplication.getContext().getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.equals("en")) {
            tv_title.setTextSize(11);
            tv_right.setTextSize(11);
        } else {
            tv_title.setTextSize(14);
            tv_right.setTextSize(14);
        }

        RelativeLayout parentLayout = findViewById(R.id.rl_alarm_type_more);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parentLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0); // 设置所有边距为0像素
        layoutParams.setMarginStart(0); // 设置起始边距为0像素

        parentLayout.setLayoutParams(layoutParams);
        etIp = findViewById(R.id.et_ip);
        etPort = findViewById(R.id.et_port);
        etForwardIp = findViewById(R.id.et_forward_ip);
        etForwardPort = findViewById(R.id.et_forward_port);
        button2 = findViewById(R.id.button2);

        forwardNetSetting = findViewById(R.id.forward_net_setting);
        forwardModeSetting = findViewById(R.id.forward_mode_setting);
        forwardNetSetting.setOnCheckedChangeListener(this);
        forwardModeSetting.setOnCheckedChangeListener(this);

        esn = LocalData.getInstance().getEsn();
        // Only the first three characters are checked when the ESN is longer than four characters.
        // For example, "CLA12345" gives "CLA" and shows button2. An ESN of four or fewer
        // characters is searched whole.
        String esnPrefix = esn.length() > 4 ? esn.substring(0, 3) : esn;
        button2.setVisibility(esnPrefix.contains("CLA") ? View.VISIBLE : View.GONE);

        // A single map is reused for both the load request and the save request.
        param = new HashMap<>();

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTitle(getString(R.string.please_wait));
        loadingDialog.setCancelable(false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener. Their button IDs are distinct, so each check
        // updates only net or only mode. button1 sets net to 2, button2 sets net to 1, button3
        // sets mode to 1 and button4 sets mode to 2.
        switch (checkedId) {
            case R.id.button1:
                net = 2;
                break;
            case R.id.button2:
                net = 1;
                break;
            case R.id.button3:
                mode = 1;
                break;
            case R.id.button4:
                mode = 2;
                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // Clearing drops the smartEsn entry added in onResume, so the save request carries
                // only its own keys.
                param.clear();
                requestData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be attached here, before onResume issues the first load request.
        presenter = new BSecondPresenter();
        presenter.onViewAttached(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume reloads from the server. When the reply arrives it overwrites whatever the
        // user had typed.
        loadingDialog.show();
        param.put("smartEsn", esn);
        presenter.getExpandData(param);
    }

    @Override
    public void requestData() {
        // Only the forward fields are required. etIp and etPort are not read or sent.
        if (TextUtils.isEmpty(etForwardIp.getText().toString())
                || TextUtils.isEmpty(etForwardPort.getText().toString())
                || mode == 0
                || net == 0) {
            AppToast.showToast(getResources().getString(R.string.please_config_all));
            return;
        }
        // Non-numeric text becomes -1, so it fails the same range check as an out-of-range number.
        // For example, "abc" gives -1 and "70000" exceeds 65535; both show the limit toast. The
        // value 0 is accepted.
        int forwardPort;
        try {
            forwardPort = Integer.parseInt(etForwardPort.getText().toString());
        } catch (NumberFormatException e) {
            forwardPort = -1;
        }
        if (forwardPort > 65535 || forwardPort < 0) {
            AppToast.showToast(getResources().getString(R.string.limit_in_65535));
            return;
        }
        loadingDialog.show();
        param.put("esnCode", esn);
        param.put("forwardDomainName", etForwardIp.getText().toString());
        // The port is sent as the user typed it, not as the parsed int, so "080" stays "080".
        param.put("forwardPort", etForwardPort.getText().toString());

        // Both choices are sent as the decimal strings "1" or "2".
        param.put("forwardMode", mode + "");
        param.put("forwardNetwork", net + "");
        presenter.setExpandData(param);
    }

    @Override
    public void requestFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
    }

    @Override
    public void getData(Object object) {
        // The dialog is dismissed on every reply, including a null one, before the reply type is
        // checked.
        loadingDialog.dismiss();
        if (object == null) {
            return;
        }
        // ResultInfo answers the save request. BMoreAisleInfo answers the load request.
        if (object instanceof ResultInfo) {
            if (((ResultInfo) object).isSuccess()) {
                AppToast.showToast(getResources().getString(R.string.cfg_success));
                finish();
            } else {
                AppToast.showToast(getResources().getString(R.string.cfg_failed));
            }

        } else if (object instanceof BMoreAisleInfo) {
            BMoreAisleInfo bMoreAisleInfo;
            bMoreAisleInfo = (BMoreAisleInfo) object;
            etForwardIp.setText(bMoreAisleInfo.getForwardDomainName());
            etForwardPort.setText(bMoreAisleInfo.getForwardPort());
            if (!TextUtils.isEmpty(bMoreAisleInfo.getForwardNetwork())) {
                // "1" checks button2 and any other non-empty value checks button1. check() fires
                // onCheckedChanged first, then the next line overwrites net with the parsed server
                // value. A value of "3" therefore checks button1 but leaves net at 3.
                forwardNetSetting.check(bMoreAisleInfo.getForwardNetwork().equals("1") ? R.id.button2 : R.id.button1);
                net = Integer.valueOf(bMoreAisleInfo.getForwardNetwork());
            }
            if (!TextUtils.isEmpty(bMoreAisleInfo.getForwardMode())) {
                // Same pattern as the network choice: "1" checks button3, anything else checks
                // button4, and mode then takes the parsed server value.
                forwardModeSetting.check(bMoreAisleInfo.getForwardMode().equals("1") ? R.id.button3 : R.id.button4);
                mode = Integer.valueOf(bMoreAisleInfo.getForwardMode());
            }

        }
    }

    @Override
    public void queryModelVersionCb(ModelVersionBean data) {
        // Model version results are handed to a shared helper, with this activity as the target.
        BSecondModelVersionHelper.bindModelVersion(this, data);
    }
}
