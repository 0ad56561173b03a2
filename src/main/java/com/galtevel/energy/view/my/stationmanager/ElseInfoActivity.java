/*
 * Edits a station's extra fields (picture, introduction, elevation, time zone, user code) stored
 * in a StationManagerRequestBean passed in by the caller. For an existing station it fetches
 * current values by station code; for a new one it fills from the bean. Either way it then loads
 * the server's time-zone list. Every presenter result comes back through getData and is dispatched
 * by its type. A picture is taken or picked, cropped, then uploaded, and the returned id becomes
 * imageUrl. Save copies the inputs into the bean, then either returns it to the caller or submits
 * it and waits for the HomeBean reply.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.StationManagementListInfo;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnItemClickListener;
import com.galtevel.profile.presenter.HomePresenter;
import com.galtevel.energy.my.callbacks.DataFailCallback;
import com.galtevel.energy.base.AdaptBaseActivity;
import com.galtevel.energy.bean.my.UploadResultBean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.bean.my.stationmanager.TimeZoneList;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energymanage.bean.home.HomeBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElseInfoActivity extends AdaptBaseActivity<HomePresenter> implements DataFailCallback {
    private EditText elevationInput;
    private EditText introInput;
    private EditText codeInput;
    private TextView timezoneText;
    private SimpleDraweeView pictureView;
    private TextView pictureHint;
    private TextView elevationHint;
    private TextView timezoneHint;
    private TextView codeHint;
    private TextView introHint;
    private TextView introLength;
    private TextView saveText;
    private Group pictureGroup;
    private View divider1;
    private View divider2;
    private View divider3;
    private View divider4;
    private View divider;
    /**
     * Names and codes are index-aligned: a code's position in timeZoneCodes picks its display
     * name. The chosen code itself is kept as the tag of timezoneText rather than in a field.
     */
    private String[] timeZoneNames;
    private String[] timeZoneCodes;
    /**
     * Upload id of the station picture; station data can hold several comma-separated ids, and
     * only the first is displayed.
     */
    private String imageUrl;
    private Dialog pickerDialog;
    private boolean isNewStation;
    private boolean isPv;
    private StationManagerRequestBean requestBean;
    private String stationCode;
    /**
     * Stays null until the server time-zone list arrives. Once set, it is aligned with
     * timeZoneCodes, and fillStationBean uses it to turn the selected code into the value it
     * stores.
     */
    private String[] timeZoneValues;
    private Barrier introBarrier;
    private File dirFile;

    /**
     * Caches the picture folder and rebuilds it if it was deleted since the last call. Returns
     * null when the folders cannot be created.
     */
    private File getDirFile() {
        if (dirFile == null || !dirFile.exists()) {
            String path = EnergyFileHelper.getPictureDir() + File.separator + "standingBook";
            dirFile = new File(path);
            if (!dirFile.exists())
                if (!dirFile.mkdirs())
                    return null;
        }

        return dirFile;
    }

    /**
     * Names the camera output after the current millisecond time so each shot gets a new file. It
     * also stores that path in filePath, which the 5001 result hands to cropImage.
     */
    private File getFile() {
        long fileName = System.currentTimeMillis();
        String mFileName = fileName + "_defect.jpeg";
        File dirFile = getDirFile();
        File file = new File(dirFile, mFileName);
        filePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Copies every input into the bean's station. The time zone comes from timezoneText's tag.
     * With a server list loaded, the tag is looked up in timeZoneCodes and the value at the same
     * index is stored, plus the code itself. Example: tag "0" at index 3 stores timeZoneValues[3].
     * Without the list, the tag is stored directly.
     */
    private void fillStationBean() {
        StationManagerRequestBean.StationBean stationBean = requestBean.getStation();
        if (stationBean == null) {
            stationBean = new StationManagerRequestBean.StationBean();
        }

        stationBean.setStationAltitude(elevationInput.getText().toString());
        stationBean.setImage(imageUrl);
        stationBean.setIntroduction(introInput.getText().toString());
        stationBean.setStationUserCode(codeInput.getText().toString());
        if (timeZoneValues != null) {
            stationBean.setStationTimeZone(timeZoneValues[ArrayUtils.indexOf(timeZoneCodes, timezoneText.getTag().toString())]);
            stationBean.setTimeZoneCode(timezoneText.getTag().toString());
        }else{
            stationBean.setStationTimeZone(timezoneText.getTag().toString());
        }
    }

    private int pickRequestCode = 5001;
    private String filePath;
    private Uri cropUri;
    /**
     * 1 marks an upload; getData picks its success and failure messages from this. Any other value
     * takes the delete-message branches, but the picture click always sets 1.
     */
    private int uploadType = 1;

    /**
     * Prepares source and destination URIs for an external crop activity. It sets filePath to the
     * destination, so the later upload sends the cropped image rather than the original.
     */
    private void cropImage(String path) {
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "no file", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri fromFileUri;
        int sdkVersion = Build.VERSION.SDK_INT;

        // On Android 7 and above, file paths must be shared as FileProvider URIs. The source is
        // therefore copied into the app's files directory, next to the crop output, before both
        // are exposed through the package's ".FileProvider" authority.
        if (sdkVersion >= Build.VERSION_CODES.N) {
            File file = new File(getFilesDir(), ".");
            String authority = getPackageName() + ".FileProvider";

            File file1 = new File(file, System.currentTimeMillis() + "_save.jpg");
            cropUri = FileProvider.getUriForFile(this, authority, file1);
            filePath = file1.getAbsolutePath();

            File file2 = new File(file, System.currentTimeMillis() + "_from.jpg");
            FileUtils.copy(new File(path), file2);
            fromFileUri = FileProvider.getUriForFile(this, authority, file2);

        } else {
            // Below Android 7 a plain file URI under the external DCIM folder serves as output,
            // and the original file is passed as-is.
            cropUri = Uri.parse("file:///" + PathUtils.getExternalStoragePath() + "/" + "DCIM" + "/" + System.currentTimeMillis() + "small.jpg");
            filePath = cropUri.getPath();
            fromFileUri = Uri.fromFile(new File(path));
        }

        Intent intent = CameraUtils.getCropImageIntent(5, 6, 720, 864, true, fromFileUri, cropUri);
        // Each app that can handle the crop intent gets write access to the output URI, since a
        // FileProvider URI is unreadable to other apps without a grant.
        if (sdkVersion >= 24) {
            List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // No app can handle the crop intent
            if (resInfoList.size() == 0) {
                return;
            }
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, cropUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The crop result returns as request 5004, and onActivityResult then uploads the file at
        // filePath.
        startActivityForResult(intent, 5004);
    }

    /**
     * A non-empty stationCode means an existing station, whose values come from the server; its
     * reply in getData then requests time zones. A new station is filled from the passed bean and
     * requests time zones right away.
     */
    @Override
    public void initData(Context context) {
        if (!TextUtils.isEmpty(stationCode)) {
            loadStationInfo();
        } else {
            // Assigns imageUrl as part of the test, so a save without a new picture keeps the
            // bean's existing image ids.
            if (!TextUtils.isEmpty(imageUrl = requestBean.getStation().getImage()))
                pictureView.setImageURI(Utils.getImageUri(imageUrl.split(",")[0]));
            introInput.setText(TextUtils.isEmpty(requestBean.getStation().getIntroduction()) ? "" : requestBean.getStation().getIntroduction());
            presenter.loadTimeZones();
        }

    }

    /**
     * Requests the station list with a body like {"stationCodes":["<code>"]}. The reply arrives in
     * getData as StationManagementListInfo.
     */
    private void loadStationInfo() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(stationCode);
        try {
            jsonObject.put("stationCodes", jsonArray);
            presenter.requestStationList(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * filePath here is the crop output set in cropImage.
     */
    private void uploadPicture() {
        showLoading();
        presenter.uploadImage(new File(filePath));
    }

    public String[] requiredPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * stationCode is taken from the bean only when isNewStation is false. That makes it the switch
     * between edit mode and new-station mode in initData. isNewStation defaults to true when the
     * extra is absent.
     */
    @Override
    public void parseIntent(Intent intent) {
        Bundle bundle = intent.getExtras();

        if (bundle == null) {
            this.finish();
        }

        isNewStation = bundle.getBoolean("isNewStation", true);
        isPv = bundle.getBoolean("isPV");
        requestBean = bundle.getParcelable("stationManagerRequestBean");
        if (!isNewStation) {
            stationCode = requestBean.getStationCode();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_else_info;
    }

    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter();
    }

    /**
     * Besides binding views, it installs the built-in time-zone arrays. initWidgets looks stored
     * zones up in these, so this must run before initWidgets. The server list later replaces them.
     */
    @Override
    protected void initView() {
        saveText = findViewById(R.id.tvSave);
        divider = findViewById(R.id.bDiv);
        introLength = findViewById(R.id.tvIntroLength);
        introInput = findViewById(R.id.etIntro);
        introHint = findViewById(R.id.tvIntroHint);
        introBarrier = findViewById(com.obsatro.push.R.id.br);
        divider4 = findViewById(R.id.div4);
        codeInput = findViewById(R.id.etCode);
        codeHint = findViewById(R.id.tvCodeHint);
        divider3 = findViewById(R.id.div3);
        timezoneText = findViewById(R.id.tvTimezone);
        timezoneHint = findViewById(R.id.tvTimezoneHint);
        divider2 = findViewById(R.id.div2);
        elevationInput = findViewById(R.id.etElevation);
        elevationHint = findViewById(R.id.tvElevationHint);
        pictureGroup = findViewById(R.id.gp);
        divider1 = findViewById(R.id.div1);
        pictureView = findViewById(R.id.iv);
        pictureHint = findViewById(R.id.tvPictureHint);
        // Time zone codes, index-aligned with the names in R.array.time_zone
        timeZoneCodes = new String[]{"12", "11", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1", "0", "-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10", "-11", "-12"};
        timeZoneNames = StringUtils.getStringArray(R.array.time_zone);
    }

    /**
     * Every reply clears the loading indicator first. Then a single callback handles four kinds of
     * result, told apart by their runtime type.
     */
    @Override
    public void getData(BaseEntity data) {
        dismissLoading();
        if (data == null) {
            return;
        }

        if (data instanceof UploadResultBean) {
            UploadResultBean uploadResultBean = (UploadResultBean) data;
            if (uploadResultBean.isSuccess()) {
                if (uploadType == 1) {
                    imageUrl = uploadResultBean.getUploadId();
                    pictureView.setImageURI(Utils.getImageUri(imageUrl));
                    AppToast.showResToast(R.string.image_upload_success);
                } else {
                    AppToast.showResToast(R.string.image_delete_success);
                }

            } else {
                // A failed upload clears imageUrl, so a later save sends an empty image instead of
                // the previous ids.
                if (uploadType == 1) {
                    imageUrl = "";
                    AppToast.showResToast(R.string.image_upload_fail);
                } else {
                    AppToast.showResToast(R.string.image_delete_fail);
                }

            }
        } else if (data instanceof StationManagementListInfo) {
            // Only the first station in the reply is used, because the request named a single
            // code.
            List<ChangeStationInfo> list = null;
            list = ((StationManagementListInfo) data).getStationManegementList().getData().getList();
            if (list == null || list.isEmpty()) {
                return;
            }

            ChangeStationInfo stationInfo = list.get(0);
            introInput.setText(!TextUtils.isEmpty(stationInfo.getStationBriefing()) ? stationInfo.getStationBriefing() : "");
            if (!TextUtils.isEmpty(imageUrl = stationInfo.getStationPic())) {
                pictureView.setImageURI(Utils.getImageUri(imageUrl.split(",")[0]));
            }
            // The tag takes the raw zone code. The label falls back to the code itself when it is
            // missing from timeZoneCodes, where indexOf gives -1. Example: with the built-in
            // arrays, "8" sits at index 4 and shows timeZoneNames[4].
            String timeZoneCode = String.valueOf(stationInfo.getTimeZone());
            timezoneText.setTag(timeZoneCode);
            int zoneIndex = ArrayUtils.indexOf(timeZoneCodes, timeZoneCode);
            timezoneText.setText(zoneIndex >= 0 ? timeZoneNames[zoneIndex] : timeZoneCode);
            // The time-zone code is stored in the bean so the TimeZoneList branch can select it
            // once the server list replaces the arrays.
            requestBean.getStation().setTimeZoneCode(String.valueOf(stationInfo.getTimeZoneCode()));
            presenter.loadTimeZones();
        } else if (data instanceof HomeBean) {
            // The save reply. On success the inputs are copied into the bean again, so the bean
            // handed back to the caller matches what was submitted.
            if (((HomeBean) data).isSuccess()) {
                fillStationBean();
                returnResult();
                AppToast.showResToast(R.string.update_success);
                finish();
            } else {
                AppToast.showResToast(R.string.update_fail);
            }
        } else if (data instanceof TimeZoneList) {
            // Rebuilds all three arrays from the server list in the same order, keeping them
            // index-aligned. An empty or missing list leaves the built-in arrays in place and
            // timeZoneValues null.
            TimeZoneList timeZoneList = (TimeZoneList) data;
            if (timeZoneList.getTimeZoneBeanList() != null && timeZoneList.getTimeZoneBeanList().size()>0){
                List<String> zoneNames = new ArrayList<>();
                List<String> zoneCodes = new ArrayList<>();
                List<String> zoneValues = new ArrayList<>();
                for (TimeZoneList.TimeZoneBean timeZoneBean: timeZoneList.getTimeZoneBeanList()) {
                    zoneNames.add(timeZoneBean.getShowName());
                    zoneCodes.add(String.valueOf(timeZoneBean.getTimeZoneCode()));
                    zoneValues.add(String.valueOf(timeZoneBean.getTimeZone()));
                }
                timeZoneNames = zoneNames.toArray(new String[zoneNames.size()]);
                timeZoneCodes = zoneCodes.toArray(new String[zoneCodes.size()]);
                timeZoneValues = zoneValues.toArray(new String[zoneValues.size()]);
                StationManagerRequestBean.StationBean stationBean = requestBean.getStation();
                // The text "null" is rejected as well, because String.valueOf turns a null
                // reference into that text. When no usable code is stored, the first server entry
                // is selected.
                if (!TextUtils.isEmpty(stationBean.getTimeZoneCode())&&!"null".equals(stationBean.getTimeZoneCode())){
                    timezoneText.setTag(stationBean.getTimeZoneCode());
                    timezoneText.setText(timeZoneNames[ArrayUtils.indexOf(timeZoneCodes, stationBean.getTimeZoneCode())]);
                }else{
                    timezoneText.setTag(timeZoneCodes[0]);
                    timezoneText.setText(timeZoneNames[0]);
                }

            }
        }
    }

    /**
     * Failures only clear the loading indicator; the inputs keep their current values.
     */
    @Override
    public void getDataFail(String message) {
        dismissLoading();
    }

    /**
     * Fills code, elevation and time zone from the passed station. An empty stored zone falls back
     * by locale: "0" for English, "8" otherwise. With the built-in arrays these sit at indexes 12
     * and 4. Editing is allowed only with station-management permission.
     */
    @Override
    public void initWidgets(Bundle savedInstanceState, View layout) {
        titleText.setText(R.string.other_info);
        pictureGroup.setVisibility(isPv ? View.VISIBLE : View.GONE);
        pictureHint.setText(R.string.nx_plant_pictures);
        introHint.setText(R.string.nx_pnloger_powertation_introduce);
        introInput.setHint(R.string.pls_input_station_info);
        pictureView.setOnClickListener(this);
        timezoneText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        if (requestBean != null&&requestBean.getStation()!= null) {
            StationManagerRequestBean.StationBean stationBean = requestBean.getStation();
            codeInput.setText(stationBean.getGenerateUserCode());
            elevationInput.setText(stationBean.getStationAltitude());
            String stationTimeZone = stationBean.getStationTimeZone();
            if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("en")) {
                timezoneText.setTag(!TextUtils.isEmpty(stationTimeZone)?stationTimeZone:"0");
                timezoneText.setText(TextUtils.isEmpty(stationTimeZone) ? getString(R.string.middle_0) : timeZoneNames[ArrayUtils.indexOf(timeZoneCodes, stationTimeZone)]);
            } else {
                timezoneText.setTag(!TextUtils.isEmpty(stationTimeZone)?stationTimeZone:"8");
                timezoneText.setText(TextUtils.isEmpty(stationTimeZone) ? getString(R.string.e_8) : timeZoneNames[ArrayUtils.indexOf(timeZoneCodes, stationTimeZone)]);
            }
        } else {
            if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("en")) {
                timezoneText.setTag("0");
                timezoneText.setText(getString(R.string.middle_0));
            } else {
                timezoneText.setTag("8");
                timezoneText.setText(getString(R.string.e_8));
            }
        }
        setInputsEnabled(PermissionChecker.getInstance().hasStationManageManage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // filePath was set by getFile when the camera was opened, so the photo is cropped
                // from there.
                case 5001:  // 拍照
                    cropImage(filePath);
                    break;
                // A picked image is cropped only when CameraUtils can resolve its path; otherwise
                // nothing happens.
                case 5002:  // 选择照片
                    if (data == null) {
                        return;
                    }
                    String fileName = CameraUtils.getChoosedImagePath(this, data);
                    if (fileName != null) {
                        filePath = fileName;
                        cropImage(filePath);
                    }
                    break;
                // The crop finished and filePath points at its output.
                case 5004:
                    uploadPicture();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWidgetClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv:
                uploadType = 1;
                showPicturePicker();
                break;
            // Permission is checked again at save time, separately from the disabled inputs.
            case R.id.tvSave:
                if (!PermissionChecker.getInstance().hasStationManageManage()) {
                    AppToast.showResToast(R.string.no_station_mana_permission);
                    return;
                }
                fillStationBean();
                // A new station is not sent to the server; the bean is returned to the caller, who
                // saves it later. An existing station is submitted as the JSON of the whole bean,
                // and the outcome arrives in getData as a HomeBean.
                if (isNewStation) {
                    returnResult();
                    finish();
                } else {
                    showLoading();
                    presenter.loadHomeData(new Gson().toJson(requestBean));
                }
                break;
            case R.id.tvTimezone:
                // The picked position indexes timeZoneCodes, which relies on the names shown here
                // being aligned with it.
                DialogUtils.showListPickerDialog(activity, true, timeZoneNames, new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        timezoneText.setTag(ElseInfoActivity.this.timeZoneCodes[position]);
                        timezoneText.setText(item.toString());
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.ivLeft:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the whole request bean under the same key parseIntent read it from, so the caller
     * can read it back the same way.
     */
    private void returnResult() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("stationManagerRequestBean", requestBean);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }

    private void setInputsEnabled(boolean enabled) {
        pictureView.setEnabled(enabled);
        elevationInput.setEnabled(enabled);
        timezoneText.setEnabled(enabled);
        codeInput.setEnabled(enabled);
        introInput.setEnabled(enabled);
    }

    /**
     * A new dialog is built only when none is showing, which avoids stacked pickers on repeated
     * taps.
     */
    private void showPicturePicker() {
        if (pickerDialog == null || !pickerDialog.isShowing()) {
            pickerDialog = DialogUtils2.showTakePictureDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == com.obsatro.push.R.id.take) {
                        // Opens the camera only when both storage and camera permissions are held.
                        // Otherwise this click does nothing here.
                        if (checkHavePermission(requiredPermissions)) {
                            pickRequestCode = 5001;
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File cameraFile = getFile();
                            Uri outputUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? FileProvider.getUriForFile(ElseInfoActivity.this, getPackageName() + ".FileProvider", cameraFile)
                                    : Uri.fromFile(cameraFile);
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            startActivityForResult(openCameraIntent, 5001);
                            pickerDialog.dismiss();
                        }
                    } else if (id == com.obsatro.push.R.id.get) {
                        // Without storage permission, an explanation dialog is shown first, and
                        // its confirm button starts the request.
                        if (!PermissionUtils.isGranted("STORAGE")) {
                            DialogUtils2.showConfirmDialog(activity, "", "请允许存储权限，以便选择图片功能的正常使用", "确认", "取消", v1 -> {
                                requestStoragePermission(v1);
                            });
                            return;
                        }
                        requestStoragePermission(v);
                    } else if (id == com.obsatro.push.R.id.cancel) {
                        pickerDialog.dismiss();
                    }
                }

                // Gallery picking starts only from the granted callback. The result comes back as
                // 5002, and the dialog closes at that point.
                private void requestStoragePermission(View v) {
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            pickRequestCode = 5002;
                            Intent pickImageIntent = new Intent(Intent.ACTION_PICK);
                            pickImageIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(pickImageIntent, 5002);
                            pickerDialog.dismiss();
                        }

                        @Override
                        public void onDenied() {
                            StringBuilder builder = new StringBuilder();
                            if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                                builder.append(getString(R.string.nx_storage));
                                builder.append(",");
                            }
                            // Drops the trailing comma. For example "Storage," of length 8 becomes
                            // substring(0, 7). An empty builder gives max(0, -1) = 0, so the list
                            // is empty.
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), builder.toString().substring(0, Math.max(0, builder.length() - 1))));
                        }
                    }).request();
                }
            });
        }
    }
}
