/*
 * Shows the second-level devices found under the device whose esn arrives in the launching Intent,
 * and returns the user's choice to the caller. onCreate attaches the presenter, builds the views,
 * reads esn and asks the presenter for the devices. getDevice then takes a bean, a String or a
 * Boolean and fills the list, shows a message or closes the screen. The confirm and cancel buttons
 * finish with result code 2 and a boolean "sure" extra.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.SecondDeviceBean;
import com.huawei.solarsafe.bean.pnlogger.SecondInfo;
import com.huawei.solarsafe.presenter.pnlogger.SecondDevicePresenter;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 二级设备的Activity
 */
public class SecondDeviceActivity extends BaseActivity<SecondDevicePresenter> implements ISecondDeviceView, View.OnClickListener {
    private static final String TAG = "SecondDeviceActivity";
    /**
     * Both buttons send this same result code, so the caller must read the "sure" extra to tell
     * confirm from cancel.
     */
    private static final int QUERY_SECOND_DEVICE = 2;

    /**
     * Starts empty and is replaced by the list from getDevice, not added to.
     */
    private List<SecondInfo> deviceBeens = new ArrayList<>();//二级设备的集合
    private Button btSure;          //确认
    private Button btCanael;        //取消
    private TextView tvTitle;       //标题
    private ListView listView;      //二级设备列表
    private LinearLayout llBack;

    private String esn;
    SecondDevicePresenter secondDevicePresenter = new SecondDevicePresenter();

    @Override
    public void getDevice(Object o) {
        // A bean with a null list returns early, leaving the list and the buttons as they were.
        if (o instanceof SecondDeviceBean) {
            deviceBeens = ((SecondDeviceBean) o).getSubDevList();
            if (deviceBeens == null)
                return;

            Log.e(TAG, "getDevice: " + deviceBeens.size());
            SecondDeviceAdapter adapter = new SecondDeviceAdapter(deviceBeens, this);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            btCanael.setVisibility(View.VISIBLE);
            btSure.setVisibility(View.VISIBLE);
        } else if (o instanceof String) {
            // A String hides both buttons, so nothing can be confirmed after a failed query.
            Toast.makeText(this, o.toString(), Toast.LENGTH_SHORT).show();
            btSure.setVisibility(View.GONE);
            btCanael.setVisibility(View.GONE);
        } else if (o instanceof Boolean) { //如果不是pnlogger
            // The Boolean case ends the screen without setting a result, then shows the message.
            finish();
            btSure.setVisibility(View.GONE);
            btCanael.setVisibility(View.GONE);
            Toast.makeText(this, R.string.device_isnot_pnlogger, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title_shucai);
        tvTitle.setText(R.string.second_device_list);
        listView = findViewById(R.id.lv_second_device_info);
        btCanael = findViewById(R.id.bt_device_cancel);
        btSure = findViewById(R.id.bt_device_sure);
        llBack = findViewById(R.id.ll_back);
        btCanael.setOnClickListener(this);
        btSure.setOnClickListener(this);
        llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_device_cancel:         //取消
                Intent inten = new Intent();
                inten.putExtra("sure", false);
                setResult(QUERY_SECOND_DEVICE, inten);
                finish();
                break;
            case R.id.bt_device_sure:           //确认
                Intent i = new Intent();
                i.putExtra("sure", true);
                setResult(QUERY_SECOND_DEVICE, i);
                finish();
                break;
            // Back finishes without setResult, so the caller gets the default canceled result and
            // no "sure" extra.
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before getSecondDevice is called below, so it has a view to
        // report back to.
        secondDevicePresenter.onViewAttached(this);
        setContentView(R.layout.activity_second_device);
        // initView must follow setContentView, because findViewById only finds views from the
        // inflated layout.
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            try {
                esn = intent.getStringExtra("esn");
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }

        }
        // If the extra is missing, esn is still null and null is passed to the query.
        secondDevicePresenter.getSecondDevice(esn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_device;
    }
}
