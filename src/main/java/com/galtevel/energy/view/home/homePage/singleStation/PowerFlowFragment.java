/*
 * Polls the power-flow data of one station and draws it on a PowerFlowViewNew. initData2 reads the
 * station code from the arguments and starts a Timer that calls requestData at once and then every
 * five minutes; requestData hands the code to the FlowPresenter. getFlowData takes the JSON reply,
 * checks its success flag, then makes two passes: the node pass stores each node id in the static
 * fields of FlowEnum and sets node values and states on the view, and the link pass matches link
 * endpoints against those ids to set line colours, values and direction. onDestroyView cancels the
 * timer.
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
import com.galtevel.energy.view.customviews.PowerFlowViewNew;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerFlowFragment extends BaseFragment<FlowPresenter> implements IFlowView {
    public static final String TAG = PowerFlowFragment.class.getSimpleName();
    private PowerFlowViewNew flowView;
    /**
     * Station code read from the "key_station_id" argument; it stays null when no arguments were
     * set, and then requestData sends nothing.
     */
    private String stationId;
    /**
     * Created in initData2 and cancelled in onDestroyView, so polling lasts only as long as the
     * view.
     */
    private Timer timer;
    private TextView tipsView;

    /**
     * 推荐使用的创建实例的方式
     */
    public static PowerFlowFragment newInstance(Bundle bundle) {
        // The bundle is kept as the fragment's arguments, so initData2 can read "key_station_id"
        // from it again after the fragment is recreated.
        PowerFlowFragment fragment = new PowerFlowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.power_flow_fragment;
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
        // The task runs on the Timer's own thread, not the main thread. The first run has no
        // delay, then it repeats every 5 * 60 * 1000 = 300000 ms.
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
        // Null or empty input is ignored, and the view keeps what it last showed.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(data);
            // optBoolean gives false when "success" is missing or not a boolean, so such a reply
            // is handled as a failure.
            boolean success = object.optBoolean("success");

            // On failure the tip text replaces the diagram and nothing else is parsed.
            if (!success) {
                tipsView.setVisibility(View.VISIBLE);
                tipsView.setText(getString(R.string.energy_flow_no_inv));
                flowView.setVisibility(View.GONE);
                return;
            } else {
                tipsView.setVisibility(View.GONE);
                flowView.setVisibility(View.VISIBLE);
            }

            // Flags are reset first, so each node that appears in this reply sets its own flag
            // again.
            flowView.resetFlags();
            // The same string is parsed a second time, now with Gson, into the typed bean that
            // both passes read.
            PowerFlowBean bean = GsonUtils.fromJson(data, PowerFlowBean.class);
            List<PowerFlowBean.DataBean.FlowBean.NodesBean> nodesBeans = bean.getData().getFlow().getNodes();
            for (int i = 0; i < nodesBeans.size(); i++) {
                PowerFlowBean.DataBean.FlowBean.NodesBean nodesBean = nodesBeans.get(i);
                //先根据display判断是否需要显示或者置灰
                //再根据类型取其他值
                String display = nodesBean.getDisplay();
                String nodeType = nodesBean.getNodeType();
                // A node with no type is skipped, and a type not listed in the switch below
                // matches no case and is ignored.
                if (nodeType == null) {
                    continue;
                }
                // For each known type the node id is saved in FlowEnum for the link pass, and the
                // node is shown as connected only when display is exactly "CONNECTED".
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

                    // A node whose type is the empty string becomes the "none" node, which sits
                    // between other nodes in the link chains below.
                    case "":
                        FlowEnum.none_value = nodesBean.getId();
                        flowView.setHasNONE(true);
                        break;
                }
            }

            // This pass must run after the node pass, because every test compares link endpoints
            // with the ids stored there. A line is grey when its flowing value is "NONE".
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
                    // The view's isCdzShown decides the route between the nodes stored as nbq and
                    // fn: either through the "none" node or as a direct link. A matching link ends
                    // its step with continue; any other link falls through to the checks below.
                    if (flowView.isCdzShown()) {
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
                    // Each remaining pair is checked in order and only the first match applies.
                    // For example, a link from the nbq id to the db id greys the db line and also
                    // sets the value shown for nbq.
                    if (fromNode.equals(FlowEnum.none_value) && toNode.equals(FlowEnum.cdz_value)) {
                        flowView.setLineToCdzGray("NONE".equals(linksBean.getFlowing()));
                    } else if (fromNode.equals(FlowEnum.nbq_value) && toNode.equals(FlowEnum.db_value)) {
                        flowView.setLineToDbGray("NONE".equals(linksBean.getFlowing()));
                        flowView.setDataFromNbq(formatValue(linksBean.getDescription().getValue()));
                    } else if (fromNode.equals(FlowEnum.db_value) && toNode.equals(FlowEnum.dw_value)) {
                        //电网
                        flowView.setDataDbToDw(formatValue(linksBean.getDescription().getValue()));
                        // setFromDw is true only when flowing is "REVERSE", so a "FORWARD" or
                        // "NONE" link sets it to false.
                        flowView.setFromDw("REVERSE".equals(linksBean.getFlowing()));
                        flowView.setLineToDwGray("NONE".equals(linksBean.getFlowing()));
                    } else if (fromNode.equals(FlowEnum.dw_value) && toNode.equals(FlowEnum.db_value)) {
                        //电网倒送
                        flowView.setDataDwToDb(formatValue(linksBean.getDescription().getValue()));
                        flowView.setLineDwToDbGray("NONE".equals(linksBean.getFlowing()));
                    } else if (fromNode.equals(FlowEnum.nbq_value) && toNode.equals(FlowEnum.dw_value)) {
                        //电网+
                        flowView.setDataNbqToDw(formatValue(linksBean.getDescription().getValue()));
                        flowView.setFromDw("REVERSE".equals(linksBean.getFlowing()));
                        flowView.setLineToDwGray("NONE".equals(linksBean.getFlowing()));
                    } else if (fromNode.equals(FlowEnum.db_value) && toNode.equals(FlowEnum.none_value)) {
                        // A link from db to the "none" node sets setFromDw to true whatever its
                        // flowing value is.
                        flowView.setFromDw(true);
                        flowView.setLineToDbGray("NONE".equals(linksBean.getFlowing()));
                    }
                }
            }
        } catch (JSONException e) {
            // Only the org.json parse above throws JSONException. The error is printed and the
            // view keeps the state reached so far.
            e.printStackTrace();
        }
    }

    /**
     * Turns a "value#unit" string into its number part. Null or empty input gives null, and a
     * string without '#' is returned as is. When split gives fewer than two parts, as with "12#"
     * (trailing empty parts are dropped), the result is null.
     */
    private String formatValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        if (!value.contains("#")) {
            return value;
        }
        String[] values = value.split("#");
        String result = null;
        if (values.length <= 1) {
            return result;
        }
        result = values[0];
        // Counts the digits after the dot: "1.23456#kW" gives 7 - 1 - 1 = 5 > 3 and is rounded
        // through Utils.round to 3 places, while "3.5#kW" gives 1 and is kept. With no dot,
        // indexOf is -1, so "12345#kW" counts 5 and is also rounded.
        int decimal = result.length() - result.indexOf(".") - 1;
        if (decimal > 3) {
            result = Utils.round(Double.parseDouble(values[0]), 3);
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops all future runs, so no request is made after the view is gone. A run already in
        // progress is not interrupted.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void requestData() {
        // With no station code the request is skipped; otherwise the code is sent as the
        // "stationCode" parameter.
        if (stationId == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationId);
        presenter.getPowerFlowData(params);
    }
}
