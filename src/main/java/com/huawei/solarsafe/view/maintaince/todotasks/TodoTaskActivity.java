package com.huawei.solarsafe.view.maintaince.todotasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.defect.TodoTaskBean;
import com.huawei.solarsafe.bean.defect.TodoTaskList;
import com.huawei.solarsafe.bean.station.kpi.StationListNew;
import com.huawei.solarsafe.bean.station.map.StationForMapInfo;
import com.huawei.solarsafe.bean.station.map.StationMapList;
import com.huawei.solarsafe.presenter.homepage.StationListPresenter;
import com.huawei.solarsafe.presenter.maintaince.patrol.PatrolPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.homepage.station.IStationListView;
import com.huawei.solarsafe.view.maintaince.defects.DefectDetailActivity;
import com.huawei.solarsafe.view.maintaince.defects.NewDefectActivity;
import com.huawei.solarsafe.view.maintaince.patrol.PatrolTaskDetailHMSMapActivity;
import com.obsatro.baselibrary.utils.bottomBlankView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodoTaskActivity extends BaseActivity<PatrolPresenter> implements ITodoTaskView, IStationListView {
    public static final String TAG = TodoTaskActivity.class.getSimpleName();
    private RecyclerView patrolList;
    private PatrolAdapter adapter;
    private TextView searchTextView;
    private SearchView mSearchView;
    /**
     * Trimmed query from the last onQueryTextChange. onQueryTextSubmit filters by this value
     * rather than by its own query argument.
     */
    private String searchCharacter;
    /**
     * Filtered rows for a non-empty query, cleared and rebuilt from orignalList on each query
     * event.
     */
    private List<TodoTaskBean> searchList = new ArrayList<>();
    /**
     * Full task list from the last response that carried a list. It is the source for every filter
     * and for the unfiltered view.
     */
    private List<TodoTaskBean> orignalList = new ArrayList<>();
    /**
     * Registered in onCreate for the two update actions and unregistered in onDestroy through the
     * same manager.
     */
    private ListChangeReceiver receiver;
    private LocalBroadcastManager lbm;
    private View view;
    private bottomBlankView searchHelper;
    /**
     * 排序规则,采用逆序
     */
    private TodoTaskCompare patrolWorkCompare = new TodoTaskCompare();
    private StationListPresenter stationListPresenter;
    /**
     * Station map data from StationListPresenter. It stays null until that response arrives, and
     * until then defect clicks send a null end location.
     */
    private StationMapList stationMapList;
    /**
     * Set again on each click: the point of the station whose code matches, or null when none
     * matches.
     */
    private LatLng endPoint;
    /**
     * Replaced on every bind, so each holder's buttons keep the listener made for the row last
     * bound to them.
     */
    private View.OnClickListener defectClickListener;

    /**
     * Hides the keyboard and drops search focus. Clearing the focus is what lets the next back
     * press finish the activity in onBackPressed.
     */
    private void hideSoftInput() {
        if (mSearchView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
            }
            mSearchView.clearFocus();
        }
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        if (baseEntity == null) {
            return;
        }
        if (baseEntity instanceof TodoTaskList) {
            TodoTaskList todoTaskList = (TodoTaskList) baseEntity;
            if (todoTaskList.getList() != null) {
                orignalList.clear();
                orignalList.addAll(todoTaskList.getList());
            }
            Collections.sort(orignalList, patrolWorkCompare);
            adapter.setDatas(orignalList);
        }
    }

    @Override
    public void getStationListData(StationListNew data) {

    }

    @Override
    public void getStationMapListData(BaseEntity data) {
        // Only a StationMapList is kept; any other entity type leaves the previous value in place.
        if (data instanceof StationMapList) {
            stationMapList = (StationMapList) data;
        }
    }

    @Override
    public void jumpToMap() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_work_list;
    }

    @Override
    protected void initView() {
        patrolList = (RecyclerView)
                findViewById(R.id.work_list);
        // Starting a drag on the list hides the keyboard and clears search focus.
        patrolList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSoftInput();
                }
            }
        });
        adapter = new PatrolAdapter();
        patrolList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        patrolList.setLayoutManager(layoutManager);
        // Shows any rows already held, newest first. Fresh data arrives later through getData.
        if (orignalList != null) {
            Collections.sort(orignalList, patrolWorkCompare);
            adapter.setDatas(orignalList);
        }

        // Gives initial focus to the tips view instead of the search field.
        view = findViewById(R.id.tips);
        view.requestFocus();
        mSearchView = findViewById(R.id.search_patrol);
        searchHelper = bottomBlankView.getInstance();
        // Keeps the query field laid out rather than collapsed to an icon, and expands it so the
        // field shows at once.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(true);
        mSearchView.onActionViewExpanded();
        // Looks up the platform id of the SearchView's inner text field, so its colour, size,
        // length limit and hint colour can be set.
        int id = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchTextView = mSearchView.findViewById(id);
        searchTextView.setTextColor(getResources().getColor(R.color.textview_text_group_homepage_item_tvcolor));
        searchTextView.setTextSize(15f);
        // Input beyond 100 characters is rejected by the filter.
        InputFilter[] filters = {new InputFilter.LengthFilter(100)};
        searchTextView.setFilters(filters);
        searchTextView.setHintTextColor(getResources().getColor(R.color.COLOR_737373));
        // Reads private SearchView fields by reflection. If a field is missing or of another type,
        // the exception is logged and the rest of this block is skipped, but the remaining setup
        // in initView still runs.
        try {
            //获取搜索框的搜索图标，并改为自定义图标
            Class<?> argClass = mSearchView.getClass();
            Field ownField = argClass.getDeclaredField("mSearchHintIcon");
            ownField.setAccessible(true);
            Object mView = ownField.get(mSearchView);
            // A drawable in the field is replaced outright. Anything else is treated as an
            // ImageView and given the new image.
            if (mView instanceof BitmapDrawable) {
                ownField.set(mSearchView, getResources().getDrawable(R.drawable.search_icon));
            } else {
                ImageView iv = (ImageView) mView;
                iv.setImageResource(R.drawable.search_icon);
            }
            //获取搜索框的布局，并改为自定义背景
            Field field = argClass.getDeclaredField("mSearchPlate");
            field.setAccessible(true);
            LinearLayout view = (LinearLayout) field.get(mSearchView);
            view.setBackground(getResources().getDrawable(R.drawable.search_input_area_bordershape));
            //获取搜索框中删除按钮，并改为自定义图标
            Field field1 = argClass.getDeclaredField("mCloseButton");
            field1.setAccessible(true);
            ImageView imgView = (ImageView) field1.get(mSearchView);
            imgView.setImageResource(R.drawable.icon_clear);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        // Drops any focus the expansion above gave the field, so the screen opens without the
        // search field focused.
        mSearchView.setFocusable(false);
        mSearchView.clearFocus();
        // Both callbacks filter orignalList the same way. An empty trimmed query shows the full
        // sorted list. Otherwise each task whose process name matches through searchHelper.isMatch
        // is kept, and the matches are sorted newest first. Returning true marks the event as
        // handled.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                searchList.clear();
                // Trimming means a query of only spaces, such as "  ", counts as empty and
                // restores the full list.
                searchCharacter = newText.trim();
                if (TextUtils.isEmpty(searchCharacter)) {
                    Collections.sort(orignalList, patrolWorkCompare);
                    adapter.setDatas(orignalList);
                } else {
                    for (TodoTaskBean data : orignalList) {
                        String locationName = data.getProcName();
                        // A row with a null name is matched against the defect label text instead,
                        // so such rows can be found by that label.
                        if (locationName == null) {
                            locationName = getString(R.string.defect_task);
                        }
                        boolean isCharacterInLocation = searchHelper.isMatch(locationName, searchCharacter);
                        if (isCharacterInLocation) {
                            searchList.add(data);
                        }
                    }
                    Collections.sort(searchList, patrolWorkCompare);
                    adapter.setDatas(searchList);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Uses the searchCharacter saved by the last text change, not the query argument,
                // and also closes the keyboard.
                searchList.clear();
                hideSoftInput();
                if (TextUtils.isEmpty(searchCharacter)) {
                    Collections.sort(orignalList, patrolWorkCompare);
                    adapter.setDatas(orignalList);
                } else {
                    for (TodoTaskBean data : orignalList) {
                        String locationName = data.getProcName();
                        if (locationName == null) {
                            locationName = getString(R.string.defect_task);
                        }
                        boolean isCharacterInLocation = searchHelper.isMatch(locationName, searchCharacter);
                        if (isCharacterInLocation) {
                            searchList.add(data);
                        }
                    }
                    Collections.sort(searchList, patrolWorkCompare);
                    adapter.setDatas(searchList);
                }
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the search field has focus, a back press only clears any typed text and the focus.
        // The next press, with focus gone, finishes the activity.
        if (mSearchView.hasFocus()) {
            if (!TextUtils.isEmpty(searchTextView.getText().toString())) {
                searchTextView.setText("");
            }
            hideSoftInput();
        } else {
            finish();
        }
    }

    @Override
    public void back() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lbm = LocalBroadcastManager.getInstance(MyApplication.getContext());
        // tv_left, arvTitle and tv_right are title bar views inherited from BaseActivity. The left
        // one closes the screen and the right one is hidden.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        arvTitle.setText(getString(R.string.todo_task_list));
        tv_right.setVisibility(View.GONE);
        // Station map data is requested once here with a null argument and is not requested again
        // on resume.
        stationListPresenter = new StationListPresenter();
        stationListPresenter.onViewAttached(this);
        stationListPresenter.requestStationMapList(null);
        // Both actions lead to the same refetch of the first page.
        receiver = new ListChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DefectsUpdate");
        intentFilter.addAction("PatrolStatusUpdate");
        lbm.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            lbm.unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen. It sorts the held list in place, asks for fresh data
        // and clears the search. Setting empty text fires onQueryTextChange, which puts the full
        // list back in the adapter.
        super.onResume();
        Collections.sort(orignalList, patrolWorkCompare);
        requestData();
        if (!TextUtils.isEmpty(searchTextView.getText().toString())) {
            searchTextView.setText("");
        }
        mSearchView.clearFocus();
        Utils.closeSoftKeyboard(this);
    }

    @Override
    public void requestData() {
        // Always asks for page 1 with a page size of 15 and system type iclean; later pages are
        // never requested here. Nothing is sent while presenter is null.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "15");
        map.put("systemType", "iclean");
        if (presenter != null) {
            presenter.doRequestProcess(map);
        }
    }

    @Override
    protected PatrolPresenter setPresenter() {
        return new PatrolPresenter();
    }

    private class PatrolAdapter extends RecyclerView.Adapter<PatrolAdapter.PatrolHolder> {
        private List<TodoTaskBean> datas;

        @Override
        public int getItemCount() {
            // Returns zero until the first setDatas call creates the list.
            return datas == null ? 0 : datas.size();
        }

        /**
         * Copies the elements into the adapter's own list, then redraws every row. Callers can
         * therefore clear or reuse their list afterwards, as the search code does with searchList,
         * without changing the rows on screen.
         */
        public void setDatas(List<TodoTaskBean> patrolInfos) {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            datas.clear();
            datas.addAll(patrolInfos);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(PatrolHolder patrolHolder, int i) {
            final TodoTaskBean patrolInfo = datas.get(i);
            // A null entry is skipped, so the holder keeps whatever it showed before.
            if (patrolInfo == null) {
                return;
            }
            // Defect rows always show the fixed defect label. Other rows show procName, or an
            // empty name when it is null.
            if ("defect".equals(patrolInfo.getProcKey())) {
                patrolHolder.setTaskName(getString(R.string.defect_task));
            } else if (patrolInfo.getProcName() != null) {
                patrolHolder.setTaskName(patrolInfo.getProcName());
            } else {
                patrolHolder.setTaskName("");
            }
            patrolHolder.setTaskType(patrolInfo.getProcKey());
            patrolHolder.setTvTaskDesc(patrolInfo.getProcDesc());
            patrolHolder.setState(patrolInfo.getProcState());
            patrolHolder.setTime(patrolInfo.getStartTime());
            // One listener per bind serves both defect buttons and tells them apart by view id.
            // Its Intent is created once with the listener and reused on every click.
            defectClickListener = new View.OnClickListener() {
                Intent defectIntent = new Intent();

                @Override
                public void onClick(View v) {
                    defectIntent.putExtra("ifJumpFromMessageBox", true);
                    // procId is sent as a string here, while the inspect branch passes it
                    // unconverted.
                    defectIntent.putExtra("procId", String.valueOf(patrolInfo.getProcId()));
                    // A task in defectWrite state opens the defect form in modify mode. Any other
                    // state opens the defect detail screen.
                    if ("defectWrite".equals(patrolInfo.getProcState())) {
                        defectIntent.putExtra("isModify", true);
                        defectIntent.setClass(TodoTaskActivity.this, NewDefectActivity.class);
                    } else {
                        defectIntent.setClass(TodoTaskActivity.this, DefectDetailActivity.class);
                    }
                    //从station对象中查找位置，进行匹配
                    String sId = patrolInfo.getSId();
                    endPoint = null;
                    if (stationMapList != null && stationMapList.getStationMapLists() != null) {
                        // Scans every station and keeps the last one whose code equals the row's
                        // sId. With a null sId or no station data, end_location is null.
                        for (StationForMapInfo stationForMapInfo : stationMapList.getStationMapLists()) {
                            if (sId != null && sId.equals(stationForMapInfo.getStationCode())) {
                                endPoint = new LatLng(stationForMapInfo.getLatitude(),
                                        stationForMapInfo.getLongitude());
                            }
                        }
                    }
                    defectIntent.putExtra("end_location", endPoint);
                    // Only the two defect buttons start a screen. A tap on btnExecution sends
                    // defectType Execution, and a tap on btnOperation sends operation.
                    int viewId = v.getId();
                    if (viewId == R.id.btnExecution) {
                        defectIntent.putExtra("defectType", "Execution");
                        startActivity(defectIntent);
                    } else if (viewId == R.id.btnOperation) {
                        defectIntent.putExtra("defectType", "operation");
                        startActivity(defectIntent);
                    }
                }
            };
            patrolHolder.btnOperation.setOnClickListener(defectClickListener);
            patrolHolder.btnExecution.setOnClickListener(defectClickListener);
            //判断执行人
            if ("defect".equals(patrolInfo.getProcKey())) {
                patrolHolder.llDefect.setVisibility(View.VISIBLE);
                // Every branch sets the container's click listener, so a holder recycled from an
                // inspect row does not keep opening the inspection screen. Defect rows get a
                // listener that does nothing and act only through their buttons.
                patrolHolder.getItemContainer().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                // btnExecution shows only when the current assignee equals the user id as text.
                // For example, userId 42 matches a currentAssignee of "42".
                if (String.valueOf(GlobalConstants.userId).equals(patrolInfo.getCurrentAssignee())) {
                    patrolHolder.btnExecution.setVisibility(View.VISIBLE);
                } else {
                    patrolHolder.btnExecution.setVisibility(View.GONE);
                }
                // btnOperation visibility follows the row's isOp flag.
                if (patrolInfo.isOp()) {
                    patrolHolder.btnOperation.setVisibility(View.VISIBLE);
                } else {
                    patrolHolder.btnOperation.setVisibility(View.GONE);
                }
            } else if ("inspect".equals(patrolInfo.getProcKey())) {
                patrolHolder.llDefect.setVisibility(View.GONE);
                patrolHolder.getItemContainer().setOnClickListener(new View.OnClickListener() {
                    Intent i = new Intent();

                    @Override
                    public void onClick(View view) {
                        // The Intent is reused across clicks. Its extras carry the assignee,
                        // process id, state and current task id to the inspection map screen.
                        i.putExtra("executor", patrolInfo.getCurrentAssignee());
                        i.putExtra("inspectId", patrolInfo.getProcId());
                        i.putExtra("procState", patrolInfo.getProcState());
                        i.putExtra("currentTaskId", patrolInfo.getCurrentTaskId());
                        i.setClass(TodoTaskActivity.this, PatrolTaskDetailHMSMapActivity.class);
                        startActivity(i);
                    }
                });
            } else {
                // Rows of any other kind hide the defect buttons and have no click action.
                patrolHolder.llDefect.setVisibility(View.GONE);
                patrolHolder.getItemContainer().setOnClickListener(null);
            }
        }

        @Override
        public PatrolHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with the parent for layout params but without attaching, because
            // RecyclerView attaches rows itself.
            View patrolInfo = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.patrol_item, viewGroup, false);
            PatrolHolder holder = new PatrolHolder(patrolInfo);
            return holder;
        }

        /**
         * Looks up the row's views once per inflated item. The setters below write to them on each
         * bind.
         */
        class PatrolHolder extends RecyclerView.ViewHolder {
            private LinearLayout patrolItemContainer;
            private TextView tvTaskName;
            private TextView tvTaskType;
            private TextView tvState;
            private TextView tvTime;
            private TextView tvTaskDesc;
            private LinearLayout llDefect;
            private TextView btnOperation;
            private TextView btnExecution;

            public PatrolHolder(View itemView) {
                super(itemView);
                patrolItemContainer = itemView.findViewById(R.id.patrol_item_container);
                tvTaskName = itemView.findViewById(R.id.tv_task_name);
                tvTaskType = itemView.findViewById(R.id.tv_task_type);
                tvTaskDesc = itemView.findViewById(R.id.tv_task_desc);
                tvState = itemView.findViewById(R.id.tv_state);
                tvTime = itemView.findViewById(R.id.tv_time);
                llDefect = itemView.findViewById(R.id.llDefect);
                btnOperation = itemView.findViewById(R.id.btnOperation);
                btnExecution = itemView.findViewById(R.id.btnExecution);
            }

            public LinearLayout getItemContainer() {
                return patrolItemContainer;
            }

            /**
             * Maps each process state to a label, a text colour and a badge shape. Inspect and
             * defect states for the same stage share a case: createInspect and defectWrite, for
             * example, both show the to-be-assigned label in orange-red. Any other value leaves
             * the badge as it was.
             */
            public void setState(String state) {
                switch (state) {
                    case "startInspect":
                        tvState.setText(getString(R.string.not_started));
                        tvState.setTextColor(getResources().getColor(R.color.orangered));
                        tvState.setBackgroundResource(R.drawable.patrol_status_shape_red);
                        break;
                    case "excuteInspect":
                        tvState.setText(getString(R.string.in_patrol));
                        tvState.setTextColor(getResources().getColor(R.color.text_yellow));
                        tvState.setBackgroundResource(R.drawable.patrol_status_shape_yellow);
                        break;
                    case "finished":
                        tvState.setText(getString(R.string.completed));
                        tvState.setTextColor(Color.GREEN);
                        tvState.setBackgroundResource(R.drawable.patrol_status_shape_green);
                        break;
                    case "createInspect":
                    case "defectWrite":
                        tvState.setText(getString(R.string.to_be_assigned));
                        tvState.setTextColor(getResources().getColor(R.color.orangered));
                        tvState.setBackgroundResource(R.drawable.patrol_status_shape_red);
                        break;
                    case "confirmInspect":
                    case "defectConfirm":
                        tvState.setText(getString(R.string.to_be_acceptanceed));
                        tvState.setTextColor(getResources().getColor(R.color.lightskyblue));
                        tvState.setBackgroundResource(R.drawable.patrol_status_shape_blue);
                        break;
                    case "defectHandle":
                        tvState.setText(getString(R.string.defect_eliminating));
                        tvState.setTextColor(getResources().getColor(R.color.text_yellow));
                        tvState.setBackgroundResource(R.drawable.patrol_status_shape_yellow);
                        break;
                    case "giveup":
                        tvState.setText(getString(R.string.has_given_up));
                        tvState.setTextColor(Color.BLACK);
                        tvState.setBackgroundResource(R.drawable.patrol_status_shape_black);
                        break;
                }
            }

            public void setTaskName(String patrolName) {
                tvTaskName.setText(patrolName);
            }

            /**
             * Only inspect and defect have their own labels. Any other key, including null, shows
             * the unknown label.
             */
            public void setTaskType(String type) {
                if ("inspect".equals(type)) {
                    tvTaskType.setText(getString(R.string.patrol));
                } else if ("defect".equals(type)) {
                    tvTaskType.setText(getString(R.string.defect));
                } else {
                    tvTaskType.setText(getString(R.string.unknown));
                }
            }

            public void setTime(long lastTime) {
                tvTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(lastTime));
            }

            /**
             * A null description clears the text, so a recycled row does not keep an older
             * description.
             */
            public void setTvTaskDesc(String desc) {
                if (desc == null) {
                    tvTaskDesc.setText("");
                } else {
                    tvTaskDesc.setText(desc);
                }
            }
        }
    }

    /**
     * Handles the two actions registered in onCreate. Either one fetches the first page of tasks
     * again.
     */
    private class ListChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("DefectsUpdate")) {
                //更新缺陷
                requestData();
            } else if (intent.getAction().equals("PatrolStatusUpdate")) {
                //巡检工单刷新
                requestData();
            }
        }
    }
}
