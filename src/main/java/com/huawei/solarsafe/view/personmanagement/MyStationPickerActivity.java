/*
 * Lets the user tick stations in a tree and returns the choice to the caller. The station list
 * comes from the intent's "stationList" extra, or failing that from DataHolder under
 * "key_station_root". initView then turns it into nodes for MyStationPickerAdapter, so the list
 * has to be loaded before that. Confirming writes the check state back onto the StationBeans and
 * stores the list in DataHolder again. It returns the comma-joined names of the ticked nodes, and
 * cancelling just closes the screen.
 */
package com.huawei.solarsafe.view.personmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.view.customviews.treelist.Node;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 电站选择界面
 */
public class MyStationPickerActivity extends NxBaseActivity {
    private RecyclerView recyclerView;
    private MyStationPickerAdapter adapter;

    /**
     * Shared with DataHolder on confirm; each bean's check string is the only memory of earlier
     * selections.
     */
    public List<StationBean> stationList = new ArrayList<>();

    private TextView selectNum;
    private RelativeLayout searchLayout;


    /**
     * 将StationBean转化成view需要的Node
     */
    private ArrayList<Node> datasToNodes(List<StationBean> datas) {
        ArrayList<Node> nodes = new ArrayList<>();
        // A null list yields an empty tree rather than failing.
        if (datas == null) {
            return nodes;
        }
        for (StationBean rootBean : datas) {
            Node node = new Node(rootBean.getId(), rootBean.getPid(), rootBean.getName(), rootBean.getModel(), rootBean);
            node.setSysid(rootBean.getSysid());
            // A station confirmed earlier starts checked. On confirm all flags are reset to "false",
            // so only the stations ticked now are marked "true" again.
            if ("true".equals(rootBean.getCheck())) {
                node.setChecked(true);
            }
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * The view ids for both handlers are attached in MyStationPickerActivity_ViewBinding (button1,
     * button2).
     */
    @OnClick
    void button1OnClick() {
        finish();
    }

    /**
     * Confirm: clears every flag, re-marks the checked nodes, and returns their names.
     */
    @OnClick
    void button2OnClick() {
        StringBuilder stringBuilder = new StringBuilder();

        for (StationBean bean : stationList) {
            bean.setCheck("false");
        }

        for (Node node : adapter.getAllNodes()) {
            if (node.isChecked()) {
                adapter.setChildChecked(node, false);

                // Names are appended in node order, so ticking A then B in tree order gives
                // "A,B,".
                stringBuilder.append(node.getName()).append(",");
                for (StationBean bean : stationList) {
                    // Matching is by name, so every bean sharing a checked node's name is marked
                    // "true".
                    if (node.getName().equals(bean.getName())) {
                        bean.setCheck("true");
                    }
                }
            }
        }

        Intent data = new Intent();
        // Stored under the same key handledIntent falls back to, so reopening restores these
        // checks.
        DataHolder.getInstance().setData("key_station_root", stationList);
        // With nothing ticked, the placeholder text is returned; otherwise the trailing comma is
        // cut, e.g. "A,B," becomes "A,B".
        data.putExtra("stationName", stringBuilder.length() == 0 ? getString(R.string.click_to_select_res) : stringBuilder.substring(0, stringBuilder.length() - 1));
        setResult(RESULT_OK, data);
        finish();

    }

    @Override
    protected void handledIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Unchecked cast: the extra is assumed to be a serialized list of StationBean.
            List<StationBean> list = (List<StationBean>) bundle.getSerializable("stationList");
            if (list != null) {
                stationList = list;
            }
        }
        // Only when the extra gave nothing does the shared DataHolder copy replace it.
        if (stationList == null || stationList.size() == 0) {
            if (!DataHolder.getInstance().objectIsNull("key_station_root")) {
                stationList = (List<StationBean>) DataHolder.getInstance().getData("key_station_root");
            }
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tv_title.setText(getString(R.string.station_choice_notice));
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectNum = (TextView) findViewById(R.id.select_num);
        // The selection counter and search bar of the shared layout are hidden on this screen.
        selectNum.setVisibility(View.GONE);
        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        searchLayout.setVisibility(View.GONE);
        // Overrides the title set a few lines above, so select_resources is what shows.
        tv_title.setText(R.string.select_resources);
        adapter = new MyStationPickerAdapter(recyclerView, this);
        recyclerView.setAdapter(adapter);
        adapter.addData(datasToNodes(stationList));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_picker_my;
    }
}
