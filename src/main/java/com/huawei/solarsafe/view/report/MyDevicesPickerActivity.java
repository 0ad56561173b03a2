/*
 * Lets the user pick devices from a server-supplied hierarchy and returns the picked ids. A
 * request for device type 39 returns flat entries, which a background thread groups by parent id
 * into stationTree and then links into a MyStationBean tree held in the static root. Child lists
 * longer than ten entries have their subtrees built on a pool; threadCount counts pending work,
 * and the UI-thread handler attaches the adapter once it reaches zero. The adapter shows expanded
 * nodes as a flat, indented list and finds each row's node by a preorder walk that uses the static
 * pointer. Confirming gathers checked nodes of model DEV_39 into a comma-separated id string.
 */
package com.huawei.solarsafe.view.report;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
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

public class MyDevicesPickerActivity extends BaseActivity implements View.OnClickListener {
    private final static String TAG = "MyStationPickerActivity";
    /**
     * Read from the "isFirst" extra in initView; true, the default, fetches the list from the
     * server, and false shows the tree already in root.
     */
    private boolean isFirst = true;

    /**
     * Static, so the tree outlives this instance: a later instance opened with isFirst false and
     * no "storeEnergyRoot" extra shows whatever tree is still here.
     */
    protected static MyStationBean root;

    private RecyclerView recyclerView;
    private Button btnCancel;
    private TextView selectNum;
    private RelativeLayout searchLayout;

    private LoadingDialog loadingDialog;
    /**
     * Maps a parent id to every entry with that pid, in response order; filled by
     * handlerStationData and then only read while the tree is built.
     */
    private HashMap<String, List<StationBean>> stationTree;
    /**
     * Created anew per request; guards the writes to threadCount made from the builder thread and
     * the pool tasks.
     */
    private ReentrantLock lock;
    /**
     * Pending tree-building work: the builder thread holds one unit while it links nodes, each
     * large child list adds its length, and each finished pool task removes one.
     */
    private int threadCount = 0;

    /**
     * Preorder row index of the node position2Station is visiting; it is static and shared, so
     * every lookup must first set it to 0, as onBindViewHolder does.
     */
    private static int pointer;

    /**
     * Created with the default constructor on the activity's main thread, so it is bound to that
     * thread's looper and its messages run where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every finished task posts a message, but only one that finds the counter at zero
            // dismisses the dialog and installs the adapter; earlier messages do nothing.
            if (threadCount == 0) {
                dismissLoading();
                recyclerView.setAdapter(new SimpleItemAdapter());
            }
        }
    };

    /**
     * Preorder walk that appends each checked node before its descendants and returns the same
     * list it was given. It descends whether or not a node is checked, so a checked subtree adds
     * every node in it. mRoot must not be null.
     */
    public static ArrayList<MyStationBean> collectCheckedStations(MyStationBean mRoot, ArrayList<MyStationBean> collectList) {
        if (mRoot.isChecked) {
            collectList.add(mRoot);
        }

        if (mRoot.children != null) {
            for (MyStationBean bean : mRoot.children) {
                collectCheckedStations(bean, collectList);
            }
        }

        return collectList;
    }

    /**
     * 递归设置层级关系
     *
     * @param domainBean
     * @throws JSONException
     */
    private void findChildren(MyStationBean domainBean) throws JSONException {
        // Called only from pool tasks, so one child's whole subtree is built on that task's
        // thread. A node with no entry in stationTree is a leaf whose children stay null, which
        // the adapter reads as having no arrow.
        if (!stationTree.containsKey(domainBean.id)) {
            return;
        }
        List<StationBean> treeSecond = stationTree.get(domainBean.id);
        for (int j = 0; j < treeSecond.size(); j++) {
            // Only entries whose pid matches this node's id are attached, each followed at once by
            // its own subtree, so the tree is built depth first.
            if (treeSecond.get(j).getPid().equals(domainBean.getId())) {
                MyStationBean bean = new MyStationBean();
                bean.id = treeSecond.get(j).getId();
                bean.pid = treeSecond.get(j).getPid();
                bean.sort = treeSecond.get(j).getSort();
                bean.name = treeSecond.get(j).getName();
                bean.model = treeSecond.get(j).getModel();
                bean.p = domainBean;//造出父子关系
                if (domainBean.children == null) {
                    domainBean.children = new ArrayList<>();
                }
                domainBean.children.add(bean);
                findChildren(bean);
            }
        }
    }

