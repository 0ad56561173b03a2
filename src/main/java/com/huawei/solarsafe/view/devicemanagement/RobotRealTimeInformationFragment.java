/*
 * Shows live data for one robot device and lets the user send it control commands. initView reads
 * the device id, type, connection and name from the stored intent, finds the views, builds the
 * control-area grid from a string array and fires the first data request. A Timer repeats that
 * request every 30 seconds until onDestroy cancels it. Presenter results come back through
 * getData, which branches on the entity type: remote-signaling entities fill a two-column colored
 * grid, device signal entities rebuild the telemetry text lines, the launch-mode label and the
 * status image, and ResultInfo reports a command outcome to the open RobotControlDialog. Tapping a
 * control cell opens that dialog, and its OnClickDeviceControl callback sends the command through
 * one of two presenter calls.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevSignalData;
import com.huawei.solarsafe.bean.device.DevSignalDataEntity;
import com.huawei.solarsafe.bean.device.HistorySignalName;
import com.huawei.solarsafe.bean.device.RemoteSignalingData;
import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.device.ExtraVoiceDBManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Acts as click listener for the three section headers and for every control cell, and as the
 * listener that receives commands confirmed in RobotControlDialog.
 */
public class RobotRealTimeInformationFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener , RobotControlDialog.DeviceControlListener{

    /**
     * Set from intent extras in initView. They stay null if reading the extras throws.
     */
    private String connect;
    /**
     * Sent with both data requests and passed to each RobotControlDialog.
     */
    private String devId;
    private String devTypeId;
    private String deviceName;

    /**
     * Arrow icons that onClick swaps between the expand-more and expand-less drawables as each
     * section opens or closes.
     */
    private ImageView telemetryImg,telesignallingImg,controlAreaImg;
    private SimpleDraweeView robotWorkStatusImg;

    /**
     * telemetryLayout and telesignallingLayout are cleared and refilled on each matching response.
     * controlAreaDataLayout is built once in initView.
     */
    private LinearLayout telemetryLayout,telesignallingLayout,controlAreaDataLayout;

    /**
     * Loaded from R.array.robot_control. Its first two entries decide which presenter call
     * OnClickDeviceControl uses.
     */
    private String[] controlAreaArray;//控制区

    /**
     * Milliseconds, used as both the delay and the period. The first timed refresh comes 30 s
     * after the request initView makes itself.
     */
    private int autoRequestInterval=30*1000;
    private Timer timer;
    private TextView tvLaunchMode;
    private ExtraVoiceDBManager extraManager;

    /**
     * Runs on the Timer's own thread, not the UI thread. requestData handles that case before it
     * shows the loading view.
     */
    private TimerTask timerTask=new TimerTask() {
        @Override
        public void run() {
            requestData();
        }
    };

