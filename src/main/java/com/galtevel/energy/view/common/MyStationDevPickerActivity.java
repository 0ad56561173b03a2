/*
 * Lets the user tick devices in an expandable tree built from a flat node list, and returns the
 * ticked leaves as a Serializable list under "selIds". On a first visit the node list is requested
 * from the server, grouped by parent id on a worker thread and linked into MyStationBean parents
 * and children. Large branches are finished on a pool, with pendingCount, guarded by a lock,
 * tracking outstanding work; the Handler attaches the adapter when that count reaches zero. The
 * built tree stays in the static rootStation, so a later visit with isFirst false reuses it and
 * its check state. The adapter turns expanded nodes into rows by walking the tree on every bind.
 */
package com.galtevel.energy.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.report.MyCacheThreadPool;
import com.galtevel.energy.base.NxBaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.obsatro.push.R;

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
 * @des 设备通用选择器
 */
public class MyStationDevPickerActivity extends NxBaseActivity {
    /**
     * Static so the built tree and its check flags survive into a later instance opened with
     * isFirst false; a first visit resets it to null.
     */
    protected static MyStationBean rootStation;
    /**
     * Maps a parent id to every node naming it as pid; handlerStationData fills it and each
     * tree-building method reads it.
     */
    private HashMap<String, List<DevNodeBean>> childrenMap;
    private RecyclerView recyclerView;
    private StationTreeAdapter adapter;
    private boolean isFirst = true;
    /**
     * Checked leaf nodes other than DOMAIN and STATION models; this is the list the confirm button
     * returns.
     */
    private ArrayList<MyStationBean> selectedStations = new ArrayList<>();
    /**
     * Shared visit counter for position2Station; onBindViewHolder resets it to 0 before each
     * lookup.
     */
    private static int position = 0;
    /**
     * Units of tree-building work still outstanding, changed only while holding lock; the Handler
     * attaches the adapter when it reads 0.
     */
    private int pendingCount = 0;
    private ReentrantLock lock;
    private LoadingDialog loadingDialog;

    //创建一个Handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);

