/*
 * Shows a station's photo, lets the user drag it with a spring-back on release, and replaces it
 * with a camera shot or an album pick. On start it reads the photo URI and station code from the
 * intent extras, loads the URI through Fresco, sizes the view to the image's aspect ratio, and
 * asks the create-station presenter for that station's record, keeping the first result in
 * stationInformation. A picked or captured image path lands in mFilePath, and CompressFile
 * decodes, compresses and uploads it off the main thread. uploadResult then combines the returned
 * image value with the stored station fields into an update request for the change-station
 * presenter. getData receives both the station list and the update outcome.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationResultBean;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationResultInfo;
import com.huawei.solarsafe.bean.stationmagagement.StationListRequest;
import com.huawei.solarsafe.bean.stationmagagement.StationManagementListInfo;
import com.huawei.solarsafe.bean.stationmagagement.UpdateStationOtherInfoReq;
import com.huawei.solarsafe.presenter.stationmanagement.ChangeStationPresenter;
import com.huawei.solarsafe.presenter.stationmanagement.CreateStationPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.PersonPagePopupWindow;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.stationmanagement.ICreateStationView;
import com.huawei.solarsafe.view.stationmanagement.changestationinfo.IChangeStationView;
import com.galtevel.energy.utils.DialogUtils2;
import com.obsatro.baselibrary.utils.BitmapUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 编辑图片页面
 */

public class StationHeadPhotoActivity extends BaseActivity implements View.OnClickListener, ICreateStationView, IChangeStationView,View.OnTouchListener {

    /**
     * Log tag for the exception caught while reading intent extras in initView.
     */
    private static final String TAG = "StationHeadPhotoActivit";
    private TextView tv_right;
    private PersonPagePopupWindow window;
    /**
     * Subdirectory name handed to compressAndSaveBitmap for the compressed copy.
     */
    private String userDir="ChangeStationPhoto";
    private Bitmap imageThumbnail;
    /**
     * Written in doInBackground, then read in onPostExecute to display the compressed file; the
     * same path is what gets uploaded.
     */
    private String mCompressPath;
    /**
     * Source image for CompressFile: getFile sets it before the camera launches, because the
     * camera writes to that file, and the album result sets it directly.
     */
    private String mFilePath;
    private CreateStationPresenter createStationPresenter;
    private ChangeStationPresenter changeStationPresenter;
    private InputMethodManager inputMethodManager;
    /**
     * Taken from the "stationCode" extra and wrapped as the single entry of stationCodes for the
     * list request.
     */
    private String stationId;
    private String[]stationCodes;
    /**
     * Stays null until getData receives a non-empty station list; CompressFile and uploadResult
     * both refuse to go on while it is null.
     */
    private ChangeStationInfo stationInformation;
    private SimpleDraweeView stationPhoto;
    /**
     * Finger position at ACTION_DOWN, from which onTouch measures the drag offset.
     */
    private float xPosition,yPosition;
    private LinearLayout stationPhotoLinear;
    private TextView tv_left;
    /**
     * 文件保存位置
     */
    private File getDirFile() {
        String sdPath = "";
        // Falls back to the app cache directory when external storage is not mounted, so a picture
        // directory can still be resolved.
        String sd = android.os.Environment.getExternalStorageState();
        if (sd.equals(android.os.Environment.MEDIA_MOUNTED)){
            sdPath = PathUtils.getExternalStoragePath();
        }else{
            sdPath = getCacheDir().getAbsolutePath();

        }
        // Example: root /storage/emulated/0 and userId 42 give
        // /storage/emulated/0/fusionHome/Picture/42/user.
        String fileName = sdPath+ File.separator+"fusionHome"+
                File.separator+"Picture"+File.separator+ GlobalConstants.userId+File.separator+"user";
        File file = new File(fileName);
        // mkdirs is attempted only when the directory is missing; null is returned if it neither
        // exists nor can be created.
        if (file.exists() || file.mkdirs()){
            return file;
        }else{
            return null;
        }
    }

