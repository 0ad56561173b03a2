/*
 * Uses the base period selector with the week, total and custom tabs hidden, binding its views
 * through initData2 against its own layout.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.view.View;

import com.huawei.solarsafe.R;

public class CapacityFlowFragment extends BaseHomeItemFragment {
	public static final String TAG = CapacityFlowFragment.class.getSimpleName();
	@Override
	protected void initData2() {
		initViews();
	}

	@Override
	protected void initViews() {
		super.initViews();
		weekRadio.setVisibility(View.GONE);
		totalRadio.setVisibility(View.GONE);
		customRadio.setVisibility(View.GONE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ce_home_fragment_item_capacity_flow;
	}
}
