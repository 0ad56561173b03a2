/*
 * Lets the user publish a new material entry or edit an existing one, with a name, keyword,
 * description, a category picked from a grid, and a cover image from the camera or the gallery.
 * The launching intent sets the mode. With "fromVideoPlay" true the fields are filled from a
 * SearchBean and the buttons save or delete; otherwise the record keys come from plain extras and
 * the bottom button publishes. The picture flow stores the image location in imageUri and the
 * local file in mFile, and onActivityResult reads both. uploadCover can only send something once a
 * picture has been chosen. Every server call goes through the presenter, and each callback parses
 * a JSON body, reads its "success" flag, shows a toast and usually closes the screen.
 */
package com.galtevel.newPart.energySchool;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.common.SimpleData;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.customviews.SingleSelectPopup;
import com.galtevel.energy.view.customviews.ValueSelectListener;
import com.galtevel.newPart.bean.SearchBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one form for two modes. The mode is fixed in initView from the intent and then decides
 * what the title, the right title button and the bottom button do in onClick.
 */
public class AddEnergyDataActivity extends NxBaseActivity<EnergyPresenter> implements View.OnClickListener {

    private TextView commitBtn;
    private SimpleDraweeView addImg;
    private EditText nameEdit;
    private EditText keywordEdit;
    private EditText descEdit;
    private TextView countText;
    /**
     * Server key of the material content. It is sent with publish, update and cancel, and comes
     * from the SearchBean in edit mode or the "dataStr" extra otherwise.
     */
    private String dataStr;
    /**
     * File id of the cover. It is sent as "fileId" when the cover is uploaded and as "picStr" in
     * the publish and update bodies.
     */
    private String picStr;
    /**
     * Record id. It is used as "ids" for delete and as "keyId" for update.
     */
    private String keyId;
    /**
     * Local file of the picked or captured image, set in onActivityResult. While it is null or the
     * file is absent, uploadCover does nothing.
     */
    private File mFile;
    /**
     * Where the image is read from. It is set before the camera is launched, or from the returned
     * intent after a gallery pick.
     */
    private Uri imageUri;
    /**
     * Category as a 1-based string: grid position 0 becomes "1", position 2 becomes "3".
     */
    private String databaseType;
    private boolean isFromVideoPlay;
    private SearchBean searchBean;
    public String[] requiredPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    @Override
    protected void initView() {
        commitBtn = findViewById(R.id.add_tv_commit);
        commitBtn.setOnClickListener(this);
        addImg = findViewById(R.id.add_energy_img);
        addImg.setOnClickListener(this);
        countText = findViewById(R.id.add_count_num);
        nameEdit = findViewById(R.id.add_energy_name);
        keywordEdit = findViewById(R.id.key_edit);
        descEdit = findViewById(R.id.add_edit_desc);
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 100, so 37 characters display as "37/100". Nothing
                // here limits the length.
                countText.setText(s.length() + "/100");
            }
        });

        checkPermissions(requiredPermissions);

        GridView gridView = findViewById(R.id.add_select_recycler);
        CategoryAdapter adapter = new CategoryAdapter(this);
        gridView.setAdapter(adapter);
        adapter.setOnItemSelectedListener(new CategoryAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Converts the zero-based grid position to the 1-based type the server uses. The
                // third cell (position 2) gives "3".
                databaseType = String.valueOf(position + 1);
            }
        });
        Intent intent = getIntent();
        isFromVideoPlay = intent.getBooleanExtra("fromVideoPlay", false);
        // The title reads "edit" in edit mode and "publish" for a new entry.
        tv_title.setText(isFromVideoPlay ? "编辑" : "发布");

        if (isFromVideoPlay) {
            searchBean = (SearchBean) intent.getSerializableExtra("bean");
            if (searchBean != null) {
                // Maps the stored type back to a grid cell, so "3" selects position 2. An empty
                // value falls back to "1" without changing the selection.
                databaseType = String.valueOf(searchBean.getDatabaseType());
                if (TextUtils.isEmpty(databaseType)) {
                    databaseType = "1";
                }else {
                    adapter.setSelectedPosition(Integer.valueOf(databaseType)-1);
                }
                keywordEdit.setText(TextUtils.isEmpty(searchBean.getKeyword()) ? "" : searchBean.getKeyword());
                dataStr = searchBean.getDataStr();
                keyId = searchBean.getKeyId();
                picStr = searchBean.getPicStr();
                nameEdit.setText(TextUtils.isEmpty(searchBean.getDataName()) ? "" : searchBean.getDataName());
                descEdit.setText(TextUtils.isEmpty(searchBean.getRemark()) ? "" : searchBean.getRemark());
                // Loads the current cover from the server by its file id with serviceId 6, the
                // same service the upload uses. The millisecond timestamp makes every URL unique,
                // so a cached copy of an older cover is not reused.
                addImg.setImageURI(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + searchBean.getPicStr() + "&serviceId=" + 6 + "&time=" + System.currentTimeMillis());
            }
            // In edit mode the right title button saves, and the bottom button turns red and
            // deletes.
            tv_right.setText("保存");
            tv_right.setOnClickListener(this);
            commitBtn.setText("删除资料");
            commitBtn.setBackgroundColor(Color.RED);
        } else {
            // A new entry takes its keys from plain extras and defaults to category "1", which
            // matches the first grid cell.
            dataStr = intent.getStringExtra("dataStr");
            keyId = intent.getStringExtra("id");
            picStr = intent.getStringExtra("picStr");
            databaseType = "1";
            commitBtn.setText("发布");
            commitBtn.setBackgroundResource(R.drawable.nx_statusbar_bg);
        }
        iv_left.setOnClickListener(this);

        // Only builds the image-source popup here. It is shown when the image is tapped.
        showImageSourceDialog();
    }

    /**
     * Sends the chosen file under the existing picStr file id, so the cover replaces that id's
     * content rather than creating a new one. It is started next to publish or update without
     * waiting for it. Its result only produces a toast, and a malformed body is just printed.
     */
    private void uploadCover(){
        if (mFile != null && mFile.exists()) {
            HashMap<String, String> para = new HashMap<>();
            para.put("serviceId", "6");
            para.put("isConf", "true");
            para.put("formId", "galtevelCollegeCover");
            para.put("fileId", picStr);
            presenter.uploadCover(para, mFile, new StringCallback() {
                @Override
                public void onResponse(Object response, int id) {
                    if (response != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            boolean success = jsonObject.optBoolean("success");
                            AppToast.showToast(success ? "封面上传成功" : "封面上传失败");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Creates the record with dataType "2" and the form fields. The loading indicator is hidden as
     * soon as any response arrives. Only a successful response closes the screen; on failure the
     * user stays on the form.
     */
    private void publishData() {
        showLoading();
        HashMap<String, Object> para = new HashMap<>();
        para.put("databaseType", databaseType);
        para.put("dataName", nameEdit.getText().toString());
        para.put("dataType", "2");
        para.put("dataStr", dataStr);
        para.put("picStr", picStr);
        para.put("keyword", keywordEdit.getText().toString());
        para.put("remark", descEdit.getText().toString());
        presenter.addData(para, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                dismissLoading();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            AppToast.showToast("发布成功");
                            finish();
                        } else {
                            AppToast.showToast("发布失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Reports the outcome to the caller under result code 110 with a boolean "success" extra.
     * Delete and update use it; publish does not.
     */
    private void setResultWithStatus(boolean status) {
        Intent intent = new Intent();
        intent.putExtra("success", status);
        setResult(110, intent);
    }

    /**
     * Asks the server to drop the content identified by dataStr. Once the response parses, the
     * screen closes whether or not the server succeeded.
     */
    private void cancelUpload() {
        showLoading();
        HashMap<String, String> para = new HashMap<>();
        para.put("dataStr", dataStr);
        presenter.cancelUpload(para, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                dismissLoading();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.optBoolean("success");
                        AppToast.showToast(success ? "取消上传成功" : "取消上传失败");
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * An empty or null keyId is sent as an empty string. The screen closes after any parseable
     * response, and the outcome goes back through setResultWithStatus.
     */
    private void deleteData() {
        HashMap<String, Object> para = new HashMap<>();
        para.put("ids", TextUtils.isEmpty(keyId) ? "" : keyId);
        presenter.deleteData(para, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            AppToast.showToast("删除资料成功");
                        } else {
                            AppToast.showToast("删除资料失败");
                        }
                        setResultWithStatus(success);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends the whole form plus modifier details: the current time in milliseconds, the global
     * user id and the locally stored user name. keyId selects the record. As with delete, the
     * screen closes and the caller gets the status after any parseable response.
     */
    private void updateData() {
        HashMap<String, Object> para = new HashMap<>();
        para.put("databaseType", databaseType);
        para.put("dataName", nameEdit.getText().toString());
        para.put("modifyTime", System.currentTimeMillis());
        para.put("modifierId", GlobalConstants.userId);
        para.put("modifier", LocalData.getInstance().getUserName());
        para.put("picStr", picStr);
        para.put("dataStr", dataStr);
        para.put("dataType", 2);
        para.put("keyword", keywordEdit.getText().toString());
        para.put("keyId", keyId);
        para.put("remark", descEdit.getText().toString());
        presenter.modifyData(para, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.optBoolean("success");
                        AppToast.showToast(success ? "修改资料成功" : "修改资料失败");
                        setResultWithStatus(success);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Backing list for the popup. It is filled in showImageSourceDialog and passed again each time
     * the popup is shown.
     */
    private List<SimpleData> sourceOptions = new ArrayList<>();

    /**
     * Adds the two choices, "1" take a photo and "2" pick from the album, and wires the popup's
     * selection. Each call appends both entries again; initView calls it once.
     */
    private void showImageSourceDialog() {
        sourceOptions.add(new SimpleData("1", "拍摄"));
        sourceOptions.add(new SimpleData("2", "从相册中选择"));

        sourceDialog = new SingleSelectPopup(this, sourceOptions);
        sourceDialog.setOnItemSelectListener(new ValueSelectListener() {
            @Override
            public void onValueSelected(String id, int position, String value) {
                // A selected value equal to "1" opens the camera flow; any other value opens the
                // gallery flow.
                if (value.equals("1")){
                    takePhotoWithPermission();
                }else {
                    pickImageFromGallery();
                }
            }
        });

    }
    /**
     * Stays null until showImageSourceDialog has run, which is why the image click checks it.
     */
    private SingleSelectPopup sourceDialog;

    /**
     * Without storage permission, a dialog first explains why it is needed, and confirming it
     * calls requestGalleryPermission. With permission, the request is still made through
     * PermissionUtils and the picker opens in onGranted with request code 1.
     */
    private void pickImageFromGallery() {
        if (!PermissionUtils.isGranted("STORAGE")) {
            DialogUtils2.showConfirmDialog(mContext, "", "请允许存储权限，以便选择图片功能的正常使用", "确认", "取消",
                    (View view) ->   requestGalleryPermission(view));
        }else {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Intent i = new Intent(Intent.ACTION_PICK, null);
                    i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(i, 1);
                }

                @Override
                public void onDenied() {
                    StringBuilder sb = new StringBuilder();
                    if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        sb.append(getString(R.string.nx_storage));
                        sb.append(",");
                    }
                    // Joins the names of the missing permissions with commas and drops the
                    // trailing one, so "storage," becomes "storage" before it is put into the
                    // message.
                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, sb.length() - 1)));
                }
            }).request();
        }

    }

    // requestCode 0: camera capture, 1: gallery pick
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Anything but RESULT_OK is ignored and keeps the previous image. For a gallery pick (code
        // 1) the URI comes from the returned intent. For the camera (code 0) it is the imageUri
        // stored before launch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                imageUri = data.getData();
            }
            Bitmap bit = null;
            try {
                // try-with-resources closes the stream even if decoding throws.
                try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                    bit = BitmapFactory.decodeStream(in);
                }
                if (imageUri != null) {
                    // mFile is only replaced when the path helper returns a non-empty path.
                    // Otherwise the earlier file, if any, is the one uploadCover sends.
                    String imagePath = CameraUtils.getChoosedImagePath(this, data);
                    if (!TextUtils.isEmpty(imagePath)) {
                        mFile = new File(imagePath);
                    }
                }
                // decodeStream returns null for data it cannot decode, and in that case the
                // preview stays unchanged.
                if (bit != null) {
                    addImg.setImageBitmap(bit);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks from the right title button, the back arrow, the bottom button and the
        // cover image.
        switch (view.getId()) {
            case R.id.tv_right:
                // A name is required before saving. The cover upload and the update start
                // together.
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    AppToast.showToast("请输入资料名称");
                } else {
                    uploadCover();
                    updateData();
                }
                break;
            case R.id.iv_left:
                // Leaving by the back arrow asks for confirmation. Confirming cancels the
                // server-side content, and cancelUpload then closes the screen.
                DialogUtil.showChooseDialog(AddEnergyDataActivity.this, "", "取消将会放弃上传,是否继续?", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelUpload();
                    }
                });
                break;
            case R.id.add_tv_commit:
                // The bottom button deletes in edit mode. In new mode it publishes after a name
                // check and a confirmation.
                if (isFromVideoPlay) {
                    DialogUtil.showChooseDialog(this, "", "确认是否删除该资料?", "确定", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteData();
                        }
                    });
                } else {
                    if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                        AppToast.showToast("请输入资料名称");
                    } else {
                        DialogUtil.showChooseDialog(this, "", "确认是否发布该资料?", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                uploadCover();
                                publishData();
                            }
                        });
                    }
                }
                break;
            case R.id.add_energy_img:
                if (sourceDialog != null) {
                    sourceDialog.showItems(view, sourceOptions);
                }
                break;
        }
    }


    /**
     * Runs after the user accepts the camera explanation dialog. It requests camera and storage
     * permission and, once they are granted, starts capture with request code 0.
     */
    private void requestCameraPermission(View view) {
        PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The fixed file name means each capture overwrites the previous photo.
                String fileName = PathUtils.getExternalStoragePath() + File.separator + "photo.jpeg";
                File out = new File(fileName);
                // From API 24 the output location goes through a FileProvider whose authority is
                // the package name. Older versions pass a file URI directly. Either way imageUri
                // keeps the location for onActivityResult.
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(AddEnergyDataActivity.this, getPackageName(), out);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                } else {
                    imageUri = Uri.fromFile(out);
                }
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(openCameraIntent, 0);
            }

            @Override
            public void onDenied() {
                StringBuilder sb = new StringBuilder();
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    sb.append(getString(R.string.nx_camera));
                    sb.append(",");
                }
                // Storage counts as missing if either the read or the write permission is not
                // granted.
                if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    sb.append(getString(R.string.nx_storage));
                    sb.append(",");
                }
                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, sb.length() - 1)));
            }
        }).request();
    }

    /**
     * Gallery counterpart of requestCameraPermission, reached from the storage explanation dialog.
     * Once permission is granted it opens the image picker with request code 1.
     */
    private void requestGalleryPermission(View view) {
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent i = new Intent(Intent.ACTION_PICK, null);
                i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(i, 1);
            }

            @Override
            public void onDenied() {
                StringBuilder sb = new StringBuilder();
                if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    sb.append(getString(R.string.nx_storage));
                    sb.append(",");
                }
                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, sb.length() - 1)));
            }
        }).request();
    }

    /**
     * Asks for camera and storage together. If either is missing, an explanation dialog comes
     * first, and confirming it calls requestCameraPermission.
     */
    private void takePhotoWithPermission() {
        if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            DialogUtils2.showConfirmDialog(mContext, "", "请允许相机和存储权限，以便拍照功能的正常使用", "确认", "取消",
                    (View v) -> requestCameraPermission(v));
        } else {
            PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    String fileName = PathUtils.getExternalStoragePath()+ File.separator+"photo.jpeg";
                    //创建拍照存储的图片文件
                    File out = new File(fileName);

                    //向intent加入图片信息，一遍拍照后获取到图片
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(AddEnergyDataActivity.this, getPackageName(), out);
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    } else {
                        imageUri = Uri.fromFile(out);
                    }
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(openCameraIntent, 0);
                }

                @Override
                public void onDenied() {
                    StringBuilder sb = new StringBuilder();
                    if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                        sb.append(getString(R.string.nx_camera));
                        sb.append(",");
                    }
                    if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        sb.append(getString(R.string.nx_storage));
                        sb.append(",");
                    }
                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, sb.length() - 1)));
                }
            }).request();
        }

    }

    /**
     * Supplies the presenter that the upload, add, modify, delete and cancel calls go through.
     */
    @Override
    protected EnergyPresenter setPresenter() {
        return new EnergyPresenter();
    }

    /**
     * Layout that holds every view id looked up in initView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.add_energy_layout;
    }

}