            if (pendingCount == 0) {
                dismissLoading();
                recyclerView.setAdapter(adapter);
            }
        }
    };

    /**
     * Same depth-first linking as handlerSecondTree but with no hand-off to the pool; pool tasks
     * use it to finish a whole subtree on their own thread.
     */
    private void findChildren(MyStationBean station) throws JSONException {
        if (!childrenMap.containsKey(station.id)) {
            return;
        }

        List<DevNodeBean> sList = childrenMap.get(station.id);
        for (int i = 0; i < sList.size(); i++) {
            if (sList.get(i).getPid().equals(station.getId())) {
                MyStationBean second = new MyStationBean();
                second.id = sList.get(i).getId();
                second.pid = sList.get(i).getPid();
                second.sort = sList.get(i).getSort();
                second.name = sList.get(i).getName();
                second.model = sList.get(i).getModel();
                // The back link p to the parent drives row indentation and the clearing of
                // ancestors when a node is unchecked.
                second.p = station;

                if (station.children == null) {
                    station.children = new ArrayList<>();
                }

                station.children.add(second);

                findChildren(second);
            }
        }
    }

    /**
     * Returns the node visited at index position0 in a pre-order walk that enters only expanded
     * nodes, counting the root as 0, or null if the walk ends first. Example: a root expanded with
     * children A (collapsed, two children) and B gives root 0, A 1 and B 2; A's children are never
     * counted.
     */
    private static com.huawei.solarsafe.bean.MyStationBean position2Station(com.huawei.solarsafe.bean.MyStationBean station, int position0) {
        com.huawei.solarsafe.bean.MyStationBean out = null;

        if (position0 == position) {
            return station;
        }

        if (station.children != null && station.isExpanded) {
            for (int i = 0; i < station.children.size(); i++) {
                com.huawei.solarsafe.bean.MyStationBean child = station.children.get(i);

                // The counter advances before each child is visited, so it equals that child's
                // index when compared.
                position++;

                out = position2Station(child, position0);

                if (out != null) {
                    break;
                }
            }
        }

        return out;
    }

    /**
     * Counts the node plus every descendant reachable through expanded nodes; the example above
     * gives 3.
     */
    private static int getSize(com.huawei.solarsafe.bean.MyStationBean station) {
        int size = 1;
        if (station.children != null && station.isExpanded) {
            for (com.huawei.solarsafe.bean.MyStationBean child : station.children) {
                size += getSize(child);
            }
        } else {
            return 1;
        }

        return size;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(com.huawei.solarsafe.R.id.rv);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(com.huawei.solarsafe.R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(com.huawei.solarsafe.R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedStations.size() == 0) {
                    AppToast.showResToast(com.huawei.solarsafe.R.string.nx_home_noSelectDevice);
                    return;
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selIds", selectedStations);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        tv_title.setText(com.huawei.solarsafe.R.string.select_a_device);

        Intent intent = getIntent();
        if (intent != null) {
            // isFirst defaults to true, so a caller must pass false explicitly to reuse the cached
            // tree.
            isFirst = intent.getBooleanExtra("isFirst", true);
        }

        if (isFirst) {
            showLoading();
            // Clearing the cached tree makes getItemCount return 0 until the new one is built.
            rootStation = null;
            requestStationList();
        } else {
            // Reuse path: the selection is rebuilt from the check flags left on the static tree,
            // and a fresh adapter instance shows it at once.
            collectCheckedLeaves(rootStation);
            recyclerView.setAdapter(new StationTreeAdapter());
        }

        // The response handling uses lock, childrenMap and adapter, which are created here, just
        // after the request is issued.
        lock = new ReentrantLock();
        childrenMap = new HashMap<>();
        adapter = new StationTreeAdapter();
    }

    /**
     * Gathers checked leaf nodes in tree order, leaving out DOMAIN and STATION models, the same
     * rule checkChildren applies on each tap.
     */
    private void collectCheckedLeaves(MyStationBean station) {
        if (station == null) {
            return;
        }
        if (station.children != null) {
            for (MyStationBean child : station.children) {
                collectCheckedLeaves(child);
            }
        } else if (station.isChecked && !station.getModel().contains("DOMAIN")
                && !station.getModel().contains("STATION")) {
            selectedStations.add(station);
        }
    }

    private void requestStationList() {
        Map<String, Object> params = new HashMap<>();

        // The device type id comes straight from the launching intent.
        params.put("devTypeId", getIntent().getStringExtra("devTypeId"));

        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/devManager/listDevNodeByType", params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
                String err = MyApplication.getContext().getString(R.string.net_error);
                AppToast.showToast(err);
            }

            @Override
            protected void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    final JSONArray data = object.optJSONArray("data");
                    // Grouping and linking run on a new thread; UI changes from it go through
                    // runOnUiThread or the Handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // rootId is the smallest numeric parent id found, or
                                // Integer.MAX_VALUE when the data was empty or no id parsed.
                                int rootId = handlerStationData(data);

                                // With no nodes under that id there is no tree to build, so only
                                // the loading indicator is closed.
                                if (!childrenMap.containsKey("" + rootId)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoading();
                                        }
                                    });
                                    return;
                                }
                                MyStationBean root = new MyStationBean();
                                List<DevNodeBean> sList = childrenMap.get("" + rootId);
                                // Several top nodes under the same parent get a synthetic expanded
                                // root whose id is that parent id, so handlerSecondTree links all
                                // of them under it. A single top node becomes the root itself, and
                                // the tree is built from its children.
                                if (sList.size() > 1) {
                                    root.id = String.valueOf(rootId);
                                    root.name = "model";
                                    root.model = "model";
                                    root.isExpanded = true;
                                    root.children = new ArrayList<>();
                                } else {
                                    root.id = sList.get(0).getId();
                                    root.pid = sList.get(0).getPid();
                                    root.sort = sList.get(0).getSort();
                                    root.name = sList.get(0).getName();
                                    root.model = sList.get(0).getModel();
                                    root.children = new ArrayList<>();
                                }

                                rootStation = root;
                                // With isiCleanPower false, the root is expanded and then hidden
                                // from the list (see getItemCount and onBindViewHolder), so its
                                // children form the first rows; with it true, the root starts
                                // collapsed as one visible row.
                                rootStation.isExpanded = !MyApplication.isiCleanPower;
                                // This extra unit keeps pendingCount above zero while the tree is
                                // still being built, so a pool task that finishes early cannot
                                // make the Handler attach the adapter too soon.
                                lock.lock();
                                pendingCount++;
                                lock.unlock();
                                handlerSecondTree(rootStation);

                                // The count held while building is released here. If no subtree
                                // job is still running, this message alone attaches the adapter.
                                lock.lock();
                                pendingCount--;
                                handler.sendEmptyMessage(0);
                            } catch (NullPointerException e) {
                                Log.e("MyStationDevPickerActiv", "run: " + e.toString());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                    }
                                });
                            } finally {
                                // Unlocks only when this thread still holds the lock, which is the
                                // case after the normal path has taken it at the end of building.
                                if (lock.isHeldByCurrentThread()) {
                                    lock.unlock();
                                }
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    Log.e("MyStationPickerActivity", "Exception" + e.toString());
                    dismissLoading();
                    AppToast.showToast("error occurred");
                }
            }
        });
    }

    /**
     * Groups nodes by parent id into childrenMap and returns the smallest parent id that parses as
     * an integer. Example: pids "5", "5", "12" and "abc" give keys 5, 12 and abc and return 5;
     * non-numeric ids are grouped but never chosen as root.
     */
    private int handlerStationData(JSONArray datas) {
        int rootId = Integer.MAX_VALUE;
        if (datas == null) {
            dismissLoading();
            return Integer.MAX_VALUE;
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<DevNodeBean>>() {
        }.getType();
        // Gson maps the JSON array onto DevNodeBean objects.
        List<DevNodeBean> dataList = gson.fromJson(datas.toString(), type);
        if (dataList == null || dataList.size() == 0) {
            dismissLoading();
            return Integer.MAX_VALUE;
        }


        for (DevNodeBean org : dataList) {
            String id = org.getPid();

            if (childrenMap.containsKey(id)) {
                childrenMap.get(id).add(org);
            } else {
                List<DevNodeBean> list = new ArrayList<>();
                list.add(org);
                childrenMap.put(id, list);
            }

            try {
                int idInt = Integer.valueOf(id);

                if (idInt < rootId) {
                    rootId = idInt;
                }
            } catch (NumberFormatException e) {

            }
        }

        return rootId;
    }

    private void handlerSecondTree(MyStationBean station) {
        if (!childrenMap.containsKey(station.id)) {
            return;
        }

        List<DevNodeBean> sList = childrenMap.get(station.id);
        for (int i = 0; i < sList.size(); i++) {
            if (sList.get(i).getPid().equals(station.getId())) {
                MyStationBean second = new MyStationBean();
                second.id = sList.get(i).getId();
                second.pid = sList.get(i).getPid();
                second.sort = sList.get(i).getSort();
                second.name = sList.get(i).getName();
                second.model = sList.get(i).getModel();
                second.p = station;


                if (station.children == null) {
                    station.children = new ArrayList<>();
                }

                station.children.add(second);

                // A child with more than 10 children of its own is passed to handlerThirdTree,
                // which links those children and builds each of their subtrees on a pool thread;
                // smaller branches stay on the current thread.
                if (childrenMap.containsKey(second.id)) {
                    int size = childrenMap.get(second.id).size();
                    if (size > 10) {
                        lock.lock();
                        // One unit per entry in that branch's list, matched by the single
                        // decrement each pool task makes; the count is raised before any task
                        // starts.
                        pendingCount+=size;
                        lock.unlock();
                        handlerThirdTree(second);
                    } else {
                        handlerSecondTree(second);
                    }
                } else {
                    handlerSecondTree(second);
                }
            }
        }
    }

    /**
     * Links the direct children of station on the calling thread, so this level of the tree exists
     * before any task runs, then queues each child's subtree on the pool.
     */
    private void handlerThirdTree(MyStationBean station) {
        if (!childrenMap.containsKey(station.id)) {
            return;
        }

        final MyCacheThreadPool pool = MyCacheThreadPool.createMyMyCacheThreadPool();

        List<DevNodeBean> sList = childrenMap.get(station.id);

        for (int i = 0; i < sList.size(); i++) {
            if (sList.get(i).getPid().equals(station.getId())) {
                final MyStationBean second = new MyStationBean();
                second.id = sList.get(i).getId();
                second.pid = sList.get(i).getPid();
                second.sort = sList.get(i).getSort();
                second.name = sList.get(i).getName();
                second.model = sList.get(i).getModel();
                second.p = station;

                if (station.children == null) {
                    station.children = new ArrayList<>();
                }

                station.children.add(second);

                // Each task builds one subtree, then, under the lock, takes its unit off
                // pendingCount and sends a message so the Handler can check for zero.
                pool.startExecute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            findChildren(second);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        lock.lock();
                        pendingCount--;
                        handler.sendEmptyMessage(0);
                        lock.unlock();
                    }
                });
            }
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return com.huawei.solarsafe.R.layout.activity_station_picker_my;
    }

    private class StationTreeAdapter extends RecyclerView.Adapter<StationTreeAdapter.StationViewHolder> implements
            View.OnClickListener {

        @Override
        public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StationViewHolder(LayoutInflater.from(parent.getContext()).inflate
                    (com.huawei.solarsafe.R.layout.simple_item_checked, parent, false));
        }

        @Override
        public void onBindViewHolder(StationViewHolder viewHolder, int position) {
            com.huawei.solarsafe.bean.MyStationBean station;
            // Resets the shared counter before the lookup, because position2Station compares
            // against it.
            MyStationDevPickerActivity.position = 0;
            // With isiCleanPower false the root row is hidden, so adapter position 0 maps to tree
            // index 1, which is A in the earlier example.
            if (MyApplication.isiCleanPower) {
                station = position2Station(rootStation, position);
            } else {
                station = position2Station(rootStation, position + 1);
            }

            if (station == null) {
                return;
            }

            if (station.isChecked) {
                viewHolder.checkBox.setChecked(true);
            } else {
                viewHolder.checkBox.setChecked(false);
            }

            // Nodes with children show an expand or collapse icon chosen by isExpanded; leaves
            // keep the icon's space but hide it.
            if (station.children != null) {
                viewHolder.iconView.setVisibility(View.VISIBLE);

                if (!station.isExpanded) {
                    viewHolder.iconView.setImageResource(com.huawei.solarsafe.R.drawable.domain_zk_icon);
                } else {
                    viewHolder.iconView.setImageResource(com.huawei.solarsafe.R.drawable.domain_zd_icon);
                }
            } else {
                viewHolder.iconView.setVisibility(View.INVISIBLE);
            }

            if ("STATION".equals(station.model)) {
                viewHolder.domainIcon.setVisibility(View.VISIBLE);
                viewHolder.domainIcon.setImageResource(com.huawei.solarsafe.R.drawable.domain_station_check);
            } else if ("DOMAIN".equals(station.model) || "DOMAIN_NOT".equals(station.model)) {
                viewHolder.domainIcon.setVisibility(View.VISIBLE);
                viewHolder.domainIcon.setImageResource(com.huawei.solarsafe.R.drawable.domain_check);
            } else {
                viewHolder.domainIcon.setVisibility(View.INVISIBLE);
            }

            // A node whose name equals this marker string is shown with a localized label instead.
            if ("Msg.&topdomain".equals(station.name)) {
                viewHolder.checkBox.setText(MyApplication.getContext().getString(com.huawei.solarsafe.R.string.topdomain));
            } else {
                viewHolder.checkBox.setText(station.name);
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.domainIcon
                    .getLayoutParams();
            // Indentation is 20dp per ancestor: the loop adds 20dp per ancestor to a 20dp start,
            // and that start is then subtracted. Example: a node with a parent and a grandparent
            // loops twice, giving 60dp and then 40dp; the root gets 0.
            int margin = Utils.dp2Px(MyStationDevPickerActivity.this, 20);
            params.leftMargin = margin;

            com.huawei.solarsafe.bean.MyStationBean p = station.p;
            while (p != null) {
                p = p.p;
                margin += Utils.dp2Px(MyStationDevPickerActivity.this, 20);
            }
            params.leftMargin = margin - Utils.dp2Px(MyStationDevPickerActivity.this, 20);
            viewHolder.domainIcon.setLayoutParams(params);

            // The node is set as the tag on both views so onClick can recover it whichever one was
            // tapped.
            viewHolder.checkBox.setOnClickListener(this);
            viewHolder.checkBox.setTag(station);

            viewHolder.itemView.setOnClickListener(this);
            viewHolder.itemView.setTag(station);
        }

        @Override
        public int getItemCount() {
            // The row count is the number of visible nodes, minus the hidden root when
            // isiCleanPower is false, and 0 until a tree exists.
            if (rootStation != null) {
                if (MyApplication.isiCleanPower) {
                    return getSize(rootStation);
                } else {
                    return getSize(rootStation) - 1;
                }
            } else {
                return 0;
            }
        }

        @Override
        public void onClick(View v) {
            com.huawei.solarsafe.bean.MyStationBean station = (com.huawei.solarsafe.bean.MyStationBean) v.getTag();

            // A checkbox tap applies the new state to the whole subtree. Unchecking also clears
            // every ancestor, while checking leaves ancestors as they were.
            if (v instanceof CheckBox) {
                station.isChecked = !station.isChecked;
                checkChildren(station);

                if (station.isChecked == false) {
                    com.huawei.solarsafe.bean.MyStationBean p = station.p;
                    while (p != null) {
                        p.isChecked = false;
                        p = p.p;
                    }
                }
            } else {
                // A row tap only toggles expansion, which changes how many rows exist.
                station.isExpanded = !station.isExpanded;
            }

            // A full refresh is needed because either action can change rows beyond the tapped
            // one, as well as the row count.
            notifyDataSetChanged();
        }

        /**
         * Copies station's check state down to every descendant and keeps selectedStations in step
         * at the leaves.
         */
        private void checkChildren(com.huawei.solarsafe.bean.MyStationBean station) {
            if (station.children != null) {
                for (int i = 0; i < station.children.size(); i++) {
                    station.children.get(i).isChecked = station.isChecked;

                    checkChildren(station.children.get(i));
                }
            } else {
                // Leaf DOMAIN and STATION nodes are never put in the selection.
                if (station.getModel().contains("DOMAIN") || station.getModel().contains
                        ("STATION")) {
                    return;
                } else {
                    if (station.isChecked()) {
                        // The contains check stops the same leaf from being added twice when it is
                        // ticked again through a parent.
                        if (!selectedStations.contains(station)) {
                            selectedStations.add(station);
                        }
                    } else {
                        if (selectedStations.size() > 0) {
                            ArrayList<com.huawei.solarsafe.bean.MyStationBean> candidateList = new
                                    ArrayList<>();  // 存放待移除的元素
                            for (com.huawei.solarsafe.bean.MyStationBean item : selectedStations) {
                                if (station.getId().equals(item.getId())) {
                                    candidateList.add(station);
                                }
                            }
                            selectedStations.removeAll(candidateList);
                        }
                    }
                }
            }
        }

        class StationViewHolder extends RecyclerView.ViewHolder {
            ImageView iconView;
            CheckBox checkBox;
            ImageView domainIcon;

            public StationViewHolder(View itemView) {
                super(itemView);

                iconView = itemView.findViewById(com.huawei.solarsafe.R.id.id_treenode_icon);
                checkBox = itemView.findViewById(com.huawei.solarsafe.R.id.id_treenode_checkbox);
                domainIcon = itemView.findViewById(com.huawei.solarsafe.R.id.domain_icon);
            }
        }
    }
}
