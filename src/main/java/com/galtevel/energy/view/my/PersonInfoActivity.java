/*
 * Shows the signed-in user's name, phone and avatar, and lets the user change the avatar, edit
 * name or phone, log out, or cancel the account. Each onResume asks the presenter for user info;
 * getData fills the text views and, when an avatar is set, asks for its image, which arrives in
 * getImage. An avatar change runs permission check, then picture dialog, then camera or gallery,
 * then onActivityResult saves a JPEG and uploads it, and showRetMsg downloads the avatar again on
 * success. Clicks share a 2-second throttle through lastClickTime.
 */
package com.galtevel.energy.view.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.user.info.UserInfo;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.dialogplus.ViewHolder;
import com.galtevel.profile.presenter.UserInfoPresenter;
import com.galtevel.energy.my.callbacks.MyResultView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.login.CELoginActivity;

import java.io.File;

/**
 * 个人信息
 */
public class PersonInfoActivity extends NxBaseActivity<UserInfoPresenter> implements MyResultView, View.OnClickListener {
    /**
     * Row layouts used only as click targets; each is routed to onClick by view id.
     */
    private LinearLayout headPortraitLayout;
    private LinearLayout nameLayout;
    private LinearLayout phoneLayout;
    private SimpleDraweeView headPortrait;
    private TextView nameText;
    private TextView phoneText;
    private Button logoutButton ; //退出登录
    private Button cancellationButton ; //注销登录
    /**
     * Holds the nested user object from the latest getData, not the wrapper entity the presenter
     * returned.
     */
    private UserInfo userInfo;

    /**
     * Built lazily on first use and then reused, so its click listener is attached only once.
     */
    private DialogPlus pictureDialog;

