/*
 * Shows live readings for one device, and for LoRa devices a node summary panel instead. initView
 * reads devId and the isLora flag from the intent stored by newInstance and shows one of the two
 * panels. requestData always asks the shared presenter for signal data, and for LoRa also asks for
 * LoRa parameters. Replies return through getData, which picks the handler by bean type: signal
 * lists are rebuilt as rows, and node entities fill the summary labels.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.CurrencySignalDataInfo;
import com.huawei.solarsafe.bean.device.CurrencySignalDataInfoList;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.LoraParam;
import com.huawei.solarsafe.bean.device.NodeDevEntity;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通用设备实时信息
 */
public class CurrencyDevRealTimeFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {
    private LinearLayout llCurrencyData;
    private LinearLayout llNodeContent;
    private TextView tvSerNumber;
    private TextView tvNetState;
    private TextView tvOnlineNode;
    private TextView tvNodes;
    private String devId;

    private boolean isLora = false;

    /**
     * The intent must be stored before initView runs, because initView reads devId and isLora from
     * it.
     */
    public static CurrencyDevRealTimeFragment newInstance(Intent intent) {
        CurrencyDevRealTimeFragment fragment = new CurrencyDevRealTimeFragment();
        fragment.setIntent(intent);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.currency_device_realtime_information_layout;
    }

    @Override
    protected void initView() {
        // With no intent, devId becomes "" and isLora stays false. If reading the extras throws,
        // the fields keep whatever they held before. A missing devId extra leaves devId null,
        // which is then sent as-is.
        if (intent != null) {
            try {
                devId = intent.getStringExtra("devId");
                isLora = intent.getBooleanExtra("isLora", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            devId = "";
        }

        llCurrencyData = (LinearLayout) findViewById(R.id.ll_currency_data);

        llNodeContent = (LinearLayout) findViewById(R.id.ll_node_content);
        tvNodes = (TextView) findViewById(R.id.tv_nodes);
        tvNodes.setOnClickListener(this);
        tvSerNumber = (TextView) findViewById(R.id.tv_ser_number);
        tvNetState = (TextView) findViewById(R.id.tv_net_state);
        tvOnlineNode = (TextView) findViewById(R.id.tv_online_node);

        // Exactly one panel is visible: the LoRa node summary, or the generic signal list.
        if (isLora) {
            llNodeContent.setVisibility(View.VISIBLE);
            llCurrencyData.setVisibility(View.GONE);
        } else {
            llNodeContent.setVisibility(View.GONE);
            llCurrencyData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getData(BaseEntity bean) {
        // The loading indicator is dismissed before the null check, so it is cleared even when the
        // reply is empty.
        dismissLoading();
        if (bean == null) {
            return;
        }
        if (bean instanceof CurrencySignalDataInfoList) {
            List<CurrencySignalDataInfo> currencySignalDataInfoList =
                    ((CurrencySignalDataInfoList) bean).getList();
            if (currencySignalDataInfoList != null) {
                resolveSignalData(currencySignalDataInfoList);
            }
        } else if (bean instanceof NodeDevEntity) {
            // The displayed entity is the one nested inside the received bean, not the bean
            // itself.
            NodeDevEntity nodeDevEntity = ((NodeDevEntity) bean).getNodeDevEntity();
            if (nodeDevEntity != null) {
                setDevData(nodeDevEntity);
            }
        }
    }

    private void setDevData(NodeDevEntity nodeDevEntity) {
        tvSerNumber.setText(nodeDevEntity.getSerialNumber());
        tvNetState.setText(nodeDevEntity.getState());
        tvOnlineNode.setText(nodeDevEntity.getOnlineNumber());
    }

    @Override
    public void onClick(View view) {
        // Only tv_nodes registers this listener. It opens NodeConfigActivity with the same devId.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_nodes:
                intent.setClass(getActivity(), NodeConfigActivity.class);
                intent.putExtra("devId", devId);
                startActivity(intent);
                break;
        }
    }

    private void resolveSignalData(List<CurrencySignalDataInfo> signalDataInfoList) {
        // Clearing first means each response replaces the rows instead of appending duplicates.
        llCurrencyData.removeAllViews();
        for (int i = 0; i < signalDataInfoList.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.
                    LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ll_back));
            TextView tvName = new TextView(getContext());
            // Both cells use width 0 with weights 1 and 1.5, so the name takes 1/2.5 = 40% of the
            // row and the value takes 60%, each 40dp tall.
            LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(Utils.dp2Px(getContext(), 0), Utils.dp2Px(getContext(), 40));
            llLayoutParams.weight = 1;
            // Only the name cell gets a 1dp bottom margin.
            llLayoutParams.bottomMargin = Utils.dp2Px(getContext(), 1);
            tvName.setLayoutParams(llLayoutParams);
            tvName.setTextColor(getResources().getColor(R.color.color_white));
            tvName.setTextSize(12f);
            tvName.setText(signalDataInfoList.get(i).getSignalName());
            tvName.setGravity(Gravity.CENTER);
            tvName.setBackgroundColor(Color.parseColor("#00c6ff"));
            TextView tvData = new TextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dp2Px(getContext(), 0), Utils.dp2Px(getContext(), 40));
            lp.weight = 1.5f;
            tvData.setLayoutParams(lp);
            tvData.setTextColor(getResources().getColor(R.color.danzhan_color));
            tvData.setTextSize(12f);
            // These three checks pick how the value is shown. If the unit is neither "Time" nor
            // empty, the value and unit are joined with a space, for example "230" and "V" give
            // "230 V". If the unit is "Time", the value is parsed as a long and formatted as a
            // timestamp. If the unit is null or empty, the raw value is shown.
            if (!"Time".equals(signalDataInfoList.get(i).getSignalUnit()) && !TextUtils.isEmpty(signalDataInfoList.get(i).getSignalUnit()))
                tvData.setText(signalDataInfoList.get(i).getSignalValue() + " " + signalDataInfoList.get(i).getSignalUnit());
            if ("Time".equals(signalDataInfoList.get(i).getSignalUnit()))
                tvData.setText(Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(signalDataInfoList.get(i).getSignalValue())));
            if (TextUtils.isEmpty(signalDataInfoList.get(i).getSignalUnit()))
                tvData.setText(signalDataInfoList.get(i).getSignalValue());
            tvData.setGravity(Gravity.CENTER);

            linearLayout.addView(tvName);
            linearLayout.addView(tvData);
            llCurrencyData.addView(linearLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched only while the signal list has no rows, so resuming after rows are
        // built, for example on returning from NodeConfigActivity, does not refetch.
        if (llCurrencyData.getChildCount() == 0)
            requestData();
    }

    @Override
    public void requestData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("devId", devId);
        // The signal request is sent for every device, LoRa or not. Its rows go into
        // llCurrencyData even when that panel is hidden.
        devManagementPresenter.doRequestCurrencySignalData(map);

        if (isLora) {
            LoraParam loraParam = new LoraParam();
            List<Long> ids = new ArrayList<>();
            // devId must parse as a long here. It is wrapped in a one-element list because
            // LoraParam takes a list of ids, and the whole parameter is serialized to JSON with
            // Gson.
            ids.add(Long.valueOf(devId));
            loraParam.setDevId(ids);
            Gson gson = new Gson();
            devManagementPresenter.getLoraDevParam(gson.toJson(loraParam));
        }
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * The history callbacks have empty bodies, so any history data delivered to this fragment is
     * ignored.
     */
    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> signalDatas) {

    }
}
