package com.huawei.solarsafe.view.stationmanagement;

import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.bean.stationmagagement.CreateStationArgs;

/**
 * 创建电站基础fragment
 */
public abstract class CreateBaseFragmnet extends Fragment {
	/**
	 * 校验并保存参数
	 */
	public abstract boolean validateAndSetArgs(CreateStationArgs args);
}
