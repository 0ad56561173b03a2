/*
 * Runs a four-step wizard that edits the settings of one device and sends only the values the user
 * changed. onCreate asks the presenter for parameter definitions; getData stores them, asks for
 * the device's current values and passes both to the fragments. All four step fragments sit in one
 * container, and only the one matching position is visible. btn_next advances after the current
 * fragment's check() passes and hands shared values onward, while showProgress recolors a
 * six-marker indicator. On confirm, requestData compares each fragment's result list with the
 * current values and sends the differences. Leaving always goes through a confirmation dialog.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.DevParamsValRequestBean;
import com.huawei.solarsafe.bean.Req;
import com.huawei.solarsafe.bean.SendParams;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevParamsBean;
import com.huawei.solarsafe.bean.device.DevParamsInfo;
import com.huawei.solarsafe.bean.device.GridStandardCode;
import com.huawei.solarsafe.bean.device.HouseHoldInDevValInfo;
import com.huawei.solarsafe.bean.device.HouseHoldInDevValbean;
import com.huawei.solarsafe.bean.device.HouseholdRequestBean;
import com.huawei.solarsafe.bean.device.HouseholdRequestResult;
import com.huawei.solarsafe.bean.device.HouseholdSetResult;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the title-bar and wizard buttons, and as the presenter's
 * view: responses of every kind arrive through getData, and requestData builds the set request
 * from the fragments' results.
 */
public class HouseholdDataSettingActivity extends BaseActivity implements View.OnClickListener, IDevManagementView {

    /**
     * Static, so it is shared by every instance of this activity and is visible across the
     * package; a new instance's onCreate replaces the id that requestData and getData of any
     * earlier instance will use.
     */
    protected static String devId;
    /**
     * Index of the current step. Values 0 to 3 select a fragment and an indicator state.
     * btn_before can take it to -1 when the user declines to leave from step 0, and btn_next
     * raises it to 4 only for the final validation before setting it back to 3.
     */
    private int position = 0;
    /**
     * Set in initFragment; the hide and show helpers do nothing while it is null.
     */
    private FragmentManager fragmentManager;
    /**
     * Step fragments for positions 0 to 3, in this order. They are created once and kept for the
     * activity's life, so each keeps its inputs while hidden.
     */
    private GridParameterFragment gridParameterFragment;
    private ProtectionParametersFragment protectionParametersFragment;
    private ParameterCharacteristicsFragment parameterCharacteristicsFragment;
    private PowerRegulationFragment powerRegulationFragment;

    /**
     * The next and previous buttons have their labels rewritten as position changes; after
     * confirmation, btn_yjsz calls resetDatas on the current step's fragment.
     */
    private Button buttonnext;
    private Button buttonbefore;
    private Button buttonyjsz;

    /**
     * Six step markers; showProgress swaps each background between nx_jinduliang and jinduhui.
     */
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    /**
     * Connector lines, in pairs: view1 and view11 form the first gap, view2 and view22 the second,
     * and so on up to view5 and view55. Each pair is always colored together.
     */
    private View view1;
    private View view11;
    private View view2;
    private View view22;
    private View view3;
    private View view33;
    private View view4;
    private View view44;
    private View view5;
    private View view55;
    /**
     * Labels under markers 2 to 6; no label for the first marker is touched.
     */
    private TextView textViewname2;
    private TextView textViewname3;
    private TextView textViewname4;
    private TextView textViewname5;
    private TextView textViewname6;

    /**
     * Covers the set request. onDestroy sets it to null, which is why btn_next and showCheckDialog
     * rebuild it before calling show().
     */
    private LoadingDialog loadingDialog;

    /**
     * Read from the launch bundle and used only in the parameter-definition request built in
     * onCreate.
     */
    private String devTypeId;
    private String invType;
    /**
     * Parameter definitions from the DevParamsInfo response. Until it and its data are non-null,
     * btn_next undoes every move and shows a network error.
     */
    private DevParamsBean devParamsBean;
    private DevManagementPresenter devManagementPresenter;
    /**
     * Current device values from the HouseHoldInDevValInfo response. requestData uses it as the
     * baseline, so only entries that differ from it are sent; while it is null, nothing is sent.
     */
    private HouseHoldInDevValbean houseHoldInDevValbean;

    /**
     * Starts as "N/A" and is overwritten from the launch bundle; it is passed to the set result
     * dialog.
     */
    private String devName = "N/A";
    private AlertDialogBuilder alertDialog;

    private static final String TAG = "HouseholdDataSettingAct";

