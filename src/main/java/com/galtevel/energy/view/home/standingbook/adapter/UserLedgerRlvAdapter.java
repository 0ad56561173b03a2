/*
 * Binds one user-ledger record into a swipeable row showing user name, address, contact and an
 * industry-type tag resolved from the shared option list. Swiping follows the user-management
 * permission for the current station mode. The content, delete and phone views report taps to the
 * host as child clicks.
 */
package com.galtevel.energy.view.home.standingbook.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.standingBook.UserLedgerListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;
import com.galtevel.energy.view.home.standingbook.StandingBookManageActivity;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;

import java.util.List;

public class UserLedgerRlvAdapter extends BaseQuickAdapter<UserLedgerListBean.UserLedger, BaseViewHolder> {

    public UserLedgerRlvAdapter(@Nullable List<UserLedgerListBean.UserLedger> data) {
        super(R.layout.nx_home_rlv_item_user_ledger, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLedgerListBean.UserLedger item) {
        SwipeMenuLayout swipeMenuLayout=helper.getView(R.id.swipemenu_layout);
        swipeMenuLayout.setSwipeEnable(PermissionChecker.getInstance().hasLedgerTabUserManage(StandingBookManageActivity.isSingleStation));
        helper.addOnClickListener(R.id.rl_content);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_contact_tel);
        helper.setText(R.id.tv_user_name, item.getUserName());
        // The stored industry code is mapped to its label. When no label is found the tag is
        // collapsed, so a recycled row doesn't show the previous user's type.
        String industryTypeStr=StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().industryTypeList,item.getIndustryType());
        if (TextUtils.isEmpty(industryTypeStr)){
            helper.setGone(R.id.tv_enterprise_type,false);
        }else{
            // The text is set before the tag is made visible again, since an earlier bind may have
            // collapsed it.
            helper.setText(R.id.tv_enterprise_type,industryTypeStr).setGone(R.id.tv_enterprise_type,true);
        }
        helper.setText(R.id.tv_user_address, item.getUserAddress());
        helper.setText(R.id.tv_contact_name, item.getContactName());
        helper.setText(R.id.tv_contact_tel,item.getContactTel());

    }
}
