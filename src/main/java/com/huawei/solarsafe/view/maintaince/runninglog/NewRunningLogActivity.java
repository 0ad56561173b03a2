/*
 * Hosts the hub screen for a running log: seven section rows each show a plain marker or a red
 * marker, and the red one means that section holds data. onCreate reads the log id from the
 * intent, where -1 means a new log, along with optional base info. It then seeds empty section
 * data in the LocalData singleton under fixed string keys and sets the markers. For a new log,
 * onStart reads those keys back each time the screen is shown and re-marks the sections. Row
 * clicks open RunningLogInfosActivity with a section tag; submit turns the cached data into one
 * NewRunLogReq JSON string for the presenter, and a NewRunLogBean reply closes the screen.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.NewRunLogBean;
import com.huawei.solarsafe.bean.runninglog.NewRunLogReq;
import com.huawei.solarsafe.bean.runninglog.RunningEquipmentBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.bean.runninglog.RunningLogDefectBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogOtherBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogOverhaulBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogPowerBean;
import com.huawei.solarsafe.bean.runninglog.RunningNormalInfoBean;
import com.huawei.solarsafe.presenter.runninglog.NewRunningLogPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for NewRunningLogPresenter and as the single click listener for the title
 * buttons, the seven rows and the submit button, dispatching on view id in onClick.
 */
public class NewRunningLogActivity extends BaseActivity implements View.OnClickListener, INewRunningLogView {
    /**
     * Clickable rows, one per section; each is wired to this activity in initListener.
     */
    private RelativeLayout rlBaseInformation;
    private RelativeLayout rlAttendanceStatus;
    private RelativeLayout rlGeneratingCapacity;
    private RelativeLayout rlNopowerOverhaul;
    private RelativeLayout rlEquipmentLoss;
    private RelativeLayout rlStationDefect;
    private RelativeLayout rlOtherInfo;
    /**
     * Plain markers, shown while a section is still empty; each pairs with the matching Red marker
     * below, and the two are always toggled opposite ways.
     */
    private TextView tvBaseInformation;
    private TextView tvAttendanceStatus;
    private TextView tvGeneratingCapacity;
    private TextView tvNopowerOverhaul;
    private TextView tvEquipmentLoss;
    private TextView tvStationDefect;
    private TextView tvOtherInfo;
    /**
     * Red markers, shown once a section has data; onStart checks four of them to decide whether
     * submitting is allowed.
     */
    private TextView tvBaseInformationRed;
    private TextView tvAttendanceStatusRed;
    private TextView tvGeneratingCapacityRed;
    private TextView tvNopowerOverhaulRed;
    private TextView tvEquipmentLossRed;
    private TextView tvStationDefectRed;
    private TextView tvOtherInfoRed;
    private Button btnSubmit;

    /**
     * Created and attached in initView, detached and set to null in onDestroy.
     */
    private NewRunningLogPresenter newRunningLogPresenter;
    /**
     * LocalData singleton that holds the section data by string key; assigned in initData.
     */
    private LocalData instance;

    //运行日志id,无id(-1)是新建
    private long runningLogId;

    /**
     * Snapshots of the section data, read from LocalData in onStart for a new log only; btnFinish
     * and uploadOtherResult build the request from these, so onStart must have run first.
     */
    private List<RunningLogPowerBean.DataBean.PowerInfoListBean> rlPowerInfoList;
    private List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> rlNormalList;
    private List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> rlNoPowerList;
    private RunningLogBaseInfo.DataBean runningLogBaseInfo;
    private List<RunningLogOtherBean.DataBean.OtherInfoListBean> rlOtherInfoList;
    private List<RunningLogDefectBean.DataBean.DefectInfoListBean> rlStationDefectInfoList;
    private List<RunningEquipmentBean.DataBean.DevLossInfoListBean> rlEquipInfoList;
    /**
     * Base info handed in through the intent; onClick replaces it with the stored base info once
     * that has a nonzero id and a creator name, and forwards it to the section screen.
     */
    private RunningLogBaseInfo.DataBean updateBaseInfo;


