/*
 * Lets a user view and change one writable signal value of a device. onCreate reads the device id
 * from the bundle extra "b", attaches the presenter and asks for the signal list. getData then
 * routes each reply by its type, filling the cached signal list, the overvoltage fields or a
 * result toast. The cached list feeds both the selection popup and the value field, and it is
 * updated locally after a successful write. Fields stay read-only until the title-bar button
 * switches the screen to edit mode.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.MapUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevParamsBean;
import com.huawei.solarsafe.bean.device.DevParamsInfo;
import com.huawei.solarsafe.bean.device.HouseholdRequestResult;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.YTParamsEntity;
import com.huawei.solarsafe.bean.user.BooleanBaseEntity;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

public class ParameterSettingActivity extends BaseActivity implements View.OnClickListener, IDevManagementView {
    private TextView signalName;
    private EditText primaryOvervoltage,secondaryOvervoltage,signalValue;
    protected String devId;
    private String  devTypeId, invType;
    private String devName = "N/A";
    private ItemListPopup popupWindow;
    /**设置参数用信号ID*/
    private String defaultSignalId;
    /**
     * Popup rows built from signalInfoDataList, one per signal with its id and name; the same list
     * object is handed to the popup, so it is cleared and refilled in place.
     */
    private List<Itembean> signalInfoList = new ArrayList<>();
    private DevManagementPresenter devManagementPresenter;

    /**
     * Signal items from the last non-empty parameter reply, with their current values; null until
     * that reply arrives, and each lookup and write checks for that.
     */
    private List<YTParamsEntity.Item> signalInfoDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_setting_activity_layout;
    }

    /**
     * Returns the value of the first cached item whose id matches, or "" when the cache is null,
     * empty or has no match, so callers can just clear the field.
     */
    private String getSignalValue(String sigId) {
        if (signalInfoDataList != null && signalInfoDataList.size() != 0) {
            for (YTParamsEntity.Item item : signalInfoDataList) {
                if (item.getSigId().equals(sigId)) {
                    return item.getSigValue();
                }
            }
        }
        return "";
    }

    /**
     * Choosing a row makes it the signal a later write targets and shows its cached value,
     * replacing any unsent text in the value field.
     */
    private void initPopWindow() {
        popupWindow = new ItemListPopup(mContext,signalInfoList);
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean prevItembean, boolean isFromPopup) {
                defaultSignalId = itembean.getId();
                signalName.setText(itembean.getName());
                String value = getSignalValue(defaultSignalId);
                if (TextUtils.isEmpty(value)) {
                    signalValue.setText("");
                } else {
                    signalValue.setText(value);
                }

            }
        });
    }

    /**
     * The first signal is picked only when no id is chosen yet, so an earlier choice is kept when
     * the list is reloaded; getData calls this only with a non-empty list, which keeps get(0) in
     * range.
     */
    private void initSignalInfoData() {
        if (signalInfoDataList != null) {
            signalInfoList.clear();
            for (YTParamsEntity.Item item : signalInfoDataList) {
                Itembean itembean = new Itembean(item.getSigId(), item.getSigName());
                signalInfoList.add(itembean);
            }
            if (TextUtils.isEmpty(defaultSignalId)) {
                defaultSignalId = signalInfoList.get(0).getId();
                signalName.setText(signalInfoList.get(0).getName());
            }

            String value = getSignalValue(defaultSignalId);
            if (TextUtils.isEmpty(value)) {
                signalValue.setText("");
            } else {
                signalValue.setText(value);
            }
        }
    }

    private void setParameterSetting() {
        if (signalInfoDataList == null || signalInfoDataList.size() == 0) {
            return;

        }
        // The input is trimmed and checked only for being parseable as a float: "12.5" and "1e3"
        // pass, "abc" shows a tip and stops. The trimmed text itself, not the parsed number, is
        // sent.
        String value = signalValue.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            AppToast.showToast(getString(R.string.tip_input_valid_value));
            return;
        }
        try {
            Float.valueOf(value);
        } catch (Exception e) {
            AppToast.showToast(getString(R.string.tip_input_valid_value));
            return;
        }

        showLoading();
        devManagementPresenter.requestSetYTParams(MapUtils.newHashMap(new Pair<>("dId",devId),
                new Pair<>("sigId",defaultSignalId),
                new Pair<>("value", value)));
    }

    /**
     * Writes into every cached item with a matching id, not just the first, so getSignalValue sees
     * the new value whichever duplicate it hits.
     */
    private void setSignalValue(String sigId, String value){
        if (signalInfoDataList == null || signalInfoDataList.size() == 0) {
            return;
        }
        for (YTParamsEntity.Item item : signalInfoDataList) {
            if (item.getSigId().equals(sigId)) {
                item.setSigValue(value);
            }
        }
    }


    @Override
    protected void initView() {
        tv_title.setText(R.string.data_setting_str);
        primaryOvervoltage = (EditText) findViewById(R.id.ed_primary_overvoltage);
        secondaryOvervoltage = (EditText) findViewById(R.id.ed_secondary_overvoltage);
        signalName = (TextView) findViewById(R.id.signal_name_tx);
        signalValue = (EditText) this.findViewById(R.id.signal_value_tx);
        findViewById(R.id.ensure_tx).setOnClickListener(this);
        tv_right.setText(getResources().getString(R.string.modification));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        signalName.setOnClickListener(this);
        primaryOvervoltage.setEnabled(false);
        secondaryOvervoltage.setEnabled(false);
        signalValue.setEnabled(false);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ensure_tx) {
            setParameterSetting();
        } else if (v.getId() == R.id.signal_name_tx) {
            // The current rows are passed again so the popup reflects the latest reload.
            popupWindow.showAtBottomWithTitle(tv_title, signalInfoList,getString(R.string.nx_shortcut_selectSignalPointType));
        } else {
            // The title-bar button's own text holds the mode: while it reads the modification
            // label the screen is read-only and this press enters edit mode; otherwise the press
            // cancels.
            if (tv_right.getText().toString().equals(getResources().getString(R.string.modification))) {
                tv_right.setText(getResources().getString(R.string.cancel_));
                findViewById(R.id.ensure_tx).setVisibility(View.VISIBLE);
                primaryOvervoltage.setEnabled(true);
                secondaryOvervoltage.setEnabled(true);
                signalValue.setEnabled(true);
            } else {
                findViewById(R.id.ensure_tx).setVisibility(View.GONE);
                tv_right.setText(getResources().getString(R.string.modification));
                primaryOvervoltage.setEnabled(false);
                secondaryOvervoltage.setEnabled(false);
                signalValue.setEnabled(false);

                // Cancelling restores the cached value of the current signal and drops unsaved
                // edits; the overvoltage fields keep whatever was typed.
                String value = getSignalValue(defaultSignalId);
                if (TextUtils.isEmpty(value)) {
                    signalValue.setText("");
                } else {
                    signalValue.setText(value);
                }
            }
        }
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> list) {

    }

    @Override
    public void getData(BaseEntity entity) {
        // Runs for every reply, null included, so the spinner shown before a request is always
        // closed.
        dismissLoading();
        if(entity == null){
            return;
        }
        if (entity instanceof YTParamsEntity) {
            YTParamsEntity ytParamsEntity = (YTParamsEntity) entity;
            // An empty or missing list leaves the previous cache and popup rows untouched.
            if (ytParamsEntity.getData() != null && ytParamsEntity.getData().size() > 0) {
                signalInfoDataList = ytParamsEntity.getData();
                initSignalInfoData();
            }
        } else if (entity instanceof DevParamsInfo) {
            DevParamsBean devParamsBean = ((DevParamsInfo) entity).getDevParamsBean();
            if (devParamsBean != null && devParamsBean.getData() != null) {
                DevParamsBean.DataBean.ParamsBean paramsBean = devParamsBean.getData().getParams();
                if (paramsBean != null) {
                    String primary = paramsBean.getOVPro1();
                    String secondary = paramsBean.getOVPro2();
                    // Missing values show as empty text; if the params block itself is absent,
                    // both fields are cleared below.
                    primary = primary == null ? "" : primary;
                    secondary = secondary == null ? "" : secondary;
                    primaryOvervoltage.setText(primary);
                    secondaryOvervoltage.setText(secondary);
                    return;
                }
            }
            primaryOvervoltage.setText("");
            secondaryOvervoltage.setText("");

        } else if (entity instanceof HouseholdRequestResult) {
            dismissLoading();
            HouseholdRequestResult result = (HouseholdRequestResult) entity;
            if (result.getHouseholdSetResult() != null && result.getHouseholdSetResult().isSuccess()) {
                AppToast.showToast(getString(R.string.operation_succeeded));
            } else {
                AppToast.showToast(getString(R.string.operation_failed));
            }
        } else if(entity instanceof BooleanBaseEntity){
            // Only on success is the typed value copied into the cache, so a later cancel or
            // reselect shows it.
            if(((BooleanBaseEntity)entity).success1){
                setSignalValue(defaultSignalId, signalValue.getText().toString().trim());
                ToastUtils.showShort(getString(R.string.operation_succeeded));
            } else {
                ToastUtils.showShort(getString(R.string.operation_failed));
            }
        }
    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> suspendValue) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> curValue) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Any failure, such as a missing "b" bundle, is swallowed: devId and the other ids
            // stay null and devName keeps "N/A".
            try {
                Bundle bundle = intent.getBundleExtra("b");
                devId = bundle.getString("devId");
                devTypeId = bundle.getString("devTypeId");
                invType = bundle.getString("invType");
                devName = bundle.getString("devName");
            } catch (Exception e) {
            }
        }

        // The presenter is attached before the first request so its reply can reach getData;
        // onDestroy detaches it.
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.onViewAttached(this);
        initPopWindow();

        showLoading();
        devManagementPresenter.requestYTParams(MapUtils.newHashMap(new Pair<>("dId",devId)));
    }

    @Override
    protected void onDestroy() {
        if (devManagementPresenter != null) {
            devManagementPresenter.onViewDetached();
        }
        super.onDestroy();
    }
}