    /**
     * Only stores the intent. The extras are read later, in initView.
     */
    public static RobotRealTimeInformationFragment newInstance(Intent intent){
        RobotRealTimeInformationFragment fragment=new RobotRealTimeInformationFragment();
        fragment.setIntent(intent);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.robot_real_time_fragment_layout;
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // Dismissed before the type check, so the loading view is cleared for every entity type
        // and for null.
        dismissLoading();
        if (baseEntity==null)
            return;

        if (baseEntity instanceof RemoteSignalingDataEntity){
            List<RemoteSignalingData> signalingDataList = ((RemoteSignalingDataEntity) baseEntity).getRemoteSignalingData();
            List<RemoteSignalingData> list=new ArrayList<>();
            // Only entries whose isDataAlignment is true are shown.
            for (RemoteSignalingData remoteSignalingData:signalingDataList){
                if (remoteSignalingData.isDataAlignment()){
                    list.add(remoteSignalingData);
                }
            }
            // The layout is cleared before the size check, so an empty filtered list leaves the
            // section empty rather than showing stale cells.
            telesignallingLayout.removeAllViews();
            if (list.size()==0)
                return;
            refreshTelesignallingData(list);
        }else if (baseEntity instanceof DevSignalDataEntity){
            DevSignalDataEntity devSignalEntity = (DevSignalDataEntity) baseEntity;

            // Launch Mode: 0 - manual; 1 - smart
            if(devSignalEntity.getCleanRobotModel()==0){
                tvLaunchMode.setText("手动模式");
            }else if(devSignalEntity.getCleanRobotModel()==1){
                tvLaunchMode.setText("智能模式");
            }else{
                tvLaunchMode.setText("");
            }

            // HashMap iteration order is unspecified, so the telemetry lines do not follow any
            // fixed signal order.
            HashMap<String,DevSignalData> dataMap=devSignalEntity.getData();
            telemetryLayout.removeAllViews();

            Iterator<?> iterator = dataMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                DevSignalData devSignalData = dataMap.get(key);

                // Only signals flagged "1" get a line, and the seven listed keys are always
                // skipped even when flagged.
                if(devSignalData.getSignalFlag()!=null && devSignalData.getSignalFlag().equals("1")
                        && !key.equals("cleanStart") && !key.equals("cleanForceStart")
                        && !key.equals("executionTimes") && !key.equals("scheduledStartTime")
                        && !key.equals("startSleepTime") && !key.equals("stopSleepTime")
                        && !key.equals("startupThreshold")){

                    // Looks up a display name by signal name. Without a match the raw signal name
                    // is shown.
                    HistorySignalName signalName = extraManager.getHistorySignalName(devSignalData.getSignalName());
                    TextView tv=getTelemetryDataView();
                    double d = 0;
                    // A value that does not parse leaves d at 0, except for the status and battery
                    // keys, where it is set to -1 so the exception text is shown.
                    try {
                        d = Double.valueOf(devSignalData.getSignalValue());
                    } catch (Exception e) {
                        if (key.equals("robot_operating_state") || key.equals("battery_status")) {
                            d = -1;
                        }
                    }

                    // A null unit becomes "" so the newline check below cannot fail.
                    String unit = devSignalData.getSignalUnit() == null ? "" : devSignalData.getSignalUnit();
                    String name=signalName == null ? devSignalData.getSignalName() : signalName.getzName();

                    if (unit.contains("\n")) {
                        unit = unit.replace("\n", "");
                    }

                    // Only state 2 loads the animated image. Every other value, including the -1
                    // from a parse failure, shows the static stop image.
                    if(key.equals("robot_operating_state")){ // status
                        switch ((int)d){
                            case 0:
                                tv.setText(name + ":" + getString(R.string.free_status));
                                robotWorkStatusImg.setImageResource(R.drawable.robot_stop_work_img);
                                break;
                            case 1:
                                tv.setText(name + ":" + getString(R.string.starting_status));
                                robotWorkStatusImg.setImageResource(R.drawable.robot_stop_work_img);
                                break;
                            case 2:
                                tv.setText(name + ":" + getString(R.string.run_positive));
                                loadGif();
                                break;
                            case 3:
                                tv.setText(name + ":" + getString(R.string.run_negative));
                                robotWorkStatusImg.setImageResource(R.drawable.robot_stop_work_img);
                                break;
                            case 4:
                                tv.setText(name + ":" + getString(R.string.run_timeout));
                                robotWorkStatusImg.setImageResource(R.drawable.robot_stop_work_img);
                                break;
                            default:
                                tv.setText(name + ":" + getString(R.string.exception));
                                robotWorkStatusImg.setImageResource(R.drawable.robot_stop_work_img);
                        }
                    }else if(key.equals("cleaning_time") || key.equals("last_cleaning_time")){
                        // Splits seconds into h:m:s. For example, d = 3725 gives hour 1, minute
                        // (3725 - 3600) / 60 = 2 and second 3725 % 60 = 5, shown as "01:02:05".
                        // The cast drops any fraction.
                        int hour = (int)d/3600;
                        int minute=((int)d - hour*3600)/60;
                        int second = ((int)d % 60);

                        String h = hour + "";
                        String m = minute + "";
                        String s = second + "";

                        // Pads single digits to two. Hours of 100 or more print all their digits.
                        if(hour < 10){
                            h = "0" + hour;
                        }
                        if(minute < 10){
                            m = "0" + minute;
                        }
                        if(second < 10){
                            s = "0" + second;
                        }

                        tv.setText(name + ":" + h + ":" + m + ":" + s);

                    }else if(key.equals("battery_status")){
                        // A parse failure (-1) or any code above 4 falls to the exception text.
                        switch ((int) d) {
                            case 0:
                                tv.setText(name + ":" +getString(R.string.normal_));
                                break;
                            case 1:
                                tv.setText(name + ":" + getString(R.string.overpressure_status));
                                break;
                            case 2:
                                tv.setText(name + ":" + getString(R.string.under_voltage_status));
                                break;
                            case 3:
                                tv.setText(name + ":" + getString(R.string.overdischarge_status));
                                break;
                            case 4:
                                tv.setText(name + ":" + getString(R.string.update_status_code1));
                                break;
                            default:
                                tv.setText(name + ":" + getString(R.string.exception));
                        }

                    }else if(key.equals("load_power") || key.equals("battery_power") || key.equals("pv_p")){
                        // The value is divided by 1000 before formatting, so 2500 becomes 2.5. The
                        // string returned by handlePowerUnit2 replaces the unit and is shown as
                        // the whole value.
                        d = d / 1000.0;
                        unit = Utils.handlePowerUnit2(d);
                        tv.setText(name + ":" + unit);

                    }else{
                        // Every other signal is formatted from a BigDecimal of d with the accuracy
                        // returned for an empty unit, followed by the parsed unit. A value that
                        // failed to parse shows as 0 here.
                        tv.setText(name + ":" + Utils.numberFormat(new BigDecimal(d), Utils.getDeviceUnitAccuracy( "")) + " " + Utils.parseUnit(unit));
                    }

                }
            }
        }else if (baseEntity instanceof ResultInfo){
            // Relies on robotControlDialog having been created by an earlier control-cell click.
            ResultInfo resultInfo= (ResultInfo) baseEntity;
            // A failed request forwards its own success flag and fail code directly, without
            // reading data1.
            if (!resultInfo.isSuccess()){
                robotControlDialog.deviceControlResult(baseEntity.isSuccess(),baseEntity.getFailCode(),baseEntity.getTag(),baseEntity.getTag1());
                return;
            }
            String data1=resultInfo.getData1();
            try {
                // On success the outcome comes from the "controlResult" boolean in data1. A null
                // or malformed data1, or a missing key, throws and is reported as false.
                JSONObject jsonObject=new JSONObject(data1);
                boolean controlResult=jsonObject.getBoolean("controlResult");
                robotControlDialog.deviceControlResult(controlResult,baseEntity.getFailCode(),baseEntity.getTag(),baseEntity.getTag1());
            } catch (Exception e) {
                e.printStackTrace();
                robotControlDialog.deviceControlResult(false,baseEntity.getFailCode(),baseEntity.getTag(),baseEntity.getTag1());
            }
        }
    }

    // Gif图片加载
    private void loadGif() {
        // Builds a res URI whose path is the numeric resource id, which Fresco resolves to the
        // local animated drawable.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.robot_work_img)) // 将资源id转换成字符串
                .build();

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(false)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        // Starts only an animation that is not already running, so a repeated set
                        // does not restart it.
                        if (animatable != null && !animatable.isRunning()) {
                            robotWorkStatusImg.setVisibility(View.VISIBLE);
                            // 启动 gif 图
                            animatable.start();

                            if (animatable instanceof AnimatedDrawable2) {
                                ((AnimatedDrawable2) animatable).setAnimationListener(new AnimationListener() {
                                    @Override
                                    public void onAnimationStart(AnimatedDrawable2 drawable) {

                                    }

                                    @Override
                                    public void onAnimationStop(AnimatedDrawable2 drawable) {

                                    }

                                    @Override
                                    public void onAnimationReset(AnimatedDrawable2 drawable) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(AnimatedDrawable2 drawable) {

                                    }

                                    @Override
                                    public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {
                                    }
                                });
                            }
                        }
                    }
                })
                .build();

        // Replaces any earlier controller, so each status-2 refresh loads the image again.
        robotWorkStatusImg.setController(controller);
        // Setting the same params again makes the view request a new layout pass.
        ViewGroup.LayoutParams params = robotWorkStatusImg.getLayoutParams();
        robotWorkStatusImg.setLayoutParams(params);
    }

    /**
     * No-op overrides required by the base class. This screen shows no history.
     */
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> historySignalDataList) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> dataList) {

    }

    @Override
    protected void initView() {
        try {
            // Any exception while reading extras, such as a null intent, is swallowed and leaves
            // these fields null.
            devId = intent.getStringExtra("devId");
            devTypeId = intent.getStringExtra("devTypeId");
            connect = intent.getStringExtra("connect");
            deviceName = intent.getStringExtra("devName");
        } catch (Exception e) {
        }

        // Must be set before the first signal response arrives, because getData reads it. It is
        // assigned here, ahead of requestData.
        extraManager = ExtraVoiceDBManager.getInstance();

        telemetryImg = (ImageView) findViewById(R.id.telemetry_data_expand_img);
        telesignallingImg = (ImageView) findViewById(R.id.telesignalling_data_expand_img);
        controlAreaImg = (ImageView) findViewById(R.id.control_area_data_expand_img);

        telemetryLayout = (LinearLayout) findViewById(R.id.telemetry_data_layout);
        telesignallingLayout = (LinearLayout) findViewById(R.id.telesignalling_data_layout);
        controlAreaDataLayout = (LinearLayout) findViewById(R.id.control_area_data_layout);

        robotWorkStatusImg = (SimpleDraweeView) findViewById(R.id.robot_work_status);
        tvLaunchMode = (TextView) findViewById(R.id.tv_launch_mode);

        findViewById(R.id.telemetry_data_expand_rl).setOnClickListener(this);
        findViewById(R.id.telesignalling_data_expand_rl).setOnClickListener(this);
        findViewById(R.id.control_area_data_expand_rl).setOnClickListener(this);

        // Runs after the views are found, since the responses fill telemetryLayout and
        // telesignallingLayout.
        requestData();

        List<String> controlAreaList=new ArrayList<>();
        controlAreaArray = getResources().getStringArray(R.array.robot_control);
        // Copies the array into a list for the shared two-per-row builder.
        for (String str:controlAreaArray){
            controlAreaList.add(str);
        }
        createControlAreaData(controlAreaList);

        // 动态设置机器人状态图高度
        float scrnW[] = Utils.getScreenWH(getContext());
        final int viewW = (int) scrnW[0];
        float heightFl = viewW - getContext().getResources().getDimension(R.dimen.size_10dp) * 2;
        final float height = (heightFl / 600f) * 150f;
        // Posted so the change is applied once the view is attached and its layout params exist.
        robotWorkStatusImg.post(() -> {
            ViewGroup.LayoutParams params = robotWorkStatusImg.getLayoutParams();
            params.height = (int) height;
            robotWorkStatusImg.requestLayout();
        });

        timer=new Timer();
        // Scheduled last, after the first request and the view setup.
        timer.schedule(timerTask,autoRequestInterval,autoRequestInterval);
    }

    @Override
    public void OnClickDeviceControl(HashMap<String, String> hashMap, String tag, String tag1) {
        // Loading is shown here and dismissed in getData when the ResultInfo comes back.
        showLoading();
        // Labels that equal either of the first two control-area entries go through
        // requestDeviceControl. All other labels go through requestDeviceControlYT.
        if (tag.equals(controlAreaArray[0]) || tag.equals(controlAreaArray[1])){
            devManagementPresenter.requestDeviceControl(hashMap,tag,tag1);
        }else {
            devManagementPresenter.requestDeviceControlYT(hashMap,tag,tag1);
        }
    }

    /**
     * Replaced on each control-cell click. getData reports command results to the most recent
     * dialog.
     */
    private RobotControlDialog robotControlDialog;

    @Override
    public void onClick(View view) {
        // The three header rows toggle their section between GONE and VISIBLE and swap the arrow
        // to match.
        switch (view.getId()){
            case R.id.telemetry_data_expand_rl:
                if (telemetryLayout.getVisibility()==View.VISIBLE){
                    telemetryImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    telemetryLayout.setVisibility(View.GONE);
                }else {
                    telemetryImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    telemetryLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.telesignalling_data_expand_rl:
                if (telesignallingLayout.getVisibility()==View.VISIBLE){
                    telesignallingImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    telesignallingLayout.setVisibility(View.GONE);
                }else {
                    telesignallingImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    telesignallingLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.control_area_data_expand_rl:
                if (controlAreaDataLayout.getVisibility()==View.VISIBLE){
                    controlAreaImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    controlAreaDataLayout.setVisibility(View.GONE);
                }else {
                    controlAreaImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    controlAreaDataLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Every control cell carries this shared id, so any cell opens a dialog built with its
            // own label.
            case R.id.view:
                // The cells with this id are the TextViews made by createControlAreaItemView, so
                // the cast holds for them.
                TextView tv= (TextView) view;
                robotControlDialog=new RobotControlDialog(getContext(),deviceName,tv.getText().toString(),devId);
                robotControlDialog.setDeviceControlListener(this);
                robotControlDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if initView never reached the point where the timer is created.
        if (timer!=null){
            timer.cancel();
        }
    }

    @Override
    public void requestData() {
        // Runs on the UI thread from initView and on the Timer thread from timerTask. Off the main
        // thread, showLoading is posted to the UI thread, while the two requests are still issued
        // from the calling thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
            showLoading();
        else
            getActivity().runOnUiThread(this::showLoading);
        requestGetSignalData();
        requestRealRedisData();
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent=intent;
    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> groupList) {

    }

    /**
     * Lays the signals out two per row. The row count is ceil(n / 2): for n = 5 it is 5 / 2 + 5 %
     * 2 = 3. The last row gets an invisible blank cell so the odd cell keeps half the width.
     */
    private void refreshTelesignallingData(List<RemoteSignalingData> list) {
        telesignallingLayout.removeAllViews();

        if (list == null || list.size() == 0) {
            return;
        }

        int len = list.size() / 2 + list.size() % 2;
        for (int i = 0; i < len; i++) {
            LinearLayout linearLayout;
            linearLayout = createLinearLayout(telesignallingLayout);
            createTextView(linearLayout, list.get(2 * i).getColor(), list.get(2 * i).getSignalName());

            if (2 * i + 1 >= list.size()) {
                createTextView(linearLayout, 0, "");

            } else {
                createTextView(linearLayout, list.get(2 * i + 1).getColor(), list.get(2 * i + 1).getSignalName());
            }
        }
    }


    /**
     * The view is added before its params are read, so getLayoutParams returns the
     * LinearLayout.LayoutParams that addView generated. The cast depends on that order.
     */
    private TextView createTextView(LinearLayout linearLayout, int color,String signalName) {
        TextView tv = new TextView(getContext());
        linearLayout.addView(tv);
        tv.setTextColor(getContext().getResources().getColor(R.color.color_white));
        tv.setTextSize(13f);
        if(TextUtils.isEmpty(signalName)){
            tv.setVisibility(View.INVISIBLE);
        }else {
            tv.setText(signalName);
        }
        tv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
        // Zero width with weight 1 splits the row evenly between its two cells.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = 0;
        params.weight = 1;
        // The count already includes this view, so only the second cell in a row gets the 5dp gap.
        if (linearLayout.getChildCount() > 1) {
            params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        }
        // The signal's color value is used directly as the background color int.
        tv.setBackgroundColor(color);
        tv.setLayoutParams(params);
        return tv;
    }

    /**
     * Makes one 40dp row with a 5dp top gap. It is added to the parent first so the params cast to
     * LinearLayout.LayoutParams.
     */
    private LinearLayout createLinearLayout(LinearLayout parentLayout) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        parentLayout.addView(linearLayout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        params.height =(int) getContext().getResources().getDimension(R.dimen.size_40dp);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.topMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }

    /**
     * Uses the same ceil(n / 2) two-per-row pairing as refreshTelesignallingData, with a blank
     * placeholder for an odd count.
     */
    private void createControlAreaData(List<String> controlAreaList) {
        controlAreaDataLayout.removeAllViews();

        if (controlAreaList == null || controlAreaList.size() == 0) {
            return;
        }

        int len = controlAreaList.size() / 2 + controlAreaList.size() % 2;
        for (int i = 0; i < len; i++) {
            LinearLayout linearLayout;
            linearLayout = createLinearLayout(controlAreaDataLayout);
            createControlAreaItemView(linearLayout, controlAreaList.get(2 * i));

            if (2 * i + 1 >= controlAreaList.size()) {
                createControlAreaItemView(linearLayout, "");
            } else {
                createControlAreaItemView(linearLayout, controlAreaList.get(2 * i + 1));
            }
        }
    }


    /**
     * Same cell sizing as createTextView, but with a drawable background instead of a color.
     */
    private void createControlAreaItemView(LinearLayout linearLayout,String name) {
        TextView tv = new TextView(getContext());
        linearLayout.addView(tv);
        tv.setTextColor(getContext().getResources().getColor(R.color.color_white));
        tv.setTextSize(13f);
        if(TextUtils.isEmpty(name)){
            tv.setVisibility(View.INVISIBLE);
        }else {
            tv.setText(name);
        }
        tv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = 0;
        params.weight = 1;
        if (linearLayout.getChildCount() > 1) {
            params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        }
        // Each cell gets the shared R.id.view id and the fragment as listener, which routes taps
        // to onClick's last case. The blank placeholder is invisible and so receives no taps.
        tv.setBackgroundResource(R.drawable.nx_statusbar_corner_bg);
        tv.setLayoutParams(params);
        tv.setId(R.id.view);
        tv.setOnClickListener(this);

    }


    /**
     * Adds one full-width, 30dp line to telemetryLayout for each shown signal. The line is
     * attached before its text is set.
     */
    private TextView getTelemetryDataView() {
        TextView tv = new TextView(getContext());
        telemetryLayout.addView(tv);
        tv.setTextColor(getContext().getResources().getColor(R.color.nx_color_333333));
        tv.setTextSize(13f);
        tv.setGravity(Gravity.FILL_VERTICAL);
        ViewGroup.LayoutParams params = tv.getLayoutParams();
        params.height = (int) getContext().getResources().getDimension(R.dimen.size_30dp);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tv.setLayoutParams(params);
        return tv;
    }

    /**
     * Keys the device as "devId". The real-data request below uses "dId" plus a fixed "type".
     */
    private void requestGetSignalData(){
        HashMap<String, String> map = new HashMap<>();
        map.put("devId", devId);
        devManagementPresenter.doRequestSignalData(map);
    }

    private void requestRealRedisData(){
        HashMap<String, String> map = new HashMap<>();
        map.put("dId", devId);
        map.put("type", "2");
        //发起监测点获取实时数据
        devManagementPresenter.requestRealRedisData(map);
    }

}
