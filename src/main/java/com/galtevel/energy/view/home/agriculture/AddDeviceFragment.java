/*
 * Fragment that only inflates its add-device layout. newInstance attaches an empty argument
 * bundle, and initData2 does nothing, so no data is loaded here.
 */
package com.galtevel.energy.view.home.agriculture;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class AddDeviceFragment extends BaseFragment {
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_add_device;
	}

	public AddDeviceFragment() {
	}

	public static AddDeviceFragment newInstance() {
		AddDeviceFragment fragment = new AddDeviceFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initData2() {

	}
}
