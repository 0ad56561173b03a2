/*
 * Drives a screen for creating, viewing, editing and exporting one run-log record. The intent's
 * "flag" and "dataBean" choose between an editable new record and a read-only existing one. Every
 * resume shows a loading dialog and asks the presenter for data, and the results come back through
 * getData, which branches on their type: a station tree, a saved record, or an update message. The
 * station tree is handed to a picker dialog through DataHolder and read back in onActivityResult.
 * Submit sends the record as JSON to the presenter, and export saves a screenshot once storage
 * permissions are granted.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.patrol.PatrolRunLogDetailsBean;
import com.huawei.solarsafe.presenter.maintaince.patrol.PatrolRunLogDetailsPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.bean.MyStationBean;
import com.galtevel.energy.bean.DataHolder;
import com.obsatro.baselibrary.utils.common.ClickThrottle;
import com.obsatro.baselibrary.utils.common.StationLedgerFilterPopup;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The title-bar widgets (tv_left, runLogModify, runLogOutput, cleanStatusMenu and the clean icons)
 * come from BaseActivity. The visibility of runLogModify also acts as the mode: visible means
 * read-only view, and gone means editing.
 */
public class PatrolRunLogDetailsActivity extends BaseActivity implements View.OnClickListener, IPatrolRunLogDetailsView {
    private static final String TAG = "PatrolRunLogDetailsActi";
    /**
     * Created on the first opening of the picker and reused afterwards, while a new TimePickerView
     * is built from it on every opening.
     */
    private TimePickerView.Builder builder;
    private TimePickerView dayTimePickerView;
    private EditText etOtherInfo;
    private TextView tvNums;
    private RelativeLayout rlStationName;
    private RelativeLayout rlData;
    private TextView tvStationDomain;
    private TextView tvData;
    private Button btnSubmit, btnCancel;
    private PatrolRunLogDetailsPresenter presenter;
    /**
     * Root of the station tree. getData builds it from the JSONArray result, it is passed to the
     * station dialog through DataHolder, and it is replaced by the tree the dialog returns.
     */
    private MyStationBean root;
    private EditText etLogName;
    private LoadingDialog loadingDialog;
    private RelativeLayout rlPatrolActivity;
    /**
     * Only "new" opens an editable empty form; any other value, including null, opens read-only.
     */
    private String flag;
    /**
     * The record on screen, null when creating. After a save it is replaced by the server's copy,
     * so later updates and cancels use the returned ids.
     */
    private PatrolRunLogDetailsBean.DataBean dataBean;
    /**
     * Set only when a station is picked; the new-record submit sends it, while updates send
     * dataBean's code instead.
     */
    private String stationCode;
    /**
     * Request code that ties the station dialog's result to onActivityResult.
     */
    private final int REQ_CODE_DOMAIN_SELECT = 0x10;
    /**
     * Epoch milliseconds sent as recordDate; defaults to creation time until a record or a pick
     * replaces it.
     */
    private long selectedTime = System.currentTimeMillis();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_run_log_details;
    }

    @Override
    protected void initView() {
        flag = getIntent().getStringExtra("flag");
        dataBean = (PatrolRunLogDetailsBean.DataBean) getIntent().getSerializableExtra("dataBean");
        presenter = new PatrolRunLogDetailsPresenter();
        // Attaching the view lets the presenter's results reach getData, getDataFailed and the
        // loading methods; onDestroy detaches it.
        presenter.onViewAttached(this);
        tv_left.setOnClickListener(this);
        tv_title.setText(R.string.running_log_subtitle);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        rlPatrolActivity = (RelativeLayout) findViewById(R.id.rl_patrol_activity);
        cleanIconFilter.setVisibility(View.GONE);
        cleanIconAdd.setVisibility(View.GONE);
        cleanIconSearch.setVisibility(View.GONE);
        runLogModify.setVisibility(View.VISIBLE);
        runLogModify.setOnClickListener(this);
        runLogOutput.setVisibility(View.VISIBLE);
        runLogOutput.setOnClickListener(this);
        etOtherInfo = (EditText) findViewById(R.id.et_other_info);
        etLogName = (EditText) findViewById(R.id.et_log_name);
        // Only the log name is filtered for emoji; the detail field accepts any text.
        etLogName.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
        tvNums = (TextView) findViewById(R.id.tv_input_numbers);

        rlStationName = (RelativeLayout) findViewById(R.id.et_station_name);
        tvStationDomain = (TextView) findViewById(R.id.tv_station_domain);

        rlData = (RelativeLayout) findViewById(R.id.rl_date);
        tvData = (TextView) findViewById(R.id.tv_date);

        //判断是新建还是修改
        if (dataBean != null && "modify".equals(flag)) {
            tvStationDomain.setText(dataBean.getStationName());
            etLogName.setText(dataBean.getLogName());
            tvData.setText(Utils.getFormatTimeYYMMDDHHMMSS1(dataBean.getRecordDate()));
            selectedTime = dataBean.getRecordDate();
            etOtherInfo.setText(dataBean.getLogDetail());
            // The counter is set by hand here because the TextWatcher that keeps it current is
            // only added later in initListener.
            tvNums.setText(dataBean.getLogDetail().length() + "");
        }
        // New mode hides the modify and status menus and unlocks the form; any other mode hides
        // submit and locks every input.
        if ("new".equals(flag)) {
            cleanStatusMenu.setVisibility(View.GONE);
            runLogModify.setVisibility(View.GONE);
            isModifyContent(true);
        } else {
            cleanStatusMenu.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            isModifyContent(false);
        }

        // Listeners are attached after the prefill, so the setText calls above trigger no
        // callbacks.
        initListener();
    }

    /**
     * 设置是否可以编辑
     */
    public void isModifyContent(boolean isEnable) {
        etOtherInfo.setEnabled(isEnable);
        btnSubmit.setEnabled(isEnable);
        btnCancel.setEnabled(isEnable);
        rlStationName.setEnabled(isEnable);
        rlData.setEnabled(isEnable);
        etLogName.setEnabled(isEnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored, so the current selection stays.
        if (requestCode == REQ_CODE_DOMAIN_SELECT && resultCode == RESULT_OK) {
            //返回选择电站的树
            if (null == DataHolder.getInstance().getData("key_station_root")) {
                return;
            } else {
                root = (MyStationBean) DataHolder.getInstance().getData("key_station_root");
            }
            if (null == root) {
                return;
            }
            ArrayList<MyStationBean> checkBeans = new ArrayList<>();
            // Walks the tree depth-first, parent before children, and collects every checked node
            // of any model.
            checkBeans = collectCheckedStations(root, checkBeans);

            if (null == checkBeans) {
                return;
            } else {
                // The first checked STATION node in that order wins, e.g. unchecked root → checked
                // region → checked S1, checked S2 shows S1; checked regions are skipped.
                for (MyStationBean bean : checkBeans) {
                    //判断是否是电站，并且记录电站的id
                    if ("STATION".equals(bean.getModel()) && bean.isChecked()) {
                        //显示选中电站的名称
                        tvStationDomain.setText(bean.getName());
                        stationCode = bean.getId();
                        break;
                    }
                }
            }
        }
    }

    private void initListener() {
        etOtherInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the detail's character count after each edit, e.g. typing "abc" shows 3.
                tvNums.setText(editable.length() + "");

            }
        });
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // The station row gets its listener only if ClickThrottle.isWithinInterval(1000) is false
        // at this moment; otherwise tapping it does nothing.
        if (!ClickThrottle.isWithinInterval(1000)) {
            rlStationName.setOnClickListener(this);
        }
        rlData.setOnClickListener(this);
    }

    private void showTimePickerView() {
        // Hides the keyboard so it does not cover the picker.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvData.getWindowToken(), 0);
        // The range end is taken when the builder is first made, so later openings keep that same
        // upper limit.
        if (builder == null) {
            //开始时间2000-1-1 00:00:00
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so 00 is January and the range starts at 2000-01-01
            // 00:00:00.
            startDate.set(2000, 00, 01, 00, 00, 00);
            //结束时间当前时间
            Calendar endDate = Calendar.getInstance();

            // On confirm, the chosen time is stored as millis and shown in tvData.
            builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time;
                    // selectedTime is sent as recordDate on submit. If the picker is never used,
                    // it is the loaded record's date, or the time this activity was created.
                    selectedTime = date.getTime();
                    time = Utils.getFormatTimeYYMMDDHHMMSS1(selectedTime);
                    tvData.setText(time);
                }
            }).setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK)
                    .setCancelColor(Color.parseColor("#0072FF")).setSubmitColor(Color.parseColor("#0072FF"))
                    .setRangDate(startDate, endDate).setTextColorCenter(Color.parseColor("#0072FF"))
                    .setOutSideCancelable(true).isCyclic(true).setSubmitText(getResources().getString(R.string.confirm)).setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");
        }
        //设置默认时间
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the last chosen time, or on the record's date or creation time if none was chosen.
        calendar.setTimeInMillis(selectedTime);
        // The six flags and six offsets cover the picker's columns: all are enabled and none is
        // shifted.
        dayTimePickerView = builder.setType(new boolean[]{true, true, true, true, true, true}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
        // Preselects the time held in selectedTime before showing.
        dayTimePickerView.setDate(calendar);
        dayTimePickerView.show();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_date:
                //计划执行时间
                showTimePickerView();
                break;
            case R.id.btn_submit:
                //点击提交的时候，保存或更新运行日志
                if (TextUtils.isEmpty(tvStationDomain.getText()) || TextUtils.isEmpty(etLogName.getText()) || TextUtils.isEmpty(tvData.getText()) || TextUtils.isEmpty(etOtherInfo.getText())) {
                    Toast.makeText(this, "请检查输入内容是否为空", Toast.LENGTH_SHORT).show();
                } else {
                    //上传执行和保存运行日志相关数据
                    Map<String, Object> logInfos = new HashMap<>();
                    Map<String, Object> params = new HashMap<>();
                    // The new path needs flag "new" and no bean. After a first save getData stores
                    // the returned bean, so a second submit on the same screen goes to the update
                    // branch.
                    if ("new".equals(flag) && null == dataBean) {
                        // A new record is sent with empty id and recordId.
                        params.put("id", "");
                        params.put("logDetail", etOtherInfo.getText().toString());
                        params.put("logName", etLogName.getText().toString());
                        params.put("recordDate", selectedTime);
                        params.put("recordId", "");
                        // stationCode here comes from the station dialog pick in onActivityResult.
                        params.put("stationCode", stationCode.toString());
                        params.put("stationName", tvStationDomain.getText().toString());
                        // Payload shape is
                        // {"omRunning":{"id":"","logName":"A","recordDate":<millis>,...}}, with
                        // recordDate serialized by Gson as a number.
                        logInfos.put("omRunning", params);
                        Gson gson = new Gson();
                        String s = gson.toJson(logInfos);
                        presenter.doSaveRunLog(s);
                    } else {
                        // The update keeps id, recordId and stationCode from dataBean; only the
                        // name, detail, date and station name text come from the form.
                        params.put("id", dataBean.getId());
                        params.put("logDetail", etOtherInfo.getText().toString());
                        params.put("logName", etLogName.getText().toString());
                        params.put("recordDate", selectedTime);
                        params.put("recordId", dataBean.getRecordId());
                        params.put("stationCode", dataBean.getStationCode());
                        params.put("stationName", tvStationDomain.getText().toString());
                        logInfos.put("omRunning", params);
                        Gson gson = new Gson();
                        String s = gson.toJson(logInfos);
                        presenter.doUpdateRunLog(s);
                    }
                }
                break;
            case R.id.btn_cancel:
                //点击取消按钮的时候，还原设置
                //dialog提示框确定操作
                DialogUtil.showChooseDialog(this, "", getString(R.string.cancel_save_str), getString(R.string.sure),
                        getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                {
                                    tvStationDomain.setText(dataBean.getStationName());
                                    etLogName.setText(dataBean.getLogName());
                                    tvData.setText(Utils.getFormatTimeYYMMDDHHMMSS1(dataBean.getRecordDate()));
                                    // selectedTime is reset too, so a later edit starts from the
                                    // stored date and not from the discarded pick.
                                    selectedTime = dataBean.getRecordDate();
                                    etOtherInfo.setText(dataBean.getLogDetail());
                                    tvNums.setText(dataBean.getLogDetail().length() + "");
                                    // Showing the modify icon again puts the screen back into view
                                    // mode, which the back and export checks read.
                                    runLogModify.setVisibility(View.VISIBLE);
                                    btnCancel.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);
                                    isModifyContent(false);
                                }
                            }
                        });

                break;
            case R.id.tv_left:
                // In view mode back exits at once; in edit mode it asks first so unsaved changes
                // are not lost silently.
                if (runLogModify.getVisibility() == View.VISIBLE) {
                    finish();
                } else if (runLogModify.getVisibility() == View.GONE) {
                    //点击返回退出，是否不保存内容
                    DialogUtil.showChooseDialog(this, "", getString(R.string.runlog_isexit), getString(R.string.sure),
                            getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });

                }
                break;
            case R.id.et_station_name:
                // The current tree goes through DataHolder rather than the intent; root may still
                // be null if getData has not built it yet.
                Intent intent = new Intent(this, PatrolStationDialogActivity.class);
                DataHolder.getInstance().setData("key_station_root", root);
                startActivityForResult(intent, REQ_CODE_DOMAIN_SELECT);
                break;
            // Enters edit mode: unlocks inputs, hides modify and shows cancel and submit.
            case R.id.running_log_modify:
                //点击修改按钮的时候，可以编辑数据
                isModifyContent(true);
                runLogModify.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                break;
            case R.id.running_log_output:
                //点击导出的时候，截图保存到本地
                if (ClickThrottle.isWithinInterval(300) || runLogModify.getVisibility() != View.VISIBLE) {
                    Toast.makeText(PatrolRunLogDetailsActivity.this, "请保存内容,在导出", Toast.LENGTH_SHORT).show();
                    return;
                }
                // If any permission in needPermissions is denied they are requested, and
                // onRequestPermissionsResult continues the export once they are granted.
                List<String> deniedPermissionsLists = findDeniedPermissions(needPermissions);
                if (deniedPermissionsLists.size() > 0) {
                    checkPermissions(needPermissions);
                } else createBitmap();
                break;
            default:
                break;
        }
    }

    /**
     * Sends isSearchd and the user id as JSON; the reply arrives through getData or getDataFailed.
     */
    @Override
    public void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("isSearchd", true);
        params.put("mdfUserId", String.valueOf(LocalData.getInstance().getUserId()));
        Gson gson = new Gson();
        String s = gson.toJson(params);
        presenter.doQueryRunLogDetails(s);

    }

    /**
     * 截图
     */

    public void createBitmap() {
        //获取要保存的bitmap
        Bitmap bm = StationLedgerFilterPopup.captureScreen(this);
        // The name is the current millis followed by "runlog.jpg", saved at the root of external
        // storage.
        String name = System.currentTimeMillis() + "runlog" + ".jpg"; //保存的文件名
        String path = null; //保存的完整路径
        path = PathUtils.getExternalStoragePath() + "/" + name;
        File f = new File(path);
        // If a directory already exists at that path, the method returns without a toast.
        if (f.isDirectory()) {
            //路径是目录，无法保存
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            // Writes PNG data; PNG is lossless, so the quality argument of 100 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            // The stream is closed here and again in finally, and a second close on a
            // FileOutputStream has no effect.
            fos.close();
            // The media scanner broadcast lets the gallery index the new file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            Toast.makeText(this, "保存图片成功", Toast.LENGTH_SHORT).show();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
        } finally {
            //资源回收
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }




    @Override
    public void getData(Object obj) {
        // The loading dialog is dismissed for every result, including null.
        dismissLoading();
        if (null == obj) {
            return;
        }
        if (obj instanceof JSONArray) {
            //巡检路线电站
            JSONArray jSONArray;
            try {
                jSONArray = (JSONArray) obj;
                JSONObject jsonObj = null;
                //取id最小的非电站节点作为根节点
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject item = jSONArray.getJSONObject(i);

                    if (!item.optString("model").equals("STATION") && (jsonObj == null
                            || Integer.parseInt(item.optString("id")) < Integer
                            .parseInt(jsonObj.optString("id")))) {
                        jsonObj = item;
                    }
                }

                if (jsonObj != null) {
                    // Builds the root node, then findChildren attaches all of its descendants.
                    MyStationBean treeNode = new MyStationBean();
                    treeNode.id = jsonObj.optString("id");
                    treeNode.pid = jsonObj.optString("pid");
                    treeNode.sort = jsonObj.optString("sort");
                    treeNode.name = jsonObj.optString("name");
                    treeNode.model = jsonObj.optString("model");
                    treeNode.children = new ArrayList<MyStationBean>();
                    root = treeNode;
                    findChildren(treeNode, jSONArray);
                    Log.e("TAG", "root" + root);

                }
            } catch (Exception e) {
                // Any JSON or number parsing error ends here with a toast, and root keeps its
                // previous value.
                Log.e(TAG, "onSuccess: " + e.toString());
                AppToast.showToast("error occurred");
            }

        } else if (obj instanceof PatrolRunLogDetailsBean) {
            //跟新获取数据
            PatrolRunLogDetailsBean bean = (PatrolRunLogDetailsBean) obj;
            // The returned data becomes dataBean, so later cancel and update use the saved
            // record's ids.
            dataBean = bean.getData();
            cleanStatusMenu.setVisibility(View.VISIBLE);
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            btnSubmit.setVisibility(View.GONE);
            runLogModify.setVisibility(View.VISIBLE);
            isModifyContent(false);
        } else if (obj instanceof String) {
            String result = (String) obj;
            // Only the exact reply "更新成功" switches back to view mode; other strings are ignored.
            if ("更新成功".equals(result)) {
                Toast.makeText(this, "更新成功", Toast.LENGTH_SHORT).show();
                btnSubmit.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                runLogModify.setVisibility(View.VISIBLE);
                isModifyContent(false);
            }
        }
    }

    @Override
    public void getDataFailed(String msg) {
        dismissLoading();
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused on every resume.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Creating the dialog here as well keeps dismiss from running on null when a result
        // arrives first.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    /**
     * 加载树结构
     */
    private void findChildren(MyStationBean root, JSONArray jSONArray) throws JSONException {
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jsonObj = jSONArray.getJSONObject(i);
            MyStationBean treeNode = new MyStationBean();
            treeNode.id = jsonObj.optString("id");
            treeNode.pid = jsonObj.optString("pid");
            treeNode.sort = jsonObj.optString("sort");
            treeNode.name = jsonObj.optString("name");
            treeNode.model = jsonObj.optString("model");


            // optString returns "" for a missing model, so such nodes count as non-station and are
            // searched for children.
            if (!treeNode.getModel().equals("STATION")) {
                // 非电站节点，继续查找其子节点
                treeNode.children = new ArrayList<MyStationBean>();
                // Ids are compared as strings, so "02" does not match "2".
                if (root != null && root.getId().equals(treeNode.pid + "")) {
                    treeNode.p = root;
                    root.children.add(treeNode);
                    findChildren(treeNode, jSONArray);
                }
            } else {
                // 电站节点
                if (root != null && root.getId().equals(treeNode.pid + "")) {
                    treeNode.p = root;
                    root.children.add(treeNode);
                }
            }
        }

    }

    /**
     * 收集本节点及其子节点中被选中的节点
     *
     * @param root       当前节点
     * @param checkBeans 集合
     * @return 被选中的节点集合
     */
    public static ArrayList<MyStationBean> collectCheckedStations(MyStationBean root, ArrayList<MyStationBean> checkBeans) {
        if (root.isChecked) {
            checkBeans.add(root);
        }
        // Station leaves built by findChildren have null children, so the recursion stops there.
        if (root.children != null && root.children.size() > 0) {
            for (MyStationBean domainListBean : root.children) {
                collectCheckedStations(domainListBean, checkBeans);
            }
        }
        return checkBeans;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults, permissions)) {
                showMissingPermissionDialog();
            } else {
                createBitmap();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onViewDetached();
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        requestData();
    }

}
