/*
 * Lists the sub-devices of the device named by the "esn" intent extra and lets the user confirm or
 * cancel. onCreate attaches its SecondDevicePresenter, builds the views, reads the esn and asks
 * the presenter for the devices. The presenter answers through getDevice, and the type of the
 * object it passes decides what the screen shows. Cancel and confirm both finish with result code
 * 2 and a boolean "sure" extra. The back area finishes without setting a result.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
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
import com.huawei.solarsafe.view.pnlogger.ISecondDeviceView;
import com.huawei.solarsafe.view.pnlogger.SecondDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecondDeviceActivity extends BaseActivity<SecondDevicePresenter> implements ISecondDeviceView,View.OnClickListener {
    private static final String TAG ="SecondDeviceActivity";
    /**
     * Passed to setResult as the result code for both buttons; the user's choice itself travels in
     * the "sure" extra.
     */
    private static final int QUERY_SECOND_DEVICE = 2;
    private Button btCanael,btSure;
    private ListView listView;
    /**
     * Each successful getDevice call replaces this list rather than adding to it.
     */
    private List<SecondInfo> deviceBeens =new ArrayList<>();
    private TextView tvTitle;
    private LinearLayout llBack;
    private String esn;
    /**
     * Attached to this activity in onCreate before the device query is sent.
     */
    SecondDevicePresenter secondDevicePresenter=new SecondDevicePresenter();
    @Override
    public void getDevice(Object adapter) {
        // A null answer changes nothing, so the buttons stay as the layout sets them.
        if (null==adapter){
            return;
        }if (adapter instanceof SecondDeviceBean) {
            deviceBeens=((SecondDeviceBean)adapter).getSubDevList();
            Log.e(TAG,"getDevice: "+deviceBeens.size());
            SecondDeviceAdapter secondDeviceAdapter=new SecondDeviceAdapter(deviceBeens,this);
            listView.setAdapter(secondDeviceAdapter);
            ((BaseAdapter) secondDeviceAdapter).notifyDataSetChanged();
            btCanael.setVisibility(View.VISIBLE);
            btSure.setVisibility(View.VISIBLE);
        }else if(adapter instanceof String){
            Toast.makeText(this, adapter.toString(), Toast.LENGTH_SHORT).show();
            btSure.setVisibility(View.GONE);
            btCanael.setVisibility(View.GONE);
        }else if(adapter instanceof Boolean){//其他类型设备
            btSure.setVisibility(View.GONE);
            btCanael.setVisibility(View.GONE);
            Toast.makeText(this, "扫描的设备不是云节点主机设备", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The query at the end of onCreate runs after initView because getDevice uses listView and
        // the buttons, which initView assigns.
        secondDevicePresenter.onViewAttached(this);
        setContentView(R.layout.activity_second_device);
        initView();
        Intent intent=getIntent();
        if(null!=intent) {
            try {
                // If the extra is absent, esn stays null and that null is passed to the presenter.
                esn = intent.getStringExtra("esn");
            } catch (Exception e) {
                Log.e(TAG,"onCreate: "+e.getMessage());
            }
        }
        secondDevicePresenter.getSecondDevice(esn);
    }

    @Override
    protected void initView() {
        tvTitle =(TextView)findViewById(R.id.tv_title_shucai);
        tvTitle.setText(R.string.second_device_list);
        listView=(ListView)findViewById(R.id.lv_second_device_info);
        btCanael=(Button)findViewById(R.id.bt_device_cancel);
        btSure=(Button)findViewById(R.id.bt_device_sure);
        llBack = (LinearLayout)findViewById(R.id.ll_back);
        btCanael.setOnClickListener(this);
        btSure.setOnClickListener(this);
        llBack.setOnClickListener(this);
    }

    /**
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_device;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            // Finishing without setResult gives the caller RESULT_CANCELED and no data.
            case R.id.ll_back:
                finish();
                break;
            // Both buttons return the same result code and differ only in the "sure" extra: false
            // here, true for confirm.
            case R.id.bt_device_cancel:
                Intent intent=new Intent();
                intent.putExtra("sure",false);
                setResult(QUERY_SECOND_DEVICE,intent);
                finish();
                break;
            case R.id.bt_device_sure:
                Intent intent1=new Intent();
                intent1.putExtra("sure",true);
                setResult(QUERY_SECOND_DEVICE,intent1);
                finish();
                break;
            default:
                break;
        }
        }


}