    /**
     * Time of the last accepted click in milliseconds; starting at 0 lets the first click always
     * pass the 2000 ms check.
     */
    private long lastClickTime = 0;
    /**
     * The two request codes must differ so that onActivityResult can tell a camera result from a
     * gallery result.
     */
    private final int cameraRequestCode = 1;
    private final int pickRequestCode = 2;
    /**
     * Resolved once when the activity is built; each new avatar JPEG is written into this
     * directory before upload.
     */
    private final String cacheDir = PathUtils.getExternalPicturesPath();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected UserInfoPresenter setPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * 请求头像上传权限
     */
    private void requestHeadPortraitPermission() {
        // True only when both the CAMERA and STORAGE groups are already granted; if either is
        // missing, the explanation dialog is shown first.
        boolean permissionIsOpen = PermissionUtils.isGranted("CAMERA", "STORAGE");

        //未授权时先弹窗说明，确认后再请求权限
        if (!permissionIsOpen) {
            // The explanation dialog's callback only calls requestPermissionAgain; the picture
            // dialog opens only after a later grant.
            DialogUtils2.showConfirmDialog(mContext, "", "请允许相机和存储权限，以便修改头像功能的正常使用", "确认", "取消", view -> {
                requestPermissionAgain(view);
            });
        } else {
            // Even when already granted, the request still runs, so onGranted is the single path
            // that opens the picture dialog.
            PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    showPictureDialog();
                }

                @Override
                public void onDenied() {
                    // Builds a comma-separated list of missing permission names. Storage counts as
                    // missing if either read or write is not granted.
                    StringBuilder permissionBuilder = new StringBuilder();
                    if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                        permissionBuilder.append(getString(R.string.nx_camera));
                        permissionBuilder.append(",");
                    }
                    if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        permissionBuilder.append(getString(R.string.nx_storage));
                        permissionBuilder.append(",");
                    }
                    // Drops the trailing comma, so "camera,storage," becomes "camera,storage".
                    // Math.max keeps an empty builder at substring(0, 0) instead of a negative end
                    // index.
                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), permissionBuilder.toString().substring(0, Math.max(0, permissionBuilder.length() - 1))));
                }
            }).request();
        }
    }

    /**
     * 请求权限
     */
    private void requestPermissionAgain(View view) {
        // Same request and denial message as the already-granted branch, reached after the user
        // confirms the explanation dialog.
        PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                showPictureDialog();
            }

            @Override
            public void onDenied() {
                StringBuilder permissionBuilder = new StringBuilder();
                if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                    permissionBuilder.append(getString(R.string.nx_camera));
                    permissionBuilder.append(",");
                }
                if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permissionBuilder.append(getString(R.string.nx_storage));
                    permissionBuilder.append(",");
                }
                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), permissionBuilder.toString().substring(0, Math.max(0, permissionBuilder.length() - 1))));
            }
        }).request();
    }

    private void showPictureDialog() {
        if (pictureDialog == null) {
            // A bottom sheet that can be cancelled. Any click dismisses it first; only the
            // take-picture and select-picture ids start an activity, each with its own request
            // code.
            pictureDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_nx_get_picture)).setCancelable(true).setGravity(Gravity.BOTTOM).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    dialog.dismiss();
                    switch (view.getId()) {
                        case R.id.tvTakePicture:
                            startActivityForResult(CameraUtils.getOpenCameraIntent(), cameraRequestCode);
                            break;
                        case R.id.tvSelectPicture:
                            startActivityForResult(CameraUtils.getImagePickerIntent(), pickRequestCode);
                            break;
                    }
                }
            }).create();
        }
        pictureDialog.show();

    }

    @Override
    protected void initView() {
        arvTitle.setText(getString(R.string.nx_mine_person_info));
        // Binds the views, then points all five clickable views at this activity's onClick.
        logoutButton = (Button) findViewById(R.id.btnLoginOut);
        cancellationButton = (Button) findViewById(R.id.cancellation);
        nameText = (TextView) findViewById(R.id.tvName);
        phoneText = (TextView) findViewById(R.id.tvPhone);
        headPortrait = (SimpleDraweeView) findViewById(R.id.sdvHeadPortrait);
        headPortraitLayout = (LinearLayout) findViewById(R.id.llHeadPortrait);
        nameLayout = (LinearLayout) findViewById(R.id.llName);
        phoneLayout = (LinearLayout) findViewById(R.id.llPhone);

        logoutButton.setOnClickListener(this);
        headPortraitLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        cancellationButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the name and phone refresh after returning from
        // UpdateUserInfoActivity. The loading state stays until getData or getImage dismisses it.
        presenter.loadUserInfo(String.valueOf(GlobalConstants.userId));
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null when the result is not OK or the request code is neither of ours, and then
        // nothing is saved or uploaded.
        Bitmap bitmap = null;
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case cameraRequestCode:
                    bitmap = CameraUtils.getTakePicture(data);
                    break;
                case pickRequestCode:
                    bitmap = CameraUtils.getChoosedImage(this, data);
                    break;
            }
            if (bitmap != null) {
                // Named from the current milliseconds, for example <millis>.jpg, so each pick
                // writes a new file rather than overwriting an earlier one.
                File file = new File(cacheDir + File.separator + TimeUtils.getNowMills() + ".jpg");
                boolean result = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                // Upload happens only if the JPEG was written; a failed save ends the flow with no
                // message.
                if (result) {
                    presenter.uploadLogFile(file, GlobalConstants.userId);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        //防止重复点击
        if (TimeUtils.getNowMills() - lastClickTime < 2000L) {
            return;
        }
        lastClickTime = TimeUtils.getNowMills();
        switch (view.getId()) {
            case R.id.btnLoginOut:
                // Disables the logout button so it cannot fire again while the teardown runs.
                view.setEnabled(false);
                // Teardown order: stop services, request logout, clear the stored account values,
                // open the login screen without the launch image, close every other activity, then
                // this one.
                MyApplication.getApplication().stopServices();
                presenter.doRequestLoginOut();
                AppSettings.getInstance().setUserAccount("");
                AppSettings.getInstance().setUserAccountValue("");
                Bundle bundle =  new Bundle();
                bundle.putBoolean("is_need_launch_img", false);
                SysUtils.startActivity(this, CELoginActivity.class, bundle);
                MyApplication.getApplication().finishAllActivityExceptFor(this);
                finish();
                break;
            case R.id.cancellation:
                // Cancellation goes through a two-button warning dialog. The confirm callback
                // shows a toast and then runs the same teardown as logout.
                DialogUtils.showTwoBtnDialog(this, true, "警告", "注销后账号不可恢复！", new com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus dialog, View view)
                    {
                        dialog.dismiss();
                        ToastUtils.showShort("您的账户已注销！");
                        //退出登录进入登录页面
                        MyApplication.getApplication().stopServices();
                        presenter.doRequestLoginOut();
                        MyApplication.getApplication().stopServices();
                        AppSettings.getInstance().setUserAccount("");
                        AppSettings.getInstance().setUserAccountValue("");
                        Bundle bundle =  new Bundle();
                        bundle.putBoolean("is_need_launch_img", false);
                        SysUtils.startActivity(PersonInfoActivity.this, CELoginActivity.class, bundle);
                        MyApplication.getApplication().finishAllActivityExceptFor(PersonInfoActivity.this);
                        finish();
                    }

                });

                break;
            case R.id.llHeadPortrait:
                requestHeadPortraitPermission();
                break;
            case R.id.llName:
                // Type code 2 opens the name editor and 1 opens the phone editor, each seeded with
                // the text currently shown.
                UpdateUserInfoActivity.launch(this, 2, nameText.getText().toString());
                break;
            case R.id.llPhone:
                UpdateUserInfoActivity.launch(this, 1, phoneText.getText().toString());
                break;
        }
    }

    @Override
    public void getData(BaseEntity entity) {
        if (entity instanceof UserInfo) {
            userInfo = ((UserInfo) entity);
            // Replaces the field with the nested user object; if that is null, returns without
            // touching the views.
            userInfo = userInfo.getUserInfo();
            if (userInfo == null) {
                return;
            }
            // Empty name or phone values leave the text already shown.
            if (!TextUtils.isEmpty(userInfo.getUserName())) {
                nameText.setText(userInfo.getUserName());
            }
            if (!TextUtils.isEmpty(userInfo.getTel())) {
                phoneText.setText(userInfo.getTel());
            }
            // A non-null avatar leads to a download, and loading is dismissed later in getImage;
            // otherwise loading is dismissed here.
            if (userInfo.getUserAvatar() != null) {
                presenter.downloadHeadPortrait(GlobalConstants.userId);
            } else {
                dismissLoading();
            }
        }
    }

    @Override
    public void getImage(File file) {
        dismissLoading();
        // A null file leaves the current avatar image unchanged.
        if (file != null) {
            headPortrait.setImageURI(Uri.fromFile(file));
        }
    }

    @Override
    public void showRetMsg(RetMsg retMsg) {
        // On success, downloads the avatar again so the new image appears through getImage. A null
        // or failed result only shows the failure toast.
        if (retMsg != null && retMsg.isSuccess()) {
            ToastUtils.showShort(getString(R.string.nx_mine_upload_head_portrait_success));
            presenter.downloadHeadPortrait(GlobalConstants.userId);
        } else {
            ToastUtils.showShort(getString(R.string.nx_mine_upload_head_portrait_failrue));
        }
    }

    @Override
    public void showSaveState(boolean state) {

    }

}
