/*
 * Collects a new user's account fields, role, level, account status, notification flag, optional
 * avatar and one or more stations or domains, then posts them as JSON to create the account. On
 * start it asks the person-management presenter for roles and fetches the station tree over HTTP.
 * Replies from all three presenters come back through getData, which dispatches on the entity
 * type. Submission takes two steps: requestData validates the form and asks the server to count
 * login-name, mail and phone clashes, and only a zero count leads to creatPerson. The avatar goes
 * from camera or album through CompressFile, which compresses and uploads it. Stations are chosen
 * in a picker activity that shares the list through DataHolder, or by scanning a device code,
 * which selects the one station that owns the device.
 */
package com.huawei.solarsafe.view.personmanagement;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.bean.personmanagement.AreaId;
import com.huawei.solarsafe.bean.personmanagement.CountUsersByNameBean;
import com.huawei.solarsafe.bean.personmanagement.CreatePersonInfo;
import com.huawei.solarsafe.bean.personmanagement.HeaherImagePathBean;
import com.huawei.solarsafe.bean.personmanagement.RoleListBean;
import com.huawei.solarsafe.bean.personmanagement.RoleListInfo;
import com.huawei.solarsafe.bean.station.StationListBeanForPerson;
import com.huawei.solarsafe.bean.stationmagagement.DevInfo;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.presenter.personal.MyInfoPresenter;
import com.huawei.solarsafe.presenter.personmanagement.PersonmanagementPresenter;
import com.huawei.solarsafe.presenter.stationmanagement.CreateStationPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.PersonPagePopupWindow;
import com.huawei.solarsafe.view.personal.IMyInfoView;
import com.huawei.solarsafe.view.pnlogger.ZxingActivity;
import com.huawei.solarsafe.view.stationmanagement.ICreateStationView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.utils.DialogUtils2;
import com.obsatro.baselibrary.utils.MySpinner;
import com.obsatro.baselibrary.utils.BitmapUtils2;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建用户。
 */

