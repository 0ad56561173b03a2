/*
 * Lets the user edit two kinds of rows for a running log in one list: power-outage rows and
 * normal-service rows. They are held in two typed lists and joined in totalList, outage rows
 * first, for NoPowerAdapter2. Both presenters are attached to this view and answer through
 * getData. With id -1, rows come from and go back to LocalData under two keys. Otherwise loading
 * takes two requests, and saving starts with the base info; string replies then pick whether
 * outage or service rows are uploaded next. Submit first rejects any row whose end is earlier than
 * its start.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.bean.runninglog.RunningLogOverhaulBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogOverhaulReq;
import com.huawei.solarsafe.bean.runninglog.RunningNormalInfoBean;
import com.huawei.solarsafe.bean.runninglog.RunningNormalInfoReq;
import com.huawei.solarsafe.presenter.runninglog.RLBaseInfomationPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLNopowerOverhaulPresenter;
import com.huawei.solarsafe.utils.LocalData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 断电检修信息
 */
public class RLNopowerOverhaulFragment extends Fragment implements IRLNopowerOverhaulView, IRLBaseInfomationView {

    private ListView listView;
    /**
     * A value of -1 means cache mode. It is also the fallback when no id argument exists.
     */
    private long runningLogId;
    private Button btnSubmit;
    /**
     * Base info from newInstance. When it is null, a server-mode submit closes the activity
     * without saving.
     */
    private RunningLogBaseInfo.DataBean updateBaseInfo;
    private RLNopowerOverhaulPresenter presenter;
    private RLBaseInfomationPresenter baseInfomationPresenter;
    private List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> powerFailureInfoList;
    private List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> normalServicesInfoList;
    /**
     * Untyped list mixing both row kinds, outage rows first. For example, two outage rows and one
     * service row sit at positions 0, 1 and 2. It stays null until initListView or the outage
     * reply sets it.
     */
    private List totalList;
    private NoPowerAdapter2 adapter;
    /**
     * 上一页 缓存
     */
    private LocalData instance = LocalData.getInstance();

    private void initData() {
        requestData();
    }

    private void initListView() {
        // Built from the cache only when no outage reply has set totalList yet.
        if(totalList == null){
            totalList = new ArrayList();

            // The two sections use separate cache keys, which the submit handler writes back in
            // cache mode.
            List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> rlNoPowerList = instance.getRLNoPowerList("RLNopowerOverhaulFragmentOne");
            List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> rlNormalList = instance.getRLNormalList("RLNopowerOverhaulFragmentTwo");
            powerFailureInfoList = new ArrayList<>();
            normalServicesInfoList = new ArrayList<>();
            // Each section starts with one blank row when its cache is null or empty. This way
            // both sections show at least one row.
            if (rlNoPowerList == null || rlNoPowerList.size() == 0) {
                powerFailureInfoList.add(new RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean());
                totalList.addAll(powerFailureInfoList);
            } else {
                powerFailureInfoList.addAll(rlNoPowerList);
                totalList.addAll(powerFailureInfoList);
            }
            if (rlNormalList == null || rlNormalList.size() == 0) {
                normalServicesInfoList.add(new RunningNormalInfoBean.DataBean.NormalServicesInfoListBean());
                totalList.addAll(normalServicesInfoList);
            } else {
                normalServicesInfoList.addAll(rlNormalList);
                totalList.addAll(normalServicesInfoList);
            }

            // The adapter gets the combined list, each typed list and the ListView. The submit
            // handler later reads the rows back through getListTypeOne and getListTypeTwo.
            adapter = new NoPowerAdapter2(getActivity(), totalList, powerFailureInfoList, normalServicesInfoList,btnSubmit,listView);
            listView.setAdapter(adapter);
        }




    }

