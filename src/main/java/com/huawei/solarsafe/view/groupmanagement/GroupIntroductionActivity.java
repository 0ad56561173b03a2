/*
 * Shows a group's name, number, introduction and picture, all taken from the launching intent, and
 * lets the user edit and save them. The title bar's right button text doubles as the mode flag:
 * "编辑" means read-only, and "保存" means the fields are editable and the picture can be changed. A
 * picture change runs from a tap on the image, through a slide-up menu, to the album (request
 * 5002) or the camera (request 5001). CompressFile then shrinks the image off the main thread and
 * uploads it through CreateGroupPresenter, and uploadResult keeps the returned id in picId.
 * saveGroupMsg sends the text and picId through UpdateGroupPresenter, and a success closes the
 * screen.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.groupmanagment.CreateGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.ICreateGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.IUpdateGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.UpdateGroupPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.utils.DialogUtils2;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.BitmapUtils2;
import com.obsatro.netlibrary.net.HttpClient;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class GroupIntroductionActivity extends BaseActivity implements View.OnClickListener, IUpdateGroupView, ICreateGroupView {

    /**
     * Full-screen overlay holding the picture menu; it is inflated on the first showWindow call
     * and only shown or hidden after that.
     */
    private View rlWindow;
    private TextView cancel;
    private SimpleDraweeView groupImg;
    private UpdateGroupPresenter updateGroupPresenter;
    private LoadingDialog loadingDialog;
    private EditText groupName;
    private EditText groupIntroduction;
    private TextView tvGroupNo;
    private TextView albumChoose;
    private TextView cameraChoose;
    /**
     * Panel inside the overlay that the slide animations move; it is null until showWindow has run
     * once.
     */
    private LinearLayout menuBottom;
    /**
     * Path of the source image. getFile sets it to the camera's output file before capture, and an
     * album pick overwrites it with the chosen image's path.
     */
    private String mFilePath;
    private Bitmap imageThumbnail;
    /**
     * File written by CompressFile and handed to uploadGroupImg.
     */
    private String mCompressPath;
    private CreateGroupPresenter createGroupPresenter;
    /**
     * Id of a newly uploaded picture, set only by a non-empty uploadResult. It stays null if the
     * user saves without changing the picture, and it is sent as groupPic.
     */
    private String picId;
    private String groupNameString;
    private String groupIntroductionString;
    private String groupNo;
    /**
     * Id of the group's current picture, used only to build the first image URL in onCreate.
     */
    private String imgId;
    /**
     * Read from the intent with a default of 1; a value of 3 hides the edit button in initView.
     */
    private int userType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_introduction;
    }

    /**
     * Creates the dialog lazily, so the first show on any path works without earlier setup.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    /**
     * Starts read-only. Calling canNotInput here also assigns inputMethodManager, which canInput
     * later relies on.
     */
    @Override
    protected void initView() {
        tv_title.setText("群组简介");
        tv_right.setText("编辑");
        tv_right.setVisibility(userType != 3 ? View.VISIBLE:View.GONE);
        tv_right.setOnClickListener(this);
        groupImg = (SimpleDraweeView) findViewById(R.id.group_img);
        groupImg.setOnClickListener(this);
        groupName = (EditText) findViewById(R.id.group_name);
        groupIntroduction = (EditText) findViewById(R.id.group_introduction);
        tvGroupNo = (TextView) findViewById(R.id.group_no);
        canNotInput();
    }

    /**
     * The presenters and intent extras are set up before super.onCreate, so userType already holds
     * its intent value if initView runs during that call. The views filled in after the call are
     * assigned in initView, so these setters rely on it having run by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        updateGroupPresenter = new UpdateGroupPresenter();
        updateGroupPresenter.onViewAttached(this);
        createGroupPresenter = new CreateGroupPresenter();
        createGroupPresenter.onViewAttached(this);
        if (getIntent() != null) {
            // Missing or empty name and introduction both become "", so the EditTexts never
            // receive null. groupNo and imgId are kept as they come.
            groupNameString = TextUtils.isEmpty(getIntent().getStringExtra("name")) ? "" : getIntent().getStringExtra("name");
            groupIntroductionString = !TextUtils.isEmpty(getIntent().getStringExtra("msg")) ? getIntent().getStringExtra("msg") : "";
            groupNo = getIntent().getStringExtra("groupNo");
            imgId = getIntent().getStringExtra("imgId");
            userType = getIntent().getIntExtra("userType", 1);
        }
        super.onCreate(savedInstanceState);
        // The time parameter makes the URI different on every call, so the image view loads the
        // picture again instead of reusing one cached under an earlier URI for the same fileId.
        String picUrl = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + imgId +
                "&serviceId=2&time=" + System.currentTimeMillis();
        groupName.setText(groupNameString);
        tvGroupNo.setText(groupNo);
        groupIntroduction.setText(groupIntroductionString);
        groupImg.setImageURI(Uri.parse(picUrl));
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled camera or album leaves mFilePath
     * and the picture unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // For the camera, the photo was written to the file that getFile chose, and mFilePath
            // already points there, so no data from the intent is needed.
            if (requestCode == 5001) {
                new CompressFile().execute();
            } else if (requestCode == 5002) {
                // Only the album path shows the loader here. If the chosen path cannot be
                // resolved, it is dismissed again and nothing is uploaded.
                showLoading();
                String path = CameraUtils.getChoosedImagePath(this, data);
                if (path != null) {
                    mFilePath = path;
                    new CompressFile().execute();
                } else {
                    dismissLoading();
                }
            }
        }
    }

    /**
     * Decodes mFilePath into a bounded thumbnail (720 by 1080 passed to decodeThumbnail), saves a
     * compressed JPEG named with the current time and "_user.jpg", then uploads it keyed by
     * groupNo. doInBackground always returns true, and onPostExecute uploads whatever the result.
     */
    private class CompressFile extends AsyncTask<Object, Object, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object... params) {
            imageThumbnail = BitmapUtils2.decodeThumbnail(mFilePath, 720, 1080);
            // The fields written here on the worker thread are read in onPostExecute on the main
            // thread; AsyncTask runs that after doInBackground has finished.
            mCompressPath = BitmapUtils2.compressAndSaveBitmap(GroupIntroductionActivity.this,
                    imageThumbnail, System.currentTimeMillis() + "_user.jpg", "UserInfo", 500);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            Map<String, String> params = new HashMap<>();
            params.put("groupNo", groupNo);
            createGroupPresenter.uploadGroupImg(params,mCompressPath);
        }
    }

    /**
     * One handler serves the title button, the group image and the three menu entries that
     * showWindow wires to this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_img:
                // Tapping the image opens the picture menu only in edit mode.
                if (tv_right.getText().toString().equals("保存")) {
                    showWindow();
                }
                break;
            case R.id.tv_right:
                // The first tap switches to edit mode and unlocks the fields; a tap in edit mode
                // saves. The label stays "保存" after a save, so the screen never returns to "编辑".
                if (tv_right.getText().toString().equals("编辑")) {
                    tv_right.setText("保存");
                    canInput();
                } else {
                    saveGroupMsg();
                }
                break;
            case R.id.cancel:
                hideWindow();
                break;
            case R.id.album_choose:
                // With storage already granted, the request goes straight through and calls
                // onGranted. Otherwise a confirm dialog explains the need first and starts the
                // same request only when the user confirms.
                if (PermissionUtils.isGranted("STORAGE")) {
                    PermissionUtils.permission("STORAGE")
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    //选取相册
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, 5002);
                                }
                                @Override
                                public void onDenied() {
                                    // Builds a comma-joined list of the missing permission names
                                    // and cuts the final comma before formatting it into
                                    // nx_no_permissions. For example, missing storage gives
                                    // "<nx_storage>,", which is trimmed to "<nx_storage>".
                                    StringBuilder per = new StringBuilder();
                                    if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        per.append(getString(R.string.nx_storage));
                                        per.append(",");
                                    }
                                    ToastUtils.showShort(String.format(GroupIntroductionActivity.this.getString(R.string.nx_no_permissions), per.toString().substring(0, per.length() - 1)));
                                }
                            }).request();
                } else {
                    DialogUtils2.showConfirmDialog(mContext, "", "请允许存储权限，以便群组简介功能的正常使用", "确认", "取消", view -> {
                        PermissionUtils.permission("STORAGE")
                                .callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        //选取相册
                                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        startActivityForResult(intent, 5002);
                                    }
                                    @Override
                                    public void onDenied() {
                                        StringBuilder per = new StringBuilder();
                                        if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                            per.append(getString(R.string.nx_storage));
                                            per.append(",");
                                        }
                                        ToastUtils.showShort(String.format(GroupIntroductionActivity.this.getString(R.string.nx_no_permissions), per.toString().substring(0, per.length() - 1)));
                                    }
                                }).request();
                    });
                }
                break;
            case R.id.camera_choose:
                // Same two-step flow as the album entry, but both camera and storage must be
                // granted before the camera is opened.
                if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                    PermissionUtils.permission("CAMERA", "STORAGE")
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    //打开相机
                                    Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // The capture is written to a new file from getFile, which
                                    // also stores that path in mFilePath for the 5001 result.
                                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(getFile()));
                                    startActivityForResult(intentCamera, 5001);
                                }

                                @Override
                                public void onDenied() {
                                    // With both camera and storage missing, the list is
                                    // "<nx_camera>,<nx_storage>,", which is trimmed to
                                    // "<nx_camera>,<nx_storage>".
                                    StringBuilder per = new StringBuilder();
                                    if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                                        per.append(getString(R.string.nx_camera));
                                        per.append(",");
                                    }
                                    if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        per.append(getString(R.string.nx_storage));
                                        per.append(",");
                                    }
                                    ToastUtils.showShort(String.format(GroupIntroductionActivity.this.getString(R.string.nx_no_permissions), per.toString().substring(0, per.length() - 1)));
                                }
                            }).request();
                } else {
                    DialogUtils2.showConfirmDialog(mContext, "", "请允许相机和存储权限，以便群组简介功能的正常使用", "确认", "取消", view -> {
                        PermissionUtils.permission("CAMERA", "STORAGE")
                                .callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        //打开相机
                                        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(getFile()));
                                        startActivityForResult(intentCamera, 5001);
                                    }

                                    @Override
                                    public void onDenied() {
                                        StringBuilder per = new StringBuilder();
                                        if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                                            per.append(getString(R.string.nx_camera));
                                            per.append(",");
                                        }
                                        if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                            per.append(getString(R.string.nx_storage));
                                            per.append(",");
                                        }
                                        ToastUtils.showShort(String.format(GroupIntroductionActivity.this.getString(R.string.nx_no_permissions), per.toString().substring(0, per.length() - 1)));
                                    }
                                }).request();
                    });
                }
                break;

            default:
                break;
        }
    }

    /**
     * Names the file by the current clock plus "_group.jpg", e.g. "1234_group.jpg" at a reading of
     * 1234, so repeated captures do not overwrite each other. mFilePath is set as a side effect.
     */
    private File getFile() {
        String name = System.currentTimeMillis() + "" + "_" + "group" + "." + "jpg";
        File dir = getDirFile();
        File pictureFile = new File(dir, name);
        mFilePath = pictureFile.getAbsolutePath();
        return pictureFile;
    }

    /**
     * Uses external storage when it is mounted and the app cache dir otherwise, then nests
     * iCleanPower/Picture/<userId>/user beneath it. Returns null if the directory neither exists
     * nor can be created.
     */
    private File getDirFile() {
        String rootPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            rootPath = PathUtils.getExternalStoragePath();
        } else {
            rootPath = getCacheDir().getAbsolutePath();
        }
        String dirPath = rootPath + File.separator + "iCleanPower" + File.separator + "Picture" +File.separator +
                LocalData.getInstance().getUserId() + File.separator + "user";
        File baseFile = new File(dirPath);
        return (baseFile.exists() || baseFile.mkdirs()) ? baseFile:null;
    }

    /**
     * Locks the text fields while the menu is open; hideWindow unlocks them when its animation
     * ends.
     */
    private void showWindow(){
        canNotInput();
        if(rlWindow ==null){
            rlWindow = LayoutInflater.from(this).inflate(R.layout.group_introduction_window, null);
            cancel = rlWindow.findViewById(R.id.cancel);
            albumChoose = rlWindow.findViewById(R.id.album_choose);
            cameraChoose = rlWindow.findViewById(R.id.camera_choose);
            menuBottom = rlWindow.findViewById(R.id.menu_bottom);
            cancel.setOnClickListener(this);
            albumChoose.setOnClickListener(this);
            cameraChoose.setOnClickListener(this);
            // A tap on the dimmed area outside the menu closes it, in the same way as the cancel
            // entry.
            rlWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideWindow();
                }
            });
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // When this activity is hosted inside a parent activity, the overlay is added to the
            // parent's content so it covers the whole screen.
            if(getParent() != null){
                getParent().addContentView(rlWindow, param);
            }else{
                addContentView(rlWindow, param);
            }
        }else{
            rlWindow.setVisibility(View.VISIBLE);
        }
        bottomAnimation();
    }

    /**
     * Slides the menu panel up from one full panel height below its resting place to its final
     * position over 500 ms.
     */
    private void bottomAnimation() {
        Animation mAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                0.0f);
        mAnimation.setDuration(500);
        menuBottom.startAnimation(mAnimation);
    }

    /**
     * The reverse slide. The overlay is hidden and the fields are unlocked only when the animation
     * ends, so the panel stays visible while it moves out.
     */
    private void hideWindow(){
        Animation mAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                1f);
        mAnimation.setDuration(500);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlWindow.setVisibility(View.GONE);
                canInput();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        menuBottom.startAnimation(mAnimation);

    }

    /**
     * Making the fields unfocusable blocks typing without disabling them, so their text still
     * displays normally.
     */
    private void canNotInput(){
        groupName.setFocusable(false);
        groupIntroduction.setFocusable(false);
        //关闭软键盘
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(groupIntroduction.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * An empty name stops the save with a toast and no request. Otherwise the name, introduction,
     * current groupNo, picId and the user id go to updateGroupInfo, with the loader kept until a
     * callback.
     */
    private void saveGroupMsg(){
        showLoading();
        groupNameString = groupName.getText().toString();
        groupIntroductionString = groupIntroduction.getText().toString();
        if(!TextUtils.isEmpty(groupNameString)){
            Map<String,String> params = new HashMap<>();
            params.put("groupNo",groupNo);
            params.put("groupName",groupNameString);
            params.put("groupPic",picId);
            params.put("groupIntroduction",groupIntroductionString);
            params.put("userId",LocalData.getInstance().getUserId() + "");
            updateGroupPresenter.updateGroupInfo(params);
        }else{
            dismissLoading();
            AppToast.showToast("请填写群组名字");
        }
    }

    private InputMethodManager inputMethodManager;
    /**
     * Needs inputMethodManager, which canNotInput assigns; initView calls canNotInput first, so
     * this field is set by the time edit mode is entered. The cursor is placed after the existing
     * name text.
     */
    private void canInput(){
        groupName.setFocusable(true);
        groupName.setFocusableInTouchMode(true);
        groupName.requestFocus();
        groupName.setSelection(groupName.getText().toString().length());
        groupIntroduction.setFocusable(true);
        groupIntroduction.setFocusableInTouchMode(true);
        //打开键盘
        inputMethodManager.showSoftInput(groupName,0);

    }

    @Override
    public void updateGroupFail(String s) {
        dismissLoading();
    }

    /**
     * A successful update closes the screen, while a failure only dismisses the loader and leaves
     * edit mode open for another try.
     */
    @Override
    public void updateGroupSuccess(String s) {
        dismissLoading();
        finish();
    }

    @Override
    public void listOfQuestions(JSONArray jsonArray) {

    }

    /**
     * An empty result dismisses the loader but keeps the menu open and picId unchanged. A
     * non-empty one is the new picture id: it is shown at once, kept for the next save, and the
     * menu is closed.
     */
    @Override
    public void uploadResult(String json) {
        dismissLoading();
        if (!TextUtils.isEmpty(json)) {
            String picUrl = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + json +
                    "&serviceId=2&time=" + System.currentTimeMillis();
            groupImg.setImageURI(Uri.parse(picUrl));
            picId = json;
            hideWindow();
        }
    }

    /**
     * These create, order and question callbacks do nothing on this screen; the only
     * CreateGroupPresenter call made here is uploadGroupImg.
     */
    @Override
    public void createGroupSuccess(String json) {

    }

    @Override
    public void createGroupFail(String msg) {

    }

    @Override
    public void createOrderSuccess(PayReq payReq, String msg) {

    }

    @Override
    public void createOrderFail(String msg) {

    }

    @Override
    public void queryOrderSuccess(String msg, String orderNum) {

    }

    @Override
    public void queryOrderFail(String msg) {

    }
}