    /**
     * Layout with the seven section rows, their marker pairs and the submit button.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_running_log;
    }

    /**
     * Looks up every row, marker and the submit button, and attaches the presenter; initListener
     * and initButtonStatus dereference these fields and would throw a NullPointerException if they
     * ran before this.
     */
    @Override
    protected void initView() {
        //初始化描述的控件
        rlBaseInformation = (RelativeLayout) findViewById(R.id.rl_base_information);
        rlAttendanceStatus = (RelativeLayout) findViewById(R.id.rl_attendance_status);
        rlGeneratingCapacity = (RelativeLayout) findViewById(R.id.rl_generating_capacity);
        rlNopowerOverhaul = (RelativeLayout) findViewById(R.id.rl_nopower_overhaul);
        rlEquipmentLoss = (RelativeLayout) findViewById(R.id.rl_equipment_loss);
        rlStationDefect = (RelativeLayout) findViewById(R.id.rl_station_defect);
        rlOtherInfo = (RelativeLayout) findViewById(R.id.rl_other_info);


        //初始化控件
        tvBaseInformation = (TextView) findViewById(R.id.tv_base_information);
        tvAttendanceStatus = (TextView) findViewById(R.id.tv_attendance_status);
        tvGeneratingCapacity = (TextView) findViewById(R.id.tv_generating_capacity);
        tvNopowerOverhaul = (TextView) findViewById(R.id.tv_nopower_overhaul);
        tvEquipmentLoss = (TextView) findViewById(R.id.tv_equipment_loss);
        tvStationDefect = (TextView) findViewById(R.id.tv_station_defect);
        tvOtherInfo = (TextView) findViewById(R.id.tv_other_info);

        tvBaseInformationRed = (TextView) findViewById(R.id.tv_base_information_red);
        tvAttendanceStatusRed = (TextView) findViewById(R.id.tv_attendance_status_red);
        tvGeneratingCapacityRed = (TextView) findViewById(R.id.tv_generating_capacity_red);
        tvNopowerOverhaulRed = (TextView) findViewById(R.id.tv_nopower_overhaul_red);
        tvEquipmentLossRed = (TextView) findViewById(R.id.tv_equipment_loss_red);
        tvStationDefectRed = (TextView) findViewById(R.id.tv_station_defect_red);
        tvOtherInfoRed = (TextView) findViewById(R.id.tv_other_info_red);

        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        newRunningLogPresenter = new NewRunningLogPresenter();
        newRunningLogPresenter.onViewAttached(this);
    }