    private void initListener() {
        // Reads the adapter field at click time, so it works with whichever adapter was built
        // last, from the cache or from the server.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> listTypeOne = adapter.getListTypeOne();
                List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> listTypeTwo = adapter.getListTypeTwo();
                //判断时间选择是否正确
                for (int i = 0; i < listTypeOne.size(); i++){
                    RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean powerFailureInfoListBean = listTypeOne.get(i);
                    if(powerFailureInfoListBean.getOutageEnd()<powerFailureInfoListBean.getOutageStart()){
                        Toast.makeText(getActivity(), "请选择正确的时间!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                for(int i = 0; i < listTypeTwo.size(); i++){
                    RunningNormalInfoBean.DataBean.NormalServicesInfoListBean normalServicesInfoListBean = listTypeTwo.get(i);
                    if(normalServicesInfoListBean.getOutageEnd()<normalServicesInfoListBean.getOutageStart()){
                        Toast.makeText(getActivity(), "请选择正确的时间!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Cache mode writes both lists under the keys initListView reads, then closes the
                // screen.
                if(runningLogId == -1){
                    //用户点击保存，存储最后一页的数据
                    instance.setRLNoPowerList("RLNopowerOverhaulFragmentOne",adapter.getListTypeOne());
                    instance.setRLNormalList("RLNopowerOverhaulFragmentTwo",adapter.getListTypeTwo());
                    getActivity().finish();
                } else {
                    //走接口，保存数据，显示提示框
                    if(updateBaseInfo != null){
                        // Only the base info is sent here. The row uploads are started later from
                        // getData by the string replies.
                        upDateInformation(updateBaseInfo);
                    } else{
                        getActivity().finish();
                    }

                }
            }
        });
    }

    public static RLNopowerOverhaulFragment newInstance(long id, RunningLogBaseInfo.DataBean rlBaseInforBean) {
        RLNopowerOverhaulFragment rlNopowerOverhaulFragment = new RLNopowerOverhaulFragment();
        Bundle bundle = new Bundle();
        // The bundle is filled after setArguments. This still works because the fragment holds
        // that same Bundle object, so onCreate sees the later puts.
        rlNopowerOverhaulFragment.setArguments(bundle);
        bundle.putLong("runningLogId", id);
        bundle.putSerializable("RunningLogBaseInfo", rlBaseInforBean);
        return rlNopowerOverhaulFragment;
    }

    /**
     * 更新基本信息
     */
    private void upDateInformation (RunningLogBaseInfo.DataBean runningLogBaseInfo){
        // Builds the body {"runningLog": {...}}. Numeric fields become strings by concatenation
        // with "", text fields go in as they are, and the JSON goes to the base-info presenter.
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
     * 点击提交保存按钮--更新正常运维信息
     */
    private void updateNormal (){
        // Copies site, start, end and influence power of every service row into request beans. It
        // wraps them with the log id and sends the JSON through the normal-info update; an empty
        // list is sent as an empty list.
        RunningNormalInfoReq rlSubmitInfoBean = new RunningNormalInfoReq();
        List<RunningNormalInfoReq.NormalServicesInfoListBean> normalServicesInfoListBeans = new ArrayList<>();

        List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> listTypeTwo = adapter.getListTypeTwo();
        for (RunningNormalInfoBean.DataBean.NormalServicesInfoListBean normalServicesInfoListBeanTemp : listTypeTwo) {
            RunningNormalInfoReq.NormalServicesInfoListBean normalServicesInfoListBean = new RunningNormalInfoReq.NormalServicesInfoListBean();
            normalServicesInfoListBeans.add(normalServicesInfoListBean);
            normalServicesInfoListBean.setSite(normalServicesInfoListBeanTemp.getSite());
            normalServicesInfoListBean.setOutageStart(normalServicesInfoListBeanTemp.getOutageStart());
            normalServicesInfoListBean.setOutageEnd(normalServicesInfoListBeanTemp.getOutageEnd());
            normalServicesInfoListBean.setInfluencePower(normalServicesInfoListBeanTemp.getInfluencePower());
        }
        // The log id is the one this screen was opened with.
        rlSubmitInfoBean.setRunningLogId((int) runningLogId);
        rlSubmitInfoBean.setNormalServicesInfoList(normalServicesInfoListBeans);

        Gson gson = new Gson();
        String submitParams = gson.toJson(rlSubmitInfoBean);
        presenter.doRequestUpdateNormalInfo(submitParams);
    }

    /**
     * 点击提交保存按钮--更新停电数据
     */
    private void updateOtherInfo() {
        // Copies the same four fields of every outage row into request beans and sends them with
        // the log id through the outage update.
        RunningLogOverhaulReq rlSubmitInfoBean = new RunningLogOverhaulReq();
        List<RunningLogOverhaulReq.PowerFailureInfoListBean> powerFailureInfoListBeans = new ArrayList<>();
        List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> listTypeOne = adapter.getListTypeOne();
        for (RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean powerFailureInfoListBeanTemp : listTypeOne) {
            RunningLogOverhaulReq.PowerFailureInfoListBean powerFailureInfoListBean = new RunningLogOverhaulReq.PowerFailureInfoListBean();
            powerFailureInfoListBeans.add(powerFailureInfoListBean);
            powerFailureInfoListBean.setSite(powerFailureInfoListBeanTemp.getSite());
            powerFailureInfoListBean.setOutageStart(powerFailureInfoListBeanTemp.getOutageStart());
            powerFailureInfoListBean.setOutageEnd(powerFailureInfoListBeanTemp.getOutageEnd());
            powerFailureInfoListBean.setInfluencePower(powerFailureInfoListBeanTemp.getInfluencePower());
        }

        // The log id is the one this screen was opened with.
        rlSubmitInfoBean.setRunningLogId((int) runningLogId);
        rlSubmitInfoBean.setPowerFailureInfoList(powerFailureInfoListBeans);

        Gson gson = new Gson();
        String submitParams = gson.toJson(rlSubmitInfoBean);
        presenter.doRequestUpdateNoPower(submitParams);
    }

    public Button getBtnSubmit() {
        return btnSubmit;
    }

    @Override
    public void getData(Object data) {
        if (data == null) {
            return;
        }
        // Loading takes two requests. The outage reply resets totalList and asks for normal info
        // with the same id, and rows are shown only when that second reply arrives. The second
        // request is made even when there are no outage rows.
        if (data instanceof RunningLogOverhaulBean) {//断电信息
            totalList = new ArrayList();

            powerFailureInfoList = ((RunningLogOverhaulBean) data).getData().getPowerFailureInfoList();
            HashMap<String, Long> params = new HashMap<>();
            params.put("id", runningLogId);
            presenter.doRequestGetNormalInfo(params);
        } else if (data instanceof RunningNormalInfoBean) {//正常运维信息
            normalServicesInfoList = ((RunningNormalInfoBean) data).getData().getNormalServicesInfoList();
            // Outage rows are appended before service rows, which fixes the position order the
            // adapter sees.
            totalList.addAll(powerFailureInfoList);
            totalList.addAll(normalServicesInfoList);
            // The rebuilt adapter replaces any adapter that initListView made from the cache.
            adapter = new NoPowerAdapter2(getActivity(), totalList, powerFailureInfoList, normalServicesInfoList,btnSubmit,listView);
            listView.setAdapter(adapter);
        } else {
            // Any reply that is not one of the two beans is cast to String. Each of the three
            // exact texts picks one step: the first starts the service-row upload, the second
            // starts the outage-row upload, and the third shows a toast and closes the screen.
            // Other strings are ignored.
            String msg = (String) data;
            if ("保存检修".equals(msg)) {
                //保存数据
                updateNormal();
            } else if ("保存成功".equals(msg)) {
                //保存数据
                updateOtherInfo();
            } else if ("信息保存成功".equals(msg) && !TextUtils.isEmpty(msg)) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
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
        // The outage request goes out before initListView, so if its reply has already set
        // totalList, the cache is skipped.
        initData();
        initListView();
        // The submit listener is attached last, after the list and adapter setup.
        initListener();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters share this view, so their replies arrive in the same getData.
        presenter = new RLNopowerOverhaulPresenter();
        presenter.onViewAttached(this);

        baseInfomationPresenter = new RLBaseInfomationPresenter();
        baseInfomationPresenter.onViewAttached(this);

        runningLogId = getArguments().getLong("runningLogId", -1);
        updateBaseInfo = (RunningLogBaseInfo.DataBean) getArguments().getSerializable("RunningLogBaseInfo");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rl_nopwer_overhaul, container, false);
        listView = view.findViewById(R.id.nopwer_listView);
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
        // Cache mode sends no request. Otherwise only the outage request starts here, and getData
        // issues the service request.
        if (runningLogId != -1) {
            HashMap<String, Long> params = new HashMap<>();
            params.put("id", runningLogId);
            presenter.doRequestGetNoPower(params);
        }
    }
}
