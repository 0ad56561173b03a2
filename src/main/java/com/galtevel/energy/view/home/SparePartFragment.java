/*
 * Lists spare parts page by page with pull-to-refresh and load-more, opens a part's detail screen
 * on tap, and deletes a part after confirmation. loadSpareParts sends the current page, page size
 * and filters to the presenter. showSparePartList receives a page, recomputes totalPages, and
 * replaces or extends the spareParts list that the adapter renders. Refresh, resume, setFilter and
 * a successful delete all reset pageNum to 1, so the list restarts from the first page. The
 * presenter reports delete results through setSparePartVisible.
 */
package com.galtevel.energy.view.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.energy.presenter.car.SparePartPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.SparePartItemBean;
import com.galtevel.energy.bean.home.SparePartListBean;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SparePartFragment extends BaseFragment<SparePartPresenter> implements SparePartView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SparePartListAdapter listAdapter;
    //业务相关
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPages = 0;
    private String devNameFilter;
    private String devTypeFilter;
    private String voltageLevelFilter;
    //备件列表
    private List<SparePartItemBean> spareParts = new ArrayList<>();

    public static SparePartFragment newInstance(Bundle bundle) {
        SparePartFragment sparePartFragment = new SparePartFragment();
        sparePartFragment.setArguments(bundle);
        return sparePartFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_spare_part;
    }
    @Override
    protected SparePartPresenter createPresenter() {
        return new SparePartPresenter();
    }
    @Override
    protected void initData2() {
        //初始化列表
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout2) {
                // A page is requested only while more pages remain; for example, with 3 pages and
                // pageNum 3 nothing is sent. Instead, the load-more animation ends after one
                // second and a toast appears.
                if (pageNum < totalPages) {
                    pageNum++;
                    loadSpareParts();
                } else {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                            AppToast.showResToast(R.string.no_more_data);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
                // Restarting at page 1 makes showSparePartList clear the old rows before adding
                // new ones.
                pageNum = 1;
                loadSpareParts();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        listAdapter = new SparePartListAdapter(R.layout.nx_adapter_spare_part, spareParts);
        listAdapter.bindToRecyclerView(recyclerView);
        listAdapter.setEmptyView(R.layout.nx_empty_view);
    }
    @Override
    public void showSparePartList(SparePartListBean sparePartListBean) {
        dismissLoading();
        if(sparePartListBean != null && sparePartListBean.getList() != null){
            // Ceiling division: a total of 25 with page size 10 gives 2 with remainder 5, so 3
            // pages; a total of 20 gives exactly 2.
            if (sparePartListBean.getTotal() % pageSize == 0) {
                totalPages = sparePartListBean.getTotal() / pageSize;
            } else {
                totalPages = sparePartListBean.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the rows and ends the refresh animation. Later pages append rows and
            // end the load-more animation.
            if(pageNum == 1){
                refreshLayout.finishRefresh();
                spareParts.clear();
            }else{
                refreshLayout.finishLoadMore();
            }
            spareParts.addAll(sparePartListBean.getList());
            listAdapter.notifyDataSetChanged();
        }else{
            // With no list returned, both animations are stopped. Page 1 empties the rows, while
            // later pages keep what is already shown.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if(pageNum == 1){
                spareParts.clear();
            }
            listAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void showSparePartFilter(Map<String, String> filter) {

    }

    @Override
    public void setSparePartVisible(boolean visible) {
        dismissLoading();
        // false shows the deletion-failed message; true reloads the list from page 1.
        if(visible){
            pageNum = 1;
            loadSpareParts();
        }else{
            AppToast.showToast(getString(R.string.deletion_failed));
        }
    }

    @Override
    public void setSparePartEmpty(boolean empty) {

    }

    @Override
    public void setSparePartLoading(boolean loading) {

    }

    @Override
    public void setSparePartRefreshing(boolean refreshing) {

    }

    public class SparePartListAdapter extends BaseQuickAdapter<SparePartItemBean, BaseViewHolder> {
        public SparePartListAdapter(@LayoutRes int layoutResId, @Nullable List<SparePartItemBean> data) {
            super(layoutResId, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, final SparePartItemBean item) {
            SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu);
            // Swiping the row is allowed only for users with the store-manage permission.
            swipeMenuLayout.setSwipeEnable(PermissionChecker.getInstance().hasSparepartsStoreManage());
            LinearLayout wholeView = helper.getView(R.id.whole_view);
            TextView nameTv = helper.getView(R.id.name_tv);
            TextView typeTv = helper.getView(R.id.type_tv);
            TextView typeWarningTv = helper.getView(R.id.type_warning);
            TextView modelTv = helper.getView(R.id.model_tv);
            TextView stockTv = helper.getView(R.id.stock_tv);
            TextView warningTv = helper.getView(R.id.tv_warn);
            TextView productCompanyTv = helper.getView(R.id.product_company_tv);
            TextView siteTv = helper.getView(R.id.site_tv);
            TextView belongCompanyTv = helper.getView(R.id.belong_company_tv);
            TextView deleteBtn = helper.getView(R.id.delete_btn);

            nameTv.setText(TextUtils.isEmpty(item.getDevName()) ? "" : item.getDevName());

            typeTv.setVisibility(View.VISIBLE);
            // Types 1 to 3 get a label; any other type hides the tag.
            if(1 == item.getDevType()){
                typeTv.setText(R.string.tool);
            }
            else if(2 == item.getDevType()){
                typeTv.setText(R.string.components);
            }
            else  if(3 == item.getDevType()){
                typeTv.setText(R.string.spare_parts);
            }
            else{
                typeTv.setVisibility(View.GONE);
            }

            try {
                // A low-stock warning shows when quantity is below the limit: 3 against 5 is red,
                // 5 against 5 is grey. Non-numeric or null values throw NumberFormatException,
                // which is logged and leaves the warning views as they were.
                if (Integer.valueOf(item.getStockQuantity()) < Integer.valueOf(item.getStockLimit())){
                    typeWarningTv.setVisibility(View.VISIBLE);
                    stockTv.setTextColor(Color.parseColor("#ff0000"));
                    warningTv.setTextColor(Color.parseColor("#ff0000"));
                }
                else{
                    typeWarningTv.setVisibility(View.GONE);
                    stockTv.setTextColor(Color.parseColor("#666666"));
                    warningTv.setTextColor(Color.parseColor("#666666"));
                }
            }
            catch (NumberFormatException e){
                Log.e(TAG,"convert: ",e);
            }


            modelTv.setText(getString(R.string.model)+(TextUtils.isEmpty(item.getSpecificationModel()) ? "" : item.getSpecificationModel()));
            stockTv.setText(item.getStockQuantity());
            warningTv.setText(item.getStockLimit());
            productCompanyTv.setText(getString(R.string.manufacturer)+(TextUtils.isEmpty(item.getManufacturer()) ? "" : item.getManufacturer()));
            siteTv.setText(getString(R.string.storage_location)+(TextUtils.isEmpty(item.getStorageLocation()) ? "" : item.getStorageLocation()));
            belongCompanyTv.setText(getString(R.string.company)+(TextUtils.isEmpty(item.getDomainName()) ? "" : item.getDomainName()));
            wholeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转进备件详情
                    Bundle b = new Bundle();
                    // The key must match the one SparePartDetailActivity reads the part from.
                    b.putSerializable("spare_part_detail", item);
                    SysUtils.startActivity(baseActivity, SparePartDetailActivity.class, b);
                }
            });
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDelete(item.getId());
                }
            });
        }
    }

    /**
     * Filters are null until setFilter is called. The presenter's answer arrives in
     * showSparePartList.
     */
    private void loadSpareParts(){
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("page", pageNum+"");
        params.put("pageSize", pageSize+"");
        params.put("devName", devNameFilter);
        params.put("devType", devTypeFilter);
        params.put("voltageLevel", voltageLevelFilter);
        presenter.getSparePartList(params);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume from page 1, so changes saved in the detail screen show when
        // returning to the list.
        pageNum = 1;
        // Changes from the detail screen appear when returning here, because every resume reloads
        // from page 1.
        loadSpareParts();
    }
    /**
     * Stores the filters for all later refresh and load-more requests, then restarts from page 1.
     */
    public void setFilter(String devName, String devType, String voltageLevel){
        devNameFilter = devName;
        devTypeFilter = devType;
        voltageLevelFilter = voltageLevel;
        pageNum = 1;
        loadSpareParts();
    }
    /**
     * Only after the user confirms is the row's id sent as "ids". setSparePartVisible then reloads
     * the list or reports the failure.
     */
    private void confirmDelete(final String id){
        DialogUtils.showTwoBtnDialog(baseActivity, getString(R.string.confirm_delete_records), new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                showLoading();
                Map<String,String> params = new HashMap<>();
                params.put("ids",id);
                presenter.deleteSpareParts(params);
            }
        });
    }
}
