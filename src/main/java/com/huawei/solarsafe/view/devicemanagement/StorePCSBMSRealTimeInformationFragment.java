/*
 * Shows the live state of an energy-storage device with a PCS and a BMS: grid status,
 * charge/discharge power, SOC, SOH, two connection icons, an expandable list of measured points
 * and an expandable grid of status signals. newInstance stores the launching Intent, and initView
 * reads devId from it before requestData sends three requests. The storage-device response fills
 * the header views. The signal-data response is filtered and written as text rows into
 * telemetryLayout. A RemoteSignalingDataEntity arriving in getData is laid out two per row in
 * telesignallingLayout. Both panels are emptied before each refill, so a repeat request replaces
 * rows rather than appending them.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevSignalData;
import com.huawei.solarsafe.bean.device.HistorySignalName;
import com.huawei.solarsafe.bean.device.RemoteSignalingData;
import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.device.ExtraVoiceDBManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StorePCSBMSRealTimeInformationFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {


    private TextView girdStatusTx;//离网状态

    private TextView socValue;//SOC 值

    private TextView sohValue;//SOH 值

    private TextView batterySystemValue;//电池充放电功率值

    private ImageView batterySystemImg;//电池系统（根据电池系统的状态 连接置亮）

    private ImageView energyStorageBidirectionalConverter;//储能双向变换器(根据双向变换器的状态 连接置亮)

    /**
     * Arrow icons beside the two panel headers; onClick swaps each between expand-more and
     * expand-less as its panel toggles.
     */
    private ImageView telemetryImg;

    private ImageView telesignallingImg;

    private LinearLayout telemetryLayout;

    private LinearLayout telesignallingLayout;

    /**
     * Local name store, queried once per shown point in handlerSignalData for a display name.
     */
    private ExtraVoiceDBManager extraManager;

    /**
     * Sent as dId or devId in every request, and null if the Intent lacked it.
     */
    private String devId;//设备id

    private String connect;

    private String devTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.store_pcs_bms_real_time_information_layout;
    }

    @Override
    protected void initView() {

        // Any exception while reading the extras is swallowed, leaving devId, devTypeId and
        // connect null; requestData still runs below.
        try {
            devId = intent.getStringExtra("devId");
            devTypeId = intent.getStringExtra("devTypeId");
            connect = intent.getStringExtra("connect");

        } catch (Exception e) {

        }

        extraManager = ExtraVoiceDBManager.getInstance();

        telemetryImg = (ImageView) findViewById(R.id.telemetry_data_expand_img);
        telesignallingImg = (ImageView) findViewById(R.id.telesignalling_data_expand_img);

        telemetryLayout = (LinearLayout) findViewById(R.id.telemetry_data_layout);
        telesignallingLayout = (LinearLayout) findViewById(R.id.telesignalling_data_layout);

        batterySystemImg = (ImageView) findViewById(R.id.battery_system_img);

        energyStorageBidirectionalConverter = (ImageView) findViewById(R.id.energy_storage_bidirectional_converter_img);

        girdStatusTx = (TextView) findViewById(R.id.gird_status_tx);

        batterySystemValue = (TextView) findViewById(R.id.battery_system_flow_value);

        socValue = (TextView) findViewById(R.id.soc_value);

        sohValue = (TextView) findViewById(R.id.soh_value);

        // Taps on either header row go to onClick, which toggles the matching panel.
        findViewById(R.id.telemetry_data_expand_rl).setOnClickListener(this);

        findViewById(R.id.telesignalling_data_expand_rl).setOnClickListener(this);

        // Called last, after every view is bound, because the request callbacks write straight
        // into these fields.
        requestData();
    }

    @Override
    public void getData(BaseEntity o) {

        // The loading dialog is closed for every result, including null, before any type check.
        dismissLoading();

        if (o == null) {
            return;
        }

        if (o instanceof RemoteSignalingDataEntity) {
            List<RemoteSignalingData> remoteSignalingData = ((RemoteSignalingDataEntity) o).getRemoteSignalingData();

            // The panel is emptied before the empty-list check, so an empty result leaves no stale
            // signals on screen.
            telesignallingLayout.removeAllViews();

            if (remoteSignalingData.size() == 0) {
                return;
            }

            refreshTelesignallingData(remoteSignalingData);

        }
    }


    /**
     * Left empty: this screen draws no history, so the history callbacks of the view interface do
     * nothing.
     */
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> list) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> list) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> list) {

    }

    /**
     * The Intent is stored before the fragment is shown so that initView can read devId from it;
     * setIntent writes the inherited intent field.
     */
    public static StorePCSBMSRealTimeInformationFragment newInstance(Intent data) {
        StorePCSBMSRealTimeInformationFragment dayEnergyFragment = new StorePCSBMSRealTimeInformationFragment();
        dayEnergyFragment.setIntent(data);
        return dayEnergyFragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each header toggles its panel between VISIBLE and GONE; the arrow shows expand-less
            // while open and expand-more while closed, so both must change together to stay
            // paired.
            case R.id.telemetry_data_expand_rl:

                //如果是展开态将其折叠
                if (telemetryLayout.getVisibility() == View.VISIBLE) {
                    //切换图片
                    telemetryImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    telemetryLayout.setVisibility(View.GONE);
                } else {
                    //将其展开
                    telemetryImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    telemetryLayout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.telesignalling_data_expand_rl:

                //如果是展开态将其折叠
                if (telesignallingLayout.getVisibility() == View.VISIBLE) {
                    //切换图片
                    telesignallingImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    telesignallingLayout.setVisibility(View.GONE);
                } else {
                    //将其展开
                    telesignallingImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    telesignallingLayout.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    /**
     * 刷新遥信数据
     */
    private void refreshTelesignallingData(List<RemoteSignalingData> remoteSignalingData) {

        // Cleared again here, so repeat calls never append to old rows.
        telesignallingLayout.removeAllViews();

        if (remoteSignalingData == null || remoteSignalingData.size() == 0) {
            return;
        }

        // Rows hold two signals each, so rows = ceil(n / 2): for 5 signals, 5/2 + 5%2 = 2 + 1 = 3
        // rows.
        int linearCount = remoteSignalingData.size() / 2 + remoteSignalingData.size() % 2;

        for (int i = 0; i < linearCount; i++) {

            LinearLayout linearLayout = createLinearLayout(telesignallingLayout);

            // Row i takes signals 2i and 2i+1, so for 5 signals the rows hold indices 0–1, 2–3 and
            // 4.
            createTextView(linearLayout, remoteSignalingData.get(2 * i).getColor(), remoteSignalingData.get(2 * i).getSignalName());

            // An odd count leaves the last row one short; a blank cell with color 0 and empty text
            // fills it, so the lone signal keeps half the width instead of stretching.
            if (2 * i + 1 >= remoteSignalingData.size()) {
                createTextView(linearLayout, 0, "");
            } else {
                createTextView(linearLayout, remoteSignalingData.get(2 * i + 1).getColor(), remoteSignalingData.get(2 * i + 1).getSignalName());
            }

        }

    }


    /**
     * 创建线性 layout
     */
    private LinearLayout createLinearLayout(LinearLayout view) {

        LinearLayout linearLayout = new LinearLayout(getContext());

        // Added to the parent first: only then does getLayoutParams return the parent's
        // LinearLayout.LayoutParams, so the cast and field writes below depend on this order and
        // on the parent being a LinearLayout.
        view.addView(linearLayout);

        LinearLayout.LayoutParams linearLayoutLP = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();

        // Each row is 40dp high, with a 5dp gap above it.
        linearLayoutLP.height = (int) (getContext().getResources().getDimension(R.dimen.size_40dp));

        linearLayoutLP.width = LinearLayout.LayoutParams.MATCH_PARENT;

        linearLayoutLP.topMargin = (int) (getContext().getResources().getDimension(R.dimen.size_5dp));

        linearLayout.setLayoutParams(linearLayoutLP);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        return linearLayout;
    }


    private TextView createTextView(LinearLayout linearLayout, int color, String signalName) {


        TextView textView = new TextView(getContext());

        // Added before its params are read, for the same reason as in createLinearLayout.
        linearLayout.addView(textView);

        textView.setTextColor(getContext().getResources().getColor(R.color.color_white));

        textView.setTextSize(13f);

        // INVISIBLE rather than GONE, so a blank placeholder still takes its share of the row.
        if (TextUtils.isEmpty(signalName)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(signalName);
        }
        textView.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();

        textViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        // Width 0 with weight 1 splits the row equally between its cells.
        textViewLayoutParams.width = 0;
        textViewLayoutParams.weight = 1;

        // The child count already includes this view, so only the second cell in a row gets the
        // 5dp left gap.
        if (linearLayout.getChildCount() > 1) {
            textViewLayoutParams.leftMargin = (int) (getContext().getResources().getDimension(R.dimen.size_5dp));
        }

        // The color is used as a raw ARGB int, so the placeholder's 0 gives a transparent cell.
        textView.setBackgroundColor(color);
        textView.setLayoutParams(textViewLayoutParams);

        return textView;
    }

    /**
     * 获取遥测数据textView
     */
    private TextView getTelemetryDataView() {

        TextView textView = new TextView(getContext());


        // Appends one full-width, 30dp text row to telemetryLayout; handlerSignalData calls this
        // once per shown point and sets the text afterwards.
        telemetryLayout.addView(textView);

        textView.setTextColor(getContext().getResources().getColor(R.color.nx_color_333333));
        textView.setTextSize(13f);

        textView.setGravity(Gravity.FILL_VERTICAL);

        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.height = (int) (getContext().getResources().getDimension(R.dimen.size_30dp));
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        textView.setLayoutParams(layoutParams);

        return textView;
    }


    /**
     * 请求数据
     */
    @Override
    public void requestData() {

        // The dialog is shown only on the main thread; from any other thread the requests still go
        // out without it.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            showLoading();
        }

        //测点数据接口
        requestGetSignalData();

        //获取实时 redis 信息
        requestRealRedisData();

        //请求设备信息是否在离网 和 soc 等等
        requestStorageDevData();

    }

    /**
     * 请求设备信息是否在离网 和 soc 等等
     */
    private void requestStorageDevData() {

        HashMap<String, String> params = new HashMap<>();

        // This endpoint, like the realtime request, takes the id as dId, while the signal request
        // uses devId.
        params.put("dId", devId);

        devManagementPresenter.doRequestStorageDevData(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                try {

                    // The response may arrive after the fragment has left its host, so stop before
                    // touching any view.
                    if (isDetached() || getContext() == null) {
                        return;
                    }

                    JSONObject jsonObject = new JSONObject(response);

                    JSONObject data = jsonObject.getJSONObject("data");

                    // pcsDevState and bmsDevState are read with getString, so if either is missing
                    // the JSONException skips every update below, even for fields that were
                    // present.
                    String pcsDevState = data.getString("pcsDevState");//PCS设备状态 ： CONNECTED-通讯正常

                    String bmsDevState = data.getString("bmsDevState");//BMS设备状态 ： CONNECTED-通讯正常

                    // Nullable fields are compared with JSONObject.NULL first: a JSON null falls
                    // back to a default, while a missing key throws from get and lands in the
                    // catch.
                    String offGridStatus = data.get("off_grid_status") == JSONObject.NULL ? null : data.getString("off_grid_status");//设备离网状态

                    String stringValue = offGridStatus == null ? "-" : offGridStatus;

                    girdStatusTx.setText(getString(R.string.gird_status) + ":" + stringValue);

                    String power = data.get("power") == JSONObject.NULL ? null : data.getString("power");//充放电功率

                    // A null power shows as 0kW, not as a dash as the grid status does.
                    String stringValue2 = power == null ? "0" : power;

                    batterySystemValue.setText(stringValue2 + "kW");

                    String SOC = data.get("SOC") == JSONObject.NULL ? null : data.getString("SOC");//SOC(%)

                    String SOH = data.get("SOH") == JSONObject.NULL ? null : data.getString("SOH");//SOH(%)

                    // A null SOC or SOH shows its label only, with no value or percent sign.
                    if (SOC == null) {
                        socValue.setText("SOC:");
                    } else {
                        socValue.setText("SOC:" + SOC + "%");
                    }

                    if (SOH == null) {
                        sohValue.setText("SOH:");
                    } else {
                        sohValue.setText("SOH:" + SOH + "%");
                    }

                    // Only the exact string CONNECTED selects the lan drawable; any other state,
                    // including a different letter case, selects the hui one.
                    if (pcsDevState != null && pcsDevState.equals("CONNECTED")) {
                        energyStorageBidirectionalConverter.setImageResource(R.drawable.pcs_lan);
                    } else {
                        energyStorageBidirectionalConverter.setImageResource(R.drawable.pcs_hui);
                    }

                    if (bmsDevState != null && bmsDevState.equals("CONNECTED")) {
                        batterySystemImg.setImageResource(R.drawable.battery_system_lan);
                    } else {
                        batterySystemImg.setImageResource(R.drawable.battery_system_hui);
                    }

                } catch (JSONException e) {
                    // A parse failure is only logged; the header views keep what they showed
                    // before.
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * 请求实时redis数据
     */
    private void requestRealRedisData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("dId", devId);
        params.put("type", "2");

        // Unlike the other two requests, no callback is passed here; getData, which lays out a
        // RemoteSignalingDataEntity, is the handler in this class for such a result.
        devManagementPresenter.requestRealRedisData(params);

    }

    /**
     * 请求测点数据
     */
    private void requestGetSignalData() {

        HashMap<String, String> params = new HashMap<>();
        params.put("devId", devId);
        params.put("flag", "true");

        devManagementPresenter.doRequestSignalData(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject jsonObject = null;
                    jsonObject = new JSONObject(response);

                    // Each array entry is converted on its own through Gson; plain strings are
                    // skipped, and an entry that fails to convert is dropped without losing the
                    // rest.
                    JSONArray data = jsonObject.getJSONArray("data");
                    Gson gson = new Gson();
                    List<DevSignalData> devSignalList = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        Object o = data.get(i);
                        if (o != null) {
                            if (!(o instanceof String)) {
                                try {
                                    DevSignalData devSignalData = gson.fromJson(o.toString(), DevSignalData.class);
                                    if (devSignalData != null) {
                                        devSignalList.add(devSignalData);
                                    }
                                } catch (Exception e) {
                                }
                            }

                        }
                    }

                    // Parsing needs no views, so the detach check comes after it, just before the
                    // layout is touched.
                    if (isDetached() || getContext() == null) {
                        return;
                    }

                    handlerSignalData(devSignalList);

                } catch (JSONException e) {
                    // A malformed body or a missing data array skips the refresh, and the old rows
                    // stay.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 处理测点数据
     */
    private void handlerSignalData(List<DevSignalData> devSignalData) {

        // Old rows are removed first, so each response replaces the panel.
        telemetryLayout.removeAllViews();

        for (int i = 0; i < devSignalData.size(); i++) {
            DevSignalData devSignalDataBean = devSignalData.get(i);
            // Only points whose signalFlag equals "1" get a row; the rest create no view at all.
            if (devSignalDataBean.getSignalFlag() != null && devSignalDataBean.getSignalFlag().equals("1")) {
                //从数据库中获取测点名称
                HistorySignalName historySignalName = extraManager.getHistorySignalName(devSignalDataBean.getSignalName());

                // The row is added before its text is built, so every flagged point gets one even
                // when its value is missing.
                TextView textView = getTelemetryDataView();

                boolean isNumeric = false;
                double rawValue = 0;
                try {
                    // A null or non-numeric value throws here, leaving isNumeric false. The value is then
                    // shown as received, not formatted.
                    rawValue = Double.valueOf(devSignalDataBean.getSignalValue());
                    isNumeric = true;
                } catch (Exception e) {
                }

                //测点单位
                String unit = devSignalDataBean.getSignalUnit() == null ? "" : devSignalDataBean.getSignalUnit();

                //测点名称
                String name;

                // Name priority: the stored zName, then a non-empty source name, then the raw
                // signal name.
                if (historySignalName == null) {
                    //数据库中没有名称时，使用测点源名称或测点名称
                    if (!TextUtils.isEmpty(devSignalDataBean.getSignalSrcName())) {
                        name = devSignalDataBean.getSignalSrcName();
                    } else {
                        name = devSignalDataBean.getSignalName();
                    }
                } else {
                    name = historySignalName.getzName();
                }

                // Line breaks inside the unit are stripped so that each row stays on one line.
                if (unit.contains("\n")) {
                    unit = unit.replace("\n", "");
                }

                if (isNumeric) {

                    // Numbers pass through Utils.numberFormat, with the accuracy looked up for an
                    // empty key, followed by the unit as Utils.parseUnit renders it.
                    textView.setText(name + ":"
                            + Utils.numberFormat(new BigDecimal(rawValue), Utils.getDeviceUnitAccuracy("")) + " "
                            + Utils.parseUnit(unit));

                } else {
                    if (devSignalDataBean.getSignalValue() != null) {
                        textView.setText(name + ":" + devSignalDataBean.getSignalValue());
                    } else {
                        // A null value leaves only the name and a colon.
                        textView.setText(name + ":");
                    }
                }

            }
        }

    }

    @Override
    public void setIntent(Intent intent) {
        // Only replaces the stored Intent; devId is read from it in initView alone, so a later
        // call does not change the requested device.
        this.intent = intent;
    }
}
