/*
 * Shows a paged, pull-to-refresh list of run logs and lets the user open or delete an entry.
 * requestData builds a JSON body from the page counter and any filters stored by queryData, and
 * hands it to the presenter. The presenter answers through getData or getDataFailed. getData
 * either replaces or appends a page, or removes a deleted row, and then wires the adapter's
 * listeners. page and loadingMore are shared between the pull handlers and these callbacks, so an
 * empty or failed load-more step rolls the page back, and onResume restarts from page one.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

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
import com.huawei.solarsafe.bean.patrol.PatrolListBean;
import com.huawei.solarsafe.bean.patrol.PatrolRunLogDetailsBean;
import com.huawei.solarsafe.presenter.maintaince.patrol.MobileRunLogPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class MobileFragment extends Fragment implements IMobileRunLogView {
    private PullToRefreshListView listView;

    private MobileRunLogPresenter presenter;

    private List<PatrolListBean.DataBean.ListBean> list;

    private MobileRunLogAdapter adapter;

    private View view;

    /**
     * 1-based page number sent with each request; a pull-up increments it, and an empty or failed
     * load-more response steps it back.
     */
    private int page = 1;

    private int pageSize = 10;

    /**
     * True while a pull-up request is pending, so getDataFailed knows whether to undo the page
     * increment.
     */
    private boolean loadingMore;

    private LoadingDialog loadingDialog;

    private View emptyView;

    private int total;

    private TimeZone tz;

    private int timeZone;

    /**
     * The filters set by queryData; a null or empty filter is left out of the request body.
     */
    private String logName;

    private String startTime;

    private String endTime;

    private TimePickerView.Builder builder;

    /**
     * The last day picked in the date picker; it defaults to when the fragment was created and
     * seeds the picker each time it opens.
     */
    private long selectedTime = System.currentTimeMillis();

    private TimePickerView dayTimePickerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MobileRunLogPresenter();
        presenter.onViewAttached(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onDestroyView clears the presenter, so a view recreated without a new onCreate needs a
        // fresh one here.
        if (presenter == null) {
            presenter = new MobileRunLogPresenter();
            presenter.onViewAttached(this);
        }
        view = inflater.inflate(R.layout.fragment_running_log, container, false);
        initView();
        return view;
    }

    private void initView() {
        listView = (PullToRefreshListView) view.findViewById(R.id.listview);
        emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        // Shown in place of the list whenever the adapter has no rows.
        listView.setEmptyView(emptyView);
        listView.getLoadingLayoutProxy(false, true);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);       //只能下拉
        //设置下拉刷新的文本
        listView.getLoadingLayoutProxy(true, false)
                .setPullLabel(getString(R.string.pull_refresh));
        listView.getLoadingLayoutProxy(true, false)
                .setRefreshingLabel(getString(R.string.updating));
        listView.getLoadingLayoutProxy(true, false)
                .setReleaseLabel(getString(R.string.release_load));

        //设置上拉刷新的文本
        listView.getLoadingLayoutProxy(false, true)
                .setPullLabel(getString(R.string.load_more));
        listView.getLoadingLayoutProxy(false, true)
                .setRefreshingLabel(getString(R.string.updating));
        listView.getLoadingLayoutProxy(false, true)
                .setReleaseLabel(getString(R.string.release_load));

        // The list starts in the refreshing state; onRefreshComplete in getData or getDataFailed
        // ends it.
        listView.setRefreshing(true);

    }

    /**
     * Registers the delete, pull and row-click handlers. It runs at the end of getData because the
     * adapter it wires exists only after the first page has arrived, and each call replaces the
     * previous listeners.
     */
    private void initListener() {
        adapter.setOnDeleteItemListener(new MobileRunLogAdapter.OnDeleteItemListener() {
            @Override
            public void onDeleteItem(View v, final int position) {
                // Asks for confirmation before any delete request goes out.
                DialogUtil.showChooseDialog(getActivity(), "", getString(R.string.sure_delete_), getString(R.string.sure), getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        // The body carries this entry's id in a one-element logIds array. The
                        // position goes to the presenter with it, and getData's Integer branch
                        // removes a row by index.
                        map.put("logIds", new Integer[]{Integer.valueOf(adapter.getList().get(position).getId())});
                        String postBody = new Gson().toJson(map);
                        presenter.doRequestRunLogDelete(postBody, position);
                    }
                });
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restart paging from the first page and drop the rows shown before fetching
                // again.
                page = 1;
                pageSize = 10;
                loadingMore = false;
                if (list != null){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                requestData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no rows on screen there is nothing to append to, so the pull-up is ignored.
                if(listView.getChildCount() <=0){
                    return;
                }
                loadingMore = true;
                // Incremented before the request; getData or getDataFailed undoes it if the page
                // comes back empty or the request fails.
                page++;
                requestData();
            }
        });
        adapter.setOnItemClickListener(new MobileRunLogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), PatrolRunLogDetailsActivity.class);
                // Copies the row's fields into a details bean; putExtra can carry it only because
                // it is Serializable or Parcelable.
                PatrolRunLogDetailsBean.DataBean dataBean = new PatrolRunLogDetailsBean.DataBean();
                PatrolListBean.DataBean.ListBean listBean = adapter.getList().get(position);
                dataBean.setId(listBean.getId());
                dataBean.setLogDetail(listBean.getLogDetail());
                dataBean.setLogName(listBean.getLogName());
                dataBean.setRecordDate(listBean.getRecordDate());
                dataBean.setRecordId(listBean.getRecordId());
                dataBean.setRecordName(listBean.getRecordName());
                dataBean.setStationCode(listBean.getStationCode());
                dataBean.setStationName(listBean.getStationName());
                intent.putExtra("dataBean", dataBean);

                // The details screen receives the flag value "modify" together with the bean.
                intent.putExtra("flag", "modify");
                startActivity(intent);
            }
        });

    }

    public static MobileFragment newInstance() {
        MobileFragment fragment = new MobileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds and opens a fresh picker on every call; choosing a day saves it in selectedTime and
     * writes the formatted day into tv.
     */
    public void showTimePickerView(final TextView tv) {
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable day; the latest is the moment the picker is built.
        startDate.set(2000, 0, 1, 00, 00, 00);

        builder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.e("TAG", "v" + v);
                selectedTime = date.getTime();
                tv.setText(Utils.getFormatTimeYYMMDD(selectedTime));
            }
        }).setTitleText(getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF9933"))
                .setSubmitColor(Color.parseColor("#FF9933"))
                .setRangDate(startDate, Calendar.getInstance())
                .setTextColorCenter(Color.parseColor("#FF9933"))
                .setOutSideCancelable(true)
                .isCyclic(true)
                .isDialog(true)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel))
                .setLabel("", "", "", "", "", "");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        // Only the year, month and day wheels are shown.
        dayTimePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .build();

        // Opens on the day picked last time.
        dayTimePickerView.setDate(calendar);
        dayTimePickerView.show();

    }

    @Override
    public void getData(Object data) {
        // Every response ends the loading dialog, the refresh spinner and any pending load-more,
        // even a response with no data.
        dismissLoading();
        listView.onRefreshComplete();
        loadingMore = false;
        if (data == null) {
            return;
        }
        if (data instanceof PatrolListBean) {
            PatrolListBean patrolListBean = (PatrolListBean) data;
            // list now holds only the newly received page, not everything shown.
            list = patrolListBean.getData().getList();
            // Pull-up becomes available only after a first successful response.
            listView.setMode(PullToRefreshBase.Mode.BOTH);      //允许下拉和上拉刷新
            total = patrolListBean.getData().getTotal();
            if (adapter == null) {
                adapter = new MobileRunLogAdapter(getActivity(), list);
                listView.setAdapter(adapter);
            } else {
                // Page 1 replaces the adapter's rows; later pages are appended.
                if (page == 1) {
                    adapter.setList(list);
                } else {
                    // For an empty later page, a notice appears after one second and page steps
                    // back, for example from 3 to 2, so the next pull-up asks for page 3 again.
                    // The method returns before initListener runs.
                    if (list.size() <= 0) {
                        final String noMoreData = getString(R.string.no_more_data);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppToast.showToast(noMoreData);
                            }
                        }, 1000);
                        page--;
                        return;
                    }
                    // Appends to the adapter's own list; for example, 10 rows shown plus a 10-row
                    // page 2 gives 20 rows.
                    List<PatrolListBean.DataBean.ListBean> list = adapter.getList();
                    list.addAll(this.list);
                    adapter.setList(list);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (data instanceof Integer) {
            // An Integer payload is a row index; removing it from the adapter's live list drops
            // that row.
            adapter.getList().remove(((Integer) data).intValue());
            adapter.notifyDataSetChanged();
        }
        initListener();
    }

    @Override
    public void getDataFailed(String msg) {
        dismissLoading();
        listView.onRefreshComplete();
        // Undo the increment of a failed pull-up; for example, a failed request for page 3 sets
        // page back to 2 so the next pull-up retries page 3.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void requestData() {
        // page and pageSize are sent as strings in the JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        if (!TextUtils.isEmpty(logName)) {
            // The name filter is sent under the key stationName.
            map.put("stationName", logName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("beginTime", Utils.getMillisFromYYMMDD(startTime));
        }
        if (!TextUtils.isEmpty(endTime)) {
            // One day, 86,400,000 ms, is added to the parsed end day so that the whole end day
            // falls inside the range.
            map.put("endTime", Utils.getMillisFromYYMMDD(endTime) + 24 * 60 * 60 * 1000L);
        }
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // A start later than the end stops here with a notice; the refresh is ended directly
            // because no response will arrive.
            if (Utils.getMillisFromYYMMDD(startTime) > Utils.getMillisFromYYMMDD(endTime)) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_choice_time_true), Toast.LENGTH_SHORT).show();
                listView.onRefreshComplete();
                return;
            }
        }
        // The client time zone, read from the locally stored setting, is sent only when at least
        // one filter is set.
        if (!TextUtils.isEmpty(logName) || !TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
            tz = TimeZone.getDefault();
            timeZone = Integer.valueOf(LocalData.getInstance().getTimezone());
            map.put("clientTimeZone", "" + timeZone);
        }

        // getData or getDataFailed dismisses this dialog again.
        showLoading();
        String postBody = new Gson().toJson(map);
        presenter.doRequestRunLogList(postBody);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page with the current filters.
        page = 1;
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach and drop the presenter so that a later onCreateView attaches a new one.
        if (presenter != null) {
            presenter.onViewDetached();
            presenter = null;
        }
    }

    public void showLoading() {
        // Created lazily on first use.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // A dialog is created here too, so dismissLoading never works on a null dialog, even
        // before showLoading has run.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.dismiss();
    }

    /**
     * Only stores the filters and page; nothing is fetched until requestData runs, for instance
     * from onResume or a pull-down, and a pull-down resets page to 1.
     */
    public void queryData(String logName, String startTime, String endTime, int page) {
        this.logName = logName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.page = page;

    }
}
