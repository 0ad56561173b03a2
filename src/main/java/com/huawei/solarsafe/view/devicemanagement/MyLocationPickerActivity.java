/*
 * Lets the user pick a location within one station from a tree fetched from the server. initView
 * reads the station code, shows the loading dialog and calls requestDevLocationList. Its success
 * callback builds a DevLocationBean tree rooted at the entry with no parent id, using
 * findChildren, and installs SimpleItemAdapter. The adapter shows the expanded part of the tree as
 * a flat list, maps rows to nodes through getSize and position2Station, and keeps check states
 * consistent through checkChildren and the parent links. The confirm button returns the whole root
 * tree; bedoreDevBean holds the node currently taken as the user's choice.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.device.DevLocationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 位置选择
 */

public class MyLocationPickerActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private RelativeLayout searchLayout;
    /**
     * Null until a request succeeds; until then the adapter reports zero rows and confirming puts
     * a null extra.
     */
    private DevLocationBean devRootBean;
    private LoadingDialog loadingDialog;
    private TextView selectNum;
    private static final String TAG = "MyLocationPickerActivit";
    /**
     * Row counter that position2Station advances as it walks the tree. Being static, it is shared
     * by every instance, so it must be reset to 0 before each lookup.
     */
    private static int pointer = 0;
    /**
     * True when the caller did not pass "isFirstLocation".
     */
    private boolean isFirst;
    private String stationCode;
    /**
     * Node taken as the current choice. It is set when the user checks a node or when binding
     * meets a checked node, and cleared when a node is unchecked.
     */
    private DevLocationBean bedoreDevBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_picker_my;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.location_choice_notice));
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        selectNum = findViewById(R.id.select_num);
        selectNum.setVisibility(View.GONE);

        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        searchLayout.setVisibility(View.GONE);

        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling setResult, so the caller gets the default canceled
                // result.
                finish();
            }
        });

        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the whole root tree, with the isChecked flags the user set, under
                // "devLocationBean", not just the chosen node.
                Intent intent = new Intent();
                intent.putExtra("devLocationBean", devRootBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });


        Intent intent = getIntent();
        if (intent != null) {
            try {
                //如果是true表示点击的首次选择
                isFirst = intent.getBooleanExtra("isFirstLocation", true);
                stationCode = intent.getStringExtra("stationCode");
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
        // Both branches load the same way; the first-choice branch also clears bedoreDevBean,
        // which is already null in a new activity.
        if (isFirst) {
            showLoading();
            bedoreDevBean = null;
            requestDevLocationList();
        } else {
            showLoading();
            requestDevLocationList();
        }
    }

    /**
     * Attaches to parent every entry in data whose plocId equals parent's locId, then recurses
     * into those with a locId. Each call scans the whole array and builds a throwaway bean per
     * entry. Example: root locId "A"; entry {locId "B", plocId "A"} is attached under root, and
     * the recursive call then looks for entries with plocId "B".
     */
    private void findChildren(DevLocationBean parent, JSONArray data) throws JSONException {
        for (int i = 0; i < data.length(); i++) {
            JSONObject stationObj = data.getJSONObject(i);
            // Entries with an empty plocId are roots and are never attached as children.
            if (TextUtils.isEmpty(stationObj.optString("plocId"))) {
                continue;
            }
            DevLocationBean bean = new DevLocationBean();
            bean.setId(stationObj.optString("id"));
            bean.setLocId(stationObj.optString("locId"));
            bean.setDataFrom(stationObj.optInt("dataFrom"));
            bean.setName(stationObj.optString("name"));
            bean.setStationCode(stationObj.optString("stationCode"));
            bean.setPlocId(stationObj.optString("plocId"));
            // Only a node with a locId gets a children list and a recursive search; one without a
            // locId is attached as a leaf, and this method creates no list for it.
            if (!TextUtils.isEmpty(bean.getLocId())) {
                if (parent != null && parent.getLocId().equals(bean.getPlocId())) {
                    bean.children = new ArrayList<>();
                    // The parent link is used later for indentation and for unchecking ancestors.
                    bean.p = parent;
                    parent.children.add(bean);
                    findChildren(bean, data);
                }
            } else {
                if (parent != null && parent.getLocId().equals(bean.getPlocId())) {
                    bean.p = parent;
                    parent.children.add(bean);
                }
            }
        }
    }

    /**
     * Renders the visible nodes as rows. A checkbox click changes checked states and a row click
     * expands or collapses the node.
     */
    public class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> implements View.OnClickListener {

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // Reset because position2Station counts rows in this shared counter from zero.
            pointer = 0;
            DevLocationBean s = position2Station(devRootBean, position);

            // Null only when position lies past the last visible row.
            if (s == null) return;

            // A checked leaf is remembered only if nothing is remembered yet, while a checked node
            // with children replaces it unless its parent is checked too.
            if (s.isChecked) {
                viewHolder.checkBox.setChecked(true);
                if (s.children == null || s.children.size() == 0) {
                    //最后一个选中的位置
                    if (bedoreDevBean == null) {
                        bedoreDevBean = s;
                    }
                } else {
                    //此处必须这么赋值才能说明当前选中位置有子集而不是最后一个
                    if (s.p == null || !s.p.isChecked) {
                        bedoreDevBean = s;
                    }
                }
            } else {
                viewHolder.checkBox.setChecked(false);
            }

            // Nodes without children hide the arrow but keep its space; others show the collapsed
            // or expanded icon.
            if (s.children == null || s.children.size() == 0) {
                viewHolder.arrow.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.arrow.setVisibility(View.VISIBLE);
                if (!s.isExpanded)
                    viewHolder.arrow.setImageResource(R.drawable.domain_zd_icon);
                else
                    viewHolder.arrow.setImageResource(R.drawable.domain_zk_icon);
            }
            // The root, which has no plocId, gets the station icon; every other node gets the
            // domain icon.
            if (TextUtils.isEmpty(s.getPlocId())) {
                viewHolder.domainOrstation.setImageResource(R.drawable.domain_station_check);
            } else {
                viewHolder.domainOrstation.setImageResource(R.drawable.domain_check);
            }
            viewHolder.checkBox.setText(s.getName());

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.domainOrstation.getLayoutParams();
            // Indents 20dp per level: the root sits at 20dp, its child at 40dp, a grandchild at
            // 60dp.
            layoutParams.leftMargin = Utils.dp2Px(MyLocationPickerActivity.this, 20);
            DevLocationBean p = s.p;
            while (p != null) {
                p = p.p;
                layoutParams.leftMargin += Utils.dp2Px(MyLocationPickerActivity.this, 20);
            }

            viewHolder.domainOrstation.setLayoutParams(layoutParams);

            // The checkbox and the row carry the same node as tag and share onClick, which tells
            // them apart by view type.
            viewHolder.checkBox.setOnClickListener(this);
            viewHolder.checkBox.setTag(s);
            viewHolder.itemView.setOnClickListener(this);
            viewHolder.itemView.setTag(s);
        }

        @Override
        public int getItemCount() {
            // Row count is the number of nodes reachable through expanded parents.
            if (devRootBean != null) {
                return getSize(devRootBean);
            }
            return 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.simple_item_checked, viewGroup, false));
        }

        @Override
        public void onClick(View v) {
            // A checkbox click toggles the node, updates ancestors, the remembered choice and
            // descendants, then redraws. Any other click only toggles expansion.
            DevLocationBean s = (DevLocationBean) v.getTag();
            if (v instanceof CheckBox) {
                s.isChecked = !s.isChecked;

                // Unchecking clears every ancestor up to the root, so no checked node stays above
                // an unchecked one.
                if (!s.isChecked) {
                    DevLocationBean tag = s;
                    while (tag.p != null) {
                        tag.p.isChecked = false;
                        tag = tag.p;
                    }
                }

                if (bedoreDevBean != null) {
                    if (s.isChecked) {
                        /**
                         * 如果点击了其他的位置就把之前选中的位置取消选中然后把新的设置成true
                         */
                        bedoreDevBean.isChecked = s.getLocId().equals(bedoreDevBean.getPlocId()) ? true : false;
                        checkChildren(bedoreDevBean);
                        // Set again because the line above can clear s when s lies inside the
                        // previous choice's subtree.
                        s.isChecked = true;
                    }
                }

                if (s.isChecked) {
                    bedoreDevBean = s;
                } else {
                    /**
                     * 取消位置选中有两种情况
                     * 1.当前位置选中然后在取消选中
                     * 2.当前位置的父级选中然后在把当前位置取消选中
                     */
                    if (!bedoreDevBean.isChecked) {
                        // Reached when the unchecked node is the remembered choice or lies below
                        // it: that choice and its whole subtree are unchecked too.
                        bedoreDevBean.isChecked = false;
                        checkChildren(bedoreDevBean);
                    }
                    // After any uncheck nothing is remembered until the next check or bind.
                    bedoreDevBean = null;
                }
                // The clicked node's whole subtree takes its new state.
                checkChildren(s);
            } else {
                //展开或者收起
                s.isExpanded = !s.isExpanded;
            }
            // Full refresh, since flags may have changed on ancestors, descendants and rows
            // outside the clicked one.
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView arrow;
            ImageView domainOrstation;
            CheckBox checkBox;

            public ViewHolder(View view) {
                super(view);
                arrow = (ImageView) view.findViewById(R.id.id_treenode_icon);
                checkBox = (CheckBox) view.findViewById(R.id.id_treenode_checkbox);
                domainOrstation = (ImageView) view.findViewById(R.id.domain_icon);
            }
        }
    }


    /**
     * Pre-order walk that appends every checked node, parents before children, to the given list
     * and returns that same list.
     */
    public static ArrayList<DevLocationBean> collectCheckedLocation(DevLocationBean dev, ArrayList<DevLocationBean> bean) {
        if (dev.isChecked) {
            bean.add(dev);
        }
        if (dev.children != null) {
            for (DevLocationBean b : dev.children) {
                collectCheckedLocation(b, bean);
            }
        }
        return bean;
    }

    /**
     * Copies dev's flag to every descendant, depth first.
     */
    private void checkChildren(DevLocationBean dev) {
        if (dev.children != null) {
            for (int i = 0; i < dev.children.size(); i++) {
                dev.children.get(i).isChecked = dev.isChecked;
                checkChildren(dev.children.get(i));
            }
        }
    }

    /**
     * Counts visible rows: a collapsed or childless node counts 1. Example: an expanded root with
     * a collapsed child X and a leaf Y gives 1 + 1 + 1 = 3.
     */
    private int getSize(DevLocationBean dev) {
        if (dev.children == null || !dev.isExpanded)
            return 1;
        int sum = 0;
        for (DevLocationBean s : dev.children) {
            sum += getSize(s);
        }
        return sum + 1;
    }

    /**
     * Pre-order search that matches when pointer equals position, skipping the subtrees of
     * collapsed nodes. Tracing the getSize example for position 2: the root is at 0, X is at 1 and
     * returns null since it is collapsed, and Y is at 2 and is returned.
     */
    private static DevLocationBean position2Station(DevLocationBean dev, int position) {
        if (position == pointer)
            return dev;
        if (dev.children == null || !dev.isExpanded)
            return null;
        for (int i = 0; i < dev.children.size(); i++) {
            DevLocationBean s = dev.children.get(i);
            pointer++;
            DevLocationBean tmp = position2Station(s, position);
            if (tmp != null) return tmp;
        }
        return null;
    }

    private void requestDevLocationList() {
        // Only the station code is sent; the whole location list comes back at once.
        Map<String, String> parms = new HashMap<>();
        parms.put("stationCode", stationCode);
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/devManager/queryLocationByStation", parms, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                // The dialog is closed and no adapter is set, so the list stays empty.
                dismissLoading();
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            protected void onSuccess(String response) {
                try {
                    // Dismissed first so the dialog also closes when parsing fails below.
                    dismissLoading();
                    JSONObject obj = new JSONObject(response);
                    JSONObject dataObj = obj.optJSONObject("data");
                    // A missing "data" object or "list" array throws here and ends in the catch
                    // block's toast.
                    JSONArray data = dataObj.getJSONArray("list");
                    JSONObject stationData = null;
                    // The first entry with an empty plocId becomes the root; any later such
                    // entries are ignored.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject stationObj = data.getJSONObject(i);
                        if (TextUtils.isEmpty(stationObj.optString("plocId"))) {
                            stationData = stationObj;
                            break;
                        }
                    }
                    // With no root the list stays empty and only a toast is shown.
                    if (stationData == null) {
                        AppToast.showToast(getResources().getString(R.string.no_data_tation));
                        return;
                    }
                    DevLocationBean bean = new DevLocationBean();
                    bean.setId(stationData.optString("id"));
                    bean.setLocId(stationData.optString("locId"));
                    bean.setDataFrom(stationData.optInt("dataFrom"));
                    bean.setName(stationData.optString("name"));
                    bean.setStationCode(stationData.optString("stationCode"));
                    bean.setPlocId(stationData.optString("plocId"));
                    // Given a children list so findChildren can add to it.
                    bean.children = new ArrayList<>();
                    devRootBean = bean;
                    findChildren(devRootBean, data);
                    // A new adapter is installed on each successful load.
                    recyclerView.setAdapter(new SimpleItemAdapter());
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.toString());
                    AppToast.showToast("error occurred");
                }


            }
        });
    }


    @Override
    public void showLoading() {
        // Created lazily on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Creates the dialog if needed, so dismiss never runs on a null dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }
}
