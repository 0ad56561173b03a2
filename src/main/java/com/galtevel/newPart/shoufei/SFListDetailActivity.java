/*
 * Shows one charge item passed in the "bean" extra and, when the fee-manage permission allows,
 * lets the title's right button switch the fields into edit mode. Leaving edit mode with item and
 * standard filled asks for confirmation: confirming sends the update and closes the screen on
 * success, cancelling refills the fields from the bean. payItem, payStandard and remark hold the
 * values last loaded from the bean or last submitted, and setEditMode reads remark to decide
 * whether to clear the remark field.
 */
package com.galtevel.newPart.shoufei;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.StringCallback;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.newPart.bean.SFBean.SfListBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收费清单详情
 */
public class SFListDetailActivity extends NxBaseActivity<ChargeBillPresenter> implements ChargeBillView,View.OnClickListener {
    private EditText itemEdit;
    private EditText standardEdit;
    private EditText descEdit;
    private SfListBean bean;
    /**
     * Starts false, so the fields open read-only.
     */
    private boolean editing = false;
    private boolean isSingleStation;
    private String payItem, payStandard, remark;
    @Override
    protected int getLayoutId() {
        return R.layout.sf_detail_layout;
    }



    @Override
    public void getData(BaseEntity data) {


    }

    @Override
    public void getDataFailed(String msg) {
        AppToast.showToast(msg);
    }

    @Override
    protected ChargeBillPresenter setPresenter() {
        return new ChargeBillPresenter();
    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
        // bean is null when the extra is missing; fillData and submitUpdate then return without
        // doing anything.
        bean=(SfListBean)intent.getSerializableExtra("bean");
        isSingleStation=intent.getBooleanExtra("isSingleStation",false);
        tv_title.setText(getString(R.string.nx_shortcut_payDetail));
        // Without the permission the edit button is hidden and never gets a listener, so the
        // fields stay read-only.
        if(PermissionChecker.getInstance().hasLedgerTabFeeManage(isSingleStation)) {
            tv_right.setOnClickListener(this);
        }else {
            tv_right.setVisibility(View.GONE);
        }
        findViews();
        setEditMode(editing);
    }

    /**
     * Stops at the first empty field and marks only that one; e.g. a filled item and an empty
     * standard set the error on the standard field and return false.
     */
    private boolean checkNotEmpty(EditText... edits){
        for(EditText itmEdit:edits){
            if(TextUtils.isEmpty(itmEdit.getText().toString())){
                itmEdit.setError(getString(R.string.nx_om_cannot_empty));
                return false;
            }
        }
        return true;
    }
    private void findViews(){
        itemEdit=(EditText)findViewById(R.id.edit_item);
        standardEdit=(EditText)findViewById(R.id.edit_standard);
        descEdit=(EditText)findViewById(R.id.edit_desc);
        fillData();
    }
    private void setEditMode(boolean isEditing){
        tv_right.setText(getString(isEditing?R.string.complete:R.string.nx_editor));
        if(isEditing){
            // When the item had no remark the field shows the placeholder from fillData; clearing
            // it on entering edit mode keeps that placeholder from being submitted as the remark.
            if(TextUtils.isEmpty(remark)){
                descEdit.setText("");
            }
        }
        itemEdit.setEnabled(isEditing);
        standardEdit.setEnabled(isEditing);
        descEdit.setEnabled(isEditing);
    }
    private void fillData(){
        if(bean==null){
            return;
        }
        payItem=bean.getPayItem();
        payStandard=bean.getPayStard();
        remark=bean.getRemark();
        // Null or empty values become empty text, except remark, which shows the no-remark
        // placeholder.
        itemEdit.setText(TextUtils.isEmpty(payItem)?"":payItem);
        standardEdit.setText(!TextUtils.isEmpty(payStandard)?payStandard:"");
        descEdit.setText(TextUtils.isEmpty(remark)?getString(R.string.nx_shortcut_noRemark):remark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_right:
                // Required fields are checked before leaving edit mode; the flag is then toggled, so
                // the second press (leaving edit mode) is the one that saves.
                if(editing&&!checkNotEmpty(itemEdit,standardEdit)){
                    break;
                }
                editing=!editing;
                setEditMode(editing);
                if(!editing){
                    if(checkNotEmpty(itemEdit,standardEdit)){
                        DialogUtils2.showConfirmDialogWithCancel(this, "", getString(R.string.nx_shortcut_confirmCompleteUpdate), getString(R.string.confirm),
                                getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        submitUpdate();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel restores the fields from the bean, discarding the
                                        // edits; the fields are already disabled at this point.
                                        fillData();
                                    }
                                });
                    }
                }
                break;
            default:
                break;
        }
    }

    private void submitUpdate(){
        if(bean==null){
            return;
        }
        // The edited texts replace the held values before sending, so remark may be an empty
        // string.
        payItem=itemEdit.getText().toString();
        payStandard=standardEdit.getText().toString();
        remark=descEdit.getText().toString();
        HashMap parma=new HashMap<>();
        // The record's identifying fields come from the bean unchanged; only item, standard and
        // remark are taken from the fields.
        parma.put("createId",bean.getCreateId());
        parma.put("dominId",bean.getDominId());
        parma.put("dominName",bean.getDominName());
        parma.put("id",""+bean.getId());
        parma.put("payItem",payItem);
        parma.put("payStard",payStandard);
        parma.put("remark",remark);
        showLoading();
        presenter.updateChargeBill(parma, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // The loading dialog is closed before parsing, so it goes away on success and
                // failure alike; unparsable text is reported as an update failure.
                dismissLoading();
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    boolean success = obj.optBoolean("success");
                    String msg = obj.optString("data");
                    if (success) {
                        AppToast.showToast(getString(R.string.update_success));
                    } else {
                        AppToast.showToast(getString(R.string.update_fail));
                    }
                    // The screen closes only on success, so after a failure the user stays here
                    // with the fields read-only.
                    if (success) {
                        finish();
                    }
                } catch (JSONException e) {
                    AppToast.showToast(getString(R.string.update_fail));
                }
            }
        });

    }

}
