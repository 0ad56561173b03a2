/*
 * Shows one user ledger record as a form of DetailItemView rows and lets the user edit it, or
 * create a new record when ledgerType is 18. initView wires the views, builds the rows and the
 * shared picker popup, then asks the presenter for the record (when a station id was passed) and
 * the enterprise list, and asks for the domains once the record arrives; each response refills the
 * form through fillForm and refreshEditable. Choice rows call onItemClick, which opens the shared
 * picker or the domain selector and stores the row being edited in currentItemView. Submitting
 * checks the rows and collects them into a map keyed by each row's tag, then sends it as an update
 * or a new record; a successful response leaves edit mode and closes the screen. Leaving while
 * editing or adding asks for confirmation first.
 */
package com.galtevel.energy.view.home.standingbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.standingBook.DomainBean;
import com.galtevel.energy.bean.home.standingBook.LedgerEnterpriseListBean;
import com.galtevel.energy.bean.home.standingBook.UserLedgerDetailBean;
import com.galtevel.energy.bean.home.standingBook.UserLedgerListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.DomainSelectActivity;
import com.galtevel.energy.view.customviews.DetailItemView;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.ledger.presenter.UserLedgerPresenter;
import com.galtevel.energy.contract.standingbook.EnterpriseLedgerView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户台账 详情
 */
public class UserLedgerDetailActivity extends NxBaseActivity<UserLedgerPresenter> implements EnterpriseLedgerView, DetailItemView.ItemClickListener {

    /**
     * Container that receives every row's view, in itemViews order.
     */
    private LinearLayout baseInfoLayout;

    /**
     * True while the rows are editable; only toggleEditMode changes it.
     */
    private boolean editing;
    private DetailItemView userNameItem;
    private DetailItemView domainItem;
    private DetailItemView userRegionItem;
    private DetailItemView userAddressItem;
    private DetailItemView userNumberItem;
    private DetailItemView userTypeItem;
    private DetailItemView contactNameItem;
    private DetailItemView contactTelItem;
    private DetailItemView industryTypeItem;
    private DetailItemView enterpriseTypeItem;
    private DetailItemView enterpriseItem;
    private DetailItemView remarkItem;
    private View emptyView;
    private TextView submitButton;
    /**
     * Every form row in display and validation order; collectFormData and refreshEditable iterate
     * it.
     */
    private List<DetailItemView> itemViews = new ArrayList<>();
    /**
     * Enterprise options filled by showEnterpriseList; used both to show the record's enterprise
     * name and as the choices for code 21.
     */
    public List<Itembean> enterprises = new ArrayList<>();

    private ItemListPopup itemPicker;
    /**
     * Row that the shared picker writes its selection into; set on each onItemClick.
     */
    private DetailItemView currentItemView;

    /**
     * Record being shown; stays null in add mode unless the intent passes one, and fillForm does
     * nothing while it is null.
     */
    private UserLedgerListBean.UserLedger ledger;
    private String stationId;

    private void addItemViews(List<DetailItemView> itemViews, LinearLayout layout) {
        int count = itemViews.size();
        for (int i = 0; i < count; i++) {
            layout.addView(itemViews.get(i).getView());
        }
    }

    private void bindViews() {
        submitButton = findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        baseInfoLayout = findViewById(R.id.ll_base_info);
        emptyView = findViewById(R.id.ll_empty);
    }

    private Map<String, String> collectFormData() {
        Map<String, String> formData = new HashMap<>();
        for (DetailItemView itemView : itemViews) {
            // Stops at the first required row with an empty value, in itemViews order, shows a
            // toast beginning with that row's title, and returns null so requestData sends
            // nothing.
            if (itemView.isMust() && TextUtils.isEmpty(itemView.getResultValue())) {
                AppToast.showToast(itemView.getTitle() + getString(R.string.nx_om_cannot_empty));
                return null;
            }
            // Each row's tag becomes the request key, e.g. userNameItem adds "userName" and
            // domainItem adds "ledgerDomainId".
            formData.put(itemView.getTag(), itemView.getResultValue());
        }
        // Edit mode reads ledgerUserId from ledger, so a record must be loaded before submitting;
        // add mode sends "".
        formData.put("ledgerUserId", isAddMode() ? "" : ledger.getLedgerUserId());

        return formData;
    }

