/*
 * Shows a server-supplied node tree as an expandable single-choice list and returns the picked
 * node to the caller. The request path and parameters come from the starting intent. The JSON
 * reply is parsed on a background thread into childrenMap, which groups nodes by parent id. The
 * tree is then built from the smallest numeric parent id downwards, and larger subtrees are filled
 * on a thread pool. A shared pendingCount, guarded by lock, tracks unfinished work, and the
 * main-thread handler attaches the adapter once that count reaches zero. Tapping a leaf-type node
 * checks it, sets it as the result under "selBean", and finishes the activity.
 */
package com.galtevel.energy.view.common;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

public class TreeRadioPickerActivity extends NxBaseActivity {
    private RecyclerView recyclerView;

    /**
     * Both are read from the starting intent by loadIntentParams just before the request is sent.
     */
    private Map<String, String> requestParams;
    private String requestUrl;

    private StationTreeAdapter adapter;

    /**
     * Root of the tree shown in the list.
     */
    protected static MyStationBean rootStation;
    /**
     * Guards the updates to pendingCount made by the parsing thread and the pool threads.
     */
    private ReentrantLock lock;
    /**
     * Child nodes grouped by their parent id.
     */
    private HashMap<String,List<DevNodeBean>> childrenMap;

    @Override
    protected int getLayoutId() {
        return com.huawei.solarsafe.R.layout.activity_station_picker_radio;
    }

    @Override
    protected void initView() {
        recyclerView = ((RecyclerView) findViewById(com.huawei.solarsafe.R.id.rv));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            tv_title.setText("选择设备");
        } else {
            tv_title.setText(title);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to true; when the caller passes false, no request is made and the static
            // rootStation left by an earlier build is shown as it is.
            firstLoad = intent.getBooleanExtra("isFirst", true);
        }

        if(firstLoad){
            showLoading();
            // Cleared so that no tree from a previous launch is shown while the new one is built.
            rootStation = null;
            requestStationList();
        }else {
            recyclerView.setAdapter(new StationTreeAdapter());
        }

