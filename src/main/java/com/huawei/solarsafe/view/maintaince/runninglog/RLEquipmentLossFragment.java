/*
 * Edits a list of equipment-loss rows for a running log, shown in a ListView with a footer button
 * that appends blank rows. With runningLogId -1 the rows come from, and return to, LocalData under
 * the key "RLEquipmentLossFragment"; otherwise they are fetched through RLEquipmentLossPresenter.
 * Saving an existing log takes two steps: submit first sends the base record through
 * RLBaseInfomationPresenter, and when getData receives "保存成功" the rows are sent through the loss
 * presenter. Both presenters report to the same getData and getDataFailed, and the listeners read
 * devLossInfoList and adapter only when clicked.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningEquipmentBean;
import com.huawei.solarsafe.bean.runninglog.RunningEquipmentReq;
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.presenter.runninglog.RLBaseInfomationPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLEquipmentLossPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.obsatro.baselibrary.utils.common.ClickThrottle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运行日志设备丢失信息 报表 Fragment
 */

public class RLEquipmentLossFragment extends Fragment implements IRLEquipmentLossView ,IRLBaseInfomationView {
    private ListView listView;
    private ImageView imageAdd;
    private EquipmentLossAdapter adapter;
    private Button btnSubmit;
    private RLEquipmentLossPresenter presenter;
    private RLBaseInfomationPresenter baseInfomationPresenter;
    /**
     * A value of -1 means the log is not on the server yet, so the rows live only in LocalData.
     */
    private long runningLogId ;
    /**
     * Rows behind the adapter: set from a server reply, from cached rows or as one blank row, and
     * grown by the add footer.
     */
    private List<RunningEquipmentBean.DataBean.DevLossInfoListBean> devLossInfoList;
    private LocalData instance = LocalData.getInstance();
    /**
     * Base record taken from the arguments; this fragment does not edit it, but sends it ahead of
     * the rows when an existing log is saved.
     */
    private RunningLogBaseInfo.DataBean updateBaseInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rl_equipment_loss,container,false);
        listView = (ListView) view.findViewById(R.id.equipment_listView);
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requestData runs before initListView; if its reply has already set devLossInfoList,
        // initListView keeps that list instead of loading cached rows.
        initData();
        initListView();
    }

    private void initData() {
        requestData();
    }

    private void initListView() {
        // With no cached rows the list starts with one blank row.
        if (devLossInfoList == null) {
            List<RunningEquipmentBean.DataBean.DevLossInfoListBean> devLossInfos =
                    instance.getRLEquipInfoList("RLEquipmentLossFragment");
            // Only a non-empty cached list is used; an empty one counts as no cache.
            if (devLossInfos != null && devLossInfos.size() > 0) {
                devLossInfoList = devLossInfos;
            } else {
                devLossInfoList = new ArrayList<>();
                devLossInfoList.add(new RunningEquipmentBean.DataBean.DevLossInfoListBean());
            }
            adapter = new EquipmentLossAdapter(getActivity(), devLossInfoList, btnSubmit);
            listView.setAdapter(adapter);
        }
        // The add footer is attached on every call, including when a server list is already in
        // place.
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.rl_add, null, false);
        listView.addFooterView(layout);
        imageAdd = (ImageView) layout.findViewById(R.id.img_add);
        imageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks for which ClickThrottle.isWithinInterval(300) returns true are dropped,
                // so they add no row.
                if (!ClickThrottle.isWithinInterval(300)) {
                    devLossInfoList.add(new RunningEquipmentBean.DataBean.DevLossInfoListBean());
                    adapter.setList(devLossInfoList);
                    // After a row is added, all seven last-* markers in the adapter are reset to
                    // -1.
                    adapter.setLastArea(-1);
                    adapter.setLastCapacity(-1);
                    adapter.setLastCode(-1);
                    adapter.setLastCreateTime(-1);
                    adapter.setLastDevice(-1);
                    adapter.setLastReason(-1);
                    adapter.setLastRepairTime(-1);
                    adapter.notifyDataSetChanged();
                    // Scrolls to position size(), one past the last row, which is where the footer
                    // sits.
                    listView.smoothScrollToPosition(devLossInfoList.size());
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<RunningEquipmentBean.DataBean.DevLossInfoListBean> list = adapter.getList();
                for (int i = 0; i<list.size(); i++){
                    RunningEquipmentBean.DataBean.DevLossInfoListBean bean = list.get(i);
                    // Every row must have repairTime >= appearDate. For example appearDate 1000
                    // with repairTime 900 stops the whole submit, while equal values pass.
                    if (bean.getRepairTime()<bean.getAppearDate()){
                        Toast.makeText(getActivity(),"请选择正确的时间!",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // New log: the rows are cached and the screen closes without any network call.
                if (runningLogId==-1){
                    instance.setRLEquipInfoList("RLEquipmentLossFragment",adapter.getList());
                    getActivity().finish();
                }else{
                    // Existing log: the base record is saved first, and the rows follow from
                    // getData once that save answers "保存成功". Without a base record the screen just
                    // closes and the rows are not sent.
                    if (updateBaseInfo !=null){
                        upDateInformation(updateBaseInfo);
                    }else{
                        getActivity().finish();
                    }

                }
            }
        });
    }

    /**
     * The values are put into the Bundle after setArguments; the fragment keeps that same object,
     * so onCreate still reads them.
     */
    public static RLEquipmentLossFragment newInstance(long runningLogId , RunningLogBaseInfo.DataBean updatInformation) {
        RLEquipmentLossFragment fragment = new RLEquipmentLossFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        bundle.putLong("runningLogId",runningLogId);
        bundle.putSerializable("RunningLogBaseInfo",updatInformation);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters attach this fragment, so replies from either arrive in the same getData.
        presenter = new RLEquipmentLossPresenter();
        presenter.onViewAttached(this);
        baseInfomationPresenter = new RLBaseInfomationPresenter();
        baseInfomationPresenter.onViewAttached(this);
        runningLogId = getArguments().getLong("runningLogId",-1);
        updateBaseInfo = (RunningLogBaseInfo.DataBean) getArguments().getSerializable("RunningLogBaseInfo");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onViewDetached();
            presenter = null;
        }
        if (baseInfomationPresenter != null){
            baseInfomationPresenter.onViewDetached();
            baseInfomationPresenter = null;
        }
    }

    @Override
    public void requestData() {
        // Only an existing log is fetched, keyed "id"; a new log relies on the cached or blank
        // rows built in initListView.
        if (runningLogId != -1) {
            HashMap<String,Long> params = new HashMap<>();
            params.put("id", runningLogId);
            presenter.doRequestGetRunLogDev(params);
        }
    }
    /**
     * 修改运行日志基础信息
     */
    private void upDateInformation(RunningLogBaseInfo.DataBean updateBaseInfo){
        // Same payload as the base-info screen, {"runningLog": {...}} with numbers turned into
        // strings by +""; the reply comes back through getData.
        Map<String, Map<String,Object>> params = new HashMap<>();
        Map<String, Object> runLogBaseInfo = new HashMap<>();
        runLogBaseInfo.put("actualAttendance",updateBaseInfo.getActualAttendance()+"");
        runLogBaseInfo.put("attendanceRates",updateBaseInfo.getAttendanceRates()+"");
        runLogBaseInfo.put("createrID",updateBaseInfo.getCreaterID()+"");
        runLogBaseInfo.put("createrName",updateBaseInfo.getCreaterName());
        runLogBaseInfo.put("happenDate",updateBaseInfo.getHappenDate()+"");
        runLogBaseInfo.put("id",updateBaseInfo.getId()+"");
        runLogBaseInfo.put("operator",updateBaseInfo.getOperator());
        runLogBaseInfo.put("reporter",updateBaseInfo.getReporter());
        runLogBaseInfo.put("runningLogName",updateBaseInfo.getRunningLogName());
        runLogBaseInfo.put("shouldAttendance",updateBaseInfo.getShouldAttendance()+"");
        runLogBaseInfo.put("weather",updateBaseInfo.getWeather());
        params.put("runningLog",runLogBaseInfo);
        String json = new Gson().toJson(params);
        baseInfomationPresenter.updateRunLogInformation(json);
    }

    /**
     * Second save step: copies each adapter row field by field, in list order, into a request bean
     * and sends its JSON through the loss presenter.
     */
    private void updateOtherInfo(){
        RunningEquipmentReq equipmentReq = new RunningEquipmentReq();
        List<RunningEquipmentReq.DevLossInfoListBean> reqList = new ArrayList<>();
        List<RunningEquipmentBean.DataBean.DevLossInfoListBean> list = adapter.getList();
        for (RunningEquipmentBean.DataBean.DevLossInfoListBean bean : list)  {
            RunningEquipmentReq.DevLossInfoListBean listBean = new RunningEquipmentReq.DevLossInfoListBean();
            // The bean is added before it is filled; the list holds that same object, so the
            // setters below still reach it.
            reqList.add(listBean);

            listBean.setAppearDate(bean.getAppearDate());
            listBean.setDevID(bean.getDevID());
            listBean.setDevType(bean.getDevType());
            listBean.setFailureCause(bean.getFailureCause());
            listBean.setRepairTime(bean.getRepairTime());
            listBean.setSite(bean.getSite());
            listBean.setTotalInfluencePower(bean.getTotalInfluencePower());
        }
        // The log id is the fragment's runningLogId, shared by every row.
        equipmentReq.setRunningLogId((int) runningLogId);
        equipmentReq.setDevLossInfoList(reqList);
        String json = new Gson().toJson(equipmentReq);
        presenter.doRequestUpdateRunLogDev(json);
    }

    public Button getBtnSubmit() {
        return btnSubmit;
    }

    @Override
    public void getData(Object o) {
        if (o == null) return;
        // Server rows replace the list, and a new adapter is installed; since the listeners read
        // these fields when clicked, they then act on the new list.
        if (o instanceof RunningEquipmentBean) {
            devLossInfoList = ((RunningEquipmentBean) o).getData().getDevLossInfoList();
            adapter = new EquipmentLossAdapter(getActivity(), devLossInfoList, btnSubmit);

            listView.setAdapter(adapter);
        } else if (o.equals("保存成功")) {
            updateOtherInfo();
        } else if ((o instanceof String)) {
            if (!TextUtils.isEmpty((String) o)) {
                Toast.makeText(getActivity(), (String) o, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }
    }

    @Override
    public void getDataFailed(String msg) {
        // Empty messages are skipped; the application context lets the toast show without relying
        // on the activity.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
