/*
 * Lets the user pick devices from one station's location tree: either one node, returned at once,
 * or several nodes ticked in a tree of checkboxes. The tree is passed in ready-made or comes from
 * two chained requests. The first fetches the ids already taken; the second fetches the station's
 * locations, which a worker thread turns into a MyStationBean tree without those ids. The
 * RecyclerView shows the tree flattened depth-first: getSize counts the visible rows and
 * position2Station walks the tree to find each row's node. Ticks spread up and down, and
 * confirming returns the tree plus the ticked nodes.
 */
package com.galtevel.energymanage.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.obsatro.push.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择车间设备 单选直接返回 多选按树形结构勾选
 */
public class WorkshopDevicePickerActivity extends NxBaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private Button cancelButton;
    private Button confirmButton;
    /**
     * Root of the tree being shown. It is null until it is passed in the intent or built after
     * loading, and the adapter shows no rows while it is null.
     */
    private MyStationBean treeRoot;
    private static final String TAG = WorkshopDevicePickerActivity.class.getSimpleName();
    private StationAdapter adapter;
    /**
     * Running row index used by position2Station. It is static, so every instance shares it, and
     * it must be reset to 0 before each lookup, as onBindViewHolder does.
     */
    private static int positionCounter = 0;
    /**
     * True by default. False hides the checkboxes and the button bar, and a row tap then returns
     * that node at once.
     */
    private boolean multipleSelect = true;
    private LinearLayout buttonLayout;
    /**
     * Raw data text from the checked-devices request. isCheckedDevice splits it into ids, and
     * records with those ids are kept out of the tree.
     */
    private String checkedDeviceIds = "";
    private String stationId;
    private View headLine;
    private String title;

    /**
     * Counts the rows the subtree takes on screen. A collapsed node, or one with a null child
     * list, counts as one row; an expanded node counts one plus the rows of each child. Example:
     * an expanded root with child A expanded over three leaves and a collapsed child B gives 1 +
     * (1 + 3) + 1 = 6. Descendants of a collapsed node are not counted, which matches the rows
     * position2Station can reach.
     */
    private static int getSize(MyStationBean in) {
        int sum = 0;
        ArrayList<MyStationBean> l = in.children;
        if (l != null && in.isExpanded) {
            for (MyStationBean aL : l) {
                sum += getSize(aL);
            }
        } else {
            return 1;
        }

        return sum + 1;
    }

    private void initEvents() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }


    /**
     * Finds the node shown at a row by walking the tree in the same depth-first order getSize
     * counts. positionCounter holds the index of the node being checked, and each child visited
     * adds one before its own check; children of collapsed nodes are skipped uncounted. Example:
     * root expanded with children A (expanded, holding A1) and B; asking for 2 gives root 0, A 1,
     * A1 2, so A1 is returned. Returns null for a position past the visible rows.
     */
    private static MyStationBean position2Station(MyStationBean root, int position) {
        if (position == positionCounter) {
            return root;
        }
        if (root.children != null && root.isExpanded) {
            for (int i = 0; i < root.children.size(); i++) {
                MyStationBean child = root.children.get(i);
                positionCounter++;
                MyStationBean resultChild = position2Station(child, position);
                if (resultChild != null) {
                    return resultChild;
                }
            }
        }

        return null;

    }

    /**
     * In single mode only the given node goes back. In multiple mode the whole tree goes back
     * under tree_root with its tick and expand state, so passing it in again reopens the picker as
     * it was left, along with the ticked nodes.
     */
    private void finishWithResult(MyStationBean bean) {
        Intent in = new Intent();
        if (!multipleSelect) {
            in.putExtra("select_device_bean", bean);
        } else {
            collectChecked(treeRoot);
            in.putExtra("tree_root", treeRoot);
            // getCheckedStations empties selectedStations before walking the tree, so each ticked
            // node appears once in the returned list even after the pass just above.
            in.putExtra("select_device_list", (Serializable) getCheckedStations());
        }
        setResult(RESULT_OK, in);
        finish();

    }

    /**
     * Attaches every record whose pid equals parent.id, then recurses into it. Each level scans
     * the whole array, so the cost grows with nodes times records. A record whose id is one of the
     * ids listed in the checkedDeviceIds text is left out, and so is everything below it, because
     * its children are never reached.
     */
    private void buildTree(MyStationBean parent, JSONArray allStations) throws JSONException {
        for (int i = 0; i < allStations.length(); i++) {
            JSONObject joTmp = allStations.getJSONObject(i);
            if (isCheckedDevice(joTmp.optString("id"))) {
                continue;
            }
            MyStationBean bean = new MyStationBean();
            bean.id = joTmp.optString("id");
            bean.pid = joTmp.optString("pid");
            bean.sort = joTmp.optString("sort");
            bean.name = joTmp.optString("name");
            bean.model = joTmp.optString("model");
            bean.children = new ArrayList<MyStationBean>();

            // Only records whose pid matches this parent are attached here. Every other record
            // built in this pass is dropped and is attached instead in the pass for its own
            // parent.
            if (parent != null && parent.id.equals(String.valueOf(bean.pid))) {
                bean.p = parent;
                parent.children.add(bean);
                buildTree(bean, allStations);
            }


        }
    }

    /**
     * Splits the stored text on runs of commas, square brackets, double quotes and whitespace,
     * then compares each piece to the id exactly. So a text such as ["12","34"] or 12, 34 contains
     * the tokens 12 and 34.
     */
    private boolean isCheckedDevice(String id) {
        for (String s : checkedDeviceIds.split("[,\\[\\]\"\\s]+")) {
            if (s.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Filled by collectChecked. getCheckedStations clears it first, so it holds the result of one
     * walk.
     */
    List<MyStationBean> selectedStations = new ArrayList<>();

    /**
     * Adds ticked nodes depth-first, a parent before its children, so a ticked parent and its
     * ticked children all appear. It appends without clearing.
     */
    private void collectChecked(MyStationBean root) {
        if (root == null) {
            return;
        }
        if (root.isChecked()) {
            selectedStations.add(root);
        }
        if (root.getChildren() != null && root.getChildren().size() > 0) {
            for (MyStationBean bean : root.getChildren()) {
                collectChecked(bean);
            }
        }


    }

    private List<MyStationBean> getCheckedStations() {
        selectedStations.clear();
        collectChecked(treeRoot);
        return selectedStations;
    }

    /**
     * Second request of the load chain. It runs only after checkedDeviceIds is set, because
     * buildTree reads it to skip devices.
     */
    private void loadStationDevices() {
        Map<String, String> param = new HashMap<>();
        param.put("devTypes", "200,201,206");
        param.put("minLevel", "DEVICE");
        param.put("sIds", stationId);
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/devManager/querySingleStationLocation", param,
                new LogCallBack() {
                    @Override
                    protected void onFailed(Exception e) {
                        dismissLoading();
                        AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                    }

                    @Override
                    protected void onSuccess(String dataStr) {
                        Log.i("onSuccess data:", dataStr);
                        dismissLoading();
                        try {
                            // optJSONArray gives null when data is absent or not an array. The
                            // length call then throws, and the catch below shows the error toast.
                            JSONArray allStations = new JSONObject(dataStr).optJSONArray("data");
                            JSONObject stationJo = null;
                            // The loop does not stop at the first match, so with several STATION
                            // records the last one becomes the root. With none, the method returns
                            // without setting an adapter and the list stays empty.
                            for (int i = 0; i < allStations.length(); i++) {
                                JSONObject joTmp = allStations.getJSONObject(i);
                                if ("STATION".equals(joTmp.optString("model"))) {
                                    stationJo = joTmp;
                                }
                            }
                            if (stationJo == null) {
                                return;
                            }
                            MyStationBean rootBean = new MyStationBean();
                            rootBean.id = stationJo.optString("id");
                            rootBean.pid = stationJo.optString("pid");
                            rootBean.sort = stationJo.optString("sort");
                            rootBean.name = stationJo.optString("name");
                            rootBean.model = stationJo.optString("model");
                            rootBean.children = new ArrayList<MyStationBean>();
                            treeRoot = rootBean;
                            // The tree is built off the main thread because buildTree rescans the
                            // whole array at each node. The adapter is attached only after the
                            // build finishes, so the RecyclerView never reads a half-built tree.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        buildTree(treeRoot, allStations);
                                    } catch (JSONException e) {
                                        Log.e(TAG, "onSuccess: " + e.toString());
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
                            Log.e(TAG, "onSuccess: " + e.toString());
                            AppToast.showToast("error occurred");
                        }
                    }
                });
    }

    /**
     * First request of the load chain. Its data text becomes checkedDeviceIds, and only on success
     * does it start loadStationDevices. A failed request shows a toast only for a connection
     * failure; other failures just close the loading indicator.
     */
    private void loadCheckedDevices() {
        Map<String, String> param = new HashMap<>();
        param.put("devTypes", "200,201,206");
        param.put("minLevel", "DEVICE");
        param.put("sIds", stationId);
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/queryCheckDev", param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                dismissLoading();
                try {
                    JSONObject jo = new JSONObject(response.toString());
                    if (jo.getBoolean("success")) {
                        checkedDeviceIds = jo.getString("data");
                        loadStationDevices();
                    } else {
                        AppToast.showToast("error occurred");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppToast.showToast("error occurred");
                }
            }
        });
    }

    /**
     * Reads the bundle stored under b. When the intent or bundle is missing, the defaults stay:
     * multiple selection and no tree, with stationId and title left null.
     */
    @Override
    protected void handledIntent(Intent in) {
        super.handledIntent(in);
        if (in == null) {
            return;
        }
        Bundle b = in.getBundleExtra("b");
        if (b == null) {
            return;
        }
        // A tree returned earlier through tree_root can be passed back here. It skips both
        // requests and keeps its ticks and expanded nodes.
        treeRoot = (MyStationBean) b.getSerializable("tree_root");
        multipleSelect = b.getBoolean("multiple_select", true);
        stationId = b.getString("key_station_id", "");
        title = b.getString("title", "");
    }

    @Override
    protected void initView() {
        headLine = findViewById(com.huawei.solarsafe.R.id.common_head_line);
        arvTitle.setText("选择设备");
        recyclerView = (RecyclerView) findViewById(com.huawei.solarsafe.R.id.rv);
        cancelButton = (Button) findViewById(com.huawei.solarsafe.R.id.button1);
        confirmButton = (Button) findViewById(com.huawei.solarsafe.R.id.button2);
        buttonLayout = (LinearLayout) findViewById(com.huawei.solarsafe.R.id.ll_list_item_nbutton);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initEvents();
        if (multipleSelect) {
            buttonLayout.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.GONE);
        }
        // A passed tree is shown at once. Otherwise the loading indicator stays up while the
        // chained requests run.
        if (treeRoot != null) {
            adapter = new StationAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            showLoading();
            loadCheckedDevices();
        }
    }

    /**
     * Cancel finishes with no result set. Confirm returns the current selection with a null node,
     * which multiple mode does not read.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.huawei.solarsafe.R.id.button1:
                finish();
                break;
            case com.huawei.solarsafe.R.id.button2:
                finishWithResult(null);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return com.huawei.solarsafe.R.layout.em_activity_station_and_floor_picker;
    }

    /**
     * Shows the visible rows of treeRoot. It holds no row list of its own; every bind maps the row
     * position back to a node by walking the tree.
     */
    private class StationAdapter extends RecyclerView.Adapter<StationAdapter.StationViewHolder> {
        /**
         * Mirror of the ticked nodes, kept by updateSelection as ticks change.
         */
        private List<MyStationBean> checkedItems = new ArrayList<>();


        class StationViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            CheckBox checkBox;
            ImageView expandIcon;
            LinearLayout contentLayout;

            public StationViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(com.huawei.solarsafe.R.id.select_cb);
                expandIcon = (ImageView) itemView.findViewById(com.huawei.solarsafe.R.id.expanded_img);
                nameText = (TextView) itemView.findViewById(com.huawei.solarsafe.R.id.name_tv);
                contentLayout = (LinearLayout) itemView.findViewById(com.huawei.solarsafe.R.id.ll_station_and_floor_picker_text_part);
            }
        }

        // 按本节点的勾选状态向上同步父节点
        private void updateParentChecked(MyStationBean parent) {
            // Unticking a node unticks every ancestor. Ticking it ticks the parent only when the
            // parent has this one child or all its children are now ticked, and then continues
            // upward. Example: a parent with children A and B, B unticked: ticking A leaves the
            // parent as it is; ticking B afterwards ticks the parent and moves on to its parent.
            if (null != parent.p) {
                if (!parent.isChecked) {
                    parent.p.isChecked = parent.isChecked;
                    updateParentChecked(parent.p);
                } else if (parent.p.children.size() == 1) {
                    parent.p.isChecked = parent.isChecked;
                    updateParentChecked(parent.p);
                } else {
                    if (areChildrenAllChecked(parent.p)) {
                        parent.p.isChecked = parent.isChecked;
                        updateParentChecked(parent.p);
                    }
                }
            }
            // Only the node passed in is recorded here; each ancestor that changed is recorded by
            // its own recursive call.
            updateSelection(parent);
        }

        // 按本节点的勾选状态向下同步所有子节点
        private void checkChildren(MyStationBean parent) {
            // Every descendant takes the node's state, collapsed ones included, so after this call
            // the whole subtree matches the node.
            if (parent.children != null) {
                for (int i = 0; i < parent.children.size(); i++) {
                    parent.children.get(i).isChecked = parent.isChecked;
                    checkChildren(parent.children.get(i));
                }
            }
            updateSelection(parent);
        }

        private void updateSelection(MyStationBean item) {
            if (item.isChecked() && !checkedItems.contains(item)) {
                checkedItems.add(item);
            } else if (!item.isChecked() && checkedItems.contains(item)) {
                checkedItems.remove(item);
            }
        }

        /** 以parent为父节点，其子节点是否全部为勾选状态 */
        private boolean areChildrenAllChecked(MyStationBean parent) {
            // A node with no children counts as all ticked.
            if (parent.children == null || parent.children.size() <= 0) {
                return true;
            }
            for (int i = 0; i < parent.children.size(); i++) {
                if (!parent.children.get(i).isChecked) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void onBindViewHolder(final StationViewHolder holder, int position) {
            // Needed because position2Station counts through the static positionCounter, which
            // still holds the previous lookup's value.
            positionCounter = 0;
            final MyStationBean station = position2Station(treeRoot, position);
            // Null for a position past the visible rows; nothing is bound then.
            if (station == null) {
                return;
            }
            if (station.isChecked) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // The expand icon shows for any node with children and for any non-DEVICE node even
            // when it is empty. Only a childless DEVICE node hides it, and INVISIBLE keeps its
            // space so names stay aligned.
            if ((station.children != null && station.children.size() > 0) ||
                    !"DEVICE".equals(station.getModel())) {
                holder.expandIcon.setVisibility(View.VISIBLE);
                if (!station.isExpanded) {
                    holder.expandIcon.setImageResource(com.huawei.solarsafe.R.drawable.nx_structure_plus);
                } else {
                    holder.expandIcon.setImageResource(com.huawei.solarsafe.R.drawable.nx_structure_less);
                }
            } else {
                holder.expandIcon.setVisibility(View.INVISIBLE);
            }
            // A node whose name is exactly this marker shows the localized top-domain string
            // instead.
            if ("Msg.&topdomain".equals(station.name)) {
                holder.nameText.setText(MyApplication.getContext().getString(com.huawei.solarsafe.R.string.topdomain));
            } else {
                holder.nameText.setText(station.name);
            }
            // Indent is 16 dp plus 16 dp per ancestor: the root sits at 16 dp, its child at 32 dp,
            // a grandchild at 48 dp. It is reset on every bind because rows are reused.
            ViewGroup.LayoutParams lp = holder.expandIcon.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = Utils.dp2Px(WorkshopDevicePickerActivity.this, 16);
            MyStationBean parent = station.p;
            while (parent != null) {
                ((ViewGroup.MarginLayoutParams) lp).leftMargin += Utils.dp2Px(WorkshopDevicePickerActivity.this, 16);
                parent = parent.p;
            }
            holder.expandIcon.setLayoutParams(lp);

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ticks spread up first and then down. The whole list is refreshed because any
                    // ancestor or descendant row may have changed.
                    station.setChecked(!station.isChecked);
                    //update parent
                    updateParentChecked(station);
                    //update children
                    checkChildren(station);
                    notifyDataSetChanged();
                }
            });

            holder.expandIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as the icon above: a childless DEVICE node cannot expand.
                    // Expanding changes getSize and the node behind every later row, so the full
                    // list is refreshed.
                    if ((station.children == null || station.children.size() <= 0) &&
                            "DEVICE".equals(station.getModel())) {
                        return;
                    }
                    station.isExpanded = !station.isExpanded;
                    notifyDataSetChanged();
                }
            });

            // In single mode a row tap returns that node at once. In multiple mode the tap is
            // forwarded to the checkbox, so a row tap and a box tap run the same tick logic.
            if (!multipleSelect) {
                holder.checkBox.setVisibility(View.GONE);
                holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishWithResult(station);
                    }
                });
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.checkBox.performClick();
                    }
                });
            }
        }

        @Override
        public StationViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new StationViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(com.huawei.solarsafe.R.layout.em_adapter_station_and_floor_picker, parent, false));
        }

        @Override
        public int getItemCount() {
            // Zero while treeRoot is null, so no rows exist until the tree is passed in or built.
            if (treeRoot == null) {
                return 0;
            }

            return getSize(treeRoot);
        }
    }
}
