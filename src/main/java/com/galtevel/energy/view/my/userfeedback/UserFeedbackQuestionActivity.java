/*
 * Lets the user either write a new feedback message or reply to an existing one, attaching
 * pictures that are uploaded one by one before the text is sent. A parcelable "data" extra read in
 * handledIntent selects reply mode in initView, which then loads that feedback through the
 * presenter and shows it in a list. Without the extra the screen posts new feedback. A camera or
 * gallery pick returns to onActivityResult, which queues an ImageCompressTask; the task writes a
 * compressed JPEG and hands it to the presenter for upload, and uploadResult adds a download URI
 * for the returned file id to the grid. On submit, the file ids are parsed back out of those URIs
 * and joined, and showResult finishes the activity once the presenter reports the outcome.
 */
package com.galtevel.energy.view.my.userfeedback;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.my.UserFeedbackBean;
import com.galtevel.energy.my.feedback.FeedbackView;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.feedback.presenter.FeedbackPresenter;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.galtevel.energy.view.my.adapter.UserFeedbackAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.BitmapUtils;
import com.obsatro.baselibrary.utils.BitmapUtils2;
import com.obsatro.baselibrary.utils.FileSizeUtils;
import com.obsatro.baselibrary.utils.FileUtils;
import com.obsatro.baselibrary.utils.common.IoUtils;
import com.obsatro.netlibrary.net.HttpClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ description  用户反馈和回复界面
 */
