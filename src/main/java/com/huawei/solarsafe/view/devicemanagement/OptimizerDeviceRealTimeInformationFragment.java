/*
 * Shows live readings for one optimizer chosen from a list passed in through the intent, and lets
 * the user switch to another optimizer in that list. initView reads the current id, ESN, device
 * list and selected index from the intent. It builds parallel id, ESN and name lists plus a
 * comma-joined id string, then picks the status icon for the selected entry. onResume calls
 * requestData, which asks the presenter for real-time data on every device in the list; the
 * presenter's getData callback hands the response to resolveYhqRealData, which fills the views
 * only from the entry whose id matches the current devId. Picking a name in the popup changes
 * devId, devEsn and dexNum and calls onResume again, so the same request repeats and the newly
 * chosen device's values are shown.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.YhqDevBeanList;
import com.huawei.solarsafe.bean.device.YhqErrorListBean;
import com.huawei.solarsafe.bean.device.YhqRealTimeDataBean;
import com.huawei.solarsafe.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the dropdown row, its arrow and the expand row, all of which are
 * handled in onClick.
 */
public class OptimizerDeviceRealTimeInformationFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {

    private ImageView ivYouhuaqi;
    //优化器名称
    private TextView tvOptimizerName;
    //优化器地址
    private TextView tvOptimizerAddr;
    //对地电压
    private TextView tvGroundVoltage;
    //输出功率
    private TextView tvOutputPower;
    //总发电量
    private TextView tvTotalElectricity;
    //输出电压
    private TextView tvOutputVoltage;
    //输入电压
    private TextView tvInputVoltage;
    //输出电流
    private TextView tvOutputElectrical;
    //输入电流
    private TextView tvInputElectrical;
    //温度
    private TextView tvTempareture;
    //运行状态
    private TextView tvRunState;
    //选择条目下拉
    private RelativeLayout rlSelectYhq;
    //点击拉动选框
    private ImageView ivOptimizerPull;
    //下拉条目名称
    private TextView tvOptimizerNamePull;
    //展开数据
    private RelativeLayout rlOptimizerData;
    //展开数据切换img
    private ImageView ivOptimizerData;
    //展开数据llayout
    private LinearLayout llOptimizerData;
    /**
     * The current selection: both start from the intent and are replaced when a name is picked in
     * the popup; devEsn is only exposed through getDevEsn.
     */
    private String devId, devEsn;
    /**
     * Every id is followed by a comma, trailing comma included; it is built once in initView and
     * sent unchanged in every request.
     */
    private StringBuilder devIds = new StringBuilder();
    /**
     * ids, names and esns are filled in the same loop, so one index refers to the same device in
     * all three, and a popup position indexes all of them.
     */
    private List<String> ids = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private List<String> esns = new ArrayList<>();
    private YhqDevBeanList devBeanList;
    private String connect;
    private String devTypeId;
    private ArrayList<DevBean> beanList;
    /**
     * Both lists are cleared whenever another optimizer is picked in the popup.
     */
    private List<YhqErrorListBean.DataBean.ListBean> listBeen = new ArrayList<>();
    private List<YhqErrorListBean.DataBean.ListBean> temp = new ArrayList<>();

    /**
     * Index into beanList of the selected device; it is 0 when the intent has no "dexNum" extra,
     * and it is updated by popup selection.
     */
    private int dexNum = 0;