    /**
     * Rows the node takes in the list: 1 for itself, plus its children's rows only when it is
     * expanded and has a child list. An expanded root with two collapsed children, one holding ten
     * children, gives 1 + 1 + 1 = 3.
     */
    private static int getSize(MyStationBean domainBean) {
        int size = 0;
        if (domainBean.children != null && domainBean.isExpanded) {
            for (MyStationBean bean : domainBean.children) {
                size += getSize(bean);
            }
            return size + 1;
        }
        return 1;
    }

    /**
     * Builds the subtree below mStation on the calling thread, like findChildren. The difference
     * is that a child whose own entry list is longer than ten has the level beneath it passed to
     * handlerThirdTree instead of recursing.
     */
    private void handlerSecondTree(MyStationBean mStation) {
        if (!stationTree.containsKey(mStation.id)) {
            return;
        }
        List<StationBean> treeSecond = stationTree.get(mStation.id);
        for (int j = 0; j < treeSecond.size(); j++) {
            if (treeSecond.get(j).getPid().equals(mStation.getId())) {
                MyStationBean bean = new MyStationBean();
                bean.id = treeSecond.get(j).getId();
                bean.pid = treeSecond.get(j).getPid();
                bean.sort = treeSecond.get(j).getSort();
                bean.name = treeSecond.get(j).getName();
                bean.model = treeSecond.get(j).getModel();
                bean.p = mStation;//造出父子关系
                if (mStation.children == null) {//new 构造函数 初始化一次就行
                    mStation.children = new ArrayList<>();
                }
                mStation.children.add(bean);
                // large subtrees are built on a thread pool
                if (stationTree.containsKey(bean.id)) {
                    int subStationCount = stationTree.get(bean.id).size();
                    if (subStationCount > 10) {
                        // The counter rises by the full list size before any task for it starts,
                        // so an early finisher cannot let it reach zero; a child with 25 entries
                        // adds 25 here. Lists of ten or fewer are built inline below.
                        lock.lock();
                        threadCount += subStationCount;
                        lock.unlock();
                        handlerThirdTree(bean);
                        // Skips the recursion below, since handlerThirdTree has already attached
                        // this child's children.
                        continue;
                    }
                }
                handlerSecondTree(bean);

            }
        }
    }

    /**
     * Parses the array with Gson, groups entries into stationTree by pid, and returns the smallest
     * pid that parses as an int, which names the top level. For pids "3", "0" and "abc" it returns
     * 0. Null, empty or all non-numeric input yields Integer.MAX_VALUE.
     */
    private int handlerStationData(JSONArray stationArray) {
        int minKey = Integer.MAX_VALUE;

        if (stationArray == null) {
            dismissLoading();
            return Integer.MAX_VALUE;
        }

        Type listType = new TypeToken<List<StationBean>>() {
        }.getType();
        Gson gson = new Gson();
        List<StationBean> stationList = gson.fromJson(stationArray.toString(), listType);
        if (stationList == null || stationList.size() == 0) {
            dismissLoading();
            return Integer.MAX_VALUE;
        }

        for (StationBean bean : stationList) {
            String pid = bean.getPid();
            // Appending keeps response order within each parent's list, and that order becomes the
            // order of children in the tree.
            if (stationTree.containsKey(pid)) {
                List<StationBean> list = stationTree.get(pid);
                list.add(bean);
            } else {
                List<StationBean> list = new ArrayList<>();
                list.add(bean);
                stationTree.put(pid, list);
            }

            try {
                int intKey = Integer.valueOf(pid);
                if (intKey < minKey) {
                    minKey = intKey;
                }
            } catch (NumberFormatException e) {
            }
        }

        return minKey;
    }

