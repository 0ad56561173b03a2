/*
 * Lets the user tick domains and stations, or inverters under their stations, in a collapsible
 * tree shown by a RecyclerView. buildTree turns the server's flat node list into MyStationBean
 * nodes, each linked to its parent through p and to its children. The static root and the static
 * pointer are shared by the static helpers and the adapter: getSize counts the visible rows, and
 * position2Station walks the same pre-order to find the node for a row. On confirm the checked
 * nodes are collected, filtered by model and joined into comma-separated lists for the result.
 */
package com.huawei.solarsafe.view.report;

import android.content.Intent;
import android.text.TextUtils;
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
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 电站选择界面: a tree of the user's domains and stations to tick. Opened with the extra
 * "inverterRoot" it shows the user's inverters under their stations instead.
 * <p>
 * The ticked tree stays in the static root and, for the screens that read it there, in DataHolder
 * under "station_root". The result carries the ticked station (or inverter) ids as "ids", and the
 * tree as "root" and "inverterRoot". With "isFirst" false the tree of the last pick is shown again
 * instead of being loaded; checkedStationList ticks its stations again.
 */
public class MyStationPickerActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MyStationPickerActivity";
    /**
     * Key under which the confirmed tree is left in DataHolder and read back by initView when no
     * tree is passed in.
     */
    private static final String KEY_STATION_ROOT = "station_root";
    /**
     * Device types of inverters: string, central and household inverters.
     */
    private static final String INVERTER_TYPE_IDS = "1,14,38";

    /**
     * Static, so other screens reach it directly; initView clears it for a first pick, and the
     * adapter reads it for every row.
     */
    public static MyStationBean root;
    /**
     * Filled by callers, not here; restoreChecked reads the isChecked flag and id of each entry.
     */
    public static ArrayList<MyStationBean> checkedStationList = new ArrayList<>();

    private RecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    private boolean isInverter;
    private String from;
    /**
     * Position counter of position2Station; it is static and shared, so each lookup must start
     * from 0.
     */
    private static int pointer;

    /**
     * Pre-order collection: a checked node is added before its checked descendants. The given list
     * is filled and also returned.
     */
    public static ArrayList<MyStationBean> collectCheckedStations(MyStationBean station, ArrayList<MyStationBean> checkedList) {
        if (station == null) {
            return checkedList;
        }
        // A checked domain and its checked stations are all collected; the caller picks the models
        // it wants.
        if (station.isChecked) {
            checkedList.add(station);
        }
        if (station.children != null) {
            for (MyStationBean child : station.children) {
                collectCheckedStations(child, checkedList);
            }
        }
        return checkedList;
    }

    /**
     * Same result as collectCheckedStations under a second name.
     */
    public static ArrayList<MyStationBean> collectCheckedStation(MyStationBean station, ArrayList<MyStationBean> checkedList) {
        return collectCheckedStations(station, checkedList);
    }

    /**
     * Builds the tree from the flat list of nodes, each naming its parent by pid. The root is the
     * first node whose parent is not in the list; null for an empty list.
     */
    static MyStationBean buildTree(List<StationBean> nodes) {
        if (nodes == null || nodes.isEmpty()) {
            return null;
        }
        // Two passes: first record every node's own id and group the nodes by parent id, then pick
        // the root and attach children from the groups. Children keep the order of the input list.
        Set<String> ids = new HashSet<>();
        Map<String, List<StationBean>> byPid = new HashMap<>();
        for (StationBean node : nodes) {
            ids.add(node.getId());
            List<StationBean> list = byPid.get(node.getPid());
            if (list == null) {
                list = new ArrayList<>();
                byPid.put(node.getPid(), list);
            }
            list.add(node);
        }
        for (StationBean node : nodes) {
            // Only the first node whose parent is missing becomes the root; any other such node is
            // left out of the tree together with its subtree. If every pid is in the list, no root
            // is found and the result is null.
            if (!ids.contains(node.getPid())) {
                MyStationBean top = toBean(node, null);
                // Only the root starts expanded, so the first screen shows the root and its direct
                // children.
                top.isExpanded = true;
                addChildren(top, byPid);
                return top;
            }
        }
        return null;
    }

    private static void addChildren(MyStationBean parent, Map<String, List<StationBean>> byPid) {
        List<StationBean> list = byPid.get(parent.id);
        // A leaf keeps children null, and the adapter shows the arrow only when children is not
        // null, so no empty list is ever set here.
        if (list == null) {
            return;
        }
        parent.children = new ArrayList<>();
        for (StationBean node : list) {
            MyStationBean child = toBean(node, parent);
            parent.children.add(child);
            addChildren(child, byPid);
        }
    }

    private static MyStationBean toBean(StationBean node, MyStationBean parent) {
        MyStationBean bean = new MyStationBean();
        bean.id = node.getId();
        bean.pid = node.getPid();
        bean.sort = node.getSort();
        bean.name = node.getName();
        bean.model = node.getModel();
        // The parent link lets an untick clear the ancestors and gives the row indent its depth.
        bean.p = parent;
        return bean;
    }

    /**
     * Ticks again every node whose id is in the list of nodes ticked before.
     */
    static void restoreChecked(MyStationBean station, List<MyStationBean> checked) {
        if (station == null) {
            return;
        }
        // Ticks only: a node not found in the list keeps whatever flag it has, so a node already
        // ticked in the kept tree stays ticked.
        for (MyStationBean bean : checked) {
            if (bean.isChecked && bean.id != null && bean.id.equals(station.id)) {
                station.isChecked = true;
                break;
            }
        }
        if (station.children != null) {
            for (MyStationBean child : station.children) {
                restoreChecked(child, checked);
            }
        }
    }

    /**
     * Visible rows: the node itself and, when it is expanded, the visible rows of its children.
     */
    private static int getSize(MyStationBean station) {
        // Example: an expanded root with children A (collapsed, two children) and B gives 1 + 1 +
        // 1 = 3 rows.
        int size = 1;
        if (station.children != null && station.isExpanded) {
            for (MyStationBean child : station.children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Walks the visible rows in pre-order; pointer must be reset to 0 before each lookup.
     */
    private static MyStationBean position2Station(MyStationBean station, int position) {
        // pointer counts each visited row in the same order getSize counts them. With the rows
        // above, looking up position 2: the root is 0; A becomes 1 and its children are skipped
        // because A is collapsed; B becomes 2 and is returned.
        if (position == pointer) {
            return station;
        }
        if (station.children != null && station.isExpanded) {
            for (MyStationBean child : station.children) {
                pointer++;
                MyStationBean result = position2Station(child, position);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_picker_my;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((TextView) findViewById(R.id.select_num)).setVisibility(View.GONE);
        ((RelativeLayout) findViewById(R.id.search_layout)).setVisibility(View.GONE);
        Button btnCancel = (Button) findViewById(R.id.button1);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setOnClickListener(this);
        findViewById(R.id.button2).setOnClickListener(this);

        Intent intent = getIntent();
        // Only the presence of the extra decides inverter mode; its value is read later, and only
        // as a passed-in tree.
        isInverter = intent.hasExtra("inverterRoot");
        from = intent.getStringExtra("from");
        String titleName = intent.getStringExtra("titleName");
        tv_title.setText(TextUtils.isEmpty(titleName) ? getString(R.string.station_choice_notice) : titleName);

        // Defaults to true, so without this extra the tree is always fetched anew and the last
        // pick is dropped.
        boolean isFirst = intent.getBooleanExtra("isFirst", true);
        if (isFirst) {
            root = null;
            requestTree();
            return;
        }
        // The tree of the last pick: passed in, held for the caller, or still in the static root.
        MyStationBean oldRoot = (MyStationBean) intent.getSerializableExtra(isInverter ? "inverterRoot" : "root");
        // The DataHolder entry is written on every confirm, in either mode, under the same key.
        if (oldRoot == null) {
            oldRoot = (MyStationBean) DataHolder.getInstance().getData(KEY_STATION_ROOT);
        }
        // A passed or held tree replaces the static root; with neither, the static root is kept as
        // it is.
        if (oldRoot != null) {
            root = oldRoot;
        }
        if (root == null) {
            requestTree();
            return;
        }
        // Reapplies the ticks of checkedStationList on top of whatever flags the tree already
        // carries.
        restoreChecked(root, checkedStationList);
        recyclerView.setAdapter(new SimpleItemAdapter());
    }

    private void requestTree() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        String url;
        if (isInverter) {
            // Inverter mode asks for the user's devices of the three inverter types, with an empty
            // sId; station mode asks for the user's domains and stations.
            params.put("sId", "");
            params.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
            params.put("devTypeIds", INVERTER_TYPE_IDS);
            url = HttpClient.apiUrl + "/rm/listUserDevice";
        } else {
            params.put("isSearchd", "true");
            params.put("mdfUserId", String.valueOf(LocalData.getInstance().getUserId()));
            url = HttpClient.apiUrl + "/domain/queryUserDomainStaRes";
        }
        HttpClient.refreshUrls().postJsonWithToken(url, params, new LogCallBack() {
            @Override
            protected void onSuccess(String response) {
                // Dismissed before parsing, so the dialog also closes when parsing throws.
                dismissLoading();
                try {
                    // A response without a "data" array yields a null list, so buildTree returns
                    // null, no adapter is set and the list stays empty.
                    JSONArray data = new JSONObject(response).optJSONArray("data");
                    List<StationBean> nodes = data == null ? null : new Gson().<List<StationBean>>fromJson(data.toString(),
                            new TypeToken<List<StationBean>>() {
                            }.getType());
                    root = buildTree(nodes);
                    if (root != null) {
                        recyclerView.setAdapter(new SimpleItemAdapter());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception" + e.toString());
                    AppToast.showToast("error occurred");
                }
            }

            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
                // root stays as it was; if it is null, the confirm button does nothing.
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                finish();
                break;
            case R.id.button2:
                // Without a tree there is nothing to return.
                if (root == null) {
                    break;
                }
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (MyStationBean bean : collectCheckedStations(root, new ArrayList<MyStationBean>())) {
                    // Only the model decides what is returned: in inverter mode the devices of
                    // model DEV_1, DEV_14 or DEV_38, otherwise STATION nodes. A ticked domain
                    // contributes only through its ticked stations.
                    boolean picked = isInverter
                            ? "DEV_1".equals(bean.getModel()) || "DEV_14".equals(bean.getModel()) || "DEV_38".equals(bean.getModel())
                            : "STATION".equals(bean.getModel());
                    if (picked) {
                        ids.append(bean.getId()).append(",");
                        names.append(bean.getName()).append(",");
                    }
                }
                // Drops the trailing comma, so stations "a" and "b" give "a,b". With nothing
                // picked both strings stay empty and the result is still RESULT_OK.
                if (ids.length() > 0) {
                    ids.setLength(ids.length() - 1);
                    names.setLength(names.length() - 1);
                }
                // Stored before the result, so a later opening with "isFirst" false finds this
                // tree when none is passed in.
                DataHolder.getInstance().setData(KEY_STATION_ROOT, root);
                if ("clean".equals(from)) {
                    // The cleaning advice list searches by the names of the picked stations.
                    Intent search = new Intent("cleaningAdvicefragment.search.flag");
                    search.putExtra("stationName", names.toString());
                    sendBroadcast(search);
                }
                Intent data = new Intent();
                data.putExtra("ids", ids.toString());
                data.putExtra("stationName", names.toString());
                // The same tree goes under both keys, so the caller can read it under either key
                // in either mode.
                data.putExtra("root", root);
                data.putExtra("inverterRoot", root);
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Created once and reused across requests.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> implements View.OnClickListener {

        /**
         * Copies the node's state down to every descendant, ticking or unticking the whole
         * subtree.
         */
        private void checkChildren(MyStationBean station) {
            if (station.children != null) {
                for (MyStationBean child : station.children) {
                    child.isChecked = station.isChecked;
                    checkChildren(child);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts only the visible rows; collapsing a node removes all of its descendants from
            // the count.
            return root == null ? 0 : getSize(root);
        }

        @Override
        public void onClick(View v) {
            MyStationBean station = (MyStationBean) v.getTag();
            // The checkbox and the row both use this adapter as listener and the node as tag. The
            // checkbox toggles the tick; the rest of the row toggles expansion.
            if (v instanceof CheckBox) {
                // A tick goes down to every descendant; an untick also clears every ancestor.
                station.isChecked = !station.isChecked;
                checkChildren(station);
                // A tick never ticks ancestors, even when it completes all their children.
                if (!station.isChecked) {
                    MyStationBean parent = station.p;
                    while (parent != null) {
                        parent.isChecked = false;
                        parent = parent.p;
                    }
                }
            } else {
                station.isExpanded = !station.isExpanded;
            }
            // Full refresh, because expansion changes how many rows exist and which node each
            // position holds.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // pointer is static and shared, so it is reset before each lookup; otherwise the
            // search would continue from the last lookup's count.
            pointer = 0;
            MyStationBean station = position2Station(root, position);
            // Null only for a position past the visible rows.
            if (station == null) {
                return;
            }
            holder.checkBox.setChecked(station.isChecked);
            if (station.children != null) {
                holder.arrow.setVisibility(View.VISIBLE);
                holder.arrow.setImageResource(station.isExpanded ? R.drawable.domain_zd_icon : R.drawable.domain_zk_icon);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so leaves line up with nodes
                // that have children.
                holder.arrow.setVisibility(View.INVISIBLE);
            }
            if ("STATION".equals(station.model)) {
                holder.domainOrstation.setVisibility(View.VISIBLE);
                holder.domainOrstation.setImageResource(R.drawable.domain_station_check);
            } else if ("DOMAIN".equals(station.model) || "DOMAIN_NOT".equals(station.model)) {
                holder.domainOrstation.setVisibility(View.VISIBLE);
                holder.domainOrstation.setImageResource(R.drawable.domain_check);
            } else {
                holder.domainOrstation.setVisibility(View.INVISIBLE);
            }
            // This stored name is replaced by the localized top-domain text.
            if ("Msg.&topdomain".equals(station.name)) {
                holder.checkBox.setText(MyApplication.getContext().getString(R.string.topdomain));
            } else {
                holder.checkBox.setText(station.name);
            }
            // 20dp and 20dp more for each ancestor.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.domainOrstation.getLayoutParams();
            // Recomputed from scratch on every bind, because the holder may come from a row at
            // another depth; a grandchild of the root gets 60dp.
            layoutParams.leftMargin = Utils.dp2Px(MyStationPickerActivity.this, 20);
            for (MyStationBean par = station.p; par != null; par = par.p) {
                layoutParams.leftMargin += Utils.dp2Px(MyStationPickerActivity.this, 20);
            }
            holder.domainOrstation.setLayoutParams(layoutParams);

            // Listeners and tags are set again on every bind, so a recycled holder reports the
            // node it now shows.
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
}
