/*
 * Shows the user's organization tree as an expandable, checkable list and broadcasts the names of
 * the chosen stations. initView wires up search, buttons and the adapter, then requestStationList
 * fetches the flat domain list. A background thread groups it by parent id in stationTree, picks a
 * root and builds MyStationBean nodes, handing large subtrees to a thread pool. threadCount,
 * guarded by lock, counts unfinished build work; handler attaches the adapter only when it reaches
 * zero. The adapter flattens the expanded nodes into rows, and clicks toggle checked or expanded
 * state while keeping stationNames in step with checked stations.
 */
package com.huawei.solarsafe.view.maintaince.cleaningsuggest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.report.MyCacheThreadPool;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择电站
 */

public class CleanChooseStationActivity extends BaseActivity {
    private final static String TAG = "MyStationPickerActivity";
    private RecyclerView recyclerView;
    /**
     * Current filter text; empty means rows are drawn without highlighting.
     */
    private String searchWord = "";
    private EditText searchView;
    /**
     * Guards threadCount updates made by the builder thread and the pool workers.
     */
    private ReentrantLock lock;
    /**
     * Stays null until the background build assigns it, so getItemCount reports 0 rows until then.
     */
    private MyStationBean root;
    /**
     * Maps a parent id to the records whose pid is that id, i.e. each organization's direct
     * children as received from the server.
     */
    private HashMap<String, List<StationBean>> stationTree;//tree
    private SimpleItemAdapter adapter;
    /**
     * Pending build work: set to 1 for the builder thread, raised by a child count before a
     * subtree is split into pool tasks, and lowered once per finished task or builder.
     */
    private int threadCount = 0;
    /**
     * Static cursor shared by position2Station calls; onBindViewHolder resets it to 0 before each
     * lookup, so lookups must not overlap.
     */
    private static int pointer;//辅助列表展开遍历当前位置
    private Handler handler;
    private String userId;
    /**
     * Comma-terminated name list such as "A,B,"; the confirm button strips the final comma.
     */
    private String stationNames = "";
    private LoadingDialog loadingDialog;

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so handleMessage
     * runs on the UI thread. Every finished build step posts a message here, and only the one that
     * sees threadCount at zero hides the dialog and attaches the adapter.
     */
    public CleanChooseStationActivity() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (threadCount == 0) {
                    dismissLoading();
                    recyclerView.setAdapter(adapter);
                }
            }
        };
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_choose_station;
    }

    @Override
    protected void initView() {
        // Later replaced by the notice title set further down.
        tv_title.setText(getResources().getString(R.string.select_station_title));
        searchView = (EditText) findViewById(R.id.station_name_search_et);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text expands the parents of matching nodes; clearing the text only
                // drops the highlight and leaves expanded nodes open.
                if (!TextUtils.isEmpty(s)) {
                    searchWord = s.toString();
                    if (root != null) {
                        searchStation(root, searchWord);
                    }
                } else {
                    searchWord = "";
                }
                // Rebinding redraws highlights and recounts rows through getSize.
                adapter.notifyDataSetChanged();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: "A,B," is sent as "A,B"; an empty list is sent as an empty string.
                if (TextUtils.isEmpty(stationNames)) {
                    finishSearch("");
                } else {
                    finishSearch(stationNames.substring(0, stationNames.length() - 1));
                }
            }
        });

        tv_title.setText(getString(R.string.station_choice_notice));
        // The lock, tree and adapter are created before the request so the network callback and
        // builder threads find them in place.
        showLoading();
        root = null;
        lock = new ReentrantLock();
        stationTree = new HashMap<>();
        adapter = new SimpleItemAdapter();
        requestStationList();
    }

    /**
     * Walks every descendant of the node, not just one level, adding or removing the names of
     * STATION nodes. Prefixing a comma makes matches cover whole entries: with "AB,C," a check for
     * "B" looks for ",B," in ",AB,C," and finds nothing, so "B," is appended. Removing "B" from
     * "A,B,C," turns ",A,B,C," into ",A,C," and then "A,C,".
     */
    private void assemblyStationIds(MyStationBean status, boolean isAdd) {
        MyStationBean tempSt;
        if (status.children != null) {//遍历子孙节点
            for (int i = 0; i < status.children.size(); i++) {
                tempSt = status.children.get(i);
                if ("STATION".equals(tempSt.model)) {
                    // 如果是电站就将名称加入或移除
                    if (isAdd) {
                        if (!("," + stationNames).contains("," + tempSt.getName() + ",")) {
                            stationNames += tempSt.getName() + ",";
                        }
                    } else {
                        String aa = tempSt.getName() + ",";
                        stationNames = ("," + stationNames).replace("," + aa, ",").substring(1);
                    }
                }
                assemblyStationIds(tempSt, isAdd);
            }
        }
    }

    /***
     * 收集当前node中被选中的站
     * */
    public static ArrayList<MyStationBean> collectCheckedStations(MyStationBean myStationBean, ArrayList<MyStationBean> checkedList) {
        if (myStationBean.isChecked) {// 收集包括自身
            checkedList.add(myStationBean);
        }
        ArrayList<MyStationBean> children = myStationBean.children;
        if (children != null) {
            for (MyStationBean static1 : children) {
                collectCheckedStations(static1, checkedList);
            }
        }
        return checkedList;
    }

    /**
     * Sends the chosen names as a broadcast with a fixed action string and closes the screen.
     */
    private void finishSearch(String stationName) {
        Intent intent = new Intent();
        intent.setAction("cleaningAdvicefragment.search.flag");
        intent.putExtra("stationName", stationName);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Builds the full subtree under parent by plain recursion on the calling thread; pool workers
     * use it for one child each. Only records whose pid equals the parent id are attached.
     */
    private void findChildren(MyStationBean parent) throws JSONException {
        if (stationTree.containsKey(parent.id)) {//该组织下有电站或者下级组织
            List<StationBean> list = stationTree.get(parent.id);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPid().equals(parent.getId())) {//找到该节点的孩子
                    MyStationBean station = new MyStationBean();
                    station.id = list.get(i).getId();
                    station.pid = list.get(i).getPid();
                    station.sort = list.get(i).getSort();
                    station.name = list.get(i).getName();
                    station.model = list.get(i).getModel();

                    station.p = parent;
                    if (parent.children == null) {
                        parent.children = new ArrayList<>();
                    }
                    parent.children.add(station);//添加孩子
                    findChildren(station);//递归
                }
            }
        }

    }

    /**
     * Counts the node plus every visible descendant; a leaf or collapsed node counts as 1.
     * Example: an expanded root with a leaf child and an expanded child holding three leaves gives
     * 1 + 1 + (1 + 3) = 6 rows.
     */
    private static int getSize(MyStationBean myStationBean) {
        int size = 1;
        if (myStationBean.children == null || !myStationBean.isExpanded) {
            return size;
        } else {
            for (MyStationBean static1 : myStationBean.children) {
                size += getSize(static1);
            }
        }
        return size;
    }


    /**
     * @param domain 给定任意组织，递归地添加该组织下所有组织和电站
     */
    private void handlerSecondTree(MyStationBean domain) {
        if (stationTree.containsKey(domain.id)) {//该组织下有电站或者下级组织
            List<StationBean> list = stationTree.get(domain.id);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPid().equals(domain.getId())) {
                    //找到该节点的孩子,添加
                    MyStationBean child = new MyStationBean();
                    child.id = list.get(i).getId();
                    child.pid = list.get(i).getPid();
                    child.sort = list.get(i).getSort();
                    child.name = list.get(i).getName();
                    child.model = list.get(i).getModel();
                    child.p = domain;
                    if (domain.children == null) {
                        domain.children = new ArrayList<>();
                    }
                    domain.children.add(child);
                    //通过生成的子节点查看该子节点是否有子孙节点
                    if (stationTree.containsKey(child.id)) {//如果有子组织
                        int count = stationTree.get(child.id).size();
                        // Exactly 10 children still recurse here; 11 or more go to the pool.
                        // threadCount is raised before dispatch so no early finishing task can see
                        // it reach zero.
                        if (count > 10) {//只有当下级组织大于10的时候才开线程
                            lock.lock();
                            threadCount += count;
                            lock.unlock();
                            handlerThirdTree(child);
                        } else {
                            handlerSecondTree(child);//小于10则递归遍历,否则开辟线程
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses the array into StationBean records, groups them by pid into stationTree, and returns
     * the smallest numeric pid. Example: pids "1", "5", "5" give {"1": one record, "5": two
     * records} and return 1. Non-numeric pids are still grouped but never chosen; a null or empty
     * array returns Integer.MAX_VALUE after hiding the dialog.
     */
    private int handlerStationData(JSONArray stationList) {
        int baseLayerId = Integer.MAX_VALUE;
        if (stationList == null) {
            //暂无子组织
            dismissLoading();
            return baseLayerId;
        }
        Type domainListType = new TypeToken<List<StationBean>>() {
        }.getType();
        Gson gson = new Gson();
        List<StationBean> domains = gson.fromJson(stationList.toString(), domainListType);

        if (domains == null || domains.size() == 0) {
            // 无子组织LOADING消失
            dismissLoading();
            return baseLayerId;
        }
        for (StationBean domain : domains) {//根据 pid 将整个组织树存入stationTree
            String pid = domain.getPid();
            if (stationTree.containsKey(pid)) {//包含了pid
                stationTree.get(pid).add(domain);
            } else {
                List<StationBean> temp = new ArrayList<>();
                temp.add(domain);
                stationTree.put(pid, temp);
            }
            //找最顶级的pid号码
            try {
                int id = Integer.valueOf(pid);
                if (id < baseLayerId) {
                    baseLayerId = id;
                }
            } catch (NumberFormatException e) {
                continue;
            }
        }
        return baseLayerId;
    }

    /**
     * @param domain 给定任意组织，在线程池中递归地添加该组织下所有组织和电站
     */
    private void handlerThirdTree(MyStationBean domain) {

        if (!stationTree.containsKey(domain.id)) {//该组织下没有子组织
            return;
        }
        MyCacheThreadPool threadPool = MyCacheThreadPool.createMyMyCacheThreadPool();//开辟线程
        List<StationBean> list = stationTree.get(domain.id);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPid().equals(domain.getId())) {//找到该节点的孩子,添加
                final MyStationBean childrenStation = new MyStationBean();
                childrenStation.id = list.get(i).getId();
                childrenStation.pid = list.get(i).getPid();
                childrenStation.sort = list.get(i).getSort();
                childrenStation.name = list.get(i).getName();
                childrenStation.model = list.get(i).getModel();
                childrenStation.p = domain;
                if (domain.children == null) {
                    domain.children = new ArrayList<>();
                }
                domain.children.add(childrenStation);

                threadPool.startExecute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            findChildren(childrenStation);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Decrement and post happen under the lock, so exactly one task observes
                        // the count at zero.
                        lock.lock();
                        threadCount--;
                        handler.sendEmptyMessage(0);//只有threadCount==0时才生效
                        lock.unlock();
                    }
                });
            }
        }
    }

    /**
     * Depth-first, pre-order walk over visible nodes, where pointer holds the row index of the
     * node being visited. Example: an expanded root (0) with children A (1, expanded, holding A1
     * at 2) and B: for position 3 the walk checks root, A and A1, then B matches at 3. A collapsed
     * node returns null without advancing pointer past its hidden children.
     */
    private static MyStationBean position2Station(MyStationBean parent, int position) {
        if (position == pointer) {
            return parent;
        }
        if (parent.children == null || !parent.isExpanded) {
            return null;
        }

        for (int i = 0; i < parent.children.size(); i++) {
            MyStationBean child = parent.children.get(i);
            pointer++;
            MyStationBean targetStation = position2Station(child, position);
            if (targetStation != null) {
                return targetStation;
            }
        }

        return null;
    }

    private void requestStationList() {

        Map<String, String> map = new HashMap<>();
        map.put("isSearchd", "true");
        map.put("mdfUserId", String.valueOf(LocalData.getInstance().getUserId()));
        // Asks the server for the domains and stations visible to the logged-in user; a failure
        // hides the dialog and shows a network error toast.
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/domain/queryUserDomainStaRes", map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            protected void onSuccess(String result) {
                try {
                    JSONObject o = new JSONObject(result);
                    final JSONArray jsonArray = o.optJSONArray("data");
                    // Tree building runs off the UI thread; the UI is touched again only through
                    // runOnUiThread or the handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Starts at 1 for this thread, so pool tasks finishing early
                                // cannot drive the count to zero before this thread finishes.
                                threadCount = 1;
                                int i = handlerStationData(jsonArray);
                                // A missing key means no usable data, for example when
                                // handlerStationData returned Integer.MAX_VALUE, so only the
                                // dialog is hidden and the list stays empty.
                                if (!stationTree.containsKey("" + i)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoading();
                                        }
                                    });
                                    return;
                                }

                                // The root is the first record listed under the smallest pid;
                                // other records under that pid are not placed in the tree.
                                MyStationBean domain = new MyStationBean();
                                List<StationBean> list = stationTree.get("" + i);
                                domain.id = list.get(0).getId();
                                domain.pid = list.get(0).getPid();
                                domain.sort = list.get(0).getSort();
                                domain.name = list.get(0).getName();
                                domain.model = list.get(0).getModel();
                                domain.children = new ArrayList<>();

                                root = domain;
                                root.isExpanded = true;
                                handlerSecondTree(root);

                                // Acquired here and released in finally; isHeldByCurrentThread
                                // keeps the finally block correct when a NullPointerException
                                // jumps out before the lock is taken.
                                lock.lock();
                                threadCount--;
                                handler.sendEmptyMessage(0);
                            } catch (NullPointerException e) {
                                Log.e(TAG, "run: " + e.toString());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                    }
                                });
                            } finally {
                                if (lock.isHeldByCurrentThread()) {
                                    lock.unlock();
                                }
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    dismissLoading();
                    AppToast.showToast("error occurred");
                }
            }
        });
    }

    /**
     * Visits every descendant; each node whose name contains the text expands its direct parent
     * only, so a deeper match stays hidden unless its ancestors are open or match too.
     */
    private void searchStation(MyStationBean parent, String searchStation) {
        MyStationBean child;
        if (parent.children != null) {
            for (int i = 0; i < parent.children.size(); i++) {
                child = parent.children.get(i);
                if (child.getName().contains(searchStation)) {
                    child.p.isExpanded = true;
                }
                searchStation(child, searchStation);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> implements View.OnClickListener {

        public SimpleItemAdapter() {

        }

        /**
         * @param parent 给定任意组织，递归地选择该组织下所有组织和电站
         */
        private void checkChildren(MyStationBean parent) {
            if (parent.children != null) {
                for (int i = 0; i < parent.children.size(); i++) {
                    parent.children.get(i).isChecked = parent.isChecked;
                    checkChildren(parent.children.get(i));
                }
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows the current expansion state; 0 while the tree is not built.
            return root != null ? getSize(root) : 0;
        }

        @Override
        public void onClick(View v) {
            // Checkbox and row both carry the node as their tag; the instanceof test decides
            // between toggling the check and toggling expansion.
            MyStationBean myStationBean = (MyStationBean) v.getTag();
            if (v instanceof CheckBox) {
                //若checkBox 为选中,则向下检查所有节点为选中
                myStationBean.isChecked = !myStationBean.isChecked;
                checkChildren(myStationBean);
                //若该checkBox 为取消 则向上所有节点改为未选中
                if (!myStationBean.isChecked) {
                    MyStationBean parent = myStationBean.p;
                    while (parent != null) {
                        parent.isChecked = false;
                        parent = parent.p;
                    }
                }

                if ("STATION".equals(myStationBean.model)) {
                    // 如果是电站就将名称加入或移除
                    if (myStationBean.isChecked) {
                        // Appends without the duplicate check used in assemblyStationIds.
                        stationNames += myStationBean.getName() + ",";
                    } else {
                        String aa = myStationBean.getName() + ",";
                        stationNames = ("," + stationNames).replace("," + aa, ",").substring(1);
                    }
                } else {
                    assemblyStationIds(myStationBean, myStationBean.isChecked);
                }
            } else {
                myStationBean.isExpanded = !myStationBean.isExpanded;
            }
            // Full rebind, since expanding or collapsing changes both the row count and the
            // position of every later row.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // pointer must restart at 0 so position2Station counts rows from the root.
            pointer = 0;
            MyStationBean myStationBean = position2Station(root, position);//列表展开
            if (myStationBean == null) {
                return;
            }
            if (myStationBean.isChecked) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            if (myStationBean.children != null) {//有子节点
                holder.arrow.setVisibility(View.VISIBLE);
                if (!myStationBean.isExpanded) {
                    holder.arrow.setImageResource(R.drawable.domain_zk_icon);
                } else {
                    holder.arrow.setImageResource(R.drawable.domain_zd_icon);
                }
            } else {
                holder.arrow.setVisibility(View.INVISIBLE);
            }

            if ("STATION".equals(myStationBean.model)) {
                holder.domainOrstation.setImageResource(R.drawable.domain_station_check);
            } else {
                holder.domainOrstation.setImageResource(R.drawable.domain_check);
            }

            // This fixed name is shown as a localized top-level label instead of its raw text.
            if ("Msg.&topdomain".equals(myStationBean.name)) {
                holder.checkBox.setText(MyApplication.getContext().getString(R.string.topdomain));
            } else if (!TextUtils.isEmpty(searchWord) && myStationBean.name.contains(searchWord)) {
                int start = myStationBean.name.indexOf(searchWord);
                SpannableString spanString = new SpannableString(myStationBean.name);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff9933"));
                spanString.setSpan(span, start, start + searchWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.checkBox.setText(spanString);
            } else {
                holder.checkBox.setText(myStationBean.name);
            }

            //设置显示层级，每一层缩进20dp
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) holder.domainOrstation.getLayoutParams();

            // The indent equals 20dp times the number of ancestors: start at 20, add 20 per
            // ancestor, subtract 20. The root gets 0 and a child of the root gets 20dp.
            int initMargin = Utils.dp2Px(CleanChooseStationActivity.this, 20);
            params1.leftMargin = initMargin;
            MyStationBean p = myStationBean.p;

            while (p != null) {//设置每一层的缩进
                p = p.p;
                params1.leftMargin += Utils.dp2Px(CleanChooseStationActivity.this, 20);
            }
            params1.leftMargin -= Utils.dp2Px(CleanChooseStationActivity.this, 20);
            holder.domainOrstation.setLayoutParams(params1);
            // The listener and tag are set on every bind because recycled holders may have shown a
            // different node.
            holder.checkBox.setOnClickListener(this);
            holder.checkBox.setTag(myStationBean);
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(myStationBean);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.simple_item_checked, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Holds the expand arrow, the checkbox that also shows the name, and the organization or
         * station icon.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView domainOrstation;
            CheckBox checkBox;
            ImageView arrow;

            public ViewHolder(View itemView) {
                super(itemView);
                arrow = (ImageView) itemView.findViewById(R.id.id_treenode_icon);
                checkBox = (CheckBox) itemView.findViewById(R.id.id_treenode_checkbox);
                domainOrstation = (ImageView) itemView.findViewById(R.id.domain_icon);
            }

        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(CleanChooseStationActivity.this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(CleanChooseStationActivity.this);
        }
        loadingDialog.dismiss();
    }
}
