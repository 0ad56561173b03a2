package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * 升级群组容量: the user picks how many stations the group may hold (more than it uses now), sees
 * the price and pays it on the order screen. Whether the order was paid goes back to the caller as
 * "tradeState" with result code 201. Opened with "choose" 2 and no group, it buys the capacity of a
 * group still to be created.
 */
public class UpgradeGroupActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_ORDER = 101;
    /**
     * 每个厂站的价格, as on the order screen.
     */
    private static final int PRICE_PER_STATION = 80;

    private TextView tvGroupInfo;
    private TextView tvShowNumber;
    private TextView tvMoney;
    private ChooseNumberPopupWindow chooseNumberPopupWindow;
    private ProductParamPopupWindow productParamPopupWindow;

    private String groupNo;
    private String stationNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade_group;
    }

    @Override
    protected void initView() {
        tv_title.setText("升级群组");
        tvGroupInfo = findViewById(R.id.tv_group_info);
        tvShowNumber = findViewById(R.id.tv_show_number);
        tvMoney = findViewById(R.id.tv_money);
        findViewById(R.id.content_top).setOnClickListener(this);
        findViewById(R.id.tv_show_info).setOnClickListener(this);
        findViewById(R.id.text_pay).setOnClickListener(this);

        Intent intent = getIntent();
        groupNo = intent.getStringExtra("groupNo");
        String groupName = intent.getStringExtra("groupName");
        tvGroupInfo.setText(TextUtils.isEmpty(groupName) ? "" : groupName);
        // The new capacity must be larger than the number of stations already in the group.
        chooseNumberPopupWindow = new ChooseNumberPopupWindow(this);
        chooseNumberPopupWindow.setMinNumber(intent.getIntExtra("number", 0));
        productParamPopupWindow = new ProductParamPopupWindow(this);
        showNumber();
    }

    private void showNumber() {
        if (TextUtils.isEmpty(stationNum)) {
            tvShowNumber.setText("请选择容量");
            tvMoney.setText(Utils.getCrrucy() + " 0");
        } else {
            tvShowNumber.setText(stationNum + "厂站");
            tvMoney.setText(Utils.getCrrucy() + " " + Integer.valueOf(stationNum) * PRICE_PER_STATION);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_top:
                chooseNumberPopupWindow.showPopupwindow(v, new ChooseNumberPopupWindow.OnChooseFinishListener() {
                    @Override
                    public void onChooseFinish(String groupNum) {
                        stationNum = groupNum;
                        showNumber();
                    }
                });
                break;
            case R.id.tv_show_info:
                productParamPopupWindow.showPopupwindow(v, null);
                break;
            case R.id.text_pay:
                if (TextUtils.isEmpty(stationNum)) {
                    AppToast.showToast("请选择容量");
                    return;
                }
                Intent intent = new Intent(this, ShowOrderActivity.class);
                intent.putExtra("stationNum", stationNum);
                intent.putExtra("groupNo", groupNo);
                startActivityForResult(intent, REQUEST_ORDER);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The order screen answers 201 with whether the order was paid; a paid upgrade is done.
        if (requestCode == REQUEST_ORDER && resultCode == 201 && data != null) {
            setResult(201, data);
            if (data.getBooleanExtra("tradeState", false)) {
                finish();
            }
        }
    }
}