    /**
     * Attaches every matching child of mStation on the calling thread, so the child list and its
     * order are fixed at once. Each child's own subtree then goes to a pool task, so deeper levels
     * fill in concurrently.
     */
    private void handlerThirdTree(MyStationBean mStation) {
        if (!stationTree.containsKey(mStation.id)) {
            return;
        }

        MyCacheThreadPool pool = MyCacheThreadPool.createMyMyCacheThreadPool();
        List<StationBean> thirdTree = stationTree.get(mStation.id);
        for (int t = 0; t < thirdTree.size(); t++) {
            if (thirdTree.get(t).getPid().equals(mStation.getId())) {
                final MyStationBean childrenStation = new MyStationBean();
                childrenStation.id = thirdTree.get(t).getId();
                childrenStation.pid = thirdTree.get(t).getPid();
                childrenStation.sort = thirdTree.get(t).getSort();
                childrenStation.name = thirdTree.get(t).getName();
                childrenStation.model = thirdTree.get(t).getModel();
                childrenStation.p = mStation;
                if (mStation.children == null) {
                    mStation.children = new ArrayList<>();
                }
                mStation.children.add(childrenStation);
                // childrenStation is final so the task can capture it; each task builds exactly
                // one child's subtree.
                pool.startExecute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            findChildren(childrenStation);
                            // The decrement and the message come only after findChildren returns,
                            // so a zero count means this task's subtree is complete.
                            lock.lock();
                            threadCount--;
                            handler.sendEmptyMessage(0);
                        } catch (JSONException e) {
                            Log.e(TAG, "run: " + e.getMessage());
                        } finally {
                            lock.unlock();
                        }
                    }
                });
            }
        }
    }

    /**
     * Walks expanded nodes in preorder, with pointer holding the row being visited; collapsed
     * nodes are not entered, matching getSize. With root expanded over A (expanded over A1) and B,
     * p = 3 visits root 0, A 1, A1 2 and returns B. Returns null past the last row.
     */
    private static MyStationBean position2Station(MyStationBean mStation, int p) {
        if (p == pointer) {
            return mStation;
        } else if (mStation.children != null && mStation.isExpanded) {
            for (int i = 0; i < mStation.children.size(); i++) {
                MyStationBean result = mStation.children.get(i);
                pointer++;
                result = position2Station(result, p);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Fetches the flat list over HTTP and does the parsing and tree building on a separate thread.
     * The dialog stays up until the handler installs the adapter or an error path dismisses it.
     */
    private void requestStationList() {
        showLoading();
        lock = new ReentrantLock();
        Map<String, Object> params = new HashMap<>();
        params.put("sId", "");
        params.put("userId", String.valueOf(GlobalConstants.userId));
        params.put("devTypeIds", "39");
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl
                + "/rm/listUserDevice", params, new LogCallBack() {
            @Override
            protected void onSuccess(final String response) {
                JSONObject jsonObj;
                try {
                    jsonObj = new JSONObject(response);
                    // optJSONArray yields null when "data" is missing or not an array;
                    // handlerStationData then returns Integer.MAX_VALUE.
                    final JSONArray jsonArray = jsonObj.optJSONArray("data");
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int key = handlerStationData(jsonArray);
                                // The smallest numeric pid, as a string, looks up the top level;
                                // if no list is stored under it, the dialog is closed on the UI
                                // thread and no tree is shown.
                                if (!stationTree.containsKey("" + key)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoading();
                                        }
                                    });
                                    return;
                                }
                                MyStationBean newRoot = new MyStationBean();
                                List<StationBean> treeFirst = stationTree.get("" + key);
                                // Only the first entry of the top-level list becomes the root, and
                                // handlerSecondTree grows the tree from it alone.
                                newRoot.id = treeFirst.get(0).getId();
                                newRoot.pid = treeFirst.get(0).getPid();
                                newRoot.sort = treeFirst.get(0).getSort();
                                newRoot.name = treeFirst.get(0).getName();
                                newRoot.model = treeFirst.get(0).getModel();
                                newRoot.children = new ArrayList<>();
                                // The static root is replaced before its children exist; the
                                // adapter is only installed once the counter reaches zero.
                                root = newRoot;
                                // The count held while building is released with this thread's
                                // own message. If no pool task is still running, the list appears
                                // at once.
                                lock.lock();
                                threadCount += 1;
                                lock.unlock();
                                handlerSecondTree(newRoot);
                                // This lock stays held through sendEmptyMessage and is released by
                                // the finally block below.
                                lock.lock();
                                threadCount -= 1;
                                handler.sendEmptyMessage(0);
                            } catch (NullPointerException nE) {
                                Log.e(TAG, "run: " + nE.toString());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                    }
                                });
                            } finally {
                                // Releases the lock only if this thread still holds it, either
                                // after the normal path or after an exception thrown while it was
                                // held.
                                if (lock.isHeldByCurrentThread()) {
                                    lock.unlock();
                                }
                            }
                        }
                    });
                    thread.start();
                } catch (Exception e) {
                    Log.e(TAG, "Exception" + e.toString());
                    dismissLoading();
                    AppToast.showToast("error occurred");
                }
            }

            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }
        });

    }


    /**
     * RecycymerView的适配器
     */
    private class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> implements View.OnClickListener {

        /**
         * Copies the node's checked state to every descendant, so ticking or clearing a domain
         * affects its whole subtree.
         */
        private void checkChildren(MyStationBean station) {
            if (station.children != null) {
                for (int i = 0; i < station.children.size(); i++) {
                    station.children.get(i).isChecked = station.isChecked;
                    checkChildren(station.children.get(i));
                }
            }
        }

        /**
         * Counts only visible rows, so expanding or collapsing changes the count; onClick
         * therefore calls notifyDataSetChanged.
         */
        @Override
        public int getItemCount() {
            if (root != null) {
                return getSize(root);
            } else {
                return 0;
            }
        }

        /**
         * The checkbox toggles the tick, and a tap anywhere else on the row toggles expansion.
         * Ticking never ticks a parent, even when all its children end up ticked, while clearing a
         * node clears every ancestor up to the root.
         */
        @Override
        public void onClick(View v) {
            MyStationBean station = (MyStationBean) v.getTag();
            if (v instanceof CheckBox) {
                station.isChecked = !station.isChecked;
                checkChildren(station);
                if (!station.isChecked) {//点了不选，全部往上面不选
                    MyStationBean parent = station.p;
                    while (parent != null) {
                        parent.isChecked = false;
                        parent = parent.p;
                    }
                }
            } else {
                station.isExpanded = !station.isExpanded;
            }
            notifyDataSetChanged();
        }

        /**
         * Resolves the node by walking from root for every row, so binding cost grows with the
         * position. A null result leaves the holder as it was.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            pointer = 0;
            MyStationBean station = position2Station(root, position);
            if (station == null) return;
            if (station.isChecked == true) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // A non-null child list, even an empty one, shows the arrow: domain_zk when collapsed
            // and domain_zd when expanded.
            if (station.children != null) {
                holder.arrow.setVisibility(View.VISIBLE);
                if (station.isExpanded == false) {
                    holder.arrow.setImageResource(R.drawable.domain_zk_icon);
                } else {
                    holder.arrow.setImageResource(R.drawable.domain_zd_icon);
                }
            } else {
                holder.arrow.setVisibility(View.INVISIBLE);
            }

            // Only STATION and DOMAIN-type models get an icon. Other models, including the DEV_39
            // devices that can be returned, have it hidden, but INVISIBLE keeps its space.
            if ("STATION".equals(station.model)) {
                holder.domainOrstation.setVisibility(View.VISIBLE);
                holder.domainOrstation.setImageResource(R.drawable.domain_station_check);
            } else if ("DOMAIN".equals(station.model) || "DOMAIN_NOT".equals(station.model)) {
                holder.domainOrstation.setVisibility(View.VISIBLE);
                holder.domainOrstation.setImageResource(R.drawable.domain_check);
            } else {
                holder.domainOrstation.setVisibility(View.INVISIBLE);
            }
            // This stored name is shown as the localized top-domain label instead.
            if ("Msg.&topdomain".equals(station.name)) {
                holder.checkBox.setText(MyApplication.getContext().getString(R.string.topdomain));
            } else {
                holder.checkBox.setText(station.name);
            }

            // The indent is 20 dp plus 20 dp per ancestor, counted along the p links; a grandchild
            // of the root, with two ancestors, gets 60 dp.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.domainOrstation.getLayoutParams();
            layoutParams.leftMargin = Utils.dp2Px(MyDevicesPickerActivity.this, 20);
            MyStationBean par = station.p;
            while (par != null) {
                par = par.p;
                layoutParams.leftMargin += Utils.dp2Px(MyDevicesPickerActivity.this, 20);
            }
            holder.domainOrstation.setLayoutParams(layoutParams);

            // Both views use this adapter as listener and carry the node as tag, which onClick
            // reads back; it tells them apart by whether the view is a CheckBox.
            holder.checkBox.setOnClickListener(this);
            holder.checkBox.setTag(station);
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(station);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.simple_item_checked, parent, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;
            ImageView arrow;
            ImageView domainOrstation;

            public ViewHolder(View view) {
                super(view);
                arrow = (ImageView) view.findViewById(R.id.id_treenode_icon);
                checkBox = (CheckBox) view.findViewById(R.id.id_treenode_checkbox);
                domainOrstation = (ImageView) view.findViewById(R.id.domain_icon);
            }
        }

    }

    /**
     * Creates the dialog if needed, so dismissing works even before showLoading has run.
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    /**
     * A "storeEnergyRoot" extra replaces root, while a missing one keeps the static value; errors
     * reading extras are logged and the defaults stay.
     */
    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        selectNum = (TextView) findViewById(R.id.select_num);
        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        selectNum.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must exist before requestStationList runs, since the builder thread fills it.
        stationTree = new HashMap<>();

        btnCancel = (Button) findViewById(R.id.button1);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setOnClickListener(this);

        findViewById(R.id.button2).setOnClickListener(this);
        tv_title.setText(getString(R.string.check_display_device));

        Intent intent = this.getIntent();
        if (intent != null) {
            try {
                isFirst = intent.getBooleanExtra("isFirst", true);
                MyStationBean oldRoot = (MyStationBean) intent.getSerializableExtra("storeEnergyRoot");
                if (oldRoot != null) {
                    root = oldRoot;
                }
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }

        // With isFirst false and nothing in root, the adapter reports zero rows.
        if (isFirst) {
            requestStationList();
        } else {
            recyclerView.setAdapter(new SimpleItemAdapter());
        }
    }

    /**
     * button1 closes without a result; button2 returns the selection and does nothing while root
     * is null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1: {
                finish();
                break;
            }

            case R.id.button2: {
                if (root != null) {
                    ArrayList<MyStationBean> arrayList = new ArrayList<>();
                    arrayList = collectCheckedStations(root, arrayList);
                    StringBuffer buffer = new StringBuffer();
                    for (MyStationBean bean : arrayList) {
                        // Only checked DEV_39 nodes contribute ids, so ticking a domain selects
                        // its devices through checkChildren while the domain itself is left out.
                        if ("DEV_39".equals(bean.getModel())) {
                            buffer.append(bean.getId() + ",");
                        }
                    }
                    if (buffer.length() == 0) {
                        AppToast.showToast(getResources().getString(R.string.please_select_device));
                        return;
                    }
                    // Drops the trailing comma: checked ids 12 and 34 give the buffer "12,34," and
                    // the extra "12,34".
                    String ids = buffer.toString().substring(0, buffer.length() - 1);
                    Intent intent = new Intent();
                    intent.putExtra("ids", ids);
                    // The whole tree, with its tick and expansion states, goes back under the same
                    // key that initView reads.
                    intent.putExtra("storeEnergyRoot", root);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Lazily creates the shared dialog, as dismissLoading does.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_picker_my;
    }
}
