/*
 * Builds a device screen with a title bar and a view pager of child pages. In initData2 it finds
 * the title views from the layout named by getLayoutId, sets the title text and hides the filter
 * icon. It then calls initFragments, which creates one GenerateElectricityDeviceFragment and sets
 * up the pager. The pager gets that fragment list and three page titles through
 * MaintainceVpAdapter, with swipe paging turned off. The click and page-change callbacks do
 * nothing.
 */
package com.galtevel.energy.view.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 智能电站 设备页面
 */
public class CeDeviceFragment extends BaseFragment implements View.OnClickListener{
    public static final String TAG = CeDeviceFragment.class.getSimpleName();

    private RelativeLayout titleLayout;
    private ImageView filterImage;
    private TextView titleText;
    private NoScrollViewPager viewPager;
    private MaintainceVpAdapter pagerAdapter;

    /**
     * Factory that stores the given bundle, which may be null, as the fragment's arguments.
     */
    public static CeDeviceFragment newInstance(Bundle arguments) {
        CeDeviceFragment ceDeviceFragment = new CeDeviceFragment();
        ceDeviceFragment.setArguments(arguments);
        return ceDeviceFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_device_fragment;
    }

    /**
     * Child pages for the pager. initFragments appends to this list, so every call adds another
     * page instead of replacing the list.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private void initFragments() {
        fragments.add(GenerateElectricityDeviceFragment.newInstance(null));
        initViewPager();
    }

    private void initViewPager() {
        viewPager = (NoScrollViewPager) findView(R.id.vp_content);
        viewPager.setNoScroll(true);

        // Uses the child fragment manager because the pages are nested inside this fragment. The
        // adapter receives the fragment list and three title strings.
        pagerAdapter = new MaintainceVpAdapter(getChildFragmentManager(),
            fragments, Arrays.asList(getString(R.string.photovoltaic_area),
            getString(R.string.booster_station), getString(R.string.energy_use_area)));
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData2() {
        titleLayout = (RelativeLayout) findView(R.id.rl_title);
        // The title view id comes from the io.rong.imkit resource class, not from the app's own R.
        titleText = (TextView) findView(io.rong.imkit.R.id.tv_title);
        titleText.setText(R.string.device);
        filterImage = (ImageView) findView(R.id.iv_filter);
        filterImage.setVisibility(View.GONE);

        // onClick is empty, so a tap on the filter icon, which is hidden anyway, has no effect.
        filterImage.setOnClickListener(CeDeviceFragment.this);

        initFragments();
    }

    @Override
    public void onClick(View v) {

    }
}
