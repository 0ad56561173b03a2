/*
 * Runs the screen for creating a group from a chosen picture and a typed name. The picture comes
 * back from ChooseImgActivity through onActivityResult, which keeps its id in imgId. Submitting
 * checks both inputs, shows a loading dialog and passes a parameter map to CreateGroupPresenter.
 * The presenter answers through createGroupSuccess or createGroupFail, which close the dialog. A
 * success with a group number opens the success screen and closes this one.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.groupmanagment.CreateGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.ICreateGroupView;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

/**
 * @des : 编辑群资料页面
 */

public class CreateNewGroupActivity extends BaseActivity implements View.OnClickListener, ICreateGroupView {

    private SimpleDraweeView groupImg;
    private TextView submit;
    private EditText groupName;
    /**
     * imgId is only set by a returned picture, so the default image never counts as a selection;
     * imgLocalPath is stored but not read again here.
     */
    private String imgId, imgLocalPath;
    private LoadingDialog loadingDialog;

    private CreateGroupPresenter createGroupPresenter;

    @Override
    protected void initView() {
        tv_title.setText("编辑群资料");
        groupImg = (SimpleDraweeView) findViewById(R.id.edit_group_img);
        groupImg.setOnClickListener(this);
        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);
        groupName = (EditText) findViewById(R.id.et_group_name);
        // default group picture from the app's resources
        Uri uri = Uri.parse("res://com.obsatro.pinnengenterprise/2131231354");
        groupImg.setImageURI(uri);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_new_group;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 with non-null data is taken, whatever the request code was;
        // anything else keeps the current picture.
        if (resultCode == 200) {
            if (data != null) {
                imgId = data.getStringExtra("imgId");
                imgLocalPath = data.getStringExtra("imgLocalPath");

                // The current time in milliseconds makes each URL different, so an image cached
                // under an earlier URL is not reused.
                String imageUrl = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + imgId + "&serviceId=2&time=" + System.currentTimeMillis();
                groupImg.setImageURI(Uri.parse(imageUrl));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_group_img:
                Intent intent = new Intent(CreateNewGroupActivity.this, ChooseImgActivity.class);
                // The picker's answer arrives in onActivityResult, where only result code 200 is
                // accepted.
                startActivityForResult(intent, 100);
                break;
            case R.id.submit:
                submitMessage();
                break;
        }
    }

    private void submitMessage() {

        String name = groupName.getText().toString();

        // The picture is checked before the name, so when both are missing only the picture prompt
        // is shown.
        if (TextUtils.isEmpty(imgId)) {
            AppToast.showToast("请选择群组展示图片");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            AppToast.showToast("请填写群组名称");
            return;
        }

        // The dialog shown here is closed by whichever of createGroupSuccess or createGroupFail
        // the presenter calls.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("groupPic", imgId);
        map.put("groupName", name);
        // Appending an empty string turns the stored user id into a String for the map.
        map.put("userId", LocalData.getInstance().getUserId() + "");
        createGroupPresenter.createGroup(map);

    }

    /**
     * The upload and order callbacks of the view interface are left empty, so this screen reacts
     * only to the two group creation results.
     */
    @Override
    public void uploadResult(String imgId) {

    }

    @Override
    public void createOrderSuccess(PayReq payReq, String providerType) {

    }

    @Override
    public void createOrderFail(String msg) {

    }

    @Override
    public void queryOrderSuccess(String groupNo, String providerType) {

    }

    @Override
    public void queryOrderFail(String code) {

    }

    @Override
    public void createGroupSuccess(String groupNo) {
        dismissLoading();
        // An empty group number only closes the dialog and leaves the form open with no message;
        // finish() keeps Back from returning to the submitted form.
        if (!TextUtils.isEmpty(groupNo)) {
            Intent intent = new Intent(this, CreateGroupSuccessActivity.class);
            intent.putExtra("groupNo", groupNo);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void createGroupFail(String code) {
        dismissLoading();
        if (!TextUtils.isEmpty(code)) {
            // Code "2007" shows an upgrade prompt; any other or empty failure code shows a
            // general failure message.
            if ("2007".equals(code)) {
                AppToast.showToast("请先升级已有群组");
                return;
            }
        }
        AppToast.showToast("创建群组失败");
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * The dialog is created here if needed, so dismiss never runs on a null dialog, even if
     * showLoading was never called.
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached to this view in onCreate, before any submit can call
        // createGroup on it.
        createGroupPresenter = new CreateGroupPresenter();
        createGroupPresenter.onViewAttached(this);

    }
}
