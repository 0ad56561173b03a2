/*
 * Shows poverty relief households in a plain list of "household  station" rows. onCreate attaches
 * the view to the presenter, shows loading and asks for the first page. The presenter answers
 * through loadPovertyData, which hides loading and either fills the list or shows a network error.
 */
package com.huawei.solarsafe.view.extra;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.poverty.PoorList;
import com.huawei.solarsafe.presenter.poverty.PovertyPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The poverty relief households and the station each one is helped by.
 */
public class PovertyActivity extends BaseActivity<PovertyPresenter> implements IPovertyView {
    /**
     * Only page 1 is ever requested, with this page size, and no further pages are loaded.
     */
    private static final int PAGE_SIZE = 50;
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected PovertyPresenter setPresenter() {
        return new PovertyPresenter();
    }

    @Override
    protected void initView() {
        ListView listView = new ListView(this);
        // The two-line row layout is used, but only text1 is bound; text2 stays empty.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_2, android.R.id.text1, new ArrayList<String>());
        listView.setAdapter(adapter);
        ((FrameLayout) findViewById(R.id.common_container)).addView(listView);
        tv_title.setText(R.string.home_stat_poverty);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is attached before the request is made, so the presenter has a view to call
        // back.
        presenter.onViewAttached(this);
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        presenter.doRequestPovertyList(params);
    }

    @Override
    public void loadPovertyData(PoorList poorList) {
        // Loading is hidden before the null check, so it is cleared on both success and failure.
        dismissLoading();
        // On failure the toast is shown and the rows from any earlier load stay as they were.
        if (poorList == null || poorList.getList() == null) {
            AppToast.showToast(getString(R.string.net_error));
            return;
        }
        // The list is cleared first, so each successful load replaces the rows instead of adding
        // to them.
        adapter.clear();
        for (PoorList.PoorBean bean : poorList.getList()) {
            adapter.add(bean.getHouseholdName() + "  " + bean.getStationName());
        }
        adapter.notifyDataSetChanged();
    }
}
