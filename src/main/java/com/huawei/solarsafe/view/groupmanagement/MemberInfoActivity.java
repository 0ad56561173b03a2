/*
 * Shows one group member's profile with their name, role label, phone and an avatar fetched from
 * the server by userId. The screen also lets the user start a private chat with the member or call
 * them. onCreate reads the member data from intent extras, initView fills the views, and onClick
 * sends the chat and phone taps to their actions.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.netlibrary.net.HttpClient;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class MemberInfoActivity extends BaseActivity implements View.OnClickListener {

    private String userId;
    private TextView name, address, phone, email, tvName;
    private SimpleDraweeView draweeView;
    private String nameStr, telPhone;
    private TextView tvChart;
    private int userType;
    private LinearLayout llPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            nameStr = getIntent().getStringExtra("name");
            userId = getIntent().getStringExtra("userId");
            telPhone = getIntent().getStringExtra("phone");
            // Without this extra the role defaults to 3, which is shown as an ordinary member.
            userType = getIntent().getIntExtra("userType", 3);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_info;
    }

    @Override
    protected void initView() {
        tv_title.setText("个人资料");
        name = (TextView) findViewById(R.id.name);
        tvName = (TextView) findViewById(R.id.tv_name);
        address = (TextView) findViewById(R.id.address);
        phone = (TextView) findViewById(R.id.phone);
        email = (TextView) findViewById(R.id.email);
        tvChart = findViewById(R.id.tv_chart);
        tvChart.setOnClickListener(this);
        llPhone = (LinearLayout) findViewById(R.id.ll_phone);
        llPhone.setOnClickListener(this);
        draweeView = (SimpleDraweeView) findViewById(R.id.head_img);
        // This text is replaced straight away by the role label: 1 is group owner, 2 is
        // administrator and any other value is ordinary member. The member's actual name is shown
        // in tvName.
        name.setText(nameStr);
        if (userType == 1) {
            name.setText("群主");
        } else if (userType == 2) {
            name.setText("管理员");
        } else {
            name.setText("普通成员");
        }
        phone.setText(telPhone);
        tvName.setText(nameStr);
        String url = HttpClient.apiUrl + "/user/getImage?userId=" + userId;
        // Evicting the cached image for this URI makes Fresco fetch the avatar again, so a changed
        // picture is not served from the cache.
        Fresco.getImagePipeline().evictFromCache(Uri.parse(url));
        draweeView.setImageURI(Uri.parse(url));
        // The chat button is hidden on the user's own profile. userId is parsed as an integer to
        // compare it with the logged-in id in LocalData.
        if (Integer.valueOf(userId) == LocalData.getInstance().getUserId()) {
            tvChart.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chart:
                // Opens a RongIM private conversation with the member's userId as the target and
                // their name as the title.
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, userId, nameStr);
                break;
            case R.id.ll_phone:
                showCallPhoneDialog(telPhone);
                break;
        }
    }

    /**
     * The call goes ahead only if the number is non-empty. The cancel button has no listener, so
     * it just closes the dialog.
     */
    private void showCallPhoneDialog(final String phoneString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.hint));
        builder.setMessage(getString(R.string.current_number) + phoneString);
        builder.setNegativeButton(getString(R.string.cancel_defect), null);
        builder.setPositiveButton(R.string.call, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                if (!TextUtils.isEmpty(phoneString)) {
                    Utils.callPhone(MemberInfoActivity.this, phoneString);
                    dialogInterface.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * ACTION_CALL with a tel: URI places the call directly instead of opening the dialer, and
     * Android requires the CALL_PHONE permission for it.
     */
    private void CallPhone(String phoneNumber) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
