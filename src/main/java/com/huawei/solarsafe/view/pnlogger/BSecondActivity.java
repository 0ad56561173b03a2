/*
 * Shows the second-line devices that the server holds for a B logger, one editable row each, and
 * lets the user add or remove rows, pick a device type, or scan an ESN. On Next the rows are
 * checked in order and sent to the server, and on success the same list goes to
 * BPVSettingActivity. BSecondPresenter does the server calls and reports back through getData or
 * requestFailed, which also close the loading dialog. Row positions are kept in curPosition while
 * the type picker or the scanner is open, and onActivityResult writes the result into that row.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.ModelVersionBean;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.pnlogger.BSecondDeviceInfo;
import com.huawei.solarsafe.bean.pnlogger.SignPointInfo;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.logger104.database.PntDatabase;
import com.huawei.solarsafe.presenter.pnlogger.BSecondPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Second-line devices of a B logger, set up through the server: the devices the server holds are
 * listed as rows, rows can be added, and Next saves them and goes on to the PV settings. Extras:
 * "esn" and "devName" of the logger, "needModelVersion" to ask for its model version.
 */
public class BSecondActivity extends BaseActivity<BSecondPresenter> implements IBSecondView, View.OnClickListener,
        OnSecondInfoViewItemClickListener {
    /**
     * Request code for the device type picker; scan results come back under IntentIntegrator's own
     * code.
     */
    private static final int REQUEST_CODE_DEV_TYPE_SELECT = 26114;
    private LinearLayout secondLayout;
    /**
     * Rows in screen order; it must stay in step with the row views in secondLayout, because
     * positions index into it.
     */
    private final List<SecondInfoView> rows = new ArrayList<>();
    /**
     * Device types (point tables) from the local database; null leaves the type picker closed.
     */
    private List<SignPointInfo> signPointInfos;
    /**
     * The list last sent, kept so that the success reply can pass the same devices on.
     */
    private List<SecondLineDevice> submitted;
    private String esn;
    /**
     * Row waiting for a picker or scan result; -1 means none.
     */
    private int curPosition = -1;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pnlogger_second;
    }

    @Override
    protected BSecondPresenter setPresenter() {
        return new BSecondPresenter();
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.second_dev_cfg_title);
        esn = getIntent().getStringExtra("esn");
        findViewById(R.id.ll_pinnetdc_info).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_pinnetdc_sn_number)).setText(esn);
        ((EditText) findViewById(R.id.et_pinnetdc_sn_name)).setText(getIntent().getStringExtra("devName"));
        secondLayout = (LinearLayout) findViewById(R.id.layout_second_device);
        findViewById(R.id.layout_add_device).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.tv_batch).setVisibility(View.GONE);
        // The device types are read once, here, from PntDatabase.
        signPointInfos = PntDatabase.getInstance().getSignPointInfos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewAttached(this);
        if (getIntent().getBooleanExtra("needModelVersion", false)) {
            // The model version query runs only when the caller asks for it, next to the device
            // query.
            presenter.queryModelVersion(esn);
        }
        requestData();
    }

    @Override
    public void requestData() {
        showDialog();
        // The presenter's reply comes back to getData as a BSecondDeviceInfo.
        presenter.getSecondDeviceInfo(esn);
    }

    private SecondInfoView addRow() {
        SecondInfoView row = new SecondInfoView(this);
        row.setOnDeleteClickListener(this);
        // The new row goes in at the index equal to the current row count, so it follows the
        // existing rows and precedes any other children of the layout.
        secondLayout.addView(row, rows.size());
        rows.add(row);
        return row;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_add_device) {
            // A new row starts with the first device type, or with none when the database has no
            // types.
            addRow().initData(signPointInfos != null && !signPointInfos.isEmpty() ? signPointInfos.get(0) : null, rows.size());
        } else if (id == R.id.tv_delete) {
            // The delete button carries its row view as its tag; removing the row shifts the
            // positions of the rows after it.
            View row = (View) v.getTag();
            secondLayout.removeView(row);
            rows.remove(row);
        } else if (id == R.id.tv_next) {
            List<SecondLineDevice> devices = new ArrayList<>();
            // Rows are checked in order, and the first missing field marks its row with an error
            // and stops Next, so nothing is sent.
            for (SecondInfoView row : rows) {
                SecondLineDevice device = row.getData();
                if (TextUtils.isEmpty(device.getDeviceESN())) {
                    row.editESN.setError(getString(R.string.please_input_dev_esn));
                    return;
                }
                // Integer.MIN_VALUE and, below, Long.MIN_VALUE are what getData returns for an
                // address or type the user has not given.
                if (device.getModbusAddr() == Integer.MIN_VALUE) {
                    row.editAddr.setError(getString(R.string.please_input_moubus_addr));
                    return;
                }
                if (device.getSignPointFlag() == Long.MIN_VALUE) {
                    row.tvDevType.setError(getString(R.string.select_device_type));
                    return;
                }
                devices.add(device);
            }
            // With no rows at all the toast is shown instead of sending an empty list.
            if (devices.isEmpty()) {
                AppToast.showToast(getString(R.string.second_device_num_not_null));
                return;
            }
            submitted = devices;
            showDialog();
            presenter.setSecondDeviceInfo(esn, devices);
        }
    }

    @Override
    public void getData(Object obj) {
        // Both the load and the save replies arrive here, and the type of obj tells which one it
        // is.
        dismissDialog();
        if (obj instanceof BSecondDeviceInfo) {
            BSecondDeviceInfo info = (BSecondDeviceInfo) obj;
            if (!info.isSuccess()) {
                // A failed load hands the fail code to the presenter and adds no rows.
                presenter.dealFailCode(info.getFailCode());
            } else if (info.getSecondLineDevices() != null) {
                for (SecondLineDevice device : info.getSecondLineDevices()) {
                    // Each server device becomes a row filled from it, with the type list
                    // available for matching.
                    addRow().initData(signPointInfos, device);
                }
            }
        } else if (obj instanceof ResultInfo) {
            if (((ResultInfo) obj).isSuccess()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("allSecondLineDevices", (Serializable) submitted);
                // The device list is passed both as a nested bundle under "b" and as a top-level
                // extra of the intent.
                startActivity(new Intent(this, BPVSettingActivity.class).putExtra("b", bundle).putExtras(bundle));
            } else {
                AppToast.showToast(getString(R.string.request_failed));
            }
        }
    }

    @Override
    public void queryModelVersionCb(ModelVersionBean modelVersionBean) {
        BSecondModelVersionHelper.bindModelVersion(this, modelVersionBean);
    }

    @Override
    public void requestFailed(String message) {
        dismissDialog();
        AppToast.showToast(message);
    }

    @Override
    public void onItemDevTypeClick(ViewGroup parentView, SecondInfoView currentItem, View devTypeTV, int pos) {
        if (signPointInfos == null) {
            return;
        }
        curPosition = pos;
        Intent intent = new Intent(this, PntDeviceTypeSelectActivity.class);
        intent.putExtra("SecondLineDeviceInfoList", (Serializable) signPointInfos);
        startActivityForResult(intent, REQUEST_CODE_DEV_TYPE_SELECT);
    }

    @Override
    public void onItemScanClick(ViewGroup parentView, SecondInfoView currentItem, View scanTV, int pos) {
        curPosition = pos;
        new IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(ZxingActivity.class).initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored when it was cancelled, or when the waiting row no longer exists,
        // for example after deletion.
        if (resultCode != Activity.RESULT_OK || curPosition < 0 || curPosition >= rows.size()) {
            return;
        }
        SecondInfoView row = rows.get(curPosition);
        if (requestCode == REQUEST_CODE_DEV_TYPE_SELECT) {
            SignPointInfo info = (SignPointInfo) data.getSerializableExtra("SecondLineDeviceInfo");
            row.tvDevType.setText(info.getCode());
            // The chosen type's id is stored as the row's sign point flag, which validation checks
            // before saving.
            row.setSignPointFlag(info.getId());
            row.setProtocolCode(info.getProtocolCode());
        } else if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null && !TextUtils.isEmpty(result.getContents())) {
                String contents = result.getContents().trim();
                // Only the last 20 characters of a longer scan are kept; a 24-character code, for
                // example, keeps its characters 5 to 24.
                row.editESN.setText(contents.length() > 20 ? contents.substring(contents.length() - 20) : contents);
            }
        }
    }

    /**
     * The dialog is created once and reused, and it is not shown a second time while it is already
     * showing.
     */
    private void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
