/*
 * A settings screen for one LoRa node, named by the "devId" intent extra. It loads the node's
 * radio parameters into seven text fields, which stay disabled until the title-bar button switches
 * to edit mode. In edit mode the user can save the fields, and either mode can also send a reset
 * or a search-and-start command. Each request wraps devId in a one-element list inside a
 * LoraParam, serializes it with Gson, passes it to the presenter and shows the shared loading
 * dialog. getData and getDataFail close that dialog; getData shows a toast for a ResultInfo and
 * fills the fields for a NodeDevEntity.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.device.LoraParam;
import com.huawei.solarsafe.bean.device.NodeDevEntity;
import com.huawei.solarsafe.presenter.devicemanagement.LoraNodePresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

public class NodeDevInfoConfigActivity extends BaseActivity<LoraNodePresenter> implements View.OnClickListener, INodeView {

    /**
     * Kept as a string and parsed with Long.parseLong on every request, so it must hold a decimal
     * long; a null or non-numeric value makes parseLong throw.
     */
    private String devId;
    private LinearLayout llFirstMenu;
    private LinearLayout llSecondMenu;
    private EditText etFrequencyNumber;
    private EditText etSpreadFactor;
    private EditText etBandwidth;
    private EditText etCodingRate;
    private EditText etAddr;
    private EditText etBaudRate;
    private EditText etMode;

    private TextView tvCancle;
    private TextView tvConfirm;
    private FrameLayout flReset;
    private FrameLayout flSearchAndStart;
    private ImageView nodeAdd;
    private ImageView nodeDelete;
    /**
     * True while the fields are editable and the second menu is shown; changed only by the title
     * button and cancel.
     */
    private boolean isEdit = false;
    /**
     * Height of the first menu, cached by setViewEdit; 0 means it has not been measured yet, and
     * no slide animation runs then.
     */
    private float start;
    private float end;
    /**
     * Created on first use and reused, so every request shows and dismisses the same dialog.
     */
    private LoadingDialog loadingDialog ;

    @Override
    protected void initView() {
        tv_title.setText(R.string.setting_);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.nx_editor);
        tv_right.setOnClickListener(this);
        llFirstMenu = findViewById(R.id.ll_first_menu);
        llSecondMenu = findViewById(R.id.ll_second_menu);
        etFrequencyNumber = findViewById(R.id.et_frequency_number);
        etSpreadFactor = findViewById(R.id.et_spread_factor);
        etBandwidth = findViewById(R.id.et_bandwidth);
        etCodingRate = findViewById(R.id.et_coding_rate);
        etAddr = findViewById(R.id.et_addr);
        etBaudRate = findViewById(R.id.et_baud_rate);
        etMode = findViewById(R.id.et_mode);
        tvCancle = findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(this);

        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);

        flReset = findViewById(R.id.fl_reset);
        flReset.setOnClickListener(this);

        flSearchAndStart = findViewById(R.id.fl_search_and_start);
        flSearchAndStart.setOnClickListener(this);

        // Starts in view mode: the first menu is visible and all fields are disabled.
        setViewEdit(isEdit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // devId is read before super.onCreate, and the parameter fetch is sent after it.
        if (getIntent() != null) {
            devId = getIntent().getStringExtra("devId");
        }
        super.onCreate(savedInstanceState);
        getDevParam();
    }

    @Override
    protected LoraNodePresenter setPresenter() {
        return new LoraNodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_node_dev_info_config;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // Toggles the mode; while editing, this button's text is blank but its click
                // listener stays.
                isEdit = !isEdit;
                setViewEdit(isEdit);
                break;
            case R.id.tv_cancle:
                // Only leaves edit mode; typed text stays in the fields and is not reloaded.
                isEdit = false;
                setViewEdit(isEdit);
                break;
            case R.id.tv_confirm:
                // Saving does not leave edit mode; the result arrives in getData as a ResultInfo.
                saveDevParam();
                break;
            case R.id.fl_reset:
                resetDev();
                break;
            case R.id.fl_search_and_start:
                goSearchDev();
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the id list with no ParamSet; the outcome toast comes from getData.
     */
    private void resetDev() {
        showLoadingDialog();
        LoraParam loraParam = new LoraParam();
        List<Long> devIds = new ArrayList<>();
        devIds.add(Long.parseLong(devId));
        loraParam.setDevId(devIds);
        Gson gson = new Gson();
        presenter.loraDevReset(gson.toJson(loraParam));
    }

    private void goSearchDev() {
        showLoadingDialog();
        LoraParam loraParam = new LoraParam();
        List<Long> devIds = new ArrayList<>();
        devIds.add(Long.parseLong(devId));
        loraParam.setDevId(devIds);
        Gson gson = new Gson();
        presenter.loraDevGoSearch(gson.toJson(loraParam));
    }

    /**
     * 保存配置
     */
    private void saveDevParam() {
        // Sends all seven fields as raw strings with no checks, so empty fields are sent as empty
        // strings.
        showLoadingDialog();
        LoraParam loraParam = new LoraParam();
        List<Long> devIds = new ArrayList<>();
        devIds.add(Long.parseLong(devId));
        loraParam.setDevId(devIds);
        // ParamSet is an inner class, so it must be created through an existing LoraParam
        // instance.
        LoraParam.ParamSet paramSet = loraParam.new ParamSet();
        paramSet.setAddress(etAddr.getText().toString());
        // Fields are renamed on the wire: frequency number becomes bandNumber, spread factor
        // becomes expandFactor, and mode becomes pattern.
        paramSet.setBandNumber(etFrequencyNumber.getText().toString());
        paramSet.setBandWidth(etBandwidth.getText().toString());
        paramSet.setBaudRate(etBaudRate.getText().toString());
        paramSet.setCodingRate(etCodingRate.getText().toString());
        paramSet.setExpandFactor(etSpreadFactor.getText().toString());
        paramSet.setPattern(etMode.getText().toString());
        loraParam.setParamSet(paramSet);
        Gson gson = new Gson();
        presenter.setLoraDevParam(gson.toJson(loraParam));
    }

    private void getDevParam() {
        showLoadingDialog();
        LoraParam loraParam = new LoraParam();
        List<Long> devIds = new ArrayList<>();
        devIds.add(Long.parseLong(devId));
        loraParam.setDevId(devIds);
        Gson gson = new Gson();
        presenter.getLoraDevParam(gson.toJson(loraParam));
    }

    @Override
    public void getData(BaseEntity entity) {
        // Dismissed first, so every response, including a null one, closes the dialog.
        dismissLoadingDialog();
        if (entity == null) return;
        if (entity instanceof ResultInfo) {
            ResultInfo resultInfo = (ResultInfo) entity;
            if (resultInfo.isSuccess()) {
                AppToast.showResToast(R.string.operation_succeeded);
            } else if (!TextUtils.isEmpty(resultInfo.getData1()) && resultInfo.getData1().equals("time")) {
                AppToast.showResToast(R.string.must_than_15m);
            } else {
                AppToast.showResToast(R.string.operation_failed);
            }
        } else if (entity instanceof NodeDevEntity) {
            NodeDevEntity nodeDevEntity = (NodeDevEntity) entity;
            // The values sit in a nested entity; if it is null, the fields keep their current
            // text.
            NodeDevEntity nodeDevEntityNodeDevEntity = nodeDevEntity.getNodeDevEntity();
            if (nodeDevEntityNodeDevEntity != null) {
                setDevData(nodeDevEntityNodeDevEntity);
            }
        }
    }

    /**
     * Maps the fields back in reverse of saveDevParam, for example pattern goes to the mode field.
     */
    private void setDevData(NodeDevEntity nodeDevEntity) {
        etMode.setText(nodeDevEntity.getPattern());
        etFrequencyNumber.setText(nodeDevEntity.getBandNumber());
        etSpreadFactor.setText(nodeDevEntity.getExpandFactor());
        etBandwidth.setText(nodeDevEntity.getBandWidth());
        etCodingRate.setText(nodeDevEntity.getCodingRate());
        etAddr.setText(nodeDevEntity.getAddress());
        etBaudRate.setText(nodeDevEntity.getBaudRate());
    }

    @Override
    public void getDataFail(String error) {
        // A failed request only closes the dialog; no toast is shown.
        dismissLoadingDialog();
    }

    /**
     * Swaps which menu is visible and sets every field's enabled state to match isSet.
     */
    private void setViewEdit(boolean isSet) {
        // Cached once, and only after layout has given the menu a height. During initView the
        // height is still 0, so no animation runs then. Example: height 120 gives start
        // 120 and end 0 as the translationY range.
        if (start == 0 && llFirstMenu.getHeight() != 0) {
            start = llFirstMenu.getHeight();
            end = 0;
        }
        if (isSet) {
            tv_right.setText("");
            llFirstMenu.setVisibility(View.GONE);
            llSecondMenu.setVisibility(View.VISIBLE);
            if (start != 0) {
                // Slides the menu that just became visible from the cached height down to 0.
                ObjectAnimator.ofFloat(llSecondMenu, "translationY", start, end).start();
            }
        } else {
            tv_right.setText(R.string.nx_editor);
            llFirstMenu.setVisibility(View.VISIBLE);
            llSecondMenu.setVisibility(View.GONE);
            if (start != 0) {
                ObjectAnimator.ofFloat(llFirstMenu, "translationY", start, end).start();
            }
        }
        etFrequencyNumber.setEnabled(isSet);
        etSpreadFactor.setEnabled(isSet);
        etBandwidth.setEnabled(isSet);
        etCodingRate.setEnabled(isSet);
        etAddr.setEnabled(isSet);
        etBaudRate.setEnabled(isSet);
        etMode.setEnabled(isSet);
    }

    private void showLoadingDialog() {
        // Lazily created on the first request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog(){
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