    private void createItemViews() {
        // Only userName and ledgerDomainId are marked required. The trailing number on choice and
        // phone rows is the code handed back to onItemClick.
        userNameItem = new DetailItemView("userName", getString(R.string.nx_shortcut_username), "", DetailItemView.ItemType.EDIT_INPUT);
        userNameItem.setMustTag(true);
        domainItem = new DetailItemView("ledgerDomainId", getString(R.string.nx_shortcut_belongDomain), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 20);
        domainItem.setMustTag(true);

        userNumberItem = new DetailItemView("userNumber", getString(R.string.nx_shortcut_userUnits), "", DetailItemView.ItemType.EDIT_INPUT);
        userTypeItem = new DetailItemView("userType", getString(R.string.nx_shortcut_userType), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 18);
        userRegionItem = new DetailItemView("userRegion", getString(R.string.nx_shortcut_area), "", DetailItemView.ItemType.EDIT_INPUT);
        userAddressItem = new DetailItemView("userAddress", getString(R.string.nx_shortcut_userAddress), "", DetailItemView.ItemType.EDIT_INPUT);
        contactNameItem = new DetailItemView("contactName", getString(R.string.nx_shortcut_userContact), "", DetailItemView.ItemType.EDIT_INPUT);
        contactTelItem = new DetailItemView("contactTel", getString(R.string.phone_number), "", DetailItemView.ItemType.EDIT_INPUT_PHONE, this, 22);
        industryTypeItem = new DetailItemView("industryType", getString(R.string.nx_shortcut_industryType), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 17);
        enterpriseTypeItem = new DetailItemView("enterpriseType", getString(R.string.nx_shortcut_enterpriseNature), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 19);
        enterpriseItem = new DetailItemView("enterpriseId", getString(R.string.nx_shortcut_CustomerCompany), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 21);
        remarkItem = new DetailItemView("remark", getString(R.string.remark_defect), "", DetailItemView.ItemType.EDIT_REMARK);

        // This order sets both the on-screen order and the order in which required fields are
        // checked.
        itemViews.add(userNameItem);
        itemViews.add(domainItem);
        itemViews.add(userNumberItem);
        itemViews.add(userTypeItem);
        itemViews.add(userRegionItem);
        itemViews.add(userAddressItem);
        itemViews.add(contactNameItem);
        itemViews.add(contactTelItem);
        itemViews.add(industryTypeItem);
        itemViews.add(enterpriseTypeItem);
        itemViews.add(enterpriseItem);
        itemViews.add(remarkItem);

        // fillForm runs before the rows are attached; with no record yet it does nothing, and
        // later responses call it again.
        fillForm();
        addItemViews(itemViews, baseInfoLayout);
    }

    /**
     * Returns "" when the enterprise list is empty, the ledger has no enterprise id, or there is
     * no match.
     */
    private String findEnterpriseName() {
        if (ledger.getEnterpriseId() == null) {
            return "";
        }
        // The first entry whose id equals the record's enterpriseId wins; null entries are
        // skipped.
        for (Itembean itembean : enterprises) {
            if (itembean == null) {
                continue;
            }

            if (ledger.getEnterpriseId().equals(itembean.getId())) {
                return itembean.getName();
            }
        }
        return "";
    }

