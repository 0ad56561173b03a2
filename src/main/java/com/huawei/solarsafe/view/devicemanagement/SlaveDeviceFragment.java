/*
 * Shows a paged, pull-to-refresh list of parallel device entries for one device, identified by the
 * ESN carried in the launching Intent. The Intent is kept both in a field and in the fragment
 * arguments, so onCreate can restore the ESN after recreation. onCreate also attaches the
 * presenter. requestData sends esnCode, page and a fixed page size to the presenter, and results
 * come back through getData. getData replaces the list on page 1, appends on later pages, and
 * steps the page counter back when a later page is empty. The adapter shares the same ArrayList,
 * so changes show after notifyDataSetChanged.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.stationmagagement.ParallelInfo;
import com.huawei.solarsafe.bean.stationmagagement.ParallelInfoEntity;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.devicemanagement.adapter.SlaveDeviceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主从设备视图界面
 */
public class SlaveDeviceFragment extends Fragment implements IDevManagementView,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    protected View rootView;
    protected Intent intent;
    private PullToRefreshListView pullToRefreshListView;
    private View emptyView;
    private LoadingDialog loadingDialog;
    /**
     * 1-based page number sent with each request; reset to 1 on pull-down and on resume,
     * incremented on pull-up.
     */
    private int page = 1;
    /**
     * The adapter holds this same list instance, so it must be changed in place (clear/addAll)
     * rather than reassigned.
     */
    private ArrayList<ParallelInfo> listArray = new ArrayList<ParallelInfo>();
    private SlaveDeviceAdapter adapter;
    private String devEsn;
    protected DevManagementPresenter devManagementPresenter;

    private void initView() {
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.salve_device_list_view);
        emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        pullToRefreshListView.getLoadingLayoutProxy(false, true);
        // Only pull-down is allowed at first; getData switches to BOTH once a ParallelInfoEntity
        // arrives, which enables pull-up loading.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshListView.getLoadingLayoutProxy(true, false)
                .setPullLabel(getString(R.string.pull_refresh));
        pullToRefreshListView.getLoadingLayoutProxy(true, false)
                .setRefreshingLabel(getString(R.string.updating));
        pullToRefreshListView.getLoadingLayoutProxy(true, false)
                .setReleaseLabel(getString(R.string.release_load));

        pullToRefreshListView.getLoadingLayoutProxy(false, true)
                .setPullLabel(getString(R.string.load_more));
        pullToRefreshListView.getLoadingLayoutProxy(false, true)
                .setRefreshingLabel(getString(R.string.updating));
        pullToRefreshListView.getLoadingLayoutProxy(false, true)
                .setReleaseLabel(getString(R.string.release_load));
        // Shows the refresh indicator before the first response; onRefreshComplete in getData
        // hides it.
        pullToRefreshListView.setRefreshing(true);
        pullToRefreshListView.setOnRefreshListener(this);
        pullToRefreshListView.setEmptyView(emptyView);
        adapter = new SlaveDeviceAdapter(getContext(), listArray);

        pullToRefreshListView.setAdapter(adapter);
    }

    /**
     * 接收跳转Intent
     */
    public static SlaveDeviceFragment newInstance(Intent intent) {
        SlaveDeviceFragment fragment = new SlaveDeviceFragment();
        Bundle args = new Bundle();
        // Stored in the arguments so it survives recreation by the system, when the field set
        // below is lost.
        args.putParcelable("intent", intent);
        fragment.setArguments(args);

        fragment.setIntent(intent);
        return fragment;
    }

    private void setIntent(Intent intent) {
        this.intent = intent;
        devEsn = intent.getStringExtra("devEsn");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is null only when the fragment was rebuilt without newInstance, so the ESN is
        // read back from the arguments.
        if (intent == null && getArguments() != null && getArguments().getParcelable("intent") != null) {
            setIntent((Intent) getArguments().getParcelable("intent"));
        }

        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.onViewAttached(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across view recreation, so initView runs only once per fragment
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.salve_device_fragment_layout, container, false);
            initView();
        }

        return rootView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // If this page comes back empty, getData decrements page, so the next pull-up asks for the
        // same page again.
        page++;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from the first page, replacing any extra pages loaded earlier.
        page = 1;
        this.requestData();
    }

    /**
     * Only usable after onCreateView has assigned rootView.
     */
    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // A null result empties the list but leaves the page counter and refresh mode as they are.
        if (baseEntity == null) {
            listArray.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        if (baseEntity instanceof ParallelInfoEntity) {
            pullToRefreshListView.onRefreshComplete();
            pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            ParallelInfoEntity parallelInfoEntity = (ParallelInfoEntity) baseEntity;

            if (page == 1) {
                listArray.clear();
            }
            if (parallelInfoEntity.getParallelInfoList() != null && parallelInfoEntity.getParallelInfoList().size() != 0) {
                listArray.addAll(parallelInfoEntity.getParallelInfoList());
            } else {
                // Example: after pull-up page is 3 and the response is empty, so page becomes 2
                // and the next pull-up requests 3 again. On page 1 an empty response simply leaves
                // the list cleared.
                if (page > 1) {
                    page--;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestData() {
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("esnCode", devEsn);
        paraMap.put("page", page + "");
        // Fixed page size of 50 entries per request.
        paraMap.put("pageSize", "50");
        devManagementPresenter.requestParallelDevInfo(paraMap);
    }

    /**
     * The history callbacks of IDevManagementView do nothing here; this view reacts only to
     * parallel device info.
     */
    @Override
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> signalDatas) {

    }

    public void showLoading() {
        // The dialog is created lazily on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public void onViewDetached() {
        // Guards against a call before onCreate has created the presenter.
        if (devManagementPresenter != null) {
            devManagementPresenter.onViewDetached();
        }
    }
}