    /**
     * Reads the intent before initData, because initButtonStatus branches on runningLogId; a
     * missing extra gives -1, meaning a new log.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runningLogId = getIntent().getLongExtra("runningLogId", -1);
        updateBaseInfo = (RunningLogBaseInfo.DataBean) getIntent().getSerializableExtra("RunningLogBaseInfo");
        initTitle();
        initListener();
        initData();
    }

    @Override
    public void requestData() {

    }

    /**
     * Presenter callback: a NewRunLogBean reply closes the screen, while null or any other type is
     * ignored.
     */
    @Override
    public void getData(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof NewRunLogBean) {
            finish();
        }
    }

    /**
     * Presenter error callback; a null or empty message shows nothing, and the toast uses the
     * application context rather than this activity.
     */
    @Override
    public void getDataFailed(String string) {
        if (!TextUtils.isEmpty(string)) {
            Toast.makeText(MyApplication.getContext(), string, Toast.LENGTH_SHORT).show();
        }
    }


    //修改标题
    private void initTitle() {
        // Shows the preview action on the right; both title buttons route through onClick by view
        // id.
        tv_title.setText(getString(R.string.new_runnong_log_title));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.preview_runnong_log));
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);


    }

    //添加监听
    private void initListener() {
        // All seven rows share one listener; onClick tells them apart with v.getId().
        rlBaseInformation.setOnClickListener(this);
        rlAttendanceStatus.setOnClickListener(this);
        rlGeneratingCapacity.setOnClickListener(this);
        rlNopowerOverhaul.setOnClickListener(this);
        rlEquipmentLoss.setOnClickListener(this);
        rlStationDefect.setOnClickListener(this);
        rlOtherInfo.setOnClickListener(this);
    }

    //初始化数据
    private void initData() {
        //初始化所有的数据
        instance = LocalData.getInstance();
        //基本信息数据生成
        RunningLogBaseInfo baseInfo = new RunningLogBaseInfo();
        // DataBean is an inner class, so it needs a RunningLogBaseInfo instance to be created;
        // onStart later tests this bean's name and weather.
        RunningLogBaseInfo.DataBean dataBean = baseInfo.new DataBean();
        // These keys must match the ones onStart and onClick read back, or they would get a
        // different entry.
        instance.setDataBean("RunningLogBaseInfo", dataBean);

        //其他信息
        List<RunningLogOtherBean.DataBean.OtherInfoListBean> otherInfoList = new ArrayList<>();
        instance.setRLOtherInfoList("RLOtherInfoFragment", otherInfoList);

        //站内缺陷
        List<RunningLogDefectBean.DataBean.DefectInfoListBean> stationDefectInfoList = new ArrayList<>();
        instance.setRLStationDefectInfoList("RLStationDefectFragment", stationDefectInfoList);

        //发电容量
        List<RunningLogPowerBean.DataBean.PowerInfoListBean> powerInfoBeanList = new ArrayList<>();
        instance.setRLPowerInfoList("RLGeneratingCapacityFragment", powerInfoBeanList);

        //设备损失
        List<RunningEquipmentBean.DataBean.DevLossInfoListBean> devLossInfoListBeanList = new ArrayList<>();
        instance.setRLEquipInfoList("RLEquipmentLossFragment", devLossInfoListBeanList);

        //非停大修
        List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> powerFailureInfoListBeanList = new ArrayList<>();
        //正常维护
        List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> normalServicesInfoListBeanList = new ArrayList<>();
        // Non-stop overhaul and normal maintenance use two lists under separate keys but share one
        // section row; onStart marks that row filled only when both are non-empty.
        instance.setRLNoPowerList("RLNopowerOverhaulFragmentOne", powerFailureInfoListBeanList);
        instance.setRLNormalList("RLNopowerOverhaulFragmentTwo", normalServicesInfoListBeanList);

        // Runs after the data is seeded and after runningLogId is read in onCreate.
        initButtonStatus();
    }

    //是有id还是新建
    private void initButtonStatus() {
        // An existing log starts with every red marker shown and submit enabled; a new log starts
        // with every marker plain and submit disabled until onStart finds the required sections
        // filled.
        if (runningLogId != -1) {
            noWrite(View.INVISIBLE);
            write(View.VISIBLE);

            btnSubmit.setEnabled(true);
            btnSubmit.setSelected(true);
        } else {
            noWrite(View.VISIBLE);
            write(View.INVISIBLE);

            btnSubmit.setEnabled(false);
            btnSubmit.setSelected(false);

        }
    }

    /**
     * Sets the same visibility on all seven plain markers.
     */
    private void noWrite(int status) {
        tvBaseInformation.setVisibility(status);
        tvAttendanceStatus.setVisibility(status);
        tvGeneratingCapacity.setVisibility(status);
        tvNopowerOverhaul.setVisibility(status);
        tvEquipmentLoss.setVisibility(status);
        tvStationDefect.setVisibility(status);
        tvOtherInfo.setVisibility(status);
    }

    /**
     * Sets the same visibility on all seven red markers; callers pass it the opposite value to the
     * one given to noWrite.
     */
    private void write(int status) {
        tvBaseInformationRed.setVisibility(status);
        tvAttendanceStatusRed.setVisibility(status);
        tvGeneratingCapacityRed.setVisibility(status);
        tvNopowerOverhaulRed.setVisibility(status);
        tvEquipmentLossRed.setVisibility(status);
        tvStationDefectRed.setVisibility(status);
        tvOtherInfoRed.setVisibility(status);

    }


    /**
     * Runs on first show and again each time the activity comes back to the foreground, so the
     * markers follow the latest LocalData content; for an existing log the markers set by
     * initButtonStatus stay as they are.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (runningLogId == -1) {
            //获取基本信息数据
            runningLogBaseInfo = (RunningLogBaseInfo.DataBean) instance.getDataBean("RunningLogBaseInfo");
            // The bean is used unchecked, so this relies on initData having stored one under this
            // key.
            if (!TextUtils.isEmpty(runningLogBaseInfo.getRunningLogName())) {
                tvBaseInformation.setVisibility(View.INVISIBLE);
                tvBaseInformationRed.setVisibility(View.VISIBLE);

            } else {
                tvBaseInformation.setVisibility(View.VISIBLE);
                tvBaseInformationRed.setVisibility(View.INVISIBLE);
            }

            //获取考勤信息
            if (!TextUtils.isEmpty(runningLogBaseInfo.getWeather())) {
                tvAttendanceStatus.setVisibility(View.INVISIBLE);
                tvAttendanceStatusRed.setVisibility(View.VISIBLE);

            } else {
                tvAttendanceStatus.setVisibility(View.VISIBLE);
                tvAttendanceStatusRed.setVisibility(View.INVISIBLE);
            }

            //获取总装机容量,是否有数据
            rlPowerInfoList = instance.getRLPowerInfoList("RLGeneratingCapacityFragment");
            // Only the first power row is checked: a list whose first entry has an empty region
            // counts as unfilled even if later rows have data. The size check comes first so
            // get(0) is never called on an empty list.
            if (rlPowerInfoList.size() > 0 && !TextUtils.isEmpty(rlPowerInfoList.get(0).getRegion())) {
                tvGeneratingCapacity.setVisibility(View.INVISIBLE);
                tvGeneratingCapacityRed.setVisibility(View.VISIBLE);
            } else {
                tvGeneratingCapacity.setVisibility(View.VISIBLE);
                tvGeneratingCapacityRed.setVisibility(View.INVISIBLE);
            }

            //获取非停大修
            rlNoPowerList = instance.getRLNoPowerList("RLNopowerOverhaulFragmentOne");
            //获取正常维修
            rlNormalList = instance.getRLNormalList("RLNopowerOverhaulFragmentTwo");
            // Both lists must be non-empty; for example, two overhaul entries and zero maintenance
            // entries still leave the plain marker showing.
            if (rlNoPowerList.size() > 0 && rlNormalList.size() > 0) {
                tvNopowerOverhaul.setVisibility(View.INVISIBLE);
                tvNopowerOverhaulRed.setVisibility(View.VISIBLE);

            } else {
                tvNopowerOverhaul.setVisibility(View.VISIBLE);
                tvNopowerOverhaulRed.setVisibility(View.INVISIBLE);
            }

            //获取设备损失
            rlEquipInfoList = instance.getRLEquipInfoList("RLEquipmentLossFragment");
            // Any entry counts as filled here; the entries' fields are not inspected.
            if (rlEquipInfoList.size() > 0) {
                tvEquipmentLoss.setVisibility(View.INVISIBLE);
                tvEquipmentLossRed.setVisibility(View.VISIBLE);
            } else {
                tvEquipmentLoss.setVisibility(View.VISIBLE);
                tvEquipmentLossRed.setVisibility(View.INVISIBLE);
            }

            //获取站内缺陷
            rlStationDefectInfoList = instance.getRLStationDefectInfoList("RLStationDefectFragment");
            // Same rule as equipment loss: a non-empty list is enough.
            if (rlStationDefectInfoList.size() > 0) {
                tvStationDefect.setVisibility(View.INVISIBLE);
                tvStationDefectRed.setVisibility(View.VISIBLE);
            } else {
                tvStationDefect.setVisibility(View.VISIBLE);
                tvStationDefectRed.setVisibility(View.INVISIBLE);
            }

            //获取其他信息
            rlOtherInfoList = instance.getRLOtherInfoList("RLOtherInfoFragment");
            // As with the power list, only the first entry's illustration decides the marker.
            if (rlOtherInfoList.size() > 0 && !TextUtils.isEmpty(rlOtherInfoList.get(0).getIllustration())) {
                tvOtherInfo.setVisibility(View.INVISIBLE);
                tvOtherInfoRed.setVisibility(View.VISIBLE);
            } else {
                tvOtherInfo.setVisibility(View.VISIBLE);
                tvOtherInfoRed.setVisibility(View.INVISIBLE);
            }
        }

        //点击完成是否可以进行
        if (isVisible(tvBaseInformationRed) &&
                isVisible(tvAttendanceStatusRed) &&
                isVisible(tvGeneratingCapacityRed) &&
                isVisible(tvOtherInfoRed)) {
            // Only base info, attendance, generating capacity and other info are required, while
            // overhaul, equipment loss and defects may stay empty. For example, a new log with a
            // name, weather, a region in the first power row and an illustration in the first
            // other row enables submit with no defects. For an existing log all red markers are
            // already visible, so this branch is taken.
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
        } else {
            btnSubmit.setEnabled(false);
            // setClickable(false) overrides the clickable state that setOnClickListener turned on
            // in initView, so taps on the button do nothing.
            btnSubmit.setClickable(false);
        }
    }


    //物理返回键
    @Override
    public void onBackPressed() {
        //没有运行日志id就提示一下，有就直接关闭
        if (runningLogId == -1) {
            // Same decision as the left title button in onClick.
            backClick();
        } else {
            finish();
        }
    }

    //返回提示
    private void backClick() {
        // Shows no title, only the notice message; the confirm listener closes the screen without
        // sending anything to the presenter.
        DialogUtil.showChooseDialog(this, "", getString(R.string.rl_notice), getString(R.string.sure), getString(R.string.cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }


    /**
     * Detaches the presenter and clears the reference; btnFinish and uploadOtherResult would throw
     * if they ran after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (newRunningLogPresenter != null) {
            newRunningLogPresenter.onViewDetached();
            newRunningLogPresenter = null;
        }
    }

    /**
     * Builds the section-screen intent before the switch, so every click, including back and
     * preview, reads LocalData; only the row cases start it.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, RunningLogInfosActivity.class);
        intent.putExtra("runningLogId", runningLogId);
        //已保存过的基本信息传给详情页
        RunningLogBaseInfo.DataBean baseInfo = (RunningLogBaseInfo.DataBean) instance.getDataBean("RunningLogBaseInfo");
        // The stored base info takes the place of the intent's copy only when it has a nonzero id
        // and a non-empty creator name.
        if (baseInfo != null && baseInfo.getId() != 0 && !TextUtils.isEmpty(baseInfo.getCreaterName())) {
            updateBaseInfo = baseInfo;
        }
        // When neither source has base info, the extra is left out of the intent.
        if (updateBaseInfo != null) {
            intent.putExtra("RunningLogBaseInfo", updateBaseInfo);
        }
        switch (v.getId()) {
            case R.id.tv_left:
                if (runningLogId == -1) {
                    backClick();
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                //预览
                Log.e("TAG", "预览");
                // Preview gets only the log id, not the cached section data; for a new log that id
                // is -1.
                Intent intent2 = new Intent(this, RunLogActivity.class);
                intent2.putExtra("runningLogId", runningLogId);
                startActivity(intent2);
                break;
            case R.id.btn_submit:
                //完成
                btnFinish();
                break;
            case R.id.rl_base_information:
                //基本信息
                intent.putExtra("infos", "base_information");
                startActivity(intent);
                break;
            case R.id.rl_attendance_status:
                //考勤状况
                intent.putExtra("infos", "attendance_status");
                startActivity(intent);
                break;
            case R.id.rl_generating_capacity:
                //发电容量
                intent.putExtra("infos", "generating_capacity");
                startActivity(intent);
                break;
            case R.id.rl_nopower_overhaul:
                //非停大修
                intent.putExtra("infos", "nopower_overhaul");
                startActivity(intent);
                break;
            case R.id.rl_equipment_loss:
                //设备损失
                intent.putExtra("infos", "equipment_loss");
                startActivity(intent);
                break;
            case R.id.rl_station_defect:
                //站内缺陷
                intent.putExtra("infos", "station_defect");
                startActivity(intent);
                break;
            case R.id.rl_other_info:
                //其他信息
                intent.putExtra("infos", "other_info");
                startActivity(intent);
                break;

        }
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not filled.
     */
    private boolean isVisible(TextView tv) {
        boolean isVisible = false;
        if (tv.getVisibility() == View.VISIBLE) {
            isVisible = true;
        }
        return isVisible;
    }

    private void btnFinish() {
        //保存运行日志
        if (runningLogId == -1) {
            // Builds the request from the snapshots onStart took; the order of the helper calls
            // does not matter because each one sets a different part of the request. For an
            // existing log, submit only closes the screen and sends nothing.
            NewRunLogReq newRunLogReq = new NewRunLogReq();
            //设备数据
            updateEquip(newRunLogReq, rlEquipInfoList);
            //正常
            updateNormal(newRunLogReq, rlNormalList);
            //其他信息
            updateOtherUpdate(newRunLogReq, rlOtherInfoList);
            //非停大修
            updateOtherInfo(newRunLogReq, rlNoPowerList);
            //发电功率容量
            updateGenerating(newRunLogReq, rlPowerInfoList);
            //基本信息
            upDateInformation(newRunLogReq, runningLogBaseInfo);
            //站内缺陷
            updateStationUpdate(newRunLogReq, rlStationDefectInfoList);
            //总数据
            String json = new Gson().toJson(newRunLogReq);
            // The whole log is sent as one JSON string built with Gson.
            newRunningLogPresenter.saveRunLog(json);
        } else {
            finish();
        }
    }

    //处理其他信息中传递过来的数据
    private void updateOtherUpdate(NewRunLogReq newRunLogReq, List<RunningLogOtherBean.DataBean.OtherInfoListBean> rlOtherInfoList) {
        // Keeps one output entry per input entry, in the same order; an empty list still yields an
        // empty list in the request, not null.
        List<NewRunLogReq.OtherInfosBean> otherInfosBeanList = new ArrayList<>();
        for (int i = 0; i < rlOtherInfoList.size(); i++) {
            RunningLogOtherBean.DataBean.OtherInfoListBean otherInfoListBean = rlOtherInfoList.get(i);
            NewRunLogReq.OtherInfosBean otherInfosBean = new NewRunLogReq.OtherInfosBean();
            otherInfosBeanList.add(otherInfosBean);
            otherInfosBean.setIllustration(otherInfoListBean.getIllustration());
            // isNull returns true when the string has content, so a null or empty picture is sent
            // as "".
            if (isNull(otherInfoListBean.getOtherPic())) {
                otherInfosBean.setOtherPic(otherInfoListBean.getOtherPic());
            } else {
                otherInfosBean.setOtherPic("");
            }
        }
        newRunLogReq.setOtherInfos(otherInfosBeanList);
    }

    //处理站内缺陷中传递过来的数据
    private void updateStationUpdate(NewRunLogReq newRunLogReq, List<RunningLogDefectBean.DataBean.DefectInfoListBean> rlStationDefectInfoList) {
        // Copies site, defects and method as they are; only the picture gets the empty-string
        // default.
        List<NewRunLogReq.DefectInfosBean> defectInfosBeanList = new ArrayList<>();
        for (int i = 0; i < rlStationDefectInfoList.size(); i++) {
            RunningLogDefectBean.DataBean.DefectInfoListBean defectInfoListBean = rlStationDefectInfoList.get(i);
            NewRunLogReq.DefectInfosBean defectInfosBean = new NewRunLogReq.DefectInfosBean();
            defectInfosBeanList.add(defectInfosBean);
            defectInfosBean.setSite(defectInfoListBean.getSite());
            defectInfosBean.setDefects(defectInfoListBean.getDefects());
            defectInfosBean.setMethod(defectInfoListBean.getMethod());

            if (isNull(defectInfoListBean.getDefectPic())) {
                defectInfosBean.setDefectPic(defectInfoListBean.getDefectPic());
            } else {
                defectInfosBean.setDefectPic("");
            }
        }
        newRunLogReq.setDefectInfos(defectInfosBeanList);
    }

    //判断当前传递的string类型数据是否不为空
    private boolean isNull(String nullStr) {
        // Returns true for non-empty text and false for null or ""; callers use it to decide
        // whether to keep a picture value.
        if (!TextUtils.isEmpty(nullStr)) {
            return true;
        } else {
            return false;
        }
    }


    //处理基本信息中传递过来的数据
    private void upDateInformation(NewRunLogReq newRunLogReq, RunningLogBaseInfo.DataBean runningLogBaseInfo) {
        // Flattens base info into a string map; the numeric getters are turned into text with +
        // "", and the string getters are stored as they are.
        Map<String, String> runningLogMap = new HashMap<>();
        runningLogMap.put("runningLogName", runningLogBaseInfo.getRunningLogName());
        runningLogMap.put("reporter", runningLogBaseInfo.getReporter());
        runningLogMap.put("operator", runningLogBaseInfo.getOperator());
        runningLogMap.put("weather", runningLogBaseInfo.getWeather());
        runningLogMap.put("actualAttendance", runningLogBaseInfo.getActualAttendance() + "");
        runningLogMap.put("attendanceRates", runningLogBaseInfo.getAttendanceRates() + "");
        runningLogMap.put("happenDate", runningLogBaseInfo.getHappenDate() + "");
        runningLogMap.put("shouldAttendance", runningLogBaseInfo.getShouldAttendance() + "");
        newRunLogReq.setRunningLog(runningLogMap);
    }

    //处理发电容量中传递过来的数据
    private void updateGenerating(NewRunLogReq newRunLogReq, List<RunningLogPowerBean.DataBean.PowerInfoListBean> rlPowerInfoList) {
        // Copies every power row field for field and keeps the order; unlike the check in onStart,
        // rows with an empty region are copied too.
        List<NewRunLogReq.PowerInfosBean> powerInfosList = new ArrayList<>();
        //发电功率容量
        for (RunningLogPowerBean.DataBean.PowerInfoListBean powerInfoListBean : rlPowerInfoList) {
            NewRunLogReq.PowerInfosBean powerInfosBean = new NewRunLogReq.PowerInfosBean();
            powerInfosList.add(powerInfosBean);
            powerInfosBean.setAssemblyCapacity(powerInfoListBean.getAssemblyCapacity());
            powerInfosBean.setCurrentProductPower(powerInfoListBean.getCurrentProductPower());
            powerInfosBean.setMonthlyProductPower(powerInfoListBean.getMonthlyProductPower());
            powerInfosBean.setRegion(powerInfoListBean.getRegion());
            powerInfosBean.setTotalProductPower(powerInfoListBean.getTotalProductPower());
        }
        newRunLogReq.setPowerInfos(powerInfosList);
    }

    //处理设备损失中传递过来的数据
    private void updateEquip(NewRunLogReq newRunLogReq, List<RunningEquipmentBean.DataBean.DevLossInfoListBean> rlEquipInfoList) {
        // Copies each device-loss row's fields unchanged into a new request entry.
        List<NewRunLogReq.DevLossInfosBean> devLossInfosList = new ArrayList<>();
        //设备损失部分
        for (RunningEquipmentBean.DataBean.DevLossInfoListBean devLossInfoListBean : rlEquipInfoList) {
            NewRunLogReq.DevLossInfosBean devLossInfosBean = new NewRunLogReq.DevLossInfosBean();
            devLossInfosList.add(devLossInfosBean);
            devLossInfosBean.setAppearDate(devLossInfoListBean.getAppearDate());
            devLossInfosBean.setDevID(devLossInfoListBean.getDevID());
            devLossInfosBean.setDevType(devLossInfoListBean.getDevType());
            devLossInfosBean.setFailureCause(devLossInfoListBean.getFailureCause());
            devLossInfosBean.setRepairTime(devLossInfoListBean.getRepairTime());
            devLossInfosBean.setSite(devLossInfoListBean.getSite());
            devLossInfosBean.setTotalInfluencePower(devLossInfoListBean.getTotalInfluencePower());
        }
        newRunLogReq.setDevLossInfos(devLossInfosList);
    }

    //处理非停大修中传递过来的数据
    private void updateOtherInfo(NewRunLogReq newRunLogReq, List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> rlNoPowerList) {
        // Copies the site, outage start and end, and influence power for each overhaul row.
        List<NewRunLogReq.PowerFailureInfosBean> powerFailureInfosList = new ArrayList<>();
        //非停大修
        for (RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean powerFailureInfoListBean : rlNoPowerList) {
            NewRunLogReq.PowerFailureInfosBean powerFailureInfosBean = new NewRunLogReq.PowerFailureInfosBean();
            powerFailureInfosList.add(powerFailureInfosBean);
            powerFailureInfosBean.setSite(powerFailureInfoListBean.getSite());
            powerFailureInfosBean.setOutageStart(powerFailureInfoListBean.getOutageStart());
            powerFailureInfosBean.setOutageEnd(powerFailureInfoListBean.getOutageEnd());
            powerFailureInfosBean.setInfluencePower(powerFailureInfoListBean.getInfluencePower());
        }
        newRunLogReq.setPowerFailureInfos(powerFailureInfosList);
    }

    //处理正常中传递过来的数据
    private void updateNormal(NewRunLogReq newRunLogReq, List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> rlNormalList) {
        // Same field set as the overhaul copy, but it goes into the normal-maintenance part of the
        // request.
        List<NewRunLogReq.NormalServicesInfosBean> normalServicesInfosList = new ArrayList<>();
        //正常维护部分
        for (RunningNormalInfoBean.DataBean.NormalServicesInfoListBean normalServicesInfoListBean : rlNormalList) {
            NewRunLogReq.NormalServicesInfosBean normalServicesInfosBean = new NewRunLogReq.NormalServicesInfosBean();
            normalServicesInfosList.add(normalServicesInfosBean);
            normalServicesInfosBean.setSite(normalServicesInfoListBean.getSite());
            normalServicesInfosBean.setOutageStart(normalServicesInfoListBean.getOutageStart());
            normalServicesInfosBean.setOutageEnd(normalServicesInfoListBean.getOutageEnd());
            normalServicesInfosBean.setInfluencePower(normalServicesInfoListBean.getInfluencePower());
        }
        newRunLogReq.setNormalServicesInfos(normalServicesInfosList);

    }

    /**
     * Ignores this upload callback, so no URL from it reaches the request.
     */
    @Override
    public void uploadResult(boolean result, String url, int listId) {

    }

    /**
     * Stores each returned URL on the other-info entry at listId, even when result is false, and
     * submits only when a successful callback arrives for the last index. For example, with three
     * entries, callbacks for 0 and 1 just store URLs, and a true callback for 2 builds and saves
     * the request. listId must be a valid index, or get throws.
     */
    @Override
    public void uploadOtherResult(boolean result, String url, int listId) {
        rlOtherInfoList.get(listId).setOtherPic(url);
        if (result && listId == rlOtherInfoList.size() - 1) {
            // Same build-and-save sequence as btnFinish, but without its new-log check.
            NewRunLogReq newRunLogReq = new NewRunLogReq();
            //设备数据
            updateEquip(newRunLogReq, rlEquipInfoList);
            //正常
            updateNormal(newRunLogReq, rlNormalList);
            //其他信息
            updateOtherUpdate(newRunLogReq, rlOtherInfoList);
            //非停大修
            updateOtherInfo(newRunLogReq, rlNoPowerList);
            //发电功率容量
            updateGenerating(newRunLogReq, rlPowerInfoList);
            //基本信息
            upDateInformation(newRunLogReq, runningLogBaseInfo);
            //站内缺陷
            updateStationUpdate(newRunLogReq, rlStationDefectInfoList);
            //总数据
            String json = new Gson().toJson(newRunLogReq);
            newRunningLogPresenter.saveRunLog(json);
        }
    }
}