public class CreatePersonActivity extends NxBaseActivity implements View.OnClickListener, IMyInfoView, IPersonManagementView, CompoundButton.OnCheckedChangeListener,
        ICreateStationView {
    private static final String TAG = "CreatePersonActivity";
    private EditText editText1;
    private EditText editText2;
    private EditText editText3;
    private EditText editText4;
    private EditText editText6;
    private EditText editText7;
    private RadioButton radioButton3;
    private RadioButton radioButton4;
    private RadioButton radioButton5;
    private RadioButton radioButton6;
    /**
     * Copied from the edit texts by requestData, read by creatPerson, and blanked again in
     * onDestroy.
     */
    String loginName;
    String userName;
    String psw;
    String phone;
    String email;
    String description;

    private MySpinner spinner;
    private MySpinner levleSpinner;
    /**
     * Domain of the new user, taken from the launching intent's "b" bundle. It is kept as an empty
     * string rather than null because it goes into the role query, the station query and the
     * create payload.
     */
    private String domainid = "";
    /**
     * Role rows from the last role query, indexed by spinner position, so this list and the
     * spinner adapter must keep the same order.
     */
    private List<RoleListBean.ListBean> rolelistBeans;
    /**
     * One-slot array holding the chosen role id as text. The role spinner listener fills it, and
     * an empty value stops submission in requestData.
     */
    private String[] roleid;
    private String[] levelArr;
    /**
     * Areas granted to the user, each an id plus a model. It is rebuilt from the picker result or
     * from a scan, and requestData refuses to submit while it is null or empty.
     */
    private List<AreaId> areaid;
    private TextView zhiYuan;
    private ImageView shaoMa;
    /**
     * Account status sent to the server: "ACTIVE" by default, "LOCKED" when the no-ok radio button
     * is checked.
     */
    private String status;
    private Button btnCancel;
    private SimpleDraweeView myHeaderView;
    private Button btnSure;
    private Button btnUpdateHeader;
    /**
     * Sub-directory name handed to BitmapUtils2 for the compressed avatar file.
     */
    private String userDir = "CreatUser";
    private PersonPagePopupWindow window;
    /**
     * Outcome of the last avatar upload. It starts true, so a user created without picking an
     * avatar gets the plain success toast.
     */
    private boolean uploadPho = true;
    private Uri mFileUri; // 拍照输出文件的Uri
    private String mFilePath; // 相册选取的图片路径,相机拍摄的文件路径
    /**
     * Path of the compressed avatar written by CompressFile. It is decoded again in onPostExecute
     * for the preview.
     */
    private String mCompressPath;
    private Bitmap imageThumbnail;
    private MyInfoPresenter myInfoPresenter;
    /**
     * Server path of the uploaded avatar, taken from the HeaherImagePathBean reply. It stays null
     * if no upload reply has arrived before submission.
     */
    private String attrString;
    private PersonmanagementPresenter personmanagementPresenter;
    private CreateStationPresenter createStationPresenter;
    private InputMethodManager inputMethodManager;

    /**
     * Station tree offered in the picker. Each entry carries a "true"/"false" check string that
     * the picker result, the scan handler and requestStationList read or write.
     */
    private List<StationBean> stationList = new ArrayList<StationBean>();
    private StationListBeanForPerson stationListBeanForPerson;
    private boolean isFirst = true;//第一次进入页面
    /**
     * Sent as the toSend flag; the send and no-send radio buttons switch it.
     */
    private boolean isSend = true;//是否发送消息。
    /**
     * Builds the create request from the strings captured in requestData plus the current spinner,
     * radio, role and area state, serialises it with Gson and posts it. The reply arrives in
     * getData as a ResultInfo. Call it only after requestData has filled the string fields and
     * validated roleid and areaid.
     */
    private void creatPerson() {
        CreatePersonInfo createPersonInfo = new CreatePersonInfo();
        CreatePersonInfo.CreatePerson user = createPersonInfo.newCreatePerson();
        user.setLoginName(loginName);
        user.setUserName(userName);
        user.setPassword(psw);
        user.setTel(phone);
        user.setMail(email);
        user.setDescription(description);
        user.setDomainid(domainid);
        // The boolean is sent as text, "true" or "false".
        user.setToSend("" + isSend);
        // The user type follows the global newVersion switch: "PROPRIETOR" when it is off, "OTHER"
        // when it is on.
        if(!GlobalConstants.newVersion){
            user.setUserType("PROPRIETOR");
        }else {
            user.setUserType("OTHER");
        }
        user.setStatus(status);
        // The level is the one-based position in levelArr: primary at index 0 is sent as "1",
        // intermediate as "2", advanced as "3".
        user.setOccupLevel(String.valueOf(levleSpinner.getSelectedItemPosition() + 1));
        // Null when no avatar path has come back yet, for example when no picture was chosen.
        user.setUserAvatar(attrString);
        createPersonInfo.setUser(user);
        createPersonInfo.setAreaid(areaid);
        createPersonInfo.setRoleid(roleid);

        String data = new Gson().toJson(createPersonInfo);
        personmanagementPresenter.doRequestSaveUser(data);
    }

    @Override
    public void cancelStep() {

    }

    @Override
    public void createStationFail(int failCode, String msg) {

    }

    @Override
    public void uploadResult(boolean success, String attachmentPath) {

    }

    @Override
    public void createStationSuccess() {

    }

    @Override
    public void nextStep() {

    }

    @Override
    public void preStep() {

    }

    /**
     * Background task that shrinks the image at mFilePath, saves the result and starts the avatar
     * upload. mFilePath must be set before it runs. The upload reply reaches getData as a
     * HeaherImagePathBean, and uploadResult records whether it worked.
     */
    private class CompressFile extends AsyncTask<Object, Object, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected Boolean doInBackground(Object... params) {
            // 先压缩图片
            imageThumbnail = BitmapUtils2.decodeThumbnail(mFilePath,720,1080);
            // Saves the thumbnail under userDir with a timestamped name. The trailing 500 is
            // passed to BitmapUtils2 as it stands. The returned path is what gets uploaded and
            // previewed.
            mCompressPath = BitmapUtils2.compressAndSaveBitmap(CreatePersonActivity.this, imageThumbnail, System.currentTimeMillis() + "_" + "user.jpeg", userDir,500);
            HashMap<String, String> uploadParam = new HashMap<String, String>();
            uploadParam.put("userid", "-1"); // 如果现在不知道用户id，则给个-1
            // The upload is started from the worker thread. The task returns true whatever the
            // upload's outcome, so onPostExecute always runs its preview step.
            myInfoPresenter.uploadAttachment(mCompressPath, uploadParam);

            return true;
        }

        @Override
        protected void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            // Runs on the UI thread, so the preview view can be updated here. It decodes the
            // compressed file rather than the original.
            Bitmap bitmap = BitmapFactory.decodeFile(mCompressPath);
            myHeaderView.setImageBitmap(bitmap);
            Toast.makeText(CreatePersonActivity.this, R.string.image_compression_succeeded, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 获取一个图片的File对象。
     *
     * @return 返回图片文件对象
     */
    private File getFile() {
        // The current-millis prefix gives each capture a distinct name. Because this sets
        // mFilePath, the camera result (request 5001) later compresses the same file the camera
        // wrote.
        String name = System.currentTimeMillis() + "_" + "user.jpeg";
        File dir = getDirFile();
        File f = new File(dir, name);
        mFilePath = f.getAbsolutePath();// 修改文件全局路径
        return f;
    }

    /**
     * 获取文件夹路径
     */
    private File getDirFile() {
        // Picks external storage when it is mounted, otherwise the app cache directory. It then
        // appends a fixed Picture/<userId>/user sub-path and creates any missing folders. It
        // returns null when mkdirs fails.
        String pathDir = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            pathDir = PathUtils.getExternalStoragePath();
        } else {
            pathDir = getCacheDir().getAbsolutePath();
        }
        pathDir = pathDir + File.separator + "fusionHome" + File.separator + "Picture" + File.separator + GlobalConstants.userId + File.separator + "user";
        File file = new File(pathDir);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null;
            }
        }

        return file;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_person;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window, which shows a password field, out of screenshots and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        isFirst = true;
        // Each presenter takes this activity as its view. Their replies come back through getData
        // or the IMyInfoView and ICreateStationView callbacks below.
        personmanagementPresenter = new PersonmanagementPresenter();
        personmanagementPresenter.onViewAttached(this);
        createStationPresenter = new CreateStationPresenter();
        createStationPresenter.onViewAttached(this);
        myInfoPresenter = new MyInfoPresenter();
        myInfoPresenter.onViewAttached(this);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing bundle or missing key leaves domainid as "". Any exception here is only
            // logged, so the screen still opens.
            try {
                Bundle bundle = intent.getBundleExtra("b");
                if (bundle != null) {
                    domainid = bundle.getString("domainid");
                    if (domainid == null) {
                        domainid = "";
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
        // The role query asks for the first page with a page size of 50. Its reply is handled in
        // getData as RoleListInfo.
        HashMap<String, String> map = new HashMap<>();
        map.put("domainid", domainid);
        map.put("page", "1");
        map.put("pageSize", "50");
        personmanagementPresenter.doRequestQueryRoles(map);
        stationListBeanForPerson = new StationListBeanForPerson();
        // Shows the loading indicator and fetches the station tree for this domain. It runs
        // alongside the role query.
        requestStationList();
    }

    private void dealFailCode(int failCode) {
        switch (failCode) {
            case -1:
                DialogUtil.showErrorMsg(this, getString(R.string.email_used));
                break;
            case 10025:
                DialogUtil.showErrorMsg(this, getString(R.string.username_used));
                break;
            case 10026:
                DialogUtil.showErrorMsg(this, getString(R.string.username_and_email_used));
                break;
            default:
                showLoading();
                creatPerson();
                break;
        }
    }

    @Override
    protected void initView() {
        arvTitle.setText(R.string.add_user_title);
        tv_left.setOnClickListener(this);
        // The emoji and space filters come from Utils. editTextFilter only blocks a leading space
        // in the user-name field.
        InputFilter userFilter=Utils.getEmojiFilter();
        InputFilter spaceFilter = Utils.getSpaceFilter();
        InputFilter editTextFilter =getUserFilter();
        editText1 = (EditText) findViewById(R.id.loginname_string);
        editText2 = (EditText) findViewById(R.id.username_string);
        editText3 = (EditText) findViewById(R.id.pwd_string);
        // Returning false from onCreateActionMode stops the text-selection action mode, so the
        // password field offers no copy, cut or paste menu.
        editText3.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }


            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        editText4 = (EditText) findViewById(R.id.phone_string);
        editText6 = (EditText) findViewById(R.id.mail_string);
        editText7 = (EditText) findViewById(R.id.detail_string);
        // These length caps (64, 25, 50, 128) limit typing. requestData separately enforces
        // 32-character limits on login name, user name and password, and 25 on phone.
        editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64),userFilter,spaceFilter});
        // The user name uses getUserFilter instead of the space filter, so spaces are allowed
        // after the first character.
        editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64),userFilter,editTextFilter});
        editText3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64),userFilter,spaceFilter});
        editText4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25),userFilter,spaceFilter});
        editText6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50),userFilter,spaceFilter});
        editText7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(128),userFilter,spaceFilter});
        radioButton3 = (RadioButton) findViewById(R.id.rb_ok);
        radioButton4 = (RadioButton) findViewById(R.id.rb_no_ok);
        radioButton5 = (RadioButton) findViewById(R.id.rb_send);
        radioButton6 = (RadioButton) findViewById(R.id.rb_no_send);
        spinner = (MySpinner) findViewById(R.id.spinner_search_option_roles);
        levleSpinner = (MySpinner) findViewById(R.id.spinner_level);
        // The order of this array fixes the one-based level number that creatPerson sends.
        levelArr = new String[]{getString(R.string.nx_person_level_primary), getString(R.string.nx_person_level_intermediate), getString(R.string.nx_person_level_advanced)};
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, levelArr);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        levleSpinner.setAdapter(spinnerAdapter);
        levleSpinner.setSelection(0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes rolelistBeans directly, because getData builds the adapter
                // from that list in the same order.
                RoleListBean.ListBean rolelistBean = rolelistBeans.get(position);
                roleid[0] = rolelistBean.getId() + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Clearing the id makes requestData stop with the select-role toast.
                roleid[0] = "";
            }
        });
        zhiYuan = (TextView) findViewById(R.id.zhiyuan);
        shaoMa = (ImageView) findViewById(R.id.shaoma);
        radioButton3.setOnCheckedChangeListener(this);
        radioButton4.setOnCheckedChangeListener(this);
        radioButton5.setOnCheckedChangeListener(this);
        radioButton6.setOnCheckedChangeListener(this);
        zhiYuan.setOnClickListener(this);
        shaoMa.setOnClickListener(this);

        shaoMa.setVisibility(View.VISIBLE);

        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnUpdateHeader = (Button) findViewById(R.id.update_header);
        // Popup offering camera, album and cancel. Its bt_pop_* buttons are handled in this
        // activity's onClick.
        window = new PersonPagePopupWindow(this, this);
        btnSure = (Button) findViewById(R.id.btn_sure);
        btnCancel.setOnClickListener(this);
        btnUpdateHeader.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        // Single slot for the chosen role id; creatPerson sends the whole array as the role list.
        roleid = new String[1];
        // Default status until the status radio buttons change it.
        status = "ACTIVE";
        myHeaderView = (SimpleDraweeView) findViewById(R.id.my_image_view);

        myHeaderView.setImageResource(R.drawable.icon_info_head);
    }

    /**
     * Returns a filter that drops a typed single space while the user-name field is still empty,
     * so the name cannot start with a space. For example, " " typed into the empty field becomes
     * "", while "a" followed by " " keeps the space. Returning null accepts the input unchanged.
     */
    public InputFilter getUserFilter() {
        InputFilter userfilter= new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")&&TextUtils.isEmpty(editText2.getText().toString())) {
                    return "";
                }
                return null;
            }
        };
        return userfilter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request 100 is the station picker's result. The list is read back from DataHolder
            // under the key set in onClick, and every entry whose check is "true" becomes an
            // AreaId of its id and model. The picker's returned name is shown in zhiYuan.
            if (requestCode == 100 && resultCode == RESULT_OK) {//区域树选择区域完成
                stationList = (List<StationBean>) DataHolder.getInstance().getData("key_station_root");
                String result = data.getStringExtra("stationName");
                if (stationList != null) {
                    zhiYuan.setText(result);
                    // A fresh list each time, so a new pick replaces the earlier choice instead of
                    // adding to it.
                    areaid = new ArrayList<>();
                    areaid.clear();
                    for (StationBean stationBean : stationList) {
                        if ("true".equals(stationBean.getCheck())) {
                            AreaId areaId = new AreaId(stationBean.getId(),stationBean.getModel());
                            areaid.add(areaId);
                        }
                    }
                }
            } else if (requestCode == 5002 && resultCode == RESULT_OK) { // 相册
                if (data == null) {
                    return;
                }
                // Album pick: CameraUtils resolves the chosen image to a file path. A null path
                // leaves everything as it was.
                String imagePath = CameraUtils.getChoosedImagePath(this, data);
                if (imagePath != null) {
                    mFilePath = imagePath;
                    // THREAD_POOL_EXECUTOR lets compression run alongside other AsyncTasks rather
                    // than queuing on the serial default executor.
                    new CompressFile().executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR);
                    Toast.makeText(this, R.string.wait_for_images_compressed, Toast.LENGTH_SHORT)
                            .show();
                }
            } else if (requestCode == 5001 && resultCode == RESULT_OK) {
                // Camera result: getFile set mFilePath before the capture was launched, so
                // CompressFile works on the captured file.
                CameraUtils.getTakePictureFile(data, mFilePath);
                new CompressFile().executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR);
                Toast.makeText(this, R.string.wait_for_images_compressed, Toast.LENGTH_SHORT)
                        .show();
            } else if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {//自定义的扫码。
                // Parses the ZXing scan result. The text is trimmed, and an empty code shows a
                // toast and stops.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    String contents = result.getContents();
                    contents = contents.trim();
                    if (TextUtils.isEmpty(contents)) {
                        AppToast.showToast(getString(R.string.scan_content_isempty));
                        return;
                    }
                    // Codes starting with "SSID" go to Utils.getSomeString with "-" and " " as its
                    // arguments before the lookup.
                    if (contents.startsWith("SSID")) {
                        contents = Utils.getSomeString(contents, "-", " ");
                    } else if (contents.startsWith("[)>06S")) {
                        // A code with the 6-character "[)>06S" prefix needs at least 12 more
                        // characters. A 16-character code leaves 10 and is rejected with a toast;
                        // an 18-character code leaves 12 and goes on to Utils.getLenghtString with
                        // length 12.
                        if (contents.length() - 6 < 12) {
                            AppToast.showToast(getString(R.string.this_sn_faild));
                            return;
                        }
                        contents = Utils.getLenghtString(contents, "[)>06S", 12);
                    }
                    // Looks the device up by the resulting code. The reply arrives in getData as
                    // DevInfo.
                    createStationPresenter.getStationDevByEsn(contents);
                }
            }
        } catch (Exception e) {
            // Any exception while handling a result is logged, and that result is dropped.
            Log.e(TAG, "onActivityResult: "+e.getMessage() );
        }


    }

    @Override
    public void requestData() {
        // Captures all fields first, so creatPerson later sends exactly what was on screen when
        // the user tapped confirm.
        loginName = editText1.getText().toString();
        userName = editText2.getText().toString();
        psw = editText3.getText().toString();
        phone = editText4.getText().toString();
        email = editText6.getText().toString();
        description = editText7.getText().toString();
        // A true result from Utils.checkInPutIsOk ends validation. Each call gets the field, a
        // prompt text, a limit of 32 and a too-long message.
        if (Utils.checkInPutIsOk(editText1, getString(R.string.input_user_name_), 32, getString(R.string.username_len_max_32))) {
            return;
        }
        if (Utils.checkInPutIsOk(editText2, getString(R.string.please_input_name_), 32, getString(R.string.username_len_max_32))) {
            return;
        }
        if (Utils.checkInPutIsOk(editText3, getString(R.string.please_input_pwd), 32, getString(R.string.pwd_len_max_32))) {
            return;
        }
        // The phone number is optional; it is checked against the 25 limit only when non-empty.
        String tel = editText4.getText().toString();
        if (!TextUtils.isEmpty(tel)) {
            if (Utils.checkInPutIsOk(editText4, getString(R.string.please_input_phone_), 25, getString(R.string.tel_len_max_25))) {
                return;
            }
        }
        // Mail is optional too; its format is checked only when something was entered.
        if (!TextUtils.isEmpty(email)) {
            if (!Utils.emailValidation(email)) {
                AppToast.showToast(getString(R.string.input_email_format_error_));
                return;
            }
        }
        if (TextUtils.isEmpty(roleid[0])) {
            AppToast.showToast(getString(R.string.please_select_role_));
            return;
        }
        // The uniqueness check runs only when at least one area is selected. Creation then depends
        // on its reply in getData.
        if (areaid != null && areaid.size() != 0) {
            isLoginNameNotUnique(loginName, email,tel);
        } else {
            AppToast.showToast(getString(R.string.please_select_res_));
        }
    }


    /**
     * 请求用户名重复的接口  判断用户名、邮箱、电话是否重复.
     */
    private void isLoginNameNotUnique(String loginName, String un,String tel) {
        // Sends login name, mail and phone with isSeachAll "true" so the server counts existing
        // clashes. The loading indicator shown here is cleared by getData when the
        // CountUsersByNameBean reply arrives.
        Map<String, String> maps = new HashMap<>();
        maps.put("loginName", loginName);
        maps.put("mail", un);
        maps.put("isSeachAll", "true");
        maps.put("tel", tel);
        showLoading();
        personmanagementPresenter.doRequestCountUsersByName(maps);
    }

    @Override
    public void getData(BaseEntity baseEntity) {

        // Every presenter reply clears the loading indicator first, a null reply included.
        dismissLoading();
        if (baseEntity == null) {
            return;
        } else if (baseEntity instanceof ResultInfo) {
            // ResultInfo is the reply to the create-user request.
            ResultInfo apiresultInfo = (ResultInfo) baseEntity;
            if (apiresultInfo.success1) {
                // A failed avatar upload does not block creation. The success toast simply adds
                // the avatar-failure note.
                if (uploadPho) {
                    AppToast.showToast(this.getString(R.string.add_user_success));
                } else {
                    AppToast.showToast(this.getString(R.string.add_user_success) + " " + this.getString(R.string.head_upload_fail));
                }
                // RESULT_OK tells the caller that a user was added before this screen closes.
                setResult(RESULT_OK);
                finish();
            } else {
                // Failure code 444 shows nothing. Other failures show the server's data text,
                // unless that text contains the localized pwd_error_msg string.
                if(apiresultInfo.getFailCode()!=444){
                    if (!TextUtils.isEmpty(apiresultInfo.getData())) {
                        if (!apiresultInfo.getData().contains(getResources().getString(R.string.pwd_error_msg))){
                            AppToast.showToast(apiresultInfo.getData());
                        }
                    }
                }
            }
        } else if (baseEntity instanceof RoleListInfo) {
            // Role list reply. Display names map three known role keys to localized strings and
            // keep any other name as returned.
            RoleListInfo roleListInfo = (RoleListInfo) baseEntity;
            String[] rolesname = null;
            ArrayAdapter<String> spinnerAdapter = null;
            if (roleListInfo.getRoleListBean() != null && roleListInfo.getRoleListBean().getList() != null) {
                rolelistBeans = roleListInfo.getRoleListBean().getList();
                int length = rolelistBeans.size();
                rolesname = new String[length];
                for (int i = 0; i < rolelistBeans.size(); i++) {
                    if ("Msg.&role_preHouseUser".equals(rolelistBeans.get(i).getRoleName())) {
                        rolesname[i] = getString(R.string.pre_house_user);
                    } else if ("Msg.&role_preInstaller".equals(rolelistBeans.get(i).getRoleName())) {
                        rolesname[i] = getString(R.string.pre_installer);
                    } else if ("Msg.&role_preGuest".equals(rolelistBeans.get(i).getRoleName())) {
                        rolesname[i] = getString(R.string.pre_guest);
                    } else {
                        rolesname[i] = rolelistBeans.get(i).getRoleName();
                    }
                }
                spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, rolesname);
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(spinnerAdapter);
                // Pre-selects the role shown as pre_house_user; if several match, the last one
                // stays selected. The spinner's selection callback then fills roleid.
                for (int i = 0; i < length; i++) {
                    if (getString(R.string.pre_house_user).equals(rolesname[i])) {
                        spinner.setSelection(i);
                    }
                }
            } else {
                // With no role list the spinner stays empty, roleid stays empty, and submission is
                // blocked.
                AppToast.showToast(getString(R.string.role_get_fail_));
            }
        } else if (baseEntity instanceof CountUsersByNameBean) {
            // Count reply: a positive value means the login name is taken, -2 means the phone is
            // taken, any other negative means the mail is taken, and zero goes on to creatPerson.
            // The -2 test must come before the general negative test, or it would show the mail
            // message; -1, for example, shows the mail one.
            CountUsersByNameBean countUsersByNameBean = (CountUsersByNameBean) baseEntity;
            if(countUsersByNameBean.getData()>0){
                DialogUtil.showErrorMsg(this, getString(R.string.username_used));
            }else if(countUsersByNameBean.getData()==-2){
                DialogUtil.showErrorMsg(this, getString(R.string.phone_used));
            }else if(countUsersByNameBean.getData()<0){
                DialogUtil.showErrorMsg(this, getString(R.string.email_used));
            }else {
                creatPerson();
            }

        } else if (baseEntity instanceof HeaherImagePathBean) {
            // Avatar upload reply; the stored path is sent later as userAvatar.
            HeaherImagePathBean heaherImagePathBean = (HeaherImagePathBean) baseEntity;
            attrString = heaherImagePathBean.getData();
        } else if (baseEntity instanceof DevInfo) {
            // Reply to the scan lookup. Only an existing device with a non-empty station code can
            // pick a station.
            DevInfo devInfo = (DevInfo) baseEntity;
            if (devInfo.isExits()) {
                SubDev dev = devInfo.getDev();
                if (dev != null) {
                    if (!TextUtils.isEmpty(dev.getStationCode())) {
                        if(stationList!=null&&stationList.size()>0){
                            StationBean temp=null;//扫码后，根据电站编码选中菜单树中的电站数据。
                            // copyData holds the same StationBean objects as stationList, so the
                            // check changes below are made on the shared entries.
                            List<StationBean> copyData = new ArrayList<StationBean>();
                            copyData.addAll(stationList);
                            for(StationBean stationBean:copyData){
                                // The station whose id equals the device's station code is checked
                                // "true" and every other one "false", so after a scan exactly that
                                // station is granted. With repeated ids, the last match becomes
                                // temp.
                                if(dev.getStationCode().equals(stationBean.getId())){
                                    stationBean.setCheck("true");
                                    temp=stationBean;
                                }else {
                                    stationBean.setCheck("false");
                                }
                            }
                            if(temp!=null){//可以选中电站设备数
                                //选中之后，就赋值给成员变量
                                stationList.clear();
                                stationList.addAll(copyData);
                                zhiYuan.setText(temp.getName());
                                // areaid is replaced by the single scanned station, dropping any
                                // earlier picker selection.
                                areaid = new ArrayList<>();
                                areaid.clear();
                                AreaId areaId = new AreaId(temp.getId(),temp.getModel());
                                areaid.add(areaId);
                            }else {
                                AppToast.showToast(getString(R.string.not_have_this_station_right_str));
                            }
                        }
                    } else {//无电站
                        AppToast.showToast(getString(R.string.dev_not_have_station_str));
                    }
                } else {//无电站
                    AppToast.showToast(getString(R.string.dev_not_have_station_str));
                }
            } else {//设备具异常
                //400代表格式错误，401代表无权限，404代表数据库没查到
                switch (devInfo.getFailCode()) {
                    case 404:
                        AppToast.showToast(getString(R.string.dev_not_existence));
                        break;
                    case 401:
                        AppToast.showToast(getString(R.string.user_not_have_per));
                        break;
                    case 400:
                        AppToast.showToast(getString(R.string.esnCode_error));
                        break;
                    default:
                        AppToast.showToast(getString(R.string.dev_not_have_station_str));
                }
            }

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button of each pair updates state. The call for its partner being
        // unchecked arrives with isChecked false and is ignored.
        switch (buttonView.getId()) {
            case R.id.rb_ok:
                if (isChecked) {
                    status = "ACTIVE";
                }
                break;
            case R.id.rb_no_ok:
                if (isChecked) {
                    status = "LOCKED";
                }
                break;
            case R.id.rb_send:
                if (isChecked) {
                    isSend = true;
                }
                break;
            case R.id.rb_no_send:
                if (isChecked) {
                    isSend = false;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title bar's back arrow asks for confirmation before leaving.
            case R.id.tv_left:
                showBackDailog();
                break;
            // Starts a ZXing scan with ZxingActivity as the capture screen, orientation unlocked
            // and a scanModule extra of 4. The result returns to onActivityResult under
            // IntentIntegrator.REQUEST_CODE.
            case R.id.shaoma:
                /**
                 * 自定义的扫码界面
                 */
                new IntentIntegrator(this)
                        .setOrientationLocked(false)
                        .setCaptureActivity(ZxingActivity.class)
                        .addExtra("scanModule", 4)
                        .initiateScan();
                break;
            case R.id.zhiyuan:
                Bundle bundle = new Bundle();
                // Shares the live station list with the picker through DataHolder. The picker's
                // result is read back under the same key for request 100.
                DataHolder.getInstance().setData("key_station_root", stationList);
                ActivityUtils.startActivityForResult(bundle, this, MyStationPickerActivity.class, 100);
                break;
            case R.id.bt_pop_cancel: {
                window.dismiss();
            }
            break;
            // Camera: if CAMERA or STORAGE is not granted, a confirm dialog appears first and the
            // permission request starts only when the user confirms it. Otherwise the request runs
            // at once. Both onGranted branches create the output file through getFile, which sets
            // mFilePath, and start the capture as request 5001.
            case R.id.bt_pop_camera:
                //拍照
                if(!com.blankj.utilcode.util.PermissionUtils.isGranted("CAMERA", "STORAGE")){
                    DialogUtils2.showConfirmDialog(mContext, "", "\u8bf7\u5141\u8bb8\u76f8\u673a\u548c\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u4fbf\u62cd\u7167\u529f\u80fd\u7684\u6b63\u5e38\u4f7f\u7528", "\u786e\u8ba4", "\u53d6\u6d88", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.blankj.utilcode.util.PermissionUtils.permission("CAMERA", "STORAGE").callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    window.dismiss();
                                    Intent picture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // 启动意图，并且传递返回的结果
                                    File f = getFile();
                                    // 根据File文件构建Uri
                                    mFileUri = Uri.fromFile(f);
                                    picture.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);
                                    startActivityForResult(picture, 5001);
                                }

                                @Override
                                public void onDenied() {
                                    // Lists each missing permission group followed by a comma,
                                    // then drops the last comma and formats the nx_no_permissions
                                    // message. With only the camera missing, the message gets the
                                    // camera text alone.
                                    StringBuilder sb = new StringBuilder();
                                    if(!com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.CAMERA")){
                                        sb.append(getString(R.string.nx_camera));
                                        sb.append(",");
                                    }
                                    if(!com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")){
                                        sb.append(getString(R.string.nx_storage));
                                        sb.append(",");
                                    }
                                    com.blankj.utilcode.util.ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0,sb.length()-1)));
                                }
                            }).request();
                        }
                    });
                } else {
                    com.blankj.utilcode.util.PermissionUtils.permission("CAMERA", "STORAGE").callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            window.dismiss();
                            Intent picture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // 启动意图，并且传递返回的结果
                            File f = getFile();
                            // 根据File文件构建Uri
                            mFileUri = Uri.fromFile(f);
                            // Same launch as the dialog branch: output file from getFile, then the
                            // capture as request 5001.
                            picture.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);
                            startActivityForResult(picture, 5001);
                        }

                        @Override
                        public void onDenied() {
                            StringBuilder sb = new StringBuilder();
                            if(!com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.CAMERA")){
                                sb.append(getString(R.string.nx_camera));
                                sb.append(",");
                            }
                            if(!com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")){
                                sb.append(getString(R.string.nx_storage));
                                sb.append(",");
                            }
                            com.blankj.utilcode.util.ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0,sb.length()-1)));
                        }
                    }).request();

                }
                break;
            // Album: the same two-branch permission flow, limited to STORAGE. onGranted opens the
            // system image picker as request 5002.
            case R.id.bt_pop_album:
                //选择手机中的图片
                if(!com.blankj.utilcode.util.PermissionUtils.isGranted("STORAGE")){
                    DialogUtils2.showConfirmDialog(mContext, "", "\u8bf7\u5141\u8bb8\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u4fbf\u9009\u53d6\u56fe\u7247\u529f\u80fd\u7684\u6b63\u5e38\u4f7f\u7528", "\u786e\u8ba4", "\u53d6\u6d88", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.blankj.utilcode.util.PermissionUtils.permission("STORAGE").callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    window.dismiss();
                                    Intent imageSdcardIntent = new Intent(Intent.ACTION_PICK);
                                    imageSdcardIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(imageSdcardIntent, 5002);
                                }

                                @Override
                                public void onDenied() {
                                    StringBuilder sb = new StringBuilder();
                                    if(!com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")){
                                        sb.append(getString(R.string.nx_storage));
                                        sb.append(",");
                                    }
                                    com.blankj.utilcode.util.ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0,sb.length()-1)));
                                }
                            }).request();
                        }
                    });
                } else {
                    com.blankj.utilcode.util.PermissionUtils.permission("STORAGE").callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            window.dismiss();
                            Intent imageSdcardIntent = new Intent(Intent.ACTION_PICK);
                            imageSdcardIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(imageSdcardIntent, 5002);
                        }

                        @Override
                        public void onDenied() {
                            StringBuilder sb = new StringBuilder();
                            if (!com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !com.blankj.utilcode.util.PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                sb.append(getString(R.string.nx_storage));
                                sb.append(",");
                            }
                            com.blankj.utilcode.util.ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, sb.length() - 1)));
                        }
                    }).request();
                }
                break;
            case R.id.btn_cancel:
                showBackDailog();
                break;
            case R.id.btn_sure:
                // Confirm runs validation; creation happens only after the uniqueness reply.
                requestData();
                break;
            case R.id.update_header:
                // Hides the soft keyboard before showing the avatar popup centred over the page
                // layout.
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                window.showAtLocation((View) findViewById(R.id.ll_personal_page), Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key also goes through the confirm dialog instead of closing at once.
        showBackDailog();
    }

    @Override
    public void uploadResult(boolean isHeader) {
        // Records the avatar upload outcome. It is read only when the create reply arrives, to
        // choose the toast text.
        if (isHeader) {
            Log.e("uploadResult", getString(R.string.head_upload_success));
            uploadPho = true;
        } else {
            Log.e("uploadResult", getString(R.string.head_upload_fail));
            uploadPho = false;
        }
    }

    private void showBackDailog() {
        // Confirm dialog for leaving. Only the confirm button's listener finishes the activity,
        // discarding the form.
        DialogUtil.showChooseDialog(this, "",
                getString(R.string.cancel_save_str),
                getResources().getString(R.string.sure),
                getResources().getString(R.string.cancel_),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the captured strings, the password included, then calls Utils.deletePicDirectory.
        loginName = "";
        userName = "";
        psw = "";
        phone = "";
        email = "";
        description = "";
        Utils.deletePicDirectory();
    }

    /**
     * 请求电站列表。直接给电站赋默认值
     */
    private void requestStationList() {
        // Posts domainId and isSearchd to the user-domain station endpoint with the login token.
        // Success replaces stationList with the parsed data. Failure only clears the loading
        // indicator, and a parse error is only logged.
        showLoading();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("domainId", domainid);
        parameters.put("isSearchd", "true");
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/domain/queryUserDomainAndStaRes",
                parameters, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
            }

            @Override
            protected void onSuccess(String data) {
                try {
                    // Gson needs the TypeToken to keep the List<StationBean> type inside RetMsg.
                    RetMsg retMsg = (RetMsg) GsonUtils.fromJson(data, new TypeToken<RetMsg<List<StationBean>>>() {
                    }.getType());
                    stationList = (List<StationBean>) retMsg.getData();
                    stationListBeanForPerson.setStationBeans(stationList);
                    // Entries whose model is "DOMAIN_NOT" start unchecked, whatever the server
                    // sent.
                    for (StationBean stationBean : stationList) {
                        if ("DOMAIN_NOT".equals(stationBean.getModel())) {
                            stationBean.setCheck("false");
                        }
                    }
                } catch (Exception ex) {
                    Log.e("error", ex.toString());
                }
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Another route for a scanned code: an "SN" extra on a new intent goes straight to the
        // device lookup, without the prefix handling in onActivityResult. An empty value only
        // shows a toast.
        String result = intent.getStringExtra("SN");
        if (TextUtils.isEmpty(result)) {
            AppToast.showToast(getString(R.string.scan_content_isempty));
        } else {
            createStationPresenter.getStationDevByEsn(result);
        }
    }
}
