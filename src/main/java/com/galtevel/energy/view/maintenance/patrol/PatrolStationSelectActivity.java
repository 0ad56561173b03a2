/*
 * Lets the user pick patrol stations from a paged list and send the checked ones back as a sticky
 * EventBus event. initView sends the first request through the presenter, which answers in getData
 * or getDataFailed. getData appends to or replaces dataList, then builds new list and map
 * fragments; the list fragment reads dataList and toggles the beans' checked flags. A row toggle
 * posts PATROL_UPDATE_SELECT_NUM, and updateCheckState then syncs the select-all box and count.
 * The suppressCheckEvent flag lets checkAll tell a user tap on that box from one of
 * updateCheckState's own changes.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.galtevel.presenter.patrol.PatrolSurveyPresenter;
import com.galtevel.energy.maintenance.assign.AssignDataView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.InspectEvent;
import com.galtevel.energy.bean.maintenance.inspect.InspectObject;
import com.galtevel.energy.bean.maintenance.inspect.PatrolSurveyListBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolStationSelectActivity extends NxBaseActivity<PatrolSurveyPresenter> implements View.OnClickListener, AssignDataView , PatrolStationSelectListFragment.OnListener {

    /**
     * Zero-based page index; requests send page + 1, so the first request asks for page 1.
     * onLoadMore raises it and getDataFailed lowers it again after a failed load-more.
     */
    private int page = 0;
    private boolean isMapType;
    private LinearLayout stationListTitle;
    private ImageView mapImg;
    private ImageView filterImg;
    private CheckBox checkboxAll;
    private TextView checkNumText;
    private PatrolStationSelectListFragment listFragment;
    private PatrolStationSelectMapFragment mapFragment;
    private SmartRefreshLayout refreshLayout;
    /**
     * Public because the list fragment reads it directly in initData2; the fragment's rows hold
     * these same bean objects, so checked flags set there are the ones getCheckedObjects reads.
     */
    public List<PatrolSurveyListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Set by the latest request and read by getData to choose between appending and replacing; as
     * a Boolean object it is compared with Boolean.TRUE.equals in getDataFailed.
     */
    private Boolean isLoadMore;
    // Set while the "select all" box is changed programmatically, so the items keep their own state
    private boolean suppressCheckEvent = false;

    /**
     * Runs from the select-all box listener. On a user tap every item takes the box's state. When
     * updateCheckState changed the box, the items are left alone, and the count written here is
     * overwritten afterwards. Example: 15 stations, 14 checked, box was checked; updateCheckState
     * unchecks it, this writes 0, then updateCheckState writes 14.
     */
    private void checkAll(boolean isCheck){
        for (PatrolSurveyListBean.DataBean.ListBean dataBean : dataList) {
            if (!suppressCheckEvent)
                dataBean.setChecked(isCheck);
        }
        // Cleared here as well, so one suppressed change does not make the next user tap skip the
        // items.
        suppressCheckEvent = false;
        checkNumText.setText(getString(R.string.select_num_tip, isCheck? dataList.size() : 0));
        // Tells the list fragment to redraw every row with the new flags.
        EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.PATROL_UPDATE_SELECT_ALL, isCheck));
    }

    /**
     * Builds the submit payload from the checked beans in dataList order; an empty result means
     * nothing is selected.
     */
    private List<InspectObject> getCheckedObjects(){
        List<InspectObject> checkedObjects = new ArrayList<>();
        for (PatrolSurveyListBean.DataBean.ListBean dataBean : dataList) {
            if (dataBean.isChecked())
                checkedObjects.add(new InspectObject(dataBean.getObjId(), dataBean.getSId(), dataBean.getSName()));
        }
        return checkedObjects;
    }

    /**
     * Pages hold 15 stations for the current user; isLoadMore is stored so getData knows whether
     * the reply extends or replaces dataList.
     */
    private void requestStations(Boolean isLoadMore) {
        showLoading();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", String.valueOf(page + 1));
        hashMap.put("pageSize", 15+"");
        hashMap.put("userId", String.valueOf(GlobalConstants.userId));
        presenter.loadPatrolSurveys(hashMap);
        this.isLoadMore = isLoadMore;
    }


    /**
     * Runs on every successful reply. It makes new list and map fragments and adds the list one to
     * fl_content. The new list fragment reads dataList in its initData2, so it shows the latest
     * data. The map fragment is only shown after a switch in onClick.
     */
    private void initFragment() {
        listFragment = PatrolStationSelectListFragment.newInstance(null);
        mapFragment = PatrolStationSelectMapFragment.newInstance(null);
        mCurrentFragment = listFragment;
        listFragment.setLoadMore(isLoadMore);
        addFragment(listFragment, R.id.fl_content);
    }

    /**
     * Syncs the select-all box after a row toggle. The flag is set before setChecked so the box's
     * listener reaches checkAll without rewriting the items. Because setChecked only fires when
     * the state really changes, the flag is cleared again at the end. Example: 15 stations, all
     * checked; the box becomes checked and the text shows 15.
     */
    private void updateCheckState(){
        int checkCount = 0;
        for (PatrolSurveyListBean.DataBean.ListBean dataBean : dataList) {
            if (dataBean.isChecked())
                checkCount++;
        }
        if (checkCount < dataList.size()){
            suppressCheckEvent = true;
            checkboxAll.setChecked(false);
        }else if (checkCount == dataList.size()){
            suppressCheckEvent = true;
            checkboxAll.setChecked(true);
        }
        checkNumText.setText(getString(R.string.select_num_tip, checkCount));
        suppressCheckEvent = false;
    }

    /**
     * Searches by station name from the first page, without the user id. The result
     * replaces dataList rather than being appended.
     */
    @Override
    public void search(String searchString) {
        showLoading();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("stationName", searchString);
        page = 0;
        hashMap.put("page", String.valueOf(page + 1));
        hashMap.put("pageSize", 15+"");
        presenter.loadPatrolSurveys(hashMap);
        isLoadMore = false;
    }

    /**
     * Row taps in the list fragment post PATROL_UPDATE_SELECT_NUM; other codes on the shared bus
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case EventBusConstant.PATROL_UPDATE_SELECT_NUM:
                updateCheckState();
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(Object data) {
        // Either a refresh or a load-more may have started the request, so both animations are
        // stopped along with the loading dialog.
        if(data == null){
            AppToast.showToast("当前没有电站可选，请稍后再试");
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        if (data instanceof PatrolSurveyListBean) {
            PatrolSurveyListBean dataBean = (PatrolSurveyListBean) data;
            // A reply without a list takes the failure path, which also undoes a load-more's page
            // step.
            if (dataBean.getData() == null || dataBean.getData().getList() == null) {
                getDataFailed(null);
                return;
            }
            // Load-more appends to the same list object. A refresh or search swaps in the reply's
            // list, so anything still holding the old list keeps the old rows.
            if (isLoadMore) {
                dataList.addAll(dataBean.getData().getList());
            } else {
                dataList = dataBean.getData().getList();
            }
            initFragment();
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getDataFailed(String reason) {
        AppToast.showToast("请求失败请重试");
        dismissLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the page++ from onLoadMore so the next pull asks for the same page again; after a
        // failed refresh page stays 0.
        if (Boolean.TRUE.equals(isLoadMore))
            page--;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.plant_selection);
        stationListTitle = findViewById(R.id.station_list_title);
        refreshLayout = findViewById(R.id.refresh);
        stationListTitle.setVisibility(View.VISIBLE);
        checkboxAll = findViewById(R.id.checkbox_all);
        // Fires both on user taps and on updateCheckState's setChecked calls; checkAll tells them
        // apart by suppressCheckEvent.
        checkboxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                checkAll(isChecked);
            }
        });
        checkNumText = findViewById(R.id.tv_check_num);
        checkNumText.setText(getString(R.string.select_num_tip, 0));
        filterImg = findViewById(R.id.station_filter_img);
        filterImg.setVisibility(View.GONE);
        mapImg = findViewById(R.id.station_map_img);
        mapImg.setVisibility(View.VISIBLE);
        mapImg.setImageResource(R.drawable.nx_singlein_map);
        mapImg.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // Load-more moves to the next page and appends; refresh goes back to page 0 and replaces
        // the list.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestStations(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                requestStations(false);
            }
        });

        // First load: page 0, sent as page 1.
        requestStations(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_activity_patrol_station_select;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fl_content;
    }

    @Override
    protected PatrolSurveyPresenter setPresenter() {
        return new PatrolSurveyPresenter();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.station_map_img:
                // The icon shows the mode the next tap switches to: the list icon while the map is
                // shown, the map icon while the list is shown.
                isMapType = !isMapType;
                if (isMapType) {
                    mapImg.setImageResource(R.drawable.nx_list);
                    switchFragment(mapFragment);
                } else {
                    mapImg.setImageResource(R.drawable.nx_singlein_map);
                    switchFragment(listFragment);
                }
                break;
            case R.id.tv_submit:
                // Submit is refused while nothing is checked. Otherwise the checked stations are
                // posted as a sticky event, which EventBus keeps after posting, and the screen
                // closes.
                if (getCheckedObjects().size() == 0)
                    AppToast.showResToast(R.string.please_station_choice);
                else {
                    EventBus.getDefault().postSticky(new InspectEvent<>(515, getCheckedObjects()));
                    finish();
                }

                break;
        }
    }
}
