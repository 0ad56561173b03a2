/*
 * Builds a sign-in submission screen with a sign-in time that a handler timer moves forward, the
 * address passed in by the launching intent, a notes field and a three-column photo grid. Tapping
 * the placeholder tile starts the camera, which writes to a file under getDirFile(). On return, an
 * AsyncTask decodes, rotates, scales and JPEG-compresses that photo, the FilePresenter uploads it,
 * and uploadResult inserts its download URL before the placeholder. Long-pressing a photo asks for
 * confirmation, deletes it on the server by the fileId parsed from its URL, and setDeleteResult
 * then drops it from the grid. Submitting collects the user id, address, notes, comma-joined file
 * ids and coordinates for SignInCommitPresenter; on success a badge shows, an EventBus event is
 * posted and the page closes after one second.
 */
package com.galtevel.energy.view.home.signIn;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.devlibrary.presenter.FilePresenter;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.signin.presenter.SignInCommitPresenter;
import com.galtevel.energy.maintenance.signin.SignInCommitView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.signIn.SignInCommitBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.BitmapUtils;
import com.obsatro.baselibrary.utils.BitmapUtils2;
import com.obsatro.baselibrary.utils.FileSizeUtils;
import com.obsatro.baselibrary.utils.FileUtils;
import com.obsatro.baselibrary.utils.common.IoUtils;
import com.obsatro.netlibrary.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 签到提交
 */
public class SignInCommitActivity extends NxBaseActivity<SignInCommitPresenter> implements SignInCommitView, FileView {

    private ImageView successImage;
    private RecyclerView recyclerView;
    private PhotosAdapter photosAdapter;
    private TextView signTimeView;
    private TextView addressView;
    private TextView sureButton;
    private LimitNumTipEditText messageEdit;
    private long signTime;
    /**
     * Backs the grid adapter, so adapter positions index straight into it. It holds uploaded image
     * URLs in upload order, followed by addPlaceholderUri while fewer than maxImageCount photos
     * exist.
     */
    private ArrayList<Uri> imageUris = new ArrayList<>();