    /**
     * The intent must be set here, before initView reads its extras.
     */
    public static OptimizerDeviceRealTimeInformationFragment newInstance(Intent intent) {
        OptimizerDeviceRealTimeInformationFragment newFragment = new OptimizerDeviceRealTimeInformationFragment();
        newFragment.setIntent(intent);
        return newFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_optimizer_info;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // Any exception while reading the extras is printed and swallowed, leaving the lists with
        // whatever entries were added before it was thrown.
        if (intent != null) {
            try {
                devId = intent.getStringExtra("devId");
                devEsn = intent.getStringExtra("devEsn");
                connect = intent.getStringExtra("connect");
                devBeanList = (YhqDevBeanList) intent.getSerializableExtra("devBeanList");
                dexNum = intent.getIntExtra("dexNum", 0);
                beanList = devBeanList.getYhqDevList();
                // For two devices with ids "a" and "b", devIds becomes "a,b," and ids becomes [a,
                // b], with names and esns in the same order.
                for (int j = 0; j < beanList.size(); j++) {
                    devIds.append(beanList.get(j).getDevId() + ",");
                    ids.add(j, beanList.get(j).getDevId());
                    esns.add(j, beanList.get(j).getDevEsn());
                    names.add(j, beanList.get(j).getDevName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //优化器图片
        ivYouhuaqi = (ImageView) findViewById(R.id.youhuaqi_img);
        //优化器名称
        tvOptimizerName = (TextView) findViewById(R.id.tv_optimizer_name);
        tvOptimizerAddr = (TextView) findViewById(R.id.tv_optimizer_address);
        //对地电压
        tvGroundVoltage = (TextView) findViewById(R.id.tv_ground_voltage);
        //输出功率
        tvOutputPower = (TextView) findViewById(R.id.tv_output_power);
        //总发电量
        tvTotalElectricity = (TextView) findViewById(R.id.tv_total_electricity);
        //输出电压
        tvOutputVoltage = (TextView) findViewById(R.id.tv_output_voltage);
        //输入电压
        tvInputVoltage = (TextView) findViewById(R.id.tv_input_voltage);
        //输出电流
        tvOutputElectrical = (TextView) findViewById(R.id.tv_output_electric);
        //输入电流
        tvInputElectrical = (TextView) findViewById(R.id.tv_input_electric);
        //温度
        tvTempareture = (TextView) findViewById(R.id.tv_temperature);
        //运行状态
        tvRunState = (TextView) findViewById(R.id.tv_run_state);
        //选择条目下拉
        rlSelectYhq = (RelativeLayout) findViewById(R.id.rl_select_yhq);
        rlSelectYhq.setOnClickListener(this);
        //下拉条目名称
        tvOptimizerNamePull = (TextView) findViewById(R.id.tv_optimizer_name_pull);
        //点击拉动选框
        ivOptimizerPull = (ImageView) findViewById(R.id.iv_optimizer_pull);
        ivOptimizerPull.setOnClickListener(this);
        //展开数据
        rlOptimizerData = (RelativeLayout) findViewById(R.id.rl_optimizer_data);
        rlOptimizerData.setOnClickListener(this);
        //展开数据切换img
        ivOptimizerData = (ImageView) findViewById(R.id.iv_optimizer_data);
        //展开数据llayout
        llOptimizerData = (LinearLayout) findViewById(R.id.ll_optimizer_data);
        // The icon follows the entry at dexNum. The text status is checked first: "DISCONNECTED"
        // shows the disconnect icon and any other text shows the normal one. When the text is
        // empty, the numeric state decides instead, with 1 giving the normal icon and any other
        // value the disconnect icon.
        if (devBeanList != null && beanList != null) {
            int status = beanList.get(dexNum).getDevRuningState();
            String devRuningStatus = beanList.get(dexNum).getDevRuningStatus();
            if (TextUtils.isEmpty(devRuningStatus)) {
                if (status == 1) {
                    ivYouhuaqi.setImageResource(R.drawable.youhuaqi);
                } else {
                    ivYouhuaqi.setImageResource(R.drawable.opimity_disconnect);
                }
            } else {
                if ("DISCONNECTED".equals(devRuningStatus)) {
                    ivYouhuaqi.setImageResource(R.drawable.opimity_disconnect);
                } else {
                    ivYouhuaqi.setImageResource(R.drawable.youhuaqi);
                }
            }
        }
    }

    @Override
    public void getgetHistoryData(List<SignalData> mListData) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> mListData) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> mList) {

    }

    /**
     * Builds a full-screen popup listing every name in names; a fresh popup and adapter are
     * created on each call.
     */
    private void showYHQList() {
        View view = View.inflate(getContext(), R.layout.window_listview, null);
        ListView listView = (ListView) view.findViewById(R.id.window_listView);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // A touch outside the popup dismisses it and is consumed; every other touch returns false
        // so the popup handles it normally.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }

        });
        // 设置popupWindow获取焦点
        popupWindow.setFocusable(true);
        // The adapter reads names directly, so the list order matches ids and esns.
        listView.setAdapter(new StringAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes ids and esns as well as names, because all three lists were
                // filled in the same loop.
                devId = ids.get(position);
                devEsn = esns.get(position);
                listBeen.clear();
                temp.clear();
                dexNum = position;
                // Calling onResume runs super.onResume and then requestData, which sends the same
                // devIds again; only the new devId changes which entry is shown.
                onResume();
                popupWindow.dismiss();
            }
        });
        // Shown at the bottom of the window that holds the arrow view.
        popupWindow.showAtLocation(ivOptimizerPull, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Serves names as rows; each item id is simply its position.
     */
    class StringAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MviewHolder holder;
            // The holder is stored in the view's tag, so findViewById runs only when a row is
            // first inflated and recycled rows reuse it.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_window_listview, null);
                holder = new MviewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.tv_window);
                convertView.setTag(holder);
            } else {
                holder = (MviewHolder) convertView.getTag();
            }

            holder.textView.setText(names.get(position));
            return convertView;
        }

        class MviewHolder {
            TextView textView;
        }
    }


    /**
     * present调用
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        // The indicator is hidden before any check, so a null response still clears the loading
        // state that requestData started.
        dismissLoading();
        if (baseEntity == null) {
            return;
        }

       // Only real-time optimizer data is handled; any other entity type is ignored.
       if (baseEntity instanceof YhqRealTimeDataBean) {
            YhqRealTimeDataBean yhqRealTimeData = (YhqRealTimeDataBean) baseEntity;
            resolveYhqRealData(yhqRealTimeData);
        }
    }


    /**
     * Returns early at each level that is null: the response, its data, or its device list.
     */
    private void resolveYhqRealData(YhqRealTimeDataBean yhqRealTimeData) {
        if (yhqRealTimeData == null) {
            return;
        }
        YhqRealTimeDataBean.DataBean dataBean = yhqRealTimeData.getDataBean();
        if (dataBean == null) {
            return;
        }
        List<YhqRealTimeDataBean.DataBean.DevIdBean> devIdBean = dataBean.getDevIdBean();
        if (devIdBean == null) {
            return;
        }
        for (int i = 0; i < devIdBean.size(); i++) {
            YhqRealTimeDataBean.DataBean.DevIdBean bean = devIdBean.get(i);
            String devId = bean.getDevId();
            // Compares the field this.devId with the local devId from the response, so only the
            // selected optimizer's entry updates the views.
            if (this.devId.equals(devId)) {
                // Every "N" becomes "." with "1." in front, so "2N5" shows as "1.2.5"; the same
                // text goes to the name, the dropdown label and the address views.
                tvOptimizerName.setText("1." + bean.getOpt_name().getSignalValue().replace("N", "."));
                tvOptimizerNamePull.setText("1." + bean.getOpt_name().getSignalValue().replace("N", "."));
                //优化器地址
                tvOptimizerAddr.setText("1." + bean.getOpt_name().getSignalValue().replace("N", "."));
                //对地电压
                if (!TextUtils.isEmpty(bean.getEarth_u().getSignalValue())) {
                    String earth_u = Utils.numberFormat(new BigDecimal(bean.getEarth_u().getSignalValue()), Utils.getDeviceUnitAccuracy("v"));
                    tvGroundVoltage.setText(earth_u + " V");
                }
                //输出功率
                if (!TextUtils.isEmpty(bean.getOutput_power().getSignalValue())) {
                    String output_power = Utils.numberFormat(new BigDecimal(bean.getOutput_power().getSignalValue()), Utils.getDeviceUnitAccuracy("w"));
                    tvOutputPower.setText(output_power + " W");
                }
                //总发电量
                if (!TextUtils.isEmpty(bean.getTotal_cap().getSignalValue())) {
                    String total_cap = Utils.numberFormat(new BigDecimal(bean.getTotal_cap().getSignalValue()), Utils.getDeviceUnitAccuracy("kWh"));
                    tvTotalElectricity.setText(getResources().getString(R.string.total_electricity) + total_cap + " kWh");
                } else {
                    tvTotalElectricity.setText(getResources().getString(R.string.total_electricity) + " --");
                }
                //输出电压
                if (!TextUtils.isEmpty(bean.getOutput_vol().getSignalValue())) {
                    String output_vol = Utils.numberFormat(new BigDecimal(bean.getOutput_vol().getSignalValue()), Utils.getDeviceUnitAccuracy("v"));
                    tvOutputVoltage.setText(output_vol + " V");
                }
                //输入电压
                if (!TextUtils.isEmpty(bean.getInput_vol().getSignalValue())) {
                    String input_vol = Utils.numberFormat(new BigDecimal(bean.getInput_vol().getSignalValue()), Utils.getDeviceUnitAccuracy("v"));
                    tvInputVoltage.setText(input_vol + " V");
                }
                //输出电流
                if (!TextUtils.isEmpty(bean.getOutput_cur().getSignalValue())) {
                    String output_cur = Utils.numberFormat(new BigDecimal(bean.getOutput_cur().getSignalValue()), Utils.getDeviceUnitAccuracy("a"));
                    tvOutputElectrical.setText(output_cur + " A");
                }
                //输入电流
                if (!TextUtils.isEmpty(bean.getInput_cur().getSignalValue())) {
                    String input_cur = Utils.numberFormat(new BigDecimal(bean.getInput_cur().getSignalValue()), Utils.getDeviceUnitAccuracy("a"));
                    tvInputElectrical.setText(input_cur + " A");
                }
                //温度
                if (!TextUtils.isEmpty(bean.getOpt_temperature().getSignalValue())) {
                    // The unit key is the degree-Celsius character, matching the " ℃" suffix.
                    String opt_temperature = Utils.numberFormat(new BigDecimal(bean.getOpt_temperature().getSignalValue()), Utils.getDeviceUnitAccuracy("\u2103"));
                    tvTempareture.setText(opt_temperature + " ℃");
                }
                // Codes 0, 1, 2, 4 and 6 map to status strings; any other code, such as 3, sets
                // empty text.
                int run_status = bean.getRun_status().getSignalValue();
                String runinfo = "";
                if (run_status == 1) {
                    runinfo = getString(R.string.wait_start);
                } else if (run_status == 2) {
                    runinfo = getString(R.string.error_close);
                } else if (run_status == 4) {
                    runinfo = getString(R.string.run);
                } else if (run_status == 6) {
                    runinfo = getString(R.string.iv_scan);
                } else if (run_status == 0) {
                    runinfo = getString(R.string.unLine);
                }
                tvRunState.setText(runinfo);
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // The dropdown row and its arrow both open the popup; the data row toggles the detail
        // layout between visible and gone and swaps the arrow icon to match.
        switch (view.getId()) {

            case R.id.rl_select_yhq:
            case R.id.iv_optimizer_pull:
                showYHQList();
                break;
            case R.id.rl_optimizer_data:
                if (llOptimizerData.getVisibility() == View.VISIBLE) {
                    llOptimizerData.setVisibility(View.GONE);
                    ivOptimizerData.setImageResource(R.drawable.ic_expand_more_black_36dp);
                } else {
                    llOptimizerData.setVisibility(View.VISIBLE);
                    ivOptimizerData.setImageResource(R.drawable.ic_expand_less_black_36dp);
                }
                break;
        }
    }

    /**
     * Runs on every resume, and also when popup selection calls it directly, so each time the full
     * list is requested again.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * 请求后台
     */
    @Override
    public void requestData() {
        // Sends the comma-joined id string as the "devIds" parameter, together with the ids list,
        // to the presenter.
        showLoading();
        Map<String, String> devMap = new HashMap<String, String>();
        devMap.put("devIds", devIds.toString());
        devManagementPresenter.doRequestYHQRealTimeData(devMap, ids);
    }

    /**
     * Stores the intent that initView later reads its extras from.
     */
    @Override
    public void setIntent(Intent mIntent) {
        this.intent = mIntent;
    }

    /**
     * Return the current selection, which popup selection can change after initView.
     */
    public String getDevEsn() {
        return devEsn;
    }

    public String getDevId() {
        return devId;
    }
}
