/*
 * Builds a defect report from a picked device plus a description and a suggestion, and posts it to
 * the server. In edit mode, handledIntent keeps the defect's id so the submit carries "id", and
 * initView loads the process's work flow into the shared WorkFlowAdapter when a procId was given.
 * Picking a device goes through DevicePickerActivity. onActivityResult stores the returned
 * DevBean, and submit later reads its station, device and type from it. The INewDefectView
 * callbacks either finish with RESULT_OK or show a failure toast.
 */
package com.huawei.solarsafe.view.maintaince.defects;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.defect.DefectDetail;
import com.huawei.solarsafe.bean.defect.WorkFlowBean;
import com.huawei.solarsafe.bean.defect.WorkFlowList;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.maintaince.defects.picker.device.DevicePickerActivity;
import com.galtevel.api.maintenance.DefectModel2;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 新增缺陷单: a defect on a device chosen with DevicePickerActivity, with its description and a
 * suggestion. "isModify" with "detail" (or "procId") edits a defect still being written and shows
 * its work flow; "isCopy" starts a new defect from one. Submitting returns RESULT_OK.
 */
public class NewDefectActivity extends BaseActivity implements INewDefectView, View.OnClickListener {
    /**
     * Request code used to recognise the device picker's result in onActivityResult.
     */
    private static final int REQUEST_DEVICE = 1;
    /**
     * The limit shown in each character counter.
     */
    private static final int MAX_LENGTH = 1000;

    private EditText stationNameEdit;
    private EditText deviceNameEdit;
    private EditText devTypeEdit;
    private EditText deviceModelEdit;
    private EditText descriptionEdit;
    private EditText suggestEdit;
    /**
     * Stays empty until the work-flow request returns in edit mode.
     */
    private DefectDetailActivity.WorkFlowAdapter workFlowAdapter;

    /**
     * True only when the intent's "isModify" extra is true.
     */
    private boolean isModify;
    /**
     * Set on an edit that has a "detail" extra, or through setData. While it is null or empty,
     * submit sends no "id".
     */
    private String defectId;
    private String procId;
    /**
     * Stays null until the picker returns a DevBean; submit refuses while it is null.
     */
    private DevBean device;

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        isModify = intent.getBooleanExtra("isModify", false);
        procId = intent.getStringExtra("procId");
        DefectDetail detail = (DefectDetail) intent.getSerializableExtra("detail");
        // A copy starts a new defect, so only an edit keeps the defect's id.
        if (detail != null && isModify) {
            defectId = String.valueOf(detail.getDefectId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_flaw;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.nx_add_defect_title);
        stationNameEdit = findViewById(R.id.et_station_name);
        deviceNameEdit = findViewById(R.id.et_device_name);
        devTypeEdit = findViewById(R.id.et_dev_type);
        deviceModelEdit = findViewById(R.id.et_device_model);
        descriptionEdit = findViewById(R.id.et_flaw_description);
        suggestEdit = findViewById(R.id.et_flaw_suggest);
        countInto(descriptionEdit, findViewById(R.id.number_of_description_text));
        countInto(suggestEdit, findViewById(R.id.number_of_suggest_text));
        findViewById(R.id.iv_select_dev).setOnClickListener(this);
        findViewById(R.id.rl_dev_name).setOnClickListener(this);
        findViewById(R.id.bt_submiting).setOnClickListener(this);
        RecyclerView flowView = findViewById(R.id.new_work_flow);
        flowView.setLayoutManager(new LinearLayoutManager(this));
        workFlowAdapter = new DefectDetailActivity.WorkFlowAdapter(new ArrayList<>(), this);
        flowView.setAdapter(workFlowAdapter);
        // The flow is requested only in edit mode and with a non-empty procId.
        if (isModify && !TextUtils.isEmpty(procId)) {
            requestWorkFlow();
        }
    }