    private File cacheDir;
    /**
     * Absolute path the camera writes to. getFile sets it before capture, the compression task
     * reads it, and saveCompressedBitmap deletes that file once the compressed copy is written.
     */
    private String originalPath;
    /**
     * Output of the last compression. Each task clears it first, so a null value after the task
     * means failure.
     */
    private String compressedPath;
    private Uri cameraUri;
    // placeholder item that opens the camera
    private Uri addPlaceholderUri = Uri.parse("res://com.huawei.solarsafe/2131232227");
    /**
     * Grid position confirmed for deletion. It is stored before the server call so setDeleteResult
     * knows which entry to remove. It stays -1 until a deletion is confirmed.
     */
    private int deletePosition = -1;
    /**
     * Interval in milliseconds between time-advance messages (what 0) on timerHandler.
     */
    private final long timeoutMillis = 30000;
    private final int maxImageCount = 5;
    /**
     * Handles photo upload and delete. Its callbacks arrive in uploadResult and setDeleteResult,
     * which this activity implements as a FileView.
     */
    private FilePresenter commitPresenter;
    /**
     * False when the intent's address is the positioning or location-failed text. In that case
     * submitSignIn requires non-empty notes.
     */
    private boolean hasAddress = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_commit;
    }

    @Override
    protected void onDestroy() {
        // Drops any pending time-advance or finish message so none runs after the activity is
        // gone.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onSignInCommitted(SignInCommitBean signInResultBean) {
        if (signInResultBean.isSuccess()) {
            successImage.setVisibility(View.VISIBLE);
            successImage.animate()
                    .scaleXBy(0.2f)
                    .scaleX(0.8f)
                    .scaleYBy(0.2f)
                    .scaleY(0.8f)
                    .setDuration(1)
                    .start();
            AppToast.showResToast(R.string.nx_shortcut_signInSuccess);
            // close the page after one second
            timerHandler.sendEmptyMessageDelayed(1, 1000);
            // notify that the sign-in records changed
            EventBus.getDefault().post(new CommonEvent(EventBusConstant.UPDATE_SIGN_IN_DATA));
        } else {
            // On failure only a toast is shown and the page stays open, so the user can submit
            // again.
            AppToast.showResToast(R.string.nx_shortcut_signInFail);
        }
    }

    @Override
    public void setDeleteResult(boolean result) {
        if (result) {
            // Acts only after a deletion was confirmed in the long-press dialog.
            if (deletePosition >= 0) {
                // Removes by int index. With five photos the placeholder is absent, so the check
                // below puts it back and the user can add another photo.
                imageUris.remove(deletePosition);
                // show the add icon again
                if (!imageUris.contains(addPlaceholderUri)) {
                    imageUris.add(addPlaceholderUri);
                }
                photosAdapter.notifyDataSetChanged();
            }
        } else {
            AppToast.showResToast(R.string.image_delete_fail);
        }
    }

    @Override
    protected SignInCommitPresenter setPresenter() {
        // Creates and attaches the file presenter next to the sign-in presenter, which is returned
        // to the base class.
        commitPresenter = new FilePresenter();
        commitPresenter.onViewAttached(this);
        return new SignInCommitPresenter();
    }

    /**
     * @Description: 根据设备宽度设置每张图片宽度
     */
    @Override
    protected void initView() {

        // Tile width is the screen width minus 50 dp, split three ways. For example, 1080 px wide
        // at density 3 gives (1080 - 150) / 3 = 310 px.
        float[] wh = Utils.getScreenWH(this);
        //设置屏幕展示三张图片
        int width = (((int) wh[0] - Utils.dp2Px(this, 50)) / 3);
        tv_title.setText(R.string.nx_shortcut_signIn);
        // Falls back to the current time when the caller passes no time extra.
        signTime = getIntent().getLongExtra("time", System.currentTimeMillis());
        signTimeView = findViewById(R.id.tv_sign_time);
        signTimeView.setText(Utils.getFormatTimeHHmm(signTime));
        // Starts the repeating time-advance loop; each what-0 message reschedules itself in
        // timerHandler.
        timerHandler.sendEmptyMessageDelayed(0, timeoutMillis);
        addressView = findViewById(R.id.tv_addr);
        // the address is known unless positioning is still running or failed
        hasAddress = !getIntent().getStringExtra("addr").equals(getResources().getString(R.string.positioning))
                && !(getString(R.string.nx_shortcut_locationFailUnknowAddre).equals(getIntent().getStringExtra("addr")));
        // Without an address the label shows a prompt string. submitSignIn reads the label text,
        // so that prompt is what gets sent as the address when notes are present.
        if (hasAddress) {
            addressView.setText(getIntent().getStringExtra("addr"));
        } else {
            addressView.setText(getString(R.string.nx_shortcut_locationFailFillAddres));
        }

        messageEdit = findViewById(R.id.add_message_et);

        sureButton = findViewById(R.id.tv_sure);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitSignIn();

            }
        });
        successImage = findViewById(R.id.iv_signin_success);
        // Uses the English badge image when the language string contains "en".
        if (Utils.getLanguageOther().contains("en")) {
            successImage.setImageResource(R.drawable.nx_singlein_success_en);
        } else {
            successImage.setImageResource(R.drawable.nx_singlein_success);
        }

        successImage.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycler_img);
        //在页面加载时候添加添加照片图标
        imageUris.add(addPlaceholderUri);
        // Three columns match the tile width computed above, and the grid itself does not scroll
        // vertically. The list never exceeds five items, so two rows always hold it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        photosAdapter = new PhotosAdapter(this, imageUris, width);
        photosAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                //添加图片
                if (imageUris.get(position) == addPlaceholderUri) {
                    // The camera launches only if camera permission is held. getFile also records
                    // originalPath, which the compression task reads later.
                    if (checkHavePermission(new String[]{Manifest.permission.CAMERA})) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File file = getFile();
                        // A file Uri is passed as EXTRA_OUTPUT so the camera writes the full-size
                        // image there. onActivityResult matches request code 5001.
                        cameraUri = Uri.fromFile(file);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                        startActivityForResult(intent, 5001);
                    }
                    //进入预览页面
                } else {
                    // The preview gets the whole list, including the placeholder when it is
                    // present, plus the tapped index.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("picture_uri_list", imageUris);
                    bundle.putInt("select_position", position);
                    SysUtils.startActivity(mActivity, ImagePreviewActivity.class, bundle);
                }
            }
        });
        //设置长按监听
        photosAdapter.setOnItemLongClickListener(new PhotosAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                if (imageUris.get(position) != addPlaceholderUri) {
                    // 确定删除dialog
                    DialogUtils2.showConfirmDialogWithCancel(mContext, "", getString(R.string.are_sure_delete),
                            getString(R.string.sure), getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    deletePosition = position;
                                    // take the file id out of the image url
                                    Uri uri = imageUris.get(position);
                                    // Parses the id from URLs built by uploadResult: start is just
                                    // past "?fileId=" (8 characters) and end is where
                                    // "&serviceId=" begins. For example,
                                    // ".../downloadCompleteInmage?fileId=42&serviceId=1" yields
                                    // "42".
                                    int start = uri.toString().indexOf("?fileId=") + 8;
                                    int end = uri.toString().lastIndexOf("&serviceId=");
                                    String fileIds = uri.toString().substring(start, end);
                                    deleteImage(fileIds);

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                }
            }
        });
        recyclerView.setAdapter(photosAdapter);
    }

    /**
     * Sends the ids with a fixed serviceId of 1, matching the serviceId in the image URLs. The
     * outcome arrives in setDeleteResult.
     */
    private void deleteImage(String ids) {
        Map<String, String> body = new HashMap<>();
        body.put("fileIds", ids);
        body.put("serviceId", "1");
        commitPresenter.deleteFiles(body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture for request 5001 starts compression; cancelled captures are
        // ignored.
        if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                ImageCompressTask task = new ImageCompressTask();
                // Runs on the thread-pool executor. The background work reads originalPath and
                // writes compressedPath, and onPostExecute reads the result on the main thread.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    @Override
    public void uploadResult(boolean result, String fileIds) {
        if (result) {
            // Builds the URL shape that getImageIds and the delete handler later parse back, with
            // serviceId 1.
            String fileUrl = HttpClient.baseUrl + "/fileManager/downloadCompleteInmage?fileId=" + fileIds + "&serviceId=1";
            // Inserts before the last element, which is always the placeholder when an upload can
            // start.
            imageUris.add(imageUris.size() - 1, Uri.parse(fileUrl));
            //最多上传5张
            if (imageUris.size() > maxImageCount) {
                // Example: four photos plus the placeholder is 5 items, and the fifth upload makes
                // 6, so the placeholder is removed. That leaves five photos and no add tile.
                imageUris.remove(addPlaceholderUri);
            }
            photosAdapter.notifyDataSetChanged();
        } else {
            AppToast.showResToast(R.string.image_upload_fail);
        }
    }

    private void uploadCompressedImage() {
        // Uploads the file from the last compression; the second argument is passed empty.
        commitPresenter.uploadImage(compressedPath, "");
    }

    // compresses the photo taken by the camera in the background
    public class ImageCompressTask extends AsyncTask<Object, Object, Boolean> {


        @Override
        protected Boolean doInBackground(Object... params) {
            FileInputStream fis = null;
            // Cleared first so a failed decode or save leaves it null, which makes the task return
            // false.
            compressedPath = null;
            try {
                if (originalPath != null) {
                    fis = new FileInputStream(originalPath);
                }
            } catch (FileNotFoundException e) {
                Log.e("SignInCommitActivity", "doInBackground: " + e.getMessage());
            }

            decodeAndCompress(fis);
            // The stream is closed here, after decoding, not inside decodeAndCompress.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Log.e("SignInCommitActivity", "doInBackground: " + e.getMessage());
                }
            }

            return compressedPath != null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                // Decodes a 120x120 thumbnail only to confirm the saved file reads back as an
                // image before uploading; the bitmap is not displayed.
                Bitmap bitmap = BitmapUtils2.decodeThumbnail(compressedPath, 120, 120);
                if (bitmap != null) {
                    //上传压缩后的文件
                    uploadCompressedImage();
                    Toast.makeText(mContext, R.string.image_compression_succeeded, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, R.string.pic_compress_failed, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, R.string.pic_compress_failed, Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

    }

    /**
     * Uses the directory from PathUtils.getExternalStoragePath() when external storage is mounted, otherwise the app cache. The
     * result is kept in cacheDir and rebuilt if that directory no longer exists. Returns null if
     * the directories cannot be created.
     */
    private File getDirFile() {
        if (cacheDir == null || !cacheDir.exists()) {
            String storageState = Environment.getExternalStorageState();
            String dirPath;
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                dirPath = PathUtils.getExternalStoragePath();
            } else {
                dirPath = getCacheDir().getAbsolutePath();
            }
            dirPath += File.separator + "galtevelEnergy" + File.separator + "Picture" + File.separator + "defect";
            cacheDir = new File(dirPath);
            if (!cacheDir.exists()) {
                if (!cacheDir.mkdirs()) {
                    return null;
                }
            }
        }
        return cacheDir;
    }

    private File getFile() {
        String id = System.currentTimeMillis() + "_" + "defect" + ".jpeg";
        File path = getDirFile();
        File file = new File(path, id);
        // Records the target path for the compression task; each new capture replaces it.
        originalPath = file.getAbsolutePath();
        return file;
    }


    // decodes the photo with a sample size chosen by file size, rotates and scales it, then saves it
    private void decodeAndCompress(InputStream is) {

        BitmapFactory.Options opts = null;
        Bitmap bmp = null;
        // Picks the sample size from FileSizeUtils.getFileSize(path, 3), tested against 2 and then
        // 1. A value of 2.5 decodes at 1/4 width and height, 1.3 at 1/2, and anything below 1 at
        // full size.
        int sampleSize = (FileSizeUtils.getFileSize(originalPath, 3) >= 2) ? 4 : ((FileSizeUtils.getFileSize(originalPath, 3) >= 1) ? 2 : 1);

        opts = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4, which halves the decoded bitmap's memory.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inSampleSize = sampleSize;
        opts.inInputShareable = true;

        bmp = BitmapFactory.decodeStream(is, null, opts);

        // A failed decode returns without setting compressedPath, so the task reports failure.
        if (bmp == null) {
            return;
        }
        // rotation stored in the photo
        int degree = Utils.getPictureDegree(originalPath);
        Bitmap newBitmap = bmp;
        if (degree != 0) {
            // Rotation comes before scaling, so the 480 and 800 bounds apply to the rotated image.
            newBitmap = Utils.rotaingPic(degree, bmp);
        }
        Bitmap bitmap = BitmapUtils.scaleBitmap(newBitmap, 480.0f, 800.0f);
        // The compressed copy gets its own timestamped name in the same directory; saving it also
        // deletes the original capture.
        compressedPath = saveCompressedBitmap(bitmap, System.currentTimeMillis() + "_" + "defect_compressed.jpeg", getDirFile());

    }


    public String saveCompressedBitmap(Bitmap bitmap, String fileName, File dir) {
        // Returns null when the directory can't be created, and the task treats that as failure.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        File file = new File(dir, fileName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int quality = 80;
        // 将第一次压缩放前面,管是否能进来这个循环
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // 控制压缩质量在100K以内
        while (baos.toByteArray().length / 1024 > 100) {
            // Quality drops from 80 in steps of 10 until the integer KB count is 100 or less. For
            // example, 150 KB at 80 and 110 KB at 70 continue, and 95 KB at 60 stops.
            baos.reset();
            // 每次减10的质量压缩
            quality = quality - 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(outputStream, baos);
        }
        // The bitmap passed in is recycled here, so callers must not use it after this call.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Removes the full-size camera file now that the compressed copy exists.
        FileUtils.delete(originalPath);
        return file.getAbsolutePath();
    }


    // without a located address the user has to write one in the notes
    private void submitSignIn() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uId", GlobalConstants.userId + "");
        // Removes any literal "null" and "()" from the label text before sending it as the
        // address.
        String address = addressView.getText().toString().replace("null", "").replace("()", "");

        if (hasAddress) {
            paramsMap.put("address", address);
        } else {
            // Without a located address, the notes must be non-empty; otherwise a toast asks for
            // the address in the notes and nothing is sent.
            if (!TextUtils.isEmpty(messageEdit.getText())) {
                paramsMap.put("address", address);
            } else {
                AppToast.showToast("请在备注信息里填写地址");
                return;
            }
        }
        paramsMap.put("notes", messageEdit.getText().toString());
        // Comma-joined file ids of the uploaded photos, or an empty string when there are none.
        paramsMap.put("images", getImageIds());
        LatLng latLng = getIntent().getParcelableExtra("latlng");
        // With no coordinates in the intent, a fixed fallback coordinate is sent.
        if (latLng == null) {
            latLng = new LatLng(39.908686, 116.397482);
        }

        paramsMap.put("longitude", latLng.longitude + "");
        paramsMap.put("latitude", latLng.latitude + "");
        // The server result comes back through onSignInCommitted.
        presenter.commitSignIn(paramsMap);
    }

    private String getImageIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Uri uri : imageUris) {
            // Skips the placeholder and extracts each id the same way the delete handler does.
            if (uri != addPlaceholderUri) {
                int start = uri.toString().indexOf("?fileId=") + 8;
                int end = uri.toString().lastIndexOf("&serviceId=");
                String id = uri.toString().substring(start, end);
                stringBuilder.append(id).append(",");
            }

        }
        String ids = stringBuilder.toString();
        // Trims the trailing comma: ids 7 and 9 build "7,9," and return "7,9".
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "";
    }


    /**
     * Bound to the looper of the thread that creates the activity, the main thread, so its
     * messages may update views. The what-0 loop and the what-1 finish share it, and onDestroy
     * clears both.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    // advance the shown sign-in time every 30 seconds
                    signTime = signTime + timeoutMillis;
                    signTimeView.setText(Utils.getFormatTimeHHmm(signTime));
                    timerHandler.sendEmptyMessageDelayed(0, timeoutMillis);
                    break;
                case 1:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


}
