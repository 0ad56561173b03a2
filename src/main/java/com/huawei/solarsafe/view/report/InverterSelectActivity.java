/*
 * Lets the user pick devices from a tree and returns the picks to the screen that started it.
 * initView reads the device list from the launching intent, shows a loading dialog and calls
 * setData. setData builds an InverterTreeAdapter on a worker thread, and the adapter's constructor
 * calls back into allNodeOkCallBack. Each time a row renders, the adapter pushes its list through
 * onTreeNodeChoose into rmListUserDevice. The confirm button sends that list back with RESULT_OK,
 * and the cancel button closes the screen without a result.
 */
package com.huawei.solarsafe.view.report;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.report.RmListUserDevice;
import com.huawei.solarsafe.bean.report.RmUserDevice;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.List;

public class InverterSelectActivity extends BaseActivity implements InverterTreeAdapter.AllNodeOKCallBack,

        InverterTreeAdapter.OnTreeNodeChooseListener, View.OnClickListener {


    private ListView                 lvStationList;
    private Button                   mButton1, mButton2;
    private InverterTreeAdapter mAdapter;
    private LoadingDialog            loadingDialog;



    /**
     * Holds the list that is shown and returned. initView replaces it with the intent extra, and
     * onTreeNodeChoose replaces it with the adapter's list after each row render.
     */
    private RmListUserDevice rmListUserDevice = new RmListUserDevice();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_res_domain_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setData() {
        if (rmListUserDevice != null && rmListUserDevice.getRmUserDevices() != null) {
            // The adapter is built off the UI thread. Its constructor calls allNodeOkCallBack,
            // which closes the loading dialog on the UI thread; the built adapter is then
            // stored and attached to the list on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final InverterTreeAdapter adapter = new InverterTreeAdapter<>(lvStationList, InverterSelectActivity.this,

                                rmListUserDevice.getRmUserDevices(), 0);
                        adapter.setOnTreedNodeChooseListener(InverterSelectActivity.this);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter = adapter;
                                lvStationList.setAdapter(mAdapter);
                            }
                        });
                    } catch (IllegalAccessException e) {
                        Log.d("InverterSelectActivity", "" + e);
                    }
                }
            }).start();
        } else {
            // A null list, or a null inner list, leaves nothing to show, so only the dialog opened
            // by initView is closed.
            dismissLoading();
        }
    }

    @Override
    public void allNodeOkCallBack() {
        // This runs from the adapter constructor on setData's worker thread, so UI work is posted
        // here. At that moment mAdapter still holds its earlier value, and the later post in
        // setData attaches the new adapter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                lvStationList.setAdapter(mAdapter);
            }
        });
    }


    @Override
    protected void initView() {
        lvStationList = (ListView) findViewById(R.id.defect_station_list);
        mButton1 = (Button) findViewById(R.id.button1);
        mButton2 = (Button) findViewById(R.id.button2);

        mButton1.setOnClickListener(this);
        mButton2.setOnClickListener(this);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InverterSelectActivity.this.finish();
            }
        });
        tv_title.setText(getString(R.string.choose_inverter));
        Intent intent = getIntent();

        // getSerializableExtra returns null when no extra was sent, so the field can become null
        // here, and setData checks for that.
        if (intent != null) {
            rmListUserDevice = (RmListUserDevice) intent.getSerializableExtra("rmListUserDevice");
        }

        // The dialog is shown before setData because building the adapter ends by dismissing it.
        showLoading();
        setData();

    }


    @Override
    public void onTreeNodeChoose(List<RmUserDevice> stationBeanList) {
        // The adapter passes its whole list with each item's choice flag, so the field mirrors the
        // latest checkbox state.
        rmListUserDevice.setRmUserDevices(stationBeanList);

    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Creates the dialog on demand so dismiss is never called on null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the screen without setting a result.
            case R.id.button1:
                finish();
                break;
            // Confirm returns the current list and its choice flags under the same key that
            // initView reads.
            case R.id.button2:
                Intent mIntent = new Intent();
                mIntent.putExtra("rmListUserDevice", rmListUserDevice);
                setResult(RESULT_OK, mIntent);
                finish();
                break;
        }
    }
}
