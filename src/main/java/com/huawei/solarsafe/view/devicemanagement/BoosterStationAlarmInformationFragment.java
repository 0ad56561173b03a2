/*
 * Shows a paged list of alarms for one device in two side-by-side list views that share one
 * backing list, inside a pull-to-refresh scroll view. onCreate attaches the presenter and reads
 * the device arguments, and onCreateView builds the views once and sends the first request.
 * requestData sends devId, page and pageSize to the presenter, and getData takes the result,
 * replaces or extends the list, shows or removes an empty view and resizes the lists. The page
 * counter is shared state: pull-down resets it to 1, pull-up raises it, and getData lowers it
 * again when a later page fails or comes back empty.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevAlarmBean;
import com.huawei.solarsafe.bean.device.DevAlarmInfo;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.presenter.devicemanagement.BoosterStationDevPresenter;
import com.huawei.solarsafe.view.maintaince.ivcurve.MyHorizontalScrollView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoosterStationAlarmInformationFragment extends Fragment implements View.OnClickListener, IBoosterStationDevView{
    private final String TAG = BoosterStationAlarmInformationFragment.class.getName();
    private View rootView;
    private ImageView alarmInformationFilter;
    private AlarmInformationItemView alarmInformationItemView;

    private PullToRefreshScrollView pullToRefreshScrollView;
    private MyHorizontalScrollView titleHorizontalScrollView;
    private MyHorizontalScrollView contentHorizontalScrollView;
    private BoosterStationDevPresenter presenter;
    private LinearLayout emptyViewContainer;
    private View emptyView;

    private String devId;
    private String devTypeId;
    private String devTypeName;
    /**
     * One-based page number sent with each request; pageSize asks for up to 50 rows per request.
     */
    int page = 1;
    int pageSize = 50;

    private ListView leftListView;
    private ListView rightListView;
    /**
     * Both adapters hold this same list, so getData changes it in place; assigning a new list here
     * would leave the adapters showing the old rows.
     */
    List<DevAlarmInfo.ListBean> list;
    private AlarmLeftInformationAdapter leftInformationAdapter;
    private AlarmRightInformationAdapter rightInformationAdapter;

    //alarm filter
    private FrameLayout grayBackground;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BoosterStationDevPresenter();
        presenter.onViewAttached(this);
        // Arguments exist only when the fragment is built through newInstance; devTypeId must be a
        // numeric string or Integer.valueOf throws.
        devId = getArguments().getString("devId");
        devTypeId = getArguments().getString("devTypeId");
        list = new ArrayList<>();

        // May be null when the type id is not in the map; the value is handed on to the right-hand
        // adapter.
        devTypeName = DevTypeConstant.getDevTypeMap(getContext()).get(Integer.valueOf(devTypeId));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view recreation, so inflation, listeners and the first
        // request run once per fragment instance.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.booster_station_alarm_information_layout, container, false);
            alarmInformationFilter = rootView.findViewById(R.id.alarm_information_filter);
            alarmInformationItemView = rootView.findViewById(R.id.alarm_information_item_view);

            pullToRefreshScrollView = rootView.findViewById(R.id.inverter_report__refresh_scrollview);
            emptyViewContainer = rootView.findViewById(R.id.alarm_information_container);

            leftListView = rootView.findViewById(R.id.left_container_listview);
            rightListView = rootView.findViewById(R.id.right_container_listview);
            titleHorizontalScrollView = rootView.findViewById(R.id.title_horizontal_scrollView);
            contentHorizontalScrollView = rootView.findViewById(R.id.iv_content_horizontal_scrollView);

            leftInformationAdapter = new AlarmLeftInformationAdapter(getContext(), list);
            rightInformationAdapter = new AlarmRightInformationAdapter(getContext(), list, devTypeName);
            leftListView.setAdapter(leftInformationAdapter);
            rightListView.setAdapter(rightInformationAdapter);
            emptyView = View.inflate(getContext(), R.layout.empty_view, null);

            alarmInformationFilter.setOnClickListener(this);

            pullToRefreshScrollView.getLoadingLayoutProxy(false, true);
            // BOTH enables pull-down (header labels, proxy true/false) and pull-up (footer labels,
            // proxy false/true).
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

            pullToRefreshScrollView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
            pullToRefreshScrollView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));
            pullToRefreshScrollView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));

            pullToRefreshScrollView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
            pullToRefreshScrollView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
            pullToRefreshScrollView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));

            pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    try {
                        // Clears every notification the app has posted; if this fails the error is
                        // logged and the refresh still goes ahead.
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                    } catch (Exception e) {
                        Log.e(TAG, "no notification NULLPOINTEXCEPTION", e);
                    }
                    titleHorizontalScrollView.scrollTo(0, 0);
                    // Page 1 makes getData clear the list before adding rows, so the refresh
                    // replaces the data instead of appending to it.
                    page = 1;
                    requestData();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // The page is raised before the request; getData lowers it again if that page
                    // brings nothing.
                    page++;
                    requestData();
                }

            });
            requestData();
        }
        return rootView;
    }

    /**
     * Called after each successful load: the two horizontal scroll views are linked to each other,
     * and both lists are set to their full content height because they sit inside an outer scroll
     * view.
     */
    private void initScrollView() {
        titleHorizontalScrollView.setScrollView(contentHorizontalScrollView);
        contentHorizontalScrollView.setScrollView(titleHorizontalScrollView);

        setListViewHeightBasedOnChildren(leftListView);
        setListViewHeightBasedOnChildren(rightListView);

        // Posted so that widths are read after layout. For example, an item view 1200 px wide and
        // a title view 400 px wide give a maximum content scroll of 800 px.
        alarmInformationItemView.post(new Runnable() {
            @Override
            public void run() {
                int maxDuration = alarmInformationItemView.getMeasuredWidth() - titleHorizontalScrollView.getMeasuredWidth();
                contentHorizontalScrollView.setCanScrollMaxDuration(maxDuration);
            }
        });
    }

    public static BoosterStationAlarmInformationFragment newInstance(String devId, String devTypeId){
        BoosterStationAlarmInformationFragment fragment = new BoosterStationAlarmInformationFragment();
        Bundle bundle = new Bundle();
        // The bundle is attached before it is filled, which still works because the fragment keeps
        // this same Bundle object.
        fragment.setArguments(bundle);
        bundle.putString("devId", devId);
        bundle.putString("devTypeId", devTypeId);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.alarm_information_filter:
                // The first tap creates the overlay and later taps only show it again.
                if(grayBackground == null)
                    addGrayBackground();
                else
                    grayBackground.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void addGrayBackground() {
        grayBackground = new FrameLayout(getContext());
        // The overlay is sized to the full default display, not to the fragment.
        ViewGroup.LayoutParams frameParams = new ViewGroup.LayoutParams(getActivity().getWindowManager().getDefaultDisplay().getWidth(),
                getActivity().getWindowManager().getDefaultDisplay().getHeight());
        // ARGB colour: about 47% opaque black.
        grayBackground.setBackgroundColor(0x77000000);
        // No filter popup comes with it, so a tap on the overlay hides it again.
        grayBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grayBackground.setVisibility(View.GONE);
            }
        });
        // When the activity is embedded in a parent activity, the overlay is added to the parent's
        // content so it covers the parent's whole window.
        if (getActivity().getParent() != null) {
            getActivity().getParent().addContentView(grayBackground, frameParams);// super to parent
        } else {
            getActivity().addContentView(grayBackground, frameParams);
        }
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // The refresh indicator is stopped first, for every result, including null and early
        // returns.
        pullToRefreshScrollView.onRefreshComplete();
        // A failed pull-up gives the page back, so the next pull-up asks for it again.
        if(baseEntity == null && page > 1)
            page--;
        if(baseEntity != null && getContext() != null){
            if(baseEntity instanceof DevAlarmBean){
                DevAlarmBean devAlarmBean = (DevAlarmBean) baseEntity;
                // A response without alarm info leaves the list untouched and, on a later page,
                // gives that page back.
                if(devAlarmBean.getDevAlarmInfo() == null) {
                    if(page > 1)
                        page--;
                    return;
                }
                List<DevAlarmInfo.ListBean> currentList = devAlarmBean.getDevAlarmInfo().getList();
                // Page 1 replaces the list; later pages append to it.
                if(page == 1)
                    list.clear();
                if(currentList != null && currentList.size() != 0){
                    list.addAll(currentList);
                }else if(page > 1){
                    AppToast.showToast(getString(R.string.no_more_data));
                    page--;
                    return;
                }
                leftInformationAdapter.notifyDataSetChanged();
                rightInformationAdapter.notifyDataSetChanged();
                // The empty view is put at index 0 of the container and sized to the scroll view
                // so it fills the visible area; the index-0 check keeps it from being added twice.
                if(rightInformationAdapter.getCount() == 0){
                    if(!emptyViewContainer.getChildAt(0).equals(emptyView)) {
                        emptyViewContainer.addView(emptyView, 0);
                        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
                        params.height = pullToRefreshScrollView.getHeight();
                        params.width = pullToRefreshScrollView.getWidth();
                        emptyView.setLayoutParams(params);
                    }
                }else {
                    if(emptyViewContainer.getChildAt(0).equals(emptyView)) {
                        emptyViewContainer.removeView(emptyView);
                    }
                }
                // Runs after every change to the list so that list heights and the scroll limit
                // match the new row count.
                initScrollView();
            }
        }
    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("devId", devId);
        // Numbers go as strings, for example page 3 is sent as "3" and pageSize as "50".
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        presenter.requestDevAlarm(map);
    }

    /**
     * Gives a list view a fixed height equal to its rows plus the dividers between them, so it
     * does not scroll inside the outer scroll view.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Falls back to the application context when the fragment is detached, so the dimension
        // can still be read.
        Context context = getContext()== null?MyApplication.getApplication().getApplicationContext():getContext();
        // Uses the fixed row height from resources, not measured rows, and truncates any fraction
        // after multiplying. For example, 3 rows of 40.5 px give 121.
        int totalHeight = (int) (context.getResources().getDimension(R.dimen.alarm_list_content_high) * listAdapter.getCount());
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // A divider sits only between rows, so 3 rows with 1 px dividers add 2 px (121 + 2 = 123);
        // 0 rows give a height of 0.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Repeats measurements that may have run before layout: the scroll limit is set again when it
     * is still 0, and the empty view is resized when its width is still 0.
     */
    public void updateView() {
        if (contentHorizontalScrollView.getCanScrollMaxDuration() == 0) {
            // Waits 200 ms so the item and title views have been measured; the width difference
            // becomes the content scroll limit.
            alarmInformationItemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int maxDuration = alarmInformationItemView.getMeasuredWidth() - titleHorizontalScrollView.getMeasuredWidth();
                    contentHorizontalScrollView.setCanScrollMaxDuration(maxDuration);
                }
            }, 200);
        }

        if (rightInformationAdapter.getCount() == 0
                && emptyViewContainer.getChildAt(0).equals(emptyView)) {
            final ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            if (params.width == 0) {
                // A width of 0 means the empty view was sized before the scroll view had been laid
                // out, so its size is copied again 100 ms later.
                pullToRefreshScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        params.height = pullToRefreshScrollView.getHeight();
                        params.width = pullToRefreshScrollView.getWidth();
                        emptyView.setLayoutParams(params);
                    }
                }, 100);
            }
        }
    }
}
