/*
 * Left-column adapter over rows of strings. Each row shows only its second value as the name, and
 * the name is left unset when a row has two or fewer values.
 */
package com.galtevel.energy.view.home.agriculture;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.util.List;

public class LoadMonitoringLeftAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

	public LoadMonitoringLeftAdapter(@Nullable List<List<String>> data) {
		super(R.layout.item_tai_area, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, List<String> item) {
		if (item.size() > 2) {
			helper.setText(R.id.tv_station_name, item.get(1));
		}
	}
}
