/*
 * Shows the contacts as a searchable list grouped by first letter, with a side index bar,
 * pull-to-refresh and paging. Each load sends a page request through the presenter. getData then
 * merges the returned page into contactList according to loadType, and refreshList assigns index
 * letters, sorts the list and hands it to the adapter. Typing in the filter box filters the loaded
 * contactList locally without a request. Deletion goes through a confirm dialog, and creation
 * happens in NewContactActivity. The list reloads after a successful delete and on every onResume.
 */
package com.galtevel.newPart.contact;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SideBar;
import com.galtevel.newPart.bean.ContactBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.PinyinHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 新增的模块-联系人列表-等
 */
public class ContactsActivity extends NxBaseActivity<ContactPresenter> implements ContactView, View.OnClickListener {
    private SortAdapter adapter;

    LinearLayoutManager layoutManager;

    /**
     * Distinct index letters of the loaded contacts, rebuilt by sortContacts and passed to the
     * side bar in sorted order.
     */
    private List<String> sortLetters = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;

    /**
     * It is raised before a load-more request and lowered again if that request fails, so after a
     * failure it names the last page that loaded.
     */
    private int pageIndex = 1;//分页查询当前第几页
    private LinearLayout emptyLayout;
    private RelativeLayout contentLayout;
    /**
     * All contacts loaded so far across pages; the filter reads it, and refreshList sorts it in
     * place before copying it into the adapter.
     */
    private List<ContactBean.ListBean> contactList = new ArrayList<>();
    /**
     * Set by loadContacts and read when the reply arrives, to decide whether to clear the list
     * first or to append to it.
     */
    private int loadType = 0;//0-none；1-notify；2-refresh；3-loadMore

    private static final String TAG = ContactsActivity.class.getSimpleName();

    /**
     * Server-side total from the last reply; onLoadMore compares it with pageIndex * 150 to decide
     * whether more pages exist.
     */
    private int totalCount;
    private SideBar sideBar;


    @Override
    protected ContactPresenter setPresenter() {
        return new ContactPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_layout;
    }

    private ContactComparator comparator;

    @Override
    protected void initView() {
        initViews();
    }

    private void initViews() {
        tv_title.setText(R.string.nx_home_shortcut_mail_list);
        // The add icon in the title bar is shown and wired only when the user has the
        // contact-management right.
        if (PermissionChecker.getInstance().hasAuth("app_contactList_manage")) {
            iv_right_base.setImageResource(R.drawable.add_white);
            iv_right_base.setOnClickListener(this);
        }

        comparator = new ContactComparator();
        sideBar = (SideBar) findViewById(R.id.sideBar);
        TextView dialogText = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialogText);