    private void initPicker() {
        // One popup serves every choice row; the list given here is replaced by the list passed to
        // each showAtBottomWithTitle call.
        itemPicker = new ItemListPopup(mContext, StandingBookOptions.getInstance().userTypeList);
        itemPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean oldItem, boolean valueChanged) {
                if (currentItemView != null) {
                    // Shows the option's name and stores its id through setValueAndImage; nothing
                    // happens before any row has been clicked.
                    currentItemView.setValueAndImage(item.getName(), item.getId());
                }
            }
        });
    }

    /**
     * 用户台账路径
     */
    private int ledgerType = 17;

    /**
     * 是否是添加用户台账
     */
    private boolean isAddMode() {
        // Only 18 from key_into_ledger_type means a new record; the default 17 and any other value
        // open an existing one.
        return ledgerType == 18;
    }
    private void refreshEditable() {
        for (DetailItemView itemView : itemViews) {
            // Every row gets the same edit state, then updateVisibility re-applies its display for
            // that state.
            itemView.setEditMode(editing);
            itemView.updateVisibility();
        }
    }

    private void fillForm() {
        // Choice rows keep the shown name as the default value and the id as the image path, e.g.
        // domainItem holds ledgerDomainIdStr and ledgerDomainId.
        if (ledger != null) {
            userNameItem.setDefaultValue(ledger.getUserName());

            //域名
            domainItem.setDefaultValue(ledger.getLedgerDomainIdStr());
            //域ID
            domainItem.setImagePath(ledger.getLedgerDomainId());
            //用户类型
            userTypeItem.setImagePath(ledger.getUserType());
            //单位数量
            userNumberItem.setDefaultValue(ledger.getUserNumber());

            //用户类型
            userTypeItem.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().userTypeList, ledger.getUserType()));
            //地区
            userRegionItem.setDefaultValue(ledger.getUserRegion());
            //用户地址
            userAddressItem.setDefaultValue(ledger.getUserAddress());
            //用户联系人
            contactNameItem.setDefaultValue(ledger.getContactName());
            //电话
            contactTelItem.setDefaultValue(ledger.getContactTel());
            //行业类型
            industryTypeItem.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().industryTypeList, ledger.getIndustryType()));
            //企业类型
            enterpriseTypeItem.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().enterpriseTypeList, ledger.getEnterpriseType()));
            //企业
            enterpriseItem.setImagePath(ledger.getEnterpriseId());
            // Depends on enterprises, so the name stays empty until showEnterpriseList has added
            // the matching entry and called fillForm again.
            enterpriseItem.setDefaultValue(findEnterpriseName());
            //备注
            remarkItem.setDefaultValue(ledger.getRemark());
        }
    }

    private void toggleEditMode() {
        // Also used to leave edit mode after a successful save; initView calls it once in add mode
        // so the form opens editable.
        editing = !editing;
        if (editing) {
            tv_right.setText(R.string.cancel);
            submitButton.setVisibility(View.VISIBLE);
        } else {
            tv_right.setText(R.string.nx_editor);
            submitButton.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(mActivity);
        }
        refreshEditable();
    }

    private void requestData() {
        // A null map means a required field was empty and its toast is already shown, so neither a
        // request nor the loading indicator starts.
        Map<String, String> params = collectFormData();
        if (params == null) {
            return;
        }

        showLoading();
        // Existing records go to submitUserLedgerState, new ones to requestStateJson.
        if (!isAddMode()) {
            presenter.submitUserLedgerState(params);
        } else {
            presenter.requestStateJson(params);
        }
    }

    @Override
    public void showUserLedgerDetail(final UserLedgerDetailBean ledgerDtetail) {
        // Only the first element of data is used; an empty or missing list shows the empty view
        // and skips the domain lookup.
        if (ledgerDtetail.getData() != null && ledgerDtetail.getData().size() >= 1) {
            ledger = ledgerDtetail.getData().get(0);
            fillForm();
            refreshEditable();
            // Domains load only after the record is known, because showDomainInfo matches against
            // ledger.getLedgerDomainId().
            presenter.loadDomains();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDomainInfo(DomainBean domainBean) {
        if (ledger != null && domainBean != null && domainBean.getData() != null) {
            // Each domain whose id equals the record's domain id updates the shown name and the
            // record's ledgerDomainIdStr; null entries are skipped, and with several matches the
            // last one stays.
            for (DomainBean.DomainItemBean domain : domainBean.getData()) {
                if (domain == null) {
                    continue;
                }
                if (ledger.getLedgerDomainId().equals(domain.getId())) {
                    domainItem.setDefaultValue(domain.getName());
                    ledger.setLedgerDomainIdStr(domain.getName());
                    domainItem.updateVisibility();
                }
            }
        }
    }

    @Override
    public void showUserResult(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            // editing was true when submitting, so this toggle turns it off, hiding submit and the
            // keyboard before the activity finishes; on failure the form stays editable.
            toggleEditMode();
            AppToast.showResToast(R.string.update_success);
            finish();
        } else {
            AppToast.showResToast(R.string.update_fail);
        }
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Inputs come from the bundle under extra "b": the record under key_user_ledger_detail,
        // the station id for loading details, and ledgerType (default 17). Without the bundle
        // ledgerType stays 17, so the screen opens an existing record.
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            if (bundle.getSerializable("key_user_ledger_detail") != null) {
                ledger = (UserLedgerListBean.UserLedger) bundle.getSerializable("key_user_ledger_detail");
            }
            stationId = bundle.getString("key_station_id");
            ledgerType = bundle.getInt("key_into_ledger_type", 17);
        }
    }

    @Override
    protected void initView() {
        // bindViews must run first, because createItemViews adds rows to baseInfoLayout and
        // toggleEditMode uses submitButton.
        bindViews();
        createItemViews();
        initPicker();
        if (!isAddMode()) {
            // The edit toggle appears only with the user-management permission; without it the
            // record stays read-only.
            if (PermissionChecker.getInstance().hasLedgerTabUserManage(StandingBookManageActivity.isSingleStation)) {
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText(R.string.nx_editor);
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleEditMode();
                    }
                });
            }
            tv_title.setText(R.string.nx_home_standing_book_user_ledger);
        } else {
            tv_right.setVisibility(View.GONE);
            tv_title.setText(R.string.nx_home_standing_book_user_ledger_add);
            // Add mode starts editable and has no toggle, so editing ends only by submitting or
            // leaving.
            toggleEditMode();
        }

        // Details are fetched only with a station id; otherwise the form uses the record from the
        // intent, if any.
        if (!TextUtils.isEmpty(stationId)) {
            showLoading();
            presenter.loadUserLedgerDetail(stationId);
        }

        // Requested in both modes, since code 21 and the shown enterprise name depend on it.
        presenter.loadEnterpriseList();

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation rule as onBackPressed.
                if (editing || isAddMode()) {
                    DialogUtils.showTwoBtnDialog(UserLedgerDetailActivity.this, getString(R.string.nx_shortcut_whether_to_exit_editing), new OnClickListener() {
                        @Override
                        public void onClick(com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus dialog, View view) {
                            finish();
                            dialog.dismiss();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onItemClick(DetailItemView itemView, int code) {
        // Stored before opening the picker so its itemClick callback writes into this row. Codes
        // come from createItemViews: 17 industry type, 18 user type, 19 enterprise type, 20
        // domain, 21 enterprise, 22 phone.
        currentItemView = itemView;
        switch (code) {
            case 17:
                itemPicker.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().industryTypeList, getString(R.string.nx_shortcut_selectCompanyType));
                break;
            case 18:
                itemPicker.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().userTypeList, getString(R.string.nx_shortcut_selectUserType));
                break;
            case 19:
                itemPicker.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().enterpriseTypeList, getString(R.string.nx_shortcut_selectBusinessNature));
                break;
            case 20:
                // The domain choice returns through onActivityResult rather than through the
                // picker.
                SysUtils.startActivityForResult(mActivity, DomainSelectActivity.class);
                break;
            case 21:
                itemPicker.showAtBottomWithTitle(tv_title, enterprises, getString(R.string.nx_shortcut_selectEnterpriseNature));
                break;
            case 22:
                String phone = itemView.getResultValue();
                // The phone row offers a call to its current value instead of opening a picker.
                DialogUtils.showCallDialog(this.mContext,phone);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK and non-null data updates the domain row: "name"
        // becomes the shown value and "id" the stored image path.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                domainItem.setValue(data.getStringExtra("name"));
                domainItem.setImagePath(data.getStringExtra("id"));
                domainItem.updateVisibility();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (editing || isAddMode()) {
            DialogUtils.showTwoBtnDialog(this, getString(R.string.nx_shortcut_whether_to_exit_editing), new OnClickListener() {
                @Override
                public void onClick(com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus dialog, View view) {
                    finish();
                    dialog.dismiss();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected UserLedgerPresenter setPresenter() {
        return new UserLedgerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_activity_user_ledger_detail;
    }

    @Override
    public void showUserSaved(BaseEntity baseResultEntity) {
        // Same flow as showUserResult, but on failure the toast shows the response's retMsg.
        if (baseResultEntity.isSuccess()) {
            toggleEditMode();
            AppToast.showResToast(R.string.nx_om_new_success);
            finish();
        } else {
            AppToast.showToast(baseResultEntity.getRetMsg());
        }
    }

    @Override
    public void showEnterpriseList(LedgerEnterpriseListBean ledgerEnterpriseListBean) {
        // Entries are appended to enterprises; earlier ones are not cleared.
        if (ledgerEnterpriseListBean.getData() != null) {
            for (int i = 0; i < ledgerEnterpriseListBean.getData().size(); i++) {
                enterprises.add(new Itembean(ledgerEnterpriseListBean.getData().get(i).getId(), ledgerEnterpriseListBean.getData().get(i).getName()));
                // fillForm and refreshEditable run after each added entry, so the enterprise name
                // appears as soon as its entry is in the list.
                fillForm();
                refreshEditable();
            }
        }
    }
}
