/*
 * Collects a new charge item's name, standard and remark and creates it on the server. The confirm
 * button checks that name and standard are filled, asks for confirmation, then sends the three
 * values and closes the screen when the reply reports success.
 */
package com.galtevel.newPart.shoufei;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.NxBaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增托收
 */
public class addSfActivity extends NxBaseActivity<ChargeBillPresenter> implements View.OnClickListener {
    private EditText nameEdit;
    private EditText standardEdit;//收费标准
    private EditText descEdit;//备注
    @Override
    protected int getLayoutId() {
        return R.layout.add_sf_layout;
    }

    @Override
    protected ChargeBillPresenter setPresenter() {
        return new ChargeBillPresenter();
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_shortcut_newPayList));
        tv_right.setOnClickListener(this);
        nameEdit=(EditText)findViewById(R.id.edit_item);
        standardEdit=(EditText)findViewById(R.id.edit_standard);
        descEdit=(EditText)findViewById(R.id.edit_desc);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_confirm:
                // Remark is optional; checkNotEmpty stops at the first empty field and marks it,
                // so with both empty only the name shows an error.
                if(checkNotEmpty(nameEdit,standardEdit)){
                    DialogUtil.showChooseDialog(this, "", getString(R.string.nx_shortcut_confirmCompleteNew),
                            getString(R.string.confirm), getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    submitAdd();
                                }
                            });
                }
                break;
            default:
                break;
        }
    }
    /**
     * Returns true only when every given field has text.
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

    private void submitAdd(){
        HashMap<String,String> parma=new HashMap<>();
        // Values are sent as typed, without trimming, so whitespace-only text passes the empty
        // check and is submitted.
        parma.put("payItem",nameEdit.getText().toString());
        parma.put("payStard",standardEdit.getText().toString());
        // An empty remark is sent as an empty string.
        parma.put("remark",descEdit.getText().toString());
        showLoading();
        presenter.createChargeBill(parma, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
              try {
                  // Closed first inside the try so the loading dialog goes away even when the
                  // reply cannot be parsed.
                  dismissLoading();
                  JSONObject jsonObject=new JSONObject(response.toString());
                  // A missing "success" counts as false, giving the failure toast and keeping the
                  // form open.
                  boolean success=jsonObject.optBoolean("success");
                  AppToast.showToast(success?getString(R.string.nx_om_new_success):getString(R.string.nx_tip_add_failed));
                  if(success) {
                      addSfActivity.this.finish();
                  }
              }catch (JSONException e){
                  e.printStackTrace();
                  AppToast.showToast(getString(R.string.nx_tip_add_failed));
              }
            }
        });
    }
}
