/*
 * Lists the child devices of one device in a pull-to-refresh list, ten per page. The Intent passed
 * to newInstance supplies devId. onResume, pull-down and pull-up all call requestData, whose
 * callback parses the page, rebuilds or extends listArray and notifies the adapter that shares
 * that list. The page field is the shared state: it is reset to 1 to reload, raised by a pull-up,
 * and lowered again when a page comes back empty or fails. A full page of exactly ten rows turns
 * on pull-up loading, and a shorter one turns it off.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.stationmagagement.SubordinateDeviceInfo;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.devicemanagement.adapter.SubordinateEquipmentAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubordinateDeviceFragment extends Fragment implements IDevManagementView, PullToRefreshBase.OnRefreshListener2<ListView> {

    protected DevManagementPresenter devManagementPresenter;

    protected Intent intent;

    protected View rootView;

    /**
     * Number of the last requested page, starting at 1.
     */
    private int page = 1;

    private PullToRefreshListView pullToRefreshListView;

    private SubordinateEquipmentAdapter adapter;

    /**
     * The same list object the adapter holds, so it is only changed in place and never replaced.
     */
    private ArrayList<SubordinateDeviceInfo> listArray = new ArrayList<>();

    private View emptyView;

    private String devId;

    private LoadingDialog loadingDialog;

    /**
     * Runs once per instance, from onCreateView, because rootView is kept after its first
     * inflation.
     */
    private void initView() {

        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.salve_device_list_view);
        emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        pullToRefreshListView.getLoadingLayoutProxy(false, true);
        // Starts in pull-down-only mode; the first full page switches pull-up on.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));//下拉刷新
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));// 刷新中
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));//加载

        // 设置拉起加载界面中的文字
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));//上拉加载更多
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));// 刷新中
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));//加载

        // Shows the refresh indicator at once; onRefreshComplete in the request callback clears
        // it.
        pullToRefreshListView.setRefreshing(true);

        pullToRefreshListView.setOnRefreshListener(this);//刷新监听

        pullToRefreshListView.setEmptyView(emptyView);//没有数据展示的view
        // The adapter receives listArray itself, so clear/addAll followed by notifyDataSetChanged
        // is how the list updates.
        adapter = new SubordinateEquipmentAdapter(getContext(), listArray);//初始化适配器
        pullToRefreshListView.setAdapter(adapter);//填充适配器
    }

    public static SubordinateDeviceFragment newInstance(Intent data) {
        SubordinateDeviceFragment dayEnergyFragment = new SubordinateDeviceFragment();
        dayEnergyFragment.setIntent(data);
        return dayEnergyFragment;
    }

    /**
     * Reads devId immediately, so data must not be null.
     */
    private void setIntent(Intent data) {
        this.intent = data;
        devId = intent.getStringExtra("devId");
    }

    public void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only valid after onCreateView has set rootView.
     */
    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devManagementPresenter = new DevManagementPresenter();
        // The presenter is created and attached in onCreate, before the request in onResume uses
        // it.
        devManagementPresenter.onViewAttached(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused, so initView's setup runs once even if the view is
        // requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.salve_device_fragment_layout, container, false);
            initView();
        }

        return rootView;
    }

    /**
     * The view-interface callbacks are empty; this screen gets its data only through the
     * StringCallback in requestData.
     */
    @Override
    public void getData(BaseEntity o) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> list) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> list) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> list) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉刷新

        page = 1;
        requestData();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//上拉加载

        // The page is advanced before the request; an empty response or a failure rolls it back.
        page++;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload from page 1 so the response replaces the list instead of appending.
        page = 1;
        requestData();
    }

    /**
     * Lets the owner detach the presenter from this view.
     */
    public void onViewDetached() {
        if (devManagementPresenter != null) {
            devManagementPresenter.onViewDetached();
        }
    }

    /**
     * 请求数据列表数据
     */
    @Override
    public void requestData() {

        //获取下级设备接口
        HashMap<String, String> params = new HashMap<>();

        params.put("devId", devId);//当前设备Id
        params.put("childDevType", " 264");//下级设备类型
        params.put("page", page + "");      //页号
        // This page size of 10 matches the check in onResponse that decides whether more pages may
        // exist.
        params.put("pageSize", "10");   //一页记录数

        devManagementPresenter.doRequestChildrenDev(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request stops the pull indicator, undoes a pull-up's page step and
                // says so.
                pullToRefreshListView.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {

                // Starts empty, so a parse failure or a body without list counts as an empty page.
                ArrayList<SubordinateDeviceInfo> addArray = new ArrayList<>();

                Gson gson = new Gson();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.has("list")) {
                        JSONArray jsonArray = data.getJSONArray("list");
                        Type listType = new TypeToken<List<SubordinateDeviceInfo>>() {
                        }.getType();
                        if (jsonArray != null) {
                            addArray = gson.fromJson(jsonArray.toString(), listType);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Stops the pull indicator on every response, as onError does.
                pullToRefreshListView.onRefreshComplete();

                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    listArray.clear();
                }
                // An empty page undoes the pull-up step, so the next pull-up asks for the same
                // page again; with 20 devices, page 3 returns nothing and page drops back to 2.
                if (addArray.size() == 0) {
                    if (page > 1) {
                        page--;
                    }
                } else {
                    listArray.addAll(addArray);
                }

                // Exactly 10 rows means more may follow, so pull-up is enabled; with 23 devices,
                // pages 1 and 2 enable it and page 3, with 3 rows, turns it off.
                if (addArray.size() == 10) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }

                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * The dialog is created on first use and reused after that.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

}
