/*
 * Hosts the screen for today's trips. It fills the shared title bar with a title, a back button
 * and a hidden search icon, then adds a TripTodayFragment, created with no arguments, which holds
 * the table and chart.
 */
package com.galtevel.energy.view.home.agriculture.gridview;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

public class TripTodayActivity extends NxBaseActivity implements View.OnClickListener {
    private ImageView leftIcon;                //返回图标
    private TripTodayFragment tripFragment;          //今日行程表格

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip_today;
    }

    private void initTitle() {
        tv_title.setText(getResources().getString(R.string.nx_activity_trip_today));

        leftIcon = findViewById(R.id.iv_left);
        leftIcon.setOnClickListener(this);
        iv_right_base.setImageResource(R.drawable.nx_search);
        // The search icon gets an image but is hidden, so the title bar shows no search entry.
        iv_right_base.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        initTitle();
        //初始化表格
        tripFragment = TripTodayFragment.newInstance(null);
        addFragment(tripFragment);
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.activity_trip_today;
    }

    @Override
    public void onClick(View v) {
        // Back closes the activity. The search id only shows a toast, and the right icon it would
        // come from is hidden in initTitle.
        switch (v.getId()) {
            case R.id.iv_left: {         //返回
                Log.e("TAG", "结束");
                finish();
                break;
            }
            case R.id.iv_right: {        //搜索
                Log.e("TAG", "搜索");
                AppToast.showToast("正在努力开发中!");
                break;
            }
        }
    }
}
