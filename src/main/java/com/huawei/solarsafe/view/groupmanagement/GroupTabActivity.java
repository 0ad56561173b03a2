/*
 * Hosts a group screen with four tabs (station list, member list, apply messages and group chat)
 * whose fragments are added once to one container and then switched by hiding and showing them.
 * onCreate reads the group number, flags and counts from the launching intent and asks
 * QueryGroupInfoPresenter whether the user is in the group. Every onResume requests the group info
 * again, and queryInfoSuccess uses the returned user type to set the title and the unread badge,
 * and to decide whether to pop the tip window. The tip window's buttons start other screens for a
 * result, and onActivityResult hides the window or closes this screen depending on the request and
 * result codes.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.GroupInfo;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.IQueryGroupInfoView;
import com.huawei.solarsafe.presenter.groupmanagment.QueryGroupInfoPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GroupTabActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, IQueryGroupInfoView {
    private RadioButton radioGroup;
    private RadioButton radioMessage;
    private RadioButton radioStation;
    private RadioButton radioMember;
    private RadioGroup tabMenu;
    private TextView tvMessage;
    private FragmentManager fragmentManager;
    private QueryGroupInfoPresenter queryGroupInfoPresenter;
    private String groupNo; //群组id
    private String groupName; //群组名称
    private boolean vipIsOr; //vip状态
    private String stationName="";
    private boolean groupChat = false;
    /**
     * Station and share counts come from the launching intent and default to 0; tipsShow,
     * showWindowTips and the tip window buttons all branch on them.
     */
    private int stationNum;
    private int stationNumUsed;
    private int shareNum;
    private int shareNumUsed;
    /**
     * Unread count from the intent; only used to decide whether the badge tvMessage is shown.
     */
    private int unRead;
    /**
     * Full-screen tip overlay, inflated on the first showWindowTips call and afterwards only
     * toggled between VISIBLE and GONE.
     */
    private View tipWindow;
    private TextView tvUpgrade;
    private TextView tvShareGroup;
    private TextView tvTips;
    private TextView tvTitle;
    private TextView tvGiveUp;
    /**
     * Cleared by showWindowTips so the tip pops at most once per activity instance, even though
     * every onResume queries the group info again.
     */
    private boolean firstShow = true;
    private Fragment applyMessageFragment;
    private Fragment groupStationFragment;
    private Fragment groupMemberFragment;
    private ConversationFragment groupChatFragment;

    /**
     * Hides every tab fragment; hideFragment null-checks each one, so a call before initView has
     * created them does nothing.
     */
    private void hideAllFragment() {
        hideFragment(applyMessageFragment);
        hideFragment(groupMemberFragment);
        hideFragment(groupStationFragment);
        hideFragment(groupChatFragment);
    }

    private void hideFragment(Fragment fragment) {
        if (fragmentManager != null && fragment != null) {
            // Each show or hide is its own committed transaction, and commit only schedules it, so
            // the change applies on a later main-thread pass.
            fragmentManager.beginTransaction().hide(fragment).commit();
        }
    }

    /**
     * Slides the tip window out over one second and sets it GONE only when the animation ends;
     * tipWindow must already have been created by showWindowTips.
     */
    private void hideWindowTips() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_top_out);
        TranslateAnimation translateAnimation = (TranslateAnimation) animation;
        translateAnimation.setDuration(1000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Set GONE rather than only animated away, because the clickable overlay would
                // otherwise keep swallowing touches meant for the content below.
                tipWindow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        tipWindow.startAnimation(translateAnimation);
    }

    private void showFragment(Fragment fragment) {
        if (fragmentManager != null && fragment != null) {
            fragmentManager.beginTransaction().show(fragment).commit();
        }
    }

    /**
     * setFillAfter keeps the last frame's transformation applied after the one-second slide-in
     * ends.
     */
    private void showWindowAnimation(View tipWindow) {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.pop_top_in);
        TranslateAnimation translateAnimation = (TranslateAnimation) animation;
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        tipWindow.startAnimation(translateAnimation);
    }

    /**
     * 显示群组容量提示窗口
     */
    private void showWindowTips() {
        // Cleared before anything else so that later onResume-driven queries never show the window
        // again.
        firstShow = false;
        if (tipWindow == null) {
            tipWindow = LayoutInflater.from(this).inflate(R.layout.group_tips_window, null);
            // Clickable so taps on the full-screen overlay are consumed instead of reaching the
            // tab content behind it.
            tipWindow.setClickable(true);
            tvGiveUp = (TextView) tipWindow.findViewById(R.id.window_give_up);
            tvUpgrade = (TextView) tipWindow.findViewById(R.id.window_upgrade_group);
            tvShareGroup = (TextView) tipWindow.findViewById(R.id.window_share_capacity);
            tvTips = (TextView) tipWindow.findViewById(R.id.tv_tips);
            tvTitle = (TextView) tipWindow.findViewById(R.id.tv_title);
            // With no station added yet but some capacity available, the window is reworded as an
            // add-stations prompt and the upgrade button is hidden; e.g. stationNum 5, shareNum 0,
            // stationNumUsed 0 takes this branch. With no capacity at all, the layout's own texts
            // and buttons stay.
            if (stationNumUsed == 0 && (stationNum != 0 || shareNum != 0)) {
                tvUpgrade.setVisibility(View.GONE);
                tvShareGroup.setText("立即添加");
                tvTips.setText("添加厂站可以更好的管理您的厂站，你也可以在管理群组中稍后添加。");
                tvTitle.setText("尚未添加任何厂站");
                tvGiveUp.setText("稍后");
            }
            tvGiveUp.setOnClickListener(this);
            tvUpgrade.setOnClickListener(this);
            tvShareGroup.setOnClickListener(this);
            tvTips.setOnClickListener(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // When this activity is embedded in a parent activity, the overlay is added to the
            // parent's content so it covers the whole screen and not only this activity's area.
            if (getParent() != null) {
                getParent().addContentView(tipWindow, params);
            } else {
                this.addContentView(tipWindow, params);
            }
        } else {
            // Later calls reuse the inflated view, whose texts were chosen from the counts at
            // first inflation.
            tipWindow.setVisibility(View.VISIBLE);
        }
        showWindowAnimation(tipWindow);
    }

    /**
     * 判断是否需要显示提示窗口
     */
    private boolean tipsShow() {
        // True when there is no capacity at all or when no station has been added. For example,
        // stationNum 0 with shareNum 0 gives true whatever the usage, while stationNum 5 with
        // stationNumUsed 2 gives false.
        return (stationNum == 0 && shareNum == 0) || stationNumUsed == 0;
    }

    public Uri getGroupChatUri(String groupId, String title, Conversation.ConversationType type) {
        return Uri.parse("rong://" + this.getApplicationInfo().packageName)
                .buildUpon().appendPath("conversation")
                .appendPath(type.getName()
                .toLowerCase(Locale.US))
                .appendQueryParameter("targetId", groupId).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_tab;
    }

    /**
     * Needs groupNo, groupName and groupChat already read from the intent, since the fragments are
     * created with groupNo and the first tab is chosen from groupChat.
     */
    @Override
    protected void initView() {
        groupMenu.setVisibility(View.VISIBLE);
        tv_title.setText("群组名称");
        applyMessageFragment = ApplyMessageFragment.newInstance(groupNo);
        groupStationFragment = GroupStationFragment.newInstance(groupNo);
        groupMemberFragment = GroupMemberFragment.newInstance(groupNo);
        groupChatFragment = new ConversationFragment();
        groupChatFragment.setUri(getGroupChatUri(groupNo, groupName, Conversation.ConversationType.GROUP));
        radioMessage = (RadioButton) findViewById(R.id.radio_message);
        radioStation = (RadioButton) findViewById(R.id.radio_station);
        radioMember = (RadioButton) findViewById(R.id.radio_member);
        radioGroup = (RadioButton) findViewById(R.id.radio_group);
        tabMenu = (RadioGroup) findViewById(R.id.tab_menu);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        tabMenu.setOnCheckedChangeListener(this);
        groupIconSetting.setOnClickListener(this);
        tv_search_cancle.setOnClickListener(this);
        groupIconSearch.setOnClickListener(this);
        groupIconFile.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();
        // All four fragments go into fram_content once and are then hidden together; tab switches
        // only show or hide, so each fragment keeps its state instead of being recreated.
        fragmentManager.beginTransaction().add(R.id.fram_content, applyMessageFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fram_content, groupStationFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fram_content, groupMemberFragment).commit();
        fragmentManager.beginTransaction().add(R.id.fram_content, groupChatFragment).commit();
        hideAllFragment();
        // The chat tab opens first only when the launching intent set groupChat; otherwise the
        // station tab opens first.
        if (!groupChat) {
            radioStation.setChecked(true);
            showFragment(groupStationFragment);
        } else {
            radioGroup.setChecked(true);
            showFragment(groupChatFragment);
        }
        etSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard's search action or on any key-down event, such as a
                // hardware Enter. The typed text is passed to the station fragment as a filter,
                // and returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    stationName = etSearchView.getText().toString();
                    ((GroupStationFragment)groupStationFragment).refreshData(TextUtils.isEmpty(stationName) ? "" : stationName);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Request codes match the screens started from onClick: 100 settings, 101 upgrade, 102 add
     * stations and 103 share. Each branch also needs a specific result code and non-null data, and
     * any combination that matches no branch goes to the superclass. Settings returning 200 closes
     * this screen. The other three hide the tip window, though 101 and 103 do so only when their
     * boolean extra is true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == 200 && data != null) {
            finish();
        } else if (requestCode == 101 && resultCode == 201 && data != null) {
            boolean tradeState = data.getBooleanExtra("tradeState", false);
            if (tradeState) {
                // A successful upgrade marks the group as VIP, and that value is later passed to
                // the settings screen as the "vip" extra.
                vipIsOr= true;
                hideWindowTips();
            }
        } else if (requestCode == 102 && resultCode == 200 && data != null) {
            hideWindowTips();
        } else if (requestCode == 103 && resultCode == 203 && data != null) {
            boolean share = data.getBooleanExtra("share", false);
            if (share) {
                hideWindowTips();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hides every fragment first, so only the selected tab's fragment is visible afterwards.
        hideAllFragment();
        switch (checkedId) {
            case R.id.radio_group://群消息
                groupIconFile.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View. GONE);
                groupMenu.setVisibility(View. VISIBLE);
                groupIconSearch.setVisibility(View.GONE);
                showFragment(groupChatFragment);
                // Only warns; the chat fragment is shown whether or not the chat server connection
                // is up.
                if(!LocalData.getInstance().getRongIMConnect()) {
                    AppToast.showToast("正在连接聊天服务器...");
                }
                break;
            case R.id.radio_member:
                groupIconFile.setVisibility(View.GONE);
                searchLayout.setVisibility(View. GONE);
                groupMenu.setVisibility(View. VISIBLE);
                groupIconSearch.setVisibility(View.GONE);
                showFragment(groupMemberFragment);
                break;
            case R.id.radio_message:
                searchLayout.setVisibility(View. GONE);
                groupMenu.setVisibility(View. VISIBLE);
                groupIconFile.setVisibility(View.GONE);
                groupIconSearch.setVisibility(View.GONE);
                showFragment(applyMessageFragment);
                // Opening the messages tab clears the unread badge set by queryInfoSuccess.
                tvMessage.setVisibility(View. GONE);
                break;
            // Unlike the other tabs, this case leaves searchLayout and groupMenu as they are, so
            // an open search bar stays open on the station tab.
            case R.id.radio_station:
                groupIconFile.setVisibility(View.GONE);
                groupIconSearch.setVisibility(View.VISIBLE);
                showFragment(groupStationFragment);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_icon_setting:
                Intent intent = new Intent(this, GroupSettingActivity. class);
                intent.putExtra("groupNo", groupNo);
                intent.putExtra("vip", vipIsOr);
                startActivityForResult(intent, 100);
                break;
            case R.id.group_icon_search:
                // Swaps the title menu for the search bar; the filter itself is applied only when
                // the editor action set in initView fires.
                searchLayout.setVisibility(View. VISIBLE);
                groupMenu.setVisibility(View. GONE);
                break;
            case R.id.search_cancle:
                // Cancelling restores the menu and clears the filter by reloading the stations
                // with an empty name.
                searchLayout.setVisibility(View. GONE);
                groupMenu.setVisibility(View. VISIBLE);
                ((GroupStationFragment)groupStationFragment).refreshData("");
                break;
            case R.id.window_give_up:
                // With no capacity at all, dismissing the tip closes the whole screen; otherwise
                // only the window is hidden.
                if (stationNum == 0 && shareNum == 0) finish();
                else hideWindowTips();
                break;
            case R.id.window_upgrade_group:
                //升级群组容量
                Intent upgradeIntent = new Intent(this, UpgradeGroupActivity.class);
                upgradeIntent.putExtra("groupNo", groupNo);
                upgradeIntent.putExtra("groupName", tv_title.getText().toString());
                startActivityForResult(upgradeIntent, 101);
                break;
            case R.id.window_share_capacity:
                // Mirrors the two layouts of showWindowTips. With no capacity this button opens
                // the share screen (103); otherwise, while no station is added, it opens the
                // add-station screen (102). Once stations are added it does nothing.
                if (stationNum == 0 && shareNum == 0) {
                    //分享容量
                    Intent shareIntent = new Intent(this, GroupShareActivity.class);
                    shareIntent.putExtra("groupNo", groupNo);
                    startActivityForResult(shareIntent, 103);
                } else {
                    if (stationNumUsed == 0) {
                        //添加厂站到群组
                        Intent addStation = new Intent(this, AddStationToGroupActivity.class);
                        addStation.putExtra("groupNo", groupNo);
                        startActivityForResult(addStation, 102);
                    }
                }
                break;
        }
    }

    /**
     * Extras are read before super.onCreate so the fields used by view setup are filled. Missing
     * extras leave the counts at 0 and the flags false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            groupNo = getIntent().getStringExtra("groupNo");
            groupName = getIntent().getStringExtra("groupName");
            vipIsOr = getIntent().getBooleanExtra("vip", false);
            groupChat = getIntent().getBooleanExtra("groupChat", false);
            stationNum = getIntent().getIntExtra("stationNum", 0);
            shareNum = getIntent().getIntExtra("share", 0);
            stationNumUsed = getIntent().getIntExtra("stationNumUsed", 0);
            shareNumUsed = getIntent().getIntExtra("shareUsed", 0);
            unRead = getIntent().getIntExtra("unRead", 0);
        }
        queryGroupInfoPresenter = new QueryGroupInfoPresenter();
        queryGroupInfoPresenter.onViewAttached(this);
        Map<String, String> map = new HashMap<>();
        map.put("groupNo", groupNo);
        // The user id is sent as a string by concatenating it with an empty string.
        map.put("userId", "" + LocalData.getInstance().getUserId());
        // Asks whether the current user is in the group; results come back through the
        // IQueryGroupInfoView callbacks.
        queryGroupInfoPresenter.inGroupOr(map);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any screen started here, so the title,
        // badge and tip state are refreshed.
        Map<String, String> map = new HashMap<>();
        map.put("groupNo", groupNo);
        queryGroupInfoPresenter.showGroupInfo(map);
    }

    @Override
    public void queryInfoSuccess(BaseEntity baseEntity) {
        // Entities of any other type are ignored.
        if(baseEntity instanceof GroupInfo){
            GroupInfo groupInfo =(GroupInfo)baseEntity;
            tv_title.setText(groupInfo.getGroupName());
            ((GroupStationFragment)groupStationFragment).setUserType(groupInfo.getUserType());
            // The badge shows only when the user type is below 3 and the intent reported unread
            // items; e.g. user type 2 with unRead 4 shows it, while user type 3 hides it.
            if (groupInfo.getUserType() < 3 && unRead > 0) {
                tvMessage.setVisibility(View. VISIBLE);
            } else {
                tvMessage.setVisibility(View. GONE);
            }
            // A user of type 3 never sees the tip window.
            if (groupInfo.getUserType() != 3 && tipsShow() && firstShow) {
                //首次显示，且没有容量或尚未添加厂站时，显示弹框
                showWindowTips();
            }
        }
    }

    @Override
    public void queryInfoFail(String message) {

    }

    @Override
    public void getGroupListSuccess(List<GroupItem> list) {

    }

}
