/*
 * Lets the user pick domains, stations or floors from a location tree fetched from the server and
 * hands the choice back to the caller. handledIntent reads the options from the launching intent,
 * and initView shows a loading state and calls requestStationList. Its callback picks a root node,
 * builds the tree on a worker thread and installs StationAdapter on the UI thread. The adapter
 * flattens the expanded part of the tree into rows by a preorder walk that shares the static
 * positionCounter, and it keeps checked states consistent up and down the tree. The choice leaves
 * through selectStations, which posts an EventBus event, stores the list in the static
 * selectedStations, returns it in a result intent, or opens SingleStationHomeActivity.
 */
package com.galtevel.energymanage.view.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationHomeActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.obsatro.push.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 电站选择
 */
public class StationAndFloorPickerActivity extends NxBaseActivity implements View.OnClickListener{

    private static final String TAG = StationAndFloorPickerActivity.class.getSimpleName();

    /**
     * Static cursor used only by position2Station. It must be reset to 0 before each lookup, as
     * onBindViewHolder does, and it is shared by every instance of this screen.
     */
    private static int positionCounter = 0;
    private boolean isFirst = true;
    private boolean multiple = true;                // 是否多选
    private String stationCode;                     // 电站id
    private String minLevel;                        // 树结构需要展示的最小层级
    private boolean isSingleStationHome = false;    // 是否从单电站详情点击跳转的列表 根据单选，来判断跳转到电站列表还下一步单电站首页

    private MyStationBean rootStation;
    private StationAdapter adapter;
    private String stationName = "";
    private int systemType;
    private boolean isCeDeviceFragment;
    private String devTypes;
    private boolean isDomainAndStation;
    private String title;
    private RecyclerView recyclerView;
    private Button cancelButton;
    private Button confirmButton;
    private LinearLayout buttonLayout;
    private View headLine;
    /**
     * Static and public, so it outlives this activity. It is written when a multiple selection is
     * made with isCeDeviceFragment set. On the next load it is read to pre-check and pre-expand
     * matching nodes and to seed the adapter's checked list.
     */
    public static List<MyStationBean> selectedStations;


