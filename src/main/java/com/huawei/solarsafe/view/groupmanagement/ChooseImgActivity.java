/*
 * Lets the user pick a group picture, either from the gallery or from a bundled default,
 * compresses it to a JPEG and uploads it through CreateGroupPresenter. The result then goes back
 * to the calling screen. Gallery picks pass a permission check, an ACTION_PICK request with code
 * 5002, onActivityResult and a background CompressFile task. The default picture is compressed and
 * uploaded directly on the calling thread. mFilePath and mCompressPath carry paths between these
 * steps, and uploadResult returns the uploaded id and local path with result code 200 before
 * finishing.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.groupmanagment.CreateGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.ICreateGroupView;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.utils.DialogUtils2;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.BitmapUtils2;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ChooseImgActivity extends BaseActivity implements View.OnClickListener, ICreateGroupView {

    private LinearLayout menuBottom;
    private TextView albumChoose;
    private TextView defaultChoose;
    private TextView cancel;
    /**
     * Source path of the picture to compress, set from the gallery result or by getFile.
     */
    private String mFilePath;
    /**
     * Path of the compressed JPEG that is uploaded, previewed and returned to the caller as
     * imgLocalPath.
     */
    private String mCompressPath;
    private ImageView showImg;
    private CreateGroupPresenter createGroupPresenter;
    private LoadingDialog loadingDialog;
    private Bitmap imageThumbnail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createGroupPresenter = new CreateGroupPresenter();
        // Attaching this activity lets the presenter's upload outcome arrive in uploadResult.
        createGroupPresenter.onViewAttached(ChooseImgActivity.this);
    }

    @Override
    protected void initView() {
        hideCommonHeadLine();
        hideTitleBar();
        menuBottom = (LinearLayout) findViewById(R.id.menu_bottom);
        albumChoose = (TextView) findViewById(R.id.album_choose);
        albumChoose.setOnClickListener(this);
        defaultChoose = (TextView) findViewById(R.id.default_choose);
        defaultChoose.setOnClickListener(this);
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        showImg = (ImageView)findViewById(R.id.show_img);
        bottomAnimation();
    }

    /**
     * 底部父布局的动画，从底部向上移动
     */
    private void bottomAnimation() {
        //设置动画类型
        Animation showAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        //动画结束后，view将停留在动画结束的位置
        showAction.setFillAfter(true);
        //设置各个动画属性
        showAction.setDuration(500);

        // A fromYDelta of 1 relative to self starts the menu one full menu height below its place
        // and slides it to 0. Fill-after keeps it at the end position.
        menuBottom.startAnimation(showAction);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result of the gallery pick started with 5002 is handled. A cancelled
        // pick or an unresolved path leaves the screen unchanged and shows no loading dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 5002 && null != data) {
            String path = CameraUtils.getChoosedImagePath(this, data);
            if(path != null){
                // The loading dialog shown here stays up through compression and upload until
                // uploadResult dismisses it.
                showLoading();
                mFilePath = path;
                new ChooseImgActivity.CompressFile().execute();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.default_choose:
                chooseDefaultImg();
                break;
            case R.id.album_choose:
                // When storage is already granted, the request still runs and its granted callback
                // opens the gallery. Otherwise a confirmation dialog asks for storage access
                // first, and only its confirm action starts the request.
                if (PermissionUtils.isGranted("STORAGE")) {
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 5002);

                        }

                        @Override
                        public void onDenied() {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                stringBuilder.append(getString(R.string.nx_storage));
                                stringBuilder.append(",");
                            }

                            // Each denied permission label is appended with a trailing comma, and
                            // the substring drops the last character, so "X," becomes "X". For an
                            // empty builder, Math.max keeps the end index at 0 and the result is
                            // "".
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), stringBuilder.toString().substring(0, Math.max(0, stringBuilder.length() - 1))));
                        }
                    }).request();
                } else {
                    DialogUtils2.showConfirmDialog(mContext, "", "请允许存储权限，以便选择图片功能的正常使用", "确认", "取消", view -> PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 5002);

                        }

                        @Override
                        public void onDenied() {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                stringBuilder.append(getString(R.string.nx_storage));
                                stringBuilder.append(",");
                            }

                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), stringBuilder.toString().substring(0, Math.max(0, stringBuilder.length() - 1))));
                        }
                    }).request());
                }
                break;
        }
    }

    private void chooseDefaultImg() {
        // Unlike the gallery flow, decoding, compression and the upload call all run here on the
        // main thread.
        showLoading();
        // getFile only sets mFilePath to a new timestamped path; this flow uploads mCompressPath,
        // which is made from the bundled drawable.
        getFile();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.group_default_img);
        // The millisecond timestamp gives each compressed file its own name unless two saves fall
        // in the same millisecond.
        mCompressPath = BitmapUtils2.compressAndSaveBitmap(this, bitmap, System.currentTimeMillis() + "_user.jpg", "UserInfo", 500);
        Map<String,String> map = new HashMap<>();
        map.put("groupNo","");
        // Sends groupNo as an empty string, while the gallery flow sends an empty map.
        createGroupPresenter.uploadGroupImg(map,mCompressPath);

    }

    /**
     * 压缩图片
     */
    private class CompressFile extends AsyncTask<Object, Object, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object... objects) {
            // Runs off the main thread. Both fields are written here and then read in
            // onPostExecute, which runs on the main thread after this returns.
            imageThumbnail = BitmapUtils2.decodeThumbnail(mFilePath, 720, 1080);
            mCompressPath = BitmapUtils2.compressAndSaveBitmap(ChooseImgActivity.this, imageThumbnail, System.currentTimeMillis() + "_user.jpg", "UserInfo", 500);
            // The flag is always true, and onPostExecute does not read it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The preview is decoded again from the saved compressed file, so it shows what is
            // being uploaded rather than the thumbnail.
            Bitmap bitmap = BitmapFactory.decodeFile(mCompressPath);
            showImg.setImageBitmap(bitmap);
            createGroupPresenter.uploadGroupImg(new HashMap<String, String>(),mCompressPath);
        }
    }

    @Override
    public void showLoading() {
        // Created lazily and kept, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Creating the dialog here too means dismiss never meets a null field, even when no
        // loading was shown first.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void uploadResult(String url) {
        dismissLoading();
        // A null or empty url counts as failure: the dialog closes, a toast reports the failed
        // upload, and the activity stays open for another try.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.putExtra("imgId",url);
            intent.putExtra("imgLocalPath",mCompressPath);
            // Result code 200 is a custom value, not Activity.RESULT_OK, so the caller must check
            // for 200 to read imgId and imgLocalPath.
            setResult(200,intent);
            finish();
        } else {
            AppToast.showToast("上传图片失败");
        }

    }

    private File getFile() {
        String picName = System.currentTimeMillis() + "_group.jpg";
        File dir = getDirFile();
        // If getDirFile returns null, new File(null, picName) resolves picName as a relative path.
        File file = new File(dir, picName);
        mFilePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Layout is base/iCleanPower/Picture/<userId>/user. The base comes from PathUtils.getExternalStoragePath() when external
     * storage is mounted, and from the app cache directory otherwise. Returns null only when the
     * directory is missing and cannot be created.
     */
    private File getDirFile() {
        String defaultPath;
        File dir = null;
        String theFile = "user";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            defaultPath = PathUtils.getExternalStoragePath();
        } else {
            defaultPath = this.getCacheDir().getAbsolutePath();
        }
        String path = defaultPath + File.separator + "iCleanPower"
                + File.separator + "Picture" + File.separator
                + LocalData.getInstance().getUserId() + File.separator + theFile;
        dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {//不存在图片目录的文件夹，并且不能创建
            return null;
        }
        return dir;
    }

    /**
     * The group creation and order callbacks of ICreateGroupView have empty bodies in this
     * activity.
     */
    @Override
    public void createGroupSuccess(String groupId) {

    }

    @Override
    public void createGroupFail(String errorMsg) {

    }

    @Override
    public void createOrderSuccess(PayReq payReq, String goodsId) {

    }

    @Override
    public void createOrderFail(String errorMsg) {

    }

    @Override
    public void queryOrderSuccess(String orderId, String paySuccess) {

    }

    @Override
    public void queryOrderFail(String errorMsg) {

    }
}