        // Set up after the request is started; the reply handlers that use lock, childrenMap and
        // adapter are expected to run later.
        lock = new ReentrantLock();
        childrenMap = new HashMap<>();
        adapter = new StationTreeAdapter();
    }

    private boolean firstLoad = true;
    private MyStationBean selectedBean;

    private class StationTreeAdapter extends RecyclerView.Adapter<StationTreeAdapter.NodeViewHolder> implements View.OnClickListener {

        @Override
        public NodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(com.huawei.solarsafe.R.layout.simple_item_radio, parent, false);
            return new NodeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(NodeViewHolder holder, int position)
        {
            /*
             * 首先还原index
             */
            positionIndex = 0;
            MyStationBean bean;
            // The root is at index 0 of the walk; when isiCleanPower is false it is hidden, so
            // adapter position 0 maps to tree index 1.
            if (MyApplication.isiCleanPower) {
                bean = position2Station(rootStation, position);
            } else {
                bean = position2Station(rootStation, position + 1);
            }
            if (bean == null) {
                return;
            }
            // The check mark comes only from the bean's flag, so a recycled holder never keeps a
            // stale state.
            if (bean.isChecked ) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            /*
             * 显示icon
             */
            if (bean.children != null)
            {
                // An arrow appears only for nodes whose children list exists; its image shows
                // whether the node is expanded.
                holder.arrowIcon.setVisibility(View.VISIBLE);
                if (!bean.isExpanded)
                {
                    holder.arrowIcon.setImageResource(com.huawei.solarsafe.R.drawable.domain_zk_icon);
                } else
                {

                    holder.arrowIcon.setImageResource(com.huawei.solarsafe.R.drawable.domain_zd_icon);
                }
            } else
            {
                holder.arrowIcon.setVisibility(View.INVISIBLE);
            }

            // Model "STATION" gets the station icon and "DOMAIN"/"DOMAIN_NOT" the domain icon; any
            // other model gets an invisible icon that still takes up space.
            if ("STATION".equals(bean.model))
            {
                holder.domainIcon.setVisibility(View.VISIBLE);
                holder.domainIcon.setImageResource(com.huawei.solarsafe.R.drawable.domain_station_check);
            } else if ("DOMAIN".equals(bean.model) || "DOMAIN_NOT".equals(bean.model))
            {
                holder.domainIcon.setVisibility(View.VISIBLE);
                holder.domainIcon.setImageResource(com.huawei.solarsafe.R.drawable.domain_check);
            } else
            {
                holder.domainIcon.setVisibility(View.INVISIBLE);
            }
            // A node carrying this exact name is shown with the topdomain string resource instead
            // of its raw name.
            if (("Msg.&topdomain").equals(bean.name))
            {
                holder.checkBox.setText(MyApplication.getContext().getString(com.huawei.solarsafe.R.string.topdomain));
            } else
            {
                holder.checkBox.setText(bean.name);
            }

            /*
             * 根据深度设置layout
             */
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.domainIcon.getLayoutParams();
            // The indent is 20dp per ancestor: with a parent and a grandparent the loop runs
            // twice, padding reaches 60dp, and the margin becomes 60 - 20 = 40dp.
            int padding = Utils.dp2Px(TreeRadioPickerActivity.this, 20);
            params.leftMargin = padding;
            MyStationBean curBean = bean.p;
            while (curBean != null)
            {
                curBean = curBean.p;
                padding += Utils.dp2Px(TreeRadioPickerActivity.this, 20);
            }
            params.leftMargin = padding - Utils.dp2Px(TreeRadioPickerActivity.this, 20);
            holder.domainIcon.setLayoutParams(params);

            // Both the checkbox and the whole row carry the bean as their tag, so onClick works
            // the same whichever one is tapped.
            holder.checkBox.setOnClickListener(this);
            holder.checkBox.setTag(bean);

            /*
             * 处理子item onClick
             */
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(bean);
        }

        @Override
        public int getItemCount()
        {
            int i = 0;
            if (rootStation != null) {
                // getSize counts the root as well; for an expanded root with two collapsed
                // children it gives 3, reduced to 2 when the root is hidden.
                if (MyApplication.isiCleanPower) {
                    i = getSize(rootStation);
                } else {
                    i = getSize(rootStation) - 1;
                }
            }
            return i;
        }

        @Override
        public void onClick(View v)
        {
            /*
             * 区域和电站节点点击后展开或收起，
             * 其他节点点击后选中并返回
             */
            MyStationBean bean = (MyStationBean) v.getTag();
            // Any model containing "DOMAIN" or "STATION" only toggles its expansion, which changes
            // getSize and so the item count.
            if (bean.getModel().contains("DOMAIN") || bean.getModel().contains("STATION")) {    //这些不用选择
                 bean.isExpanded = !bean.isExpanded;
                 this.notifyDataSetChanged();
            } else {
                // Single choice: every check in the tree is cleared before the tapped node is
                // checked.
                clearChecked(rootStation);
                bean.setChecked(true);
                selectedBean = bean;
                returnBean();

            }
            /*
             * 通知UI更新
             */
            this.notifyDataSetChanged();
        }

        /**
         * Sends the selected bean back as "selBean" with RESULT_OK and closes the picker.
         */
        private void returnBean() {
            Intent intent = new Intent();
            intent.putExtra("selBean", selectedBean);
            setResult(RESULT_OK, intent);
            finish();
        }


        class NodeViewHolder extends RecyclerView.ViewHolder {

            ImageView arrowIcon;
            CheckBox checkBox;
            ImageView domainIcon;

            public NodeViewHolder(View itemView)
            {
                super(itemView);
                arrowIcon = ((ImageView) itemView.findViewById(com.huawei.solarsafe.R.id.id_treenode_icon));
                checkBox = ((CheckBox) itemView.findViewById(com.huawei.solarsafe.R.id.id_treenode_checkbox));
                domainIcon = ((ImageView) itemView.findViewById(com.huawei.solarsafe.R.id.domain_icon));
            }
        }
    }

    /**
     * Recursively attaches every descendant of the given node.
     *
     * @param parentStation
     */
    private void findChildren(MyStationBean parentStation) throws JSONException
    {
        // A node with no entry in childrenMap is a leaf, and its children field stays null, so no
        // expand arrow is drawn for it.
        if (!childrenMap.containsKey(parentStation.id))
        {
            return;
        }

        // Each list holds the nodes grouped under this id by handlerStationData, so the pid
        // comparison below keeps every entry.
        List<DevNodeBean> children = childrenMap.get(parentStation.id);

        for (int i = 0; i < children.size(); i++)
        {
            if (children.get(i).getPid().equals(parentStation.getId()))
            {
                MyStationBean bean = new MyStationBean();
                bean.id = children.get(i).getId();
                bean.pid = children.get(i).getPid();
                bean.sort = children.get(i).getSort();
                bean.name = children.get(i).getName();
                bean.model = children.get(i).getModel();

                bean.p = parentStation;

                if(parentStation.children == null)
                {
                    parentStation.children = new ArrayList<>();

                }

                parentStation.children.add(bean);

                // Depth-first recursion: the whole subtree of each child is attached before the
                // next sibling is handled.
                findChildren(bean);
            }
        }
    }

    /**
     * Builds the tree below the given node; children with more than ten
     * children of their own are loaded on a thread pool.
     * @param parentStation
     */
    private void handlerSecondTree(MyStationBean parentStation)
    {

        // Runs on the parsing thread and builds the tree in place, deciding for each child whether
        // its subtree is built here or on the pool.
        if (!childrenMap.containsKey(parentStation.id))
        {
            return;
        }

        List<DevNodeBean> devNodeChildren = childrenMap.get(parentStation.id);

        for (int i = 0; i < devNodeChildren.size(); i++)
        {

            if (devNodeChildren.get(i).getPid().equals(parentStation.getId()))
            {
                MyStationBean bean = new MyStationBean();
                bean.id = devNodeChildren.get(i).getId();
                bean.pid = devNodeChildren.get(i).getPid();
                bean.sort = devNodeChildren.get(i).getSort();
                bean.name = devNodeChildren.get(i).getName();
                bean.model = devNodeChildren.get(i).getModel();

                bean.p = parentStation;

                if(parentStation.children == null)
                {
                    parentStation.children = new ArrayList<>();

                }

                parentStation.children.add(bean);

                /*
                 * We first check the third level children size
                 */
                if (childrenMap.containsKey(bean.id))
                {
                    List<DevNodeBean> childChildren = childrenMap.get(bean.id);
                    // Only children with 11 or more children of their own are handed to the pool;
                    // smaller ones recurse on this thread.
                    if (childChildren.size() > 10) //大于10个
                    {
                        lock.lock();
                        // One pending unit is added for each grandchild, matching the single
                        // decrement made by each pool task in handlerThirdTree.
                        pendingCount += childChildren.size();
                        lock.unlock();
                        handlerThirdTree(bean); //考虑第三层下面的的所有的子树
                    } else  //小于10 个
                    {
                        handlerSecondTree(bean);
                    }
                } else
                {
                    handlerSecondTree(bean);
                }

            }
        }
    }

    /**
     * 尚未加载完成的子树数量
     */
    private int pendingCount = 0;

    /*
     * 这边利用线程池并发加载各子节点下面的子树
     */
    private void handlerThirdTree(MyStationBean parentStation)
    {
        if (!childrenMap.containsKey(parentStation.id))
        {
            return;
        }

        // Each child of parentStation is attached on this thread, and the rest of its subtree is
        // filled in by one pool task.
        MyCacheThreadPool pool = MyCacheThreadPool.createMyMyCacheThreadPool();
        List<DevNodeBean> children = childrenMap.get(parentStation.id); //获得所有的直接子节点
        for (int i = 0; i < children.size(); i++)
        {

            if (children.get(i).getPid().equals(parentStation.getId()))
            {

                MyStationBean bean = new MyStationBean();
                bean.id = children.get(i).getId();
                bean.pid = children.get(i).getPid();
                bean.sort = children.get(i).getSort();
                bean.name = children.get(i).getName();
                bean.model = children.get(i).getModel();

                bean.p = parentStation;

                if(parentStation.children == null)
                {
                    parentStation.children = new ArrayList<>();

                }

                parentStation.children.add(bean);

                // The task only writes inside the subtree under bean, which no other task shares,
                // so tasks never touch the same node.
                pool.startExecute(new Runnable() {
                    @Override
                    public void run()
                    {
                        try {
                            findChildren(bean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The decrement and the message are sent under the lock, so the handler is
                        // told after every finished task.
                        lock.lock();
                        pendingCount -= 1;

                        handler.sendEmptyMessage(0);
                        lock.unlock();
                    }
                });

            }


        }

    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            // Each message checks the count; only the message that sees zero hides the loading
            // dialog and attaches the adapter, so a partly built tree is not shown.
            if (pendingCount == 0)
            {
                dismissLoading();

                recyclerView.setAdapter(adapter);
            }
        }
    };




    /*
     * 遍历时当前节点的序号
     */
    private static int positionIndex = 0;

    /*
     * 深度优先查找第position个可见节点
     */
    private static MyStationBean position2Station(MyStationBean station, int position)

    {
        /*
         * 如果当前节点的index是所求则返回
         */
        if (position == positionIndex)
        {
            return station;
        } else if (station.children == null || !station.isExpanded)
        {
            return null;
        } else
        {
            /*
             * 如果不是则递归每一个子节点查询
             */
            for (int i = 0; i < station.children.size(); i ++)
            {
                MyStationBean item = station.children.get(i);
                // The counter advances once per visited child, in display order. For example, with
                // root R expanded over A (expanded, holding A1) and B, the indices are R=0, A=1,
                // A1=2, B=3. A collapsed or childless node returns null, but its index stays
                // counted.
                positionIndex++;
                MyStationBean result = position2Station(item, position);
                if (result != null)
                {
                    return result;
                }
            }

        }

        /*
         * 这边如果没有找到答案，则就返回空
         */
        return null;
    }


    /**
     * Groups the parsed nodes by pid in childrenMap and returns the smallest pid that parses as an
     * integer. For pids "3", "3" and "5" it returns 3, with map {"3": [two nodes], "5": [one
     * node]}. Null or empty input, or no numeric pid, gives Integer.MAX_VALUE.
     */
    private int handlerStationData(JSONArray stationDatas)
    {
        if (stationDatas == null)
        {
            dismissLoading();
            return Integer.MAX_VALUE;
        }

        Type type = new TypeToken<List<DevNodeBean>>(){}.getType();
        Gson gson = new Gson();
        // Gson maps each JSON element onto DevNodeBean.
        List<DevNodeBean> devNodeList = gson.fromJson(stationDatas.toString(), type);

        if (devNodeList == null || devNodeList.size() == 0)
        {
            dismissLoading();
            return Integer.MAX_VALUE;
        }

        int min = Integer.MAX_VALUE;
        for (DevNodeBean m : devNodeList) {
            String pid = m.getPid();
            if (childrenMap.containsKey(pid)) {
                List<DevNodeBean> children = childrenMap.get(pid);
                children.add(m);
            } else {
                List<DevNodeBean> children = new ArrayList<>();
                children.add(m);
                childrenMap.put(pid, children);
            }
            // A non-numeric pid is still grouped in the map but never becomes the minimum.
            try{
                int x = Integer.valueOf(pid);
                if (x < min) {
                    min = x;
                }
            } catch (NumberFormatException e) {}
        }

        return min;

    }

    /**
     * 请求数据
     */
    private void requestStationList()
    {
        // Intent extras must be loaded before the URL is built, since requestUrl is appended to
        // HttpClient.apiUrl.
        loadIntentParams();
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + requestUrl, requestParams,new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            protected void onSuccess(String result) {
                try {
                    JSONObject response = new JSONObject(result);
                    final JSONArray array = response.optJSONArray("data");
                    // Parsing and tree building run on a separate thread; only dialog changes and
                    // the final adapter attach go back to the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try
                            {
                                int min = handlerStationData(array);

                                /*
                                 * 解析后，开始创建树的正式操作
                                 */
                                if (!childrenMap.containsKey("" + min)) {
                                    // With no group for the minimum pid, such as when
                                    // Integer.MAX_VALUE was returned, only the dialog is dismissed
                                    // and the list stays empty.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoading();
                                        }
                                    });
                                    return;
                                }
                                MyStationBean root = new MyStationBean();
                                List<DevNodeBean> children = childrenMap.get("" + min);
                                // Several top-level nodes get a synthetic root whose id is min, so
                                // their group becomes its children; a single top-level node
                                // becomes the root itself.
                                if (children.size()>1) {
                                    root.id = String.valueOf(min);
                                    root.name = "model";
                                    root.model = "model";
                                    root.isExpanded = true;
                                    root.children = new ArrayList<>();
                                }else {
                                    root.id = children.get(0).getId();
                                    root.pid = children.get(0).getPid();
                                    root.sort = children.get(0).getSort();
                                    root.name = children.get(0).getName();
                                    root.model = children.get(0).getModel();
                                    root.children = new ArrayList<>();
                                }

                                rootStation = root;
                                // This overrides the expansion set above: when isiCleanPower is
                                // false the root is expanded and hidden by the position offset;
                                // otherwise it shows as one collapsed row.
                                root.isExpanded = !MyApplication.isiCleanPower;

                                /*
                                 * 解析出树后，获取二级树，并发加载第三级以后的树
                                 */
                                lock.lock();
                                // This unit covers the work done on this thread, so the count
                                // cannot reach zero while pool tasks are still being submitted.
                                pendingCount += 1;
                                lock.unlock();
                                handlerSecondTree(rootStation);
                                /*
                                 * 通知主线程
                                 */
                                lock.lock();
                                // The lock taken just above is released in the finally block,
                                // after the message has been sent.
                                pendingCount -= 1;
                                handler.sendEmptyMessage(0);

                            } catch (NullPointerException e)
                            {
                                Log.e("MyStationDevPickerActiv", "run: " + e.toString());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                    }
                                });
                            } finally {
                                // Releases the lock only if this thread still holds it, which
                                // happens on the normal path or if an exception occurs while it is
                                // held.
                                if (lock.isHeldByCurrentThread())
                                {
                                    lock.unlock();
                                }
                            }
                        }
                    }).start();
                } catch (Exception e)
                {
                    // This catch covers failures to read the reply as JSON or to start the thread;
                    // errors inside the thread are handled there.
                    Log.e("MyStationPickerActivity", "Exception" + e.toString());
                    dismissLoading();
                    AppToast.showToast("error occurred");
                }
            }
        });
    }

    private void loadIntentParams()
    {
        // The intent is expected to carry the body parameters as a serializable map under
        // "mapParams".
        requestParams = (Map<String, String>) getIntent().getSerializableExtra("mapParams");
        requestUrl = getIntent().getStringExtra("requestUrl");
    }


    /**
     * Counts the visible nodes: a collapsed or childless node counts as 1, and an expanded node as
     * 1 plus its children's counts.
     */
    private static int getSize(MyStationBean bean)
    {
        if (bean.children == null || !bean.isExpanded)
        {
            return 1;
        } else
        {
            int count = 0;
            for (MyStationBean m : bean.children)
            {
                count += getSize(m);
            }
            return count + 1;
        }
    }

    /**
     * Recursively clears the checked flag on every node under bean; a null root is ignored.
     */
    private static void clearChecked(MyStationBean bean)
    {
        if (bean == null)
        {
            return;
        }
        bean.isChecked = false;
        if (bean.children != null)
        {
            for (MyStationBean m : bean.children)
            {
                clearChecked(m);
            }
        }
    }

    private LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading()
    {
        // The dialog is also created here if missing, so dismissing before any showLoading call
        // still has a dialog to work on.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }
}
