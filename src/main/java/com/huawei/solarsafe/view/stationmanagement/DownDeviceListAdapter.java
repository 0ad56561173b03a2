/*
 * Binds each SubDev to an item_down_device row: SN, name, version, and a type name looked up from
 * DevTypeConstant by type id. Only circuit-breaker rows show PT and CT as numerator/denominator
 * and register those views as child clicks for the activity.
 */
package com.huawei.solarsafe.view.stationmanagement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;

public class DownDeviceListAdapter extends BaseQuickAdapter<SubDev, BaseViewHolder> {
	public DownDeviceListAdapter() {
		super(R.layout.item_down_device);
	}

	@Override
	protected void convert(BaseViewHolder helper, SubDev item) {
		helper.setText(R.id.tvSn, item.getEsnCode())
				.setText(R.id.tvName, item.getBusiName())
				.setText(R.id.tvVersion, item.getModelVersionCode());
		int devId = item.getDevTypeId();
		helper.setText(R.id.tvType, DevTypeConstant.getDevTypeMap(MyApplication.getContext()).get(devId));
		if (DevTypeConstant.CIRCUIT_BREAKER_ID == devId) {
			// In BaseQuickAdapter, setGone(id, true) makes the view visible; the else branch hides
			// both groups again because rows are recycled.
			helper.setGone(R.id.gpPT, true)
					.setGone(R.id.gpCT, true)
					.setText(R.id.tvPT, item.getPtNumerator() + "/" + item.getPtDenominator())
					.setText(R.id.tvCT, item.getCtNumerator() + "/" + item.getCtDenominator())
					.addOnClickListener(R.id.tvPT)
					.addOnClickListener(R.id.tvCT);
		} else {
			helper.setGone(R.id.gpPT, false)
					.setGone(R.id.gpCT, false);
		}

	}
}
