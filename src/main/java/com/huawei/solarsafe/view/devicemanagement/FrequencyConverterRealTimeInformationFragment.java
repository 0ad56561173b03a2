/*
 * Shows the live state of a frequency converter device and lets the user send control commands to
 * it. initView reads the device id, name, type and connection state from the Intent, builds the
 * control buttons and dialogs, and asks devManagementPresenter for telemetry, remote-signalling
 * and adjustable-parameter data. Every response comes back through getData, which checks the
 * entity type and redraws the matching collapsible section or moves a dialog to its next step. The
 * noDIDO and needResetUI fields are written by getData and onClick. They decide whether the power
 * dialog may open, and whether it starts again at its preset step.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.MapUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevSignalData;
import com.huawei.solarsafe.bean.device.DevSignalDataEntity;
import com.huawei.solarsafe.bean.device.RemoteSignalingData;
import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.YTParamsEntity;
import com.huawei.solarsafe.bean.user.BooleanBaseEntity;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.constant.TranslationConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uses the intent, devManagementPresenter, findViewById, showLoading and dismissLoading members
 * that it inherits from the base fragment. It also handles clicks on its own section headers and
 * control buttons.
 */
public class FrequencyConverterRealTimeInformationFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {

    private LinearLayout telemetryLayout;
    private LinearLayout telesignallingLayout;
    private ImageView telemetryImg;
    private ImageView telesignallingImg;
    private LinearLayout controlAreaDataLayout;

    private ImageView controlAreaImg;

    private ImageView waterPumpIcon;
    private ImageView frequencyConverterIcon;
    private TextView powerTx;
    /**
     * Labels of the control-area buttons, loaded in initView. onClick compares a tapped button's
     * text with entries 0 and 1 to choose which dialog to open.
     */
    private String[] controlAreaArray;
    /**
     * Two-step power dialog (preset, then execute), created in initDialog and moved between steps
     * by getData.
     */
    private FrequenceyPowerDialog remoteControl;
    /**
     * Parameter-adjust dialog, created in initDialog; getData fills its signal list from the
     * YTParamsEntity response.
     */
    private FrequenceyAdjustDialog remoteAdjust;
    /**
     * 设备id
     */
    private String devId;

    /**
     * 设备名称
     */
    private String deviceName;

    private String devTypeId;

    /**
     * Set to true when the remote-signalling response contains no items, which blocks the power
     * dialog behind a toast. It stays false until that response arrives.
     */
    private boolean noDIDO = false;

    /**
     * When true, the next opening of the power dialog resets it to the preset step. onClick clears
     * it on opening, and getData sets it again after a successful execute.
     */
    private boolean needResetUI = true;

    /**
     * Connection state from the Intent; only the exact value "CONNECTED" gives the coloured
     * converter icon.
     */
    private String connect;

    /**
     * The intent must be stored before the view is built, because initView reads every device
     * extra from it.
     */
    public static FrequencyConverterRealTimeInformationFragment newInstance(Intent intent) {
        FrequencyConverterRealTimeInformationFragment frequencyConverterRealTimeInformationFragment = new FrequencyConverterRealTimeInformationFragment();
        frequencyConverterRealTimeInformationFragment.setIntent(intent);
        return frequencyConverterRealTimeInformationFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frequency_converter_real_time_fragment_layout;
    }