        emptyLayout = (LinearLayout) findViewById(R.id.contact_empty_layout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.contact_smartLayout);
        contentLayout = (RelativeLayout) findViewById(R.id.contact_content_rl);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // 150 is the page size sent by loadContacts. For example, with totalCount 320,
                // pages 1 and 2 cover 300, so page 3 is requested; after that, 450 >= 320 stops
                // further loading.
                if (pageIndex * 150 >= totalCount) {
                    // 已加载全部数据
                    refresh.setNoMoreData(true);
                    refresh.finishLoadMore();
                } else {
                    // The page number goes up before the request; getDataFailed takes it back if
                    // the request fails.
                    pageIndex++;
                    loadContacts(null, 3);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Refresh restarts from page 1, and getData clears the list for type 2 before
                // adding the reply.
                pageIndex = 1;
                loadContacts(null, 2);
            }
        });

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Scrolls so the first contact with the touched letter is at the top. -1 means the
                // adapter's current, possibly filtered, list has no such letter.
                int position = adapter.getPositionForLetter(s.charAt(0));
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SortAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setItemActionListener(new SortAdapter.OnItemActionListener() {
            @Override
            public void onDeleteClick(final String id) {
                DialogUtil.showChooseDialog(ContactsActivity.this, "", getString(R.string.nx_shortcut_ConfirmDeleteContact), getString(R.string.confirm), getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteContacts(id);
                    }
                });
            }

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ContactsActivity.this, ContactDetailActivity.class);
                // The contact is taken from the adapter's current list, which may be the filtered
                // one.
                intent.putExtra("bean", adapter.getContact(position));
                startActivity(intent);
            }
        });

        ClearEditText filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters again on every keystroke, using the whole text now in the box.
                filterContacts(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 删除联系人
     */
    private void deleteContacts(String id) {
        // An empty id sends no request.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ids", id);
        presenter.deleteContact(params, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // A null reply is ignored and no message is shown.
                if (response == null) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response.toString());
                    if (obj.optBoolean("success")) {
                        // A successful delete starts a type-1 load, which shows the loading
                        // indicator and replaces contactList with the reply.
                        loadContacts(null, 1);
                    } else {
                        //删除失败
                        AppToast.showResToast(R.string.delete_failed);
                    }
                } catch (JSONException e) {
                    // An unparseable reply only prints a stack trace, so the user sees no message.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 为联系人设置首字母并更新侧边栏
     */
    private List<ContactBean.ListBean> sortContacts(List<ContactBean.ListBean> list) {
        // The letter list is rebuilt from scratch on each call, so letters whose contacts are gone
        // leave the side bar.
        sortLetters.clear();
        String name = null;

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {

                ContactBean.ListBean contact = list.get(i);
                //汉字转换成拼音
                name = PinyinHelper.getFullPinyin(contact.getCustomerName()).substring(0, 1).toUpperCase();
                // The first character of the name's pinyin picks the group: an A–Z letter becomes
                // the group letter, and anything else goes under "#".
                if (name.matches("[A-Z]")) {
                    contact.setSortLetters(name.toUpperCase());
                    if (!sortLetters.contains(name.toUpperCase())) {
                        sortLetters.add(name.toUpperCase());
                    }
                } else {
                    contact.setSortLetters("#");
                    if (!sortLetters.contains("#")) {
                        sortLetters.add("#");
                    }
                }
            }
        }
        // Natural String order puts "#" before A–Z, so "#" heads the side bar, although the
        // comparator places "#" contacts after the lettered ones.
        Collections.sort(sortLetters);
        sideBar.setLetters(sortLetters.toArray(new String[sortLetters.size()]));

        // The list passed in is returned itself, with a sort letter set on every element.
        return list;
    }

    /**
     * 根据输入框的值来过滤数据并更新列表
     */
    private void filterContacts(String filterStr) {
        List<ContactBean.ListBean> filterDateList = new ArrayList<>();

        // An empty filter shows a copy of all loaded contacts. Otherwise a contact matches when
        // the typed text occurs in its name, or when its pinyin initials start with the text in
        // their original, lower-case or upper-case form. For example, initials "ZS" match a typed
        // "zs" through the lower-case form.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = new ArrayList<>(contactList);
        } else {
            filterDateList.clear();
            for (ContactBean.ListBean sortModel : contactList) {
                String customName = sortModel.getCustomerName();
                if (customName.indexOf(filterStr.toString()) !=-1  || PinyinHelper.getPinyinInitials(customName).startsWith(filterStr)
                        || PinyinHelper.getPinyinInitials(customName).toLowerCase().startsWith(filterStr)
                        || PinyinHelper.getPinyinInitials(customName).toUpperCase().startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, comparator);
        // The adapter adopts this list as its own, so letter lookup and item clicks then work on
        // the filtered entries.
        adapter.updateFilteredContacts(filterDateList);
    }

    /**
     * 加载联系人列表
     *
     * @param type       0-none，1-notify，2-refresh,3-loadMore
     */
    private void loadContacts(String filterName, int type) {
        // loadType is stored before sending because getData and getDataFailed run later and need
        // to know which kind of load they finish. Only type 1 shows the loading indicator; refresh
        // and load-more use the refresh layout's own indicators.
        loadType = type;
        if (type == 1) {
            showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + pageIndex);
        // This page size has to match the 150 used in onLoadMore's end-of-data check.
        params.put("pageSize", "150");
        //请求字段
        params.put("_keys", "customerName,customerEmail," +
                "firstContact,firstContactPhone,sencodContact,sencodContactPhone,address,descs");
        // Every call in this class passes null, so name and address are never sent as filters;
        // searching happens locally in filterContacts.
        if (!TextUtils.isEmpty(filterName)) {
            params.put("customerName", filterName);
            params.put("address", "");
        }
        presenter.loadContacts(params);
    }

    /**
     * 根据联系人列表的数据进行展示
     */
    private void refreshList() {
        // With no contacts, the empty view replaces both the list content and the side bar.
        if (contactList == null || contactList.isEmpty()) {
            //空页面
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.VISIBLE);
            // Letters must be assigned before sorting, because the comparator reads them.
            List<ContactBean.ListBean> contacts = sortContacts(contactList);
            // 根据a-z进行排序源数据
            Collections.sort(contacts, comparator);
            // The adapter receives the full sorted list, which replaces any filtered list on
            // screen.
            adapter.setContacts(contacts);
        }
    }

    @Override
    public void getData(BaseEntity data) {
        dismissLoading();
        if (data == null) {
            return;
        }
        // Only a ContactBean reply is handled; any other entity is ignored.
        if (data instanceof ContactBean) {
            ContactBean contactBean = (ContactBean) data;
            // The total is taken from every reply, so paging limits follow the latest server
            // count.
            totalCount = contactBean.getTotal();
            List<ContactBean.ListBean> list = contactBean.getList();

            // Notify and refresh replace the list with this page, while load-more and type 0
            // append to it.
            switch (loadType) {
                case 1:
                    dismissLoading();
                    contactList.clear();
                    break;
                case 2:
                    refreshLayout.finishRefresh();
                    contactList.clear();
                    break;
                case 3:
                    refreshLayout.finishLoadMore();
                    break;
                default:
                    break;
            }
            if (list != null && !list.isEmpty()) {
                contactList.addAll(list);
            }
            // refreshList runs even for an empty page, so the empty view appears whenever no
            // contacts remain.
            refreshList();
        }

    }

    @Override
    public void getDataFailed(String msg) {
        dismissLoading();
        // A failed load-more takes back the page number, so the next attempt asks for the same
        // page again.
        if (loadType == 2) {
            refreshLayout.finishRefresh();
        } else if (loadType == 3) {
            pageIndex--;
            refreshLayout.finishLoadMore();
        }
        AppToast.showToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The only click handled is the title bar's right icon, which is wired only for users
            // with the management right.
            case R.id.iv_right:
                startActivity(new Intent(ContactsActivity.this, NewContactActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads, so a contact created in NewContactActivity appears
        // once that screen finishes.
        pageIndex = 1;
        loadContacts(null, 1);
    }
}
