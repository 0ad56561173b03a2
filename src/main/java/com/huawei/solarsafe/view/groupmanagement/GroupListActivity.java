/*
 * Shows the signed-in user's groups in a pull-to-refresh list and a drop-down menu for creating or
 * joining a group. The list is loaded through QueryGroupInfoPresenter on every resume and on each
 * swipe. Results come back through getGroupListSuccess or queryInfoFail. Tapping the operating
 * icon or the grey overlay runs three 500 ms animations together: the overlay fades, the menu
 * slides and the icon rotates. The animFinish flag blocks a new toggle until the rotation ends.
 * Tapping a row opens GroupTabActivity with that group's counts.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.IQueryGroupInfoView;
import com.huawei.solarsafe.presenter.groupmanagment.QueryGroupInfoPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupListActivity extends BaseActivity implements View.OnClickListener, IQueryGroupInfoView {
    /**
     * Flipped only in startAllAnimation, after the three animations start, so each call passes the
     * state the menu is moving into.
     */
    private boolean show = true;//true为未展开；false为已展开
    private FrameLayout grayBackGroud;
    private QueryGroupInfoPresenter queryGroupInfoPresenter;
    private LinearLayout menuList;
    private TextView createGroup, applyGroup;
    private RecyclerView groupList;
    /**
     * Backing list for the adapter; it is replaced in place, never reassigned, so the adapter
     * keeps reading the same list object.
     */
    private List<GroupItem> groupItems = new ArrayList<>();
    private GroupListAdapter adapter;
    /**
     * Cleared when the icon rotation starts and set again in its onAnimationEnd. Taps that arrive
     * during the 500 ms run are ignored.
     */
    private boolean animFinish = true;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grorp_list;
    }

    @Override
    protected void initView() {
        tv_title.setText("群组");

        groupOperating.setVisibility(View.VISIBLE);
        groupOperating.setOnClickListener(this);

        adapter = new GroupListAdapter();
        groupList = (RecyclerView) findViewById(R.id.group_list);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.effect_evaluation_swiperefresh);
        // A swipe reloads the list. The spinner is stopped in both the success and the failure
        // callback.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupList.setAdapter(adapter);

        grayBackGroud = (FrameLayout) findViewById(R.id.gray_background);
        menuList = (LinearLayout) findViewById(R.id.menu_list);
        createGroup = (TextView) findViewById(R.id.create_group);
        applyGroup = (TextView) findViewById(R.id.apply_group);


        createGroup.setOnClickListener(this);
        applyGroup.setOnClickListener(this);

        // Semi-transparent black overlay (alpha 0x77) behind the menu. It also takes clicks, so
        // tapping outside the menu closes it.
        grayBackGroud.setBackgroundColor(0x77000000);
        grayBackGroud.setOnClickListener(this);
    }

    //背景的灰色浮层动画
    private void grayBackGroundAnimation(boolean visibility) {
        Animation anim = null;
        if (visibility) {
            anim = new AlphaAnimation(0.0f, 1.0f);
        } else {
            anim = new AlphaAnimation(1.0f, 0.0f);
        }
        // All three animations use 500 ms, so they finish together even though only the rotation
        // resets animFinish.
        anim.setDuration(500);

        grayBackGroud.startAnimation(anim);
        // Visibility changes right away, not when the fade ends.
        grayBackGroud.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    //操作图标的旋转动画
    private void imgOperatinfAnimation(boolean visibility) {
        Animation animation = null;
        if (visibility) {
            // Rotates about the icon's centre: 0→45° when opening and 45→0° when closing.
            animation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(45, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        // Keeps the icon at the end angle, 45° while the menu is open, since the view itself is
        // never rotated.
        animation.setFillAfter(true);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animFinish = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        groupOperating.startAnimation(animation);
        // Set after startAnimation; onAnimationEnd runs later on the UI thread, so this does not
        // overwrite its reset.
        animFinish = false;
    }

    //菜单列表的上下滑动动画
    private void menuListAnimation(boolean visibility) {
        Animation animation = null;
        if (visibility) {
            // The Y offset is a fraction of the menu's own height. Opening slides it from one full
            // height above its spot (-1.0) down to 0; closing moves it back up.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                    , Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        } else {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                    , Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        }
        animation.setDuration(500);
        menuList.startAnimation(animation);
        menuList.setVisibility(visibility ? View.VISIBLE : View.GONE);

    }

    private void requestData() {
        Map<String, String> map = new HashMap<>();
        // The user id is turned into a string by concatenation because the request parameters are
        // a String map.
        map.put("userId", "" + LocalData.getInstance().getUserId());
        queryGroupInfoPresenter.listOfGroup(map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gray_background:
            // The overlay and the operating icon share one toggle, so either one opens or closes
            // the menu.
            case R.id.group_operating:
                startAllAnimation();
                break;
            case R.id.create_group:
                startActivity(new Intent(this, CreateNewGroupActivity.class));
                break;
            case R.id.apply_group:
                startActivity(new Intent(this, GroupSearchActivity.class));
                break;
        }
    }

    private void startAllAnimation() {
        // A tap that comes while animations are still running is dropped, not queued. This keeps
        // show and the on-screen state in step.
        if (animFinish) {
            grayBackGroundAnimation(show);
            menuListAnimation(show);
            imgOperatinfAnimation(show);
            show = !show;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached in onCreate, before the first onResume calls requestData.
        queryGroupInfoPresenter = new QueryGroupInfoPresenter();
        queryGroupInfoPresenter.onViewAttached(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list picks up changes made in the create, search or
        // group screens.
        requestData();
    }

    @Override
    protected void onDestroy() {
        if (queryGroupInfoPresenter != null) {
            queryGroupInfoPresenter.onViewDetached();
        }
        super.onDestroy();
    }

    @Override
    public void queryInfoSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void getGroupListSuccess(List<GroupItem> items) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null result leaves the current rows unchanged. Otherwise the list is fully replaced
        // and every row is rebound.
        if (items != null) {
            groupItems.clear();
            groupItems.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryInfoFail(String errorInfo) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The spinner is stopped before the error text is shown, so a failed swipe does not leave
        // it spinning.
        AppToast.showToast(errorInfo);

    }

    class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupListViewHolder> {
        @Override
        public GroupListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_list, parent, false);
            return new GroupListViewHolder(item);
        }

        @Override
        public void onBindViewHolder(GroupListViewHolder holder, int position) {
            GroupItem groupItem = groupItems.get(position);

            // The tag holds the picture id and update time of the picture last loaded into this
            // recycled holder, so the image is fetched only when either of them differs.
            String imgKey = groupItem.getGroupPic() + "_" + groupItem.getUpdateTime();
            // The time parameter makes each request URL unique, so this tag check is what stops a
            // reload on every rebind.
            if (!imgKey.equals(holder.groupImg.getTag())) {
                String uri = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId="
                        + groupItem.getGroupPic() + "&serviceId=" + 2
                        + "&time=" + System.currentTimeMillis();
                holder.groupImg.setImageURI(Uri.parse(uri));
                holder.groupImg.setTag(imgKey);
            }


            holder.groupName.setText(groupItem.getGroupName());
            holder.tvGroupNo.setText("(" + groupItem.getGroupNo() + ")");
            // The unread badge shows only when the permission value is below 3 and there is at
            // least one unread item. A count of 7 shows "7" and 150 shows "99+".
            if (groupItem.getCurrentUserPermission() < 3 && groupItem.getUnReadNum() > 0) {
                holder.tvNum.setVisibility(View.VISIBLE);
                String str = groupItem.getUnReadNum() > 99 ? "99+" : "" + groupItem.getUnReadNum();
                holder.tvNum.setText(str);
            } else {
                // INVISIBLE keeps the badge's space, so row layout does not shift between rows.
                holder.tvNum.setVisibility(View.INVISIBLE);
            }

            // A share capacity of 0 shows the group's own used/total stations, such as "(3/10)".
            // Otherwise the shared pool's used/capacity is shown.
            if (groupItem.getShareGroupCapacity() == 0) {
                holder.tvTime.setText("(" + groupItem.getStationNumUsed()+"/"+ groupItem.getStationNum() + ")");
            } else {
                holder.tvTime.setText("(" + groupItem.getShareGroupstationNumUsed() +"/"+ groupItem.getShareGroupCapacity() + ")");
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GroupListActivity.this, GroupTabActivity.class);
                    // The group number is sent as a String, and the counts are sent as their
                    // getter values. GroupTabActivity receives both the own and the shared station
                    // figures.
                    intent.putExtra("groupNo", "" + groupItem.getGroupNo());
                    intent.putExtra("groupName", groupItem.getGroupName());
                    intent.putExtra("vip", groupItem.isVipIsOr());
                    intent.putExtra("stationNum", groupItem.getStationNum());
                    intent.putExtra("stationNumUsed", groupItem.getStationNumUsed());
                    intent.putExtra("unRead", groupItem.getUnReadNum());
                    intent.putExtra("share", groupItem.getShareGroupCapacity());
                    intent.putExtra("shareUsed", groupItem.getShareGroupstationNumUsed());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return groupItems.size();
        }

        class GroupListViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView groupImg;
            TextView tvGroupNo, groupName, tvTime, tvNum;

            public GroupListViewHolder(View itemView) {
                super(itemView);
                groupImg = itemView.findViewById(R.id.group_img);
                groupName = itemView.findViewById(R.id.group_name);
                tvGroupNo = itemView.findViewById(R.id.group_no);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvNum = itemView.findViewById(R.id.tv_num);

            }
        }
    }

}