    @Override
    protected void initView() {
        // If reading the extras throws, the exception is swallowed and the fields stay null.
        try {
            devId = intent.getStringExtra("devId");
            deviceName = intent.getStringExtra("deviceName");
            devTypeId = intent.getStringExtra("devTypeId");
            connect = intent.getStringExtra("connect");
        } catch (Exception ignored) {

        }
        waterPumpIcon = (ImageView) findViewById(R.id.iv_water_pump_icon);
        frequencyConverterIcon = (ImageView) findViewById(R.id.iv_frequency_converter_icon);
        powerTx = (TextView) findViewById(R.id.power_tx);
        telemetryImg = (ImageView) findViewById(R.id.telemetry_data_expand_img);
        telesignallingImg = (ImageView) findViewById(R.id.telesignalling_data_expand_img);
        controlAreaImg = (ImageView) findViewById(R.id.control_area_data_expand_img);
        telemetryLayout = (LinearLayout) findViewById(R.id.telemetry_data_layout);
        telesignallingLayout = (LinearLayout) findViewById(R.id.telesignalling_data_layout);
        controlAreaDataLayout = (LinearLayout) findViewById(R.id.control_area_data_layout);
        TextView devNameTx = (TextView) findViewById(R.id.tv_dev_name);
        if (devNameTx != null) {
            devNameTx.setText(deviceName);
        }
        findViewById(R.id.telemetry_data_expand_rl).setOnClickListener(this);
        findViewById(R.id.telesignalling_data_expand_rl).setOnClickListener(this);
        findViewById(R.id.control_area_data_expand_rl).setOnClickListener(this);

        // Starts the signal requests before the control area and dialogs exist. Those responses
        // only touch the layouts, which are already looked up above.
        requestData();

        List<String> controlAreaList = new ArrayList<>();
        controlAreaArray = getResources().getStringArray(R.array.frequency_converter_control);
        for (String str : controlAreaArray) {
            controlAreaList.add(str);
        }
        // The null check comes first, so a missing extra shows the grey icon instead of throwing.
        if (connect != null && connect.equals("CONNECTED")) {
            frequencyConverterIcon.setImageResource(R.drawable.frequency_converter_img);
        } else {
            frequencyConverterIcon.setImageResource(R.drawable.frequency_converter_img_gray);
        }
        createControlAreaData(controlAreaList);
        initDialog();
        // Sent only after initDialog, because getData hands the YTParamsEntity response straight
        // to remoteAdjust.
        devManagementPresenter.requestYTParams(MapUtils.newHashMap(new Pair<>("dId", devId)));
    }

    /**
     * Lays out the labels two per row. For example, 3 labels give 2 rows: row 0 holds labels 0 and
     * 1, and row 1 holds label 2 plus an invisible blank that keeps it at half width.
     */
    private void createControlAreaData(List<String> textViewArray) {
        controlAreaDataLayout.removeAllViews();
        if (textViewArray == null || textViewArray.size() == 0) {
            return;
        }
        // Rounds size/2 up: for 5 items, 5/2 + 5%2 = 2 + 1 = 3 rows.
        int lineSize = textViewArray.size() / 2 + textViewArray.size() % 2;
        for (int i = 0; i < lineSize; i++) {
            LinearLayout linearLayout = createLinearLayout(controlAreaDataLayout);

            int firstTextViewArrayIndex = i * 2;
            createControlAreaItemView(linearLayout, textViewArray.get(firstTextViewArrayIndex));

            int secondTextViewArrayIndex = firstTextViewArrayIndex + 1;
            if (secondTextViewArrayIndex >= textViewArray.size()) {
                createControlAreaItemView(linearLayout, "");
            } else {
                createControlAreaItemView(linearLayout, textViewArray.get(secondTextViewArrayIndex));
            }
        }
    }

    /**
     * 遥控区按钮
     */
    private void createControlAreaItemView(final LinearLayout linearLayout, String text) {
        // The view is added to the row before its layout params are read, so getLayoutParams
        // returns the LinearLayout.LayoutParams that addView created instead of null.
        TextView textView = new TextView(getContext());
        linearLayout.addView(textView);

        textView.setTextColor(getContext().getResources().getColor(R.color.color_white));
        textView.setTextSize(13);
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(text);
        }
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Zero width with weight 1 makes both children in a row share its width equally.
        layoutParams.width = 0;
        layoutParams.weight = 1;
        layoutParams.setMargins(0, ConvertUtils.dp2px(2), 0, ConvertUtils.dp2px(2));