    /**
     * Binds the title bar, the three buttons and the twenty-one indicator views, prepares the
     * loading dialog, then builds the fragments. showFragment(gridParameterFragment) has to come
     * after initFragment, because initFragment hides all four and step 0 would otherwise stay
     * hidden.
     */
    @Override
    protected void initView() {
        tv_left.setOnClickListener(this);
        tv_title.setText(R.string.data_setting_str);
        buttonnext = findViewById(R.id.btn_next);
        buttonbefore = findViewById(R.id.btn_before);
        buttonyjsz = findViewById(R.id.btn_yjsz);
        buttonnext.setOnClickListener(this);
        buttonbefore.setOnClickListener(this);
        buttonyjsz.setOnClickListener(this);
        textView1 = findViewById(R.id.jindu1);
        textView2 = findViewById(R.id.jindu2);
        textView3 = findViewById(R.id.jindu3);
        textView4 = findViewById(R.id.jindu4);
        textView5 = findViewById(R.id.jindu5);
        textView6 = findViewById(R.id.jindu6);
        view1 = findViewById(R.id.line_jindu1);
        view11 = findViewById(R.id.line_jindu11);
        view2 = findViewById(R.id.line_jindu2);
        view22 = findViewById(R.id.line_jindu22);
        view3 = findViewById(R.id.line_jindu3);
        view33 = findViewById(R.id.line_jindu33);
        view4 = findViewById(R.id.line_jindu4);
        view44 = findViewById(R.id.line_jindu44);
        view5 = findViewById(R.id.line_jindu5);
        view55 = findViewById(R.id.line_jindu55);
        textViewname2 = findViewById(R.id.jindu_name_2);
        textViewname3 = findViewById(R.id.jindu_name_3);
        textViewname4 = findViewById(R.id.jindu_name_4);
        textViewname5 = findViewById(R.id.jindu_name_5);
        textViewname6 = findViewById(R.id.jindu_name_6);

        // Built here once; the instance lives until onDestroy clears the reference.
        loadingDialog = new LoadingDialog(HouseholdDataSettingActivity.this);
        // With cancelable off, neither the back key nor an outside touch closes it on its own; the
        // key listener below is what lets the back key dismiss it while a request is pending.
        loadingDialog.setCancelable(false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Only the back key's down event is handled. Returning true consumes it so the
                // default handling does not also run; every other key returns false and is handled
                // normally. Dismissing here does not touch the presenter.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        if (position == 6) {
                            position--;
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // The fragments must exist before the first presenter response arrives, because getData's
        // branches call into gridParameterFragment.
        initFragment();
        showFragment(gridParameterFragment);
    }

    /**
     *  隐藏所有碎片
     */
    private void hideAllFragment() {
        // Four separate transactions, one per fragment; hideFragment skips null fragments.
        hideFragment(gridParameterFragment);
        hideFragment(protectionParametersFragment);
        hideFragment(parameterCharacteristicsFragment);
        hideFragment(powerRegulationFragment);
    }

    /**
     * 隐藏指定的碎片
     */
    private void hideFragment(Fragment fragment) {
        // Does nothing before initFragment has set the manager, or when given a null fragment.
        if (fragmentManager != null && fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // commit() queues the transaction rather than running it at once. Queued transactions
            // run in commit order, so a hide followed by a show of the same fragment leaves it
            // visible.
            fragmentTransaction.hide(fragment).commit();
        }
    }
    /**
     * 初始化所有碎片
     */
    private void initFragment() {
        // newInstance is called once per step. These references are the only handles the activity
        // keeps, and every later call reaches the fragments through them.
        gridParameterFragment = GridParameterFragment.newInstance();
        protectionParametersFragment = ProtectionParametersFragment.newInstance();
        parameterCharacteristicsFragment = ParameterCharacteristicsFragment.newInstance();
        powerRegulationFragment = PowerRegulationFragment.newInstance();

        fragmentManager = getSupportFragmentManager();
        // All four are added to the same container at start and then hidden, so changing step only
        // toggles visibility and no fragment is destroyed between steps.
        fragmentManager.beginTransaction().add(R.id.fragment_container, gridParameterFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fragment_container, protectionParametersFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fragment_container, parameterCharacteristicsFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fragment_container, powerRegulationFragment).commit();
        hideAllFragment();
    }

    /**
     * Builds and sends the set request. All four value groups must be present in
     * houseHoldInDevValbean; otherwise the loading dialog the caller opened is closed and nothing
     * is sent. Each fragment's getSelectResult() list is matched to parameters purely by index. An
     * entry is copied into paramList only when it is non-empty and differs from the device's
     * current value, so unchanged settings stay out of the request.
     */
    @Override
    public void requestData() {
        if (houseHoldInDevValbean != null) {
            HouseHoldInDevValbean.DataBean intRegParam = houseHoldInDevValbean.getData();
            if (intRegParam != null) {
                HouseHoldInDevValbean.DataBean.CharacterParamBean selectCharacterParams = intRegParam.getCharacterParam();
                HouseHoldInDevValbean.DataBean.PowerGridParamBean selectPowerGridParams = intRegParam.getPowerGridParam();
                HouseHoldInDevValbean.DataBean.PowerRegulateParamBean PowerRegulateParams = intRegParam.getPowerRegulateParam();
                HouseHoldInDevValbean.DataBean.ProtectParamBean ProtectParams = intRegParam.getProtectParam();
                if (selectCharacterParams != null && selectPowerGridParams != null && PowerRegulateParams != null && ProtectParams != null) {

                    // Indexes are fixed: the code reads up to index 11 in the grid list, 33 in the
                    // protection list, 39 in the characteristics list and 12 in both power lists.
                    // Each list must be at least that long, or ArrayList.get throws.
                    ArrayList<String> selectdatas1 = gridParameterFragment.getSelectResult();
                    ArrayList<String> selectdatas2 = protectionParametersFragment.getSelectResult();
                    ArrayList<String> selectdatas3 = parameterCharacteristicsFragment.getSelectResult();
                    ArrayList<String> selectdatas4 = powerRegulationFragment.getSelectResult();
                    // Parallel to selectdatas4: element i is true when the input for power entry i
                    // is displayed, and that decides whether an empty entry counts as missing.
                    ArrayList<Boolean> selectdatas5 = powerRegulationFragment.getSelectResultEditTextIsDisplay();

                    HouseholdRequestBean householdRequestBean = new HouseholdRequestBean();
                    // ParamList is an inner class and needs an enclosing instance. A second
                    // HouseholdRequestBean serves only for that; the list is then attached to
                    // householdRequestBean, the one that is actually serialised.
                    HouseholdRequestBean.ParamList paramList = new HouseholdRequestBean().new ParamList();
                    householdRequestBean.setParamList(paramList);
                    // One request per call, for the single device whose id came from the launch
                    // bundle.
                    householdRequestBean.setDevIds(new String[]{devId});
                    // Grid entries use the plain rule: non-empty and not equal to the current
                    // value. If index 1 reads "2" and getIsolation() returns "2", nothing is set;
                    // if it reads "3", setIsolation("3") is called. A null current value never
                    // equals an entry, so any non-empty entry is then sent.
                    if (!TextUtils.isEmpty(selectdatas1.get(0)) && !selectdatas1.get(0).equals(selectPowerGridParams.getGridStandardCode())) {
                        paramList.setGridStandardCode(selectdatas1.get(0));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(1)) && !selectdatas1.get(1).equals(selectPowerGridParams.getIsolation())) {
                        paramList.setIsolation(selectdatas1.get(1));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(2)) && !selectdatas1.get(2).equals(selectPowerGridParams.getOutputMode())) {
                        paramList.setOutputMode(selectdatas1.get(2));
                    }
                    // Comparison is by String.equals, so differently formatted forms of one
                    // number, such as "1" and "1.0", count as a change and are sent.
                    if (!TextUtils.isEmpty(selectdatas1.get(3)) && !selectdatas1.get(3).equals(selectPowerGridParams.getPQMode())) {
                        paramList.setPQMode(selectdatas1.get(3));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(4)) && !selectdatas1.get(4).equals(selectPowerGridParams.getErrAutoStart())) {
                        paramList.setErrAutoStart(selectdatas1.get(4));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(5)) && !selectdatas1.get(5).equals(selectPowerGridParams.getErrAutoGridTime())) {
                        paramList.setErrAutoGridTime(selectdatas1.get(5));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(6)) && !selectdatas1.get(6).equals(selectPowerGridParams.getGridRecVolUpper())) {
                        paramList.setGridRecVolUpper(selectdatas1.get(6));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(7)) && !selectdatas1.get(7).equals(selectPowerGridParams.getGridRecVolLower())) {
                        paramList.setGridRecVolLower(selectdatas1.get(7));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(8)) && !selectdatas1.get(8).equals(selectPowerGridParams.getGridRecFreUpper())) {
                        paramList.setGridRecFreUpper(selectdatas1.get(8));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(9)) && !selectdatas1.get(9).equals(selectPowerGridParams.getGridRecFreLower())) {
                        paramList.setGridRecFreLower(selectdatas1.get(9));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(10)) && !selectdatas1.get(10).equals(selectPowerGridParams.getReacPowerTriggerV())) {
                        paramList.setReacPowerTriggerV(selectdatas1.get(10));
                    }
                    if (!TextUtils.isEmpty(selectdatas1.get(11)) && !selectdatas1.get(11).equals(selectPowerGridParams.getReacPowerExitV())) {
                        paramList.setReacPowerExitV(selectdatas1.get(11));
                    }

                    //保护参数
                    if (!TextUtils.isEmpty(selectdatas2.get(0)) && !selectdatas2.get(0).equals(ProtectParams.getInsulaResisPro())) {
                        paramList.setInsulaResisPro(selectdatas2.get(0));
                    }
                    // Protection entries 0 to 3 use the plain rule; from index 4 on, "0" is also
                    // treated as nothing to send.
                    if (!TextUtils.isEmpty(selectdatas2.get(1)) && !selectdatas2.get(1).equals(ProtectParams.getUnbalanceVolPro())) {
                        paramList.setUnbalanceVolPro(selectdatas2.get(1));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(2)) && !selectdatas2.get(2).equals(ProtectParams.getPhaseProPoint())) {
                        paramList.setPhaseProPoint(selectdatas2.get(2));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(3)) && !selectdatas2.get(3).equals(ProtectParams.getPhaseAngleOffPro())) {
                        paramList.setPhaseAngleOffPro(selectdatas2.get(3));
                    }
                    // With the device at "5", a field reading "0" leaves setTenMinuOVProPoint
                    // uncalled, so "0" can never be written for these entries; a field reading "7"
                    // would be sent.
                    if (!TextUtils.isEmpty(selectdatas2.get(4)) && !selectdatas2.get(4).equals("0") && !selectdatas2.get(4).equals(ProtectParams.getTenMinuOVProPoint())) {
                        paramList.setTenMinuOVProPoint(selectdatas2.get(4));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(5)) && !selectdatas2.get(5).equals("0") && !selectdatas2.get(5).equals(ProtectParams.getTenMinuOVProTime())) {
                        paramList.setTenMinuOVProTime(selectdatas2.get(5));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(6)) && !selectdatas2.get(6).equals("0") && !selectdatas2.get(6).equals(ProtectParams.getOVPro1())) {
                        paramList.setOVPro1(selectdatas2.get(6));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(7)) && !selectdatas2.get(7).equals("0") && !selectdatas2.get(7).equals(ProtectParams.getOVProTime1())) {
                        paramList.setOVProTime1(selectdatas2.get(7));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(8)) && !selectdatas2.get(8).equals("0") && !selectdatas2.get(8).equals(ProtectParams.getOVPro2())) {
                        paramList.setOVPro2(selectdatas2.get(8));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(9)) && !selectdatas2.get(9).equals("0") && !selectdatas2.get(9).equals(ProtectParams.getOVProTime2())) {
                        paramList.setOVProTime2(selectdatas2.get(9));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(10)) && !selectdatas2.get(10).equals("0") && !selectdatas2.get(10).equals(ProtectParams.getOVPro3())) {
                        paramList.setOVPro3(selectdatas2.get(10));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(11)) && !selectdatas2.get(11).equals("0") && !selectdatas2.get(11).equals(ProtectParams.getOVProTime3())) {
                        paramList.setOVProTime3(selectdatas2.get(11));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(12)) && !selectdatas2.get(12).equals("0") && !selectdatas2.get(12).equals(ProtectParams.getOVPro4())) {
                        paramList.setOVPro4(selectdatas2.get(12));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(13)) && !selectdatas2.get(13).equals("0") && !selectdatas2.get(13).equals(ProtectParams.getOVProTime4())) {
                        paramList.setOVProTime4(selectdatas2.get(13));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(14)) && !selectdatas2.get(14).equals("0") && !selectdatas2.get(14).equals(ProtectParams.getUVPro1())) {
                        paramList.setUVPro1(selectdatas2.get(14));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(15)) && !selectdatas2.get(15).equals("0") && !selectdatas2.get(15).equals(ProtectParams.getUVProTime1())) {
                        paramList.setUVProTime1(selectdatas2.get(15));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(16)) && !selectdatas2.get(16).equals("0") && !selectdatas2.get(16).equals(ProtectParams.getUVPro2())) {
                        paramList.setUVPro2(selectdatas2.get(16));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(17)) && !selectdatas2.get(17).equals("0") && !selectdatas2.get(17).equals(ProtectParams.getUVProTime2())) {
                        paramList.setUVProTime2(selectdatas2.get(17));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(18)) && !selectdatas2.get(18).equals("0") && !selectdatas2.get(18).equals(ProtectParams.getUVPro3())) {
                        paramList.setUVPro3(selectdatas2.get(18));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(19)) && !selectdatas2.get(19).equals("0") && !selectdatas2.get(19).equals(ProtectParams.getUVProTime3())) {
                        paramList.setUVProTime3(selectdatas2.get(19));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(20)) && !selectdatas2.get(20).equals("0") && !selectdatas2.get(20).equals(ProtectParams.getUVPro4())) {
                        paramList.setUVPro4(selectdatas2.get(20));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(21)) && !selectdatas2.get(21).equals("0") && !selectdatas2.get(21).equals(ProtectParams.getUVProTime4())) {
                        paramList.setUVProTime4(selectdatas2.get(21));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(22)) && !selectdatas2.get(22).equals("0") && !selectdatas2.get(22).equals(ProtectParams.getOFPro1())) {
                        paramList.setOFPro1(selectdatas2.get(22));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(23)) && !selectdatas2.get(23).equals("0") && !selectdatas2.get(23).equals(ProtectParams.getOFProTime1())) {
                        paramList.setOFProTime1(selectdatas2.get(23));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(24)) && !selectdatas2.get(24).equals("0") && !selectdatas2.get(24).equals(ProtectParams.getOFPro2())) {
                        paramList.setOFPro2(selectdatas2.get(24));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(25)) && !selectdatas2.get(25).equals("0") && !selectdatas2.get(25).equals(ProtectParams.getOFProTime2())) {
                        paramList.setOFProTime2(selectdatas2.get(25));
                    }
                    // The protection list is read at indices 0 to 25 and 30 to 33; this method
                    // does not read entries 26 to 29.
                    if (!TextUtils.isEmpty(selectdatas2.get(30)) && !selectdatas2.get(30).equals("0") && !selectdatas2.get(30).equals(ProtectParams.getUFPro1())) {
                        paramList.setUFPro1(selectdatas2.get(30));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(31)) && !selectdatas2.get(31).equals("0") && !selectdatas2.get(31).equals(ProtectParams.getUFProTime1())) {
                        paramList.setUFProTime1(selectdatas2.get(31));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(32)) && !selectdatas2.get(32).equals("0") && !selectdatas2.get(32).equals(ProtectParams.getUFPro2())) {
                        paramList.setUFPro2(selectdatas2.get(32));
                    }
                    if (!TextUtils.isEmpty(selectdatas2.get(33)) && !selectdatas2.get(33).equals("0") && !selectdatas2.get(33).equals(ProtectParams.getUFProTime2())) {
                        paramList.setUFProTime2(selectdatas2.get(33));
                    }
                    //参数特征
                    if (!TextUtils.isEmpty(selectdatas3.get(0)) && !selectdatas3.get(0).equals(selectCharacterParams.getMPPTMPScanning())) {
                        paramList.setMPPTMPScanning(selectdatas3.get(0));
                    }
                    // Characteristic entries follow three rules. Indices 1, 20, 21, 23, 30, 31, 33
                    // and 34 also skip "0"; indices 6, 13, 24 and 25 skip "-1"; the rest use the
                    // plain rule.
                    if (!TextUtils.isEmpty(selectdatas3.get(1)) && !selectdatas3.get(1).equals("0") && !selectdatas3.get(1).equals(selectCharacterParams.getMPPTScanInterval())) {
                        paramList.setMPPTScanInterval(selectdatas3.get(1));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(2)) && !selectdatas3.get(2).equals(selectCharacterParams.getRCDEnhance())) {
                        paramList.setRCDEnhance(selectdatas3.get(2));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(3)) && !selectdatas3.get(3).equals(selectCharacterParams.getReacPowerOutNight())) {
                        paramList.setReacPowerOutNight(selectdatas3.get(3));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(4)) && !selectdatas3.get(4).equals(selectCharacterParams.getPowerQuaOptMode())) {
                        paramList.setPowerQuaOptMode(selectdatas3.get(4));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(5)) && !selectdatas3.get(5).equals(selectCharacterParams.getPVModuleType())) {
                        paramList.setPVModuleType(selectdatas3.get(5));
                    }
                    // Here "-1" is the value withheld: an entry of "-1" leaves CrySiliPVCompMode
                    // out, whatever the device reports.
                    if (!TextUtils.isEmpty(selectdatas3.get(6)) && !selectdatas3.get(6).equals("-1") && !selectdatas3.get(6).equals(selectCharacterParams.getCrySiliPVCompMode())) {
                        paramList.setCrySiliPVCompMode(selectdatas3.get(6));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(7)) && !selectdatas3.get(7).equals(selectCharacterParams.getStringConnection())) {
                        paramList.setStringConnection(selectdatas3.get(7));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(8)) && !selectdatas3.get(8).equals(selectCharacterParams.getCommuInterOff())) {
                        paramList.setCommuInterOff(selectdatas3.get(8));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(9)) && !selectdatas3.get(9).equals(selectCharacterParams.getCommuResumOn())) {
                        paramList.setCommuResumOn(selectdatas3.get(9));
                    }
                    // Index 10 is compared with getCommuInterTime() but written with
                    // setCommuInterJudgeTime().
                    if (!TextUtils.isEmpty(selectdatas3.get(10)) && !selectdatas3.get(10).equals(selectCharacterParams.getCommuInterTime())) {
                        paramList.setCommuInterJudgeTime(selectdatas3.get(10));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(11)) && !selectdatas3.get(11).equals(selectCharacterParams.getSoftStartTime())) {
                        paramList.setSoftStartTime(selectdatas3.get(11));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(12)) && !selectdatas3.get(12).equals(selectCharacterParams.getAFCI())) {
                        paramList.setAFCI(selectdatas3.get(12));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(13)) && !selectdatas3.get(13).equals("-1") && !selectdatas3.get(13).equals(selectCharacterParams.getArcDetecAdapMode())) {
                        paramList.setArcDetecAdapMode(selectdatas3.get(13));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(14)) && !selectdatas3.get(14).equals(selectCharacterParams.getOVGRLinkOff())) {
                        paramList.setOVGRLinkOff(selectdatas3.get(14));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(15)) && !selectdatas3.get(15).equals(selectCharacterParams.getDryContactFunc())) {
                        paramList.setDryContactFunc(selectdatas3.get(15));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(16)) && !selectdatas3.get(16).equals(selectCharacterParams.getHibernateNight())) {
                        paramList.setHibernateNight(selectdatas3.get(16));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(17)) && !selectdatas3.get(17).equals(selectCharacterParams.getPLCCommu())) {
                        paramList.setPLCCommu(selectdatas3.get(17));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(18)) && !selectdatas3.get(18).equals(selectCharacterParams.getDelayedAct())) {
                        paramList.setDelayedAct(selectdatas3.get(18));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(19)) && !selectdatas3.get(19).equals(selectCharacterParams.getStringIntelMonitor())) {
                        paramList.setStringIntelMonitor(selectdatas3.get(19));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(20)) && !selectdatas3.get(20).equals("0") && !selectdatas3.get(20).equals(selectCharacterParams.getStringDetecRefAsyCoeffi())) {
                        paramList.setStringDetecRefAsyCoeffi(selectdatas3.get(20));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(21)) && !selectdatas3.get(21).equals("0") && !selectdatas3.get(21).equals(selectCharacterParams.getStringDetecStartPowPer())) {
                        paramList.setStringDetecStartPowPer(selectdatas3.get(21));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(22)) && !selectdatas3.get(22).equals(selectCharacterParams.getLVRT())) {
                        paramList.setLVRT(selectdatas3.get(22));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(23)) && !selectdatas3.get(23).equals("0") && !selectdatas3.get(23).equals(selectCharacterParams.getLVRTThreshold())) {
                        paramList.setLVRTThreshold(selectdatas3.get(23));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(24)) && !selectdatas3.get(24).equals("-1") && !selectdatas3.get(24).equals(selectCharacterParams.getLVRTUndervolProShiled())) {
                        paramList.setLVRTUndervolProShiled(selectdatas3.get(24));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(25)) && !selectdatas3.get(25).equals("-1") && !selectdatas3.get(25).equals(selectCharacterParams.getLVRTReacPowCompPowFac())) {
                        paramList.setLVRTReacPowCompPowFac(selectdatas3.get(25));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(26)) && !selectdatas3.get(26).equals(selectCharacterParams.getHighVolRideThro())) {
                        paramList.setHighVolRideThro(selectdatas3.get(26));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(27)) && !selectdatas3.get(27).equals(selectCharacterParams.getActiveIsland())) {
                        paramList.setActiveIsland(selectdatas3.get(27));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(28)) && !selectdatas3.get(28).equals(selectCharacterParams.getPasIsland())) {
                        paramList.setPasIsland(selectdatas3.get(28));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(29)) && !selectdatas3.get(29).equals(selectCharacterParams.getVolRiseSup())) {
                        paramList.setVolRiseSup(selectdatas3.get(29));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(30)) && !selectdatas3.get(30).equals("0") && !selectdatas3.get(30).equals(selectCharacterParams.getVolRiseSupReacAdjPoint())) {
                        paramList.setVolRiseSupReacAdjPoint(selectdatas3.get(30));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(31)) && !selectdatas3.get(31).equals("0") && !selectdatas3.get(31).equals(selectCharacterParams.getVolRiseSupActAdjPoint())) {
                        paramList.setVolRiseSupActAdjPoint(selectdatas3.get(31));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(32)) && !selectdatas3.get(32).equals(selectCharacterParams.getFreChangeRatePro())) {
                        paramList.setFreChangeRatePro(selectdatas3.get(32));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(33)) && !selectdatas3.get(33).equals("0") && !selectdatas3.get(33).equals(selectCharacterParams.getFreChangeRateProPoint())) {
                        paramList.setFreChangeRateProPoint(selectdatas3.get(33));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(34)) && !selectdatas3.get(34).equals("0") && !selectdatas3.get(34).equals(selectCharacterParams.getFreChangeRateProTime())) {
                        paramList.setFreChangeRateProTime(selectdatas3.get(34));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(35)) && !selectdatas3.get(35).equals(selectCharacterParams.getSoftStaTimeAftGridFail())) {
                        paramList.setSoftStaTimeAftGridFail(selectdatas3.get(35));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(36)) && !selectdatas3.get(36).equals(selectCharacterParams.getGroundAbnormalSd())) {
                        paramList.setGroundAbnormalSd(selectdatas3.get(36));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(37)) && !selectdatas3.get(37).equals(selectCharacterParams.getNetworkManagementAddr())) {
                        paramList.setNetworkManagementAddr(selectdatas3.get(37));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(38)) && !selectdatas3.get(38).equals(selectCharacterParams.getNetworkManagementPort())) {
                        paramList.setNetworkManagementPort(selectdatas3.get(38));
                    }
                    if (!TextUtils.isEmpty(selectdatas3.get(39)) && !selectdatas3.get(39).equals(selectCharacterParams.getSSL())) {
                        paramList.setSSL(selectdatas3.get(39));
                    }

                    //功率调节
                    boolean isAllSet = true;
                    // Power regulation entries are stricter. An empty entry whose input is
                    // displayed clears isAllSet, while an empty hidden one is skipped. With index
                    // 2 empty and selectdatas5.get(2) true, isAllSet becomes false and the user is
                    // asked before sending; with the same empty value and false, nothing happens.
                    // A non-empty entry equal to the current value is neither sent nor counted as
                    // missing.
                    if (!TextUtils.isEmpty(selectdatas4.get(0))) {
                        if (!selectdatas4.get(0).equals(PowerRegulateParams.getRemotePowerScheduling())) {
                            paramList.setRemotePowerScheduling(selectdatas4.get(0));
                        }
                    } else if (selectdatas5.get(0)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(1))) {
                        if (!selectdatas4.get(1).equals(PowerRegulateParams.getShelduledInsHoldTime())) {
                            paramList.setShelduledInsHoldTime(selectdatas4.get(1));
                        }
                    } else if (selectdatas5.get(1)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(2))) {
                        if (!selectdatas4.get(2).equals(PowerRegulateParams.getMaxActPower())) {
                            paramList.setMaxActPower(selectdatas4.get(2));
                        }
                    } else if (selectdatas5.get(2)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(3))) {
                        if (!selectdatas4.get(3).equals(PowerRegulateParams.getShutAtZeroPowLim())) {
                            paramList.setShutAtZeroPowLim(selectdatas4.get(3));
                        }
                    } else if (selectdatas5.get(3)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(4))) {
                        if (!selectdatas4.get(4).equals(PowerRegulateParams.getActPowerGradient())) {
                            paramList.setActPowerGradient(selectdatas4.get(4));
                        }
                    } else if (selectdatas5.get(4)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(5))) {
                        if (!selectdatas4.get(5).equals(PowerRegulateParams.getActPowerFixedDerateW())) {
                            paramList.setActPowerFixedDerateW(selectdatas4.get(5));
                        }
                    } else if (selectdatas5.get(5)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(6))) {
                        if (!selectdatas4.get(6).equals(PowerRegulateParams.getActPowerPercentDerate())) {
                            paramList.setActPowerPercentDerate(selectdatas4.get(6));
                        }
                    } else if (selectdatas5.get(6)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(7))) {
                        if (!selectdatas4.get(7).equals(PowerRegulateParams.getReactPowerGradient())) {
                            paramList.setReactPowerGradient(selectdatas4.get(7));
                        }
                    } else if (selectdatas5.get(7)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(8))) {
                        if (!selectdatas4.get(8).equals(PowerRegulateParams.getPowerFactor())) {
                            paramList.setPowerFactor(selectdatas4.get(8));
                        }
                    } else if (selectdatas5.get(8)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(9))) {
                        if (!selectdatas4.get(9).equals(PowerRegulateParams.getReactPowerCompensationQS())) {
                            paramList.setReactPowerCompensationQS(selectdatas4.get(9));
                        }
                    } else if (selectdatas5.get(9)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(10))) {
                        if (!selectdatas4.get(10).equals(PowerRegulateParams.getTrgFreOfOverFreDerat())) {
                            paramList.setTrgFreOfOverFreDerat(selectdatas4.get(10));
                        }
                    } else if (selectdatas5.get(10)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(11))) {
                        if (!selectdatas4.get(11).equals(PowerRegulateParams.getQuitFreOfOverFreDerat())) {
                            paramList.setQuitFreOfOverFreDerat(selectdatas4.get(11));
                        }
                    } else if (selectdatas5.get(11)) {
                        isAllSet = false;
                    }
                    if (!TextUtils.isEmpty(selectdatas4.get(12))) {
                        if (!selectdatas4.get(12).equals(PowerRegulateParams.getRecGradOfOverFreDerat())) {
                            paramList.setRecGradOfOverFreDerat(selectdatas4.get(12));
                        }
                    } else if (selectdatas5.get(12)) {
                        isAllSet = false;
                    }
                    // Serialised after every setter has run. Parameters never set keep the bean's
                    // defaults; where those are null, Gson's default settings leave them out of
                    // the JSON.
                    String jsonString = new Gson().toJson(householdRequestBean);
                    // isAllSet only decides whether to ask first. Both paths send the same JSON,
                    // and empty displayed entries are simply absent from it.
                    if (isAllSet) {
                        // The loading dialog stays open; getData's HouseholdRequestResult branch
                        // closes it when the answer comes.
                        devManagementPresenter.doRequestHouseholdInvParam(jsonString);
                    } else {
                        // The loading dialog stays open behind this choice. The confirm listener
                        // sends the request; the cancel listener closes the dialog, because no
                        // answer will follow.
                        DialogUtil.showChooseDialog(this, "", getString(R.string.data_setting_notall_notice), getString(R.string.sure), getString(R.string.cancel_), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                devManagementPresenter.doRequestHouseholdInvParam(jsonString);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(loadingDialog != null && loadingDialog.isShowing()){
                                    loadingDialog.dismiss();
                                }
                            }
                        });
                    }

                } else {
                    // Without all four groups no comparison is possible, so nothing is sent and
                    // the loading dialog opened by the caller is closed.
                    if(loadingDialog != null && loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                }
            } else {
                // Same outcome when the values bean carries no data.
                if(loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        } else {
            // Same outcome when the current values were never received.
            if(loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Left empty: this screen does nothing with signal or history data.
     */
    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {

    }

    /****
     *  请求历史数据接口回调
     */
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> signalDatas) {

    }

    /**
     * Empty, like the two callbacks above.
     */
    @Override
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {

    }

    /**
     *  显示指定的碎片
     */
    private void showFragment(Fragment fragment) {
        // Used at start-up to reveal step 0 after initFragment has hidden everything; step changes
        // go through showFragment(int).
        if (fragmentManager != null && fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(fragment).commit();
        }
    }

    /**
     *  隐藏所有碎片后显示对应步骤的碎片
     */
    private void showFragment(int position) {
        // Hides all four, each in its own transaction, then shows the one for position; because
        // commits run in order, the chosen fragment ends up visible. A position outside 0 to 3,
        // such as -1, leaves every fragment hidden.
        hideAllFragment();
        if (fragmentManager != null) {
            if (position == 0) {
                // Positions map to fragments in the order they were created in initFragment.
                fragmentManager.beginTransaction().show(gridParameterFragment).commit();
            } else if (position == 1) {
                fragmentManager.beginTransaction().show(protectionParametersFragment).commit();
            } else if (position == 2) {
                fragmentManager.beginTransaction().show(parameterCharacteristicsFragment).commit();
            } else if (position == 3) {
                fragmentManager.beginTransaction().show(powerRegulationFragment).commit();
            }
        }
    }

    /**
     * 进度条
     */
    private void showProgress(int position) {
        // Draws the indicator for step n. Markers 1 to n+1 get nx_jinduliang, the first n line
        // pairs and labels 2 to n+1 get nx_single_station_survey_007aff, and all later views get
        // jinduhui or jindu_line_status_2. For n = 2, markers 1 to 3, pairs view1/view11 and
        // view2/view22, and labels 2 and 3 are lit. Values outside 0 to 5 change nothing.
        switch (position) {
            case 0:
                textView1.setBackgroundResource(R.drawable.nx_jinduliang);
                textView2.setBackgroundResource(R.drawable.jinduhui);
                textView3.setBackgroundResource(R.drawable.jinduhui);
                textView4.setBackgroundResource(R.drawable.jinduhui);
                textView5.setBackgroundResource(R.drawable.jinduhui);
                textView6.setBackgroundResource(R.drawable.jinduhui);
                view1.setBackgroundResource(R.color.jindu_line_status_2);
                view11.setBackgroundResource(R.color.jindu_line_status_2);
                view2.setBackgroundResource(R.color.jindu_line_status_2);
                view22.setBackgroundResource(R.color.jindu_line_status_2);
                view3.setBackgroundResource(R.color.jindu_line_status_2);
                view33.setBackgroundResource(R.color.jindu_line_status_2);
                view4.setBackgroundResource(R.color.jindu_line_status_2);
                view44.setBackgroundResource(R.color.jindu_line_status_2);
                view5.setBackgroundResource(R.color.jindu_line_status_2);
                view55.setBackgroundResource(R.color.jindu_line_status_2);
                textViewname2.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname3.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname4.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname5.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname6.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                break;
            // Every case sets all twenty-one views, not only the changed ones, so moving back from
            // step 3 to step 1 also greys what step 3 had lit.
            case 1:
                textView1.setBackgroundResource(R.drawable.nx_jinduliang);
                textView2.setBackgroundResource(R.drawable.nx_jinduliang);
                textView3.setBackgroundResource(R.drawable.jinduhui);
                textView4.setBackgroundResource(R.drawable.jinduhui);
                textView5.setBackgroundResource(R.drawable.jinduhui);
                textView6.setBackgroundResource(R.drawable.jinduhui);
                view1.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view11.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view2.setBackgroundResource(R.color.jindu_line_status_2);
                view22.setBackgroundResource(R.color.jindu_line_status_2);
                view3.setBackgroundResource(R.color.jindu_line_status_2);
                view33.setBackgroundResource(R.color.jindu_line_status_2);
                view4.setBackgroundResource(R.color.jindu_line_status_2);
                view44.setBackgroundResource(R.color.jindu_line_status_2);
                view5.setBackgroundResource(R.color.jindu_line_status_2);
                view55.setBackgroundResource(R.color.jindu_line_status_2);
                textViewname2.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname3.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname4.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname5.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname6.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                break;
            case 2:
                textView1.setBackgroundResource(R.drawable.nx_jinduliang);
                textView2.setBackgroundResource(R.drawable.nx_jinduliang);
                textView3.setBackgroundResource(R.drawable.nx_jinduliang);
                textView4.setBackgroundResource(R.drawable.jinduhui);
                textView5.setBackgroundResource(R.drawable.jinduhui);
                textView6.setBackgroundResource(R.drawable.jinduhui);
                view1.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view11.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view2.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view22.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view3.setBackgroundResource(R.color.jindu_line_status_2);
                view33.setBackgroundResource(R.color.jindu_line_status_2);
                view4.setBackgroundResource(R.color.jindu_line_status_2);
                view44.setBackgroundResource(R.color.jindu_line_status_2);
                view5.setBackgroundResource(R.color.jindu_line_status_2);
                view55.setBackgroundResource(R.color.jindu_line_status_2);
                textViewname2.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname3.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname4.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname5.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname6.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                break;
            case 3:
                textView1.setBackgroundResource(R.drawable.nx_jinduliang);
                textView2.setBackgroundResource(R.drawable.nx_jinduliang);
                textView3.setBackgroundResource(R.drawable.nx_jinduliang);
                textView4.setBackgroundResource(R.drawable.nx_jinduliang);
                textView5.setBackgroundResource(R.drawable.jinduhui);
                textView6.setBackgroundResource(R.drawable.jinduhui);
                view1.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view11.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view2.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view22.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view3.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view33.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view4.setBackgroundResource(R.color.jindu_line_status_2);
                view44.setBackgroundResource(R.color.jindu_line_status_2);
                view5.setBackgroundResource(R.color.jindu_line_status_2);
                view55.setBackgroundResource(R.color.jindu_line_status_2);
                textViewname2.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname3.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname4.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname5.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                textViewname6.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                break;
            // Cases 4 and 5 extend the same pattern to the fifth and sixth markers and the last
            // two line pairs.
            case 4:
                textView1.setBackgroundResource(R.drawable.nx_jinduliang);
                textView2.setBackgroundResource(R.drawable.nx_jinduliang);
                textView3.setBackgroundResource(R.drawable.nx_jinduliang);
                textView4.setBackgroundResource(R.drawable.nx_jinduliang);
                textView5.setBackgroundResource(R.drawable.nx_jinduliang);
                textView6.setBackgroundResource(R.drawable.jinduhui);
                view1.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view11.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view2.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view22.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view3.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view33.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view4.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view44.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view5.setBackgroundResource(R.color.jindu_line_status_2);
                view55.setBackgroundResource(R.color.jindu_line_status_2);
                textViewname2.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname3.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname4.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname5.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname6.setTextColor(getResources().getColor(R.color.jindu_line_status_2));
                break;
            case 5:
                textView1.setBackgroundResource(R.drawable.nx_jinduliang);
                textView2.setBackgroundResource(R.drawable.nx_jinduliang);
                textView3.setBackgroundResource(R.drawable.nx_jinduliang);
                textView4.setBackgroundResource(R.drawable.nx_jinduliang);
                textView5.setBackgroundResource(R.drawable.nx_jinduliang);
                textView6.setBackgroundResource(R.drawable.nx_jinduliang);
                view1.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view11.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view2.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view22.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view3.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view33.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view4.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view44.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view5.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                view55.setBackgroundResource(R.color.nx_single_station_survey_007aff);
                textViewname2.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname3.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname4.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname5.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                textViewname6.setTextColor(getResources().getColor(R.color.nx_single_station_survey_007aff));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout for this screen. Every id looked up in initView, and the fragment_container used
        // by initFragment, must exist in it.
        return R.layout.activity_household_data_setting;
    }

    /**
     * Routes the title-bar back view, btn_next, btn_before and btn_yjsz by view id. The wizard
     * buttons change position and then redraw the step and the indicator, while the title-bar view
     * only asks whether to leave.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void onClick(View view) {
        int i = view.getId();
        switch (i) {
            case R.id.tv_left:
                cancelStep();
                break;
            case R.id.btn_next:
                Utils.closeSoftKeyboard(this);
                // position is raised first and lowered again on every failed path, so on return it
                // names either the new step or the old one unchanged. At position 4 or above, the
                // press does nothing.
                if (position < 4) {
                    position++;
                    // Without parameter definitions no step can be prepared, so the move is undone
                    // and a network error toast appears. This also blocks navigation while the
                    // DevParamsInfo response is still pending.
                    if (devParamsBean == null || devParamsBean.getData() == null) {
                        position--;
                        AppToast.showToast(getString(R.string.net_error));
                        return;
                    }
                    // Leaving step 0: gridParameterFragment must pass check(). Its grid standard
                    // code and isGradCodeNoChange() flag, the current values and, when present,
                    // the protection definitions are then passed to the protection fragment before
                    // it is shown.
                    if (position == 1) {
                        if (!gridParameterFragment.check()) {
                            position--;
                            return;
                        } else {
                            // The grid standard code is read from gridParameterFragment on every
                            // forward move, so changing it on step 0 and moving forward again
                            // updates the later steps.
                            GridStandardCode standardCode = gridParameterFragment.getGridStandardCode();
                            protectionParametersFragment.setGridStandardCode(standardCode);
                            boolean gradeCodeResponse = gridParameterFragment.isGradCodeNoChange();
                            protectionParametersFragment.setGradCodeNoChange(gradeCodeResponse);

                            protectionParametersFragment.setHouseHoldInDevValbean(houseHoldInDevValbean);
                            if (devParamsBean.getData().getParams().getProtectParam() != null) {
                                protectionParametersFragment.setProtectParamBean(devParamsBean.getData().getParams().getProtectParam());
                            }
                        }
                    } else if (position == 2) {
                        if (!protectionParametersFragment.check()) {
                            position--;
                            return;
                        } else {
                            GridStandardCode standardCode = gridParameterFragment.getGridStandardCode();
                            parameterCharacteristicsFragment.setGridStandardCode(standardCode);

                            if (devParamsBean.getData().getParams().getCharacterParam() != null) {
                                parameterCharacteristicsFragment.setCharacterParamBean(devParamsBean.getData().getParams().getCharacterParam());
                            }
                            parameterCharacteristicsFragment.setHouseHoldInDevValbean(houseHoldInDevValbean);
                        }
                    } else if (position == 3) {
                        if (!parameterCharacteristicsFragment.check()) {
                            position--;
                            return;
                        } else {
                            GridStandardCode standardCode = gridParameterFragment.getGridStandardCode();
                            boolean gradeCodeResponse = gridParameterFragment.isGradCodeNoChange();
                            powerRegulationFragment.setGradCodeNoChange(gradeCodeResponse);
                            powerRegulationFragment.setGridStandardCode(standardCode);
                            // This local shadows the field: the power step gets the definitions
                            // held by gridParameterFragment, and the null check below applies to
                            // that bean, not to the activity's own.
                            DevParamsBean devParamsBean = gridParameterFragment.getDevParamsBean();
                            powerRegulationFragment.setDevParamsBean(devParamsBean);
                            if (devParamsBean.getData().getParams().getPowerRegulateParam() != null) {
                                powerRegulationFragment.setPowerRegulateParamBean(devParamsBean.getData().getParams().getPowerRegulateParam());
                            }
                            powerRegulationFragment.setHouseHoldInDevValbean(houseHoldInDevValbean);
                            Log.e("HouseholdDataSettingActivity", "check is ok!");
                        }
                    } else if (position == 4) {
                        // Confirm on step 3: powerRegulationFragment.check() must pass, and
                        // position stays 4 only until the block below.
                        if (!powerRegulationFragment.check()) {
                            position--;
                            return;
                        } else {
                            Log.e("HouseholdDataSettingActivity", "check is ok!");
                        }
                    }
                    // Arriving at step 3 turns the next button into the confirm button.
                    if (position == 3) {
                        buttonnext.setText(R.string.confirm);
                    } else if (position == 4) {
                        // Submit path: position goes back to 3 at once, so the wizard stays on the
                        // last step while the request runs and after it returns.
                        position--;
                        // Only visible grid spinners and visible protection inputs are scanned
                        // here. Steps 2 and 3 rely on their own check() and, for power, on the
                        // isAllSet test in requestData.
                        ArrayList<Spinner> selectdatas1 = new ArrayList<>();
                        ArrayList<EditText> selectdatas2 = new ArrayList<>();
                        selectdatas1.addAll(gridParameterFragment.checkSpnList);
                        selectdatas2.addAll(protectionParametersFragment.checkEtList);
                        for (Spinner spinner : selectdatas1) {
                            if (spinner.getVisibility() == View.VISIBLE) {
                                // Valid selections run from 0 to getCount() - 1, so a selected
                                // position equal to the count is treated as no choice. Any such
                                // spinner, or any empty visible input below, diverts to
                                // showCheckDialog instead of sending.
                                if (spinner.getSelectedItemPosition() == spinner.getCount()) {
                                    showCheckDialog();
                                    return;
                                }
                            }
                        }
                        for (EditText editText : selectdatas2) {
                            if (editText.getVisibility() == View.VISIBLE) {
                                if (TextUtils.isEmpty(editText.getText().toString())) {
                                    showCheckDialog();
                                    return;
                                }
                            }
                        }
                        // The dialog is rebuilt if onDestroy cleared it. It is shown before
                        // requestData, which closes it on every path that sends nothing.
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(this);
                        }
                        loadingDialog.show();
                        requestData();
                    } else if (position == 0) {
                        buttonbefore.setText(R.string.cancel_);
                    } else if (position < 4) {
                        buttonnext.setText(R.string.next_step_);
                        buttonbefore.setText(R.string.previous_step);
                    }
                    // Every path that reaches here has position below 4; after a submit, this
                    // redraws step 3.
                    if (position < 4) {
                        showFragment(position);
                        showProgress(position);
                    }
                }
                break;
            case R.id.btn_before:
                Utils.closeSoftKeyboard(this);
                if (position == 5) {
                    position = 4;
                }
                // Moves back one step. From step 0, position becomes -1 and cancelStep asks
                // whether to leave. If the user stays, position remains -1 with step 0 still
                // shown, so another press asks again and btn_next returns to 0.
                if (position < 4) {
                    if (position != -1) {
                        position = position - 1;
                    }
                    if (position == -1) {
                        cancelStep();
                    } else if (position == 0) {
                        buttonbefore.setText(R.string.cancel_);
                    } else if (position == 4) {
                        buttonnext.setText(R.string.confirm);
                    } else if (position < 5) {
                        buttonnext.setText(R.string.next_step_);
                        buttonbefore.setText(R.string.previous_step);
                    }
                    if (position != -1) {
                        showFragment(position);
                        showProgress(position);
                    }
                }
                break;
            // Entry 0 of the grid result holds the grid standard code (requestData compares it
            // with getGridStandardCode()), and while it is empty an error is shown. After
            // confirmation, resetDatas is called only on the current step's fragment; position -1
            // resets nothing.
            case R.id.btn_yjsz:
                ArrayList<String> selectResult = gridParameterFragment.getSelectResult();
                if ("".equals(selectResult.get(0))) {
                    DialogUtil.showErrorMsg(this, getString(R.string.please_select_gridcode));
                } else {
                    DialogUtil.showChooseDialog(this, getString(R.string.notifyTitle), getString(R.string.one_key_setting_confirm), getString(R.string.confirm), getString(R.string.cancel_), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (position) {
                                case 0:
                                    gridParameterFragment.resetDatas();
                                    break;
                                case 1:
                                    protectionParametersFragment.resetDatas();
                                    break;
                                case 2:
                                    parameterCharacteristicsFragment.resetDatas();
                                    break;
                                case 3:
                                    powerRegulationFragment.resetDatas();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the launch extras, attaches the presenter and starts the first of two chained loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = null;
        // A missing bundle makes the first getString throw. The exception is only logged, fields
        // not yet assigned keep their previous values (for the static devId, whatever an earlier
        // instance stored), and the request below is still sent.
        if (intent != null) {
            try {
                bundle = intent.getBundleExtra("b");
                devId = bundle.getString("devId");
                devTypeId = bundle.getString("devTypeId");
                invType = bundle.getString("invType");
                // A key missing from the bundle yields null, so devName can become null here and
                // replace the "N/A" default.
                devName = bundle.getString("devName");
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }

        // Attached before any request, so that responses can be delivered to this view's getData.
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.onViewAttached(this);

        // Asks for parameter definitions; getData's DevParamsInfo branch then asks for the current
        // values, so the two loads always happen in that order.
        SendParams sendParams = new SendParams(invType, devTypeId, devId);
        Req req = new Req();
        req.setSendParams(sendParams);
        String jsonString = new Gson().toJson(req);
        devManagementPresenter.doRequestGetDevParams(jsonString);
    }

    /**
     * Warns that not everything is filled. Its listener still goes ahead: it dismisses the
     * warning, shows the loading dialog and runs requestData, just as a complete submit would.
     */
    private void showCheckDialog() {
        DialogUtils.showTwoBtnDialog(HouseholdDataSettingActivity.this, getResources().getString(R.string.data_setting_notall_notice), new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(HouseholdDataSettingActivity.this);

                }
                loadingDialog.show();
                requestData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the dialog reference after super.onDestroy; the places that show the dialog
        // rebuild it when it is null.
        super.onDestroy();
        loadingDialog = null;
    }

    /**
     * Single callback for every presenter response, told apart by runtime type. The loading dialog
     * is closed up front for every type except HouseholdRequestResult, whose branch closes it
     * itself after choosing between the result dialog and a failure toast. A null response is
     * reported as a failed setting.
     */
    @Override
    public void getData(BaseEntity data) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                if (!(data instanceof HouseholdRequestResult)) {
                    loadingDialog.dismiss();
                }
            }
        }
        if (data == null) {
            AppToast.showToast(getString(R.string.neterror_setting_failed));
        } else if (data instanceof HouseholdRequestResult) {
            HouseholdRequestResult householdRequestResult = (HouseholdRequestResult) data;
            if (householdRequestResult.getHouseholdSetResult() != null) {
                HouseholdSetResult.DataBean dataX = householdRequestResult.getHouseholdSetResult().getData();
                if (dataX != null) {
                    List<HouseholdSetResult.DataBean.ResultBean> result = dataX.getResult();
                    // Only a non-empty result list counts as an answer, and it is shown with
                    // devName. A missing set result, missing data or an empty list all end in the
                    // same failure toast.
                    if (result != null && result.size() != 0) {
                        DialogUtil.showHouseHoldSetResultDialog(HouseholdDataSettingActivity.this, householdRequestResult, devName);
                        loadingDialog.dismiss();
                    } else {
                        AppToast.showToast(getString(R.string.neterror_setting_failed));
                        loadingDialog.dismiss();
                    }
                } else {
                    AppToast.showToast(getString(R.string.neterror_setting_failed));
                    loadingDialog.dismiss();
                }
            } else {
                AppToast.showToast(getString(R.string.neterror_setting_failed));
                loadingDialog.dismiss();
            }
        } else if (data instanceof HouseHoldInDevValInfo) {
            // Current values arrive second. They become requestData's baseline and are given to
            // step 0 here; later steps receive them from btn_next.
            houseHoldInDevValbean = ((HouseHoldInDevValInfo) data).getHouseHoldInDevValbean();
            if (houseHoldInDevValbean != null) {
                gridParameterFragment.setHouseHoldInDevValbean(houseHoldInDevValbean);
            }
        } else if (data instanceof DevParamsInfo) {
            // Definitions arrive first, and storing them unblocks btn_next. Only a non-null bean
            // triggers the request for current values, built from this devId and true, so a null
            // bean ends the chain and the wizard cannot advance.
            devParamsBean = ((DevParamsInfo) data).getDevParamsBean();
            if (devParamsBean != null) {
                gridParameterFragment.setDevParamsBean(devParamsBean);
                DevParamsValRequestBean devParamsValRequestBean = new DevParamsValRequestBean(devId, true);
                String jsonString = new Gson().toJson(devParamsValRequestBean);
                devManagementPresenter.doRequestGetDevParamsVal(jsonString);
            }
        }

    }

    /**
     * Asks with cancel_save_str before leaving; finish() is called only from the listener passed
     * here. This is reached from the title-bar view, from step -1 and from the back key.
     */
    public void cancelStep() {
        DialogUtils.showTwoBtnDialog(HouseholdDataSettingActivity.this, getResources().getString(R.string.cancel_save_str), new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                finish();
            }
        });
    }

    /**
     * super.onBackPressed() is not called, so the back key never closes the screen directly; it
     * shows the same confirmation as the title-bar view.
     */
    @Override
    public void onBackPressed() {
        cancelStep();
    }

}
