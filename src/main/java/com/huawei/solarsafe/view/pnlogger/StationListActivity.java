/*
 * Shows the stations the presenter loads, filtered by name, and lets the user pick one. A loading
 * dialog opens before each request and closes in nofifyDataChange or toastFail. The filter keeps
 * shown and the adapter's names in step, so a list position indexes shown. Next checks the bind
 * status of the ESNs stored in LocalData and starts ConnectStationActivity with the chosen
 * station's code and the passed-in extras.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.PntStation;
import com.huawei.solarsafe.presenter.pnlogger.StationListPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the station the set-up loggers join. Next sends the PV data cached for the devices and
 * opens ConnectStationActivity with the chosen station; the devices passed in
 * ("allSecondLineDevices") go along.
 */
public class StationListActivity extends BaseActivity<StationListPresenter> implements IStationListView, View.OnClickListener {
    private final List<PntStation> stations = new ArrayList<>();
    /**
     * The stations matching the search, in the same order as the adapter's names.
     */
    private final List<PntStation> shown = new ArrayList<>();
    private ListView listView;
    private EditText etSearch;
    /**
     * Holds only station names; the matching station is found by position in shown.
     */
    private ArrayAdapter<String> adapter;
    private LoadingDialog loadingDialog;
    /**
     * Passed through unchanged to ConnectStationActivity.
     */
    private Serializable allSecondLineDevices;
    private String devEsn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_list2;
    }

    @Override
    protected StationListPresenter setPresenter() {
        return new StationListPresenter();
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.select_station_title);
        listView = (ListView) findViewById(R.id.station_list);
        // Single-choice mode makes getCheckedItemPosition on Next return the picked row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onItemClick();
            }
        });
        etSearch = (EditText) findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        findViewById(R.id.next_step).setOnClickListener(this);
        findViewById(R.id.tv_refresh).setOnClickListener(this);
        // A bundle under "b" is used first, and the plain extras are used only if it is missing.
        // With neither, both fields stay null and go on as null.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            allSecondLineDevices = bundle.getSerializable("allSecondLineDevices");
            devEsn = bundle.getString("devEsn");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDialog();
        // The dialog stays open until the presenter answers through nofifyDataChange or toastFail.
        presenter.refreshListData();
    }

    private void filter() {
        String key = etSearch.getText().toString().trim();
        shown.clear();
        List<String> names = new ArrayList<>();
        for (PntStation station : stations) {
            // With a key, stations without a name are left out; the match is a case-sensitive
            // substring.
            if (TextUtils.isEmpty(key) || (station.getStationName() != null && station.getStationName().contains(key))) {
                shown.add(station);
                names.add(station.getStationName());
            }
        }
        // Positions change when the list is refiltered, so an old choice would point at a
        // different station; it is cleared.
        listView.clearChoices();
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_refresh) {
            showDialog();
            presenter.refreshListData();
        } else if (v.getId() == R.id.next_step) {
            int pos = listView.getCheckedItemPosition();
            // INVALID_POSITION means nothing is picked. The size check guards against a position
            // beyond the current shown list.
            if (pos == ListView.INVALID_POSITION || pos >= shown.size()) {
                AppToast.showToast(getString(R.string.pls_select_station_first));
                return;
            }
            String esn = LocalData.getInstance().getEsn();
            if (!TextUtils.isEmpty(esn)) {
                showDialog();
                // The ESNs are split with the regex "\\|" because a bare "|" is alternation:
                // "E1|E2" gives [E1, E2]. No query is made when no ESN is stored.
                presenter.queryDevBindStatus(Arrays.asList(esn.split("\\|")));
            }
            Intent intent = new Intent(this, ConnectStationActivity.class);
            // The code comes from shown at the checked position, which matches the picked row.
            intent.putExtra("stationCode", shown.get(pos).getStationCode());
            intent.putExtra("allSecondLineDevices", allSecondLineDevices);
            intent.putExtra("devEsn", devEsn);
            startActivity(intent);
        }
    }

    @Override
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The isShowing check stops a refresh during a load from showing the dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        // Safe to call when the dialog was never created or is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void nofifyDataChange(List<PntStation> list) {
        dismissDialog();
        stations.clear();
        // A null list is treated as empty and clears the stations.
        if (list != null) {
            stations.addAll(list);
        }
        filter();
    }

    @Override
    public void itemClick() {
    }

    @Override
    public void toastFail(String msg) {
        dismissDialog();
        AppToast.showToast(msg);
    }
}
