/*
 * Shows the paged, filterable list of charge items and lets the user refresh, load further pages,
 * open an item's detail, delete an item, or open the add screen when the fee-manage permission
 * allows. Every fetch goes through loadData, which records in loadType what started it (1 for
 * first load, search, resume or after a delete, 2 for pull-to-refresh, 3 for load-more) so getData
 * or getDataFailed can close the matching indicator. page, total and items are shared by the
 * refresh listener, loadData, getData and the adapter.
 */
package com.galtevel.newPart.shoufei;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;
import com.galtevel.newPart.bean.SFBean.SfListBean;
import com.galtevel.newPart.contact.ClearEditText;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收费清单
 */
public class SFListActivity extends NxBaseActivity<ChargeBillPresenter> implements ChargeBillView {
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Without the "b" bundle the flag falls back to false, which is then passed to the
        // permission checks and to the detail screen.
        if(intent!=null&&intent.getBundleExtra("b")!=null){
            Bundle b=intent.getBundleExtra("b");
            isSingleStation=b.getBoolean("key_station_is_single",false);
        }else {
            isSingleStation=false;
        }
    }

    private LinearLayout emptyView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ClearEditText filterEdit;
    private ListAdapter2 adapter;
    /**
     * 1-based page index; loadData resets it to 1 for every trigger except load-more.
     */
    private int page=1;
    private int SIZE=10;
    private List<SfListBean> items;
    /**
     * Total item count from the latest response, used by onLoadMore to decide whether another page
     * exists.
     */
    private int total;
    private boolean isSingleStation;
    @Override
    protected int getLayoutId() {
        return R.layout.sf_list_layout;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.nx_home_shortcut_charger_list);
        // The add button is shown only with the fee-manage permission for the current
        // single-station flag.
        if(PermissionChecker.getInstance().hasLedgerTabFeeManage(isSingleStation)) {
            iv_right_base.setVisibility(View.VISIBLE);
            iv_right_base.setImageResource(R.drawable.add_white);
            iv_right_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SFListActivity.this, addSfActivity.class));
                }
            });
        }else{
            iv_right_base.setVisibility(View.GONE);
        }
        emptyView=(LinearLayout)findViewById(R.id.sf_empty_view);
        filterEdit=(ClearEditText)findViewById(R.id.filter_edit);
        filterEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is acted on, so one Enter press starts one search rather
                // than one per key event; returning true consumes it.
                if(KeyEvent.KEYCODE_ENTER==keyCode&&event.getAction()==KeyEvent.ACTION_UP){
                    Utils.closeSoftKeyboard(SFListActivity.this);
                    loadData(filterEdit.getText().toString(),1);
                    return true;
                }
                return false;
            }
        });
        refreshLayout=(SmartRefreshLayout)findViewById(R.id.sf_smartLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with SIZE 10 and total 25, page 2 gives 20 < 25 so page 3 is requested;
                // at page 3, 30 is not below 25, so no-more-data is set and the spinner stops.
                if (page * SIZE < total) {
                    page = page + 1;
                    loadData(filterEdit.getText().toString(),3);
                } else {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh drops any filter text and reloads page 1 unfiltered.
                page=1;
                filterEdit.setText("");
                loadData("",2);
            }
        });
        recyclerView=(RecyclerView)findViewById(R.id.sf_recycler);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter=new ListAdapter2();
        recyclerView.setAdapter(adapter);

    }
    /**
     * 00 is an octal literal for 0, which matches no trigger code until the first loadData call.
     */
    private int loadType=00;
    private void loadData(String query,int loadtype){
        loadType=loadtype;
        HashMap<String,String> parma=new HashMap<>();
        // Any new query or refresh starts again from page 1 and clears the no-more-data state left
        // by an earlier load-more, so paging works again.
        if(loadtype!=3){ page=1; refreshLayout.setNoMoreData(false); }
        // The filter is sent only when non-empty; an empty string means no filter.
        if(!TextUtils.isEmpty(query)){
            parma.put("chargeItem",query);
        }
        parma.put("page",""+page);
        parma.put("pageSize",SIZE+"");
        parma.put("_keys","num,payItem,payStard,remark,opertion");
        // Only type 1 shows the loading dialog; refresh and load-more rely on the refresh layout's
        // own indicators.
        if(loadType==1){
            showLoading();
        }
        presenter.loadChargeList(parma);
    }

    @Override
    protected ChargeBillPresenter setPresenter() {
        return new ChargeBillPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with the current filter whenever the screen returns to the foreground, including
        // after the add or detail screens close, so their changes are fetched.
        loadData(filterEdit.getText().toString(),1);
    }

    @Override
    public void getData(BaseEntity data) {
        // Null replies and replies of another type are ignored.
        if(data==null) return;
        if(data instanceof com.galtevel.newPart.bean.SFBean){
            com.galtevel.newPart.bean.SFBean sfBean=(com.galtevel.newPart.bean.SFBean)data;
            // total is updated before anything else so the next onLoadMore compares against the
            // latest count.
            total=sfBean.getTotal();
            switch (loadType){
                case 1:
                    dismissLoading();
                    break;
                case 2:
                    refreshLayout.finishRefresh();
                    break;
                case 3:
                    refreshLayout.finishLoadMore();
                    break;
            }
            // Load-more appends this response's page; other triggers replace the shown list. The
            // adapter reads this field directly.
            List<SfListBean> newItems=sfBean.getListBeen();
            // The current list is copied before appending, so the list object held before is not
            // modified; a null page adds nothing.
            if(loadType==3&&items!=null){
                items=new ArrayList<>(items);
                if(newItems!=null) items.addAll(newItems);
            }else{
                items=newItems;
            }
            // A null or empty result shows the empty view instead of the list; the adapter is
            // notified only when rows are shown.
            if(items==null||items.isEmpty()){
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else{
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getDataFailed(String msg) {
        // Closes whichever indicator matches the trigger of the failed request, then shows the
        // message.
        if(loadType==1) dismissLoading();
        else if(loadType==2) refreshLayout.finishRefresh();
        else if(loadType==3) refreshLayout.finishLoadMore();
        AppToast.showToast(msg);
    }

    class ListAdapter2 extends RecyclerView.Adapter<ItemViewHolder>{
        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root's layout parameters are not resolved against
            // the RecyclerView.
            View view=SFListActivity.this.getLayoutInflater().inflate(R.layout.sf_list_item,null,false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Rows are bound only when items is set; getItemCount returns 0 otherwise.
            if(items!=null){
                SfListBean bean=items.get(position);
                String descStr=bean.getRemark();
                // An empty remark is shown as the placeholder text.
                if(TextUtils.isEmpty(descStr)){
                    descStr=SFListActivity.this.getString(R.string.nx_shortcut_noRemark);
                }
                holder.descView.setText(descStr);
                holder.standardView.setText(bean.getPayStard());
                holder.titleView.setText(bean.getPayItem());
                holder.contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean goes as a Serializable extra together with the station flag,
                        // which the detail screen uses for its own permission check.
                        startActivity(new Intent(SFListActivity.this, SFListDetailActivity.class).putExtra("bean",bean).putExtra("isSingleStation",isSingleStation));
                    }
                });
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Permission is checked at tap time; without it only a toast is shown,
                        // otherwise a confirm dialog leads to deleteItem with the row's id.
                        if(PermissionChecker.getInstance().hasLedgerTabFeeManage(isSingleStation)) {
                            DialogUtil.showChooseDialog(SFListActivity.this, "", getString(R.string.nx_shortcut_confirmDeleteList),
                                    "", "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            deleteItem("" + bean.getId());
                                        }
                                    });
                        }else{
                            ToastUtils.showShort(R.string.nx_shortcut_noRight);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items==null?0:items.size();
        }
    }
    /**
     * Deletes the charge items given by ids and, when the reply's "success" is true, reloads page
     * 1 with the current filter and the loading dialog.
     */
    private void deleteItem(String ids){
        HashMap<String,String> parma=new HashMap<>();
        parma.put("ids",ids);
        presenter.deleteChargeBill(parma, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // A null reply is ignored; a missing "success" counts as false through optBoolean,
                // and unparsable text is only logged.
                if(response==null){
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response.toString());
                    boolean status = object.optBoolean("success");
                    if (status) {
                        AppToast.showResToast(R.string.delete_success);
                        loadData(filterEdit.getText().toString(),1);
                    } else {
                        AppToast.showResToast(R.string.delete_failed);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Caches the row's views once per inflated item so binding does not search the hierarchy
     * again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView descView;
        TextView standardView;
        Button deleteButton;
        RelativeLayout contentView;
        SwipeMenuLayout swipeMenuLayout;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView=(TextView)itemView.findViewById(R.id.sf_title);
            standardView=(TextView)itemView.findViewById(R.id.sf_standard);
            descView=(TextView)itemView.findViewById(R.id.sf_desc_tv);
            swipeMenuLayout=(SwipeMenuLayout)itemView.findViewById(R.id.swipe_menu);
            deleteButton=(Button)itemView.findViewById(R.id.delete_btn);
            contentView=(RelativeLayout)itemView.findViewById(R.id.content_view_rl);
        }
    }
}
