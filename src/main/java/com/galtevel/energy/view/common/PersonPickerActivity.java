/*
 * Lets the user pick people from a paged user list, filtered by area and optionally by a typed
 * name. The intent extras set the mode, the preselected users and the areas. If areas were given,
 * onCreate queries users for them directly; otherwise it first asks for the current user's
 * domains, and showDomainStations queries users for the first one. Every result reaches showUsers,
 * which marks rows already in checkedUsers, then replaces the list for page 1 or appends later
 * pages. In multi-select mode a tap toggles a user in or out of checkedUsers, which also backs the
 * tag row, and the confirm button returns that list.
 */
package com.galtevel.energy.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.galtevel.devlibrary.presenter.UserAreaPresenter;
import com.galtevel.energy.callback.common.UserStationView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.common.AreaidBean;
import com.galtevel.energy.bean.common.AreaidsBean;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.UsersBean;
import com.galtevel.energy.view.common.adapter.PersonPickerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PersonPickerActivity extends NxBaseActivity<UserAreaPresenter> implements UserStationView,View.OnClickListener  {

    private SmartRefreshLayout refreshLayout;
    private EditText userNameInput;
    private PersonPickerAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Mode sent by the caller: 1, 3 and 21 turn multi-select on, 22 turns it off. The same value
     * is returned as the result code.
     */
    private int model;
    private TextView confirmView;
    /**
     * Holds the selected users. tagAdapter is built over the instance held when initView runs, so
     * assigning a new list to this field later would not reach the tags.
     */
    private ArrayList<UsersBean.DataBean.ListBean> checkedUsers = new ArrayList<>();
    private boolean multiSelect = false;
    private TagFlowLayout tagLayout;
    private TagAdapter tagAdapter;
    //查询参数
    private AreaidsBean queryBean = new AreaidsBean();
    /**
     * 1-based page of the last request. Load-more increments it before asking, and showUsers
     * decrements it again when that page is empty or fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Only loadUsers copies this name filter into queryBean, so refresh and load-more keep using
     * the last submitted filter.
     */
    private String userName;
    private ArrayList<AreaidBean> areaBeans;

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        Bundle bundle = intent.getExtras();
        // Any model other than 1, 3, 21 or 22 leaves multiSelect at its default of false.
        model = bundle.getInt("model", 0);
        if (model==1 || model==3 || model==21){
            multiSelect = true;
        }else if (model==22){
            multiSelect = false;
        }
        // getParcelableArrayList returns null when the key is absent, so fall back to an empty
        // selection.
        checkedUsers = bundle.getParcelableArrayList("checkedListBeans");
        if (checkedUsers == null) {
            checkedUsers = new ArrayList<>();
        }
        // May stay null; in that case onCreate looks up the user's domain before it queries any
        // users.
        areaBeans = bundle.getParcelableArrayList("areaidBeans");
    }

    @Override
    protected void initView() {
        confirmView = ((TextView) findViewById(R.id.tvConfirmSelect));
        refreshLayout = ((SmartRefreshLayout) findViewById(R.id.sfl));
        recyclerView = ((RecyclerView) findViewById(R.id.rv));
        if (multiSelect) {
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setOnClickListener(this);
        } else {
            confirmView.setVisibility(View.GONE);
        }
        adapter = new PersonPickerAdapter(R.layout.item_person_picker, multiSelect);
        View emptyView = View.inflate(this, R.layout.nx_empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Ask for the next page with the same filters. showUsers rolls page back if
                // nothing arrives.
                page++;
                queryBean.setPage(page);
                presenter.queryUsers(queryBean);
            }
        },recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (multiSelect) {
                    CheckBox checkBox = view.findViewById(R.id.cb);
                    // Flip both the visible box and the bean's flag, so the row and the data agree
                    // without a rebind.
                    checkBox.setChecked(!checkBox.isChecked());

                    UsersBean.DataBean.ListBean listBean = (UsersBean.DataBean.ListBean)adapter.getItem(position);
                    listBean.setChecked(!listBean.isChecked());
                    if (listBean.isChecked()){
                        //选中
                        checkedUsers.add(listBean);
                        tagAdapter.notifyDataChanged();
                    }else{
                        //取消选中，这里需要遍历下所有checkedUsers，去除，注意，不能遍历的时候使用foreach删除，会报错
                        Iterator<UsersBean.DataBean.ListBean> it = checkedUsers.iterator();
                        while (it.hasNext()){
                            UsersBean.DataBean.ListBean bean = it.next();
                            // Match on user id rather than object identity. Entries from the
                            // intent extras are separate objects from the adapter's rows for the
                            // same user.
                            if (listBean.getUserid() == bean.getUserid()) {
                                it.remove();//删除元素
                            }
                        }
                        tagAdapter.notifyDataChanged();
                    }
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        recyclerView.setAdapter(adapter);

        // The adapter's load-more handles paging, so the refresh layout only does pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh starts again at page 1, so showUsers replaces the list instead of
                // appending.
                page = 1;
                queryBean.setPage(page);
                presenter.queryUsers(queryBean);
            }
        });

        userNameInput = (EditText) findViewById(R.id.et_input_user_name);
        userNameInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //判断是否按下的是回车键
                if (KeyEvent.KEYCODE_ENTER == keyCode
                        && event.getAction() == 0) {
                    userName = ((TextView) v).getText().toString();
                    page = 1;
                    loadUsers();
                    // Consume Enter so no further handling of it happens.
                    return true;
                }
                return false;
            }
        });

        tagLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout);
        // The tags show the names in checkedUsers. Each add or remove is followed by
        // tagAdapter.notifyDataChanged() on this same list.
        tagAdapter = new TagAdapter<UsersBean.DataBean.ListBean>(checkedUsers) {
            @Override
            public View getView(FlowLayout parent, int position, UsersBean.DataBean.ListBean usersBean) {
                TextView tv = (TextView) LayoutInflater.from(mActivity)
                        .inflate(R.layout.ce_push_tv_item, tagLayout, false);
                tv.setText(usersBean.getUserName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, UsersBean.DataBean.ListBean listBean) {
                // No tag starts out selected.
                return false;
            }
        };

        //设置最大选中数量为1
        tagLayout.setMaxSelectCount(1);
        tagLayout.setAdapter(tagAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tvConfirmSelect) {
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("checkedListBeans", checkedUsers);
        // The result code is the mode the caller sent, not RESULT_OK.
        setResult(model, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator stays until showUsers runs, or until showDomainStations finds no
        // domain.
        showLoading();
        queryBean.setPage(page);
        queryBean.setPageSize(pageSize);
        // 未传入区域时先查询当前用户所属的域
        if (areaBeans == null) {
            presenter.queryDomainStation(GlobalConstants.userId);
        } else {
            // Use the caller's areas directly and skip the domain lookup.
            queryBean.setAreaid(areaBeans);
            presenter.queryUsers(queryBean);
        }
    }

    private void loadUsers(){
        if (queryBean != null) {
            // Used for a name search: restart at the current page (set to 1 by the Enter handler)
            // and include the typed name.
            showLoading();
            queryBean.setPage(page);
            queryBean.setPageSize(pageSize);
            queryBean.setUserName(userName);
            presenter.queryUsers(queryBean);
        }
    }

    @Override
    protected UserAreaPresenter setPresenter() {
        return new UserAreaPresenter();
    }

    @Override
    public void showUsers(UsersBean usersBean) {
        dismissLoading();
        if (usersBean != null) {
            List<UsersBean.DataBean.ListBean> data;
            // A missing data block or list counts as an empty page. Past page 1 that ends
            // load-more.
            if (usersBean.getData()==null || usersBean.getData().getList()==null){
                data = new ArrayList<>();
            }else{
                data = usersBean.getData().getList();
            }
            //设置选中的信息
            for (UsersBean.DataBean.ListBean bean: checkedUsers) {
                for (UsersBean.DataBean.ListBean user:data) {
                    if (bean.getUserid() == user.getUserid())
                        user.setChecked(true);
                }
            }

            if (page == 1) {// 新数据
                refreshLayout.finishRefresh(true);
                adapter.setNewData(data);
            } else {// 已有数据
                if (data.size() > 0) {
                    adapter.loadMoreComplete();
                    adapter.addData(data);
                } else {
                    // No more users. For example, at page 3 a load-more asks for page 4, gets
                    // nothing, ends loading and sets page back to 3.
                    adapter.loadMoreEnd();
                    page--;
                }
            }
        } else {
            // A null result counts as a failure. Page 1 ends the refresh as failed; later pages
            // report a load-more failure and roll page back.
            if(page == 1) {// 新数据
                refreshLayout.finishRefresh(false);
            }else{// 已有数据
                adapter.loadMoreFail();
                page--;
            }
        }
    }

    @Override
    public void showDomainStations(DomainStaResBean domainStaResBean) {
        if (domainStaResBean != null && !domainStaResBean.getData().isEmpty()) {
            // Only the first domain becomes the area filter, even when several are returned.
            DomainStaResBean.DataBean bean = domainStaResBean.getData().get(0);
            areaBeans = new ArrayList<>();
            areaBeans.add(new AreaidBean(bean.getId(), bean.getModel(), bean.getName()));
            queryBean.setAreaid(areaBeans);
            presenter.queryUsers(queryBean);
        } else {
            // Without a domain no user query is made and the list stays empty.
            dismissLoading();
        }
    }

    @Override
    protected int  getLayoutId() {
        return R.layout.activity_person_picker;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        arvTitle.setText(getString(R.string.nx_picker_person));
    }
}
