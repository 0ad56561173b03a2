/*
 * Shows the signed-in user's profile (login name, display name, phone, mail and avatar) and lets a
 * non-guest user edit it and choose a new avatar. onCreate attaches MyInfoPresenter and requests
 * the profile. The presenter answers through getData, which caches the server values and fills the
 * fields; after a save it answers through getData with a ResultInfo or through uploadResult. The
 * title bar's right button toggles edit mode, and that mode is read everywhere from the save
 * button's visibility. A new avatar comes from the camera (request 5001) or the gallery (request
 * 5002), is shrunk by a background CompressFile task into userDir, and waits in mCompressPath
 * until Save uploads it with any changed fields.
 */
package com.huawei.solarsafe.view.personal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.user.info.UserInfo;
import com.huawei.solarsafe.presenter.personal.MyInfoPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.customview.PersonPagePopupWindow;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.login.CELoginActivity;
import com.obsatro.baselibrary.utils.BitmapUtils;
import com.obsatro.baselibrary.utils.BitmapUtils2;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.common.IoUtils;
import com.obsatro.baselibrary.widget.AlertDialogBuilder;
import com.obsatro.netlibrary.net.HttpClient;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public class NewChangePersonInfoActivity extends BaseActivity<MyInfoPresenter> implements IMyInfoView, View.OnClickListener, View.OnFocusChangeListener {
    private static final String TAG = "NewChangePersonInfoActi";
    private EditText etUserName, etName, etPhone, etMail;
    /**
     * The four strings below hold the values last received from the server. Cancelling edit mode
     * restores the fields from them, and saving sends only fields whose trimmed text differs from
     * them.
     */
    private String userNameString;
    private String nameString;
    private String emilString;
    private String phoString;
    private Button saveButton;
    /**
     * Path of the source image. getFile sets it before the camera starts, and onActivityResult
     * sets it to the gallery pick; CompressFile then reads it.
     */
    private String mFilePath;
    /**
     * Path of the compressed avatar that is waiting for upload. When it is non-null, Save uploads
     * it; it is cleared once the upload starts and again in uploadResult.
     */
    private String mCompressPath;
    private ImageView imageView;
    private InputMethodManager inputMethodManager;

    private PersonPagePopupWindow window;
    private LinearLayout llHeadPortraits;
    private SimpleDraweeView myImageView;
    private MyInfoPresenter myInfoPresenter;
    private LoadingDialog loadingDialog;
    private Uri mFileUri;
    private AlertDialogBuilder alertDialog;
    private long tTime = 0;
    /**
     * Directory for compressed avatars under the external storage path. onDestroy deletes a
     * fusionHome/user directory under external storage, or under the cache dir when storage is not
     * mounted.
     */
    private String userDir;

    public NewChangePersonInfoActivity() {
        userDir = PathUtils.getExternalStoragePath() + File.separator + "fusionHome" + File.separator + "user";
    }

    @Override
    public void requestData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_change_person_info;
    }

    @Override
    protected void initView() {
        imageView = findViewById(R.id.change_view_to);


        tv_title.setText(R.string.personal_details);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        tv_right.setText(getString(R.string.update));
        // Guests get no edit toggle, so they can never enter edit mode or reach the save button.
        if (LocalData.getInstance().getIsGuestUser()) {//游客隐藏修改按钮
            tv_right.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.VISIBLE);
        }

        etMail = findViewById(R.id.et_mail);
        etMail.setOnFocusChangeListener(this);
        etPhone = findViewById(R.id.et_phone);
        etPhone.setOnFocusChangeListener(this);
        etName = findViewById(R.id.et_name);
        etName.setOnFocusChangeListener(this);
        etUserName = findViewById(R.id.et_username);
        // Name and login name are capped at 64 characters and pass through the emoji filter; phone
        // and mail get no filter here.
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64),Utils.getEmojiFilter()});
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64),Utils.getEmojiFilter()});


        saveButton = findViewById(R.id.bt_save);
        saveButton.setOnClickListener(this);

        // This activity is passed to the popup as its listener, and onClick handles the
        // bt_pop_camera, bt_pop_album and bt_pop_cancel ids.
        window = new PersonPagePopupWindow(NewChangePersonInfoActivity.this, this);

        myImageView = findViewById(R.id.my_image_view);
        llHeadPortraits = findViewById(R.id.llHeadPortraits);
        llHeadPortraits.setOnClickListener(this);
        // The avatar row stays unclickable until edit mode turns it on.
        llHeadPortraits.setClickable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myInfoPresenter = new MyInfoPresenter();
        myInfoPresenter.onViewAttached(this);
        // The empty map asks for the current user's profile, and the reply arrives in getData as a
        // UserInfo.
        myInfoPresenter.doRequestUserInfo(new HashMap<>());
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        try {
            tTime = getIntent().getLongExtra("tTime",0);
        } catch (Exception e) {
            Log.e(TAG, "onCreate: "+e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // External storage is used when it is mounted, otherwise the app cache dir, which is the
        // same root rule getDirFile uses.
        String temp;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //外部存储可用
            temp = PathUtils.getExternalStoragePath();
        } else {
            //外部存储不可用
            temp = getCacheDir().getAbsolutePath();
        }
        // The recursive delete runs on a plain thread so teardown does not wait for it on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Utils.deleteDirectory(temp + File.separator + "fusionHome" + File.separator + "user");
            }
        }).start();

        Utils.deletePicDirectory();

    }


    /**
     * 请求UserInfo数据
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        // Every presenter reply closes the loading dialog first, including a null one.
        dismissLoading();
        if (baseEntity == null)
            return;
        if (baseEntity instanceof UserInfo) {//用户详细信息
            UserInfo userInfo = (UserInfo) baseEntity;
            // A UserInfo without a nested user record leaves both the fields and the cached values
            // unchanged.
            if (null == userInfo.getUserInfo()) return;
            userNameString = userInfo.getUserInfo().getLoginName();
            nameString = userInfo.getUserInfo().getUserName();
            emilString = userInfo.getUserInfo().getMail();
            phoString = userInfo.getUserInfo().getTel();

            etUserName.setText(userNameString);
            etName.setText(nameString);
            etPhone.setText(phoString);
            etMail.setText(emilString);


            // The token goes into the query as _csrf and the current time as t. Each load
            // therefore has a distinct URI, and an image cache keyed by URI fetches the avatar
            // again.
            String imagePath = HttpClient.apiUrl + "/user/getImage?_csrf=" + GlobalConstants.token + "&t=" + System.currentTimeMillis();

            myImageView.setImageURI(imagePath);

        } else if (baseEntity instanceof ResultInfo) {//更改用户信息
            ResultInfo resultInfo = (ResultInfo) baseEntity;
            // After a successful change the app exits through MyApplication and the login screen
            // opens, so the user signs in again.
            if (resultInfo.isSuccess()) {//修改成功
                MyApplication.getApplication().exit();
                AppToast.showToast(MyApplication.getContext().getResources().getString(R.string.massage_modify_success));
                SysUtils.startActivity(NewChangePersonInfoActivity.this, CELoginActivity.class);
            } else if (resultInfo.getFailCode() != 444) {
                Toast.makeText(NewChangePersonInfoActivity.this, resultInfo.getRetMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                // Only login name and display name are required; phone and mail may be empty.
                if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
                    Toast.makeText(this, R.string.username_no_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    Toast.makeText(this, R.string.name_nots_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                requestModifyUserInfo();
                break;
            case R.id.tv_left:
                // Edit mode is recognised by the right button showing the cancel text. In that
                // mode, leaving first asks for confirmation through backStep.
                if (tv_right.getText().toString().equals(getString(R.string.cancel_defect))) {
                    backStep();
                } else {
                    finish();
                }
                break;
            case R.id.llHeadPortraits:

                // The keyboard is hidden before the chooser popup opens so that it cannot cover
                // the popup.
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                window.showAtLocation((View) findViewById(R.id.ll_personal_page),
                        Gravity.CENTER, 0, 0);
                break;
            case R.id.bt_pop_camera:
                // Without both permissions, a confirm dialog explains the need first and the
                // request starts only after the user confirms. When both are already granted, the
                // same request is issued directly.
                if (!PermissionUtils.isGranted("CAMERA", "STORAGE")){
                    DialogUtils2.showConfirmDialog(mContext,"","请允许相机和存储权限，以便拍照功能的正常使用","确认","取消",(v1) ->{
                        PermissionUtils.permission("CAMERA","STORAGE").callback(new PermissionUtils.SimpleCallback() {

                            @Override
                            public void onDenied() {
                                StringBuilder stringBuilder = new StringBuilder();
                                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                    stringBuilder.append(getString(R.string.nx_camera));
                                    stringBuilder.append(",");
                                }
                                if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    stringBuilder.append(getString(R.string.nx_storage));
                                    stringBuilder.append(",");
                                }

                                // Missing permission names are joined with a trailing comma, which
                                // the substring drops. With both missing, the builder ends in a
                                // comma and loses one character. With none missing, it stays
                                // empty, because Math.max keeps the end index at 0 instead of -1.
                                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), stringBuilder.toString().substring(0, Math.max(0, stringBuilder.length() - 1))));
                            }

                            @Override
                            public void onGranted() {
                                window.dismiss();
                                // The camera writes the full photo to mFileUri. getFile has
                                // already stored the same path in mFilePath, and the 5001 result
                                // compresses that file.
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // 根据文件地址创建文件
                                File file = getFile();
                                // 把文件地址转换成Uri格式
                                mFileUri = Uri.fromFile(file);
                                // 设置系统相机拍摄照片完成后图片文件的存放地址
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);

                                startActivityForResult(intent, 5001);
                            }
                        }).request();
                    });

                }else {
                    PermissionUtils.permission("CAMERA","STORAGE").callback(new PermissionUtils.SimpleCallback() {

                        @Override
                        public void onDenied() {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                stringBuilder.append(getString(R.string.nx_camera));
                                stringBuilder.append(",");
                            }
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                stringBuilder.append(getString(R.string.nx_storage));
                                stringBuilder.append(",");
                            }

                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), stringBuilder.toString().substring(0, Math.max(0, stringBuilder.length() - 1))));
                        }

                        @Override
                        public void onGranted() {
                            window.dismiss();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // 根据文件地址创建文件
                            File file = getFile();
                            // 把文件地址转换成Uri格式
                            mFileUri = Uri.fromFile(file);
                            // 设置系统相机拍摄照片完成后图片文件的存放地址
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);

                            startActivityForResult(intent, 5001);
                        }
                    }).request();
                }

                break;
            case R.id.bt_pop_album:
                // Picking from the gallery needs only storage, and it follows the same
                // explain-then-request pattern as the camera case.
                if (!PermissionUtils.isGranted("STORAGE")){
                    DialogUtils2.showConfirmDialog(mContext,"","请允许存储权限，以便选取图片功能的正常使用","确认","取消",(v1) ->{
                        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onDenied() {
                                StringBuilder stringBuilder = new StringBuilder();
                                if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    stringBuilder.append(getString(R.string.nx_storage));
                                    stringBuilder.append(",");
                                }
                                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), stringBuilder.toString().substring(0, Math.max(0, stringBuilder.length() - 1))));
                            }

                            @Override
                            public void onGranted() {
                                window.dismiss();
                                // ACTION_PICK over the external images collection returns a
                                // content URI, which onActivityResult resolves to a path for
                                // request 5002.
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, 5002);
                            }
                        }).request();
                    });
                }else {
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onDenied() {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                stringBuilder.append(getString(R.string.nx_storage));
                                stringBuilder.append(",");
                            }
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), stringBuilder.toString().substring(0, Math.max(0, stringBuilder.length() - 1))));
                        }

                        @Override
                        public void onGranted() {
                            window.dismiss();
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 5002);
                        }
                    }).request();
                }

                break;
            case R.id.bt_pop_cancel:
                window.dismiss();
                break;
            case R.id.tv_right:
                // The save button's visibility acts as the edit-mode flag. Visible means edit mode
                // is being left, which restores the cached server values and discards unsaved
                // edits.
                if (saveButton.getVisibility() == View.VISIBLE) {
                    Utils.closeSoftKeyboard(this);

                    tv_right.setText(getString(R.string.update));
                    etUserName.setFocusable(false);
                    etName.setFocusable(false);
                    etPhone.setFocusable(false);
                    etMail.setFocusable(false);

                    saveButton.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    llHeadPortraits.setClickable(false);
                    etUserName.setText(userNameString);
                    etName.setText(nameString);
                    etPhone.setText(phoString);
                    etMail.setText(emilString);
                    // The mail hint is cleared outside edit mode, so an empty mail field shows
                    // nothing.
                    etMail.setHint("");
                } else {

                    // Setting the cancel text here is what onBackPressed and tv_left check to
                    // detect edit mode.
                    tv_right.setText(getString(R.string.cancel_defect));

                    // setFocusableInTouchMode is called as well, because setFocusable(false) also
                    // turns off focusability in touch mode.
                    etUserName.setFocusable(true);
                    etUserName.setFocusableInTouchMode(true);
                    etName.setFocusable(true);
                    etName.setFocusableInTouchMode(true);
                    etPhone.setFocusable(true);
                    etPhone.setFocusableInTouchMode(true);
                    etMail.setFocusable(true);
                    etMail.setFocusableInTouchMode(true);
                    etMail.setHint(getResources().getString(R.string.please_input_email));

                    saveButton.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    llHeadPortraits.setClickable(true);
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {

        if (tv_right.getText().toString().equals(getString(R.string.cancel_defect))) {
            backStep();
        } else {
            finish();
        }
    }


    /**
     * Asks before discarding edits. The negative button only closes the dialog, while the positive
     * one finishes the activity without saving. An exception while building the dialog is logged
     * and the screen stays as it is.
     */
    public void backStep() {
        try {
            alertDialog = new AlertDialogBuilder(this)
                    .build()
                    .setMessage(getString(R.string.cancel_save_str))
                    .setCancelable(false)
                    .setNegativeButton(getResources().getString(R.string.cancel_), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    })
                    .setPositiveButton(getResources().getString(R.string.sure), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
            alertDialog.show();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

    }

    /**
     * Builds the same non-cancelable confirmation as backStep, with the same two outcomes.
     */
    public void cancelStep() {
        try {
            alertDialog = new AlertDialogBuilder(this)
                    .build()
                    .setMessage(getString(R.string.cancel_save_str))
                    .setCancelable(false)
                    .setNegativeButton(getResources().getString(R.string.cancel_), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    })
                    .setPositiveButton(getResources().getString(R.string.sure), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
            alertDialog.show();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

    }

    /**
     * 将修改的信息上传服务器保存
     */
    private void requestModifyUserInfo() {

        // Only fields whose trimmed text differs from the cached server value go into changeData,
        // under the keys loginName, userName, tel and mail.
        HashMap<String, String> changeData = new HashMap<>();
        // These locals shadow the cached fields, so the comparisons below reach the cached values
        // through this.
        String userNameString = etUserName.getText().toString().trim();
        String nameString = etName.getText().toString().trim();
        String phoString = etPhone.getText().toString().trim();
        String emilString = etMail.getText().toString().trim();

        if (!userNameString.equals(this.userNameString)) {
            changeData.put("loginName", userNameString);
        }
        if (!nameString.equals(this.nameString)) {
            changeData.put("userName", nameString);
        }

        if (!phoString.equals(this.phoString)) {
            changeData.put("tel", phoString);
        }

        if (!emilString.equals(this.emilString)) {
            // A changed mail is validated only when it is non-empty, so clearing the mail is
            // allowed. An invalid mail aborts before any request is sent or the loading dialog
            // opens.
            if (!TextUtils.isEmpty(emilString) && !Utils.emailValidation(emilString)) {
                AppToast.showResToast(R.string.please_input_corret_email);
                return;
            }
            changeData.put("mail", emilString);
        }
        // For example, editing only the phone gives changeData {tel}, so flag is true and the
        // change request is sent.
        boolean flag = changeData.size() > 0;
        showLoading(NewChangePersonInfoActivity.this);

        if (flag) {
            myInfoPresenter.doRequestChangeUserInfo(changeData);
        }
        // userid is added only after the change request call has been made, and the map then goes
        // with the avatar upload when one is pending.
        changeData.put("userid", String.valueOf(GlobalConstants.userId));

        // mCompressPath is cleared right after the upload starts, so a second Save does not upload
        // the same file again.
        if (mCompressPath != null) {//上传图片
            myInfoPresenter.uploadAttachment(mCompressPath, changeData);
            mCompressPath = null;
        } else {
            // With no field changes and no pending avatar, the loading dialog that was just shown
            // is closed and the user is told that nothing changed.
            if (!flag) {//不是上传图片,并且没有修改个人信息
                dismissLoading();
                AppToast.showToast(getResources().getString(R.string.there_is_no_modification_please_confirm));
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Focusability is worked out again from edit mode on every resume, for example after
        // returning from the camera or the gallery.
        if (saveButton.getVisibility() == View.VISIBLE) {
            etUserName.setFocusable(true);
            etUserName.setFocusableInTouchMode(true);
            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);
            etPhone.setFocusable(true);
            etPhone.setFocusableInTouchMode(true);
            etMail.setFocusable(true);
            etMail.setFocusableInTouchMode(true);
        }else {
            etUserName.setFocusable(false);
            etName.setFocusable(false);
            etPhone.setFocusable(false);
            etMail.setFocusable(false);
        }
    }

    /**
     * A single dialog is reused while it exists. dismissLoading sets it to null, so the next call
     * builds a new one for the context it is given.
     */
    public void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        } else {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

    }

    @Override
    public void dismissLoading() {
        // Calling this when no dialog is showing does nothing. The field is set to null only after
        // a real dismiss.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For a gallery result, CameraUtils resolves the picked image to a file path. A null path
        // leaves mFilePath and the avatar as they were.
        if (requestCode == 5002 && resultCode == RESULT_OK && data != null) {
            String path = CameraUtils.getChoosedImagePath(this, data);
            if (path != null) {
                mFilePath = path;
                // THREAD_POOL_EXECUTOR runs the compression on the pool instead of the serial
                // AsyncTask default.
                new CompressFile().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                Toast.makeText(this, R.string.wait_for_images_compressed, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 5001 && resultCode == RESULT_OK) {
            // For a camera result, the photo is already at mFilePath, set by getFile. Unlike the
            // gallery branch, this one shows a loading dialog until CompressFile finishes.
            CameraUtils.getTakePictureFile(data, mFilePath);
            showLoading(this);
            new CompressFile().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            Toast.makeText(this, R.string.wait_for_images_compressed, Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Shrinks the image at mFilePath in the background and writes it into userDir, leaving the
     * result path in mCompressPath. onPostExecute then closes the loading dialog and shows a 120
     * by 120 preview or a failure toast.
     */
    public class CompressFile extends AsyncTask<Object, Object, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object... objects) {
            InputStream is = null;
            try {
                // A null or missing path leaves the stream null. BitmapFactory then returns null,
                // and the task reports false.
                if (mFilePath != null) {
                    is = new FileInputStream(mFilePath);
                }
            } catch (FileNotFoundException e) {
                Log.e(TAG, "doInBackground: " + e.getMessage());
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.outWidth = 480;
            options.outHeight = 800;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            // inSampleSize 4 keeps one pixel in four along each axis. A 4000x3000 photo decodes to
            // 1000x750, and at RGB_565's two bytes per pixel that is about 1.5 MB.
            options.inSampleSize = 4;//4倍缩小
            options.inInputShareable = true;
            Bitmap originBitmap = BitmapFactory.decodeStream(is, null, options);
            IoUtils.closeQuietly(is);
            if (originBitmap == null) {
                return false;
            }

            // When the degree returned for the source file is non-zero, the decoded bitmap is
            // rotated by that amount before scaling.
            int degree = Utils.getPictureDegree(mFilePath);
            if (degree != 0) {
                originBitmap = Utils.rotaingPic(degree, originBitmap);
            }
            // The rotated bitmap goes to BitmapUtils.scaleBitmap with bounds of 480 by 800 before
            // it is saved.
            originBitmap = BitmapUtils.scaleBitmap(originBitmap, 480.0F, 800.0F);

            // mCompressPath is set from the background thread and read in onPostExecute and
            // requestModifyUserInfo; a name such as "1712345678901_user.jpeg" keeps each
            // compressed copy distinct. It is null when the directory cannot be created or the
            // write fails.
            mCompressPath = saveFile2(originBitmap, System.currentTimeMillis() + "_user.jpeg", userDir);
            return mCompressPath != null;
        }


        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // The dialog closes in both outcomes. The preview is decoded from the saved file,
            // because saveFile2 has already recycled the bitmap.
            dismissLoading();
            if (aBoolean) {

                Bitmap bitmap = BitmapUtils2.decodeThumbnail(mCompressPath, 120, 120);
                if (bitmap != null) {
                    myImageView.setImageBitmap(bitmap);
                    Toast.makeText(NewChangePersonInfoActivity.this, R.string.image_compression_succeeded, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewChangePersonInfoActivity.this, R.string.pic_compress_failed, Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(NewChangePersonInfoActivity.this, R.string.pic_compress_failed, Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and then recycles it, so callers must not use the
     * bitmap afterwards. Returns null when the directory cannot be created or the write fails.
     */
    public static String saveFile2(Bitmap bitmap, String fileName, String saveDir) {
        // Missing directories are created first; if mkdirs fails, nothing is written and null is
        // returned.
        File dir = new File(saveDir);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        File file = new File(saveDir, fileName);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            // saved becomes true only when compress reports success and the flush did not throw.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            saved = written;
        } catch (Exception e) {
            Log.e("fusionHome", "saveFile error", e);
        } finally {
            IoUtils.closeQuietly(fos, bos);
        }
        // The bitmap is recycled whether or not the write worked.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return saved ? file.getAbsolutePath() : null;
    }

    private File getFile() {
        // A timestamped name gives each capture its own file.
        String fileName = System.currentTimeMillis() + "_user.jpeg";
        File dirFile = getDirFile();
        File file = new File(dirFile, fileName);
        // mFilePath is set here, before the camera starts, because the 5001 result path and
        // CompressFile read it rather than anything in the returned intent.
        mFilePath = file.getAbsolutePath();
        return file;
    }

    /**
     * 获取保存图片的文件地址
     */
    private File getDirFile() {
        String temp;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //外部存储可用
            temp = PathUtils.getExternalStoragePath();
        } else {
            //外部存储不可用
            temp = getCacheDir().getAbsolutePath();
        }
        // The layout is root/fusionHome/Picture/userId/user, so captures are kept apart per user
        // id.
        String filePath = temp
                + File.separator + "fusionHome" + File.separator + "Picture" + File.separator + GlobalConstants.userId + File.separator + "user";
        File dirFile = new File(filePath);
        if (!dirFile.exists()) {
            // Returns null when the directory cannot be created.
            if (!dirFile.mkdirs()) {
                return null;
            }
        }

        return dirFile;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the mail, phone and name fields register this listener. A focus loss is ignored
        // when that field's cached value is empty.
        switch (v.getId()) {
            case R.id.et_mail:
                if (hasFocus || !TextUtils.isEmpty(emilString)) {
                    changeEdit(etMail, hasFocus, emilString);

                }
                break;
            case R.id.et_phone:
                if (hasFocus || !TextUtils.isEmpty(phoString)) {
                    changeEdit(etPhone, hasFocus, phoString);

                }
                break;
            case R.id.et_name:
                if (hasFocus || !TextUtils.isEmpty(nameString)) {
                    changeEdit(etName, hasFocus, nameString);


                }
                break;
            default://不做处理
                break;
        }
    }

    /**
     * Handles values that may come back masked. On focus, a field containing * is cleared so the
     * user can type afresh, and an empty focused field gets the cached value back. A field left
     * empty when focus is lost is refilled from the cache. Here etUserName is whichever field
     * changed focus, and emilString is that field's cached value. For example, with 12**89 shown,
     * focusing clears the field, and leaving it empty restores 12**89.
     */
    private void changeEdit(EditText etUserName, boolean hasFocus, String emilString) {
        String editText = etUserName.getText().toString();
        if (hasFocus) {

            if (!TextUtils.isEmpty(editText)) {//有字符
                if (editText.contains("*")) {
                    etUserName.setText("");
                }

            } else {
                if (!TextUtils.isEmpty(emilString)) {

                    etUserName.setText(emilString);
                }
            }
        } else {
            if (!TextUtils.isEmpty(emilString)) {
                if (TextUtils.isEmpty(editText)) {
                    etUserName.setText(emilString);
                }
            }
        }
    }

    @Override
    public void uploadResult(boolean success) {
        // Loading ends either way. Success finishes the screen, and mCompressPath is cleared in
        // both cases.
        dismissLoading();
        if (success) {
            Toast.makeText(NewChangePersonInfoActivity.this, R.string.head_upload_success, Toast.LENGTH_SHORT).show();

            finish();
        } else {
            AppToast.showToast(getString(R.string.head_upload_fail));
        }
        mCompressPath = null;
    }
}
