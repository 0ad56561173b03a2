/*
 * Lets the user edit a running log's generating-capacity rows in a list, saving them either to a
 * local cache or to the server. onCreate attaches two presenters, and both report back through
 * getData and getDataFailed; it also reads the log id and base info that newInstance put in the
 * arguments. When the id is -1, the rows are read from and written back to LocalData under this
 * class's key. Otherwise requestData loads the rows by id, and saving first sends the base info;
 * the exact success text coming back through getData then starts the row upload. onActivityCreated
 * relies on the views that onCreateView looked up.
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
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.bean.runninglog.RunningLogPowerBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogPowerReq;
import com.huawei.solarsafe.presenter.runninglog.RLBaseInfomationPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLGeneratingCapacityPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.obsatro.baselibrary.utils.common.ClickThrottle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RLGeneratingCapacityFragment extends Fragment implements IRLGeneratingCapacityView, IRLBaseInfomationView {

    private ListView listView;
    /**
     * Id of the log being edited. A value of -1, which is also the fallback when the argument is
     * missing, selects cache mode in requestData and in the submit handler.
     */
    private long runningLogId;
    private Button btnSubmit;
    private RLGeneratingCapacityPresenter presenter;
    private RLBaseInfomationPresenter baseInfomationPresenter;
    /**
     * Rows backing the adapter. Null until initListView fills it from the cache or getData fills
     * it from a server reply; initListView treats non-null as "server rows already shown".
     */
    private List<RunningLogPowerBean.DataBean.PowerInfoListBean> powerInfoList;
    private GeneratingCapacityAdapter adapter;
    /**
     * Base info passed in through newInstance. When it is null, a server-mode submit closes the
     * activity without sending anything.
     */
    private RunningLogBaseInfo.DataBean updateBaseInfo;
    /**
     * 上一页缓存
     */
    private LocalData instance = LocalData.getInstance();
    private ImageView imageAdd;

    private void initData() {
        requestData();
    }

    private void initListView() {
        // Skipped once getData has stored server rows, so cached rows never replace them. The
        // footer and both listeners below are set up either way.
        if(powerInfoList == null){
            //上一页传递了数据，直接显示
            List<RunningLogPowerBean.DataBean.PowerInfoListBean> rlPowerInfoList = instance.getRLPowerInfoList("RLGeneratingCapacityFragment");
            // A non-empty cache is shown as it is, and the submit button is enabled and selected
            // at once. An empty cache yields one blank row, so there is always an entry to edit.
            if (rlPowerInfoList.size() > 0) {
                powerInfoList = rlPowerInfoList;
                //有数据保存按钮可以点击
                btnSubmit.setEnabled(true);
                btnSubmit.setSelected(true);
            } else {
                powerInfoList = new ArrayList<>();
                powerInfoList.add(new RunningLogPowerBean.DataBean.PowerInfoListBean());
            }
            adapter = new GeneratingCapacityAdapter(getActivity(), powerInfoList,btnSubmit);
            listView.setAdapter(adapter);
        }

        //添加底部视图
        View rl_add = LayoutInflater.from(getActivity()).inflate(R.layout.rl_add, null, false);
        // The footer is added outside the null check, so the add button also appears under server
        // rows.
        listView.addFooterView(rl_add);
        imageAdd = rl_add.findViewById(R.id.img_add);
        imageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When ClickThrottle reports a click inside the 300 ms interval, the tap is
                // ignored, so rapid taps do not each append a row.
                if (!ClickThrottle.isWithinInterval(300)) {
                    // The listener reads the powerInfoList and adapter fields at click time. After
                    // getData swaps in server rows, the new row goes to that list and adapter.
                    powerInfoList.add(new RunningLogPowerBean.DataBean.PowerInfoListBean());
                    adapter.setPowerInfoList(powerInfoList);
                    // All five index fields on the adapter are reset to -1 before the refresh, so
                    // the adapter keeps no position state from before the append.
                    adapter.setLastIndex(-1);
                    adapter.setLastIndex2(-1);
                    adapter.setLastIndex3(-1);
                    adapter.setLastIndex4(-1);
                    adapter.setLastIndex5(-1);
                    adapter.notifyDataSetChanged();
                    // The footer sits right after the rows, so position size() is the footer. With
                    // three rows at 0–2 the scroll target is 3, which brings the new row and the
                    // add button into view.
                    listView.smoothScrollToPosition(powerInfoList.size());
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In cache mode the edited rows are stored under the same key that initListView
                // reads, so reopening the screen shows them.
                if (runningLogId == -1) {
                    //用户点击保存，存储最后一页的数据
                    instance.setRLPowerInfoList("RLGeneratingCapacityFragment", adapter.getPowerInfoList());
                    getActivity().finish();
                } else {
                    //走接口，保存数据，显示提示框
                    if(updateBaseInfo != null) {
                        // Only the base info is sent here. The rows follow in updateOtherInfo when
                        // getData receives the success text.
                        upDateInformation(updateBaseInfo);
                    } else{
                        getActivity().finish();
                    }

                }
            }
        });

    }

    public static RLGeneratingCapacityFragment newInstance(long id, RunningLogBaseInfo.DataBean rlBaseInforBean) {
        RLGeneratingCapacityFragment rlGeneratingCapacityFragment = new RLGeneratingCapacityFragment();
        Bundle bundle = new Bundle();
        // The bundle is filled after setArguments. This still works because the fragment holds
        // that same Bundle object, so onCreate sees the later puts.
        rlGeneratingCapacityFragment.setArguments(bundle);
        bundle.putLong("runningLogId", id);
        bundle.putSerializable("RunningLogBaseInfo", rlBaseInforBean);
        return rlGeneratingCapacityFragment;
    }

    /**
     * 更新基本信息
     */
    private void upDateInformation (RunningLogBaseInfo.DataBean runningLogBaseInfo){
        // Builds the body {"runningLog": {...}}. Numeric fields become strings by concatenation
        // with "", text fields go in as they are, and the JSON is handed to the base-info
        // presenter.
        Map<String, Object> baseInfoMap = new HashMap<>();
        Map<String, Object> runningLogMap = new HashMap<>();
        runningLogMap.put("actualAttendance", runningLogBaseInfo.getActualAttendance() + "");
        runningLogMap.put("attendanceRates", runningLogBaseInfo.getAttendanceRates() + "");
        runningLogMap.put("createrID", runningLogBaseInfo.getCreaterID() + "");
        runningLogMap.put("createrName", runningLogBaseInfo.getCreaterName());
        runningLogMap.put("happenDate", runningLogBaseInfo.getHappenDate() + "");
        runningLogMap.put("id", runningLogBaseInfo.getId() + "");
        runningLogMap.put("operator", runningLogBaseInfo.getOperator());
        runningLogMap.put("reporter", runningLogBaseInfo.getReporter());
        runningLogMap.put("runningLogName", runningLogBaseInfo.getRunningLogName());
        runningLogMap.put("shouldAttendance", runningLogBaseInfo.getShouldAttendance() + "");
        runningLogMap.put("weather", runningLogBaseInfo.getWeather());
        baseInfoMap.put("runningLog", runningLogMap);
        Gson gson = new Gson();
        String baseInfoJson = gson.toJson(baseInfoMap);

        baseInfomationPresenter.updateRunLogInformation(baseInfoJson);
    }

    /**
     * 更新发电容量数据
     */
    private void updateOtherInfo() {
        // Copies five fields of every adapter row, in order, into request beans. It wraps them
        // with the log id and sends the JSON to the capacity presenter; an empty adapter list is
        // sent as an empty list.
        RunningLogPowerReq rlSubmitInfoBean = new RunningLogPowerReq();
        List<RunningLogPowerReq.PowerInfoListBean> powerInfoListBeans = new ArrayList<>();

        List<RunningLogPowerBean.DataBean.PowerInfoListBean> powerInfoListFromAdapter = adapter.getPowerInfoList();
        for (RunningLogPowerBean.DataBean.PowerInfoListBean powerInfoListBeanTemp : powerInfoListFromAdapter) {
            RunningLogPowerReq.PowerInfoListBean powerInfoListBean = new RunningLogPowerReq.PowerInfoListBean();
            powerInfoListBeans.add(powerInfoListBean);
            powerInfoListBean.setAssemblyCapacity(powerInfoListBeanTemp.getAssemblyCapacity());
            powerInfoListBean.setCurrentProductPower(powerInfoListBeanTemp.getCurrentProductPower());
            powerInfoListBean.setMonthlyProductPower(powerInfoListBeanTemp.getMonthlyProductPower());
            powerInfoListBean.setRegion(powerInfoListBeanTemp.getRegion());
            powerInfoListBean.setTotalProductPower(powerInfoListBeanTemp.getTotalProductPower());
        }
        // The log id is taken from the log this screen was opened for.
        rlSubmitInfoBean.setRunningLogId((int) runningLogId);
        rlSubmitInfoBean.setPowerInfoList(powerInfoListBeans);

        Gson gson = new Gson();
        String submitParams = gson.toJson(rlSubmitInfoBean);

        presenter.doRequestUpdateRunLogGenerating(submitParams);
    }

    public Button getBtnSubmit() {
        return btnSubmit;
    }

    @Override
    public void getData(Object data) {
        // A null reply is ignored.
        if (data == null) {
            return;
        }

        // A server reply replaces the rows and the adapter outright. Unlike the cache path, it
        // makes the button clickable rather than selected.
        if (data instanceof RunningLogPowerBean) {//获取到了数据，展示
            powerInfoList = ((RunningLogPowerBean) data).getData().getPowerInfoList();
            adapter = new GeneratingCapacityAdapter(getActivity(),powerInfoList,btnSubmit);
            listView.setAdapter(adapter);

            //有数据保存按钮可以点击
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
        } else if (data instanceof String) {
            // Both presenters report through this method, so only this exact text chains into the
            // row upload. Any other non-empty string is shown in a toast and the screen closes; an
            // empty string does nothing.
            if ("保存成功".equals(data)) {
                //保存数据
                updateOtherInfo();
            } else if(!TextUtils.isEmpty((String) data)){
                Toast.makeText(getActivity(), (String)data, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }
    }

    @Override
    public void getDataFailed(String msg) {
        // Failures only show a toast through the application context, and the screen stays open.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The data request goes out before initListView, so if the reply has already arrived,
        // initListView keeps the server rows and skips the cache.
        initData();
        initListView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are attached to this same view, which is why their replies share
        // getData.
        presenter = new RLGeneratingCapacityPresenter();
        presenter.onViewAttached(this);

        baseInfomationPresenter = new RLBaseInfomationPresenter();
        baseInfomationPresenter.onViewAttached(this);

        runningLogId = getArguments().getLong("runningLogId", -1);
        updateBaseInfo = (RunningLogBaseInfo.DataBean) getArguments().getSerializable("RunningLogBaseInfo");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rl_generating_capacity, container, false);
        listView = view.findViewById(R.id.generating_listView);
        btnSubmit = view.findViewById(R.id.btn_submit);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is detached and its reference dropped. The null checks skip any presenter
        // that is already cleared.
        if (presenter != null) {
            presenter.onViewDetached();
            presenter = null;
        }
        if (baseInfomationPresenter != null) {
            baseInfomationPresenter.onViewDetached();
            baseInfomationPresenter = null;
        }
    }

    @Override
    public void requestData() {
        // Cache mode sends no request. Otherwise the id goes into a map under the key "id".
        if (runningLogId != -1) {
            HashMap<String, Long> params = new HashMap<>();
            params.put("id", runningLogId);
            presenter.doRequestGetRunLogGenerating(params);
        }
    }
}
