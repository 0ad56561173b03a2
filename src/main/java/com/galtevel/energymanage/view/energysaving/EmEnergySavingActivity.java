/*
 * Lists energy-saving suggestions in three tabs (popular, latest and the user's own), loading 15
 * per page, with pull-to-refresh, a filter popup and an inline input bar for comments and replies.
 * Every tab change, page change, filter change, successful post or successful delete ends in
 * loadData, which sends the current field values to the presenter. Results come back through
 * getData or getDataFail. Before a page is shown, getData asks the server, for each suggestion,
 * whether the user liked it. commentParentId, relateId and relateUserId are set when a comment or
 * reply target is tapped, read by sendComment, and cleared after a successful post or delete.
 */
package com.galtevel.energymanage.view.energysaving;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.MyStationPickerActivity;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energymanage.home.view.DataView;
import com.galtevel.energymanage.bean.energysaving.AllSavingBean;
import com.galtevel.energymanage.bean.energysaving.CommentLikeBean;
import com.galtevel.energymanage.bean.energysaving.EnergyDiscussBean;
import com.galtevel.energymanage.bean.energysaving.EnergySavingBean;
import com.galtevel.energymanage.view.home.popwindow.EnergySavingPopupWindow;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EmEnergySavingActivity extends NxBaseActivity<EnergyConservationPresenter> implements View.OnClickListener, DataView {
    @Override
    protected EnergyConservationPresenter setPresenter() {
        return new EnergyConservationPresenter();
    }

    /**
     * Page number, starting at 1. onLoadMore raises it before loading. Refresh, tab changes,
     * filter confirm and onResume set it back to 1. getDataFail lowers it after a failed
     * load-more.
     */
    private int page = 1;
    private ImageView backView, addView, filterView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TabLayout tabLayout;
    private EmEnergyAdapter adapter;
    private boolean isMine;
    private String[] tabTitles;
    /**
     * Bundle from the launching intent, kept so it can be passed on to the add screen.
     */
    private Bundle b;
    /**
     * Filter values sent with every load. stationCodes is a comma-separated id list, and an empty
     * string leaves that filter unset.
     */
    private String stationCodes = "", suggestion = "", userName = "", stationName = "";
    private EnergySavingPopupWindow popupWindow;
    private Bitmap whiteFilterBitmap, filterBitmap;
    private Drawable[] filterIcons;
    private TransitionDrawable transitionDrawable;
    /**
     * isFirst is passed to the station picker and becomes false after the first picker result.
     * isStationLocked is true when the intent carried a station id; while it is set, the popup's
     * confirm and reset actions leave the station filter unchanged.
     */
    private boolean isFirst = true, isStationLocked;
    /**
     * Station tree shared with the picker through DataHolder under the key "station_root".
     */
    private MyStationBean rootStation;
    /**
     * Ids of the stations checked in the last picker result. They are joined into stationCodes
     * only when the filter is confirmed.
     */
    private ArrayList<String> stationIds;
    private LinearLayout inputLayout;
    private EditText inputEdit;
    private TextView sendView;
    /**
     * Target of the next comment. commentParentId is the suggestion id sent as pId. relateId and
     * relateUserId identify the reply being answered, and are sent only when relateId is not
     * empty.
     */
    private String commentParentId, relateId;
    private int relateUserId;
    private String orderBy = "likes";//likes,createTime
    private boolean likedByMe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_em_energy_saving;
    }


    @Override
    public void setStatusBarColor(int colorID) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The titles are filled before the superclass onCreate runs, because initView builds the
        // tabs from them.
        tabTitles = new String[]{getString(R.string.popular), getString(R.string.latest), getString(R.string.my)};
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the input bar is visible, a finger-down outside the edit field closes the bar and
        // returns false without calling super. That touch therefore never reaches the views
        // beneath. All other events pass through normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = inputEdit;
            if (inputLayout.getVisibility() == View.VISIBLE && isTouchOutsideInput(v, ev)) {
                hideInput();
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A touch counts as inside when it is right of the field's left edge and between its top and
     * bottom, in window coordinates. For example, for a field at top 1200 with height 100, y 1250
     * is inside and y 900 is outside. Anything other than an EditText returns false.
     */
    private boolean isTouchOutsideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            if (event.getX() > left && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initView() {

        // A non-empty station id in the bundle locks the station filter for this screen.
        b = getIntent().getBundleExtra("b");
        if (b != null) {
            stationCodes = b.getString("key_station_id");
            stationName = b.getString("key_station_name");
            isStationLocked = !TextUtils.isEmpty(stationCodes);
        }
        whiteFilterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.em_home_filter_white);
        filterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.em_home_filter);
        // The white and normal filter bitmaps become the two layers of one transition drawable.
        filterIcons = new Drawable[]{new BitmapDrawable(getResources(), whiteFilterBitmap), new BitmapDrawable(getResources(), filterBitmap)};
        transitionDrawable = new TransitionDrawable(filterIcons);
        hideTitleBar();
        hideStatus();
        inputLayout = (LinearLayout) findViewById(R.id.ll_input);
        inputEdit = (EditText) findViewById(R.id.et_input);
        sendView = (TextView) findViewById(R.id.tv_send);
        sendView.setOnClickListener(this);
        backView = (ImageView) findViewById(R.id.iv_back);
        backView.setOnClickListener(this);
        addView = (ImageView) findViewById(R.id.em_iv_add);
        addView.setOnClickListener(this);
        filterView = (ImageView) findViewById(R.id.em_iv_filter);
        filterView.setOnClickListener(this);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rl_content);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        adapter = new EmEnergyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to the list first, because setEmptyView with a layout id inflates
        // that layout against the bound RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a suggestion opens its detail screen, with the bean passed as the
                // serializable extra "bean".
                AllSavingBean enegerSavingBean = (AllSavingBean) adapter.getItem(position);
                if (enegerSavingBean != null) {
                    Bundle b = new Bundle();
                    b.putSerializable("bean", enegerSavingBean);
                    SysUtils.startActivity(EmEnergySavingActivity.this, EmEnergyDetailActivity.class, b);
                }
            }
        });
        adapter.setSavingClickListener(new EmEnergyAdapter.SavingClickListener() {
            @Override
            public void onSavingClick(EnergyDiscussAdapter savingDiscussAdapter, int dicussPosition, AllSavingBean enegerSavingBean) {
                EnergyDiscussBean item = savingDiscussAdapter.getData().get(dicussPosition);
                if (item != null) {
                    // A type 1 row prepares a reply to that comment. A type 2 row marks the
                    // suggestion expanded, removes itself from the discussion list and redraws the
                    // whole outer list. Other types do nothing.
                    switch (item.getType()) {
                        case 1://点击某条回复，发送评论时传递pId、relateId、relateUserId
                            // When the tapped reply has no relate id, its own id becomes the
                            // relate id.
                            relateId = TextUtils.isEmpty(item.getRelateId()) ? item.getId() : item.getRelateId();
                            relateUserId = item.getUserId();
                            commentParentId = item.getPId();
                            showInput(false, item.getUserName());
                            break;
                        case 2:// 点击展开更多

                            if (enegerSavingBean != null) {
                                enegerSavingBean.setExpand(true);
                                savingDiscussAdapter.remove(dicussPosition);
                                adapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            }
        });
        adapter.setDiscussLongClickListener(new EmEnergyAdapter.DiscussLongClickListener() {
            @Override
            public void onDiscussLongClick(EnergyDiscussAdapter savingDiscussAdapter, int dicussPosition, final EnergyDiscussBean discussBean) {
                DialogUtils2.showOkDialog(mContext, getString(R.string.delete_the_reply), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the user confirms, the delete is sent only if the current user id
                        // equals the comment's user id, compared as strings. Otherwise a toast
                        // says other users' comments can't be deleted.
                        if (String.valueOf(GlobalConstants.userId).equals(String.valueOf(discussBean.getUserId()))) {
                            Map<String, Object> params = new HashMap();
                            params.put("ids", discussBean.getId());
                            params.put("pId", discussBean.getPId());
                            presenter.deleteComment(params, new StringCallback() {
                                @Override
                                public void onResponse(Object response, int id) {
                                    try {
                                        if (response != null) {
                                            JSONObject obj = new JSONObject(response.toString());
                                            if (obj.optBoolean("success")) {
                                                // On success the reply target and the input text are
                                                // cleared, and the current page is loaded again.
                                                commentParentId = null;
                                                relateId = null;
                                                inputEdit.setText("");
                                                loadData();


                                            }

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(getString(R.string.not_delete_other_comments));
                        }


                    }
                });
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final AllSavingBean allSavingBean = (AllSavingBean) adapter.getData().get(position);
                if (allSavingBean != null) {
                    switch (view.getId()) {
                        case R.id.tv_discuss:
                            // Commenting on a suggestion uses its id as the parent and no relate
                            // id, so sendComment sends no relate fields.
                            commentParentId = allSavingBean.getId();
                            relateId = null;
                            showInput(true, allSavingBean.getUserName());
                            break;
                        case R.id.tv_zan:
                            // The like is applied locally before the request is sent, using the
                            // view's selected state as the old value. For example, selected with 5
                            // likes becomes unselected with 4 and sends flag 0; unselected with 5
                            // becomes selected with 6 and sends flag 1.
                            likedByMe = view.isSelected();
                            int likeFlag = 1;
                            if (likedByMe) {
                                likeFlag = 0;
                            }
                            allSavingBean.setLikes(likedByMe ? allSavingBean.getLikes() - 1 : allSavingBean.getLikes() + 1);
                            allSavingBean.setLike(!likedByMe);
                            allSavingBean.setList(allSavingBean.getList());
                            view.setSelected(!likedByMe);
                            adapter.notifyDataSetChanged();
                            likeComment(likeFlag, allSavingBean.getId(), String.valueOf(GlobalConstants.userId));
                            break;
                        case R.id.tv_delete:
                            DialogUtils2.showOkDialog(mContext, getString(R.string.delete_content), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Suggestions follow the same ownership check as comments. A
                                    // successful delete clears the reply target and the input
                                    // text, then reloads.
                                    if (String.valueOf(GlobalConstants.userId).equals(String.valueOf(allSavingBean.getUserId()))) {
                                        Map<String, Object> params = new HashMap();
                                        params.put("ids", allSavingBean.getId());
                                        presenter.deleteSuggestion(params, new StringCallback() {
                                            @Override
                                            public void onResponse(Object response, int id) {
                                                try {
                                                    if (response != null) {
                                                        JSONObject obj = new JSONObject(response.toString());
                                                        if (obj.optBoolean("success")) {
                                                            commentParentId = null;
                                                            relateId = null;
                                                            inputEdit.setText("");
                                                            loadData();


                                                        }

                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    } else {
                                        ToastUtils.showShort(R.string.not_delete_others_content);
                                    }


                                }
                            });

                            break;
                        default:
                            break;
                    }

                }
            }
        });


        TabLayoutUtils.setTabsDefault(mContext, tabLayout, tabTitles);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Every tab change restarts at page 1. Only tab 2 sets isMine. Tab 0 sorts by
                // likes, and tabs 1 and 2 sort by creation time.
                page = 1;
                isMine = position == 2;
                if (position == 0) {
                    orderBy = "likes";
                } else {
                    orderBy = "createTime";
                }
                loadData();
                Log.e("xx", position + "xx");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more requests the next page. getData appends its results, or getDataFail
                // steps the page back.
                page++;
                loadData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();

            }
        });
        // The first request is built with isMine true, because loadData reads the field at the
        // moment it is called. The field is then reset to false for later loads.
        isMine = true;
        loadData();
        isMine = false;

        // The popup is told whether the station filter is locked.
        popupWindow = new EnergySavingPopupWindow(this, isStationLocked);
        popupWindow.setConfirmListener(new EnergySavingPopupWindow.ConfirmListener() {
            @Override
            public void onConfirm(String stationName, String suggestion, String userName) {
                page = 1;
                StringBuilder text = new StringBuilder();
                if (stationIds != null && stationIds.size() > 0) {
                    Iterator<String> it = stationIds.iterator();
                    while (it.hasNext()) {
                        String id = it.next();
                        text.append(id + ",");
                    }
                }
                if (!isStationLocked) {
                    // The trailing comma is removed. For example, ids "a" and "b" give "a,b," and
                    // then "a,b"; no ids give an empty string. While the station is locked, the
                    // values from the intent are kept.
                    EmEnergySavingActivity.this.stationCodes = text.toString().substring(0, text.length() > 0 ? text.length() - 1 : 0);
                    EmEnergySavingActivity.this.stationName = stationName;
                }
                EmEnergySavingActivity.this.suggestion = suggestion;
                EmEnergySavingActivity.this.userName = userName;
                popupWindow.dismiss();
                // The shown list is emptied before the filtered first page is requested.
                adapter.setNewData(null);
                loadData();


            }
        });
        popupWindow.setStationClickListener(new EnergySavingPopupWindow.StationClickListener() {
            @Override
            public void onStationClick() {
                // The picker is not opened if an instance of it is already found among the app's
                // activities. The station tree is handed over through DataHolder, and the result
                // returns under request code 1001.
                Activity stationPickerActivity = MyApplication.getApplication().findActivity(MyStationPickerActivity.class.getName());
                if (stationPickerActivity != null) return;
                Intent intent = new Intent(EmEnergySavingActivity.this, MyStationPickerActivity.class);
                DataHolder.getInstance().setData("station_root", rootStation);
                intent.putExtra("isFirst", isFirst);
                intent.putExtra("isStationM", true);
                startActivityForResult(intent, 1001);
            }
        });
        popupWindow.setResetListener(new EnergySavingPopupWindow.ResetListener() {
            @Override
            public void onReset() {
                // Reset clears the filter fields, leaving the station alone when it is locked, but
                // does not reload.
                if (!isStationLocked) {
                    EmEnergySavingActivity.this.stationCodes = "";
                    EmEnergySavingActivity.this.stationName = "";
                }
                EmEnergySavingActivity.this.suggestion = "";
                EmEnergySavingActivity.this.userName = "";
            }
        });


    }

    private void hideInput() {
        inputLayout.setVisibility(View.GONE);
        Utils.closeSoftKeyboard(EmEnergySavingActivity.this);
    }

    /**
     * Does nothing when the name is empty or the bar is already showing. Otherwise it shows and
     * focuses the field, sets the hint to the generic comment text for a comment or to the reply
     * prefix plus the name for a reply, and opens the keyboard.
     */
    private void showInput(boolean isComment, String name) {
        if (TextUtils.isEmpty(name)) return;
        if (inputLayout.getVisibility() == View.GONE) {
            inputLayout.setVisibility(View.VISIBLE);
            inputEdit.setFocusable(true);
            inputEdit.setFocusableInTouchMode(true);
            inputEdit.requestFocus();
            String hint = "";
            if (isComment) {
                hint = getString(R.string.nx_home_comments);
            } else {
                hint = getString(R.string.reply_str) + " " + name + ":";

            }
            inputEdit.setHint(hint);

            InputMethodManager imm = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.showSoftInput(inputEdit, 0);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data == null) return;
            // The tree read back from DataHolder holds the picker's selection. Only nodes with
            // model "STATION" that are also checked are kept: their ids go into a new stationIds
            // list, and their comma-joined names become the popup's station label.
            rootStation = (MyStationBean) DataHolder.getInstance().getData("station_root");
            ArrayList<MyStationBean> checkStations = new ArrayList<>();
            MyStationPickerActivity.collectCheckedStation(rootStation, checkStations);
            isFirst = false;
            stationIds = new ArrayList<>();
            StringBuilder text = new StringBuilder();
            Iterator<MyStationBean> it = checkStations.iterator();
            while (it.hasNext()) {
                MyStationBean temp = it.next();
                if ("STATION".equals(temp.getModel()) &&
                        temp.isChecked()) {
                    stationIds.add(temp.getId());
                    text.append(temp.getName() + ",");

                }

            }
            popupWindow.setStationNames(text);

        }


    }


    /**
     * Every load shows the loading indicator, and getData or getDataFail dismisses it. The page
     * size is fixed at 15 and the sort order at descending.
     */
    private void loadData() {

        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("isMine", isMine);
        params.put("orderBy", orderBy);
        params.put("page", page);
        params.put("pageSize", 15);
        params.put("sort", "desc");
        params.put("station", stationName);
        params.put("stationCodes", stationCodes);
        params.put("suggestion", suggestion);
        params.put("userName", userName);
        presenter.loadSuggestions(params);

    }

    private void sendComment(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("comment", content);
        // Without a parent id nothing is sent, so text typed with no target selected is dropped.
        if (TextUtils.isEmpty(commentParentId)) return;
        map.put("pId", commentParentId);
        if (!TextUtils.isEmpty(relateId)) {
            map.put("relateId", relateId);
            map.put("relateUserId", relateUserId);
        }
        presenter.addComment(map, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                try {
                    if (response != null) {
                        JSONObject obj = new JSONObject(response.toString());
                        // On success the target and the input are cleared, and the list is loaded
                        // again using the current page value.
                        if (obj.optBoolean("success")) {
                            commentParentId = null;
                            relateId = null;
                            inputEdit.setText("");
                            loadData();

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * isLike 1 adds a like and 0 removes one; pId carries the suggestion id.
     */
    private void likeComment(int isLike, String id, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("isLike", isLike);
        map.put("pId", id);
        map.put("userId", userId);
        presenter.addLike(map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Hiding the bar does not clear the field, so its text is still read for sending.
                hideInput();
                sendComment(inputEdit.getText().toString());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.em_iv_add:
                // The add screen receives the intent bundle, including any station id it carried.
                SysUtils.startActivity(EmEnergySavingActivity.this, EmAddEnergyActivity.class, b);
                break;
            case R.id.em_iv_filter:
                popupWindow.show(filterView);
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(BaseEntity entity) {
        dismissLoading();
        if (entity instanceof EnergySavingBean) {
            final List<AllSavingBean> allSavingBeanList = ((EnergySavingBean) entity).getAllSavingBeanList();
            // An empty result on page 1 clears the list. On a later page it marks that there is no
            // more data.
            if (allSavingBeanList.size() == 0) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                    adapter.setNewData(null);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }

            // One like check is sent per suggestion. The count of answers lives in a one-element
            // array because the anonymous callbacks can only capture final locals, and all of them
            // share it.
            final int[] answered = {0};
            for (int i = 0; i < allSavingBeanList.size(); i++) {
                final AllSavingBean savingBean = allSavingBeanList.get(i);
                Map<String, Object> map = new HashMap<>();
                map.put("pId", savingBean.getId());
                presenter.checkLiked(map, new CommonCallback(CommentLikeBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        showWhenAllAnswered();
                    }

                    @Override
                    public void onResponse(BaseEntity response, int id) {
                        // Each callback sets only its own bean's like flag, taken from the
                        // response's data value.
                        savingBean.setLike(((CommentLikeBean) response).isData());
                        showWhenAllAnswered();
                    }

                    private void showWhenAllAnswered() {
                        // The list is handed to the adapter once, from the last callback to
                        // arrive, failed or not; the other callbacks only set their own bean's
                        // like flag. Page 1 replaces the list, later pages append.
                        if (++answered[0] == allSavingBeanList.size()) {//最后一个
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                                adapter.setNewData(allSavingBeanList);
                            } else {
                                refreshLayout.finishLoadMore();
                                adapter.addData(allSavingBeanList);
                            }
                        }
                    }
                });
            }
        } else if (entity instanceof CommentLikeBean) {
            ((CommentLikeBean) entity).isSuccess();

        }

    }

    @Override
    public void getDataFail(String errorMsg) {
        dismissLoading();
        // On failure the active refresh or load-more indicator is stopped. A failed load-more also
        // lowers page, so the next load-more requests the same page again.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            page--;
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(errorMsg);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the first page with the current tab and filters, so changes made in the detail
        // or add screens show on return.
        page = 1;
        loadData();

    }
}
