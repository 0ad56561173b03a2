/*
 * Fragment for the second tab page that only supplies its layout; initData2 adds no setup, so the
 * page shows whatever that layout contains.
 */
package com.galtevel.energy.view.maintenance.userRadar;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class UserRadarShoudianFragment extends BaseFragment {
  public static UserRadarShoudianFragment newInstance(Bundle args) {
    UserRadarShoudianFragment fragment = new UserRadarShoudianFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_user_radar_shoudian;
  }

  @Override protected void initData2() {

  }
}