    /**
     * Besides returning a new file, this records its absolute path in mFilePath, which the 5001
     * camera result later compresses. It must therefore run when the capture intent is built.
     */
    private File getFile() {
        // The millisecond prefix gives each capture its own name, so an earlier one is not
        // overwritten.
        String fileName = System.currentTimeMillis()+"_user.jpeg";
        File dirFile = getDirFile();
        File file = new File(dirFile,fileName);
        mFilePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Attached in initView only when the extra holds a real photo URI, not the default background
     * resource.
     */
    private ControllerListener controllerListener = new BaseControllerListener<ImageInfo>(){
        // On a load failure the bundled station background is shown instead, and the view is sized
        // from that drawable's own dimensions.
        @Override
        public void onFailure(String id, Throwable throwable) {
            //加载失败的占位图片
            Uri uri = Uri.parse("res://com.huawei.solarsafe/" + R.drawable.single_station_bg);
            stationPhoto.setImageURI(uri);
            Drawable image = getResources().getDrawable(R.drawable.single_station_bg);
            handlerDisplayImageSize(image);
        }

        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        }

        @Override
        public void onFinalImageSet(
                String id,
                @Nullable final ImageInfo info,
                @Nullable Animatable anim) {
            // Posted so the view has been measured before its size is compared with the image's.
            stationPhoto.post(new Runnable() {
                @Override
                public void run() {
                    int imgH = info.getHeight();
                    int imgW = info.getWidth();
                    //根据取得的图片的大小设置imageView的大小
                    LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) stationPhoto.getLayoutParams();
                    // If the image is relatively taller than the view, only the width shrinks;
                    // otherwise only the height changes. Example: a 1000x2000 image in a 1080x1080
                    // view has ratio 2.0 > 1.0, so width = 1000/2000*1080 = 540. A 2000x1000 image
                    // gives height = 0.5*1080 = 540.
                    if (imgH * 1.0f / imgW > (stationPhoto.getMeasuredHeight() * 1.0f / stationPhoto.getMeasuredWidth())) {
                        para.width = (int) (imgW * 1.0f / imgH * stationPhoto.getMeasuredHeight());
                    } else {
                        para.height = (int) (imgH * 1.0f / imgW * stationPhoto.getMeasuredWidth());
                    }
                    stationPhoto.setLayoutParams(para);
                }
            });
        }
    };


    /**
     * 根据图片的大小调整图片控件的尺寸
     */
    private void handlerDisplayImageSize(final Drawable image){
        // Applies the same aspect rule as onFinalImageSet, using the drawable's minimum size, for
        // images that do not go through the Fresco listener.
        stationPhoto.post(new Runnable() {
            @Override
            public void run() {
                int imgH = image.getMinimumHeight();
                int imgW = image.getMinimumWidth();
                //根据取得的图片的大小设置imageView的大小
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) stationPhoto.getLayoutParams();
                if (imgH * 1.0f / imgW > (stationPhoto.getMeasuredHeight() * 1.0f / stationPhoto.getMeasuredWidth())) {
                    para.width = (int) (imgW * 1.0f / imgH * stationPhoto.getMeasuredHeight());
                } else {
                    para.height = (int) (imgH * 1.0f / imgW * stationPhoto.getMeasuredWidth());
                }
                stationPhoto.setLayoutParams(para);
            }
        });

    }


    // 压缩图片并上传
    private class CompressFile extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Returns a Boolean as a plain Object, which onPostExecute casts back; false covers a
         * failed decode, an empty compressed path and a missing station record.
         */
        @Override
        protected Object doInBackground(Object[] objects) {
            // The bitmap is kept in a field; 720 and 1080 are passed as the decode bounds.
            imageThumbnail = BitmapUtils2.decodeThumbnail(mFilePath, 720, 1080);
            if (imageThumbnail == null) {
                return false;
            }
            // The compressed copy gets its own timestamped name under userDir, and an empty
            // returned path is treated as failure.
            mCompressPath = BitmapUtils2.compressAndSaveBitmap(StationHeadPhotoActivity.this, imageThumbnail, System.currentTimeMillis() + "_user.jpeg", userDir, 500);
            if (TextUtils.isEmpty(mCompressPath)) {
                return false;
            }
            // Without a station record from requestStationList nothing is uploaded, and the user
            // sees the compression-failure toast.
            ChangeStationInfo info = stationInformation;
            if (info == null) {
                return false;
            }
            // The upload is started from the background thread; its outcome is handled in
            // uploadResult.
            createStationPresenter.uploadStationFile(mCompressPath, info.getStationName());
            return true;
        }

        @Override
        protected void onPostExecute(Object value) {
            super.onPostExecute(value);
            // Resetting both dimensions to MATCH_PARENT undoes the aspect sizing done for the
            // earlier photo before the new bitmap is shown.
            if ((Boolean) value) {
                Bitmap bm = BitmapFactory.decodeFile(mCompressPath);
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) stationPhoto.getLayoutParams();
                para.height = LinearLayout.LayoutParams.MATCH_PARENT;
                para.width = LinearLayout.LayoutParams.MATCH_PARENT;
                stationPhoto.setLayoutParams(para);
                stationPhoto.setImageBitmap(bm);
                Toast.makeText(StationHeadPhotoActivity.this, R.string.image_compression_succeeded, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(StationHeadPhotoActivity.this, R.string.pic_compress_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.station_head_photo_activity_layout;
    }

    private void requestStationData(){
        // Serialized with Gson, using the constants 1 and 50 and the one-element code array; the
        // response comes back through getData.
        StationListRequest stationListRequest=new StationListRequest(1,50,stationCodes,null);
        Gson gson=new Gson();
        String request=gson.toJson(stationListRequest);
        createStationPresenter.requestStationList(request);
    }

    /**
     * Step navigation callbacks from the view interfaces have no use on this screen and are left
     * empty.
     */
    @Override
    public void preStep() {

    }

    @Override
    public void nextStep() {

    }

    @Override
    public void cancelStep() {

    }

    /**
     * Handles two response types: the update result, which only raises a toast, and the station
     * list, which fills stationInformation.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        if(baseEntity==null){
            return;
        }else if(baseEntity instanceof ChangeStationResultInfo){
            ChangeStationResultBean changeStationResultBean = ((ChangeStationResultInfo) baseEntity).getChangeStationResultBean();
            if(changeStationResultBean!=null){
                // A missing result bean and an unsuccessful one both show the same upload-failure
                // toast.
                if(changeStationResultBean.isSuccess()){
                    Toast.makeText(this, R.string.image_upload_success, Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this, R.string.image_upload_fail, Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(this, R.string.image_upload_fail, Toast.LENGTH_SHORT).show();
            }
        }else if(baseEntity instanceof StationManagementListInfo){
            StationManagementListInfo stationManagementListInfo= (StationManagementListInfo) baseEntity;
            // Every level of the response is null-checked. An empty list leaves stationInformation
            // as it was, so an earlier record stays.
            if(stationManagementListInfo.getStationManegementList()!=null&&
                    stationManagementListInfo.getStationManegementList().getData()!=null&&
                        stationManagementListInfo.getStationManegementList().getData().getList()!=null &&
                            stationManagementListInfo.getStationManegementList().getData().getList().size()>0
                    ){
                stationInformation = stationManagementListInfo.getStationManegementList().getData().getList().get(0);
            }

        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void createStationSuccess() {

    }

    @Override
    public void createStationFail(int reason, String stationName) {

    }

    /**
     * bodyString is appended to the failure toast, and on success it becomes the station's image
     * value.
     */
    @Override
    public void uploadResult(boolean isSuccess, String bodyString) {
        if(!isSuccess||stationInformation==null){
            Toast.makeText(this, getString(R.string.image_upload_fail)+bodyString, Toast.LENGTH_SHORT).show();
        }else{
            // The update request carries the new image plus the station fields stored earlier, so
            // those fields are sent back with their current values.
            UpdateStationOtherInfoReq updateStationOtherInfoReq=new UpdateStationOtherInfoReq();
            UpdateStationOtherInfoReq.StationBean station=new UpdateStationOtherInfoReq.StationBean();
            // Combined type is always sent as "1".
            station.setCombinedType("1");
            station.setStationName(stationInformation.getStationName());
            station.setId(Integer.valueOf(stationInformation.getId()));
            station.setImage(bodyString);
            station.setStationAddress(stationInformation.getStationAddr());
            // Double.MIN_VALUE marks an unset coordinate; in that case latitude or longitude is
            // left out of the request instead of being sent as that number.
            if(stationInformation.getLatitude()!=Double.MIN_VALUE) {
                station.setLatitude(stationInformation.getLatitude()+"");
            }
            if(stationInformation.getLongitude()!=Double.MIN_VALUE) {
                station.setLongtitude(stationInformation.getLongitude()+"");
            }
            station.setTimeZone(stationInformation.getTimeZone()+"");
            station.setServiceLocation(stationInformation.getServiceLocation());
            station.setDomainId(stationInformation.getDomainId()+"");
            updateStationOtherInfoReq.setStation(station);
            updateStationOtherInfoReq.setStationCode(stationInformation.getStationCode());
            Gson gson=new Gson();
            String request=gson.toJson(updateStationOtherInfoReq);

            // The picture directory is cleared before the update request is sent, once the upload
            // has succeeded.
            Utils.deletePicDirectory();
            changeStationPresenter.requestStationUpdate(request);
        }
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        // Because the configuration is reset to defaults on every call, font scale stays at its
        // default whatever the system setting. This also holds for the calls made from onFailure
        // and initView.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }



    @Override
    protected void onDestroy() {
        // The activity leaves the application's list before the framework teardown runs.
        MyApplication.getApplication().removeActivity(this);
        super.onDestroy();


        // Runs on every destroy, whether or not an upload ever happened.
        Utils.deletePicDirectory();//删除缓存图片

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the system is recreating the activity, so instead of resuming,
        // the login flag is set and reLogin is called with the settings-changed message.
        if(savedInstanceState!=null) {
            GlobalConstants.isLoginSuccess=true;
            MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.change_system_setting));
        }
    }

    @Override
    protected void initView() {
        // With the title bar hidden, the header gets a top margin equal to the status bar height
        // so it is not drawn under the status bar.
        hideTitleBar();
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) findViewById(R.id.station_head_view).getLayoutParams();
        layoutParams.topMargin= Utils.getStatusBarHeight(this);
        findViewById(R.id.rl_right).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        stationPhoto= (SimpleDraweeView) findViewById(R.id.station_photo);
        stationPhotoLinear= (LinearLayout) findViewById(R.id.station_photo_linear);
        stationPhotoLinear.setOnTouchListener(this);
        // The popup gets this activity as click listener, so its camera, album and cancel buttons
        // are handled in onClick.
        window = new PersonPagePopupWindow(this,this);
        inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        if(intent != null){
            try {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Two extras are read: the photo URI under "StationPhoto" and the code under
                    // "stationCode".
                    Uri station = (Uri) extras.get("StationPhoto");
                    stationId=extras.getString("stationCode");
                    stationCodes=new String[1];
                    stationCodes[0]=stationId;
                    Uri defaultUri = Uri.parse("res://com.huawei.solarsafe/" + R.drawable.single_station_bg);

                    // The check compares string forms with the default background resource URI.
                    // Only other URIs go through a Fresco controller with the sizing listener.
                    if(station!=null && !(defaultUri.toString().equals(station.toString()))) {

                        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setControllerListener(controllerListener)
                                .setUri(station)
                                .build();//设置Uri
                        stationPhoto.setController(controller);
                    }else {
                        // The default image is sized directly from its drawable, because no
                        // controller listener will report its dimensions.
                        Drawable image = getResources().getDrawable(R.drawable.single_station_bg);
                        stationPhoto.setImageURI(station);
                        handlerDisplayImageSize(image);
                    }
                }
            }catch (Exception e){
                // Any failure while reading extras is only logged, and the presenters are still
                // created below.
                Log.e(TAG, "onCreate: "+e.getMessage());
            }

        }

        // Both presenters are attached before requestStationData runs, so the list response can
        // reach getData.
        createStationPresenter = new CreateStationPresenter();
        changeStationPresenter = new ChangeStationPresenter();
        createStationPresenter.onViewAttached(this);
        changeStationPresenter.onViewAttached(this);
        requestStationData();
    }



    /**
     * 选择图片返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The album path comes from the returned data; if it is null, nothing is
                // compressed and mFilePath keeps its previous value.
                case 5002: // 相册选图
                    String path1 = CameraUtils.getChoosedImagePath(StationHeadPhotoActivity.this, data);
                    if (path1 == null) {
                        return;
                    }
                    mFilePath = path1;
                    new CompressFile().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    break;
                case 5001: // 拍照
                    // No path is taken from data here: compression reads the mFilePath that
                    // getFile set when the capture intent was built.
                    new CompressFile().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    Toast.makeText(StationHeadPhotoActivity.this, R.string.wait_for_images_compressed, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        } else {
            return;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The header button first checks the camera permission through requestPermission, then
            // hides the keyboard and centres the picture-source popup on the header.
            case R.id.rl_right:
            case R.id.tv_right:
                requestPermission(REQUEST_CODE, cameraPermission, new Runnable() {
                    @Override
                    public void run() {
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        window.showAtLocation((View) findViewById(R.id.station_head_view), Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                    }

                });
                break;
            case R.id.bt_pop_camera:
                // Without camera and storage permission a confirm dialog is shown first, and its
                // confirm button starts the request. Otherwise the request starts at once with the
                // same callbacks.
                if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                    DialogUtils2.showConfirmDialog(mContext, "", "请允许相机和存储权限，以便拍照功能的正常使用"
                            , "确认", "取消", view1 -> PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    window.dismiss();
                                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // getFile both creates the target name and stores it in
                                    // mFilePath; the camera writes the photo to that file.
                                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getFile()));
                                    startActivityForResult(openCameraIntent, 5001);
                                }

                                @Override
                                public void onDenied() {
                                    // Collects the missing permission names, each followed by a
                                    // comma, and drops the final comma. Example: both missing
                                    // gives "camera,storage," and the toast shows
                                    // "camera,storage".
                                    StringBuilder sb = new StringBuilder();
                                    if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                        sb.append(getString(R.string.nx_camera)).append(",");
                                    }
                                    if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        sb.append(getString(R.string.nx_storage)).append(",");
                                    }

                                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions),
                                            sb.toString().substring(0, sb.length() - 1)));
                                }
                            }).request());
                } else {
                    PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            window.dismiss();
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getFile()));
                            startActivityForResult(openCameraIntent, 5001);
                        }

                        @Override
                        public void onDenied() {
                            StringBuilder sb = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                sb.append(getString(R.string.nx_camera)).append(",");
                            }
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                sb.append(getString(R.string.nx_storage)).append(",");
                            }

                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions),
                                    sb.toString().substring(0, sb.length() - 1)));
                        }
                    }).request();
                }
                break;
            case R.id.bt_pop_album:
                // The album flow follows the camera flow but checks only storage and launches a
                // pick from external images with request code 5002.
                if (!PermissionUtils.isGranted("STORAGE")) {
                    DialogUtils2.showConfirmDialog(mContext, "", "请允许存储权限，以便选取图片功能的正常使用"
                            , "确认", "取消", view1 -> PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    window.dismiss();
                                    Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
                                    openAlbumIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(openAlbumIntent, 5002);
                                }

                                @Override
                                public void onDenied() {
                                    StringBuilder sb = new StringBuilder();
                                    if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        sb.append(getString(R.string.nx_storage)).append(",");
                                    }

                                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, sb.length() - 1)));
                                }
                            }).request());
                } else {
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            window.dismiss();
                            Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
                            openAlbumIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(openAlbumIntent, 5002);
                        }

                        @Override
                        public void onDenied() {
                            StringBuilder sb = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                sb.append(getString(R.string.nx_storage)).append(",");
                            }

                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, sb.length() - 1)));
                        }
                    }).request();
                }

                break;
            // Cancel only closes the popup; mFilePath and the shown photo stay unchanged.
            case R.id.bt_pop_cancel:
                window.dismiss();
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Keyed by request code, requestPermission fills these maps and onRequestPermissionsResult
     * runs the matching entry.
     */
    protected Map<Integer, Runnable> allowablePermissionRunnables = new HashMap<>();
    protected Map<Integer, Runnable> disallowablePermissionRunnables = new HashMap<>();
    /**
     * The header button requests only this permission under code 1; camera and storage for capture
     * are handled separately through PermissionUtils.
     */
    String cameraPermission=Manifest.permission.CAMERA;
    final int REQUEST_CODE = 1;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, runs neither callback.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first entry is read, which matches the single permission that requestPermission
        // asks for.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            allowablePermissionRunnables.get(requestCode).run();
        } else {
            disallowablePermissionRunnables.get(requestCode).run();
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The image follows half the finger's movement once it has moved at least 5 px, then
        // returns home on release. An offset of 50 px or more animates back over 200 ms; smaller
        // ones snap back. Example: a 120 px drag gives 60, which animates, while 80 px gives 40,
        // which snaps.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                xPosition=event.getX();
                yPosition=event.getY();

                break;
            case MotionEvent.ACTION_UP:

                if (Math.abs(stationPhoto.getTranslationX()) >= 50 || Math.abs(stationPhoto.getTranslationY()) >= 50) {
                    //垂直动画
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(stationPhoto, "translationY", stationPhoto.getTranslationY(), 0f);
                    animatorY.setDuration(200);
                    animatorY.start();
                    //水平动画
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(stationPhoto, "translationX", stationPhoto.getTranslationX(), 0f);
                    animatorX.setDuration(200);
                    animatorX.start();
                } else {
                    stationPhoto.setTranslationX(0);
                    stationPhoto.setTranslationY(0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(Math.abs(event.getX()-xPosition)>=5||Math.abs(event.getY()-yPosition)>=5) {
                    stationPhoto.setTranslationX((event.getX() - xPosition) / 2);
                    stationPhoto.setTranslationY(((event.getY() - yPosition) / 2));
                }
                break;
        }
        // Returning true consumes ACTION_DOWN, which is what makes the later MOVE and UP events
        // arrive here.
        return true;
    }

    protected void requestPermission(int requestCode, String permission, Runnable allowableRunnable,
                                     Runnable disallowableRunnable) {
        // Only the granted callback is required; a null denied callback is simply not stored.
        if (allowableRunnable == null) {
            throw new IllegalArgumentException("allowableRunnable == null");
        }
        // Callbacks are stored before the system request so that onRequestPermissionsResult can
        // find them under the same code.
        allowablePermissionRunnables.put(requestCode, allowableRunnable);
        if (disallowableRunnable != null) {
            disallowablePermissionRunnables.put(requestCode, disallowableRunnable);
        }

        // Below Marshmallow, and when the permission is already held, the granted callback runs at
        // once without a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(getApplicationContext(), permission);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                allowableRunnable.run();
            }
        } else {
            allowableRunnable.run();
        }
    }
}
