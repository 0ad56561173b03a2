/*
 * Activity with a title bar and two tab pages, each a fragment, in a NoScrollViewPager. initView
 * runs three steps in order. First, fragments and titles are built into two parallel lists. Next,
 * the pager adapter is given those lists. Last, the tab layout is linked to the pager and labelled
 * from the titles.
 */
package com.galtevel.energy.view.maintenance.userRadar;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class UserRadarNewActivity extends NxBaseActivity {

  private NoScrollViewPager viewPager;
  private TabLayout tabLayout;
  private MaintainceVpAdapter pagerAdapter;

  private UserRadarGoudianFragment goudianFragment;
  private UserRadarShoudianFragment shoudianFragment;

  private List<String> titles = new ArrayList<>();
  private ArrayList<BaseFragment> fragments = new ArrayList<>();

  @Override protected int getLayoutId() {
    return R.layout.activity_user_radar_new;
  }

  /**
   * setupWithViewPager needs the pager and its adapter in place, which is why initViewPager runs
   * before this.
   */
  private void initTabLayout() {
    tabLayout = (TabLayout) findViewById(R.id.tablayout_common_nx);
    tabLayout.setupWithViewPager(viewPager);
    TabLayoutUtils.setTabsFromList(mContext, tabLayout, titles);
  }

  private void initFragments() {
    goudianFragment = UserRadarGoudianFragment.newInstance(null);
    shoudianFragment = UserRadarShoudianFragment.newInstance(null);

    // titles and fragments must stay the same length and order; index i titles page i.
    titles.add("购电排行");
    fragments.add(goudianFragment);

    titles.add("售电排行");
    fragments.add(shoudianFragment);
  }

  private void initViewPager() {
    viewPager = (NoScrollViewPager)findViewById(R.id.vp_common_nx);
    viewPager.setNoScroll(true);
    pagerAdapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, titles);
    viewPager.setAdapter(pagerAdapter);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {

      }

      @Override public void onPageSelected(int i) {

      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @Override protected void initView() {
    rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
    // tv_title and rlTitle are fields of the base activity; the padding is 4 dp converted to
    // pixels.
    tv_title.setCompoundDrawablePadding(SysUtils.dp2Px(mContext, 4));
    tv_title.setText("用户雷达");

    initFragments();
    initViewPager();
    initTabLayout();
  }
}
