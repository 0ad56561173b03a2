/*
 * Shows a paged, pull-to-refresh list of device update records and opens a detail screen for a
 * tapped record. requestData sends the current page and pageSize to the presenter, which answers
 * through getData with a result or through requestFailed with a message. The records list, the
 * page and pageCount counters, and tag1 are shared by the lifecycle callbacks, the refresh
 * listener and getData. tag1 decides whether the blocking loading dialog appears, and it stays -1
 * until the first pull gesture.
 */
package com.huawei.solarsafe.view.personal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.update.UpdateListBean;
import com.huawei.solarsafe.bean.update.UpdateListInfo;
import com.huawei.solarsafe.presenter.personal.DeviceUpdateListPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.galtevel.energy.base.NxBaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceUpdateListActivity extends
    NxBaseActivity<DeviceUpdateListPresenter> implements
    IDeviceUpdateView, AdapterView.OnItemClickListener {

    private static final String TAG = "DeviceUpdateListActivit";

    /**
     * Records from every loaded page, appended in arrival order; the adapter is given this list,
     * and resume and pull-down clear it.
     */
    private List<UpdateListInfo> list = new ArrayList<>();

    private UpdateListBean updateBean;

    private PullToRefreshListView listView;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    private int pageSize = 50;
    /**
     * Zero means the total page count is not known yet.
     */
    private int pageCount;
    private DeviceUpdateListAdapter adapter;
    private ImageView arrow;
    private View emptyView;
    private LocalBroadcastManager lbm;

    private LoadingDialog loadingDialog;

    //为-1时请求数据显示加载框，下拉刷新或上拉加载后置为1
    int tag1 = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_update_list;
    }

    @Override
    public void getData(BaseEntity retInfo) {

        // The dialog and the refresh animation are stopped before the null check, so both end even
        // when no result arrives.
        loadingDialog.dismiss();

        listView.onRefreshComplete();
        if (null == retInfo) {
            return;
        }

        if (retInfo instanceof UpdateListBean) {
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            // Example: with pageCount 3 and page 4, the response is dropped and nothing is
            // appended.
            if (page > pageCount && pageCount != 0) {//判断是否是最后一页
                return;
            }

            updateBean = (UpdateListBean) retInfo;
            List<UpdateListInfo> tempList;
            if ((tempList = updateBean.getUpdateBeenList()) != null) {
                list.addAll(tempList);
            }
            // pageCount is taken only from the first list response and is never reset in this
            // class.
            if (pageCount == 0) {
                pageCount = updateBean.getPageCount();
            }
            // The adapter is built on the first result; later results pass the same growing list
            // back to it.
            if (null == adapter) {
                adapter = new DeviceUpdateListAdapter(list, this);
                listView.setAdapter(adapter);
            } else {
                adapter.setData(list);
            }
        } else if (retInfo instanceof ResultInfo) {
            // A non-list answer allows only pull-down refresh and shows the server message in the
            // empty view.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            ResultInfo resultInfo = (ResultInfo) retInfo;
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(resultInfo.getRetMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DeviceUpdateListPresenter();
        // The presenter is attached to this view before any request goes out from onResume.
        presenter.onViewAttached(this);
        arrow = findViewById(R.id.iv_alarm_type_arrow);
        lbm = LocalBroadcastManager.getInstance(MyApplication.getContext());
        arrow.setVisibility(View.GONE);
        page = 1;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listView.scrollTo(0, 0);
    }

    @Override
    protected void initView() {

        listView = findViewById(R.id.lv_device_list);

        // The empty view is inflated without a parent; its tv_empty text is replaced by server
        // messages in getData.
        emptyView = View.inflate(this, R.layout.empty_view, null);
        listView.setEmptyView(emptyView);
        listView.getLoadingLayoutProxy(false, true);
        // Only pull-down works until getData receives a list and switches the mode to BOTH.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel(
                getString(R.string.updating));
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));
        listView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));

        listView.setOnItemClickListener(this);

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        arrow = findViewById(R.id.iv_alarm_type_arrow);
        arrow.setVisibility(View.GONE);
        RelativeLayout mRlFilter = findViewById(R.id.rl_alarm_type_more);
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) mRlFilter.getLayoutParams();
        // Widens the filter container to the 170dp dimension; its arrow is hidden.
        rlParams.width = (int) getResources().getDimension(R.dimen.size_170dp);
        mRlFilter.setLayoutParams(rlParams);
        tv_title.setText(R.string.dev_update_list);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                try{
                    // Clears every notification posted by the app before reloading; any failure is
                    // logged and the reload still goes ahead.
                    NotificationManager manager = (NotificationManager) DeviceUpdateListActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancelAll();
                }catch (Exception e){
                    Log.e(TAG, "no notification NULLPOINTEXCEPTION", e);
                }
                // Pull-down restarts from page 1 with an empty list, and tag1 = 1 keeps the
                // loading dialog hidden.
                list.clear();
                page = 1;
                tag1 = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no rows on screen, a pull-up does nothing.
                if(listView.getChildCount()<=0){
                    return;
                }
                page += 1;
                // Example: with pageCount 2, page becomes 3, the toast shows, and the request
                // still goes out; getData then drops its result.
                if (page > pageCount && pageCount != 0) {
                    Toast.makeText(DeviceUpdateListActivity.this, R.string.no_more_data,
                            Toast.LENGTH_SHORT).show();

                }
                tag1 = 1;
                requestData();
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The record comes from the list view's own item lookup; only its keyId goes to the detail
        // screen.
        UpdateListInfo updateListInfo = (UpdateListInfo) parent.getItemAtPosition(position);
        long keyId = updateListInfo.getKeyId();
        Intent toDetail = new Intent(this, DeviceUpdateDetailActivity.class);
        // The detail screen reads the record id under the "keyId" extra.
        toDetail.putExtra("keyId", keyId);
        startActivity(toDetail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try{
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancelAll();
        }catch (Exception e){
            Log.e(TAG, "no notification NULLPOINTEXCEPTION", e);
        }
        // Runs after onCreate and on every return to the screen, reloading the current page into
        // an emptied list.
        list.clear();
        requestData();
    }

    @Override
    public void requestData() {
        HashMap<String, Integer> params = new HashMap<>();
        // Parameter names come from string resources, so the keys sent depend on those strings.
        params.put(getString(R.string.page), page);
        params.put(getString(R.string.pageSize), pageSize);
        // The dialog is shown only while tag1 is -1; it is created once and cannot be dismissed by
        // the user.
        if(tag1==-1){
            if(loadingDialog==null){
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
        presenter.dorequestDeviceUpdateList(params);
    }

    @Override
    public void requestFailed(String msg) {
        loadingDialog.dismiss();
        // The "netError" marker becomes a localized network message; any other text is shown as
        // received.
        if ("netError".equals(msg)) {
            AppToast.showToast(getString(R.string.net_error));
        } else {
            AppToast.showToast(msg);
        }
    }

    @Override
    public void getFile(File file) {

    }
}
