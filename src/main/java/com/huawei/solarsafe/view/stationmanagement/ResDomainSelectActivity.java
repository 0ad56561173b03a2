/*
 * Lets the user tick stations in a tree list and sends the ticks back to the caller. initView
 * reads the "stationList" and "rootCanSelected" extras. setData then turns each StationBean into a
 * Node and fills a ResDomainTreeAdapter. Pressing button2 copies each node's checked state into
 * its bean and returns the whole list under "stationList" with RESULT_OK. button1 closes the
 * screen without setting a result.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.bean.station.StationListBeanForPerson;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.customviews.treelist.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResDomainSelectActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ResDomainSelectActivity.class.getSimpleName();


    @BindView(R.id.rv)
    RecyclerView rv;
    private ResDomainTreeAdapter mAdapter;
    private Button mButton1;
    private Button mButton2;
    /**
     * Starts as an empty holder, so setData and the confirm button still work when the intent
     * carries no list.
     */
    private StationListBeanForPerson stationListBeanForPerson = new StationListBeanForPerson();
    /**
     * Defaults to true and may be replaced by the "rootCanSelected" extra. It is handed to the
     * adapter, which disables nodes with pid 0 when it is false.
     */
    private boolean rootCanSelected = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_res_domain_select;
    }

    @Override
    protected void onSetContentViewAfter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Keeps the input order and stores each bean inside its node, so the confirm handler can
     * recover it with getBean(). sysid is copied after the node is built.
     */
    private ArrayList<Node> datasToNodes(List<StationBean> stationBeanData) {
        ArrayList<Node> mDatas = new ArrayList<>();
        for (StationBean data : stationBeanData) {
            Node node = new Node<>(data.getId(), data.getPid(), data.getName(), data.getModel(), data);
            node.setSysid(data.getSysid());
            mDatas.add(node);
        }
        return mDatas;
    }

    private void setData() {
        mAdapter = new ResDomainTreeAdapter(rv, this);
        mAdapter.setRootCanSelected(rootCanSelected);
        rv.setAdapter(mAdapter);
        // A missing station list leaves the tree empty instead of failing.
        if (stationListBeanForPerson.getStationBeans() != null) {
            mAdapter.addDataAll(datasToNodes(stationListBeanForPerson.getStationBeans()), 0);
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mButton1 = findViewById(R.id.button1);
        mButton2 = findViewById(R.id.button2);
        mButton1.setOnClickListener(this);
        mButton2.setOnClickListener(this);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText(R.string.select_resources);
        rlTitle.setVisibility(View.GONE);

        // The extras must be read before setData below, because setData uses rootCanSelected and
        // the station list.
        Intent intent = getIntent();
        if (intent != null) {
            try {
                Serializable serializable = intent.getSerializableExtra("stationList");
                rootCanSelected = intent.getBooleanExtra("rootCanSelected", true);
                if (serializable != null) {
                    stationListBeanForPerson = (StationListBeanForPerson) serializable;
                }
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
        // The layout manager is attached before setData sets the adapter.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        setData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                finish();
                break;
            case R.id.button2: {
                ArrayList<StationBean> filter = new ArrayList<StationBean>();
                // Every node goes into the result, not only the checked ones, and check is stored
                // as a string. For three nodes with only the second ticked, the beans get "false",
                // "true", "false".
                for (Node node : mAdapter.getAllNodes()) {
                    StationBean bean = (StationBean) node.getBean();
                    String check = node.isChecked() ? "true" : "false";
                    bean.setCheck(check);
                    filter.add(bean);
                }
                // Replaces the holder's list with the updated beans before the holder is put into
                // the result intent.
                stationListBeanForPerson.setStationBeans(filter);
                Intent intent = new Intent();
                intent.putExtra("stationList", stationListBeanForPerson);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            break;
            default:
                break;
        }
    }
}
