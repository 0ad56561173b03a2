/*
 * Shows a fan device's real-time data in two collapsible sections: a telemetry list of "name:value
 * unit" rows and a telesignalling grid of colored cells laid out two per row. initView reads devId
 * from the launching intent, binds the views and calls requestData. requestData fires a
 * signal-data request, whose callback parses the JSON and fills the telemetry section through
 * handlerSignalData, plus a second request handed to the presenter. getData renders a
 * RemoteSignalingDataEntity into the telesignalling grid. The intent must be set, through
 * newInstance or setIntent, before initView runs, because every request is keyed on the devId read
 * from it.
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

public class FanRealTimeInformationFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {

    /**
     * Read from the intent in initView; sent as "devId" in the signal request and as "dId" in the
     * presenter request.
     */
    private String devId;

    private String devTypeId;

    /**
     * Arrow icons for the two section headers, swapped by onClick to match each section's
     * visibility.
     */
    private ImageView telemetryImg;

    private ImageView telesignallingImg;
    /**
     * Containers that are cleared and rebuilt on each refresh; telemetry rows and telesignalling
     * rows are added as their children.
     */
    private LinearLayout telemetryLayout;
    private LinearLayout telesignallingLayout;
    /**
     * Used by handlerSignalData to look up a display name for each signal name.
     */
    private ExtraVoiceDBManager extraManager;
    private String connect;

    /**
     * Stores the intent before the fragment is shown, so initView can read its extras.
     */
    public static FanRealTimeInformationFragment newInstance(Intent intent) {
        FanRealTimeInformationFragment fragment = new FanRealTimeInformationFragment();
        fragment.setIntent(intent);
        return fragment;
    }

    /**
     * Appends a new horizontal row of fixed height with a small top margin to the given container
     * and returns it for cells to be added.
     */
    private LinearLayout createLinearLayout(LinearLayout layout) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        // The row is added before its params are read, because adding it to a LinearLayout is what
        // gives it non-null LinearLayout.LayoutParams for the cast below.
        layout.addView(linearLayout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        params.height = (int) getContext().getResources().getDimension(R.dimen.size_40dp);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.topMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return linearLayout;
    }

    /**
     * Adds one equal-width cell (width 0, weight 1) to a row, with the given background color and
     * centered white text. An empty name makes the cell INVISIBLE rather than GONE, so it still
     * takes its half of the row and a lone last item does not stretch to full width.
     */
    private TextView createTextView(LinearLayout layout, int color, String name) {
        TextView textView = new TextView(getContext());
        layout.addView(textView);
        textView.setTextColor(getContext().getResources().getColor(R.color.color_white));
        textView.setTextSize(13);
        if (TextUtils.isEmpty(name)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(name);
        }
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.width = 0;
        params1.weight = 1;
        // The cell has already been added, so a count above one means it is not the first cell in
        // the row; only later cells get the left gap.
        if (layout.getChildCount() > 1) {
            params1.leftMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        }
        textView.setBackgroundColor(color);
        textView.setLayoutParams(params1);
        return textView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fan_real_time_information_layout;
    }

    /**
     * Hides the loading indicator first, for every non-null result. For a
     * RemoteSignalingDataEntity it then clears the telesignalling grid and rebuilds it; an empty
     * list leaves the grid empty. Other entity types are ignored after the indicator is hidden.
     */
    @Override
    public void getData(final BaseEntity baseEntity) {
        dismissLoading();
        if (null == baseEntity) {
            return;
        }
        if (baseEntity instanceof RemoteSignalingDataEntity) {
            final List<RemoteSignalingData> signalingDatas = ((RemoteSignalingDataEntity) baseEntity).getRemoteSignalingData();
            telesignallingLayout.removeAllViews();

            if (signalingDatas.size() == 0) {
                return;
            }
            refreshTelesignallingData(signalingDatas);
        }

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> historySignalDatas) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> signalList) {

    }

    /**
     * Reads the intent extras, binds both sections and their header click targets, then starts
     * loading. A failure while reading extras is swallowed, leaving the ids null.
     */
    @Override
    protected void initView() {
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

        findViewById(R.id.telemetry_data_expand_rl).setOnClickListener(this);
        findViewById(R.id.telesignalling_data_expand_rl).setOnClickListener(this);

        //初始化数据
        requestData();
    }


    /**
     * Appends one fixed-height, full-width text row to the telemetry container and returns it for
     * the caller to fill.
     */
    private TextView getTelemetryDataView() {
        TextView telemetryDataName = new TextView(getContext());
        telemetryLayout.addView(telemetryDataName);
        telemetryDataName.setTextColor(getContext().getResources().getColor(R.color.nx_color_333333));
        telemetryDataName.setTextSize(13);
        telemetryDataName.setGravity(Gravity.FILL_VERTICAL);
        ViewGroup.LayoutParams params = telemetryDataName.getLayoutParams();
        params.height = (int) getContext().getResources().getDimension(R.dimen.size_30dp);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        telemetryDataName.setLayoutParams(params);
        return telemetryDataName;
    }

    //刷新遥信数据
    private void refreshTelesignallingData(List<RemoteSignalingData> signalingDatas) {
        // Cleared here as well as in getData, so the method also rebuilds correctly when called on
        // its own.
        telesignallingLayout.removeAllViews();
        if (signalingDatas == null || signalingDatas.size() == 0) {
            return;
        }

        // Rows needed are n/2 rounded up. For 5 signals, 5 % 2 + 5 / 2 = 1 + 2 = 3 rows, holding
        // items 0–1, 2–3, and 4 with a blank placeholder beside it.
        int count = signalingDatas.size() % 2 + signalingDatas.size() / 2;
        for (int i = 0; i < count; i++) {
            LinearLayout linearLayout = createLinearLayout(telesignallingLayout);
            createTextView(linearLayout, signalingDatas.get(2 * i).getColor(), signalingDatas.get(2 * i).getSignalName());
            // On the last row of an odd-sized list, the second index is past the end, so the
            // placeholder cell keeps the row's two-cell shape.
            if (2 * i + 1 >= signalingDatas.size()) {
                createTextView(linearLayout, 0, "");
            } else {
                createTextView(linearLayout, signalingDatas.get(2 * i + 1).getColor(), signalingDatas.get(2 * i + 1).getSignalName());
            }
        }


    }


    /**
     * Clicking a section header toggles that section between VISIBLE and GONE and flips its arrow
     * to match: the "less" arrow when open, the "more" arrow when collapsed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.telemetry_data_expand_rl) {//遥测
            if (telemetryLayout.getVisibility() == View.VISIBLE) {
                telemetryImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                telemetryLayout.setVisibility(View.GONE);
            } else {
                telemetryImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                telemetryLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.telesignalling_data_expand_rl) {//遥信
            if (telesignallingLayout.getVisibility() == View.VISIBLE) {
                telesignallingImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                telesignallingLayout.setVisibility(View.GONE);
            } else {
                telesignallingImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                telesignallingLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the telemetry list from parsed signals. Only entries whose signal flag is exactly
     * "1" are shown; a null flag or any other value is skipped.
     */
    private void handlerSignalData(List<DevSignalData> signalDatas) {
        telemetryLayout.removeAllViews();

        for (int i = 0; i < signalDatas.size(); i++) {
            DevSignalData devSignalData = signalDatas.get(i);
            if (devSignalData.getSignalFlag() == null || !devSignalData.getSignalFlag().equals("1")) {
                continue;
            }
            // The display name is taken in this order: the locally stored name when the lookup
            // finds one, otherwise the source name when it is non-empty, otherwise the raw signal
            // name.
            HistorySignalName histroySignalName = extraManager.getHistorySignalName(devSignalData.getSignalName());
            TextView telemetryDataView = getTelemetryDataView();

            double signalValueNum = 0.0;
            boolean isDoubleNum = true;
            // A value that fails to parse as a double, including a null value, switches the row to
            // show the raw text instead of a formatted number.
            try {
                signalValueNum = Double.valueOf(devSignalData.getSignalValue());
            } catch (Exception e) {
                isDoubleNum = false;
            }
            String signalUnit = devSignalData.getSignalUnit() == null ? "" : devSignalData.getSignalUnit();
            String signalSrcName;
            if (histroySignalName == null) {
                if (!TextUtils.isEmpty(devSignalData.getSignalSrcName())) {
                    signalSrcName = devSignalData.getSignalSrcName();
                } else {
                    signalSrcName = devSignalData.getSignalName();
                }
            } else {
                signalSrcName = histroySignalName.getzName();
            }

            // Line breaks inside the unit are removed so the row stays on one line.
            if (signalUnit.contains("\n")) {
                signalUnit = signalUnit.replace("\n", "");
            }
            if (isDoubleNum) {//数值
                // A unit of "-" means no unit, and it is dropped only for numeric values.
                if (signalUnit.equals("-")) {
                    signalUnit = "";
                }
                // Numeric values go through BigDecimal and Utils.numberFormat with the accuracy
                // from Utils.getDeviceUnitAccuracy(""), followed by a space and Utils.parseUnit of
                // the unit. For example, value "12.5" with unit "kW" yields the name, a colon, the
                // formatted number, a space and the parsed unit.
                telemetryDataView.setText(signalSrcName + ":" + Utils.numberFormat(new BigDecimal(signalValueNum), Utils.getDeviceUnitAccuracy("")) + " "
                        + Utils.parseUnit(signalUnit));
            } else {//变量
                // A null value leaves just the name and a colon.
                if (devSignalData.getSignalValue() != null) {
                    telemetryDataView.setText(signalSrcName + ":" + devSignalData.getSignalValue());
                } else {
                    telemetryDataView.setText(signalSrcName + ":");
                }

            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Shows the loading indicator only when called on the main thread, since it touches views. It
     * then issues both requests in turn; getData is where the indicator is hidden.
     */
    @Override
    public void requestData() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            showLoading();
        }

        requestGetSignalData();
        requestRealRedisData();
    }

    /**
     * Posts devId with flag "true" through the presenter; the callback parses the response and
     * fills the telemetry section. Errors are ignored, so the section stays as it was.
     */
    private void requestGetSignalData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("devId", devId);
        map.put("flag", "true");

        devManagementPresenter.doRequestSignalData(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A response without a "data" array throws JSONException, which is caught
                    // below and leaves the telemetry section unchanged.
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    Gson gson = new Gson();
                    List<DevSignalData> signalDatas = new ArrayList<>();
                    for (int i = 0; i < dataArray.length(); i++) {
                        Object json = dataArray.get(i);
                        try {
                            // Plain string entries, and entries that fail to map onto
                            // DevSignalData, are skipped one at a time, so one bad element does
                            // not drop the rest.
                            if (null != json && !(json instanceof String)) {
                                DevSignalData data = gson.fromJson(json.toString(), DevSignalData.class);
                                if (null != data) {
                                    signalDatas.add(data);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // The response can arrive after the fragment has left its host. Building views
                    // then would need a context that no longer exists, so the result is dropped.
                    if (isDetached() || getContext() == null) {
                        return;
                    }

                    handlerSignalData(signalDatas);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the presenter for data keyed by "dId" with type "2"; this method handles no response
     * itself.
     */
    private void requestRealRedisData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("dId", devId);
        map.put("type", "2");
        devManagementPresenter.requestRealRedisData(map);
    }
}
