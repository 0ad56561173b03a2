/*
 * Polls one station's power-flow data every five minutes and draws it on a PowerFlowPvViewNew.
 * initData2 reads the station code and starts the timer, requestData passes it to the
 * FlowPresenter, and getFlowData parses the reply in two passes: node ids are first stored in
 * FlowEnum's static fields, then links are matched against them. Compared with PowerFlowFragment,
 * the link pass handles fewer pairs, uses the view's isHasCdz to pick a route, and formatValue
 * always parses and rounds the number part. onDestroyView cancels the timer.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.homepage.FlowPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.homepage.station.IFlowView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.station.FlowEnum;
import com.galtevel.energy.bean.home.station.PowerFlowBean;
import com.galtevel.energy.view.customviews.PowerFlowPvViewNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerFlowPVFragment extends BaseFragment<FlowPresenter> implements IFlowView {
    public static final String TAG = PowerFlowPVFragment.class.getSimpleName();
    private PowerFlowPvViewNew flowView;
    /**
     * Read from "key_station_id" in initData2. While it is null, each timer run returns without
     * sending a request.
     */
    private String stationId;
    private Timer timer;
    private TextView tipsView;

    @Override
    protected int getLayoutId() {
        return R.layout.power_flow_pv_fragment;
    }

    /**
     * 用来初始化数据
     */
    @Override
    protected void initData2() {
        flowView = findView(R.id.myFlowView);
        tipsView = findView(R.id.tips_view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            stationId = bundle.getString("key_station_id");
        }
        // The first run is immediate, and later runs follow every 300000 ms (five minutes) on the
        // Timer thread until onDestroyView cancels them.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                requestData();
            }
        }, 0, 5 * 60 * 1000);
    }

    @Override
    protected FlowPresenter createPresenter() {
        return new FlowPresenter();
    }

    @Override
    public void getFlowData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(data);
            // A missing or non-boolean "success" reads as false, which shows the tip text and
            // hides the diagram.
            boolean success = object.optBoolean("success");

            if (!success) {
                tipsView.setVisibility(View.VISIBLE);
                tipsView.setText(getString(R.string.energy_flow_no_inv));
                flowView.setVisibility(View.GONE);
                return;
            } else {
                tipsView.setVisibility(View.GONE);
                flowView.setVisibility(View.VISIBLE);
            }

            // Flags are cleared before the node pass, so the view reflects only the nodes present
            // in this reply.
            flowView.resetFlags();
            PowerFlowBean bean = GsonUtils.fromJson(data, PowerFlowBean.class);
            List<PowerFlowBean.DataBean.FlowBean.NodesBean> nodesBeans = bean.getData().getFlow().getNodes();
            for (int i = 0; i < nodesBeans.size(); i++) {
                PowerFlowBean.DataBean.FlowBean.NodesBean nodesBean = nodesBeans.get(i);
                //先根据display判断是否需要显示或者置灰
                //再根据类型取其他值
                String display = nodesBean.getDisplay();
                String nodeType = nodesBean.getNodeType();
                // Nodes without a type are skipped. Types that match no case below are ignored.
                if (nodeType == null) {
                    continue;
                }

                // Each known type saves its node id for the link pass and marks the node connected
                // only when display equals "CONNECTED".
                switch (nodeType) {
                    case "-1":
                        FlowEnum.fn_value = nodesBean.getId();
                        flowView.setDataNbqToFn(formatValue(nodesBean.getDescription().getValue()));
                        flowView.setFnConnectState("CONNECTED".equals(display));
                        flowView.setHasFN(true);
                        break;
                    case "3":
                        FlowEnum.zc_value = nodesBean.getId();
                        flowView.setDataZcToNbq(formatValue(nodesBean.getDescription().getValue()));
                        flowView.setZuConnectState("CONNECTED".equals(display));
                        flowView.setHasZC(true);
                        break;
                    case "-3":
                        FlowEnum.dw_value = nodesBean.getId();
                        flowView.setDwConnectState("CONNECTED".equals(display));
                        flowView.setHasDW(true);
                        break;
                    case "66":
                        FlowEnum.db_value = nodesBean.getId();
                        flowView.setDbConnectState("CONNECTED".equals(display));
                        flowView.setHasDB(true);
                        break;
                    case "250":
                        FlowEnum.cdz_value = nodesBean.getId();
                        flowView.setDataNbqToCdz(formatValue(nodesBean.getDescription().getValue()));
                        flowView.setHasCDZ(true);
                        flowView.setCdzConnectState("CONNECTED".equals(display));
                        break;
                    case "39":
                        FlowEnum.cn_value = nodesBean.getId();
                        flowView.setDataNbqToCn(formatValue(nodesBean.getDescription().getValue()));
                        flowView.setHasCN(true);
                        flowView.setCnConnectState("CONNECTED".equals(display));
                        break;
                    case "1":
                        FlowEnum.nbq_value = nodesBean.getId();
                        flowView.setNbqConnectState("CONNECTED".equals(display));
                        flowView.setHasNBQ(true);
                        break;
                    case "":
                        FlowEnum.none_value = nodesBean.getId();
                        flowView.setHasNONE(true);
                        break;
                }
            }

            // Depends on the ids set in the node pass. A line turns grey when flowing is "NONE".
            List<PowerFlowBean.DataBean.FlowBean.LinksBean> linksBeans = bean.getData().getFlow().getLinks();
            for (int i = 0; i < linksBeans.size(); i++) {
                PowerFlowBean.DataBean.FlowBean.LinksBean linksBean = linksBeans.get(i);
                String fromNode = linksBean.getFromNode();
                String toNode = linksBean.getToNode();
                if (fromNode.equals(FlowEnum.zc_value) && toNode.equals(FlowEnum.nbq_value)) {
                    flowView.setLineToNbqGray("NONE".equals(linksBean.getFlowing()));
                } else if (fromNode.equals(FlowEnum.nbq_value) && toNode.equals(FlowEnum.cn_value)) {
                    flowView.setLineToCnGray("NONE".equals(linksBean.getFlowing()));
                } else {
                    // When isHasCdz is true, the route between the nbq and fn nodes goes through
                    // the "none" node; otherwise a direct nbq-to-fn link is expected. Links
                    // handled here end their step with continue.
                    if (flowView.isHasCdz()) {
                        if (fromNode.equals(FlowEnum.nbq_value) && toNode.equals(FlowEnum.none_value)) {
                            flowView.setDataFromNbq(formatValue(linksBean.getDescription().getValue()));
                            continue;
                        }
                        if (fromNode.equals(FlowEnum.none_value) && toNode.equals(FlowEnum.fn_value)) {
                            flowView.setLineToFnGray("NONE".equals(linksBean.getFlowing()));
                            continue;
                        }
                    } else if (fromNode.equals(FlowEnum.nbq_value) && toNode.equals(FlowEnum.fn_value)) {
                        flowView.setDataFromNbq(formatValue(linksBean.getDescription().getValue()));
                        flowView.setLineToFnGray("NONE".equals(linksBean.getFlowing()));
                        continue;
                    }
                    // Only the first matching pair applies. Here a link from nbq to db greys the
                    // db line but sets no value for nbq.
                    if (fromNode.equals(FlowEnum.none_value) && toNode.equals(FlowEnum.cdz_value)) {
                        flowView.setLineToCdzGray("NONE".equals(linksBean.getFlowing()));
                    } else if (fromNode.equals(FlowEnum.nbq_value) && toNode.equals(FlowEnum.db_value)) {
                        flowView.setLineToDbGray("NONE".equals(linksBean.getFlowing()));
                    } else if (fromNode.equals(FlowEnum.db_value) && toNode.equals(FlowEnum.dw_value)) {
                        flowView.setDataDbToDw(formatValue(linksBean.getDescription().getValue()));
                        // The direction flag is true only for "REVERSE"; any other flowing value
                        // clears it.
                        flowView.setFromDw("REVERSE".equals(linksBean.getFlowing()));
                        flowView.setLineToDwGray("NONE".equals(linksBean.getFlowing()));
                    } else if (fromNode.equals(FlowEnum.db_value) && toNode.equals(FlowEnum.none_value)) {
                        // Any link from db to the "none" node sets the direction flag to true.
                        flowView.setFromDw(true);
                        flowView.setLineToDbGray("NONE".equals(linksBean.getFlowing()));
                    }
                }
            }
        } catch (JSONException e) {
            // Thrown only by the initial JSONObject parse. The error is printed and the method
            // returns without further changes.
            e.printStackTrace();
        }
    }

    /**
     * Always parses the text before the first '#' and rounds it to 3 places through Utils.round.
     * Null or empty input gives null. "1.23456#kW" is rounded from 1.23456, and a string without
     * '#' is parsed whole.
     */
    private String formatValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] values = value.split("#");
        try {
            // "#kW" gives an empty first part, so parseDouble throws NumberFormatException and the
            // method returns null.
            return Utils.round(Double.parseDouble(values[0]), 3);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling ends the periodic requests once the view is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void requestData() {
        // Nothing is requested until a station code is present; otherwise the code goes to the
        // presenter as "stationCode".
        if (stationId == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationId);
        presenter.getPowerFlowData(params);
    }
}
