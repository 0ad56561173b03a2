/*
 * Takes a logger ESN from the text field or from a ZXing scan, saves the ESN and a display name in
 * LocalData, and asks ShowSecondPresenter for the logger's bind status. The presenter answers
 * through getDevBindStatus. That method records the status, adds a local record for the ESN if
 * this owner does not have one yet, and passes the devices the model holds for that ESN to
 * freshData, which starts SecondActivity. Both onCreate and onNewIntent fill the ESN field from
 * the "esn" extra. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.PntConnectInfoItemList;
import com.huawei.solarsafe.bean.pnlogger.PntGetSecondName;
import com.huawei.solarsafe.logger104.database.PntConnectDao;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.presenter.pnlogger.ShowSecondPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;

/**
 * First step of setting up a logger: its ESN (scanned or typed), name and site. Next asks the
 * server whether the logger is bound, stores the logger here as not yet connected to a station,
 * and opens the device set-up (SecondActivity) with the devices stored under it. Other screens
 * come back here with "from" = "esnDiff" and the logger's real "esn".
 */
public class ScanActivity extends Activity implements IShowSecondView, View.OnClickListener {
    private EditText etEsn;
    private EditText etName;
    private EditText etSite;
    private LoadingDialog loadingDialog;
    private final ShowSecondPresenter presenter = new ShowSecondPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        MyApplication.getApplication().addActivity(this);
        FrameLayout container = (FrameLayout) findViewById(R.id.common_container);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.data_logger);
        findViewById(R.id.tv_left).setOnClickListener(this);
        // The ESN, name and site fields live in this inflated layout, so it must be inflated into
        // the container before the findViewById calls below.
        LayoutInflater.from(this).inflate(R.layout.activity_pnlogger_scan, container);
        etEsn = (EditText) findViewById(R.id.et_pnloger_esn);
        etName = (EditText) findViewById(R.id.et_pnloger_name);
        etSite = (EditText) findViewById(R.id.et_pnloger_site);
        findViewById(R.id.pnloger_qr_code).setOnClickListener(this);
        findViewById(R.id.tv_qr_code).setOnClickListener(this);
        findViewById(R.id.next_step_text).setOnClickListener(this);
        // Attached before any click can reach presenter.getDevBindStatus, so its callbacks always
        // have a view.
        presenter.onViewAttached(this);
        // Fills the field from the extra that started the activity; a later intent reaches
        // onNewIntent instead.
        fillEsn(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent here, so the new intent is read directly.
        fillEsn(intent);
    }

    private void fillEsn(Intent intent) {
        String esn = intent.getStringExtra("esn");
        // A missing extra gives null and TextUtils.isEmpty treats it as empty, so the field keeps
        // what was typed.
        if (!TextUtils.isEmpty(esn)) {
            etEsn.setText(esn);
        }
    }

    @Override
    protected void onDestroy() {
        // Detached first so no presenter callback reaches a destroyed view.
        presenter.onViewDetached();
        MyApplication.getApplication().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            finish();
        } else if (id == R.id.pnloger_qr_code || id == R.id.tv_qr_code) {
            // The scan result comes back through onActivityResult.
            new IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(ZxingActivity.class).initiateScan();
        } else if (id == R.id.next_step_text) {
            // The ESN is trimmed, so a field holding only spaces fails the empty check.
            String esn = etEsn.getText().toString().trim();
            if (TextUtils.isEmpty(esn)) {
                etEsn.setError(getString(R.string.dev_esn_not_null));
                AppToast.showToast(getString(R.string.dev_esn_not_null));
                return;
            }
            String name = etName.getText().toString().trim();
            LocalData.getInstance().setScanEsn(esn);
            // A blank name falls back to the ESN: ESN "ABC123" with no name is stored with the
            // name "ABC123". It is saved before the request because getDevBindStatus reads it
            // back.
            LocalData.getInstance().setDvName(TextUtils.isEmpty(name) ? esn : name);
            presenter.getDevBindStatus(esn);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns null for request codes the integrator did not start, so other results are
        // ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && !TextUtils.isEmpty(result.getContents())) {
            String contents = result.getContents().trim();
            // An ESN has at most 20 characters; longer codes keep their last 20.
            if (contents.length() > 20) {
                // Example: a 25-character code keeps the characters at index 5 to 24.
                contents = contents.substring(contents.length() - 20);
            }
            etEsn.setText(contents);
        }
    }

    /**
     * Binding state of the logger (0 not bound, 1 bound to devices, 2 bound to a station), kept
     * for the device set-up, which checks it before submitting.
     */
    @Override
    public void getDevBindStatus(int errorcode, String loggerSn) {
        LocalData.getInstance().setDevBindStatus(errorcode);
        // Records are kept per server IP and login name, joined as "ip::login".
        String owner = LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName();
        PntConnectDao dao = PntConnectDao.getInstance();
        // Pressing Next again for the same ESN adds no second record for this owner; the key is
        // the ESN the presenter returns, not the field text.
        if (!dao.queryEsns(owner).contains(loggerSn)) {
            dao.insert(new PntConnectInfoItem(LocalData.getInstance().getDvName(), loggerSn, 0, System.currentTimeMillis(),
                    etSite.getText().toString().trim(), owner));
        }
        // The devices already stored under this logger ESN go to the device set-up.
        freshData(presenter.getModel().queryDeviceByPntESN(loggerSn));
    }

    @Override
    public void freshData(ArrayList<PntConnectInfoItem> secondDevices) {
        // The list is wrapped in a serializable bean so it can travel in the Bundle under
        // "allAlliedEquipment".
        PntConnectInfoItemList itemList = new PntConnectInfoItemList();
        itemList.setInfoItemList(secondDevices);
        Bundle bundle = new Bundle();
        bundle.putSerializable("allAlliedEquipment", itemList);
        startActivity(new Intent(this, SecondActivity.class).putExtras(bundle));
    }

    @Override
    public void getSecondName(PntGetSecondName pntGetSecondName) {
    }

    @Override
    public void showDialog() {
        // Created on first use and then reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void toast(String str) {
        AppToast.showToast(str);
    }
}