    private void initEvents() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // button1 and button2 are the cancel and confirm buttons found in initView; the bar
        // holding them is only visible in multiple-select mode.
        switch (v.getId()) {
            case com.huawei.solarsafe.R.id.button1:
                finish();
                break;
            case com.huawei.solarsafe.R.id.button2:
                if (adapter == null) {
                    finish();
                    break;
                }
                // The whole checked list is posted first with no station code, and selectStations
                // then sends its own result for the same list. With an empty list, only this event
                // goes out before the activity closes.
                EventBus.getDefault().post(new CommonEvent(EventBusConstant.SELECT_STATION_OR_FLOOR, (Object) adapter.getCheckedStations()));
                selectStations(adapter.getCheckedStations(),stationCode);
                break;
            default:
                break;
        }
    }

    /**
     * Routes a finished selection by mode. Single-select posts the first station together with
     * stationCode, which for row taps is the comma-joined id string built in onBindViewHolder.
     * Multiple-select with isCeDeviceFragment stores the list in selectedStations, and any other
     * multiple-select puts it in the result intent under "station_bean_list". A null or empty list
     * sends nothing and just closes the screen.
     */
    private void selectStations(List<MyStationBean> checkedStations, String stationCode) {
        if(checkedStations != null && checkedStations.size() > 0) {
            Intent intent = new Intent();
            if(!multiple){
                EventBus.getDefault().post(new CommonEvent(EventBusConstant.SELECT_STATION_OR_FLOOR,checkedStations.get(0),stationCode));
            }else if(isCeDeviceFragment){
                selectedStations = checkedStations;
            }else {
                intent.putExtra("station_bean_list", (Serializable) checkedStations);
            }
            if (isSingleStationHome && checkedStations.size() > 0) {
                // 单选直接跳转下一页 单电站首页
                boolean hasSingleStationDetail = PermissionChecker.getInstance().hasSingleStationDetail();
                if (!hasSingleStationDetail) {
                    // 该列表是从单电站家跳转进来 但是当前用户又没权限查看，此时不能定位，应该给提示
                    AppToast.showResToast(com.huawei.solarsafe.R.string.nx_home_no_station_detail_check_auth);
                    // Returning here skips finish, so the screen stays open after the toast and
                    // the user can pick again or cancel.
                    return;
                }
                MyStationBean myStationBean = checkedStations.get(0);
                Bundle bundle = new Bundle();
                // The station id comes from the stationCode field read from the launch bundle, not
                // from the parameter. The location id, name and model come from the first picked
                // node.
                bundle.putString("key_station_id", this.stationCode);
                bundle.putString("key_station_name", stationName);
                bundle.putString("key_location_id", myStationBean.getId());
                bundle.putString("key_location_name", myStationBean.getName());
                bundle.putString("key_model_type", myStationBean.getModel());
                bundle.putInt("key_station_system_type", systemType);
                SysUtils.startActivity(mActivity, SingleStationHomeActivity.class, bundle);
                finish();
                return;
            }
            // The result is OK even when the intent carries no extras, as in single-select or with
            // isCeDeviceFragment, where the data went out by EventBus or the static field instead.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        finish();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);

        if (intent != null) {
            // The serializable read is guarded so a failed cast only logs. Any root read here is
            // replaced once the server tree arrives.
            try {
                isFirst = intent.getBooleanExtra("isFirst", true);
                rootStation = (MyStationBean) intent.getSerializableExtra("root");
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
            Bundle b = intent.getBundleExtra("b");
            // Without the "b" bundle the field defaults apply: multiple-select is on, and
            // minLevel, stationCode and title stay null, so the request sends null for both keys.
            if (b != null) {
                // Defaults when a key is missing: multiple-select, minLevel "location", an empty
                // station code, the station-choice string as title, and system type 1.
                multiple = b.getBoolean("multiple_select", true);
                stationCode = b.getString("station_code","");
                minLevel = b.getString("minLevel", "location");
                devTypes = b.getString("devTypes");
                title = b.getString("title",getString(com.huawei.solarsafe.R.string.station_choice_notice));
                isSingleStationHome = b.getBoolean("isSingleStationHome", false);
                isCeDeviceFragment = b.getBoolean("isCeDeviceFragment",false);
                isDomainAndStation = b.getBoolean("isDomainAndStation",false);
                stationName = b.getString("key_station_name", "");
                systemType = b.getInt("key_station_system_type", 1);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.huawei.solarsafe.R.layout.em_activity_station_and_floor_picker;
    }

    @Override
    protected void initView() {
        headLine = findViewById(com.huawei.solarsafe.R.id.common_head_line);
        arvTitle.setText(title);
        recyclerView = findViewById(com.huawei.solarsafe.R.id.rv);
        cancelButton = findViewById(com.huawei.solarsafe.R.id.button1);
        confirmButton = findViewById(com.huawei.solarsafe.R.id.button2);
        buttonLayout = findViewById(com.huawei.solarsafe.R.id.ll_list_item_nbutton);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initEvents();
        // Single-select hides the confirm bar because a row tap confirms at once.
        if (multiple) {
            buttonLayout.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.GONE);
        }
        // The loading state is dismissed in both callbacks of the request below.
        showLoading();


        requestStationList();
    }

    /**
     * Finds the node shown at adapter position pos by a preorder walk over expanded nodes,
     * numbering each node it enters with positionCounter. Example: an expanded root with a
     * collapsed child A and a leaf B gives root 0, A 1, B 2. For pos 2 the walk counts A as 1,
     * finds nothing under it since it is collapsed, then counts B as 2 and returns it. Returns
     * null when pos is past the visible rows.
     */
    private static MyStationBean position2Station(MyStationBean bean, int pos) {

        if (pos == positionCounter) {
            return bean;
        }

        if (bean.children != null && bean.isExpanded) {

            for (int i = 0; i < bean.children.size(); i++) {
                MyStationBean myStationBean = bean.children.get(i);
                positionCounter++;
                MyStationBean found = position2Station(myStationBean, pos);
                if (found != null) {
                    return found;
                }
            }

        }

        return null;
    }

    /**
     * Counts the rows the tree shows: the node itself plus, if it is expanded, the rows of each
     * child. This matches the numbering of position2Station; in the example above it gives 3.
     */
    private static int getSize(MyStationBean bean) {

        int s = 1;

        if (bean.children != null && bean.isExpanded) {

            for (MyStationBean b : bean.children) {

                s = s + getSize(b);

            }

        }
        return s;
    }

    private void requestStationList() {

        // With isCeDeviceFragment or isDomainAndStation set, all locations are queried; otherwise
        // only the location tree of the station in stationCode is requested.
        String url = isCeDeviceFragment || isDomainAndStation ? "/devManager/queryLocations" : "/devManager/querySingleStationLocation";
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(devTypes)) {
            map.put("devTypes", devTypes);
        }
        map.put("minLevel", minLevel);
        map.put("sIds", stationCode);
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + url, map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                // On failure no adapter is set, so the list stays empty and a network error toast
                // is shown.
                dismissLoading();
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            protected void onSuccess(String data) {
                Log.i("onSuccess data:",data);
                dismissLoading();
                try {
                    JSONObject resObj = new JSONObject(data);

                    // A missing "data" array leaves this null; the first loop then throws into the
                    // outer catch, which shows the generic error toast.
                    final JSONArray dataArray = resObj.optJSONArray("data");

                    JSONObject rootObj = null;
                    // In domain mode the root is the DOMAIN entry with the smallest numeric id;
                    // for example, ids "12", "5" and "9" give the entry with id 5. An id that is
                    // not an integer throws and lands in the outer catch.
                    if (isCeDeviceFragment || isDomainAndStation) {
                        for (int j = 0; j < dataArray.length(); j++) {
                            JSONObject jsonObject = dataArray.getJSONObject(j);
                            if ("DOMAIN".equals(jsonObject.optString("model"))) {
                                if(rootObj == null) {
                                    rootObj = jsonObject;
                                }else {
                                    int domainId = Integer.parseInt(jsonObject.optString("id"));
                                    int rootId = Integer.parseInt(rootObj.optString("id"));
                                    if(domainId < rootId) {
                                        rootObj = jsonObject;
                                    }
                                }
                            }
                        }
                    }else {
                        // Otherwise the last STATION entry in the array becomes the root.
                        for(int j = 0; j < dataArray.length(); j++) {
                            JSONObject jsonObject = dataArray.getJSONObject(j);
                            if ("STATION".equals(jsonObject.optString("model"))) {
                                rootObj = jsonObject;
                            }
                        }
                    }

                    // With no root found the method returns quietly: loading is already dismissed
                    // and no adapter is set, so the screen shows an empty list.
                    if(rootObj == null) {
                        return;
                    }

                    MyStationBean rootBean = new MyStationBean();
                    rootBean.id = rootObj.optString("id");
                    rootBean.pid = rootObj.optString("pid");
                    rootBean.sort = rootObj.optString("sort");
                    rootBean.name = rootObj.optString("name");
                    rootBean.model = rootObj.optString("model");
                    rootBean.children = new ArrayList<>();

                    // Replaces any root from the intent; getItemCount and the row lookups read
                    // this field.
                    rootStation = rootBean;

                    // The tree is built off the UI thread and the adapter is only created in
                    // finally, so a JSONException while attaching children still shows whatever
                    // part of the tree was already attached.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            try {
                                appendChildStations(rootStation, dataArray);
                            } catch (JSONException e) {
                                Log.e(TAG, "onSuccess: " + e.toString());
                            }finally {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                        adapter = new StationAdapter();
                                        recyclerView.setAdapter(adapter);
                                        // Each previously selected bean is passed to
                                        // updateCheckedList, so those that report checked seed the
                                        // confirm list before the user touches anything.
                                        if (selectedStations != null && selectedStations.size() > 0) {
                                            for(MyStationBean bean:selectedStations) {
                                                adapter.updateCheckedList(bean);
                                            }
                                        }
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
     * Attaches every entry whose pid equals rootBean.id as a child and recurses into it. Each
     * level rescans the whole array and builds fresh beans on each pass, and entries with other
     * parents are built and then dropped. The tree is therefore shaped by pid links only, and
     * children keep the array order.
     */
    private void appendChildStations(MyStationBean rootBean, JSONArray dataList) throws JSONException {

        for (int i = 0; i < dataList.length(); i++) {
            JSONObject item = dataList.getJSONObject(i);

            MyStationBean bean = new MyStationBean();
            bean.id = item.optString("id");
            bean.pid = item.optString("pid");
            bean.sort = item.optString("sort");
            bean.name = item.optString("name");
            bean.model = item.optString("model");
            bean.children = new ArrayList<MyStationBean>();

            // The back-link p set here drives row indentation, upward check propagation and the
            // pre-expansion below.
            if (rootBean != null && rootBean.id.equals(String.valueOf(bean.pid))) {
                bean.p = rootBean;

                rootBean.children.add(bean);

                appendChildStations(bean, dataList);
            }

            // A node matching a previous selection by both id and pid starts checked and expanded,
            // and its direct parent is expanded too. Higher ancestors keep their state.
            if(selectedStations != null && selectedStations.size() > 0) {
                for(MyStationBean bean1:selectedStations) {
                    if (bean1 != null && bean.id.equals(bean1.getId()) && bean.pid.equals(bean1.getPid())) {
                        bean.setChecked(true);
                        bean.isExpanded = true;
                        if(bean.getP() != null) {
                            bean.getP().isExpanded = true;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Shows the expanded part of rootStation as flat, indented rows. All state lives on the beans,
     * so every change calls notifyDataSetChanged and rows are looked up again on bind.
     */
    private class StationAdapter extends RecyclerView.Adapter<StationAdapter.StationViewHolder> {

        /**
         * Holds the checked beans in the order they were recorded; getCheckedStations returns this
         * list itself.
         */
        private List<MyStationBean> checkedStations;
        /**
         * Replaced on each single-select row tap to build the comma-joined id list.
         */
        private StringBuilder builder;
        {
            checkedStations = new ArrayList<>();
        }

        @Override
        public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StationViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.huawei.solarsafe.R.layout.em_adapter_station_and_floor_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(final StationViewHolder holder, int position) {

            // The reset is required because position2Station numbers rows from this shared
            // counter. Each bind walks the tree from the root, so its cost grows with the number
            // of visible rows.
            positionCounter = 0;

            final MyStationBean station = position2Station(rootStation, position);

            if (station == null) {
                return;
            }

            // 数据绑定
            if (station.isChecked) {
                holder.selectCheckBox.setChecked(true);
            } else {
                holder.selectCheckBox.setChecked(false);
            }

            // For leaves the expand icon is made invisible but keeps its space, so names stay
            // aligned at each depth.
            if (station.children != null && station.children.size() > 0) {
                holder.expandImage.setVisibility(View.VISIBLE);
                if(!station.isExpanded) {
                    holder.expandImage.setImageResource(com.huawei.solarsafe.R.drawable.nx_structure_plus);
                }else {
                    holder.expandImage.setImageResource(com.huawei.solarsafe.R.drawable.nx_structure_less);
                }
            } else {
                holder.expandImage.setVisibility(View.INVISIBLE);
            }

            // This marker name is shown as the localized top-domain string instead of the raw
            // text.
            if("Msg.&topdomain".equals(station.name)) {
                holder.nameView.setText(MyApplication.getContext().getString(com.huawei.solarsafe.R.string.topdomain));
            }else {
                holder.nameView.setText(station.name);
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.expandImage.getLayoutParams();
            // The indent is 16 dp plus 16 dp per ancestor: a root row gets 16 dp, and a grandchild
            // of the root gets 48 dp.
            params.leftMargin = Utils.dp2Px(StationAndFloorPickerActivity.this, 16.0F);

            MyStationBean tempStation = station.p;

            while (tempStation != null) {
                tempStation = tempStation.p;
                params.leftMargin += Utils.dp2Px(StationAndFloorPickerActivity.this, 16.0F);
            }

            holder.expandImage.setLayoutParams(params);

            holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is toggled first, then ancestors are fixed, then the new state is
                    // pushed to all descendants. Every bean touched passes through
                    // updateCheckedList, so the confirm list stays in step.
                    station.setChecked(
                            !station.isChecked);
                    updateParentChecked(station);
                    checkChildren(station);
                    notifyDataSetChanged();
                }
            });

            holder.expandImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (station.children != null && station.children.size() > 0) {
                        // Only the flag changes; getSize and position2Station read it, so the row
                        // count and numbering change with the full refresh.
                        station.isExpanded = !station.isExpanded;
                        notifyDataSetChanged();
                    }
                }
            });

            // In single-select, tapping a row confirms at once; in multiple-select, tapping the
            // text toggles the checkbox.
            if (!multiple) {
                holder.selectCheckBox.setVisibility(View.GONE);
                holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<MyStationBean> stations = new ArrayList<>();
                        stations.add(station);
                        builder = new StringBuilder();
                        // Which ids go into the list: without isDomainAndStation, the node itself
                        // unless it is a STATION, plus all descendants. With it, every id when
                        // minLevel is "domain", otherwise only STATION ids. Example without
                        // isDomainAndStation: a floor F with children R1 and R2 gives "F,R1,R2".
                        if(!isDomainAndStation) {
                            if (!"STATION".equals(station.getModel())) {
                                builder.append(station.getId() + ",");
                            }
                        }else {
                            if("domain".equals(minLevel)) {
                                builder.append(station.getId() + ",");
                            }else {
                                if("STATION".equals(station.getModel())) {
                                    builder.append(station.getId() + ",");
                                }
                            }
                        }
                        appendChildIds(station,builder);
                        String strings = stationCode;
                        // The trailing comma is cut. If nothing was added, such as for a childless
                        // STATION without isDomainAndStation, the launch stationCode is sent
                        // instead.
                        if(builder.toString().length() > 0) {
                            strings = builder.toString().substring(0,builder.toString().length() - 1);
                        }
                        selectStations(stations,strings);
                    }
                });
            } else {
                holder.selectCheckBox.setVisibility(View.VISIBLE);
                holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.selectCheckBox.performClick();
                    }
                });
            }
        }

        /**
         * Copies bean's checked state to every descendant, depth first, and records each one, and
         * then bean itself, through updateCheckedList.
         */
        private void checkChildren(MyStationBean bean) {
            if (bean.children != null) {
                for (int i = 0; i < bean.children.size(); i++) {
                    bean.children.get(i).isChecked = bean.isChecked;
                    checkChildren(bean.children.get(i));
                }
            }
            updateCheckedList(bean);
        }

        /**
         * Unchecking a node clears every ancestor. Checking a node checks its parent only when all
         * the parent's children are checked, which always holds with a single child, and it keeps
         * climbing while that holds. Each visited node, from bean upward, is recorded through
         * updateCheckedList. Example: checking the last unchecked of three siblings checks the
         * parent, while checking the first of them leaves the parent as it was.
         */
        private void updateParentChecked(MyStationBean bean) {
            if (bean.p != null) {
                if (!bean.isChecked) {
                    bean.p.isChecked = bean.isChecked;
                    updateParentChecked(bean.p);
                }else {
                    if (bean.p.children.size() == 1) {
                        bean.p.isChecked = bean.isChecked;
                        updateParentChecked(bean.p);
                    }else {
                        if (allChildrenChecked(bean.p)) {
                            bean.p.isChecked = bean.isChecked;
                            updateParentChecked(bean.p);
                        }
                    }
                }
            }
            updateCheckedList(bean);
        }

        /**
         * Appends descendant ids in preorder with a comma after each, filtered by the same mode
         * rules as the tapped row; bean itself is not added here.
         */
        private void appendChildIds(MyStationBean bean, StringBuilder builder) {
            if(bean == null) {
                return;
            }
            if(bean.children != null && bean.children.size() > 0) {
                for (int j = 0; j < bean.children.size(); j++) {
                    if(!isDomainAndStation) {
                        builder.append(bean.children.get(j).getId() + ",");
                    }else {
                        if("domain".equals(minLevel)) {
                            builder.append(bean.children.get(j).getId() + ",");
                        }else {
                            if("STATION".equals(bean.children.get(j).getModel())) {
                                builder.append(bean.children.get(j).getId() + ",");
                            }
                        }
                    }
                    appendChildIds(bean.children.get(j),builder);
                }
            }
        }

        /**
         * A node with no children counts as all checked.
         */
        private boolean allChildrenChecked(MyStationBean bean) {
            if (bean.children != null && bean.children.size() > 0) {

                for (int i = 0; i < bean.children.size(); i++) {
                    if (!bean.children.get(i).isChecked) {
                        return false;
                    }
                }

            }

            return true;
        }

        @Override
        public int getItemCount() {
            // Before the tree arrives the list has no rows.
            if (rootStation != null) {
                return getSize(rootStation);
            }

            return 0;
        }

        public List<MyStationBean> getCheckedStations() {
            return checkedStations;
        }

        class StationViewHolder extends RecyclerView.ViewHolder {

            CheckBox selectCheckBox;
            ImageView expandImage;
            TextView nameView;
            LinearLayout contentLayout;

            public StationViewHolder(View itemView) {
                super(itemView);

                selectCheckBox = itemView.findViewById(com.huawei.solarsafe.R.id.select_cb);
                expandImage = itemView.findViewById(com.huawei.solarsafe.R.id.expanded_img);
                nameView = itemView.findViewById(com.huawei.solarsafe.R.id.name_tv);
                contentLayout = itemView.findViewById(com.huawei.solarsafe.R.id.ll_station_and_floor_picker_text_part);
            }
        }

        /**
         * Keeps checkedStations in step with a bean's flag: it adds the bean once when checked and
         * removes it when unchecked, matching by List equality.
         */
        public void updateCheckedList(MyStationBean bean) {
            if (bean.isChecked() && !checkedStations.contains(bean)) {
                checkedStations.add(bean);
            } else if (!bean.isChecked()) {
                if (checkedStations.contains(bean)) {
                    checkedStations.remove(bean);
                }
            }
        }
    }
}
