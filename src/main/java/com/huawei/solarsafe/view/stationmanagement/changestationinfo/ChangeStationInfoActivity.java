/*
 * Shows an existing station's details in six tabs, where each tab is a fragment in one container
 * and edits happen one tab at a time. A checked radio button hides every fragment, shows its own,
 * records its number in selectPosition and reloads changeStationInfo into that fragment. The
 * title-bar edit button, the cancel button and the save button all branch on selectPosition to
 * reach the matching fragment. Saving validates the fragment into the shared createStationArgs,
 * asks for confirmation, then calls the fragment's updateInfo. Grid-price replies from the
 * presenter and scan or map results are passed on to the price, device and other-info fragments.
 */
package com.huawei.solarsafe.view.stationmanagement.changestationinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.CreateStationArgs;
import com.huawei.solarsafe.bean.stationmagagement.GridPrice;
import com.huawei.solarsafe.bean.stationmagagement.GridPriceInfo;
import com.huawei.solarsafe.presenter.stationmanagement.CreateStationPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.stationmanagement.CameraInfoFragment;
import com.huawei.solarsafe.view.stationmanagement.CreateBaseFragmnet;
import com.huawei.solarsafe.view.stationmanagement.ICreateStationView;
import com.galtevel.energy.base.NxBaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;

/**
 * Acts as its own click listener for the title bar and bottom buttons, as the view callback target
 * of CreateStationPresenter, and as the checked-change listener of all six tab radio buttons.
 */
public class ChangeStationInfoActivity extends NxBaseActivity implements View.OnClickListener, ICreateStationView, CompoundButton.OnCheckedChangeListener {

    /**
     * rb_1 to rb_6 pick tabs 1 to 6. changeRadioButtonCanClick enables or disables all of them
     * together, so the tab cannot change while a fragment is being edited.
     */
    private RadioButton radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6;

    private Button btnCancel;
    private Button btnSave;

    /**
     * Declared with the shared base type so that save can call validateAndSetArgs on any tab.
     * Every other call casts to the concrete fragment class, so a field must hold the class its
     * casts expect.
     */
    private CreateBaseFragmnet baseInfoFragment;
    private CreateBaseFragmnet connectDeviceFragment;
    private CreateBaseFragmnet groupStringSettingFragment;
    private CreateBaseFragmnet priceSettingFragment;
    private CreateBaseFragmnet otherInfoFragment;
    private CreateBaseFragmnet cameraInfoFragment;

    /**
     * The visibility of this bar is the only edit-mode flag: VISIBLE means editing. ensureExit
     * reads it to decide whether leaving needs a confirmation.
     */
    private LinearLayout btnLinearLayout;
    private FragmentManager fragmentManager;
    /**
     * Values 1 to 6 match rb_1 to rb_6. It changes only in onCheckedChanged, so it stays 1 when
     * isOneKey makes initFragment show the group-string fragment first, until doOnekey or a tap
     * checks rb_3.
     */
    private int selectPosition = 1;
    private LoadingDialog loadingDialog;

    private static final String TAG = "ChangeStationInfoActivi";
    /**
     * The fragment being saved fills this through validateAndSetArgs. onDestroy sets it to null,
     * so no save may run after destruction.
     */
    private CreateStationArgs createStationArgs = new CreateStationArgs();
    private CreateStationPresenter createStationPresenter;

