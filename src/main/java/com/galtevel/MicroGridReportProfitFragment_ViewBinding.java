/*
 * ButterKnife binder: its constructor looks up three TextViews in the given root view and stores
 * them in the fragment's annotated fields. unbind clears those fields and the target reference.
 */
package com.galtevel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class MicroGridReportProfitFragment_ViewBinding implements Unbinder {
	private MicroGridReportProfitFragment target;

	@UiThread
	public MicroGridReportProfitFragment_ViewBinding(MicroGridReportProfitFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws an exception naming the field if the id is absent or the
		// view has another type.
		target.tvPowerUnit = Utils.findRequiredViewAsType(source, R.id.tv_power_unit, "field 'tvPowerUnit'", TextView.class);
		target.tvMontyUinit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMontyUinit'", TextView.class);
		target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_no_data, "field 'tvEmptyData'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MicroGridReportProfitFragment target = this.target;
		// A second unbind throws, because the first set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvPowerUnit = null;
		target.tvMontyUinit = null;
		target.tvEmptyData = null;
	}
}