public class UserFeedbackQuestionActivity extends NxBaseActivity<FeedbackPresenter>
    implements View.OnClickListener, FileView, FeedbackView {
    private static final String TAG = UserFeedbackQuestionActivity.class.getSimpleName();

    private RecyclerView imageRecyclerView;
    private PhotosAdapter photosAdapter;
    /**
     * Backing list of the picture grid, shared by reference with PhotosAdapter and handed to the
     * preview screen. It holds uploaded picture URIs followed by addImageUri, which stays the last
     * element while it is present.
     */
    private ArrayList<Uri> imageUris = new ArrayList<>();


    private LimitNumTipEditText contentEditText;

    private Dialog pickDialog;

    private Uri photoUri;

    /**
     * Source picture the next ImageCompressTask copies when it is constructed; getFile sets it for
     * the camera and onActivityResult sets it for the gallery.
     */
    private String picturePath;
    /**
     * Written on the background thread by decodeAndCompress and reset to null at the start of each
     * task, so a failed decode leaves it null.
     */
    private String compressedPicturePath;
    /**
     * Cached by getDirFile and rebuilt whenever the directory no longer exists.
     */
    private File dirFile;
    /**
     * Copied by each ImageCompressTask; saveBitmapToFile uses that copy to decide whether the
     * source picture is a temporary camera file.
     */
    private int pendingRequestCode = 5001;
    /**
     * Source picture and request code of the compression that is running, set by ImageCompressTask.
     */
    private String compressSourcePath;
    private int compressSourceCode;

    /**
     * Sentinel for the add tile. Every check compares it by reference (== or !=), so only this
     * instance counts as the add tile, not an equal URI parsed elsewhere.
     */
    private Uri addImageUri = Uri.parse("res://com.huawei.solarsafe/2131232183");
    /**
     * 0 posts new feedback and 1 posts a reply; initView sets it from whether feedbackBean was
     * supplied.
     */
    private int mode;
    private UserFeedbackBean feedbackBean;
    private RecyclerView responseRecyclerView;
    private UserFeedbackAdapter responseAdapter;
    /**
     * Loop state for showDownloadProgress, kept in fields and not read anywhere else.
     */
    private int itemCount;
    private int currentIndex;
    /**
     * Comma-joined user ids returned by the person picker for request codes 55 and 56.
     */
    private String firstPersonIds;
    private String secondPersonIds;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_user_feedback_response;
    }

    @Override
    protected FeedbackPresenter setPresenter() {
        return new FeedbackPresenter();
    }

    /**
     * Checked by checkHavePermission before the camera is launched.
     */
    public String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Index of the picture whose deletion is pending; setDeleteResult reads it when the server
     * answers, and -1 means no deletion was requested.
     */
    private int deletePosition = -1;

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent.getExtras() != null) {
            // A non-null bean here makes initView choose reply mode.
            feedbackBean = intent.getExtras().getParcelable("data");
        }
    }

    @Override
    protected void initView() {
        iv_left.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.nx_submit);
        tv_right.setOnClickListener(this);

        contentEditText = findViewById(R.id.let_user_feedback_content);
        // Caps the input height at 280dp, so longer text scrolls inside the field.
        contentEditText.getEmojiEt().setMaxHeight(Utils.dp2Px(this, 280.0F));
        contentEditText.getEmojiEt().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the scrolling parent from taking the gesture, so the text field scrolls
                // its own content. Returning false still lets the field handle the event.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // The picture grid is set up in both modes, before the mode branch.
        setupImageGrid();
        if (feedbackBean != null) {
            mode = 1;
            contentEditText.setHintText(getString(R.string.pls_input_reply_info));
            tv_title.setText(getString(R.string.reply_str));
            responseRecyclerView = findViewById(R.id.rclv_user_feedback_response);
            responseRecyclerView.setVisibility(View.VISIBLE);
            responseRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            responseAdapter = new UserFeedbackAdapter(false);
            responseAdapter.bindToRecyclerView(responseRecyclerView);
            responseRecyclerView.setAdapter(responseAdapter);
            // Needs feedbackBean to be set; the answer arrives in showFeedback.
            requestFeedbackDetail();

        } else {
            mode = 0;
            contentEditText.setHintText(getString(R.string.pls_input_feedback_info));
            tv_title.setText(getString(R.string.ask_str));
        }
    }

    /**
     * @description 图片选取
     */
    private void setupImageGrid() {
        imageRecyclerView = findViewById(R.id.rclv_user_feedback_add_imgs);
        // Three columns, and vertical scrolling is turned off so the grid does not scroll inside
        // the page.
        GridLayoutManager manager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        imageRecyclerView.setLayoutManager(manager);

        // The grid starts with only the add tile.
        imageUris.add(addImageUri);

        int widthPixels = (int) Utils.getScreenWH(this)[0];
        // Each tile is a third of the screen width less 50dp. For example, 1080px with a 50dp
        // margin of 150px gives 930 / 3 = 310px per tile.
        int width = widthPixels - Utils.dp2Px(this, 50.0F);
        photosAdapter = new PhotosAdapter(this, imageUris, width / 3);
        photosAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                if (imageUris.get(position) == addImageUri) {
                    // Avoids opening a second picker dialog while one is already showing.
                    if (pickDialog == null || !pickDialog.isShowing()) {
                        pickDialog = DialogUtils2.showTakePictureDialog(UserFeedbackQuestionActivity.this,
                            UserFeedbackQuestionActivity.this);
                    }
                } else {
                    // 查看
                    Bundle bundle = new Bundle();
                    // The full list, sentinel included, is passed along with the tapped index.
                    bundle.putSerializable("picture_uri_list", imageUris);
                    bundle.putInt("select_position", position);
                    SysUtils.startActivity(UserFeedbackQuestionActivity.this, ImagePreviewActivity.class, bundle);
                }
            }
        });

        photosAdapter.setOnItemLongClickListener(new PhotosAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                if (imageUris.get(position) != addImageUri) {
                    DialogUtils2.showConfirmDialogWithCancel(UserFeedbackQuestionActivity.this, "",
                        getString(R.string.are_sure_delete),
                        getString(R.string.sure), getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Remembered because the delete result arrives later, in
                                // setDeleteResult.
                                deletePosition = position;
                                Uri logContent = imageUris.get(position); // 要删除的图片
                                // Takes the file id between "?fileId=" (8 characters, hence + 8)
                                // and "&serviceId=" in the URI format built by uploadResult. For
                                // example, ".../downloadCompleteInmage?fileId=123&serviceId=1"
                                // yields "123".
                                int start = logContent.toString().indexOf("?fileId=") + 8;
                                int end = logContent.toString().lastIndexOf("&serviceId=");
                                String fileId = logContent.toString().substring(start, end);

                                deleteImage(fileId);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                }
            }
        });
        imageRecyclerView.setAdapter(photosAdapter);
    }

    /**
     * Uploads whatever compressedPicturePath currently holds.
     */
    private void uploadImage() {
        presenter.detailPresenter.uploadImage(compressedPicturePath, null);
    }

    /**
     * @descirption 获取图片目录
     */
    private File getDirFile() {
        if (dirFile == null || !dirFile.exists()) {
            // Uses external storage when it is mounted, otherwise the app cache directory.
            String baseDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? PathUtils.getExternalStoragePath() : getCacheDir().getAbsolutePath();
            String dir = baseDir + File.separator + "galtevelEnergy" + File.separator + "Picture"
                + File.separator + "defect";
            dirFile = new File(dir);
            if (!dirFile.exists()) {
                // Returns null when the directory cannot be created.
                if (!dirFile.mkdirs()) {
                    return null;
                }
            }
        }
        return dirFile;
    }

    /**
     * @descirption 获取图片
     */
    private File getFile() {
        // The timestamp in the name keeps successive captures from overwriting each other.
        String fileName = System.currentTimeMillis() + "_defect.jpeg";
        File dirPath = getDirFile();
        File file = new File(dirPath, fileName);
        // Recorded so that the camera result and the next ImageCompressTask both refer to this
        // file.
        picturePath = file.getAbsolutePath();
        return file;
    }

    /**
     * @descirption 压缩图片并保存到指定目录 galtevelEnergy/Picture/defect
     */
    private void decodeAndCompress(InputStream fis) {
        int inSampleSize;
        // Picks a decode sample size from the value FileSizeUtils returns for unit type 3: 2.0 or
        // more gives 4, 1.0 or more gives 2, and anything less gives 1. For example, 1.5 gives 2,
        // so the picture decodes at half its width and half its height.
        if (FileSizeUtils.getFileSize(compressSourcePath, 3) >= 2.0) {
            inSampleSize = 4;
        } else if (FileSizeUtils.getFileSize(compressSourcePath, 3) >= 1.0) {
            inSampleSize = 2;
        } else {
            inSampleSize = 1;
        }
        BitmapFactory.Options options = null;
        options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4, halving memory for large photos.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        options.inInputShareable = true;
        Bitmap map = BitmapFactory.decodeStream(fis, null, options);
        // Decoding yields no bitmap when the stream is null or the data is unreadable; the method
        // then returns and compressedPicturePath keeps the null the task set.
        if (null == map) {
            return;
        }
        // The rotation read from the source file is applied before scaling, so the saved JPEG is
        // upright.
        int degree = Utils.getPictureDegree(compressSourcePath);
        if (degree != 0) {
            map = Utils.rotaingPic(degree, map);
        }
        map = BitmapUtils.scaleBitmap(map, 480.0F, 800.0F);
        String fileName = System.currentTimeMillis() + "_defect_compressed.jpeg";
        // The compressed copy goes into the same directory as camera captures.
        compressedPicturePath = saveBitmapToFile(map, fileName, getDirFile());
    }

    /**
     * @descirption 保存位图到指定目录
     */
    public String saveBitmapToFile(Bitmap bitmap, String fileName, File dirFile) {
        // Creates the target directory if needed; returns null if that fails.
        if (!dirFile.exists()) {
            if (!dirFile.mkdirs()) {
                return null;
            }
        }
        File toFile = new File(dirFile, fileName);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Starts at quality 80 and re-encodes 10 points lower each pass until the JPEG is no
        // larger than 100 KB.
        int quality = 80;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // Integer division means the loop runs again only at 101 KB or more. For example, 103423
        // bytes gives 100 and stops, while 103424 bytes gives 101 and goes on.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(toFile);
            out.write(baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes both streams, including after a failed write.
            IoUtils.closeQuietly(out, baos);
        }
        // The bitmap is recycled here, so callers must not use it after this call.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Only camera captures (code 5001) are deleted, since getFile created them as temporary
        // files; gallery originals are kept.
        if (compressSourceCode == 5001) {
            FileUtils.delete(compressSourcePath);
        }
        // Returns the path whether or not the write succeeded; onPostExecute checks it by decoding
        // a thumbnail.
        return toFile.getAbsolutePath();
    }

    /**
     * @descirption 用户回复
     */
    private void submitReply() {
        // Trimmed first, so input that is only whitespace is rejected like empty input.
        String text = contentEditText.getText().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(getString(R.string.reply_info_not_empty));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("feedbackId",feedbackBean.getId());
        params.put("cFreplyMsg", text);
        // Empty string when no picture has been uploaded.
        params.put("cFreplyImg", joinImageFileIds());
        // The presenter reports back through showResult.
        presenter.submitReply(params);
    }

    /**
     * @descirption 请求反馈明细
     */
    private void requestFeedbackDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("feedbackId", feedbackBean.getId());
        presenter.loadFeedback(map);
    }

    /**
     * @description 用户反馈提交
     */
    private void submitFeedback() {
        String text = contentEditText.getText().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(getString(R.string.feedback_not_be_empty));
            return;
        }
        Map<String, String> paramMap = new HashMap<>();
        // Empty string when no picture has been uploaded.
        paramMap.put("feedbackImg", joinImageFileIds());
        paramMap.put("feedbackMsg", text);
        presenter.saveFeedback(paramMap);
    }

    /**
     * @descirption 拼接已上传完成图片Id #附件ID
     */
    private String joinImageFileIds() {
        StringBuilder builder = new StringBuilder();
        // Skips the sentinel by reference; every other URI must contain "?fileId=" and
        // "&serviceId=" as built by uploadResult.
        for (Uri uri : imageUris) {
            if (uri != addImageUri) {
                int start = uri.toString().indexOf("?fileId=") + 8;
                int end = uri.toString().lastIndexOf("&serviceId=");
                String fileId = uri.toString().substring(start, end);
                fileId = fileId + ",";
                builder.append(fileId);
            }

        }
        String idsStr = builder.toString();
        // Drops the trailing comma. For example, ids 12 and 34 give "12,34," and then "12,34"; no
        // pictures give "".
        return idsStr.length() > 0 ? idsStr.substring(0, idsStr.length() - 1) : "";
    }

    /**
     * 触摸其他区域关闭键盘.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger-down, closes the keyboard when Utils.isShouldHideInput says the touch fell
        // outside the focused input, then dispatches normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Utils.isShouldHideInput(v, event, 0)) {
                Utils.closeSoftKeyboard(this);
            }
            return super.dispatchTouchEvent(event);
        }
        // Any other action goes straight to the window, falling back to onTouchEvent when no view
        // consumes it.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * @description 删除图片
     */
    private void deleteImage(String fileId) {
        Map map = new HashMap();
        // Only one id per request; the serviceId matches the "&serviceId=1" in the picture URIs.
        map.put("fileIds", fileId);
        map.put("serviceId", "1");
        // The outcome arrives in setDeleteResult.
        presenter.detailPresenter.deleteFiles(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the chosen image path is resolved from the returned intent.
        if (requestCode == 5002 && resultCode == RESULT_OK && null != data) {
            String picPath = CameraUtils.getChoosedImagePath(this, data);
            if (picPath != null) {
                // Must be set before the task is created, because the task copies picturePath and
                // pendingRequestCode when it is constructed.
                picturePath = picPath;
                // Compression runs off the main thread on the serial executor, one picture at a
                // time.
                new ImageCompressTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                Toast.makeText(this, R.string.wait_for_images_compressed, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Camera result; picturePath already names the file getFile created when the camera
            // was launched.
            if (requestCode == 5001 && resultCode == RESULT_OK) {
                CameraUtils.getTakePictureFile(data, picturePath);
                new ImageCompressTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                Toast.makeText(this, R.string.wait_for_images_compressed, Toast.LENGTH_SHORT).show();
            } else {
                // Person-picker results use result code 74565 and carry the chosen workers as a
                // serializable list.
                if (requestCode == 55
                    && resultCode == 74565 && data != null) {
                    //返回执行人员
                    ArrayList<WorkerBean> chooseList = (ArrayList<WorkerBean>) data
                        .getSerializableExtra("addWarnChoosePerson");
                    if (null != chooseList) {
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder stringBuilder2 = new StringBuilder();
                        for (WorkerBean workerBean : chooseList) {
                            stringBuilder.append(workerBean.getUserid() + ",");
                            stringBuilder2.append(workerBean.getUserName() + ",");
                        }
                        String personIds = stringBuilder.toString();
                        // Drops the trailing comma, and gives "" for an empty list.
                        personIds = personIds.length() > 0 ? personIds.substring(0, personIds.length() - 1) : "";
                        firstPersonIds = personIds;
                    }
                } else if (requestCode == 56
                    && resultCode == 74565 && data != null) {
                    //返回执行人员
                    ArrayList<WorkerBean> chooseList = (ArrayList<WorkerBean>) data
                        .getSerializableExtra("addWarnChoosePerson");
                    if (null != chooseList) {
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder stringBuilder2 = new StringBuilder();
                        for (WorkerBean workerBean : chooseList) {
                            stringBuilder.append(workerBean.getUserid() + ",");
                            stringBuilder2.append(workerBean.getUserName() + ",");
                        }
                        String personIds = stringBuilder.toString();
                        personIds = personIds.length() > 0 ? personIds.substring(0, personIds.length() - 1) : "";
                        secondPersonIds = personIds;
                    }
                } else if (requestCode == 57 &&
                    resultCode == RESULT_OK && data != null) {
                    Log.d("xx", "xx");
                }
            }
        }
    }

    @Override
    public void showFeedback(UserFeedbackBean data) {
        if (data != null) {
            // The adapter always shows exactly this one feedback entry.
            responseAdapter.setNewData(Collections.singletonList(data));

            if (!TextUtils.isEmpty(data.getCreateUserId())) {
                // User ids must be numeric strings, because Long.valueOf throws otherwise. Each
                // downloaded avatar arrives in showDownloadProgress.
                presenter.savePresenter.downloadFile(Long.valueOf(data.getCreateUserId()));
            }
            if (!TextUtils.isEmpty(data.getReplyUserId())) {
                presenter.savePresenter.downloadFile(Long.valueOf(data.getReplyUserId()));
            }

        } else {
            // Hides the reply list when no feedback could be loaded.
            responseRecyclerView.setVisibility(View.GONE);
            AppToast.showToast(getString(R.string.not_acquired_feedback_info));
        }
    }

    @Override
    public void setDeleteResult(boolean isSuccess) {
        if (isSuccess) {
            if (deletePosition >= 0) {
                imageUris.remove(deletePosition);
                // Puts the add tile back, appended so it stays last, if it was removed when the
                // grid reached five pictures.
                if (!imageUris.contains(addImageUri)) {
                    imageUris.add(addImageUri);
                }
                this.photosAdapter.notifyDataSetChanged();
            }
        } else {
            AppToast.showToast(getString(R.string.nx_om_image_delete_error));
        }
    }

    @Override
    public void showDownloadProgress(File iconFile, long iconUserId) {
        // A null file or Long.MIN_VALUE as the id means there is no avatar to show.
        if (iconFile == null || iconUserId == Long.MIN_VALUE) {
            return;
        }
        List<UserFeedbackBean> data = responseAdapter.getData();
        itemCount = data.size();
        // An id can match the creator, the replier or both, so each row checks both avatar views.
        for (currentIndex = 0; currentIndex < itemCount; currentIndex++) {
            if (!TextUtils.isEmpty(data.get(currentIndex).getCreateUserId())
                && data.get(currentIndex).getCreateUserId().equals(String.valueOf(iconUserId))) {
                SimpleDraweeView view = (SimpleDraweeView) responseAdapter
                    .getViewByPosition(currentIndex, R.id.sdv_user_feedback_avatar);
                // The image is set only when the view's tag equals the id, so a view showing
                // another user keeps its avatar.
                if (view != null && view.getTag() != null && view.getTag().equals(String.valueOf(iconUserId))) {
                    view.setImageURI(Uri.fromFile(iconFile));
                }
            }
            if (!TextUtils.isEmpty(data.get(currentIndex).getReplyUserId())
                && data.get(currentIndex).getReplyUserId().equals(String.valueOf(iconUserId))) {
                SimpleDraweeView view = (SimpleDraweeView) responseAdapter
                    .getViewByPosition(currentIndex, R.id.sdv_user_feedback_respondent_avatar);
                if (view != null && view.getTag() != null && view.getTag().equals(String.valueOf(iconUserId))) {
                    view.setImageURI(Uri.fromFile(iconFile));
                }
            }
        }

    }

    @Override
    public void showResult(boolean result, String key) {
        // Handles "save" for new feedback and "reply" for replies; any other key shows a generic
        // error.
        switch (key) {
            case "save":
                if (result) {
                    AppToast.showToast(getString(R.string.add_feedback_success));
                    // Result code 368 tells the calling screen that something was posted.
                    setResult(368);
                } else {
                    AppToast.showToast(getString(R.string.add_feedback_failed));
                }
                break;
            case "reply":
                if (result) {
                    AppToast.showToast(getString(R.string.reply_success));
                    setResult(368);
                } else {
                    AppToast.showToast(getString(R.string.reply_fail));
                }
                break;
            default:
                AppToast.showToast(getString(R.string.result_abnormal));
        }
        // Closes the screen after every outcome, failures included.
        finish();
    }

    /**
     * Compresses one picked picture off the main thread, then uploads the result on the main
     * thread. decodeAndCompress and saveBitmapToFile read the shared compressSource fields, so
     * doInBackground copies the task's own values into them first. Running on the serial executor
     * means only one task uses those fields at a time.
     */
    public class ImageCompressTask extends AsyncTask<Object, Object, Boolean> {
        // Each task keeps its own source picture, so a later pick does not change it.
        private final String sourcePath = picturePath;
        private final int sourceCode = pendingRequestCode;
        /**
         * Kept in the task because compressedPicturePath may be reset by the next queued task
         * before this onPostExecute runs.
         */
        private String resultPath;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object... args) {
            compressSourcePath = sourcePath;
            compressSourceCode = sourceCode;
            // Cleared so this run cannot report the previous task's output.
            compressedPicturePath = null;
            FileInputStream fis = null;
            try {
                // A null path or a missing file leaves fis null, and decodeAndCompress then
                // produces nothing.
                if (sourcePath != null) {
                    fis = new FileInputStream(sourcePath);
                }
            } catch (FileNotFoundException e) {
                Log.e(TAG, "doInBackground: " + e.getMessage());
            }
            decodeAndCompress(fis);
            IoUtils.closeQuietly(fis);
            resultPath = compressedPicturePath;
            // Always true; the real success check is the thumbnail decode in onPostExecute.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (success) {
                // Decoding a 120×120 thumbnail confirms the file exists and is a readable image
                // before it is uploaded.
                Bitmap bitmap = resultPath == null ? null : BitmapUtils2.decodeThumbnail(resultPath, 120, 120);
                if (!(bitmap == null)) {
                    // The server's file id comes back through uploadResult.
                    presenter.detailPresenter.uploadImage(resultPath, null);
                    Toast.makeText(mActivity, R.string.image_compression_succeeded, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, R.string.pic_compress_failed, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mActivity, R.string.pic_compress_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Sends new feedback or a reply, depending on the mode set in initView.
                if (mode == 0) {
                    submitFeedback();
                }
                if (mode == 1) {
                    submitReply();
                }
                break;
            // The picker dialog's buttons belong to the push library's resources.
            case com.obsatro.push.R.id.take:
                // 拍照
                if (checkHavePermission(requiredPermissions)) {
                    // Must be set before launching, so the later ImageCompressTask marks the
                    // capture for deletion.
                    this.pendingRequestCode = 5001;
                    Intent takeIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // getFile also sets picturePath, which onActivityResult relies on for code
                    // 5001.
                    File photoFile = getFile();
                    photoUri = Uri.fromFile(photoFile);
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(takeIntent, 5001);
                    pickDialog.dismiss();
                }
                break;
            case com.obsatro.push.R.id.get:
                // 相册
                if (PermissionUtils.isGranted("STORAGE")) {
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            pendingRequestCode = 5002;
                            Intent pickIntent = new Intent(Intent.ACTION_PICK);
                            pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(pickIntent, 5002);
                            pickDialog.dismiss();
                        }

                        @Override
                        public void onDenied() {
                            StringBuilder builder = new StringBuilder();
                            // Only storage is checked, so the message names at most that one
                            // permission.
                            if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                                builder.append(getString(R.string.nx_storage));
                                builder.append(",");
                            }
                            String denied = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), denied));
                        }
                    }).request();
                } else {
                    DialogUtils2.showConfirmDialog(mContext, "",
                        "请允许存储权限，以便选择图片功能的正常使用", "确认", "取消",
                        view1 -> PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                pendingRequestCode = 5002;
                                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                                pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(pickIntent, 5002);
                                pickDialog.dismiss();
                            }

                            @Override
                            public void onDenied() {
                                StringBuilder builder = new StringBuilder();
                                if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                                    builder.append(getString(R.string.nx_storage));
                                    builder.append(",");
                                }
                                String denied = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
                                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), denied));
                            }
                        }).request());
                }
                break;
            case com.obsatro.push.R.id.cancel:
                // pickDialog is showing whenever its buttons can be clicked.
                pickDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void uploadResult(boolean result, String fileId) {
        if (result) {
            // Builds the download URI in the form that joinImageFileIds and the delete handler
            // parse back.
            String path = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + fileId + "&serviceId=1";
            // Inserted just before the last element, so the sentinel stays at the end. For
            // example, [A, add] becomes [A, B, add].
            imageUris.add(imageUris.size() - 1, Uri.parse(path));
            // Five pictures plus the sentinel give 6 entries, so the add tile is removed and no
            // more pictures can be picked.
            if (imageUris.size() > 5) {
                imageUris.remove(addImageUri);
            }
            photosAdapter.notifyDataSetChanged();
        } else {
            AppToast.showToast(getString(R.string.image_upload_fail));
        }

    }
}