    public boolean isOneKey = false; // 如果是一键装配进来的,直接显示组串设置Fragment.
    private String stationId;
    /**
     * Taken from the "changeStationInfo" intent extra and may be null. It is passed again to a
     * fragment each time that tab is checked and on cancel, which throws away unsaved edits on
     * screen.
     */
    public ChangeStationInfo changeStationInfo;
    /**
     * Copied from changeStationInfo.getDataFrom(). When it equals "3", tabs 2, 3, 4 and 6 hide the
     * edit button, so those tabs stay read-only.
     */
    public String dataFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_station_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        tv_left.setOnClickListener(this);
        tv_title.setText(R.string.nx_change_station_str);

        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(R.string.modification);
        tv_right.setOnClickListener(this);
        radioButton1 = (RadioButton) findViewById(R.id.rb_1);
        radioButton2 = (RadioButton) findViewById(R.id.rb_2);
        radioButton3 = (RadioButton) findViewById(R.id.rb_3);
        radioButton4 = (RadioButton) findViewById(R.id.rb_4);
        radioButton5 = (RadioButton) findViewById(R.id.rb_5);
        radioButton6 = (RadioButton) findViewById(R.id.rb_6);
        radioButton1.setOnCheckedChangeListener(this);
        radioButton2.setOnCheckedChangeListener(this);
        radioButton3.setOnCheckedChangeListener(this);
        radioButton4.setOnCheckedChangeListener(this);
        radioButton5.setOnCheckedChangeListener(this);
        radioButton6.setOnCheckedChangeListener(this);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnSave = (Button) findViewById(R.id.btn_save);
        btnCancel.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        btnLinearLayout = (LinearLayout) findViewById(R.id.ll_bottom_btn);
        // Starting hidden means "not editing", so a back press right after opening exits without a
        // dialog.
        btnLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the six fragments fresh on every call and reuses one FragmentManager. onCreate calls
     * it only after the intent has been read, because isOneKey chooses the first visible fragment.
     */
    private void initFragment() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        baseInfoFragment = new BaseInfoFragment();
        connectDeviceFragment = new ConnectDeviceFragment();
        groupStringSettingFragment = new GroupStringSettingFragment();
        priceSettingFragment = new PriceSettingFragment();
        otherInfoFragment = new OtherInfoFragment();
        cameraInfoFragment = new CameraInfoFragment();
        // After the activity is recreated, the FragmentManager restores the old fragments into
        // fl_container. Removing them first stops the container from holding both the restored
        // copies and the six new instances.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored != null && restored.getId() == R.id.fl_container) {
                fragmentManager.beginTransaction().remove(restored).commit();
            }
        }
        // All six stay added for the activity's lifetime. Tab switches only hide and show them, so
        // each fragment keeps its own view state between switches.
        fragmentManager.beginTransaction().add(R.id.fl_container, baseInfoFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fl_container, connectDeviceFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fl_container, groupStringSettingFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fl_container, priceSettingFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fl_container, otherInfoFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fl_container, cameraInfoFragment).commit();
        // 默认显示摄像头单选按钮
        radioButton6.setVisibility(View.VISIBLE);

        // Adding leaves every fragment visible and stacked in the same container, so all are
        // hidden before the single starting tab is shown.
        hideAllFragment();
        if (isOneKey) {
            showFragment(groupStringSettingFragment);
        } else {
            showFragment(baseInfoFragment);
        }
    }

    /**
     * Skips work when fragmentManager is null. It is set at the top of initFragment, so calls made
     * after initFragment always take effect.
     */
    private void hideAllFragment() {
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().hide(baseInfoFragment).commit();
            fragmentManager.beginTransaction().hide(connectDeviceFragment).commit();
            fragmentManager.beginTransaction().hide(groupStringSettingFragment).commit();
            fragmentManager.beginTransaction().hide(priceSettingFragment).commit();
            fragmentManager.beginTransaction().hide(otherInfoFragment).commit();
            fragmentManager.beginTransaction().hide(cameraInfoFragment).commit();
        }
    }

    /**
     * Shows without hiding anything else. Callers call hideAllFragment first so that only one tab
     * is visible.
     */
    private void showFragment(CreateBaseFragmnet fragment) {
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().show(fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        ensureExit();
    }

    /**
     * In view mode this returns RESULT_OK with an empty Intent and closes. In edit mode it asks
     * first, and confirming finishes without setResult, so the caller gets the platform default of
     * RESULT_CANCELED and the edits are dropped.
     */
    private void ensureExit() {
        if (btnLinearLayout.getVisibility() != View.VISIBLE) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            DialogUtil.showChooseDialog(this,
                    "",
                    getString(R.string.cancel_save_str),
                    getResources().getString(R.string.sure),
                    getResources().getString(R.string.cancel_),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A ClassCastException from the serializable cast lands here. Any fields already read
            // keep their values, and setup continues with changeStationInfo possibly null.
            try {
                stationId = intent.getStringExtra("id");
                changeStationInfo = (ChangeStationInfo) intent.getSerializableExtra("changeStationInfo");
                isOneKey = intent.getBooleanExtra("isOneKey", false);
                if (changeStationInfo != null) {
                    dataFrom = changeStationInfo.getDataFrom();
                    isOneKey = intent.getBooleanExtra("isOneKey", false);

                }
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
        // Must follow the intent reads, since isOneKey decides whether tab 1 or tab 3 is shown
        // first.
        initFragment();
        // Only tab 1 gets the data up front. Every other fragment gets it when its radio button is
        // checked.
        if (!isOneKey && baseInfoFragment != null) {
            ((BaseInfoFragment) baseInfoFragment).setChangeStationInfo(changeStationInfo);
        }
        // The presenter must exist before requestSysPreice, which calls requestGridPreice on it.
        // Moving these lines below that call would throw a NullPointerException.
        createStationPresenter = new CreateStationPresenter();
        createStationPresenter.setView(this);
        // requestSysPreice reads the second domain id of changeStationInfo and skips the request
        // when it is null.
        requestSysPreice();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        createStationArgs = null;
        // Deletes the same picture directory that the cancel button clears, so pictures from an
        // unsaved edit are gone when the screen closes.
        Utils.deletePicDirectory();
    }

    /**
     * 控制第六个单选按钮（摄像头）的显示
     */
    public void hindRadioButton(boolean isShow) {
        // True shows the camera tab; false uses GONE, which removes rb_6 from the layout instead
        // of leaving a gap.
        if (isShow) {
            radioButton6.setVisibility(View.VISIBLE);

        } else {
            radioButton6.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Created once and reused, so repeated loads show the same dialog instead of stacking new
        // ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // The checks let getData call this even when no dialog was ever created or shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }


    }

    @Override
    public void uploadResult(boolean isSucess, String msg) {

    }

    @Override
    public void createStationSuccess() {


    }

    @Override
    public void createStationFail(int code, String failMsg) {

    }

    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        // Any other entity type is ignored once the dialog is dismissed. A GridPriceInfo gives its
        // GridPrice to the price fragment as the default price.
        if (baseEntity instanceof GridPriceInfo) {
            GridPrice gridPrice = ((GridPriceInfo) baseEntity).getGridPrice();
            if (priceSettingFragment != null) {
                ((PriceSettingFragment) priceSettingFragment).setDefaultGridPrice(gridPrice);
            }
        }
    }


    @Override
    public void preStep() {

    }

    @Override
    public void nextStep() {

    }

    @Override
    public void cancelStep() {

    }

    /**
     * Called with false when editing starts and with true when it ends, so tab changes are blocked
     * exactly while the bottom bar is visible.
     */
    private void changeRadioButtonCanClick(boolean isClick) {
        radioButton1.setEnabled(isClick);
        radioButton2.setEnabled(isClick);
        radioButton3.setEnabled(isClick);
        radioButton4.setEnabled(isClick);
        radioButton5.setEnabled(isClick);
        radioButton6.setEnabled(isClick);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                ensureExit();
                break;
            // Enters edit mode for the current tab: tabs locked, edit button hidden, bottom bar
            // with Save shown, and the fragment chosen by selectPosition made editable.
            case R.id.tv_right:
                changeRadioButtonCanClick(false);
                tv_right.setVisibility(View.GONE);
                btnLinearLayout.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.VISIBLE);
                if (selectPosition == 1) {
                    ((BaseInfoFragment) baseInfoFragment).changeCanEdt(true);
                } else if (selectPosition == 6) {
                    ((CameraInfoFragment) cameraInfoFragment).canEdt(true);
                } else if (selectPosition == 5) {
                    ((OtherInfoFragment) otherInfoFragment).canEdt(true);
                } else if (selectPosition == 2) {
                    ((ConnectDeviceFragment) connectDeviceFragment).canEdt(true);
                } else if (selectPosition == 3) {
                    ((GroupStringSettingFragment) groupStringSettingFragment).canEdt(true);
                    // The group-string tab hides Save, so the bar offers only Cancel there. The
                    // result-code-200 branch of onActivityResult is what turns that fragment's
                    // editing off after a save.
                    btnSave.setVisibility(View.GONE);
                } else if (selectPosition == 4) {
                    ((PriceSettingFragment) priceSettingFragment).canEdt(true);
                }
                break;
            // Leaves edit mode by reloading changeStationInfo into the current fragment, which
            // replaces whatever was typed. Tabs 2 and 4 also get canEdt(false) here.
            case R.id.btn_cancel:
                Utils.deletePicDirectory();
                changeRadioButtonCanClick(true);
                tv_right.setVisibility(View.VISIBLE);
                btnLinearLayout.setVisibility(View.GONE);
                if (selectPosition == 1) {
                    ((BaseInfoFragment) baseInfoFragment).setChangeStationInfo(changeStationInfo);
                } else if (selectPosition == 6) {
                    ((CameraInfoFragment) cameraInfoFragment).setChangeStationInfo(changeStationInfo);
                } else if (selectPosition == 5) {
                    ((OtherInfoFragment) otherInfoFragment).setChangeStationInfo(changeStationInfo);
                } else if (selectPosition == 2) {
                    ((ConnectDeviceFragment) connectDeviceFragment).setChangeStationInfo(changeStationInfo);
                    ((ConnectDeviceFragment) connectDeviceFragment).canEdt(false);
                } else if (selectPosition == 3) {
                    ((GroupStringSettingFragment) groupStringSettingFragment).setChangeStationInfo(changeStationInfo);
                } else if (selectPosition == 4) {
                    ((PriceSettingFragment) priceSettingFragment).setChangeStationInfo(changeStationInfo);
                    ((PriceSettingFragment) priceSettingFragment).canEdt(false);
                }
                break;
            // Each branch returns early when validation fails, leaving the activity in edit mode
            // so the user can correct the fields.
            case R.id.btn_save:
                if (selectPosition == 1) {
                    if (!baseInfoFragment.validateAndSetArgs(createStationArgs)) {
                        return;
                    }
                } else if (selectPosition == 6) {
                    if (!cameraInfoFragment.validateAndSetArgs(createStationArgs)) {
                        return;
                    }
                } else if (selectPosition == 5) {
                    // If the location check fails, saving tab 5 goes through a dialog whose
                    // confirm calls ensureNextStep. The return stops the normal
                    // validate-and-confirm path from running as well.
                    if (!((OtherInfoFragment) otherInfoFragment).judgeLocationIsCorrect()) {
                        DialogUtil.showChooseDialog(this,
                                "",
                                getString(R.string.location_no_fill_in_toast),
                                getResources().getString(R.string.sure),
                                getResources().getString(R.string.cancel_),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ensureNextStep();
                                    }
                                });
                        return;
                    }
                    if (!otherInfoFragment.validateAndSetArgs(createStationArgs)) {
                        return;
                    }
                } else if (selectPosition == 2) {
                    if (!connectDeviceFragment.validateAndSetArgs(createStationArgs)) {
                        return;
                    }
                } else if (selectPosition == 3) {
                    if (!groupStringSettingFragment.validateAndSetArgs(createStationArgs)) {
                        return;
                    }
                } else if (selectPosition == 4) {
                    if (!priceSettingFragment.validateAndSetArgs(createStationArgs)) {
                        return;
                    }
                }
                // Nothing is written until the user confirms. Choosing cancel in this dialog keeps
                // edit mode and the entered values.
                DialogUtil.showChooseDialog(this,
                        "",
                        getString(R.string.sure_to_save),
                        getResources().getString(R.string.sure),
                        getResources().getString(R.string.cancel_),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                changeRadioButtonCanClick(true);
                                tv_right.setVisibility(View.VISIBLE);
                                btnLinearLayout.setVisibility(View.GONE);
                                // updateInfo runs before canEdt(false) for every tab, so each
                                // fragment sends its values while its fields are still editable.
                                if (selectPosition == 1) {
                                    if (baseInfoFragment != null) {
                                        ((BaseInfoFragment) baseInfoFragment).updateInfo();
                                        ((BaseInfoFragment) baseInfoFragment).changeCanEdt(false);
                                    }
                                } else if (selectPosition == 6) {
                                    if (cameraInfoFragment != null) {
                                        ((CameraInfoFragment) cameraInfoFragment).updateInfo();
                                        ((CameraInfoFragment) cameraInfoFragment).canEdt(false);
                                    }
                                } else if (selectPosition == 5) {
                                    if (otherInfoFragment != null) {
                                        ((OtherInfoFragment) otherInfoFragment).updateInfo();
                                        ((OtherInfoFragment) otherInfoFragment).canEdt(false);
                                    }
                                } else if (selectPosition == 2) {
                                    if (connectDeviceFragment != null) {
                                        ((ConnectDeviceFragment) connectDeviceFragment).updateInfo();
                                        ((ConnectDeviceFragment) connectDeviceFragment).canEdt(false);
                                    }
                                } else if (selectPosition == 3) {
                                    if (groupStringSettingFragment != null) {
                                        ((GroupStringSettingFragment) groupStringSettingFragment).updateInfo();
                                        ((GroupStringSettingFragment) groupStringSettingFragment).canEdt(false);
                                    }
                                } else if (selectPosition == 4) {
                                    if (priceSettingFragment != null) {
                                        ((PriceSettingFragment) priceSettingFragment).updateInfo();
                                        ((PriceSettingFragment) priceSettingFragment).canEdt(false);
                                    }
                                }

                            }
                        });
                break;

        }
    }

    //radio键监听
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The platform calls this for both the button being unchecked and the one being checked.
        // The b guard means only the newly checked tab switches fragments and reloads data.
        switch (compoundButton.getId()) {
            case R.id.rb_1:
                if (b) {
                    selectPosition = 1;
                    hideAllFragment();
                    showFragment(baseInfoFragment);
                    if (baseInfoFragment != null) {
                        ((BaseInfoFragment) baseInfoFragment).setChangeStationInfo(changeStationInfo);
                    }
                    tv_right.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.rb_2:
                if (b) {
                    selectPosition = 2;
                    hideAllFragment();
                    showFragment(connectDeviceFragment);
                    if (connectDeviceFragment != null) {
                        ((ConnectDeviceFragment) connectDeviceFragment).setChangeStationInfo(changeStationInfo);
                    }

                    // Matches rb_3, rb_4 and rb_6. rb_1 and rb_5 show the edit button whatever
                    // dataFrom holds.
                    if ("3".equals(dataFrom)) {
                        tv_right.setVisibility(View.GONE);
                    } else {
                        tv_right.setVisibility(View.VISIBLE);

                    }
                }
                break;

            case R.id.rb_3:
                if (b) {
                    selectPosition = 3;
                    hideAllFragment();
                    showFragment(groupStringSettingFragment);
                    if (groupStringSettingFragment != null) {
                        ((GroupStringSettingFragment) groupStringSettingFragment).setChangeStationInfo(changeStationInfo);
                    }
                    if ("3".equals(dataFrom)) {
                        tv_right.setVisibility(View.GONE);
                    } else {
                        tv_right.setVisibility(View.VISIBLE);

                    }
                }
                break;

            case R.id.rb_4:
                if (b) {
                    selectPosition = 4;
                    hideAllFragment();
                    showFragment(priceSettingFragment);
                    if (priceSettingFragment != null) {
                        ((PriceSettingFragment) priceSettingFragment).setChangeStationInfo(changeStationInfo);
                    }
                    if ("3".equals(dataFrom)) {
                        tv_right.setVisibility(View.GONE);
                    } else {
                        tv_right.setVisibility(View.VISIBLE);

                    }
                }
                break;

            case R.id.rb_5:
                if (b) {
                    selectPosition = 5;
                    hideAllFragment();
                    showFragment(otherInfoFragment);
                    if (otherInfoFragment != null) {
                        ((OtherInfoFragment) otherInfoFragment).setChangeStationInfo(changeStationInfo);
                    }
                    tv_right.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.rb_6:
                if (b) {
                    selectPosition = 6;
                    hideAllFragment();
                    showFragment(cameraInfoFragment);
                    if (cameraInfoFragment != null) {
                        ((CameraInfoFragment) cameraInfoFragment).setChangeStationInfo(changeStationInfo);
                    }
                    if ("3".equals(dataFrom)) {
                        tv_right.setVisibility(View.GONE);
                    } else {
                        tv_right.setVisibility(View.VISIBLE);

                    }
                }
                break;

        }

    }

    /**
     * Returns only when changeStationInfo is null. A null secondary domain id is still sent, as
     * the text "null", by the string concatenation; an id of 12 is sent as "12". The reply arrives
     * through getData.
     */
    public void requestSysPreice() {
        //请系统电价
        if (changeStationInfo == null) {
            return;
        }
        HashMap map = new HashMap<>();
        map.put("secondDomain", changeStationInfo.getSecDomainId() + "");
        map.put("stationId", "system");
        createStationPresenter.requestGridPreice(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 200 is checked before the request code, so any started activity that returns
        // 200 ends edit mode through this branch.
        super.onActivityResult(requestCode, resultCode, data);
        // result code 200: leave edit mode and show the save result
        if (resultCode == 200) {
            changeRadioButtonCanClick(true);
            tv_right.setVisibility(View.VISIBLE);
            btnLinearLayout.setVisibility(View.GONE);
            ((GroupStringSettingFragment) groupStringSettingFragment).canEdt(false);
            DialogUtil.showErrorMsg(this, getResources().getString(R.string.save_success));
        } else {
            // Only a ZXing scan that ended with RESULT_OK reaches the parsing below. Other request
            // codes and other result codes do nothing.
            if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    String contents = result.getContents();
                    contents = contents.trim();
                    if (TextUtils.isEmpty(contents)) {
                        AppToast.showResToast(R.string.scan_null_please_input);
                    } else {
                        if (contents.startsWith("SSID")) {
                            contents = Utils.getSomeString(contents, "-", " ");
                        } else if (contents.startsWith("[)>06S")) {// QR code prefixed with "[)>06S", followed by a 12-character SN
                            // The prefix "[)>06S" is 6 characters long, so lenth counts the
                            // characters after it. For example, a 16-character code gives 10,
                            // which is under 12 and is rejected with a toast; an 18-character code
                            // gives 12 and goes on.
                            int lenth = contents.length() - 6;
                            if (lenth < 12) {
                                AppToast.showToast(getString(R.string.this_sn_faild));
                                return;
                            }
                            contents = Utils.getLenghtString(contents, "[)>06S", 12);
                        }
                        // The instanceof test also fails when the field is null, so a scan that
                        // arrives before initFragment is dropped.
                        if (connectDeviceFragment instanceof ConnectDeviceFragment) {
                            ((ConnectDeviceFragment) connectDeviceFragment).scanResult(contents);
                        }
                    }
                }
            }
        }
    }

    /**
     * 接收扫描到的SN或地图选中的地址
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // The SN and the map address are independent extras; one, both or neither may be present.
        // Missing latitude or longitude default to 0.
        super.onNewIntent(intent);
        String sn = intent.getStringExtra("SN");
        if (!TextUtils.isEmpty(sn)) {
            ((ConnectDeviceFragment) connectDeviceFragment).scanResult(sn);
        }
        String adress = intent.getStringExtra("adress");
        if (!TextUtils.isEmpty(adress)) {
            ((OtherInfoFragment) otherInfoFragment).setAddress(adress,
                    intent.getDoubleExtra("setLat", 0),
                    intent.getDoubleExtra("setLon", 0));
        }
    }

    //位置未填写时确认后，校验并保存其他信息
    public void ensureNextStep() {
        // Validates the other-info fragment whatever selectPosition holds. It is reached only from
        // the tab-5 location dialog, after the user accepted saving without a valid location.
        if (!otherInfoFragment.validateAndSetArgs(createStationArgs)) {
            return;
        }
        // This second confirmation mirrors the save path for tab 5. Only confirming here leaves
        // edit mode and sends the update.
        DialogUtil.showChooseDialog(this,
                "",
                getString(R.string.sure_to_save),
                getResources().getString(R.string.sure),
                getResources().getString(R.string.cancel_),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeRadioButtonCanClick(true);
                        tv_right.setVisibility(View.VISIBLE);
                        btnLinearLayout.setVisibility(View.GONE);
                        if (otherInfoFragment != null) {
                            ((OtherInfoFragment) otherInfoFragment).updateInfo();
                            ((OtherInfoFragment) otherInfoFragment).canEdt(false);
                        }
                    }
                });


    }

    /**
     * Checking rb_3 fires onCheckedChanged, which sets selectPosition to 3 and shows the
     * group-string fragment, but only if rb_3 was not already checked. The rest repeats the tab-3
     * edit entry, so only Cancel remains on the bottom bar.
     */
    public void doOnekey() {
        radioButton3.setChecked(true);
        changeRadioButtonCanClick(false);
        tv_right.setVisibility(View.GONE);
        btnLinearLayout.setVisibility(View.VISIBLE);
        btnSave.setVisibility(View.VISIBLE);
        ((GroupStringSettingFragment) groupStringSettingFragment).canEdt(true);
        btnSave.setVisibility(View.GONE);
    }

    /**
     * 保存状态
     *
     * @param isRadioBnCanClick
     */
    public void saveConnectDevice(boolean isRadioBnCanClick) {
        // True returns to view mode (tabs enabled, edit button shown, bar hidden). False enters
        // edit mode with the reverse visibility.
        changeRadioButtonCanClick(isRadioBnCanClick);
        tv_right.setVisibility(isRadioBnCanClick ? View.VISIBLE : View.GONE);
        btnLinearLayout.setVisibility(isRadioBnCanClick ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //处理键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Utils.isShouldHideInput(v, ev, 0)) {
                Utils.closeSoftKeyboard(this);
            }
            //必不可少，否则所有的组件都不会有TouchEvent了
            return super.dispatchTouchEvent(ev);
        }

        // Any event other than ACTION_DOWN follows the same path as the default Activity dispatch:
        // the window gets it first, then onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

}