    /**
     * Shows "typed/limit" under a text box as the user types.
     */
    private void countInto(EditText edit, final TextView counter) {
        // Starts at "0/1000", and each change, typed or set by code, shows the current length: 37
        // characters give "37/1000".
        counter.setText("0/" + MAX_LENGTH);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    private void requestWorkFlow() {
        Map<String, String> params = new HashMap<>();
        params.put("procId", procId);
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/workflow/listTasks", params, new CommonCallback(WorkFlowList.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response instanceof WorkFlowList) {
                    loadWorkFlow(((WorkFlowList) response).getTasks());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_select_dev || id == R.id.rl_dev_name) {
            startActivityForResult(new Intent(this, DevicePickerActivity.class)
                    .putExtra("userId", String.valueOf(GlobalConstants.userId)), REQUEST_DEVICE);
        } else if (id == R.id.bt_submiting) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, another request code or missing data is ignored. A null "devBean" also keeps
        // the earlier device and its fields.
        if (requestCode == REQUEST_DEVICE && resultCode == RESULT_OK && data != null) {
            DevBean bean = (DevBean) data.getSerializableExtra("devBean");
            if (bean != null) {
                device = bean;
                stationNameEdit.setText(bean.getStationName());
                deviceNameEdit.setText(bean.getDevName());
                // This field shows the device type id, not a type name.
                devTypeEdit.setText(bean.getDevTypeId());
                deviceModelEdit.setText(bean.getDevVersion());
            }
        }
    }

    /**
     * A device and a description are needed; the defect is registered and discovered now, by the
     * user.
     */
    private void submit() {
        // Trimming makes a description of only whitespace count as empty.
        String description = descriptionEdit.getText().toString().trim();
        // The device is checked before the description, so with both missing only the device toast
        // appears.
        if (device == null) {
            AppToast.showToast(getString(R.string.select_a_device));
            return;
        }
        if (TextUtils.isEmpty(description)) {
            AppToast.showToast(getString(R.string.nx_om_defect_desc_));
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(defectId)) {
            params.put("id", defectId);
        }
        // One millisecond timestamp fills both the discover and the register time, so the two are
        // equal, and the current user is both discoverer and registrant.
        String now = String.valueOf(System.currentTimeMillis());
        String userId = String.valueOf(GlobalConstants.userId);
        params.put("stationCode", device.getStationCode());
        params.put("dId", device.getDevId());
        params.put("typeId", device.getDevTypeId());
        params.put("description", description);
        // The suggestion is always sent, even as an empty string.
        params.put("other", suggestEdit.getText().toString().trim());
        params.put("discoverTime", now);
        params.put("discoverer", userId);
        params.put("registTime", now);
        params.put("registrant", userId);
        // A reply flagged as a success calls submitSuccess. A null reply, a reply not flagged as a
        // success, or a transport error calls submitFailed, which keeps the screen open so the
        // user can try again.
        new DefectModel2().addDefect(params, new CommonCallback(ResultInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback's own error handling runs before the failure toast.
                super.onError(call, e, id);
                submitFailed();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null && response.isSuccess()) {
                    submitSuccess(getString(R.string.submit_ok));
                } else {
                    submitFailed();
                }
            }
        });
    }

    @Override
    public void setData(DefectDetail detail) {
        // Storing the id makes the next submit carry it as "id".
        defectId = String.valueOf(detail.getDefectId());
    }

    @Override
    public void loadWorkFlow(List<WorkFlowBean> workFlowList) {
        workFlowAdapter.setFlowList(workFlowList);
    }

    @Override
    public void loadPicture(String path) {
    }

    @Override
    public void submitSuccess(String msg) {
        AppToast.showToast(msg);
        // RESULT_OK carries no data, so the caller only learns that the submit succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void submitFailed() {
        AppToast.showToast(getString(R.string.submittal_failed));
    }

    @Override
    public void onFileDelete(boolean isSuccess) {
    }
}
