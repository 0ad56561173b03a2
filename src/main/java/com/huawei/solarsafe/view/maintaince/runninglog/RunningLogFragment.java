/*
 * Shows a paged, pull-to-refresh list of running logs and lets the user filter, open or delete
 * entries. requestData turns the current page and filters into a JSON map for
 * RunningLogListPresenter, which answers through getData or getDataFailed. getData either replaces
 * the rows (page 1), appends them (later pages) or removes a deleted row, then attaches the click,
 * delete and refresh listeners. The fields page, the filter strings and the adapter are shared by
 * all these paths, so queryData has to set filters before the next requestData, and onResume
 * restarts from page 1.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogListBean;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.presenter.runninglog.RunningLogListPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DatePiker.DatePikerDialog;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RunningLogFragment extends Fragment implements IRunningLogListView {

    int tag1 = -1;
    /**
     * The most recently received page, not the whole list on screen; after a page-1 load it is the
     * same object the adapter holds, because setList keeps the reference.
     */
    private List<RunningLogListBean.DataBean.ListBean> list;
    private PullToRefreshListView listView;
    private View view;
    private RunningLogListPresenter runningLogListPresenter;
    private RunningLogListAdapter adapter;
    private View emptyView;
    /**
     * One-based page sent to the server; pull-up advances it and an empty later page steps it
     * back.
     */
    private int page = 1;
    /**
     * Sent with every request and reset to 10 on pull-down.
     */
    private int pageSize = 10;
    private int total;
    private DatePikerDialog datePikerDialog;
    private TimePickerView.Builder builder;
    /**
     * Day last chosen in the date picker, in epoch milliseconds; every picker opened by
     * showTimePickerView starts on it, so a new picker opens on the previous choice.
     */
    private long selectedTime = System.currentTimeMillis();
    private TimePickerView dayTimePickerView;
    private List<String> rightsList = new ArrayList<>();
    /**
     * Filters stored by queryData; requestData leaves out any that is null or empty.
     */
    private String logName;
    private String creatorName;
    private String startTime;
    private String endTime;
    private TimeZone tz;
    private int timeZone;
    private LoadingDialog loadingDialog;

    private void initListener() {

        // Deleting asks for confirmation, then sends {"logIds":[id]} together with the row
        // position; getData treats an Integer result as the index of the row to remove, which
        // pairs with the position passed here.
        adapter.setOnDeleteItemListener(new RunningLogListAdapter.OnDeleteItemListener() {
            @Override
            public void onDeleteItem(View v, int pos) {
                final int position = pos;
                DialogUtil.showChooseDialog(getActivity(), "", getString(R.string.sure_delete_),
                        getString(R.string.sure), getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Map<String, Object> map = new HashMap<String, Object>();
                                // A one-element array, so Gson writes logIds as a JSON array.
                                Long[] logIds = new Long[1];
                                logIds[0] = adapter.getList().get(position).getId();
                                map.put("logIds", logIds);
                                String json = new Gson().toJson(map);
                                runningLogListPresenter.doRequestRunLogDelete(json, position);

                            }
                        });
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarts at page 1; clearing list also empties the adapter's rows when list is
                // the page-1 object handed to setList.
                page = 1;
                pageSize = 10;
                if (null != list) {
                    list.clear();
                }
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no rows on screen there is nothing to extend, so no next page is requested.
                if (listView.getChildCount() <= 0) {
                    return;
                }
                // The page is advanced before the request; getData steps it back if that page
                // comes back empty.
                page++;
                requestData();

            }
        });
        adapter.setOnItemClickListener(new RunningLogListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), RunLogActivity.class);                  //记录详情界面
                // The detail screen receives only the log id, read from the adapter's list at the
                // tapped position.
                intent.putExtra("runningLogId", adapter.getList().get(position).getId());
                startActivity(intent);
            }
        });

    }

    private void initView() {
        listView = (PullToRefreshListView) view.findViewById(R.id.listview);

        emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        listView.setEmptyView(emptyView);
        // A view made again for this fragment shows the rows already loaded.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        listView.getLoadingLayoutProxy(false,true);
        // Only pull-down is allowed until the first result arrives; getData then switches to BOTH
        // so pull-up paging becomes possible.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));
        listView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));
        // The refresh header shows at once; onRefreshComplete in getData or getDataFailed hides
        // it.
        listView.setRefreshing(true);
    }


    public static RunningLogFragment newInstance() {

        // Arguments stay empty; filters arrive later through queryData.
        Bundle args = new Bundle();

        RunningLogFragment fragment = new RunningLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void dismissLoading() {
        // Created here too, so dismissing works even before showLoading ever ran.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.dismiss();
    }

    @Override
    public void getData(Object data) {
        // Loading and the refresh header are stopped before any check, so a null result still ends
        // them.
        dismissLoading();
        listView.onRefreshComplete();
        if (null == data) {
            return;
        }

        if (data instanceof RunningLogListBean) {
            RunningLogListBean runningLogListBean = (RunningLogListBean) data;
            list = runningLogListBean.getData().getList();
            // Any list result enables pull-up loading from then on.
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            total = runningLogListBean.getData().getTotal();

            // The first result creates the adapter over this page; later results go through the
            // page branches below.
            if (adapter == null) {
                adapter = new RunningLogListAdapter(getActivity(), list);
                listView.setAdapter(adapter);
            } else {
                // Example: page 1 replaces the rows; after two pull-ups that each return 10 rows,
                // page is 3 and the adapter holds 30 rows; a fourth pull-up that returns 0 rows
                // shows the toast and sets page back from 4 to 3.
                if (page == 1) {
                    adapter.setList(list);
                } else {//加载更多
                    if (list.size() > 0) {
                        List<RunningLogListBean.DataBean.ListBean> adapterlist = adapter.getList();
                        // Appends into the adapter's own list object; setList then hands back the
                        // same reference.
                        adapterlist.addAll(list);
                        adapter.setList(adapterlist);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppToast.showResToast(R.string.no_more_data);
                            }
                        }, 1000);

                        page -= 1;
                        // Returning here skips notifyDataSetChanged and initListener, since no
                        // rows changed.
                        return;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else if (data instanceof Integer) {
            // intValue makes this call remove(int), dropping the row at that index, rather than
            // remove(Object), which would search for an equal Integer.
            adapter.getList().remove(((Integer) data).intValue());
            adapter.notifyDataSetChanged();
        }

        // The listeners need an adapter, which exists only after the first list result, so they
        // are attached again after each handled result.
        initListener();
    }

    @Override
    public void getDataFailed(String msg) {
        dismissLoading();
        listView.onRefreshComplete();
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter belongs to the fragment, not its view, and lives until onDestroy, so it
        // survives a view being recreated.
        runningLogListPresenter = new RunningLogListPresenter();
        runningLogListPresenter.onViewAttached(this);
        rightsList = Utils.stringToList(LocalData.getInstance().getRightString());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_running_log, container, false);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != runningLogListPresenter) {
            runningLogListPresenter.onViewDetached();
            runningLogListPresenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks again from page 1 with the current filters, so the rows are replaced
        // rather than the current page appended again.
        page = 1;
        requestData();
    }

    /**
     * Only stores the filters and page; nothing is sent until requestData runs, for example on a
     * pull. onResume sets page back to 1, so the page given here counts only for a request made
     * before the next resume.
     */
    public void queryData(String logName, String createrName, String startTime, String endTime, int page) {

        this.logName = logName;
        this.creatorName = createrName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.page = page;
    }

    @Override
    public void requestData() {
        // Page, page size and time zone are put as strings, while the begin and end times are
        // numeric millisecond values, so Gson writes them as JSON numbers.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        if (!TextUtils.isEmpty(logName)) {
            map.put("logName", logName);
        }
        if (!TextUtils.isEmpty(creatorName)) {
            map.put("createrName", creatorName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("beginTime", Utils.getMillisFromYYMMDD(startTime));
        }
        if (!TextUtils.isEmpty(endTime)) {
            // end of the selected day
            map.put("endTime", Utils.getMillisFromYYMMDD(endTime) + 86400000L);
        }
        // The order check runs after the map is filled but before showLoading, so a start day
        // later than the end day shows a toast and sends nothing.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) &&
                Utils.getMillisFromYYMMDD(startTime) > Utils.getMillisFromYYMMDD(endTime)) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_choice_time_true),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // clientTimeZone is sent only when at least one filter is set; Integer.valueOf throws
        // NumberFormatException if the stored time zone is not an integer string.
        if (!TextUtils.isEmpty(logName) || !TextUtils.isEmpty(creatorName) || !TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
            tz = TimeZone.getDefault();
            timeZone = Integer.valueOf(LocalData.getInstance().getTimezone());
            map.put("clientTimeZone", timeZone + "");
        }
        showLoading();
        String json = new Gson().toJson(map);

        runningLogListPresenter.doRequestRunLogList(json);
    }

    public void showLoading() {
        // Created on first use and shared with dismissLoading, so a single dialog is shown and
        // hidden.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());

        }
        loadingDialog.show();
    }


    /**
     * Opens a date picker bounded by startCalendar and the current moment, positioned on
     * selectedTime, and writes the chosen day into tv using Utils.getFormatTimeYYMMDD. Each call
     * builds a new builder and picker.
     */
    public void showTimePickerView(final TextView tv) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(2000, 0, 1, 0, 0, 0);
        builder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.e("TAG", "v" + v);
                selectedTime = date.getTime();
                tv.setText(Utils.getFormatTimeYYMMDD(selectedTime));

            }
        }).setTitleText(getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#0072FF"))
                .setSubmitColor(Color.parseColor("#0072FF"))
                .setRangDate(startCalendar, Calendar.getInstance())
                .setTextColorCenter(Color.parseColor("#0072FF"))//设置选中项的字体颜色
                .setOutSideCancelable(true)
                .isCyclic(true)
                .isDialog(true)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel))
                .setLabel("", "", "", "", "", "");
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTimeInMillis(selectedTime);
        dayTimePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .build();

        // setDate runs after build so the wheels open on the last chosen day.
        dayTimePickerView.setDate(selectedCalendar);
        dayTimePickerView.show();
    }


}
