/*
 * Shows the result after a join request is sent, with a message chosen from the join way passed in
 * the intent. The value "2" or "3" gives the joined text, and any other value, including "1",
 * gives the waiting-for-review text.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.os.Bundle;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;

/**
 * 申请结果页面
 */


public class ApplyResultActivity extends BaseActivity {

    private String joinWay;
    private TextView resultMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            joinWay = getIntent().getStringExtra("joinWay");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_result;
    }

    @Override
    protected void initView() {
        tv_title.setText("发送成功");
        resultMsg = findViewById(R.id.result_msg);
        resultMsg.setText(getJoinMsg(joinWay));
    }

    /**
     * Compares against string literals because the join way arrives as text, not as a number.
     */
    private String getJoinMsg(String type) {
        if (type.equals("1")) {
            return "请求发送成功，请等待管理员审核";
        } else if (type.equals("2")) {
            return "加群成功";
        } else if (type.equals("3")) {
            return "加群成功";
        } else {
            return "请求发送成功，请等待管理员审核";
        }
    }
}
