/*
 * Shows a paged, pull-to-refresh list of vehicles with a swipe menu on each row, backed by a
 * presenter that answers through the CarListView callbacks. onResume and onRefresh reset pageNum
 * to 1 and call loadCarPage, onLoadMore advances pageNum while pages remain, and showCarList
 * either replaces or appends carItems depending on pageNum. A separate company request fills
 * enterprises, which the row adapter reads to turn each car's enterprise id into a company name.
 * Deleting a row goes through a confirmation dialog to deleteCar, and setCarListRefreshing reloads
 * from page 1 once the presenter reports success.
 */
package com.galtevel.energy.view.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.CarItemBean;
import com.galtevel.energy.bean.home.CarListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.presenter.car.HomePresenter;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarManageFragment extends BaseFragment<HomePresenter> implements CarListView {
    private RecyclerView recyclerView;

    /**
     * pageNum is 1-based and names the last page shown; pageSize is both the request size and the
     * divisor used to derive totalPages.
     */
    private int pageNum = 1, pageSize = 10;

    private SmartRefreshLayout refreshLayout;

    /**
     * Page count derived from the server total in showCarList; it stays 0 until the first
     * successful response, so load-more before then stops at once.
     */
    private int totalPages = 0;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps pointing at the same list.
     */
    private List<CarItemBean> carItems = new ArrayList<>();

    private CarManageListAdapter adapter;

    /**
     * Company id/name pairs used only for lookup in convert; filled by showCarListFilter.
     */
    private List<Itembean> enterprises = new ArrayList<>();

    /**
     * Requests the company list; the result arrives through showCarListFilter, not as a return
     * value.
     */
    private void loadEnterprises() {
        Map<String, String> param = new HashMap<>();
        param.put("companyType", "1");
        presenter.loadCompanies(param);
    }

    /**
     * Requests page pageNum, so the caller must set pageNum first. The loading indicator shown
     * here is dismissed in showCarList.
     */
    private void loadCarPage() {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("page", pageNum + "");
        param.put("pageSize", pageSize + "");
        presenter.getCarList(param);
    }

    public static CarManageFragment newInstance(Bundle bundle){
        CarManageFragment fragment = new CarManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends a single id under the "ids" key; the outcome comes back through setCarListRefreshing,
     * which dismisses the loading indicator.
     */
    final void deleteCar(String id){
        //删除车辆维修记录
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("ids", id);
        presenter.deleteCar(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_car_dispatch;
    }

    @Override
    protected void initData2() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Only fetches when another page exists: with totalPages 3 and pageNum 2 it moves
                // to page 3, while at pageNum 3 it falls through to the else branch.
                if (pageNum < totalPages) {
                    pageNum++;
                    loadCarPage();
                } else {
                    // With no more pages, the load-more indicator is finished after a one-second
                    // delay and the no-more-data toast is shown, instead of sending another
                    // request.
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
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Refresh always restarts at page 1, so showCarList clears the old rows before
                // adding new ones.
                pageNum = 1;
                loadCarPage();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives carItems itself, so later clear and addAll calls on that list,
        // followed by notifyDataSetChanged, are what update the screen.
        adapter = new CarManageListAdapter(R.layout.nx_adapter_car_manage_with_delete, carItems);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);

        // Only the companies are fetched here; the car list itself is requested from onResume.
        loadEnterprises();
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void setCarListLoading(boolean active) {

    }

    @Override
    public void showCarList(CarListBean carListBean) {
        dismissLoading();
        if (carListBean != null && carListBean.getList() != null){
            // Ceiling division of the total by pageSize: a total of 23 gives 2 + 1 = 3 pages, a
            // total of 20 gives exactly 2, and 0 gives 0.
            if (carListBean.getTotal() % pageSize == 0) {
                totalPages = carListBean.getTotal() / pageSize;
            } else {
                totalPages = carListBean.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the list and ends the refresh animation; any later page is appended
            // and ends the load-more animation.
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
                carItems.clear();
            } else {
                refreshLayout.finishLoadMore();
            }
            carItems.addAll(carListBean.getList());
            adapter.notifyDataSetChanged();
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A failed first page empties the list; a failed later page steps pageNum back, so the
            // next load-more asks for that same page again.
            if (pageNum == 1) {
                carItems.clear();
            } else {
                pageNum--;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCarListVisible(boolean visible) {

    }

    @Override
    public void setCarListEmpty(boolean empty) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the list is reloaded from page 1, so changes made on
        // other screens show up.
        pageNum = 1;
        loadCarPage();
    }

    @Override
    public void showCarListFilter(Map<String, String> dic) {
        // Rebuilds the company list from key/value pairs, with the key as id and the value as
        // name, then redraws the rows so company names that were already bound get filled in.
        if (dic != null) {
            enterprises.clear();
            for (Map.Entry<String, String> kv : dic.entrySet()) {
                enterprises.add(new Itembean(kv.getKey(), kv.getValue()));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCarListRefreshing(boolean success) {
        // Called with the delete result. Success restarts paging at page 1 so the removed car
        // drops out; failure only shows a toast and leaves the list as it is.
        dismissLoading();
        if (success){
            pageNum = 1;
            loadCarPage();
        } else {
            AppToast.showToast(getString(R.string.deletion_failed));
        }
    }

    public class CarManageListAdapter extends BaseQuickAdapter<CarItemBean, BaseViewHolder>{
        public CarManageListAdapter(@LayoutRes int layoutResId, @Nullable List<CarItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarItemBean item) {
            SwipeMenuLayout menuLayout = (SwipeMenuLayout)helper.getView(R.id.swipe_menu);
            // Swiping the row open is allowed only when the vehicle-management permission check
            // passes.
            menuLayout.setSwipeEnable(PermissionChecker.getInstance().hasVehicleManageManage());
            RelativeLayout wholeView = (RelativeLayout)helper.getView(R.id.whole_view);
            TextView carNoTv = (TextView) helper.getView(R.id.car_no_tv);
            TextView driverTv = (TextView) helper.getView(R.id.driver_tv);
            TextView statusTv = (TextView) helper.getView(R.id.status_tv);
            TextView carTypeTv = (TextView) helper.getView(R.id.car_type_tv);
            TextView companyTv = (TextView) helper.getView(R.id.company_tv);
            TextView phoneTv = (TextView) helper.getView(R.id.phone_tv);
            TextView deleteBtn = (TextView) helper.getView(R.id.delete_btn);
            // The address icon is hidden when either coordinate is null and shown only when both
            // are present; setGone's flag here means visible.
            if (item.getLatitude() == null || item.getLongitude() == null) {
                helper.setGone(R.id.iv_addr, false);
            } else {
                helper.setGone(R.id.iv_addr, true);
            }

            carNoTv.setText(TextUtils.isEmpty(item.getPlateNo()) ? "" : item.getPlateNo());

            driverTv.setText(getString(R.string.driver) + (TextUtils.isEmpty(item.getDriver())? "" : item.getDriver()));

            // An empty model hides the line entirely; the explicit VISIBLE in the other branch
            // undoes a hide left over from a recycled row.
            if (TextUtils.isEmpty(item.getVehicleModel())){
                carTypeTv.setVisibility(View.GONE);
            } else {
                carTypeTv.setVisibility(View.VISIBLE);
                carTypeTv.setText(item.getVehicleModel());
            }

            // recycled views may still hold the previous item's company
            companyTv.setText("");
            // Linear search by enterprise id, where the first match wins. If the companies have
            // not loaded yet, the text stays empty and the view is hidden below.
            for (Itembean itembean : enterprises) {
                if (itembean.getId().equals(item.getEnterprise())){
                    companyTv.setText(itembean.getName());
                    break;
                }
            }

            if (TextUtils.isEmpty(companyTv.getText())){
                companyTv.setVisibility(View.GONE);
            } else {
                companyTv.setVisibility(View.VISIBLE);
            }
            phoneTv.setText(TextUtils.isEmpty(item.getContact()) ? "" : item.getContact());

            // Reset to visible first because a recycled row may have been hidden by the fallback
            // branch. Statuses 1 to 5 each get a label and background, and any other value hides
            // the tag.
            statusTv.setVisibility(View.VISIBLE);
            if (item.getStatus()==1) {
                statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_xj));
                statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_ts);
            } else if (item.getStatus()==2){
                statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_dm));
                statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_dfp);
            } else if (item.getStatus()==3){
                statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_qx));
                statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_qx);
            } else if (item.getStatus()==4){
                statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_sg));
                statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_dys);
            } else if (item.getStatus()==5){
                statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_gz));
                statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_yz);
            } else {
                statusTv.setVisibility(View.GONE);
            }

            wholeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The whole item is passed to the detail screen as a serializable extra under
                    // "car_detail".
                    bundle.putSerializable("car_detail", item);
                    SysUtils.startActivity(baseActivity,CarManageDetailActivity.class, bundle);
                }
            });

            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener given to the dialog is the one that calls deleteCar with this
                    // row's id.
                    DialogUtil.showChooseDialog(baseActivity, "", getString(R.string.confirm_delete_records), "", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteCar(item.getId());
                        }
                    });
                }
            });

            phoneTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dialing is skipped for an empty or null contact.
                    if (!TextUtils.isEmpty(item.getContact())) {
                        EMCommonUtils.dialPhone(mContext, item.getContact());
                    }
                }
            });

        }
    }

}
