/*
 * Lets the user pick one station from a tree of domains and stations, which is either fetched from
 * the server or passed in through the intent. On a first launch, requestStationList makes the
 * DOMAIN with the smallest numeric id the root. buildTree then links the other nodes under it on a
 * background thread, and the adapter is attached on the UI thread afterwards. Rows are derived
 * from the root by walking expanded nodes in pre-order, so getItemCount and position2Station must
 * agree on that order. Tapping a domain expands or collapses it; tapping a station posts EventBus
 * events, returns that station as the result and finishes.
 */
package com.galtevel.energy.view.common;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.base.StationSearchResultPopupWindow;
import com.huawei.solarsafe.base.StationSelectPopupWindow;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyWarnStationPickerActivity extends NxBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Static, so getCheckedStationSize can read it without an instance; it is cleared in initView
     * and refilled by buildTree or collectStations, and it holds only STATION nodes whose query
     * names are upper-cased.
     */
    private static List<MyStationBean> allStations = new ArrayList<>();  // 全部电站列表
    /**
     * Shared counter for position2Station: it is reset to 0 before each lookup and advanced once
     * per visited child, so it always holds the pre-order index of the node being examined.
     */
    private static int positionCursor = 0;  //位置指针
    private View headLine;//标题下的那条水平线

    private MyStationBean rootStation;

    private RelativeLayout searchLayout;  //搜索区域布局
    private EditText searchEdit;
    private ImageView deleteImage;
    private TextView selectNumText;

    private RecyclerView recyclerView;  //内容列表
    private StationAdapter adapter;

    /**
     * Set by selectStation to the station the user tapped, and readable without an instance.
     */
    public static MyStationBean selectedStation;
    private String selectNumFormat;

    private com.huawei.solarsafe.utils.customview.LoadingDialog loadingDialog;

    private boolean firstLaunch = true;

    private List<MyStationBean> searchResults = new ArrayList<>();  // 搜索结果列表
    private List<MyStationBean> checkedStations = new ArrayList<>();  // 已选择列表

    private boolean isStationMode = true;
    private boolean needPostTicketStation = true; // 选择的电站是否需要传递到工单

    private StationSearchResultPopupWindow searchResultPopup;
    private StationSelectPopupWindow stationSelectPopup;

    @Override
    public void dismissLoading() {
        // Creates the dialog lazily, as showLoading does, so dismissing before any show does not
        // touch a null dialog.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_picker_radio;
    }

    @Override
    protected void initView() {
        // Format with one integer placeholder, filled everywhere with the current number of
        // checked stations.
        selectNumFormat = getResources().getString(R.string.nx_select_num_tip_operation);
        headLine = findViewById(R.id.common_head_line);

        arvTitle.setText(getString(R.string.nx_station_choice_notice));
        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        searchEdit = (EditText) findViewById(R.id.station_name_search_et);
        deleteImage = (ImageView) findViewById(R.id.delete_img);
        selectNumText = (TextView) findViewById(R.id.select_num);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initEvents();//初始化单击事件

        final Intent intent = getIntent();
        try {
            if (intent != null) {
                // Defaults to true, so an intent without this extra leads to a fresh network
                // request.
                firstLaunch = intent.getBooleanExtra("isFirst", true);
                // 如果是首次进入界面，则从网络请求数据开始；
                // 如果不是首次进入，则获取intent中的数据
                rootStation = (MyStationBean) intent.getSerializableExtra("root");
                // Without an intent the field keeps its initial true; with an intent, a missing
                // extra gives false, which hides the count and the search area below.
                isStationMode = intent.getBooleanExtra("isStationM", false);
                needPostTicketStation = intent.getBooleanExtra("needPostTicketStationChoose", true);
            }
        } catch (Exception e) {
            Log.e("MyWarnStationPickerAct", "onCreate: " + e.getMessage());
        }

        // 如果不是电站模式
        if (!isStationMode) {
            selectNumText.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.VISIBLE);
        }
        // Cleared on every start because the list is static and would otherwise still hold
        // stations from an earlier picker.
        allStations.clear();

        if (firstLaunch) {
            // 进入界面时显示loading
            showLoading();

            // On a first launch any passed root is discarded; the adapter is only created once the
            // request has built a new tree.
            rootStation = null;
            selectNumText.setText(String.format(selectNumFormat, 0));
            requestStationList();
        } else {
            // 如果是非首次进入
            if (rootStation != null) {
                // Rebuilds the static station list from the passed tree, so search and the checked
                // count work without a request.
                collectStations(rootStation);

                // Check states come with the passed tree, so the count can be non-zero right away.
                selectNumText.setText(String.format(selectNumFormat, getCheckedStationSize()));
                adapter = new StationAdapter();
                recyclerView.setAdapter(adapter);
            } else {
                // intent中没有传递数据进来，重新联网请求数据
                selectNumText.setText(String.format(selectNumFormat, 0));
                requestStationList();
            }
        }
    }

    private void initEvents() {
        deleteImage.setOnClickListener(this);
        selectNumText.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the search box has text.
                if (s.length() > 0) {
                    deleteImage.setVisibility(View.VISIBLE);
                } else {
                    deleteImage.setVisibility(View.GONE);
                }
            }
        });
        // Confirm returns the whole tree through returnResult, while the other button just closes
        // the picker without a result.
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult();
            }
        });
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_img:
                searchEdit.setText("");
                break;
            case R.id.select_num:
                showStationSelectPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Runs for any editor action, not only search: it hides the keyboard, searches, and
        // returns true to consume the action.
        Utils.closeSoftKeyboard(MyWarnStationPickerActivity.this);
        doStationSearchByName();
        return true;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Keeps no row list: each row is found by walking from rootStation, so after expanding or
     * collapsing a domain, calling notifyDataSetChanged is enough.
     */
    private class StationAdapter extends RecyclerView.Adapter<StationAdapter.StationViewHolder> implements View.OnClickListener {
        class StationViewHolder extends RecyclerView.ViewHolder {
            ImageView iconView;
            CheckBox checkBox;
            ImageView domainIcon;

            public StationViewHolder(View view) {
                super(view);
                iconView = (ImageView) view.findViewById(R.id.id_treenode_icon);
                checkBox = (CheckBox) view.findViewById(R.id.id_treenode_checkbox);
                domainIcon = (ImageView) view.findViewById(R.id.domain_icon);
            }
        }

        @Override
        public void onBindViewHolder(StationViewHolder holder, int position) {
            // Must be reset first because position2Station counts from the root on every lookup.
            positionCursor = 0;
            MyStationBean station = position2Station(rootStation, position);
            if (station == null) return;

            if (station.isChecked) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            // buildTree gives a children list only to non-STATION nodes, so stations show no
            // expand icon.
            if (station.children != null) { // 判断这个节点下是否有子节点
                holder.iconView.setVisibility(View.VISIBLE);  // 如果有的话，就显示那个 展开图标
                if (!station.isExpanded) {  // 未展开时显示展开图标，已展开时显示收起图标
                    holder.iconView.setImageResource(R.drawable.domain_zk_icon);
                } else {
                    holder.iconView.setImageResource(R.drawable.domain_zd_icon);
                }
            } else {
                holder.iconView.setVisibility(View.INVISIBLE);
            }

            if ("STATION".equals(station.model)) {
                holder.domainIcon.setImageResource(R.drawable.domain_station_check);
            } else {
                holder.domainIcon.setImageResource(R.drawable.domain_check);
            }
            // This stored name is a key, not a display name; the localized top-domain label is
            // shown instead.
            if ("Msg.&topdomain".equals(station.name)) {
                holder.checkBox.setText(MyApplication.getContext().getString(R.string.topdomain));
            } else {
                holder.checkBox.setText(station.name);
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.domainIcon.getLayoutParams();
            // The indent is 20dp plus 20dp per ancestor: the root gets 20dp, and a station whose
            // parent sits directly under the root has two ancestors, so it gets 20 + 2×20 = 60dp.
            params.leftMargin = Utils.dp2Px(MyWarnStationPickerActivity.this, 20);
            MyStationBean tempStation = station.p;
            while (tempStation != null) {
                tempStation = tempStation.p;
                params.leftMargin += Utils.dp2Px(MyWarnStationPickerActivity.this, 20);
            }
            holder.domainIcon.setLayoutParams(params);

            holder.checkBox.setOnClickListener(this);
            // The bound bean is stored as the tag, because onClick reads it back from whichever
            // view was tapped.
            holder.checkBox.setTag(station);

            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(station);

        }

        @Override
        public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.simple_item_radio, parent, false);
            return new StationViewHolder(v);
        }

        @Override
        public int getItemCount() {
            // Counts the root plus every node reachable through expanded domains, which matches
            // the positions that position2Station resolves.
            if (rootStation != null) {
                return getSize(rootStation);
            }
            return 0;
        }

        @Override
        public void onClick(View v) {
            MyStationBean tag = (MyStationBean) v.getTag();

            // Any non-STATION node counts as a domain, and toggling it changes the number of rows,
            // so the whole list is redrawn.
            if (!"STATION".equals(tag.getModel())) {  // 如果选择的是域
                tag.isExpanded = !tag.isExpanded;     // 展开或收起选择的那个域
                notifyDataSetChanged();
            } else {  // 如果选择的是电站
                // Stations from buildTree have a null children list, so checkChildren returns at
                // once for them.
                tag.setChecked(true);
                checkChildren(tag);
                selectStation(tag);
            }
        }

        /**
         * Recursively copies this node's checked state to every descendant.
         */
        private void checkChildren(MyStationBean station) {
            if (station.children != null) {
                for (int i = 0; i < station.children.size(); i++) {
                    station.children.get(i).isChecked = station.isChecked;
                    checkChildren(station.children.get(i));
                }
            }
        }

        private void selectStation(MyStationBean station) {
            // Clears the parent link before the bean is handed out through the events and the
            // result intent.
            station.p = null;
            // 选择电站成功，发送事件，并关闭当前界面
            selectedStation = station;
            Intent intent = new Intent();
            // The ticket flag chooses between a sticky ticket event and a plain event; both carry
            // only the id and the name.
            if (needPostTicketStation) {
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.TICKET_STATION_CHOOSE, station.getId(), station.getName()));
            } else {
                EventBus.getDefault().post(new CommonEvent(EventBusConstant.ELECTTIC_TEST_NEW_STATION_CHOOSE, station.getId(), station.getName()));
            }
            // Two more sticky events carry the whole bean, and they are posted in both modes.
            EventBus.getDefault().postSticky(new CommonEvent(119, station));
            EventBus.getDefault().postSticky(new CommonEvent(120, station));
            // The result carries the single station under "stationBean", unlike returnResult,
            // which sends the whole tree.
            intent.putExtra("stationBean", station);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Posts a null body to the locations endpoint; on failure, or on a parse error, it closes the
     * loading dialog and shows a toast.
     */
    private void requestStationList() {
        // url
        String url = HttpClient.apiUrl + "/devManager/queryLocations";

        // request
        HttpClient.refreshUrls().postJsonWithToken(url, null, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
                AppToast.showToast(MyApplication.getContext().getString(com.obsatro.push.R.string.net_error));
            }

            @Override
            protected void onSuccess(String data) {
                Log.i("onSuccess data:", data);
                JSONObject jsonObject = null;
                try {
                    JSONObject jsonObject1 = new JSONObject(data);
                    final JSONArray dataArray = jsonObject1.optJSONArray("data");
                    JSONObject tempObj = null;
                    // Chooses as root the DOMAIN entry with the smallest numeric id; for example,
                    // domains with ids "7", "3" and "12" make 3 the root. An id that is not an
                    // integer throws, which ends in the outer catch and the error toast.
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject treeNodeObj = dataArray.getJSONObject(i);
                        if (treeNodeObj.optString("model").equals("DOMAIN")){
                            if (tempObj == null){
                                tempObj = treeNodeObj;
                            }else {
                                int treeNodeId = Integer.parseInt(treeNodeObj.optString("id"));
                                int currentNodeId = Integer.parseInt(tempObj.optString("id"));
                                if (treeNodeId < currentNodeId ){
                                    tempObj = treeNodeObj;
                                }
                            }
                        }
                    }
                    jsonObject = tempObj;

                    // If the response has no domain, no tree is built and the adapter stays unset,
                    // so search and the row list stay empty.
                    if (jsonObject == null) {
                        dismissLoading();
                        return;
                    }
                    final MyStationBean rNode = new MyStationBean();
                    rNode.id = jsonObject.optString("id");
                    rNode.pid = jsonObject.optString("pid");
                    rNode.sort = jsonObject.optString("sort");
                    rNode.name = jsonObject.optString("name");
                    rNode.model = jsonObject.optString("model");
                    rNode.children = new ArrayList<>();
                    rootStation = rNode;
                    // 这个线程构造树结构。
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                // Tree building runs off the UI thread; the finally block makes
                                // sure the dialog closes and the adapter is set even if parsing
                                // stops partway, showing whatever was built.
                                buildTree(rootStation, dataArray);
                            } catch (JSONException e) {
                                Log.e("MyWarnStationPickerAct", "onSuccess: " + e.toString());
                            } finally {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                        adapter = new StationAdapter();
                                        recyclerView.setAdapter(adapter);
                                    }
                                });
                            }
                        }
                    }.start();
                } catch (Exception e) {
                    Log.e("MyWarnStationPickerAct", "onSuccess: " + e.toString());
                    dismissLoading();
                    AppToast.showToast("error occurred");
                }
            }
        });
    }

    /**
     * Scans the whole array for entries whose pid equals the parent's id, creates a new bean for
     * each, and links it under the parent. For domains it then recurses, so every level rescans
     * the array, and an entry whose parent is never reached is left out. Matched stations are also
     * added to allStations.
     */
    private void buildTree(MyStationBean parentStation, JSONArray dataArray) throws JSONException {
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject point = dataArray.getJSONObject(i);
            MyStationBean newStation = new MyStationBean();
            newStation.id = point.optString("id");
            newStation.pid = point.optString("pid");
            newStation.sort = point.optString("sort");
            newStation.name = point.optString("name");
            newStation.model = point.optString("model");

            if (!newStation.model.equals("STATION")) { // 域
                newStation.children = new ArrayList<>();
                if (parentStation != null && parentStation.id.equals(String.valueOf(newStation.pid))) {
                    newStation.p = parentStation;
                    parentStation.children.add(newStation);
                    buildTree(newStation, dataArray);
                }
            } else { // 电站
                if (parentStation != null && parentStation.id.equals(String.valueOf(newStation.pid))) {
                    newStation.p = parentStation;
                    parentStation.children.add(newStation);

                    // 同时收集了所有的电站
                    newStation.setQueryName(newStation.getName());
                    // The query name is the upper-cased name, or empty when the name is empty, so
                    // search can compare without regard to case.
                    newStation.setQueryName(!TextUtils.isEmpty(newStation.getQueryName()) ? newStation.getQueryName().toUpperCase() : "");
                    allStations.add(newStation);
                }
            }
        }
    }

    /**
     * 收集所有的电站
     *
     * @param root 想要搜索的节点
     */
    private void collectStations(MyStationBean root) {
        // Walks the domains depth-first, adding only stations, in the same way buildTree fills the
        // list.
        List<MyStationBean> children = root.children;
        if (children != null) {
            for (MyStationBean station : children) {
                if (!station.model.equals("STATION")) {
                    collectStations(station);
                } else {  // 电站站点
                    station.setQueryName(station.getName());
                    station.setQueryName(!TextUtils.isEmpty(station.getQueryName()) ? station.getQueryName().toUpperCase() : "");
                    allStations.add(station);
                }
            }
        }
    }

    /**
     * 计算树的大小
     *
     * @param root 根节点
     * @return 树的大小
     */
    private static int getSize(MyStationBean root) {
        // A node counts as 1, and its children are added only when it is expanded; for example, an
        // expanded root holding one collapsed domain and two stations gives 1 + 1 + 1 + 1 = 4.
        List<MyStationBean> children = root.children;
        if (children == null || !root.isExpanded) return 1;
        int size = 0;
        for (MyStationBean child : children) {
            size += getSize(child);
        }
        return size + 1;
    }

    /**
     * 搜索电站
     */
    private void doStationSearchByName() {
        // Nothing can be searched until a tree has loaded and the adapter exists.
        if (allStations.size() <= 0 || adapter == null) return;

        searchResults.clear();
        final String searchText = searchEdit.getText().toString();
        if (TextUtils.isEmpty(searchText)) {
            AppToast.showToast(MyApplication.getContext().getResources().getString(R.string.input_station_name));
            return;
        }

        // 查询名字统一为大写
        final String searchName = searchText.toUpperCase();
        for (MyStationBean station : allStations) {
            // 是否包含查询的名字
            if (!TextUtils.isEmpty(station.getQueryName())) {
                if (station.getQueryName().contains(searchName)) {
                    searchResults.add(station);
                }
            }
        }

        // 判断条件，如果没有搜索结果
        if (searchResults.size() <= 0) {
            AppToast.showToast(getResources().getString(R.string.no_station_tip));
            return;
        }

        // 弹出搜索结果界面
        showStationSearchResultPopupWindow();
    }

    /**
     * 显示搜索结果
     */
    private void showStationSearchResultPopupWindow() {
        if (searchResultPopup == null) {
            // The popup is a view in this layout, found by id and wired only once: choice 1
            // returns the tree, and choice 2 opens the list of checked stations.
            searchResultPopup = findViewById(R.id.stationSearchResultPopupWindow);
            searchResultPopup.setOnOperationListener(new StationSearchResultPopupWindow.onOperationListener() {
                @Override
                public void operation(int choice) {
                    if (choice == 1) { // 点击了ok 按钮
                        returnResult();
                    } else if (choice == 2) { // 点击了 已选择 按钮
                        showStationSelectPopupWindow();
                    }
                }
            });
            searchResultPopup.setOnDismissListener(new StationSearchResultPopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Check states may change inside the popup, so the count and the rows are
                    // refreshed when it closes.
                    selectNumText.setText(String.format(selectNumFormat, getCheckedStationSize()));
                    adapter.notifyDataSetChanged();
                }
            });
        }
        searchResultPopup.showPopupWindow(searchLayout, searchResults);
    }

    private void showStationSelectPopupWindow() {
        // Collected again on every open, so the popup always shows the current check states.
        collectCheckedStations();  // 先收集已经选中的站点
        if (stationSelectPopup == null) {
            stationSelectPopup = new StationSelectPopupWindow(this);
            stationSelectPopup.setOnOperationListener(new StationSelectPopupWindow.onOperationListener() {
                @Override
                public void operation() {
                    returnResult();
                }
            });
            stationSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (!stationSelectPopup.isOnclickOk) {
                        stationSelectPopup.recoveryStationStates();   // 没有点击“OK”，对数据进行恢复
                    }
                    // Keeps the search result list in step with any check states that were
                    // restored or changed.
                    if (searchResultPopup != null) {
                        searchResultPopup.notifyDatasetChanged();
                    }
                    selectNumText.setText(String.format(selectNumFormat, getCheckedStationSize()));
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        stationSelectPopup.showPopupWindow(headLine, checkedStations);
    }

    private void returnResult() {
        // Returns the whole tree, check states included, under "root", the same extra that
        // initView reads when isFirst is false.
        Intent intent = new Intent();
        intent.putExtra("root", rootStation);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 把选中的电站收集起来
     */
    private void collectCheckedStations() {
        checkedStations.clear();
        for (MyStationBean station : allStations) {
            if (station.isChecked) {
                checkedStations.add(station);
            }
        }
    }

    /**
     * Counts checked stations in the static list; this is 0 until a tree has been loaded or passed
     * in.
     */
    public static int getCheckedStationSize() {
        int size = 0;
        for (int i = 0; i < allStations.size(); i++) {
            if (allStations.get(i).isChecked) {
                size++;
            }
        }
        return size;
    }

    /**
     * 获取某个位置上的站点
     */
    private static MyStationBean position2Station(MyStationBean stationBean, int position) {
        if (position == positionCursor) {
            return stationBean;
        }
        if (stationBean.children == null || !stationBean.isExpanded) return null;
        for (int i = 0; i < stationBean.children.size(); i++) {
            MyStationBean s = stationBean.children.get(i);
            positionCursor++;
            MyStationBean stationBean1 = position2Station(s, position);
            if (stationBean1 != null) return stationBean1;
        }
        return null;
    }
}