        // Only the second child in a row gets the extra 5dp left margin, which forms the gap
        // between the two buttons.
        if (linearLayout.getChildCount() > 1) {
            layoutParams.leftMargin += (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        }
        textView.setBackgroundResource(R.drawable.nx_statusbar_corner_bg);
        textView.setLayoutParams(layoutParams);
        // Every control button shares the same id, so onClick sends them all to one case and tells
        // them apart by their text.
        textView.setId(R.id.view);
        textView.setOnClickListener(this);
    }

    /**
     * Appends a horizontal row to the parent, 40dp high with a 5dp top margin. Callers then fill
     * it with two weighted children.
     */
    private LinearLayout createLinearLayout(LinearLayout parentLinearLayout) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        parentLinearLayout.addView(linearLayout);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.size_40dp);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        linearLayout.setLayoutParams(layoutParams);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }

    /**
     * Builds a status cell like the control buttons, but coloured by bgColor and without a click
     * listener. The blank filler passes colour 0 and empty text, so it is invisible.
     */
    private TextView createTextView(LinearLayout linearLayout, int bgColor, String text) {
        TextView textView = new TextView(getContext());
        linearLayout.addView(textView);

        textView.setTextColor(getContext().getResources().getColor(R.color.color_white));
        textView.setTextSize(13);
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(text);
        }
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = 0;
        layoutParams.weight = 1;
        layoutParams.setMargins(0, ConvertUtils.dp2px(2), 0, ConvertUtils.dp2px(2));

        if (linearLayout.getChildCount() > 1) {
            layoutParams.leftMargin += (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        }
        textView.setBackgroundColor(bgColor);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Appends one full-width, 30dp-high text line to the telemetry section; getData calls it once
     * per telemetry signal.
     */
    private TextView getTelemetryDataView() {
        TextView itemTextView = new TextView(getContext());
        telemetryLayout.addView(itemTextView);
        itemTextView.setTextColor(getContext().getResources().getColor(R.color.nx_color_333333));
        itemTextView.setTextSize(13);
        itemTextView.setGravity(Gravity.FILL_VERTICAL);
        ViewGroup.LayoutParams layoutParams = itemTextView.getLayoutParams();
        layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.size_30dp);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        itemTextView.setLayoutParams(layoutParams);
        return itemTextView;
    }


    @Override
    public void onClick(View v) {
        // Each header toggles its section between VISIBLE and GONE and swaps the arrow icon to
        // match.
        switch (v.getId()) {
            case R.id.telemetry_data_expand_rl:
                if (telemetryLayout.getVisibility() == View.VISIBLE) {
                    telemetryImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    telemetryLayout.setVisibility(View.GONE);
                } else {
                    telemetryImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    telemetryLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.telesignalling_data_expand_rl:
                if (telesignallingLayout.getVisibility() == View.VISIBLE) {
                    telesignallingImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    telesignallingLayout.setVisibility(View.GONE);
                } else {
                    telesignallingImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    telesignallingLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.control_area_data_expand_rl:
                if (controlAreaDataLayout.getVisibility() == View.VISIBLE) {
                    controlAreaImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    controlAreaDataLayout.setVisibility(View.GONE);
                } else {
                    controlAreaImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    controlAreaDataLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.view:
                if (v instanceof TextView) {
                    TextView itemView = (TextView) v;
                    // Compares by displayed text, so the labels in controlAreaArray must match the
                    // text set in createControlAreaItemView.
                    if (controlAreaArray[0].equals(itemView.getText().toString())) {
                        if (noDIDO) {
                            ToastUtils.showShort(StringUtils.getString(R.string.not_connect_dido));
                            return;
                        }
                        if (remoteControl != null) {
                            // Resets the dialog to preset only on the first opening after a
                            // finished execute. Reopening in the middle of the flow keeps the
                            // execute step that getData set.
                            if (needResetUI) {
                                remoteControl.setButtonReady(FrequenceyPowerDialog.Operation.preset);
                                needResetUI = false;
                            }
                            remoteControl.show();
                        }
                    } else if (controlAreaArray[1].equals(itemView.getText().toString())) {
                        if (remoteAdjust != null) {
                            remoteAdjust.show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestData() {
        showLoading();
        requestGetSignalData();
        requestRealRedisData();
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }


    private void requestGetSignalData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("devId", devId);
        devManagementPresenter.doRequestSignalData(map);
    }

    private void requestRealRedisData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("dId", devId);
        map.put("type", "2");
        devManagementPresenter.requestRealRedisData(map);
    }


    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if (baseEntity == null) {
            return;
        }
        if (baseEntity instanceof YTParamsEntity) {
            YTParamsEntity ytParamsEntity = (YTParamsEntity) baseEntity;
            remoteAdjust.setSignals(ytParamsEntity.getData());
        } else if (baseEntity instanceof BooleanBaseEntity) {
            BooleanBaseEntity dataEntity = (BooleanBaseEntity) baseEntity;
            // On success, typeString and the tag decide the next step: a preset result moves the
            // power dialog to execute, an execute result closes it and flags a reset, and a
            // set-parameter result closes the adjust dialog.
            if (dataEntity.success1) {
                ToastUtils.showShort(getString(R.string.operation_succeeded));
                if (FrequenceyPowerDialog.Operation.preset.type.equals(dataEntity.typeString)) {
                    remoteControl.setButtonReady(FrequenceyPowerDialog.Operation.execute);
                } else if (FrequenceyPowerDialog.Operation.execute.type.equals(dataEntity.typeString)) {
                    remoteControl.dismiss();
                    needResetUI = true;
                } else if ("/devManager/setYTparams".equals(dataEntity.getTag())) {
                    remoteAdjust.dismiss();
                }
            } else {
                ToastUtils.showShort(getString(R.string.operation_failed));
            }
        } else if (baseEntity instanceof RemoteSignalingDataEntity) {
            RemoteSignalingDataEntity dataEntity = (RemoteSignalingDataEntity) baseEntity;
            List<RemoteSignalingData> remoteSignalingDataList = dataEntity.getRemoteSignalingData();
            List<RemoteSignalingData> newRemoteSignalingDataList = new ArrayList<>();
            // Copies the items into a new list before the section is rebuilt.
            for (RemoteSignalingData remoteSignalingData : remoteSignalingDataList) {
                newRemoteSignalingDataList.add(remoteSignalingData);
            }
            telesignallingLayout.removeAllViews();
            // An empty list leaves the section empty and blocks the power control in onClick.
            if (newRemoteSignalingDataList.size() == 0) {
                noDIDO = true;
                return;
            }
            noDIDO = false;
            refreshTelesignallingData(newRemoteSignalingDataList);
        } else if (baseEntity instanceof DevSignalDataEntity) {
            DevSignalDataEntity dataEntity = (DevSignalDataEntity) baseEntity;
            HashMap<String, DevSignalData> data = dataEntity.getData();
            telemetryLayout.removeAllViews();
            // Rebuilds one telemetry line per map entry. HashMap gives no fixed order, so the line
            // order can change between refreshes.
            for (Object key : data.keySet()) {
                String str = key.toString();
                DevSignalData item = data.get(str);
                String webPath = item.getSignalName();
                TranslationConstants translationConstants = TranslationConstants.getByWebPath(webPath);

                TextView textView = getTelemetryDataView();
                // A value that cannot be parsed is shown as 0 instead of stopping the loop.
                double val = 0;
                try {
                    val = Double.valueOf(item.getSignalValue());
                } catch (Exception ignored) {
                }
                String unit = item.getSignalUnit() == null ? "" : item.getSignalUnit();
                String text = "";
                // A signal name with no TranslationConstants entry is shown as-is. Otherwise the
                // locale picks French or Chinese, and every other language falls back to English.
                if (translationConstants == null) {
                    text = item.getSignalName();
                } else {
                    String language = getResources().getConfiguration().locale.getLanguage();
                    switch (language) {
                        case "fr":
                            text = translationConstants.fr;
                            break;
                        case "zh":
                            text = translationConstants.zh;
                            break;
                        case "en":
                        default:
                            text = translationConstants.en;
                            break;
                    }
                }
                // Newlines are removed from the unit so each line stays on one row of its fixed
                // 30dp height.
                if (unit.contains("\n")) {
                    unit = unit.replace("\n", "");
                }
                textView.setText(text + ":" + Utils.numberFormat(new BigDecimal(val), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(unit));

                // The output_power entry is also copied to the header power text, with kW as a
                // fixed unit.
                if (str.equals("output_power")) {//输出功率
                    powerTx.setText(getString(R.string._power) + ":" + Utils.numberFormat(new BigDecimal(val), Utils.getDeviceUnitAccuracy("")) + "kW");
                }
            }

        }
    }


    /**
     * Uses the same two-per-row layout as the control area, with each cell coloured by its item's
     * getColor. An odd count ends with an invisible filler cell.
     */
    private void refreshTelesignallingData(List<RemoteSignalingData> remoteSignalingDataList) {
        telesignallingLayout.removeAllViews();
        if (remoteSignalingDataList == null || remoteSignalingDataList.size() == 0) {
            return;
        }
        int lineSize = remoteSignalingDataList.size() / 2 + remoteSignalingDataList.size() % 2;
        for (int i = 0; i < lineSize; i++) {
            LinearLayout linearLayout = createLinearLayout(telesignallingLayout);

            int firstTextViewArrayIndex = i * 2;
            RemoteSignalingData itemRemoteSignalingData = remoteSignalingDataList.get(firstTextViewArrayIndex);
            createTextView(linearLayout, itemRemoteSignalingData.getColor(), itemRemoteSignalingData.getSignalName());

            int remoteSignalingDataIndex = i * 2 + 1;
            if (remoteSignalingDataIndex < remoteSignalingDataList.size()) {
                RemoteSignalingData remoteSignalingData = remoteSignalingDataList.get(remoteSignalingDataIndex);
                createTextView(linearLayout, remoteSignalingData.getColor(), remoteSignalingData.getSignalName());
            } else {
                createTextView(linearLayout, 0, "");
            }
        }
    }

    @Override
    public void getgetHistoryData(List<SignalData> historyList) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> optHistoryData) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> historyData) {

    }

    /**
     * Both power-dialog buttons send requestFrequencyYKDIDO with the device id, the step's type
     * and the value chosen in the dialog. getData matches the type echoed back in typeString to
     * advance or close the dialog. The adjust dialog sends requestSetYTParams with the sigId of
     * the chosen signal and the new value.
     */
    private void initDialog() {
        remoteControl = new FrequenceyPowerDialog(getContext(), deviceName);
        remoteControl.setButtonListener(new FrequenceyPowerDialog.ButtonListener() {
            @Override
            public void onPresetClick(String param) {
                showLoading();
                devManagementPresenter.requestFrequencyYKDIDO(MapUtils.newHashMap(new Pair<>("dId", devId), new Pair<>("type", FrequenceyPowerDialog.Operation.preset.type), new Pair<>("val", param)));
            }

            @Override
            public void onExecuteClick(String param) {
                showLoading();
                devManagementPresenter.requestFrequencyYKDIDO(MapUtils.newHashMap(new Pair<>("dId", devId), new Pair<>("type", FrequenceyPowerDialog.Operation.execute.type), new Pair<>("val", param)));
            }
        });

        remoteAdjust = new FrequenceyAdjustDialog(getContext(), deviceName);
        remoteAdjust.setButtonListener((item, param) -> devManagementPresenter.requestSetYTParams(MapUtils.newHashMap(
                new Pair<>("dId", devId),
                new Pair<>("sigId", item.getSigId()),
                new Pair<>("value", param))));
    }
}
