/*
 * Shows vehicle management and spare parts as two tabs in a pager that cannot be swiped, with the
 * tab chosen from the launching intent's "b" bundle. A "from" value of "1" or "2" picks tab 0 or
 * 1. A non-zero material-into type overrides that choice, hides the tab bar, retitles the screen
 * and may hide the add icon depending on permissions. The filter icon opens a search screen on the
 * vehicle tab, or on the spare-part tab a dimming filter popup whose confirm passes a station and
 * date range to SparePartFragment. onNewIntent repeats the same selection for a re-delivered
 * intent.
 */
package com.galtevel.energy.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.add.AddMaintenanceCarActivity;
import com.galtevel.energy.view.add.AddSparePartActivity;
import com.galtevel.energy.view.add.sparepartfilter.SparePartFilterPopup;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;

public class MaterialManageActivity extends NxBaseActivity implements View.OnClickListener {

    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private CarManageFragment carManageFragment;
    private SparePartFragment sparePartFragment;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private MaintainceVpAdapter vpAdapter;
    private String[] tabTitles;
    private SparePartFilterPopup addPopupWindow;


    private ImageView rightAddIcon;
    private String fromPage;
    /**
     * Stays 0 unless the bundle supplies a value; only 2304 and 2305 change the title and the
     * add-icon target.
     */
    private int materialIntoType;

    /**
     * Dims or restores the whole window: 0.4 is set when the spare-part filter opens and 1.0 when
     * it is dismissed.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_material_manage_title));
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            fromPage = bundle.getString("from", "");
            materialIntoType = bundle.getInt("key_material_into_type",0);
        }
        iv_right_base.setImageResource(R.drawable.nx_filter);
        iv_right_base.setOnClickListener(this);
        rightAddIcon = (ImageView) findViewById(R.id.iv_right_two);
        rightAddIcon.setImageResource(R.drawable.add_white);
        rightAddIcon.setOnClickListener(this);

        // Order matters: index 0 is the vehicle tab and index 1 the spare-part tab, matching the
        // fragments list and the setCurrentItem calls below.
        tabTitles = new String[]{getResources().getString(R.string.nx_car_manage_title),
                getResources().getString(R.string.nx_spare_part_title)};
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_content);
        viewPager.setNoScroll(true);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        carManageFragment = CarManageFragment.newInstance(null);
        sparePartFragment = SparePartFragment.newInstance(null);

        fragments.add(carManageFragment);
        fragments.add(sparePartFragment);

        vpAdapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(vpAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Runs after setupWithViewPager, which builds the tabs from the adapter's titles.
        TabLayoutUtils.setTabsDefault(mContext, tabLayout, tabTitles);

        addPopupWindow = new SparePartFilterPopup(this);
        addPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        addPopupWindow.setOnConfirmListener(new SparePartFilterPopup.OnConfirmListener() {
            @Override
            public void onConfirm(String stationName, String startTime, String endTime) {
                sparePartFragment.setFilter(stationName, startTime, endTime);
                // Closes the popup after forwarding the filter to the spare-part tab.
                addPopupWindow.dismiss();
            }
        });

        if ("1".equals(fromPage)) {
            viewPager.setCurrentItem(0);
        } else if ("2".equals(fromPage)) {
            viewPager.setCurrentItem(1);
        }

        // Example: a type of 2305 ignores any "from" choice, shows tab 1 under the spare-part
        // title, and hides the add icon unless the spare-parts store permission check passes.
        if (materialIntoType != 0){
            tabLayout.setVisibility(View.GONE);
            if(materialIntoType == 2304){
                viewPager.setCurrentItem(0);
                tv_title.setText(tabTitles[0]);
                if(!PermissionChecker.getInstance().hasVehicleManageManage()){
                    rightAddIcon.setVisibility(View.GONE);
                }
            }else if(materialIntoType == 2305){
                viewPager.setCurrentItem(1);
                tv_title.setText(tabTitles[1]);
                if(!PermissionChecker.getInstance().hasSparepartsStoreManage()){
                    rightAddIcon.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_material_manage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right://筛选
                // On tab 0 the filter icon opens a separate search screen; on tab 1 it shows the
                // popup from the right and dims the window.
                if (viewPager.getCurrentItem() == 0) {
                    SysUtils.startActivity(MaterialManageActivity.this, CarManageAndSearchActivity.class);
                } else if (viewPager.getCurrentItem() == 1) {
                    addPopupWindow.showAtLocation(v, Gravity.RIGHT, 0, 0);
                    setWindowAlpha(0.4f);
                }
                break;
            case R.id.iv_right_two:
                // The add icon only launches a screen when the type is 2304 or 2305; with the
                // default 0, a tap does nothing.
                if(materialIntoType == 2304){
                    SysUtils.startActivity(MaterialManageActivity.this, AddMaintenanceCarActivity.class);
                }else if(materialIntoType == 2305){
                    SysUtils.startActivity(MaterialManageActivity.this, AddSparePartActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps the previous fromPage and type when the new intent carries no bundle, then applies
        // the same tab and title rules as initView.
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            fromPage = bundle.getString("from", "");
            materialIntoType = bundle.getInt("key_material_into_type",0);
        }
        if ("1".equals(fromPage)) {
            viewPager.setCurrentItem(0);
        } else if ("2".equals(fromPage)) {
            viewPager.setCurrentItem(1);
        }
        if (materialIntoType != 0){
            tabLayout.setVisibility(View.GONE);
            if(materialIntoType == 2304){
                viewPager.setCurrentItem(0);
                tv_title.setText(tabTitles[0]);
                if(!PermissionChecker.getInstance().hasVehicleManageManage()){
                    rightAddIcon.setVisibility(View.GONE);
                }
            }else if(materialIntoType == 2305){
                viewPager.setCurrentItem(1);
                tv_title.setText(tabTitles[1]);
                if(!PermissionChecker.getInstance().hasSparepartsStoreManage()){
                    rightAddIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
