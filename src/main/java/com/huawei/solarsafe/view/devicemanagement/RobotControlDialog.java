/*
 * Builds and shows a modal dialog that sends one robot control command for one device, chosen by
 * matching the given control-type text against the entries of the robot_control string array.
 * initView picks the input widget for that entry (none, a number field, a time field backed by an
 * hour/minute picker, or an on/off spinner). startPreset and startExecute pack the device id, the
 * operation kind, the register address and the value into a string map and hand it to the
 * registered DeviceControlListener. The caller then reports the outcome through
 * deviceControlResult. For the first two entries, a successful preset (operateType "0") must come
 * before execute becomes clickable.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.blankj.utilcode.util.StringUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class RobotControlDialog extends Dialog implements View.OnClickListener, TimePickerView.OnTimeSelectListener {
    private TextView titleTx;
    private TextView deviceNameTx;
    private TextView controlTypeTx;
    private TextView adjustmentRangeTx;
    private LinearLayout adjustmentValueLayout;
    private View adjustmentValueLine;
    private EditText adjustmentValueEd;
    private LinearLayout adjustmentRangeLayout;
    private AppCompatSpinner spinner;
    private TextView presetTx;
    private TextView executeTx;
    private TextView cancelTx;
    private TextView tvPercent;
    /**
     * Kept separately from getContext() so that resource lookups, toasts and the child dialogs all
     * use the context passed to the four-argument constructor.
     */
    private Context context;
    private String deviceId = "";
    /**
     * The localized label of the selected control. It is compared with controlAreaTypeArray
     * entries in initView, startExecute and startPreset to pick the branch.
     */
    private String controlType="";
    /**
     * Loaded in initView from R.array.robot_control; startExecute reads indexes 0 to 7, so the
     * array is expected to have at least eight entries.
     */
    private String[] controlAreaTypeArray;
    private TimePickerView timePickerView;
    private DeviceControlListener deviceControlListener;


    /**
     * Unlike the four-argument constructor, this one neither inflates the layout nor runs
     * initView, so the view fields stay null.
     */
    public RobotControlDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Like the theme constructor, this one leaves the layout and view fields uninitialized.
     */
    protected RobotControlDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * setContentView has to run before initView, because initView finds every widget by id in the
     * inflated layout. Touches outside the dialog do not dismiss it, so only Cancel or a
     * successful execute closes it.
     */
    public RobotControlDialog(@NonNull Context context, String title,String controlType,String devId){
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.robot_control_dialog_layout);
        this.context=context;
        this.deviceId=devId;
        this.controlType=controlType;
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        initView(title,controlType);
    }

    /**
     * Builds the picker once and reuses it on later taps. Passing this as the listener sends the
     * chosen time to onTimeSelect.
     */
    private void createTimeDialog() {
        if (timePickerView == null) {
            timePickerView = new TimePickerView.Builder(context ,this)
                    .isCyclic(true)
                    .setTextXOffset(0,0,0,0,0,0)
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setSubmitText(context.getString(R.string.sure))//确定按钮文字
                    .setSubmitColor(context.getResources().getColor(R.color.text_theme))//确定按钮文字颜色
                    .setCancelText(context.getString(R.string.cancel_))//取消按钮文字
                    .setCancelColor(context.getResources().getColor(R.color.text_theme))//取消按钮文字颜色
                    .setTextColorCenter(context.getResources().getColor(R.color.text_theme))//文字颜色
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setLabel("", "", "", "", "", "")
                    .isDialog(true)             //设置成弹窗
                    .build();
        }
    }

    /**
     * First resets the shared widgets to a default state (range and value field visible, spinner
     * hidden), then each branch hides or restyles what its control type does not use.
     */
    private void initView(String title,String controlType) {
        controlAreaTypeArray= context.getResources().getStringArray(R.array.robot_control);
        titleTx=(TextView)findViewById(R.id.title_tx);
        deviceNameTx=(TextView)findViewById(R.id.device_name_tx);
        controlTypeTx=(TextView)findViewById(R.id.control_type_tx);
        adjustmentValueLayout=(LinearLayout) findViewById(R.id.adjustment_value_layout);
        adjustmentValueEd =(EditText) findViewById(R.id.adjustment_value_tx);
        adjustmentValueLine=findViewById(R.id.adjustment_value_line);
        adjustmentRangeLayout=(LinearLayout)findViewById(R.id.adjustment_range_layout);
        adjustmentRangeTx=(TextView)findViewById(R.id.adjustment_range_tx);
        spinner=(AppCompatSpinner)findViewById(R.id.spinner);
        presetTx=(TextView)findViewById(R.id.preset_tx);
        executeTx=(TextView)findViewById(R.id.execute_tx);
        cancelTx=(TextView)findViewById(R.id.cancel_tx);
        tvPercent = findViewById(R.id.tvPercent);
        presetTx.setOnClickListener(this);
        executeTx.setOnClickListener(this);
        cancelTx.setOnClickListener(this);
        titleTx.setText(controlType);
        deviceNameTx.setText(title);
        controlTypeTx.setText(controlType);
        adjustmentRangeTx.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.GONE);
        adjustmentRangeLayout.setVisibility(View.VISIBLE);
        adjustmentValueEd.setVisibility(View.VISIBLE);
        // Start and forced start take no value. Execute is disabled here, after setOnClickListener
        // has already made it clickable, and it is enabled again only when deviceControlResult
        // reports a successful preset.
        if(controlType.equals(controlAreaTypeArray[0])||controlType.equals(controlAreaTypeArray[1])){
            adjustmentValueLayout.setVisibility(View.GONE);
            adjustmentValueLine.setVisibility(View.GONE);
            adjustmentRangeLayout.setVisibility(View.GONE);
            executeTx.setClickable(false);
        }else if(controlType.equals(controlAreaTypeArray[2])){
            presetTx.setVisibility(View.GONE);
            executeTx.setTextColor(context.getResources().getColor(R.color.color_white));
            executeTx.setBackgroundResource(R.drawable.all_corner_blue_bg);
            adjustmentRangeTx.setText("[1,10]");
        }else if(controlType.equals(controlAreaTypeArray[3])||
                controlType.equals(controlAreaTypeArray[4])||
                controlType.equals(controlAreaTypeArray[5])){
            presetTx.setVisibility(View.GONE);
            executeTx.setTextColor(context.getResources().getColor(R.color.color_white));
            executeTx.setBackgroundResource(R.drawable.all_corner_blue_bg);
            adjustmentRangeLayout.setVisibility(View.GONE);
            adjustmentValueEd.setFocusable(false);
            adjustmentValueEd.setOnClickListener(this);
        }else if(controlType.equals(controlAreaTypeArray[6])){
            presetTx.setVisibility(View.GONE);
            tvPercent.setVisibility(View.VISIBLE);
            executeTx.setTextColor(context.getResources().getColor(R.color.color_white));
            executeTx.setBackgroundResource(R.drawable.all_corner_blue_bg);
            adjustmentRangeTx.setText("[0,100]");
        }else{
            presetTx.setVisibility(View.GONE);
            executeTx.setTextColor(context.getResources().getColor(R.color.color_white));
            executeTx.setBackgroundResource(R.drawable.all_corner_blue_bg);
            adjustmentRangeLayout.setVisibility(View.GONE);
            adjustmentValueEd.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
            // The order matters: startExecute sends the selected position as the value, so close
            // is 0 and open is 1.
            ArrayList<String> onoffList = new ArrayList<>();
            onoffList.add(StringUtils.getString(R.string.close_str));
            onoffList.add(StringUtils.getString(R.string.open_str));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, onoffList);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_res);
            spinner.setAdapter(adapter);
        }
    }

    /**
     * A single-button alert that cannot be cancelled, used both for input validation messages and
     * for failure reports from deviceControlResult.
     */
    private void showOneBtDialog(Context context,String msg) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
        alertDialogBuilder.build()
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.determine_), true, null);
        alertDialogBuilder.show();
    }

    /**
     * Builds an execute request with operateType "1". Each control type adds its own controlType
     * key, register address and value. A validation failure shows an alert and returns before the
     * listener is called, so nothing is sent. For example, entering 7 as the execution count sends
     * addr 20001 with regValue "7", while 11 shows the range message for 1 to 10.
     */
    private void startExecute() {
        HashMap<String,String>controlValue=new HashMap<>();
        controlValue.put("devId",deviceId);
        controlValue.put("operateType","1");
        controlValue.put("regulateType","0");

        if(controlType.equals(controlAreaTypeArray[0])){
            controlValue.put("controlType","cleanStart");
            controlValue.put("addr","1");
            controlValue.put("regValue","1");
        }else if(controlType.equals(controlAreaTypeArray[1])){
            controlValue.put("controlType","cleanForceStart");
            controlValue.put("addr","2");
            controlValue.put("regValue","1");
        }else if(controlType.equals(controlAreaTypeArray[2])){
            String adjustmentValue=adjustmentValueEd.getText().toString();
            int value=0;
            if(TextUtils.isEmpty(adjustmentValue)){
                showOneBtDialog(context,context.getResources().getString(R.string.content_not_empty));
                return;
            }else {
                value = Integer.valueOf(adjustmentValue);
                if(value>=1 && value<=10){
                    controlValue.put("controlType","executionTimes");
                    controlValue.put("addr","20001");
                    controlValue.put("regValue",value+"");
                }else{
                    String s= context.getResources().getString(R.string.parameter_range_2);
                    // parameter_range_2 is expected to take two format arguments, the lower and
                    // the upper bound.
                    showOneBtDialog(context,String.format(s,"1","10"));
                    return;
                }
            }
        }else if(controlType.equals(controlAreaTypeArray[3])){
            // The text is the "HH:mm" string written by onTimeSelect and is sent unchanged as the
            // register value.
            String time=adjustmentValueEd.getText().toString();
            if(TextUtils.isEmpty(time)){
                showOneBtDialog(context,context.getResources().getString(R.string.content_not_empty));
                return;
            }else {
                controlValue.put("controlType","scheduledStartTime");
                controlValue.put("addr","20002");
                controlValue.put("regValue",time);
            }
        }else if(controlType.equals(controlAreaTypeArray[4])){
            String time=adjustmentValueEd.getText().toString();
            if(TextUtils.isEmpty(time)){
                showOneBtDialog(context,context.getResources().getString(R.string.content_not_empty));
                return;
            }else {
                controlValue.put("controlType","startSleepTime");
                controlValue.put("addr","20004");
                controlValue.put("regValue",time);
            }
        }else if(controlType.equals(controlAreaTypeArray[5])){
            String time=adjustmentValueEd.getText().toString();
            if(TextUtils.isEmpty(time)){
                showOneBtDialog(context,context.getResources().getString(R.string.content_not_empty));
                return;
            }else {
                controlValue.put("controlType","stopSleepTime");
                controlValue.put("addr","20006");
                controlValue.put("regValue",time);
            }
        }else if(controlType.equals(controlAreaTypeArray[6])){
            String adjustmentValue=adjustmentValueEd.getText().toString();
            int value=0;
            if(TextUtils.isEmpty(adjustmentValue)){
                showOneBtDialog(context,context.getResources().getString(R.string.content_not_empty));
                return;
            }else {
                value = Integer.valueOf(adjustmentValue);
                if(value>=0 && value<=100){
                    controlValue.put("controlType","startupThreshold");
                    controlValue.put("addr","20007");
                    controlValue.put("regValue",value+"");
                }else{
                    String s= context.getResources().getString(R.string.parameter_range_2);
                    showOneBtDialog(context,String.format(s,"0","100"));
                    return;
                }
            }
        }else if(controlType.equals(controlAreaTypeArray[7])){
            controlValue.put("controlType","scheduledStartSwitch");
            controlValue.put("addr","20008");
            // Sends the spinner position, which is 0 for close and 1 for open.
            controlValue.put("regValue",String.valueOf(spinner.getSelectedItemPosition()));
        }
        // With no listener set, the built map is dropped and the user gets no feedback.
        if(deviceControlListener!=null){
            // The operation kind is passed both inside the map and as a separate argument. The
            // caller is expected to echo it back as deviceControlResult's type.
            deviceControlListener.OnClickDeviceControl(controlValue,controlType,controlValue.get("operateType"));
        }
    }

    /**
     * Builds a preset request with operateType "0" and a fixed value of 1. The preset button is
     * visible only for the first two entries, so the else branch in practice means forced start
     * (address 2).
     */
    private void startPreset() {
        HashMap<String,String>controlValue=new HashMap<>();
        controlValue.put("regValue","1");
        controlValue.put("devId",deviceId);
        controlValue.put("operateType","0");
        controlValue.put("regulateType","0");
        if(controlType.equals(controlAreaTypeArray[0])){
            controlValue.put("controlType","cleanStart");
            controlValue.put("addr","1");
        }else{
            controlValue.put("controlType","cleanForceStart");
            controlValue.put("addr","2");
        }
        if(deviceControlListener!=null){
            deviceControlListener.OnClickDeviceControl(controlValue,controlType,controlValue.get("operateType"));
        }

    }

    /**
     * Called by the owner once a request finishes. On failure, the server message is followed by
     * text for error codes 1 to 5, or by a generic failure text for any other code. On success,
     * type "0" (preset) greys out and disables preset and turns execute into the active blue
     * button. Any other type shows a toast and closes the dialog.
     */
    public void deviceControlResult(boolean isSuccess, int errorCode, String msg, String type){
        if(!isSuccess){
            switch (errorCode){
                case 1:
                    showOneBtDialog(context,msg+ context.getResources().getString(R.string.robot_control_fail_code_1));
                    break;
                case 2:
                    showOneBtDialog(context,msg+ context.getResources().getString(R.string.robot_control_fail_code_2));
                    break;
                case 3:
                    showOneBtDialog(context,msg+ context.getResources().getString(R.string.robot_control_fail_code_3));
                    break;
                case 4:
                    showOneBtDialog(context,msg+ context.getResources().getString(R.string.robot_control_fail_code_4));
                    break;
                case 5:
                    showOneBtDialog(context,msg+ context.getResources().getString(R.string.robot_control_fail_code_5));
                    break;
                default:
                    showOneBtDialog(context,msg+ context.getResources().getString(R.string.operation_failed));
                    break;
            }
        }else{
            // type is dereferenced directly, so on success the caller has to pass a non-null
            // operation kind.
            if(type.equals("0")){
                AppToast.showToast(context.getResources().getString(R.string.operation_succeeded));
                presetTx.setClickable(false);
                presetTx.setTextColor(context.getResources().getColor(R.color.blue));
                presetTx.setBackgroundResource(R.drawable.shape_btn_corner_hui_bg);
                executeTx.setTextColor(context.getResources().getColor(R.color.color_white));
                executeTx.setBackgroundResource(R.drawable.all_corner_blue_bg);
                executeTx.setClickable(true);
            }else{
                AppToast.showToast(context.getResources().getString(R.string.operation_succeeded));
                dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.preset_tx:
                startPreset();
                break;
            case R.id.execute_tx:
                startExecute();
                break;
            case R.id.cancel_tx:
                dismiss();
                break;
            // Reached only for the time-type controls, because only they attach this dialog as the
            // value field's click listener.
            case R.id.adjustment_value_tx:
                // Creates the picker on the first tap so that the following show call always has
                // an instance.
                createTimeDialog();
                timePickerView.show();
                break;
                default:break;
        }
    }

    /**
     * Writes the picked time as zero-padded 24-hour "HH:mm", using HOUR_OF_DAY rather than the
     * 12-hour field. For example, 9:05 becomes "09:05" and 14:30 stays "14:30".
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        Calendar c = TimeUtils.getCalendar(date.getTime());
        int hr = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        String minStr=""+min;
        String hrStr=""+hr;
        if (hr < 10) {
            hrStr = "0" + hr;
        }
        if (min < 10) {
            minStr = "0" + min;
        }
        adjustmentValueEd.setText(hrStr+":"+minStr);
    }

    /**
     * Implemented by the owner to actually send the command. The map keys are devId, operateType,
     * regulateType, controlType, addr and regValue.
     */
    interface DeviceControlListener {
        void OnClickDeviceControl(HashMap<String, String> controlValue, String controlType, String operateType);
    }

    /**
     * Has to be called before the user taps preset or execute, or those taps send nothing.
     */
    public void setDeviceControlListener(DeviceControlListener deviceControlListener) {
        this.deviceControlListener = deviceControlListener;
    }
}
