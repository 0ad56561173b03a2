/*
 * Shows the signed-in user's message list, with pull-down refresh, pull-up paging, a type filter
 * and marking messages as read. requestData builds the query from the shared fields msgType, page
 * and pageSize, and hands it to the NoticePresenter. The presenter answers through getData: an
 * InforMationList fills the list shared with InforMationAdapter, and a ResultInfo from a mark-read
 * request restarts the list at page 1. onResume, pull-down refresh and selectItem each reset page
 * to 1 before fetching, and pull-up only advances page while it stays within pageCount. Tapping a
 * row opens the detail screen for its message type and sends a mark-read request for that message.
 */
package com.huawei.solarsafe.view.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.notice.InforMationInfo;
import com.huawei.solarsafe.bean.notice.InforMationList;
import com.huawei.solarsafe.bean.notice.MarkMessageInfo;
import com.huawei.solarsafe.presenter.personal.NoticePresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.maintaince.defects.DefectDetailActivity;
import com.huawei.solarsafe.view.maintaince.patrol.PatrolTaskDetailHMSMapActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InforMationActivity extends BaseActivity<NoticePresenter> implements INoticeView, View.OnClickListener, MessageTypePopupWindow.OnSelectFinish {
    public static final String TAG = "InforMationActivity";
    private ImageView allRead;
    PullToRefreshListView listView;
    InforMationAdapter adapter;
    /**
     * Type filter sent as "msgType"; it starts at "3", and the empty string set by selectItem for
     * type -10 leaves the filter out of the query.
     */
    private String msgType = "3";
    private ImageView arrow;
    private List<InforMationInfo> list = new ArrayList<>();
    private MessageTypePopupWindow popupWindow;
    /**
     * Last type picked in the popup; it is written in selectItem and not read anywhere in this
     * class.
     */
    private int curType = -10;
    /**
     * page is 1-based, and pageSize rows are asked for per request; pageCount 0 means no list
     * response has been counted since the last reset, so paging is not capped yet.
     */
    private int page = 1, pageSize = 20, pageCount = 0;
    private LoadingDialog loadingDialog;
    private LocalBroadcastManager lbm;
    /**
     * Query key that carries the cut-off time from getThreeDayAgo.
     */
    public static final String KEY_SEND_TIME = "sendTime";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_infor_mation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new NoticePresenter();
        presenter.onViewAttached(this);
        allRead = (ImageView) findViewById(R.id.iv_right);
        // The shared title bar's right icon is reused here as the "mark all read" button.
        if (allRead.getVisibility() == View.GONE) {
            allRead.setVisibility(View.VISIBLE);
        }
        allRead.setImageResource(R.drawable.nx_yjyd);
        allRead.setOnClickListener(this);

        // The popup reports the chosen type back through selectItem.
        popupWindow = new MessageTypePopupWindow(this);
        popupWindow.setOnSelectFinish(this);
        arrow = (ImageView) findViewById(R.id.iv_alarm_type_arrow);
        arrow.setVisibility(View.VISIBLE);
        arrow = (ImageView) findViewById(R.id.iv_alarm_type_arrow);
        arrow.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.message));
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void initView() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        arrow = (ImageView) findViewById(R.id.iv_alarm_type_arrow);
        arrow.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.all_msg);
        // The proxy for (true, false) labels the pull-down header, and the proxy for (false, true)
        // below labels the pull-up footer.
        listView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));

        listView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                try {
                    // Clearing the system notifications on refresh; any failure to get the service
                    // is only logged, so the refresh still runs.
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                } catch (Exception e) {
                    Log.e(TAG, "no notification NULLPOINTEXCEPTION", e);
                }
                // Pull-down always restarts from page 1 with an empty list, but pageCount is kept
                // from the earlier count.
                list.clear();
                page = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no row views shown there is nothing to page past, so the gesture is
                // ignored.
                if (listView.getChildCount() <= 0) return;
                page++;
                // Past the last known page, page is stepped back and nothing is fetched, so the
                // rows already shown stay once each.
                if (page > pageCount && pageCount != 0) {
                    page--;
                    Toast.makeText(InforMationActivity.this, R.string.no_more_data, Toast.LENGTH_SHORT).show();
                    listView.onRefreshComplete();
                    return;
                }
                requestData();
            }
        });
        adapter = new InforMationAdapter(list, this);
        listView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        listView.getRefreshableView().setEmptyView(emptyView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row object comes from the adapter through the list view, so position already
                // accounts for the pull-to-refresh header.
                InforMationInfo info = (InforMationInfo) parent.getItemAtPosition(position);
                String keyId = info.getKeyId();
                String type = info.getMsgType();
                String keyID = info.getId();
                Map<String, String> json = new HashMap<>();
                json.put("id", keyID);
                json.put("isRead", "1");
                if (type.equals(String.valueOf(2))) {
                    json.put("msgType", "2");
                    Intent intent = new Intent(InforMationActivity.this, PatrolTaskDetailHMSMapActivity.class);
                    // For patrol messages keyId holds two comma-separated ids, e.g. "a,b" gives
                    // inspectId "a" and currentTaskId "b"; with fewer parts neither extra is set.
                    String[] split = keyId.split(",");
                    if (split.length >= 2) {
                        intent.putExtra("inspectId", split[0]);
                        intent.putExtra("currentTaskId", split[1]);
                    }
                    intent.putExtra("ifJumpFromMessageBox", true);
                    startActivity(intent);
                } else if (type.equals(String.valueOf(1))) {
                    json.put("msgType", "1");
                    Intent intent = new Intent(InforMationActivity.this, DefectDetailActivity.class);
                    intent.putExtra("defectId", keyId);
                    intent.putExtra("ifJumpFromMessageBox", true);
                    startActivity(intent);
                } else if (type.equals(String.valueOf(3))) {
                    json.put("msgType", "3");
                    Intent intent = new Intent(InforMationActivity.this, NoticeDetailActivity.class);
                    intent.putExtra("noticeId", keyId);
                    startActivity(intent);
                } else if (type.equals(String.valueOf(4))) {
                    json.put("msgType", "4");
                    Intent intent = new Intent(InforMationActivity.this, DeviceUpdateDetailActivity.class);
                    // Device-update messages expect keyId to parse as a long, and a non-numeric
                    // keyId throws NumberFormatException here.
                    intent.putExtra("keyId", Long.parseLong(keyId));
                    startActivity(intent);
                }
                // Marks the tapped message read whatever its type; for a type outside 1 to 4 no
                // "msgType" was put, so setMsgType receives null.
                MarkMessageInfo markMessageInfo = new MarkMessageInfo();
                ArrayList<String> ids = new ArrayList<>();
                ids.add(json.get("id"));
                markMessageInfo.setIds(ids);
                markMessageInfo.setIsRead(1);
                markMessageInfo.setMsgType(json.get("msgType"));
                Gson gson = new Gson();
                String s = gson.toJson(markMessageInfo);
                presenter.doRequestMarkMessage(s);
            }
        });

    }

    @Override
    public void getData(BaseEntity content) {
        // The loading dialog shown in onResume is dismissed on any reply, including a null one,
        // which returns before the refresh spinner is stopped.
        loadingDialog.dismiss();
        if (content == null) {
            return;
        }
        listView.onRefreshComplete();
        if (content instanceof InforMationList) {
            InforMationList commonEntity = (InforMationList) content;
            // A reply for a page past the known count is dropped, so rows are never appended
            // beyond the last page.
            if (page > pageCount && pageCount != 0) return;
            if (pageCount == 0)
                pageCount = Math.max(1, (commonEntity.getTotal() + pageSize - 1) / pageSize);
            // Page 1 replaces the rows, and any later page is appended to them.
            if (page == 1)
                list.clear();
            if (commonEntity.getinfoMationlist() != null) {
                list.addAll(commonEntity.getinfoMationlist());
            }
            if (adapter == null) {
                adapter = new InforMationAdapter(list, this);
                listView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        } else if (content instanceof ResultInfo) {
            // A ResultInfo is the reply to a mark-read request; on success the list and paging are
            // reset, so read flags are fetched afresh from page 1.
            adapter.notifyDataSetChanged();
            if (((ResultInfo) content).isSuccess()) {

                list.clear();
                page = 1;
                pageCount = 0;
                requestData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_alarm_type_more:
                popupWindow.show(tv_title);
                break;
            case R.id.iv_right:
                // The "mark all read" dialog opens only when rows are loaded, because the dialog
                // marks only the ids in list.
                if (list != null && list.size() > 0) {
                    createNoticeDialog();
                }
                break;
        }
    }

    private void createNoticeDialog() {
        String message = getString(R.string.sure_all_msg_read);
        String positive = getResources().getString(R.string.determine_);
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MarkMessageInfo markMessageInfo = new MarkMessageInfo();
                ArrayList<String> ids = new ArrayList<>();
                // Only the rows loaded so far are collected, so messages on pages not yet fetched
                // stay unread.
                for (InforMationInfo info : list) {
                    ids.add(info.getId());
                }
                markMessageInfo.setIds(ids);
                markMessageInfo.setIsRead(1);
                // The current type filter is sent with the ids, and it is the empty string when
                // all types are shown.
                markMessageInfo.setMsgType(msgType);
                Gson gson = new Gson();
                String s = gson.toJson(markMessageInfo);
                presenter.doRequestMarkMessage(s);
            }
        };
        String cancle = getResources().getString(R.string.cancel_);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(cancle, cancelListener)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen shows the loading dialog, and getData dismisses it.
        loadingDialog.show();
        lbm = LocalBroadcastManager.getInstance(MyApplication.getContext());
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
            Log.e(TAG, "no notification NULLPOINTEXCEPTION", e);
        }
        // Resetting pageCount as well as page lets the first reply count the pages again.
        list.clear();
        page = 1;
        pageCount = 0;
        adapter.notifyDataSetChanged();
        requestData();
    }

    @Override
    public void requestData() {
        // Only page 1 starts the list afresh; a later page is appended to the rows shown.
        if (page == 1) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        Map<String, String> json = new HashMap<>();
        // Every query is scoped to the signed-in user id held in GlobalConstants.
        json.put("userId", String.valueOf(GlobalConstants.userId));

        if (!"".equals(msgType)) {
            json.put("msgType", msgType);
        }
        json.put("page", page + "");
        json.put("pageSize", pageSize + "");
        // Only messages sent after the moment three days ago are asked for, as epoch milliseconds.
        json.put(KEY_SEND_TIME, String.valueOf(getThreeDayAgo()));
        // Sent on every list request as a fixed value, unlike the mark-read requests, which send
        // isRead 1.
        json.put("isRead", "2");
        presenter.doRequestInforMationList(json);
    }

    /**
     * 获取三天前的毫秒值
     */
    private long getThreeDayAgo() {
        // Calendar.getInstance uses the device's default time zone, so "three days" means three
        // calendar days back in local time from now.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -3);
        Date date = calendar.getTime();
        return date.getTime();
    }

    @Override
    public void selectItem(String name, int type) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dissmiss();
        }
        curType = type;
        switch (type) {
            case -10:
                // Type -10 means all types, so requestData omits the msgType key; a type not
                // listed here keeps the previous filter.
                msgType = "";
                break;
            case 1:
                msgType = "1";
                break;

            case 2:
                msgType = "2";
                break;

            case 3:
                msgType = "3";
                break;
            case 4:
                msgType = "4";
                break;
        }
        // A new filter clears the rows and resets paging before the fetch, so no rows of the old
        // type remain.
        list.clear();
        adapter.notifyDataSetChanged();
        tv_title.setText(name);
        page = 1;
        pageCount = 0;
        requestData();
    }

    @Override
    public void getNoReadNote(int count) {

    }
}
