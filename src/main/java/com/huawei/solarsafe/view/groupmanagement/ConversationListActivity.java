/*
 * Hosts the IM conversation list and opens the group screen when a group conversation is tapped.
 * On create it registers itself as the kit's list behaviour listener, attaches a
 * QueryGroupInfoPresenter and requests the user's group list. A group click records the target id
 * and requests the list again. getGroupListSuccess refreshes the stored list and the kit's group
 * names and avatars, then, on each response after the first, calls startGroupChat. That method
 * either opens GroupTabActivity with the group's details or asks the presenter about membership
 * and shows a toast.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.IQueryGroupInfoView;
import com.huawei.solarsafe.presenter.groupmanagment.QueryGroupInfoPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationListActivity extends BaseActivity implements RongIM.ConversationListBehaviorListener,IQueryGroupInfoView {

    /**
     * Latest group list from the presenter; getGroupItem searches it by group number.
     */
    private List<GroupItem> groupItems = new ArrayList<>();

    private QueryGroupInfoPresenter queryGroupInfoPresenter;

    private LoadingDialog loadingDialog;

    private String groupId;
    /**
     * False until the first list response arrives, so the load started in onCreate does not open a
     * group screen; a group click also sets it before requesting again.
     */
    private boolean notFirstRequest = false;

    /**
     * Parses groupId as an integer and returns the first item with that group number, or null when
     * none matches, e.g. "12" finds the item whose getGroupNo is 12.
     */
    private GroupItem getGroupItem(String groupId) {
        for (GroupItem item : groupItems) {
            if (Integer.valueOf(groupId) == item.getGroupNo()) {
                return item;
            }
        }
        return null;
    }

    private void requestData() {
        Map<String, String> groupItemMap = new HashMap<>();
        groupItemMap.put("userId", "" + LocalData.getInstance().getUserId());
        queryGroupInfoPresenter.listOfGroup(groupItemMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void initView() {
        tv_title.setText("会话");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RongIM.setConversationListBehaviorListener(this);

        queryGroupInfoPresenter = new QueryGroupInfoPresenter();
        queryGroupInfoPresenter.onViewAttached(this);

        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the kit stops calling this destroyed activity's click
        // handlers.
        RongIM.setConversationListBehaviorListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation conversation) {
        // Group conversations are handled here and return true to consume the click; other types
        // return false and keep the kit's default action.
        if (conversation.getConversationType().getValue() == Conversation.ConversationType.GROUP.getValue()) {
            groupId = conversation.getConversationTargetId();
            // The list is fetched again so startGroupChat checks membership against the current
            // groups before opening one.
            notFirstRequest = true;
            requestData();
            return true;
        }
        return false;
    }

    private void startGroupChat() {
        GroupItem item = getGroupItem(groupId);
        if (item != null) {
            Intent intent = new Intent(this, GroupTabActivity.class);
            intent.putExtra("groupNo", "" + item.getGroupNo());
            intent.putExtra("groupName", item.getGroupName());
            intent.putExtra("vip", item.isVipIsOr());
            intent.putExtra("stationNum", item.getStationNum());
            intent.putExtra("stationNumUsed", item.getStationNumUsed());
            intent.putExtra("unRead", item.getUnReadNum());
            intent.putExtra("share", item.getShareGroupCapacity());
            intent.putExtra("shareUsed", item.getShareGroupstationNumUsed());
            intent.putExtra("groupChat", true);
            this.startActivity(intent);
        } else {
            // When groupId matches none of the user's groups, the presenter is asked about
            // membership for that group and a toast says the user is not in it.
            Map<String, String> groupMap = new HashMap<>();
            groupMap.put("groupNo", groupId);
            groupMap.put("userId", "" + LocalData.getInstance().getUserId());
            queryGroupInfoPresenter.inGroupOr(groupMap);
            AppToast.showToast("你不在该群组中");
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Creating the dialog when it is missing lets a response that arrives before any
        // showLoading call still dismiss without a null dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void queryInfoSuccess(BaseEntity baseEntity) {
        dismissLoading();
    }

    @Override
    public void queryInfoFail(String errorCode) {
        dismissLoading();
        AppToast.showToast(errorCode);
    }

    @Override
    public void getGroupListSuccess(List<GroupItem> list) {

        dismissLoading();
        if (list != null) {
            groupItems.clear();
            groupItems.addAll(list);
            for (GroupItem item : list) {
                // Each group's name and avatar go into the kit's group cache; the avatar URL
                // carries the current time, so each refresh produces a different URI.
                RongIM.getInstance().refreshGroupInfoCache(new Group("" + item.getGroupNo(), item.getGroupName(), Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + item.getGroupPic() + "&serviceId=2&time=" + System.currentTimeMillis())));
            }

            if (notFirstRequest) {
                startGroupChat();
            }
            notFirstRequest = true;
        }
    }
}
